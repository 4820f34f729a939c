/*
 * Renders one eligibility-determination form section into an iText PDF. It reads each
 * single-character answer, flag and free-text field from the section object and turns them into
 * checkbox, label and answer cells. processInternal builds one root table per page from
 * generateRoot, appends paragraphs, nested TightTables and reused spacer and border cells in
 * reading order, and adds each finished table to the document in one call. A page break always
 * separates the first table from the second, and a third page is produced only when isDistrict88
 * returns true for extraData. When the section status equals STATUS_IN_PROGRESS, addWatermark is
 * called before each page's table is added. canHandle limits this renderer to EligDeterminationSLD
 * sections.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.EligDeterminationSLD;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Declares no fields of its own; processInternal keeps every table, cell and paragraph in local
 * variables, so nothing built for one section carries over to the next call.
 */
public class EligDeterminationSLDPDFSection extends AbstractPDFSection<EligDeterminationSLD> {

	/**
	 * Writes the section across two pages, or three when isDistrict88 is true, straight into
	 * pdfDocument, and returns nothing. The first table is added without a preceding newPage, so
	 * the document must already be open and positioned where this section should begin. A
	 * DocumentException raised while adding any page's table is rethrown as a PDFMakerException,
	 * which ends the method at that point.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale,
			net.dranerel.growiep.documents.Document growDocument, EligDeterminationSLD sec,
			Map<String, Object> extraData)
			throws PDFMakerException {
		
		// Root table for page one. Every element of the first page is appended to it in display
		// order, and it is written to the document in a single add further down.
		TightTable tblRoot = generateRoot();
		// Shared minimum height for the four free-text answer cells. An answer box keeps a visible
		// 45-point writing area even when its text is empty or is withheld because the answer code
		// does not call for it.
		float minHeight = 45f;
		
		// Thin 0.5 rule on the top edge, paired with bottomBorderCell to frame a sub-section
		// heading and its description. The same instance is added several times on page one and
		// page two.
		IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2f);
		topBorderCell.setBorderWidthTop(0.5f);
		
		// Counterpart to topBorderCell with the rule on its bottom edge. It has no content, so the
		// 2f minimum height keeps it from collapsing to zero height.
		IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2f);
		bottomBorderCell.setBorderWidthBottom(0.5f);
		
		// Main Title
		Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.title1", locale), PDFUtilities.FONT_BOLD);
		// Both title lines are centred. They share one padded cell built just below.
		pTitle1.setAlignment(Element.ALIGN_CENTER);
		Paragraph pTitle2 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.title2", locale), PDFUtilities.FONT_BOLD);
		pTitle2.setAlignment(Element.ALIGN_CENTER);
		// This one cell object is appended to tblRoot and again to tblRoot2, so the two-line title
		// repeats at the top of the second page.
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
		mainTitleCell.addElement(pTitle2);
		
		Paragraph pPage1Desc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.desc", locale), PDFUtilities.FONT_SMALL_BOLD);
		
		// Introductory text printed above the determining-factors table.
		Paragraph pDFDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.desc1", locale), PDFUtilities.FONT_DEFAULT);
		
		// Five columns in the ratio 1:1:1:1:10: checkbox, yes label, checkbox, no label, then the
		// question with its evidence. Each question below adds exactly five cells, so each fills
		// one full row. Adding or dropping a cell in any group would shift every later cell into
		// the wrong column.
		TightTable tblDF = new TightTable(1F, 1F, 1F, 1F, 10F);
		// A box is checked only when the stored answer equals that box's own code. With 'Y' the
		// first box is checked and the second is not. Any other character, such as a blank, leaves
		// both boxes unchecked.
		tblDF.addIEPCell(sec.getDeterFactLackOfInstructReading() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblDF.addIEPCell(sec.getDeterFactLackOfInstructReading() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		// The trailing space keeps the localized question from running into the evidence text
		// appended after it.
		IEPParagraph pLackReading = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.lackreading", locale) + " ", PDFUtilities.FONT_DEFAULT);
		// The evidence text is added as a nested paragraph in the underlined default font. It
		// flows on the same line after the question, inside one cell.
		IEPParagraph pLackReadingEv = new IEPParagraph(sec.getDeterFactLackOfInstructReadingText(), PDFUtilities.getDefaultUnderlined());
		pLackReading.add(pLackReadingEv);
		// Fifth cell of the row. The question and its evidence share this wide column.
		tblDF.addIEPCell(pLackReading);
		
		// Second row uses the same five-cell pattern, reading the math answer and its own evidence
		// text.
		tblDF.addIEPCell(sec.getDeterFactLackOfInstructMath() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblDF.addIEPCell(sec.getDeterFactLackOfInstructMath() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pLackMath = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.lackmath", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pLackMathEv = new IEPParagraph(sec.getDeterFactLackOfInstructMathText(), PDFUtilities.getDefaultUnderlined());
		pLackMath.add(pLackMathEv);
		tblDF.addIEPCell(pLackMath);
		
		// Third and last row of tblDF, for the LEP answer. After it the table holds 15 cells,
		// which is three complete rows.
		tblDF.addIEPCell(sec.getDeterFactLEP() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblDF.addIEPCell(sec.getDeterFactLEP() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblDF.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pLEP = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.lacklep", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pLEPEv = new IEPParagraph(sec.getDeterFactLEPText(), PDFUtilities.getDefaultUnderlined());
		pLEP.add(pLEPEv);
		tblDF.addIEPCell(pLEP);
		
		// Closing text printed below the determining-factors table.
		Paragraph pDFDescBot = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		Paragraph pECDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.desc1", locale), PDFUtilities.FONT_DEFAULT);
		
		// Same five-column layout as tblDF. Five questions of five cells each give 25 cells, which
		// is five full rows.
		TightTable tblEC = new TightTable(1F, 1F, 1F, 1F, 10F);
		// First exclusionary row. The 'Y' and 'N' comparisons follow the same rule as in tblDF.
		tblEC.addIEPCell(sec.getExCritVisHearOrMotor() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEC.addIEPCell(sec.getExCritVisHearOrMotor() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pECVisMotor = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.visualhearingmotor", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pECVisMotorEv = new IEPParagraph(sec.getExCritVisHearOrMotorText(), PDFUtilities.getDefaultUnderlined());
		pECVisMotor.add(pECVisMotorEv);
		tblEC.addIEPCell(pECVisMotor);
		
		// Each remaining row reads a different answer getter and its matching text getter. The
		// cell order stays identical, so the columns line up.
		tblEC.addIEPCell(sec.getExCritCogDis() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEC.addIEPCell(sec.getExCritCogDis() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pECCog = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.cognitivedis", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pECCogEv = new IEPParagraph(sec.getExCritCogDisText(), PDFUtilities.getDefaultUnderlined());
		pECCog.add(pECCogEv);
		tblEC.addIEPCell(pECCog);
		
		tblEC.addIEPCell(sec.getExCritEmotionalDis() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEC.addIEPCell(sec.getExCritEmotionalDis() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pEmDis = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.emotionaldis", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pEmDisEv = new IEPParagraph(sec.getExCritEmotionalDisText(), PDFUtilities.getDefaultUnderlined());
		pEmDis.add(pEmDisEv);
		tblEC.addIEPCell(pEmDis);
		
		tblEC.addIEPCell(sec.getExCritCulturalFact() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEC.addIEPCell(sec.getExCritCulturalFact() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pCultFact = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.culturalfactors", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pCultFactEv = new IEPParagraph(sec.getExCritCulturalFactText(), PDFUtilities.getDefaultUnderlined());
		pCultFact.add(pCultFactEv);
		tblEC.addIEPCell(pCultFact);
		
		// Fifth and last row of tblEC. It completes the 25th cell.
		tblEC.addIEPCell(sec.getExCritEnvironEconomic() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblEC.addIEPCell(sec.getExCritEnvironEconomic() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		IEPParagraph pEnv = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.environmentalecon", locale) + " ", PDFUtilities.FONT_DEFAULT);
		IEPParagraph pEnvEv = new IEPParagraph(sec.getExCritEnvironEconomicText(), PDFUtilities.getDefaultUnderlined());
		pEnv.add(pEnvEv);
		tblEC.addIEPCell(pEnv);
		
		Paragraph pECDescBot = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		// Education progress sub-section: bold title, small-bold description and a default-weight
		// question.
		Paragraph pEdProTitle = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.title", locale), PDFUtilities.FONT_BOLD);
		Paragraph pEdProDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.desc1", locale), PDFUtilities.FONT_SMALL_BOLD);
		Paragraph pICQ1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		// Two columns, 1:13, so each option is a checkbox followed by its label on its own row.
		// Three options give six cells and three rows, ordered No first, then the two yes
		// variants.
		TightTable tblEdProg = new TightTable(1f, 13f);
		// 'N' checks the first box, 'Y' the second and 'Z' the third. Each comparison is
		// independent, so any one character checks at most one of the three.
		tblEdProg.addIEPCell(sec.getInCritEduProgress() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblEdProg.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblEdProg.addIEPCell(sec.getInCritEduProgress() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblEdProg.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.yes1", locale), PDFUtilities.FONT_DEFAULT);
		tblEdProg.addIEPCell(sec.getInCritEduProgress() == 'Z' ? this.getChecked() : this.getUnchecked(), 1);
		tblEdProg.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.yes2", locale), PDFUtilities.FONT_DEFAULT);
		
		Paragraph pEdProgIfYes = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.edprog.ifyes", locale), PDFUtilities.FONT_DEFAULT);
		
		// Starts as an empty paragraph so the answer cell always exists. The stored text replaces
		// it only for 'Y' or 'Z'. With 'N', any text still held on the section is not printed, and
		// the cell shows as a blank 45-point box.
		Paragraph pEdProgIfYesValue = new IEPParagraph();
		if (sec.getInCritEduProgress() == 'Y' || sec.getInCritEduProgress() == 'Z')
			pEdProgIfYesValue = new IEPParagraph(sec.getInCritEduProgressText(), PDFUtilities.FONT_DEFAULT);
		// The answer paragraph gets its own cell so the minimum height can be applied to it.
		IEPCell edProgYesValue = new IEPCell(pEdProgIfYesValue);
		edProgYesValue.setMinimumHeight(minHeight);;
		
		// Discrepancy sub-section uses the same three-part heading pattern as education progress.
		Paragraph pDisTitle = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.title", locale), PDFUtilities.FONT_BOLD);
		Paragraph pDisDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.desc1", locale), PDFUtilities.FONT_SMALL_BOLD);
		Paragraph pICDisQ1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		// Same No, yes-variant-one, yes-variant-two layout as tblEdProg, driven by the discrepancy
		// answer.
		TightTable tblDis = new TightTable(1f, 13f);
		tblDis.addIEPCell(sec.getInCritDiscrepancy() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblDis.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblDis.addIEPCell(sec.getInCritDiscrepancy() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblDis.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.yes1", locale), PDFUtilities.FONT_DEFAULT);
		tblDis.addIEPCell(sec.getInCritDiscrepancy() == 'Z' ? this.getChecked() : this.getUnchecked(), 1);
		tblDis.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.yes2", locale), PDFUtilities.FONT_DEFAULT);
		
		Paragraph pDisIfYes = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.disc.ifyes", locale), PDFUtilities.FONT_DEFAULT);
		
		// Same rule as the education progress answer. The text prints only for 'Y' or 'Z',
		// otherwise the box stays empty at 45 points.
		Paragraph pDisIfYesValue = new IEPParagraph();
		if (sec.getInCritDiscrepancy() == 'Y' || sec.getInCritDiscrepancy() == 'Z')
			pDisIfYesValue = new IEPParagraph(sec.getInCritDiscrepancyText(), PDFUtilities.FONT_DEFAULT);
		IEPCell edDisYesValue = new IEPCell(pDisIfYesValue);
		edDisYesValue.setMinimumHeight(minHeight);;
		
		// Add content
		tblRoot.addCell(spacer4);
		// Cells are appended in reading order, and each call fills the next slot of the root
		// table. Moving a line here moves that element on the printed page. spacer4 and spacer7
		// supply the vertical gaps between blocks.
		tblRoot.addCell(mainTitleCell);
		tblRoot.addCell(spacer7);
		// Paragraphs go through addIEPCell, while ready-made cells such as the title and spacers
		// go through addCell.
		tblRoot.addIEPCell(pPage1Desc);
		
		tblRoot.addCell(spacer7);
		// Heading for the determining-factors block. The description, the table and the closing
		// text follow, separated by spacer4.
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.df.title", locale)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pDFDesc);
		tblRoot.addCell(spacer4);
		// The whole nested five-column table becomes a single cell of the root table.
		tblRoot.addIEPCell(tblDF);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pDFDescBot);
		
		tblRoot.addCell(spacer4);
		// Exclusionary criteria block, laid out like the determining-factors block above it.
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ec.title", locale)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pECDesc);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblEC);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pECDescBot);
		
		tblRoot.addCell(spacer4);
		// Inclusionary criteria heading. The two sub-sections on this page follow, and two more
		// appear on page two.
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.title", locale)));
		// Sub-Section: Education Progress
		tblRoot.addIEPCell(pEdProTitle);
		// This description is added through the six-argument overload with the flags false, false,
		// true, false and the values 0 and 1, instead of the border-cell frame used for the other
		// sub-section headings.
		tblRoot.addIEPCell(pEdProDesc, false, false, true, false, 0, 1);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pICQ1);
		tblRoot.addIEPCell(tblEdProg);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pEdProgIfYes);
		// grayBorder sits between each if-yes prompt and its answer cell. The same object is
		// reused under every such prompt on both pages.
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		// The 45-point answer box. It is empty unless the answer code allowed the text through.
		tblRoot.addCell(edProgYesValue);
		// Sub-Section: Discrepancy
		tblRoot.addCell(spacer4);
		// The discrepancy heading and its description are framed by topBorderCell above and
		// bottomBorderCell below. Page two frames its sub-section headings the same way.
		tblRoot.addCell(topBorderCell);
		tblRoot.addIEPCell(pDisTitle);
		tblRoot.addIEPCell(pDisDesc);
		tblRoot.addCell(bottomBorderCell);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pICDisQ1);
		tblRoot.addIEPCell(tblDis);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pDisIfYes);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer4);
		// Discrepancy answer box, followed by a final spacer that closes page one.
		tblRoot.addCell(edDisYesValue);
		tblRoot.addCell(spacer4);

		
		// Add watermark if needed
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS)
			addWatermark(pdfDocument, pdfWriter, extraData);
		
		// Add table content
		try {
			// Page one's table is added in one call. If it fails, only the DocumentException's
			// localized message is passed into the PDFMakerException, and no page break or second
			// table follows.
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
		
		// Starts the second table on a fresh page even when page one has room left. If tblRoot
		// itself ran past one page, the break comes after its last row.
		pdfDocument.newPage();
		// Page two gets a new root table, built only after page one has been written.
		TightTable tblRoot2 = generateRoot();
		
		// Sub-Section: Instructional Need
		Paragraph pINTitle = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.title", locale), PDFUtilities.FONT_BOLD);
		// Instructional need sub-section, with the same bold, small-bold and default-weight text
		// levels as page one.
		Paragraph pINDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.desc1", locale), PDFUtilities.FONT_SMALL_BOLD);
		Paragraph pINDesc1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		// Only two options here, 'N' then 'Y'. The table holds four cells in two rows, and there
		// is no second yes variant.
		TightTable tblIN = new TightTable(1f, 13f);
		tblIN.addIEPCell(sec.getInCritInstructionalNeed() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblIN.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblIN.addIEPCell(sec.getInCritInstructionalNeed() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblIN.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.yes1", locale), PDFUtilities.FONT_DEFAULT);
		
		Paragraph pInIfYes = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.ifyes", locale), PDFUtilities.FONT_DEFAULT);
		
		// The text is printed only for 'Y'. Unlike the two page-one questions, there is no 'Z'
		// case, and 'N' leaves the box blank.
		Paragraph pInIfYesValue = new IEPParagraph();
		if (sec.getInCritInstructionalNeed() == 'Y')
			pInIfYesValue = new IEPParagraph(sec.getInCritInstructionalNeedText(), PDFUtilities.FONT_DEFAULT);
		IEPCell inYesValue = new IEPCell(pInIfYesValue);
		inYesValue.setMinimumHeight(minHeight);;
		
		// Small-bold note printed after the instructional-need answer box.
		Paragraph pINDescBottom = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.in.desc3", locale), PDFUtilities.FONT_SMALL_BOLD);
		
		// Sub-Section: Other Criteria
		Paragraph pOCTitle = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.oc.title", locale), PDFUtilities.FONT_BOLD);
		// Other criteria sub-section, which asks an extra question with a not-applicable option.
		Paragraph pOCDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.oc.desc1", locale), PDFUtilities.FONT_SMALL_BOLD);
		Paragraph pOCIQ = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.oc.iq", locale), PDFUtilities.FONT_DEFAULT);
		
		// Seven columns: six of width 1 and one of width 20. The yes, no and 'X' options each take
		// a checkbox and a label, and the question fills the last column, making one complete row
		// of seven cells.
		TightTable tblOC = new TightTable(1F, 1F, 1F, 1F, 1F, 1F, 20f);
		// 'Y', 'N' and 'X' each check only their own box. The 'X' box is labelled with the general
		// n/a message.
		tblOC.addIEPCell(sec.getInCritOptionalCrit() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblOC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblOC.addIEPCell(sec.getInCritOptionalCrit() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblOC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblOC.addIEPCell(sec.getInCritOptionalCrit() == 'X' ? this.getChecked() : this.getUnchecked(), 1);
		tblOC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.na", locale), PDFUtilities.FONT_DEFAULT);
		tblOC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.oc.question", locale), PDFUtilities.FONT_DEFAULT);
		
		Paragraph pInOCYes = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ic.oc.ifyes", locale), PDFUtilities.FONT_DEFAULT);
		
		// Only 'Y' prints the stored text. 'N' and 'X' both leave the 45-point box empty.
		Paragraph pOCIfYesValue = new IEPParagraph();
		if (sec.getInCritOptionalCrit() == 'Y')
			pOCIfYesValue = new IEPParagraph(sec.getInCritOptionalCritText(), PDFUtilities.FONT_DEFAULT);
		IEPCell ocYesValue = new IEPCell(pOCIfYesValue);
		ocYesValue.setMinimumHeight(minHeight);
		
		// Section: Eligibility Determination
		// Step 1
		Paragraph pStep1Title = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.title", locale), PDFUtilities.FONT_BOLD);
		
		// Step one is one row of five cells: yes and no boxes with labels, then the question in a
		// 20-unit column.
		TightTable tblStep1YN = new TightTable(1F, 1F, 1F, 1F, 20f);
		tblStep1YN.addIEPCell(sec.getEligDeterSLD() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1YN.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1YN.addIEPCell(sec.getEligDeterSLD() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1YN.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1YN.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.sld", locale), PDFUtilities.FONT_DEFAULT);
	
		// Two instruction paragraphs, one for the no case and one for the yes case. Both are
		// always printed, because the step-one answer does not choose between them.
		Paragraph pStep1IfNo = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.desc1", locale), PDFUtilities.FONT_DEFAULT);
		Paragraph pStep1IfYes = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.desc2", locale), PDFUtilities.FONT_DEFAULT);
		
		// Six columns forming three checkbox-and-label pairs at 1:5 each. The eight area pairs
		// below give 16 cells: two full rows of six, with four left for a third row. The two empty
		// cells added after them bring the total to 18, so the third row has all six cells.
		TightTable tblStep1IfYes = new TightTable(1F, 5F, 1F, 5F, 1F, 5F);
		// An area box is checked only when the overall step-one answer is 'Y' and that area's flag
		// is set. With an answer of 'N', an area whose flag is still true prints unchecked.
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterBRS() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.BRS", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterMC() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.MC", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterOE() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.OE", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterRFS() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.RFS", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterMPS() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.MPS", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterLC() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.LC", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterRC() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.RC", locale), PDFUtilities.FONT_DEFAULT);
		tblStep1IfYes.addIEPCell(sec.getEligDeterSLD() == 'Y' && sec.isElDeterWE() ? this.getChecked() : this.getUnchecked(), 1);
		tblStep1IfYes.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step1.WE", locale), PDFUtilities.FONT_DEFAULT);
		// Padding for the third row, as worked out above. If pairs are added or removed, these
		// cells must change so the total stays a multiple of six.
		tblStep1IfYes.addIEPCell("");
		tblStep1IfYes.addIEPCell("");
		
		// Step 2
		Paragraph pStep2Title = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step2.title", locale), PDFUtilities.FONT_BOLD);
		
		// Two columns, 1:13. 'Y' checks the eligible row and 'N' checks the not-eligible row; any
		// other value leaves both unchecked.
		TightTable tblStep2 = new TightTable(1F, 13F);
		tblStep2.addIEPCell(sec.getEligDeterSpecializedInstruction() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblStep2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step2.eligible", locale), PDFUtilities.FONT_DEFAULT);
		tblStep2.addIEPCell(sec.getEligDeterSpecializedInstruction() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblStep2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.step2.noteligible", locale), PDFUtilities.FONT_DEFAULT);
		
		// Built once, then placed either at the end of page two or on the separate signature page,
		// depending on isDistrict88, never on both.
		Paragraph pTeamMemTitle = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.teamdesc", locale), PDFUtilities.FONT_DEFAULT);
		// Team member table: two members per row, each with yes/no boxes and the name underneath
		TightTable tblTM = new TightTable(1F, 1F, 1F, 1F, 9F, 1F, 1F, 1F, 1F, 9F);

		// Ten columns as two mirrored halves of five (1:1:1:1:9), with members 1 to 8 on the left
		// and 9 to 16 on the right. Each block holds three rows of ten cells: the answer row with
		// the yes/no boxes and a blank field, the name row, and a row of ten spacer2 cells. In the
		// third block, for example, member 3 on the left is paired with member 11 on the right.
		tblTM.addIEPCell(sec.getTeamMem1() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem1() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		// Blank fifth cell above where the name will print. Its appearance comes from this
		// overload's flags and numeric arguments, since it has no content.
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem9() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem9() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		// Four empty centred cells occupy the checkbox and label columns, so the name lands in the
		// wide fifth column under the blank field.
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		// Member name in FONT_SMALLER. Together with the four cells before it, this completes the
		// left half of the name row.
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem1Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		// Right-half name for member 9. This completes the ten-cell name row.
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem9Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);
		
		// Ten spacer2 cells, one per column, form a complete gap row between blocks. With fewer
		// than ten, the next block's cells would slide into this row and both halves would be
		// misaligned.
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Second block: members 2 and 10, in the same three-row pattern.
		tblTM.addIEPCell(sec.getTeamMem2() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem2() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem10() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem10() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem2Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem10Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Third block: members 3 and 11.
		tblTM.addIEPCell(sec.getTeamMem3() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem3() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem11() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem11() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem3Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem11Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Fourth block: members 4 and 12.
		tblTM.addIEPCell(sec.getTeamMem4() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem4() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem12() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem12() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem4Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem12Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Fifth block: members 5 and 13.
		tblTM.addIEPCell(sec.getTeamMem5() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem5() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem13() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem13() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem5Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem13Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Sixth block: members 6 and 14.
		tblTM.addIEPCell(sec.getTeamMem6() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem6() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem14() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem14() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem6Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem14Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Seventh block: members 7 and 15.
		tblTM.addIEPCell(sec.getTeamMem7() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem7() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem15() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem15() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem7Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem15Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		tblTM.addCell(spacer2);
		
		// Last block, members 8 and 16. It ends after the name row with no spacer row, so eight
		// blocks give 8 × 20 + 7 × 10 = 230 cells, which is 23 complete rows of ten.
		tblTM.addIEPCell(sec.getTeamMem8() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem8() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);
		
		tblTM.addIEPCell(sec.getTeamMem16() == 'Y' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(sec.getTeamMem16() == 'N' ? this.getChecked() : this.getUnchecked(), 1);
		tblTM.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), PDFUtilities.FONT_DEFAULT);
		tblTM.addIEPCell(new IEPParagraph(), false, false, true, false, 0, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem8Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);

		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(), Element.ALIGN_CENTER);
		tblTM.addIEPCell(new IEPParagraph(sec.getTeamMem16Name(), PDFUtilities.FONT_SMALLER, 1), false, false, false, false, 1, 1);
		
		// Page two begins with the same title cell and spacing as page one.
		tblRoot2.addCell(spacer4);
		tblRoot2.addCell(mainTitleCell);
		tblRoot2.addCell(spacer7);
		// The instructional-need heading is framed between topBorderCell and bottomBorderCell.
		tblRoot2.addCell(topBorderCell);
		tblRoot2.addIEPCell(pINTitle);
		tblRoot2.addIEPCell(pINDesc);
		tblRoot2.addCell(bottomBorderCell);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pINDesc1);
		tblRoot2.addCell(spacer7);
		tblRoot2.addIEPCell(tblIN);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pInIfYes);
		tblRoot2.addCell(grayBorder);
		tblRoot2.addCell(spacer4);
		tblRoot2.addCell(inYesValue);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pINDescBottom);
		
		tblRoot2.addCell(spacer4);
		// The other-criteria heading uses the same border frame.
		tblRoot2.addCell(topBorderCell);
		tblRoot2.addIEPCell(pOCTitle);
		tblRoot2.addIEPCell(pOCDesc);
		tblRoot2.addCell(bottomBorderCell);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pOCIQ);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(tblOC);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pInOCYes);
		tblRoot2.addCell(grayBorder);
		tblRoot2.addCell(spacer4);
		tblRoot2.addCell(ocYesValue);
		
		// Section: Eligibility Determination
		tblRoot2.addCell(spacer4);
		// Eligibility determination heading. Step one and step two follow.
		tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.title", locale)));
		// Step 1
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pStep1Title);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(tblStep1YN);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pStep1IfNo);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pStep1IfYes);
		tblRoot2.addCell(spacer7);
		// The area table is printed whatever the step-one answer is. Only its check marks depend
		// on that answer.
		tblRoot2.addIEPCell(tblStep1IfYes);
		
		// Step 2
		tblRoot2.addCell(spacer4);
		// Step two is enclosed between topBorderCell and bottomBorderCell, with spacer4 inside the
		// frame on both sides.
		tblRoot2.addCell(topBorderCell);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(pStep2Title);
		tblRoot2.addCell(spacer4);
		tblRoot2.addIEPCell(tblStep2);
		tblRoot2.addCell(spacer4);
		tblRoot2.addCell(bottomBorderCell);
		
		// Team members
		tblRoot2.addCell(spacer4);
		// Decides where the team table goes. With false, the description and tblTM are appended to
		// the end of page two. With true, they are left off here and the block at the end builds a
		// third page for them.
		boolean d88 = isDistrict88(extraData);
		if (!d88) {
			tblRoot2.addIEPCell(pTeamMemTitle);
			tblRoot2.addCell(spacer4);
			tblRoot2.addIEPCell(tblTM);
		}
		
		// Add watermark if needed
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS)
			addWatermark(pdfDocument, pdfWriter, extraData);
		
		// Add table content
		try {
			// Page two's table is added with the same error handling as page one. When the
			// watermark condition holds, the call just before this one has already run.
			pdfDocument.add(tblRoot2);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
		
		
		/****************************
		 * D88 gets the signature section on its own page
		 ****************************/
		if (d88) {
			// The third page exists only when d88 is true. It starts with a page break, so the
			// signature part never shares a page with page two's content.
			pdfDocument.newPage();
			TightTable tblRoot3 = generateRoot();
			
			tblRoot3.addCell(spacer7);
			// The signature title appears only on this extra page. In the two-page layout, the
			// team table follows step two with no such title.
			tblRoot3.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.eldetsld.ed.sig.title", locale)));
			tblRoot3.addCell(spacer7);
			tblRoot3.addIEPCell(pTeamMemTitle);
			tblRoot3.addCell(spacer4);
			// The same tblTM instance built above. It has not been placed on page two in this
			// branch.
			tblRoot3.addIEPCell(tblTM);
			
			// Add watermark if needed
			if (sec.getStatus() == Section.STATUS_IN_PROGRESS)
				addWatermark(pdfDocument, pdfWriter, extraData);
			
			// Add table content
			try {
				// The watermark check again comes just before the add, as it does on the other two
				// pages.
				pdfDocument.add(tblRoot3);
			} catch (DocumentException doc) {
				throw new PDFMakerException(doc.getLocalizedMessage());
			}
		} // if d88
		
	} // processInternal

	@Override
	public boolean canHandle(Section section) {
		// True only for EligDeterminationSLD instances. A null section fails the instanceof test
		// and returns false.
		return (section instanceof EligDeterminationSLD);
	}

} // class
