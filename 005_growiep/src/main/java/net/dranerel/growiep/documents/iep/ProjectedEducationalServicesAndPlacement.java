/*
 * Holds the answers for one Projected Educational Services and Placement section as a JPA entity
 * that extends Section and is mapped to table iep_projectededserviceplacement. The state is flat.
 * It has four categories of ten text-and-minutes rows, twelve rows of text, two dates and three
 * time counts plus a total in the Related Services block, per-category minute totals, ee figures
 * and codes, single-char answers and free-text fields, each reached through its own getter and
 * setter. Nearly every setter only stores its argument, so totals stay exactly as callers write
 * them. The one derived value is eeCalcOutsideRegularMinutes: setSpedServicesOutsideGenEdMinutes
 * and setRelatedServicesOutsideGenEdMinutes each overwrite it with the new value plus the other
 * field's current value.
 */
package net.dranerel.growiep.documents.iep;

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
 * The index idxProjEdServiceDoc covers column documentId, so looking up rows by that column need
 * not scan the whole table. The override maps the inherited id attribute to column
 * projedserviceid. updatable = false keeps the provider from writing that column in UPDATE
 * statements, and nullable = false makes generated DDL declare it NOT NULL.
 */
@Entity
@Table(name = "iep_projectededserviceplacement", indexes = {@Index(name = "idxProjEdServiceDoc", columnList = "documentId")})
@AttributeOverrides({@AttributeOverride(name = "id", column = @Column(name = "projedserviceid", updatable = false, nullable = false))})
public class ProjectedEducationalServicesAndPlacement extends Section {

	// Static, so JPA never treats it as persistent state even without @Transient. Every instance
	// and every caller sees the same value 1, and changing it alters no column.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// TemporalType.DATE maps this to a SQL DATE column, so only the calendar date is kept. A Date
	// carrying a time of 14:30 comes back from a reload without that time of day. Null is allowed
	// and leaves the column empty.
	@Temporal (TemporalType.DATE)
	private Date initiationDate;
	
	// Stored date-only like initiationDate. Nothing here checks that it falls on or after
	// initiationDate, so any pair of dates is accepted, including one earlier than the other.
	@Temporal (TemporalType.DATE)
	private Date durationDate;
	
	// Start Section 2: Nature and Location of Services ///////////////////
	//Section 2: General Education Program with No Supplementary Aids or Services
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids1;
	
	// Each of the ten text rows uses columnDefinition TEXT, so generated DDL gives it the
	// database's TEXT type instead of a VARCHAR. Long entries are therefore not held to JPA's
	// default String length of 255.
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids2;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids3;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids4;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids5;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids6;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids7;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids8;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids9;
	
	@Column(columnDefinition = "TEXT")
	private String genEdNoSuppAids10;
	
	// These are primitive ints, so a new instance starts every row at 0 and no row can be null; an
	// unfilled row and a row of zero minutes look the same. Negative numbers are stored as given.
	private int genEdNoSuppAidsMin1;
	private int genEdNoSuppAidsMin2;
	private int genEdNoSuppAidsMin3;
	private int genEdNoSuppAidsMin4;
	private int genEdNoSuppAidsMin5;
	private int genEdNoSuppAidsMin6;
	private int genEdNoSuppAidsMin7;
	private int genEdNoSuppAidsMin8;
	private int genEdNoSuppAidsMin9;
	// The ten Min fields are never summed here. genEdNoSuppAidsMinutes is its own column, changed
	// only by setGenEdNoSuppAidsMinutes, so Min1 = 30 and Min2 = 45 leave that total at whatever
	// was last set, not at 75.
	private int genEdNoSuppAidsMin10;
	
	//Section 3: General Education Program with Supplementary Aids and Services Provided in General Education
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids1;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids2;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids3;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids4;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids5;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids6;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids7;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids8;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids9;
	
	@Column(columnDefinition = "TEXT")
	private String genEdWithSuppAids10;
	
	// Same layout as the genEdNoSuppAidsMin fields: ten independent ints starting at 0, none of
	// which feeds genEdWithSuppAidsMinutes.
	private int genEdWithSuppAidsMin1;
	private int genEdWithSuppAidsMin2;
	private int genEdWithSuppAidsMin3;
	private int genEdWithSuppAidsMin4;
	private int genEdWithSuppAidsMin5;
	private int genEdWithSuppAidsMin6;
	private int genEdWithSuppAidsMin7;
	private int genEdWithSuppAidsMin8;
	private int genEdWithSuppAidsMin9;
	private int genEdWithSuppAidsMin10;
	
	//Section 3: Special Education Classroom within General Education School
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen1;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen2;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen3;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen4;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen5;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen6;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen7;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen8;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen9;
	
	@Column(columnDefinition = "TEXT")
	private String spedWithInGen10;
	
	// Starts at 0 like the other Min rows. spedWithInGenMinutes is not recomputed when any of
	// spedWithInGenMin1 to spedWithInGenMin10 changes.
	private int spedWithInGenMin1;
	private int spedWithInGenMin2;
	private int spedWithInGenMin3;
	private int spedWithInGenMin4;
	private int spedWithInGenMin5;
	private int spedWithInGenMin6;
	private int spedWithInGenMin7;
	private int spedWithInGenMin8;
	private int spedWithInGenMin9;
	private int spedWithInGenMin10;
	
	//Section 4: Special Education Services Outside the General Education Program
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd1;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd2;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd3;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd4;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd5;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd6;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd7;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd8;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd9;
	
	@Column(columnDefinition = "TEXT")
	private String spedServicesOutsideGenEd10;
	
	// These ten rows feed neither spedServicesOutsideGenEdMinutes nor eeCalcOutsideRegularMinutes.
	// Only setSpedServicesOutsideGenEdMinutes moves the outside sum, so editing a row here leaves
	// both totals unchanged.
	private int spedServicesOutsideGenEdMin1;
	private int spedServicesOutsideGenEdMin2;
	private int spedServicesOutsideGenEdMin3;
	private int spedServicesOutsideGenEdMin4;
	private int spedServicesOutsideGenEdMin5;
	private int spedServicesOutsideGenEdMin6;
	private int spedServicesOutsideGenEdMin7;
	private int spedServicesOutsideGenEdMin8;
	private int spedServicesOutsideGenEdMin9;
	private int spedServicesOutsideGenEdMin10;
	
	// All five flags start true through their field initializers, which run in the no-argument
	// constructor; when a row is loaded, the stored values replace these defaults. None of the
	// setters here consult the flags. setSpedServicesOutsideGenEdMinutes, for example, updates the
	// outside sum whether autoCalculateSpedServicesOutsideGenEd is true or false.
	private boolean autoCalculateRelatedServices = true;
	private boolean autoCalculateGenEdNoSuppAids = true;
	private boolean autoCalculateGenEdWithSuppAids = true;
	private boolean autoCalculateSpedWithInGen = true;
	private boolean autoCalculateSpedServicesOutsideGenEd = true;

	// End Section 2: Nature and Location of Services /////////////////////
	
	//Start Total section
	private int genEdNoSuppAidsMinutes;
	// Like genEdNoSuppAidsMinutes, this total is plain stored state with no link to its Min rows.
	// It and spedWithInGenMinutes both start at 0 on a new instance.
	private int genEdWithSuppAidsMinutes;
	private int spedWithInGenMinutes;
	//End Total section
	
	// Start Related Services /////////////////////////////////////////////
	
	@Column(columnDefinition = "TEXT")
	private String rsDesc01;
	// The twelve rsDesc rows use TEXT columns like the placement rows. Their numbers run 01 to 12
	// with a leading zero, unlike the 1 to 10 numbering above, so accessor names must carry both
	// digits.
	@Column(columnDefinition = "TEXT")
	private String rsDesc02;
	@Column(columnDefinition = "TEXT")
	private String rsDesc03;
	@Column(columnDefinition = "TEXT")
	private String rsDesc04;
	@Column(columnDefinition = "TEXT")
	private String rsDesc05;
	@Column(columnDefinition = "TEXT")
	private String rsDesc06;
	@Column(columnDefinition = "TEXT")
	private String rsDesc07;
	
	@Column(columnDefinition = "TEXT")
	private String rsDesc08;	
	@Column(columnDefinition = "TEXT")
	private String rsDesc09;	
	@Column(columnDefinition = "TEXT")
	private String rsDesc10;	
	@Column(columnDefinition = "TEXT")
	private String rsDesc11;	
	@Column(columnDefinition = "TEXT")
	private String rsDesc12;
	
	// Each rsInitDate row is a date-only column. rsInitDate01 shares only its number suffix with
	// rsDesc01, rsAntiDate01, rsTimeCon01, rsTimeInt01, rsTimeDir01 and rsTimeTotal01, because the
	// class holds them as separate fields rather than as one row object.
	@Temporal (TemporalType.DATE)
	private Date rsInitDate01;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate02;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate03;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate04;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate05;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate06;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate07;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate08;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate09;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate10;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate11;
	
