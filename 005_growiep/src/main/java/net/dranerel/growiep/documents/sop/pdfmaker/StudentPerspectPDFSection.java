/*
 * Renders a student-perspective section into the PDF. processInternal first builds three
 * sub-tables: the accommodations table with one row per filled-in accommodation, the "completed
 * by" table and the independence table. It then stacks them, together with localized headings, the
 * three question answers and spacer cells, into one root table and adds that table to the iText
 * Document in a single call. The watermark, if any, is written before the table is added.
 * canHandle is the type test that ties this renderer to SopStudentPerspectSection objects.
 */
package net.dranerel.growiep.documents.sop.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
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
import net.dranerel.growiep.documents.sop.SopStudentPerspectSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The generic argument types the section parameter of processInternal. spacer7, spacer4,
 * grayBorder, generateRoot, getChecked, getUnchecked and addWatermark are not declared here, so
 * they come from AbstractPDFSection.
 */
public class StudentPerspectPDFSection extends
		AbstractPDFSection<SopStudentPerspectSection> {

	/**
	 * Only builds objects in memory until the final pdfDocument.add. A failure before then leaves
	 * nothing of this section in the document. pdfWriter and extraData are used only for the
	 * watermark, and growDocument is not read.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale, net.dranerel.growiep.documents.Document growDocument, SopStudentPerspectSection sec, Map<String,Object> extraData)  throws PDFMakerException {
		
		TightTable tblRoot = generateRoot();
		// The table takes three arguments, and the header and each data row below add exactly
		// three cells. Any new column needs a matching cell in the header and in every row.
		TightTable tblAccommodations = new TightTable (10, 1, 1);
		// The three header cells always appear, even when no accommodation is filled in. In that
		// case the table is a header with no rows.
		tblAccommodations.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.studentperspect.col1", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT), true, true, true, false, Element.ALIGN_LEFT, 1, false, true);
		tblAccommodations.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.studentperspect.col2", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT), true, true, true, false, Element.ALIGN_LEFT, 1, false, true);
		tblAccommodations.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.studentperspect.col3", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, false, true);
		// Each of the ten slots becomes a row only if its text is non-null and not just
		// whitespace. Blank slots are skipped without leaving a gap, so filled slots 2 and 5 give
		// a two-row table. The Y/N marks are read only for slots that are shown.
		if (sec.getAccommodations1()!=null && sec.getAccommodations1().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations1()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			// The effective flag is a char. 'Y' checks the second column and 'N' checks the third.
			// Any other value, for example an unset one, leaves both boxes unchecked rather than
			// failing.
			tblAccommodations.addIEPCell((sec.getEffective1()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective1()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations2()!=null && sec.getAccommodations2().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations2()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective2()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective2()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations3()!=null && sec.getAccommodations3().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations3()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective3()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective3()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations4()!=null && sec.getAccommodations4().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations4()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective4()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective4()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations5()!=null && sec.getAccommodations5().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations5()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective5()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective5()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations6()!=null && sec.getAccommodations6().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations6()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective6()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective6()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations7()!=null && sec.getAccommodations7().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations7()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective7()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective7()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations8()!=null && sec.getAccommodations8().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations8()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective8()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective8()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations9()!=null && sec.getAccommodations9().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations9()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective9()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective9()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		if (sec.getAccommodations10()!=null && sec.getAccommodations10().trim().length()>0) {
			tblAccommodations.addIEPXCell(15, new IEPParagraph(sec.getAccommodations10()), false, true, true, false, Element.ALIGN_LEFT, 4, 1, 3);
			tblAccommodations.addIEPCell((sec.getEffective10()=='Y' ? getChecked() : getUnchecked()), false, true, true, false, Element.ALIGN_CENTER, 1, true);
			tblAccommodations.addIEPCell((sec.getEffective10()=='N' ? getChecked() : getUnchecked()), false, false, true, false, Element.ALIGN_CENTER, 1, true);
		}
		// Eight arguments match the eight cells added below: four checkbox and label pairs for
		// student, parent, teacher and other support person. The flags are independent booleans,
		// so several boxes can be checked at once.
		TightTable tblBy = new TightTable(1, 3, 1, 3, 1, 3, 1, 12);
		tblBy.addIEPCell((sec.isStudent() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		tblBy.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.stu", locale));
		tblBy.addIEPCell((sec.isParent() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		tblBy.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.par", locale));
		tblBy.addIEPCell((sec.isTeacher() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		tblBy.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.tea", locale));
		tblBy.addIEPCell((sec.isOtherSupportPerson() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		// The "other" label and the person's name share one paragraph, so they fill a single cell
		// as one line with the name underlined after the label.
		IEPParagraph pOther = new IEPParagraph(); 
		pOther.add(new Chunk(LanguageUtils.getResourceMessage("doc.sop.studentperspect.oth", locale) + " ", PDFUtilities.FONT_DEFAULT));
		if (sec.getOtherSupportPersonName()!=null
				&& sec.getOtherSupportPersonName().trim().length()>0) {
			pOther.add(new Chunk(sec.getOtherSupportPersonName(), PDFUtilities.getDefaultUnderlined()));
		} else {
			pOther.add(new Chunk("                        \t\t\t.", PDFUtilities.getDefaultUnderlined()));
		}
		tblBy.addIEPCell(pOther);
		// Five arguments match the five cells added. The last cell is empty and only pads out the
		// row after the two checkbox and label pairs.
		TightTable tblBy2 = new TightTable(1,6,1,6,18);
		// getIndependently is a single char. 'A' checks the first box and 'B' the second, and any
		// other value leaves both unchecked. Because it is one value, at most one of the two boxes
		// can be checked.
		tblBy2.addIEPCell((sec.getIndependently()=='A' ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		tblBy2.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.ind", locale));
		tblBy2.addIEPCell((sec.getIndependently()=='B' ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
		tblBy2.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.with", locale));
		tblBy2.addIEPCell("");

		// The root table is filled strictly in reading order, so the order of these calls is the
		// vertical order of the printed section. spacer7 and spacer4 separate blocks.
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.title1", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.title2", locale)));
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.desc", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.q1", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		// Each question label is followed by a gray border cell and a small spacer before the
		// answer text. The fourth question is the exception: it goes straight to the
		// accommodations table with no border.
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		// Answers are passed as stored, with no null or blank check, unlike the accommodation and
		// name fields above.
		tblRoot.addIEPCell(sec.getQuestion1());
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.q2", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(sec.getQuestion2());
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.q3", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(sec.getQuestion3());
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.q4", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblAccommodations);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.studentperspect.completedby", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_LEFT);
		tblRoot.addIEPCell(tblBy);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(tblBy2, Element.ALIGN_LEFT);
		// The status is compared with == against Section.STATUS_IN_PROGRESS. Only in-progress
		// sections get the watermark, and it is placed before the content is added.
		if (sec.getStatus()==Section.STATUS_IN_PROGRESS) addWatermark(pdfDocument, pdfWriter, extraData);
		// iText's checked DocumentException is turned into PDFMakerException. Only the localized
		// message is passed on to the caller.
		try {
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}

	/**
	 * Gives a renderer selector a type check. Subclasses of SopStudentPerspectSection also match,
	 * and null returns false.
	 */
	@Override
	public boolean canHandle(Section section) {
		return (section instanceof SopStudentPerspectSection);
	}

}
