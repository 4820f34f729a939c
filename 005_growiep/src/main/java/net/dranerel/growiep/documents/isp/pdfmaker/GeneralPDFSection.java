/*
 * Renders the general part of an ISP form into the PDF using values from an ISPGeneralSection. It
 * builds four sub-tables: purpose checkboxes, a student and parent demographics grid, participant
 * names for signatures, and procedural-safeguard checkboxes. It then appends them to the caller's
 * rootTable in a fixed order, with localized titles and spacer cells. All label text comes from
 * LanguageUtils for the given locale, and canHandle lets the caller route only ISPGeneralSection
 * instances here.
 */
package net.dranerel.growiep.documents.isp.pdfmaker;

import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_BOLD;
import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_DEFAULT;
import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_SMALLER;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.isp.ISPGeneralSection;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Typed to ISPGeneralSection, so the inherited processing hands processInternal a section already
 * narrowed to that type. The spacer, border and checkbox helpers used below come from
 * AbstractGeneralPDFSection.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<ISPGeneralSection> {

	public GeneralPDFSection() {
		super();
	}

	/**
	 * Fills sub-tables from sec first and adds them to rootTable only at the end, so the order of
	 * the rootTable calls alone fixes the vertical layout. Nothing is written to pdfDocument
	 * directly; the caller owns rootTable and decides when it is emitted.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale,
			net.dranerel.growiep.documents.Document growDocument, ISPGeneralSection sec, TightTable rootTable,
			Map<String, Object> extraData) throws PDFMakerException {

		// The six purposes are added as checkbox-then-label pairs, two cells per purpose, so the
		// narrow 1.0f widths line up with checkbox cells and the 8.0f widths with their labels.
		TightTable tblPurpose = new TightTable(1.0f, 8.0f, 1.0f, 8.0f, 1.0f, 8.0f);

		// Each purpose flag is a plain boolean: true draws the checked image, false the unchecked
		// one. Any number of purposes may be checked at once.
		tblPurpose.addIEPCell(sec.isPurposeInitial() ? this.getChecked() : this.getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.purpose.initial", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);
		tblPurpose.addIEPCell(sec.isPurposeReevaluation() ? this.getChecked() : this.getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.purpose.reeval", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		tblPurpose.addIEPCell(sec.isPurposeReviewOfExistingData() ? this.getChecked() : this.getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.purpose.review", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		tblPurpose.addIEPCell(sec.isPurposeServicePlanDevel() ? this.getChecked() : this.getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.purpose.spd", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		tblPurpose.addIEPCell(sec.isPurposeIspReviewRevision() ? this.getChecked() : this.getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.purpose.spr", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		// The "other" purpose combines a fixed label and free text in one paragraph, so it is
		// built from two Chunks rather than the single-paragraph form used above.
		tblPurpose.addIEPCell(sec.isPurposeOther() ? this.getChecked() : this.getUnchecked(), 1);
		IEPParagraph pOther = new IEPParagraph();
		pOther.add(new Chunk(LanguageUtils.getResourceMessage("doc.isp.general.purpose.other", locale) + " ",
				FONT_DEFAULT));
		// When no other-text is set, a placeholder of whitespace and a period is drawn underlined
		// instead, leaving a visible blank line to fill in by hand. A non-null empty string would
		// print as an empty underline.
		pOther.add(new Chunk(sec.getOtherText() != null ? sec.getOtherText() : "     \t\t.",
				PDFUtilities.getDefaultUnderlined()));
		tblPurpose.addIEPCell(pOther, false, false, false, false, 0, 1, false, true);

		// tblStud has three width values (1, 1, 2). Each row adds cells whose second integer
		// argument sums to three: 2+1 for most rows, 1+1+1 for the birth-date/gender row. A span
		// change in one cell must be balanced within the same row, or later cells shift into the
		// wrong columns.
		TightTable tblStud = new TightTable(1.0f, 1.0f, 2.0f);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.studname", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		// This empty cell fills the third column of the label row. In the next row that column
		// holds the nested educational-surrogate table.
		tblStud.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		// A nested table for the surrogate question: checkbox/"yes", checkbox/"no", then the
		// question text in the wide final column.
		TightTable tblEduSur = new TightTable(1.0f, 2.0f, 1.0f, 2.0f, 10.0f);

		// The surrogate value is a char. 'Y' checks yes and 'N' checks no. Any other char leaves
		// both boxes unchecked rather than raising an error.
		tblEduSur.addIEPCell(sec.getEducationalSurrogate() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEduSur.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblEduSur.addIEPCell(sec.getEducationalSurrogate() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEduSur.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblEduSur.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.isp.general.demo.edusurrogate", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);

		// Value rows use addIEP20Cell with FONT_BOLD, while label rows use addIEPCell with
		// FONT_SMALLER. Labels and values therefore alternate row by row, each label row followed
		// by the row holding its values.
		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudentName(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEPCell(tblEduSur, false, false, true, false, 0, 1, false, true);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.studaddress", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.parname", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudAddress(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getParName(), FONT_BOLD, 1), false, false, true, false, 1, 5, 1);

		// This label row splits the left two columns between birth date and gender (spans 1 and
		// 1), so the value row below must also use span 1 for both.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.dob", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.gender", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.paraddress", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		// A null birth date prints as an empty string. Otherwise it is formatted with the shared
		// two-digit date format from PDFUtilities.
		tblStud.addIEP20Cell(
				new IEPParagraph(sec.getDob() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDob()) : "",
						FONT_BOLD, 1),
				false, true, true, false, 1, 5, 1);

		// Gender is matched case-insensitively against "M" and "F" only. Null, an empty string or
		// any other code prints nothing, rather than the raw stored value.
		String gender = "";
		if (sec.getGender() != null) {
			if (sec.getGender().equalsIgnoreCase("M")) {
				gender = LanguageUtils.getResourceMessage("general.gender.male", locale);
			} else if (sec.getGender().equalsIgnoreCase("F")) {
				gender = LanguageUtils.getResourceMessage("general.gender.female", locale);
			}
		}
		tblStud.addIEP20Cell(new IEPParagraph(gender, FONT_BOLD, 1), false, true, true, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getParAddress(), FONT_BOLD, 1), false, false, true, false, 1, 5,
				1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.studentid", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.parphone", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudId(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getParPhone(), FONT_BOLD, 1), false, false, true, false, 1, 5, 1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.studlang", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.parlang", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudLanguage(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getParLangMode(), FONT_BOLD, 1), false, false, true, false, 1, 5,
				1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.dis", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.isp.general.demo.privateschool.name", locale), FONT_SMALLER, 0),
				false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getDisability(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getPrivateSchoolName(), FONT_BOLD, 1), false, false, true, false, 1,
				5, 1);

		tblStud.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.yearinschool", locale),
						FONT_SMALLER, 0),
				false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.isp.general.demo.privateschool.address", locale), FONT_SMALLER, 0),
				false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getGrade(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getPrivateSchoolAddress(), FONT_BOLD, 1), false, false, true, false,
				1, 5, 1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.ethnicity", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.isp.general.demo.privateschool.phone", locale), FONT_SMALLER, 0),
				false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getEthnicity(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getPrivateSchoolPhone(), FONT_BOLD, 1), false, false, true, false, 1,
				5, 1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.resdistrict", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.servdistrict", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		tblStud.addIEP20Cell(new IEPParagraph(sec.getResDist(), FONT_BOLD, 1), false, true, true, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getServDist(), FONT_BOLD, 1), false, false, true, false, 1, 5, 1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.resschool", locale),
				FONT_SMALLER, 0), false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.demo.servschool", locale),
				FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);

		// The final value pair passes false for the third flag, unlike every earlier value row, so
		// the last row of the grid is styled differently from the rows above it.
		tblStud.addIEP20Cell(new IEPParagraph(sec.getResSchool(), FONT_BOLD, 1), false, true, false, false, 1, 5, 2);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getServSchool(), FONT_BOLD, 1), false, false, false, false, 1, 5, 1);

		// Signature lines: two columns of participants, separated by a narrow gap
		TightTable tblSign = new TightTable(8.0f, 1.0f, 8.0f);

		// Each participant block starts with three empty cells. The two outer ones differ from the
		// middle gap cell only by the third flag, giving a blank row above each name.
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		// Participant names are null-guarded to "". Part01 through Part07 fill the left column and
		// Part08 through Part14 the right, paired as 01/08, 02/09 and so on up to 07/14.
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart01() != null ? sec.getPart01() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart08() != null ? sec.getPart08() : "", FONT_SMALLER, 0));
		// Six spacer cells, twice the three-column width, separate one participant pair from the
		// next. The same block follows every pair except the last.
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		// Same three-row pattern as above for the second pair (Part02 left, Part09 right). Any new
		// participant slot must repeat the blank row, the name row and the six spacers to keep
		// columns aligned.
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart02() != null ? sec.getPart02() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart09() != null ? sec.getPart09() : "", FONT_SMALLER, 0));
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart03() != null ? sec.getPart03() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart10() != null ? sec.getPart10() : "", FONT_SMALLER, 0));
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart04() != null ? sec.getPart04() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart11() != null ? sec.getPart11() : "", FONT_SMALLER, 0));
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart05() != null ? sec.getPart05() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart12() != null ? sec.getPart12() : "", FONT_SMALLER, 0));
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart06() != null ? sec.getPart06() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart13() != null ? sec.getPart13() : "", FONT_SMALLER, 0));
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addCell(spacer7);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, true, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart07() != null ? sec.getPart07() : "", FONT_SMALLER, 0));
		tblSign.addIEPCell(new IEPParagraph("", FONT_SMALLER, 0), false, false, false, false, 0, 1, false, true);
		tblSign.addIEPCell(
				new IEPParagraph(sec.getPart14() != null ? sec.getPart14() : "", FONT_SMALLER, 0));

		// Same layout as tblEduSur, but with a wider final column (15.0f) for the longer safeguard
		// statements.
		TightTable tblPs = new TightTable(1.0f, 2.0f, 1.0f, 2.0f, 15.0f);

		// These fields use 'Y' for yes and 'X' for not applicable, unlike the surrogate question's
		// 'Y'/'N'. Any other char, including 'N', leaves both boxes unchecked.
		tblPs.addIEPCell(sec.getExplanationOfProSafe() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(sec.getExplanationOfProSafe() == 'X' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.part.prosafe", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		// Copy-of-ISP row, following the same 'Y'/'X' rule and five-cell pattern as the row above.
		tblPs.addIEPCell(sec.getCopyOfISP() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(sec.getCopyOfISP() == 'X' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.part.isp", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		// Copy-of-evaluation-report row, the third and last safeguard row in the same five-cell
		// layout.
		tblPs.addIEPCell(sec.getCopyOfEvalReport() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(sec.getCopyOfEvalReport() == 'X' ? this.getChecked() : this.getUnchecked(), 1);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na", locale), FONT_DEFAULT, 0),
				false, false, false, false, 0, 1, false, true);
		tblPs.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.general.part.eval", locale),
				FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, true);

		// From here on each addCell or addIEPCell on rootTable appends the next block of the
		// section, starting with an empty spacer row before the two title lines.
		rootTable.addCell(spacer7); // Empty row

		// The two title lines are bold with the trailing alignment argument 1, the same value used
		// for the centred-looking value cells in tblStud.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.title1", locale), FONT_BOLD, 1);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.title2", locale), FONT_BOLD, 1);
		rootTable.addCell(spacer7); // Empty row

		// Purpose
		rootTable.addCell(
				new IEPTitleCell(LanguageUtils.getResourceMessage("doc.isp.general.purpose.title", locale)));
		rootTable.addCell(spacer4);
		// The purpose table is added as one cell of rootTable. Its own columns are independent of
		// rootTable's layout.
		rootTable.addIEPCell(tblPurpose);

		rootTable.addCell(spacer4);

		rootTable.addCell(
				new IEPTitleCell(LanguageUtils.getResourceMessage("doc.isp.general.demo.title", locale)));
		rootTable.addIEPCell(tblStud);

		// Participants/Signatures
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.isp.general.part.title", locale)));
		rootTable.addCell(spacer4);
		// The signing instruction is bold and sits between the participants heading and two
		// spacer7 rows, which separate it from the signature grid.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.general.part.sign", locale), FONT_BOLD);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		// The signature table is placed after the instruction text and followed by a single spacer
		// before the safeguards heading.
		rootTable.addIEPCell(tblSign);
		rootTable.addCell(spacer7);

		// Procedural Safeguards
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.isp.general.ps.title", locale)));
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(tblPs);
		rootTable.addCell(spacer4);

		// borderCell and grayBorder frame the parent-attendance heading and the free-text contacts
		// below it. The pair of calls must stay in this order, border before each text.
		rootTable.addCell(borderCell);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.general.part.attend", locale)); // Parent Attendance
		rootTable.addCell(grayBorder);
		// Parent contacts are passed straight to IEPParagraph with no null guard, unlike the
		// participant names, and form the last row this section adds.
		rootTable.addIEPCell(new IEPParagraph(sec.getParentContacts()));

	}

	/**
	 * The instanceof test makes a null section return false, so only a non-null ISPGeneralSection
	 * or a subclass of it is accepted.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof ISPGeneralSection;
	}

}
