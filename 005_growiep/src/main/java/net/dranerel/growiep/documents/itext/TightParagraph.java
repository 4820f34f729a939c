/*
 * Creates paragraphs with a fixed 10-point leading, one point of spacing after and left alignment.
 * Every constructor calls init, so these values replace the defaults of the base class.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;

public class TightParagraph extends Paragraph {
    public TightParagraph() {
        super();
        init();
        
    }
    
    public TightParagraph(Chunk chunk) {
        super(chunk);
        init();
    }

    public TightParagraph(String s) {
        this(s, PDFUtilities.FONT_DEFAULT);
            
    }
    
    public TightParagraph(String s, Font f) {
        this(s, f, Element.ALIGN_LEFT);
    }
    
    /**
     * Alignment is set after init, so the align argument replaces the left alignment that init
     * applies. The other constructors keep left alignment.
     */
    public TightParagraph(String s, Font f, int align) {
        super(s, f);
        init();
        this.setAlignment(align);
    }
    
    private void init() {
        this.setLeading(10f);
        this.setSpacingAfter(1f);
        this.setAlignment(Element.ALIGN_LEFT); 
    }
}
