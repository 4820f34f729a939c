/*
 * Renders a BipGeneralSection into an iText PDF by appending cells to the caller's root table.
 * processInternal adds spacing, a title, two localized text blocks and a two-column metadata
 * table. It then adds one table per intervention slot, from 1 up to the section's
 * getMaxInterventionUsed. getInterventionTable builds each block from a SingleIntervention that
 * getSingle copies out of the numbered getters, and canHandle restricts this renderer to
 * BipGeneralSection.
 */
package net.dranerel.growiep.documents.fivezerofour.bip.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.bip.BipGeneralSection;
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

public class GeneralPDFSection extends AbstractGeneralPDFSection<BipGeneralSection> {
    public final static Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);


    /**
     * The order of addCell calls below is the order of rows in the output. All labels come from
     * getText with the given locale.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale, net.dranerel.growiep.documents.Document growDocument, BipGeneralSection section, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {
        float minHeight = 12f;
        TightCell spacer = new TightCell();
        spacer.setMinimumHeight(minHeight);

        TightCell topBorderCell = new TightCell();
        topBorderCell.setMinimumHeight(2);
        topBorderCell.setBorderWidthTop(0.5f);

        TightCell bottomBorderCell = new TightCell();
        bottomBorderCell.setMinimumHeight(2);
        bottomBorderCell.setBorderWidthBottom(0.5f);
        // getDateInstance(MEDIUM) without a locale argument formats with the JVM's default format
        // locale, not with the locale parameter.
        DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Column widths 1 and 2.5 make the value column two and a half times the label column.
        // Cells fill row by row, so the eight cells form four label/value rows. A null review date
        // prints as an empty string instead of reaching the formatter.
        TightTable tblMetaInfo = new TightTable(1f, 2.5f).addCells(
                new PaddedTightCell(new TightParagraph(getText("doc.504.bip.gen.studentname", locale), PDFUtilities.FONT_DEFAULT)),
                new PaddedTightCell(new TightParagraph(StringUtils.nullToBlank(section.getStudentName()), PDFUtilities.FONT_BOLD), 4),

                new PaddedTightCell(new TightParagraph(getText("doc.504.bip.gen.grade", locale), PDFUtilities.FONT_DEFAULT)),
                new PaddedTightCell(new TightParagraph(section.getGrade(), PDFUtilities.FONT_BOLD), 4),

                new PaddedTightCell(new TightParagraph(getText("doc.504.bip.gen.datereview", locale), PDFUtilities.FONT_DEFAULT)),
                new PaddedTightCell(new TightParagraph(section.getReviewDate() != null ? dateOnly.format(section.getReviewDate()) : "", PDFUtilities.FONT_BOLD), 4),

                new PaddedTightCell(new TightParagraph(getText("doc.504.bip.gen.comm", locale), PDFUtilities.FONT_DEFAULT)),
                new PaddedTightCell(new TightParagraph(section.getMethodOfCommunication(), PDFUtilities.FONT_BOLD), 4)

        );


        // Display order: two spacers, the title, the note, the first paragraph, then the metadata
        // table followed by a spacer.
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);
        rootTable.addCell(new TightTitleCell(getText("doc.504.bip.title", locale)));
        rootTable.addCell(spacer7);
        rootTable.addCells(new PaddedTightCell(getText("doc.504.bip.gen.note", locale)));
        rootTable.addCell(spacer7);
        rootTable.addCells(new PaddedTightCell(getText("doc.504.bip.gen.p1", locale)));
        rootTable.addCell(spacer7);
        rootTable.addCells(new PaddedTightCell(tblMetaInfo), spacer7);
        // getMaxInterventionUsed is at least 1, so slot 1 is always printed even when blank. Every
        // slot up to the highest used one is printed, blank ones included; with slots 2 and 5
        // filled, blocks 1 to 5 appear. The bound is re-evaluated on each pass.
        for (int i = 0; i < section.getMaxInterventionUsed(); i++) {
            getInterventionTable(i + 1, section, locale).ifPresent(
                    table -> rootTable.addCell(new PaddedTightCell(table))
            );
        }


    }

    /**
     * Builds a single-column table: a title cell with the intervention label plus the number, and
     * the responsible person (blank when null). Subtitle/content pairs follow for target behavior,
     * interventions implemented and procedure, separated by spacer4 cells. Returns empty when
     * getSingle does.
     */
    private Optional<TightTable> getInterventionTable(int num, BipGeneralSection section, Locale locale) {
        return getSingle(num, section).map(single ->
                {
                    return new TightTable(1).addCells(
                            new TightTitleCell(getText("doc.504.bip.gen.intervention", locale) + " " + num, getText("doc.504.bip.gen.responsible", locale) + ": " + StringUtils.nullToBlank(single.person)),
                            spacer4,
                            new TightSubTitleCell(getText("doc.504.bip.gen.targetbehavior", locale)),
                            spacer4,
                            new PaddedTightCell(new TightParagraph(single.targetBehavior)),
                            spacer4,
                            new TightSubTitleCell(getText("doc.504.bip.gen.interventionsimplemented", locale)),
                            spacer4,
                            new PaddedTightCell(new TightParagraph(single.intervention)),
                            spacer4,
                            new TightSubTitleCell(getText("doc.504.bip.gen.procedure", locale)),
                            spacer4,
                            new PaddedTightCell(new TightParagraph(single.procedure)),
                            spacer4);
                }
        );
    }

    /**
     * Maps a 1-based slot number to that slot's four getters. Any other number, such as 0 or 11,
     * yields empty, and the caller then skips the slot.
     */
    private Optional<SingleIntervention> getSingle(int num, BipGeneralSection section) {
        switch (num) {
            case 1:
                return Optional.of(new SingleIntervention(section.getTargetBehavior1(), section.getIntervention1(), section.getProcedure1(), section.getPersonResponsible1()));
            case 2:
                return Optional.of(new SingleIntervention(section.getTargetBehavior2(), section.getIntervention2(), section.getProcedure2(), section.getPersonResponsible2()));
            case 3:
                return Optional.of(new SingleIntervention(section.getTargetBehavior3(), section.getIntervention3(), section.getProcedure3(), section.getPersonResponsible3()));
            case 4:
                return Optional.of(new SingleIntervention(section.getTargetBehavior4(), section.getIntervention4(), section.getProcedure4(), section.getPersonResponsible4()));
            case 5:
                return Optional.of(new SingleIntervention(section.getTargetBehavior5(), section.getIntervention5(), section.getProcedure5(), section.getPersonResponsible5()));
            case 6:
                return Optional.of(new SingleIntervention(section.getTargetBehavior6(), section.getIntervention6(), section.getProcedure6(), section.getPersonResponsible6()));
            case 7:
                return Optional.of(new SingleIntervention(section.getTargetBehavior7(), section.getIntervention7(), section.getProcedure7(), section.getPersonResponsible7()));
            case 8:
                return Optional.of(new SingleIntervention(section.getTargetBehavior8(), section.getIntervention8(), section.getProcedure8(), section.getPersonResponsible8()));
            case 9:
                return Optional.of(new SingleIntervention(section.getTargetBehavior9(), section.getIntervention9(), section.getProcedure9(), section.getPersonResponsible9()));
            case 10:
                return Optional.of(new SingleIntervention(section.getTargetBehavior10(), section.getIntervention10(), section.getProcedure10(), section.getPersonResponsible10()));

            default:
                return Optional.empty();
        }
    }

    /**
     * Limits this renderer to BipGeneralSection instances, including subclasses, matching the
     * generic type processInternal receives.
     */
    @Override
    public boolean canHandle(Section section) {
        return section instanceof BipGeneralSection;
    }

    /**
     * Immutable holder for one slot's four values as read when it was built; any of them may be
     * null. As a non-static inner class, each instance also keeps a reference to its enclosing
     * renderer.
     */
    class SingleIntervention {
        public final String targetBehavior;
        public final String intervention;
        public final String procedure;
        public final String person;

        public SingleIntervention(String targetBehavior, String intervention, String procedure, String person) {
            this.targetBehavior = targetBehavior;
            this.intervention = intervention;
            this.procedure = procedure;
            this.person = person;
        }
    }
}
