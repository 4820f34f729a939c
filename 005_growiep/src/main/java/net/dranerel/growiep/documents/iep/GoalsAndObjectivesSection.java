/*
 * Maps one goal to a row of iep_goalsobjectives through JPA, as a Section subclass. The row holds
 * the goal's objectives, evaluation settings and progress-review notes. Apart from the brief text
 * and the section title, every method reads or writes exactly one field, and nothing checks values
 * or keeps fields in step. Benchmarks are held as five parallel numbered groups of fields rather
 * than a collection, so each slot is its own set of columns. All persisted state lives in the
 * fields; goalNumber alone is not stored and has to be set by the caller after each load.
 */
package net.dranerel.growiep.documents.iep;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

/**
 * The index on documentId lets the database find all goal rows of one document without scanning
 * the table. The overrides change the columns of two attributes that this class does not declare
 * itself.
 */
@Entity
@Table(name = "iep_goalsobjectives", indexes = { @Index(name = "idxGoalDoc", columnList = "documentId") })
@AttributeOverrides({
		// Every row must carry a documentId, so persisting a goal before it has been given a
		// document fails at the database. The key column is named goalid, and updatable=false
		// leaves it out of UPDATE statements, so a changed key value is never written.
		@AttributeOverride(name = "documentId", column = @Column(nullable = false)),
		@AttributeOverride(name = "id", column = @Column(name = "goalid", updatable = false, nullable = false)) })

public class GoalsAndObjectivesSection extends Section {

	// Because it is static, JPA never maps it as a column, whatever the annotation says. It stays
	// 1 for every instance and is not read anywhere in this class.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;

	/* Metadata */
	@Transient
	private int goalNumber = 0;
	// This TEXT column definition, and each one below, asks the database for its large text type
	// instead of the default string column. Long free-text entries are therefore not held to the
	// default length.
	@Column(columnDefinition = "TEXT")
	private String goalTitle;
	// TemporalType.DATE stores only the calendar day. A Date carrying a time of day comes back
	// from the database with its time part dropped, so two values that differed only in time are
	// equal after a reload.
	@Temporal(TemporalType.DATE)
	private Date initiationDate;
	// Nothing here keeps endDate on or after initiationDate. Either date may be null, and the two
	// are set independently.
	@Temporal(TemporalType.DATE)
	private Date endDate;

	// The reporting flags are independent booleans, so any number of them may be true at once. A
	// new instance holds false for each until it is set.
	private boolean reportCard;
	private boolean progressReport;
	private boolean parentConferences;
	private boolean other;
	// otherText is stored apart from the other flag, so clearing the flag leaves the earlier text
	// in place. Readers should check the flag before showing the text. Every numbered
	// Other/OtherText pair below behaves the same way.
	@Column(columnDefinition = "TEXT")
	private String otherText;
	@Column(columnDefinition = "TEXT")
	private String currentAcadAchievement;
	// These three fields have no column definition, so they use the JPA default string column,
	// whose declared length is 255. They are plain text: a value such as "2" is never parsed or
	// range-checked here.
	private String statementNumber;
	private String ofNumber;
	private String ilLearningStandard;
	@Column(columnDefinition = "TEXT")
	private String goalAndObjectivesText;

	// The goal-area flags are separate booleans rather than one choice. A goal can be marked as
	// more than one area, or as none.
	private boolean goalAreaAcademic;
	private boolean goalAreaFunctional;
	private boolean goalAreaTransition;

	@Column(columnDefinition = "TEXT")
	private String titlesOfGoalImplementers;
	// There are five benchmark slots, and the numbered ev, ep, sdp and datesReviewed groups below
	// repeat the same digits 1 to 5. Adding a sixth slot therefore means adding fields, columns
	// and accessor pairs in each of those groups as well.
	@Column(columnDefinition = "TEXT")
	private String shortTermObjectiveBenchmark1;
	@Column(columnDefinition = "TEXT")
	private String shortTermObjectiveBenchmark2;
	@Column(columnDefinition = "TEXT")
	private String shortTermObjectiveBenchmark3;
	@Column(columnDefinition = "TEXT")
	private String shortTermObjectiveBenchmark4;
	@Column(columnDefinition = "TEXT")
	private String shortTermObjectiveBenchmark5;