	@Temporal (TemporalType.DATE)
	private Date rsInitDate12;
	
	// rsAntiDate rows are stored date-only like rsInitDate. No code here compares an rsAntiDate
	// with the rsInitDate of the same number, so either may be null or earlier than the other.
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate01;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate02;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate03;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate04;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate05;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate06;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate07;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate08;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate09;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate10;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate11;
	
	@Temporal (TemporalType.DATE)
	private Date rsAntiDate12;
	
	// Primitive ints, so each of the twelve rsTimeCon values starts at 0 and can never be null.
	private int rsTimeCon01;
	private int rsTimeCon02;
	private int rsTimeCon03;
	private int rsTimeCon04;
	private int rsTimeCon05;
	private int rsTimeCon06;
	private int rsTimeCon07;
	private int rsTimeCon08;
	private int rsTimeCon09;
	private int rsTimeCon10;
	private int rsTimeCon11;
	private int rsTimeCon12;
	// rsTimeInt rows follow the same rules as rsTimeCon: each is an int with default 0, stored
	// exactly as given.
	private int rsTimeInt01;
	private int rsTimeInt02;
	private int rsTimeInt03;
	private int rsTimeInt04;
	private int rsTimeInt05;
	private int rsTimeInt06;
	private int rsTimeInt07;
	private int rsTimeInt08;
	private int rsTimeInt09;
	private int rsTimeInt10;
	private int rsTimeInt11;
	private int rsTimeInt12;
	// rsTimeDir rows also default to 0 and accept any int, including negative values.
	private int rsTimeDir01;
	private int rsTimeDir02;
	private int rsTimeDir03;
	private int rsTimeDir04;
	private int rsTimeDir05;
	private int rsTimeDir06;
	private int rsTimeDir07;
	private int rsTimeDir08;
	private int rsTimeDir09;
	private int rsTimeDir10;
	private int rsTimeDir11;
	private int rsTimeDir12;
	
	// rsTimeTotal rows are stored on their own, and no setter here adds rsTimeCon, rsTimeInt or
	// rsTimeDir into them. With rsTimeCon01 = 30 and rsTimeDir01 = 60, rsTimeTotal01 stays 0 until
	// setRsTimeTotal01 is called.
	private int rsTimeTotal01;
	private int rsTimeTotal02;
	private int rsTimeTotal03;
	private int rsTimeTotal04;
	private int rsTimeTotal05;
	private int rsTimeTotal06;
	private int rsTimeTotal07;
	private int rsTimeTotal08;
	private int rsTimeTotal09;
	private int rsTimeTotal10;
	private int rsTimeTotal11;
	private int rsTimeTotal12;
	
	//End Related Services
	
	//Start Section 4
	private int spedServicesOutsideGenEdMinutes;
	// This field and spedServicesOutsideGenEdMinutes are the two inputs to
	// eeCalcOutsideRegularMinutes, and their setters add them together. Both start at 0, so on a
	// fresh instance the outside total of 0 agrees with their sum.
	private int relatedServicesOutsideGenEdMinutes;
	// End Section 4
	
	private int eeCalcRegularEarlyMinutes;
	
	// eeCalcRegularEarlyMinutes and this field change only through their own setters; nothing here
	// derives them from the category totals.
	private int eeCalcOutsideRegularEarlyMinutes;
	
	// Not derived from genEdNoSuppAidsMinutes, genEdWithSuppAidsMinutes or spedWithInGenMinutes.
	// It holds whatever setEeCalcRegularMinutes last stored.
	private int eeCalcRegularMinutes;
	
	// The only field in the class that other setters write. setSpedServicesOutsideGenEdMinutes and
	// setRelatedServicesOutsideGenEdMinutes both replace it with the sum of the two outside minute
	// fields, and setEeCalcOutsideRegularMinutes can overwrite it directly.
	private int eeCalcOutsideRegularMinutes;
	
	// A whole int, not a fraction. Nothing here checks that it lies between 0 and 100 or derives
	// it from the minute fields.
	private int eeYoungPctSE;	
	
	// Independent of eeYoungPctSE; the class does not keep the two adding up to any total.
	private int eeYoungPctRE;	
	
	// @Deprecated only produces compile-time warnings for Java callers, and JPA still maps the
	// field. It therefore keeps its column and is still read and written through getEeOldPctSE and
	// setEeOldPctSE, neither of which is marked deprecated.
	@Deprecated
	private int eeOldPctSE;	
	
	// Stored independently of eeOldPctSE; no code here keeps the two in step.
	private int eeOldPctRE;
	
	// A plain stored int, not recomputed from the general education minute fields.
	private int eeOldTotalMinutesInGenEd;
	
	// Has no column annotation, so it takes the provider's default String mapping, whose JPA
	// default length is 255, unlike the TEXT columns above.
	private String eeOldEECode;
	
	// Mapped like eeOldEECode. Its setter stores any string, including null, without checking the
	// format.
	private String eeYoungEECode;
	
	// End LRE Code Calculations //////////////////////////////////////////
	
	//Start Section 5: Special Considerations for Placement
	
	private char envConsidSpedClasses;
	private char envConsidNonAcadClasses;
	private char envConsidAttendSchool;
	
	@Column(columnDefinition = "TEXT")
	private String envConsidSpedClassesText;
	@Column(columnDefinition = "TEXT")
	private String envConsidNonAcadClassesText;
	@Column(columnDefinition = "TEXT")
	private String envConsidAttendSchoolText;
	
	private char childDeafParentsInformed;
	
	//End Section 5: Special Considerations for Placement
	
	//Start Section 6: Considerations for Placement in a Regular Education Setting
	
	@Column(columnDefinition = "TEXT")
	private String placementOptionsConsidered1;
	// placementOptionsConsidered rows 1 to 3 are TEXT columns. potentiallyHarmful and
	// placementAccepted use the same 1 to 3 numbering, linked only by name.
	@Column(columnDefinition = "TEXT")
	private String placementOptionsConsidered2;
	@Column(columnDefinition = "TEXT")
	private String placementOptionsConsidered3;
	
	// length = 600 sets the column size in generated DDL. The setter does not check length, so the
	// database decides whether a string of 601 characters is rejected or cut off.
	@Column(length = 600)
	private String potentiallyHarmful1;
	@Column(length = 600)
	private String potentiallyHarmful2;
	@Column(length = 600)
	private String potentiallyHarmful3;
	
	private char placementAccepted1;
	private char placementAccepted2;
	private char placementAccepted3;
	
	//End Consider Placement in a Regular Education Setting
	
	//Start Other Considerations
	
	private char transToAndFrom;
	private char transAroundSchool;
	private char transSpecializedEquipment;
	
	// A TEXT column, so a long note is not held to the default 255-character length.
	@Column(columnDefinition = "TEXT")
	private String transText;
	
	// End Other Considerations
	
	
	
	public ProjectedEducationalServicesAndPlacement(){
		
		
		
	}

	
	// Returns the stored Date object itself, so a caller that mutates it also changes this
	// entity's value.
	public Date getInitiationDate() {
		return initiationDate;
	}

	// Keeps the caller's Date reference as-is, so later changes the caller makes to that object
	// also show up here. Passing null clears the value.
	public void setInitiationDate(Date initiationDate) {
		this.initiationDate = initiationDate;
	}

	// Shares the stored reference in the same way as getInitiationDate.
	public Date getDurationDate() {
		return durationDate;
	}

	// Accepts any Date or null, with no ordering check against initiationDate.
	public void setDurationDate(Date durationDate) {
		this.durationDate = durationDate;
	}

	// The total is 0 until set, and changing the genEdNoSuppAidsMin rows does not move it.
	public int getGenEdNoSuppAidsMinutes(){
		
		return genEdNoSuppAidsMinutes;
	}
	
	// Stores the total as given and recomputes no other field, unlike
	// setSpedServicesOutsideGenEdMinutes.
	public void setGenEdNoSuppAidsMinutes(int genEdNoSuppAidsMinutes){
		
		this.genEdNoSuppAidsMinutes = genEdNoSuppAidsMinutes;
		
	}
	// Reads the stored total, which is independent of genEdWithSuppAidsMin1 through
	// genEdWithSuppAidsMin10.
	public int getGenEdWithSuppAidsMinutes(){
		
		return genEdWithSuppAidsMinutes;
	}
	
	// Plain assignment; the outside sum and the ee fields are left untouched.
	public void setGenEdWithSuppAidsMinutes(int genEdWithSuppAidsMinutes){
		
		this.genEdWithSuppAidsMinutes = genEdWithSuppAidsMinutes;
		
	}
	
	// Returns the last stored value, 0 on a new instance.
	public int getSpedWithInGenMinutes(){
		
		return spedWithInGenMinutes;
	}
	
	// Stores the value without touching eeCalcRegularMinutes or any other ee field.
	public void setSpedWithInGenMinutes(int spedWithInGenMinutes){
		
		this.spedWithInGenMinutes = spedWithInGenMinutes;
		
	}

