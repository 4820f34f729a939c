/*
 * Lays out the general section of the timeline document as iText content appended to the caller's
 * root table. processInternal first builds self-contained sub-tables and paragraphs: student
 * header, evaluation-type row, bullet list, extension paragraph, district and parent signature
 * blocks. It then appends them, with spacer cells, to rootTable in page order. Labels come from
 * getText using pdfLocale, and values come from the TimelineGeneralSection. The cells borderCell,
 * grayBorder, spacer4 and spacer7 are inherited from AbstractGeneralPDFSection. canHandle is how
 * this maker is chosen for a section.
 */
package net.dranerel.growiep.documents.timeline.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.RaisedChunk;
import net.dranerel.growiep.documents.itext.StudentTitleTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;
import net.dranerel.growiep.documents.timeline.TimelineGeneralSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<TimelineGeneralSection> {

	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);
	
	/**
	 * Builds the page for one TimelineGeneralSection, in two phases: construct components, then
	 * append them to rootTable. Only the order of the rootTable.addCell calls determines vertical
	 * order. The evaluation row ticks the first box only when meetingType is 'I' and the second
	 * only when it is 'R'. Any other value leaves both unticked. That row fills exactly the five
	 * column widths of its table.
	 */
	@Override
	protected void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale pdfLocale,
			net.dranerel.growiep.documents.Document growDocument, TimelineGeneralSection section, TightTable rootTable,
			Map<String, Object> data) throws PDFMakerException {

		// content 
		TightCell empty = new TightCell();
		
		// upper table
		TightTable studentInfo = new StudentTitleTable(
			getText("doc.timeline.gen.date", pdfLocale),
			getText("doc.timeline.gen.studentname", pdfLocale),
			getText("doc.timeline.gen.dob", pdfLocale),
			PDFUtilities.formatDateIfNotNull(section.getDocumentDate(), PDFUtilities.getTwoDigitDateFormat()),
			section.getStudentName() + " (" + section.getStudentNumber() + ")",
			PDFUtilities.formatDateIfNotNull(section.getBirthDate(), PDFUtilities.getTwoDigitDateFormat())
		);

		// 1st row table
		TightTable eval = new TightTable(1f, 5f, 1f, 5f, 8f)
				.addCells(new TightCell(getCheckBox(section.getMeetingType() == 'I'))
						, new PaddedTightCell(getText("doc.timeline.gen.eval.init", pdfLocale))
						, new TightCell(getCheckBox(section.getMeetingType() == 'R'))
						, new PaddedTightCell(getText("doc.timeline.gen.eval.re", pdfLocale))
						, empty);
				
		// reasons
		com.itextpdf.text.List list = new com.itextpdf.text.List(false, 20f);
		// Renders the bullet as a 20 pt bold Helvetica character, not the list's default symbol.
		list.setListSymbol(new Chunk("\u2022", FontFactory.getFont(FontFactory.HELVETICA, 20f, Font.BOLD)));
		// The list is indented 40 pt from the left, and its text starts 20 pt after the bullet.
		list.setIndentationLeft(40f);
		list.setSymbolIndent(20f);
		// The four reason bullets are fixed text from message keys and do not depend on section
		// data.
		list.add(new ListItem(new RaisedChunk(getText("doc.timeline.gen.b1", pdfLocale), PDFUtilities.FONT_DEFAULT)));
		list.add(new ListItem(new RaisedChunk(getText("doc.timeline.gen.b2", pdfLocale), PDFUtilities.FONT_DEFAULT)));
		list.add(new ListItem(new RaisedChunk(getText("doc.timeline.gen.b3", pdfLocale), PDFUtilities.FONT_DEFAULT)));
		list.add(new ListItem(new RaisedChunk(getText("doc.timeline.gen.b4", pdfLocale), PDFUtilities.FONT_DEFAULT)));
		
		// Interleaves translated sentence parts in the default font with section values in bold
		// underline, so the values read as filled-in blanks.
		Paragraph mainParagraphArea = new Paragraph();
		mainParagraphArea.add(new Chunk(getText("doc.timeline.gen.p4.part1", pdfLocale) + " ", PDFUtilities.FONT_DEFAULT));
		// Two spaces on each side widen the underlined blank around the number of extension days.
		mainParagraphArea.add(new Chunk("  " + String.valueOf(section.getExtendDays()) + "  ", PDFUtilities.getBoldUnderlined()));
		mainParagraphArea.add(new Chunk(" " + getText("doc.timeline.gen.p4.part2", pdfLocale) + " ", PDFUtilities.FONT_DEFAULT));
		// The from-date is padded with spaces plus a trailing no-break space, so the underlined
		// field is wider than the date text itself.
		mainParagraphArea.add(new Chunk("  " + PDFUtilities.formatDateIfNotNull(section.getFromDate(), PDFUtilities.getTwoTwoFourDateFormat()) + "  " +'\u00A0', PDFUtilities.getBoldUnderlined()));
		mainParagraphArea.add(new Chunk(" " + getText("doc.timeline.gen.p4.part3", pdfLocale)+ " ", PDFUtilities.FONT_DEFAULT));
		// The to-date uses the same padding and underline as the from-date above.
		mainParagraphArea.add(new Chunk("  " + PDFUtilities.formatDateIfNotNull(section.getToDate(), PDFUtilities.getTwoTwoFourDateFormat()) + "  " +'\u00A0', PDFUtilities.getBoldUnderlined()));
		mainParagraphArea.add(new Chunk(" " + getText("doc.timeline.gen.p4.part4", pdfLocale), PDFUtilities.FONT_DEFAULT));
				
		// signature area
		TightTable distSignature = new TightTable(1.4f, 4f, 6f, 10f);
		// The first row holds the date label, the signing date in bold and the district
		// representative label. The trailing blank and borderCell entries that follow draw the
		// empty signature lines.
		distSignature.addCells(new PaddedTightCell(getText("doc.timeline.gen.date", pdfLocale), 2));
		distSignature.addCells(new PaddedTightCell(PDFUtilities.formatDateIfNotNull(section.getSignatureDate(), PDFUtilities.getTwoTwoFourDateFormat()), PDFUtilities.FONT_BOLD, 1));
		distSignature.addCells(new PaddedTightCell(getText("doc.timeline.gen.distrep", pdfLocale), 2));
		distSignature.addBlankCell();
		distSignature.addBlankCell();
		// A borderCell here marks the line for the date, and the one after the next blank marks
		// the representative's signature line.
		distSignature.addCell(borderCell);
		distSignature.addBlankCell();
		distSignature.addCell(borderCell);

		// Name and title of the district signer in bold, followed by blank and border cells that
		// underline them.
		TightTable distSignNameTitle = new TightTable(1.4f, 9f, 1f, 10f);
		distSignNameTitle.addCells(new PaddedTightCell(getText("doc.timeline.gen.name", pdfLocale), 2));
		distSignNameTitle.addCells(new PaddedTightCell(section.getSignatureName(), PDFUtilities.FONT_BOLD, 1));
		distSignNameTitle.addCells(new PaddedTightCell(getText("doc.timeline.gen.title", pdfLocale), 2));
		distSignNameTitle.addCells(new PaddedTightCell(section.getSignatureTitle(), PDFUtilities.FONT_BOLD, 1));
		distSignNameTitle.addBlankCell();
		distSignNameTitle.addCell(borderCell);
		distSignNameTitle.addBlankCell();
		distSignNameTitle.addCell(borderCell);
		
		// The body text in the default font is followed by an emphasised part in bold, inside one
		// paragraph.
		Paragraph understand = new Paragraph();
		understand.add(new Chunk(getText("doc.timeline.gen.par.body", pdfLocale) + " ", PDFUtilities.FONT_DEFAULT));
		understand.add(new Chunk(getText("doc.timeline.gen.par.body.eps", pdfLocale) + " ", PDFUtilities.FONT_BOLD));
		
		// Two agree/disagree checkboxes plus a label, five cells for five column widths. Both
		// boxes are always drawn unchecked, whatever the section holds.
		TightTable agree = new TightTable(1f, 3f, 1f, 3f, 8f);
		agree.addCell(new PaddedTightCell(getUnchecked()));
		agree.addCell(new PaddedTightCell(getText("doc.timeline.gen.agree", pdfLocale), PDFUtilities.FONT_BOLD));
		
		agree.addCell(new PaddedTightCell(getUnchecked()));
		agree.addCell(new PaddedTightCell(getText("doc.timeline.gen.disagree", pdfLocale), PDFUtilities.FONT_BOLD));
		agree.addCell(new PaddedTightCell(getText("doc.timeline.gen.agreeto", pdfLocale), PDFUtilities.FONT_BOLD));
		
		// signature
		TightTable parentSign = new TightTable(1.4f, 5f, 5f, 10f);
		// The parent signature block holds no section data, only labels, blanks and border lines
		// to be filled in on paper.
		parentSign.addCell(new PaddedTightCell(getText("doc.timeline.gen.date", pdfLocale), 2));
		parentSign.addBlankCell();
		parentSign.addCell(new PaddedTightCell(getText("doc.timeline.gen.parentsig", pdfLocale), 2));
		parentSign.addBlankCell();
		parentSign.addBlankCell();
		parentSign.addCell(borderCell);
		parentSign.addBlankCell();
		parentSign.addCell(borderCell);

		// master content
		rootTable.addCells(spacer7, spacer7
				, new TightTitleCell(getText("doc.timeline.title", pdfLocale), getText("doc.timeline.title1", pdfLocale)), spacer4);
		// The student header goes directly below the title row.
		rootTable.addCell(new TightCell(studentInfo));
		rootTable.addCell(spacer7);
		rootTable.addCell(new TightCell(eval));
		rootTable.addCell(spacer7);
		// If getParentNames() returns null, Java string concatenation prints the word "null" in
		// the salutation.
		rootTable.addCell(
				new PaddedTightCell(getText("doc.timeline.gen.dear", pdfLocale) +" "+ section.getParentNames() +":")
				);
		rootTable.addCells(spacer7, spacer7);
		rootTable.addCell(new PaddedTightCell(getText("doc.timeline.gen.p1", pdfLocale)));
		rootTable.addCell(spacer7);
		rootTable.addCell(new TightCell(list));
		rootTable.addCell(spacer7);
		rootTable.addCell(new PaddedTightCell(mainParagraphArea));
		rootTable.addCell(spacer7);
		
		// The reason heading is followed by a grey rule, then the reason text.
		rootTable.addCell(new PaddedTightCell(getText("doc.timeline.gen.reason",pdfLocale), PDFUtilities.FONT_BOLD));
		rootTable.addCell(grayBorder);
		rootTable.addCell(spacer4);
		// A minimum height of 40 keeps space for the reason even when the text is empty or short.
		rootTable.addCell(new PaddedTightCell(section.getReasonForExtension()).setMinimumHeightSelf(40f));
		
		rootTable.addCell(spacer7);
		// The agreement section has the district statement and signatures first, then the parent
		// statement, the checkboxes and the parent signature.
		rootTable.addCell(new PaddedTightCell(getText("doc.timeline.gen.agreementto",pdfLocale), PDFUtilities.FONT_BOLD));
		rootTable.addCell(spacer4);
		rootTable.addCell(new PaddedTightCell(getText("doc.timeline.gen.theschooldist",pdfLocale)));
		rootTable.addCell(spacer4);
		rootTable.addCell(new PaddedTightCell(distSignature));
		rootTable.addCell(spacer7);
		rootTable.addCell(new PaddedTightCell(distSignNameTitle));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new PaddedTightCell(getText("doc.timeline.gen.par.title", pdfLocale), PDFUtilities.FONT_BOLD));
		rootTable.addCell(spacer4);
		rootTable.addCell(new PaddedTightCell(understand));
		rootTable.addCell(spacer4);
		rootTable.addCell(new TightCell(agree));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new TightCell(parentSign));
	}

	/**
	 * The dispatcher uses this to pick the maker. It is true only for TimelineGeneralSection
	 * instances, and false for null, since instanceof is false for null.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof TimelineGeneralSection;
	}

}
