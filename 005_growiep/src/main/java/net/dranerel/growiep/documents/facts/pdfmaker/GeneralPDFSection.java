/*
 * Lays out the general facts section of a document as two PDF pages built from nested TightTable
 * grids, with every label looked up by key for the locale l. The first page is assembled in a root
 * table created locally. Rows are added for purpose, general information, demographics, meeting
 * and evaluation dates, eligibility, current placement, projected placement and the fifteen-second
 * group. That table is written straight into pdfDocument, with a watermark first when the section
 * is in progress, and then a new page is started. The second page is appended to the caller's
 * rootTable, which this code fills but never adds to pdfDocument itself. canHandle decides which
 * sections reach processInternal.
 */
package net.dranerel.growiep.documents.facts.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.facts.FactsGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds the shared PDF-section base to FactsGeneralSection, so processInternal receives the
 * section already typed. Helpers such as spacer2, spacer4, spacer7, getChecked, getUnchecked,
 * getText, generateRoot and addWatermark are used here without being declared, so they come from
 * the base class.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<FactsGeneralSection>  {
	
	/**
	 * A class-wide SLF4J logger, shared by every instance.
	 */
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	/**
	 * Builds page one in full and commits it to pdfDocument inside this call, then fills rootTable
	 * for page two. Order matters: all first-page tables must be built before root is added,
	 * because once pdfDocument.add(root) runs the content is written and the page is broken.
	 * Anything added to root after that point would not reach page one. A DocumentException during
	 * that add is the only failure turned into PDFMakerException here. Failures from lookups or
	 * getters propagate unchanged.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, FactsGeneralSection sec, TightTable rootTable, Map<String,Object> extraData ) throws PDFMakerException {
	
		//Will use these fonts often.
		Font lblFont = PDFUtilities.FONT_DEFAULT;
		// Labels use the default font and filled-in values use bold, so lblFont and textFont are
		// reused for that split throughout the method.
		Font textFont = PDFUtilities.FONT_BOLD;
		
		/*
		 * Create a table that is the "root" table. All of the individual tables in this sub-section
		 * will be added to this root, so the first page only has 1 root table.
		 */
		TightTable root = this.generateRoot();
		
		// Create the First, "Purpose section"
		TightTable tblPurpose = new TightTable(4F, 1F, 4F,1F,4F,1F,4F,4F,4F);
		
		// The purpose row has nine widths, and the nine cells below fill it in order. They are the
		// caption, three checkbox-and-label pairs, the change-date label and the formatted date.
		// Adding or removing a cell here shifts every later cell into the wrong column.
		tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose",l),lblFont);
		// The single purpose code picks which box is ticked: 'A' ticks the box before the addition
		// label, 'D' the one before deletion and 'C' the one before change. Any other value, such
		// as an unset code, leaves all three boxes empty rather than failing.
		tblPurpose.addIEPCell(sec.getPurpose()=='A'?getChecked():getUnchecked(),Element.ALIGN_CENTER);
		tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.addition",l),lblFont);
		tblPurpose.addIEPCell(sec.getPurpose()=='D'?getChecked():getUnchecked(),Element.ALIGN_CENTER);
		tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.deletion",l),lblFont);
		tblPurpose.addIEPCell(sec.getPurpose()=='C'?getChecked():getUnchecked(),Element.ALIGN_CENTER);
		tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.change",l),lblFont);
		tblPurpose.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.date",l),lblFont);
		// A missing change date prints as an empty bold cell. A present one is formatted with the
		// shared two-digit date format, so every date on the page looks the same.
		tblPurpose.addIEPCell(sec.getPurposeChangeDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getPurposeChangeDate()):"", PDFUtilities.FONT_BOLD);

		/***************************************************************************************
		 * 
		 * Next section to do is the 15-second General Information.
		 * 
		 **************************************************************************************/
		
		TightTable tblGen = new TightTable(2F,4F,2F,4F);	
		// The general-information grid has four columns, read as label, value, label, value.
		// Labels are right-aligned so they sit against their values, and each value cell passes a
		// span of 1 in the sixth position. The two pairs give 1+1+1+1 = 4 cells per row.
		tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.startdate",l),lblFont,Element.ALIGN_RIGHT));
		// Value cells use the long addIEPCell overload with a fixed flag pattern, shared by every
		// value cell in these grids. Keep that pattern when adding a field, so the new value looks
		// like its neighbours.
		tblGen.addIEPCell(new IEPParagraph(sec.getFifteenStartDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getFifteenStartDate()):"",textFont),false,false,true,false,0,1,false,true);
		
		tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.enddate",l),lblFont,Element.ALIGN_RIGHT));
		tblGen.addIEPCell(new IEPParagraph(sec.getFifteenEndDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getFifteenEndDate()):"",textFont),false,false,true,false,0,1,false,true);
	
		// Four spacer cells make one full blank row in a four-column grid, separating the date row
		// from the exit code row. A different count would push the next label out of the first
		// column.
		tblGen.addCells(spacer2,spacer2,spacer2,spacer2);
		
		tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.exitcode",l),lblFont,Element.ALIGN_RIGHT));
		// Here the value spans 3, so label plus value is 1+3 = 4 and fills the row alone. The
		// reason-for-leaving row below uses the same shape.
		tblGen.addIEPCell(new IEPParagraph(sec.getFifteenExitCode(),textFont),false,false,true,false,0,3,false,true);
		
		tblGen.addCells(spacer2,spacer2,spacer2,spacer2);
		
		tblGen.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.leaving",l),lblFont,Element.ALIGN_RIGHT));
		tblGen.addIEPCell(new IEPParagraph(sec.getFifteenReasonForLeaving(),textFont),false,false,true,false,0,3,false,true);
		
		/*****************************************************************************
		 *                        Student Demographics Table
		 ****************************************************************************/
		TightTable tblDemo = new TightTable(2F,2.5F,1.5F,2F,2F,4F);
		
		// Demographic rows fill six columns, and most rows are three label/value pairs, such as
		// last, middle and first name.
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.last",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getLastname(),textFont),false,false,true,false,0,1,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.middle",l),lblFont,Element.ALIGN_RIGHT));	
		// The middle name goes through nullToBlank, so a student without one gets an empty cell.
		// The first and last names are passed through as returned by the section.
		tblDemo.addIEPCell(new IEPParagraph(StringUtils.nullToBlank(sec.getMiddlename()),textFont),false,false,true,false,0,1,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.first",l),lblFont,Element.ALIGN_RIGHT));			
		tblDemo.addIEPCell(new IEPParagraph(sec.getFirstname(),textFont),false,false,true,false,0,1,false,true);

		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.studentnumber",l),lblFont,Element.ALIGN_RIGHT));
		// The student number value spans 3 and the state number value spans 1, so 1+3+1+1 = 6
		// columns complete this row.
		tblDemo.addIEPCell(new IEPParagraph(sec.getStudentNumber(),textFont),false,false,true,false,0,3,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.statenumber",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getStateNumber(),textFont),false,false,true,false,0,1,false,true);

		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		// Gender is stored as a character and shown as localized text. 'F' gives the female
		// message, 'M' the male message, and anything else leaves the initial empty string, so the
		// cell prints blank.
		String gender = "";		
		if (sec.getGender()=='F') gender = LanguageUtils.getResourceMessage("general.gender.female", l);
		else if (sec.getGender() =='M') gender = LanguageUtils.getResourceMessage("general.gender.male", l);
		
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.gender",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(gender,textFont),false,false,true,false,0,1,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.grade",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getGrade(),textFont),false,false,true,false,0,1,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.dob",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getBirthDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()):"",textFont),false,false,true,false,0,1,false,true);

		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.severity",l),lblFont,Element.ALIGN_RIGHT));
		// A null severity is replaced by an empty string before the paragraph is built.
		tblDemo.addIEPCell(new IEPParagraph(sec.getSeverity()==null?"":sec.getSeverity(),textFont),false,false,true,false,0,3,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.lep",l),lblFont,Element.ALIGN_RIGHT));
		// The boolean LEP flag is rendered as the localized yes or no message, not as a checkbox,
		// so it reads like the other text values in this grid.
		tblDemo.addIEPCell(sec.isLep()?new IEPParagraph( LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),textFont):new IEPParagraph( LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),textFont),false,false,true,false,0,3,false,true);

		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.address",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getAddress1(),textFont),false,false,true,false,0,3,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.lang",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getStudentLanguage(),textFont),false,false,true,false,0,1,false,true);
		
		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		// The second address line has no caption of its own. An empty right-aligned label keeps
		// the address value in the same column as the first address line above it.
		tblDemo.addIEPCell(new IEPParagraph("",lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getAddress2(),textFont),false,false,true,false,0,3,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.eth",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getEthnicity(),textFont),false,false,true,false,0,1,false,true);		

		tblDemo.addCells(spacer2,spacer2,spacer2,spacer2,spacer2,spacer2);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.resdistrict",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getResidentDistrict(),textFont),false,false,true,false,0,3,false,true);
		tblDemo.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.resschool",l),lblFont,Element.ALIGN_RIGHT));
		tblDemo.addIEPCell(new IEPParagraph(sec.getResidentSchool(),textFont),false,false,true,false,0,1,false,true);
		
		/***************************************************************************
		 * 
		 *         IEP Meeting/Eval Dates
		 * 
		 ***************************************************************************/
		
		TightTable tblIepDate = new TightTable(4F,2F,4F,2F,4F,2F);
		// Meeting, most recent evaluation and re-evaluation dates make three label/value pairs
		// across the six columns. Values are centred and use the four-argument overload, not the
		// long one used in the other grids.
		tblIepDate.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.facts.tabgen.nextmeeting", l),lblFont,Element.ALIGN_RIGHT));
		tblIepDate.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getNextMeetingDate(),PDFUtilities.getTwoDigitDateFormat()),textFont,Element.ALIGN_CENTER),false,false,true,false);
		tblIepDate.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.facts.tabgen.mostrecent", l),lblFont,Element.ALIGN_RIGHT));
		tblIepDate.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getMostRecentEvalDate(),PDFUtilities.getTwoDigitDateFormat()),textFont,Element.ALIGN_CENTER),false,false,true,false);
		tblIepDate.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.facts.tabgen.nextreeval", l),lblFont,Element.ALIGN_RIGHT));
		tblIepDate.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getNextReevalDate(),PDFUtilities.getTwoDigitDateFormat()),textFont,Element.ALIGN_CENTER),false,false,true,false);
		tblIepDate.addIEPCell(new IEPParagraph(""));// Filler...
		
		/***************************************************************************
		 * 
		 * IEP Section
		 * 
		 ***************************************************************************/
		
		TightTable tblIep = new TightTable(1F,12F,1F,12F);
		
		// Two checkboxes in the narrow 1F columns each sit beside their 12F-wide statement, so the
		// four cells make one row. A false flag shows the unchecked image rather than leaving a
		// gap.
		tblIep.addIEPCell(sec.isEligDeterCompletedPrior()?getChecked():getUnchecked(),Element.ALIGN_CENTER);
		tblIep.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel1", l),lblFont);
		tblIep.addIEPCell(sec.isEligDeterCompletedResidentAnother()?getChecked():getUnchecked(),Element.ALIGN_CENTER);
		tblIep.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel2", l),lblFont);
		tblIep.addCells(spacer2,spacer2,spacer2,spacer2);
		
		// One spacer in the first narrow column indents the following phrase under the statement
		// text. The phrase is added with a colspan of 3, so 1+3 = 4 fills the row exactly.
		tblIep.addCell(spacer2);
		
		Phrase iep = new Phrase();
		
		// The sentence is built as a single Phrase of alternating chunks: label text in lblFont,
		// then a date in textFont, then more label text, then a second date. This keeps it as one
		// flowing line with mixed fonts inside a single cell. Each piece ends with a space so the
		// chunks do not run together.
		iep.add(new Chunk(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel3p1", l) + " ",lblFont));
		// An unsigned or uncompleted determination prints as " ------- " instead of an empty
		// string, so the blank in the sentence stays visible on paper.
		iep.add(new Chunk(sec.getEligDeterSignByParentOn()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getEligDeterSignByParentOn()) + " ":" ------- ",textFont));
		iep.add(new Chunk(LanguageUtils.getResourceMessage("doc.facts.tabgen.initialel3p2", l) + " ",lblFont));
		iep.add(new Chunk(sec.getEligDeterCompletedOn()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getEligDeterCompletedOn()) + " ":" ------- ",textFont));
		
		tblIep.addIEPCellColspan(iep,3);
		
		/***************************************************************************
		 * 
		 * Current Place
		 * 
		 ***************************************************************************/			
		
		TightTable tblCP = new TightTable(2F, 4F, 2F, 4F);
		
		// Current placement uses the same four-column label/value layout as the
		// general-information grid. A missing start or end date shows as an empty cell.
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.start", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceStartDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getCurPlaceStartDate()):"",textFont),false,false,true,false,0,1,false,true);

		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.end", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceEndDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getCurPlaceEndDate()):"",textFont),false,false,true,false,0,1,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.dis", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceDisabilityCode(),textFont),false,false,true,false,0,1,false,true);

		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.spelig", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceSpecificEligibility(),textFont),false,false,true,false,0,1,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.pctreged", l),lblFont,Element.ALIGN_RIGHT));
		// The percentage getters are turned to text with String.valueOf; for example, a value of
		// 60 prints as 60. No percent sign is appended here.
		tblCP.addIEPCell(new IEPParagraph(String.valueOf(sec.getCurPlacePctRegEd()),textFont),false,false,true,false,0,1,false,true);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.pctsped", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(String.valueOf(sec.getCurPlacePctSpEd()),textFont),false,false,true,false,0,1,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.eecode", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceEECode(),textFont),false,false,true,false,0,1,false,true);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.term", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceTerm(),textFont),false,false,true,false,0,1,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.relatedservices", l),lblFont,Element.ALIGN_RIGHT));
		// Related services can be long, so the value spans 3 and takes the whole row after its
		// label (1+3 = 4).
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceRelatedServices(),textFont),false,false,true,false,0,3,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundcd", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceFundCode(),textFont),false,false,true,false,0,1,false,true);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.exitcode", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceExitCode(),textFont),false,false,true,false,0,1,false,true);
		
		/*
		 * Funding details are only shown for DEF fund codes.
		 */
		if (sec.isCurPlaceFundCodeDEF()) {
			// These two extra rows, payor with resident type and placing agent with guardian,
			// appear only when isCurPlaceFundCodeDEF is true. Each row is still preceded by its
			// own four-spacer blank row, so the grid stays aligned whether or not the block is
			// printed.
			tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
			tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundrmbd", l),lblFont,Element.ALIGN_RIGHT));
			tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceRMBDPayor(),textFont),false,false,true,false,0,1,false,true);
			tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundres", l),lblFont,Element.ALIGN_RIGHT));
			tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceResidentType(),textFont),false,false,true,false,0,1,false,true);
	
			tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
			tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundplacing", l),lblFont,Element.ALIGN_RIGHT));
			tblCP.addIEPCell(new IEPParagraph(sec.getCurPlacePlacingAgent(),textFont),false,false,true,false,0,1,false,true);
			tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundguardian", l),lblFont,Element.ALIGN_RIGHT));
			tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceGuardian(),textFont),false,false,true,false,0,1,false,true);
		}
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.serving", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceServingSchool(),textFont),false,false,true,false,0,1,false,true);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.private", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlacePrivateFacilityNumber(),textFont),false,false,true,false,0,1,false,true);
		
		tblCP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblCP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.program", l),lblFont,Element.ALIGN_RIGHT));
		tblCP.addIEPCell(new IEPParagraph(sec.getCurPlaceProgramName(),textFont),false,false,true,false,0,1,false,true);
		
		// The program-name row has only a label and a value, two of four columns. These two
		// spacers fill the remaining cells so the grid ends on a whole row.
		tblCP.addCell(spacer2);
		tblCP.addCell(spacer2);

		/*************************************************************************
		 * 
		 * Projected Placement
		 *
		 ************************************************************************/
		
		TightTable tblPP = new TightTable(2F, 4F, 2F, 4F);
		
		// Projected placement reuses the currentplace message keys for its labels but reads the
		// ProPlace getters, so the two sections print identical captions. Editing a currentplace
		// key changes both sections.
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.start", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceStartDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getProPlaceStartDate()):"",textFont),false,false,true,false,0,1,false,true);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.program", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceProgramName(),textFont),false,false,true,false,0,1,false,true);
		
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.pctreged", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(String.valueOf(sec.getProPlacePctRegEd()),textFont),false,false,true,false,0,1,false,true);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.pctsped", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(String.valueOf(sec.getProPlacePctSpEd()),textFont),false,false,true,false,0,1,false,true);
		
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.eecode", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceEECode(),textFont),false,false,true,false,0,1,false,true);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.term", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceTerm(),textFont),false,false,true,false,0,1,false,true);
		
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.relatedservices", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceRelatedServices(),textFont),false,false,true,false,0,3,false,true);
		
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundcd", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceFundCode(),textFont),false,false,true,false,0,1,false,true);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.exitcode", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceExitCode(),textFont),false,false,true,false,0,1,false,true);
		
		/*
		 * Funding details are only shown for DEF fund codes.
		 */
		if (sec.isProPlaceFundCodeDEF()) {
			// Same rule as for the current placement: the funding rows appear only when
			// isProPlaceFundCodeDEF is true, each with its own spacer row before it.
			tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
			tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundrmbd", l),lblFont,Element.ALIGN_RIGHT));
			tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceRMBDPayor(),textFont),false,false,true,false,0,1,false,true);
			tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundres", l),lblFont,Element.ALIGN_RIGHT));
			tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceResidentType(),textFont),false,false,true,false,0,1,false,true);
			
			tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
			tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundplacing", l),lblFont,Element.ALIGN_RIGHT));
			tblPP.addIEPCell(new IEPParagraph(sec.getProPlacePlacingAgent(),textFont),false,false,true,false,0,1,false,true);
			tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.fundguardian", l),lblFont,Element.ALIGN_RIGHT));
			tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceGuardian(),textFont),false,false,true,false,0,1,false,true);
		}
		
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.serving", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlaceServingSchool(),textFont),false,false,true,false,0,1,false,true);
		tblPP.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.private", l),lblFont,Element.ALIGN_RIGHT));
		tblPP.addIEPCell(new IEPParagraph(sec.getProPlacePrivateFacilityNumber(),textFont),false,false,true,false,0,1,false,true);
		
		// Ends the projected placement grid with one full blank row of four spacers.
		tblPP.addCells(spacer2,spacer2,spacer2,spacer2);
		
		/****************************************************************************
		 * 
		 * Fifteen Second
		 * 
		 ***************************************************************************/
		
		TightTable tbl15 = new TightTable(2F,4F,2F,4F);
		// The fifteen-second grid holds a single label/value row of serving district and school,
		// followed by a blank spacer row.
		tbl15.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.15.servingdist", l),lblFont,Element.ALIGN_RIGHT));
		tbl15.addIEPCell(new IEPParagraph(sec.getFifteenServingDistrict(),textFont),false,false,true,false,0,1,false,true);
		tbl15.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.15.school", l),lblFont,Element.ALIGN_RIGHT));
		tbl15.addIEPCell(new IEPParagraph(sec.getFifteenServingSchool(),textFont),false,false,true,false,0,1,false,true);	
		tbl15.addCells(spacer2,spacer2,spacer2,spacer2);
		
		// Builds page one in reading order. A header is formed from spacers, the centred document
		// title and the resident school line. After it, each block follows the same pattern: a
		// title cell, a spacer, the block's table, a spacer.
		root.addCell(spacer4);
		root.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.facts.title", l),PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER));
		root.addCell(spacer2);	
		// The school line joins the localized caption, one space and the resident school. With no
		// school set it prints the caption followed by a single space, because nullToBlank turns
		// null into an empty string.
		root.addIEPCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.resschool", l)+ " " + StringUtils.nullToBlank(sec.getResidentSchool()),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER);		
		root.addCell(spacer4);
		
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.purpose.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblPurpose);
		root.addCell(spacer2);
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.geninfo.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblGen);		
		root.addCell(spacer2);
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.demo.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblDemo);
		root.addCell(spacer2);		
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.iep.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblIepDate);
		// A larger spacer7 separates the date row from the eligibility checkboxes, both of which
		// sit under the same IEP title cell with no title between them.
		root.addCell(spacer7);
		root.addIEPCell(tblIep);
		root.addCell(spacer2);
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.currentplace.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblCP);
		root.addCell(spacer2);
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.projectedplace.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tblPP);
		root.addCell(spacer2);
		root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.15.title",l)));
		root.addCell(spacer2);
		root.addIEPCell(tbl15);
		
		// Documents with status 1 get a watermark.
		if ( sec.getStatus() == Section.STATUS_IN_PROGRESS )
			this.addWatermark(pdfDocument, pdfWriter, extraData);
			
		// The status check just above calls addWatermark before root is written and before the
		// page break. A section whose status equals Section.STATUS_IN_PROGRESS therefore gets its
		// watermark set up while page one is still the current page.
		try {
			pdfDocument.add(root);
		} catch(DocumentException doc) {
			// Only the localized message of the iText DocumentException is passed to
			// PDFMakerException. Callers see the reason text under the PDF maker's own exception
			// type.
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
		
		//NEW PAGE
		pdfDocument.newPage();
		
		/*************************
		 * Table 1, first table on the second page.
		 *************************/
		TightTable tbl1 = new TightTable(9F,1.5F,1.5F,1F,1F,1F,1F,1F,1F,1.1F,1.1F,1.1F);
		// The item grid has twelve columns: a 9F item-text column, two for the Employ group, then
		// three each for Edu, Train and Ind. The first header row spans 1+2+3+3+3 = 12. The Employ
		// group has no N/A column, matching the Y/N-only checks on the Employ getters below.
		tbl1.addIEPCell(new IEPParagraph("",PDFUtilities.FONT_SMALL_BOLD),0F,2F,0F,0F,0,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.empl",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,2,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.edu",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,3,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.train",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,3,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.indliv",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,3,false,true);
		// The second header row starts with an empty cell over the item-text column, then eleven
		// single-span yes/no/N/A captions. That is 1+11 = 12, so each caption lands over its
		// checkbox column.
		tbl1.addIEPCell(new IEPParagraph("",PDFUtilities.FONT_BOLD),0F,2F,0.5F,0F,0,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,1,false,true);			
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);		
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,1,false,true);		
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,0.5F,0F,1,1,false,true);
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,2F,0.5F,0F,1,1,false,true);
				
		//Item t1
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.t1",l),lblFont),0F,2F,0.5F,0F,0,1,true,true);
		// Each character field ticks at most one box in its group. 'Y' ticks the yes column, 'N'
		// the no column and, for Edu, Train and Ind, 'X' the N/A column. Any other value leaves
		// the whole group unchecked. The second float becomes 2F on the last cell of each group,
		// the same as in the header row, which keeps the group edges matching.
		tbl1.addIEPCell(sec.getPsItem1Employ()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Employ()=='N'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Edu()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Edu()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Edu()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem1Train()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Train()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Train()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem1Ind()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Ind()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem1Ind()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);

		// Item t2
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.t2",l),lblFont),0F,2F,0.5F,0F,0,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Employ()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Employ()=='N'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Edu()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Edu()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Edu()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Train()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem2Train()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Train()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem2Ind()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Ind()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem2Ind()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);

		// Item t3
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.t3",l),lblFont),0F,2F,0.5F,0F,0,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Employ()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Employ()=='N'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Edu()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Edu()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Edu()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Train()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem3Train()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Train()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem3Ind()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Ind()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem3Ind()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		

		//Item t4
		tbl1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.t4",l),lblFont),0F,2F,0.5F,0F,0,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Employ()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Employ()=='N'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Edu()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Edu()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Edu()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Train()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem4Train()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Train()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		
		tbl1.addIEPCell(sec.getPsItem4Ind()=='Y'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Ind()=='N'?getChecked():getUnchecked(),0F,0.5F,0.5F,0F,1,1,true,true);
		tbl1.addIEPCell(sec.getPsItem4Ind()=='X'?getChecked():getUnchecked(),0F,2F,0.5F,0F,1,1,true,true);		

		//Table 2.
		TightTable tbl2 = new TightTable(12F,1F,1F);
		// Each of these small three-column tables pairs a 12F text column with two 1F yes/no
		// columns. Header cells pass 2F as the third float while item rows pass 0F. This table's
		// header text cell is empty, so only the yes/no captions show.
		tbl2.addIEPCell(new IEPParagraph("" ,lblFont),0F,0F,2F,0F,0,1,true,true);
		tbl2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.t5",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		// A 'Y' or 'N' value ticks the matching box. Any other character leaves both boxes empty.
		tbl2.addIEPCell(sec.getCourseStudyAligned()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2.addIEPCell(sec.getCourseStudyAligned()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		
		//Table 2-2 (5.5)
		TightTable tbl2Part2 = new TightTable(12F,1F,1F);
		// Unlike tbl2, this table puts its own small-bold title in the header text cell, followed
		// by three item rows whose yes/no ticks follow the same 'Y'/'N' rule.
		tbl2Part2.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t5.5.title",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl2Part2.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.yes", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.no", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		
		tbl2Part2.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t5.5.a",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsEmployment()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsEmployment()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t5.5.b",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsEducation()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsEducation()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t5.5.c",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsIndepenentLiving()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part2.addIEPCell(sec.getAnnGoalsIndepenentLiving()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		
		//Table 2-3
		TightTable tbl2Part3 = new TightTable(12F,1F,1F);
		// A single-question table: a header title, then one item row for the student-invited flag.
		tbl2Part3.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t6.header",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl2Part3.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.yes", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2Part3.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.no", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);		
		tbl2Part3.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t6",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part3.addIEPCell(sec.getStudentInvitedToIEPMeeting()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part3.addIEPCell(sec.getStudentInvitedToIEPMeeting()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		
		//Table 2-4
		TightTable tbl2Part4 = new TightTable(12F,1F,1F);
		// Three item rows, each ticking yes or no from its own character field. A value other than
		// 'Y' or 'N' leaves both boxes empty.
		tbl2Part4.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t7.title",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl2Part4.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.yes", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2Part4.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.no", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);		
		tbl2Part4.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t7.a",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepTooEarly()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepTooEarly()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);	
		tbl2Part4.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t7.b",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepListedNotConf()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepListedNotConf()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);	
		tbl2Part4.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t7.c",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepPriorConstent()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part4.addIEPCell(sec.getRepPriorConstent()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		
		//Table 2-5
		TightTable tbl2Part5 = new TightTable(12F,1F,1F);
		// Same shape as tbl2: an empty header text cell with yes/no captions, then one item row.
		tbl2Part5.addIEPCell(new IEPParagraph("",PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl2Part5.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.yes",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2Part5.addIEPCell(new IEPParagraph(getText("iep.rpt.gen.no",l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0F,2F,0F,1,1,true,true);
		tbl2Part5.addIEPCell(new IEPParagraph(getText("doc.facts.tabgen.psg.t8",l),lblFont),0F,0F,0F,0F,0,1,true,true);
		tbl2Part5.addIEPCell(sec.getIepMeetRequirementOfInd13()=='Y'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		tbl2Part5.addIEPCell(sec.getIepMeetRequirementOfInd13()=='N'?getChecked():getUnchecked(),0F,0F,0F,0F,1,1,true,true);
		
		
		//Table 3
		TightTable tbl3 = new TightTable(1F,8F,8F,8F,8F);		
		// A five-column text grid with a narrow '#' column and four 8F columns headed with the
		// same message keys as tbl1's group headers. Three numbered rows follow.
		tbl3.addIEPCell(new IEPParagraph("#" ,PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER),0F,0.5F,2F,0F,1,1,true,true);		
		tbl3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.empl",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.edu",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.train",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.indliv",l),PDFUtilities.FONT_SMALL_BOLD),0F,0F,2F,0F,0,1,true,true);
		// Row 1 holds the Emp1, Edu1, Train1 and IndLiv1 strings in plain label font. Rows 2 and 3
		// repeat the pattern with the matching getters, so adding a row means adding a number cell
		// plus four value cells.
		tbl3.addIEPCell(new IEPParagraph("1" ,PDFUtilities.FONT_SMALL_BOLD),0F,0.5F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEmp1(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEdu1(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getTrain1(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getIndLiv1(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph("2" ,PDFUtilities.FONT_SMALL_BOLD),0F,0.5F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEmp2(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEdu2(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getTrain2(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getIndLiv2(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph("3" ,PDFUtilities.FONT_SMALL_BOLD),0F,0.5F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEmp3(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getEdu3(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getTrain3(),lblFont),0F,0F,0.5F,0F,0,1,true,true);
		tbl3.addIEPCell(new IEPParagraph(sec.getIndLiv3(),lblFont),0F,0F,0.5F,0F,0,1,true,true);	
		
		// Page two goes into the caller's rootTable rather than a new root. It repeats the same
		// title and resident school header as page one, this time wrapping the school line in an
		// IEPParagraph.
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.facts.title", l),PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER));
		rootTable.addCell(spacer2);	
		rootTable.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.resschool", l)+ " " + StringUtils.nullToBlank(sec.getResidentSchool()),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER));
		rootTable.addCell(spacer4);
		
		
		// The title cell is followed directly by tbl1 with no spacer. After that, spacer7
		// separates each of the yes/no tables in turn.
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.facts.tabgen.psg.title",l)));
		rootTable.addIEPCell(tbl1);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tbl2);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tbl2Part2);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tbl2Part3);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tbl2Part4);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tbl2Part5);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.ts.desc",l),PDFUtilities.FONT_SMALL_BOLD));
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(tbl3);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.facts.tabgen.comments",l),PDFUtilities.FONT_SMALL_BOLD));
		rootTable.addCell(spacer4);
		// The free-text notes close the page under a small-bold caption, printed in label font as
		// a single paragraph.
		rootTable.addIEPCell(new IEPParagraph(sec.getOtherNotesComments(),lblFont));
	}
	
	@Override
	public boolean canHandle(Section section) {
		// Accepts any FactsGeneralSection, including subclasses, and refuses every other section
		// type. A null section fails the instanceof test and returns false.
		if ( section instanceof FactsGeneralSection )
			return true;
		return false;
	}
}