	// Each ev group keeps its values as strings, so blanks, percent signs or words all persist
	// unchanged and no arithmetic is done on them. For example, ev1Attempt "4" with
	// ev1OutOfAttempt "5" is stored as two separate texts, and any 4-of-5 ratio is left to whoever
	// reads them.
	private String ev1Acc; // accuracy
	private String ev1Attempt;
	private String ev1OutOfAttempt;
	// ev1Other and ev1OtherText are not linked by any code; the text survives when the flag is
	// false.
	private boolean ev1Other;
	@Column(columnDefinition = "TEXT")
	private String ev1OtherText;

	private String ev2Acc;
	private String ev2Attempt;
	private String ev2OutOfAttempt;
	private boolean ev2Other;
	@Column(columnDefinition = "TEXT")
	private String ev2OtherText;

	private String ev3Acc;
	private String ev3Attempt;
	private String ev3OutOfAttempt;
	private boolean ev3Other;
	@Column(columnDefinition = "TEXT")
	private String ev3OtherText;

	private String ev4Acc;
	private String ev4Attempt;
	private String ev4OutOfAttempt;
	private boolean ev4Other;
	@Column(columnDefinition = "TEXT")
	private String ev4OtherText;
	
	// Group 5 has the same layout as groups 1 to 4. Its accessors sit further down the class, next
	// to those for benchmark 5.
	private String ev5Acc;
	private String ev5Attempt;
	private String ev5OutOfAttempt;
	private boolean ev5Other;
	@Column(columnDefinition = "TEXT")
	private String ev5OtherText;

	/*
	 * Evaluation Procedures for Short Term Objectives or Benchmarks 1-5.
	 */
	private boolean ep1ObsLogs; // observations/logs
	private boolean ep1DataCharts; // classrooms records/work samples/data
									// charts
	private boolean ep1Tests;
	// Within an ep group, every method flag, Other included, is its own column, so several
	// procedures can be recorded for one benchmark.
	private boolean ep1Other;
	@Column(columnDefinition = "TEXT")
	private String ep1OtherText;

	private boolean ep2ObsLogs;
	private boolean ep2DataCharts;
	private boolean ep2Tests;
	private boolean ep2Other;
	@Column(columnDefinition = "TEXT")
	private String ep2OtherText;

	private boolean ep3ObsLogs;
	private boolean ep3DataCharts;
	private boolean ep3Tests;
	private boolean ep3Other;
	@Column(columnDefinition = "TEXT")
	private String ep3OtherText;

	private boolean ep4ObsLogs;
	private boolean ep4DataCharts;
	private boolean ep4Tests;
	private boolean ep4Other;
	@Column(columnDefinition = "TEXT")
	private String ep4OtherText;

	private boolean ep5ObsLogs;
	private boolean ep5DataCharts;
	private boolean ep5Tests;
	private boolean ep5Other;
	@Column(columnDefinition = "TEXT")
	private String ep5OtherText;
	
	
	
	private boolean sdp1Daily; // Specially Designed Progress
	private boolean sdp1Weekly;
	private boolean sdp1Quarterly;
	private boolean sdp1Semester;
	// The frequency flags of an sdp group are not exclusive: Daily and Weekly can both be true.
	// Nothing here rejects a group with no flag set.
	private boolean sdp1Other;
	@Column(columnDefinition = "TEXT")
	private String sdp1OtherText;

	private boolean sdp2Daily;
	private boolean sdp2Weekly;
	private boolean sdp2Quarterly;
	private boolean sdp2Semester;
	private boolean sdp2Other;
	@Column(columnDefinition = "TEXT")
	private String sdp2OtherText;

	private boolean sdp3Daily;
	private boolean sdp3Weekly;
	private boolean sdp3Quarterly;
	private boolean sdp3Semester;
	private boolean sdp3Other;
	@Column(columnDefinition = "TEXT")
	private String sdp3OtherText;

	private boolean sdp4Daily;
	private boolean sdp4Weekly;
	private boolean sdp4Quarterly;
	private boolean sdp4Semester;
	private boolean sdp4Other;
	@Column(columnDefinition = "TEXT")
	private String sdp4OtherText;
	
