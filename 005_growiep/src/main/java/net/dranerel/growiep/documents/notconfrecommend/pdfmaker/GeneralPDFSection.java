/*
 * Renders the general section of the notice-and-recommendation letter into the PDF.
 * processInternal builds several nested TightTables from the NotConfRecommendGeneralSection's
 * getters and localized resource messages. It then appends them to the caller's rootTable in a
 * fixed top-to-bottom order, separated by the inherited spacer cells. canHandle is the type check
 * that lets this renderer be chosen only for that section type.
 */
package net.dranerel.growiep.documents.notconfrecommend.pdfmaker;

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
import net.dranerel.growiep.documents.notconfrecommend.NotConfRecommendGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The type parameter fixes the section type that processInternal receives, so the getters below
 * are called without a cast.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<NotConfRecommendGeneralSection> {

	/**
	 * Only rootTable and the section are used; the document, writer and extraData are accepted for
	 * the shared signature. Nothing is written directly, so the order of the addCell calls at the
	 * end is the order of the letter.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, NotConfRecommendGeneralSection sec, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {
		// Six relative widths for one row of three label/value pairs: date, student name and birth
		// date.
		TightTable tblStud = new TightTable(1f, 4f, 2.5f, 6f, 3.5f, 3f);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		// A null document date prints as an empty cell rather than failing the format call. The
		// birth date below does the same, and both use the two-digit date format.
		tblStud.addIEPCell(new IEPParagraph(sec.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDocumentDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.studentname", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph(sec.getStudentName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.dob", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph(sec.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		
		// Four columns hold meeting date and time on one row, and location on the next. The
		// meeting date uses the long date format, unlike the student dates above.
		TightTable tblDate = new TightTable(1.4f, 8f, 1f, 8f);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph(sec.getMeetingDate() != null ? PDFUtilities.getLongDateFormat().format(sec.getMeetingDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.time", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph(sec.getMeetingTime(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.location", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		// The location value passes 3 where every other value passes 1, and the table has four
		// columns. After the one-column location label, those three make up the rest of the row.
		tblDate.addIEPCell(new IEPParagraph(sec.getMeetingLocation(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 3, true);
		
		// Nine rows pair a narrow checkbox column with a wide text column. Each box reflects the
		// matching isDetermineN flag, and the boxes are independent, so any number can be checked.
		TightTable tblPurpose = new TightTable(1f, 16f);
		tblPurpose.addIEPCell(sec.isDetermine1() ? getChecked() : getUnchecked(), 1);
		// The first option's label and the eligibility-determination text are joined with a
		// newline, so both appear in the same cell.
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d1", l) + "\n" + sec.getEligDetermination()), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine2() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d2", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine3() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d3", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine4() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d4", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine5() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d5", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine6() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d6", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine7() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d7", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine8() ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d8", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.isDetermine9() ? getChecked() : getUnchecked(), 1);
		// The last option appends the free-text value after a space. A null getOtherText is
		// replaced by an empty string, so the label then ends in a trailing space.
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.d9", l) + " " + (sec.getOtherText() != null ? sec.getOtherText() : "")), false, false, false, false, 0, 1, true);
		
		// The two rows here are mutually exclusive by construction, because both read the same
		// char.
		TightTable tblAgree = new TightTable(1f, 16f);
		// 'Y' checks the agree box and 'N' checks the do-not-agree box. Any other value, including
		// an unset one, leaves both boxes unchecked.
		tblAgree.addIEPCell(sec.getWaived() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblAgree.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.agree", l)), false, false, false, false, 0, 1, true);
		tblAgree.addIEPCell(sec.getWaived() == 'N' ? getChecked() : getUnchecked(), 1);
		tblAgree.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.donot", l)), false, false, false, false, 0, 1, true);
		
		// The date and parent-signature labels are each followed by an empty cell. That leaves
		// blank space to be filled in by hand on paper, not from section data.
		TightTable tblSignature = new TightTable(1f, 4f, 4f, 10f);
		tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.parentsig", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
		
		// Contact name, title and phone are laid out as three label/value pairs in the same style
		// as the student row.
		TightTable tblProSafe = new TightTable(1f, 6f, 1f, 6f, 1f, 3.5f);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.name", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.title", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactTitle(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.phone", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactPhone(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		
		// One cell with a 15-point minimum height serves as the blank filler in every spacer
		// position of the closing table.
		IEPCell spacer = new IEPCell();
		spacer.setMinimumHeight(15f);
		// The two-column closing puts the spacer in the left column of each row, which shifts the
		// text to the right column. Rows are: the sincerely line, a blank gap, an empty signature
		// cell, the signer's name, and the signer's title.
		TightTable tblSincerely = new TightTable(2);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.sincerely", l), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		tblSincerely.addCell(spacer);
		tblSincerely.addCell(spacer);
		tblSincerely.addCell(spacer);
		// This empty paragraph differs from the name and title cells only in the third flag. It is
		// the line where the signer writes, not a data value.
		tblSincerely.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 0, 1, true);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureName(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		// A plain empty cell here, instead of the spacer, fills the left column of the title row
		// without the 15-point minimum height.
		tblSincerely.addIEPCell("");
		tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureTitle(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		
		// The calls from here on fix the page order: title, student row, greeting, text1, meeting
		// details, text2, and the purpose options. After those come the bold check-one
		// instruction, text3, agree choice, signature line, text4, contact details and closing.
		// Reordering these lines reorders the letter.
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.title", l)));
		rootTable.addCell( spacer4 );
		rootTable.addIEPCell(tblStud);
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		// The greeting is built as the resource word, a space, the section's parent names and a
		// colon.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.dear", l) + " " + sec.getParentNames() + ":");
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.text1", l));
		rootTable.addCell( spacer4 );
		rootTable.addIEPCell(tblDate);
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.text2", l));
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(tblPurpose);
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		// This passes the bold font explicitly, while the other free-text paragraphs added to
		// rootTable here use the single-argument form.
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.checkone", l), PDFUtilities.FONT_BOLD);
		rootTable.addCell( spacer4 );
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.text3", l));
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(tblAgree);
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(tblSignature);
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.notconfrecommend.gen.text4", l));
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(tblProSafe);
		rootTable.addCell( spacer7 );
		rootTable.addCell( spacer7 );
		rootTable.addIEPCell(tblSincerely);
		
	}
	
	/**
	 * Dispatch is by runtime type. Subclasses of NotConfRecommendGeneralSection also match, and a
	 * null section yields false because instanceof is false for null.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof NotConfRecommendGeneralSection;
	}
	

}
