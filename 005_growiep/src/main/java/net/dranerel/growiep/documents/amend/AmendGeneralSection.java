/*
 * Holds every field of an amendment notice beyond the inherited student name and document date,
 * one JPA row per section in amend_generalsection. Birth date, state number, student number and
 * parent names are exposed through the four ProvidesSection interfaces, so shared code can read
 * them without knowing this class. The rest are plain bean properties. Dates keep only the day,
 * the free-text changes go to a TEXT column, and the four contact flags are separate booleans. No
 * setter checks or converts its value.
 */
package net.dranerel.growiep.documents.amend;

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
 * The only section of an amendment notice document.
 */
@Entity
@Table(name = "amend_generalsection",
		indexes = {@Index(name = "idxAmendDoc", columnList = "documentId")})
@AttributeOverrides({
	// The inherited id is stored in column amid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "amid", updatable = false, nullable = false))
})
public class AmendGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	// Day only; it is returned through the date-of-birth interface at getBirthDate.
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	// TEXT, so the description of changes is not limited to a short column length.
	@Column(columnDefinition = "TEXT")
	private String changes;
	// Like birthDate, the contact date keeps only the calendar day.
	@Temporal(TemporalType.DATE)
	private Date contactDate;
	// Plain strings without @Column get the provider's default length, 255 under JPA defaults.
	private String contactName;
	private String contactPhone;
	private String contactTitle;
	@Temporal(TemporalType.DATE)
	private Date effectiveDate;
	// Four independent flags, each false until set; any number of them can be true at once.
	private boolean exchangedEmail;
	private boolean exchangedFax;
	private boolean metInPerson;
	// The parent address is kept as two free lines, not split into parts.
	private String parentAddressLine1;
	private String parentAddressLine2;
	// One string holds all parent names and is returned through ProvidesSectionParentNames.
	private String parentNames;
	private String personnelName;
	private String personnelTitle;
	private String signatureName;
	private String signatureTitle;
	private boolean spokeOnThePhone;
	// State and student numbers are stored as text, unchecked and not converted to numbers.
	private String stateNumber;
	private String studentNumber;

	// Implements ProvidesSectionDateOfBirth; the value comes back as stored, or null when never
	// set.
	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getChanges() {
		return changes;
	}

	public void setChanges(String changes) {
		this.changes = changes;
	}

	public Date getContactDate() {
		return contactDate;
	}

	public void setContactDate(Date contactDate) {
		this.contactDate = contactDate;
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

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public boolean isExchangedEmail() {
		return exchangedEmail;
	}

	public void setExchangedEmail(boolean exchangedEmail) {
		this.exchangedEmail = exchangedEmail;
	}

	public boolean isExchangedFax() {
		return exchangedFax;
	}

	public void setExchangedFax(boolean exchangedFax) {
		this.exchangedFax = exchangedFax;
	}

	public boolean isMetInPerson() {
		return metInPerson;
	}

	public void setMetInPerson(boolean metInPerson) {
		this.metInPerson = metInPerson;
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

	// Part of ProvidesSectionParentNames.
	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	public String getPersonnelName() {
		return personnelName;
	}

	public void setPersonnelName(String personnelName) {
		this.personnelName = personnelName;
	}

	public String getPersonnelTitle() {
		return personnelTitle;
	}

	public void setPersonnelTitle(String personnelTitle) {
		this.personnelTitle = personnelTitle;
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

	public boolean isSpokeOnThePhone() {
		return spokeOnThePhone;
	}

	public void setSpokeOnThePhone(boolean spokeOnThePhone) {
		this.spokeOnThePhone = spokeOnThePhone;
	}

	// Part of ProvidesSectionStateNumber; the setter accepts any string, null included.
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
