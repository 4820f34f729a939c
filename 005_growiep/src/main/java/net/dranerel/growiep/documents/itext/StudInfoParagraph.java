/*
 * Stacks a small title paragraph above a bold value that is indented 5 points, with a fixed
 * leading of 10 so the two lines sit close together.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Paragraph;

public class StudInfoParagraph extends Paragraph {
    public StudInfoParagraph(String title, String value) {
        super();
        
        this.setExtraParagraphSpace(0f);
        this.setLeading(10f);
        this.add(new IEPParagraph(title, PDFUtilities.FONT_SMALLER));
        Paragraph p = new Paragraph(value, PDFUtilities.FONT_BOLD);
        p.setIndentationLeft(5f);
        this.add(p);
        
    }
}
