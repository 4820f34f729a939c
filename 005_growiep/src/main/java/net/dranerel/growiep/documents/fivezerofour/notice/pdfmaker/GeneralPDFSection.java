/*
 * Renders a NoticeGeneralSection as a PDF notice letter. processInternal builds five nested tables
 * for the conference details, the checked purposes, twelve participant slots, the contact person
 * and the closing. It then appends them to rootTable in page order, with headings and paired
 * spacer7 cells between blocks. Labels come from getText with a key and the locale l, and values
 * come from the section's getters. canHandle limits this renderer to NoticeGeneralSection input;
 * spacer7 is inherited, and all other cells are built on each call.
 */
package net.dranerel.growiep.documents.fivezerofour.notice.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.notice.NoticeGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.ParticipantTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<NoticeGeneralSection>{
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, NoticeGeneralSection sec, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException{
		// Height of the local spacer, an IEPCell holding an empty paragraph, which is reused as
		// filler in the meta-info and closing tables.
		float minHeight = 12f;
		IEPCell spacer = new IEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT));
		spacer.setMinimumHeight(minHeight);
		
		// Used only for the conference date, in MEDIUM style and the JVM's default locale rather
		// than l; a null date prints empty. The meta-info table that follows has widths 2, 4, 1,
		// 2, 4: a label/value pair, the narrow middle column filled by spacer, then a second pair.
		// This gives parent and date on the first row and location and time on the second.
		DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);
		
		//
		// meta-info
		//
		TightTable tblMetaInfo = new TightTable(2f, 4f,   1f, 2f, 4f)
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.parent", l), PDFUtilities.FONT_DEFAULT))
				.addIEPCell( new IEPParagraph(sec.getParentNames(), PDFUtilities.FONT_BOLD ), false, false, true, false, 0, 1, true)
				.addCells(spacer)
				
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.dateofconf", l), PDFUtilities.FONT_DEFAULT))
				.addIEPCell( new IEPParagraph(sec.getConferenceDate() != null ? dateOnly.format(sec.getConferenceDate()) : "", PDFUtilities.FONT_BOLD ), false, false, true, false, 0, 1, true)
				
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.loc", l), PDFUtilities.FONT_DEFAULT))
				.addIEPCell( new IEPParagraph(sec.getConferenceLocation(), PDFUtilities.FONT_BOLD ), false, false, true, false, 0, 1, true)
				.addCells(spacer)
				
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.time", l), PDFUtilities.FONT_DEFAULT))
				.addIEPCell( new IEPParagraph(sec.getConferenceTime(), PDFUtilities.FONT_BOLD ), false, false, true, false, 0, 1, true)
				;

		// The Other purpose is a single paragraph: the label plus a space, then the free text
		// appended as a bold underlined phrase, so the value follows the label inline.
		IEPParagraph other = new IEPParagraph(getText("doc.504.notice.gen.pur.other", l)+" ", PDFUtilities.FONT_DEFAULT);
		other.add(new Phrase(sec.getPurposeOtherText(), PDFUtilities.getBoldUnderlined()));
		
		// Two columns of widths 1 and 6. Each purpose adds a checkbox from its boolean flag and a
		// label, then two blank cells that make an empty row before the next purpose; the last
		// one, Other, has no trailing blank row.
		TightTable tblPoc = new TightTable(1f, 6f )
				.addIEPCell( getCheckBox(sec.isPurposeConsiderAndDevelopPlanEval()), 1)
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.pur.devplan", l), PDFUtilities.FONT_DEFAULT),  false, false, false, false, 0, 1, true )
				.addBlankCell().addBlankCell()
				
				.addIEPCell( getCheckBox(sec.isPurposeConsiderStudsElig()), 1)
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.pur.elig", l), PDFUtilities.FONT_DEFAULT),  false, false, false, false, 0, 1, true )
				.addBlankCell().addBlankCell()
				
				.addIEPCell( getCheckBox(sec.isPurposeReviewSped()), 1)
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.pur.review", l), PDFUtilities.FONT_DEFAULT),  false, false, false, false, 0, 1, true )
				.addBlankCell().addBlankCell()
				
				.addIEPCell( getCheckBox(sec.isPurposeMdReview()), 1)
				.addIEPCell( new IEPParagraph(getText("doc.504.notice.gen.pur.md", l), PDFUtilities.FONT_DEFAULT),  false, false, false, false, 0, 1, true )
				.addBlankCell().addBlankCell()
				
				.addIEPCell( getCheckBox(sec.isPurposeOther()), 1)
				.addIEPCell( other )
				;
		
		//
		// participants
		//
		ParticipantTable tblPart = new ParticipantTable()
			.addParticipant(sec.getPart1())
			.addParticipant(sec.getPart2())
			.addParticipant(sec.getPart3())
			.addParticipant(sec.getPart4())
			.addParticipant(sec.getPart5())
			.addParticipant(sec.getPart6())
			.addParticipant(sec.getPart7())
			.addParticipant(sec.getPart8())
			.addParticipant(sec.getPart9())
			.addParticipant(sec.getPart10())
			.addParticipant(sec.getPart11())
			.addParticipant(sec.getPart12());
		
		// Three label/value pairs across six widths put name, title and phone on one row, and the
		// three value cells take the same 14f and 4 arguments.
		TightTable signInfo = new TightTable(1f, 5f,  1f, 5f,  1f, 3.5f)
				.addCells(
						new PaddedTightCell(new IEPParagraph(getText("doc.504.notice.gen.name", l), PDFUtilities.FONT_DEFAULT)),
						new PaddedTightCell(new IEPParagraph(sec.getContactName(), PDFUtilities.FONT_BOLD,1), 14f,4),
						
						new PaddedTightCell(new IEPParagraph(getText("doc.504.notice.gen.title", l), PDFUtilities.FONT_DEFAULT)),
						new PaddedTightCell(new IEPParagraph(sec.getContactTitle(), PDFUtilities.FONT_BOLD,1), 14f,4),
						
						new PaddedTightCell(new IEPParagraph(getText("doc.504.notice.gen.phone", l), PDFUtilities.FONT_DEFAULT)),
						new PaddedTightCell(new IEPParagraph(sec.getContactPhone(), PDFUtilities.FONT_BOLD,1), 14f,4)
				);
		
		// Cells pair as spacer then content, so the content always sits in the second column. The
		// rows are: the closing word, an empty row, an empty bold cell with the same 14f and 4
		// arguments as the contact values, the signer's name, and the signer's title.
		TightTable tblSincerely = new TightTable(2).addCells(
				spacer,
				new PaddedTightCell(new IEPParagraph(getText("doc.504.notice.gen.sincerely", l), PDFUtilities.FONT_DEFAULT)),
				spacer,
				spacer,
				spacer,
				new PaddedTightCell(new IEPParagraph("", PDFUtilities.FONT_BOLD), 14f,4),
				spacer,
				new PaddedTightCell(new IEPParagraph(sec.getSignatureName(), PDFUtilities.FONT_DEFAULT, 0)),
				spacer,
				new PaddedTightCell(new IEPParagraph(sec.getSignatureTitle(), PDFUtilities.FONT_DEFAULT, 0))
			);
				
		// Page order from here: title, conference details, purpose heading and table, participants
		// heading and table, the doc.504.notice.gen.bring text, contact info, then the closing,
		// with a pair of spacer7 cells between blocks.
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new IEPTitleCell(getText("doc.504.notice.title", l)));

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new TightCell(tblMetaInfo));
		
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCells(new TightCell(getText("doc.504.notice.gen.pur.title", l), PDFUtilities.FONT_BOLD), spacer7, spacer7);
		rootTable.addCells(new TightCell(tblPoc), spacer7, spacer7);
		rootTable.addCells(new TightCell(getText("doc.504.notice.gen.parts.title", l), PDFUtilities.FONT_BOLD), spacer7, spacer7);
		rootTable.addCell(new TightCell(tblPart));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new TightCell(getText("doc.504.notice.gen.bring", l)));

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new TightCell(signInfo));

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new TightCell(tblSincerely));
		
	}

	/**
	 * True only for NoticeGeneralSection instances, including subclasses; null gives false.
	 */
	@Override
	public boolean canHandle(Section section) {
		if(section instanceof NoticeGeneralSection) return true;
		
		return false;
	}
	
}
