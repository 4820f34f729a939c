/*
 * JPA entity holding one report on progress for a behavior intervention plan, stored as a Section
 * in table iep_progress_bip with an index on documentId. It only holds data: each form field is a
 * private column with a getter and setter. The fields are three numbered desired-outcome,
 * replacement-behavior, comment and progress-code fields, plus four weekly flags and a conference
 * flag. The constructor sets in-progress status, and every other field keeps its Java default
 * until a setter runs.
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
 * This is the representation of a report of
 * progress for a behavior intervention plan
 * 
 */
@Entity
@Table(name="iep_progress_bip", indexes = { @Index(name = "idxProgressBipDoc",  columnList="documentId" )})
@AttributeOverrides({
	// Only documentId is overridden here, which makes it a required column so each row must name a
	// document. The id column keeps the mapping inherited from Section.
	@AttributeOverride(name="documentId", column = @Column(nullable = false))
})
public class ReportOfProgressBip extends Section {
	
	// A static constant, so it is never a column; the @Transient mark only restates that.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	@Column(columnDefinition="TEXT")
	private String title;

	// Column limited to 200 characters, while the other strings here use TEXT columns.
	@Column(length=200)
	private String studentName;

	// Stored as a SQL DATE, so any time-of-day part of the Date is dropped when saved.
	@Temporal(TemporalType.DATE)
	private Date progressDate;

	@Column(columnDefinition="TEXT")
	private String staffName;

	@Column(columnDefinition="TEXT")
	private String staffTitle;

	// 3 Desired Outcomes
	@Column(columnDefinition="TEXT")
	private String desiredOutcomes1;
	
	// Each desired-outcome slot is its own TEXT column. Adding a fourth slot therefore means a new
	// field, getter, setter and column together.
	@Column(columnDefinition="TEXT")
	private String desiredOutcomes2;
	
	@Column(columnDefinition="TEXT")
	private String desiredOutcomes3;

	// 3 behaviors
	@Column(columnDefinition="TEXT")
	private String replacementBehavior1;
	
	// Like the outcome fields, the behavior slots are separate nullable TEXT columns that start as
	// null.
	@Column(columnDefinition="TEXT")
	private String replacementBehavior2;
	
	@Column(columnDefinition="TEXT")
	private String replacementBehavior3;

	// comments
	@Column(columnDefinition="TEXT")
	private String comments1;
	
	@Column(columnDefinition="TEXT")
	private String comments2;
	
	@Column(columnDefinition="TEXT")
	private String comments3;

	// Report of Progress Code
	private char rop1;
	
	private char rop2;

	private char rop3;

	
	// Weekly Progress
	private boolean w1;
	// The weekly flags are primitive booleans, so they start false and cannot be null.
	private boolean w2;
	private boolean w3;
	private boolean w4;
	
	// ParentTeacherConference
	private boolean ptc;
	
	public ReportOfProgressBip() {
		// set fields
		setStatus(STATUS_IN_PROGRESS);
		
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

	// Fixed heading, the same for every instance whatever its fields hold.
	@Override
	public String getSectionTitle() {
		return "Report on Progress of Behavior Intervention Plan";
	}


	public String getDesiredOutcomes1() {
		return desiredOutcomes1;
	}

	public void setDesiredOutcomes1(String desiredOutcomes1) {
		this.desiredOutcomes1 = desiredOutcomes1;
	}

	public String getDesiredOutcomes2() {
		return desiredOutcomes2;
	}

	public void setDesiredOutcomes2(String desiredOutcomes2) {
		this.desiredOutcomes2 = desiredOutcomes2;
	}

	public String getDesiredOutcomes3() {
		return desiredOutcomes3;
	}

	public void setDesiredOutcomes3(String desiredOutcomes3) {
		this.desiredOutcomes3 = desiredOutcomes3;
	}

	public String getReplacementBehavior1() {
		return replacementBehavior1;
	}

	public void setReplacementBehavior1(String replacementBehavior1) {
		this.replacementBehavior1 = replacementBehavior1;
	}

	public String getReplacementBehavior2() {
		return replacementBehavior2;
	}

	public void setReplacementBehavior2(String replacementBehavior2) {
		this.replacementBehavior2 = replacementBehavior2;
	}

	public String getReplacementBehavior3() {
		return replacementBehavior3;
	}

	public void setReplacementBehavior3(String replacementBehavior3) {
		this.replacementBehavior3 = replacementBehavior3;
	}

	public boolean isW4() {
		return w4;
	}

	public void setW4(boolean w4) {
		this.w4 = w4;
	}

	public boolean isW3() {
		return w3;
	}

	public void setW3(boolean w3) {
		this.w3 = w3;
	}

	public boolean isW2() {
		return w2;
	}

	public void setW2(boolean w2) {
		this.w2 = w2;
	}

	public boolean isW1() {
		return w1;
	}

	public void setW1(boolean w1) {
		this.w1 = w1;
	}

}
