/*
 * Renders the ISP goals section to PDF as one nested table tree that is added to the iText
 * document in a single call. processInternal reads dates, checkbox flags and free text from the
 * section and builds three blocks. The first is a date strip. The second is a top block with
 * present level, annual goal type and text, progress dates with sufficient and insufficient marks,
 * implementers, and how parents are informed. The third is a bottom grid with a header row
 * followed by four instructional objectives. Each objective is copied from its numbered getters
 * into an InstructionalObjective holding four GoalReview entries, and createGoal then appends its
 * row. At the end the blocks are nested into a root table, a watermark is added for in-progress
 * sections, and the root is written to the document.
 */
package net.dranerel.growiep.documents.isp.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.isp.ISPGoalsSection;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * PDF renderer bound to ISPGoalsSection. Spacers, border cells, checkbox images, text lookup and
 * the root table come from AbstractPDFSection, since none of them is declared here.
 */
public class GoalsPDFSection extends AbstractPDFSection<ISPGoalsSection> {

    /**
     * Sets a 0.5 bottom border and returns the same cell, so the call can wrap a cell inline
     * inside an addCells argument list. A null cell is returned unchanged and nothing is set.
     */
    private TightCell addBottomBorder(TightCell cell) {
        if (cell != null) {
            cell.setBorderWidthBottom(0.5f);
        }
        return cell;
    }

    /**
     * Value holder for one progress review of an objective, filled once in the constructor.
     * processInternal numbers the reviews 1 to 4 for the getter suffixes A to D. The date may be
     * null; createGoal formats it through formatDateIfNotNull.
     */
    class GoalReview {

        final int number;
        final Date date;
        final String accuracy;
        final String numerator;
        final String denominator;
        final boolean other;
        final boolean achieved;
        final String otherText;

        public GoalReview(int number, Date date, String accuracy, String numerator, String denominator, boolean other, boolean achieved, String otherText) {
            this.number = number;
            this.date = date;
            this.accuracy = accuracy;
            this.numerator = numerator;
            this.denominator = denominator;
            this.other = other;
            this.achieved = achieved;
            this.otherText = otherText;
        }
    }

    /**
     * Flattened copy of one objective's numbered getters, for example getCritAccuracy2 for
     * objective 2. This lets createGoal render any of the four objectives with the same code. The
     * criteria, progress-method ("pro") and schedule groups each hold checkbox booleans plus one
     * other-text string.
     */
    class InstructionalObjective {

        final int number;
        final String mainObjective;
        final String critAccuracy;
        final String numerator;
        final String denominator;
        final boolean critOther;
        final String critOtherText;
        final boolean proDataCharting;
        final boolean proTests;
        final boolean proDailyWork;
        final boolean proOther;
        final String proOtherText;
        final boolean schedWeekly;
        final boolean schedMontly;
        final boolean schedQuarterly;
        final boolean schedOther;
        final String schedOtherText;
        /**
         * Not set by the constructor. processInternal adds reviews afterwards through getGoals,
         * which returns this same list rather than a copy, and createGoal renders them in
         * insertion order.
         */
        private final List<GoalReview> goals = new ArrayList<>();

        InstructionalObjective(int number, String mainObjective, String critAccuracy, String numerator, String denominator, boolean critOther, String critOtherText, boolean proDataCharting, boolean proTests, boolean proDailyWork, boolean proOther, String proOtherText, boolean schedWeekly, boolean schedMontly, boolean schedQuarterly, boolean schedOther, String schedOtherText) {
            this.number = number;
            this.mainObjective = mainObjective;
            this.critAccuracy = critAccuracy;
            this.numerator = numerator;
            this.denominator = denominator;
            this.critOther = critOther;
            this.critOtherText = critOtherText;
            this.proDataCharting = proDataCharting;
            this.proTests = proTests;
            this.proDailyWork = proDailyWork;
            this.proOther = proOther;
            this.proOtherText = proOtherText;
            this.schedWeekly = schedWeekly;
            this.schedMontly = schedMontly;
            this.schedQuarterly = schedQuarterly;
            this.schedOther = schedOther;
            this.schedOtherText = schedOtherText;
        }

        public List<GoalReview> getGoals() {
            return goals;
        }

    }

