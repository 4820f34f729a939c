/*
 * Holds one goals section of an ISP document as a JPA entity row in table isp_goalssection, with
 * accessors that only read and write fields and never check, derive or link one value to another.
 * Besides a few section-wide values, most fields repeat in fixed grids: four numbered slots
 * (digits 1 to 4) of benchmark text, criteria, progress-measure and schedule fields, and a review
 * grid of four rows (One to Four) by four columns (A to D), with seven fields per cell. Callers
 * fill fields through setters in any order, and the JPA provider persists the whole row. The only
 * behaviour beyond storage is the fixed title reported to Section.
 */
package net.dranerel.growiep.documents.isp;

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
 * Three mappings live on this class. The table name decides where rows go. The index covers
 * documentId, a column that no field in this class declares, so the column must come from the
 * Section side of the mapping for the generated index to be valid. The override maps the inherited
 * id attribute to column ispgsid, marked not updatable and not nullable, so UPDATE statements
 * never write the id. Renaming the class changes none of these names; editing the strings points
 * the entity at a different table, index or key column.
 */
@Entity
@Table(name="isp_goalssection", indexes = {@Index(name="idxIspGoalDoc", columnList="documentId")})
@AttributeOverrides({@AttributeOverride(name="id", column=@Column(name="ispgsid", updatable=false, nullable=false))})
public class ISPGoalsSection extends Section {

	// JPA never persists static fields, so @Transient here only states that outright. The value 1
	// is a compile-time constant. Other classes that read it get the number copied in when they
	// are compiled, so after a change they must be recompiled to see the new value.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// TemporalType.DATE keeps only the calendar day. A Date set to 14:30 on some day is written as
	// that day and reads back at midnight, so after a reload an equality check against the Date
	// first set can fail even though the day matches. Every Date field in this class uses the same
	// mapping, so the same holds for each of them.
	@Temporal(TemporalType.DATE)
	private Date develDate;
	@Temporal(TemporalType.DATE)
	private Date impDate;
	// The four progress dates are independent fields. Nothing requires them to be in order, set in
	// sequence or set at all, so a null progressDate2 next to a set progressDate3 is stored
	// exactly as it is.
	@Temporal(TemporalType.DATE)
	private Date progressDate1;
	@Temporal(TemporalType.DATE)
	private Date progressDate2;
	@Temporal(TemporalType.DATE)
	private Date progressDate3;
	@Temporal(TemporalType.DATE)
	private Date progressDate4;
	private char suff1;
	private char suff2;
	private char suff3;
	private char suff4;
	
	// The TEXT column definition replaces the JPA default length of 255 characters that a plain
	// String mapping gets, so long free text fits. columnDefinition goes into generated DDL
	// exactly as written, so the target database has to understand the type name TEXT.
	@Column(columnDefinition="TEXT")
	private String presentLevelOfAcadAchieve;
	
	// The three goal-type flags that follow are independent booleans, not a single choice. All
	// three, any two or none can be true together, because each setter writes only its own field
	// and clears nothing else.
	@Column(columnDefinition="TEXT")
	private String annualGoalText;
	private boolean annualGoalAcademic;
	private boolean annualGoalFunctional;
	private boolean annualGoalTransition;
	// implementers and progressOtherText have no columnDefinition, so they keep the default string
	// column length. Text longer than that passes through the setter unchecked and can only be
	// refused by the database when the row is flushed.
	private String implementers;
	// progressOther and progressOtherText form a flag-plus-text pair that this class never keeps
	// in step. Clearing the flag leaves the text stored, and setting text does not set the flag,
	// so readers should check the flag before showing the text.
	private boolean progressReportCard;
	private boolean progressGoalandObject;
	private boolean progressOther;
	private String progressOtherText;
	
	// Fields ending in the same digit form one slot: benchmark text 2 goes with critAccuracy2,
	// proTests2, schedWeekly2 and so on. Adding a fifth slot means adding a field, an accessor
	// pair and a column in each of those groups, because nothing here loops over slots or stores
	// them as a list.
	@Column(columnDefinition="TEXT")
	private String instructionalBenchmark1;
	@Column(columnDefinition="TEXT")
	private String instructionalBenchmark2;
	@Column(columnDefinition="TEXT")
	private String instructionalBenchmark3;
	@Column(columnDefinition="TEXT")
	private String instructionalBenchmark4;
	
	// The crit values are strings, not numbers, so any text is accepted. "80", "80%" and "" are
	// all stored unchanged. Nothing here parses them or relates critNumOf to critTotal, so code
	// that does arithmetic on them must do its own parsing and handle null or non-numeric text.
	private String critAccuracy1;
	private String critAccuracy2;
	private String critAccuracy3;
	private String critAccuracy4;
	private String critNumOf1;
	private String critNumOf2;
	private String critNumOf3;
	private String critNumOf4;
	private String critTotal1;
	private String critTotal2;
	private String critTotal3;
	private String critTotal4;
	// Each critOther flag pairs with the critOtherText of the same digit. As with the other
	// flag-plus-text pairs, the two are stored separately and may disagree: a true flag with null
	// text is as valid here as text with a false flag.
	private boolean critOther1;
	private boolean critOther2;
	private boolean critOther3;
	private boolean critOther4;
	private String critOtherText1;
	private String critOtherText2;
	private String critOtherText3;
	private String critOtherText4;
	// For one slot, proDataChart, proTests, proDailyWork and proOther are separate booleans. Any
	// mix of them can be true at once, and a slot with all four false is stored just as readily.
	private boolean proDataChart1;
	private boolean proDataChart2;
	private boolean proDataChart3;
	private boolean proDataChart4;
	private boolean proTests1;
	private boolean proTests2;
	private boolean proTests3;
	private boolean proTests4;
	private boolean proDailyWork1;
	private boolean proDailyWork2;
	private boolean proDailyWork3;
	private boolean proDailyWork4;
	private boolean proOther1;
	private boolean proOther2;
	private boolean proOther3;
	private boolean proOther4;
	private String proOtherText1;
	private String proOtherText2;
	private String proOtherText3;
	private String proOtherText4;
	// The schedule flags are not exclusive either. Slot 1 can be weekly, monthly and quarterly at
	// the same time, because each setter writes only its own field. A primitive false is also what
	// an untouched slot reports, so "never answered" and "answered no" look alike.
	private boolean schedWeekly1;
	private boolean schedWeekly2;
	private boolean schedWeekly3;
	private boolean schedWeekly4;
	private boolean schedMonthly1;
	private boolean schedMonthly2;
	private boolean schedMonthly3;
	private boolean schedMonthly4;
	private boolean schedQuarterly1;
	private boolean schedQuarterly2;
	private boolean schedQuarterly3;
	private boolean schedQuarterly4;
	private boolean schedOther1;
	private boolean schedOther2;
	private boolean schedOther3;
	private boolean schedOther4;
	private String schedOtherText1;
	private String schedOtherText2;
	private String schedOtherText3;
	private String schedOtherText4;
	
	// The review grid is addressed by a number word and a letter, which gives 16 cells. Each cell
	// has one field in each of seven groups (date, PctAcc, NumOf, Total, Other, OtherText,
	// Achieved), so 16 × 7 = 112 fields. For example, cell Two C is goalReviewDateTwoC,
	// goalReviewPctAccTwoC, goalReviewNumOfTwoC, goalReviewTotalTwoC, goalReviewOtherTwoC,
	// goalReviewOtherTextTwoC and goalReviewAchievedTwoC.
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateOneA;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateOneB;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateOneC;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateOneD;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateTwoA;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateTwoB;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateTwoC;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateTwoD;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateThreeA;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateThreeB;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateThreeC;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateThreeD;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateFourA;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateFourB;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateFourC;
	@Temporal(TemporalType.DATE)
	private Date goalReviewDateFourD;
	
