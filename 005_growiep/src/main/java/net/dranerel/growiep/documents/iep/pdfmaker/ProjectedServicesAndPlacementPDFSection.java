/*
 * Renders a projected educational services and placement section as two PDF pages, each assembled
 * as one root table from generateRoot and handed to the document in a single add call. Page one
 * lays out dates, three general-education lists, a special-education list, a related-services grid
 * and a summary of stored minutes and percentages. Page two lays out yes/no considerations,
 * placement options and transportation. Every label is a LanguageUtils resource looked up for the
 * passed locale, and every value comes from a getter on the section. canHandle tells callers which
 * section type this renderer accepts.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.ProjectedEducationalServicesAndPlacement;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Renderer bound to ProjectedEducationalServicesAndPlacement through the generic parameter, so
 * processInternal receives the section already typed. The spacer2, spacer4, spacer7 and grayBorder
 * cells and the generateRoot, addWatermark, getChecked and getUnchecked methods are not declared
 * in this class, so they come from AbstractPDFSection or its ancestors. The same shared cell
 * objects are added many times, across several tables and both pages.
 */
public class ProjectedServicesAndPlacementPDFSection extends AbstractPDFSection<ProjectedEducationalServicesAndPlacement> {

    /**
     * Runs strictly in sequence: build the page-one tables, assemble tblRoot, optionally
     * watermark, add it, start a new page, then do the same for tblRoot2. Values are read only
     * from sec and labels only through l, and extraData is only passed on to addWatermark. A
     * DocumentException during either add ends the method as a PDFMakerException, so a failure on
     * page one means page two is never built.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, ProjectedEducationalServicesAndPlacement sec, Map<String, Object> extraData) throws PDFMakerException {

        // A fresh root is created for each page, and everything built below is attached to it.
        // Nothing reaches pdfDocument until the add call near the end of page one, so the table
        // objects can be filled in any order before then.
        TightTable tblRoot = generateRoot();

        // Shared minimum height, in iText user units (points by default), for every value cell and
        // free-text cell on both pages. Because of it, a list with no printed entries or an empty
        // text answer still shows a 20-unit box instead of collapsing to its borders.
        float minHeight = 20f;

        // The heading paragraph is centered, wrapped once in a padded cell, and that same cell
        // object is added to both roots. A change to its text, font or padding therefore shows on
        // both pages.
        Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.projectplc.title", l), PDFUtilities.FONT_BOLD);
        pTitle1.setAlignment(Element.ALIGN_CENTER);
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);

        // The dates line is one paragraph of five phrases: label, value, two spaces, label, value.
        // The labels use the default font and the values use the bold-underlined font, so the
        // values stand out as the filled-in parts of the line.
        Paragraph pDates = new IEPParagraph();
        pDates.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.init.date", l), PDFUtilities.FONT_DEFAULT));
        // A null initiation date prints a fixed run of spaces and slashes in place of a formatted
        // date, so format is only called with a real date. The leading space keeps the value apart
        // from its label. The date format object is fetched from PDFUtilities again at each use
        // rather than kept in a local.
        pDates.add(new Phrase(" " + (sec.getInitiationDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getInitiationDate()) : "    /     /     ."), PDFUtilities.getBoldUnderlined()));
        pDates.add(new Phrase("  ", PDFUtilities.FONT_DEFAULT));
        pDates.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.dur.date", l), PDFUtilities.FONT_DEFAULT));
        // Same null rule as the initiation date, applied to the duration date, so the line keeps
        // its layout whether either date, both or neither are set.
        pDates.add(new Phrase(" " + (sec.getDurationDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDurationDate()) : "    /     /     ."), PDFUtilities.getBoldUnderlined()));

        // Two-column grid for the general-education part, with a wide text column and a narrow
        // minutes column. Cells fill rows left to right, so every block below adds cells in pairs:
        // heading and minutes label, then list box and total. One unpaired cell would push every
        // later cell into the wrong column.
        TightTable tblPart = new TightTable(5, 1);

        // The int argument before the last two flags is the column span. Here 2 lets the part
        // description cover both columns as a full-width heading row. The header rows of tblBtm
        // and tblPCon use the same position for spans of 2 and 5.
        tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.desc", l), PDFUtilities.FONT_BOLD), true, true, true, true, Element.ALIGN_LEFT, 2, true, true);
        // The block heading is built from phrases: a bold title ended by a newline, then two small
        // phrases on the next line, the second in small bold. The trailing spaces on those two
        // phrases make them read as one sentence.
        IEPParagraph pGenEdSup = new IEPParagraph();
        pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.title", l) + "\n", PDFUtilities.FONT_BOLD));
        pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.desc1", l) + " ", PDFUtilities.FONT_SMALL));
        pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.desc2", l) + " ", PDFUtilities.FONT_SMALL_BOLD));
        tblPart.addIEPCell(pGenEdSup, false, true, true, true, Element.ALIGN_LEFT, 1, true, true);
        // Right-hand header cell for the first block. It uses the minutesopt key, as the second
        // block does, while the third block and both special-education blocks use the minutes key.
        tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutesopt", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, Element.ALIGN_CENTER, 1, true, true);

        // Controls separator rows inside each list. It starts true, is cleared after the first
        // non-blank entry is written, and is reset to true before each following list, so
        // separators appear only between printed entries.
        boolean firstCell = true;

        // Nested two-column list with widths 8:2 for up to ten description/minutes slots. The
        // slots are checked one at a time in the fixed order 1 to 10. A slot whose description is
        // null or blank adds no cells, so skipped slots leave no gap.
        TightTable tblGEDNoSup = new TightTable(8f, 2f);
        // Example: slots 1 and 3 are filled and slot 2 is blank. Slot 1 writes its two cells and
        // clears firstCell. Slot 2 is skipped. Slot 3 sees firstCell false and first writes two
        // grayBorder cells, one per column, giving a full gray row between the two entries. No
        // separator comes before the first entry or after the last.
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids1())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            // Only the description decides whether a slot prints. Once it does, the matching
            // minutes getter is printed whatever its value, so a slot with text but no minutes
            // still gets a minutes cell.
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids1(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            // The minutes text is built by concatenation. A stored value of 30 gives "30 "
            // followed by the localized partgen.minwk text, in a right-aligned paragraph in the
            // narrow column.
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Slot 2 repeats slot 1 with its own numbered getters. Each slot pairs the description and
        // minutes getters with the same number, so changing one getter without the other would
        // print one slot's minutes next to another slot's description.
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids2())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids2(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids3())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids3(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // From slot 4 onward the blocks are the same. The separator check only looks at whether
        // any earlier slot printed, not at which one, so slot 4 after a lone slot 1 gets exactly
        // one gray row above it.
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids4())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids4(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids5())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids5(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids6())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids6(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids7())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids7(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids8())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids8(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids9())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids9(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Slot 10 closes the list. The number of rows is bounded by these ten fixed getter pairs,
        // not by any collection in the section.
        if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids10())) {
            if (!firstCell) {
                tblGEDNoSup.addCell(grayBorder);
                tblGEDNoSup.addCell(grayBorder);
            }
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids10(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }

        // The finished list goes into the left column as one cell. Borders of 0.5 on the left,
        // bottom and right close the box under the heading row above it, and the minimum height
        // keeps it open when no slot printed.
        IEPCell cell1 = new IEPCell(tblGEDNoSup);
        cell1.setMinimumHeight(minHeight);
        cell1.setBorderWidthLeft(0.5f);
        cell1.setBorderWidthBottom(0.5f);
        cell1.setBorderWidthRight(0.5f);
        tblPart.addCell(cell1);

        // Right-column total for the first block. Appending it to an empty string turns the value
        // into text whatever its type. It is centered horizontally by the paragraph and vertically
        // by ALIGN_MIDDLE, so it sits in the middle of however tall the list cell grows.
        IEPCell cell2 = new IEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
        cell2.setMinimumHeight(minHeight);
        cell2.setBorderWidthBottom(0.5f);
        cell2.setBorderWidthRight(0.5f);
        cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tblPart.addCell(cell2);

        // The second general-education block is built exactly like the first: heading pair, up to
        // ten slots, list cell, then total cell. Keeping this cell order matters because tblPart
        // is filled purely by position.
        IEPParagraph pGenEdWSup = new IEPParagraph();
        pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.title", l) + "\n", PDFUtilities.FONT_BOLD));
        pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.desc1", l) + " ", PDFUtilities.FONT_SMALL));
        pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.desc2", l) + " ", PDFUtilities.FONT_SMALL_BOLD));
        tblPart.addIEPCell(pGenEdWSup, false, true, true, true, Element.ALIGN_LEFT, 1, true, true);
        // Minutes header for the second block, using the same minutesopt key and the same flags as
        // the first block's header so the two rows match.
        tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutesopt", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, Element.ALIGN_CENTER, 1, true, true);

        // Reset so the second list starts without a leading separator. Without this line, the
        // first printed entry here would get a gray row above it whenever the first list printed
        // anything.
        firstCell = true;

        // Holds up to ten with-support entries, using the same blank check, separator rule and 8:2
        // widths as tblGEDNoSup.
        TightTable tblGenEdWithSuppAids = new TightTable(8f, 2f);
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids1())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids1(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids2())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids2(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids3())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids3(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids4())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids4(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids5())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids5(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids6())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids6(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Slot 7 of the with-support list. It still checks only its own description, so a filled
        // slot 7 after blank slots 1 to 6 prints as the first entry with no separator above it.
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids7())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids7(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids8())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids8(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids9())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids9(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Last with-support slot. After it, firstCell holds whether anything printed, but nothing
        // reads that before the reset for the next list.
        if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids10())) {
            if (!firstCell) {
                tblGenEdWithSuppAids.addCell(grayBorder);
                tblGenEdWithSuppAids.addCell(grayBorder);
            }
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids10(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }

        // Closes the second list box with the same 0.5 left, bottom and right borders as the first
        // block, so the two boxes look alike.
        IEPCell cell31 = new IEPCell(tblGenEdWithSuppAids);
        cell31.setMinimumHeight(minHeight);
        cell31.setBorderWidthLeft(0.5f);
        cell31.setBorderWidthBottom(0.5f);
        cell31.setBorderWidthRight(0.5f);
        tblPart.addCell(cell31);

        // Prints getGenEdWithSuppAidsMinutes as the block total exactly as stored. It is not
        // summed from the slot minutes shown to its left, so the two can differ if the section
        // data does.
        IEPCell cell41 = new IEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
        cell41.setMinimumHeight(minHeight);
        cell41.setBorderWidthBottom(0.5f);
        cell41.setBorderWidthRight(0.5f);
        cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tblPart.addCell(cell41);

        // The third block's heading has a title and one small description phrase, without the
        // small bold phrase the first two headings carry. Its right header uses the minutes key
        // instead of minutesopt.
        IEPParagraph pRelated = new IEPParagraph();
        pRelated.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.spedingen.title", l) + "\n", PDFUtilities.FONT_BOLD));
        pRelated.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.spedingen.desc", l) + " ", PDFUtilities.FONT_SMALL));
        tblPart.addIEPCell(pRelated, false, true, true, true, Element.ALIGN_LEFT, 1, true, true);
        tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, Element.ALIGN_CENTER, 1, true, true);

        // Reset before the third list, for the same reason as the earlier reset.
        firstCell = true;

        // List of up to ten entries read through getSpedWithInGen1 to 10 and their Min getters,
        // with the same slot rules as the two lists above.
        TightTable tblSpedWithInGen = new TightTable(8f, 2f);
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen1())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen1(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen2())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen2(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen3())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen3(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen4())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen4(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen5())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen5(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen6())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen6(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Slot 7 of the third list. If every slot is blank, the nested table gets no cells at all,
        // and the enclosing cell's minimum height is what keeps the row visible.
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen7())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen7(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen8())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen8(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen9())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen9(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Final slot of the third list. Its minutes still use the partgen.minwk label, as in every
        // list on this page.
        if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen10())) {
            if (!firstCell) {
                tblSpedWithInGen.addCell(grayBorder);
                tblSpedWithInGen.addCell(grayBorder);
            }
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen10(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }

        // Last row of tblPart. Unlike cell1 and cell31, this cell and cell61 set only left and
        // right borders, so no bottom line is drawn under this row inside tblPart. The next item
        // on the page is the special-education title cell added to the root.
        IEPCell cell51 = new IEPCell(tblSpedWithInGen);
        cell51.setMinimumHeight(minHeight);
        cell51.setBorderWidthLeft(0.5f);
        cell51.setBorderWidthRight(0.5f);
        tblPart.addCell(cell51);

        // Total for the third block, read as stored and centered like the others. With only a
        // right border set, it matches the open bottom of cell51.
        IEPCell cell61 = new IEPCell(new IEPParagraph(sec.getSpedWithInGenMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
        cell61.setMinimumHeight(minHeight);
        cell61.setBorderWidthRight(0.5f);
        cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tblPart.addCell(cell61);

        // Second two-column grid for the special-education part, with the same 5:1 proportions as
        // tblPart so both parts share one column layout.
        TightTable tblSped = new TightTable(5, 1);

        // Full-width part description spanning 2 columns, followed by the heading pair of the
        // first special-education block. The minutes header appends " (A)", and the
        // related-services header further down appends " (B)", to label the two totals of this
        // part.
        tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.desc", l), PDFUtilities.FONT_BOLD), false, true, true, true, Element.ALIGN_LEFT, 2, true, true);
        tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.spedoutside.title", l), PDFUtilities.FONT_BOLD), false, true, true, true, Element.ALIGN_LEFT, 1, true, true);
        tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes", l) + " (A)", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, Element.ALIGN_CENTER, 1, true, true);

        // Reset so the services-outside list starts without a separator.
        firstCell = true;

        // Up to ten services-outside entries, with the same slot and separator rules and 8:2
        // widths as the general-education lists.
        TightTable tblSpedServicesOutsideGenEd = new TightTable(8f, 2f);
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd1())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd1(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd2())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd2(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd3())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd3(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd4())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd4(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd5())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd5(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd6())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd6(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Slot 7 of the services-outside list. As in every list, the blank check uses
        // StringUtils.isNullOrBlank, so a description of only spaces counts as empty and the slot
        // is skipped.
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd7())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd7(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd8())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd8(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd9())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd9(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }
        // Last services-outside slot. Any text kept in later slots of the section would have no
        // getter here and is not shown.
        if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd10())) {
            if (!firstCell) {
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
                tblSpedServicesOutsideGenEd.addCell(grayBorder);
            }
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd10(), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL, Element.ALIGN_RIGHT), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            firstCell = false;
        }

        // List box for services outside general education. It is closed on the left, bottom and
        // right like the first two general-education boxes, so the related-services row below
        // starts under a drawn line.
        IEPCell cellS1 = new IEPCell(tblSpedServicesOutsideGenEd);
        cellS1.setMinimumHeight(minHeight);
        cellS1.setBorderWidthLeft(0.5f);
        cellS1.setBorderWidthBottom(0.5f);
        cellS1.setBorderWidthRight(0.5f);
        tblSped.addCell(cellS1);

        // Total (A), read from getSpedServicesOutsideGenEdMinutes as stored and centered both ways
        // like the other totals.
        IEPCell cellS2 = new IEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
        cellS2.setMinimumHeight(minHeight);
        cellS2.setBorderWidthBottom(0.5f);
        cellS2.setBorderWidthRight(0.5f);
        cellS2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tblSped.addCell(cellS2);

        // Heading pair for related services. The left cell of the row that follows holds the whole
        // tblRs grid, and the right cell holds total (B).
        tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.relatedservices.title", l), PDFUtilities.FONT_BOLD), false, true, true, true, Element.ALIGN_LEFT, 1, true, true);
        tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes", l) + " (B)", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, Element.ALIGN_CENTER, 1, true, true);

        // Three-column grid with widths 5, 2.2 and 3: description, a dates subtable and a time
        // subtable. The first three cells form a light-gray header row. The middle header is an
        // empty paragraph, so the dates column has no caption, and the third header shows the
        // partgen.minwk text.
        TightTable tblRs = new TightTable(5, 2.2f, 3);
        IEPCell cellRs1 = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.desc", l), PDFUtilities.FONT_SMALL_BOLD));
        cellRs1.setPaddingLeft(3f);
        cellRs1.setPaddingRight(3f);
        cellRs1.setBorderWidthBottom(0.5f);
        cellRs1.setBorderWidthRight(0.5f);
        cellRs1.setBackgroundColor(BaseColor.LIGHT_GRAY);
        IEPCell cellRs2 = new IEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD));
        cellRs2.setPaddingLeft(3f);
        cellRs2.setPaddingRight(3f);
        cellRs2.setBorderWidthBottom(0.5f);
        cellRs2.setBorderWidthRight(0.5f);
        cellRs2.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The third header cell sets only a bottom border, while the first two also set a right
        // border of 0.5. All three use 3-unit left and right padding and a LIGHT_GRAY background.
        IEPCell cellRs3 = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk", l), PDFUtilities.FONT_SMALL_BOLD));
        cellRs3.setPaddingLeft(3f);
        cellRs3.setPaddingRight(3f);
        cellRs3.setBorderWidthBottom(0.5f);
        cellRs3.setBackgroundColor(BaseColor.LIGHT_GRAY);
        tblRs.addCell(cellRs1);
        tblRs.addCell(cellRs2);
        tblRs.addCell(cellRs3);
        // Related-service row 01 is written only when its description is non-blank. It then adds
        // exactly three cells (description, dates, time), which fill one full row of tblRs. Unlike
        // the lists above, these rows have no gray separators and no firstCell tracking.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc01())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc01(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            // The dates subtable has two columns (3:2), so its four cells make two label/value
            // rows: initdate with getRsInitDate01, then antdate with getRsAntiDate01. Both values
            // go through formatDateIfNotNull with the two-digit format, so null handling is left
            // to that helper rather than done here.
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate01(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate01(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            // The time subtable has four columns (1.5, 1, 1.5, 1), so its eight cells form two
            // rows: con and int on the first, dir and total on the second. Each number is turned
            // into text with + "". getRsTimeTotal01 is printed as stored, not added up from the
            // three parts.
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon01() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt01() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir01() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal01() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // Rows 02 to 10 repeat row 01 with their own numbered getters. Each block declares its own
        // dates and time locals inside its if, so every printed row gets new subtables rather than
        // sharing one.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc02())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc02(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate02(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate02(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon02() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt02() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir02() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal02() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // Row 03. The suffixes are two-digit (01 to 10) here, while the general-education getters
        // above use plain numbers 1 to 10. Both must match the section's getters exactly.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc03())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc03(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate03(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate03(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon03() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt03() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir03() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal03() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        if (!StringUtils.isNullOrBlank(sec.getRsDesc04())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc04(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate04(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate04(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon04() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt04() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir04() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal04() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        if (!StringUtils.isNullOrBlank(sec.getRsDesc05())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc05(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate05(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate05(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon05() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt05() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir05() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal05() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // Row 06. Rows are independent, so a filled row 06 prints even when rows 01 to 05 are
        // blank.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc06())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc06(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate06(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate06(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon06() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt06() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir06() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal06() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        if (!StringUtils.isNullOrBlank(sec.getRsDesc07())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc07(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate07(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate07(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon07() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt07() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir07() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal07() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // Skipped rows leave no empty line in tblRs. For example, with only rows 02 and 08 filled,
        // the grid holds the gray header row plus two data rows.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc08())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc08(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate08(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate08(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon08() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt08() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir08() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal08() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        if (!StringUtils.isNullOrBlank(sec.getRsDesc09())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc09(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate09(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate09(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon09() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt09() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir09() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal09() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // Row 10 is the last one checked. After it, the grid holds the header plus one row for
        // each non-blank description among the ten.
        if (!StringUtils.isNullOrBlank(sec.getRsDesc10())) {
            tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc10(), PDFUtilities.FONT_SMALL), false, true, true, false, Element.ALIGN_LEFT, 1, true, true);
            TightTable dates = new TightTable(3,2);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate10(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            dates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            dates.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate10(), PDFUtilities.getTwoDigitDateFormat()), PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_CENTER, 1, false, true);
            tblRs.addIEPCell(dates, false, true, true, false, Element.ALIGN_LEFT, 1, false, false);
            TightTable time = new TightTable(1.5f,1,1.5f,1);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeCon10() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeInt10() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeDir10() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            time.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total", l), PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, Element.ALIGN_LEFT, 1, false, true);
            time.addIEPCell(new IEPParagraph(sec.getRsTimeTotal10() + "", PDFUtilities.FONT_SMALL), false, false, false, false, Element.ALIGN_RIGHT, 1, false, true);
            tblRs.addIEPCell(time, false, false, true, false, Element.ALIGN_LEFT, 1, false, false);
        }
        // The whole related-services grid becomes the left cell of the last tblSped row. If no
        // description passed the blank check, only the gray header row appears inside it.
        tblSped.addIEPCell(tblRs, false, true, true, true, Element.ALIGN_LEFT, 1, false, false);

        // Total (B), read from getRelatedServicesOutsideGenEdMinutes as stored. It completes the
        // two-cell row and, with its bottom and right borders, closes tblSped.
        IEPCell cellS4 = new IEPCell(new IEPParagraph(sec.getRelatedServicesOutsideGenEdMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
        cellS4.setMinimumHeight(minHeight);
        cellS4.setBorderWidthBottom(0.5f);
        cellS4.setBorderWidthRight(0.5f);
        cellS4.setVerticalAlignment(Element.ALIGN_MIDDLE);
        tblSped.addCell(cellS4);

        // Four-column summary with widths 1, 8, 1, 8: a value and its text for the early column on
        // the left, and a value and its text for the regular column on the right. It is filled
        // strictly by position, so every row needs four cells, which is why rows are separated by
        // groups of four spacer4 cells.
        TightTable tblBtm = new TightTable(1,8, 1,8);
        // The two column titles each span two columns, making a first row of four cells.
        tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.early.title", l)), 2);
        tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.title", l)), 2);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        // First value row: early calculated minutes, early.d1 text, regular calculated minutes,
        // reg.d1 text. The numbers are taken straight from the section getters and only converted
        // to text.
        tblBtm.addIEPCell(new IEPParagraph(sec.getEeCalcRegularEarlyMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.early.d1", l));
        tblBtm.addIEPCell(new IEPParagraph(sec.getEeCalcRegularMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.d1", l));
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        // The second value row uses addIEP20Cell for the two outside-regular values. It still
        // holds four cells (value, d2 text, value, d2 text), which keeps the next spacer group
        // aligned as a full row.
        tblBtm.addIEP20Cell(new IEPParagraph(sec.getEeCalcOutsideRegularEarlyMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 6, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.early.d2", l));
        tblBtm.addIEP20Cell(new IEPParagraph(sec.getEeCalcOutsideRegularMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 6, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.d2", l));
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        // From here the early side has nothing left to show, so each remaining row starts with two
        // empty paragraphs that take the left pair of cells. This keeps the percentage values and
        // their texts in the right-hand pair.
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph(""));
        // getEeOldPctSE and, two rows further down, getEeOldPctRE are printed as stored. This
        // method computes no percentage or sum.
        tblBtm.addIEPCell(new IEPParagraph(sec.getEeOldPctSE() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.d3", l));
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addCell(spacer4);
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph(sec.getEeOldPctRE() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblBtm.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.d4", l));
        // Eight spacer7 cells make two full four-cell rows of spacer7, a different gap from the
        // single spacer4 rows used earlier in this table.
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addCell(spacer7);
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph(""));
        // Final two rows: two empty cells then the reg.d5 text spanning two columns, then two
        // empty cells then getEeOldEECode spanning two columns in bold. The code is prefixed with
        // three spaces to indent it from the text above.
        tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.edenv.reg.d5", l)), 2);
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph(""));
        tblBtm.addIEPCell(new IEPParagraph("   " + sec.getEeOldEECode() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, false, false, Element.ALIGN_LEFT, 2, true, true);

        // Page-one content, in call order: spacer, shared title, spacer7, dates line, spacer7,
        // general-education title, spacer, tblPart, special-education title, tblSped, spacer,
        // disclaimer, spacer, summary table. Reordering these calls reorders the page.
        tblRoot.addCell(spacer4);
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer7);
        tblRoot.addIEPCell(pDates);
        tblRoot.addCell(spacer7);
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblPart);
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.title", l)));
        tblRoot.addIEPCell(tblSped);
        tblRoot.addCell(spacer4);
        // The disclaimer paragraph uses the smaller font and is left-aligned, while the cell
        // alignment argument passed with it is center.
        tblRoot.addIEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.edservplc.disclaimer", l),
                PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
                false, false, false, false, Element.ALIGN_CENTER, 1);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblBtm);

        // For a section still in progress, the watermark is requested before the root is added.
        // Page two runs the same check, so each page gets its own call; a section in any other
        // status gets no watermark on either page.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        // The DocumentException is rethrown as PDFMakerException carrying only its localized
        // message, so callers deal with a single exception type. Page two is never built after
        // such a failure.
        try {
            pdfDocument.add(tblRoot);
        } catch (DocumentException d) {
            throw new PDFMakerException(d.getLocalizedMessage());
        }
        // PAGINA 2

        pdfDocument.newPage();

        // Built only after page one's root was added and newPage was called, so this root starts
        // on the second page.
        TightTable tblRoot2 = generateRoot();

        // Six-column grid with widths 0.5, 1, 1, 1, 1.5 and 18 for three yes/no questions. Each
        // question is one row of six cells: empty, Y box, yes label, N box, no label, question
        // text.
        TightTable tblEduEnv = new TightTable(0.5f, 1, 1, 1, 1.5f, 18);
        tblEduEnv.addIEPCell("");
        // The Y box is checked only when the stored char is 'Y', and the N box tests 'N'
        // separately. Any other char leaves both boxes unchecked rather than defaulting to one of
        // them.
        tblEduEnv.addIEPCell((sec.getEnvConsidSpedClasses() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblEduEnv.addIEPCell((sec.getEnvConsidSpedClasses() == 'N' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.spedclasses", l));
        // Eleven spacer4 cells follow. Six complete a blank row, and five more fill columns 1 to 5
        // of the next row, so the explain label lands in column 6, under the question text.
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.spedclasses.explain", l));
        // Five spacer2 cells plus grayBorder put a gray rule in column 6 only. Five spacer4 cells
        // then push the free-text box into that same column, so label, rule and answer stack in
        // the wide column.
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(grayBorder);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        // The special-classes text is printed whatever the Y/N answer. The next two questions
        // print their text only when the answer is 'N'.
        IEPPaddedCell cSpedText = new IEPPaddedCell(new IEPParagraph(sec.getEnvConsidSpedClassesText()));
        cSpedText.setMinimumHeight(minHeight);
        tblEduEnv.addCell(cSpedText);
        tblEduEnv.addIEPCell("");
        // Second question, with the same six-cell row, the same eleven-spacer step to column 6,
        // and the same gray rule before its text box, so all three questions share one grid.
        tblEduEnv.addIEPCell((sec.getEnvConsidNonAcadClasses() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblEduEnv.addIEPCell((sec.getEnvConsidNonAcadClasses() == 'N' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.nonacadact", l));
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.nonacadact.explain", l));
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(grayBorder);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        // Text shown only for an 'N' answer. For 'Y' or any other char, the padded box stays empty
        // but keeps the 20-unit minimum height.
        IEPPaddedCell cNonAcadText = new IEPPaddedCell(new IEPParagraph((sec.getEnvConsidNonAcadClasses() == 'N' ? sec.getEnvConsidNonAcadClassesText() : "")));
        cNonAcadText.setMinimumHeight(minHeight);
        tblEduEnv.addCell(cNonAcadText);
        tblEduEnv.addIEPCell("");
        tblEduEnv.addIEPCell((sec.getEnvConsidAttendSchool() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblEduEnv.addIEPCell((sec.getEnvConsidAttendSchool() == 'N' ? getChecked() : getUnchecked()), 1);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.attendschool", l));
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.attendschool.explain", l));
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(spacer2);
        tblEduEnv.addCell(grayBorder);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        tblEduEnv.addCell(spacer4);
        // Same rule as the non-academic question: the attend-school text appears only when the
        // stored char is 'N'.
        IEPPaddedCell cAtSchText = new IEPPaddedCell(new IEPParagraph((sec.getEnvConsidAttendSchool() == 'N' ? sec.getEnvConsidAttendSchoolText() : "")));
        cAtSchText.setMinimumHeight(minHeight);
        tblEduEnv.addCell(cAtSchText);

        // One row in the same six-column layout. The second option tests 'X' and shows the na
        // label instead of no, so a stored 'N' checks neither box here.
        TightTable tblPC = new TightTable(0.5f, 1, 1, 1, 1.5f, 18);
        tblPC.addIEPCell("");
        tblPC.addIEPCell((sec.getChildDeafParentsInformed() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblPC.addIEPCell((sec.getChildDeafParentsInformed() == 'X' ? getChecked() : getUnchecked()), 1);
        tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.na", l));
        tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.deaf", l));

        // Seven columns with widths 10, 10, 2, 2, 2, 2, 2. The header is options (1) + harmful (1)
        // + team heading spanning 5 = 7 cells. Each data row is option text, harmful text, an
        // empty 20 cell, Y box, yes, N box, no = 7 cells, so the rows stay aligned under the
        // header.
        TightTable tblPCon = new TightTable(10,10, 2,2,2,2,2);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.options", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), true, true, true, false, Element.ALIGN_CENTER, 1, true);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.harmful", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), true, true, true, false, Element.ALIGN_CENTER, 1, true);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.team", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), true, false, true, false, Element.ALIGN_CENTER, 5, true);
        // Exactly three placement rows are always drawn, with no blank check. Empty options still
        // produce a row whose boxes stay unchecked unless the accepted char is 'Y' or 'N'.
        tblPCon.addIEPCell(new IEPParagraph(sec.getPlacementOptionsConsidered1()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEPCell(new IEPParagraph(sec.getPotentiallyHarmful1()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEP20Cell(new Phrase(), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted1() == 'Y' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l)), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted1() == 'N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l)), false, false, true, false, Element.ALIGN_LEFT, 1);
        // Row 2 reads the options, harmful and accepted getters numbered 2. All three rows share
        // the same flags, so they get the same borders.
        tblPCon.addIEPCell(new IEPParagraph(sec.getPlacementOptionsConsidered2()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEPCell(new IEPParagraph(sec.getPotentiallyHarmful2()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEP20Cell(new Phrase(), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted2() == 'Y' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l)), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted2() == 'N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l)), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell(new IEPParagraph(sec.getPlacementOptionsConsidered3()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEPCell(new IEPParagraph(sec.getPotentiallyHarmful3()), false, true, true, false, Element.ALIGN_LEFT, 1, true);
        tblPCon.addIEP20Cell(new Phrase(), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted3() == 'Y' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l)), false, false, true, false, Element.ALIGN_LEFT, 1);
        tblPCon.addIEPCell((sec.getPlacementAccepted3() == 'N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1);
        tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l)), false, false, true, false, Element.ALIGN_LEFT, 1);

        // Transportation uses the same six-column yes/no layout for three questions, each one row
        // of six cells, with no spacer rows between them.
        TightTable tblTrans = new TightTable(0.5f, 1, 1, 1, 1.5f, 18);
        tblTrans.addIEPCell("");
        // 'Y' checks the first box and 'N' the second, as in the environment questions. Any other
        // char for getTransToAndFrom leaves both unchecked.
        tblTrans.addIEPCell((sec.getTransToAndFrom() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblTrans.addIEPCell((sec.getTransToAndFrom() == 'N' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.tofrom", l));
        tblTrans.addIEPCell("");
        tblTrans.addIEPCell((sec.getTransAroundSchool() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblTrans.addIEPCell((sec.getTransAroundSchool() == 'N' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.around", l));
        tblTrans.addIEPCell("");
        tblTrans.addIEPCell((sec.getTransSpecializedEquipment() == 'Y' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblTrans.addIEPCell((sec.getTransSpecializedEquipment() == 'N' ? getChecked() : getUnchecked()), 1);
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.specialequipment", l));
        // Six spacer4 cells give one blank row, then the describe label spans all six columns.
        tblTrans.addCell(spacer4);
        tblTrans.addCell(spacer4);
        tblTrans.addCell(spacer4);
        tblTrans.addCell(spacer4);
        tblTrans.addCell(spacer4);
        tblTrans.addCell(spacer4);
        tblTrans.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.describe", l)), 6);

        // The transport text box is not added to tblTrans. It goes straight into the root below,
        // after spacer2 and grayBorder, so it sits outside the six-column grid.
        IEPPaddedCell cTransText = new IEPPaddedCell(new IEPParagraph(sec.getTransText()));
        cTransText.setMinimumHeight(minHeight);

        // Page two repeats the shared title cell at the top, then three titled sections in order:
        // educational environment, placement considerations and transportation.
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(mainTitleCell);
        tblRoot2.addCell(spacer7);

        tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.title", l)));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.desc", l));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblEduEnv);

        // Placement considerations: description, then tblPC with its single Y/X row, then the
        // three-row options table, each separated by spacer4 rows.
        tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.title", l)));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.desc", l));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblPC);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblPCon);
        tblRoot2.addCell(spacer4);

        tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.title", l)));
        tblRoot2.addCell(spacer4);
        // Only this section description passes a bold font. The environment and placement
        // descriptions use the one-argument addIEPCell.
        tblRoot2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.desc", l), PDFUtilities.FONT_BOLD);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblTrans);
        // A spacer2 then grayBorder row sits between tblTrans and the transport text, the same
        // small-gap-then-rule pattern used inside tblEduEnv.
        tblRoot2.addCell(spacer2);
        tblRoot2.addCell(grayBorder);
        tblRoot2.addCell(cTransText);
        tblRoot2.addCell(spacer4);

        // Watermark check for page two. It reads the same status as page one, so both pages are
        // watermarked or neither is.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        // Adds page two. A DocumentException here is reported the same way as on page one, after
        // page one is already in the document.
        try {
            pdfDocument.add(tblRoot2);
        } catch (DocumentException d) {
            throw new PDFMakerException(d.getLocalizedMessage());
        }

    }

    /**
     * True only for ProjectedEducationalServicesAndPlacement instances, subclasses included.
     * instanceof gives false for null, so a null section is reported as not handled instead of
     * causing an error.
     */
    @Override
    public boolean canHandle(Section section) {
        return (section instanceof ProjectedEducationalServicesAndPlacement);
    }

}
