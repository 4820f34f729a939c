/*
 * Draws the general section of an amend document as a letter layout with iText. processInternal
 * first builds nested tables for the student header, the salutation with address, the contact date
 * and personnel, the contact methods, the contact person and the signature block, plus a paragraph
 * for the effective date sentence. It then appends them, separated by spacer cells, to the root
 * table, and the order of those calls sets their order in the output. Labels come from localized
 * message keys through getText, and values come from the AmendGeneralSection, with dates in the
 * two-digit date format.
 */
package net.dranerel.growiep.documents.amend.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.amend.AmendGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.StudentTitleTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles PDF generation for general section of amend document type
 * 
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<AmendGeneralSection> {
    public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);
        
    @Override
    protected void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, AmendGeneralSection section, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {
        // A single empty cell instance fills both blank first-column slots of the salutation table
        // below.
        TightCell empty = new TightCell();

        // header
        TightTable studentInfo = new StudentTitleTable(
                getText("doc.amend.gen.date", l),
                getText("doc.amend.gen.studentname", l),
                getText("doc.amend.gen.dob", l),
                PDFUtilities.formatDateIfNotNull(section.getDocumentDate(), PDFUtilities.getTwoDigitDateFormat()),
                section.getStudentName() + " (" + section.getStudentNumber() + ")",
                PDFUtilities.formatDateIfNotNull(section.getBirthDate(), PDFUtilities.getTwoDigitDateFormat()));        
        
        // A two-column table with widths 1:20, so six cells fill three rows: the salutation and
        // names, then an empty cell and address line one, then an empty cell and address line two.
        TightTable dear = new TightTable(1f, 20f)
                .addCells(
                new PaddedTightCell(getText("doc.amend.gen.dear", l), 2),
                new PaddedTightCell("  " + StringUtils.nullToBlank(section.getParentNames()) + ":", 0),
                empty,
                new PaddedTightCell(section.getParentAddressLine1()),
                empty,
                new PaddedTightCell(section.getParentAddressLine2())
                );
        
        // Four weighted columns hold, on one row, the 'on' label, the bold contact date, the 'you
        // and' label, and the bold personnel name and title joined by ' - '. The value cells get
        // setBorders(4), as the bold value cells of the contact table do.
        TightTable comm = new TightTable(1f, 4f, 1.5f, 12f)
                .addCells(
                new PaddedTightCell(getText("doc.amend.gen.on", l)),
                new PaddedTightCell(PDFUtilities.formatDateIfNotNull(section.getContactDate(), PDFUtilities.getTwoDigitDateFormat()),
                PDFUtilities.FONT_BOLD,
                1).setBorders(4),
                new PaddedTightCell(getText("doc.amend.gen.youand", l), 2),
                new PaddedTightCell(StringUtils.nullToBlank(section.getPersonnelName()) + " - " + StringUtils.nullToBlank(section.getPersonnelTitle()),
                PDFUtilities.FONT_BOLD,
                1).setBorders(4)
                );

        // Eight columns alternate a narrow checkbox with a wider label, one pair for each of the
        // four contact methods, so all four fit on one row.
        TightTable we = new TightTable(1f, 4f, 1f, 4f, 1f, 4f, 1f, 4f)
                .addCells(
                new TightCell(getCheckBox(section.isMetInPerson())),
                new PaddedTightCell(getText("doc.amend.gen.metinperson", l), 1),
                new TightCell(getCheckBox(section.isSpokeOnThePhone())),
                new PaddedTightCell(getText("doc.amend.gen.spokephone", l), 1),
                new TightCell(getCheckBox(section.isExchangedEmail())),
                new PaddedTightCell(getText("doc.amend.gen.emails", l), 1),
                new TightCell(getCheckBox(section.isExchangedFax())),
                new PaddedTightCell(getText("doc.amend.gen.faxes", l), 1)
                );


        // Built from chunks so that only the effective date uses the bold underlined font, between
        // two pieces of default-font text joined by single spaces.
        Paragraph enclosed = new Paragraph();
        enclosed.add(new Chunk(getText("doc.amend.gen.text2", l) + " ", PDFUtilities.FONT_DEFAULT));
        // With no effective date, a run of spaces and tabs in the same underlined font holds the
        // date's place in the sentence.
        enclosed.add(new Chunk(section.getEffectiveDate() != null
                ? PDFUtilities.getTwoDigitDateFormat().format(section.getEffectiveDate())
                : "                   \t\t",
                PDFUtilities.getBoldUnderlined()));
        enclosed.add(new Chunk(" " + getText("doc.amend.gen.text3", l), PDFUtilities.FONT_DEFAULT));        

        // Three label and value pairs (name, title and phone) span six columns, and each value
        // column is weighted wider than its label.
        TightTable proSafe = new TightTable(1.5f, 6f, 1f, 6f, 1.5f, 3.5f)
                .addCells(
                new PaddedTightCell(getText("doc.amend.gen.name", l), 2),
                new PaddedTightCell(section.getContactName(), PDFUtilities.FONT_BOLD, 1).setBorders(4),
                new PaddedTightCell(getText("doc.amend.gen.title", l), 2),
                new PaddedTightCell(section.getContactTitle(), PDFUtilities.FONT_BOLD, 1).setBorders(4),
                new PaddedTightCell(getText("doc.amend.gen.phone", l), 2),
                new PaddedTightCell(section.getContactPhone(), PDFUtilities.FONT_BOLD, 1).setBorders(4)
                );

        // Ten cells in two columns make five rows, and the left cell of each row is a spacer: the
        // closing, a blank row, an empty bordered cell, the signature name and the signature
        // title.
        TightTable sincerely = new TightTable(2).addCells(
                spacer7,
                new PaddedTightCell(getText("doc.amend.gen.sincerely", l)),
                spacer7, spacer7,
                spacer7,
                new PaddedTightCell("").setBorders(4),
                spacer7,
                new PaddedTightCell(section.getSignatureName()),
                spacer7,
                new PaddedTightCell(section.getSignatureTitle())
                );

        // Each nested table is wrapped in a TightCell before it is added, so it takes a single
        // cell of the root table.
        rootTable.addCells(spacer7, spacer7);
        rootTable.addCell(new TightTitleCell(getText("doc.amend.title", l)));
        rootTable.addCell(spacer4);
        rootTable.addCell(new TightCell(studentInfo));
        rootTable.addCells(spacer7, spacer7);
        rootTable.addCells(new PaddedTightCell(getText("doc.amend.gen.text1", l), PDFUtilities.FONT_BOLD));
        rootTable.addCell(spacer7);
        rootTable.addCell(new TightCell(dear));
        rootTable.addCells(spacer7, spacer7);
        rootTable.addCell(new TightCell(comm));
        rootTable.addCells(spacer7, spacer7);        
        rootTable.addCell(new TightCell(we));
        rootTable.addCell(spacer7);
        rootTable.addCell(new PaddedTightCell(getText("doc.amend.gen.andagreed", l)));
        rootTable.addCell(spacer7);
        rootTable.addCell(new PaddedTightCell(getText("doc.amend.gen.changes", l), PDFUtilities.getBoldUnderlined()));
        rootTable.addCell(spacer7);
        rootTable.addCell(new PaddedTightCell(section.getChanges()));
        // The border cell between spacers separates the changes text from the effective date
        // paragraph.
        rootTable.addCells(spacer7, borderCell, spacer7);
        rootTable.addCells(new PaddedTightCell(enclosed), spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(new PaddedTightCell(getText("doc.amend.gen.prosafe", l)));
        rootTable.addCell(spacer7);        
        rootTable.addCell(new TightCell(proSafe));
        rootTable.addCells(spacer7, spacer7);        
        rootTable.addCell(new TightCell(sincerely));
    }    

    @Override
    public boolean canHandle(Section section) {
        // An instanceof test, so subclasses of AmendGeneralSection are accepted as well and null
        // is rejected.
        return section instanceof AmendGeneralSection;
    }
}