	// Like the crit strings, the PctAcc values hold whatever text the caller sets. None is limited
	// to 0 to 100 or checked against the NumOf and Total of the same cell, so a cell can hold "90"
	// beside values that imply something else.
	private String goalReviewPctAccOneA;
	private String goalReviewPctAccOneB;
	private String goalReviewPctAccOneC;
	private String goalReviewPctAccOneD;
	private String goalReviewPctAccTwoA;
	private String goalReviewPctAccTwoB;
	private String goalReviewPctAccTwoC;
	private String goalReviewPctAccTwoD;
	private String goalReviewPctAccThreeA;
	private String goalReviewPctAccThreeB;
	private String goalReviewPctAccThreeC;
	private String goalReviewPctAccThreeD;
	private String goalReviewPctAccFourA;
	private String goalReviewPctAccFourB;
	private String goalReviewPctAccFourC;
	private String goalReviewPctAccFourD;
	private String goalReviewNumOfOneA;
	private String goalReviewNumOfOneB;
	private String goalReviewNumOfOneC;
	private String goalReviewNumOfOneD;
	private String goalReviewNumOfTwoA;
	private String goalReviewNumOfTwoB;
	private String goalReviewNumOfTwoC;
	private String goalReviewNumOfTwoD;
	private String goalReviewNumOfThreeA;
	private String goalReviewNumOfThreeB;
	private String goalReviewNumOfThreeC;
	private String goalReviewNumOfThreeD;
	private String goalReviewNumOfFourA;
	private String goalReviewNumOfFourB;
	private String goalReviewNumOfFourC;
	private String goalReviewNumOfFourD;
	private String goalReviewTotalOneA;
	private String goalReviewTotalOneB;
	private String goalReviewTotalOneC;
	private String goalReviewTotalOneD;
	private String goalReviewTotalTwoA;
	private String goalReviewTotalTwoB;
	private String goalReviewTotalTwoC;
	private String goalReviewTotalTwoD;
	private String goalReviewTotalThreeA;
	private String goalReviewTotalThreeB;
	private String goalReviewTotalThreeC;
	private String goalReviewTotalThreeD;
	private String goalReviewTotalFourA;
	private String goalReviewTotalFourB;
	private String goalReviewTotalFourC;
	private String goalReviewTotalFourD;
	
	// The Other flags of the grid are primitive booleans, so every cell reports false until its
	// setter is called, and a database NULL has no field value to land in. Each flag pairs with
	// the OtherText field of the same cell name.
	private boolean goalReviewOtherOneA;
	private boolean goalReviewOtherOneB;
	private boolean goalReviewOtherOneC;
	private boolean goalReviewOtherOneD;
	private boolean goalReviewOtherTwoA;
	private boolean goalReviewOtherTwoB;
	private boolean goalReviewOtherTwoC;
	private boolean goalReviewOtherTwoD;
	private boolean goalReviewOtherThreeA;
	private boolean goalReviewOtherThreeB;
	private boolean goalReviewOtherThreeC;
	private boolean goalReviewOtherThreeD;
	private boolean goalReviewOtherFourA;
	private boolean goalReviewOtherFourB;
	private boolean goalReviewOtherFourC;
	private boolean goalReviewOtherFourD;
	private String goalReviewOtherTextOneA;
	private String goalReviewOtherTextOneB;
	private String goalReviewOtherTextOneC;
	private String goalReviewOtherTextOneD;
	private String goalReviewOtherTextTwoA;
	private String goalReviewOtherTextTwoB;
	private String goalReviewOtherTextTwoC;
	private String goalReviewOtherTextTwoD;
	private String goalReviewOtherTextThreeA;
	private String goalReviewOtherTextThreeB;
	private String goalReviewOtherTextThreeC;
	private String goalReviewOtherTextThreeD;
	private String goalReviewOtherTextFourA;
	private String goalReviewOtherTextFourB;
	private String goalReviewOtherTextFourC;
	private String goalReviewOtherTextFourD;
	// goalReviewAchieved is a primitive boolean per cell, so "not yet reviewed" and "reviewed and
	// not achieved" both read as false. A caller that must tell them apart has to use another
	// field of the same cell, such as whether its review date is set.
	private boolean goalReviewAchievedOneA;
	private boolean goalReviewAchievedOneB;
	private boolean goalReviewAchievedOneC;
	private boolean goalReviewAchievedOneD;
	private boolean goalReviewAchievedTwoA;
	private boolean goalReviewAchievedTwoB;
	private boolean goalReviewAchievedTwoC;
	private boolean goalReviewAchievedTwoD;
	private boolean goalReviewAchievedThreeA;
	private boolean goalReviewAchievedThreeB;
	private boolean goalReviewAchievedThreeC;
	private boolean goalReviewAchievedThreeD;
	private boolean goalReviewAchievedFourA;
	private boolean goalReviewAchievedFourB;
	private boolean goalReviewAchievedFourC;
	private boolean goalReviewAchievedFourD;
	
