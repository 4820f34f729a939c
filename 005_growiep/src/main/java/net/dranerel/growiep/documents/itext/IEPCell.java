/*
 * Gives a PdfPCell a compact default look: no border, no padding apart from half a point at the
 * top, ascender and descender taken into account, left alignment and a 3-point minimum height. The
 * Element constructors chain through the no-argument one, so these defaults apply before the
 * content is added and any height argument overrides the 3 points.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;

@SuppressWarnings("deprecation")
@Deprecated
public class IEPCell extends PdfPCell {

    /**
     * Constructor for IEPCell.
     */
    public IEPCell() {
        super();
        init();
    }

    /**
     * Constructor for IEPCell.
     */
    public IEPCell(Image image, boolean fit) {
        super(image, fit);
        init();
    }

    /**
     * Constructor for IEPCell.
     */
    public IEPCell(Element element) {
        this();
        this.addElement(element);
    }

    /**
     * Constructor for IEPCell.
     */
    public IEPCell(Element element, float height) {
        this();
        this.addElement(element);
        this.setMinimumHeight(height);
    }


    private void init() {
        this.setPadding(0f);
        this.setPaddingTop(0.5f);
        this.setUseAscender(true);
        this.setUseDescender(true);
        this.setMinimumHeight(3f);
        this.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
        this.setBorderWidth(0f);
    }
}
