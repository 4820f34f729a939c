/*
 * Creates table cells with almost no padding, no borders and a 10-point text leading, so content
 * packs tightly. Every constructor passes through init before any content or border is applied.
 * Borders come from a small bitmask that setBorders turns into 0.5-point side widths. The Self
 * setters mirror the inherited setters but return this, so a cell can be configured inline while
 * it is passed to a table.
 */
package net.dranerel.growiep.documents.itext;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;

public class TightCell extends PdfPCell {
    
        /**
         * setBorders tests these bits: BORDER_TOP 1, BORDER_RIGHT 2, BORDER_BOTTOM 4 and
         * BORDER_LEFT 8. They can be OR-ed together, so 12 means bottom and left.
         */
        static public final int BORDER_NONE = 0;
        static public final int BORDER_TOP = 1;
        static public final int BORDER_RIGHT = 2;
        static public final int BORDER_BOTTOM = 4;
        static public final int BORDER_LEFT = 8;
    
   
        public TightCell() {
            super();
            this.init();
        }
        
        
        public TightCell(String text) {
            this(text, PDFUtilities.FONT_DEFAULT);
	}
	
        public TightCell(String text, int align) {
            this(text, PDFUtilities.FONT_DEFAULT, align);
	}
        
	public TightCell(String text, Font font) {
            this(text, font, Element.ALIGN_LEFT);	
	}
        
        /**
         * The text goes through StringUtils.nullToBlank before the paragraph is built. Because the
         * paragraph is added with addElement, the paragraph's own alignment positions the text.
         */
        public TightCell(String text, Font font, int align) {
            super();
            this.init();
            Paragraph p = new Paragraph(StringUtils.nullToBlank(text), font);
            p.setAlignment(align);
            p.setLeading(10f); // we want tighter padding 
            
            // One point of spacing after the paragraph keeps consecutive cells from touching while
            // staying tight.
            p.setSpacingAfter(1f);
            
            this.addElement(p);
	}
        
        public TightCell(Image e, boolean fit) {
            // init runs after the image constructor, so its zero padding and zero border width
            // replace whatever that constructor set.
            super(e, fit);
            init();
        }
        
        public TightCell(Element e) {
            this();
            this.addElement(e);
        }
        
        public TightCell(Element e, int borders) {
            // Passes a height of 0f, so the 3-point minimum set in init is replaced by 0.
            this(e, 0f, borders);
        }
        
        
        /* Include minimumHeight, set 0f to leave unbounded*/
        public TightCell(Element e, float height, int borders) {
            this();
            this.addElement(e);
            // The borders are applied after this() has run init, so they override init's zero
            // border width.
            this.setBorders(borders);
            // This call replaces the 3-point minimum from init, including when height is 0f.
            this.setMinimumHeight(height);
        }
        
        /**
         * Each side gets 0.5 points when its bit is set and 0 otherwise, so every call sets all
         * four sides. For example, passing 5 (BORDER_TOP | BORDER_BOTTOM) draws top and bottom
         * rules and clears left and right.
         */
        public TightCell setBorders(int borders) {
            setBorderWidthBottom((borders & BORDER_BOTTOM) == BORDER_BOTTOM?0.5f:0f);
            setBorderWidthTop((borders & BORDER_TOP) == BORDER_TOP?0.5f:0f);
            setBorderWidthLeft((borders & BORDER_LEFT) == BORDER_LEFT?0.5f:0f);
            setBorderWidthRight((borders & BORDER_RIGHT) == BORDER_RIGHT?0.5f:0f);
            
            return this;
        }
        
        private void init() {
            // setPadding changes all four sides, so it must come before the top padding. In the
            // other order the 0.5 top padding would be reset to 0.
            setPadding(0f);
            setPaddingTop(0.5f);
            // Measuring with the ascender and descender makes the cell fit the text's real glyph
            // height rather than the nominal leading.
            setUseAscender(true);
            setUseDescender(true);
            setMinimumHeight(3f); // keep the cell from disappearing.
            setHorizontalAlignment(Element.ALIGN_LEFT);
            setBorderWidth(0f);
        }
        
        
	/**
	 * This and the following setters return the cell itself, so calls can be chained in an
	 * addCells argument list.
	 */
	public TightCell setPaddingSelf(float padding) {
            super.setPadding(padding);
            return this;
	}

	public TightCell setColspanSelf(int colspan) {
            super.setColspan(colspan);
            return this;
	}

	public TightCell setBackgroundColorSelf(BaseColor color) {
            super.setBackgroundColor(color);
            return this;
	}

	public TightCell setMinimumHeightSelf(float minimumHeight) {
		super.setMinimumHeight(minimumHeight);
                return this;
	}

	public TightCell setVerticalAlignmentSelf(int verticalAlignment) {
            super.setVerticalAlignment(verticalAlignment);
            return this;
	}

	public TightCell setHorizontalAlignmentSelf(int horizontalAlignment) {
            super.setHorizontalAlignment(horizontalAlignment);
            return this;
	}

	public TightCell setRowspanSelf(int rowspan) {
            super.setRowspan(rowspan);
            return this;
	}

	

}