	private boolean sdp5Daily;
	private boolean sdp5Weekly;
	private boolean sdp5Quarterly;
	private boolean sdp5Semester;
	private boolean sdp5Other;
	@Column(columnDefinition = "TEXT")
	private String sdp5OtherText;

	// These are free-text progress notes, one per benchmark slot. Any dates written in them are
	// plain text, unlike initiationDate and endDate, so they are neither parsed nor ordered.
	@Column(columnDefinition = "TEXT")
	private String datesReviewedExtentOfProgress1;
	@Column(columnDefinition = "TEXT")
	private String datesReviewedExtentOfProgress2;
	@Column(columnDefinition = "TEXT")
	private String datesReviewedExtentOfProgress3;
	@Column(columnDefinition = "TEXT")
	private String datesReviewedExtentOfProgress4;
	@Column(columnDefinition = "TEXT")
	private String datesReviewedExtentOfProgress5;

	// Boolean accessors use the is prefix and all others use get/set. This lets JavaBeans
	// introspection find them as properties named after their fields, so renaming a method changes
	// the property name.
	public boolean isReportCard() {
		return reportCard;
	}

	public void setReportCard(boolean reportCard) {
		this.reportCard = reportCard;
	}

	public boolean isProgressReport() {
		return progressReport;
	}

	public void setProgressReport(boolean progressReport) {
		this.progressReport = progressReport;
	}

	public boolean isParentConferences() {
		return parentConferences;
	}

	public void setParentConferences(boolean parentConferences) {
		this.parentConferences = parentConferences;
	}

	public boolean isOther() {
		return other;
	}

	public void setOther(boolean other) {
		this.other = other;
	}

	public String getOtherText() {
		return otherText;
	}

	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

	public String getCurrentAcadAchievement() {
		return currentAcadAchievement;
	}

	public void setCurrentAcadAchievement(String currentAcadAchievement) {
		this.currentAcadAchievement = currentAcadAchievement;
	}

	public String getStatementNumber() {
		return statementNumber;
	}

	public void setStatementNumber(String statementNumber) {
		this.statementNumber = statementNumber;
	}

	public String getOfNumber() {
		return ofNumber;
	}

	public void setOfNumber(String ofNumber) {
		this.ofNumber = ofNumber;
	}

	public String getIlLearningStandard() {
		return ilLearningStandard;
	}

	public void setIlLearningStandard(String ilLearningStandard) {
		this.ilLearningStandard = ilLearningStandard;
	}

	public String getGoalAndObjectivesText() {
		return goalAndObjectivesText;
	}

	/**
	 * @return The {@link #goalAndObjectivesText} trimmed to a length of 35.
	 */
	public String getGoalAndObjectivesTextBrief() {
		// This reads through the getter, so an override of getGoalAndObjectivesText would change
		// this result too. The cut length of 35 is fixed here; how null or shorter text comes out
		// rests on StringUtils.trimToLength.
		return StringUtils.trimToLength(getGoalAndObjectivesText(), 35);
	}

	// The setter stores the full text. Only getGoalAndObjectivesTextBrief shortens it, and only in
	// the value it returns, never in the field.
	public void setGoalAndObjectivesText(String goalAndObjectivesText) {
		this.goalAndObjectivesText = goalAndObjectivesText;
	}

	public boolean isGoalAreaAcademic() {
		return goalAreaAcademic;
	}

	public void setGoalAreaAcademic(boolean goalAreaAcademic) {
		this.goalAreaAcademic = goalAreaAcademic;
	}

	public boolean isGoalAreaFunctional() {
		return goalAreaFunctional;
	}

	public void setGoalAreaFunctional(boolean goalAreaFunctional) {
		this.goalAreaFunctional = goalAreaFunctional;
	}

	public boolean isGoalAreaTransition() {
		return goalAreaTransition;
	}

	public void setGoalAreaTransition(boolean goalAreaTransition) {
		this.goalAreaTransition = goalAreaTransition;
	}

	public String getTitlesOfGoalImplementers() {
		return titlesOfGoalImplementers;
	}

