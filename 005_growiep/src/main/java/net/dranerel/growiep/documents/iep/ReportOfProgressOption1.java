/*
 * JPA entity holding one report on progress toward annual goals, stored as a Section in table
 * iep_progress1 with an index on documentId. Its fields form ten numbered sets of goal number,
 * measurable, comment and one-character progress code. It also has four reporting-cycle flags,
 * four progress-report flags and a conference flag, all read and written through plain getters and
 * setters. The constructor fixes the starting state: in-progress status, print on and lockRecord
 * off. Apart from the accessors, its only logic is getReferenceDateAsString, and it keeps a
 * transient number that is held in memory but never saved.
 */
package net.dranerel.growiep.documents.iep;

import java.text.SimpleDateFormat;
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
 * This is the representation of a report of
 * progress
 * 
 */
@Entity
@Table(name="iep_progress1", indexes = { @Index(name = "idxProgressOneDoc",  columnList="documentId" )})
@AttributeOverrides({
	// Both inherited columns are overridden. documentId becomes required, and the id property is
	// stored in column progressOneId, which cannot change after insert.
	@AttributeOverride(name="documentId", column = @Column(nullable = false)),
	@AttributeOverride(name="id", column = @Column(name="progressOneId", updatable = false, nullable = false) ) 
})
public class ReportOfProgressOption1 extends Section {
	
	// A static constant, so it is never a column; the @Transient mark only restates that.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// Marked @Transient, so this number is not saved. A freshly loaded entity reports 0 until
	// setReportOfProgressOption1Number is called again.
	@Transient
	private int reportOfProgressOption1Number;
	
	@Column(columnDefinition="TEXT")
	private String title;

	// Column limited to 200 characters, while the other free-text strings use TEXT.
	@Column(length=200)
	private String studentName;

	// Both dates here are stored as SQL DATE values, so any time of day is dropped on save.
	@Temporal(TemporalType.DATE)
	private Date progressDate;
	
	// Besides getReferenceDate, getReferenceDateAsString reads this field and returns null while
	// it is unset.
	@Temporal(TemporalType.DATE)
	private Date referenceDate;

	@Column(columnDefinition="TEXT")
	private String staffName;

	@Column(columnDefinition="TEXT")
	private String staffTitle;

	// goals
	private String goal1Number;

	// The goal-number fields carry no @Column, so they use the provider's default mapping for a
	// String rather than a TEXT column.
	private String goal2Number;

	private String goal3Number;

	private String goal4Number;

	private String goal5Number;
	
	private String goal6Number;

	private String goal7Number;

	private String goal8Number;

	private String goal9Number;

	private String goal10Number;

	// measurables
	@Column(columnDefinition="TEXT")
	private String measurable1;
	
	// Each measurable is a separate nullable TEXT column. The ten slots are distinct fields, not a
	// collection, so an eleventh slot needs its field, accessors and column added together.
	@Column(columnDefinition="TEXT")
	private String measurable2;
	
	@Column(columnDefinition="TEXT")
	private String measurable3;
	
	@Column(columnDefinition="TEXT")
	private String measurable4;
	
	@Column(columnDefinition="TEXT")
	private String measurable5;
	
	@Column(columnDefinition="TEXT")
	private String measurable6;

	@Column(columnDefinition="TEXT")
	private String measurable7;
	
	@Column(columnDefinition="TEXT")
	private String measurable8;
	
	@Column(columnDefinition="TEXT")
	private String measurable9;
	
	@Column(columnDefinition="TEXT")
	private String measurable10;

	// comments
	@Column(columnDefinition="TEXT")
	private String comments1;
	
	@Column(columnDefinition="TEXT")
	private String comments2;
	
	@Column(columnDefinition="TEXT")
	private String comments3;
	
	// The comment slots follow the same pattern. Accessors for comment, measurable, goal and code
	// slots 6 to 10 appear further down, after getReferenceDateAsString.
	@Column(columnDefinition="TEXT")
	private String comments4;
	
	@Column(columnDefinition="TEXT")
	private String comments5;
	
	@Column(columnDefinition="TEXT")
	private String comments6;
	
	@Column(columnDefinition="TEXT")
	private String comments7;
	
	@Column(columnDefinition="TEXT")
	private String comments8;
	
	@Column(columnDefinition="TEXT")
	private String comments9;
	
	@Column(columnDefinition="TEXT")
	private String comments10;

	// Report of Progress Code
	private char rop1;
	
	private char rop2;

	private char rop3;
	
	private char rop4;
	
	private char rop5;
	
	private char rop6;
	
	private char rop7;

	private char rop8;
	
	private char rop9;
	
	private char rop10;

