/*
 * Lays out the delegation section on the PDF page by filling four local blocks from the section's
 * fields and localized resource texts. These are a student table, a majority-date table, an
 * introductory paragraph and an options table. The blocks are then appended to rootTable in a
 * fixed order, which is the order they appear in the document. canHandle lets the caller pick this
 * maker only for DelegationGeneralSection instances. The spacer7, spacer4 and borderCell cells,
 * and the getChecked and getUnchecked methods, come from the superclass.
 */
package net.dranerel.growiep.documents.delegation.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.delegation.DelegationGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes a delegation document.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<DelegationGeneralSection> {
	
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale, net.dranerel.growiep.documents.Document growDocument, 
			DelegationGeneralSection section, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {

		// Holds three label/value pairs: document date, student name and birth date. Each value
		// cell differs from its label cell in font and in the third boolean flag, and that pattern
		// repeats for every filled-in field below.
		TightTable tblStud = new TightTable(1, 4, 2.5f, 6, 3.5f, 3);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		// A null document date becomes an empty string, so the value cell is still added and the
		// row keeps its shape. The same applies to the birth and majority dates.
		tblStud.addIEPCell(new IEPParagraph((section.getDocumentDate() != null) ? PDFUtilities.getTwoDigitDateFormat().format(section.getDocumentDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.studentname", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		// The student name is passed as returned here, unlike the paragraph below, which runs it
		// through nullToBlank.
		tblStud.addIEPCell(new IEPParagraph(section.getStudentName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.dob", locale), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
		tblStud.addIEPCell(new IEPParagraph((section.getBirthDate() != null) ? PDFUtilities.getTwoDigitDateFormat().format(section.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		
		// Only the age-of-majority date is filled in; the two empty cells that follow pad out the
		// rest of the row.
		TightTable tblDate = new TightTable(4, 4, 8, 8);
		tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.majority", locale), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph((section.getAgeOfMajorityDate() != null) ? PDFUtilities.getTwoDigitDateFormat().format(section.getAgeOfMajorityDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
		tblDate.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
		tblDate.addIEPCell(new IEPParagraph(""), false, false, false, false, 1, 1, true);
		
		// Three chunks are joined into one paragraph: the leading text in the default font, the
		// student name in bold, then text1. nullToBlank keeps a null name from reaching the Chunk.
		IEPParagraph pArea1 = new IEPParagraph();
		pArea1.add(new Chunk(LanguageUtils.getResourceMessage("doc.delegation.gen.i", locale), PDFUtilities.FONT_DEFAULT));
		pArea1.add(new Chunk(StringUtils.nullToBlank(section.getStudentName()), PDFUtilities.FONT_BOLD));
		pArea1.add(new Chunk(LanguageUtils.getResourceMessage("doc.delegation.gen.text1", locale), PDFUtilities.FONT_DEFAULT));
		
		TightTable tblOptions = new TightTable(1, 9, 1, 9);
		
		/** OPTION 1: **/
		tblOptions.addIEPCell(((section.getOptionChoice() == 'A') ? getChecked() : getUnchecked()), 1);
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.op1", locale), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 3, true);
		// Runs of spacer7 cells separate the option heading from its signature block, and one
		// block from the next. The length of a run differs by position, so move a run together
		// with the rows it separates.
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		// Each signature block is two rows: a row of empty line cells flagged like the value
		// cells, then a row of small-font captions (here student signature and date) placed under
		// them.
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.studentsig", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		/** OPTION 2: **/
		tblOptions.addIEPCell(((section.getOptionChoice() == 'B') ? getChecked() : getUnchecked()), 1);
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.op2", locale), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 3, true);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		tblOptions.addIEPCell("");
		// Parent name and relationship are passed as returned, without the nullToBlank step used
		// for the student name.
		tblOptions.addIEPCell(new IEPParagraph(section.getParentName()), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(section.getParentRelationship()), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.parentname", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.relationship", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.parentsig", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.studentsig", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.schoolpersonnel", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		/** OPTION 3: **/
		tblOptions.addIEPCell(((section.getOptionChoice() == 'C') ? getChecked() : getUnchecked()), 1);
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.op3", locale), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 3, true);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(""), false, false, true, false, 0, 1, true);
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.studentsig", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addIEPCell("");
		tblOptions.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.delegation.gen.date", locale), PDFUtilities.FONT_SMALLER));
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		tblOptions.addCell(spacer7);
		
		// The order of these calls is the page order: spacers, title, student table, date table,
		// intro paragraph, text2, text3, border cell, then the options table.
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.delegation.title", locale)));
		rootTable.addCell(spacer4);
		rootTable.addIEPCell(tblStud);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tblDate);
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(pArea1);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.delegation.gen.text2", locale));
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.delegation.gen.text3", locale));
		rootTable.addCell(spacer7);
		// borderCell sits between the explanatory texts and the options table.
		rootTable.addCell(borderCell);
		rootTable.addCell(spacer7);
		rootTable.addIEPCell(tblOptions);
		
	}

	/**
	 * Returns true only for DelegationGeneralSection instances; instanceof makes a null section
	 * return false.
	 */
	@Override
	public boolean canHandle(Section section) {
		return (section instanceof DelegationGeneralSection);
	}
	
}
