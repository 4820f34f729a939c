/*
 * Lays out the body of the consent-for-evaluation PDF. It first builds four nested pieces: a
 * bulleted list, a table of evaluation sources, a consent choice row and a date-and-signature
 * block. It then appends them to the root table in reading order, with fixed spacer cells between
 * them. All visible wording is looked up by message key for the given locale, and only the parent
 * names, the source checkboxes and the other-source text come from the section's data.
 */
package net.dranerel.growiep.documents.fivezerofour.consentforeval.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.consentforeval.ConsentEvalGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.RaisedChunk;
import net.dranerel.growiep.documents.itext.SourcesOfEvalTable;
import net.dranerel.growiep.documents.itext.TightTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection
	extends AbstractGeneralPDFSection<ConsentEvalGeneralSection> {

	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);
	
	@Override
	public void processInternal(
		Document pdfDocument,
		PdfWriter pdfWriter, 
		Locale l,
		net.dranerel.growiep.documents.Document growDocument,
		ConsentEvalGeneralSection section,
		TightTable rootTable,
		Map<String, Object> extraData) throws PDFMakerException {
		
		// A bulleted list rather than a numbered one. The second constructor argument and
		// setSymbolIndent both set a 20-point gap between bullet and text, and the whole list is
		// pushed 40 points in from the left.
		List list = new List(false, 20);
		list.setListSymbol(
			new Chunk("\u2022", FontFactory.getFont("Helvetica",20, Font.BOLD)));
		list.setIndentationLeft(40);
		list.setSymbolIndent(20);
		// The items appear in key order s1 to s5, so adding a statement needs another add call
		// here and a matching message key.
		list.add(
			new ListItem(
				new RaisedChunk(
					getText("doc.504.consent.gen.h3.s1", l),
					PDFUtilities.FONT_DEFAULT)));
		list.add(
			new ListItem(
				new RaisedChunk(
					getText("doc.504.consent.gen.h3.s2", l),
					PDFUtilities.FONT_DEFAULT)));
		list.add(
			new ListItem(
				new RaisedChunk(
					getText("doc.504.consent.gen.h3.s3", l),
					PDFUtilities.FONT_DEFAULT)));
		list.add(
			new ListItem(
				new RaisedChunk(
					getText("doc.504.consent.gen.h3.s4", l),
					PDFUtilities.FONT_DEFAULT)));
		list.add(
			new ListItem(
				new RaisedChunk(
					getText("doc.504.consent.gen.h3.s5", l),
					PDFUtilities.FONT_DEFAULT)));
		
		// Each source pairs a checkbox built from its section flag with its label, and the call
		// order sets its place in the table. The keys alternate between a run from 1 to 8 and a
		// run that goes 9, 10, 16, 11 up to 15, so moving one call shifts every later source. Only
		// the other source passes a third argument, the free text stored on the section.
		SourcesOfEvalTable tblSoe =
			new SourcesOfEvalTable()
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationAcademicRecords()),
				getText("doc.504.consent.gen.soe.1", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationMedicalReports()),
				getText("doc.504.consent.gen.soe.9", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationAchievementTests()), 
				getText("doc.504.consent.gen.soe.2", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationMotorAssessments()), 
				getText("doc.504.consent.gen.soe.10", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationAdaptiveFunctioningAssessments()), 
				getText("doc.504.consent.gen.soe.3", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationOutsideReports()),
				getText("doc.504.consent.gen.soe.16", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationAttendanceRecords()), 
				getText("doc.504.consent.gen.soe.4", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationParentInput()),
				getText("doc.504.consent.gen.soe.11", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationBehaviorRatingScales()), 
				getText("doc.504.consent.gen.soe.5", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationSocialDevelopmentalStudy()), 
				getText("doc.504.consent.gen.soe.12", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationCognitiveAssessment()), 
				getText("doc.504.consent.gen.soe.6", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationSpeechLanguageAssessment()), 
				getText("doc.504.consent.gen.soe.13", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationDisciplineRecords()), 
				getText("doc.504.consent.gen.soe.7", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationTeacherObservations()),
				getText("doc.504.consent.gen.soe.14", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationFunctionalBehavioralAssessment()), 
				getText("doc.504.consent.gen.soe.8", l))
			.addSource(
				getCheckBox(section.isSourcesOfEvaluationOther()), 
				getText("doc.504.consent.gen.soe.15", l),
				section.getSourcesOfEvaluationOtherText());
		
		// Five cells are added, one per value given to the constructor. Both checkboxes are always
		// drawn unchecked, independent of the stored consent character.
		TightTable tblConsent = 
			new TightTable(1, 5, 1, 5, 7)
			.addIEPCell(
				getCheckBox(false), 1
			)
			.addIEPCell(
				 new IEPParagraph(
					getText("doc.504.consent.gen.pc.consent", l), PDFUtilities.FONT_BOLD)
			)
			.addIEPCell(
				getCheckBox(false), 1
			)
			.addIEPCell(
				 new IEPParagraph(
					getText("doc.504.consent.gen.pc.donotconsent", l), PDFUtilities.FONT_BOLD)
			)
			.addIEPCell(
				 new IEPParagraph(
					getText("doc.504.consent.gen.pc.toeval", l), PDFUtilities.FONT_DEFAULT)
			); 
		
		// Four cells, one per constructor value: date label, blank cell, signature label, blank
		// cell. The blank cells differ from the labels only in their third boolean argument.
		TightTable tblSignature = new TightTable(1, 4, 4, 10);
		tblSignature.addIEPCell(new IEPParagraph(
			getText("doc.504.consent.gen.date", l), PDFUtilities.FONT_DEFAULT, 2),
			false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""),
			false, false, true, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(
			getText("doc.504.consent.gen.pc.sign", l), PDFUtilities.FONT_DEFAULT, 2), 
			false, false, false, false, 2, 1, true);
		tblSignature.addIEPCell(new IEPParagraph(""),
			false, false, true, false, 2, 1, true);
	
		// The order of these calls is the page order. spacer7 and spacer4 come from the superclass
		// and set the vertical gaps, and doubled spacers give the larger breaks before the title
		// and the major blocks.
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(
			new IEPTitleCell(getText("doc.504.consent.title", l)));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		// nullToBlank keeps an unset parent name from printing as null. With names set, the line
		// is the salutation text, a space, the names and a colon, and with none it ends in a space
		// and a colon.
		rootTable.addIEPCell(
			getText("doc.504.consent.gen.dear", l) +
			" " +
			StringUtils.nullToBlank(section.getParentNames()) + ":");
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(getText("doc.504.consent.gen.h1", l));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(
			new IEPParagraph(getText("doc.504.consent.gen.h2.title", l), PDFUtilities.FONT_BOLD));
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(getText("doc.504.consent.gen.h2.body", l));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(
			getText("doc.504.consent.gen.h3.body", l));
		rootTable.addCell(spacer7);
		// The bulleted list built above goes directly after the h3 body text it follows on.
		rootTable.addIEPCell(list);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(
			new IEPParagraph(getText("doc.504.consent.gen.soe", l), PDFUtilities.FONT_BOLD));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tblSoe);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(
			new IEPParagraph(getText("doc.504.consent.gen.pc.title", l), PDFUtilities.FONT_BOLD));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(getText("doc.504.consent.gen.pc.body", l));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tblConsent);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tblSignature);
	}

	@Override
	public boolean canHandle(Section section) {
		return section instanceof ConsentEvalGeneralSection;
	}
}
