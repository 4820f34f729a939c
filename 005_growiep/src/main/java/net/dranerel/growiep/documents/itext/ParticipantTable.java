/*
 * Adds participant names to a table in padded cells with centered paragraphs, and returns the
 * table so calls can be chained.
 */
package net.dranerel.growiep.documents.itext;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;

public class ParticipantTable extends TightTable {

    private volatile int counter = 0;

    public ParticipantTable() {
         super(6f, PDFUtilities.FULL_BORDER_WIDTH, 6f);
         init();
    }


    /**
     * Starting from 0, a name sets counter to 1, so a blank cell follows and counter becomes 2.
     * The next name sets it to 3, which resets it to 0. Names a, b, c therefore give a, blank, b,
     * c, blank.
     */
    public ParticipantTable addParticipant(String name) {
        synchronized (this) {
            this.addCells(new PaddedTightCell(
                    new TightParagraph(StringUtils.nullToBlank(name), PDFUtilities.FONT_DEFAULT,
                            Paragraph.ALIGN_CENTER), 14f, Rectangle.LEFT));
            counter++;
            if (counter == 1) {
                addBlankCell();
                counter++;
            }
            if (counter > 2) {
                counter = 0;
            }
        }
        return(this);
    }

}
