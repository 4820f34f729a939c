/*
 * Lays out the demographic part of an SOP document as one PDF table. processInternal reads the
 * student's name, address, birth date and disabilities from the document's general section, and
 * every other field from the SopDemoSection. It builds nested TightTables: the student profile
 * grid, checkbox tables for exit reason, ethnicity and post-secondary plans, a yes/no permission
 * table and a signature block. It then places them, in a fixed order, into the root table from
 * generateRoot, adds a watermark to in-progress sections and adds the root to the iText document.
 * canHandle restricts this renderer to SopDemoSection instances.
 */
package net.dranerel.growiep.documents.sop.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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
import net.dranerel.growiep.documents.sop.SopDemoSection;
import net.dranerel.growiep.documents.sop.SopDocumentDetails;
import net.dranerel.growiep.documents.sop.SopGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The type parameter means processInternal receives the section already typed as SopDemoSection;
 * canHandle is the runtime check that matches it.
 */
public class DemoPDFSection extends AbstractPDFSection<SopDemoSection> {

	/**
	 * All tables are built first and added to pdfDocument only at the end, so nothing is written
	 * if an exception is thrown partway through.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter,
			Locale l, net.dranerel.growiep.documents.Document document,
			SopDemoSection section, Map<String, Object> watermarkData) throws PDFMakerException {

		// The cast assumes every document reaching this renderer carries SopDocumentDetails; any
		// other details type throws ClassCastException before any output.
		SopDocumentDetails sopDetail = (SopDocumentDetails) document.getDocumentDetails();
		SopGeneralSection gen = sopDetail.getGeneralSection();
		
		TightTable tblRoot = generateRoot();
		// Three columns with relative widths 2:1:1, so the first column takes half the width.
		// Every row's cells span three columns in total, for example the student name (span 2)
		// followed by the date of birth (span 1). A row whose spans don't add up would shift every
		// later cell.
		TightTable tblStud = new TightTable(2.0f, 1.0f, 1.0f);
		
		// Rows alternate: a row of small-font labels, then a row of bold values placed under the
		// matching labels with the same spans.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.studname", l), PDFUtilities.FONT_SMALLER, 0),
				false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.dob", l), PDFUtilities.FONT_SMALLER, 0),
				false, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(gen.getStudentName(), PDFUtilities.FONT_BOLD, 1),
				false, true, true, false, 1, 5, 2);
		// A null birth date prints as an empty cell instead of being passed to the formatter.
		tblStud.addIEP20Cell(new IEPParagraph((gen.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(gen.getBirthDate()) : ""), PDFUtilities.FONT_BOLD, 1),
				false, false, true, false, 1, 5, 1);
		
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.studadd", l), PDFUtilities.FONT_SMALLER, 0),
				false, true, false, false, 0, 2, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.gender", l), PDFUtilities.FONT_SMALLER, 0),
				false, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(gen.getStudentAddress(), PDFUtilities.FONT_BOLD, 1),
				false, true, true, false, 1, 5, 2);
		// Gender matching ignores case, so "m" shows the localized male text. A null or any other
		// code, such as "X", keeps the literal "n/a", which is not taken from the resource bundle.
		String gen2 = "n/a";
		if(section.getGender() != null) {
			if(section.getGender().equalsIgnoreCase("M")) {
				gen2 = LanguageUtils.getResourceMessage("general.gender.male", l);
			} else if(section.getGender().equalsIgnoreCase("F")) {
				gen2 = LanguageUtils.getResourceMessage("general.gender.female", l);
			}
		}
		tblStud.addIEP20Cell(new IEPParagraph(gen2, PDFUtilities.FONT_BOLD, 1),
				false, false, true, false, 1, 5, 1);
		
		// This row reverses the spans (1 then 2), so the primary disability sits under the first
		// column and the secondary disability spans the other two.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.pridis", l), PDFUtilities.FONT_SMALLER, 0),
				false, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.secdis", l), PDFUtilities.FONT_SMALLER, 0),
				false, false, false, false, 0, 2, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(gen.getPrimaryDisablility(), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(gen.getSecondaryDisability(), PDFUtilities.FONT_BOLD, 1),
				false, false, false, false, 1, 5, 2);
		
		// Phone, graduation date and state SIS number each take one of the three columns.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.stuphone", l), PDFUtilities.FONT_SMALLER, 0),
				true, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.dategrad", l), PDFUtilities.FONT_SMALLER, 0),
				true, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.sis", l), PDFUtilities.FONT_SMALLER, 0), 
				true, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(section.getStudentContactPhone(), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		// A null graduation date gives an empty cell, handled the same way as the birth date.
		tblStud.addIEP20Cell(new IEPParagraph((section.getGraduationDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(section.getGraduationDate()) : ""), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(section.getStateSisNumber(), PDFUtilities.FONT_BOLD, 1),
				false, false, false, false, 1, 5, 1);

		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.parname", l), PDFUtilities.FONT_SMALLER, 0),
				true, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.homephone", l), PDFUtilities.FONT_SMALLER, 0),
				true, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.cellphone", l), PDFUtilities.FONT_SMALLER, 0),
				true, false, false, false, 0, 1, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(section.getParentNames(), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(section.getParentHomePhone(), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(section.getParentCellPhone(), PDFUtilities.FONT_BOLD, 1),
				false, false, false, false, 1, 5, 1);
		
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.paradd", l), PDFUtilities.FONT_SMALLER, 0),
				true, true, false, false, 0, 1, false, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.email", l), PDFUtilities.FONT_SMALLER, 0),
				true, false, false, false, 0, 2, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(section.getParentAddress(), PDFUtilities.FONT_BOLD, 1),
				false, true, false, false, 1, 5, 1);
		tblStud.addIEP20Cell(new IEPParagraph(section.getParentEmail(), PDFUtilities.FONT_BOLD, 1),
				false, false, false, false, 1, 5, 2);
		
		// The district label and its value each span all three columns, closing the fixed grid.
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.dist", l), PDFUtilities.FONT_SMALLER, 0),
				true, false, false, false, 0, 3, false, true);
		tblStud.addIEP20Cell(new IEPParagraph(section.getSchoolDistrict(), PDFUtilities.FONT_BOLD, 1),
				false, false, false, false, 1, 5, 3);

		// A two-column table with widths 1:16, giving a narrow checkbox column and a wide label
		// column. The heading spans both columns, the two spacers fill one spacer row, and each of
		// the five checkbox/label pairs then fills a row.
		TightTable tblExit = new TightTable(1.0f, 16.0f);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.exited", l), PDFUtilities.FONT_SMALLER, 0),
				true, false, false, false, 0, 2, false, true);
		tblExit.addCell(spacer4);
		tblExit.addCell(spacer4);
		// Each flag picks either the checked or the unchecked image. The flags are read on their
		// own, so more than one exit reason can appear ticked.
		tblExit.addIEPCell(section.isExitedWithHSDiploma() ? getChecked() : getUnchecked(), 1);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.hsdip", l)), false, false, false, false, 0, 1, false, true);
		tblExit.addIEPCell(section.isExitedCertficate() ? getChecked() : getUnchecked(), 1);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.cert", l)), false, false, false, false, 0, 1, false, true);
		tblExit.addIEPCell(section.isExitedMaxAge() ? getChecked() : getUnchecked(), 1);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.maxage", l)), false, false, false, false, 0, 1, false, true);
		tblExit.addIEPCell(section.isExitedDroppedOut() ? getChecked() : getUnchecked(), 1);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.dropout", l)), false, false, false, false, 0, 1, false, true);
		tblExit.addIEPCell(section.isExitedUnknown() ? getChecked() : getUnchecked(), 1);
		tblExit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.unknown", l)), false, false, false, false, 0, 1, false, true);
		// The exit table fills a single column of the student grid; the ethnicity table that
		// follows spans the remaining two, which completes that row of three.
		tblStud.addIEPCell(tblExit, false, true, false, false);
		
		TightTable tblEth = new TightTable(1.0f, 16.0f);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage(
				"doc.sop.demo.eth", l), PDFUtilities.FONT_SMALLER, 0),
				true, false, false, false, 0, 2, false, true);
		tblEth.addCell(spacer4);
		tblEth.addCell(spacer4);
		tblEth.addIEPCell(section.isEthAfricanAmerican() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.african", l)), false, false, false, false, 0, 1, false, true);
		tblEth.addIEPCell(section.isEthAmericanIndian() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.indian", l)), false, false, false, false, 0, 1, false, true);
		tblEth.addIEPCell(section.isEthAsian() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.asian", l)), false, false, false, false, 0, 1, false, true);
		tblEth.addIEPCell(section.isEthHispanic() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.hispanic", l)), false, false, false, false, 0, 1, false, true);
		tblEth.addIEPCell(section.isEthWhite() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.white", l)), false, false, false, false, 0, 1, false, true);
		tblEth.addIEPCell(section.isEthNoneIndicated() ? getChecked() : getUnchecked(), 1);
		tblEth.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.ni", l)), false, false, false, false, 0, 1, false, true);
		// The two spacer cells complete a trailing full-width row in this two-column table.
		tblEth.addCell(spacer7);
		tblEth.addCell(spacer7);
		// The colspan of 2 is what makes this row add up to three columns together with the exit
		// table.
		tblStud.addIEPCellColspan(tblEth, 2);
		
		// The post-secondary heading spans all three grid columns; the options table below also
		// spans three.
		tblStud.addIEP20Cell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.postsec", l)), true, false, false, false, 0, 5, 3);

		// A 1:33 width ratio keeps the checkbox column very narrow because this table stretches
		// across the full grid width.
		TightTable tblPost = new TightTable(1.0f, 33.0f);
		tblPost.addIEPCell(section.isPostSecAttendPost() ? getChecked() : getUnchecked(), 1);
		tblPost.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.train", l)), false, false, false, false, 0, 1, false, true);
		tblPost.addIEPCell(section.isPostSecSecureEmploy() ? getChecked() : getUnchecked(), 1);
		tblPost.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.employ", l)), false, false, false, false, 0, 1, false, true);
		tblPost.addIEPCell(section.isPostSecNoResponse() ? getChecked() : getUnchecked(), 1);
		tblPost.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.demo.noresponse", l)), false, false, false, false, 0, 1, false, true);
		tblPost.addCell(spacer7);
		tblPost.addCell(spacer7);
		tblStud.addIEPCell(tblPost, false, false, false, false, 0, 3, false, true);
		

		// Four columns laid out as checkbox, "yes", checkbox, "no", with the table set to half the
		// width of the cell it is placed in.
		TightTable tblYN = new TightTable(1.0f, 5.0f, 1.0f, 5.0f);
		tblYN.setWidthPercentage(50.0f);
		// The permission value is a char compared exactly to 'Y' and 'N'. Any other value,
		// including lowercase, leaves both boxes unchecked.
		tblYN.addIEPCell(section.getPermissionToContact()=='Y' ? getChecked() : getUnchecked(), 1);
		tblYN.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 1, false, true);
		tblYN.addIEPCell(section.getPermissionToContact()=='N' ? getChecked() : getUnchecked(), 1);
		tblYN.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 1, false, true);
		
		
		// Widths 10:1:3. The first row holds three empty cells, and the second row captions the
		// first column as signature and the third as date, with the narrow middle column left
		// empty as a gap.
		TightTable tblSig = new TightTable(10f, 1f, 3f);
		tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD), false, false, true, false, 1, 5, 1);
		tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD), false, false, false, false, 1, 5, 1);
		tblSig.addIEP20Cell(new IEPParagraph("", PDFUtilities.FONT_BOLD), false, false, true, false, 1, 5, 1);
		
		tblSig.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.perm.sig", l), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);
		tblSig.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);
		tblSig.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.perm.date", l), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);
		
		// The root is assembled top to bottom in this order: title between spacers, the profile
		// heading and student grid, then the permission heading, two text blocks, the yes/no table
		// and the signature block.
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.demo.title", l), PDFUtilities.FONT_BOLD, 1);
		tblRoot.addCell(spacer7);		

		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.demo.profile", l)));
		tblRoot.addIEPCell(tblStud);


		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.perm.title", l)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.perm.text1", l), PDFUtilities.FONT_SMALL_BOLD, 0);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.perm.text2", l), PDFUtilities.FONT_SMALL_BOLD, 0);
		tblRoot.addCell(spacer7);
		// tblYN was given 50 percent width, so it occupies only part of the root cell it is placed
		// in.
		tblRoot.addIEPCell(tblYN);		
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(tblSig);
		
		// status 1 marks a draft section
		if(section.getStatus() == Section.STATUS_IN_PROGRESS) {
			// Only in-progress sections get the watermark, and it is applied before the root table
			// is added to the document.
			addWatermark(pdfDocument, pdfWriter,watermarkData);
		}
		
		// Adding the root table is the single write to the PDF for this section.
		try {
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			// Only the exception's localized message is passed to PDFMakerException; the original
			// exception is not attached as a cause.
			throw new PDFMakerException(doc.getLocalizedMessage());
		}


	}

	@Override
	public boolean canHandle(Section section) {
		// Any subclass of SopDemoSection is also accepted because the check uses instanceof.
		return section instanceof SopDemoSection;
	}

}