	// Its value also acts as an input when setRelatedServicesOutsideGenEdMinutes computes the
	// outside sum.
	public int getSpedServicesOutsideGenEdMinutes() {
		return spedServicesOutsideGenEdMinutes;
	}


	// Writes the outside sum before storing the new value. The sum takes the argument directly and
	// the related minutes from the other field, so swapping the two lines would not change the
	// result. Example: related 30 and an argument of 120 give eeCalcOutsideRegularMinutes 150.
	public void setSpedServicesOutsideGenEdMinutes(int spedServicesOutsideGenEdMinutes) {
		
		// Plain int addition: if two values are near Integer.MAX_VALUE, the sum wraps to a
		// negative number and no error is raised.
		this.setEeCalcOutsideRegularMinutes(spedServicesOutsideGenEdMinutes + this.getRelatedServicesOutsideGenEdMinutes());
		this.spedServicesOutsideGenEdMinutes = spedServicesOutsideGenEdMinutes;
	}


	// setSpedServicesOutsideGenEdMinutes reads this value through this getter when it forms the
	// outside sum.
	public int getRelatedServicesOutsideGenEdMinutes() {
		return relatedServicesOutsideGenEdMinutes;
	}


	// Mirrors setSpedServicesOutsideGenEdMinutes, taking the new argument plus the current
	// spedServicesOutsideGenEdMinutes. On a fresh instance, sped 120 followed by related 30 gives
	// 120 + 0 = 120 and then 30 + 120 = 150. The reverse order gives 30 and then 150, so both
	// orders end at the same total.
	public void setRelatedServicesOutsideGenEdMinutes(int relatedServicesOutsideGenEdMinutes) {
		this.setEeCalcOutsideRegularMinutes(relatedServicesOutsideGenEdMinutes + this.getSpedServicesOutsideGenEdMinutes());
		// Storing after the sum is safe because the sum already used the argument rather than this
		// field.
		this.relatedServicesOutsideGenEdMinutes = relatedServicesOutsideGenEdMinutes;
	}


	public int getEeCalcRegularEarlyMinutes() {
		return eeCalcRegularEarlyMinutes;
	}


	// Plain setter; unlike eeCalcOutsideRegularMinutes, this field is written by no other setter.
	public void setEeCalcRegularEarlyMinutes(int eeCalcRegularEarlyMinutes) {
		this.eeCalcRegularEarlyMinutes = eeCalcRegularEarlyMinutes;
	}


	public int getEeCalcOutsideRegularEarlyMinutes() {
		return eeCalcOutsideRegularEarlyMinutes;
	}


	// Stores the value as given, with no link to the outside-minutes sum.
	public void setEeCalcOutsideRegularEarlyMinutes(int eeCalcOutsideRegularEarlyMinutes) {
		this.eeCalcOutsideRegularEarlyMinutes = eeCalcOutsideRegularEarlyMinutes;
	}


	public int getEeCalcRegularMinutes() {
		return eeCalcRegularMinutes;
	}


	// Nothing recomputes this value afterwards, so it stays as set until this setter runs again.
	public void setEeCalcRegularMinutes(int eeCalcRegularMinutes) {
		this.eeCalcRegularMinutes = eeCalcRegularMinutes;
	}


	// Returns whichever write came last: the direct setter or one of the two outside-minutes
	// setters.
	public int getEeCalcOutsideRegularMinutes() {
		return eeCalcOutsideRegularMinutes;
	}


	// A direct call replaces the derived sum until the next call to either outside setter.
	// Example: after sped 120 and related 30 give 150, setting 200 here holds until
	// setSpedServicesOutsideGenEdMinutes or setRelatedServicesOutsideGenEdMinutes runs and writes
	// the sum again.
	public void setEeCalcOutsideRegularMinutes(int eeCalcOutsideRegularMinutes) {
		this.eeCalcOutsideRegularMinutes = eeCalcOutsideRegularMinutes;
	}
	
	public char getEnvConsidSpedClasses() {
		return envConsidSpedClasses;
	}


	// Stores any char; the class defines no list of allowed answers.
	public void setEnvConsidSpedClasses(char envConsidSpedClasses) {
		this.envConsidSpedClasses = envConsidSpedClasses;
	}


	public char getEnvConsidNonAcadClasses() {
		return envConsidNonAcadClasses;
	}


	public void setEnvConsidNonAcadClasses(char envConsidNonAcadClasses) {
		this.envConsidNonAcadClasses = envConsidNonAcadClasses;
	}


	public char getEnvConsidAttendSchool() {
		return envConsidAttendSchool;
	}


	public void setEnvConsidAttendSchool(char envConsidAttendSchool) {
		this.envConsidAttendSchool = envConsidAttendSchool;
	}


	// May return null. The text does not depend on envConsidSpedClasses, and that char does not
	// depend on the text.
	public String getEnvConsidSpedClassesText() {
		return envConsidSpedClassesText;
	}


	// Stores the string unchanged; no trimming or length check applies before it reaches the TEXT
	// column.
	public void setEnvConsidSpedClassesText(String envConsidSpedClassesText) {
		this.envConsidSpedClassesText = envConsidSpedClassesText;
	}


	public String getEnvConsidNonAcadClassesText() {
		return envConsidNonAcadClassesText;
	}


	public void setEnvConsidNonAcadClassesText(String envConsidNonAcadClassesText) {
		this.envConsidNonAcadClassesText = envConsidNonAcadClassesText;
	}


	public String getEnvConsidAttendSchoolText() {
		return envConsidAttendSchoolText;
	}


	public void setEnvConsidAttendSchoolText(String envConsidAttendSchoolText) {
		this.envConsidAttendSchoolText = envConsidAttendSchoolText;
	}


	public char getChildDeafParentsInformed() {
		return childDeafParentsInformed;
	}


	// Accepts any char without validation, like the other single-char setters.
	public void setChildDeafParentsInformed(char childDeafParentsInformed) {
		this.childDeafParentsInformed = childDeafParentsInformed;
	}


	public String getPlacementOptionsConsidered1() {
		return placementOptionsConsidered1;
	}


	// The three placementOptionsConsidered setters are independent; filling row 3 does not require
	// rows 1 or 2.
	public void setPlacementOptionsConsidered1(String placementOptionsConsidered1) {
		this.placementOptionsConsidered1 = placementOptionsConsidered1;
	}


	public String getPlacementOptionsConsidered2() {
		return placementOptionsConsidered2;
	}


	public void setPlacementOptionsConsidered2(String placementOptionsConsidered2) {
		this.placementOptionsConsidered2 = placementOptionsConsidered2;
	}


	public String getPlacementOptionsConsidered3() {
		return placementOptionsConsidered3;
	}


	public void setPlacementOptionsConsidered3(String placementOptionsConsidered3) {
		this.placementOptionsConsidered3 = placementOptionsConsidered3;
	}


	public String getPotentiallyHarmful1() {
		return potentiallyHarmful1;
	}


	// Does not enforce the 600-character column length; an over-long value is passed on to the
	// database as it is.
	public void setPotentiallyHarmful1(String potentiallyHarmful1) {
		this.potentiallyHarmful1 = potentiallyHarmful1;
	}


	public String getPotentiallyHarmful2() {
		return potentiallyHarmful2;
	}


	// Same unchecked storage as setPotentiallyHarmful1, against a column of length 600.
	public void setPotentiallyHarmful2(String potentiallyHarmful2) {
		this.potentiallyHarmful2 = potentiallyHarmful2;
	}


	public String getPotentiallyHarmful3() {
		return potentiallyHarmful3;
	}


	public void setPotentiallyHarmful3(String potentiallyHarmful3) {
		this.potentiallyHarmful3 = potentiallyHarmful3;
	}


	public char getPlacementAccepted1() {
		return placementAccepted1;
	}


	// No check ties this answer to the text in row 1; any char is kept.
	public void setPlacementAccepted1(char placementAccepted1) {
		this.placementAccepted1 = placementAccepted1;
	}


	public char getPlacementAccepted2() {
		return placementAccepted2;
	}


	public void setPlacementAccepted2(char placementAccepted2) {
		this.placementAccepted2 = placementAccepted2;
	}


	public char getPlacementAccepted3() {
		return placementAccepted3;
	}


	public void setPlacementAccepted3(char placementAccepted3) {
		this.placementAccepted3 = placementAccepted3;
	}


	public char getTransToAndFrom() {
		return transToAndFrom;
	}


	// Stores any char; the three trans flags do not affect one another or transText.
	public void setTransToAndFrom(char transToAndFrom) {
		this.transToAndFrom = transToAndFrom;
	}


	public char getTransAroundSchool() {
		return transAroundSchool;
	}


	public void setTransAroundSchool(char transAroundSchool) {
		this.transAroundSchool = transAroundSchool;
	}


	public char getTransSpecializedEquipment() {
		return transSpecializedEquipment;
	}


	public void setTransSpecializedEquipment(char transSpecializedEquipment) {
		this.transSpecializedEquipment = transSpecializedEquipment;
	}