	public void setTitlesOfGoalImplementers(String titlesOfGoalImplementers) {
		this.titlesOfGoalImplementers = titlesOfGoalImplementers;
	}

	public String getShortTermObjectiveBenchmark1() {
		return shortTermObjectiveBenchmark1;
	}

	public void setShortTermObjectiveBenchmark1(String shortTermObjectiveBenchmark1) {
		this.shortTermObjectiveBenchmark1 = shortTermObjectiveBenchmark1;
	}

	public String getShortTermObjectiveBenchmark2() {
		return shortTermObjectiveBenchmark2;
	}

	public void setShortTermObjectiveBenchmark2(String shortTermObjectiveBenchmark2) {
		this.shortTermObjectiveBenchmark2 = shortTermObjectiveBenchmark2;
	}

	public String getShortTermObjectiveBenchmark3() {
		return shortTermObjectiveBenchmark3;
	}

	public void setShortTermObjectiveBenchmark3(String shortTermObjectiveBenchmark3) {
		this.shortTermObjectiveBenchmark3 = shortTermObjectiveBenchmark3;
	}

	public String getShortTermObjectiveBenchmark4() {
		return shortTermObjectiveBenchmark4;
	}

	public void setShortTermObjectiveBenchmark4(String shortTermObjectiveBenchmark4) {
		this.shortTermObjectiveBenchmark4 = shortTermObjectiveBenchmark4;
	}

	// The stored string is returned as is, so an entry never set comes back as null.
	public String getEv1Acc() {
		return ev1Acc;
	}

	public void setEv1Acc(String ev1Acc) {
		this.ev1Acc = ev1Acc;
	}

	public String getEv1Attempt() {
		return ev1Attempt;
	}

	public void setEv1Attempt(String ev1Attempt) {
		this.ev1Attempt = ev1Attempt;
	}

	public String getEv1OutOfAttempt() {
		return ev1OutOfAttempt;
	}

	public void setEv1OutOfAttempt(String ev1OutOfAttempt) {
		this.ev1OutOfAttempt = ev1OutOfAttempt;
	}

	public String getEv1OtherText() {
		return ev1OtherText;
	}

	public void setEv1OtherText(String ev1OtherText) {
		this.ev1OtherText = ev1OtherText;
	}

	public String getEv2Acc() {
		return ev2Acc;
	}

	public void setEv2Acc(String ev2Acc) {
		this.ev2Acc = ev2Acc;
	}

	public String getEv2Attempt() {
		return ev2Attempt;
	}

	public void setEv2Attempt(String ev2Attempt) {
		this.ev2Attempt = ev2Attempt;
	}

	public String getEv2OutOfAttempt() {
		return ev2OutOfAttempt;
	}

	public void setEv2OutOfAttempt(String ev2OutOfAttempt) {
		this.ev2OutOfAttempt = ev2OutOfAttempt;
	}

	public String getEv2OtherText() {
		return ev2OtherText;
	}

	public void setEv2OtherText(String ev2OtherText) {
		this.ev2OtherText = ev2OtherText;
	}

	public String getEv3Acc() {
		return ev3Acc;
	}

	public void setEv3Acc(String ev3Acc) {
		this.ev3Acc = ev3Acc;
	}

	public String getEv3Attempt() {
		return ev3Attempt;
	}

	public void setEv3Attempt(String ev3Attempt) {
		this.ev3Attempt = ev3Attempt;
	}

	public String getEv3OutOfAttempt() {
		return ev3OutOfAttempt;
	}

	public void setEv3OutOfAttempt(String ev3OutOfAttempt) {
		this.ev3OutOfAttempt = ev3OutOfAttempt;
	}

	public String getEv3OtherText() {
		return ev3OtherText;
	}

	public void setEv3OtherText(String ev3OtherText) {
		this.ev3OtherText = ev3OtherText;
	}

	public String getEv4Acc() {
		return ev4Acc;
	}

	public void setEv4Acc(String ev4Acc) {
		this.ev4Acc = ev4Acc;
	}

	public String getEv4Attempt() {
		return ev4Attempt;
	}

	public void setEv4Attempt(String ev4Attempt) {
		this.ev4Attempt = ev4Attempt;
	}

