/*
 * Draws a header and footer on each page as iText starts it, using strings set beforehand through
 * the setters. The left and right headers each pair an optional plain title with optional bold
 * text, placed near the top corners. The footer text goes in the bottom-left corner, and thin
 * rules sit under the header and above the footer. The fields are read again at every page start,
 * so a setter called partway through the document takes effect from the next page.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class HeaderFooterPdfPageEventHelper extends PdfPageEventHelper {

    /**
     * Any of these may be null; a null header title or text is left out of its phrase.
     */
    private String headerTextLeft;
    private String headerTextRight;
    private String footerText;
    private String headerTitleLeft;
    private String headerTitleRight;


    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // Title comes before text: with title "Name:" and text "X", the phrase is "Name: " in the
        // default font followed by "X" in bold, and the trailing space appears only when a title
        // is set.
        Phrase headerTitle1 = new Phrase();
        if (headerTitleLeft != null) {
            headerTitle1.add(new Phrase(headerTitleLeft + " ", PDFUtilities.FONT_DEFAULT));
        }
        if (headerTextLeft != null) {
            headerTitle1.add(new Phrase(headerTextLeft, PDFUtilities.FONT_BOLD));
        }
        Phrase headerTitle2 = new Phrase();
        if (headerTitleRight != null) {
            headerTitle2.add(new Phrase(headerTitleRight + " ", PDFUtilities.FONT_DEFAULT));
        }
        if (headerTextRight != null) {
            headerTitle2.add(new Phrase(headerTextRight, PDFUtilities.FONT_BOLD));
        }
        // Coordinates are in points from the bottom-left corner. Both header baselines sit 13
        // points below the page top, for example at y = 829 on a page 842 points high. The left
        // header starts 3 points in, and the right one ends 5 points from the right edge.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT,
                headerTitle1, 3f, document.getPageSize().getHeight() - 13, 0);
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT,
                headerTitle2, document.getPageSize().getWidth() - 5f, document.getPageSize().getHeight() - 13, 0);
        // The footer baseline is 3 points above the bottom edge, below the lower rule at 13
        // points.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT,
                new Phrase(footerText, PDFUtilities.FONT_SMALLER), 3f, 3f, 0);
        PdfContentByte over = writer.getDirectContent();
        over.saveState();
        over.setLineWidth(1.2f);
        // The upper rule runs 16 points below the top, just under the header baseline, for example
        // at y = 826 on an 842-point page.
        over.moveTo(3f, document.getPageSize().getHeight()-16f);
        over.lineTo(document.getPageSize().getWidth()-3f, document.getPageSize().getHeight()-16f);
        over.setLineWidth(1.2f);
        // The lower rule runs from 3 points in to 6 points short of the right edge, 13 points
        // above the bottom.
        over.moveTo(3f, 13f);
        over.lineTo(document.getPageSize().getWidth()-6f, 13f);
        over.restoreState();
        over.stroke();
    }

    /**
     * Set the headerTextLeft.
     * @param headerText the headerTextLeft to set
     */
    public void setHeaderTextLeft(String headerText) {
        this.headerTextLeft = headerText;
    }

    /**
     * Get the headerTextLeft.
     * @return the headerTextLeft
     */
    public String getHeaderTextLeft() {
        return headerTextLeft;
    }

    /**
     * Set the footerText.
     * @param footerText the footerText to set
     */
    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Get the footerText.
     * @return the footerText
     */
    public String getFooterText() {
        return footerText;
    }

    /**
     * Set the headerTitleLeft.
     * @param headerTitle the headerTitleLeft to set
     */
    public void setHeaderTitleLeft(String headerTitle) {
        this.headerTitleLeft = headerTitle;
    }

    /**
     * Get the headerTitleLeft.
     * @return the headerTitleLeft
     */
    public String getHeaderTitleLeft() {
        return headerTitleLeft;
    }

    /**
     * @return the headerTitleRight
     */
    public String getHeaderTitleRight() {
        return headerTitleRight;
    }

    /**
     * @param headerTitleRight the headerTitleRight to set
     */
    public void setHeaderTitleRight(String headerTitleRight) {
        this.headerTitleRight = headerTitleRight;
    }

    /**
     * @return the headerTextRight
     */
    public String getHeaderTextRight() {
        return headerTextRight;
    }

    /**
     * @param headerTextRight the headerTextRight to set
     */
    public void setHeaderTextRight(String headerTextRight) {
        this.headerTextRight = headerTextRight;
    }

}