	// Returns the Date object the field holds, not a copy. A caller that changes it, for example
	// with setTime, changes this entity too, and the provider may notice the change when it next
	// compares the entity with its saved state.
	public Date getDevelDate() {
		return develDate;
	}
	// Stores the given reference, and null is allowed. Any time-of-day part stays in memory until
	// the entity is saved and reloaded, when the DATE mapping drops it.
	public void setDevelDate(Date develDate) {
		this.develDate = develDate;
	}
	// Same rules as develDate: the stored reference is returned directly, and after a reload only
	// the calendar day survives. develDate and impDate are compared with nothing, so an impDate
	// earlier than develDate is accepted.
	public Date getImpDate() {
		return impDate;
	}
	public void setImpDate(Date impDate) {
		this.impDate = impDate;
	}
	// Accessor names follow the JavaBeans pattern of get or is plus the capitalized field name.
	// Frameworks that bind by property name see presentLevelOfAcadAchieve here, so renaming the
	// field or this accessor pair changes that name for every binding that uses it.
	public String getPresentLevelOfAcadAchieve() {
		return presentLevelOfAcadAchieve;
	}
	// Accepts null and any length; the TEXT column decides what the database can hold. The default
	// column name comes from the field name, so renaming the field also moves the data to a
	// differently named column.
	public void setPresentLevelOfAcadAchieve(String presentLevelOfAcadAchieve) {
		this.presentLevelOfAcadAchieve = presentLevelOfAcadAchieve;
	}
	public String getAnnualGoalText() {
		return annualGoalText;
	}
	// Null and empty text are both stored exactly as given. This setter does not touch the three
	// goal-type flags, so text can be present with all flags false.
	public void setAnnualGoalText(String annualGoalText) {
		this.annualGoalText = annualGoalText;
	}
	// The is prefix works because the field is a primitive boolean. JavaBeans introspection
	// accepts is getters only for that type, so a switch to Boolean would need a get-prefixed
	// getter for frameworks to find the property.
	public boolean isAnnualGoalAcademic() {
		return annualGoalAcademic;
	}
	public void setAnnualGoalAcademic(boolean annualGoalAcademic) {
		this.annualGoalAcademic = annualGoalAcademic;
	}
	public boolean isAnnualGoalFunctional() {
		return annualGoalFunctional;
	}
	public void setAnnualGoalFunctional(boolean annualGoalFunctional) {
		this.annualGoalFunctional = annualGoalFunctional;
	}
	public boolean isAnnualGoalTransition() {
		return annualGoalTransition;
	}
	public void setAnnualGoalTransition(boolean annualGoalTransition) {
		this.annualGoalTransition = annualGoalTransition;
	}
	// Returns the stored string or null. No splitting or trimming happens here, so however several
	// names are written into it, they come back exactly in that form.
	public String getImplementers() {
		return implementers;
	}
	public void setImplementers(String implementers) {
		this.implementers = implementers;
	}
	public boolean isProgressReportCard() {
		return progressReportCard;
	}
	public void setProgressReportCard(boolean progressReportCard) {
		this.progressReportCard = progressReportCard;
	}
	// The property name is progressGoalandObject, spelled with a lowercase "and" to match the
	// field. Both the bean property and the default column name derive from that spelling, so
	// renaming it in any way breaks existing bindings and points the entity at a column older rows
	// do not have.
	public boolean isProgressGoalandObject() {
		return progressGoalandObject;
	}
	public void setProgressGoalandObject(boolean progressGoalandObject) {
		this.progressGoalandObject = progressGoalandObject;
	}
	// Reports only the flag. It is not derived from whether progressOtherText is filled in.
	public boolean isProgressOther() {
		return progressOther;
	}
	public void setProgressOther(boolean progressOther) {
		this.progressOther = progressOther;
	}
	// May return text even when isProgressOther is false, because the two fields are written by
	// separate setters.
	public String getProgressOtherText() {
		return progressOtherText;
	}
	public void setProgressOtherText(String progressOtherText) {
		this.progressOtherText = progressOtherText;
	}
	// The slot 4 accessors of the benchmark, crit, pro and sched groups sit near the end of the
	// class, after the review-grid accessors for rows One to Three. They do not follow slots 1 to
	// 3 here, so look there when changing a slot-wide rule.
	public String getInstructionalBenchmark1() {
		return instructionalBenchmark1;
	}
	public void setInstructionalBenchmark1(String instructionalBenchmark1) {
		this.instructionalBenchmark1 = instructionalBenchmark1;
	}
	public String getInstructionalBenchmark2() {
		return instructionalBenchmark2;
	}
	public void setInstructionalBenchmark2(String instructionalBenchmark2) {
		this.instructionalBenchmark2 = instructionalBenchmark2;
	}
	public String getInstructionalBenchmark3() {
		return instructionalBenchmark3;
	}
	public void setInstructionalBenchmark3(String instructionalBenchmark3) {
		this.instructionalBenchmark3 = instructionalBenchmark3;
	}
	// Returns the accuracy text exactly as set, or null for a new instance. Any number in it is
	// still a string for the caller to parse.
	public String getCritAccuracy1() {
		return critAccuracy1;
	}
	public void setCritAccuracy1(String critAccuracy1) {
		this.critAccuracy1 = critAccuracy1;
	}
	public String getCritAccuracy2() {
		return critAccuracy2;
	}
	public void setCritAccuracy2(String critAccuracy2) {
		this.critAccuracy2 = critAccuracy2;
	}
	public String getCritAccuracy3() {
		return critAccuracy3;
	}
	public void setCritAccuracy3(String critAccuracy3) {
		this.critAccuracy3 = critAccuracy3;
	}
	// Returns the numOf text of slot 1 unparsed. Nothing ties it to critTotal1 or critAccuracy1,
	// so setting it leaves those two unchanged.
	public String getCritNumOf1() {
		return critNumOf1;
	}
	public void setCritNumOf1(String critNumOf1) {
		this.critNumOf1 = critNumOf1;
	}
	public String getCritNumOf2() {
		return critNumOf2;
	}
	public void setCritNumOf2(String critNumOf2) {
		this.critNumOf2 = critNumOf2;
	}
	public String getCritNumOf3() {
		return critNumOf3;
	}
	public void setCritNumOf3(String critNumOf3) {
		this.critNumOf3 = critNumOf3;
	}
	// Returns the total text of slot 1, or null. A value of "0" is stored like any other string,
	// and no division or check happens here.
	public String getCritTotal1() {
		return critTotal1;
	}
	public void setCritTotal1(String critTotal1) {
		this.critTotal1 = critTotal1;
	}
	public String getCritTotal2() {
		return critTotal2;
	}
	public void setCritTotal2(String critTotal2) {
		this.critTotal2 = critTotal2;
	}
	public String getCritTotal3() {
		return critTotal3;
	}
	public void setCritTotal3(String critTotal3) {
		this.critTotal3 = critTotal3;
	}
	// A new instance reports false until setCritOther1(true) is called. The flag does not depend
	// on critOtherText1.
	public boolean isCritOther1() {
		return critOther1;
	}
	public void setCritOther1(boolean critOther1) {
		this.critOther1 = critOther1;
	}
	public boolean isCritOther2() {
		return critOther2;
	}
	public void setCritOther2(boolean critOther2) {
		this.critOther2 = critOther2;
	}
	public boolean isCritOther3() {
		return critOther3;
	}
	public void setCritOther3(boolean critOther3) {
		this.critOther3 = critOther3;
	}
	// Can return text while isCritOther1 is false, because clearing the flag never clears this
	// field.
	public String getCritOtherText1() {
		return critOtherText1;
	}
	public void setCritOtherText1(String critOtherText1) {
		this.critOtherText1 = critOtherText1;
	}
	public String getCritOtherText2() {
		return critOtherText2;
	}
	public void setCritOtherText2(String critOtherText2) {
		this.critOtherText2 = critOtherText2;
	}
	public String getCritOtherText3() {
		return critOtherText3;
	}
	public void setCritOtherText3(String critOtherText3) {
		this.critOtherText3 = critOtherText3;
	}
	// Each pro getter reads only its own field, so checking one measure tells nothing about the
	// other three in the same slot.
	public boolean isProDataChart1() {
		return proDataChart1;
	}
	public void setProDataChart1(boolean proDataChart1) {
		this.proDataChart1 = proDataChart1;
	}
	public boolean isProDataChart2() {
		return proDataChart2;
	}
	public void setProDataChart2(boolean proDataChart2) {
		this.proDataChart2 = proDataChart2;
	}
	public boolean isProDataChart3() {
		return proDataChart3;
	}
	public void setProDataChart3(boolean proDataChart3) {
		this.proDataChart3 = proDataChart3;
	}
	// Reading proTests for one slot never involves another slot. proTests1 and proTests2 are
	// separate columns with separate defaults of false.
	public boolean isProTests1() {
		return proTests1;
	}
	public void setProTests1(boolean proTests1) {
		this.proTests1 = proTests1;
	}
	public boolean isProTests2() {
		return proTests2;
	}
	public void setProTests2(boolean proTests2) {
		this.proTests2 = proTests2;
	}
	public boolean isProTests3() {
		return proTests3;
	}
	public void setProTests3(boolean proTests3) {
		this.proTests3 = proTests3;
	}
	public boolean isProDailyWork1() {
		return proDailyWork1;
	}
	public void setProDailyWork1(boolean proDailyWork1) {
		this.proDailyWork1 = proDailyWork1;
	}
	public boolean isProDailyWork2() {
		return proDailyWork2;
	}
	public void setProDailyWork2(boolean proDailyWork2) {
		this.proDailyWork2 = proDailyWork2;
	}
	public boolean isProDailyWork3() {
		return proDailyWork3;
	}
	public void setProDailyWork3(boolean proDailyWork3) {
		this.proDailyWork3 = proDailyWork3;
	}
	public boolean isProOther1() {
		return proOther1;
	}
	public void setProOther1(boolean proOther1) {
		this.proOther1 = proOther1;
	}
	public boolean isProOther2() {
		return proOther2;
	}
	public void setProOther2(boolean proOther2) {
		this.proOther2 = proOther2;
	}
	public boolean isProOther3() {
		return proOther3;
	}
	public void setProOther3(boolean proOther3) {
		this.proOther3 = proOther3;
	}
	// Returns the free text of slot 1's other measure whatever proOther1 says. The string has the
	// default column length, not TEXT.
	public String getProOtherText1() {
		return proOtherText1;
	}
	public void setProOtherText1(String proOtherText1) {
		this.proOtherText1 = proOtherText1;
	}
	public String getProOtherText2() {
		return proOtherText2;
	}
	public void setProOtherText2(String proOtherText2) {
		this.proOtherText2 = proOtherText2;
	}
	public String getProOtherText3() {
		return proOtherText3;
	}
	public void setProOtherText3(String proOtherText3) {
		this.proOtherText3 = proOtherText3;
	}
	// Returns only the weekly flag of slot 1. Weekly, monthly, quarterly and other can all be true
	// together, so a reader wanting one schedule must choose by its own rule.
	public boolean isSchedWeekly1() {
		return schedWeekly1;
	}
	public void setSchedWeekly1(boolean schedWeekly1) {
		this.schedWeekly1 = schedWeekly1;
	}
	public boolean isSchedWeekly2() {
		return schedWeekly2;
	}
	public void setSchedWeekly2(boolean schedWeekly2) {
		this.schedWeekly2 = schedWeekly2;
	}
	public boolean isSchedWeekly3() {
		return schedWeekly3;
	}
	public void setSchedWeekly3(boolean schedWeekly3) {
		this.schedWeekly3 = schedWeekly3;
	}
	public boolean isSchedMonthly1() {
		return schedMonthly1;
	}
	public void setSchedMonthly1(boolean schedMonthly1) {
		this.schedMonthly1 = schedMonthly1;
	}
	public boolean isSchedMonthly2() {
		return schedMonthly2;
	}
	public void setSchedMonthly2(boolean schedMonthly2) {
		this.schedMonthly2 = schedMonthly2;
	}
	public boolean isSchedMonthly3() {
		return schedMonthly3;
	}
	public void setSchedMonthly3(boolean schedMonthly3) {
		this.schedMonthly3 = schedMonthly3;
	}
	public boolean isSchedQuarterly1() {
		return schedQuarterly1;
	}
	public void setSchedQuarterly1(boolean schedQuarterly1) {
		this.schedQuarterly1 = schedQuarterly1;
	}
	public boolean isSchedQuarterly2() {
		return schedQuarterly2;
	}
	public void setSchedQuarterly2(boolean schedQuarterly2) {
		this.schedQuarterly2 = schedQuarterly2;
	}
	public boolean isSchedQuarterly3() {
		return schedQuarterly3;
	}
	public void setSchedQuarterly3(boolean schedQuarterly3) {
		this.schedQuarterly3 = schedQuarterly3;
	}
	public boolean isSchedOther1() {
		return schedOther1;
	}
	public void setSchedOther1(boolean schedOther1) {
		this.schedOther1 = schedOther1;
	}
	public boolean isSchedOther2() {
		return schedOther2;
	}
	public void setSchedOther2(boolean schedOther2) {
		this.schedOther2 = schedOther2;
	}
	public boolean isSchedOther3() {
		return schedOther3;
	}
	public void setSchedOther3(boolean schedOther3) {
		this.schedOther3 = schedOther3;
	}
	// Returns the other-schedule text of slot 1, kept apart from schedOther1. Setting one never
	// changes the other.
	public String getSchedOtherText1() {
		return schedOtherText1;
	}
	public void setSchedOtherText1(String schedOtherText1) {
		this.schedOtherText1 = schedOtherText1;
	}
	public String getSchedOtherText2() {
		return schedOtherText2;
	}
	public void setSchedOtherText2(String schedOtherText2) {
		this.schedOtherText2 = schedOtherText2;
	}
	public String getSchedOtherText3() {
		return schedOtherText3;
	}
	public void setSchedOtherText3(String schedOtherText3) {
		this.schedOtherText3 = schedOtherText3;
	}
	// Returns the stored reference for progress date 1. Only the calendar day survives a save and
	// reload.
	public Date getProgressDate1() {
		return progressDate1;
	}
	public void setProgressDate1(Date progressDate1) {
		this.progressDate1 = progressDate1;
	}
	public Date getProgressDate2() {
		return progressDate2;
	}
	public void setProgressDate2(Date progressDate2) {
		this.progressDate2 = progressDate2;
	}
	public Date getProgressDate3() {
		return progressDate3;
	}
	public void setProgressDate3(Date progressDate3) {
		this.progressDate3 = progressDate3;
	}
	public Date getProgressDate4() {
		return progressDate4;
	}
	public void setProgressDate4(Date progressDate4) {
		this.progressDate4 = progressDate4;
	}
	public char getSuff1() {
		return suff1;
	}
	public void setSuff1(char suff1) {
		this.suff1 = suff1;
	}
	public char getSuff2() {
		return suff2;
	}
	public void setSuff2(char suff2) {
		this.suff2 = suff2;
	}
	public char getSuff3() {
		return suff3;
	}
	public void setSuff3(char suff3) {
		this.suff3 = suff3;
	}
	public char getSuff4() {
		return suff4;
	}
	public void setSuff4(char suff4) {
		this.suff4 = suff4;
	}
	// Review dates are plain per-cell values. Cell One A's date may fall after One B's or be null
	// while One B's is set, since nothing here orders or requires them.
	public Date getGoalReviewDateOneA() {
		return goalReviewDateOneA;
	}
	public void setGoalReviewDateOneA(Date goalReviewDateOneA) {
		this.goalReviewDateOneA = goalReviewDateOneA;
	}
	public Date getGoalReviewDateOneB() {
		return goalReviewDateOneB;
	}
	public void setGoalReviewDateOneB(Date goalReviewDateOneB) {
		this.goalReviewDateOneB = goalReviewDateOneB;
	}
	public Date getGoalReviewDateOneC() {
		return goalReviewDateOneC;
	}
	public void setGoalReviewDateOneC(Date goalReviewDateOneC) {
		this.goalReviewDateOneC = goalReviewDateOneC;
	}
	public Date getGoalReviewDateOneD() {
		return goalReviewDateOneD;
	}
	public void setGoalReviewDateOneD(Date goalReviewDateOneD) {
		this.goalReviewDateOneD = goalReviewDateOneD;
	}
	public Date getGoalReviewDateTwoA() {
		return goalReviewDateTwoA;
	}
	public void setGoalReviewDateTwoA(Date goalReviewDateTwoA) {
		this.goalReviewDateTwoA = goalReviewDateTwoA;
	}
	public Date getGoalReviewDateTwoB() {
		return goalReviewDateTwoB;
	}
	public void setGoalReviewDateTwoB(Date goalReviewDateTwoB) {
		this.goalReviewDateTwoB = goalReviewDateTwoB;
	}
	public Date getGoalReviewDateTwoC() {
		return goalReviewDateTwoC;
	}
	public void setGoalReviewDateTwoC(Date goalReviewDateTwoC) {
		this.goalReviewDateTwoC = goalReviewDateTwoC;
	}
	public Date getGoalReviewDateTwoD() {
		return goalReviewDateTwoD;
	}
	public void setGoalReviewDateTwoD(Date goalReviewDateTwoD) {
		this.goalReviewDateTwoD = goalReviewDateTwoD;
	}
	public Date getGoalReviewDateThreeA() {
		return goalReviewDateThreeA;
	}
	public void setGoalReviewDateThreeA(Date goalReviewDateThreeA) {
		this.goalReviewDateThreeA = goalReviewDateThreeA;
	}
	public Date getGoalReviewDateThreeB() {
		return goalReviewDateThreeB;
	}
	public void setGoalReviewDateThreeB(Date goalReviewDateThreeB) {
		this.goalReviewDateThreeB = goalReviewDateThreeB;
	}
	public Date getGoalReviewDateThreeC() {
		return goalReviewDateThreeC;
	}
	public void setGoalReviewDateThreeC(Date goalReviewDateThreeC) {
		this.goalReviewDateThreeC = goalReviewDateThreeC;
	}
	public Date getGoalReviewDateThreeD() {
		return goalReviewDateThreeD;
	}
	public void setGoalReviewDateThreeD(Date goalReviewDateThreeD) {
		this.goalReviewDateThreeD = goalReviewDateThreeD;
	}
	// Returns cell One A's PctAcc text as stored, with no percent sign added or removed and no
	// range check.
	public String getGoalReviewPctAccOneA() {
		return goalReviewPctAccOneA;
	}
	public void setGoalReviewPctAccOneA(String goalReviewPctAccOneA) {
		this.goalReviewPctAccOneA = goalReviewPctAccOneA;
	}
	public String getGoalReviewPctAccOneB() {
		return goalReviewPctAccOneB;
	}
	public void setGoalReviewPctAccOneB(String goalReviewPctAccOneB) {
		this.goalReviewPctAccOneB = goalReviewPctAccOneB;
	}
	public String getGoalReviewPctAccOneC() {
		return goalReviewPctAccOneC;
	}
	public void setGoalReviewPctAccOneC(String goalReviewPctAccOneC) {
		this.goalReviewPctAccOneC = goalReviewPctAccOneC;
	}
	public String getGoalReviewPctAccOneD() {
		return goalReviewPctAccOneD;
	}
	public void setGoalReviewPctAccOneD(String goalReviewPctAccOneD) {
		this.goalReviewPctAccOneD = goalReviewPctAccOneD;
	}
	public String getGoalReviewPctAccTwoA() {
		return goalReviewPctAccTwoA;
	}
	public void setGoalReviewPctAccTwoA(String goalReviewPctAccTwoA) {
		this.goalReviewPctAccTwoA = goalReviewPctAccTwoA;
	}
	public String getGoalReviewPctAccTwoB() {
		return goalReviewPctAccTwoB;
	}
	public void setGoalReviewPctAccTwoB(String goalReviewPctAccTwoB) {
		this.goalReviewPctAccTwoB = goalReviewPctAccTwoB;
	}
	public String getGoalReviewPctAccTwoC() {
		return goalReviewPctAccTwoC;
	}
	public void setGoalReviewPctAccTwoC(String goalReviewPctAccTwoC) {
		this.goalReviewPctAccTwoC = goalReviewPctAccTwoC;
	}
	public String getGoalReviewPctAccTwoD() {
		return goalReviewPctAccTwoD;
	}
	public void setGoalReviewPctAccTwoD(String goalReviewPctAccTwoD) {
		this.goalReviewPctAccTwoD = goalReviewPctAccTwoD;
	}
	public String getGoalReviewPctAccThreeA() {
		return goalReviewPctAccThreeA;
	}
	public void setGoalReviewPctAccThreeA(String goalReviewPctAccThreeA) {
		this.goalReviewPctAccThreeA = goalReviewPctAccThreeA;
	}
	public String getGoalReviewPctAccThreeB() {
		return goalReviewPctAccThreeB;
	}
	public void setGoalReviewPctAccThreeB(String goalReviewPctAccThreeB) {
		this.goalReviewPctAccThreeB = goalReviewPctAccThreeB;
	}
	public String getGoalReviewPctAccThreeC() {
		return goalReviewPctAccThreeC;
	}
	public void setGoalReviewPctAccThreeC(String goalReviewPctAccThreeC) {
		this.goalReviewPctAccThreeC = goalReviewPctAccThreeC;
	}
	public String getGoalReviewPctAccThreeD() {
		return goalReviewPctAccThreeD;
	}
	public void setGoalReviewPctAccThreeD(String goalReviewPctAccThreeD) {
		this.goalReviewPctAccThreeD = goalReviewPctAccThreeD;
	}
	// Returns cell One A's NumOf text as stored. It is neither computed from nor checked against
	// goalReviewTotalOneA.
	public String getGoalReviewNumOfOneA() {
		return goalReviewNumOfOneA;
	}
	public void setGoalReviewNumOfOneA(String goalReviewNumOfOneA) {
		this.goalReviewNumOfOneA = goalReviewNumOfOneA;
	}
	public String getGoalReviewNumOfOneB() {
		return goalReviewNumOfOneB;
	}
	public void setGoalReviewNumOfOneB(String goalReviewNumOfOneB) {
		this.goalReviewNumOfOneB = goalReviewNumOfOneB;
	}
	public String getGoalReviewNumOfOneC() {
		return goalReviewNumOfOneC;
	}
	public void setGoalReviewNumOfOneC(String goalReviewNumOfOneC) {
		this.goalReviewNumOfOneC = goalReviewNumOfOneC;
	}
	public String getGoalReviewNumOfOneD() {
		return goalReviewNumOfOneD;
	}
	public void setGoalReviewNumOfOneD(String goalReviewNumOfOneD) {
		this.goalReviewNumOfOneD = goalReviewNumOfOneD;
	}
	public String getGoalReviewNumOfTwoA() {
		return goalReviewNumOfTwoA;
	}
	public void setGoalReviewNumOfTwoA(String goalReviewNumOfTwoA) {
		this.goalReviewNumOfTwoA = goalReviewNumOfTwoA;
	}
	public String getGoalReviewNumOfTwoB() {
		return goalReviewNumOfTwoB;
	}
	public void setGoalReviewNumOfTwoB(String goalReviewNumOfTwoB) {
		this.goalReviewNumOfTwoB = goalReviewNumOfTwoB;
	}
	public String getGoalReviewNumOfTwoC() {
		return goalReviewNumOfTwoC;
	}
	public void setGoalReviewNumOfTwoC(String goalReviewNumOfTwoC) {
		this.goalReviewNumOfTwoC = goalReviewNumOfTwoC;
	}
	public String getGoalReviewNumOfTwoD() {
		return goalReviewNumOfTwoD;
	}
	public void setGoalReviewNumOfTwoD(String goalReviewNumOfTwoD) {
		this.goalReviewNumOfTwoD = goalReviewNumOfTwoD;
	}
	public String getGoalReviewNumOfThreeA() {
		return goalReviewNumOfThreeA;
	}
	public void setGoalReviewNumOfThreeA(String goalReviewNumOfThreeA) {
		this.goalReviewNumOfThreeA = goalReviewNumOfThreeA;
	}
	public String getGoalReviewNumOfThreeB() {
		return goalReviewNumOfThreeB;
	}
	public void setGoalReviewNumOfThreeB(String goalReviewNumOfThreeB) {
		this.goalReviewNumOfThreeB = goalReviewNumOfThreeB;
	}
	public String getGoalReviewNumOfThreeC() {
		return goalReviewNumOfThreeC;
	}
	public void setGoalReviewNumOfThreeC(String goalReviewNumOfThreeC) {
		this.goalReviewNumOfThreeC = goalReviewNumOfThreeC;
	}
	public String getGoalReviewNumOfThreeD() {
		return goalReviewNumOfThreeD;
	}
	public void setGoalReviewNumOfThreeD(String goalReviewNumOfThreeD) {
		this.goalReviewNumOfThreeD = goalReviewNumOfThreeD;
	}
	// Returns cell One A's Total text as stored. A caller dividing NumOf by Total must parse both
	// strings and guard against null and "0" itself.
	public String getGoalReviewTotalOneA() {
		return goalReviewTotalOneA;
	}
	public void setGoalReviewTotalOneA(String goalReviewTotalOneA) {
		this.goalReviewTotalOneA = goalReviewTotalOneA;
	}
	public String getGoalReviewTotalOneB() {
		return goalReviewTotalOneB;
	}
	public void setGoalReviewTotalOneB(String goalReviewTotalOneB) {
		this.goalReviewTotalOneB = goalReviewTotalOneB;
	}
	public String getGoalReviewTotalOneC() {
		return goalReviewTotalOneC;
	}
	public void setGoalReviewTotalOneC(String goalReviewTotalOneC) {
		this.goalReviewTotalOneC = goalReviewTotalOneC;
	}
	public String getGoalReviewTotalOneD() {
		return goalReviewTotalOneD;
	}
	public void setGoalReviewTotalOneD(String goalReviewTotalOneD) {
		this.goalReviewTotalOneD = goalReviewTotalOneD;
	}
	public String getGoalReviewTotalTwoA() {
		return goalReviewTotalTwoA;
	}
	public void setGoalReviewTotalTwoA(String goalReviewTotalTwoA) {
		this.goalReviewTotalTwoA = goalReviewTotalTwoA;
	}
	public String getGoalReviewTotalTwoB() {
		return goalReviewTotalTwoB;
	}
	public void setGoalReviewTotalTwoB(String goalReviewTotalTwoB) {
		this.goalReviewTotalTwoB = goalReviewTotalTwoB;
	}
	public String getGoalReviewTotalTwoC() {
		return goalReviewTotalTwoC;
	}
	public void setGoalReviewTotalTwoC(String goalReviewTotalTwoC) {
		this.goalReviewTotalTwoC = goalReviewTotalTwoC;
	}
	public String getGoalReviewTotalTwoD() {
		return goalReviewTotalTwoD;
	}
	public void setGoalReviewTotalTwoD(String goalReviewTotalTwoD) {
		this.goalReviewTotalTwoD = goalReviewTotalTwoD;
	}
	public String getGoalReviewTotalThreeA() {
		return goalReviewTotalThreeA;
	}
	public void setGoalReviewTotalThreeA(String goalReviewTotalThreeA) {
		this.goalReviewTotalThreeA = goalReviewTotalThreeA;
	}
	public String getGoalReviewTotalThreeB() {
		return goalReviewTotalThreeB;
	}
	public void setGoalReviewTotalThreeB(String goalReviewTotalThreeB) {
		this.goalReviewTotalThreeB = goalReviewTotalThreeB;
	}
	public String getGoalReviewTotalThreeC() {
		return goalReviewTotalThreeC;
	}
	public void setGoalReviewTotalThreeC(String goalReviewTotalThreeC) {
		this.goalReviewTotalThreeC = goalReviewTotalThreeC;
	}
	public String getGoalReviewTotalThreeD() {
		return goalReviewTotalThreeD;
	}
	public void setGoalReviewTotalThreeD(String goalReviewTotalThreeD) {
		this.goalReviewTotalThreeD = goalReviewTotalThreeD;
	}
	// Cell One A's Other flag, false until set. It does not follow from goalReviewOtherTextOneA
	// being filled in.
	public boolean isGoalReviewOtherOneA() {
		return goalReviewOtherOneA;
	}
	public void setGoalReviewOtherOneA(boolean goalReviewOtherOneA) {
		this.goalReviewOtherOneA = goalReviewOtherOneA;
	}
	public boolean isGoalReviewOtherOneB() {
		return goalReviewOtherOneB;
	}
	public void setGoalReviewOtherOneB(boolean goalReviewOtherOneB) {
		this.goalReviewOtherOneB = goalReviewOtherOneB;
	}
	public boolean isGoalReviewOtherOneC() {
		return goalReviewOtherOneC;
	}
	public void setGoalReviewOtherOneC(boolean goalReviewOtherOneC) {
		this.goalReviewOtherOneC = goalReviewOtherOneC;
	}
	public boolean isGoalReviewOtherOneD() {
		return goalReviewOtherOneD;
	}
	public void setGoalReviewOtherOneD(boolean goalReviewOtherOneD) {
		this.goalReviewOtherOneD = goalReviewOtherOneD;
	}
	public boolean isGoalReviewOtherTwoA() {
		return goalReviewOtherTwoA;
	}
	public void setGoalReviewOtherTwoA(boolean goalReviewOtherTwoA) {
		this.goalReviewOtherTwoA = goalReviewOtherTwoA;
	}
	public boolean isGoalReviewOtherTwoB() {
		return goalReviewOtherTwoB;
	}
	public void setGoalReviewOtherTwoB(boolean goalReviewOtherTwoB) {
		this.goalReviewOtherTwoB = goalReviewOtherTwoB;
	}
	public boolean isGoalReviewOtherTwoC() {
		return goalReviewOtherTwoC;
	}
	public void setGoalReviewOtherTwoC(boolean goalReviewOtherTwoC) {
		this.goalReviewOtherTwoC = goalReviewOtherTwoC;
	}
	public boolean isGoalReviewOtherTwoD() {
		return goalReviewOtherTwoD;
	}
	public void setGoalReviewOtherTwoD(boolean goalReviewOtherTwoD) {
		this.goalReviewOtherTwoD = goalReviewOtherTwoD;
	}
	public boolean isGoalReviewOtherThreeA() {
		return goalReviewOtherThreeA;
	}
	public void setGoalReviewOtherThreeA(boolean goalReviewOtherThreeA) {
		this.goalReviewOtherThreeA = goalReviewOtherThreeA;
	}
	public boolean isGoalReviewOtherThreeB() {
		return goalReviewOtherThreeB;
	}
	public void setGoalReviewOtherThreeB(boolean goalReviewOtherThreeB) {
		this.goalReviewOtherThreeB = goalReviewOtherThreeB;
	}
	public boolean isGoalReviewOtherThreeC() {
		return goalReviewOtherThreeC;
	}
	public void setGoalReviewOtherThreeC(boolean goalReviewOtherThreeC) {
		this.goalReviewOtherThreeC = goalReviewOtherThreeC;
	}
	public boolean isGoalReviewOtherThreeD() {
		return goalReviewOtherThreeD;
	}
	public void setGoalReviewOtherThreeD(boolean goalReviewOtherThreeD) {
		this.goalReviewOtherThreeD = goalReviewOtherThreeD;
	}
	// Returns cell One A's other text, which can be present while goalReviewOtherOneA is false,
	// since the setters of the two fields are independent.
	public String getGoalReviewOtherTextOneA() {
		return goalReviewOtherTextOneA;
	}
	public void setGoalReviewOtherTextOneA(String goalReviewOtherTextOneA) {
		this.goalReviewOtherTextOneA = goalReviewOtherTextOneA;
	}
	public String getGoalReviewOtherTextOneB() {
		return goalReviewOtherTextOneB;
	}
	public void setGoalReviewOtherTextOneB(String goalReviewOtherTextOneB) {
		this.goalReviewOtherTextOneB = goalReviewOtherTextOneB;
	}
	public String getGoalReviewOtherTextOneC() {
		return goalReviewOtherTextOneC;
	}
	public void setGoalReviewOtherTextOneC(String goalReviewOtherTextOneC) {
		this.goalReviewOtherTextOneC = goalReviewOtherTextOneC;
	}
	public String getGoalReviewOtherTextOneD() {
		return goalReviewOtherTextOneD;
	}
	public void setGoalReviewOtherTextOneD(String goalReviewOtherTextOneD) {
		this.goalReviewOtherTextOneD = goalReviewOtherTextOneD;
	}
	public String getGoalReviewOtherTextTwoA() {
		return goalReviewOtherTextTwoA;
	}
	public void setGoalReviewOtherTextTwoA(String goalReviewOtherTextTwoA) {
		this.goalReviewOtherTextTwoA = goalReviewOtherTextTwoA;
	}
	public String getGoalReviewOtherTextTwoB() {
		return goalReviewOtherTextTwoB;
	}
	public void setGoalReviewOtherTextTwoB(String goalReviewOtherTextTwoB) {
		this.goalReviewOtherTextTwoB = goalReviewOtherTextTwoB;
	}
	public String getGoalReviewOtherTextTwoC() {
		return goalReviewOtherTextTwoC;
	}
	public void setGoalReviewOtherTextTwoC(String goalReviewOtherTextTwoC) {
		this.goalReviewOtherTextTwoC = goalReviewOtherTextTwoC;
	}
	public String getGoalReviewOtherTextTwoD() {
		return goalReviewOtherTextTwoD;
	}
	public void setGoalReviewOtherTextTwoD(String goalReviewOtherTextTwoD) {
		this.goalReviewOtherTextTwoD = goalReviewOtherTextTwoD;
	}
	public String getGoalReviewOtherTextThreeA() {
		return goalReviewOtherTextThreeA;
	}
	public void setGoalReviewOtherTextThreeA(String goalReviewOtherTextThreeA) {
		this.goalReviewOtherTextThreeA = goalReviewOtherTextThreeA;
	}
	public String getGoalReviewOtherTextThreeB() {
		return goalReviewOtherTextThreeB;
	}

