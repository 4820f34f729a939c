/*
 * Builds a cell with the IEPCell defaults, then 3 points of top padding, 2 of bottom padding,
 * centered content and a 20-point minimum height.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;

public class IEPPaddedCell20 extends IEPCell {

    /**
     * Constructor for IEPPaddedCell20.
     */
    public IEPPaddedCell20() {
        super();
        this.setPaddingTop(3f);
        this.setPaddingBottom(2f);
        this.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        this.setMinimumHeight(20f);
    }

    /**
     * Constructor for IEPPaddedCell20.
     * @param image
     * @param fit
     */
    public IEPPaddedCell20(Image image, boolean fit) {
        // The image constructor skips those extras and keeps only the IEPCell defaults.
        super(image, fit);
    }

    /**
     * Constructor for IEPPaddedCell20.
     * @param element
     */
    public IEPPaddedCell20(Element element) {
        this();
        this.addElement(element);
    }

}
