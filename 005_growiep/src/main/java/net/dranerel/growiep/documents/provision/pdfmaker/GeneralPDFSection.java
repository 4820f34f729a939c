/*
 * Renders the general section of a provision document into a PDF with iText. processInternal
 * builds several TightTables in turn: student details, the consent options with nested
 * sub-options, a parent signature block, a contact block and a signed closing. It fills them from
 * ProvisionGeneralSection fields and from resource messages localized for the given Locale. It
 * then appends them to the caller's rootTable in a fixed order, separated by inherited spacer
 * cells, so the order of the rootTable calls is the order on the page. canHandle lets the caller
 * route only ProvisionGeneralSection instances here.
 */
package net.dranerel.growiep.documents.provision.pdfmaker;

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
import net.dranerel.growiep.documents.provision.ProvisionGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

public class GeneralPDFSection extends AbstractGeneralPDFSection<ProvisionGeneralSection> {

	/**
	 * All output from this method goes into rootTable; pdfDocument, pdfWriter, growDocument and
	 * extraData are not read here.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter,
			Locale l, net.dranerel.growiep.documents.Document growDocument,
			ProvisionGeneralSection sec, TightTable rootTable,
			Map<String, Object> extraData) throws PDFMakerException {
		
		// Student header: labels come from resource messages and values come from the section. A
		// null document date or birth date prints as an empty string instead of being passed to
		// the formatter.
		TightTable tblStud = new TightTable(1, 4, 2.5f, 6, 3.5f, 3);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph(sec.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDocumentDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.studentname", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph(sec.getStudentName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.dob", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph(sec.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		
		TightTable tblPurpose = new TightTable(1, 5, 12);
		// One main box is checked only when getOptionChoiceMain() is 'A', 'B' or 'C', compared as
		// a char; any other value leaves all three boxes unchecked.
		tblPurpose.addIEPCell(sec.getOptionChoiceMain() == 'A' ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.giveconsent", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text2", l)), false, false, false, false, 0, 1, true);
		// The empty-string cells hold positions in the grid, so adding or removing one shifts
		// every later cell, including the 'B' and 'C' checkboxes, to a different position.
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text3", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text4", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text5", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.getOptionChoiceMain() == 'B' ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.donot", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text6", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell("");
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.text7", l)), false, false, false, false, 0, 1, true);
		tblPurpose.addIEPCell(sec.getOptionChoiceMain() == 'C' ? getChecked() : getUnchecked(), 1);
		tblPurpose.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.received", l)), false, false, false, false, 0, 1, true);
		
		TightTable tblSub = new TightTable(1, 15);
		// Sub-option boxes are driven only by getOptionChoiceSub(), using the same char
		// comparison, so they can show as checked even when the main choice is 'A' or 'B'.
		tblSub.addIEPCell(sec.getOptionChoiceSub() == 'A' ? getChecked() : getUnchecked(), 1);
		tblSub.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.received.iepelig", l)), false, false, false, false, 0, 1, true);
		tblSub.addIEPCell(sec.getOptionChoiceSub() == 'B' ? getChecked() : getUnchecked(), 1);
		tblSub.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.received.iep", l)), false, false, false, false, 0, 1, true);
		tblSub.addIEPCell(sec.getOptionChoiceSub() == 'C' ? getChecked() : getUnchecked(), 1);
		IEPParagraph pOther = new IEPParagraph();
		pOther.add(new Chunk(LanguageUtils.getResourceMessage("doc.provision.gen.received.other", l), PDFUtilities.FONT_DEFAULT));
		// With no other text, a run of spaces and tabs ending in a period is drawn in the
		// underlined font, giving a blank line to write on; otherwise the stored text is
		// underlined in its place.
		pOther.add(new Chunk(sec.getOtherText() == null ? "                                                                                   \t\t\t\t\t\t\t\t." : sec.getOtherText(), PDFUtilities.getDefaultUnderlined()));
		tblSub.addIEPCell(pOther, false, false, false, false, 0, 1, true);
		// The whole sub-option table becomes a single cell of tblPurpose, placed directly after
		// the 'received' label.
		tblPurpose.addIEPCell(tblSub);
		
		TightTable tblSignature = new TightTable(1, 4, 4, 10);
		tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		// The value cells for date and parent signature are always empty paragraphs, because no
		// section data fills them.
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.parentsig", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);

		TightTable tblProSafe = new TightTable(1, 6, 1, 6, 1, 3.5f);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.name", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.title", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactTitle(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.phone", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblProSafe.addIEPCell(new IEPParagraph(sec.getContactPhone(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);

		// ====================================
		// MAIN TABLE CONTENT
		
		IEPCell spacer = new IEPCell();
		// This one spacer cell is added to tblSincerely several times, and its minimum height sets
		// the vertical gaps between the closing lines.
		spacer.setMinimumHeight(15);

		// With two columns the cells pair into rows: spacer/'sincerely', spacer/spacer,
		// spacer/empty paragraph, spacer/signature name, then empty/signature title. The left
		// column therefore stays blank and the closing sits in the right column.
		TightTable tblSincerely = new TightTable(2);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.provision.gen.sincerely", l), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		tblSincerely.addCell(spacer);
		tblSincerely.addCell(spacer);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 0, 1, true);
		tblSincerely.addCell(spacer);
		tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureName(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		tblSincerely.addIEPCell("");
		tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureTitle(), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, true);
		
		
		// Page order follows these calls: two gaps, title, student table, greeting, opening text,
		// 'check one' instruction, options, parent signature, closing text, contact table and the
		// signed closing.
		rootTable.addCell(this.spacer7);
		rootTable.addCell(this.spacer7);
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.provision.title", l)));
		rootTable.addCell(this.spacer4);
		rootTable.addIEPCell(tblStud);
		rootTable.addCell(this.spacer7);
		rootTable.addCell(this.spacer7);
		// The greeting joins the localized salutation, a space, the parent name and a colon; Java
		// string concatenation prints a null name as "null".
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.provision.gen.dear", l) + " " + sec.getParentName() + ":");
		rootTable.addCell(this.spacer7);
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.provision.gen.text1", l));
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.provision.gen.checkone", l), PDFUtilities.FONT_BOLD);
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(tblPurpose);
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(tblSignature);
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.provision.gen.text8", l));
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(tblProSafe);
		rootTable.addCell(this.spacer7);
		rootTable.addCell(this.spacer7);
		rootTable.addIEPCell(tblSincerely);
		
	}

	@Override
	public boolean canHandle(Section section) {
		// instanceof also makes a null section return false.
		return section instanceof ProvisionGeneralSection;
	}

}
