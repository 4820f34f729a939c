/*
 * Lays out the general section of a discontinue document as iText PDF content by appending cells,
 * in order, to a root table supplied by the caller. Most text is fetched per locale through
 * LanguageUtils, the date and district representative come from the section entity, and the
 * organization lines come from the extraData map. A nested signature table for the parent and the
 * district representative is assembled first and attached at the end. canHandle tells the caller
 * which section type this renderer accepts.
 */
package net.dranerel.growiep.documents.discontinue.pdfmaker;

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
import net.dranerel.growiep.documents.discontinue.DiscontinueGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.RaisedChunk;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_BOLD;
import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_DEFAULT;
import static net.dranerel.growiep.documents.itext.PDFUtilities.FONT_SMALLER;
import static net.dranerel.growiep.documents.itext.PDFUtilities.getBoldUnderlined;
import static net.dranerel.growiep.documents.itext.PDFUtilities.getDefaultUnderlined;
import static net.dranerel.growiep.documents.itext.PDFUtilities.getLongDateFormat;

/**
 * Bound to DiscontinueGeneralSection through the generic parameter, so processInternal receives
 * the section already typed.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<DiscontinueGeneralSection> {

    public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

    /**
     * Keys looked up in the extraData map; when a lookup comes back empty, its line is left out of
     * the header.
     */
    public static final String ORGANIZATION_NAME = "organization.name";
    public static final String ORGANIZATION_ADDRESS1 = "organization.address1";
    public static final String ORGANIZATION_ADDRESS2 = "organization.address2";

    /**
     * Appends the rows of the letter to rootTable in page order; the signature table is built
     * first but added last, and any reordering of the addCell calls reorders the output.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale,
                                net.dranerel.growiep.documents.Document growDocument,
                                DiscontinueGeneralSection section,
                                TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {

        IEPCell topBorderCell = new IEPCell();
        topBorderCell.setMinimumHeight(2);
        topBorderCell.setBorderWidthTop(0.5f);

        IEPCell bottomBorderCell = new IEPCell();
        bottomBorderCell.setMinimumHeight(2);
        bottomBorderCell.setBorderWidthBottom(0.5f);

        // Empty cell at least 10 points tall, used as the middle gap between each signer label and
        // its date label.
        IEPCell spacer = new IEPCell();
        spacer.setMinimumHeight(10);

        // Opening line: fixed lead-in text, then the document date in long format, bold and
        // underlined, or, with no date, a run of spaces and a tab drawn underlined so an empty
        // underlined field shows instead.
        IEPParagraph pDateNotice = new IEPParagraph();
        pDateNotice.add(new Chunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.1", locale) + " ", FONT_DEFAULT));
        if (section.getDocumentDate() != null) {
            pDateNotice.add(new Chunk(getLongDateFormat().format(section.getDocumentDate()),
                    getBoldUnderlined()));
        }
        else {
            pDateNotice.add(new Chunk("                     \t", getDefaultUnderlined()));
        }

        TightTable tblSign = new TightTable(15, 3, 6 );
        int rise = -16;
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        // Three empty cells per signer; the outer two take extra flags that the middle gap does
        // not, and the label row beneath follows the same three-part split of signer, gap and
        // date.
        tblSign.addIEPCell( new Chunk(), false, false, true, false);
        tblSign.addIEPCell( new Chunk());
        tblSign.addIEPCell( new Chunk(), false, false, true, false);
        tblSign.addIEPCell( new IEPParagraph( LanguageUtils.getResourceMessage("doc.discontinue.gen.parentsig", locale), FONT_SMALLER, 1 ));
        tblSign.addCell(spacer);
        tblSign.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.discontinue.gen.plaindate", locale), FONT_SMALLER, 1 ));
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addCell(spacer7);
        tblSign.addIEPCell( new Chunk(), false, false, true, false);
        tblSign.addIEPCell( new Chunk());
        tblSign.addIEPCell( new Chunk(), false, false, true, false);
        // String concatenation writes a null name or title as the word null, so with neither field
        // filled the label prints as null - null.
        tblSign.addIEPCell( new IEPParagraph( section.getDistrictRepName() + " - " + section.getDistrictRepTitle(), FONT_SMALLER, 1 ));
        tblSign.addCell(spacer);
        tblSign.addIEPCell(new IEPParagraph( LanguageUtils.getResourceMessage("doc.discontinue.gen.plaindate", locale), FONT_SMALLER, 1 ));

        // Header: title cell between spacer rows, then the organization lines.
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.discontinue.title", locale)));
        rootTable.addCell(spacer4);
        rootTable.addCell(spacer7);

        // Each of the three organization lines is added only when present, so with a name and only
        // the second address line, two rows appear instead of three.
        getStringFromMap(extraData, ORGANIZATION_NAME).ifPresent(name ->
                rootTable.addIEPCell(new IEPParagraph(name, FONT_BOLD, 1) ));

        getStringFromMap(extraData, ORGANIZATION_ADDRESS1).ifPresent(addy1 ->
                rootTable.addIEPCell(new IEPParagraph(addy1, FONT_DEFAULT, 1) ));

        getStringFromMap(extraData, ORGANIZATION_ADDRESS2).ifPresent(addy2 ->
                rootTable.addIEPCell(new IEPParagraph(addy2, FONT_DEFAULT, 1) ));

        rootTable.addCell(spacer7);

        rootTable.addIEPCell( pDateNotice );
        rootTable.addCell( spacer7 );

        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.discontinue.gen.2", locale));
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        // Unnumbered bullet list: a 20-point bold Helvetica bullet, items indented 40 points from
        // the left and text 20 points past the bullet; the seven items are messages gen.3 to gen.9
        // in order.
        List list = new List(false, 20f);
        list.setListSymbol(new Chunk("\u2022", FontFactory.getFont("Helvetica", 20f, Font.BOLD)));
        list.setIndentationLeft(40f);
        list.setSymbolIndent(20f);
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.3", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.4", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.5", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.6", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.7", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.8", locale), FONT_DEFAULT)));
        list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.discontinue.gen.9", locale), FONT_DEFAULT)));

        // The whole list goes into a single cell of the root table.
        rootTable.addIEPCell( list );
        rootTable.addCell(spacer7);
        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.discontinue.gen.10", locale));
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.discontinue.gen.11", locale));

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(borderCell);
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.discontinue.gen.12", locale));
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        rootTable.addIEPCell(LanguageUtils.getResourceMessage("doc.discontinue.gen.13", locale));
        rootTable.addCell(spacer7);
        // Added last, so both signature blocks close this section's content.
        rootTable.addIEPCell(tblSign);
    }

    @Override
    public boolean canHandle(Section section) {
        return section instanceof DiscontinueGeneralSection;
    }
}
