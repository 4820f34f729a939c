/*
 * Renders a SopRecommendPostSection into the PDF as one root table built from localized labels and
 * the section's own text. The main part is a three-column table with a header row and four data
 * rows. Each data row pairs a localized row label with one free-text field of the section and one
 * consolidated agency text. Below it, a signature table holds two blank signing lines, each
 * followed by a caption row with a signer label and a date label. Every piece is assembled into
 * the root table first; then the watermark is applied if the section's status calls for it, and
 * only then is the root table added to the document.
 */
package net.dranerel.growiep.documents.sop.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.sop.SopRecommendPostSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Handles only SopRecommendPostSection instances, as canHandle checks. The generic parameter lets
 * processInternal receive the section already typed, so its getters are called without casts.
 */
public class RecommendPostPDFSection extends AbstractPDFSection<SopRecommendPostSection> {
    /**
     * Builds every table before it touches the document: the header and four data rows of the main
     * table, then the signature table, then the root table that wraps both with titles and
     * spacers. The document and writer are used only at the end, for the optional watermark and
     * the single add of the root table.
     */
    @Override
    public void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, final Locale locale,
            final net.dranerel.growiep.documents.Document gdoc,
            final SopRecommendPostSection sec,
            final Map<String, Object> extraData) throws PDFMakerException {
        // The root table from the inherited generateRoot collects everything in the order cells
        // are added below, and that is the order they appear on the page.
        TightTable tblRoot = generateRoot();
        
        // Three column values for three cells per row. Every row added below, the header included,
        // adds exactly three cells, so adding or removing a cell in one row shifts every later
        // cell into the wrong column.
        TightTable tblMain = new TightTable(2.0f, 3.0f, 3.0f);
        // Header row: three bold, centred labels looked up by key for the given locale. The first
        // two cells set the second flag and the last clears it. Each data row uses the same
        // pattern for its label, text and agency cells, so a change to one column's flags belongs
        // in both places.
        tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.col1", locale),
                PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, true, true, false, 0,1, false, true);
        tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.col2", locale),
                PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, true, true, false, 0,1, false, true);
        tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.col3", locale),
                PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 0,1, false, true);
        
        final int cellHeight = 14;
        
        // One paragraph per row, from the section's consolidated agency text. These four fill the
        // third column of the four data rows, in the same 1 to 4 order as the row labels.
        IEPParagraph pInteragency1 = new IEPParagraph(sec.getConsolidatedAgency1());
        IEPParagraph pInteragency2 = new IEPParagraph(sec.getConsolidatedAgency2());
        IEPParagraph pInteragency3 = new IEPParagraph(sec.getConsolidatedAgency3());
        IEPParagraph pInteragency4 = new IEPParagraph(sec.getConsolidatedAgency4());
        
        TightTable tblInteragency1 = new TightTable(1);
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.agency", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getAgency1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.contact", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactPerson1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.num", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactNumber1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.address", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getAddress1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.email", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getEmail1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.website", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency1.addIEPXCell(cellHeight, new IEPParagraph(sec.getWebsite1(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        
        
        TightTable tblInteragency2 = new TightTable(1);
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.agency", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getAgency2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.contact", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactPerson2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.num", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactNumber2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.address", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getAddress2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.email", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getEmail2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.website", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency2.addIEPXCell(cellHeight, new IEPParagraph(sec.getWebsite2(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        
        TightTable tblInteragency3 = new TightTable(1);
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.agency", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getAgency3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.contact", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactPerson3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.num", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getContactNumber3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.address", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getAddress3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.email", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getEmail3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.website", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency3.addIEPXCell(cellHeight, new IEPParagraph(sec.getWebsite3(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        
        TightTable tblInteragency4 = new TightTable(1);
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.agency", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getAgency4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.contact", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getContactPerson4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.num", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getContactNumber4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.address", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getAddress4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.email", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getEmail4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        tblInteragency4.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.website", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_LEFT),
                false, false, false, false, 0,1, false, true);
        tblInteragency4.addIEPXCell(15, new IEPParagraph(sec.getWebsite4(), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER),
                false, false, true, false, 1, 5, 1, 0);
        
        
        // First data row: the row1 label, the text from getPostSecText, and the first agency
        // paragraph. Every row follows this three-call pattern. The label cell is bold with no
        // explicit alignment. The text cell is left-aligned in the default font. The text and
        // agency cells pass a trailing 3 that the label cell omits.
        tblMain.addIEP20Cell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.row1", locale),
                PDFUtilities.FONT_BOLD),
                false, true, true,false, 1, 5, 1);
        tblMain.addIEP20Cell(new IEPParagraph(sec.getPostSecText(),
                PDFUtilities.FONT_DEFAULT, Paragraph.ALIGN_LEFT),
                false, true, true,false, 1, 4, 1, 3);
        tblMain.addIEP20Cell(pInteragency1,
                false, false, true, false, 1, 4, 1, 3);
        
        // Second row pairs the row2 label with the getEmployment text and the second agency
        // paragraph.
        tblMain.addIEP20Cell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.row2", locale),
                PDFUtilities.FONT_BOLD),
                false, true, true,false, 1, 5, 1);
        tblMain.addIEP20Cell(new IEPParagraph(sec.getEmployment(),
                PDFUtilities.FONT_DEFAULT, Paragraph.ALIGN_LEFT),
                false, true, true,false, 1, 4, 1, 3);
        tblMain.addIEP20Cell(pInteragency2,
                false, false, true, false, 1, 4, 1, 3);
        
        // Third row: the row3 label, the getIndependentLiving text and the third agency paragraph.
        tblMain.addIEP20Cell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.row3", locale),
                PDFUtilities.FONT_BOLD),
                false, true, true,false, 1, 5, 1);
        tblMain.addIEP20Cell(new IEPParagraph(sec.getIndependentLiving(),
                PDFUtilities.FONT_DEFAULT, Paragraph.ALIGN_LEFT),
                false, true, true,false, 1, 4, 1, 3);
        tblMain.addIEP20Cell(pInteragency3,
                false, false, true, false, 1, 4, 1, 3);
        
        // Fourth and last row: the row4 label, the getCommunityParticipation text and the fourth
        // agency paragraph. Another row would need its own label key, a section getter and an
        // agency paragraph, added as three cells.
        tblMain.addIEP20Cell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.row4", locale),
                PDFUtilities.FONT_BOLD),
                false, true, true,false, 1, 5, 1);
        tblMain.addIEP20Cell(new IEPParagraph(sec.getCommunityParticipation(),
                PDFUtilities.FONT_DEFAULT, Paragraph.ALIGN_LEFT),
                false, true, true,false, 1, 4, 1, 3);
        tblMain.addIEP20Cell(pInteragency4,
                false, false, true, false, 1, 4, 1, 3);
        
        // Signature table with three columns, valued 10, 1 and 3, for the signer column, a narrow
        // gap and the date column, matching the captions placed under them in each caption row.
        TightTable tblSig = new TightTable(10.0f, 1.0f, 3.0f);
        // Empty cells forming the first signing line. The two outer cells set the third flag and
        // the middle one clears it, so the signer and date columns are treated alike and the gap
        // column differently.
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, true,false, 1, 5, 1);
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, false,false, 1, 5, 1);
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, true,false, 1, 5, 1);
        
        // Caption row for the first line: the localized studentsig label, then a blank gap cell,
        // then the date label, one cell per column.
        tblSig.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.studentsig", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        // The gap column's caption stays empty, so no text sits between the signer and date
        // captions.
        tblSig.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        tblSig.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.date", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        
        // Six spacer cells fill exactly two rows of this three-column table (6 / 3 = 2), so the
        // next signing line starts again in the first column. A count not divisible by three would
        // leave every following cell offset.
        tblSig.addCell(spacer7);
        tblSig.addCell(spacer7);
        tblSig.addCell(spacer7);
        tblSig.addCell(spacer7);
        tblSig.addCell(spacer7);
        tblSig.addCell(spacer7);
        
        // Second signing line, built the same way as the first, with the same flag pattern on the
        // outer and middle cells.
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, true,false, 1, 5, 1);
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, false,false, 1, 5, 1);
        tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD),
                false, false, true,false, 1, 5, 1);
        
        // Caption under the second line. It shows the staff name when getNameOfStaffSign is
        // non-null and not blank after trimming, otherwise the localized personcompletingform
        // label. The null check comes first and && short-circuits, so trim is never called on
        // null. For example, "  " trims to length 0 and falls back to the label, while " name "
        // passes and is printed untrimmed, spaces included.
        tblSig.addIEPCell(new IEPParagraph(sec.getNameOfStaffSign()!=null && sec.getNameOfStaffSign().trim().length()>0 ? sec.getNameOfStaffSign() : LanguageUtils.getResourceMessage("doc.sop.recommendpost.personcompletingform", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        // Same blank gap cell and date label as the first caption row, completing the last row of
        // three.
        tblSig.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        tblSig.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.recommendpost.date", locale),
                PDFUtilities.FONT_SMALLER, Paragraph.ALIGN_CENTER),
                false, false, false, false, 1, 1);
        
        // Root layout from the top: a spacer, the centred bold document title from doc.sop.title,
        // two further spacers, the section title cell, then the main table.
        tblRoot.addCell(spacer7);
        tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.title", locale),
                PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER);
        tblRoot.addCell(spacer7);
        tblRoot.addCell(spacer4);
        
        // The localized section title is wrapped in an IEPTitleCell and placed directly above the
        // main table.
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.recommendpost.title", locale)));
        tblRoot.addIEPCell(tblMain);
        
        // Two spacers separate the main table from the signature table, which is the last cell
        // added to the root.
        tblRoot.addCell(spacer7);
        tblRoot.addCell(spacer7);
        tblRoot.addIEPCell(tblSig);
        
        // The watermark is applied only for in-progress sections, and it is applied before the
        // root table is added; sections in any other status render without it. extraData is passed
        // through as received.
        if (sec.getStatus()==Section.STATUS_IN_PROGRESS) {
            this.addWatermark(pdfDocument, pdfWriter, extraData);
        }
        
        // The root table goes into the document in one call. A DocumentException from iText is
        // rethrown as the PDFMakerException this method declares, carrying the exception's
        // localized message.
        try {
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
    }

    /**
     * Reports whether this renderer accepts a section. It returns true for SopRecommendPostSection
     * and its subclasses, and false for any other type and for null, since instanceof is false for
     * null.
     */
    @Override
    public boolean canHandle(Section sec) {
        return (sec instanceof SopRecommendPostSection);
    }
}