	public void setGoalReviewOtherTextThreeB(String goalReviewOtherTextThreeB) {
		this.goalReviewOtherTextThreeB = goalReviewOtherTextThreeB;
	}

	public String getGoalReviewOtherTextThreeC() {
		return goalReviewOtherTextThreeC;
	}

	public void setGoalReviewOtherTextThreeC(String goalReviewOtherTextThreeC) {
		this.goalReviewOtherTextThreeC = goalReviewOtherTextThreeC;
	}

	public String getGoalReviewOtherTextThreeD() {
		return goalReviewOtherTextThreeD;
	}

	public void setGoalReviewOtherTextThreeD(String goalReviewOtherTextThreeD) {
		this.goalReviewOtherTextThreeD = goalReviewOtherTextThreeD;
	}

	// Returns the achieved flag for cell One A. A false result cannot tell an unreviewed cell from
	// one reviewed and not achieved.
	public boolean isGoalReviewAchievedOneA() {
		return goalReviewAchievedOneA;
	}

	public void setGoalReviewAchievedOneA(boolean goalReviewAchievedOneA) {
		this.goalReviewAchievedOneA = goalReviewAchievedOneA;
	}

	public boolean isGoalReviewAchievedOneB() {
		return goalReviewAchievedOneB;
	}

	public void setGoalReviewAchievedOneB(boolean goalReviewAchievedOneB) {
		this.goalReviewAchievedOneB = goalReviewAchievedOneB;
	}

