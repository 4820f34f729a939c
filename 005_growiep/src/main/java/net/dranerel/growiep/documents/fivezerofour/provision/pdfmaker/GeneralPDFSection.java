/*
 * Renders the general section of the 504 provision letter into the root table supplied by the
 * shared PDF framework. canHandle claims Provision504GeneralSection instances. processInternal
 * then builds nested TightTables for the student details, the consent choices, the parent
 * signature line, the contacts and the closing, and appends them to rootTable in reading order.
 * Labels come from getText with locale l and values come from the section. Every checkbox is drawn
 * unticked, to be filled in by hand.
 */
package net.dranerel.growiep.documents.fivezerofour.provision.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.provision.Provision504GeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightSubTitleCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.documents.itext.TightTitleCell;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<Provision504GeneralSection> {
    public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

    @Override
    public boolean canHandle(Section section) {
        // instanceof is false for null, so a null section is never claimed by this builder.
        return section instanceof Provision504GeneralSection;
    }

    /**
     * Sub-tables are built before anything is added to rootTable, and tblReceived must exist
     * before tblOptions because tblOptions embeds it. Cells reach rootTable in the exact order
     * they appear on the page.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, Provision504GeneralSection sec, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {
        // A single blank 12-high cell is reused as filler wherever a row needs an empty column.
        float minHeight = 12F;
        TightCell spacer = new TightCell();
        spacer.setMinimumHeight(minHeight);

        TightCell topBorderCell = new TightCell();
        topBorderCell.setMinimumHeight(2F);
        topBorderCell.setBorderWidthTop(.5F);

        TightCell bottomBorderCell = new TightCell();
        bottomBorderCell.setMinimumHeight(2F);
        bottomBorderCell.setBorderWidthBottom(.5F);

        // Uses the medium date style of the JVM default locale, not l. A null birth date prints as
        // an empty string.
        DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Four columns receive four cells, forming one row: the name label, the bold student name
        // (null printed as blank), the birth date label and the bold birth date.
        TightTable tblMetaInfo = new TightTable(4)
                .addCells(new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.studentname", l), PDFUtilities.FONT_DEFAULT, 2)),
                        new PaddedTightCell(new TightParagraph(StringUtils.nullToBlank(sec.getStudentName()), PDFUtilities.FONT_BOLD), 4),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.dob", l), PDFUtilities.FONT_DEFAULT, 2)),
                        new PaddedTightCell(new TightParagraph(sec.getDateOfBirth() != null ? dateOnly.format(sec.getDateOfBirth()) : "", PDFUtilities.FONT_BOLD), 4)
                );

        // Table with what was received:
        TightTable tblReceived = new TightTable(1f, 5f)
                .addCells(new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.rec.copy.sum", l))),
                        new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.rec.copy.plan", l))),
                        new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.rec.copy.rights", l))),
                        new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightTable(1f, 6f).addCells(
                                new TightCell(new TightParagraph(getText("doc.504.provision.gen.rec.copy.other", l) + " ")),
                                new TightCell(new TightParagraph(StringUtils.isNullOrBlank(sec.getOtherText()) ? "                                             \u00a0" : sec.getOtherText(), PDFUtilities.getBoldUnderlined()))
                        ))
                );

        // Table with options:
        TightTable tblOptions = new TightTable(1f, 3f, 7f)
                .addCells(new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.give", l), PDFUtilities.FONT_BOLD)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.give.d1", l))),
                        spacer, spacer,
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.give.d2", l))),
                        spacer, spacer,
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.give.d3", l))),
                        new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.donot", l), PDFUtilities.FONT_BOLD)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.donot.d1", l))),
                        spacer, spacer,
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.donot.d2", l))),
                        new PaddedTightCell(getCheckBox(false)),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.rec", l), PDFUtilities.FONT_BOLD)),
                        new PaddedTightCell(tblReceived)
                );

        // Signature table:
        TightTable tblSignature = new TightTable(4f, 4f, 3f, 3f)
                .addCells(new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.par.sign", l), PDFUtilities.FONT_DEFAULT, 2), 4),
                        new PaddedTightCell(new TightParagraph(""), 4),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.par.date", l), PDFUtilities.FONT_DEFAULT, 2), 4),
                        new PaddedTightCell(new TightParagraph(""), 4)
                );

        // ProSafe table:
        TightTable tblProSafe = new TightTable(1f, 5f, 1f, 5f, 1f, 3f)
                .addCells(new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.contact.name", l)), 4),
                        new PaddedTightCell(new TightParagraph(sec.getContactName(), PDFUtilities.FONT_BOLD, 1), 4),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.contact.title", l)), 4),
                        new PaddedTightCell(new TightParagraph(sec.getContactTitle(), PDFUtilities.FONT_BOLD, 1), 4),
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.contact.phone", l)), 4),
                        new PaddedTightCell(new TightParagraph(sec.getContactPhone(), PDFUtilities.FONT_BOLD, 1), 4)
                );

        // Signature section:
        TightTable tblSincerely = new TightTable(2)
                .addCells(spacer,
                        new PaddedTightCell(new TightParagraph(getText("doc.504.provision.gen.sincerely", l))),
                        spacer7, spacer7, spacer,
                        new TightCell(new TightParagraph(""), 4),
                        spacer,
                        new TightCell(new TightParagraph(sec.getSignatureName())),
                        spacer,
                        new TightCell(new TightParagraph(sec.getSignatureTitle()))
                );

        // Title cell and student details table, separated and framed by spacer7 cells.
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(new TightTitleCell(getText("doc.504.provision.title", l)));
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(new PaddedTightCell(tblMetaInfo));
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        // The greeting is the localised salutation, a space, the parent names (null printed as
        // blank) and a closing colon.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.provision.gen.dear", l) + " " + StringUtils.nullToBlank(sec.getParentNames()) + ":"),
                spacer7);
        // The first body paragraph is taken whole from the locale text.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.provision.gen.p1", l)));

        // tblOptions has columns sized 1:3:7 and gets 18 cells, so it lays out as six rows. These
        // are the give row plus two continuation rows whose first two columns are spacers, the
        // do-not-give row plus one continuation row, and a received row whose third column holds
        // tblReceived. tblReceived is 1:5 with four checkbox rows, and its last row nests a 1:6
        // table in which the other text prints bold-underlined or, when blank, as spaces ending in
        // a non-breaking space. tblSignature is one row: sign label, empty cell, date label, empty
        // cell.
        rootTable.addCells(new TightSubTitleCell(getText("doc.504.provision.gen.checkone", l)),
                spacer4,
                new PaddedTightCell(tblOptions),
                spacer7, spacer7,
                new PaddedTightCell(tblSignature),
                spacer7);

        // The contacts table pairs labels with the bold contact name, title and phone across six
        // columns sized 1:5:1:5:1:3. The closing table has two columns and ten cells, giving five
        // rows: the closing word, a spacer7 pair, an empty signature cell, the signer name and the
        // signer title, each indented by a filler left column except the spacer7 row.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.provision.gen.info", l)),
                spacer7,
                new PaddedTightCell(tblProSafe),
                spacer7,
                new PaddedTightCell(tblSincerely)
        );
    }
}