	public String getEv4OutOfAttempt() {
		return ev4OutOfAttempt;
	}

	public void setEv4OutOfAttempt(String ev4OutOfAttempt) {
		this.ev4OutOfAttempt = ev4OutOfAttempt;
	}

	public String getEv4OtherText() {
		return ev4OtherText;
	}

	public void setEv4OtherText(String ev4OtherText) {
		this.ev4OtherText = ev4OtherText;
	}

	// This returns sdp4OtherText whether or not sdp4Other is true; no flag is consulted.
	public String getSdp4OtherText() {
		return sdp4OtherText;
	}

	public void setSdp4OtherText(String sdp4OtherText) {
		this.sdp4OtherText = sdp4OtherText;
	}

	// A progress note that was never given a value returns null, not an empty string.
	public String getDatesReviewedExtentOfProgress1() {
		return datesReviewedExtentOfProgress1;
	}

	public void setDatesReviewedExtentOfProgress1(String datesReviewedExtentOfProgress1) {
		this.datesReviewedExtentOfProgress1 = datesReviewedExtentOfProgress1;
	}

	public String getDatesReviewedExtentOfProgress2() {
		return datesReviewedExtentOfProgress2;
	}

	public void setDatesReviewedExtentOfProgress2(String datesReviewedExtentOfProgress2) {
		this.datesReviewedExtentOfProgress2 = datesReviewedExtentOfProgress2;
	}

	public String getDatesReviewedExtentOfProgress3() {
		return datesReviewedExtentOfProgress3;
	}

	public void setDatesReviewedExtentOfProgress3(String datesReviewedExtentOfProgress3) {
		this.datesReviewedExtentOfProgress3 = datesReviewedExtentOfProgress3;
	}

	public String getDatesReviewedExtentOfProgress4() {
		return datesReviewedExtentOfProgress4;
	}

	public void setDatesReviewedExtentOfProgress4(String datesReviewedExtentOfProgress4) {
		this.datesReviewedExtentOfProgress4 = datesReviewedExtentOfProgress4;
	}

	// goalNumber is @Transient, so it is never saved or loaded. Every instance starts at 0,
	// including one just read from the database, so any goal numbering has to be reassigned after
	// each load.
	public int getGoalNumber() {
		return goalNumber;
	}

	public void setGoalNumber(int goalNumber) {
		this.goalNumber = goalNumber;
	}

	public String getGoalTitle() {
		return goalTitle;
	}

	// The title goes to a TEXT column and is stored exactly as given, with no trimming and no null
	// check.
	public void setGoalTitle(String goalTitle) {
		this.goalTitle = goalTitle;
	}

	public boolean isEv1Other() {
		return ev1Other;
	}

	public void setEv1Other(boolean ev1Other) {
		this.ev1Other = ev1Other;
	}

	public boolean isEv2Other() {
		return ev2Other;
	}

	public void setEv2Other(boolean ev2Other) {
		this.ev2Other = ev2Other;
	}

	public boolean isEv3Other() {
		return ev3Other;
	}

	public void setEv3Other(boolean ev3Other) {
		this.ev3Other = ev3Other;
	}

	public boolean isEv4Other() {
		return ev4Other;
	}

	public void setEv4Other(boolean ev4Other) {
		this.ev4Other = ev4Other;
	}

	public boolean isEp1ObsLogs() {
		return ep1ObsLogs;
	}

	public void setEp1ObsLogs(boolean ep1ObsLogs) {
		this.ep1ObsLogs = ep1ObsLogs;
	}

	public boolean isEp1DataCharts() {
		return ep1DataCharts;
	}

	public void setEp1DataCharts(boolean ep1DataCharts) {
		this.ep1DataCharts = ep1DataCharts;
	}

	public boolean isEp1Tests() {
		return ep1Tests;
	}

	public void setEp1Tests(boolean ep1Tests) {
		this.ep1Tests = ep1Tests;
	}

	public boolean isEp1Other() {
		return ep1Other;
	}

	public void setEp1Other(boolean ep1Other) {
		this.ep1Other = ep1Other;
	}

	public String getEp1OtherText() {
		return ep1OtherText;
	}

