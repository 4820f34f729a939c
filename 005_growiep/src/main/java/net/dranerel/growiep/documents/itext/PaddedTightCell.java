/*
 * Accepts every TightCell constructor form and then sets 4 points of padding on all sides after
 * the superclass constructor has run, so this padding overrides any padding set there. The two
 * shorthand text constructors fill in FONT_DEFAULT or left alignment and delegate to the
 * three-argument constructor.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;

public class PaddedTightCell extends TightCell {

    /*
     * Statics
     */
    public static final float PADDING = 4f;

    public PaddedTightCell() {
        super();
        setPadding();
    }

    public PaddedTightCell(Image image, boolean fit) {
        super(image, fit);
        setPadding();
    }

    public PaddedTightCell(Element element) {
        super(element);
        setPadding();
    }

    public PaddedTightCell(Element element, int border) {
        super(element, border);
        setPadding();
    }

    public PaddedTightCell(Element element, float height, int border) {
        super(element, height, border);
        setPadding();
    }

    public PaddedTightCell(String text) {
        super(text);
        setPadding();
    }

    public PaddedTightCell(String text, int align) {
        this(text, PDFUtilities.FONT_DEFAULT, align);
    }

    public PaddedTightCell(String text, Font font) {
        this(text, font, PdfPCell.ALIGN_LEFT);
    }

    public PaddedTightCell(String text, Font font, int align) {
        super(text, font, align);
        setPadding();
    }

    /**
     * Overloads the inherited setPadding(float) by taking no argument and applies PADDING to all
     * four sides.
     */
    private void setPadding() {
        this.setPadding(PADDING);
    }
}
