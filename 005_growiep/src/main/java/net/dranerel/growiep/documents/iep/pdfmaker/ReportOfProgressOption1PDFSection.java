/*
 * Builds the PDF output for one report-of-progress section and adds it to the shared iText
 * Document. A header table holds the student name, progress date and staff details, plus checkbox
 * rows for report card, progress report and parent-teacher conference. A body table holds a
 * two-row shaded heading and then one row per goal slot that has content, across ten fixed slots.
 * The title, description and both tables are nested in one root table, which is added to the
 * document in a single call. Before that, in-progress sections get a watermark; afterwards every
 * section except the last ends with a page break.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption1;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Section renderer tied to ReportOfProgressOption1; canHandle accepts only that type, and
 * processInternal reads only from the passed section and the shared document.
 */
public class ReportOfProgressOption1PDFSection extends AbstractPDFSection<ReportOfProgressOption1>{

	/**
	 * Builds every cell first and writes to pdfDocument only at the end, so the page gets nothing
	 * if building throws partway through. The position and district values come from extraData,
	 * which the caller fills in for each section in the run.
	 */
	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale, net.dranerel.growiep.documents.Document growDocument,
			ReportOfProgressOption1 sec, Map<String, Object> extraData) throws PDFMakerException {
		
		//create a root table
		TightTable tblRoot = generateRoot();
		
		// The position and total are compared at the end to choose whether a page break follows
		// this section.
		int currentSection = getCurrentSection(extraData);
		int totalSections = getTotalSections(extraData);
		
		// When this flag is set, both quarter captions become empty and the progress report
		// caption uses its own resource key. Everything else in the layout stays the same.
		boolean isD88 = isDistrict88(extraData);
		
		//Add Title 1
		Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.title", locale), PDFUtilities.FONT_BOLD);
		// Centring is set on the paragraph before it is wrapped in the padded cell, so the title
		// is centred inside that cell.
		pTitle1.setAlignment(Element.ALIGN_CENTER);
		// The cell is created here but goes into the root table only at the end, after the opening
		// spacer.
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
		
		//Add description
		IEPParagraph pDesc1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.desc", locale), PDFUtilities.FONT_BOLD);
		
		
		//Add header
		//Add header table
		TightTable tblHeader = new TightTable(27.0f, 8.0f, 2.0f, 1.5f, 1.0f, 1.5f, 1.0f, 1.5f, 1.0f, 1.5f, 1.0f, 7.0f);
		//Add table rows first
		
		//student row
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.student", locale), PDFUtilities.FONT_SMALL_BOLD), true, true, false, false, 0, 1, true, true);
		// The trailing 1 and 11 on the label and on this blank cell add up to the twelve widths
		// given to tblHeader, so the student line fills exactly one header row.
		tblHeader.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD), true, false, false, false, 0, 11, true, true);
		// Casts the document details to IEPDocumentDetails to reach the student name. Details of
		// any other type make the cast throw ClassCastException before anything is written.
		tblHeader.addIEPCell(new IEPParagraph(((IEPDocumentDetails)growDocument.getDocumentDetails()).getGeneralSection().getStudentName(), PDFUtilities.FONT_DEFAULT), false, true, true, false, 0, 1, true, true);
		// The report-type caption goes right after the student name and finishes the row that the
		// name starts.
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.typeofreport", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 11, true, true);
		//date row
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.date", locale), PDFUtilities.FONT_SMALL_BOLD), false, true, false, false, 0, 1, true, true);
		tblHeader.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 11, true, true);
		// A null progress date prints as an empty cell instead of failing. Otherwise the date is
		// formatted with the shared two-digit formatter.
		tblHeader.addIEPCell(new IEPParagraph(sec.getProgressDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getProgressDate()) : "", PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, true, true, false, 0, 1, true, true);
		// Starts the report-card block. The cells that follow fill two lines of checkboxes,
		// numbered one to four, followed by the quarter caption.
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.reportcard", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_RIGHT), false, false, true, false, 2, 1, true, true);
		//report card line 1
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, true, false);
		// Each report-card flag chooses the checked or unchecked image on its own. Any mix is
		// drawn as given, from none to all four.
		tblHeader.addIEPCell((sec.isRc1() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.1", locale)), false, false, true, false);
		tblHeader.addIEPCell((sec.isRc2() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.2", locale)), false, false, true, false);
		//report card line 2
		tblHeader.addIEPCell((sec.isRc3() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.3", locale)), false, false, true, false);
		tblHeader.addIEPCell((sec.isRc4() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.4", locale)), false, false, true, false);
		// The quarter caption closes the second checkbox line. With the district flag set, an
		// empty paragraph still takes its place, so the cell count per row does not change.
		tblHeader.addIEPCell(new IEPParagraph(isD88 ? "" : LanguageUtils.getResourceMessage("iep.rpt.rp1.quarter", locale)), false, false, true, false);
		//staff name
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.staff", locale), PDFUtilities.FONT_SMALL_BOLD), false, true, false, false, 0, 1, true, true);
		tblHeader.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 11, true, true);
		tblHeader.addIEPCell(new IEPParagraph(sec.getStaffName(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, true, true, false, 0, 1, true, true);
		// Only the caption text depends on the district flag. The alignment and the trailing
		// arguments are the same in both cases, so the layout matches the report-card caption
		// above.
		tblHeader.addIEPCell(
				new IEPParagraph((isD88 ? 
						LanguageUtils.getResourceMessage("iep.rpt.rp1.progressreport.d88",locale) : 
						LanguageUtils.getResourceMessage("iep.rpt.rp1.progressreport",locale)),
						PDFUtilities.FONT_BOLD, Element.ALIGN_RIGHT), 
				false, false, true, false, 2, 1, true, true);
		//progress report line 1
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, true, false);
		// The progress-report checkboxes reuse the same number labels, iep.rpt.rp1.1 to .4, as the
		// report-card block. Changing one of those resource values changes both blocks.
		tblHeader.addIEPCell((sec.isPr1() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.1", locale)), false, false, true, false);
		tblHeader.addIEPCell((sec.isPr2() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.2", locale)), false, false, true, false);
		//progress report line 2
		tblHeader.addIEPCell((sec.isPr3() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.3", locale)), false, false, true, false);
		tblHeader.addIEPCell((sec.isPr4() ? this.getChecked() : this.getUnchecked()), false, false, true, false, 1, 1);
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.4", locale)), false, false, true, false);
		// Same district rule as the first quarter caption: the text is cleared but the cell is
		// kept.
		tblHeader.addIEPCell(new IEPParagraph(isD88 ? "" : LanguageUtils.getResourceMessage("iep.rpt.rp1.quarter", locale)), false, false, true, false);
		//staff title
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.stafftitle", locale), PDFUtilities.FONT_SMALL_BOLD), false, true, false, false, 0, 1, true, true);
		tblHeader.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 11, true, true);
		// Unlike the other value cells, the staff title passes false in its third flag position,
		// which matches the false used by every cell in the conference row that follows.
		tblHeader.addIEPCell(new IEPParagraph(sec.getStaffTitle(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_LEFT), false, true, false, false, 0, 1, true, true);
		//parent-teacher conference
		tblHeader.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.parconf", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_RIGHT), false, false, false, false, 2, 1, true, true);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		// Checked only when isPtc() is true; otherwise the unchecked image is shown.
		tblHeader.addIEPCell((sec.isPtc() ? this.getChecked() : this.getUnchecked()), false, false, false, false, 1, 1);
		// This line and the seven after it add eight empty paragraphs that pad the rest of the
		// conference row with blank cells.
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		tblHeader.addIEPCell(new IEPParagraph(""), false, false, false, false);
		
		//Add table for body
		TightTable tblBody = new TightTable(1.0f, 3.0f, 1.0f, 1.0f, 1.0f, 3.0f);
		// tblBody has six relative widths (1,3,1,1,1,3), so the goal number and progress boxes are
		// narrow and the measurable and comment columns are three times as wide. The heading takes
		// two rows.
		IEPCell cTitle1 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.goalnum", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle1.setBorderWidthTop(0.5f);
		cTitle1.setBorderWidthRight(0.5f);
		cTitle1.setBorderWidthBottom(0.5f);
		cTitle1.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle1.setHorizontalAlignment(Element.ALIGN_CENTER);
		// A rowspan of 2 lets this heading also fill the second heading row. Without it, the three
		// sub-headings added later would shift into the wrong columns.
		cTitle1.setRowspan(2);
		cTitle1.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle1);
		IEPCell cTitle2 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.measure", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle2.setBorderWidthTop(0.5f);
		cTitle2.setBorderWidthRight(0.5f);
		cTitle2.setBorderWidthBottom(0.5f);
		cTitle2.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cTitle2.setRowspan(2);
		cTitle2.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle2);
		IEPCell cTitle3 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.reportofprogress", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle3.setBorderWidthTop(0.5f);
		cTitle3.setBorderWidthRight(2.0f);
		cTitle3.setBorderWidthBottom(0.5f);
		cTitle3.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle3.setHorizontalAlignment(Element.ALIGN_CENTER);
		// A colspan of 3 puts this heading over the three progress-box columns. Its 2.0f right
		// border marks off the comments column, and cTitle7 and each goal's third box repeat that
		// border.
		cTitle3.setColspan(3);
		cTitle3.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle3);
		IEPCell cTitle4 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.comments", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle4.setBorderWidthTop(0.5f);
		cTitle4.setBorderWidthBottom(0.5f);
		cTitle4.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle4.setHorizontalAlignment(Element.ALIGN_CENTER);
		cTitle4.setRowspan(2);
		cTitle4.setBackgroundColor(BaseColor.LIGHT_GRAY);
		// With the rowspan of 2 on this cell and on cTitle1 and cTitle2, only the three middle
		// columns are left open in the second heading row. That is why exactly three sub-headings
		// follow.
		tblBody.addCell(cTitle4);
		//line 2
		
		IEPCell cTitle5 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.completed", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		// The completed, expected and not-expected sub-headings follow the same order as the three
		// checkbox cells each goal row adds, which are 'C', 'E' and 'Z'.
		cTitle5.setBorderWidthRight(0.5f);
		cTitle5.setBorderWidthBottom(0.5f);
		cTitle5.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle5.setHorizontalAlignment(Element.ALIGN_CENTER);
		cTitle5.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle5);
		IEPCell cTitle6 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.expected", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle6.setBorderWidthRight(0.5f);
		cTitle6.setBorderWidthBottom(0.5f);
		cTitle6.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle6.setHorizontalAlignment(Element.ALIGN_CENTER);
		cTitle6.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle6);
		IEPCell cTitle7 = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.rp1.notexpected", locale),PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cTitle7.setBorderWidthBottom(0.5f);
		cTitle7.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cTitle7.setHorizontalAlignment(Element.ALIGN_CENTER);
		// This right border matches cTitle3's 2.0f border, so the thick divider runs down the full
		// height of the heading.
		cTitle7.setBorderWidthRight(2.0f);
		cTitle7.setBackgroundColor(BaseColor.LIGHT_GRAY);
		tblBody.addCell(cTitle7);
		
		//goal line 1
		if(!StringUtils.isNullOrBlank(sec.getGoal1Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable1())) {
			// A slot becomes a row only when its goal number or its measurable text is non-blank.
			// Comments alone do not print a row. For example, a blank number with measurable
			// "Reads 50 wpm" still prints, with an empty number cell.
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal1Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable1()), false, true, true, false, 0, 4, 1, 2);
			// The rop character picks one of three boxes: 'C' checks this one, 'E' the next and
			// 'Z' the third. Any other value, including an unset one, leaves all three unchecked.
			tblBody.addIEPCell(sec.getRop1() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop1() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			// This is the only box given explicit border widths, with 2.0f on the right to carry
			// on the divider from cTitle3 and cTitle7.
			tblBody.addIEPCell(sec.getRop1() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			// The comment cell is last and fills the sixth column, which completes this goal's row
			// in the six-column body table.
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments1()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 2
		if(!StringUtils.isNullOrBlank(sec.getGoal2Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable2())) {
			// Goal slots 2 to 10 repeat slot 1 exactly and differ only in which numbered getters
			// they call. A layout change has to be made in all ten blocks.
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal2Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable2()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop2() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop2() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop2() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments2()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 3
		if(!StringUtils.isNullOrBlank(sec.getGoal3Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable3())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal3Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable3()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop3() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop3() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop3() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments3()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 4
		if(!StringUtils.isNullOrBlank(sec.getGoal4Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable4())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal4Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable4()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop4() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop4() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop4() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments4()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 5
		if(!StringUtils.isNullOrBlank(sec.getGoal5Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable5())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal5Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable5()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop5() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop5() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop5() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments5()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 6
		if(!StringUtils.isNullOrBlank(sec.getGoal6Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable6())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal6Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable6()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop6() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop6() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop6() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments6()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 7
		if(!StringUtils.isNullOrBlank(sec.getGoal7Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable7())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal7Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable7()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop7() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop7() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop7() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments7()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 8
		if(!StringUtils.isNullOrBlank(sec.getGoal8Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable8())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal8Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable8()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop8() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop8() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop8() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments8()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 9
		if(!StringUtils.isNullOrBlank(sec.getGoal9Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable9())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal9Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable9()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop9() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop9() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop9() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments9()), false, false, true, false, 0, 4, 1, 2);
		}
		//goal line 10
		if(!StringUtils.isNullOrBlank(sec.getGoal10Number()) || !StringUtils.isNullOrBlank(sec.getMeasurable10())) {
			tblBody.addIEP20Cell(new IEPParagraph(sec.getGoal10Number(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getMeasurable10()), false, true, true, false, 0, 4, 1, 2);
			tblBody.addIEPCell(sec.getRop10() == 'C' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop10() == 'E' ? this.getChecked() : this.getUnchecked(), false, true, true, false, 1, 1);
			tblBody.addIEPCell(sec.getRop10() == 'Z' ? this.getChecked() : this.getUnchecked(), 0.0f, 2.0f, 0.5f, 0.0f, 1, 1, true, true);
			tblBody.addIEP20Cell(new IEPParagraph(sec.getComments10()), false, false, true, false, 0, 4, 1, 2);
		}
		
		
		//add to table
		tblRoot.addCell(spacer4);
		// The root table stacks its parts in this order: spacer, title, spacer, description,
		// spacer, header table, body table. The tables are nested as cells and are not added to
		// the document on their own.
		tblRoot.addCell(mainTitleCell);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(pDesc1);
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblHeader);
		tblRoot.addIEPCell(tblBody);
		
		//check for status
		if(sec.getStatus() == Section.STATUS_IN_PROGRESS) {
			// Only a section whose status equals STATUS_IN_PROGRESS gets the watermark. The call
			// happens before the root table is added.
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		// pdfDocument.add writes the whole section in one call. DocumentException is its only
		// checked failure here.
		try {
			pdfDocument.add(tblRoot);
			// A page break follows only when this section comes before the last one. For example,
			// section 2 of 3 adds a new page, while section 3 of 3 does not, so the last section
			// starts no further page.
			if(currentSection < totalSections) pdfDocument.newPage();
		} catch(DocumentException doc) {
			// Only the localized message is passed into PDFMakerException. That is the checked
			// exception this method declares.
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}
	
	/**
	 * Returns true for ReportOfProgressOption1 and its subclasses. A null section fails the
	 * instanceof test and returns false.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof ReportOfProgressOption1; 
	}

    
}
