/*
 * Lays out the evaluation-results part of an IEP document as PDF content with iText.
 * processInternal builds one root table from generateRoot and fills it from top to bottom: first a
 * centred title and two description paragraphs, then, for each evaluation area, a header row and a
 * free-text cell. Each header row holds a label plus N/A and attached checkboxes, and the
 * free-text cell is filled from the EvaluationResultsSection getters. After the blocks are added,
 * a watermark is added when the section is in progress, and the root table is added to the PDF
 * document. Spacer and border cells, checkbox images and the watermark helper are inherited from
 * the base class.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.EvaluationResultsSection;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renderer for EvaluationResultsSection; the base class's generic type lets processInternal
 * receive the section already typed.
 */
public class EvalResultsPDFSection extends AbstractPDFSection<EvaluationResultsSection> {
	public static final Logger logger = LoggerFactory.getLogger(EvalResultsPDFSection.class);
	
	@Override
	public boolean canHandle(Section section) {
		return section instanceof EvaluationResultsSection;
	}	
	
	/**
	 * Builds the whole section in memory and writes it to pdfDocument only at the very end, so a
	 * failure part way through leaves nothing of this section in the document.
	 */
	@Override
	protected void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale,
			net.dranerel.growiep.documents.Document growDocument, EvaluationResultsSection section, 
			Map<String, Object> extraData) throws PDFMakerException {

		// Every cell, spacer and nested table below is appended to this root table, and the order
		// of the addCell calls is the vertical order on the page.
		TightTable tblRoot = generateRoot();
		
		// minimum height of each text cell
		float minHeight = 45f;
		
		// Labels come from locale resource bundles by key, so the same layout renders in any
		// language that has those keys.
		Paragraph pTitle = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.eval.title", locale), PDFUtilities.FONT_BOLD);
		pTitle.setAlignment(Element.ALIGN_CENTER);
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle);
		
		IEPParagraph pDesc1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eval.des1", locale), PDFUtilities.FONT_DEFAULT);
		IEPPaddedCell cDesc1 = new IEPPaddedCell(pDesc1);
		// A 0.5 point bottom rule separates each description paragraph from the spacer below it.
		cDesc1.setBorderWidthBottom(0.5f);
		
		IEPParagraph pDesc2 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eval.des2", locale), PDFUtilities.FONT_DEFAULT);
		IEPPaddedCell cDesc2 = new IEPPaddedCell(pDesc2);
		cDesc2.setBorderWidthBottom(0.5f);
		
		// The five values line up with the five cells added below (label, checkbox, N/A text,
		// checkbox, attached text), so the row fills exactly. Adding or removing a cell here needs
		// a matching change to these values.
		TightTable tblAA = new TightTable(25f, 1f,4f,1f,5f);
		// The one-argument overload is used for the area label, so its font comes from TightTable
		// rather than FONT_DEFAULT as in the other text cells.
		tblAA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.aa", locale));
		// The Chunk wraps the checkbox image with zero x and y offsets. The checked image is shown
		// when the N/A flag is true, otherwise the unchecked one.
		tblAA.addIEPCell(section.isNaAa() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblAA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), 
				PDFUtilities.FONT_DEFAULT);                      /** add na */                                  	
		tblAA.addIEPCell(section.isAttachedAa() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));                       /** add sar */                                 
		tblAA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), 
				PDFUtilities.FONT_DEFAULT);
		
		// Free-text box for the area; the 45 point minimum height keeps a writable box on the page
		// even when the text is short or empty.
		IEPCell cAA = new IEPCell(new IEPParagraph(section.getAcademicAchievement(), 
				PDFUtilities.FONT_DEFAULT));
		cAA.setMinimumHeight(minHeight);
		cAA.setBorderWidthBottom(0.5f);
		
		// Same five-cell header pattern as the academic achievement row, driven by the functional
		// performance flags.
		TightTable tblFP = new TightTable(25f, 1f,4f,1f,5f);
		tblFP.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.fp", locale));
		tblFP.addIEPCell(section.isNaFp() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblFP.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblFP.addIEPCell(section.isAttachedFp() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblFP.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		IEPCell cFP = new IEPCell(new IEPParagraph(section.getFunctionalPerformance(), PDFUtilities.FONT_DEFAULT));
		cFP.setMinimumHeight(minHeight);
		cFP.setBorderWidthBottom(0.5f);
		
		// Same header pattern for cognitive functioning; each area pairs its own isNa and
		// isAttached flags with its own text getter.
		TightTable tblCF = new TightTable(25f, 1f,4f,1f,5f);
		tblCF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.cf", locale));
		tblCF.addIEPCell(section.isNaCf() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblCF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblCF.addIEPCell(section.isAttachedCf() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblCF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
			
		IEPCell cCF = new IEPCell(new IEPParagraph(section.getCognitiveFunctioning(), PDFUtilities.FONT_DEFAULT));
		cCF.setMinimumHeight(minHeight);
		cCF.setBorderWidthBottom(0.5f);
		
		TightTable tblCS  = new TightTable(25f, 1f,4f,1f,5f);
		tblCS.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.cs", locale));
		tblCS.addIEPCell(section.isNaCs() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblCS.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblCS.addIEPCell(section.isAttachedCs() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblCS.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		IEPCell cCS = new IEPCell(new IEPParagraph(section.getCommunicativeStatus(), PDFUtilities.FONT_DEFAULT));
		cCS.setMinimumHeight(minHeight);
		cCS.setBorderWidthBottom(0.5f);
		
		/** First line: ELL title with N/A and attached checkboxes */
		TightTable tblEllTitle  = new TightTable(25f, 1f,4f,1f,5f);
		tblEllTitle.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.ell1", locale));
		tblEllTitle.addIEPCell(section.isNaEll() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblEllTitle.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), 
				PDFUtilities.FONT_DEFAULT);
		tblEllTitle.addIEPCell(section.isAttachedEll() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblEllTitle.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), 
				PDFUtilities.FONT_DEFAULT);
		
		/** Second line: change in linguistic status, yes/no */
		TightTable tblEll = new TightTable(5f, 0.7f,1f,0.7f,1f,7f);
		// Second ELL row has six cells to match the six values given to tblEll: label, yes box,
		// yes, no box, no, and a wide filler.
		tblEll.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.ell2", locale), PDFUtilities.FONT_DEFAULT);
		// The yes box is checked only for 'Y' and the no box only for 'N'. Any other value, for
		// example an unset character, leaves both boxes unchecked.
		tblEll.addIEPCell(section.getChangeInLinguisticStatus() == 'Y' ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblEll.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEll.addIEPCell(section.getChangeInLinguisticStatus() == 'N' ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblEll.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		// Empty cell fills the sixth, widest column so the row is complete.
		tblEll.addIEPCell("", PDFUtilities.FONT_DEFAULT);
		
		/** Third line: ELL status text */  
		IEPCell cEll = new IEPCell(new IEPParagraph(section.getEllStatus(), PDFUtilities.FONT_DEFAULT));
		// The ELL status text box follows the two ELL header rows and uses the same minimum height
		// and bottom rule as the other areas.
		cEll.setMinimumHeight(minHeight);
		cEll.setBorderWidthBottom(0.5f);
		
		// The health, hearing/vision and motor rows repeat the five-cell header pattern with their
		// own flags.
		TightTable tblHealth = new TightTable(25f, 1f,4f,1f,5f);
		tblHealth.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.health", locale));
		tblHealth.addIEPCell(section.isNaHealth() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblHealth.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblHealth.addIEPCell(section.isAttachedHealth() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblHealth.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		IEPCell cHealth = new IEPCell(new IEPParagraph(section.getHealth(), PDFUtilities.FONT_DEFAULT));
		cHealth.setMinimumHeight(minHeight);
		cHealth.setBorderWidthBottom(0.5f);
		
		TightTable tblHV = new TightTable(25f, 1f,4f,1f,5f);
		tblHV.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.hearing", locale));
		tblHV.addIEPCell(section.isNaHv() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblHV.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblHV.addIEPCell(section.isAttachedHv() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblHV.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		IEPCell cHearing = new IEPCell(new IEPParagraph(section.getHearingVision(), PDFUtilities.FONT_DEFAULT));
		cHearing.setMinimumHeight(minHeight);
		cHearing.setBorderWidthBottom(0.5f);
		
		TightTable tblMA = new TightTable(25f, 1f,4f,1f,5f);
		tblMA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.motor", locale));
		tblMA.addIEPCell(section.isNaMa() ? new Chunk(getChecked(), 0, 0) : new Chunk(getUnchecked(), 0, 0));
		tblMA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblMA.addIEPCell(section.isAttachedMa() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblMA.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		IEPCell cMA = new IEPCell(new IEPParagraph(section.getMotorAbilities(), PDFUtilities.FONT_DEFAULT));
		cMA.setMinimumHeight(minHeight);
		cMA.setBorderWidthBottom(0.5f);
		
		TightTable tblSE = new TightTable(25f, 1f,4f,1f,5f);
		tblSE.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.social", locale));
		tblSE.addIEPCell(section.isNaSe() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblSE.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.na", locale), PDFUtilities.FONT_DEFAULT);
		tblSE.addIEPCell(section.isAttachedSe() ? new Chunk(getChecked(), 0, 0)
				: new Chunk(getUnchecked(), 0, 0));
		tblSE.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eval.sar", locale), PDFUtilities.FONT_DEFAULT);
		
		// Unlike the other text cells, the social/emotional cell gets no minimum height or bottom
		// rule, so it takes only the height its content needs.
		IEPCell cSE = new IEPCell(new IEPParagraph(section.getSocialEmotional(), 
				PDFUtilities.FONT_DEFAULT));
		
		// Layout order: spacer, title, larger spacer, the two descriptions with spacers, then per
		// area the header table, grayBorder, spacer, text cell and spacer.
		tblRoot.addCell(spacer4);
		tblRoot.addCell(mainTitleCell);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(cDesc1);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cDesc2);
		tblRoot.addCell(spacer4);
		// Nested tables go in through addIEPCell, while prebuilt cells and spacers use addCell.
		tblRoot.addIEPCell(tblAA);
		tblRoot.addCell(grayBorder); 
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cAA);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblFP);
		tblRoot.addCell(grayBorder); 
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cFP);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblCF);
		tblRoot.addCell(grayBorder); 
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cCF);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblCS);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cCS);
		tblRoot.addCell(spacer4);
		// ELL is the only area with two header tables, both placed before its single gray border.
		tblRoot.addIEPCell(tblEllTitle);
		tblRoot.addIEPCell(tblEll);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cEll);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblHealth);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cHealth);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblHV);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cHearing);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblMA);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(cMA);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblSE);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		// The last text cell is not followed by a trailing spacer.
		tblRoot.addCell(cSE);
	
		// The watermark is added only while the section's status is in progress; it is added
		// before the table reaches the document.
		if (section.getStatus() == Section.STATUS_IN_PROGRESS) {
			addWatermark(pdfDocument, pdfWriter, extraData);
		}
		 
		 // Adding the root table is the one step that can throw DocumentException here.
		 try {
			 pdfDocument.add(tblRoot);
		 }
		 catch(DocumentException doc) {
			 // The failure becomes a PDFMakerException built from the localized message string
			 // only.
			 throw new PDFMakerException(doc.getLocalizedMessage());
		 }
	 }
}
