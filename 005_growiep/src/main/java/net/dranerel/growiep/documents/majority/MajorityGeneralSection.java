/*
 * Holds every field filled in on the notice that rights transfer at the age of majority, as one
 * JPA entity row in majority_generalsection. Dates are mapped as SQL DATE, so any time of day in a
 * given Date is not kept. Birth date, parent names, state number and student number are exposed
 * through the ProvidesSection interfaces, so code that only knows those interfaces can read and
 * write them the same way on every section type. Every other member is a plain getter or setter
 * that stores or returns its field unchanged.
 */
package net.dranerel.growiep.documents.majority;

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
 * The only section of a notification of transfer of rights at the age of majority.
 */
@Entity
@Table(name = "majority_generalsection",
		indexes = {@Index(name = "idxMajorityDoc", columnList = "documentId")})
@AttributeOverrides({
	// The inherited id is stored in column mjid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "mjid", updatable = false, nullable = false))
})
public class MajorityGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	// Stored as a date without time. Like every Date here, it is kept by reference, so changing
	// the passed Date later also changes the entity.
	@Temporal(TemporalType.DATE)
	private Date ageOfMajority;
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	// Contact and signature strings are free text with no length or format check. By default each
	// maps to a column named after its field.
	private String contactName;
	private String contactPhone;
	private String contactTitle;
	// 'A' or 'B', the notice option ticked on the PDF.
	private char notificationType;
	private String parentNames;
	private String signatureName;
	private String signatureTitle;
	private String stateNumber;
	private String studentNumber;

	public Date getAgeOfMajority() {
		return ageOfMajority;
	}

	public void setAgeOfMajority(Date ageOfMajority) {
		this.ageOfMajority = ageOfMajority;
	}

	// Implements the birth-date accessor of ProvidesSectionDateOfBirth, which lets shared code
	// fill this field without knowing the concrete section.
	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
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

	public char getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(char notificationType) {
		this.notificationType = notificationType;
	}

	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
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
