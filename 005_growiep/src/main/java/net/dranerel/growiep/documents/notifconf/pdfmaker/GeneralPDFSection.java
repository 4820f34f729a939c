/*
 * Renders the notifconf general section into the PDF as a letter. processInternal reads the
 * NotifConfGeneralSection fields and locale-resolved resource messages and builds seven
 * TightTables: student, greeting, meeting date/time/location, purposes, signature lines, contact
 * and closing. It then appends them to the caller's rootTable in page order, with spacer cells and
 * free-text paragraphs between them. addPart is the helper that fills the signature table, and
 * canHandle accepts only NotifConfGeneralSection instances. Nothing is written to pdfDocument or
 * pdfWriter directly; all output goes through rootTable.
 */
package net.dranerel.growiep.documents.notifconf.pdfmaker;

import com.itextpdf.text.Chunk;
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
import net.dranerel.growiep.documents.notifconf.NotifConfGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

public class GeneralPDFSection extends AbstractGeneralPDFSection<NotifConfGeneralSection> {

	/**
	 * Every sub-table is built first and only then added to rootTable, so the order of the
	 * rootTable calls at the end decides what appears where, not the order of construction. The
	 * locale selects the wording of each label; growDocument and extraData are not read here.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale, net.dranerel.growiep.documents.Document growDocument,
			NotifConfGeneralSection section, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {

		///////////////////////////////////////////////////////////////////
		// STUDENT
		///////////////////////////////////////////////////////////////////

		TightTable tblStud = new TightTable(1, 2, 2.5f, 8, 3.3f, 2);
		// The six widths match the six cells below, which form one row: date label, date, name
		// label, name with number, birth-date label, birth date. Label cells pass false as the
		// third flag and value cells pass true.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.date", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		// A null document date prints as an empty cell instead of being formatted; the birth date
		// below follows the same rule.
		tblStud.addIEPCell(
				new IEPParagraph(section.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(section.getDocumentDate()) : "", PDFUtilities.FONT_BOLD, 1),
				false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.studentname", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1,
				true);
		// The student number is wrapped in parentheses after the name, so a name followed by
		// number 1234 prints as the name then (1234).
		tblStud.addIEPCell(new IEPParagraph(section.getStudentName() + " (" + section.getStudentNumber() + ")", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.dob", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(
				new IEPParagraph(section.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(section.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false,
				1, 1, true);

		///////////////////////////////////////////////////////////////////
		// DEAR
		///////////////////////////////////////////////////////////////////

		TightTable tblDear = new TightTable(1, 20);
		// Two widths, six cells: the greeting label sits beside the parent names and a trailing
		// colon. Each address line then gets its own row behind an empty left cell. The two
		// leading spaces indent each value.
		tblDear.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.dear", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDear.addIEPCell(new IEPParagraph("  " + section.getParentNames() + ":"), false, false, false, false, 0, 1, true);
		tblDear.addIEPCell(new IEPParagraph(""), false, false, false, false, 0, 1, true);
		tblDear.addIEPCell(new IEPParagraph("  " + section.getParentAddressLine1()), false, false, false, false, 0, 1, true);
		tblDear.addIEPCell(new IEPParagraph(""), false, false, false, false, 0, 1, true);
		tblDear.addIEPCell(new IEPParagraph("  " + section.getParentAddressLine2()), false, false, false, false, 0, 1, true);

		///////////////////////////////////////////////////////////////////
		// DATE/TIME/LOC
		///////////////////////////////////////////////////////////////////

		TightTable tblDate = new TightTable(1.4f, 8, 1, 8);
		// The first row holds the date and time label/value pairs. The location value passes 3
		// where the others pass 1, so together with its label it fills the second row of four
		// columns. The meeting date uses the long format, unlike the two-digit dates above, and a
		// null date leaves the cell empty.
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.date", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(
				new IEPParagraph(section.getMeetingDate() != null ? PDFUtilities.getLongDateFormat().format(section.getMeetingDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false,
				1, 1, true);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.time", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph(section.getMeetingTime(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.location", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph(section.getMeetingLocation(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 3, true);

		///////////////////////////////////////////////////////////////////
		// PURPOSE
		///////////////////////////////////////////////////////////////////

		TightTable tblPurpose = new TightTable(1f, 8f, 8f);
		// Each of the ten purposes is a three-cell row matching the three widths. The row holds a
		// checked or unchecked box chosen by the section's boolean, then a short label and its
		// description, both from resource keys numbered 1 to 10.
		tblPurpose.addIEPCell(section.isPurpose1() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p1", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p1d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose2() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p2", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p2d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose3() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p3", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p3d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose4() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p4", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p4d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose5() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p5", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p5d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose6() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p6", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p6d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose7() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p7", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p7d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose8() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p8", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p8d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose9() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p9", locale)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p9d", locale)), false, false, false, false, 0, 1, true);

		tblPurpose.addIEPCell(section.isPurpose10() ? getChecked() : getUnchecked(), 1);
		// The tenth purpose appends the section's free text after a dash, so other text
		// "transport" prints as the p10 label, " - ", then "transport".
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p10", locale) + " - " + section.getOtherText()), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.p10d", locale)), false, false, false, false, 0, 1, true);

		///////////////////////////////////////////////////////////////////
		// SIGNATURES
		///////////////////////////////////////////////////////////////////

		TightTable tblSign = new TightTable(10f, 1f, 10f);
		// The twenty part lines are paired into at most ten rows, odd parts on the left and even
		// parts on the right. addPart drops a pair when both sides are blank, so later pairs move
		// up rather than leaving gaps.
		addPart(tblSign, section.getPart1(), section.getPart2());
		addPart(tblSign, section.getPart3(), section.getPart4());
		addPart(tblSign, section.getPart5(), section.getPart6());
		addPart(tblSign, section.getPart7(), section.getPart8());
		addPart(tblSign, section.getPart9(), section.getPart10());
		addPart(tblSign, section.getPart11(), section.getPart12());
		addPart(tblSign, section.getPart13(), section.getPart14());
		addPart(tblSign, section.getPart15(), section.getPart16());
		addPart(tblSign, section.getPart17(), section.getPart18());
		addPart(tblSign, section.getPart19(), section.getPart20());

		///////////////////////////////////////////////////////////////////
		// PRO SAFE
		///////////////////////////////////////////////////////////////////

		TightTable tblProSafe = new TightTable(1, 6, 1, 6, 1, 3.5f);
		// Six widths for one row of three label/value pairs: contact name, title and phone.
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.name", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(section.getContactName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.title", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(section.getContactTitle(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.phone", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(section.getContactPhone(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);

		///////////////////////////////////////////////////////////////////
		// SINCERELY
		///////////////////////////////////////////////////////////////////

		TightTable tblSincerely = new TightTable(2);
		// One spacer instance with a 15-unit minimum height is reused for every filler position in
		// this table.
		IEPCell spacer = new IEPCell();
		spacer.setMinimumHeight(15f);
		// Cells go in a fixed sequence: closing word, a blank cell flagged like the value cells,
		// then the signer's name and title, with spacers and an empty cell between them. Each
		// cell's position depends on that sequence, so inserting or removing one shifts all that
		// follow.
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notifconf.gen.sincerely", locale), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		tblSincerely.addCell(spacer);

		tblSincerely.addCell(spacer);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 0, 1, true);
		tblSincerely.addCell(spacer);

		tblSincerely.addIEPCell(new IEPParagraph(section.getSignatureName(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		tblSincerely.addIEPCell("");
		tblSincerely.addIEPCell(new IEPParagraph(section.getSignatureTitle(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);

		///////////////////////////////////////////////////////////////////
		// SETUP FINAL DOCUMENT
		///////////////////////////////////////////////////////////////////

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);

		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.notifconf.title", locale)));
		rootTable.addCell(spacer4);

		rootTable.addIEPCell(tblStud);
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(tblDear);
		rootTable.addCell(spacer7);

		// Plain strings go through the String form of addIEPCell; these paragraphs come from
		// resource keys, not from section data.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.inorder", locale));
		rootTable.addCell(spacer4);

		rootTable.addIEPCell(tblDate);
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.text1", locale));
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.purpose", locale));
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(tblPurpose);
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.text2", locale));
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(tblSign);
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.text3", locale));
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(tblProSafe);
		rootTable.addCell(spacer7);

		// The extra spacer7 before the closing table and the four after it widen the gaps;
		// removing them moves the cc line up.
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(tblSincerely);
		rootTable.addCell(spacer7);

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);

		// The cc line is the localized label, one space, then the section's cc value.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notifconf.gen.cc", locale) + " " + section.getCc());
	}

	// Adds a row of two signature lines, skipped when both are blank.
	private void addPart(TightTable table, String line1, String line2) {
		// A null table returns at once without adding anything.
		if (table == null) {
			return;
		}
		// A side counts as blank when it is null or only whitespace after trim. So "  " paired
		// with null skips the row, while a name paired with null still prints a row with an empty
		// right side.
		if ((line1 == null || line1.trim().length() <= 0) && (line2 == null || line2.trim().length() <= 0)) {
			return;
		}

		// A negative text rise moves each name 16 units down from its normal baseline within its
		// cell.
		int rise = -16;

		IEPCell spacer = new IEPCell();
		spacer.setMinimumHeight(15f);

		// A null side becomes an empty chunk, so a printed row always has both signature cells,
		// with the spacer filling the narrow middle width between them.
		Chunk sig1 = new Chunk(line1 == null ? "" : line1, PDFUtilities.FONT_SMALLER);
		sig1.setTextRise(rise);
		table.addIEPCell(sig1, false, false, true, false);

		table.addCell(spacer);

		Chunk sig2 = new Chunk(line2 == null ? "" : line2, PDFUtilities.FONT_SMALLER);
		sig2.setTextRise(rise);
		table.addIEPCell(sig2, false, false, true, false);

		// Three spacer7 cells, one per width of the signature table, add a filler row under each
		// printed signature row.
		table.addCell(spacer7);
		table.addCell(spacer7);
		table.addCell(spacer7);
	}

	@Override
	public boolean canHandle(Section section) {
		// instanceof is false for null, so a null section is never accepted.
		return section instanceof NotifConfGeneralSection;
	}

}
