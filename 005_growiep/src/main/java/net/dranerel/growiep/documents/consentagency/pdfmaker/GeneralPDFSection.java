/*
 * Renders the consent-agency general section into a PDF. It builds several small tables from the
 * section's values and appends them in a fixed top-to-bottom order to the root table the caller
 * supplies. Checkbox and label cells pair up in two-column tables, student details go into a title
 * table, and staff contact values fill a signature grid. The final choice and signature area is
 * printed blank for completion by hand. canHandle limits this renderer to
 * ConsentAgencyGeneralSection instances.
 */
package net.dranerel.growiep.documents.consentagency.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.consentagency.ConsentAgencyGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.StudentTitleTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightSubTitleCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection
    extends AbstractGeneralPDFSection<ConsentAgencyGeneralSection> {

  public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

  /**
   * Builds each sub-table first, then adds everything to rootTable in one call; the argument order
   * there is the order the blocks appear on the page. The spacer and border cells used here are
   * inherited from the superclass.
   */
  @Override
  protected void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, final Locale l,
                                 final net.dranerel.growiep.documents.Document growDocument,
                                 final ConsentAgencyGeneralSection section,
                                 final TightTable rootTable, final Map<String, Object> extraData)
      throws PDFMakerException {
    // Widths 1 and 10 are relative, giving a narrow checkbox column and a wide label column; the
    // four cells fill two rows, guardian then student.
    final TightTable parentStudent = new TightTable(1f, 10f)
        .addCells(new TightCell(getCheckBox(section.isParentConsent())),
                  new TightCell(getText("consent.agency.check.guardian", l)),
                  new TightCell(getCheckBox(section.isStudentConsent())),
                  new TightCell(getText("consent.agency.check.student", l)));
    // Pairs the date, name and birth date labels with their values. Dates are formatted with the
    // shared two-digit format only when present, and the name is followed by the student number in
    // parentheses.
    final TightTable studentInfo
        = new StudentTitleTable(getText("iep.rpt.gen.date", l), getText("general.studentname", l),
                          getText("general.student.dob", l),
                          PDFUtilities.formatDateIfNotNull(section.getDocumentDate(), PDFUtilities.getTwoDigitDateFormat()),
                          section.getStudentName() + " (" + section.getStudentNumber() + ")",
                          PDFUtilities.formatDateIfNotNull(section.getBirthDate(), PDFUtilities.getTwoDigitDateFormat()));
    // Fourteen cells in two columns give seven checkbox rows, one per agency flag. The last label
    // appends the other-agency text, with nullToBlank turning a null into an empty string.
    final TightTable agencies = new TightTable(1f, 10f)
        .addCells(new PaddedTightCell(getCheckBox(section.isAgencyDhs())),
                  new PaddedTightCell(getText("consent.agency.dhs", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyDrs())),
                  new PaddedTightCell(getText("consent.agency.drs", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyDd())),
                  new PaddedTightCell(getText("consent.agency.dd", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyDscc())),
                  new PaddedTightCell(getText("consent.agency.dscc", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyPostSecEdDis())),
                  new PaddedTightCell(getText("consent.agency.edu", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyMilitary())),
                  new PaddedTightCell(getText("consent.agency.mil", l)),
                  new PaddedTightCell(getCheckBox(section.isAgencyOther())),
                  new PaddedTightCell(getText("consent.agency.other", l) + " " + StringUtils.nullToBlank(section
                                                                                                 .getAgencyOtherText())));
    // Four relative-width columns alternate label and bold value. Staff contact details are filled
    // from the section, and the signature value is left empty.
    final TightTable tblSignature = new TightTable(2.2f, 5f, 2.2f, 5f)
        .addCells(
            new PaddedTightCell(getText("consent.agency.sign.staff.name", l), 2),
            new PaddedTightCell(section.getContactName(), PDFUtilities.FONT_BOLD).setBorders(4),
            new PaddedTightCell(getText("consent.agency.sign.staff.title", l), 2),
            new PaddedTightCell(section.getContactTitle(), PDFUtilities.FONT_BOLD).setBorders(4),
            new PaddedTightCell(getText("consent.agency.sign.staff.phone", l), 2),
            new PaddedTightCell(section.getContactPhone(), PDFUtilities.FONT_BOLD).setBorders(4),
            new PaddedTightCell(getText("consent.agency.sign.staff.sign", l), 2),
            new PaddedTightCell("").setBorders(4));

    // Both boxes are always drawn unchecked whatever the stored consent values, so the choice is
    // marked by hand.
    final TightTable parentStudentCheckOne = new TightTable(1f, 10f)
        .addCells(new PaddedTightCell(getCheckBox(false)),
                  new PaddedTightCell(getText("consent.agency.p.do", l)),
                  new PaddedTightCell(getCheckBox(false)),
                  new PaddedTightCell(getText("consent.agency.p.not", l)));
    // Two blocks of date and signature labels with bordered blank cells beneath, separated by a
    // row of spacers; the first block uses the p.sign label and the second the s.sign label.
    final TightTable parentSign = new TightTable(1.5f, 5f, 5f, 10f)
        .addCells(new TightCell(getText("iep.rpt.gen.date", l) + " ", 2), new TightCell(""), new TightCell(getText("consent.agency.p.sign", l) + " ", 2), new TightCell(""),
                  new TightCell(""), borderCell, new TightCell(""), borderCell,
                  spacer7, spacer7, spacer7, spacer7,
                  new TightCell(getText("iep.rpt.gen.date", l) + " ", 2), new TightCell(""), new TightCell(getText("consent.agency.s.sign", l) + " ", 2), new TightCell(""),
                  new TightCell(""), borderCell, new TightCell(""), borderCell);

    // Page order is title, instruction, checkboxes, student details, salutation built from the
    // dear value, description, agency list, staff signature grid, choice boxes, and signature
    // lines.
    rootTable.addCells(spacer7, new TightTitleCell(getText("consent.agency.title", l)), spacer4,
                       new PaddedTightCell(getText("consent.agency.oneorboth", l), PDFUtilities.FONT_BOLD), spacer4,
                       new PaddedTightCell(parentStudent),
                       spacer7,
                       new PaddedTightCell(studentInfo),
                       spacer7,
                       new PaddedTightCell(getText("consent.agency.dear", l) + " " + section.getDear() + ":"),
                       spacer7,
                       new PaddedTightCell(getText("consent.agency.desc1", l)),
                       spacer7,
                       new TightSubTitleCell(getText("consent.agency.agency.title", l)),
                       spacer7,
                       new PaddedTightCell(agencies),
                       spacer7,
                       new TightSubTitleCell(getText("consent.agency.pleasesign", l)),
                       spacer7,
                       new PaddedTightCell(tblSignature),
                       spacer7,
                       new TightSubTitleCell(getText("consent.agency.p.checkone", l)),
                       spacer7,
                       new PaddedTightCell(parentStudentCheckOne),
                       spacer7,
                       new PaddedTightCell(parentSign)
    );

  }

  /**
   * instanceof is false for null, so a null section is never claimed by this renderer.
   */
  @Override
  public boolean canHandle(final Section section) {
    return section instanceof ConsentAgencyGeneralSection;
  }

}
