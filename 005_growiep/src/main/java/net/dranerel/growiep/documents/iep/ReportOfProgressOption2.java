/*
 * Persists one option-two progress report section as a JPA entity with three parallel goal slots,
 * each holding a number, a measurable text and comments, plus nine boolean flags and report-level
 * names and dates. The inherited Section identity is remapped: its id lives in column
 * progressTwoId, and its documentId must be present and is indexed. Callers fill the fields
 * through the setters and the persistence provider stores them. getReferenceDateAsString and
 * getSectionTitle supply display text for rendering.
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
 * The index on documentId supports queries that select progress rows by their owning document.
 */
@Entity
@Table(name = "iep_progress2", indexes = {
		@Index(name = "idxProgressTwoDoc", columnList = "documentId") })
@AttributeOverrides({
		// Both overrides target fields declared in Section. The id is not updatable, so a stored
		// row keeps its key, and documentId is non-null, so no report is stored without an owning
		// document.
		@AttributeOverride(name = "documentId", column = @Column(nullable = false)),
		@AttributeOverride(name = "id", column = @Column(name = "progressTwoId", updatable = false, nullable = false)) })
public class ReportOfProgressOption2 extends Section {

	/* Fields, constants and such */

	@Transient
	public static final int MOST_RECENT_VERSION = 1;

	// Transient, so this number is never written to the table; it is zero after loading until a
	// caller sets it.
	@Transient
	private int reportOfProgressOption2Number;

	@Column(columnDefinition = "TEXT")
	private String title;

	// Capped at 200 characters, unlike the other text fields here, which use an unbounded TEXT
	// column.
	@Column(length = 200)
	private String studentName;

	// Only the calendar date is stored; any time of day on the Date is dropped when it is
	// persisted.
	@Temporal(TemporalType.DATE)
	private Date progressDate;

	@Temporal(TemporalType.DATE)
	private Date referenceDate;

	@Column(columnDefinition = "TEXT")
	private String staffName;

	@Column(columnDefinition = "TEXT")
	private String staffTitle;

	// Goal numbers are kept as strings with the default column definition, so labels that are not
	// numbers are accepted.
	private String goal1Number;

	private String goal2Number;

	private String goal3Number;

	@Column(columnDefinition = "TEXT")
	private String measurable1;

	@Column(columnDefinition = "TEXT")
	private String measurable2;

	@Column(columnDefinition = "TEXT")
	private String measurable3;

	@Column(columnDefinition = "TEXT")
	private String comments1;

	@Column(columnDefinition = "TEXT")
	private String comments2;

	@Column(columnDefinition = "TEXT")
	private String comments3;

	// Each flag defaults to false on a new instance and maps to its own column.
	private boolean rc1;
	private boolean rc2;
	private boolean rc3;
	private boolean rc4;
	private boolean pr1;
	private boolean pr2;
	private boolean pr3;
	private boolean pr4;
	private boolean ptc;

	/* Methods */

	public int getReportOfProgressOption2Number() {
		return reportOfProgressOption2Number;
	}

	public void setReportOfProgressOption2Number(
			int reportOfProgressOption2Number) {
		this.reportOfProgressOption2Number = reportOfProgressOption2Number;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getStaffTitle() {
		return staffTitle;
	}

	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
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

	public Date getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(Date referenceDate) {
		this.referenceDate = referenceDate;
	}

	public String getReferenceDateAsString() {
		if (referenceDate != null) {
			// A new formatter is built on every call because SimpleDateFormat is not thread-safe
			// and must not be shared. The pattern zero-pads month and day and keeps only two year
			// digits, so the ninth month renders as 09.
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
			return sdf.format(referenceDate);
		}
		// A missing reference date yields null rather than an empty string, so callers must check
		// the result before printing it.
		return null;
	}

	@Override
	public String getSectionTitle() {
		// The title is a fixed English string and does not depend on any locale.
		return "Report on Progress on Annual Goals (Option 2)";
	}
}
