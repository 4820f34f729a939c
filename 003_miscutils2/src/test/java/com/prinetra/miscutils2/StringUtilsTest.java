/*
 * Pins the observable rules of the StringUtils helpers and of FileNameUtils.getPrettyFileOnlyName
 * with concrete inputs.
 */
package com.prinetra.miscutils2;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest {

  @Test
  public void parseNameGivesFirstThenLast() {
    assertArrayEquals(new String[] { "Jane", "Doe" }, StringUtils.parseName("Doe, Jane"));
    assertArrayEquals(new String[] { "Jane", "Doe" }, StringUtils.parseName(" Jane  Doe "));
    // a one-word or three-part name does not split into first/last
    assertEquals(1, StringUtils.parseName("Cher").length);
    // The comma form gives " Mary Ann" + " " + "Doe", which trims to "Mary Ann Doe" and splits
    // into three parts.
    assertEquals(3, StringUtils.parseName("Doe, Mary Ann").length);
    // With the comma read as a blank the text is blank, so parseName returns null rather than an
    // empty array.
    assertNull(StringUtils.parseName(" , "));
  }

  @Test
  public void prettyFileNameKeepsOnlySafeCharacters() {
    // Expected here: the last extension is dropped and the remaining dot is shown as a space.
    assertEquals("My Report v2", FileNameUtils.getPrettyFileOnlyName("My Report.v2.pdf"));
    assertEquals("a_b_c.d-e", StringUtils.toSafeFileName("a/b\\c.d-e"));
  }

  @Test
  public void settingValueRules() throws Exception {
    assertTrue(StringUtils.stringToBoolean("1"));
    assertFalse(StringUtils.stringToBoolean("0"));
    try {
      StringUtils.stringToBoolean("maybe");
      fail();
    } catch (MiscUtilsException e) {
      // expected
    }
    assertTrue(StringUtils.isNumeric("42"));
    // "-1" has a sign, "" has no digit for the + to match, and "4 2" holds a blank.
    assertFalse(StringUtils.isNumeric("-1") || StringUtils.isNumeric("") || StringUtils.isNumeric("4 2"));
    assertTrue(StringUtils.isValidEmail("t.smith@school.k12.il.us"));
    // "a@b" has no dot and top-level part after the domain; blanks and commas are not allowed
    // before the @.
    assertFalse(StringUtils.isValidEmail("t smith@school.org") || StringUtils.isValidEmail("a@b") || StringUtils.isValidEmail("a,b@c.org"));
    assertFalse(StringUtils.isSafeString("../123") || StringUtils.isSafeString(""));
    assertEquals("abc", StringUtils.trimToLength("abcdef", 3));
    assertEquals("ab", StringUtils.trimToLength("ab", 3));
  }
}