	public void setEp1OtherText(String ep1OtherText) {
		this.ep1OtherText = ep1OtherText;
	}

	public boolean isEp2ObsLogs() {
		return ep2ObsLogs;
	}

	public void setEp2ObsLogs(boolean ep2ObsLogs) {
		this.ep2ObsLogs = ep2ObsLogs;
	}

	public boolean isEp2DataCharts() {
		return ep2DataCharts;
	}

	public void setEp2DataCharts(boolean ep2DataCharts) {
		this.ep2DataCharts = ep2DataCharts;
	}

	public boolean isEp2Tests() {
		return ep2Tests;
	}

	public void setEp2Tests(boolean ep2Tests) {
		this.ep2Tests = ep2Tests;
	}

	public boolean isEp2Other() {
		return ep2Other;
	}

	public void setEp2Other(boolean ep2Other) {
		this.ep2Other = ep2Other;
	}

	public String getEp2OtherText() {
		return ep2OtherText;
	}

	public void setEp2OtherText(String ep2OtherText) {
		this.ep2OtherText = ep2OtherText;
	}

	public boolean isEp3ObsLogs() {
		return ep3ObsLogs;
	}

	public void setEp3ObsLogs(boolean ep3ObsLogs) {
		this.ep3ObsLogs = ep3ObsLogs;
	}

	public boolean isEp3DataCharts() {
		return ep3DataCharts;
	}

	public void setEp3DataCharts(boolean ep3DataCharts) {
		this.ep3DataCharts = ep3DataCharts;
	}

	public boolean isEp3Tests() {
		return ep3Tests;
	}

	public void setEp3Tests(boolean ep3Tests) {
		this.ep3Tests = ep3Tests;
	}

	public boolean isEp3Other() {
		return ep3Other;
	}

	public void setEp3Other(boolean ep3Other) {
		this.ep3Other = ep3Other;
	}

	public String getEp3OtherText() {
		return ep3OtherText;
	}

	public void setEp3OtherText(String ep3OtherText) {
		this.ep3OtherText = ep3OtherText;
	}

	public boolean isEp4ObsLogs() {
		return ep4ObsLogs;
	}

	public void setEp4ObsLogs(boolean ep4ObsLogs) {
		this.ep4ObsLogs = ep4ObsLogs;
	}

	public boolean isEp4DataCharts() {
		return ep4DataCharts;
	}

	public void setEp4DataCharts(boolean ep4DataCharts) {
		this.ep4DataCharts = ep4DataCharts;
	}

	public boolean isEp4Tests() {
		return ep4Tests;
	}

	public void setEp4Tests(boolean ep4Tests) {
		this.ep4Tests = ep4Tests;
	}

	public boolean isEp4Other() {
		return ep4Other;
	}

	public void setEp4Other(boolean ep4Other) {
		this.ep4Other = ep4Other;
	}

	public String getEp4OtherText() {
		return ep4OtherText;
	}

	public void setEp4OtherText(String ep4OtherText) {
		this.ep4OtherText = ep4OtherText;
	}

	public boolean isSdp1Daily() {
		return sdp1Daily;
	}

	public void setSdp1Daily(boolean sdp1Daily) {
		this.sdp1Daily = sdp1Daily;
	}

	public boolean isSdp1Weekly() {
		return sdp1Weekly;
	}

	public void setSdp1Weekly(boolean sdp1Weekly) {
		this.sdp1Weekly = sdp1Weekly;
	}

	public boolean isSdp1Quarterly() {
		return sdp1Quarterly;
	}

	public void setSdp1Quarterly(boolean sdp1Quarterly) {
		this.sdp1Quarterly = sdp1Quarterly;
	}

	public boolean isSdp1Semester() {
		return sdp1Semester;
	}

	public void setSdp1Semester(boolean sdp1Semester) {
		this.sdp1Semester = sdp1Semester;
	}

	public boolean isSdp1Other() {
		return sdp1Other;
	}

	public void setSdp1Other(boolean sdp1Other) {
		this.sdp1Other = sdp1Other;
	}

	public String getSdp1OtherText() {
		return sdp1OtherText;
	}

