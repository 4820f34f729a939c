/*
 * Renders a DataChart section into a PDF as one table of localized headings followed by the
 * section's two free-text areas. processInternal builds the cells top to bottom and appends them
 * to the inherited root table with spacer rows between. It then stamps a watermark if needed and
 * finally adds the table to the document. canHandle tells callers which section type this renderer
 * accepts.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.DataChart;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

public class DataChartPDFSection extends AbstractPDFSection<DataChart> {

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter,
			Locale locale, net.dranerel.growiep.documents.Document growDocument,
			DataChart sec, Map<String, Object> extraData)
			throws PDFMakerException {

		TightTable tblRoot = generateRoot();

		// row height
		float minHeight = 45f;

		// thin border cells
		IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2f);
		topBorderCell.setBorderWidthTop(.5f);
		IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2f);
		bottomBorderCell.setBorderWidthBottom(.5f);

		// main titles with spacing paras
		Paragraph pTitle1 = new IEPParagraph(
				LanguageUtils
						.getResourceMessage("iep.rpt.datachart.title1", locale),
				PDFUtilities.FONT_BOLD);
		pTitle1.setAlignment(Paragraph.ALIGN_CENTER);
		Paragraph pTitle2 = new IEPParagraph(
				LanguageUtils
						.getResourceMessage("iep.rpt.datachart.title2", locale),
				PDFUtilities.FONT_BOLD);
		pTitle2.setAlignment(Paragraph.ALIGN_CENTER);
		Paragraph pTitle3 = new IEPParagraph(
				LanguageUtils
						.getResourceMessage("iep.rpt.datachart.title3", locale),
				PDFUtilities.FONT_BOLD);
		pTitle3.setAlignment(Paragraph.ALIGN_CENTER);
		// Title lines one and two share one padded cell, while line three is added below as its
		// own row.
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
		mainTitleCell.addElement(pTitle2);

		// header description paragraph
		Paragraph pDesc = new IEPParagraph(
				LanguageUtils
						.getResourceMessage("iep.rpt.datachart.desc", locale),
				PDFUtilities.FONT_SMALL_BOLD);

		// first title
		IEPTitleCell title = new IEPTitleCell(LanguageUtils.getResourceMessage(
				"iep.rpt.datachart.area.title1", locale));
		// Second line of the area heading, centred beneath the title text inside the same title
		// cell.
		Paragraph pArea = new Paragraph(LanguageUtils.getResourceMessage(
				"iep.rpt.datachart.area.title2", locale),
				PDFUtilities.FONT_SMALL_BOLD);
		pArea.setAlignment(Paragraph.ALIGN_CENTER);
		title.addElement(pArea);

		// first cell
		IEPCell cell1 = new IEPCell(new IEPParagraph(sec.getDataChartArea1(),
				PDFUtilities.FONT_DEFAULT));
		cell1.setMinimumHeight(minHeight * 5);
		IEPCell cell2 = new IEPCell(new IEPParagraph(sec.getDataChartArea2(),
				PDFUtilities.FONT_DEFAULT));
		cell2.setMinimumHeight(minHeight);

		// add everything to the table
		tblRoot.addCell(spacer4);
		tblRoot.addCell(mainTitleCell);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pTitle3);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(pDesc);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(title);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cell1);

		// add again
		tblRoot.addCell(spacer4);
		// The same title cell instance is added again, so the second area carries an identical
		// heading.
		tblRoot.addCell(title);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cell2);

		// check watermark status
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
			this.addWatermark(pdfDocument, pdfWriter, extraData);
		}

		try {
			// add the table
			pdfDocument.add(tblRoot);
		} catch (DocumentException e) {
			// DocumentException is rethrown as PDFMakerException carrying only the localized
			// message, so callers see a single exception type.
			throw new PDFMakerException(e.getLocalizedMessage());
		}
	}

	@Override
	public boolean canHandle(Section section) {
		// Any other section type, or null, returns false.
		return (section instanceof DataChart);
	}
}
