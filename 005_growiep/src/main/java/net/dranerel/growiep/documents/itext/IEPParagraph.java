package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;

/**
 * Paragraph with a fixed 10 point leading and 1 point of space after.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class IEPParagraph extends Paragraph {

    /**
     * Constructor for IEPParagraph.
     */
    public IEPParagraph() {
        super();
        init();
    }

    /**
     * Constructor for IEPParagraph.
     * @param c
     */
    public IEPParagraph(Chunk c) {
        // A paragraph built from a chunk keeps the chunk's own font.
        super(c);
        init();
    }

    /**
     * Constructor for IEPParagraph.
     * @param t
     */
    public IEPParagraph(String t) {
        this(t, PDFUtilities.FONT_DEFAULT);
    }

    /**
     * Constructor for IEPParagraph.
     * @param t
     */
    public IEPParagraph(String t, Font f) {
        this(t, f, Paragraph.ALIGN_LEFT);
    }

    /**
     * Constructor for IEPParagraph.
     * @param t
     */
    public IEPParagraph(String t, Font f, int align) {
        super(t, f);
        init();
        // Runs after init(), so the given alignment replaces the left alignment that init() sets.
        this.setAlignment(align);
    }

    /**
     * Every constructor calls this method, so the leading and spacing always apply.
     */
    private void init() {
        this.setLeading(10f);
        this.setSpacingAfter(1f);
        this.setAlignment(Paragraph.ALIGN_LEFT);
    }

}