	public String getTransText() {
		return transText;
	}


	// Accepts null or a string of any length for the TEXT column.
	public void setTransText(String transText) {
		this.transText = transText;
	}


	// Reads the stored int as written; nothing derives it from the minute fields.
	public int getEeYoungPctSE() {
		return eeYoungPctSE;
	}


	// Stores the value with no range check, so 150 or -5 is kept as given.
	public void setEeYoungPctSE(int eeYoungPctSE) {
		this.eeYoungPctSE = eeYoungPctSE;
	}


	public int getEeYoungPctRE() {
		return eeYoungPctRE;
	}


	public void setEeYoungPctRE(int eeYoungPctRE) {
		this.eeYoungPctRE = eeYoungPctRE;
	}


	public String getEeYoungEECode() {
		return eeYoungEECode;
	}


	// The code string is stored without parsing or validation.
	public void setEeYoungEECode(String eeYoungEECode) {
		this.eeYoungEECode = eeYoungEECode;
	}


	// Works normally despite the field's @Deprecated mark, and the method itself carries no
	// deprecation, so callers get no warning.
	public int getEeOldPctSE() {
		return eeOldPctSE;
	}


	// Still writes the mapped column, so values set here persist like any other field.
	public void setEeOldPctSE(int eeOldPctSE) {
		this.eeOldPctSE = eeOldPctSE;
	}


	public int getEeOldPctRE() {
		return eeOldPctRE;
	}


	public void setEeOldPctRE(int eeOldPctRE) {
		this.eeOldPctRE = eeOldPctRE;
	}


	public String getEeOldEECode() {
		return eeOldEECode;
	}


	// Stores any string, null included; no format is enforced.
	public void setEeOldEECode(String eeOldEECode) {
		this.eeOldEECode = eeOldEECode;
	}


	// The value may be null for rows the caller never filled.
	public String getRsDesc01() {
		return rsDesc01;
	}


	// Any text length is accepted for the TEXT column behind rsDesc01.
	public void setRsDesc01(String rsDesc01) {
		this.rsDesc01 = rsDesc01;
	}


	public String getRsDesc02() {
		return rsDesc02;
	}


	public void setRsDesc02(String rsDesc02) {
		this.rsDesc02 = rsDesc02;
	}


	public String getRsDesc03() {
		return rsDesc03;
	}


	public void setRsDesc03(String rsDesc03) {
		this.rsDesc03 = rsDesc03;
	}


	public String getRsDesc04() {
		return rsDesc04;
	}


	public void setRsDesc04(String rsDesc04) {
		this.rsDesc04 = rsDesc04;
	}


	public String getRsDesc05() {
		return rsDesc05;
	}


	public void setRsDesc05(String rsDesc05) {
		this.rsDesc05 = rsDesc05;
	}


	public String getRsDesc06() {
		return rsDesc06;
	}


	public void setRsDesc06(String rsDesc06) {
		this.rsDesc06 = rsDesc06;
	}


	public String getRsDesc07() {
		return rsDesc07;
	}


	public void setRsDesc07(String rsDesc07) {
		this.rsDesc07 = rsDesc07;
	}


	public String getRsDesc08() {
		return rsDesc08;
	}


	public void setRsDesc08(String rsDesc08) {
		this.rsDesc08 = rsDesc08;
	}


	public String getRsDesc09() {
		return rsDesc09;
	}


	public void setRsDesc09(String rsDesc09) {
		this.rsDesc09 = rsDesc09;
	}


	public String getRsDesc10() {
		return rsDesc10;
	}


	public void setRsDesc10(String rsDesc10) {
		this.rsDesc10 = rsDesc10;
	}


	public String getRsDesc11() {
		return rsDesc11;
	}


	public void setRsDesc11(String rsDesc11) {
		this.rsDesc11 = rsDesc11;
	}


	public String getRsDesc12() {
		return rsDesc12;
	}


	// rsDesc12 is the last of the twelve description rows; no thirteenth row exists in this class.
	public void setRsDesc12(String rsDesc12) {
		this.rsDesc12 = rsDesc12;
	}


	// Returns the stored Date object itself, so mutating it changes this entity's rsInitDate01.
	public Date getRsInitDate01() {
		return rsInitDate01;
	}


	// Keeps the caller's reference. The column holds only the date, so a time of day set here is
	// lost after a reload.
	public void setRsInitDate01(Date rsInitDate01) {
		this.rsInitDate01 = rsInitDate01;
	}


	public Date getRsInitDate02() {
		return rsInitDate02;
	}


	public void setRsInitDate02(Date rsInitDate02) {
		this.rsInitDate02 = rsInitDate02;
	}


	public Date getRsInitDate03() {
		return rsInitDate03;
	}


	public void setRsInitDate03(Date rsInitDate03) {
		this.rsInitDate03 = rsInitDate03;
	}


	public Date getRsInitDate04() {
		return rsInitDate04;
	}


	public void setRsInitDate04(Date rsInitDate04) {
		this.rsInitDate04 = rsInitDate04;
	}


	public Date getRsInitDate05() {
		return rsInitDate05;
	}


	public void setRsInitDate05(Date rsInitDate05) {
		this.rsInitDate05 = rsInitDate05;
	}


	public Date getRsInitDate06() {
		return rsInitDate06;
	}


	public void setRsInitDate06(Date rsInitDate06) {
		this.rsInitDate06 = rsInitDate06;
	}


	public Date getRsInitDate07() {
		return rsInitDate07;
	}


	public void setRsInitDate07(Date rsInitDate07) {
		this.rsInitDate07 = rsInitDate07;
	}


	public Date getRsInitDate08() {
		return rsInitDate08;
	}


	public void setRsInitDate08(Date rsInitDate08) {
		this.rsInitDate08 = rsInitDate08;
	}


	public Date getRsInitDate09() {
		return rsInitDate09;
	}


	public void setRsInitDate09(Date rsInitDate09) {
		this.rsInitDate09 = rsInitDate09;
	}


	public Date getRsInitDate10() {
		return rsInitDate10;
	}


	public void setRsInitDate10(Date rsInitDate10) {
		this.rsInitDate10 = rsInitDate10;
	}


	public Date getRsInitDate11() {
		return rsInitDate11;
	}


	public void setRsInitDate11(Date rsInitDate11) {
		this.rsInitDate11 = rsInitDate11;
	}


	public Date getRsInitDate12() {
		return rsInitDate12;
	}


	public void setRsInitDate12(Date rsInitDate12) {
		this.rsInitDate12 = rsInitDate12;
	}


	// The shared-reference rule of the rsInitDate getters applies here as well.
	public Date getRsAntiDate01() {
		return rsAntiDate01;
	}


	// No check that rsAntiDate01 follows rsInitDate01; any Date or null is stored.
	public void setRsAntiDate01(Date rsAntiDate01) {
		this.rsAntiDate01 = rsAntiDate01;
	}


	public Date getRsAntiDate02() {
		return rsAntiDate02;
	}


	public void setRsAntiDate02(Date rsAntiDate02) {
		this.rsAntiDate02 = rsAntiDate02;
	}


	public Date getRsAntiDate03() {
		return rsAntiDate03;
	}


	public void setRsAntiDate03(Date rsAntiDate03) {
		this.rsAntiDate03 = rsAntiDate03;
	}


	public Date getRsAntiDate04() {
		return rsAntiDate04;
	}


	public void setRsAntiDate04(Date rsAntiDate04) {
		this.rsAntiDate04 = rsAntiDate04;
	}


	public Date getRsAntiDate05() {
		return rsAntiDate05;
	}


	public void setRsAntiDate05(Date rsAntiDate05) {
		this.rsAntiDate05 = rsAntiDate05;
	}


	public Date getRsAntiDate06() {
		return rsAntiDate06;
	}


	public void setRsAntiDate06(Date rsAntiDate06) {
		this.rsAntiDate06 = rsAntiDate06;
	}


	public Date getRsAntiDate07() {
		return rsAntiDate07;
	}


	public void setRsAntiDate07(Date rsAntiDate07) {
		this.rsAntiDate07 = rsAntiDate07;
	}


	public Date getRsAntiDate08() {
		return rsAntiDate08;
	}


	public void setRsAntiDate08(Date rsAntiDate08) {
		this.rsAntiDate08 = rsAntiDate08;
	}


	public Date getRsAntiDate09() {
		return rsAntiDate09;
	}


	public void setRsAntiDate09(Date rsAntiDate09) {
		this.rsAntiDate09 = rsAntiDate09;
	}


	public Date getRsAntiDate10() {
		return rsAntiDate10;
	}


	public void setRsAntiDate10(Date rsAntiDate10) {
		this.rsAntiDate10 = rsAntiDate10;
	}


	public Date getRsAntiDate11() {
		return rsAntiDate11;
	}


	public void setRsAntiDate11(Date rsAntiDate11) {
		this.rsAntiDate11 = rsAntiDate11;
	}


	public Date getRsAntiDate12() {
		return rsAntiDate12;
	}


