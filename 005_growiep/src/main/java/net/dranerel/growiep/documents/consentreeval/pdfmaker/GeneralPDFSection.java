/*
 * Renders the consent-for-reevaluation general section as two PDF pages from the values held in a
 * ConsentReevalGeneralSection. processInternal builds the first, portrait page in its own root
 * table and adds it to the document directly. It then switches to a rotated letter page and fills
 * the caller-supplied rootTable with an eight-domain evaluation grid; that table is not added to
 * the document here. Spacers, checkbox images, watermarking and generateRoot come from the base
 * class. canHandle lets a dispatcher pick this renderer for matching sections.
 */
package net.dranerel.growiep.documents.consentreeval.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.consentreeval.ConsentReevalGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.RaisedChunk;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<ConsentReevalGeneralSection> {

	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	/**
	 * Builds the page-one pieces first: the student table, the bullet list, two checkbox tables
	 * and a signature table. It stacks them in rootTable1, adds the watermark if needed, and
	 * writes rootTable1. Only after that does it change page size and build page two. This order
	 * matters because the first page must be written before setPageSize and newPage. Otherwise
	 * page-one content would land on the landscape page.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
			net.dranerel.growiep.documents.Document growDocument, ConsentReevalGeneralSection sec, TightTable rootTable,
			Map<String, Object> extraData) throws PDFMakerException {

		float minHeight = 45.0f;

		// First page is built in its own root table
		TightTable rootTable1 = generateRoot();
		IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2f);
		topBorderCell.setBorderWidthTop(0.5f);
		IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2f);
		bottomBorderCell.setBorderWidthBottom(0.5f);
		// Holds three label/value pairs: document date, student name and birth date. Each label
		// cell is followed by its bold value cell.
		TightTable tblStud = new TightTable(1, 4, 2.5f, 6, 3.5f, 3);
		tblStud.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.date", l), PDFUtilities.FONT_DEFAULT, 2),
				false, false, false, false, 2, 1, true);
		// A null document date becomes an empty string, so the cell is left blank instead of
		// handing null to the formatter.
		tblStud.addIEPCell(new IEPParagraph(
				sec.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDocumentDate()) : "",
				PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.studentname", l),
				PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		// The student name is passed through as returned, with no null guard, unlike the two date
		// cells around it.
		tblStud.addIEPCell(new IEPParagraph(sec.getStudentName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.dob", l), PDFUtilities.FONT_DEFAULT, 1),
				false, false, false, false, 2, 1, true);
		// Same null handling as the document date: a missing birth date prints as an empty cell.
		tblStud.addIEPCell(
				new IEPParagraph(sec.getBirthDate() != null
						? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "",
						PDFUtilities.FONT_BOLD, 1),
				false, false, true, false, 1, 1, true);

		// iText List(false, 20f) makes an unnumbered list, so the custom bullet chunk set on the
		// next line is drawn before each item instead of a number.
		List list = new List(false, 20f);
		list.setListSymbol(new Chunk("•", FontFactory.getFont("Helvetica", 20, Font.BOLD)));
		list.setIndentationLeft(40f);
		list.setSymbolIndent(20f);
		// Items p1 to p5 appear in the order added. Each is wrapped in a RaisedChunk in the
		// default font.
		list.add(
				new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentreeval.gen.p1", l), PDFUtilities.FONT_DEFAULT)));
		list.add(
				new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentreeval.gen.p2", l), PDFUtilities.FONT_DEFAULT)));
		list.add(
				new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentreeval.gen.p3", l), PDFUtilities.FONT_DEFAULT)));
		list.add(
				new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentreeval.gen.p4", l), PDFUtilities.FONT_DEFAULT)));
		list.add(
				new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentreeval.gen.p5", l), PDFUtilities.FONT_DEFAULT)));

		// Two checkboxes driven by getAgree1(). 'Y' checks the first box and 'N' checks the
		// second. Any other character, including an unset value, leaves both unchecked. For
		// example, agree1 = 'N' yields unchecked, agree text, checked, do-not text, then the
		// option1 text.
		TightTable tblBox1 = new TightTable(1, 2, 1, 3, 12);
		tblBox1.addIEPCell(sec.getAgree1() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblBox1.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.agree", l), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblBox1.addIEPCell(sec.getAgree1() == 'N' ? getChecked() : getUnchecked(), 1);
		tblBox1.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.donot", l), PDFUtilities.FONT_BOLD), false,
				false, false, false, 0, 1, true);
		tblBox1.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.option1", l), PDFUtilities.FONT_BOLD), false,
				false, false, false, 0, 1, true);

		// Holds a date line and a parent-signature line, each a label followed by an empty
		// paragraph that leaves a blank to fill in by hand. The same instance is added to
		// rootTable1 twice, under each checkbox block.
		TightTable tblSignature = new TightTable(1, 4, 4, 10);
		tblSignature.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.date", l), PDFUtilities.FONT_DEFAULT, 2),
				false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.consentreeval.gen.parentsig", l), PDFUtilities.FONT_DEFAULT, 2), false,
				false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);

		// Same 'Y'/'N' rule as tblBox1 but reads getAgree2(). The boxes sit beside the consent and
		// no-consent texts, followed by the collect text.
		TightTable tblBox2 = new TightTable(1, 3, 1, 4, 12);
		tblBox2.addIEPCell(sec.getAgree2() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblBox2.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.consent", l), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblBox2.addIEPCell(sec.getAgree2() == 'N' ? getChecked() : getUnchecked(), 1);
		tblBox2.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.consentreeval.gen.noconsent", l), PDFUtilities.FONT_BOLD), false, false,
				false, false, 0, 1, true);
		tblBox2.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.collect", l), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);

		// Cells are added top to bottom in reading order, so inserting or reordering content on
		// page one means moving these calls. The paired spacer7 calls give double vertical gaps
		// between blocks.
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.consentreeval.title", l)));
		rootTable1.addCell(spacer4);
		rootTable1.addIEPCell(tblStud);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		// The salutation is the resource text, a space, the parent names and a colon. Java string
		// concatenation prints a null name as the text "null".
		rootTable1.addIEPCell(
				LanguageUtils.getResourceMessage("doc.consentreeval.gen.dear", l) + " " + sec.getParentNames() + ":");
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(LanguageUtils.getResourceMessage("doc.consentreeval.gen.eachschool", l));
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(list);
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text1", l));
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text2", l));
		rootTable1.addCell(spacer7);
		// text3 and text5 are bold lead-ins with no spacer after them, so text4 and text6 sit
		// directly beneath them.
		rootTable1.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text3", l), PDFUtilities.FONT_BOLD));
		rootTable1.addIEPCell(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text4", l));
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(tblBox1);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		// First use of the shared signature table, after the agree/do-not boxes.
		rootTable1.addIEPCell(tblSignature);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text5", l), PDFUtilities.FONT_BOLD));
		rootTable1.addIEPCell(LanguageUtils.getResourceMessage("doc.consentreeval.gen.text6", l));
		rootTable1.addCell(spacer7);
		rootTable1.addIEPCell(tblBox2);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);
		// Second use of the same signature table, after the consent/no-consent boxes.
		rootTable1.addIEPCell(tblSignature);
		rootTable1.addCell(spacer7);
		rootTable1.addCell(spacer7);

		// The watermark is applied only when the status equals STATUS_IN_PROGRESS. It is called
		// before page one is added to the document.
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS)
			addWatermark(pdfDocument, pdfWriter, extraData);

		// Page one is written here. Any DocumentException is rethrown as PDFMakerException
		// carrying only its localized message, so the original stack trace is not chained.
		try {
			pdfDocument.add(rootTable1);
		}
		catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}

		// Second page: landscape table of evaluation domains
		pdfDocument.setPageSize(PageSize.LETTER.rotate());
		// iText applies a new page size only when the next page starts. setPageSize must therefore
		// come before newPage for page two to be landscape.
		pdfDocument.newPage();
		// The grid has six columns. The header's relevant cell covers a Yes/No pair, and the next
		// row puts Yes and No beneath it with blank cells under the other headers. Every domain
		// row below then adds exactly six cells in column order. Adding or removing a cell shifts
		// every following cell into the wrong column.
		TightTable body = new TightTable(8, 1, 1, 8, 8, 8);
		body.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.domain", l), PDFUtilities.FONT_SMALL_BOLD, 1),
				true, true, false, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.relevant", l),
				PDFUtilities.FONT_SMALL_BOLD, 1), true, true, true, true, 1, 2, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.existing", l),
				PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.additional", l),
				PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.sources", l),
				PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);

		// Second header row: blank under domain, Yes and No under relevant, and blanks under
		// existing, additional and sources.
		body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l), PDFUtilities.FONT_SMALL_BOLD, 1),
				true, true, true, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l), PDFUtilities.FONT_SMALL_BOLD, 1),
				true, true, true, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
		body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);

		// Each domain row puts a bold title and smaller description in one cell. Next come two
		// checkboxes from getRelevantN() ('Y' checks Yes, 'N' checks No, anything else checks
		// neither), then the existing, additional and sources text for that domain.
		IEPParagraph domain1 = new IEPParagraph();
		domain1.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d1.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain1.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d1", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain1, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant1() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant1() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		// Free-text values are passed as returned by the section getters, in the smaller font.
		body.addIEPCell(new IEPParagraph(sec.getExisting1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 2 repeats the domain-1 pattern with the d2 resource keys and the getters numbered
		// 2.
		IEPParagraph domain2 = new IEPParagraph();
		domain2.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d2.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain2.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d2", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain2, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant2() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant2() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 3 follows the same six-cell pattern with its numbered keys and getters.
		IEPParagraph domain3 = new IEPParagraph();
		domain3.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d3.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain3.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d3", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain3, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant3() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant3() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 4 follows the same six-cell pattern.
		IEPParagraph domain4 = new IEPParagraph();
		domain4.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d4.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain4.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d4", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain4, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant4() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant4() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 5 follows the same six-cell pattern.
		IEPParagraph domain5 = new IEPParagraph();
		domain5.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d5.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain5.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d5", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain5, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant5() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant5() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 6 follows the same six-cell pattern.
		IEPParagraph domain6 = new IEPParagraph();
		domain6.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d6.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain6.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d6", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain6, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant6() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant6() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 7 follows the same six-cell pattern and is the last row using false as the third
		// boolean flag.
		IEPParagraph domain7 = new IEPParagraph();
		domain7.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d7.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain7.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d7", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain7, true, true, false, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant7() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant7() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getSources7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

		// Domain 8 is the final row. Its cells pass true as the third boolean flag where rows one
		// to seven pass false, matching the setting on the second header row's cells.
		IEPParagraph domain8 = new IEPParagraph();
		domain8.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d8.title", l), PDFUtilities.FONT_SMALL_BOLD));
		domain8.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d8", l), PDFUtilities.FONT_SMALLER));
		body.addIEPCell(domain8, true, true, true, true, 0, 1, true, true);
		body.addIEPCell(sec.getRelevant8() == 'Y' ? getChecked() : getUnchecked(), true, true, true, true, 1, 1, true,
				true);
		body.addIEPCell(sec.getRelevant8() == 'N' ? getChecked() : getUnchecked(), true, true, true, true, 1, 1, true,
				true);
		body.addIEPCell(new IEPParagraph(sec.getExisting8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getAdditional8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);
		body.addIEPCell(new IEPParagraph(sec.getSources8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);

		// Page-two content goes into the rootTable parameter rather than a local root. This method
		// never adds it to pdfDocument.
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		// The page-two title cell takes two lines of resource text, title1 and title2.
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.consentreeval.p2.title1", l),
				LanguageUtils.getResourceMessage("doc.consentreeval.p2.title2", l)));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(
				new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.tbl.title", l), PDFUtilities.FONT_BOLD));
		// A smaller spacer4 separates the bold table caption from the grid itself, as on page one
		// between the title and the student table.
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(body);

	}

	@Override
	public boolean canHandle(Section section) {
		// A plain type check. A null section fails instanceof and returns false.
		return section instanceof ConsentReevalGeneralSection;
	}

}
