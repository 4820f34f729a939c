/*
 * Keeps every field of the notification of conference form as one JPA entity row in
 * notifconf_generalsection, with one column per field. Meeting details, parent address, twenty
 * free-text parts, fifteen purpose flags, and contact and signature data are plain fields. Their
 * getters and setters store or return the value unchanged, with no checks. Birth date, parent
 * names, state number and student number go through the ProvidesSection interfaces, so shared code
 * can fill those four on any section type. Dates are mapped as SQL DATE and keep no time of day,
 * so the meeting time is held separately as text.
 */
package net.dranerel.growiep.documents.notifconf;

import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

/**
 * The only section of a notification of conference document.
 */
@Entity
@Table(name = "notifconf_generalsection",
		indexes = {@Index(name = "idxNofitConfDoc", columnList = "documentId")})
@AttributeOverrides({
	// The inherited id is stored in column ncid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "ncid", updatable = false, nullable = false))
})
public class NotifConfGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	// Date only; any time part in the Date passed in is not stored.
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	// Copy recipients; the filter appends "Front Desk".
	private String cc;
	// Contact fields are free text; no phone format or length is checked here.
	private String contactName;
	private String contactPhone;
	private String contactTitle;
	// Only the day is kept. The hour lives in meetingTime as free text, and the two are never
	// combined or checked against each other.
	@Temporal(TemporalType.DATE)
	private Date meetingDate;
	private String meetingLocation;
	private String meetingTime;
	// Declared as a TEXT column, so this text is not held to the default string column length that
	// the other String fields get.
	@Column(columnDefinition = "TEXT")
	private String otherText;
	// The two address lines are kept as separate strings; an empty or null second line is stored
	// as given.
	private String parentAddressLine1;
	private String parentAddressLine2;
	private String parentNames;
	// part1 to part20 are twenty independent columns, not a list. Adding another part means a new
	// field, a new getter and setter pair, and a new column.
	private String part1;
	private String part2;
	private String part3;
	private String part4;
	private String part5;
	private String part6;
	private String part7;
	private String part8;
	private String part9;
	private String part10;
	private String part11;
	private String part12;
	private String part13;
	private String part14;
	private String part15;
	private String part16;
	private String part17;
	private String part18;
	private String part19;
	private String part20;
	// Primitive flags default to false, so a new section starts with no purpose ticked, and a flag
	// can never be null.
	private boolean purpose1;
	private boolean purpose2;
	private boolean purpose3;
	private boolean purpose4;
	private boolean purpose5;
	private boolean purpose6;
	private boolean purpose7;
	private boolean purpose8;
	private boolean purpose9;
	private boolean purpose10;
	// Purposes 11 to 15 are printed nowhere; they stay mapped for their NOT NULL columns.
	private boolean purpose11;
	private boolean purpose12;
	private boolean purpose13;
	private boolean purpose14;
	private boolean purpose15;
	// Signature fields are stored as given, with no link to the contact fields above.
	private String signatureName;
	private String signatureTitle;
	private String stateNumber;
	private String studentNumber;

	// Implements ProvidesSectionDateOfBirth, which lets shared code set the birth date without
	// knowing this class.
	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getCc() {
		return cc;
	}

	// Replaces the whole recipient text; nothing is appended in this class.
	public void setCc(String cc) {
		this.cc = cc;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactTitle() {
		return contactTitle;
	}

	public void setContactTitle(String contactTitle) {
		this.contactTitle = contactTitle;
	}

	public Date getMeetingDate() {
		return meetingDate;
	}

	// Keeps the Date by reference, so changing that Date afterwards also changes this section's
	// meeting day.
	public void setMeetingDate(Date meetingDate) {
		this.meetingDate = meetingDate;
	}

	public String getMeetingLocation() {
		return meetingLocation;
	}

	public void setMeetingLocation(String meetingLocation) {
		this.meetingLocation = meetingLocation;
	}

	public String getMeetingTime() {
		return meetingTime;
	}

	public void setMeetingTime(String meetingTime) {
		this.meetingTime = meetingTime;
	}

	public String getOtherText() {
		return otherText;
	}

	// Accepts null. No trimming or length check is done before the text is stored.
	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

	public String getParentAddressLine1() {
		return parentAddressLine1;
	}

	public void setParentAddressLine1(String parentAddressLine1) {
		this.parentAddressLine1 = parentAddressLine1;
	}

	public String getParentAddressLine2() {
		return parentAddressLine2;
	}

	public void setParentAddressLine2(String parentAddressLine2) {
		this.parentAddressLine2 = parentAddressLine2;
	}

	// Parent names are one string however many parents are named; nothing splits or joins them
	// here.
	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	// Each part, from here through part20, has its own getter and setter pair; none of them checks
	// or trims the text.
	public String getPart1() {
		return part1;
	}

	public void setPart1(String part1) {
		this.part1 = part1;
	}

	public String getPart2() {
		return part2;
	}

	public void setPart2(String part2) {
		this.part2 = part2;
	}

	public String getPart3() {
		return part3;
	}

	public void setPart3(String part3) {
		this.part3 = part3;
	}

	public String getPart4() {
		return part4;
	}

	public void setPart4(String part4) {
		this.part4 = part4;
	}

	public String getPart5() {
		return part5;
	}

	public void setPart5(String part5) {
		this.part5 = part5;
	}

	public String getPart6() {
		return part6;
	}

	public void setPart6(String part6) {
		this.part6 = part6;
	}

	public String getPart7() {
		return part7;
	}

	public void setPart7(String part7) {
		this.part7 = part7;
	}

	public String getPart8() {
		return part8;
	}

	public void setPart8(String part8) {
		this.part8 = part8;
	}

	public String getPart9() {
		return part9;
	}

	public void setPart9(String part9) {
		this.part9 = part9;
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

	public String getPart15() {
		return part15;
	}

	public void setPart15(String part15) {
		this.part15 = part15;
	}

	public String getPart16() {
		return part16;
	}

	public void setPart16(String part16) {
		this.part16 = part16;
	}

	public String getPart17() {
		return part17;
	}

	public void setPart17(String part17) {
		this.part17 = part17;
	}

	public String getPart18() {
		return part18;
	}

	public void setPart18(String part18) {
		this.part18 = part18;
	}

	public String getPart19() {
		return part19;
	}

	public void setPart19(String part19) {
		this.part19 = part19;
	}

	public String getPart20() {
		return part20;
	}

	public void setPart20(String part20) {
		this.part20 = part20;
	}

	// The flags use the "is" prefix of boolean bean properties, and purposes 1 to 10 each have
	// such a pair.
	public boolean isPurpose1() {
		return purpose1;
	}

	public void setPurpose1(boolean purpose1) {
		this.purpose1 = purpose1;
	}

	public boolean isPurpose2() {
		return purpose2;
	}

	public void setPurpose2(boolean purpose2) {
		this.purpose2 = purpose2;
	}

	public boolean isPurpose3() {
		return purpose3;
	}

	public void setPurpose3(boolean purpose3) {
		this.purpose3 = purpose3;
	}

	public boolean isPurpose4() {
		return purpose4;
	}

	public void setPurpose4(boolean purpose4) {
		this.purpose4 = purpose4;
	}

	public boolean isPurpose5() {
		return purpose5;
	}

	public void setPurpose5(boolean purpose5) {
		this.purpose5 = purpose5;
	}

	public boolean isPurpose6() {
		return purpose6;
	}

	public void setPurpose6(boolean purpose6) {
		this.purpose6 = purpose6;
	}

	public boolean isPurpose7() {
		return purpose7;
	}

	public void setPurpose7(boolean purpose7) {
		this.purpose7 = purpose7;
	}

	public boolean isPurpose8() {
		return purpose8;
	}

	public void setPurpose8(boolean purpose8) {
		this.purpose8 = purpose8;
	}

	public boolean isPurpose9() {
		return purpose9;
	}

	public void setPurpose9(boolean purpose9) {
		this.purpose9 = purpose9;
	}

	public boolean isPurpose10() {
		return purpose10;
	}

	// This is the last flag with accessors. Purposes 11 to 15 have none, so code outside the class
	// cannot read or change them, and a new section keeps them false.
	public void setPurpose10(boolean purpose10) {
		this.purpose10 = purpose10;
	}

	public String getSignatureName() {
		return signatureName;
	}

	public void setSignatureName(String signatureName) {
		this.signatureName = signatureName;
	}

	public String getSignatureTitle() {
		return signatureTitle;
	}

	public void setSignatureTitle(String signatureTitle) {
		this.signatureTitle = signatureTitle;
	}

	// State and student numbers are strings, so leading zeros are kept and no numeric format is
	// enforced.
	@Override
	public String getStateNumber() {
		return stateNumber;
	}

	@Override
	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}

	@Override
	public String getStudentNumber() {
		return studentNumber;
	}

	@Override
	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}
}
