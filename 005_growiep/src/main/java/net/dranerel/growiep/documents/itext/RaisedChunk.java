/*
 * Makes a Chunk in the given font whose text is drawn 4 points above the baseline through its text
 * rise.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Font;

public class RaisedChunk extends Chunk {


    /**
     * Constructor for RaisedChunk.
     * @param content
     * @param font
     */
    public RaisedChunk(String content, Font font) {
        super(content, font);
        init();
    }

    private void init() {
        this.setTextRise(4f);
    }

}
