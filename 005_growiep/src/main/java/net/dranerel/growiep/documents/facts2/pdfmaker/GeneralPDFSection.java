/*
 * Renders a Facts2GeneralSection as iText PDF content in two parts: a first page of labelled
 * fields, then a yes/no checklist after a page break. processInternal builds one TightTable per
 * block: purpose, general information, demographics, IEP dates and eligibility, current placement,
 * projected placement, and a serving district and school block. It stacks these under localized
 * title cells in a table from generateRoot and adds that table straight to the iText Document.
 * After newPage it appends the checklist, an overall yes/no result and free-text comments to the
 * rootTable supplied by the caller, which this method fills but never adds to the document. All
 * label text comes from LanguageUtils resource keys for the given locale.
 */
package net.dranerel.growiep.documents.facts2.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.facts2.Facts2GeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renderer bound to Facts2GeneralSection through the generic parameter, so processInternal
 * receives the section already typed and calls its getters without casting; canHandle applies the
 * same type test at run time.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<Facts2GeneralSection> {

  public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

  /**
   * Work runs in a fixed order: build the first-page tables, add the watermark if the section is
   * in progress, write root to pdfDocument, break the page, then append the checklist to
   * rootTable. Within each table, cells fill rows left to right, so cell order alone decides
   * layout; adding or removing a single cell shifts every later cell into a different column.
   * extraData is only handed on to addWatermark.
   */
  @Override
  public void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, final Locale locale,
      final net.dranerel.growiep.documents.Document growDocument, final Facts2GeneralSection sec,
      final TightTable rootTable, final Map<String, Object> extraData)
              throws PDFMakerException {

    // Labels use the regular default font and filled-in values use bold. The same two fonts are
    // reused by every first-page table, so a font change here restyles all of them.
    final Font lblFont = PDFUtilities.FONT_DEFAULT;
    final Font textFont = PDFUtilities.FONT_BOLD;
    // root is a fresh table for the first page, separate from the rootTable parameter. It is
    // written to pdfDocument directly further down, while rootTable receives only the content that
    // follows the page break.
    final TightTable root = generateRoot();

    // Nine widths give nine columns, and the nine cells below fill exactly one row: the purpose
    // label, three checkbox-then-label pairs in the narrow width-1 columns, then the date label
    // and the date value. Adding one more checkbox would also need two more widths here.
    TightTable tblPurpose = new TightTable(4f, 1f, 4f, 1f, 4f, 1f, 4f, 4f, 4f);
    tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose", locale), lblFont);
    // getPurpose() is compared as a char. 'A' checks the box before the addition label, 'D' the
    // box before deletion and 'C' the box before change. At most one box is ever checked, and any
    // other char leaves all three unchecked.
    tblPurpose.addIEPCell((sec.getPurpose() == 'A' ? getChecked() : getUnchecked()), 1);
    tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.addition", locale), lblFont);
    tblPurpose.addIEPCell((sec.getPurpose() == 'D' ? getChecked() : getUnchecked()), 1);
    tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.deletion", locale), lblFont);
    tblPurpose.addIEPCell((sec.getPurpose() == 'C' ? getChecked() : getUnchecked()), 1);
    tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.change", locale), lblFont);
    tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.date", locale), lblFont);
    // A null change date prints an empty cell instead of reaching format(). The same null-to-empty
    // guard is written inline for each optional date in the tables below, except tblIepDate.
    tblPurpose.addIEPCell((
      sec.getPurposeChangeDate() != null ?
          PDFUtilities.getTwoDigitDateFormat().format(sec.getPurposeChangeDate())
          : ""),
        PDFUtilities.FONT_BOLD);

    // Four columns in a 2:4:2:4 ratio, laid out as label/value pairs. Labels are right-aligned so
    // they sit against their values.
    TightTable tblGen = new TightTable(2f, 4f, 2f, 4f);
    tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.startdate", locale), lblFont, Element.ALIGN_RIGHT));
    // The integer argument works as the value's column span, and the row totals here depend on it.
    // With span 1, start label + start value + end label + end value = 4 cells, which is one full
    // row.
    tblGen.addIEPCell(
             new IEPParagraph(sec.getFifteenStartDate() != null ? PDFUtilities.getTwoDigitDateFormat()
                 .format(sec.getFifteenStartDate()) : "", textFont),
             false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.enddate", locale), lblFont, Element.ALIGN_RIGHT));
    tblGen.addIEPCell(
        new IEPParagraph(sec.getFifteenEndDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(
            sec.getFifteenEndDate())
            : "", textFont),
            false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    // Four spacer cells, one per column, make a blank row between field rows. The count must equal
    // the table's column count, or every later label starts in the wrong column.
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.exitcode", locale), lblFont, Element.ALIGN_RIGHT));
    // Span 3 lets the exit code fill the rest of the row after its label (1 + 3 = 4), so the
    // following spacers begin a fresh row.
    tblGen.addIEPCell(
        new IEPParagraph(sec.getFifteenExitCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addCell(spacer2);
    tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.leaving", locale), lblFont, Element.ALIGN_RIGHT));
    tblGen.addIEPCell(
        new IEPParagraph(sec.getFifteenReasonForLeaving(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);

    // Six columns hold up to three label/value pairs per row. Rows with a span-3 value carry two
    // pairs instead, and every spacer row here uses six spacer cells.
    TightTable tblDemo = new TightTable(2f, 2.5f, 1.5f, 2f, 2f, 4f);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.last", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getLastname(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.middle", locale), lblFont, Element.ALIGN_RIGHT));
    // Only the middle name passes through StringUtils.nullToBlank. The last and first name getters
    // go into IEPParagraph as returned.
    tblDemo.addIEPCell(
        new IEPParagraph(StringUtils.nullToBlank(sec.getMiddlename()), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.first", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getFirstname(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    // Six spacers complete one blank row across all six columns before the student and state
    // number row.
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.studentnumber", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getStudentNumber(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    // The state number follows the span-3 student number, so this row is label(1) + value(3) +
    // label(1) + value(1) = 6 columns.
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.statenumber", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getStateNumber(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    // gender is resolved from a single char. Only 'F' and 'M' map to localized words; any other
    // value, including a lowercase letter, leaves gender as the empty string set above.
    String gender = "";
    if (sec.getGender() == 'F') {
      gender = LanguageUtils.getResourceMessage("general.gender.female", locale);
    } else if (sec.getGender() == 'M') {
      gender = LanguageUtils.getResourceMessage("general.gender.male", locale);
    }
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.gender", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(gender, textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.grade", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getGrade(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.dob", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(
            sec.getBirthDate()) : "", textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.severity", locale), lblFont,
        Element.ALIGN_RIGHT));
    // A null severity prints as an empty string. Within this table, only this field and the middle
    // name have an explicit null guard.
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getSeverity() == null ? "" : sec.getSeverity(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.lep", locale), lblFont, Element.ALIGN_RIGHT));
    // isLep() chooses between the localized yes and no messages, so this cell always shows one of
    // the two words and is never blank.
    tblDemo.addIEPCell((
      sec.isLep() ? new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale),
          textFont) :
          new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale),
              textFont)),
        false, false, true, false, Rectangle.NO_BORDER, 3, false,
        true);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    // The address label plus a span-3 value takes four of the six columns, and the language pair
    // fills the remaining two.
    tblDemo.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.address", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getAddress1(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.lang", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getStudentLanguage(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    // An empty right-aligned label cell places the second address line in the same value columns
    // as the first, directly beneath it.
    tblDemo.addIEPCell(new IEPParagraph("", lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getAddress2(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.eth", locale), lblFont, Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getEthnicity(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    tblDemo.addCell(spacer2);
    // The resident school value shown here comes from the same getter that feeds the line under
    // the title at the top of the page.
    tblDemo.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.resdistrict", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getResidentDistrict(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblDemo.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.resschool", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblDemo.addIEPCell(
        new IEPParagraph(sec.getResidentSchool(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);

    // Six columns hold three date label/value pairs, with dates centred. Null handling is
    // delegated to PDFUtilities.formatDateIfNotNull here, instead of the inline ternaries used
    // elsewhere. These calls use the overload without a border or span argument.
    TightTable tblIepDate = new TightTable(4f, 2f, 4f, 2f, 4f, 2f);
    tblIepDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.nextmeeting", locale), lblFont, Element.ALIGN_RIGHT));
    tblIepDate.addIEPCell(
        new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getNextMeetingDate(),
            PDFUtilities.getTwoDigitDateFormat()), textFont, Element.ALIGN_CENTER),
        false, false, true, false);
    tblIepDate.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.mostrecent", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblIepDate.addIEPCell(
        new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getMostRecentEvalDate(),
            PDFUtilities.getTwoDigitDateFormat()), textFont,
            Element.ALIGN_CENTER),
        false, false, true, false);
    tblIepDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.nextreeval", locale), lblFont, Element.ALIGN_RIGHT));
    tblIepDate.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getNextReevalDate(),
        PDFUtilities.getTwoDigitDateFormat()), textFont,
        Element.ALIGN_CENTER), false, false, true, false);
    tblIepDate.addIEPCell(new IEPParagraph(""));

    // Four columns in a 1:12:1:12 ratio, so each narrow checkbox column is followed by a wide text
    // column; the first row holds two checkbox/text pairs.
    TightTable tblIep = new TightTable(1f, 12f, 1f, 12f);
    tblIep.addIEPCell((sec.isEligDeterCompletedPrior() ? getChecked() : getUnchecked()), 1);
    tblIep.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel1", locale),
        lblFont);
    tblIep.addIEPCell((sec.isEligDeterCompletedResidentAnother() ? getChecked() : getUnchecked()), 1);
    tblIep.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel2", locale),
        lblFont);
    // Five spacers are needed here. Four fill a blank row and the fifth takes the narrow first
    // column of the next row, so the span-3 sentence added below covers columns 2 to 4 and lines
    // up under the text. With only four spacers, the sentence would start in the checkbox column
    // and leave column 4 empty.
    tblIep.addCell(spacer2);
    tblIep.addCell(spacer2);
    tblIep.addCell(spacer2);
    tblIep.addCell(spacer2);
    tblIep.addCell(spacer2);
    // The sentence is built from four Chunks inside one Phrase, so labels and dates can mix fonts
    // in a single cell: label text in the regular font, dates in bold. Each label gets a trailing
    // space. A missing date prints the dashed placeholder instead of leaving a gap in the
    // sentence.
    Phrase iep = new Phrase();
    iep.add(new Chunk(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel3p1", locale) + " ",
        lblFont));
    iep.add(new Chunk(sec.getEligDeterSignByParentOn() != null ? PDFUtilities
        .getTwoDigitDateFormat().format(sec.getEligDeterSignByParentOn()) + " " : " ------- ",
        textFont));
    iep.add(new Chunk(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel3p2", locale) + " ",
        lblFont));
    iep.add(new Chunk(sec.getEligDeterCompletedOn() != null ? PDFUtilities.getTwoDigitDateFormat()
        .format(sec.getEligDeterCompletedOn()) + " " : " ------- ", textFont));
    tblIep.addIEPCellColspan(iep, 3);

    // Current placement uses the same four-column label/value layout as the general information
    // table, with a four-spacer row between field rows.
    TightTable tblCP = new TightTable(2f, 4f, 2f, 4f);
    tblCP
        .addIEPCell(new IEPParagraph(
            LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.start", locale),
            lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(
            (sec.getCurPlaceStartDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(
                sec.getCurPlaceStartDate())
                : ""), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP
    .addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.end", locale),
        lblFont, Element.ALIGN_RIGHT));
    tblCP
        .addIEPCell(
            new IEPParagraph(
                (sec.getCurPlaceEndDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(
                    sec.getCurPlaceEndDate())
                    : ""), textFont),
            false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.dis", locale),
        lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceDisabilityCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.spelig", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceSpecificEligibility(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.pctreged", locale),
        lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(String.valueOf(sec.getCurPlacePctRegEd()), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    // The percentage pair uses only two of the four columns, so two blank cells close the row
    // before the next spacer row.
    tblCP.addBlankCell();
    tblCP.addBlankCell();
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.eecode", locale), lblFont,
        Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceEECode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.term", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceTerm(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.relatedservices", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceRelatedServices(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.fundcd", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceFundCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.exitcode", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceExitCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);

    // When isCurPlaceFundCodeDEF() is true, two extra field rows are inserted, each preceded by a
    // spacer row: RMBD payor with resident type, then placing agent with guardian. When it is
    // false, the table goes straight on to the serving school row, so the table's height depends
    // on this flag.
    if (sec.isCurPlaceFundCodeDEF()) {
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundrmbd", locale), lblFont, Element.ALIGN_RIGHT));
      tblCP.addIEPCell(
          new IEPParagraph(sec.getCurPlaceRMBDPayor(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundres", locale), lblFont, Element.ALIGN_RIGHT));
      tblCP.addIEPCell(
          new IEPParagraph(sec.getCurPlaceResidentType(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addCell(spacer2);
      tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundplacing", locale), lblFont, Element.ALIGN_RIGHT));
      tblCP.addIEPCell(
          new IEPParagraph(sec.getCurPlacePlacingAgent(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundguardian", locale), lblFont, Element.ALIGN_RIGHT));
      tblCP.addIEPCell(
          new IEPParagraph(sec.getCurPlaceGuardian(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    }
    // The serving school and private facility row is printed whether or not the fund code block
    // above appeared.
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.serving", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceServingSchool(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.private", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlacePrivateFacilityNumber(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);
    tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.program", locale), lblFont, Element.ALIGN_RIGHT));
    tblCP.addIEPCell(
        new IEPParagraph(sec.getCurPlaceProgramName(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    // The program label and value cover two of the four columns, and these two spacers complete
    // that last row.
    tblCP.addCell(spacer2);
    tblCP.addCell(spacer2);

    // Projected placement is drawn from the getProPlace getters but reuses the currentplace
    // resource keys for its labels, so editing those messages changes both tables. Its fields
    // differ from current placement: the program name sits beside the start date, and there is no
    // end date, disability code or specific eligibility.
    TightTable tblPP = new TightTable(2f, 4f, 2f, 4f);
    tblPP
        .addIEPCell(new IEPParagraph(
            LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.start", locale),
            lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph((sec.getProPlaceStartDate() != null ? PDFUtilities.getTwoDigitDateFormat()
            .format(sec.getProPlaceStartDate()) : ""), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false,
        true);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.program", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceProgramName(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.pctreged", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(String.valueOf(sec.getProPlacePctRegEd()), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addBlankCell();
    tblPP.addBlankCell();
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.eecode", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceEECode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.term", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceTerm(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.relatedservices", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceRelatedServices(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 3, false, true);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.fundcd", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceFundCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.exitcode", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceExitCode(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);

    // Same optional rows as the current placement block, here driven by isProPlaceFundCodeDEF().
    if (sec.isProPlaceFundCodeDEF()) {
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundrmbd", locale), lblFont, Element.ALIGN_RIGHT));
      tblPP.addIEPCell(
          new IEPParagraph(sec.getProPlaceRMBDPayor(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundres", locale), lblFont, Element.ALIGN_RIGHT));
      tblPP.addIEPCell(
          new IEPParagraph(sec.getProPlaceResidentType(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addCell(spacer2);
      tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundplacing", locale), lblFont, Element.ALIGN_RIGHT));
      tblPP.addIEPCell(
          new IEPParagraph(sec.getProPlacePlacingAgent(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
      tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
          "doc.facts.tabgen.currentplace.fundguardian", locale), lblFont, Element.ALIGN_RIGHT));
      tblPP.addIEPCell(
          new IEPParagraph(sec.getProPlaceGuardian(), textFont),
          false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    }
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.serving", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlaceServingSchool(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.private", locale), lblFont, Element.ALIGN_RIGHT));
    tblPP.addIEPCell(
        new IEPParagraph(sec.getProPlacePrivateFacilityNumber(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false, true);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);
    tblPP.addCell(spacer2);

    // A single four-column row pairs the serving district with the serving school, followed by one
    // spacer row.
    TightTable tbl15 = new TightTable(2f, 4f, 2f, 4f);
    tbl15
        .addIEPCell(new IEPParagraph(
            LanguageUtils.getResourceMessage("doc.facts.tabgen.15.servingdist", locale),
            lblFont, Element.ALIGN_RIGHT));
    tbl15.addIEPCell(
        new IEPParagraph(sec.getFifteenServingDistrict(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false,
        true);
    tbl15
        .addIEPCell(new IEPParagraph(
            LanguageUtils.getResourceMessage("doc.facts.tabgen.15.school", locale), lblFont,
            Element.ALIGN_RIGHT));
    tbl15.addIEPCell(
        new IEPParagraph(sec.getFifteenServingSchool(), textFont),
        false, false, true, false, Rectangle.NO_BORDER, 1, false,
        true);
    tbl15.addCell(spacer2);
    tbl15.addCell(spacer2);
    tbl15.addCell(spacer2);
    tbl15.addCell(spacer2);

    /**
     * <p>
     * All the tables to the Root table.
     * </p>
     */

    root.addCell(spacer4);
    // root is filled top to bottom with a leading spacer, a centred bold title and a small bold
    // resident school line. Each block then follows as spacer, title cell, spacer, table.
    root.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.title", locale),
        PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));

    root.addCell(spacer2);
    // Java string concatenation turns a null into the text "null", and the value passes through
    // StringUtils.nullToBlank before being joined to the label.
    root.addIEPCell(
        LanguageUtils.getResourceMessage("doc.facts.tabgen.resschool", locale) + " "
            + StringUtils.nullToBlank(sec.getResidentSchool()),
            PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER);

    root.addCell(spacer4);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.title",
        locale)));
    root.addCell(spacer2);
    root.addIEPCell(tblPurpose);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.title",
        locale)));
    root.addCell(spacer2);
    root.addIEPCell(tblGen);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.demo.title",
        locale)));
    root.addCell(spacer2);
    root.addIEPCell(tblDemo);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.iep.title",
        locale)));
    root.addCell(spacer2);
    // The IEP dates and eligibility tables share one title cell. Only spacer7 separates them, so
    // they read as a single block.
    root.addIEPCell(tblIepDate);
    root.addCell(spacer7);
    root.addIEPCell(tblIep);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.currentplace.title", locale)));
    root.addCell(spacer2);
    root.addIEPCell(tblCP);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.projectedplace.title", locale)));
    root.addCell(spacer2);
    root.addIEPCell(tblPP);

    root.addCell(spacer2);
    root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage(
        "doc.facts.tabgen.15.title", locale)));
    root.addCell(spacer2);
    // tbl15 is the last block on the first page; nothing else is added to root after it.
    root.addIEPCell(tbl15);

    // The watermark is added only when the status equals Section.STATUS_IN_PROGRESS. The call
    // comes before root is written and before the page break below.
    if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
      this.addWatermark(pdfDocument, pdfWriter, extraData);
    }

    // iText's checked DocumentException is rewrapped as the PDFMakerException the method declares,
    // carrying only the localized message text.
    try {
      pdfDocument.add(root);
    } catch (DocumentException doc) {
      throw new PDFMakerException(doc.getLocalizedMessage());
    }

    // newPage ends the first-page content. Everything after this goes into the caller's rootTable,
    // which this method does not add to pdfDocument.
    pdfDocument.newPage();
    /**
     * Facts checklist
     */
    rootTable
        .addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.title", locale)));

    // The checklist description sits in a padded cell directly under the checklist title, ahead of
    // the first numbered section.
    rootTable.addCell(new PaddedTightCell(getText("doc.facts.tabgen.chklst.desc", locale)));

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.1.title", locale)));
    // Checklist tables use three columns at 11:1:1: a wide question column and narrow yes and no
    // columns. The first three cells form a header row with an empty cell above the questions.
    TightTable tbl1 = new TightTable(11.0f, 1.0f, 1.0f);
    // Each question is a triplet: text, yes box, no box. getPs1a() == 'Y' checks the yes box, 'N'
    // checks the no box, and any other char leaves both unchecked, so an unanswered item shows two
    // empty boxes. A new question must add all three cells or later rows shift.
    tbl1.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.a", locale)),
        new TightCell(getCheckBox(sec.getPs1a() == 'Y')),
        new TightCell(getCheckBox(sec.getPs1a() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.b", locale)),
        new TightCell(getCheckBox(sec.getPs1b() == 'Y')),
        new TightCell(getCheckBox(sec.getPs1b() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.c", locale)),
        new TightCell(getCheckBox(sec.getPs1c() == 'Y')),
        new TightCell(getCheckBox(sec.getPs1c() == 'N')));
    // Each checklist block is wrapped in a TightCell between two spacer4 cells, under its own
    // section title.
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl1));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.2.title", locale)));
    TightTable tbl2 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl2.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.d", locale)),
        new TightCell(getCheckBox(sec.getPs2d() == 'Y')),
        new TightCell(getCheckBox(sec.getPs2d() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.e", locale)),
        new TightCell(getCheckBox(sec.getPs2e() == 'Y')),
        new TightCell(getCheckBox(sec.getPs2e() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.f", locale)),
        new TightCell(getCheckBox(sec.getPs2f() == 'Y')),
        new TightCell(getCheckBox(sec.getPs2f() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl2));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.3.title", locale)));
    TightTable tbl3 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl3.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.g", locale)),
        new TightCell(getCheckBox(sec.getPs3g() == 'Y')),
        new TightCell(getCheckBox(sec.getPs3g() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.h", locale)),
        new TightCell(getCheckBox(sec.getPs3h() == 'Y')),
        new TightCell(getCheckBox(sec.getPs3h() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.i", locale)),
        new TightCell(getCheckBox(sec.getPs3i() == 'Y')),
        new TightCell(getCheckBox(sec.getPs3i() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl3));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.4.title", locale)));
    TightTable tbl4 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl4.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.j", locale)),
        new TightCell(getCheckBox(sec.getPs4j() == 'Y')),
        new TightCell(getCheckBox(sec.getPs4j() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.k", locale)),
        new TightCell(getCheckBox(sec.getPs4k() == 'Y')),
        new TightCell(getCheckBox(sec.getPs4k() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.l", locale)),
        new TightCell(getCheckBox(sec.getPs4l() == 'Y')),
        new TightCell(getCheckBox(sec.getPs4l() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl4));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.5.title", locale)));
    // Sections 5 and 7 hold a single question each but keep the same header row and triplet
    // layout.
    TightTable tbl5 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl5.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.m", locale)),
        new TightCell(getCheckBox(sec.getPs5m() == 'Y')),
        new TightCell(getCheckBox(sec.getPs5m() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl5));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.6.title", locale)));
    TightTable tbl6 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl6.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.n", locale)),
        new TightCell(getCheckBox(sec.getPs6n() == 'Y')),
        new TightCell(getCheckBox(sec.getPs6n() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.o", locale)),
        new TightCell(getCheckBox(sec.getPs6o() == 'Y')),
        new TightCell(getCheckBox(sec.getPs6o() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.p", locale)),
        new TightCell(getCheckBox(sec.getPs6p() == 'Y')),
        new TightCell(getCheckBox(sec.getPs6p() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl6));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.7.title", locale)));
    TightTable tbl7 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl7.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.q", locale)),
        new TightCell(getCheckBox(sec.getPs7q() == 'Y')),
        new TightCell(getCheckBox(sec.getPs7q() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl7));
    rootTable.addCell(spacer4);

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.8.title", locale)));
    TightTable tbl8 = new TightTable(11.0f, 1.0f, 1.0f);
    tbl8.
    addCells(
        new TightCell(""),
        new TightCell(yes(locale), 1),
        new TightCell(no(locale), 1),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.r", locale)),
        new TightCell(getCheckBox(sec.getPs8r() == 'Y')),
        new TightCell(getCheckBox(sec.getPs8r() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.s", locale)),
        new TightCell(getCheckBox(sec.getPs8s() == 'Y')),
        new TightCell(getCheckBox(sec.getPs8s() == 'N')),
        new PaddedTightCell(getText("doc.facts.tabgen.chklst.t", locale)),
        new TightCell(getCheckBox(sec.getPs8t() == 'Y')),
        new TightCell(getCheckBox(sec.getPs8t() == 'N')));
    rootTable.addCell(spacer4);
    rootTable.addCell(new TightCell(tbl8));
    rootTable.addCell(spacer4);

    // getIndicator13Status() is read once and drives only the large yes/no cell. The three
    // explanation cells below it are printed whatever its value.
    boolean status = sec.getIndicator13Status();

    rootTable.addCells(new TightTitleCell(getText("doc.facts.tabgen.chklst.section.sum.title", locale)));
    // Cells are appended in this order: spacer7, the centred yes or no answer in the huge bold
    // font, then three light-grey explanation cells. Each explanation joins a title key and a text
    // key with the char ' ', which becomes a space because the left operand is already a String.
    rootTable.addCells(
        spacer7,
        new PaddedTightCell(
            (status ? getText("iep.rpt.gen.yes", locale) : getText("iep.rpt.gen.no", locale)),
            PDFUtilities.FONT_HUGE_BOLD, Element.ALIGN_CENTER),
            new PaddedTightCell(getText("doc.facts.tabgen.chklst.section.sum.yes.title", locale) + ' '
                + getText("doc.facts.tabgen.chklst.section.sum.yes.1", locale), PDFUtilities
                .getDefaultLightGray()),
                new PaddedTightCell(getText("doc.facts.tabgen.chklst.section.sum.yes.title", locale) + ' '
                    + getText("doc.facts.tabgen.chklst.section.sum.yes.2", locale), PDFUtilities
                    .getDefaultLightGray()),
                    new PaddedTightCell(getText("doc.facts.tabgen.chklst.section.sum.no.title", locale) + ' '
                        + getText("doc.facts.tabgen.chklst.section.sum.no", locale), PDFUtilities
                        .getDefaultLightGray()));

    rootTable.addCell(spacer7);
    // The comments heading is set in small bold. The free-text notes below it use the regular
    // label font, and getOtherNotesComments() is placed in the paragraph as returned.
    rootTable.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.comments",
        locale), PDFUtilities.FONT_SMALL_BOLD));
    rootTable.addCell(spacer4);
    rootTable.addIEPCell(new IEPParagraph(sec.getOtherNotesComments(), lblFont));

  }

  /**
   * Matches by run-time type: any Facts2GeneralSection, including a subclass, returns true, and a
   * null section returns false because instanceof is false for null.
   */
  @Override
  public boolean canHandle(Section section) {
    return section instanceof Facts2GeneralSection;
  }

}
