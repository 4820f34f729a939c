/*
 * Builds a single four-column row of two options, each a checkbox image cell followed by its label
 * cell, with the box checked according to the matching flag. Both images are loaded through
 * Check.getImage before any cell is added. A failure in that block is logged as a warning, and
 * construction continues with whatever cells were added before it, possibly none.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Image;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TwoOptionTightTable extends TightTable {
    private static final Logger logger = LoggerFactory.getLogger(TwoOptionTightTable.class);
    public TwoOptionTightTable(String leftLabel, String rightLabel, boolean left, boolean right) {
        // The widths 1, 1.5, 1 and 1.5 give each checkbox column 1/5 of the row and each label
        // column 3/10.
        super(1f, 1.5f, 1f, 1.5f);
        
        try {
            final Image imgChecked = Check.getImage(true);
            final Image imgUnchecked = Check.getImage(false);

            // Each image cell is built once and reused. It is chosen by the left and right flags,
            // so when both flags are true the same checked cell object is passed twice.
            TightCell checked = new PaddedTightCell(imgChecked);
            TightCell unchecked = new PaddedTightCell(imgUnchecked);
            
            this.addCells(
                    left?checked:unchecked,
                    new PaddedTightCell(leftLabel),
                    right?checked:unchecked,
                    new PaddedTightCell(rightLabel));
        } catch(Exception e) {
            // The exception is logged rather than rethrown, so callers receive a table even when
            // the images fail to load.
            logger.warn("Error loading image: {}", e.getLocalizedMessage(), e);
        }
    }
    
}
