/*
 * Renders the 504 plan's general section entirely into the caller's rootTable. It writes nothing
 * directly to the iText document, adds no page break and no watermark. From top to bottom the
 * layout is: the title, a row with grade, meeting date and birth date, the participant list, five
 * numbered headed answers, and finally the review date with the responsible person. Text comes
 * from getText with the given locale. The spacer7 and spacer4 cells are inherited from
 * AbstractGeneralPDFSection.
 */
package net.dranerel.growiep.documents.fivezerofour.plan.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.plan.PlanGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.ParticipantTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightSubTitleCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<PlanGeneralSection> {
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	@Override
	public void processInternal(Document pdfDocument,
	                            PdfWriter pdfWriter,
	                            Locale locale,
	                            net.dranerel.growiep.documents.Document growDocument,
	                            PlanGeneralSection section,
	                            TightTable rootTable,
	                            Map<String, Object> extraData) throws PDFMakerException {

		float minHeight = 12;

		// A 12-point empty cell. Here it only fills the third, empty column of the review table.
		TightCell spacer = new TightCell();
		spacer.setMinimumHeight(minHeight);

		TightCell topBorderCell = new TightCell();
		topBorderCell.setMinimumHeight(2);
		topBorderCell.setBorderWidthTop(0.5f);

		TightCell bottomBorderCell = new TightCell();
		bottomBorderCell.setMinimumHeight(2);
		bottomBorderCell.setBorderWidthBottom(0.5f);

		// getDateInstance with no locale uses the JVM default locale, not the locale argument.
		// Dates in this PDF therefore follow the server's MEDIUM style even when the labels are in
		// another language.
		DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);

		// Six columns form three label/value pairs: grade, meeting date and date of birth. The
		// first label column is narrower, at 0.6. Unset dates print as empty strings instead of
		// failing to format.
		TightTable tblMetaInfo = new TightTable(0.6f, 1f, 1f, 1f, 1f, 1f)
				.addCells(new PaddedTightCell(new TightParagraph(getText("doc.504.plan.gen.grade", locale), PDFUtilities.FONT_DEFAULT, 2)),
						new PaddedTightCell(new TightParagraph(section.getGrade(), PDFUtilities.FONT_BOLD), 4),
						new PaddedTightCell(new TightParagraph(getText("doc.504.plan.gen.dateofconf", locale), PDFUtilities.FONT_DEFAULT, 2)),
						new PaddedTightCell(new TightParagraph(section.getMeetingDate() != null ? dateOnly.format(section.getMeetingDate()) : "", PDFUtilities.FONT_BOLD), 4),
						new PaddedTightCell(new TightParagraph(getText("doc.504.plan.gen.dob", locale), PDFUtilities.FONT_DEFAULT, 2)),
						new PaddedTightCell(new TightParagraph(section.getDateOfBirth() != null ? dateOnly.format(section.getDateOfBirth()) : "", PDFUtilities.FONT_BOLD), 4)
				);

		// Three columns at 4.6:4:1. Each row has a label, a bold value and a trailing spacer that
		// keeps the value from running to the right edge.
		TightTable tblReview = new TightTable(4.6f, 4f, 1.0f).addCells(
				new PaddedTightCell(new TightParagraph(getText("doc.504.plan.gen.reviewdate", locale))),
				new PaddedTightCell(new TightParagraph(section.getReassessmentDate() != null ? dateOnly.format(section.getReassessmentDate()) : "", PDFUtilities.FONT_BOLD, 1), 4),
				spacer,
				new PaddedTightCell(new TightParagraph(getText("doc.504.plan.gen.resperson", locale))),
				new PaddedTightCell(new TightParagraph(section.getResponsiblePerson(), PDFUtilities.FONT_BOLD, 1), 4),
				spacer
		);

		// The twelve participant slots are added in fixed order, part1 through part12.
		// ParticipantTable decides how each one is laid out.
		ParticipantTable tblPart = new ParticipantTable()
				.addParticipant(section.getPart1())
				.addParticipant(section.getPart2())
				.addParticipant(section.getPart3())
				.addParticipant(section.getPart4())
				.addParticipant(section.getPart5())
				.addParticipant(section.getPart6())
				.addParticipant(section.getPart7())
				.addParticipant(section.getPart8())
				.addParticipant(section.getPart9())
				.addParticipant(section.getPart10())
				.addParticipant(section.getPart11())
				.addParticipant(section.getPart12());

		// Two spacer rows above and below the title separate it from the page top and from the
		// meta row.
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new TightTitleCell(getText("doc.504.plan.title", locale)));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new PaddedTightCell(tblMetaInfo));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.parts", locale)));
		rootTable.addCells(new PaddedTightCell(tblPart), spacer7, spacer7);
		// Each numbered block is a subtitle, a small spacer4 gap, the free-text answer and a
		// spacer7 gap. The five blocks follow the plan's question order, 1 through 5.
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.1", locale)), spacer4, new PaddedTightCell(section.getStudentsMentalOrPhysicalImpairment()), spacer7);
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.2", locale)), spacer4, new PaddedTightCell(section.getMajorLifeActivity()), spacer7);
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.3", locale)), spacer4, new PaddedTightCell(section.getServicesAccommodations()), spacer7);
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.4", locale)), spacer4, new PaddedTightCell(section.getStateAndDistrictAssessments()), spacer7);
		rootTable.addCells(new TightSubTitleCell(getText("doc.504.plan.gen.5", locale)), spacer4, new PaddedTightCell(section.getAdditionalComments()), spacer7);
		rootTable.addCell(spacer7);
		// The review table comes last, after one extra spacer row.
		rootTable.addCell(new PaddedTightCell(tblReview));
	}

	@Override
	public boolean canHandle(Section section) {
		// Returns true only for PlanGeneralSection instances. A null section gives false.
		return section instanceof PlanGeneralSection;
	}
}
