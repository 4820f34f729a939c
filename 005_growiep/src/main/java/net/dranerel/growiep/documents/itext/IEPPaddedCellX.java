/*
 * Builds a padded, centered cell like the 20-point variant, but uses the caller's x as the minimum
 * height; the element constructor applies these settings before adding the element.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPCell;

public class IEPPaddedCellX extends IEPCell {

    /**
     * Constructor for IEPPaddedCellX.
     */
    public IEPPaddedCellX(int x) {
        super();
        this.setPaddingTop(3f);
        this.setPaddingBottom(2f);
        this.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        this.setMinimumHeight(x);
    }

    /**
     * Constructor for IEPPaddedCellX.
     * @param element
     */
    public IEPPaddedCellX(int x, Element element) {
        this(x);
        this.addElement(element);
    }

}
