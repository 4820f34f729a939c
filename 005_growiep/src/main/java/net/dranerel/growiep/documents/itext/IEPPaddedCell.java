package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;

/**
 * Centered cell with 3 points of padding on top and 2 on the bottom.
 */
public class IEPPaddedCell extends IEPCell {

    /**
     * Constructor for IEPPaddedCell.
     */
    public IEPPaddedCell() {
        super();
        this.setPaddingTop(3f);
        this.setPaddingBottom(2f);
        this.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
    }

    /**
     * Constructor for IEPPaddedCell.
     * @param image
     * @param fit
     */
    public IEPPaddedCell(Image image, boolean fit) {
        // Keeps only the IEPCell defaults. The extra padding and centering apply only when the
        // no-argument constructor runs.
        super(image, fit);
    }

    /**
     * Constructor for IEPPaddedCell.
     * @param element
     */
    public IEPPaddedCell(Element element) {
        this();
        this.addElement(element);
    }

}