	public boolean isGoalReviewAchievedOneC() {
		return goalReviewAchievedOneC;
	}

	public void setGoalReviewAchievedOneC(boolean goalReviewAchievedOneC) {
		this.goalReviewAchievedOneC = goalReviewAchievedOneC;
	}

	public boolean isGoalReviewAchievedOneD() {
		return goalReviewAchievedOneD;
	}

	public void setGoalReviewAchievedOneD(boolean goalReviewAchievedOneD) {
		this.goalReviewAchievedOneD = goalReviewAchievedOneD;
	}

	public boolean isGoalReviewAchievedTwoA() {
		return goalReviewAchievedTwoA;
	}

	public void setGoalReviewAchievedTwoA(boolean goalReviewAchievedTwoA) {
		this.goalReviewAchievedTwoA = goalReviewAchievedTwoA;
	}

	public boolean isGoalReviewAchievedTwoB() {
		return goalReviewAchievedTwoB;
	}

	public void setGoalReviewAchievedTwoB(boolean goalReviewAchievedTwoB) {
		this.goalReviewAchievedTwoB = goalReviewAchievedTwoB;
	}

	public boolean isGoalReviewAchievedTwoC() {
		return goalReviewAchievedTwoC;
	}

	public void setGoalReviewAchievedTwoC(boolean goalReviewAchievedTwoC) {
		this.goalReviewAchievedTwoC = goalReviewAchievedTwoC;
	}

