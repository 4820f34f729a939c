/*
 * Renders a titled yes/no row: a small title paragraph sits above a borderless six-column table
 * holding two checkbox image cells, each with its text, then a bold label and a trailing value.
 * The selection constant decides which image goes into each checkbox cell.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPTable;

public class StudInfoParagraphYN extends Paragraph {
    /**
     * YES checks the first box and NO checks the second. NEITHER, or any other value, leaves both
     * boxes showing the unchecked image.
     */
    static public final int YES = 1;
    static public final int NO = 2;
    static public final int NEITHER = 0;
    
    public StudInfoParagraphYN(String title, String label, String yes, String no, String postValue,
            int selection, Image checked, Image unchecked) {
        super();
        
        this.setExtraParagraphSpace(0f);
        this.setLeading(10f);
        // The widths 1, 1, 1, 1, 3 and 2 sum to 9, so the label column gets 3/9 of the row and the
        // trailing value gets 2/9.
        PdfPTable tbl = new PdfPTable(new float[] {1f, 1f, 1f, 1f, 3f, 2f});
        // These default-cell settings only affect the two cells added from a Phrase below. The
        // IEPPaddedCell instances are added as complete cells and keep their own settings.
        tbl.getDefaultCell().setBorder(0);
        tbl.getDefaultCell().setBorderWidth(0f);
        tbl.getDefaultCell().setPadding(1f);
        tbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        tbl.setWidthPercentage(100f);
        
        
        // For example, with selection 2 (NO) this cell gets the unchecked image and the next
        // checkbox cell gets the checked one.
        tbl.addCell(new IEPPaddedCell(selection == YES?checked:unchecked, true));
        tbl.addCell(new IEPPaddedCell(new Phrase(yes, PDFUtilities.FONT_DEFAULT)));
        tbl.addCell(new IEPPaddedCell(selection == NO?checked:unchecked, true));
        tbl.addCell(new IEPPaddedCell(new Phrase(no, PDFUtilities.FONT_DEFAULT)));
     
        
        tbl.addCell(new Phrase(label, PDFUtilities.FONT_SMALL_BOLD));
        // The two leading spaces keep the value text from touching the label column.
        tbl.addCell(new Phrase("  " + postValue, PDFUtilities.FONT_DEFAULT));
        
        this.add(new Paragraph(title, PDFUtilities.FONT_SMALLER));
        this.add(tbl);
        
    }
}