	public void setSdp1OtherText(String sdp1OtherText) {
		this.sdp1OtherText = sdp1OtherText;
	}

	public boolean isSdp2Daily() {
		return sdp2Daily;
	}

	public void setSdp2Daily(boolean sdp2Daily) {
		this.sdp2Daily = sdp2Daily;
	}

	public boolean isSdp2Weekly() {
		return sdp2Weekly;
	}

	public void setSdp2Weekly(boolean sdp2Weekly) {
		this.sdp2Weekly = sdp2Weekly;
	}

	public boolean isSdp2Quarterly() {
		return sdp2Quarterly;
	}

	public void setSdp2Quarterly(boolean sdp2Quarterly) {
		this.sdp2Quarterly = sdp2Quarterly;
	}

	public boolean isSdp2Semester() {
		return sdp2Semester;
	}

	public void setSdp2Semester(boolean sdp2Semester) {
		this.sdp2Semester = sdp2Semester;
	}

	public boolean isSdp2Other() {
		return sdp2Other;
	}

	public void setSdp2Other(boolean sdp2Other) {
		this.sdp2Other = sdp2Other;
	}

	public String getSdp2OtherText() {
		return sdp2OtherText;
	}

	public void setSdp2OtherText(String sdp2OtherText) {
		this.sdp2OtherText = sdp2OtherText;
	}

	public boolean isSdp3Daily() {
		return sdp3Daily;
	}

	public void setSdp3Daily(boolean sdp3Daily) {
		this.sdp3Daily = sdp3Daily;
	}

	public boolean isSdp3Weekly() {
		return sdp3Weekly;
	}

	public void setSdp3Weekly(boolean sdp3Weekly) {
		this.sdp3Weekly = sdp3Weekly;
	}

	public boolean isSdp3Quarterly() {
		return sdp3Quarterly;
	}

	public void setSdp3Quarterly(boolean sdp3Quarterly) {
		this.sdp3Quarterly = sdp3Quarterly;
	}

	public boolean isSdp3Semester() {
		return sdp3Semester;
	}

	public void setSdp3Semester(boolean sdp3Semester) {
		this.sdp3Semester = sdp3Semester;
	}

	public boolean isSdp3Other() {
		return sdp3Other;
	}

	public void setSdp3Other(boolean sdp3Other) {
		this.sdp3Other = sdp3Other;
	}

	public String getSdp3OtherText() {
		return sdp3OtherText;
	}

	public void setSdp3OtherText(String sdp3OtherText) {
		this.sdp3OtherText = sdp3OtherText;
	}

	public boolean isSdp4Daily() {
		return sdp4Daily;
	}

	public void setSdp4Daily(boolean sdp4Daily) {
		this.sdp4Daily = sdp4Daily;
	}

	public boolean isSdp4Weekly() {
		return sdp4Weekly;
	}

	public void setSdp4Weekly(boolean sdp4Weekly) {
		this.sdp4Weekly = sdp4Weekly;
	}

	public boolean isSdp4Quarterly() {
		return sdp4Quarterly;
	}

	public void setSdp4Quarterly(boolean sdp4Quarterly) {
		this.sdp4Quarterly = sdp4Quarterly;
	}

	public boolean isSdp4Semester() {
		return sdp4Semester;
	}

	public void setSdp4Semester(boolean sdp4Semester) {
		this.sdp4Semester = sdp4Semester;
	}

	public boolean isSdp4Other() {
		return sdp4Other;
	}

	public void setSdp4Other(boolean sdp4Other) {
		this.sdp4Other = sdp4Other;
	}

	// Benchmark 5's accessors start here, after those for groups 1 to 4. Each one mirrors its
	// lower-numbered counterpart field for field.
	public String getShortTermObjectiveBenchmark5() {
		return shortTermObjectiveBenchmark5;
	}

	public void setShortTermObjectiveBenchmark5(String shortTermObjectiveBenchmark5) {
		this.shortTermObjectiveBenchmark5 = shortTermObjectiveBenchmark5;
	}

	public String getEv5Acc() {
		return ev5Acc;
	}

	public void setEv5Acc(String ev5Acc) {
		this.ev5Acc = ev5Acc;
	}