	// Stores the twelfth anticipated date exactly as given, date part only once persisted.
	public void setRsAntiDate12(Date rsAntiDate12) {
		this.rsAntiDate12 = rsAntiDate12;
	}


	// Starts at 0 on a new instance.
	public int getRsTimeCon01() {
		return rsTimeCon01;
	}


	// Does not update rsTimeTotal01; the total changes only through setRsTimeTotal01.
	public void setRsTimeCon01(int rsTimeCon01) {
		this.rsTimeCon01 = rsTimeCon01;
	}


	public int getRsTimeCon02() {
		return rsTimeCon02;
	}


	public void setRsTimeCon02(int rsTimeCon02) {
		this.rsTimeCon02 = rsTimeCon02;
	}


	public int getRsTimeCon03() {
		return rsTimeCon03;
	}


	public void setRsTimeCon03(int rsTimeCon03) {
		this.rsTimeCon03 = rsTimeCon03;
	}


	public int getRsTimeCon04() {
		return rsTimeCon04;
	}


	public void setRsTimeCon04(int rsTimeCon04) {
		this.rsTimeCon04 = rsTimeCon04;
	}


	public int getRsTimeCon05() {
		return rsTimeCon05;
	}


	public void setRsTimeCon05(int rsTimeCon05) {
		this.rsTimeCon05 = rsTimeCon05;
	}


	public int getRsTimeCon06() {
		return rsTimeCon06;
	}


	public void setRsTimeCon06(int rsTimeCon06) {
		this.rsTimeCon06 = rsTimeCon06;
	}


	public int getRsTimeCon07() {
		return rsTimeCon07;
	}


	public void setRsTimeCon07(int rsTimeCon07) {
		this.rsTimeCon07 = rsTimeCon07;
	}


	public int getRsTimeCon08() {
		return rsTimeCon08;
	}


	public void setRsTimeCon08(int rsTimeCon08) {
		this.rsTimeCon08 = rsTimeCon08;
	}


	public int getRsTimeCon09() {
		return rsTimeCon09;
	}


	public void setRsTimeCon09(int rsTimeCon09) {
		this.rsTimeCon09 = rsTimeCon09;
	}


	public int getRsTimeCon10() {
		return rsTimeCon10;
	}


	public void setRsTimeCon10(int rsTimeCon10) {
		this.rsTimeCon10 = rsTimeCon10;
	}


	public int getRsTimeCon11() {
		return rsTimeCon11;
	}


	public void setRsTimeCon11(int rsTimeCon11) {
		this.rsTimeCon11 = rsTimeCon11;
	}


	public int getRsTimeCon12() {
		return rsTimeCon12;
	}


	public void setRsTimeCon12(int rsTimeCon12) {
		this.rsTimeCon12 = rsTimeCon12;
	}


	public int getRsTimeInt01() {
		return rsTimeInt01;
	}


	// rsTimeTotal01 keeps its old value after this call.
	public void setRsTimeInt01(int rsTimeInt01) {
		this.rsTimeInt01 = rsTimeInt01;
	}


	public int getRsTimeInt02() {
		return rsTimeInt02;
	}


	public void setRsTimeInt02(int rsTimeInt02) {
		this.rsTimeInt02 = rsTimeInt02;
	}


	public int getRsTimeInt03() {
		return rsTimeInt03;
	}


	public void setRsTimeInt03(int rsTimeInt03) {
		this.rsTimeInt03 = rsTimeInt03;
	}


	public int getRsTimeInt04() {
		return rsTimeInt04;
	}


	public void setRsTimeInt04(int rsTimeInt04) {
		this.rsTimeInt04 = rsTimeInt04;
	}


	public int getRsTimeInt05() {
		return rsTimeInt05;
	}


	public void setRsTimeInt05(int rsTimeInt05) {
		this.rsTimeInt05 = rsTimeInt05;
	}


	public int getRsTimeInt06() {
		return rsTimeInt06;
	}


	public void setRsTimeInt06(int rsTimeInt06) {
		this.rsTimeInt06 = rsTimeInt06;
	}


	public int getRsTimeInt07() {
		return rsTimeInt07;
	}


	public void setRsTimeInt07(int rsTimeInt07) {
		this.rsTimeInt07 = rsTimeInt07;
	}


	public int getRsTimeInt08() {
		return rsTimeInt08;
	}


	public void setRsTimeInt08(int rsTimeInt08) {
		this.rsTimeInt08 = rsTimeInt08;
	}


	public int getRsTimeInt09() {
		return rsTimeInt09;
	}


	public void setRsTimeInt09(int rsTimeInt09) {
		this.rsTimeInt09 = rsTimeInt09;
	}


	public int getRsTimeInt10() {
		return rsTimeInt10;
	}


	public void setRsTimeInt10(int rsTimeInt10) {
		this.rsTimeInt10 = rsTimeInt10;
	}


	public int getRsTimeInt11() {
		return rsTimeInt11;
	}


	public void setRsTimeInt11(int rsTimeInt11) {
		this.rsTimeInt11 = rsTimeInt11;
	}


	public int getRsTimeInt12() {
		return rsTimeInt12;
	}


	public void setRsTimeInt12(int rsTimeInt12) {
		this.rsTimeInt12 = rsTimeInt12;
	}


	public int getRsTimeDir01() {
		return rsTimeDir01;
	}


	// Like the Con and Int setters, it leaves rsTimeTotal01 and the outside sum untouched.
	public void setRsTimeDir01(int rsTimeDir01) {
		this.rsTimeDir01 = rsTimeDir01;
	}


	public int getRsTimeDir02() {
		return rsTimeDir02;
	}


	public void setRsTimeDir02(int rsTimeDir02) {
		this.rsTimeDir02 = rsTimeDir02;
	}


	public int getRsTimeDir03() {
		return rsTimeDir03;
	}


	public void setRsTimeDir03(int rsTimeDir03) {
		this.rsTimeDir03 = rsTimeDir03;
	}


	public int getRsTimeDir04() {
		return rsTimeDir04;
	}


	public void setRsTimeDir04(int rsTimeDir04) {
		this.rsTimeDir04 = rsTimeDir04;
	}


	public int getRsTimeDir05() {
		return rsTimeDir05;
	}


	public void setRsTimeDir05(int rsTimeDir05) {
		this.rsTimeDir05 = rsTimeDir05;
	}


	public int getRsTimeDir06() {
		return rsTimeDir06;
	}


	public void setRsTimeDir06(int rsTimeDir06) {
		this.rsTimeDir06 = rsTimeDir06;
	}


	public int getRsTimeDir07() {
		return rsTimeDir07;
	}


	public void setRsTimeDir07(int rsTimeDir07) {
		this.rsTimeDir07 = rsTimeDir07;
	}


	public int getRsTimeDir08() {
		return rsTimeDir08;
	}


	public void setRsTimeDir08(int rsTimeDir08) {
		this.rsTimeDir08 = rsTimeDir08;
	}


	public int getRsTimeDir09() {
		return rsTimeDir09;
	}


	public void setRsTimeDir09(int rsTimeDir09) {
		this.rsTimeDir09 = rsTimeDir09;
	}


	public int getRsTimeDir10() {
		return rsTimeDir10;
	}


	public void setRsTimeDir10(int rsTimeDir10) {
		this.rsTimeDir10 = rsTimeDir10;
	}


	public int getRsTimeDir11() {
		return rsTimeDir11;
	}


	public void setRsTimeDir11(int rsTimeDir11) {
		this.rsTimeDir11 = rsTimeDir11;
	}


	public int getRsTimeDir12() {
		return rsTimeDir12;
	}


	public void setRsTimeDir12(int rsTimeDir12) {
		this.rsTimeDir12 = rsTimeDir12;
	}


	public int getRsTimeTotal01() {
		return rsTimeTotal01;
	}


	// Overwrites the stored total directly. Example: with rsTimeCon01 = 30, rsTimeInt01 = 20 and
	// rsTimeDir01 = 60, an argument of 45 is kept as 45, not replaced by 110.
	public void setRsTimeTotal01(int rsTimeTotal01) {
		this.rsTimeTotal01 = rsTimeTotal01;
	}


	public int getRsTimeTotal02() {
		return rsTimeTotal02;
	}


	public void setRsTimeTotal02(int rsTimeTotal02) {
		this.rsTimeTotal02 = rsTimeTotal02;
	}


	public int getRsTimeTotal03() {
		return rsTimeTotal03;
	}


	public void setRsTimeTotal03(int rsTimeTotal03) {
		this.rsTimeTotal03 = rsTimeTotal03;
	}


	public int getRsTimeTotal04() {
		return rsTimeTotal04;
	}


	public void setRsTimeTotal04(int rsTimeTotal04) {
		this.rsTimeTotal04 = rsTimeTotal04;
	}


	public int getRsTimeTotal05() {
		return rsTimeTotal05;
	}


	public void setRsTimeTotal05(int rsTimeTotal05) {
		this.rsTimeTotal05 = rsTimeTotal05;
	}


