/*
 * Renders an MdGeneralSection into PDF cells. processInternal first builds nested tables for the
 * student and meeting info, twelve participant slots, two groups of yes/no rows and an indented
 * group of text rows. It then appends them, with headings and spacers, to rootTable, whose add
 * order is the page order. Labels come from getText with a key and the locale l, and values come
 * from the section's getters. canHandle lets the caller pick this renderer only for
 * MdGeneralSection input. spacer7, spacer4 and grayBorder are inherited, while every other cell is
 * created anew on each call.
 */
package net.dranerel.growiep.documents.fivezerofour.md.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.md.MdGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.ParticipantTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightSubTitleCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;
import net.dranerel.growiep.documents.itext.TwoOptionTightTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<MdGeneralSection>{
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	/**
	 * Builds every sub-table first and attaches them afterwards. Each yes/no row passes getX() ==
	 * 'Y' and getX() == 'N' as the two flags of a TwoOptionTightTable, so 'Y' marks the first
	 * option, 'N' the second, and any other character, such as a blank, marks neither. The
	 * two-column tables add cells as box-or-spacer then label, so a spacer in the first column
	 * leaves a label with no choice, as for item 2c and all three item 5 rows.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, MdGeneralSection sec, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException{
		// Height for the local spacer, which fills the narrow first column of the yes/no and item
		// 5 tables.
		float minHeight = 12f;
		TightCell spacer = new TightCell();
		spacer.setMinimumHeight(minHeight);
		TightCell topBorderCell = new TightCell();
		topBorderCell.setMinimumHeight(2f);
		topBorderCell.setBorderWidthTop(0.5f);
		TightCell bottomBorderCell = new TightCell();
		bottomBorderCell.setMinimumHeight(2f);
		bottomBorderCell.setBorderWidthBottom(0.5f);
		
		// MEDIUM style uses the JVM's default locale, not l, so the meeting date need not match
		// the locale of the labels; a null meeting date prints as an empty string.
		DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);
		
		//
		// meta-info
		//
		TightTable tblMetaInfo = new TightTable(1f, 2f,   1f, 2f)
			.addCells(
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.gen.studentname", l), PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT)),
				new PaddedTightCell(new TightParagraph(StringUtils.nullToBlank(sec.getStudentName()), PDFUtilities.FONT_BOLD), 4),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.gen.meetingdate", l), PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT)),
				new PaddedTightCell(new TightParagraph(sec.getMeetingDate() != null ? dateOnly.format(sec.getMeetingDate()) : "", PDFUtilities.FONT_BOLD), 4)
			);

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
		
		//
		// 2 options
		//
		TightTable tblTwo = new TightTable(1.6f, 6f).addCells(
				new PaddedTightCell(new TwoOptionTightTable(yes(l), no(l), sec.getConsideredEval() == 'Y', sec.getConsideredEval() == 'N')),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.2a", l), PDFUtilities.FONT_DEFAULT)),
				new PaddedTightCell(new TwoOptionTightTable(yes(l), no(l), sec.getConsideredBip() == 'Y', sec.getConsideredBip() == 'N')),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.2b", l), PDFUtilities.FONT_DEFAULT)),
				spacer,
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.2c", l), PDFUtilities.FONT_DEFAULT)),
				new PaddedTightCell(new TwoOptionTightTable(yes(l), no(l), sec.getConsideredObservation() == 'Y', sec.getConsideredObservation() == 'N')),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.2d", l), PDFUtilities.FONT_DEFAULT))
			);
		
		//
		// 2 options
		//
		TightTable tblThree = new TightTable(1.6f, 6f).addCells(
				new PaddedTightCell(new TwoOptionTightTable(yes(l), no(l), sec.getDetermineCausedByDisability() == 'Y', sec.getDetermineCausedByDisability() == 'N')),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.3a", l), PDFUtilities.FONT_DEFAULT)),
				new PaddedTightCell(new TwoOptionTightTable(yes(l), no(l), sec.getDetermineFailureToImplement504() == 'Y',sec.getDetermineFailureToImplement504() == 'N')),
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.3b", l), PDFUtilities.FONT_DEFAULT))
			);
		
		//
		// number indended 1
		//
		TightTable tblFive = new TightTable(1.6f, 6f).addCells(
				spacer,
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.5a", l), PDFUtilities.FONT_DEFAULT)),
				spacer,
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.5b", l), PDFUtilities.FONT_DEFAULT)),
				spacer,
				new PaddedTightCell(new TightParagraph(getText("doc.504.md.teamreview.5c", l), PDFUtilities.FONT_DEFAULT))
			);

		//
		// mondeterminations
		//
		rootTable.addCell(spacer7);
		// From here cells are appended in page order: title, meta info, participants, then the
		// team review items and the notes.
		rootTable.addCell(spacer7);
		
		rootTable.addCell(new TightTitleCell(getText("doc.504.md.title", l)));
		
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		
		// Each nested table is wrapped in a PaddedTightCell so it goes into rootTable as a single
		// cell.
		rootTable.addCells(new PaddedTightCell(tblMetaInfo), spacer7, spacer7);
		rootTable.addCells(new PaddedTightCell(tblPart), spacer7, spacer7);
		
		// Item 1 puts grayBorder between its bold heading and the misconduct text, while items 2
		// to 5 use spacer4; the free-text fields getMisconduct and getAdditionalNotes are passed
		// in as given.
		rootTable.addCells(
				new TightSubTitleCell(getText("doc.504.md.teamreview.title", l)),
				spacer7);
		
		// 1
		rootTable.addCells(
				new PaddedTightCell(getText("doc.504.md.teamreview.1", l), PDFUtilities.FONT_BOLD),
				grayBorder,
				spacer7,
				new PaddedTightCell(sec.getMisconduct()),
				spacer7);

		// 2
		rootTable.addCells(
				new PaddedTightCell(getText("doc.504.md.teamreview.2", l), PDFUtilities.FONT_BOLD),
				spacer4,
				new PaddedTightCell(tblTwo),
				spacer4);

		// 3
		rootTable.addCells(
				new PaddedTightCell(getText("doc.504.md.teamreview.3", l), PDFUtilities.FONT_BOLD),
				spacer4,
				new PaddedTightCell(tblThree),
				spacer4);
		
		// 4, 5 and notes
		rootTable.addCells(
				new PaddedTightCell(getText("doc.504.md.teamreview.4", l), PDFUtilities.FONT_BOLD),
				spacer4,
				new PaddedTightCell(getText("doc.504.md.teamreview.5", l), PDFUtilities.FONT_BOLD),
				spacer4,
				new PaddedTightCell(tblFive),
				spacer4,
				new TightSubTitleCell(getText("doc.504.md.notes", l)),
				spacer4,
				new PaddedTightCell(sec.getAdditionalNotes()));
	}

	/**
	 * True only for MdGeneralSection instances, including subclasses; a null section gives false,
	 * since instanceof is false for null.
	 */
	@Override
	public boolean canHandle(Section section) {
		if (section instanceof MdGeneralSection) return true;
		
		return false;
	}
}
