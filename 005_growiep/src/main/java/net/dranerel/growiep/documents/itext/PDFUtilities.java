/*
 * Holds the shared constants for the PDF layer: border widths, default document metadata,
 * Helvetica fonts, the two base64 checkbox images that Check loads, and date formats. The derived
 * fonts are built lazily on first request and cached in static fields, and every accessor is
 * synchronized on the class. The helper methods turn a null date or a blank string into printable
 * filler.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PDFUtilities {

    /**
     * Border widths in points, from double down to half.
     */
    public static final float DOUBLE_BORDER_WIDTH = 2f;
    public static final float FULL_BORDER_WIDTH = 1f;
    public static final float HALF_BORDER_WIDTH = 0.5f;
    /**
     * Default author, creator and keywords for document metadata.
     */
    public static final String DEFAULT_AUTHOR = "Jane Example";
    public static final String DEFAULT_CREATOR = "Sample Education Authority (www.sample-authority.example)";
    public static final String DEFAULT_KEYWORDS = "Grow IEP, IEP, Education, school";


    /*
     * Fonts
     */
    public static final Font FONT_DEFAULT       = new Font(FontFamily.HELVETICA, 9f, Font.NORMAL);
    /**
     * Each of these Font objects is a single shared instance, so changing one, for example its
     * color, changes it for every user; the getters below copy a font before altering it.
     */
    public static final Font FONT_SMALL         = new Font(FontFamily.HELVETICA, 8f, Font.NORMAL);
    public static final Font FONT_SMALLER       = new Font(FontFamily.HELVETICA, 7f, Font.NORMAL);
    public static final Font FONT_BOLD          = new Font(FontFamily.HELVETICA, 9f, Font.BOLD);
    public static final Font FONT_SMALL_BOLD    = new Font(FontFamily.HELVETICA, 7f, Font.BOLD);
    public static final Font FONT_BIG_BOLD      = new Font(FontFamily.HELVETICA, 10f, Font.BOLD);
    public static final Font FONT_HUGE_BOLD     = new Font(FontFamily.HELVETICA, 14f, Font.BOLD);

    /**
     * Each is built on first use by its matching getter and is null until then.
     */
    private static Font FONT_DEFAULT_UNDERLINED = null;
    private static Font FONT_SMALL_UNDERLINED   = null;
    private static Font FONT_BOLD_UNDERLINED    = null;
    private static Font FONT_DEFAULT_LIGHTGRAY  = null;


    /*
     * Images
     */
    public static final String IMAGE_CHECKED =
            "/9j/4AAQSkZJRgABAQEASABIAAD//gATQ3JlYXRlZCB3aXRoIEdJTVD/2wBDAAUDBAQEAwUEBAQFBQUGBwwIBw"
                    +"cHBw8LCwkMEQ8SEhEPERETFhwXExQaFRERGCEYGh0dHx8fExciJCIeJBweHx7/2wBDAQUFBQcGBw4ICA4eFBEUHh"
                    +"4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh7/wAARCAAWABYDASIAAh"
                    +"EBAxEB/8QAGAABAQEBAQAAAAAAAAAAAAAAAAcIAgb/xAAoEAABAwQCAQQBBQAAAAAAAAABAgMFBAYHEQASIQgTIj"
                    +"EyFSNBQmH/xAAUAQEAAAAAAAAAAAAAAAAAAAAA/8QAFBEBAAAAAAAAAAAAAAAAAAAAAP/aAAwDAQACEQMRAD8AnO"
                    +"QrxyFGZYuOYmLsyI1Yrd4yMUpcPOOslktulXtN9iUJKULSUoISFBKgCNEppeT3rItPF9NeUZnvLUw7Ks9oejbuzS"
                    +"31fRKx7W0JQdhZI2COv5aHOKy/bGtHGuYIu74+mnHpbIcy1SQ6z8nlftacJHlCUHR7jyCB1O+Z7tO3KuxZCz8hZCs"
                    +"aqkrMr3/cQ058UvpGyAQf804lK9JdSPsp7EBoP0SzOSqrLjlNfE9c1XRV9puSlBTysg88lbZq2m0PBC1HW+rgB0CU"
                    +"nY+KgS5TbLn4O6fVrQz1uVzFbGVeMgth1nwAP1L8SP6kHwUnyCCD5HHAms36X8iOZlmr7pFY/laWrmqqRpqCYeq1NE"
                    +"OPKcR7qG2xsjsCU9inY0ew+6XdVseoe6baq7bno3CdbFVTXtOU60yWgNeCkjXUj7ChoggEaI444HnfSh6e70xPkavu"
                    +"O45O36qkqIhyiQigqHlrC1PMrBIW0kddNq/neyPHHHHA/9k=";

    /**
     * Like IMAGE_CHECKED, this is base64 text that Check decodes and loads, here as the unchecked
     * image.
     */
    public static final String IMAGE_UNCHECKED =
            "/9j/4AAQSkZJRgABAQEASABIAAD//gATQ3JlYXRlZCB3aXRoIEdJTVD/2wBDAAUDBAQEAwUEBAQFBQUGBwwIBw"
                    +"cHBw8LCwkMEQ8SEhEPERETFhwXExQaFRERGCEYGh0dHx8fExciJCIeJBweHx7/2wBDAQUFBQcGBw4ICA4eFBEUHh"
                    +"4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh7/wAARCAAWABYDASIAAh"
                    +"EBAxEB/8QAFwABAQEBAAAAAAAAAAAAAAAAAAUGB//EADIQAAAEBQEGAA8AAAAAAAAAAAECAwUABAYHESEIEhMWFy"
                    +"IVMUFIUlRXZ3KHlqXDxeP/xAAUAQEAAAAAAAAAAAAAAAAAAAAA/8QAFBEBAAAAAAAAAAAAAAAAAAAAAP/aAAwDAQ"
                    +"ACEQMRAD8A2VuKJdLkvlw3R0upctqFtrZybZWVaagMigmgmYpiABDFNjG+IYAQDAAAAGI2fQL31Xm+qP5Q2WdRurn"
                    +"2ku/4o7NAcBtwzutF7Ui1Hc81lUbSpRJnLhvzsab3Fxnip7xQwBQwUuA7c9w66wix573y2/ZQgI1P0Vfyi3yruTV7"
                    +"ZqtL7Uk69J+FTzxpgnHMGCjwygUMFKXTXXOoxZxtTeToz9zhCAW4om6XW5a41xZijRHlszKiiwnmfWSLFMYqxfjAR"
                    +"3vR08YwhCA//9k=";


    /*
     * Characters
     */
    public static final char NULL_CHAR = (char) 160; // &nbsp;


    /*
     * DateFormats
     */
    public static final SimpleDateFormat DATEFORMAT_2DIGIT = new SimpleDateFormat("MM/dd/yy");
    /**
     * These formatter instances are shared; the getters below instead give each caller a new
     * instance with the same pattern.
     */
    public static final SimpleDateFormat DATEFORMAT_224 = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat DATEFORMAT_MMYYYY = new SimpleDateFormat("MM/yyyy");
    public static final SimpleDateFormat DATEFORMAT_LONG = new SimpleDateFormat("EEEE, MMMM d, yyyy");

    /**
     * Each call builds a fresh formatter, so the result belongs to the caller and can be kept or
     * changed without affecting others.
     */
    public static synchronized DateFormat getTwoDigitDateFormat() {
        return(new SimpleDateFormat("MM/dd/yy"));
    }

    public static synchronized DateFormat getTwoTwoFourDateFormat() {
        return(new SimpleDateFormat("MM/dd/yyyy"));
    }

    public static synchronized DateFormat getMonthYearDateFormat() {
        return(new SimpleDateFormat("MM/yyyy"));
    }

    public static synchronized DateFormat getLongDateFormat() {
        return(new SimpleDateFormat("EEEE, MMMM d, yyyy"));
    }

    /**
     * Copies FONT_DEFAULT once, sets the copy to light gray and caches it, and later calls return
     * that same object. The class lock stops two first calls from both building it.
     */
    public static synchronized Font getDefaultLightGray() {
        if (FONT_DEFAULT_LIGHTGRAY == null) {
            FONT_DEFAULT_LIGHTGRAY = new Font(FONT_DEFAULT);
            FONT_DEFAULT_LIGHTGRAY.setColor(BaseColor.LIGHT_GRAY);
        }
        return(FONT_DEFAULT_LIGHTGRAY);
    }

    /**
     * FONT_DEFAULT has normal weight, so setting UNDERLINE alone gives plain underlined text.
     */
    public static synchronized Font getDefaultUnderlined() {
        if (FONT_DEFAULT_UNDERLINED == null) {
            FONT_DEFAULT_UNDERLINED = new Font(FONT_DEFAULT);
            FONT_DEFAULT_UNDERLINED.setStyle(Font.UNDERLINE);
        }
        return(FONT_DEFAULT_UNDERLINED);
    }

    /**
     * Caches a copy of FONT_SMALL_BOLD in FONT_SMALL_UNDERLINED. Because setStyle replaces the
     * style, BOLD is OR'd back in with UNDERLINE to keep the text bold.
     */
    public static synchronized Font getSmallBoldUnderlined() {
        if (FONT_SMALL_UNDERLINED == null) {
            FONT_SMALL_UNDERLINED = new Font(FONT_SMALL_BOLD);
            FONT_SMALL_UNDERLINED.setStyle(Font.BOLD | Font.UNDERLINE);
        }
        return(FONT_SMALL_UNDERLINED);
    }

    public static synchronized Font getBoldUnderlined() {
        if (FONT_BOLD_UNDERLINED == null) {
            FONT_BOLD_UNDERLINED = new Font(FONT_BOLD);
            FONT_BOLD_UNDERLINED.setStyle(Font.BOLD | Font.UNDERLINE);
        }
        return(FONT_BOLD_UNDERLINED);
    }

    /**
     * Same as formatDateIfNullOther, with an empty string as the fallback.
     */
    public static String formatDateIfNotNull(Date d, DateFormat df) {
        return(formatDateIfNullOther(d, df, ""));
    }

    /**
     * If either argument is null, other is returned unchanged; otherwise the date is formatted
     * with df.
     */
    public static String formatDateIfNullOther(Date d, DateFormat df, String other) {
        if ((d == null) || (df == null)) {
            return(other);
        } else {
            return(df.format(d));
        }
    }

    /**
     * Blank means null or whitespace only, and such input becomes length non-breaking spaces: "  "
     * with length 3 gives three of them, and a zero or negative length gives an empty string.
     * Non-blank text is returned unchanged and untrimmed.
     */
    public static String underlineIfBlank(String s, int length) {
        if ((s == null) || (s.trim().length() == 0)) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append(NULL_CHAR);
            }
            return(sb.toString());
        } else {
            return(s);
        }
    }
}