	public int getRsTimeTotal06() {
		return rsTimeTotal06;
	}


	public void setRsTimeTotal06(int rsTimeTotal06) {
		this.rsTimeTotal06 = rsTimeTotal06;
	}


	public int getRsTimeTotal07() {
		return rsTimeTotal07;
	}


	public void setRsTimeTotal07(int rsTimeTotal07) {
		this.rsTimeTotal07 = rsTimeTotal07;
	}


	public int getRsTimeTotal08() {
		return rsTimeTotal08;
	}


	public void setRsTimeTotal08(int rsTimeTotal08) {
		this.rsTimeTotal08 = rsTimeTotal08;
	}


	public int getRsTimeTotal09() {
		return rsTimeTotal09;
	}


	public void setRsTimeTotal09(int rsTimeTotal09) {
		this.rsTimeTotal09 = rsTimeTotal09;
	}


	public int getRsTimeTotal10() {
		return rsTimeTotal10;
	}


	public void setRsTimeTotal10(int rsTimeTotal10) {
		this.rsTimeTotal10 = rsTimeTotal10;
	}


	public int getRsTimeTotal11() {
		return rsTimeTotal11;
	}


	public void setRsTimeTotal11(int rsTimeTotal11) {
		this.rsTimeTotal11 = rsTimeTotal11;
	}


	public int getRsTimeTotal12() {
		return rsTimeTotal12;
	}


	// The last total row. relatedServicesOutsideGenEdMinutes is not recomputed from the twelve
	// totals, so it changes only through its own setter.
	public void setRsTimeTotal12(int rsTimeTotal12) {
		this.rsTimeTotal12 = rsTimeTotal12;
	}

	// Reports the flag as stored: true on a new instance, or the loaded value after a read.
	public boolean isAutoCalculateRelatedServices() {
		return autoCalculateRelatedServices;
	}


	// Changing the flag alters no other field; the setters in this class behave the same either
	// way.
	public void setAutoCalculateRelatedServices(boolean autoCalculateRelatedServices) {
		this.autoCalculateRelatedServices = autoCalculateRelatedServices;
	}
	
	public String getGenEdNoSuppAids1() {
		return genEdNoSuppAids1;
	}


	// Stores the row text as given; the matching genEdNoSuppAidsMin1 is not cleared when the text
	// is set to null.
	public void setGenEdNoSuppAids1(String genEdNoSuppAids1) {
		this.genEdNoSuppAids1 = genEdNoSuppAids1;
	}


	public String getGenEdNoSuppAids2() {
		return genEdNoSuppAids2;
	}


	public void setGenEdNoSuppAids2(String genEdNoSuppAids2) {
		this.genEdNoSuppAids2 = genEdNoSuppAids2;
	}


	public String getGenEdNoSuppAids3() {
		return genEdNoSuppAids3;
	}


	public void setGenEdNoSuppAids3(String genEdNoSuppAids3) {
		this.genEdNoSuppAids3 = genEdNoSuppAids3;
	}


	public String getGenEdNoSuppAids4() {
		return genEdNoSuppAids4;
	}


	public void setGenEdNoSuppAids4(String genEdNoSuppAids4) {
		this.genEdNoSuppAids4 = genEdNoSuppAids4;
	}


	public String getGenEdNoSuppAids5() {
		return genEdNoSuppAids5;
	}


	public void setGenEdNoSuppAids5(String genEdNoSuppAids5) {
		this.genEdNoSuppAids5 = genEdNoSuppAids5;
	}


	public String getGenEdNoSuppAids6() {
		return genEdNoSuppAids6;
	}


	public void setGenEdNoSuppAids6(String genEdNoSuppAids6) {
		this.genEdNoSuppAids6 = genEdNoSuppAids6;
	}


	public String getGenEdNoSuppAids7() {
		return genEdNoSuppAids7;
	}


	public void setGenEdNoSuppAids7(String genEdNoSuppAids7) {
		this.genEdNoSuppAids7 = genEdNoSuppAids7;
	}


	public String getGenEdNoSuppAids8() {
		return genEdNoSuppAids8;
	}


	public void setGenEdNoSuppAids8(String genEdNoSuppAids8) {
		this.genEdNoSuppAids8 = genEdNoSuppAids8;
	}


	public String getGenEdNoSuppAids9() {
		return genEdNoSuppAids9;
	}


	public void setGenEdNoSuppAids9(String genEdNoSuppAids9) {
		this.genEdNoSuppAids9 = genEdNoSuppAids9;
	}


	public String getGenEdNoSuppAids10() {
		return genEdNoSuppAids10;
	}


	public void setGenEdNoSuppAids10(String genEdNoSuppAids10) {
		this.genEdNoSuppAids10 = genEdNoSuppAids10;
	}


	public int getGenEdNoSuppAidsMin1() {
		return genEdNoSuppAidsMin1;
	}


	// The row value is kept separate from genEdNoSuppAidsMinutes, which does not change here.
	public void setGenEdNoSuppAidsMin1(int genEdNoSuppAidsMin1) {
		this.genEdNoSuppAidsMin1 = genEdNoSuppAidsMin1;
	}


	public int getGenEdNoSuppAidsMin2() {
		return genEdNoSuppAidsMin2;
	}


	public void setGenEdNoSuppAidsMin2(int genEdNoSuppAidsMin2) {
		this.genEdNoSuppAidsMin2 = genEdNoSuppAidsMin2;
	}


	public int getGenEdNoSuppAidsMin3() {
		return genEdNoSuppAidsMin3;
	}


	public void setGenEdNoSuppAidsMin3(int genEdNoSuppAidsMin3) {
		this.genEdNoSuppAidsMin3 = genEdNoSuppAidsMin3;
	}


	public int getGenEdNoSuppAidsMin4() {
		return genEdNoSuppAidsMin4;
	}


	public void setGenEdNoSuppAidsMin4(int genEdNoSuppAidsMin4) {
		this.genEdNoSuppAidsMin4 = genEdNoSuppAidsMin4;
	}


	public int getGenEdNoSuppAidsMin5() {
		return genEdNoSuppAidsMin5;
	}


	public void setGenEdNoSuppAidsMin5(int genEdNoSuppAidsMin5) {
		this.genEdNoSuppAidsMin5 = genEdNoSuppAidsMin5;
	}


	public int getGenEdNoSuppAidsMin6() {
		return genEdNoSuppAidsMin6;
	}


	public void setGenEdNoSuppAidsMin6(int genEdNoSuppAidsMin6) {
		this.genEdNoSuppAidsMin6 = genEdNoSuppAidsMin6;
	}


	public int getGenEdNoSuppAidsMin7() {
		return genEdNoSuppAidsMin7;
	}


	public void setGenEdNoSuppAidsMin7(int genEdNoSuppAidsMin7) {
		this.genEdNoSuppAidsMin7 = genEdNoSuppAidsMin7;
	}


	public int getGenEdNoSuppAidsMin8() {
		return genEdNoSuppAidsMin8;
	}


	public void setGenEdNoSuppAidsMin8(int genEdNoSuppAidsMin8) {
		this.genEdNoSuppAidsMin8 = genEdNoSuppAidsMin8;
	}


	public int getGenEdNoSuppAidsMin9() {
		return genEdNoSuppAidsMin9;
	}


	public void setGenEdNoSuppAidsMin9(int genEdNoSuppAidsMin9) {
		this.genEdNoSuppAidsMin9 = genEdNoSuppAidsMin9;
	}


	public int getGenEdNoSuppAidsMin10() {
		return genEdNoSuppAidsMin10;
	}


	// The tenth and last minute row of this category; no eleventh exists.
	public void setGenEdNoSuppAidsMin10(int genEdNoSuppAidsMin10) {
		this.genEdNoSuppAidsMin10 = genEdNoSuppAidsMin10;
	}


	public String getGenEdWithSuppAids1() {
		return genEdWithSuppAids1;
	}


	// Plain storage into a TEXT column, independent of genEdWithSuppAidsMin1.
	public void setGenEdWithSuppAids1(String genEdWithSuppAids1) {
		this.genEdWithSuppAids1 = genEdWithSuppAids1;
	}


	public String getGenEdWithSuppAids2() {
		return genEdWithSuppAids2;
	}


	public void setGenEdWithSuppAids2(String genEdWithSuppAids2) {
		this.genEdWithSuppAids2 = genEdWithSuppAids2;
	}


	public String getGenEdWithSuppAids3() {
		return genEdWithSuppAids3;
	}


	public void setGenEdWithSuppAids3(String genEdWithSuppAids3) {
		this.genEdWithSuppAids3 = genEdWithSuppAids3;
	}


	public String getGenEdWithSuppAids4() {
		return genEdWithSuppAids4;
	}


	public void setGenEdWithSuppAids4(String genEdWithSuppAids4) {
		this.genEdWithSuppAids4 = genEdWithSuppAids4;
	}


	public String getGenEdWithSuppAids5() {
		return genEdWithSuppAids5;
	}


