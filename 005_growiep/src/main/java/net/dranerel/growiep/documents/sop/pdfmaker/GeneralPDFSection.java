/*
 * Lays out the general section of an SOP document as PDF content. Organization details come from
 * the extraData map and field values come from the SopGeneralSection. It first builds four nested
 * tables, for student, school, person completing the form and post-secondary goals. It then
 * appends localized headings, spacers and those tables to the shared rootTable in page order.
 * canHandle accepts only SopGeneralSection instances, the type processInternal is parameterised
 * with.
 */
package net.dranerel.growiep.documents.sop.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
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
import net.dranerel.growiep.documents.sop.SopGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The generic parameter fixes the type of the sec argument that processInternal receives.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<SopGeneralSection> {

	/**
	 * Every nested table is fully built before anything is added to rootTable, and the sequence of
	 * rootTable calls afterwards fixes the vertical order on the page. pdfDocument, pdfWriter and
	 * growDocument are not used directly in this method.
	 */
	@Override
	public void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, final Locale locale,
			final net.dranerel.growiep.documents.Document growDocument, final SopGeneralSection sec, final TightTable rootTable,
			final Map<String, Object> extraData) throws PDFMakerException {
		isDistrict88(extraData);
		// Missing orgname, address1 or address2 entries become empty strings, so these three
		// locals are never null.
		final String orgName = getStringFromMap(extraData, "orgname").orElse(""); //$NON-NLS-1$
		final String addy1 = getStringFromMap(extraData, "address1").orElse(""); //$NON-NLS-1$
		final String addy2 = getStringFromMap(extraData, "address2").orElse(""); //$NON-NLS-1$

		final IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2F);
		topBorderCell.setBorderWidthTop(0.5F);
		final IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2F);
		bottomBorderCell.setBorderWidthBottom(0.5F);
		
		// Each row here must add up to three column spans, matching the three width values passed
		// in. A row of three span-1 labels is followed by a row of three span-1 values in the same
		// order, e.g. student name, date of birth and year of graduation. Across these rows the
		// second flag is true on every cell except the last one in its row.
		final TightTable tblStud = new TightTable(2F, 1f, 1f);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.studentname", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.dob", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.yog", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudentName(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, true, false, 1, 5, 1);
		// A null birth date prints as an empty string instead of being passed to the date
		// formatter; the same guard is used for the most recent IEP and completion dates.
		tblStud.addIEP20Cell(new IEPParagraph((sec.getBirthDate() != null) ? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "", PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, true, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getYearOfGrad(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 1);

		// The second label row follows the same three-span pattern as the first, with address,
		// home phone and most recent IEP date.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.address", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.homephone", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.mostrecentiep", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getStudentAddress(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, true, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getHomePhone(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, true, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph((sec.getMostRecentIEP() != null) ? PDFUtilities.getTwoDigitDateFormat().format(sec.getMostRecentIEP()) : "", PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 1);
	
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.primarydis", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 1, false, true);
		// Secondary disability spans two columns, so with primary disability at span 1 the row
		// still fills three columns. Its value cell below uses the same span of 2 so that values
		// stay aligned under their labels.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.secondarydis", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 2, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getPrimaryDisablility(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(sec.getSecondaryDisability(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, false, false, 1, 5, 2);

				
		// School info
		final TightTable tblSchool = new TightTable(2F, 1f, 1f);
		// Every school label and value spans all three columns, giving one full-width field per
		// line: name, then address, then phone.
		tblSchool.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.schoolname", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 3, false, true);
		tblSchool.addIEP20Cell(new IEPParagraph(sec.getCurrentSchoolName(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 3);
		tblSchool.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.schooladdress", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 3, false, true);
		tblSchool.addIEP20Cell(new IEPParagraph(sec.getCurrentSchoolAddress(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false,  1, 5, 3);
		tblSchool.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.schoolphone", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 3, false, true);
		// The last value cell passes false for the flag that the name and address values set to
		// true.
		tblSchool.addIEP20Cell(new IEPParagraph(sec.getCurrentSchoolPhone(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, false, false,  1, 5, 3);

				
		final TightTable tblCreator = new TightTable(2F, 1f, 1f);
		// Person completing spans two columns and the completion date spans one, and the value row
		// below mirrors those spans. The contact label and value then take a full-width row of
		// three.
		tblCreator.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.personcompleting", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, true, false, false, 0, 2, false, true);
		tblCreator.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.summarycompleted", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 1, false, true);
		tblCreator.addIEP20Cell(new IEPParagraph(sec.getPersonsCompletingForm(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, true, true, false,  1, 5, 2);
		tblCreator.addIEP20Cell(new IEPParagraph((sec.getDateCompleted() != null) ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDateCompleted()) : "", PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false,  1, 5, 1);
		tblCreator.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.contactinfo", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 3, false, true);
		tblCreator.addIEP20Cell(new IEPParagraph(sec.getContactInformation(), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT), false, false, true, false,  1, 5, 3);


		
		// Single-column table. Each goal is a label, a spacer4 gap, then its value in the default
		// font rather than bold, as used in the other tables.
		final TightTable tblPostSec = new TightTable(1F);
		// Only this first goal label passes true as its first flag; the later labels pass false.
		tblPostSec.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.goals.postsec", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), true, false, false, false, 0, 1, false, true);
		tblPostSec.addCell(spacer4);
		tblPostSec.addIEP20Cell(new IEPParagraph(sec.getPostSecondaryEducationandTrainingOutcomes(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 1);
		tblPostSec.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.goals.empl", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 1, false, true);
		tblPostSec.addCell(spacer4);
		tblPostSec.addIEP20Cell(new IEPParagraph(sec.getEmploymentOutcome(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 1);
		tblPostSec.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.goals.idependent", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT), false, false, false, false, 0, 1, false, true);
		tblPostSec.addCell(spacer4);
		tblPostSec.addIEP20Cell(new IEPParagraph(sec.getIndependentLivingOutcome(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, false, true, false, 1, 5, 1);
		// The closing note is centered, unlike every other label in these tables, and has no value
		// cell after it.
		tblPostSec.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.attachcopies", locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_CENTER), false, false, false, false, 0, 1, false, true);

		
		
		// From here on, content is added to rootTable in page order: a spacer, the title, the
		// description, the organization block, then each titled nested table.
		rootTable.addCell(spacer7);
		
		
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.title", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER); //$NON-NLS-1$
		rootTable.addCell(spacer7);

		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.general.desc", locale), PDFUtilities.FONT_SMALL_BOLD, 0);
		rootTable.addCell(spacer7);
		// Because orgName comes from orElse(""), this block runs on every call. Absent entries
		// print as empty centered cells rather than being left out.
		if (orgName != null) {
			rootTable.addIEPCell(orgName, PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER);
			rootTable.addIEPCell(addy1, PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER);
			rootTable.addIEPCell(addy2, PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER);
		}
		rootTable.addCell(spacer7);
				
		// An IEPTitleCell heading comes before each nested table, so the student, school and
		// creator blocks each start with their own localized title.
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.title", locale)));

		rootTable.addIEPCell(tblStud);
		

		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.school.title", locale)));
		rootTable.addIEPCell(tblSchool);

		/* Person completing the form */
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.general.studinfo.creator.title", locale)));
		rootTable.addIEPCell(tblCreator);

		/* Post-secondary goals */
		rootTable.addCell(spacer7);
		// The goals block gets an extra spacer7 before its heading and a description paragraph
		// framed by spacer4 gaps before its table.
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.general.goals.title", locale)));
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.general.goals.desc", locale), PDFUtilities.FONT_SMALL_BOLD, 0);
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(tblPostSec);

	}


	/**
	 * Returns true only for SopGeneralSection instances; a null section gives false, because
	 * instanceof is false for null.
	 */
	@Override
	public boolean canHandle(final Section section) {
		return (section instanceof SopGeneralSection);
	}

	
}