	// Reporting Cycle
	private boolean rc1;
	// Reporting-cycle flags, like the progress-report flags that follow, are primitive booleans
	// that default to false.
	private boolean rc2;
	private boolean rc3;
	private boolean rc4;
	
	// Progress Report
	private boolean pr1;
	private boolean pr2;
	private boolean pr3;
	private boolean pr4;
	
	// ParentTeacherConference
	private boolean ptc;
	
	// Used to determine if report will be printed or not
	private boolean print;
	
	
	
	// Set to false in the constructor, so new reports start unlocked. Within this class the flag
	// is only stored and returned, never checked.
	private boolean lockRecord;
	
	public ReportOfProgressOption1() {
		// set fields
		setStatus(STATUS_IN_PROGRESS);
		
		// default to true
		print = true;
		
		this.lockRecord = false;
	}

	public int getReportOfProgressOption1Number() {
		return reportOfProgressOption1Number;
	}

	public void setReportOfProgressOption1Number(int reportOfProgressOption1Number) {
		this.reportOfProgressOption1Number = reportOfProgressOption1Number;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Date getProgressDate() {
		return progressDate;
	}

	public void setProgressDate(Date progressDate) {
		this.progressDate = progressDate;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGoal1Number() {
		return goal1Number;
	}

	public void setGoal1Number(String goal1Number) {
		this.goal1Number = goal1Number;
	}

	public String getGoal2Number() {
		return goal2Number;
	}

	public void setGoal2Number(String goal2Number) {
		this.goal2Number = goal2Number;
	}

	public String getGoal3Number() {
		return goal3Number;
	}

	public void setGoal3Number(String goal3Number) {
		this.goal3Number = goal3Number;
	}

	public String getGoal4Number() {
		return goal4Number;
	}

	public void setGoal4Number(String goal4Number) {
		this.goal4Number = goal4Number;
	}

	public String getGoal5Number() {
		return goal5Number;
	}

	public void setGoal5Number(String goal5Number) {
		this.goal5Number = goal5Number;
	}

	public String getMeasurable1() {
		return measurable1;
	}

	public void setMeasurable1(String measurable1) {
		this.measurable1 = measurable1;
	}

	public String getMeasurable2() {
		return measurable2;
	}

	public void setMeasurable2(String measurable2) {
		this.measurable2 = measurable2;
	}

	public String getMeasurable3() {
		return measurable3;
	}

	public void setMeasurable3(String measurable3) {
		this.measurable3 = measurable3;
	}

	public String getMeasurable4() {
		return measurable4;
	}

	public void setMeasurable4(String measurable4) {
		this.measurable4 = measurable4;
	}

	public String getMeasurable5() {
		return measurable5;
	}

	public void setMeasurable5(String measurable5) {
		this.measurable5 = measurable5;
	}

	public String getComments1() {
		return comments1;
	}

	public void setComments1(String comments1) {
		this.comments1 = comments1;
	}

	public String getComments2() {
		return comments2;
	}

	public void setComments2(String comments2) {
		this.comments2 = comments2;
	}

	public String getComments3() {
		return comments3;
	}

	public void setComments3(String comments3) {
		this.comments3 = comments3;
	}

	public String getComments4() {
		return comments4;
	}

	public void setComments4(String comments4) {
		this.comments4 = comments4;
	}

	public String getComments5() {
		return comments5;
	}

	public void setComments5(String comments5) {
		this.comments5 = comments5;
	}

	public char getRop1() {
		return rop1;
	}

	public void setRop1(char rop1) {
		this.rop1 = rop1;
	}

	public char getRop2() {
		return rop2;
	}

	public void setRop2(char rop2) {
		this.rop2 = rop2;
	}

	public char getRop3() {
		return rop3;
	}

	public void setRop3(char rop3) {
		this.rop3 = rop3;
	}

	public char getRop4() {
		return rop4;
	}

	public void setRop4(char rop4) {
		this.rop4 = rop4;
	}

	public char getRop5() {
		return rop5;
	}

	public void setRop5(char rop5) {
		this.rop5 = rop5;
	}

	public boolean isRc1() {
		return rc1;
	}

	public void setRc1(boolean rc1) {
		this.rc1 = rc1;
	}

	public boolean isRc2() {
		return rc2;
	}

	public void setRc2(boolean rc2) {
		this.rc2 = rc2;
	}

	public boolean isRc3() {
		return rc3;
	}

	public void setRc3(boolean rc3) {
		this.rc3 = rc3;
	}

	public boolean isRc4() {
		return rc4;
	}

	public void setRc4(boolean rc4) {
		this.rc4 = rc4;
	}

	public boolean isPr1() {
		return pr1;
	}

	public void setPr1(boolean pr1) {
		this.pr1 = pr1;
	}

	public boolean isPr2() {
		return pr2;
	}

	public void setPr2(boolean pr2) {
		this.pr2 = pr2;
	}

	public boolean isPr3() {
		return pr3;
	}

	public void setPr3(boolean pr3) {
		this.pr3 = pr3;
	}

	public boolean isPr4() {
		return pr4;
	}

	public void setPr4(boolean pr4) {
		this.pr4 = pr4;
	}

	public boolean isPtc() {
		return ptc;
	}

	public void setPtc(boolean ptc) {
		this.ptc = ptc;
	}

	public String getStaffTitle() {
		return staffTitle;
	}

	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
	}

	// Fixed heading, the same for every instance and independent of the slot fields.
	@Override
	public String getSectionTitle() {
		return "Report on Progress on Annual Goals (Option 1)";
	}

	public Date getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(Date referenceDate) {
		this.referenceDate = referenceDate;
	}
	
	// Formats the reference date with pattern MM/dd/yy, two digits each for month, day and year. A
	// date on the ninth of March becomes 03/09/ followed by the last two digits of its year.
	public String getReferenceDateAsString() {
		if (getReferenceDate() != null) {
			// A new SimpleDateFormat is built on each call, so no formatter instance is shared;
			// SimpleDateFormat itself is not thread-safe. It uses the JVM's default time zone,
			// which decides which calendar day is shown.
			return new SimpleDateFormat("MM/dd/yy").format(getReferenceDate());
		} else {
			// Returns null rather than an empty string, so callers see a missing reference date as
			// null.
			return null;
		}
	}

	public String getGoal6Number() {
		return goal6Number;
	}

	public void setGoal6Number(String goal6Number) {
		this.goal6Number = goal6Number;
	}

	public String getGoal7Number() {
		return goal7Number;
	}

	public void setGoal7Number(String goal7Number) {
		this.goal7Number = goal7Number;
	}

	public String getGoal8Number() {
		return goal8Number;
	}

	public void setGoal8Number(String goal8Number) {
		this.goal8Number = goal8Number;
	}

	public String getGoal9Number() {
		return goal9Number;
	}

	public void setGoal9Number(String goal9Number) {
		this.goal9Number = goal9Number;
	}

	public String getGoal10Number() {
		return goal10Number;
	}

	public void setGoal10Number(String goal10Number) {
		this.goal10Number = goal10Number;
	}

	public String getMeasurable6() {
		return measurable6;
	}

	public void setMeasurable6(String measurable6) {
		this.measurable6 = measurable6;
	}

	public String getMeasurable7() {
		return measurable7;
	}

	public void setMeasurable7(String measurable7) {
		this.measurable7 = measurable7;
	}

	public String getMeasurable8() {
		return measurable8;
	}

	public void setMeasurable8(String measurable8) {
		this.measurable8 = measurable8;
	}

	public String getMeasurable9() {
		return measurable9;
	}

	public void setMeasurable9(String measurable9) {
		this.measurable9 = measurable9;
	}

	public String getMeasurable10() {
		return measurable10;
	}

	public void setMeasurable10(String measurable10) {
		this.measurable10 = measurable10;
	}

	public String getComments6() {
		return comments6;
	}

	public void setComments6(String comments6) {
		this.comments6 = comments6;
	}

	public String getComments7() {
		return comments7;
	}

	public void setComments7(String comments7) {
		this.comments7 = comments7;
	}

	public String getComments8() {
		return comments8;
	}

	public void setComments8(String comments8) {
		this.comments8 = comments8;
	}

	public String getComments9() {
		return comments9;
	}

	public void setComments9(String comments9) {
		this.comments9 = comments9;
	}

	public String getComments10() {
		return comments10;
	}

	public void setComments10(String comments10) {
		this.comments10 = comments10;
	}

	public char getRop6() {
		return rop6;
	}

	public void setRop6(char rop6) {
		this.rop6 = rop6;
	}

	public char getRop7() {
		return rop7;
	}

	public void setRop7(char rop7) {
		this.rop7 = rop7;
	}

	public char getRop8() {
		return rop8;
	}

	public void setRop8(char rop8) {
		this.rop8 = rop8;
	}

	public char getRop9() {
		return rop9;
	}

	public void setRop9(char rop9) {
		this.rop9 = rop9;
	}

	public char getRop10() {
		return rop10;
	}

	public void setRop10(char rop10) {
		this.rop10 = rop10;
	}

	// Starts true through the constructor, unlike the other flags, which start false.
	public boolean isPrint() {
		return print;
	}

	public void setPrint(boolean print) {
		this.print = print;
	}

	public boolean isLockRecord() {
		return lockRecord;
	}

	public void setLockRecord(boolean lockRecord) {
		this.lockRecord = lockRecord;
	}
	
}