	public void setGenEdWithSuppAids5(String genEdWithSuppAids5) {
		this.genEdWithSuppAids5 = genEdWithSuppAids5;
	}


	public String getGenEdWithSuppAids6() {
		return genEdWithSuppAids6;
	}


	public void setGenEdWithSuppAids6(String genEdWithSuppAids6) {
		this.genEdWithSuppAids6 = genEdWithSuppAids6;
	}


	public String getGenEdWithSuppAids7() {
		return genEdWithSuppAids7;
	}


	public void setGenEdWithSuppAids7(String genEdWithSuppAids7) {
		this.genEdWithSuppAids7 = genEdWithSuppAids7;
	}


	public String getGenEdWithSuppAids8() {
		return genEdWithSuppAids8;
	}


	public void setGenEdWithSuppAids8(String genEdWithSuppAids8) {
		this.genEdWithSuppAids8 = genEdWithSuppAids8;
	}


	public String getGenEdWithSuppAids9() {
		return genEdWithSuppAids9;
	}


	public void setGenEdWithSuppAids9(String genEdWithSuppAids9) {
		this.genEdWithSuppAids9 = genEdWithSuppAids9;
	}


	public String getGenEdWithSuppAids10() {
		return genEdWithSuppAids10;
	}


	public void setGenEdWithSuppAids10(String genEdWithSuppAids10) {
		this.genEdWithSuppAids10 = genEdWithSuppAids10;
	}


	public int getGenEdWithSuppAidsMin1() {
		return genEdWithSuppAidsMin1;
	}


	// Does not update genEdWithSuppAidsMinutes, so a caller relying on that total has to set it as
	// well.
	public void setGenEdWithSuppAidsMin1(int genEdWithSuppAidsMin1) {
		this.genEdWithSuppAidsMin1 = genEdWithSuppAidsMin1;
	}


	public int getGenEdWithSuppAidsMin2() {
		return genEdWithSuppAidsMin2;
	}


	public void setGenEdWithSuppAidsMin2(int genEdWithSuppAidsMin2) {
		this.genEdWithSuppAidsMin2 = genEdWithSuppAidsMin2;
	}


	public int getGenEdWithSuppAidsMin3() {
		return genEdWithSuppAidsMin3;
	}


	public void setGenEdWithSuppAidsMin3(int genEdWithSuppAidsMin3) {
		this.genEdWithSuppAidsMin3 = genEdWithSuppAidsMin3;
	}


	public int getGenEdWithSuppAidsMin4() {
		return genEdWithSuppAidsMin4;
	}


	public void setGenEdWithSuppAidsMin4(int genEdWithSuppAidsMin4) {
		this.genEdWithSuppAidsMin4 = genEdWithSuppAidsMin4;
	}


	public int getGenEdWithSuppAidsMin5() {
		return genEdWithSuppAidsMin5;
	}


	public void setGenEdWithSuppAidsMin5(int genEdWithSuppAidsMin5) {
		this.genEdWithSuppAidsMin5 = genEdWithSuppAidsMin5;
	}


	public int getGenEdWithSuppAidsMin6() {
		return genEdWithSuppAidsMin6;
	}


	public void setGenEdWithSuppAidsMin6(int genEdWithSuppAidsMin6) {
		this.genEdWithSuppAidsMin6 = genEdWithSuppAidsMin6;
	}


	public int getGenEdWithSuppAidsMin7() {
		return genEdWithSuppAidsMin7;
	}


	public void setGenEdWithSuppAidsMin7(int genEdWithSuppAidsMin7) {
		this.genEdWithSuppAidsMin7 = genEdWithSuppAidsMin7;
	}


	public int getGenEdWithSuppAidsMin8() {
		return genEdWithSuppAidsMin8;
	}


	public void setGenEdWithSuppAidsMin8(int genEdWithSuppAidsMin8) {
		this.genEdWithSuppAidsMin8 = genEdWithSuppAidsMin8;
	}


	public int getGenEdWithSuppAidsMin9() {
		return genEdWithSuppAidsMin9;
	}


	public void setGenEdWithSuppAidsMin9(int genEdWithSuppAidsMin9) {
		this.genEdWithSuppAidsMin9 = genEdWithSuppAidsMin9;
	}


	public int getGenEdWithSuppAidsMin10() {
		return genEdWithSuppAidsMin10;
	}


	public void setGenEdWithSuppAidsMin10(int genEdWithSuppAidsMin10) {
		this.genEdWithSuppAidsMin10 = genEdWithSuppAidsMin10;
	}


	public String getSpedWithInGen1() {
		return spedWithInGen1;
	}


	// Stores the text unchanged; spedWithInGenMin1 keeps its value whatever happens to this row.
	public void setSpedWithInGen1(String spedWithInGen1) {
		this.spedWithInGen1 = spedWithInGen1;
	}


	public String getSpedWithInGen2() {
		return spedWithInGen2;
	}


	public void setSpedWithInGen2(String spedWithInGen2) {
		this.spedWithInGen2 = spedWithInGen2;
	}


	public String getSpedWithInGen3() {
		return spedWithInGen3;
	}


	public void setSpedWithInGen3(String spedWithInGen3) {
		this.spedWithInGen3 = spedWithInGen3;
	}


	public String getSpedWithInGen4() {
		return spedWithInGen4;
	}


	public void setSpedWithInGen4(String spedWithInGen4) {
		this.spedWithInGen4 = spedWithInGen4;
	}


	public String getSpedWithInGen5() {
		return spedWithInGen5;
	}


	public void setSpedWithInGen5(String spedWithInGen5) {
		this.spedWithInGen5 = spedWithInGen5;
	}


	public String getSpedWithInGen6() {
		return spedWithInGen6;
	}


	public void setSpedWithInGen6(String spedWithInGen6) {
		this.spedWithInGen6 = spedWithInGen6;
	}


	public String getSpedWithInGen7() {
		return spedWithInGen7;
	}


	public void setSpedWithInGen7(String spedWithInGen7) {
		this.spedWithInGen7 = spedWithInGen7;
	}


	public String getSpedWithInGen8() {
		return spedWithInGen8;
	}


	public void setSpedWithInGen8(String spedWithInGen8) {
		this.spedWithInGen8 = spedWithInGen8;
	}


	public String getSpedWithInGen9() {
		return spedWithInGen9;
	}


	public void setSpedWithInGen9(String spedWithInGen9) {
		this.spedWithInGen9 = spedWithInGen9;
	}


	public String getSpedWithInGen10() {
		return spedWithInGen10;
	}


	public void setSpedWithInGen10(String spedWithInGen10) {
		this.spedWithInGen10 = spedWithInGen10;
	}


	public int getSpedWithInGenMin1() {
		return spedWithInGenMin1;
	}


	// spedWithInGenMinutes is not recomputed after this call.
	public void setSpedWithInGenMin1(int spedWithInGenMin1) {
		this.spedWithInGenMin1 = spedWithInGenMin1;
	}


	public int getSpedWithInGenMin2() {
		return spedWithInGenMin2;
	}


	public void setSpedWithInGenMin2(int spedWithInGenMin2) {
		this.spedWithInGenMin2 = spedWithInGenMin2;
	}


	public int getSpedWithInGenMin3() {
		return spedWithInGenMin3;
	}


	public void setSpedWithInGenMin3(int spedWithInGenMin3) {
		this.spedWithInGenMin3 = spedWithInGenMin3;
	}


	public int getSpedWithInGenMin4() {
		return spedWithInGenMin4;
	}


	public void setSpedWithInGenMin4(int spedWithInGenMin4) {
		this.spedWithInGenMin4 = spedWithInGenMin4;
	}


	public int getSpedWithInGenMin5() {
		return spedWithInGenMin5;
	}


	public void setSpedWithInGenMin5(int spedWithInGenMin5) {
		this.spedWithInGenMin5 = spedWithInGenMin5;
	}


	public int getSpedWithInGenMin6() {
		return spedWithInGenMin6;
	}


	public void setSpedWithInGenMin6(int spedWithInGenMin6) {
		this.spedWithInGenMin6 = spedWithInGenMin6;
	}


	public int getSpedWithInGenMin7() {
		return spedWithInGenMin7;
	}


	public void setSpedWithInGenMin7(int spedWithInGenMin7) {
		this.spedWithInGenMin7 = spedWithInGenMin7;
	}


	public int getSpedWithInGenMin8() {
		return spedWithInGenMin8;
	}


	public void setSpedWithInGenMin8(int spedWithInGenMin8) {
		this.spedWithInGenMin8 = spedWithInGenMin8;
	}


	public int getSpedWithInGenMin9() {
		return spedWithInGenMin9;
	}


	public void setSpedWithInGenMin9(int spedWithInGenMin9) {
		this.spedWithInGenMin9 = spedWithInGenMin9;
	}


	public int getSpedWithInGenMin10() {
		return spedWithInGenMin10;
	}


	public void setSpedWithInGenMin10(int spedWithInGenMin10) {
		this.spedWithInGenMin10 = spedWithInGenMin10;
	}


