/*
 * Renders a ReportOfProgressOption2 section into an iText PDF as one nested table. processInternal
 * fills a root table from generateRoot with a centred title, a description paragraph, a
 * twelve-column header table and a three-column body table. The header holds the student, date,
 * staff and check-box fields, and the body holds exactly three goal rows. It then adds the root
 * table to the document and, unless this is the final section, starts a new page. Labels come from
 * LanguageUtils resource keys for the given locale, and values come from the report and the
 * document's IEPDocumentDetails. shouldPrint and canHandle let a section be skipped by district
 * and matched to its data type.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption2;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Bound to ReportOfProgressOption2 through the generic parameter, so processInternal receives the
 * report already typed and canHandle accepts only that type.
 */
public class ReportOfProgressOption2PDFSection extends AbstractPDFSection<ReportOfProgressOption2> {

    /**
     * Builds every table in one pass and writes them only at the end, so nothing reaches
     * pdfDocument until all cells exist. growDocument is the application's own Document type,
     * written fully qualified because the iText Document import already uses that simple name.
     */
    @Override
    public void processInternal(
            Document pdfDocument,
            PdfWriter pdfWriter,
            Locale locale, 
            net.dranerel.growiep.documents.Document growDocument, 
            ReportOfProgressOption2 report, 
            Map<String,Object> extraData
    ) throws PDFMakerException {

        // Both position values are read from extraData and are used only at the end, to decide
        // whether to break the page after this section.
        int currentSection = getCurrentSection(extraData);
        int totalSections = getTotalSections(extraData);
              
        // Create the table that embodies all of the other tables, including header and footer.
        // Main manifest table (root)
        TightTable tblRoot = generateRoot();
        
               
        // Main title
        Paragraph pTitle1 = new IEPParagraph(
            LanguageUtils.getResourceMessage("iep.rpt.rp2.title", locale),
            PDFUtilities.FONT_BOLD
        );
        // Centring is set on the paragraph itself; the padded cell wrapping it is what the root
        // table receives, since root cells are added as cells rather than bare paragraphs.
        pTitle1.setAlignment(Element.ALIGN_CENTER);
        // The title cell is built here but is added to the root only later, between the two
        // spacers, so the visual order is set by the addCell calls near the end, not by this line.
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
        
        
        // Intro instructions
        IEPParagraph pDesc1 = new IEPParagraph(
            LanguageUtils.getResourceMessage("iep.rpt.rp2.desc", locale),
            PDFUtilities.FONT_BOLD
        );
        
        
        // Table header        
        TightTable tblHeader = new TightTable(27, 8, 2, 1.5f, 1, 1.5f, 1, 1.5f, 1, 1.5f, 1, 7);
        
        // The header is filled in row order. The trailing integer on each row's cells adds up to
        // twelve, matching the twelve values given to the TightTable constructor. For example,
        // this label plus the blank cell below it give 1 + 11 = 12. A row with only single cells
        // has twelve of them.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.student", locale),
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                true, 
                true, 
                false, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        // Blank filler that closes the student label row with the remaining eleven.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    "",
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                true, 
                false, 
                false, 
                false, 
                Element.ALIGN_LEFT, 11, 
                true, 
                true
        );
        // The cast assumes the document details are an IEPDocumentDetails; any other type would
        // throw ClassCastException before the PDF is written.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    ((IEPDocumentDetails)(growDocument.getDocumentDetails())).getGeneralSection().getStudentName(),
                    PDFUtilities.FONT_DEFAULT
                ), 
                false, 
                true, 
                true, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        // Spans the remaining eleven columns beside the student name, so the type-of-report
        // heading sits above the check-box groups in the rows below.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.typeofreport", locale),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_CENTER
                ), 
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 11, 
                true, 
                true
        );
        
        
        // Second label row, following the same 1 + 11 pattern as the student label.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.date", locale),
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                true, 
                false, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    "",
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                false, 
                false, 
                false, 
                Element.ALIGN_LEFT, 11, 
                true, 
                true
        );
        // A null progress date prints as an empty string instead of reaching the formatter. A set
        // date is formatted with the shared two-digit date format from PDFUtilities.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    (report.getProgressDate() != null) ? PDFUtilities.getTwoDigitDateFormat().format(report.getProgressDate()) : "",
                    PDFUtilities.FONT_DEFAULT,
                    Element.ALIGN_LEFT
                ), 
                false, 
                true, 
                true, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        
        // The date value shares its row with the report-card group: label, blank, four check-box
        // and number pairs, and the quarter text. That is 1 + 1 + 1 + 8 + 1 = 12 cells, all of
        // width one.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.reportcard", locale),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_RIGHT
                ), 
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_RIGHT, 1, 
                true, 
                true
        );
        // Empty cell using the shorter overload, which passes no alignment or trailing integer. It
        // separates the right-aligned label from the first check box.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    ""
                ),  
                false, 
                false, 
                true, 
                false
        );
        // Each of the four report-card flags picks either the checked or the unchecked marker from
        // getChecked or getUnchecked. The cell therefore always exists and the column count stays
        // fixed whatever the flags hold.
        tblHeader.addIEPCell(
                report.isRc1() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.1", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isRc2() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.2", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isRc3() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.3", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isRc4() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.4", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        // Closes the report-card row; the quarter text follows the fourth numbered box.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.quarter", locale)
                ), 
                false, 
                false, 
                true, 
                false
        );
        
        
        // Staff label row, again one label plus an eleven-wide blank.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.staff", locale),
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                true, 
                false, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    "",
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                false, 
                false, 
                false, 
                Element.ALIGN_LEFT, 11, 
                true, 
                true
        );
        // The staff name shares its row with the progress-report group, mirroring the date and
        // report-card row cell for cell.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    report.getStaffName(),
                    PDFUtilities.FONT_DEFAULT,
                    Element.ALIGN_LEFT
                ), 
                false, 
                true, 
                true, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        
        // Same twelve-cell layout as the report-card group, but it reads the Pr flags instead of
        // the Rc flags and reuses the same number and quarter resource keys.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.progressreport", locale),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_RIGHT
                ), 
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_RIGHT, 1, 
                true, 
                true
        );
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    ""
                ),  
                false, 
                false, 
                true, 
                false
        );
        // Four progress-report flags, each mapped to a checked or unchecked marker exactly as in
        // the report-card row.
        tblHeader.addIEPCell(
                report.isPr1() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.1", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isPr2() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.2", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isPr3() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.3", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        tblHeader.addIEPCell(
                report.isPr4() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                true, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.4", locale)
                ),  
                false, 
                false, 
                true, 
                false
        );
        // Ends the progress-report row with the quarter text, like the report-card row.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.quarter", locale)
                ), 
                false, 
                false, 
                true, 
                false
        );
        
        
        // Staff-title label row, closed by the eleven-wide blank after it.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.stafftitle", locale),
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                true, 
                false, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    "",
                    PDFUtilities.FONT_SMALL_BOLD
                ), 
                false, 
                false, 
                false, 
                false, 
                Element.ALIGN_LEFT, 11, 
                true, 
                true
        );
        // The staff-title value opens the final header row, which carries the parent-conference
        // group.
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    report.getStaffTitle(),
                    PDFUtilities.FONT_DEFAULT,
                    Element.ALIGN_LEFT
                ), 
                false, 
                true, 
                false, 
                false, 
                Element.ALIGN_LEFT, 1, 
                true, 
                true
        );
        
        // The parent-conference group has a single check box, so after this label, a blank and the
        // box, eight empty cells follow. That gives 1 + 1 + 1 + 1 + 8 = 12 and completes the row.
        tblHeader.addIEPCell(
                new IEPParagraph(
                    LanguageUtils.getResourceMessage("iep.rpt.rp1.parconf", locale),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_RIGHT
                ), 
                false, 
                false, 
                false, 
                false, 
                Element.ALIGN_RIGHT, 1, 
                true, 
                true
        );
        tblHeader.addIEPCell(
                new IEPParagraph(                    
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        // The only check box in the final row, set from isPtc.
        tblHeader.addIEPCell(
                report.isPtc() ? getChecked() : getUnchecked(),  
                false, 
                false, 
                false, 
                false, 
                Element.ALIGN_CENTER, 1
        );
        
        // First of the eight empty cells that pad the parent-conference row to the full column
        // count; removing any of them leaves the row short.
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ), 
                false, 
                false, 
                false, 
                false
        );
        
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ),  
                false, 
                false, 
                false, 
                false
        );
        // Last padding cell; with it the header holds eight full rows of twelve columns.
        tblHeader.addIEPCell(
                new IEPParagraph( 
                    ""
                ), 
                false, 
                false, 
                false, 
                false
        );
               
        
        // Table body
        TightTable tblBody = new TightTable(1, 4, 8);
        
        // The three column headings share a 0.5 border, middle and centre alignment and a light
        // gray fill. Each is configured by hand rather than through addIEP20Cell.
        IEPCell cTitle1 = new IEPPaddedCell(
            new IEPParagraph(                    
                LanguageUtils.getResourceMessage("iep.rpt.rp1.goalnum", locale),
                PDFUtilities.FONT_BOLD,
                Element.ALIGN_CENTER
            )
        );
        cTitle1.setBorderWidthTop(0.5f);
        cTitle1.setBorderWidthRight(0.5f);
        cTitle1.setBorderWidthBottom(0.5f);
        cTitle1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cTitle1.setHorizontalAlignment(Element.ALIGN_CENTER);
        // Gray background marks the heading row apart from the goal rows added with addIEP20Cell
        // below.
        cTitle1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        tblBody.addCell(cTitle1);
        
        IEPCell cTitle2 = new IEPPaddedCell(
            new IEPParagraph(                    
                LanguageUtils.getResourceMessage("iep.rpt.rp1.measure", locale),
                PDFUtilities.FONT_BOLD,
                Element.ALIGN_CENTER
            )
        );
        cTitle2.setBorderWidthTop(0.5f);
        cTitle2.setBorderWidthRight(0.5f);
        cTitle2.setBorderWidthBottom(0.5f);
        cTitle2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cTitle2.setHorizontalAlignment(Element.ALIGN_CENTER);
        cTitle2.setBackgroundColor(BaseColor.LIGHT_GRAY);
        tblBody.addCell(cTitle2);
        
        IEPCell cTitle3 = new IEPPaddedCell(
            new IEPParagraph(                    
                LanguageUtils.getResourceMessage("iep.rpt.rp2.datacharts", locale),
                PDFUtilities.FONT_BOLD,
                Element.ALIGN_CENTER
            )
        );
        // The third heading sets only top and bottom borders; unlike the first two, it never calls
        // setBorderWidthRight.
        cTitle3.setBorderWidthTop(0.5f);
        cTitle3.setBorderWidthBottom(0.5f);
        cTitle3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cTitle3.setHorizontalAlignment(Element.ALIGN_CENTER);
        cTitle3.setBackgroundColor(BaseColor.LIGHT_GRAY);
        tblBody.addCell(cTitle3);
        
        // The body always has exactly three goal rows read from fixed getters; a report with fewer
        // goals still prints empty rows. Each row holds the goal number, the measurable text and
        // the comments, in column order.
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getGoal1Number(),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_CENTER
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_CENTER, 1
        );
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getMeasurable1()
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        // The comments cell passes false as its second flag where the other two cells pass true,
        // matching the missing right-border call on the third heading.
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getComments1()
                ), 
                false,
                false,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        
        
        // Second goal row, built exactly like the first with the index-2 getters.
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getGoal2Number(),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_CENTER
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_CENTER, 1
        );
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getMeasurable2()
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getComments2()
                ), 
                false,
                false,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        
        
        // Third and last goal row; further goals have no getter here and are not printed.
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getGoal3Number(),
                    PDFUtilities.FONT_BOLD,
                    Element.ALIGN_CENTER
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_CENTER, 1
        );
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getMeasurable3()
                ), 
                false,
                true,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        tblBody.addIEP20Cell(
                new IEPParagraph(                    
                    report.getComments3()
                ), 
                false,
                false,
                true,
                false,
                Element.ALIGN_LEFT, 1
        );
        
        
        // Add the various sections to the root table
        tblRoot.addCell(spacer4);
        // Root cells are stacked vertically in this call order: spacer, title, spacer,
        // description, spacer, header table, body table. Reordering these lines changes the page
        // layout.
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer7);
        // Paragraphs and the two nested tables go in through addIEPCell, while spacers and the
        // prebuilt title cell go in through addCell.
        tblRoot.addIEPCell(pDesc1);
        tblRoot.addCell(spacer4);
        // Header and body are nested as whole tables inside root cells, so they are written
        // together in the single add below.
        tblRoot.addIEPCell(tblHeader);
        tblRoot.addIEPCell(tblBody);
        
        // Add watermark here...
        if(report.getStatus() == Section.STATUS_IN_PROGRESS) {
            // Only a section whose status equals Section.STATUS_IN_PROGRESS gets the watermark.
            // The call runs before the root table is added to the document.
            addWatermark(pdfDocument, pdfWriter, extraData);
        }
        
        // Adding the root table is the only step that writes content, so a failure leaves no part
        // of this section in the document.
        try {      
            // Create new page if necessary.
            pdfDocument.add(tblRoot);
            // A page break is skipped for the final section, so the last section ends on the
            // current page. With currentSection 2 and totalSections 3 a new page starts; with 3
            // and 3 it does not.
            if(currentSection < totalSections) {
                pdfDocument.newPage();
            }
        } catch(DocumentException e) {
            // The iText DocumentException is rethrown as PDFMakerException, carrying its localized
            // message.
            throw new PDFMakerException(e.getLocalizedMessage());
        }
    }
    
     
    @Override
    public boolean shouldPrint(Map<String,Object> extraData) {
        // This should not print if the IEP is district 88.
        if(isDistrict88(extraData)) {
            // Returning false here skips this whole section whenever isDistrict88 reports true for
            // the extra data.
            return false;
        }
        // In every other case the section prints.
        return true;
    }

    
    @Override
    public boolean canHandle(Section section) {
        // The instanceof check also returns false for a null section, so null is never handed to
        // this renderer.
        return (section instanceof ReportOfProgressOption2);
    }
}