	public boolean isGoalReviewAchievedTwoD() {
		return goalReviewAchievedTwoD;
	}

	public void setGoalReviewAchievedTwoD(boolean goalReviewAchievedTwoD) {
		this.goalReviewAchievedTwoD = goalReviewAchievedTwoD;
	}

	public boolean isGoalReviewAchievedThreeA() {
		return goalReviewAchievedThreeA;
	}

	public void setGoalReviewAchievedThreeA(boolean goalReviewAchievedThreeA) {
		this.goalReviewAchievedThreeA = goalReviewAchievedThreeA;
	}

	public boolean isGoalReviewAchievedThreeB() {
		return goalReviewAchievedThreeB;
	}

	public void setGoalReviewAchievedThreeB(boolean goalReviewAchievedThreeB) {
		this.goalReviewAchievedThreeB = goalReviewAchievedThreeB;
	}

	public boolean isGoalReviewAchievedThreeC() {
		return goalReviewAchievedThreeC;
	}

	public void setGoalReviewAchievedThreeC(boolean goalReviewAchievedThreeC) {
		this.goalReviewAchievedThreeC = goalReviewAchievedThreeC;
	}

	public boolean isGoalReviewAchievedThreeD() {
		return goalReviewAchievedThreeD;
	}

	public void setGoalReviewAchievedThreeD(boolean goalReviewAchievedThreeD) {
		this.goalReviewAchievedThreeD = goalReviewAchievedThreeD;
	}

