/*
 * Creates a subtitle cell: a large bold title, indented 10 points, with a 0.5-point black rule
 * under it and no other borders.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;

public class TightSubTitleCell extends PaddedTightCell {
    
    public TightSubTitleCell(String title) {
        super();
        this.setHorizontalAlignment(Element.ALIGN_LEFT);
        this.setBorderColor(BaseColor.BLACK);
        this.setBorderWidth(0f);
        this.setBorderWidthBottom(0.5f);
        this.setPaddingBottom(0.5f);
        // The 3-point top padding separates the subtitle from the content above it, and the
        // 0.5-point bottom padding keeps the rule close under the text.
        this.setPaddingTop(3f);
        this.setPaddingLeft(10f);
        Paragraph p = new Paragraph(title, PDFUtilities.FONT_BIG_BOLD);
        p.setAlignment(Element.ALIGN_LEFT);
        this.addElement(p);

    }
}
