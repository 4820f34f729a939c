/*
 * Renders the general section of an excusal letter into a PDF. processInternal builds about a
 * dozen small TightTables from the ExcusalGeneralSection's fields and from LanguageUtils strings
 * looked up for the given Locale. It then adds them to the caller's rootTable in a fixed
 * top-to-bottom order, with spacer cells between them. canHandle accepts only
 * ExcusalGeneralSection, so the caller's dispatch sends nothing else here. pdfDocument, pdfWriter,
 * iepDoc and appendData are not read by this method; all output goes through rootTable.
 */
package net.dranerel.growiep.documents.excusal.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.excusal.ExcusalGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type argument makes processInternal receive the section already typed as
 * ExcusalGeneralSection, so its getters are called without a cast.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<ExcusalGeneralSection> {

    public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

    /**
     * Processes the given ExcusalGeneralSection instance and generates
     * the PDF content for the Excusal General Section. This includes
     * adding various tables and sections to the root table, which is
     * used to build the Excusal General Section of the PDF document.
     *
     * @param pdfDocument The Document instance that represents the PDF document.
     * @param pdfWriter The PdfWriter instance that is used to write the PDF document.
     * @param l The Locale used for resource message formatting.
     * @param iepDoc The document being rendered.
     * @param sec The ExcusalGeneralSection instance that contains the data for the Excusal General Section.
     * @param rootTable The TightTable instance that is used as the root table for the Excusal General Section.
     * @param appendData A Map instance that contains additional data for rendering.
     * @throws PDFMakerException if an error occurs while processing the section.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document iepDoc, ExcusalGeneralSection sec, TightTable rootTable, Map<String, Object> appendData) throws PDFMakerException
    {
        // construct tables
        // student info
        TightTable tblStud = new TightTable(1f, 4f, 2.5f, 6f, 3.5f, 3f);

        // The header row pairs each localized label with its bold value. Six cells are added for
        // six column widths, so the table holds exactly one row. The label uses the same
        // "doc.excusal.gen.date" key that the meeting-date and signature rows use.
        tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.date", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false,
                2, 1, true);
        // A null document date prints as an empty string, not an error, so a draft without a date
        // still renders. The third IEPParagraph argument 1 has the same value as
        // Element.ALIGN_CENTER in iText.
        tblStud.addIEPCell(new IEPParagraph(
                sec.getDocumentDate()!=null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDocumentDate()) : "",
                PDFUtilities.FONT_BOLD,1), false,
                false, true, false,1, 1, true);

        tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.studentname", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER),
                false, false, false, false,
                2, 1, true);
        tblStud.addIEPCell(new IEPParagraph(sec.getStudentName(), PDFUtilities.FONT_BOLD, 1),
                false, false, true, false,
                1, 1, true);

        tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.dob", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER),
                false, false, false, false,
                2, 1, true);
        // Birth date uses the same two-digit date format and the same null-to-empty rule as the
        // document date above.
        tblStud.addIEPCell(new IEPParagraph(
                sec.getBirthDate()!=null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "",
                PDFUtilities.FONT_BOLD,1), false,
                false, true, false,1, 1, true);

        // meeting date table
        TightTable tblDate = new TightTable(1.4f, 8f, 1f, 8f);

        tblDate.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.date", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false,
                2, 1, true);
        // The meeting date uses the long date format instead of the two-digit one and falls back
        // to "" when null.
        tblDate.addIEPCell(new IEPParagraph(
                sec.getMeetingDate()!=null ? PDFUtilities.getLongDateFormat().format(sec.getMeetingDate()) : "",
                PDFUtilities.FONT_BOLD,1), false,
                false, true, false,1, 1, true);

        // Two empty, borderless cells complete a second row of the four-column meeting-date table.
        // This leaves a blank line of the table's height beneath the date.
        tblDate.addIEPCell(
                new IEPParagraph("", PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false,
                2, 1, true);
        tblDate.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_BOLD,1),
                false, false, false, false,
                1, 1, true);

        // second we met table
        TightTable tblWe = new TightTable(1f, 1f, 4f, 1f, 4f, 1f, 4f, 1f, 4f, 5f);

        // Cells fill the ten columns left to right: the lead-in label, four checkbox/label pairs
        // for in person, phone, email and fax, and the closing text. That is ten cells, so the row
        // is exactly full.
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.we", l),
                PDFUtilities.FONT_DEFAULT), 1);
        // Each box shows getChecked() when its boolean flag is true and getUnchecked() otherwise.
        // The four flags are independent, so any combination, including none, can be ticked.
        tblWe.addIEPCell(sec.isMetInPerson()?getChecked():getUnchecked(), 1);
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.metinperson", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblWe.addIEPCell(sec.isSpokeOnThePhone()?getChecked():getUnchecked(), 1);
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.spokephone", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblWe.addIEPCell(sec.isExchangedEmail()?getChecked():getUnchecked(), 1);
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.emails", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblWe.addIEPCell(sec.isExchangedFax()?getChecked():getUnchecked(), 1);
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.faxes", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblWe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.andgreedto", l),
                PDFUtilities.FONT_DEFAULT), 1);


        // checked/Unchecked box table
        TightTable tblNot = new TightTable(1f, 1f, 1f, 1f, 18f);

        // getNotDiscussed() is a char code. 'Y' ticks the Yes box and 'X' ticks the N/A box, so at
        // most one of them is checked. Any other value, for example 'N', leaves both boxes
        // unchecked.
        tblNot.addIEPCell(sec.getNotDiscussed() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblNot.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblNot.addIEPCell(sec.getNotDiscussed() == 'X' ? getChecked() : getUnchecked(), 1);
        tblNot.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na", l),
                PDFUtilities.FONT_DEFAULT), 1);
        // The fifth cell holds the explanatory text beside the two boxes, filling the wide last
        // column.
        tblNot.addIEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("doc.excusal.gen.text2", l),
                PDFUtilities.FONT_DEFAULT));

        // Name/Position area 1
        TightTable tblNameArea1 = new TightTable(10f, 1f, 10f);
        // One IEPCell with a 10-point minimum height is reused as the vertical spacer in every
        // table below and between the two name fields.
        IEPCell spacer = new IEPCell();
        spacer.setMinimumHeight(10f);
        int rise = 0;

        // A single Chunk in the smaller font serves as the caption under every name field in both
        // name tables. Changing its text or rise changes all of those captions at once.
        Chunk nameAreaChunk = new Chunk(LanguageUtils.getResourceMessage("doc.excusal.gen.nameandarea", l),
                PDFUtilities.FONT_SMALLER);
        nameAreaChunk.setTextRise(rise);
        // The three columns hold a name field, a narrow gap and a second name field. The third
        // boolean is true here as in the other value cells, unlike the label cells, which pass all
        // four as false.
        tblNameArea1.addIEPCell(new IEPParagraph(sec.getNameArea1(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea1.addCell(spacer);
        tblNameArea1.addIEPCell(new IEPParagraph(sec.getNameArea2(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        // The second row places a caption under each field, with spacer1 in the gap column.
        tblNameArea1.addIEPCell(nameAreaChunk);
        tblNameArea1.addCell(spacer1);
        tblNameArea1.addIEPCell(nameAreaChunk);
        // Three spacer7 cells make a full blank third row that separates the first pair of fields
        // from the second.
        tblNameArea1.addCell(spacer7);
        tblNameArea1.addCell(spacer7);
        tblNameArea1.addCell(spacer7);

        // The second pair of fields (areas 3 and 4) repeats the same three-row pattern of fields,
        // captions and blank row. A row of three cells is added each time, so the table stays
        // aligned.
        tblNameArea1.addIEPCell(new IEPParagraph(sec.getNameArea3(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea1.addCell(spacer);
        tblNameArea1.addIEPCell(new IEPParagraph(sec.getNameArea4(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea1.addIEPCell(nameAreaChunk);
        tblNameArea1.addCell(spacer1);
        tblNameArea1.addIEPCell(nameAreaChunk);
        tblNameArea1.addCell(spacer7);
        tblNameArea1.addCell(spacer7);
        tblNameArea1.addCell(spacer7);

        // check/Unchecked Discussed
        TightTable tblDis = new TightTable(1f, 1f, 1f, 1f, 18f);

        // Same Y/X char rule as the not-discussed boxes: 'Y' ticks Yes, 'X' ticks N/A, and
        // anything else ticks neither.
        tblDis.addIEPCell(sec.getDiscussed() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblDis.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblDis.addIEPCell(sec.getDiscussed() == 'X' ? getChecked() : getUnchecked(), 1);
        tblDis.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.na", l),
                PDFUtilities.FONT_DEFAULT), 1);
        tblDis.addIEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("doc.excusal.gen.text3", l),
                PDFUtilities.FONT_DEFAULT));

        // Name/Position area 2
        TightTable tblNameArea2 = new TightTable(10f, 1f, 10f);

        // Areas 5 to 8 fill a second name table laid out exactly like the first.
        tblNameArea2.addIEPCell(new IEPParagraph(sec.getNameArea5(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea2.addCell(spacer);
        tblNameArea2.addIEPCell(new IEPParagraph(sec.getNameArea6(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea2.addIEPCell(nameAreaChunk);
        tblNameArea2.addCell(spacer1);
        tblNameArea2.addIEPCell(nameAreaChunk);
        tblNameArea2.addCell(spacer7);
        tblNameArea2.addCell(spacer7);
        tblNameArea2.addCell(spacer7);

        tblNameArea2.addIEPCell(new IEPParagraph(sec.getNameArea7(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea2.addCell(spacer);
        tblNameArea2.addIEPCell(new IEPParagraph(sec.getNameArea8(), PDFUtilities.FONT_DEFAULT, 1), false, false, true, false);
        tblNameArea2.addIEPCell(nameAreaChunk);
        tblNameArea2.addCell(spacer1);
        tblNameArea2.addIEPCell(nameAreaChunk);
        tblNameArea2.addCell(spacer7);
        tblNameArea2.addCell(spacer7);
        tblNameArea2.addCell(spacer7);

        // Parent signature
        TightTable tblSignature = new TightTable(5f, 9f, .8f, 3f);

        // The signature table has four columns: a label and an empty line for the parent
        // signature, then a label and an empty line for its date.
        tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.parentsig", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false, 2, 1, true);
        // The empty paragraph leaves a blank line for a handwritten signature; only the third
        // boolean flag differs from the label cells.
        tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
        tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.date", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false, 2, 1, true);
        tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);

        // Four spacers form one full empty row across the four columns, separating the parent line
        // from the school line.
        tblSignature.addCell(spacer);
        tblSignature.addCell(spacer);
        tblSignature.addCell(spacer);
        tblSignature.addCell(spacer);

        tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.authorizedschool", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false, 2, 1, true);
        tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
        tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.date", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false, 2, 1, true);
        tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);

        // ProSafe contact
        TightTable tblProSafe = new TightTable(1f, 6f, 1f, 6f, 1f, 3.5f);

        // The contact row has six columns: three label/value pairs for name, title and phone, with
        // the values in bold.
        tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.name", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT),
                false, false, false, false, 2, 1, true);
        tblProSafe.addIEPCell(new IEPParagraph(sec.getContactName(), PDFUtilities.FONT_BOLD, 1),
                false, false, true, false, 1, 1, true);
        tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.title", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER),
                false, false, false, false, 2, 1, true);
        tblProSafe.addIEPCell(new IEPParagraph(sec.getContactTitle(), PDFUtilities.FONT_BOLD, 1),
                false, false, true, false, 1, 1, true);
        tblProSafe.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.phone", l),
                        PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER),
                false, false, false, false, 2, 1, true);
        tblProSafe.addIEPCell(new IEPParagraph(sec.getContactPhone(), PDFUtilities.FONT_BOLD, 1),
                false, false, true, false, 1, 1, true);

        // Sincerely, Name and Title
        TightTable tblSincerely = new TightTable(2);

        // The closing block is built as alternating spacer and content cells. This builds
        // Sincerely, a gap, a blank line, then the signature name and the signature title.
        tblSincerely.addCell(spacer);

        tblSincerely.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.excusal.gen.sincerely", l),
                        PDFUtilities.FONT_DEFAULT, 0),
                false, false, false, false, 0, 1, true
        );
        tblSincerely.addCell(spacer);
        tblSincerely.addCell(spacer);
        tblSincerely.addCell(spacer);

        // An empty paragraph with the third flag true leaves the blank line where the letter is
        // signed.
        tblSincerely.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_DEFAULT, 0),
                false, false, true, false, 0, 1, true
        );
        tblSincerely.addCell(spacer);
        // IEPParagraph alignment 0 has the same value as Element.ALIGN_LEFT, so the closing lines
        // are left-aligned. This differs from the value 1 used in the header tables.
        tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureName(), PDFUtilities.FONT_DEFAULT, 0),
                false, false, false, false, 0, 1, true
        );

        // A plain empty string takes the cell before the title, so the title lines up under the
        // name.
        tblSincerely.addIEPCell("");
        tblSincerely.addIEPCell(new IEPParagraph(sec.getSignatureTitle(), PDFUtilities.FONT_DEFAULT, 0),
                false, false, false, false, 0, 1, true
        );

        // Add tables
        // title
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        // Order of addition is the order on the page: title, student header, greeting, meeting
        // date, contact methods, text, the two discussion blocks with their name tables,
        // signatures, contact, and the closing. Moving any call below moves that block in the
        // printed letter.
        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.excusal.title", l)));
        rootTable.addCell(spacer4);
        rootTable.addIEPCell(tblStud);

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        // The greeting joins the localized salutation, a space, the parent names and a colon, for
        // example "Dear" + " " + "A. Parent" + ":".
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.dear", l)+" "+sec.getParentNames()+":");

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.iepmeeting", l));
        rootTable.addCell(spacer4);
        rootTable.addIEPCell(tblDate);

        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblWe);
        rootTable.addCell(spacer7);
        // Free-text paragraphs go straight into rootTable with an explicit font. The two headings
        // that introduce the checkbox blocks use FONT_BOLD.
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.text1", l),
                PDFUtilities.FONT_DEFAULT);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.contentnot", l),
                PDFUtilities.FONT_BOLD);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblNot);


        // Two spacer7 rows separate the not-discussed checkboxes from the first name table.
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblNameArea1);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.conentdiscussed", l),
                PDFUtilities.FONT_BOLD);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblDis);

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblNameArea2);

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblSignature);

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        // The contact heading is added as a plain row ahead of the contact table.
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.excusal.gen.prosafe", l));
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(tblProSafe);

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        // The closing table is the last row, so it ends the section.
        rootTable.addIEPCell(tblSincerely);
    }

    /**
     * Checks if the current instance of GeneralPDFSection can handle the provided Section.
     *
     * @param section The Section to be evaluated
     * @return true if the provided section is an instance of ExcusalGeneralSection, false otherwise
     */
    @Override
    public boolean canHandle(Section section) {
        // Returns true for any ExcusalGeneralSection instance, subclasses included, and false for
        // null.
        return section instanceof ExcusalGeneralSection;
    }
}