    /**
     * Builds every sub-table first and nests them into the root only at the end, so the build
     * order of the sub-tables does not affect the page; the order of the tblRoot.addCell calls
     * does. The document is touched only by the optional watermark and the final add.
     */
    @Override
    public void processInternal(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, ISPGoalsSection sec, Map<String, Object> extraData) throws PDFMakerException {
        TightTable tblRoot = generateRoot();

        // The empty PaddedTightCell in the middle, which takes the 1.0 width slot, separates the
        // development-date pair from the implementation-date pair.
        TightTable tblDates = new TightTable(
                2.0f, 3.0f, 1.0f,
                2.0f, 3.0f);
        // A null date prints as an empty string while the cell keeps its bottom border, so the
        // value shows as a blank underline and no exception is thrown.
        tblDates.addCells(
                new PaddedTightCell(getText("doc.isp.go.develdate", l), PDFUtilities.FONT_DEFAULT, 2),
                addBottomBorder(new PaddedTightCell((sec.getDevelDate() != null ? PDFUtilities.getLongDateFormat().format(sec.getDevelDate()) : ""), PDFUtilities.FONT_BOLD, 1)),
                new PaddedTightCell(),
                new PaddedTightCell(getText("doc.isp.go.implementdate", l), PDFUtilities.FONT_DEFAULT, 2),
                addBottomBorder(new PaddedTightCell((sec.getImpDate() != null ? PDFUtilities.getLongDateFormat().format(sec.getImpDate()) : ""), PDFUtilities.FONT_BOLD, 1)));

        TightTable tblTop = new TightTable(5.0f, 5.0f);
        // The bold present-level heading is the first cell of tblTop; the present-level text
        // itself is added further down, after tblAnnualGoal.
        tblTop.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.presentlvl", l), PDFUtilities.FONT_BOLD, 0), true, true, true, true, 0, 1, true, true);

        // Seven width values alternating 4.0 and 1.0 match the seven cells added below in this
        // order: heading, then a checkbox and label for each of academic, functional and
        // transition.
        TightTable tblAnnualGoal = new TightTable(
                4.0f, 1.0f,
                4.0f, 1.0f,
                4.0f, 1.0f,
                4.0f);
        tblAnnualGoal.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.annualgoal", l), PDFUtilities.FONT_BOLD, 0), false, false, false, false, 0, 1, false, false);

        // The three goal-type flags are separate booleans, so any combination can be checked,
        // including none or all three.
        tblAnnualGoal.addIEPCell((sec.isAnnualGoalAcademic() ? this.getChecked() : this.getUnchecked()), 1);
        tblAnnualGoal.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.annualgoal.acad", l), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, false);

        tblAnnualGoal.addIEPCell((sec.isAnnualGoalFunctional() ? this.getChecked() : this.getUnchecked()), 1);
        tblAnnualGoal.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.annualgoal.func", l), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, false);

        tblAnnualGoal.addIEPCell((sec.isAnnualGoalTransition() ? this.getChecked() : this.getUnchecked()), 1);
        tblAnnualGoal.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.annualgoal.tran", l), PDFUtilities.FONT_DEFAULT, 0), false, false, false, false, 0, 1, false, false);

        // tblTop receives its cells in this order: heading, annual-goal table, present-level text,
        // tblUpperLeft. Reordering these calls moves the blocks on the page.
        tblTop.addIEPCell(tblAnnualGoal, true, true, true, false, 0, 1, true, true);
        tblTop.addIEPCell(new IEPParagraph(sec.getPresentLevelOfAcadAchieve(), PDFUtilities.FONT_DEFAULT, 0), false, true, true, true, 0, 1, true, true);

        TightTable tblUpperLeft = new TightTable(3.0f, 2.0f);

        // The annual goal text is the first cell of tblUpperLeft, placed ahead of the
        // goal-progress and progress-review headings.
        tblUpperLeft.addIEPXCell(25, new IEPParagraph(sec.getAnnualGoalText(), PDFUtilities.FONT_DEFAULT, 0), false, false, true, false, 0, 4, 2, 5);

        tblUpperLeft.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.goalprogress", l), PDFUtilities.FONT_BOLD, 1), false, true, true, false, 0, 1, true, true);
        tblUpperLeft.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.progressreview", l), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 0, 1, true, true);

        // The first width, 1.1, holds the row labels ("sufficient", "insufficient"). The four 1.0
        // widths hold one column per progress date, and the first row starts with an empty corner
        // cell.
        TightTable tblGoalDates = new TightTable(1.1f, 1.0f, 1.0f, 1.0f, 1.0f);
        tblGoalDates.addIEPCell(new IEPParagraph(""));
        // A null progress date prints the localized "iep.rpt.gen.na" message. The development and
        // implementation dates above print an empty string instead.
        tblGoalDates.addIEPCell(new IEPParagraph((sec.getProgressDate1() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getProgressDate1()) : LanguageUtils.getResourceMessage("iep.rpt.gen.na", l)), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, true, false, 0, 1, false, false);
        tblGoalDates.addIEPCell(new IEPParagraph((sec.getProgressDate2() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getProgressDate2()) : LanguageUtils.getResourceMessage("iep.rpt.gen.na", l)), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, true, false, 0, 1, false, false);
        tblGoalDates.addIEPCell(new IEPParagraph((sec.getProgressDate3() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getProgressDate3()) : LanguageUtils.getResourceMessage("iep.rpt.gen.na", l)), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, true, false, 0, 1, false, false);
        tblGoalDates.addIEPCell(new IEPParagraph((sec.getProgressDate4() != null ? PDFUtilities.getTwoDigitDateFormat().format(sec.getProgressDate4()) : LanguageUtils.getResourceMessage("iep.rpt.gen.na", l)), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, true, false, 0, 1, false, false);
        tblGoalDates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.sufficient", l), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, false, false, 0, 1, false, false);
        // Each suffN character drives two rows. For example, suff1 = 'Y' checks column 1 in the
        // sufficient row and leaves it unchecked in the insufficient row; 'N' does the reverse.
        // Any other character, such as a space, leaves both unchecked.
        tblGoalDates.addIEPCell((sec.getSuff1() == 'Y' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell((sec.getSuff2() == 'Y' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell((sec.getSuff3() == 'Y' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell((sec.getSuff4() == 'Y' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.insufficient", l), PDFUtilities.FONT_SMALL_BOLD, 1), false, false, false, false, 0, 1, false, false);
        tblGoalDates.addIEPCell((sec.getSuff1() == 'N' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell((sec.getSuff2() == 'N' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell((sec.getSuff3() == 'N' ? this.getChecked() : this.getUnchecked()), 1);
        tblGoalDates.addIEPCell(getCheckBox(sec.getSuff4() == 'N'), 1);
        // Five spacer2 cells, one per column of tblGoalDates, make a full gap row before the
        // implementers label and text.
        tblGoalDates.addCells(spacer2, spacer2, spacer2, spacer2, spacer2);
        tblGoalDates.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.implementers", l)), true, false, false, false, 0, 5, false, false);
        tblGoalDates.addIEPXCell(20, new IEPParagraph(sec.getImplementers(), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 0, 4, 5, 3);

        TightTable tblProgressReview = new TightTable(1.0f, 6.0f);
        // Parents-informed heading. The report-card, goals-and-objectives and other options below
        // are independent checkboxes, each followed by its label, and the free "other" text comes
        // last.
        tblProgressReview.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.parentsinformed", l)), false, false, false, false, 0, 2, true, true);

        tblProgressReview.addIEPCell(sec.isProgressReportCard() ? this.getChecked() : this.getUnchecked(), 1);
        tblProgressReview.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.inform.rc", l)), false, false, false, false, 0, 1, true, true);

        tblProgressReview.addIEPCell(sec.isProgressGoalandObject() ? this.getChecked() : this.getUnchecked(), 1);
        tblProgressReview.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.inform.go", l)), false, false, false, false, 0, 1, true, true);

        tblProgressReview.addIEPCell(sec.isProgressOther() ? this.getChecked() : this.getUnchecked(), 1);
        tblProgressReview.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.inform.other", l)), false, false, false, false, 0, 1, true, true);

        tblProgressReview.addIEPCell(new IEPParagraph(sec.getProgressOtherText()), false, false, false, false, 0, 2, true, true);
        // Both sub-tables are added only after they are fully built, and they follow the two bold
        // heading cells. tblUpperLeft is then placed into tblTop as its fourth cell.
        tblUpperLeft.addIEPCell(tblGoalDates, false, true, true, false, 0, 1, false, false);
        tblUpperLeft.addIEPCell(tblProgressReview, false, false, true, false, 0, 1, false, false);
        tblTop.addIEPCell(tblUpperLeft, false, true, true, false, 0, 1, false, false);

        // Five width values, matching the five header cells added next and the five cells
        // createGoal appends per objective, so each objective fills one row of headings.
        TightTable tblBottom = new TightTable(4.0f, 1.0f, 1.25f, 1.25f, 2.5f);

        // Header row labels for the objective, criteria, procedures, schedule and goal-review
        // columns, bold and padded.
        tblBottom.addCells(new PaddedTightCell(new TightParagraph(getText("doc.isp.go.instructobj", l), PDFUtilities.FONT_BOLD, 1), 14), new PaddedTightCell(new TightParagraph(getText("doc.isp.go.crit", l), PDFUtilities.FONT_BOLD, 1), 6),
                new PaddedTightCell(new TightParagraph(getText("doc.isp.go.pro", l), PDFUtilities.FONT_BOLD, 1), 6),
                new PaddedTightCell(new TightParagraph(getText("doc.isp.go.schedule", l), PDFUtilities.FONT_BOLD, 1), 6),
                new PaddedTightCell(new TightParagraph(getText("doc.isp.go.goalreview", l), PDFUtilities.FONT_BOLD, 1), 6)
        );

        // Objective 1 reads every getter with suffix 1. Its reviews read the getters with the
        // infix "One" and the suffixes A to D; objectives 2 to 4 follow the same pattern with
        // 2/Two, 3/Three and 4/Four.
        InstructionalObjective objective1 = new InstructionalObjective(1, sec.getInstructionalBenchmark1(), sec.getCritAccuracy1(), sec.getCritNumOf1(), sec.getCritTotal1(), sec.isCritOther1(), sec.getCritOtherText1(), sec.isProDataChart1(), sec.isProTests1(), sec.isProDailyWork1(), sec.isProOther1(), sec.getProOtherText1(), sec.isSchedWeekly1(), sec.isSchedMonthly1(), sec.isSchedQuarterly1(),
                sec.isSchedOther1(), sec.getSchedOtherText1());
        // Review numbers 1 to 4 follow the suffixes A to D. The order of these add calls is the
        // order in which the review blocks are stacked in the goal-review column.
        objective1.getGoals().add(new GoalReview(1, sec.getGoalReviewDateOneA(), sec.getGoalReviewPctAccOneA(), sec.getGoalReviewNumOfOneA(), sec.getGoalReviewTotalOneA(), sec.isGoalReviewOtherOneA(), sec.isGoalReviewAchievedOneA(), sec.getGoalReviewOtherTextOneA()));
        objective1.getGoals().add(new GoalReview(2, sec.getGoalReviewDateOneB(), sec.getGoalReviewPctAccOneB(), sec.getGoalReviewNumOfOneB(), sec.getGoalReviewTotalOneB(), sec.isGoalReviewOtherOneB(), sec.isGoalReviewAchievedOneB(), sec.getGoalReviewOtherTextOneB()));
        objective1.getGoals().add(new GoalReview(3, sec.getGoalReviewDateOneC(), sec.getGoalReviewPctAccOneC(), sec.getGoalReviewNumOfOneC(), sec.getGoalReviewTotalOneC(), sec.isGoalReviewOtherOneC(), sec.isGoalReviewAchievedOneC(), sec.getGoalReviewOtherTextOneC()));
        objective1.getGoals().add(new GoalReview(4, sec.getGoalReviewDateOneD(), sec.getGoalReviewPctAccOneD(), sec.getGoalReviewNumOfOneD(), sec.getGoalReviewTotalOneD(), sec.isGoalReviewOtherOneD(), sec.isGoalReviewAchievedOneD(), sec.getGoalReviewOtherTextOneD()));

        // Appends objective 1's row to tblBottom right away, so the objectives appear top to
        // bottom in the order of these createGoal calls.
        this.createGoal(tblBottom, objective1, l);

        InstructionalObjective objective2 = new InstructionalObjective(2, sec.getInstructionalBenchmark2(), sec.getCritAccuracy2(), sec.getCritNumOf2(), sec.getCritTotal2(), sec.isCritOther2(), sec.getCritOtherText2(), sec.isProDataChart2(), sec.isProTests2(), sec.isProDailyWork2(), sec.isProOther2(), sec.getProOtherText2(), sec.isSchedWeekly2(), sec.isSchedMonthly2(), sec.isSchedQuarterly2(), sec.isSchedOther2(), sec.getSchedOtherText2());
        objective2.getGoals().add(new GoalReview(1, sec.getGoalReviewDateTwoA(), sec.getGoalReviewPctAccTwoA(), sec.getGoalReviewNumOfTwoA(), sec.getGoalReviewTotalTwoA(), sec.isGoalReviewOtherTwoA(), sec.isGoalReviewAchievedTwoA(), sec.getGoalReviewOtherTextTwoA()));
        objective2.getGoals().add(new GoalReview(2, sec.getGoalReviewDateTwoB(), sec.getGoalReviewPctAccTwoB(), sec.getGoalReviewNumOfTwoB(), sec.getGoalReviewTotalTwoB(), sec.isGoalReviewOtherTwoB(), sec.isGoalReviewAchievedTwoB(), sec.getGoalReviewOtherTextTwoB()));
        objective2.getGoals().add(new GoalReview(3, sec.getGoalReviewDateTwoC(), sec.getGoalReviewPctAccTwoC(), sec.getGoalReviewNumOfTwoC(), sec.getGoalReviewTotalTwoC(), sec.isGoalReviewOtherTwoC(), sec.isGoalReviewAchievedTwoC(), sec.getGoalReviewOtherTextTwoC()));
        objective2.getGoals().add(new GoalReview(4, sec.getGoalReviewDateTwoD(), sec.getGoalReviewPctAccTwoD(), sec.getGoalReviewNumOfTwoD(), sec.getGoalReviewTotalTwoD(), sec.isGoalReviewOtherTwoD(), sec.isGoalReviewAchievedTwoD(), sec.getGoalReviewOtherTextTwoD()));

        this.createGoal(tblBottom, objective2, l);

        InstructionalObjective objective3 = new InstructionalObjective(3, sec.getInstructionalBenchmark3(), sec.getCritAccuracy3(), sec.getCritNumOf3(), sec.getCritTotal3(), sec.isCritOther3(), sec.getCritOtherText3(), sec.isProDataChart3(), sec.isProTests3(), sec.isProDailyWork3(), sec.isProOther3(), sec.getProOtherText3(), sec.isSchedWeekly3(), sec.isSchedMonthly3(), sec.isSchedQuarterly3(), sec.isSchedOther3(), sec.getSchedOtherText3());
        objective3.getGoals().add(new GoalReview(1, sec.getGoalReviewDateThreeA(), sec.getGoalReviewPctAccThreeA(), sec.getGoalReviewNumOfThreeA(), sec.getGoalReviewTotalThreeA(), sec.isGoalReviewOtherThreeA(), sec.isGoalReviewAchievedThreeA(), sec.getGoalReviewOtherTextThreeA()));
        objective3.getGoals().add(new GoalReview(2, sec.getGoalReviewDateThreeB(), sec.getGoalReviewPctAccThreeB(), sec.getGoalReviewNumOfThreeB(), sec.getGoalReviewTotalThreeB(), sec.isGoalReviewOtherThreeB(), sec.isGoalReviewAchievedThreeB(), sec.getGoalReviewOtherTextThreeB()));
        objective3.getGoals().add(new GoalReview(3, sec.getGoalReviewDateThreeC(), sec.getGoalReviewPctAccThreeC(), sec.getGoalReviewNumOfThreeC(), sec.getGoalReviewTotalThreeC(), sec.isGoalReviewOtherThreeC(), sec.isGoalReviewAchievedThreeC(), sec.getGoalReviewOtherTextThreeC()));
        objective3.getGoals().add(new GoalReview(4, sec.getGoalReviewDateThreeD(), sec.getGoalReviewPctAccThreeD(), sec.getGoalReviewNumOfThreeD(), sec.getGoalReviewTotalThreeD(), sec.isGoalReviewOtherThreeD(), sec.isGoalReviewAchievedThreeD(), sec.getGoalReviewOtherTextThreeD()));

        this.createGoal(tblBottom, objective3, l);

        InstructionalObjective objective4 = new InstructionalObjective(4, sec.getInstructionalBenchmark4(), sec.getCritAccuracy4(), sec.getCritNumOf4(), sec.getCritTotal4(), sec.isCritOther4(), sec.getCritOtherText4(), sec.isProDataChart4(), sec.isProTests4(), sec.isProDailyWork4(), sec.isProOther4(), sec.getProOtherText4(), sec.isSchedWeekly4(), sec.isSchedMonthly4(), sec.isSchedQuarterly4(), sec.isSchedOther4(), sec.getSchedOtherText4());
        objective4.getGoals().add(new GoalReview(1, sec.getGoalReviewDateFourA(), sec.getGoalReviewPctAccFourA(), sec.getGoalReviewNumOfFourA(), sec.getGoalReviewTotalFourA(), sec.isGoalReviewOtherFourA(), sec.isGoalReviewAchievedFourA(), sec.getGoalReviewOtherTextFourA()));
        objective4.getGoals().add(new GoalReview(2, sec.getGoalReviewDateFourB(), sec.getGoalReviewPctAccFourB(), sec.getGoalReviewNumOfFourB(), sec.getGoalReviewTotalFourB(), sec.isGoalReviewOtherFourB(), sec.isGoalReviewAchievedFourB(), sec.getGoalReviewOtherTextFourB()));
        objective4.getGoals().add(new GoalReview(3, sec.getGoalReviewDateFourC(), sec.getGoalReviewPctAccFourC(), sec.getGoalReviewNumOfFourC(), sec.getGoalReviewTotalFourC(), sec.isGoalReviewOtherFourC(), sec.isGoalReviewAchievedFourC(), sec.getGoalReviewOtherTextFourC()));
        objective4.getGoals().add(new GoalReview(4, sec.getGoalReviewDateFourD(), sec.getGoalReviewPctAccFourD(), sec.getGoalReviewNumOfFourD(), sec.getGoalReviewTotalFourD(), sec.isGoalReviewOtherFourD(), sec.isGoalReviewAchievedFourD(), sec.getGoalReviewOtherTextFourD()));

        this.createGoal(tblBottom, objective4, l);

        // The root holds spacer4, date strip, spacer2, top block and bottom grid in that order;
        // changing the order of these calls rearranges the page.
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new TightCell(tblDates));
        tblRoot.addCell(spacer2);
        tblRoot.addCell(new TightCell(tblTop));
        tblRoot.addCell(new TightCell(tblBottom));
        // The watermark is applied only when the status equals Section.STATUS_IN_PROGRESS, and
        // only before the table is added to the document.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }
        // A DocumentException from adding the table is rethrown as PDFMakerException, the only
        // checked exception this method declares, carrying just the localized message text.
        try {
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
    }

    @Override
    public boolean canHandle(Section section) {
        return section instanceof ISPGoalsSection;
    }

    /**
     * Appends one objective row to table as five cells in this order: objective text, criteria,
     * procedures, schedule and goal reviews. This matches the five header columns of tblBottom.
     */
    private void createGoal(TightTable table, InstructionalObjective instructionalObjective, Locale l) {
        // Returns silently without adding cells when either argument is null; processInternal
        // always passes non-null values.
        if (instructionalObjective == null || table == null) {
            return;
        }
        // First cell of the row: the objective's main text as a plain paragraph.
        table.addIEPCell(new IEPParagraph(instructionalObjective.mainObjective), false, true, true, true, 0, 1, true, true);

        TightTable crit;
        // Criteria block layout: accuracy line, two spacers, "of ... times" line, two spacers, the
        // other checkbox and label, then the other text in its own cell.
        crit = new TightTable(1.5f, 6.0f);
        IEPParagraph critAcc = new IEPParagraph();
        // The entered value is shown bold and underlined, passed through underlineIfBlank with 10.
        // The localized "acc" word follows after a space, for example "80" followed by " " and the
        // acc message.
        critAcc.add(new Chunk(PDFUtilities.underlineIfBlank(instructionalObjective.critAccuracy, 10), PDFUtilities.getBoldUnderlined()));
        critAcc.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.acc", l), PDFUtilities.FONT_DEFAULT));
        crit.addIEPCell(critAcc, false, false, false, false, 0, 2, false, false);
        // Two spacer4 cells separate the criteria lines.
        crit.addCell(spacer4);
        crit.addCell(spacer4);
        IEPParagraph c1times = new IEPParagraph();
        // Built from four chunks. For example, numerator "4" and denominator "5" give "4", then "
        // " + of + " ", then "5", then " " + times. Both values go through underlineIfBlank with
        // 7.
        c1times.add(new Chunk(PDFUtilities.underlineIfBlank(instructionalObjective.numerator, 7), PDFUtilities.getBoldUnderlined()));
        c1times.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.of", l) + " ", PDFUtilities.FONT_DEFAULT));
        c1times.add(new Chunk(PDFUtilities.underlineIfBlank(instructionalObjective.denominator, 7), PDFUtilities.getBoldUnderlined()));
        c1times.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.times", l), PDFUtilities.FONT_DEFAULT));
        crit.addIEPCell(c1times, false, false, false, false, 0, 2, false, false);
        crit.addCell(spacer4);
        crit.addCell(spacer4);
        // The checkbox cell and its label cell sit side by side, and the other text below them is
        // added as a single paragraph.
        crit.addIEPCell(instructionalObjective.critOther ? this.getChecked() : this.getUnchecked(), 1);
        crit.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.other", l)), false, false, false, false, 0, 1, false, false);
        crit.addIEPCell(new IEPParagraph(instructionalObjective.critOtherText, PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 2, true, true);
        table.addIEPCell(crit, false, true, true, false, 0, 1, false, false);

        TightTable tblPro1;
        // Procedures block: four checkbox and label pairs (data charting, tests, daily work,
        // other), then the other text.
        tblPro1 = new TightTable(1.5f, 6.0f);
        tblPro1.addIEPCell(instructionalObjective.proDataCharting ? this.getChecked() : this.getUnchecked(), 1);
        tblPro1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.datachart", l) ), false, false, false, false, 0, 1, false, false);
        tblPro1.addIEPCell(instructionalObjective.proTests ? this.getChecked() : this.getUnchecked(), 1);
        tblPro1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.tests", l) ), false, false, false, false, 0, 1, false, false);
        tblPro1.addIEPCell(instructionalObjective.proDailyWork ? this.getChecked() : this.getUnchecked(), 1);
        tblPro1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.dailywork", l) ), false, false, false, false, 0, 1, false, false);
        tblPro1.addIEPCell(instructionalObjective.proOther ? this.getChecked() : this.getUnchecked(), 1);
        tblPro1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.other", l)), false, false, false, false, 0, 1, false, false);
        tblPro1.addIEPCell(new IEPParagraph(instructionalObjective.proOtherText, PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 2, true, true);
        table.addIEPCell(tblPro1, false, true, true, false, 0, 1, false, false);

        TightTable tblSch1;
        // Schedule block with four checkbox and label pairs (weekly, monthly, quarterly, other),
        // then the other text. Its first width, 1.0, differs from the 1.5 used by the criteria and
        // procedures tables.
        tblSch1 = new TightTable(1.0f, 6.0f);
        tblSch1.addIEPCell(instructionalObjective.schedWeekly ? this.getChecked() : this.getUnchecked(), 1);
        tblSch1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.weekly", l) ), false, false, false, false, 0, 1, false, false);
        tblSch1.addIEPCell(instructionalObjective.schedMontly ? this.getChecked() : this.getUnchecked(), 1);
        tblSch1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.monthly", l) ), false, false, false, false, 0, 1, false, false);
        tblSch1.addIEPCell(instructionalObjective.schedQuarterly ? this.getChecked() : this.getUnchecked(), 1);
        tblSch1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.quarterly", l)), false, false, false, false, 0, 1, false, false);
        tblSch1.addIEPCell(instructionalObjective.schedOther ? this.getChecked() : this.getUnchecked(), 1);
        tblSch1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.other", l)), false, false, false, false, 0, 1, false, false);
        tblSch1.addIEPCell(new IEPParagraph(instructionalObjective.schedOtherText, PDFUtilities.FONT_SMALL_BOLD), false, false, false, false, 0, 2, true, true);
        table.addIEPCell(tblSch1, false, true, true, false, 0, 1, false, false);

        // Container for the objective's reviews: each GoalReview becomes one nested tblGoal added
        // here in list order.
        TightTable goalReviewTable = new TightTable(1.0f, 1.0f);
        // forEachOrdered keeps the A to D order of the list. The lambda uses l and this, so it can
        // look up messages and checkbox images just as the enclosing method does.
        instructionalObjective.getGoals().stream().forEachOrdered((goal) -> {
            TightTable tblGoal = new TightTable(1.5f, 6.0f);

            IEPParagraph dateg1a = new IEPParagraph();
            dateg1a.add(new Chunk(LanguageUtils.getResourceMessage("doc.isp.go.datec", l) + " ", PDFUtilities.FONT_SMALL));
            // A null review date passes through formatDateIfNotNull with the two-digit format and
            // then underlineIfBlank with 20, in small bold underlined text after the localized
            // date label.
            dateg1a.add(new Chunk(PDFUtilities.underlineIfBlank(PDFUtilities.formatDateIfNotNull(goal.date, PDFUtilities.getTwoDigitDateFormat()), 20), PDFUtilities.getSmallBoldUnderlined()));

            IEPParagraph accg1a = new IEPParagraph();
            // Review values use the small fonts, while the objective's own criteria use the
            // default fonts; the underlineIfBlank argument for accuracy is 10 in both places.
            accg1a.add(new Chunk(PDFUtilities.underlineIfBlank(goal.accuracy, 10), PDFUtilities.getSmallBoldUnderlined()));
            accg1a.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.acc", l), PDFUtilities.FONT_SMALL));

            IEPParagraph timesg1a = new IEPParagraph();
            timesg1a.add(new Chunk(PDFUtilities.underlineIfBlank(goal.numerator, 7), PDFUtilities.getSmallBoldUnderlined()));
            timesg1a.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.of", l) + " ", PDFUtilities.FONT_SMALL));
            timesg1a.add(new Chunk(PDFUtilities.underlineIfBlank(goal.denominator, 7), PDFUtilities.getSmallBoldUnderlined()));
            timesg1a.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.isp.go.times", l), PDFUtilities.FONT_SMALL));

            IEPParagraph otherg1a = new IEPParagraph();
            // The localized "other" label precedes the other text, which goes through
            // underlineIfBlank with 20.
            otherg1a.add(new Chunk(LanguageUtils.getResourceMessage("doc.isp.go.other", l) + " ", PDFUtilities.FONT_SMALL));
            otherg1a.add(new Chunk(PDFUtilities.underlineIfBlank(goal.otherText, 20), PDFUtilities.getSmallBoldUnderlined()));

            // tblGoal cell order is date, accuracy, times, other checkbox, other text, achieved
            // checkbox, achieved label; each paragraph is built above before any cell is added.
            tblGoal.addIEPCell(dateg1a, false, false, false, false, 0, 2, false, true);
            tblGoal.addIEPCell(accg1a, false, false, false, false, 0, 2, false, true);
            tblGoal.addIEPCell(timesg1a, false, false, false, false, 0, 2, false, true);
            tblGoal.addIEPCell(goal.other ? this.getChecked() : this.getUnchecked(), 1);
            tblGoal.addIEPCell(otherg1a, false, false, false, false, 0, 2, false, true);
            tblGoal.addIEPCell(goal.achieved ? this.getChecked() : this.getUnchecked(), 1);
            tblGoal.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.isp.go.achieved", l), PDFUtilities.FONT_SMALL), false, false, false, false, 0, 1, false, false);

            // Two borderCell entries close each review block, which visually separates consecutive
            // reviews.
            tblGoal.addCell(this.borderCell);
            tblGoal.addCell(this.borderCell);

            goalReviewTable.addIEPCell(tblGoal, false, true, true, false, 0, 1, false, false);

        });

        // The goal-review container is appended as the fifth and last cell, which completes the
        // objective's row in tblBottom.
        table.addIEPCell(goalReviewTable, false, true, true, false, 0, 1, false, false);
    }

}
