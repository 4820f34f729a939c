/*
 * Maps the general part of the document to its own table, indexed on the documentId column, with
 * the inherited id renamed for this table. It holds meeting and birth dates, student and parent
 * details, district and school strings, purpose flags, fourteen numbered part texts and
 * single-character answers, each behind a plain getter and setter. The document details class
 * reads its student name and meeting date for the page header. Birth date is exposed a second time
 * through the overridden birth-date accessors, which share the dob field with getDob and setDob.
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

import net.dranerel.growiep.documents.BaseInfoSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.Section;

@Entity
@Table(indexes = @Index(columnList = "documentId", name = "idxIspGenDoc"),
	name = "isp_generalsection")
@AttributeOverrides({
	// The inherited id is stored in column ispgsid, which JPA will neither update nor leave null.
	@AttributeOverride(name = "id", column = @Column(name = "ispgsid", updatable = false, nullable = false))
})
public class ISPGeneralSection extends Section implements BaseInfoSection, ProvidesSectionDateOfBirth {
	// @Transient keeps this class-wide version constant out of the column mapping.
	@Transient
	public static final int MOST_RECENT_VERSION=1;

	// TemporalType.DATE stores only the calendar date, so any time of day on the Date is lost
	// after a save and reload.
	@Temporal(TemporalType.DATE)
	private Date dateOfMeeting;

	// Backs both getDob/setDob and the getBirthDate/setBirthDate overrides, so a write through
	// either pair is seen by the other.
	@Temporal(TemporalType.DATE)
	private Date dob;
	
	// Limited to 200 characters; string fields without a @Column length fall back to JPA's default
	// of 255.
	@Column(length=200)
	private String studentName;
	// Each purpose flag is its own boolean column, so any number of them may be true together, and
	// an unset flag reads as false.
	private boolean purposeReviewOfExistingData;
	private boolean purposeReevaluation;
	private boolean purposeIspReviewRevision;
	private boolean purposeInitial;
	private boolean purposeTransition;
	private boolean purposeServicePlanDevel;
	private boolean purposeOther;
	private String otherText;
	private String studAddress;
	private String studId;
	private String gender;
	private String ethnicity;
	private String studLanguage;
	private String grade;
	private String disability;
	
	private String resDist;
	private String resSchool;
	private String servDist;
	private String servSchool;
	// char fields hold the zero char until set, so an unanswered value can't be told apart from
	// one explicitly set to that character.
	private char educationalSurrogate;
	
	private String parName;
	private String parAddress;
	private String parPhone;
	private String parLangMode;
	
	private String privateSchoolName;
	private String privateSchoolAddress;
	private String privateSchoolPhone;
	
	// part01 to part14 are fourteen separate string columns with the default length, each reached
	// only through its own getter and setter.
	private String part01;
	private String part02;
	private String part03;
	private String part04;
	private String part05;
	private String part06;
	private String part07;
	private String part08;
	private String part09;
	private String part10;
	private String part11;
	private String part12;
	private String part13;
	private String part14;
	
	// Like educationalSurrogate, these single-character fields read as the zero char until
	// assigned.
	private char explanationOfProSafe;
	private char copyOfISP;
	private char copyOfEvalReport;
	
	// Given a length of 9999, far above the default, so this one string column can hold much
	// longer text than the others.
	@Column(length=9999)
	private String parentContacts;
	
	// Read by the document details class to build the right-hand header text; a null here yields
	// an empty string there.
	public Date getDateOfMeeting() {
		return dateOfMeeting;
	}
	public void setDateOfMeeting(Date dateOfMeeting) {
		this.dateOfMeeting = dateOfMeeting;
	}
	// Read by the document details class as the left-hand header text.
	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public boolean isPurposeReviewOfExistingData() {
		return purposeReviewOfExistingData;
	}
	public void setPurposeReviewOfExistingData(boolean purposeReviewOfExistingData) {
		this.purposeReviewOfExistingData = purposeReviewOfExistingData;
	}
	public boolean isPurposeReevaluation() {
		return purposeReevaluation;
	}
	public void setPurposeReevaluation(boolean purposeReevaluation) {
		this.purposeReevaluation = purposeReevaluation;
	}
	public boolean isPurposeTransition() {
		return purposeTransition;
	}
	public void setPurposeTransition(boolean purposeTransition) {
		this.purposeTransition = purposeTransition;
	}
	public boolean isPurposeOther() {
		return purposeOther;
	}
	public void setPurposeOther(boolean purposeOther) {
		this.purposeOther = purposeOther;
	}
	public String getStudId() {
		return studId;
	}
	public void setStudId(String studId) {
		this.studId = studId;
	}
	public String getParentContacts() {
		return parentContacts;
	}
	public void setParentContacts(String parentContacts) {
		this.parentContacts = parentContacts;
	}
	public Date getDob() {
		return dob;
	}
	public void setDob(Date dob) {
		this.dob = dob;
	}
	public boolean isPurposeIspReviewRevision() {
		return purposeIspReviewRevision;
	}
	public void setPurposeIspReviewRevision(boolean purposeIspReviewRevision) {
		this.purposeIspReviewRevision = purposeIspReviewRevision;
	}
	public boolean isPurposeInitial() {
		return purposeInitial;
	}
	public void setPurposeInitial(boolean purposeInitial) {
		this.purposeInitial = purposeInitial;
	}
	public boolean isPurposeServicePlanDevel() {
		return purposeServicePlanDevel;
	}
	public void setPurposeServicePlanDevel(boolean purposeServicePlanDevel) {
		this.purposeServicePlanDevel = purposeServicePlanDevel;
	}
	public String getOtherText() {
		return otherText;
	}
	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}
	public String getStudAddress() {
		return studAddress;
	}
	public void setStudAddress(String studAddress) {
		this.studAddress = studAddress;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getEthnicity() {
		return ethnicity;
	}
	public void setEthnicity(String ethnicity) {
		this.ethnicity = ethnicity;
	}
	public String getStudLanguage() {
		return studLanguage;
	}
	public void setStudLanguage(String studLanguage) {
		this.studLanguage = studLanguage;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getDisability() {
		return disability;
	}
	public void setDisability(String disability) {
		this.disability = disability;
	}
	public String getResDist() {
		return resDist;
	}
	public void setResDist(String resDist) {
		this.resDist = resDist;
	}
	public String getResSchool() {
		return resSchool;
	}
	public void setResSchool(String resSchool) {
		this.resSchool = resSchool;
	}
	public String getServDist() {
		return servDist;
	}
	public void setServDist(String servDist) {
		this.servDist = servDist;
	}
	public String getServSchool() {
		return servSchool;
	}
	public void setServSchool(String servSchool) {
		this.servSchool = servSchool;
	}
	public char getEducationalSurrogate() {
		return educationalSurrogate;
	}
	public void setEducationalSurrogate(char educationalSurrogate) {
		this.educationalSurrogate = educationalSurrogate;
	}
	public String getParName() {
		return parName;
	}
	public void setParName(String parName) {
		this.parName = parName;
	}
	public String getParAddress() {
		return parAddress;
	}
	public void setParAddress(String parAddress) {
		this.parAddress = parAddress;
	}
	public String getParPhone() {
		return parPhone;
	}
	public void setParPhone(String parPhone) {
		this.parPhone = parPhone;
	}
	public String getParLangMode() {
		return parLangMode;
	}
	public void setParLangMode(String parLangMode) {
		this.parLangMode = parLangMode;
	}
	public String getPrivateSchoolName() {
		return privateSchoolName;
	}
	public void setPrivateSchoolName(String privateSchoolName) {
		this.privateSchoolName = privateSchoolName;
	}
	public String getPrivateSchoolAddress() {
		return privateSchoolAddress;
	}
	public void setPrivateSchoolAddress(String privateSchoolAddress) {
		this.privateSchoolAddress = privateSchoolAddress;
	}
	public String getPrivateSchoolPhone() {
		return privateSchoolPhone;
	}
	public void setPrivateSchoolPhone(String privateSchoolPhone) {
		this.privateSchoolPhone = privateSchoolPhone;
	}
	public String getPart01() {
		return part01;
	}
	public void setPart01(String part01) {
		this.part01 = part01;
	}
	public String getPart02() {
		return part02;
	}
	public void setPart02(String part02) {
		this.part02 = part02;
	}
	public String getPart03() {
		return part03;
	}
	public void setPart03(String part03) {
		this.part03 = part03;
	}
	public String getPart04() {
		return part04;
	}
	public void setPart04(String part04) {
		this.part04 = part04;
	}
	public String getPart05() {
		return part05;
	}
	public void setPart05(String part05) {
		this.part05 = part05;
	}
	public String getPart06() {
		return part06;
	}
	public void setPart06(String part06) {
		this.part06 = part06;
	}
	public String getPart07() {
		return part07;
	}
	public void setPart07(String part07) {
		this.part07 = part07;
	}
	public String getPart08() {
		return part08;
	}
	public void setPart08(String part08) {
		this.part08 = part08;
	}
	public String getPart09() {
		return part09;
	}
	public void setPart09(String part09) {
		this.part09 = part09;
	}
	public String getPart10() {
		return part10;
	}
	public void setPart10(String part10) {
		this.part10 = part10;
	}
	public String getPart11() {
		return part11;
	}
	public void setPart11(String part11) {
		this.part11 = part11;
	}
	public String getPart12() {
		return part12;
	}
	public void setPart12(String part12) {
		this.part12 = part12;
	}
	public String getPart13() {
		return part13;
	}
	public void setPart13(String part13) {
		this.part13 = part13;
	}
	public String getPart14() {
		return part14;
	}
	public void setPart14(String part14) {
		this.part14 = part14;
	}
	public char getExplanationOfProSafe() {
		return explanationOfProSafe;
	}
	public void setExplanationOfProSafe(char explanationOfProSafe) {
		this.explanationOfProSafe = explanationOfProSafe;
	}
	public char getCopyOfISP() {
		return copyOfISP;
	}
	public void setCopyOfISP(char copyOfISP) {
		this.copyOfISP = copyOfISP;
	}
	public char getCopyOfEvalReport() {
		return copyOfEvalReport;
	}
	public void setCopyOfEvalReport(char copyOfEvalReport) {
		this.copyOfEvalReport = copyOfEvalReport;
	}
	
	// This section reports no document date and keeps nothing passed to setDocumentDate, so a
	// caller reads null whatever it set.
	@Override
	public Date getDocumentDate() {
		return null;
	}
	@Override
	public void setDocumentDate(Date documentDate) {
	}
	// Reads the same dob field as getDob, so both getters always return the same value.
	@Override
	public Date getBirthDate() {
		return dob;
	}
	@Override
	public void setBirthDate(Date birthDate) {
		this.dob = birthDate;
	}

	// Returns a literal title, unlike the key-prefixed strings the document details class returns
	// for its headers and footer.
	@Override
	public String getSectionTitle() {
		return "General";
	}

}
