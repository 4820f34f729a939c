/*
 * Renders a SummaryGeneralSection into a PDF by first building several nested TightTable-based
 * sub-tables from the section's fields, then appending them to the root table in page order with
 * localized headings and spacer cells. Labels come from getText with message keys and the locale
 * passed in. Checkbox state comes either from one-character codes ('A'/'B', 'Y'/'N') or from
 * boolean getters on the section. The activity-limited answer acts as a gate: unless it is 'Y',
 * every life-activity box and the special-education and modified-policies boxes are drawn
 * unchecked. canHandle limits this renderer to SummaryGeneralSection instances.
 */
package net.dranerel.growiep.documents.fivezerofour.confsum.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.confsum.SummaryGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.ParticipantTable;
import net.dranerel.growiep.documents.itext.SourcesOfEvalTable;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<SummaryGeneralSection> {

    /**
     * Shared by all instances and used only for the info line that reports the activity gate
     * during rendering.
     */
    public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

    public GeneralPDFSection() {
    }

    /**
     * Builds each sub-table before touching rootTable and then appends everything in one pass.
     * Each block below is therefore a self-contained sub-table, and the order of the rootTable
     * calls at the end alone fixes where each block appears.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale locale,

    net.dranerel.growiep.documents.Document document, SummaryGeneralSection section, TightTable rootTable,

    Map<String, Object> extraData) throws PDFMakerException {

        // This local spacer, with a 12-point minimum height, is used only inside the meta-info
        // table. The root table uses spacer7 and spacer4 instead.
        float minHeight = 12f;

        TightCell spacer = new TightCell();
        spacer.setMinimumHeight(minHeight);

        // Conference and review dates use the medium date style of the JVM default locale, not the
        // locale argument, unlike the getText labels.
        DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Eight relative column widths hold three repeated groups of label, bold value and spacer,
        // for grade, conference date and review date. A null conference or review date prints an
        // empty bold value instead of failing in format.
        TightTable tblMetaInfo = new TightTable(0.8f, 1.3f, 0.5f, 1.7f, 2, 0.5f, 2.5f, 2).
                addCells(

                        new PaddedTightCell(new TightParagraph(getText("doc.504.sum.gen.grade", locale), PDFUtilities.FONT_DEFAULT, 2)),
                        new PaddedTightCell(new TightParagraph(section.getGrade(), PDFUtilities.FONT_BOLD), 4),
                        spacer,

                        new PaddedTightCell(
                                new TightParagraph(getText("doc.504.sum.gen.dateofconf", locale), PDFUtilities.FONT_DEFAULT, 2)),
                        new PaddedTightCell(
                                new TightParagraph(section.getConferenceDate() != null ? dateOnly.format(section
                                        .getConferenceDate()) : "", PDFUtilities.FONT_BOLD), 4),
                        spacer,

                        new PaddedTightCell(
                                new TightParagraph(getText("doc.504.sum.gen.reviewdate", locale), PDFUtilities.FONT_DEFAULT, 2)),
                        new PaddedTightCell(
                                new TightParagraph(section.getReviewDate() != null ? dateOnly.format(section.getReviewDate())
                                        : "", PDFUtilities.FONT_BOLD), 4),
                        spacer);

        // Two checkbox rows in a 1:10 width table. A purpose of 'A' ticks the initial row and 'B'
        // ticks the review row. Any other character leaves both unchecked, so no purpose is shown
        // as selected.
        TightTable tblPurpose = new TightTable(1.0f, 10f).addCells(
                // Purpose
                new PaddedTightCell(getCheckBox(section.getPurpose() == 'A')),
                new PaddedTightCell(getText("doc.504.sum.gen.pur.init", locale)),

                new PaddedTightCell(getCheckBox(section.getPurpose() == 'B')),
                new PaddedTightCell(getText("doc.504.sum.gen.pur.review", locale)));

        // Exactly twelve participant slots are added, in order from part 1 to part 12, whatever
        // they hold. The ParticipantTable decides how each entry, including an empty one, is
        // drawn.
        ParticipantTable tblPart = new ParticipantTable().addParticipant(section.getPart1())
                .addParticipant(section.getPart2()).addParticipant(section.getPart3()).addParticipant(section.getPart4())
                .addParticipant(section.getPart5()).addParticipant(section.getPart6()).addParticipant(section.getPart7())
                .addParticipant(section.getPart8()).addParticipant(section.getPart9()).addParticipant(section.getPart10())
                .addParticipant(section.getPart11()).addParticipant(section.getPart12());

        // Reuses the consent document's source-of-evaluation keys, so its labels match that form.
        // The sixteen sources are added in the interleaved key order 1, 9, 2, 10 … 8, 15, and that
        // call order decides where each appears in the SourcesOfEvalTable. Only the final "other"
        // entry carries the section's free-text detail as a third argument.
        SourcesOfEvalTable tblSoe = new SourcesOfEvalTable()
                .addSource(getCheckBox(section.isSourcesOfEvaluationAcademicRecords()),
                        getText("doc.504.consent.gen.soe.1", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationMedicalReports()),
                        getText("doc.504.consent.gen.soe.9", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationAchievementTests()),
                        getText("doc.504.consent.gen.soe.2", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationMotorAssessments()),
                        getText("doc.504.consent.gen.soe.10", locale))

                .addSource(getCheckBox(section.isSourcesOfEvaluationAdaptiveFunctioningAssessments()),
                        getText("doc.504.consent.gen.soe.3", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationOutsideReports()),
                        getText("doc.504.consent.gen.soe.16", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationAttendanceRecords()),
                        getText("doc.504.consent.gen.soe.4", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationParentInput()),
                        getText("doc.504.consent.gen.soe.11", locale))

                .addSource(getCheckBox(section.isSourcesOfEvaluationBehaviorRatingScales()),
                        getText("doc.504.consent.gen.soe.5", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationSocialDevelopmentalStudy()),
                        getText("doc.504.consent.gen.soe.12", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationCognitiveAssessment()),
                        getText("doc.504.consent.gen.soe.6", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationSpeechLanguageAssessment()),
                        getText("doc.504.consent.gen.soe.13", locale))

                .addSource(getCheckBox(section.isSourcesOfEvaluationDisciplineRecords()),
                        getText("doc.504.consent.gen.soe.7", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationTeacherObservations()),
                        getText("doc.504.consent.gen.soe.14", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationFunctionalBehavioralAssessment()),
                        getText("doc.504.consent.gen.soe.8", locale))
                .addSource(getCheckBox(section.isSourcesOfEvaluationOther()),
                        getText("doc.504.consent.gen.soe.15", locale), section.getSourcesOfEvaluationOtherText());

        // Yes/no pair: 'Y' ticks yes and 'N' ticks no. Any other value, such as an unset answer,
        // leaves both boxes empty. The fifth column holds a spacer.
        TightTable tblEvidenceImpairment = new TightTable(1f, 1f, 1f, 1f, 5f).addCells(
                new PaddedTightCell(getCheckBox(section.getEvidenceOfImpairment() == 'Y')),
                new PaddedTightCell(yes(locale)),
                new PaddedTightCell(getCheckBox(section.getEvidenceOfImpairment() == 'N')),
                new PaddedTightCell(no(locale)), spacer7);

        // Same 'Y'/'N' pattern as the evidence table, but with wider last two columns (3 and 3
        // instead of 1 and 5).
        TightTable tblActivityLimited = new TightTable(1f, 1f, 1f, 3f, 3f).addCells(
                new PaddedTightCell(getCheckBox(section.getActivityLimited() == 'Y')),
                new PaddedTightCell(yes(locale)),
                new PaddedTightCell(getCheckBox(section.getActivityLimited() == 'N')),
                new PaddedTightCell(no(locale)), spacer7);

        // Gate for the rest of the form. When the activity answer is 'N' or anything but 'Y',
        // every life-activity box, the "other" detail text and the special-education and
        // modified-policies boxes render unchecked or blank, even if the section stores true or
        // 'Y' for them. The info log records the gate and the bending flag on every render.
        boolean extended = section.getActivityLimited() == 'Y';
        logger.info("Extended: {} benindg: {}", extended, section.isLifeActBending());

        // Six widths give three checkbox/label pairs per row. The entry with an empty Chunk and an
        // empty label, placed after learning, takes one position, so every later activity shifts
        // by one place. Removing it or reordering the calls moves all the later entries.
        SourcesOfEvalTable tblActs = new SourcesOfEvalTable(1f, 6f, 1f, 6f, 1f, 6f)
                .addSource(getCheckBox(extended && section.isLifeActBending()),
                        getText("doc.504.sum.gen.bend", locale))
                .addSource(getCheckBox(extended && section.isLifeActLearning()),
                        getText("doc.504.sum.gen.learn", locale))
                .addSource(new Chunk(), "")
                .addSource(getCheckBox(extended && section.isLifeActBreathing()),
                        getText("doc.504.sum.gen.breath", locale))
                .addSource(getCheckBox(extended && section.isLifeActLifting()),
                        getText("doc.504.sum.gen.lift", locale))
                .addSource(getCheckBox(extended && section.isLifeActSpeaking()),
                        getText("doc.504.sum.gen.speak", locale))
                .addSource(getCheckBox(extended && section.isLifeActCaringOnesSelf()),
                        getText("doc.504.sum.gen.care", locale))
                .addSource(getCheckBox(extended && section.isLifeActMajorBodilyFunction()),
                        getText("doc.504.sum.gen.bodily", locale))
                .addSource(getCheckBox(extended && section.isLifeActStanding()),
                        getText("doc.504.sum.gen.stand", locale))
                .addSource(getCheckBox(extended && section.isLifeActCommunicating()),
                        getText("doc.504.sum.gen.com", locale))
                .addSource(getCheckBox(extended && section.isLifeActManualTasks()),
                        getText("doc.504.sum.gen.man", locale))
                .addSource(getCheckBox(extended && section.isLifeActThinking()),
                        getText("doc.504.sum.gen.think", locale))
                .addSource(getCheckBox(extended && section.isLifeActConcentrating()),
                        getText("doc.504.sum.gen.con", locale))
                .addSource(getCheckBox(extended && section.isLifeActReading()),
                        getText("doc.504.sum.gen.read", locale))
                .addSource(getCheckBox(extended && section.isLifeActWalking()),
                        getText("doc.504.sum.gen.walk", locale))
                .addSource(getCheckBox(extended && section.isLifeActEating()),
                        getText("doc.504.sum.gen.eat", locale))
                .addSource(getCheckBox(extended && section.isLifeActSeeing()),
                        getText("doc.504.sum.gen.see", locale))
                .addSource(getCheckBox(extended && section.isLifeActWorking()),
                        getText("doc.504.sum.gen.work", locale))
                .addSource(getCheckBox(extended && section.isLifeActHearing()),
                        getText("doc.504.sum.gen.hear", locale))
                .addSource(getCheckBox(extended && section.isLifeActSleeping()),
                        getText("doc.504.sum.gen.sleep", locale))
                .addSource(getCheckBox(extended && section.isLifeActOther()),
                        getText("doc.504.sum.gen.other", locale), (extended ? section.getLifeActOtherDetails() : ""));

        // Special-education answer, also gated by extended: with the activity answer at 'N', both
        // boxes stay empty even if the section holds 'Y' or 'N' here.
        TightTable tblSped = new TightTable(1f, 1f, 1f, 1f, 5f).addCells(
                new PaddedTightCell(getCheckBox(extended && section.getSpedOrRelatedServices() == 'Y')),
                new PaddedTightCell(yes(locale)),
                new PaddedTightCell(getCheckBox(extended && section.getSpedOrRelatedServices() == 'N')),
                new PaddedTightCell(no(locale)), spacer7);

        // Modified-policies answer, gated the same way as the special-education table above.
        TightTable tblMod = new TightTable(1f, 1f, 1f, 1f, 5f).addCells(
                new PaddedTightCell(getCheckBox(extended && section.getModifiedPolicies() == 'Y')),
                new PaddedTightCell(yes(locale)),
                new PaddedTightCell(getCheckBox(extended && section.getModifiedPolicies() == 'N')),
                new PaddedTightCell(no(locale)), spacer7);

        // add space between the header and the title
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        // add the title
        rootTable.addCell(new IEPTitleCell(getText("doc.504.sum.title", locale)));

        // Title and meta info are separated by a pair of spacer7 cells, matching the pair above
        // the title.
        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        rootTable.addCell(new PaddedTightCell(tblMetaInfo));

        rootTable.addCell(spacer7);
        rootTable.addCell(spacer7);

        // Each block below follows the same pattern: a bold localized heading cell, then its
        // sub-table or text wrapped in a PaddedTightCell, then spacers.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.purpose", locale), PDFUtilities.FONT_BOLD));

        rootTable.addCells(new PaddedTightCell(tblPurpose), spacer7);

        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.parts", locale), PDFUtilities.FONT_BOLD));

        rootTable.addCells(new PaddedTightCell(tblPart), spacer7, spacer7);

        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.soruce.title", locale), PDFUtilities.FONT_BOLD));

        rootTable.addCells(new PaddedTightCell(tblSoe), spacer7, spacer7);

        // The discussion text from the section is placed after spacer4, grayBorder and spacer7. It
        // is passed straight to PaddedTightCell without a null check here.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.summaryofdis", locale), PDFUtilities.FONT_BOLD), spacer4, grayBorder, spacer7,
                new PaddedTightCell(section.getSummaryOfDiscussion()));

        // The evidence heading, yes/no table and free-text details are laid out like the
        // discussion block, with a trailing spacer before the activity section.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.evid", locale), PDFUtilities.FONT_BOLD),
                spacer7,
                new PaddedTightCell(tblEvidenceImpairment), 
                grayBorder,
                spacer7,
                new PaddedTightCell(section.getEvidenceOfImpairmentDetails()),
                spacer7);
        
        // The activity-life table is always printed after the "if yes" heading, even when the
        // answer is not 'Y'. In that case the gate above leaves every box in it unchecked and the
        // other text blank.
        rootTable.addCells(
                new PaddedTightCell(getText("doc.504.sum.gen.activity.title", locale), PDFUtilities.FONT_BOLD), new PaddedTightCell(getText("doc.504.sum.gen.activity.body", locale)),
                spacer7,
                new PaddedTightCell(tblActivityLimited),
                spacer7,
                new PaddedTightCell(getText("doc.504.sum.gen.act.ifyes", locale), PDFUtilities.FONT_BOLD),
                spacer7,
                new PaddedTightCell(tblActs));

        // The special-education block has a heading, explanatory body text and the gated yes/no
        // table.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.sped.title", locale), PDFUtilities.FONT_BOLD), new PaddedTightCell(getText("doc.504.sum.gen.sped.body", locale)),
                spacer7,
                new PaddedTightCell(tblSped),
                spacer7);
                
        // The modified-policies block ends the page. Its "if no" text is static and is printed
        // whatever the answer.
        rootTable.addCells(new PaddedTightCell(getText("doc.504.sum.gen.mod.title", locale), PDFUtilities.FONT_BOLD), spacer7, new PaddedTightCell(tblMod),
                spacer7,
                new PaddedTightCell(getText("doc.504.sum.gen.mod.ifno", locale))
                
                
                );

    }

    /**
     * instanceof is true for SummaryGeneralSection and any subclass, and false for null, so a null
     * section is simply not handled here.
     */
    @Override
    public boolean canHandle(Section section) {
        return section instanceof SummaryGeneralSection;
    }

}
