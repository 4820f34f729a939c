/*
 * Builds a centered title cell on a light gray background, holding one or two lines in the small
 * bold font.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Paragraph;

@SuppressWarnings("deprecation")
@Deprecated
public class IEPTitleCell extends IEPCell {


    /**
     * Constructor for IEPTitleCell.
     */
    public IEPTitleCell(String title) {
        this(title, null);
    }


    /**
     * Constructor for IEPTitleCell.
     */
    public IEPTitleCell(String title, String title2) {
        super();
        this.setHorizontalAlignment(IEPCell.ALIGN_CENTER);
        this.setBorderColor(BaseColor.BLACK);
        // All borders are zeroed first, so only the half-point black top and bottom rules remain.
        this.setBorderWidth(0);
        this.setBorderWidthBottom(0.5f);
        this.setBorderWidthTop(0.5f);
        this.setPaddingBottom(1f);
        this.setPaddingTop(3f);
        this.setBackgroundColor(BaseColor.LIGHT_GRAY);
        Paragraph p = new Paragraph(title, PDFUtilities.FONT_SMALL_BOLD);
        p.setAlignment(Paragraph.ALIGN_CENTER);
        this.addElement(p);
        // A null second title leaves a single-line cell.
        if (title2 != null) {
            Paragraph p1 = new Paragraph(title2, PDFUtilities.FONT_SMALL_BOLD);
            p1.setAlignment(Paragraph.ALIGN_CENTER);
            this.addElement(p1);
        }
    }
}
