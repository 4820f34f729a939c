/*
 * Renders the general section of the majority document into a PDF. processInternal reads a
 * MajorityGeneralSection and builds four nested TightTables (student header, legal block,
 * two-option checklist, contact block) plus a signature block. It then appends them, with
 * localized paragraphs and spacer cells, to the caller's rootTable in reading order. Labels come
 * from LanguageUtils resource keys for the given Locale, and values come from the section's
 * getters. canHandle matches this renderer to a section by its type.
 */
package net.dranerel.growiep.documents.majority.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.majority.MajorityGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

public class GeneralPDFSection extends
  AbstractGeneralPDFSection<MajorityGeneralSection> {

  /**
   * All sub-tables are built first and only then attached, because rootTable shows content in the
   * order its cells are added.
   */
  @Override public void processInternal(
    final Document pdfDocument, final PdfWriter pdfWriter,
    final Locale l,
    final net.dranerel.growiep.documents.Document growDocument,
    final MajorityGeneralSection sec, final TightTable rootTable,
    final Map<String, Object> extraData) throws PDFMakerException {

    // Student header: the constructor gets six values and six cells follow, as label/value pairs
    // for document date, student name and date of birth. Each value cell sets the third flag,
    // which draws a bottom border under the value, as the signature-line comment below shows.
    final TightTable tblStud = new TightTable(1, 3, 3, 6, 3.5f, 3);
    tblStud.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false,
      false, false, false, 2, 1, true);
    // A null document date prints as an empty string instead of reaching format; birth date and
    // age of majority follow the same rule.
    tblStud.addIEPCell(
      new IEPParagraph(
        sec.getDocumentDate() != null ? PDFUtilities
          .getTwoDigitDateFormat().format(sec.getDocumentDate()) : "",
        PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    tblStud.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.studentname", l), PDFUtilities.FONT_DEFAULT, 1),
      false, false, false, false, 2, 1, true);
    tblStud.addIEPCell(new IEPParagraph(sec.getStudentName(),
      PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    tblStud.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage("doc.majority.gen.dob",
        l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1,
      true);
    tblStud.addIEPCell(
      new IEPParagraph(
        sec.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat()
          .format(sec.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false,
      false, true, false, 1, 1, true);

    // Legal block: four values and four cells, pairing a localized lead-in with the student name
    // and a label with the formatted age-of-majority date.
    final TightTable tblLegal = new TightTable(1.5f, 4, 1.5f, 2);
    tblLegal.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.legal", l), PDFUtilities.FONT_DEFAULT, 2), false,
      false, false, false, 2, 1, true);
    tblLegal.addIEPCell(new IEPParagraph(sec.getStudentName(),
      PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    tblLegal.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.majority", l), PDFUtilities.FONT_DEFAULT, 1), false,
      false, false, false, 2, 1, true);
    tblLegal.addIEPCell(
      new IEPParagraph(
        sec.getAgeOfMajority() != null ? PDFUtilities
          .getTwoDigitDateFormat().format(sec.getAgeOfMajority()) : "",
        PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);

    // Checklist: two values and four cells, so each option is a checkbox followed by its localized
    // text.
    final TightTable tblDis = new TightTable(1f, 18f);
    // The section's notification char picks the box: 'A' ticks the first option, 'B' the second,
    // and any other char leaves both unticked.
    tblDis.addIEPCell(getCheckBox(sec.getNotificationType() == 'A'), 1);
    tblDis.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.op1", l), PDFUtilities.FONT_DEFAULT), 1);
    tblDis.addIEPCell(
      sec.getNotificationType() == 'B' ? getChecked() : getUnchecked(),
      1);
    tblDis.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.op2", l), PDFUtilities.FONT_DEFAULT), 1);

    // One spacer cell with a minimum height of 15 is reused for every gap in the signature block.
    final IEPCell spacer = new IEPCell();
    spacer.setMinimumHeight(15);

    // Contact block: six values and six cells holding label/value pairs for contact name, title
    // and phone, with bottom-bordered values as in the header.
    final TightTable tblProSafe = new TightTable(1, 6, 1, 6, 1, 3.5f);
    tblProSafe.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage("doc.majority.gen.name",
        l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1,
      true);
    tblProSafe.addIEPCell(new IEPParagraph(sec.getContactName(),
      PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    tblProSafe.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.title", l), PDFUtilities.FONT_DEFAULT, 1), false,
      false, false, false, 2, 1, true);
    tblProSafe.addIEPCell(new IEPParagraph(sec.getContactTitle(),
      PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    tblProSafe.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.phone", l), PDFUtilities.FONT_DEFAULT, 1), false,
      false, false, false, 2, 1, true);
    tblProSafe.addIEPCell(new IEPParagraph(sec.getContactPhone(),
      PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);

    // Taken in pairs, the ten cells put a filler (spacer or empty text) first and content second.
    // The content runs: closing word, a spacer gap, the bordered signature line, then the signer's
    // name and title.
    final TightTable tblSincerely = new TightTable(2);
    tblSincerely.addCell(spacer);
    tblSincerely.addIEPCell(
      new IEPParagraph(LanguageUtils.getResourceMessage(
        "doc.majority.gen.sincerely", l), PDFUtilities.FONT_DEFAULT, 0), false,
      false, false, false, 0, 1, true);
    tblSincerely.addCell(spacer);
    tblSincerely.addCell(spacer);
    tblSincerely.addCell(spacer);

    // empty cell with a bottom border serves as the signature line
    tblSincerely.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 0),
      false, false, true, false, 0, 1, true);
    tblSincerely.addCell(spacer);
    tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureName(),
      PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
    tblSincerely.addIEPCell("");
    tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureTitle(),
      PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);

    // Page order follows the call order exactly: title, student header, salutation, two body
    // paragraphs, legal block, bold check-one line, checklist, contact intro and table, then
    // signatures, separated by spacer7/spacer4 cells.
    rootTable.addCell(spacer7);
    rootTable.addCell(spacer7);
    rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage(
      "doc.majority.title", l)));
    rootTable.addCell(spacer4);
    rootTable.addIEPCell(tblStud);
    rootTable.addCell(spacer7);
    rootTable.addCell(spacer7);
    // The salutation is joined as dear, parent names, and, student name, then a colon, with single
    // spaces between parts. A null name appears as the word null, because Java string
    // concatenation does not skip nulls.
    rootTable.addIEPCell(
      LanguageUtils.getResourceMessage("doc.majority.gen.dear", l) + " " +
        sec.getParentNames() + " " +
        LanguageUtils.getResourceMessage("doc.majority.gen.and", l) + " " +
        sec.getStudentName() + ":");
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(
      LanguageUtils.getResourceMessage("doc.majority.gen.text1", l),
      PDFUtilities.FONT_DEFAULT);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(
      LanguageUtils.getResourceMessage("doc.majority.gen.text2", l),
      PDFUtilities.FONT_DEFAULT);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(tblLegal);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(
      LanguageUtils.getResourceMessage("doc.majority.gen.checkone", l),
      PDFUtilities.FONT_BOLD);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(tblDis);
    rootTable.addCell(spacer7);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(
      LanguageUtils.getResourceMessage("doc.majority.gen.prosafe", l));
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(tblProSafe);
    rootTable.addCell(spacer7);
    rootTable.addCell(spacer7);
    rootTable.addIEPCell(tblSincerely);

  }

  /**
   * A null section gives false, since instanceof is false for null.
   */
  @Override public boolean canHandle(final Section section) {
    return section instanceof MajorityGeneralSection;
  }
}
