package com.prinetra.miscutils2;

import java.util.regex.Pattern;

public class StringUtils {

  /**
   * matches() requires the whole string to match, and '+' needs at least one digit, so "" fails.
   */
  private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
  private static final Pattern SAFE = Pattern.compile("[A-Za-z0-9_-]+");
  /**
   * The domain needs at least one dot and a last label of two or more letters, so "a@b" fails.
   * Blanks and commas fail anywhere.
   */
  private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

  /**
   * @return true when s is null, empty or only whitespace
   */
  static public boolean isNullOrBlank(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /**
   * @return s, or "" when s is null
   */
  static public String nullToBlank(String s)
  {
    return s == null ? "" : s;
  }

  /**
   * @return true when s holds only the digits 0-9 (no sign, point or blanks)
   */
  static public boolean isNumeric(String s)
  {
    return s != null && NUMERIC.matcher(s).matches();
  }

  /**
   * @return true when s holds only letters, digits, '-' and '_', so it can go into a path or URL as is
   */
  static public boolean isSafeString(String s)
  {
    return s != null && SAFE.matcher(s).matches();
  }

  /**
   * @return true when s looks like a single address: local@domain.tld
   */
  static public boolean isValidEmail(String s)
  {
    return s != null && EMAIL.matcher(s).matches();
  }

  /**
   * Reads a setting-style flag: "1", "true", "yes", "y", "on" are true; "0", "false", "no", "n", "off"
   * are false (any case, surrounding blanks ignored).
   * @throws MiscUtilsException for null or any other text
   */
  static public boolean stringToBoolean(String s) throws MiscUtilsException
  {
    // Null becomes "" here, which matches neither list and ends in the exception.
    String v = (s == null) ? "" : s.trim().toLowerCase();
    if(v.equals("1") || v.equals("true") || v.equals("yes") || v.equals("y") || v.equals("on"))
    {
      return true;
    }
    if(v.equals("0") || v.equals("false") || v.equals("no") || v.equals("n") || v.equals("off"))
    {
      return false;
    }
    // The message shows the input as given, before trimming.
    throw new MiscUtilsException("Not a boolean value: " + s);
  }

  /**
   * @return s cut to at most len characters, or null when s is null
   */
  static public String trimToLength(String s, int len)
  {
    // len must not be negative: for any non-null s, substring(0, len) then throws.
    if(s == null || s.length() <= len)
    {
      return s;
    }
    return s.substring(0, len);
  }

  /**
   * Replaces every character other than letters, digits, '.', '-' and '_' with '_'.
   * @return the safe name, or null when s is null
   */
  static public String toSafeFileName(String s)
  {
    if(s == null)
    {
      return null;
    }
    // Each bad character becomes one '_', so "a/b\c" gives "a_b_c". Letters outside A-Z, such as
    // 'ä', are replaced too.
    return s.replaceAll("[^A-Za-z0-9._-]", "_");
  }

  /**
   * @return s with each line break (\r\n, \n or \r) replaced by &lt;br/&gt;, or null when s is null
   */
  static public String newLineToBr(String s)
  {
    if(s == null)
    {
      return null;
    }
    // \r\n must be replaced first, or one Windows line break would become two <br/>.
    return s.replace("\r\n", "<br/>").replace("\n", "<br/>").replace("\r", "<br/>");
  }

  /**
   * Encodes &amp;, &lt;, &gt;, " and ' as HTML entities.
   * @return the encoded text, or null when s is null
   */
  static public String stringToHTMLString(String s)
  {
    if(s == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length());
    for(char c : s.toCharArray())
    {
      switch(c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Splits a person's name into its words in first-to-last order. A name written "Last, First" is
   * turned around first, so "Doe, Jane" and "Jane Doe" both give { "Jane", "Doe" }, while
   * "Mary Ann Doe" gives three parts.
   * @return the parts, or null when name is null or holds no word
   */
  static public String[] parseName(String name)
  {
    // Commas are blanked for this check only, so " , " yields null instead of an empty array.
    if(name == null || isNullOrBlank(name.replace(',', ' ')))
    {
      return null;
    }
    String n = name.trim();
    int comma = n.indexOf(',');
    if(comma >= 0)
    {
      // Only the first comma swaps: "Doe, Mary Ann" becomes " Mary Ann Doe", which gives three
      // parts.
      n = n.substring(comma + 1) + " " + n.substring(0, comma);
    }
    // Splitting on runs of blanks and commas drops them. The trim keeps an empty first part out.
    return n.trim().split("[\\s,]+");
  }

}
