/*
 * Renders a SecondaryTransition section into two pages of an iText PDF document. The one method,
 * processInternal, reads the section's getters and looks up label text by resource key for the
 * given locale. It nests TightTable grids inside a root table obtained from the inherited
 * generateRoot. Page one holds the assessment grid, four outcome blocks and a year-by-year course
 * grid. The code then forces a new page and builds the six-row services grid and the yes/no
 * home-support block. For each page the in-progress watermark check runs before that page's root
 * table is added, and canHandle accepts only SecondaryTransition sections.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.SecondaryTransition;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds the generic PDF section base to SecondaryTransition, so processInternal receives the
 * section already typed. The spacer cells, grayBorder, getText, the checkbox helpers and
 * addWatermark used below come from that base.
 */
public class SecondaryTransitionPDFSection extends AbstractPDFSection<SecondaryTransition>{
	public static final Logger logger = LoggerFactory.getLogger(SecondaryTransitionPDFSection.class);
	
	/**
	 * Builds and writes both pages in a fixed order: the page-one root table, then
	 * document.newPage(), then the page-two root table. The section sec supplies every printed
	 * value, locale selects the label text, and extraData goes only to addWatermark. A
	 * DocumentException from adding either root table becomes a PDFMakerException.
	 */
	@Override
	public void processInternal(Document pdfDocument,
			PdfWriter pdfWriter,Locale locale,
			net.dranerel.growiep.documents.Document growDocument, SecondaryTransition sec, Map<String, Object> extraData)
			throws PDFMakerException {
		// Each page gets its own root table. Everything on page one is collected here in memory
		// and handed to the document in a single add call.
		TightTable tblRoot = generateRoot();

		//Page 1 Section 1
		
		//Mid title
		final float minHeight = 30f;
		IEPCell topBorderCell = new IEPCell();
		topBorderCell.setMinimumHeight(2);
		topBorderCell.setBorderWidthTop(.5f);
		IEPCell bottomBorderCell = new IEPCell();
		bottomBorderCell.setMinimumHeight(2);
		bottomBorderCell.setBorderWidthBottom(.5f);
		
		// The centered bold heading is wrapped in a padded cell. When the root is assembled it is
		// placed between two spacer4 rows.
		Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.title", locale), PDFUtilities.FONT_BOLD);
		pTitle1.setAlignment(Element.ALIGN_CENTER);
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
		
		//Description
		
		Paragraph pDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.desc", locale), PDFUtilities.FONT_SMALL_BOLD);
		
		//Age Appropriate Assessment
		
		TightTable tblTA = new TightTable(3, 3, 1.5f, 1f);
		// The first header cell holds two paragraphs: the bold heading given to the constructor,
		// and a smaller subtitle appended below it with addElement.
		TightCell title = new PaddedTightCell(
				getText("iep.rpt.sec.ageapprop.transasses.title",locale), PDFUtilities.FONT_BOLD);
		title.addElement(new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ageapprop.transasses.title1", locale),PDFUtilities.FONT_SMALLER));
		title.setBorders(Rectangle.BOTTOM | Rectangle.LEFT);
		// One month-and-year formatter is shared by the four date-conducted cells. Each null date
		// is replaced by an empty string before formatting, so an area with no date shows a blank
		// cell and df.format is never called with null.
		DateFormat df = PDFUtilities.getMonthYearDateFormat();
		// The table was built with four width values (3, 3, 1.5, 1), so these 20 cells fill five
		// rows of four. The first row is the header; the next four are employment, education,
		// training and independent living. Each of those rows holds a label, the assessment type,
		// the responsible agency and the date. Cells in the fourth column get only a LEFT border,
		// while the others get BOTTOM and LEFT. Adding or removing a single cell pushes every
		// later cell into the wrong column.
		tblTA.addCells(title, 
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.assesstype.title",locale),PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.respons.title",locale),PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.date.title",locale),PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.empoloyment",locale)).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEmployAssessmentType()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEmployResponsibleAgency()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEmployDateConducted()!=null?df.format(sec.getTransAssessEmployDateConducted()):"").setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.education",locale)).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEducationAssessmentType()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEducationResponsibleAgency()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessEducationDateConducted()!=null?df.format(sec.getTransAssessEducationDateConducted()):"").setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.training",locale)).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessTrainingAssessmentType()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessTrainingResponsibleAgency()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessTrainingDateConducted()!=null?df.format(sec.getTransAssessTrainingDateConducted()):"").setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(getText("iep.rpt.sec.ageapprop.transasses.independentliving",locale)).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessLivingSkillsAssessmentType()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessLivingSkillsResponsibleAgency()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getTransAssessLivingSkillsDateConducted()!=null?df.format(sec.getTransAssessLivingSkillsDateConducted()):"").setBorders(Rectangle.LEFT));
		
		
		
		//POST SECONDARY OUTCOMES - Page 1 Part 2
		
		//Description
		Paragraph pOutDesc = new Paragraph(getText("iep.rpt.sec.postsecoutcomes.desc",locale)+" ", PDFUtilities.FONT_DEFAULT);		
		//Table for the outcomes
		TightTable tblOut = new TightTable(1.0f);
		// Each outcome label ends with a bold-underlined conjunction phrase read from resources.
		// Employment puts a leading space inside its phrase, whereas education and training add
		// the space to the label text instead.
		Paragraph pEmploy = new Paragraph(getText("iep.rpt.sec.postsecoutcomes.employ",locale), PDFUtilities.FONT_DEFAULT);
		pEmploy.add(new Phrase(" "+getText("iep.rpt.sec.and",locale), PDFUtilities.getBoldUnderlined()));
		// Every outcome adds five one-column rows: label, gray rule, spacer, the answer, and
		// another spacer. The answer sits in a borderless cell at least minHeight (30) points
		// tall, so an empty answer still leaves a 30-point blank space.
		tblOut.addCells(
				new PaddedTightCell(pEmploy),
				grayBorder,spacer2,
				new PaddedTightCell(new Paragraph(sec.getOutcomeEmployment(), PDFUtilities.FONT_DEFAULT),minHeight,Rectangle.NO_BORDER),
				spacer2
				);
		
		// Follows the same five-row pattern as employment, but the appended phrase comes from the
		// andor key.
		Paragraph ed = new Paragraph(getText("iep.rpt.sec.postsecoutcomes.education",locale)+" ", PDFUtilities.FONT_DEFAULT);
		ed.add(new Phrase(getText("iep.rpt.sec.andor",locale), PDFUtilities.getBoldUnderlined()));
		tblOut.addCells(
				new PaddedTightCell(ed),
				grayBorder,spacer2,
				new PaddedTightCell(new Paragraph(sec.getOutcomePostSecEducation(), PDFUtilities.FONT_DEFAULT),minHeight,Rectangle.NO_BORDER),
				spacer2
				);
		
		// Training and independent living share one addCells call. Independent living has no
		// appended conjunction, and its label is a plain PaddedTightCell built from text rather
		// than a composed Paragraph.
		Paragraph train = new Paragraph(getText("iep.rpt.sec.postsecoutcomes.training",locale)+" ", PDFUtilities.FONT_DEFAULT);
		train.add(new Phrase(getText("iep.rpt.sec.and",locale), PDFUtilities.getBoldUnderlined()));
		tblOut.addCells(
				
				new PaddedTightCell(train),
				grayBorder,spacer2,
				new PaddedTightCell(new Paragraph(sec.getOutcomePostSecTraining(), PDFUtilities.FONT_DEFAULT),minHeight,Rectangle.NO_BORDER),
				spacer2,
				new PaddedTightCell(getText("iep.rpt.sec.postsecoutcomes.independentliving",locale)),
				grayBorder,
				spacer2,
				new PaddedTightCell(new Paragraph(sec.getOutcomeIndependentLiving(), PDFUtilities.FONT_DEFAULT),minHeight,Rectangle.NO_BORDER),
				spacer2
		);			
		
		//PART 3 Course of Study (Page 1 part 3)
		Paragraph csDesc = new Paragraph(new Chunk(getText("iep.rpt.sec.cos.desc1",locale)+" ", PDFUtilities.FONT_SMALL_BOLD));
		// The description is one paragraph made of two chunks. The first is small bold with a
		// trailing space; the second is small bold underlined.
		csDesc.add(new Chunk(getText("iep.rpt.sec.cos.desc2",locale), PDFUtilities.getSmallBoldUnderlined()));
		
		// Five columns hold four school-year columns and the extended column. After the title row
		// come seven data rows, and row N reads fieldN from year 1 to 4 and the extended getter,
		// for 40 cells in all. The first cell of each data row sets a minimum height of 20, which
		// acts as a floor for the whole row, since a row is as tall as its tallest cell. The
		// extended column keeps only a LEFT border.
		TightTable cos = new TightTable(5);
		cos.addCells(new TightTitleCell(getText("iep.rpt.sec.cos.year1",locale)),
				new TightTitleCell(getText("iep.rpt.sec.cos.year2",locale)),
				new TightTitleCell(getText("iep.rpt.sec.cos.year3",locale)),
				new TightTitleCell(getText("iep.rpt.sec.cos.year4",locale)),
				new TightTitleCell(getText("iep.rpt.sec.cos.extended",locale)),
				
				new PaddedTightCell(sec.getYear1Age1415field1()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field1()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field1()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field1()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field1()).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(sec.getYear1Age1415field2()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field2()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field2()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field2()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field2()).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(sec.getYear1Age1415field3()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field3()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field3()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field3()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field3()).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(sec.getYear1Age1415field4()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field4()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field4()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field4()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field4()).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(sec.getYear1Age1415field5()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field5()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field5()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field5()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field5()).setBorders(Rectangle.LEFT),
				
				new PaddedTightCell(sec.getYear1Age1415field6()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field6()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field6()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field6()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field6()).setBorders(Rectangle.LEFT),
				
				
				new PaddedTightCell(sec.getYear1Age1415field7()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT).setMinimumHeightSelf(20),
				new PaddedTightCell(sec.getYear2Age1516field7()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear3Age1617field7()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getYear4Age1718field7()).setBorders(Rectangle.BOTTOM | Rectangle.LEFT),
				new PaddedTightCell(sec.getExtendAge1821field7()).setBorders(Rectangle.LEFT)
				
				
				);
		
		
		//Add everything to root:
		tblRoot.addCell(spacer4);
		// Page one is assembled in this order: spacer, title, spacer, description, then three
		// titled blocks (assessments, outcomes, course of study) separated by spacers. Block
		// titles go in as IEPTitleCell through addCell, while paragraphs and nested tables go
		// through addIEPCell.
		tblRoot.addCell(mainTitleCell);
		tblRoot.addCell(spacer4);
		
		tblRoot.addIEPCell(pDesc);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.sec.ageapprop.title", locale)));
		tblRoot.addIEPCell(tblTA);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.sec.postsecoutcomes.title", locale)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(pOutDesc);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(tblOut);
		tblRoot.addCell(spacer4);
		
		
		// The course-of-study title joins two resource strings with a single space. The services
		// title on page two is joined the same way.
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.sec.cos.title1", locale)+" "+LanguageUtils.getResourceMessage("iep.rpt.sec.cos.title2", locale)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(csDesc);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(cos);
		
		
		//Add Watermark if needed
		if(sec.getStatus()==Section.STATUS_IN_PROGRESS){
			// Runs only when the section status equals STATUS_IN_PROGRESS, and before the page-one
			// table is added. The same check is repeated before page two, so each page goes
			// through it separately.
			addWatermark(pdfDocument, pdfWriter, extraData);
		}
				
		//Add the root table to the document
		try {
			// Page one's tables reach the document only at this call. Every table above was built
			// in memory first, so a failure during construction adds nothing from this page.
			pdfDocument.add(tblRoot);
		} catch (DocumentException e) {
			// Only the localized message is passed on; the DocumentException itself is not
			// attached as a cause. Because the exception leaves the method here, page two is never
			// started.
			throw new PDFMakerException(e.getLocalizedMessage());
		}
		
		//Page 2 start
		pdfDocument.newPage();
		
		// A fresh root created after newPage(), so page-two content begins on its own page instead
		// of continuing below the course-of-study grid.
		TightTable tblRoot1 = generateRoot();
		
		//Page 2 Section start
		
		Paragraph pTSDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.desc", locale), PDFUtilities.FONT_SMALL_BOLD);
		
		//Table for all of the Cells
		
		TightTable tblTSOut = new TightTable(2.5f,1f);
		//Tables for the first row in the transition services table
		TightTable tblCell1 = new TightTable(1f);
		// The left cell of the instruction row stacks a bold title, a spacer, a gray rule, the
		// text cell, another spacer and the none label. Across this grid, labels use the
		// eight-argument addIEPCell form and values use a nine-argument form with an extra
		// trailing true.
		tblCell1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.instruct.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell1.addCell(spacer4);
		// Declared final and given the minHeight of 30, so a missing instruction text still leaves
		// a 30-point box under the gray rule.
		final IEPCell iepCell1Text = new IEPCell(new IEPParagraph(sec.getTsInstructText(), PDFUtilities.FONT_DEFAULT));
		iepCell1Text.setMinimumHeight(minHeight);
		tblCell1.addCell(grayBorder);
		tblCell1.addCell(iepCell1Text);
		tblCell1.addCell(spacer4);
		tblCell1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.none", locale), PDFUtilities.FONT_DEFAULT));
		
		// The right cell stacks label and value pairs for agency, goal number, date addressed and
		// date completed in one column. Each label string starts with a space. The value cells
		// pass true in the third flag, except the completed value, which passes false like the
		// labels.
		TightTable tblCell2 = new TightTable(1f);
		tblCell2.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell2.addIEPCell(new IEPParagraph(sec.getTsInstructProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell2.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell2.addIEPCell(new IEPParagraph(sec.getTsInstructGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell2.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		// Each date cell gives formatDateIfNullOther the Date-suffixed getter and the plain getter
		// of the same field, together with the long date format. The same call shape is repeated
		// in all six right-hand cells.
		tblCell2.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsInstructDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsInstructDateAddressed()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell2.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell2.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsInstructDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsInstructDateCompleted()),  
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building the instruction row
		
		
		//Tables for the second row in the transition services table
		TightTable tblCell3 = new TightTable(1f);
		// The RS row repeats the instruction layout; only the title key and the getters differ.
		// Any layout change must therefore be made in every copy of this row-building code.
		tblCell3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.rs.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell3.addCell(spacer4);
		final IEPCell iepCell3Text = new IEPCell(new IEPParagraph(sec.getTsRSText(), PDFUtilities.FONT_DEFAULT));
		iepCell3Text.setMinimumHeight(minHeight);
		tblCell3.addCell(grayBorder);
		tblCell3.addCell(iepCell3Text);
		tblCell3.addCell(spacer4);
		tblCell3.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.none", locale), PDFUtilities.FONT_DEFAULT));
		
		// A right-hand cell for the RS row with the same four label and value pairs and the same
		// flag pattern as the instruction row.
		TightTable tblCell4 = new TightTable(1f);
		tblCell4.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell4.addIEPCell(new IEPParagraph(sec.getTsRSProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell4.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell4.addIEPCell(new IEPParagraph(sec.getTsRSGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell4.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell4.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsRSDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsRSDateAddressed()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell4.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell4.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsRSDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsRSDateCompleted()),  
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building the RS row
		
		
		
		
		
		//Tables for the third row in the transition services table
		TightTable tblCell5 = new TightTable(1f);
		// The CE row, built with the same left-cell layout as the first two rows.
		tblCell5.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.ce.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell5.addCell(spacer4);
		final IEPCell iepCell5Text = new IEPCell(new IEPParagraph(sec.getTsCEText(), PDFUtilities.FONT_DEFAULT));
		iepCell5Text.setMinimumHeight(minHeight);
		tblCell5.addCell(grayBorder);
		tblCell5.addCell(iepCell5Text);
		tblCell5.addCell(spacer4);
		tblCell5.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.none", locale), PDFUtilities.FONT_DEFAULT));
		
		// The right-hand cell for the CE row, following the same pair pattern.
		TightTable tblCell6 = new TightTable(1f);
		tblCell6.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell6.addIEPCell(new IEPParagraph(sec.getTsCEProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell6.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell6.addIEPCell(new IEPParagraph(sec.getTsCEGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell6.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell6.addIEPCell(new IEPParagraph(PDFUtilities.formatDateIfNullOther(sec.getTsCEDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsCEDateAddressed()),  
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell6.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell6.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsCEDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsCEDateCompleted()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building the CE row
		
		
		
		//Tables for the fourth row in the transition services table
		TightTable tblCell7 = new TightTable(1f);
		// The development row, the fourth copy of the left-cell layout.
		tblCell7.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.devel.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell7.addCell(spacer4);
		final IEPCell iepCell7Text = new IEPCell(new IEPParagraph(sec.getTsDevelText(), PDFUtilities.FONT_DEFAULT));
		iepCell7Text.setMinimumHeight(minHeight);
		tblCell7.addCell(grayBorder);
		tblCell7.addCell(iepCell7Text);
		tblCell7.addCell(spacer4);
		tblCell7.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.none", locale), PDFUtilities.FONT_DEFAULT));
		
		// The right-hand cell for the development row.
		TightTable tblCell8 = new TightTable(1f);
		tblCell8.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell8.addIEPCell(new IEPParagraph(sec.getTsDevelProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell8.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell8.addIEPCell(new IEPParagraph(sec.getTsDevelGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell8.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell8.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsDevelDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsDevelDateAddressed()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell8.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell8.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsDevelDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsDevelDateCompleted()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building the development row
		
		
		//Tables for the fifth row in the transition services table
		TightTable tblCell9 = new TightTable(1f);
		// The living-skills row stops after its text cell: unlike the first four left cells, it
		// adds no trailing spacer and no none label.
		tblCell9.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.livingskills.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell9.addCell(spacer4);
		final IEPCell iepCell9Text = new IEPCell(new IEPParagraph(sec.getTsLSText(), PDFUtilities.FONT_DEFAULT));
		iepCell9Text.setMinimumHeight(minHeight);
		tblCell9.addCell(grayBorder);
		tblCell9.addCell(iepCell9Text);
		
		// The right-hand cell for living skills; it matches the others even though its left
		// partner is shorter.
		TightTable tblCell10 = new TightTable(1f);
		tblCell10.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell10.addIEPCell(new IEPParagraph(sec.getTsLSProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell10.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell10.addIEPCell(new IEPParagraph(sec.getTsLSGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell10.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell10.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsLSDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsLSDateAddressed()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell10.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell10.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsLSDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsLSDateCompleted()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building the living skills row
		
		
		//Tables for the last row in the transition services table
		TightTable tblCell11 = new TightTable(1f);
		// The linkages row, which also ends at the text cell with no spacer or none label.
		tblCell11.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.linkage.title", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell11.addCell(spacer4);
		final IEPCell iepCell11Text = new IEPCell(new IEPParagraph(sec.getTsLinkageText(), PDFUtilities.FONT_DEFAULT));
		iepCell11Text.setMinimumHeight(minHeight);
		tblCell11.addCell(grayBorder);
		tblCell11.addCell(iepCell11Text);
		// The right-hand cell for linkages, the last of the six right cells.
		TightTable tblCell12 = new TightTable(1f);
		tblCell12.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.agency", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell12.addIEPCell(new IEPParagraph(sec.getTsLinkageProvider(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell12.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.goal", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell12.addIEPCell(new IEPParagraph(sec.getTsLinkageGoalNumber(), PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell12.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.addressed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell12.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsLinkageDateAddressedDate(), PDFUtilities.getLongDateFormat(), sec.getTsLinkageDateAddressed()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, true, false, 0, 1, true, true);
		tblCell12.addIEPCell(new IEPParagraph(" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.completed", locale), PDFUtilities.FONT_BOLD),
				false, false, false, false, 0, 1, true);
		tblCell12.addIEPCell(new IEPParagraph(
				PDFUtilities.formatDateIfNullOther(sec.getTsLinkageDateCompletedDate(), PDFUtilities.getLongDateFormat(), sec.getTsLinkageDateCompleted()), 
				PDFUtilities.FONT_DEFAULT),
				false, false, false, false, 0, 1, true, true);
		//End building The Linkages row 
		
		//Add the cells to the TS out table
		tblTSOut.addIEPCell(tblCell1,true, true, false, false);
		// Cells are added as left/right pairs starting with tblCell1, so the two-column table
		// (widths 2.5 and 1) gets six rows: instruction, RS, CE, development, living skills and
		// linkages. Left cells pass true, true as their first two flags and right cells pass true,
		// false. Adding a single unpaired cell would shift every later pair across columns.
		tblTSOut.addIEPCell(tblCell2,true, false, false, false);
		tblTSOut.addIEPCell(tblCell3,true, true, false, false);
		tblTSOut.addIEPCell(tblCell4,true, false, false, false);
		tblTSOut.addIEPCell(tblCell5,true, true, false, false);
		tblTSOut.addIEPCell(tblCell6,true, false, false, false);
		tblTSOut.addIEPCell(tblCell7,true, true, false, false);
		tblTSOut.addIEPCell(tblCell8,true, false, false, false);
		tblTSOut.addIEPCell(tblCell9,true, true, false, false);
		tblTSOut.addIEPCell(tblCell10,true, false, false, false);
		tblTSOut.addIEPCell(tblCell11,true, true, false, false);
		tblTSOut.addIEPCell(tblCell12,true, false, false, false);
		
		
		
		//Check Box Table
		TightTable tblHome = new TightTable(1,1,1,1,18f);
		// The table has five columns weighted 1, 1, 1, 1 and 18. Its first row is checkbox, yes
		// label, checkbox, no label, then the first description in the wide column. A value of 'Y'
		// checks the first box and 'N' the second; any other character leaves both boxes
		// unchecked.
		tblHome.addIEPCell(sec.getHomeBasedSupportServices()=='Y'?getChecked():getUnchecked(),
				Element.ALIGN_CENTER);
		tblHome.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale), 
				PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER),
				Element.ALIGN_CENTER);
		tblHome.addIEPCell(sec.getHomeBasedSupportServices()=='N'?getChecked():getUnchecked(),
				Element.ALIGN_CENTER);
		tblHome.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale), 
				PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER),
				Element.ALIGN_CENTER);
		
		
		//Home Based Supports and Services
		tblHome.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.sec.home.desc1", locale)));
		// A single empty cell object reused as filler for the four narrow columns on every later
		// row.
		TightCell blank = new TightCell();
		// Each run of four blanks plus one content cell makes one row, so every item lands in the
		// wide fifth column as long as each cell spans one column. The 80 cells form 16 rows in
		// three groups, each of spacer, question, gray rule, spacer and answer. The three plan
		// answers print only when the flag is 'Y'. With 'N' or any other value they are empty
		// strings, even if the section holds text.
		tblHome.addCells(blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(getText("iep.rpt.sec.home.desc2",locale), PDFUtilities.FONT_BOLD),
				blank,blank,blank,blank,
				new PaddedTightCell(getText("iep.rpt.sec.home.desc3",locale)),
				blank,blank,blank,blank,
				grayBorder,
				blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(sec.getHomeBasedSupportServices()=='Y'? sec.getPlansDeterminingHomeBased() :""),
				
				blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(getText("iep.rpt.sec.home.desc4",locale)),
				blank,blank,blank,blank,
				grayBorder,
				blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(sec.getHomeBasedSupportServices()=='Y'?  sec.getPlansEnrollingHomeBased() : ""),
				
				blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(getText("iep.rpt.sec.home.desc5",locale)),
				blank,blank,blank,blank,
				grayBorder,
				blank,blank,blank,blank,spacer4,
				blank,blank,blank,blank,
				new PaddedTightCell(sec.getHomeBasedSupportServices()=='Y'? sec.getPlansDevelHomeBased() : "")
				);
		
	
		
		//Stitch everything together from the top down
		tblRoot1.addCell(spacer4);
		// Page two is assembled in this order: spacer, the combined services title, description,
		// the services grid, the home-support title, a spacer and the checkbox block. No spacer is
		// placed between the grid and the home-support title.
		tblRoot1.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.sec.ts.title1", locale)+" "+LanguageUtils.getResourceMessage("iep.rpt.sec.ts.title2", locale)));
		tblRoot1.addCell(spacer2);
		tblRoot1.addIEPCell(pTSDesc);
		tblRoot1.addCell(spacer4);
		tblRoot1.addIEPCell(tblTSOut);
		tblRoot1.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.sec.home.title", locale)));
		tblRoot1.addCell(spacer4);
		tblRoot1.addIEPCell(tblHome);
			
		//Add Watermark if needed
		if(sec.getStatus()==Section.STATUS_IN_PROGRESS){
			// The same in-progress check as on page one, run before page two is added.
			addWatermark(pdfDocument, pdfWriter, extraData);
		}
				
		//Add the root table to the document
		try {
			// Adds page two. A failure here is wrapped the same way, but by this point page one
			// has already been added to the document.
			pdfDocument.add(tblRoot1);
		} catch (DocumentException e) {
			throw new PDFMakerException(e.getLocalizedMessage());
		}
		
	}

	/**
	 * Returns true only for SecondaryTransition instances, subclasses included. A null section
	 * gives false, because instanceof is false for null.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof SecondaryTransition;
	}
}
