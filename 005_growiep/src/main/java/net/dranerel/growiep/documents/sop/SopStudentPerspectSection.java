/*
 * Persists the Student Perspective section of an SOP document as a JPA entity in
 * sop_studentperspectsection, one row per instance, with the identifier and document link supplied
 * through Section. It holds three free-text answers, ten numbered accommodation texts each beside
 * a single-character effective field with the same number, four participant flags with a name for
 * the other support person, and one more single-character field. Apart from the fixed section
 * title all members are plain accessors, so pairing fields by number is a naming convention only
 * and nothing enforces it.
 */
package net.dranerel.growiep.documents.sop;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

/**
 * Models the "Student Perspective" fields
 * of the SOP document
 *
 * Table: sop_studentperspectsection
 *
 */
@Entity
@Table(name = "sop_studentperspectsection", indexes = @Index(name = "idxSopStudentPerspectDoc", columnList = "documentId"))
@AttributeOverrides({ 
	// Renames the inherited id column to sopsperid; updatable = false leaves it out of UPDATE
	// statements and nullable = false makes a generated schema require it. The documentId column
	// named by the index is not declared in this class.
	@AttributeOverride(name="id", column = @Column(name="sopsperid", updatable = false, nullable = false)),
})
public class SopStudentPerspectSection extends Section {
	
	// JPA never persists static fields, so this version constant, 1, stays out of the table.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;

    // TEXT columns let these answers and the accommodation texts exceed the default 255-character
    // string column; the DDL applies only when the provider generates the schema.
    @Column(columnDefinition = "TEXT")
	private String question1;
	
    @Column(columnDefinition = "TEXT")
	private String question2;
	
    @Column(columnDefinition = "TEXT")
	private String question3;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations1;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations2;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations3;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations4;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations5;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations6;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations7;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations8;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations9;
	
    @Column(columnDefinition = "TEXT")
	private String accommodations10;
	
	private char effective1;
	private char effective2;
	private char effective3;
	private char effective4;
	private char effective5;
	private char effective6;
	private char effective7;
	private char effective8;
	private char effective9;
	private char effective10;
	
	// Primitive booleans default to false, so a new section records no participant until a setter
	// marks one.
	private boolean student;
	private boolean parent;
	private boolean teacher;
	private boolean otherSupportPerson;
	// Kept whether or not otherSupportPerson is true; no code here clears it when the flag is
	// turned off, so readers should check the flag before using the name.
	private String otherSupportPersonName;
	private char independently;
	
	public String getQuestion1() {
		return question1;
	}

	public void setQuestion1(String question1) {
		this.question1 = question1;
	}

	public String getQuestion2() {
		return question2;
	}

	public void setQuestion2(String question2) {
		this.question2 = question2;
	}

	public String getQuestion3() {
		return question3;
	}

	public void setQuestion3(String question3) {
		this.question3 = question3;
	}

	public String getAccommodations1() {
		return accommodations1;
	}

	public void setAccommodations1(String accommodations1) {
		this.accommodations1 = accommodations1;
	}

	public String getAccommodations2() {
		return accommodations2;
	}

	public void setAccommodations2(String accommodations2) {
		this.accommodations2 = accommodations2;
	}

	public String getAccommodations3() {
		return accommodations3;
	}

	public void setAccommodations3(String accommodations3) {
		this.accommodations3 = accommodations3;
	}

	public String getAccommodations4() {
		return accommodations4;
	}

	public void setAccommodations4(String accommodations4) {
		this.accommodations4 = accommodations4;
	}

	public String getAccommodations5() {
		return accommodations5;
	}

	public void setAccommodations5(String accommodations5) {
		this.accommodations5 = accommodations5;
	}

	public String getAccommodations6() {
		return accommodations6;
	}

	public void setAccommodations6(String accommodations6) {
		this.accommodations6 = accommodations6;
	}

	public String getAccommodations7() {
		return accommodations7;
	}

	public void setAccommodations7(String accommodations7) {
		this.accommodations7 = accommodations7;
	}

	public String getAccommodations8() {
		return accommodations8;
	}

	public void setAccommodations8(String accommodations8) {
		this.accommodations8 = accommodations8;
	}

	public String getAccommodations9() {
		return accommodations9;
	}

	public void setAccommodations9(String accommodations9) {
		this.accommodations9 = accommodations9;
	}

	public String getAccommodations10() {
		return accommodations10;
	}

	public void setAccommodations10(String accommodations10) {
		this.accommodations10 = accommodations10;
	}

	public char getEffective1() {
		return effective1;
	}

	public void setEffective1(char effective1) {
		this.effective1 = effective1;
	}

	public char getEffective2() {
		return effective2;
	}

	public void setEffective2(char effective2) {
		this.effective2 = effective2;
	}

	public char getEffective3() {
		return effective3;
	}

	public void setEffective3(char effective3) {
		this.effective3 = effective3;
	}

	public char getEffective4() {
		return effective4;
	}

	public void setEffective4(char effective4) {
		this.effective4 = effective4;
	}

	public char getEffective5() {
		return effective5;
	}

	public void setEffective5(char effective5) {
		this.effective5 = effective5;
	}

	public char getEffective6() {
		return effective6;
	}

	public void setEffective6(char effective6) {
		this.effective6 = effective6;
	}

	public char getEffective7() {
		return effective7;
	}

	public void setEffective7(char effective7) {
		this.effective7 = effective7;
	}

	public char getEffective8() {
		return effective8;
	}

	public void setEffective8(char effective8) {
		this.effective8 = effective8;
	}

	public char getEffective9() {
		return effective9;
	}

	public void setEffective9(char effective9) {
		this.effective9 = effective9;
	}

	public char getEffective10() {
		return effective10;
	}

	public void setEffective10(char effective10) {
		this.effective10 = effective10;
	}

	public boolean isStudent() {
		return student;
	}

	public void setStudent(boolean student) {
		this.student = student;
	}

	public boolean isParent() {
		return parent;
	}

	public void setParent(boolean parent) {
		this.parent = parent;
	}

	public boolean isTeacher() {
		return teacher;
	}

	public void setTeacher(boolean teacher) {
		this.teacher = teacher;
	}

	public boolean isOtherSupportPerson() {
		return otherSupportPerson;
	}

	public void setOtherSupportPerson(boolean otherSupportPerson) {
		this.otherSupportPerson = otherSupportPerson;
	}

	public String getOtherSupportPersonName() {
		return otherSupportPersonName;
	}

	public void setOtherSupportPersonName(String otherSupportPersonName) {
		this.otherSupportPersonName = otherSupportPersonName;
	}

	public char getIndependently() {
		return independently;
	}

	public void setIndependently(char independently) {
		this.independently = independently;
	}

	// Overrides the Section title accessor with a fixed heading that ignores every field and the
	// version constant.
	@Override
	public String getSectionTitle() {
		return "Student Perspective";
	}

	
}