	public String getSpedServicesOutsideGenEd1() {
		return spedServicesOutsideGenEd1;
	}


	// The text row has no effect on the outside-minutes sum.
	public void setSpedServicesOutsideGenEd1(String spedServicesOutsideGenEd1) {
		this.spedServicesOutsideGenEd1 = spedServicesOutsideGenEd1;
	}


	public String getSpedServicesOutsideGenEd2() {
		return spedServicesOutsideGenEd2;
	}


	public void setSpedServicesOutsideGenEd2(String spedServicesOutsideGenEd2) {
		this.spedServicesOutsideGenEd2 = spedServicesOutsideGenEd2;
	}


	public String getSpedServicesOutsideGenEd3() {
		return spedServicesOutsideGenEd3;
	}


	public void setSpedServicesOutsideGenEd3(String spedServicesOutsideGenEd3) {
		this.spedServicesOutsideGenEd3 = spedServicesOutsideGenEd3;
	}


	public String getSpedServicesOutsideGenEd4() {
		return spedServicesOutsideGenEd4;
	}


	public void setSpedServicesOutsideGenEd4(String spedServicesOutsideGenEd4) {
		this.spedServicesOutsideGenEd4 = spedServicesOutsideGenEd4;
	}


	public String getSpedServicesOutsideGenEd5() {
		return spedServicesOutsideGenEd5;
	}


	public void setSpedServicesOutsideGenEd5(String spedServicesOutsideGenEd5) {
		this.spedServicesOutsideGenEd5 = spedServicesOutsideGenEd5;
	}


	public String getSpedServicesOutsideGenEd6() {
		return spedServicesOutsideGenEd6;
	}


	public void setSpedServicesOutsideGenEd6(String spedServicesOutsideGenEd6) {
		this.spedServicesOutsideGenEd6 = spedServicesOutsideGenEd6;
	}


	public String getSpedServicesOutsideGenEd7() {
		return spedServicesOutsideGenEd7;
	}


	public void setSpedServicesOutsideGenEd7(String spedServicesOutsideGenEd7) {
		this.spedServicesOutsideGenEd7 = spedServicesOutsideGenEd7;
	}


	public String getSpedServicesOutsideGenEd8() {
		return spedServicesOutsideGenEd8;
	}


	public void setSpedServicesOutsideGenEd8(String spedServicesOutsideGenEd8) {
		this.spedServicesOutsideGenEd8 = spedServicesOutsideGenEd8;
	}


	public String getSpedServicesOutsideGenEd9() {
		return spedServicesOutsideGenEd9;
	}


	public void setSpedServicesOutsideGenEd9(String spedServicesOutsideGenEd9) {
		this.spedServicesOutsideGenEd9 = spedServicesOutsideGenEd9;
	}


	public String getSpedServicesOutsideGenEd10() {
		return spedServicesOutsideGenEd10;
	}


	public void setSpedServicesOutsideGenEd10(String spedServicesOutsideGenEd10) {
		this.spedServicesOutsideGenEd10 = spedServicesOutsideGenEd10;
	}


	public int getSpedServicesOutsideGenEdMin1() {
		return spedServicesOutsideGenEdMin1;
	}


	// Neither spedServicesOutsideGenEdMinutes nor eeCalcOutsideRegularMinutes changes here,
	// because only the total's own setter recomputes the outside sum.
	public void setSpedServicesOutsideGenEdMin1(int spedServicesOutsideGenEdMin1) {
		this.spedServicesOutsideGenEdMin1 = spedServicesOutsideGenEdMin1;
	}


	public int getSpedServicesOutsideGenEdMin2() {
		return spedServicesOutsideGenEdMin2;
	}


	public void setSpedServicesOutsideGenEdMin2(int spedServicesOutsideGenEdMin2) {
		this.spedServicesOutsideGenEdMin2 = spedServicesOutsideGenEdMin2;
	}


	public int getSpedServicesOutsideGenEdMin3() {
		return spedServicesOutsideGenEdMin3;
	}


	public void setSpedServicesOutsideGenEdMin3(int spedServicesOutsideGenEdMin3) {
		this.spedServicesOutsideGenEdMin3 = spedServicesOutsideGenEdMin3;
	}


	public int getSpedServicesOutsideGenEdMin4() {
		return spedServicesOutsideGenEdMin4;
	}


	public void setSpedServicesOutsideGenEdMin4(int spedServicesOutsideGenEdMin4) {
		this.spedServicesOutsideGenEdMin4 = spedServicesOutsideGenEdMin4;
	}


	public int getSpedServicesOutsideGenEdMin5() {
		return spedServicesOutsideGenEdMin5;
	}


	public void setSpedServicesOutsideGenEdMin5(int spedServicesOutsideGenEdMin5) {
		this.spedServicesOutsideGenEdMin5 = spedServicesOutsideGenEdMin5;
	}


	public int getSpedServicesOutsideGenEdMin6() {
		return spedServicesOutsideGenEdMin6;
	}


	public void setSpedServicesOutsideGenEdMin6(int spedServicesOutsideGenEdMin6) {
		this.spedServicesOutsideGenEdMin6 = spedServicesOutsideGenEdMin6;
	}


	public int getSpedServicesOutsideGenEdMin7() {
		return spedServicesOutsideGenEdMin7;
	}


	public void setSpedServicesOutsideGenEdMin7(int spedServicesOutsideGenEdMin7) {
		this.spedServicesOutsideGenEdMin7 = spedServicesOutsideGenEdMin7;
	}


	public int getSpedServicesOutsideGenEdMin8() {
		return spedServicesOutsideGenEdMin8;
	}


	public void setSpedServicesOutsideGenEdMin8(int spedServicesOutsideGenEdMin8) {
		this.spedServicesOutsideGenEdMin8 = spedServicesOutsideGenEdMin8;
	}


	public int getSpedServicesOutsideGenEdMin9() {
		return spedServicesOutsideGenEdMin9;
	}


	public void setSpedServicesOutsideGenEdMin9(int spedServicesOutsideGenEdMin9) {
		this.spedServicesOutsideGenEdMin9 = spedServicesOutsideGenEdMin9;
	}


	public int getSpedServicesOutsideGenEdMin10() {
		return spedServicesOutsideGenEdMin10;
	}


	// The last outside row; as with rows 1 to 9, its minutes are not added into any total.
	public void setSpedServicesOutsideGenEdMin10(int spedServicesOutsideGenEdMin10) {
		this.spedServicesOutsideGenEdMin10 = spedServicesOutsideGenEdMin10;
	}


	// True on a new instance through the field initializer.
	public boolean isAutoCalculateGenEdNoSuppAids() {
		return autoCalculateGenEdNoSuppAids;
	}


	// The genEdNoSuppAidsMinutes setter behaves the same whichever value is stored here.
	public void setAutoCalculateGenEdNoSuppAids(boolean autoCalculateGenEdNoSuppAids) {
		this.autoCalculateGenEdNoSuppAids = autoCalculateGenEdNoSuppAids;
	}


	public boolean isAutoCalculateGenEdWithSuppAids() {
		return autoCalculateGenEdWithSuppAids;
	}


	// Stored only; setGenEdWithSuppAidsMinutes does not read it.
	public void setAutoCalculateGenEdWithSuppAids(boolean autoCalculateGenEdWithSuppAids) {
		this.autoCalculateGenEdWithSuppAids = autoCalculateGenEdWithSuppAids;
	}


	public boolean isAutoCalculateSpedWithInGen() {
		return autoCalculateSpedWithInGen;
	}


	// Stored only; spedWithInGenMinutes is written the same way either way.
	public void setAutoCalculateSpedWithInGen(boolean autoCalculateSpedWithInGen) {
		this.autoCalculateSpedWithInGen = autoCalculateSpedWithInGen;
	}


	public boolean isAutoCalculateSpedServicesOutsideGenEd() {
		return autoCalculateSpedServicesOutsideGenEd;
	}


	// Setting false does not stop setSpedServicesOutsideGenEdMinutes from writing
	// eeCalcOutsideRegularMinutes.
	public void setAutoCalculateSpedServicesOutsideGenEd(boolean autoCalculateSpedServicesOutsideGenEd) {
		this.autoCalculateSpedServicesOutsideGenEd = autoCalculateSpedServicesOutsideGenEd;
	}


	// Returns the stored int, not a sum of the general education minute fields.
	public int getEeOldTotalMinutesInGenEd() {
		return eeOldTotalMinutesInGenEd;
	}


	// Stores the value as given, with no link to eeOldPctRE or the deprecated eeOldPctSE.
	public void setEeOldTotalMinutesInGenEd(int eeOldTotalMinutesInGenEd) {
		this.eeOldTotalMinutesInGenEd = eeOldTotalMinutesInGenEd;
	}


	// Overrides the Section method, so code that holds a Section reference gets this fixed title.
	@Override
	public String getSectionTitle() {
		// Returns a string literal, so every call yields the same value and no instance state
		// affects it.
		return "Projected Educational Services and Placement";
	}
}