	// Slot 4 of the benchmark, crit, pro and sched groups starts here and runs to the row Four
	// review accessors. It behaves like slots 1 to 3: stored as given, with no check against the
	// other slots.
	public String getInstructionalBenchmark4() {
		return instructionalBenchmark4;
	}

	public void setInstructionalBenchmark4(String instructionalBenchmark4) {
		this.instructionalBenchmark4 = instructionalBenchmark4;
	}

	// Returns slot 4's accuracy text unparsed, under the same rules as critAccuracy1 to
	// critAccuracy3.
	public String getCritAccuracy4() {
		return critAccuracy4;
	}

	public void setCritAccuracy4(String critAccuracy4) {
		this.critAccuracy4 = critAccuracy4;
	}

	public String getCritNumOf4() {
		return critNumOf4;
	}

	public void setCritNumOf4(String critNumOf4) {
		this.critNumOf4 = critNumOf4;
	}

	public String getCritTotal4() {
		return critTotal4;
	}

	public void setCritTotal4(String critTotal4) {
		this.critTotal4 = critTotal4;
	}

	// Slot 4's criterion other flag, false until set. It is stored apart from critOtherText4.
	public boolean isCritOther4() {
		return critOther4;
	}

	public void setCritOther4(boolean critOther4) {
		this.critOther4 = critOther4;
	}

	public String getCritOtherText4() {
		return critOtherText4;
	}

	public void setCritOtherText4(String critOtherText4) {
		this.critOtherText4 = critOtherText4;
	}

	// Slot 4's progress-measure flags are independent booleans, just as in slots 1 to 3, so any
	// mix can be true.
	public boolean isProDataChart4() {
		return proDataChart4;
	}

	public void setProDataChart4(boolean proDataChart4) {
		this.proDataChart4 = proDataChart4;
	}

	public boolean isProTests4() {
		return proTests4;
	}

	public void setProTests4(boolean proTests4) {
		this.proTests4 = proTests4;
	}

	public boolean isProDailyWork4() {
		return proDailyWork4;
	}

	public void setProDailyWork4(boolean proDailyWork4) {
		this.proDailyWork4 = proDailyWork4;
	}

	public boolean isProOther4() {
		return proOther4;
	}

	public void setProOther4(boolean proOther4) {
		this.proOther4 = proOther4;
	}

	public String getProOtherText4() {
		return proOtherText4;
	}

	public void setProOtherText4(String proOtherText4) {
		this.proOtherText4 = proOtherText4;
	}

	// Slot 4's schedule flags are not exclusive: weekly, monthly, quarterly and other can all be
	// true at once.
	public boolean isSchedWeekly4() {
		return schedWeekly4;
	}

	public void setSchedWeekly4(boolean schedWeekly4) {
		this.schedWeekly4 = schedWeekly4;
	}

	public boolean isSchedMonthly4() {
		return schedMonthly4;
	}

	public void setSchedMonthly4(boolean schedMonthly4) {
		this.schedMonthly4 = schedMonthly4;
	}

	public boolean isSchedQuarterly4() {
		return schedQuarterly4;
	}

	public void setSchedQuarterly4(boolean schedQuarterly4) {
		this.schedQuarterly4 = schedQuarterly4;
	}

	public boolean isSchedOther4() {
		return schedOther4;
	}

	public void setSchedOther4(boolean schedOther4) {
		this.schedOther4 = schedOther4;
	}

	public String getSchedOtherText4() {
		return schedOtherText4;
	}

	public void setSchedOtherText4(String schedOtherText4) {
		this.schedOtherText4 = schedOtherText4;
	}

