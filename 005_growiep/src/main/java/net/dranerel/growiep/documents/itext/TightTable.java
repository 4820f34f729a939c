/*
 * Provides the full-width table that the other layout classes extend, plus helpers that add cells
 * and return the table for chaining. The deprecated addIEPCell overloads funnel down to one
 * builder that picks a padded or plain cell, turns border flags into 0.5-point widths and applies
 * alignment and colspan. The addIEP20Cell and addIEPXCell overloads likewise funnel into one
 * builder that creates an IEPPaddedCellX and also sets vertical alignment and padding.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

public class TightTable extends PdfPTable {
    
    public TightTable(final int cols) {
        super(cols);
        initInternal();
        
    }
    
    public TightTable(final float ... cols) {
        super(cols);
        initInternal();
    }
    
    /**
     * Both constructors call this. Marking it final stops a subclass from changing setup that runs
     * during construction.
     */
    final protected void initInternal() {
        setWidthPercentage(100f);
        // When splitLate is false, a row that does not fit on the rest of a page is split there
        // instead of first being moved whole to the next page.
        this.setSplitLate(false);
    }
    
    /**
     * A null array is skipped, so addCells() or addCells(null) adds nothing and still returns the
     * table. Cells are added in argument order.
     */
    public TightTable addCells(final PdfPCell ... cells) {
        if(cells != null) {
            for (PdfPCell c : cells) {
                this.addCell(c);
            }
        }   
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final IEPCell iepCell) {
        addCell(iepCell);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final String s, final Font f, final int horAlign) {
        // A colspan of -1 leaves the cell's default colspan, because the builder only applies
        // values above 0.
        addIEPCell(s, f, horAlign, -1);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final String s, final Font f, final int horAlign, final int colspan) {
        // Here horAlign aligns the text inside the paragraph, while the cell itself is given
        // ALIGN_LEFT.
        IEPParagraph p = new IEPParagraph(s, f);
        p.setAlignment(horAlign);
        addIEPCell(p, false, false, false, false, Element.ALIGN_LEFT, colspan);
        return this;
    }
    
    /**
     * An empty paragraph still produces a cell, so this takes up one column position in the
     * current row.
     */
    public TightTable addBlankCell() {
        addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT));
        return this;
    }
    
    @Deprecated     
    public TightTable addIEPCell(final String s) {
        addIEPCell(new IEPParagraph(s, PDFUtilities.FONT_DEFAULT));
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final String s, final Font f) {
        addIEPCell(new IEPParagraph(s, f));
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final Element e) {
        this.addIEPCell(e, false, false, false, false, Element.ALIGN_LEFT, -1, false);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCellColspan(final Element e, final int colspan) {
        this.addIEPCell(e, false, false, false, false, Element.ALIGN_LEFT, colspan, false);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCellCenter(final Element e) {
        this.addIEPCell(e, false, false, false, false, Element.ALIGN_CENTER, -1, false);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final Element e, final int horAlign) {
        this.addIEPCell(e, false, false, false, false, horAlign, -1, false);
        return this;
    }  
    
    @Deprecated
    public TightTable addIEPCell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL) {
        this.addIEPCell(e, borderT, borderR, borderB, borderL, Element.ALIGN_LEFT, -1, false);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int colspan) {
        this.addIEPCell(e, borderT, borderR, borderB, borderL, horAlign, colspan, false);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPCell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int colspan, final boolean padded) {
        this.addIEPCell(e, borderT, borderR, borderB, borderL, horAlign, colspan, padded, false);
        return this;
    }
    
    /**
     * Each true flag becomes a 0.5-point border and each false one becomes 0. For example, borderB
     * true with the others false draws only a bottom rule.
     */
    @Deprecated
    public TightTable addIEPCell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int colspan, final boolean padded, final boolean lrpadded) {
        this.addIEPCell(e, borderT?0.5f:0f, borderR?0.5f:0f, borderB?0.5f:0f, borderL?0.5f:0f, horAlign, colspan, padded, lrpadded);
        return this;
    }
    
    /**
     * Widths are taken as given, so any value other than the 0.5 used by the boolean overloads is
     * allowed.
     */
    @Deprecated
    public TightTable addIEPCell(final Element e, final float borderT, final float borderR, final float borderB, final float borderL, final int horAlign, final int colspan, final boolean padded, final boolean lrpadded) {
        // padded selects an IEPPaddedCell and otherwise an IEPCell. lrpadded then sets left and
        // right padding to 3 on whichever cell was built.
        IEPCell c = padded?new IEPPaddedCell(e):new IEPCell(e);    
	if(lrpadded) {
            c.setPaddingLeft(3f);
            c.setPaddingRight(3f);
        }
        c.setBorderWidthTop(borderT);
        c.setBorderWidthRight(borderR);
        c.setBorderWidthBottom(borderB);
        c.setBorderWidthLeft(borderL);
	c.setHorizontalAlignment(horAlign);
        // A colspan of 0 or less, such as the -1 passed by the shorter overloads, keeps the cell's
        // default span.
        if(colspan > 0) {
            c.setColspan(colspan);
        }
        addCell(c);
        return this;
    }
    
    @Deprecated
    public TightTable addIEP20Cell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int colspan) {
        // Supplies ALIGN_TOP, and the next overload supplies padding 0. So addIEP20Cell(e, true,
        // false, true, false, ALIGN_LEFT, 2) gives a cell built with x 20, top aligned, unpadded,
        // with top and bottom rules, spanning two columns.
        this.addIEP20Cell(e, borderT, borderR, borderB, borderL, horAlign, Element.ALIGN_TOP, colspan);
        return this;
    }
    
    @Deprecated
    public TightTable addIEP20Cell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int verticalAlign, final int colspan) {
        this.addIEP20Cell(e, borderT, borderR, borderB, borderL, horAlign, verticalAlign, colspan, 0);
        return this;
    }

    @Deprecated
    public TightTable addIEP20Cell(final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int verticalAlign, final int colspan, final int padding) {
        this.addIEPXCell(20, e, borderT, borderR, borderB, borderL, horAlign, verticalAlign, colspan, padding);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPXCell(final int x, final Element e, final boolean borderT, final boolean borderR, final boolean borderB, final boolean borderL, final int horAlign, final int verticalAlign, final int colspan, final int padding) {
       // This converts border flags to 0.5f or 0f, the same way the addIEPCell chain does.
       this.addIEPXCell(x, e, borderT?0.5f:0f, borderR?0.5f:0f, borderB?0.5f:0f, borderL?0.5f:0f, horAlign, verticalAlign, colspan, padding);
       return this;
    }
    
    @Deprecated
    public TightTable addIEP20Cell(final Element e, final float borderT, final float borderR, final float borderB, final float borderL, final int horAlign, final int verticalAlign, final int colspan) {
        this.addIEP20Cell(e, borderT, borderR, borderB, borderL, horAlign, verticalAlign, colspan, 0);
        return this;
    }
    
    @Deprecated
    public TightTable addIEPXCell(final int x, final Element e, final float borderT, final float borderR, final float borderB, final float borderL, final int horAlign, final int verticalAlign, final int colspan, final int padding) {
        final IEPCell c = new IEPPaddedCellX(x, e);  
        c.setBorderWidthTop(borderT);
        c.setBorderWidthRight(borderR);
        c.setBorderWidthBottom(borderB);
        c.setBorderWidthLeft(borderL);
	c.setHorizontalAlignment(horAlign);
        c.setVerticalAlignment(verticalAlign);
	// This runs after the cell is constructed and sets all four sides, so a padding of 0 clears
	// any padding the cell was built with.
	c.setPadding(padding);
        if(colspan > 0) {
            c.setColspan(colspan);
        }
        addCell(c);
        return this;
    }  
    
    @Deprecated
    public TightTable addIEP20Cell(final Element e, final float borderT, final float borderR, final float borderB, final float borderL, final int horAlign, final int verticalAlign, final int colspan, final int padding) {
        this.addIEPXCell(20, e, borderT, borderR, borderB, borderL, horAlign, verticalAlign, colspan, padding);
        return this;
    }    
}
