/*
 * Builds a small checkbox image for PDF output: the flag picks one of two base64 strings from
 * PDFUtilities, which are decoded, loaded, scaled to 12 by 12 points and centered. If loading
 * fails it logs a warning and returns null, so callers must handle a null result.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.IOException;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Check {

    private static final Logger logger = LoggerFactory.getLogger(TwoOptionTightTable.class);

    public static final Image getImage(boolean checked) {
        try {
            Image img =
                Image.getInstance(Base64.getDecoder().decode(checked ? PDFUtilities.IMAGE_CHECKED : PDFUtilities.IMAGE_UNCHECKED));
            img.scaleAbsolute(12f, 12f);
            img.setAlignment(Image.MIDDLE);
            return(img);
        } catch (BadElementException | IOException e) {
            logger.warn("Error loading image: {}", e.getLocalizedMessage(), e);
        }
        return(null);
    }

}
