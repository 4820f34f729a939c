/*
 * Creates a section title cell: a bold title on a light gray background between 0.5-point top and
 * bottom rules, with an optional second line in a smaller bold font. A single alignment value is
 * applied both to the cell and to each paragraph.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Paragraph;

public class TightTitleCell extends PaddedTightCell {
    
    public TightTitleCell(String title) {
        // These shorter constructors pass 1 as the alignment.
        this(title, null, 1);
    }
    
    public TightTitleCell(String title, String line2) {
        this(title,line2, 1);
    }
    
    public TightTitleCell(String title, String line2, int alignment) {
        super();
        this.setHorizontalAlignment(alignment);
        this.setBorderColor(BaseColor.BLACK);
        // All border widths are cleared first, and then only the top and bottom rules are given a
        // width.
        this.setBorderWidth(0f);
        this.setBorderWidthBottom(0.5f);
        this.setBorderWidthTop(0.5f);
        this.setPaddingBottom(1f);
        this.setPaddingTop(3f);
        this.setBackgroundColor(BaseColor.LIGHT_GRAY);
        Paragraph p = new Paragraph(title, PDFUtilities.FONT_BOLD);
        p.setAlignment(alignment);
        this.addElement(p);
        
        // A null line2 leaves the cell with the title paragraph only.
        if(line2 != null) {
            Paragraph p2 = new Paragraph(line2, PDFUtilities.FONT_SMALL_BOLD);
            p2.setAlignment(alignment);
            this.addElement(p2);
        }
    }
}