	// Row Four of the review grid starts here, after rows One to Three further up. It has the same
	// seven fields per cell for columns A to D.
	public Date getGoalReviewDateFourA() {
		return goalReviewDateFourA;
	}

	public void setGoalReviewDateFourA(Date goalReviewDateFourA) {
		this.goalReviewDateFourA = goalReviewDateFourA;
	}

	public Date getGoalReviewDateFourB() {
		return goalReviewDateFourB;
	}

	public void setGoalReviewDateFourB(Date goalReviewDateFourB) {
		this.goalReviewDateFourB = goalReviewDateFourB;
	}

	public Date getGoalReviewDateFourC() {
		return goalReviewDateFourC;
	}

	public void setGoalReviewDateFourC(Date goalReviewDateFourC) {
		this.goalReviewDateFourC = goalReviewDateFourC;
	}

	public Date getGoalReviewDateFourD() {
		return goalReviewDateFourD;
	}

	public void setGoalReviewDateFourD(Date goalReviewDateFourD) {
		this.goalReviewDateFourD = goalReviewDateFourD;
	}

	// Returns cell Four A's PctAcc text as stored, with no parsing or range check.
	public String getGoalReviewPctAccFourA() {
		return goalReviewPctAccFourA;
	}

	public void setGoalReviewPctAccFourA(String goalReviewPctAccFourA) {
		this.goalReviewPctAccFourA = goalReviewPctAccFourA;
	}

	public String getGoalReviewPctAccFourB() {
		return goalReviewPctAccFourB;
	}

	public void setGoalReviewPctAccFourB(String goalReviewPctAccFourB) {
		this.goalReviewPctAccFourB = goalReviewPctAccFourB;
	}

	public String getGoalReviewPctAccFourC() {
		return goalReviewPctAccFourC;
	}

	public void setGoalReviewPctAccFourC(String goalReviewPctAccFourC) {
		this.goalReviewPctAccFourC = goalReviewPctAccFourC;
	}

	public String getGoalReviewPctAccFourD() {
		return goalReviewPctAccFourD;
	}

	public void setGoalReviewPctAccFourD(String goalReviewPctAccFourD) {
		this.goalReviewPctAccFourD = goalReviewPctAccFourD;
	}

	public String getGoalReviewNumOfFourA() {
		return goalReviewNumOfFourA;
	}

	public void setGoalReviewNumOfFourA(String goalReviewNumOfFourA) {
		this.goalReviewNumOfFourA = goalReviewNumOfFourA;
	}

	public String getGoalReviewNumOfFourB() {
		return goalReviewNumOfFourB;
	}

	public void setGoalReviewNumOfFourB(String goalReviewNumOfFourB) {
		this.goalReviewNumOfFourB = goalReviewNumOfFourB;
	}

	public String getGoalReviewNumOfFourC() {
		return goalReviewNumOfFourC;
	}

	public void setGoalReviewNumOfFourC(String goalReviewNumOfFourC) {
		this.goalReviewNumOfFourC = goalReviewNumOfFourC;
	}

	public String getGoalReviewNumOfFourD() {
		return goalReviewNumOfFourD;
	}

	public void setGoalReviewNumOfFourD(String goalReviewNumOfFourD) {
		this.goalReviewNumOfFourD = goalReviewNumOfFourD;
	}

	public String getGoalReviewTotalFourA() {
		return goalReviewTotalFourA;
	}

	public void setGoalReviewTotalFourA(String goalReviewTotalFourA) {
		this.goalReviewTotalFourA = goalReviewTotalFourA;
	}

	public String getGoalReviewTotalFourB() {
		return goalReviewTotalFourB;
	}

	public void setGoalReviewTotalFourB(String goalReviewTotalFourB) {
		this.goalReviewTotalFourB = goalReviewTotalFourB;
	}

	public String getGoalReviewTotalFourC() {
		return goalReviewTotalFourC;
	}

	public void setGoalReviewTotalFourC(String goalReviewTotalFourC) {
		this.goalReviewTotalFourC = goalReviewTotalFourC;
	}

	public String getGoalReviewTotalFourD() {
		return goalReviewTotalFourD;
	}

	public void setGoalReviewTotalFourD(String goalReviewTotalFourD) {
		this.goalReviewTotalFourD = goalReviewTotalFourD;
	}

	// Cell Four A's Other flag is independent of goalReviewOtherTextFourA, so the text can outlive
	// a cleared flag.
	public boolean isGoalReviewOtherFourA() {
		return goalReviewOtherFourA;
	}

	public void setGoalReviewOtherFourA(boolean goalReviewOtherFourA) {
		this.goalReviewOtherFourA = goalReviewOtherFourA;
	}

	public boolean isGoalReviewOtherFourB() {
		return goalReviewOtherFourB;
	}

	public void setGoalReviewOtherFourB(boolean goalReviewOtherFourB) {
		this.goalReviewOtherFourB = goalReviewOtherFourB;
	}

	public boolean isGoalReviewOtherFourC() {
		return goalReviewOtherFourC;
	}

	public void setGoalReviewOtherFourC(boolean goalReviewOtherFourC) {
		this.goalReviewOtherFourC = goalReviewOtherFourC;
	}

	public boolean isGoalReviewOtherFourD() {
		return goalReviewOtherFourD;
	}

	public void setGoalReviewOtherFourD(boolean goalReviewOtherFourD) {
		this.goalReviewOtherFourD = goalReviewOtherFourD;
	}

	public String getGoalReviewOtherTextFourA() {
		return goalReviewOtherTextFourA;
	}

	public void setGoalReviewOtherTextFourA(String goalReviewOtherTextFourA) {
		this.goalReviewOtherTextFourA = goalReviewOtherTextFourA;
	}

	public String getGoalReviewOtherTextFourB() {
		return goalReviewOtherTextFourB;
	}

	public void setGoalReviewOtherTextFourB(String goalReviewOtherTextFourB) {
		this.goalReviewOtherTextFourB = goalReviewOtherTextFourB;
	}

	public String getGoalReviewOtherTextFourC() {
		return goalReviewOtherTextFourC;
	}

	public void setGoalReviewOtherTextFourC(String goalReviewOtherTextFourC) {
		this.goalReviewOtherTextFourC = goalReviewOtherTextFourC;
	}

	public String getGoalReviewOtherTextFourD() {
		return goalReviewOtherTextFourD;
	}

	public void setGoalReviewOtherTextFourD(String goalReviewOtherTextFourD) {
		this.goalReviewOtherTextFourD = goalReviewOtherTextFourD;
	}

	// Cell Four A's achieved flag, a primitive defaulting to false, so an unset cell reads the
	// same as one marked not achieved.
	public boolean isGoalReviewAchievedFourA() {
		return goalReviewAchievedFourA;
	}

	public void setGoalReviewAchievedFourA(boolean goalReviewAchievedFourA) {
		this.goalReviewAchievedFourA = goalReviewAchievedFourA;
	}

	public boolean isGoalReviewAchievedFourB() {
		return goalReviewAchievedFourB;
	}

	public void setGoalReviewAchievedFourB(boolean goalReviewAchievedFourB) {
		this.goalReviewAchievedFourB = goalReviewAchievedFourB;
	}

	public boolean isGoalReviewAchievedFourC() {
		return goalReviewAchievedFourC;
	}

	public void setGoalReviewAchievedFourC(boolean goalReviewAchievedFourC) {
		this.goalReviewAchievedFourC = goalReviewAchievedFourC;
	}

	public boolean isGoalReviewAchievedFourD() {
		return goalReviewAchievedFourD;
	}

	public void setGoalReviewAchievedFourD(boolean goalReviewAchievedFourD) {
		this.goalReviewAchievedFourD = goalReviewAchievedFourD;
	}

	// Returns the same literal "Goals" for every instance, whatever the fields hold, so the title
	// never shows whether the section is filled in. Because it overrides the Section method, code
	// that handles sections through the base type gets this title for every goals section.
	@Override
	public String getSectionTitle() {
		return "Goals";
	}

}