	public String getEv5Attempt() {
		return ev5Attempt;
	}

	public void setEv5Attempt(String ev5Attempt) {
		this.ev5Attempt = ev5Attempt;
	}

	public String getEv5OutOfAttempt() {
		return ev5OutOfAttempt;
	}

	public void setEv5OutOfAttempt(String ev5OutOfAttempt) {
		this.ev5OutOfAttempt = ev5OutOfAttempt;
	}

	public boolean isEv5Other() {
		return ev5Other;
	}

	public void setEv5Other(boolean ev5Other) {
		this.ev5Other = ev5Other;
	}

	public String getEv5OtherText() {
		return ev5OtherText;
	}

	public void setEv5OtherText(String ev5OtherText) {
		this.ev5OtherText = ev5OtherText;
	}

	public boolean isEp5ObsLogs() {
		return ep5ObsLogs;
	}

	public void setEp5ObsLogs(boolean ep5ObsLogs) {
		this.ep5ObsLogs = ep5ObsLogs;
	}

	public boolean isEp5DataCharts() {
		return ep5DataCharts;
	}

	public void setEp5DataCharts(boolean ep5DataCharts) {
		this.ep5DataCharts = ep5DataCharts;
	}

	public boolean isEp5Tests() {
		return ep5Tests;
	}

	public void setEp5Tests(boolean ep5Tests) {
		this.ep5Tests = ep5Tests;
	}

	public boolean isEp5Other() {
		return ep5Other;
	}

	public void setEp5Other(boolean ep5Other) {
		this.ep5Other = ep5Other;
	}

	public String getEp5OtherText() {
		return ep5OtherText;
	}

	public void setEp5OtherText(String ep5OtherText) {
		this.ep5OtherText = ep5OtherText;
	}

	// Like groups 1 to 4, the sdp5 flags can be set in any combination.
	public boolean isSdp5Daily() {
		return sdp5Daily;
	}

	public void setSdp5Daily(boolean sdp5Daily) {
		this.sdp5Daily = sdp5Daily;
	}

	public boolean isSdp5Weekly() {
		return sdp5Weekly;
	}

	public void setSdp5Weekly(boolean sdp5Weekly) {
		this.sdp5Weekly = sdp5Weekly;
	}

	public boolean isSdp5Quarterly() {
		return sdp5Quarterly;
	}

	public void setSdp5Quarterly(boolean sdp5Quarterly) {
		this.sdp5Quarterly = sdp5Quarterly;
	}

	public boolean isSdp5Semester() {
		return sdp5Semester;
	}

	public void setSdp5Semester(boolean sdp5Semester) {
		this.sdp5Semester = sdp5Semester;
	}

	public boolean isSdp5Other() {
		return sdp5Other;
	}

	public void setSdp5Other(boolean sdp5Other) {
		this.sdp5Other = sdp5Other;
	}

	public String getSdp5OtherText() {
		return sdp5OtherText;
	}

	public void setSdp5OtherText(String sdp5OtherText) {
		this.sdp5OtherText = sdp5OtherText;
	}

	// This is the last of the five progress-note slots. Each is a separate TEXT column, so none
	// limits the length of another.
	public String getDatesReviewedExtentOfProgress5() {
		return datesReviewedExtentOfProgress5;
	}

	public void setDatesReviewedExtentOfProgress5(String datesReviewedExtentOfProgress5) {
		this.datesReviewedExtentOfProgress5 = datesReviewedExtentOfProgress5;
	}

	// The stored Date object itself is returned. Because Date is mutable, a caller that changes it
	// through its own setters alters this goal's value without calling setInitiationDate.
	public Date getInitiationDate() {
		return initiationDate;
	}

	// The caller's Date object is kept rather than copied, so later changes the caller makes to
	// that object show up here.
	public void setInitiationDate(Date initiationDate) {
		this.initiationDate = initiationDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	// As with initiationDate, the given object is kept, not copied, and no ordering against
	// initiationDate is checked.
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	// This returns the same fixed title for every goal, regardless of goalNumber or goalTitle, so
	// all goal sections of a document share it.
	@Override
	public String getSectionTitle() {
		return "Goals and Objectives/Benchmarks";
	}
	
}
