/*
 * Renders a request form's general section into the PDF as rows of the supplied root table.
 * processInternal first builds self-contained sub-tables from the section's fields: a student
 * header, a request sentence, two yes/no checkbox groups, a contact block, a signature block and a
 * closing checkbox. It then appends them to rootTable, along with localized labels fetched for
 * Locale l and the inherited spacer and border cells. The order of the rootTable calls is
 * therefore the top-to-bottom order on the page.
 */
package net.dranerel.growiep.documents.request.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.request.RequestGeneralSection;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Writes the general section of the request form to the PDF.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<RequestGeneralSection>
{

    /**
     * Builds every sub-table before touching rootTable. Nothing is added to rootTable until the
     * layout sequence near the end, so moving a block means reordering those later calls only.
     */
    @Override
    public void processInternal(
        Document pdfDocument, 
        PdfWriter pdfWriter, 
        Locale l, 
        net.dranerel.growiep.documents.Document growDocument, 
        RequestGeneralSection sec,
        TightTable rootTable,
        Map<String, Object> extraData) throws PDFMakerException
    {
        // The six widths are relative, pairing a narrow and a wider column three times. The cells
        // below are added in the order date label, date, name label, name, birth label, birth
        // date.
        TightTable tblStud = new TightTable(
            1.0f, 4.0f, 
            2.5f, 6.0f, 
            3.5f, 3.0f);
        
        tblStud.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.date", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT), false, false, false, false, 2, 1, true );
        // A missing document date becomes an empty string rather than being skipped, so the cell
        // is still added and the label/value sequence stays in step.
        tblStud.addIEPCell( new IEPParagraph( ( sec.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getDocumentDate()) : "" ),
            PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        
        tblStud.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.studentname", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER ), false, false, false, false, 2, 1, true );
        tblStud.addIEPCell( new IEPParagraph( sec.getStudentName(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        
        tblStud.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.dob", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER ), false, false, false, false, 2, 1, true );
        tblStud.addIEPCell( new IEPParagraph( ( sec.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getBirthDate()) : "" ),
            PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        
        // The request sentence is assembled from chunks so that only the request date and the
        // requestor stand out in bold. The chunks are the lead-in text, the date in long format,
        // the word introducing the requestor, the requestor, and the closing phrase.
        IEPParagraph pRequest = new IEPParagraph();
        pRequest.add( new Chunk( LanguageUtils.getResourceMessage(
            "doc.request.gen.arequest", l ) + " ", PDFUtilities.FONT_DEFAULT ) );
        // A null request date leaves a single space, so the surrounding spaced text still reads as
        // separate words.
        pRequest.add( new Chunk( (sec.getRequestDate() != null ? PDFUtilities.getLongDateFormat().format(sec.getRequestDate()) : " "),
            PDFUtilities.FONT_BOLD ) );
        pRequest.add( new Chunk( " " + LanguageUtils.getResourceMessage(
            "doc.request.gen.by", l ) + " ", PDFUtilities.FONT_DEFAULT ) );
        // A requestor that is null or only whitespace (for example "   ", which trims to length 0)
        // is replaced by the localized none-provided message.
        pRequest.add( new Chunk( ( sec.getRequestorNameAndTitle() != null && sec.getRequestorNameAndTitle().trim().length() > 0 ? 
            sec.getRequestorNameAndTitle() :
            LanguageUtils.getResourceMessage( "iep.rpt.gen.noneprovided", l ) ), PDFUtilities.FONT_BOLD ) );
        pRequest.add( new Chunk( " " +
            LanguageUtils.getResourceMessage( "doc.request.gen.forthefollowing", l ) + " ", PDFUtilities.FONT_DEFAULT ) );
        
        // Two columns at 1:16 give a narrow checkbox column beside a wide label column.
        TightTable tblInitial = new TightTable( 1.0f, 16.0f );
        tblInitial.addIEPCell( sec.getInitialEvaluation() == 'Y' ? getChecked() : getUnchecked(), 1 );
        tblInitial.addIEPCell( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.reqinit.op1", l) + " ",
            PDFUtilities.FONT_DEFAULT );
        tblInitial.addIEPCell( sec.getInitialEvaluation() == 'N' ? getChecked() : getUnchecked(), 1 );
        tblInitial.addIEPCell( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.reqinit.op2", l) + " ",
            PDFUtilities.FONT_DEFAULT );
        
        // Same layout and rule as the initial-evaluation table, driven by the reevaluation field.
        TightTable tblReeval = new TightTable( 1.0f, 16.0f );
        tblReeval.addIEPCell( sec.getReevaluation() == 'Y' ? getChecked() : getUnchecked(), 1 );
        tblReeval.addIEPCell( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.reqreeval.op1", l) + " ",
            PDFUtilities.FONT_DEFAULT );
        tblReeval.addIEPCell( sec.getReevaluation() == 'N' ? getChecked() : getUnchecked(), 1 );
        tblReeval.addIEPCell( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.reqreeval.op2", l) + " ",
            PDFUtilities.FONT_DEFAULT );
        
        // The contact block repeats the label/value pattern of the student header, with name,
        // title and phone in bold.
        TightTable tblProSafe = new TightTable( 
            1.0f, 6.0f,
            1.0f, 6.0f,
            1.0f, 3.5f );
        
        tblProSafe.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.name", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_RIGHT ), false, false, false, false, 2, 1, true );
        tblProSafe.addIEPCell( new IEPParagraph( sec.getContactName(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        tblProSafe.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.title", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER ), false, false, false, false, 2, 1, true );
        tblProSafe.addIEPCell( new IEPParagraph( sec.getContactTitle(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        tblProSafe.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage(
            "doc.request.gen.phone", l ), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER ), false, false, false, false, 2, 1, true );
        tblProSafe.addIEPCell( new IEPParagraph( sec.getContactPhone(), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER ), false, false, true, false, 1, 1, true );
        
        
        // This one cell is added several times in the signature table. Its 15-point minimum height
        // sets the gap between the signature lines.
        IEPCell spacer = new IEPCell();
        spacer.setMinimumHeight( 15.0f );
        
        // Two columns, filled row by row: [spacer, sincerely], [spacer, spacer], [spacer, empty
        // line], [spacer, signature name], [empty, signature title]. The left column therefore
        // stays blank, and all text sits in the right column.
        TightTable tblSincerely = new TightTable( 2 );
        tblSincerely.addCell( spacer );
        tblSincerely.addIEPCell( new IEPParagraph( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.sincerely", l),
            PDFUtilities.FONT_DEFAULT,
            Element.ALIGN_LEFT ), false, false, false, false, Element.ALIGN_LEFT, 1, true );
        tblSincerely.addCell( spacer );
        tblSincerely.addCell( spacer );
        tblSincerely.addCell( spacer );
        // The empty paragraph differs from its neighbours only in the third flag being true. It
        // gives the blank line between the closing and the signer's name.
        tblSincerely.addIEPCell( new IEPParagraph( "",
            PDFUtilities.FONT_DEFAULT,
            Element.ALIGN_LEFT ), false, false, true, false, Element.ALIGN_LEFT, 1, true );
        tblSincerely.addCell( spacer );
        tblSincerely.addIEPCell( new IEPParagraph( sec.getSignatureName() ,
            PDFUtilities.FONT_DEFAULT,
            Element.ALIGN_LEFT ), false, false, false, false, Element.ALIGN_LEFT, 1, true );
        tblSincerely.addIEPCell( "" );
        tblSincerely.addIEPCell( new IEPParagraph( sec.getSignatureTitle(),
            PDFUtilities.FONT_DEFAULT,
            Element.ALIGN_LEFT ), false, false, false, false, Element.ALIGN_LEFT, 1, true );
        
        TightTable tblLast = new TightTable( 1.0f, 16.0f );
        // The boolean maps directly to a single checked or unchecked box.
        tblLast.addIEPCell( sec.isGivenCopyOfProSafe() ? getChecked() : getUnchecked(), 1 );
        tblLast.addIEPCell( 
            LanguageUtils.getResourceMessage(
            "doc.request.gen.giveprosafe", l),
            PDFUtilities.FONT_DEFAULT );
        
        // From here on, each rootTable call appends the next item down the page.
        rootTable.addCell( spacer7 );
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( new IEPTitleCell( LanguageUtils.getResourceMessage( 
            "doc.request.title", l) ) );
        
        rootTable.addCell( spacer4 );
        
        rootTable.addIEPCell( tblStud );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( spacer7 );
        
        // The salutation puts the parents' names between the localized greeting and a colon.
        rootTable.addIEPCell( LanguageUtils.getResourceMessage(
            "doc.request.gen.dear", l) + " " + sec.getParentNames() + ":" );
        rootTable.addCell( spacer7 );
        rootTable.addCell( spacer7 );
        rootTable.addIEPCell( pRequest );
        
        // The gray border separates the request sentence from the free-text reasons below it.
        rootTable.addCell( grayBorder );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( sec.getReasons() );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( spacer7 );
        
        // Each evaluation heading is bold and is followed by its checkbox table.
        rootTable.addIEPCell( LanguageUtils.getResourceMessage(
            "doc.request.gen.reqinit", l), PDFUtilities.FONT_BOLD );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( tblInitial );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( LanguageUtils.getResourceMessage(
            "doc.request.gen.reqreeval", l), PDFUtilities.FONT_BOLD );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( tblReeval );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( spacer7 );
        
        // The second free-text area gets the same label, border and spacer treatment as the first.
        rootTable.addIEPCell( LanguageUtils.getResourceMessage(
            "doc.request.gen.reasons", l) );
        rootTable.addCell( grayBorder );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( sec.getReasonsAndRelevantFactors() );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( LanguageUtils.getResourceMessage(
            "doc.request.gen.text1", l) );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addIEPCell( tblProSafe );
        
        rootTable.addCell( spacer7 );
        
        rootTable.addCell( spacer7 );
        
        // The signature block comes before the closing checkbox, which is the last row added.
        rootTable.addIEPCell( tblSincerely );
        rootTable.addCell( spacer7 );
        rootTable.addIEPCell( tblLast );
    }

    /**
     * Accepts a RequestGeneralSection or any subclass of it. A null section yields false, because
     * instanceof is false for null.
     */
    @Override
    public boolean canHandle( Section section )
    {
        return ( section instanceof RequestGeneralSection );
    }
}
