/*
 * Holds every section of one IEP document and serves them to the shared document framework through
 * the DocumentDetails overrides for section class, section list, type and header and footer text.
 * Single sections sit in plain fields, while goals, manifestation determinations and both
 * progress-report options are lists. Most section getters carry the GrowCopyableSection marker,
 * and getAllSections flattens all sections into one list in a fixed order. A goal copy takes
 * several calls: set goalSource, a target progress report and goalItemNumber first, then call
 * copyGoalInformationType1 or copyGoalInformationType2, which writes into the chosen numbered slot
 * of that target.
 */
package net.dranerel.growiep.documents.iep;

import com.prinetra.miscutils2.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.annotations.GrowCopyableSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IEPDocumentDetails extends DocumentDetails<GeneralSection> {

	/**
	 * Used only to log the combined goal text when it is copied into slot 3 of a type 1 progress
	 * report.
	 */
	private static final Logger logger = LoggerFactory.getLogger(IEPDocumentDetails.class);
	
	// AST Eval
	private EvaluationResultsSection evalSection;

	private EligDeterminationNonSLD eligibilityDeterminationNonSLD;

	// SLD Eval
	private EvaluationResultsSectionSLD evaluationResultsSectionSLD;

	private EligDeterminationSLD eligibilityDeterminationSLD;

	private DataChart dataChart;

	private LevelAcadAchievement levelAcadAchievement;

	private SecondaryTransition secondaryTransition;

	private FunctionalBehavioralAssessment functionalBehavioralAssessment;

	private EducationalAccommodationsAndSupports educationalAccommodationsAndSupports;

	private EducationalServicesAndPlacement educationalServicesAndPlacement;

	private ProjectedEducationalServicesAndPlacement projectedEducationalServicesAndPlacement;

	private List<GoalsAndObjectivesSection> goalsAndObjectivesSection;

	private List<ManifestationDetermination> manifestationDetermination;

	private ReportOfProgressBip reportOfProgressBip;
	/**
	 * A goal copy writes into one element of these lists, handed in through setGoalCopyTargetType1
	 * or setGoalCopyTargetType2, not into the list itself.
	 */
	private List<ReportOfProgressOption1> reportOfProgressOption1;
	private List<ReportOfProgressOption2> reportOfProgressOption2;

	private Notes notes;

	
    // Fields to manage the copying of a goal into a progress report option
    private int goalItemNumber = -1; //1-10 item numbers
    /**
     * Target of copyGoalInformationType1. While it is null, that copy returns at once without
     * writing.
     */
    private ReportOfProgressOption1 goalCopyTargetType1;
    /**
     * Target of copyGoalInformationType2. While it is null, that copy returns at once without
     * writing.
     */
    private ReportOfProgressOption2 goalCopyTargetType2;
    /**
     * Goal read by both copy methods, which return without writing while it is null. One source
     * can fill several targets or slots by changing only the target or slot between calls.
     */
    private GoalsAndObjectivesSection goalSource;
    

	/**
	 * Starts the four list-valued sections empty, so the size count and the getAllSections streams
	 * work on a new document. Single sections stay null until set.
	 */
	public IEPDocumentDetails() {
		super();
		this.goalsAndObjectivesSection = new ArrayList<>();
		this.manifestationDetermination = new ArrayList<>();
		this.reportOfProgressOption1 = new ArrayList<>();
		this.reportOfProgressOption2 = new ArrayList<>();
	}

	/*  Non SLD tests*/
	@GrowCopyableSection
	public EvaluationResultsSection getEvalSection() {
		return evalSection;
	}

	public void setEvalSection(EvaluationResultsSection evalSection) {
		this.evalSection = evalSection;
	}
	
	
	@GrowCopyableSection
	public EligDeterminationNonSLD getEligibilityDeterminationNonSLD() {
		return eligibilityDeterminationNonSLD;
	}

	public void setEligibilityDeterminationNonSLD(EligDeterminationNonSLD eligibilityDeterminationNonSLD) {
		this.eligibilityDeterminationNonSLD = eligibilityDeterminationNonSLD;
	}

	/*  SLD tests */
	@GrowCopyableSection
	public EvaluationResultsSectionSLD getEvaluationResultsSectionSLD() {
		return evaluationResultsSectionSLD;
	}

	public void setEvaluationResultsSectionSLD(EvaluationResultsSectionSLD evaluationResultsSectionSLD) {
		this.evaluationResultsSectionSLD = evaluationResultsSectionSLD;
	}
	
	@GrowCopyableSection
	public List<GoalsAndObjectivesSection> getGoalsAndObjectivesSection() {
		return goalsAndObjectivesSection;
	}

	/**
	 * Counts goals, and returns 0 instead of failing when the setter has replaced the list with
	 * null.
	 */
	public int getGoalsAndObjectivesSize() {
		if (this.goalsAndObjectivesSection != null) {
			return this.goalsAndObjectivesSection.size();
		}
		return 0;
	}

	/**
	 * getGoalsAndObjectivesSize tolerates a null list, but getAllSections streams it and needs it
	 * non-null.
	 */
	public void setGoalsAndObjectivesSection(List<GoalsAndObjectivesSection> goalsAndObjectivesSection) {
		this.goalsAndObjectivesSection = goalsAndObjectivesSection;
	}

	@GrowCopyableSection
	public EligDeterminationSLD getEligibilityDeterminationSLD() {
		return eligibilityDeterminationSLD;
	}

	public void setEligibilityDeterminationSLD(EligDeterminationSLD eligibilityDeterminationSLD) {
		this.eligibilityDeterminationSLD = eligibilityDeterminationSLD;
	}

	@GrowCopyableSection
	public DataChart getDataChart() {
		return dataChart;
	}

	public void setDataChart(DataChart dataChart) {
		this.dataChart = dataChart;
	}

	@GrowCopyableSection
	public LevelAcadAchievement getLevelAcadAchievement() {
		return levelAcadAchievement;
	}

	public void setLevelAcadAchievement(LevelAcadAchievement levelAcadAchievement) {
		this.levelAcadAchievement = levelAcadAchievement;
	}

	@GrowCopyableSection
	public SecondaryTransition getSecondaryTransition() {
		return secondaryTransition;
	}

	public void setSecondaryTransition(SecondaryTransition secondaryTransition) {
		this.secondaryTransition = secondaryTransition;
	}

	@GrowCopyableSection
	public FunctionalBehavioralAssessment getFunctionalBehavioralAssessment() {
		return functionalBehavioralAssessment;
	}

	public void setFunctionalBehavioralAssessment(FunctionalBehavioralAssessment functionalBehavioralAssessment) {
		this.functionalBehavioralAssessment = functionalBehavioralAssessment;
	}

	@GrowCopyableSection
	public EducationalAccommodationsAndSupports getEducationalAccommodationsAndSupports() {
		return educationalAccommodationsAndSupports;
	}

	public void setEducationalAccommodationsAndSupports(
			EducationalAccommodationsAndSupports educationalAccommodationsAndSupports) {
		this.educationalAccommodationsAndSupports = educationalAccommodationsAndSupports;
	}

	@GrowCopyableSection
	public EducationalServicesAndPlacement getEducationalServicesAndPlacement() {
		return educationalServicesAndPlacement;
	}

	public void setEducationalServicesAndPlacement(EducationalServicesAndPlacement educationalServicesAndPlacement) {
		this.educationalServicesAndPlacement = educationalServicesAndPlacement;
	}

	@GrowCopyableSection
	public List<ManifestationDetermination> getManifestationDetermination() {
		return manifestationDetermination;
	}

	public void setManifestationDetermination(List<ManifestationDetermination> manifestationDetermination) {
		this.manifestationDetermination = manifestationDetermination;
	}

	@GrowCopyableSection
	public List<ReportOfProgressOption1> getReportOfProgressOption1() {
		return reportOfProgressOption1;
	}

	public void setReportOfProgressOption1(List<ReportOfProgressOption1> reportOfProgressOption1) {
		this.reportOfProgressOption1 = reportOfProgressOption1;
	}

	@GrowCopyableSection
	public List<ReportOfProgressOption2> getReportOfProgressOption2() {
		return reportOfProgressOption2;
	}

	public void setReportOfProgressOption2(List<ReportOfProgressOption2> reportOfProgressOption2) {
		this.reportOfProgressOption2 = reportOfProgressOption2;
	}

	@GrowCopyableSection
	public Notes getNotes() {
		return notes;
	}

	public void setNotes(Notes notes) {
		this.notes = notes;
	}

	public int getGoalItemNumber() {
		return goalItemNumber;
	}
	
	public void setGoalItemNumber(int goalItemNumber) {
		this.goalItemNumber = goalItemNumber;
	}

	/**
	 * Copies the desired outcome and the replacement behavior numbered 1 to 3 from the functional
	 * behavioral assessment into the same-numbered fields of the BIP progress report, and any
	 * other number copies nothing. Neither section is checked for null, so both must be set before
	 * the call, and the result is always null.
	 */
	public String copyBip(int number) {
		switch (number) {
		case 1:
			this.getReportOfProgressBip().setDesiredOutcomes1(this.getFunctionalBehavioralAssessment().getDesiredOutcomes1());
			this.getReportOfProgressBip().setReplacementBehavior1(this.getFunctionalBehavioralAssessment().getReplacementBehavior1());
			break;
		case 2:
			this.getReportOfProgressBip().setDesiredOutcomes2(this.getFunctionalBehavioralAssessment().getDesiredOutcomes2());
			this.getReportOfProgressBip().setReplacementBehavior2(this.getFunctionalBehavioralAssessment().getReplacementBehavior2());
			break;
		case 3:
			this.getReportOfProgressBip().setDesiredOutcomes3(this.getFunctionalBehavioralAssessment().getDesiredOutcomes3());
			this.getReportOfProgressBip().setReplacementBehavior3(this.getFunctionalBehavioralAssessment().getReplacementBehavior3());
			break;
		default:
			break;
		
		}
		
		return null;
		
	}
	
	/**
	 * Builds one goal slot of a type 1 progress report: the goal text, then each non-blank
	 * short-term objective benchmark from 1 to 5 in order, each preceded by a blank line. For
	 * example, goal text G with only benchmarks 1 and 3 filled as A and C gives G, blank line, A,
	 * blank line, C.
	 */
	public String copyGoalInformationType1() {
		if (this.goalCopyTargetType1 == null) return null;
		
		if (this.goalSource == null) return null;
		
		// combine the objectives
		StringBuilder details = new StringBuilder();
		
		if (!StringUtils.isNullOrBlank(this.goalSource.getShortTermObjectiveBenchmark1())) {
			details.append("\n\n");
			details.append(this.goalSource.getShortTermObjectiveBenchmark1());;
		}
		
		if (!StringUtils.isNullOrBlank(this.goalSource.getShortTermObjectiveBenchmark2())) {
			details.append("\n\n");
			details.append(this.goalSource.getShortTermObjectiveBenchmark2());;
		}
		
		if (!StringUtils.isNullOrBlank(this.goalSource.getShortTermObjectiveBenchmark3())) {
			details.append("\n\n");
			details.append(this.goalSource.getShortTermObjectiveBenchmark3());;
		}

		if (!StringUtils.isNullOrBlank(this.goalSource.getShortTermObjectiveBenchmark4())) {
			details.append("\n\n");
			details.append(this.goalSource.getShortTermObjectiveBenchmark4());;
		}

		if (!StringUtils.isNullOrBlank(this.goalSource.getShortTermObjectiveBenchmark5())) {
			details.append("\n\n");
			details.append(this.goalSource.getShortTermObjectiveBenchmark5());;
		}
		// A slot from 1 to 10 picks the matching goal-number and measurable fields, and any other
		// slot leaves the target untouched. The goal number is turned into text by string
		// concatenation before it is stored.
		switch (this.goalItemNumber) {
			case 1: 
				this.goalCopyTargetType1.setGoal1Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable1(this.goalSource.getGoalAndObjectivesText() + details.toString());
				break;
			case 2: 
				this.goalCopyTargetType1.setGoal2Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable2(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;
			case 3: 
				this.goalCopyTargetType1.setGoal3Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable3(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				// Slot 3 is the only one that also logs the copied text, at info level.
				logger.info(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;				
			case 4: 
				this.goalCopyTargetType1.setGoal4Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable4(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;
			case 5: 
				this.goalCopyTargetType1.setGoal5Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable5(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;
			case 6: 
				this.goalCopyTargetType1.setGoal6Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable6(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;
			case 7: 
				this.goalCopyTargetType1.setGoal7Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable7(this.goalSource.getGoalAndObjectivesText()+ details.toString());	
				break;
			case 8: 
				this.goalCopyTargetType1.setGoal8Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable8(this.goalSource.getGoalAndObjectivesText()+ details.toString());	
				break;
			case 9: 
				this.goalCopyTargetType1.setGoal9Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable9(this.goalSource.getGoalAndObjectivesText()+ details.toString());
				break;
			case 10: 
				this.goalCopyTargetType1.setGoal10Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType1.setMeasurable10(this.goalSource.getGoalAndObjectivesText()+ details.toString());	
				break;
		}
		// Returns null whether or not anything was written, so the result cannot tell a copy from
		// a skipped one.
		return null;
		
	}
	
	/**
	 * Works like the type 1 copy, but only slots 1 to 3 exist, and the measurable field receives
	 * the goal text alone with no benchmarks appended.
	 */
	public String copyGoalInformationType2() {
		if (this.goalCopyTargetType2 == null) return null;
		
		if (this.goalSource == null) return null;
		
		switch (this.goalItemNumber) {
			case 1: 
				this.goalCopyTargetType2.setGoal1Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType2.setMeasurable1(this.goalSource.getGoalAndObjectivesText());
				break;
			case 2: 
				this.goalCopyTargetType2.setGoal2Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType2.setMeasurable2(this.goalSource.getGoalAndObjectivesText());
				break;
			case 3: 
				this.goalCopyTargetType2.setGoal3Number(this.goalSource.getGoalNumber() + "");
				this.goalCopyTargetType2.setMeasurable3(this.goalSource.getGoalAndObjectivesText());
				break;
		}
		return null;
		
	}

	public ReportOfProgressOption1 getGoalCopyTargetType1() {
		return goalCopyTargetType1;
	}

	public void setGoalCopyTargetType1(ReportOfProgressOption1 goalCopyTargetType1) {
		this.goalCopyTargetType1 = goalCopyTargetType1;
	}

	public GoalsAndObjectivesSection getGoalSource() {
		return goalSource;
	}

	public void setGoalSource(GoalsAndObjectivesSection goalSource) {
		this.goalSource = goalSource;
	}

	public ReportOfProgressOption2 getGoalCopyTargetType2() {
		return goalCopyTargetType2;
	}

	public void setGoalCopyTargetType2(ReportOfProgressOption2 goalCopyTargetType2) {
		this.goalCopyTargetType2 = goalCopyTargetType2;
	}

	@GrowCopyableSection
	public ProjectedEducationalServicesAndPlacement getProjectedEducationalServicesAndPlacement() {
		return projectedEducationalServicesAndPlacement;
	}

	public void setProjectedEducationalServicesAndPlacement(
			ProjectedEducationalServicesAndPlacement projectedEducationalServicesAndPlacement) {
		this.projectedEducationalServicesAndPlacement = projectedEducationalServicesAndPlacement;
	}

	@Override
	public Class<GeneralSection> getGeneralSectionClass() {
		return GeneralSection.class;
	}

	/**
	 * Order is general, then non-SLD evaluation and eligibility, then SLD evaluation and
	 * eligibility, data chart, present levels, transition, behavioral assessment, BIP progress,
	 * every goal, accommodations, current and projected services, every manifestation
	 * determination, both progress-report options and finally notes. A section that was never set
	 * is added as a null entry, and the four lists must be non-null or the stream calls throw.
	 */
	@Override
	public List<Section> getAllSections() {
		List<Section> sections = new ArrayList<>();
        sections.add(this.getGeneralSection());
        sections.add(this.getEvalSection());
        sections.add(this.getEligibilityDeterminationNonSLD());
        sections.add(this.getEvaluationResultsSectionSLD());

        sections.add(this.getEligibilityDeterminationSLD());
        sections.add(getDataChart());
        sections.add(getLevelAcadAchievement());
        sections.add(getSecondaryTransition());
        sections.add(getFunctionalBehavioralAssessment());
        sections.add(getReportOfProgressBip());
        // forEachOrdered keeps the stored order, so goals appear in the result in the same
        // sequence as in their list.
        this.getGoalsAndObjectivesSection().stream().forEachOrdered(sections::add);
        sections.add(getEducationalAccommodationsAndSupports());
        sections.add(getEducationalServicesAndPlacement());
        sections.add(getProjectedEducationalServicesAndPlacement());
        this.getManifestationDetermination().stream().forEachOrdered(sections::add);
        this.getReportOfProgressOption1().stream().forEachOrdered(sections::add);
        this.getReportOfProgressOption2().stream().forEachOrdered(sections::add);
        sections.add(getNotes());


        return sections;
	}

	@Override
	public int getDocumentType() {
		return 1;
	}
	
	@Override
	public String getLeftTitle() {
		return "key:iep.rpt.gen.studname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}
	
	@Override
	public String getRightTitle() {
		return "key:iep.rpt.gen.dateofmeeting";
	}

	@Override
	public String getRightText() {
		// Formats the meeting date as two-digit month, day and year separated by slashes, or gives
		// an empty string when no date is set. A new formatter is built on each call.
		return (generalSection.getDateOfMeeting() != null)? new SimpleDateFormat("MM/dd/yy").format(generalSection.getDateOfMeeting()) : "";
	}

	@Override
	public String getFooter() {
		return "key:iep.rpt.gen.footer";
	}

	@GrowCopyableSection
	public ReportOfProgressBip getReportOfProgressBip() {
		return reportOfProgressBip;
	}

	public void setReportOfProgressBip(ReportOfProgressBip reportOfProgressBip) {
		this.reportOfProgressBip = reportOfProgressBip;
	}
	
}
