/*
 * Writes the "other" page of a section to the open iText document as a single root table. The page
 * has two centered bold headings and a title cell, then nine rows that each pair a bold label with
 * one text field of the `ISPOtherSection`. Every row follows the same sequence of shared spacer
 * and border cells, so all rows look alike. Once every row is in place, the page may get a
 * watermark, and the table is added in one call.
 */
package net.dranerel.growiep.documents.isp.pdfmaker;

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
import net.dranerel.growiep.documents.isp.ISPOtherSection;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OtherPDFSection extends AbstractPDFSection<ISPOtherSection> {

	private static final Logger logger = LoggerFactory.getLogger(OtherPDFSection.class);

	@Override
	protected void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
			net.dranerel.growiep.documents.Document growDocument, ISPOtherSection sec, Map<String, Object> extraData)
			throws PDFMakerException {
		// Every answer cell gets this minimum height, so an empty field still leaves a box of the
		// same size.
		TightTable tblRoot = generateRoot();
		float minHeight = 45.0f;
		IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2.0f);
		topBorderCell.setBorderWidthTop(0.5f);
		IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2.0f);
		bottomBorderCell.setBorderWidthBottom(0.5f);

		// The two headings use the default column alignment override of centered, unlike the row
		// labels, which pass only a font.
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.title1", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_CENTER);
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.title2", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_CENTER);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.isp.other.title", l)));
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.strenghts", l), PDFUtilities.FONT_BOLD);
		// Each row follows the same pattern: gray border and spacer under the label, then the
		// answer cell with its minimum height, a border cell, and a spacer before the next label.
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cSS = new IEPCell(new IEPParagraph(sec.getStudentStrengths()));
		cSS.setMinimumHeight(minHeight);
		tblRoot.addCell(cSS);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.parentconcerns", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cPC = new IEPCell(new IEPParagraph(sec.getParentConcerns()));
		cPC.setMinimumHeight(minHeight);
		tblRoot.addCell(cPC);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.mostrecenteval", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cMRE = new IEPCell(new IEPParagraph(sec.getResultsOfMostRecentEval()));
		cMRE.setMinimumHeight(minHeight);
		tblRoot.addCell(cMRE);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.acadneeds", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cNeeds = new IEPCell(new IEPParagraph(sec.getNeedsStemmingFromDis()));
		cNeeds.setMinimumHeight(minHeight);
		tblRoot.addCell(cNeeds);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		IEPParagraph pDis = new IEPParagraph();
		pDis.add(new Chunk(LanguageUtils.getResourceMessage("doc.isp.other.disaffects.1", l) + " ",
				PDFUtilities.FONT_BOLD));
		pDis.add(new Chunk(LanguageUtils.getResourceMessage("doc.isp.other.disaffects.2", l),
				PDFUtilities.getBoldUnderlined()));
		tblRoot.addIEPCell(pDis);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cInvolve = new IEPCell(new IEPParagraph(sec.getDisabilityAffectsInvolve()));
		cInvolve.setMinimumHeight(minHeight);
		tblRoot.addCell(cInvolve);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.currentgrades", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cGrades = new IEPCell(new IEPParagraph(sec.getCurrentGrades()));
		cGrades.setMinimumHeight(minHeight);
		tblRoot.addCell(cGrades);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.accom", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cAccom = new IEPCell(new IEPParagraph(sec.getAccommodations()));
		cAccom.setMinimumHeight(minHeight);
		tblRoot.addCell(cAccom);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.trasitionplan", l), PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cTp = new IEPCell(new IEPParagraph(sec.getTransitionPlan()));
		cTp.setMinimumHeight(minHeight);
		tblRoot.addCell(cTp);
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer4);
		// row
		tblRoot.addIEPCell(LanguageUtils.getResourceMessage("doc.isp.other.additionalnotes", l),
				PDFUtilities.FONT_BOLD);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		IEPCell cAdd = new IEPCell(new IEPParagraph(sec.getAdditionalNotes()));
		cAdd.setMinimumHeight(minHeight);
		tblRoot.addCell(cAdd);
		// The last row stops at its border cell and does not add the trailing spacer that the rows
		// above it add.
		tblRoot.addCell(borderCell);

		// Only sections still marked in progress get a watermark; sections with any other status
		// print without one.
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		// A layout failure is rethrown as `PDFMakerException` carrying only the message text of
		// the original exception.
		try {
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}

	@Override
	public boolean canHandle(Section section) {
		// This is a type test, so a null section returns false.
		return section instanceof ISPOtherSection;
	}

}
