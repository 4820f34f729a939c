/*
 * Renders one document section to PDF as a three-column table, with header cells and row labels
 * taken from locale-specific resource messages and body cells filled from the section's present
 * and assess text for five rows. processInternal builds the main table first. It then nests that
 * table inside a root table from generateRoot, below a document title and a section title. It may
 * add a watermark, and finally adds the root to the iText Document. canHandle lets callers route
 * only SopAcadAchieveSection instances here, and iText document errors surface as
 * PDFMakerException.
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
import net.dranerel.growiep.documents.sop.SopAcadAchieveSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Section handler typed to SopAcadAchieveSection, so processInternal receives the section already
 * in that type.
 */
public class AcadAchievePDFSection extends AbstractPDFSection<SopAcadAchieveSection> {

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter,
			Locale locale, net.dranerel.growiep.documents.Document growDocument,
			SopAcadAchieveSection sec, Map<String, Object> extraData)
			throws PDFMakerException {
		TightTable tblRoot = generateRoot();
		// Three width values are given, one for each header cell added below; each row group later
		// adds three cells, a label and two text cells, in header order.
		TightTable tblMain = new TightTable(2f, 3f, 3f);
		tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.col1", locale), PDFUtilities.FONT_BOLD, 1), false, true, true, false, 0, 1, false, true);
		tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.col2", locale), PDFUtilities.FONT_BOLD, 1), false, true, true, false, 0, 1, false, true);
		// The last header cell passes false as its second flag where the first two pass true; the
		// last cell of every row below follows the same pattern.
		tblMain.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.col3", locale), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 0, 1, false, true);
		
		// Each row label is a container paragraph holding a bold title and a default-font
		// description, read from the keys rowN.title and rowN.desc.
		IEPParagraph row1 = new IEPParagraph();
		row1.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row1.title", locale), PDFUtilities.FONT_BOLD));
		row1.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row1.desc", locale), PDFUtilities.FONT_DEFAULT));
		IEPParagraph row2 = new IEPParagraph();
		row2.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row2.title", locale), PDFUtilities.FONT_BOLD));
		row2.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row2.desc", locale), PDFUtilities.FONT_DEFAULT));
		IEPParagraph row3 = new IEPParagraph();
		row3.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row3.title", locale), PDFUtilities.FONT_BOLD));
		row3.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row3.desc", locale), PDFUtilities.FONT_DEFAULT));
		IEPParagraph row4 = new IEPParagraph();
		row4.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row4.title", locale), PDFUtilities.FONT_BOLD));
		row4.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row4.desc", locale), PDFUtilities.FONT_DEFAULT));
		IEPParagraph row5 = new IEPParagraph();
		row5.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row5.title", locale), PDFUtilities.FONT_BOLD));
		row5.add(new IEPParagraph(LanguageUtils.getResourceMessage("doc.sop.acadachieve.row5.desc", locale), PDFUtilities.FONT_DEFAULT));
		// Rows go in fixed order, each a label followed by its getXPresent and getXAssess text:
		// reading and math, functional, independent, communication, vocational. Moving a data call
		// without its label would pair text with the wrong row. Label cells pass one trailing
		// argument fewer than the data cells.
		tblMain.addIEP20Cell(row1, false, true, true, false, 1, 5, 1);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getReadingAndMathPresent(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getReadingAndMathAssess(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(row2, false, true, true, false, 1, 5, 1);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getFunctionalPresent(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getFunctionalAssess(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(row3, false, true, true, false, 1, 5, 1);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getIndependentPresent(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getIndependentAssess(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(row4, false, true, true, false, 1, 5, 1);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getCommunicationPresent(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getCommunicationAssess(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(row5, false, true, true, false, 1, 5, 1);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getVocationalPresent(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, false, 1, 4, 1, 3);
		tblMain.addIEP20Cell(new IEPParagraph(sec.getVocationalAssess(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 1, 4, 1, 3);
		// Root layout from top: spacer, bold document title, two spacers, section title cell, then
		// the main table as a single nested cell.
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.sop.title", locale), PDFUtilities.FONT_BOLD, 1);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.sop.acadachieve.title", locale)));
		tblRoot.addIEPCell(tblMain);
		// The watermark is added only when the status equals STATUS_IN_PROGRESS, and this happens
		// before the root table is added to the document.
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS)
			addWatermark(pdfDocument, pdfWriter, extraData);
		try {
			pdfDocument.add(tblRoot); //add the generated table
		} catch (DocumentException doc) {
			// Carries only the localized message of the DocumentException into the
			// PDFMakerException this method declares.
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}

	@Override
	public boolean canHandle(Section section) {
		// Also returns false for a null section, because instanceof is false for null.
		return (section instanceof SopAcadAchieveSection);
	}
}
