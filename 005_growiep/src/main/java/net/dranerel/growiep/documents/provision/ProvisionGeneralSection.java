/*
 * Keeps every field of the consent to the initial provision of special education services as one
 * JPA entity row in provision_generalsection. Besides plain getters and setters for contact,
 * signature and option data, it implements the ProvidesSection interfaces so shared code can read
 * and write birth date, parent names, state number and student number. Parent names are held in
 * the field parentName, so its own accessors and the interface ones are two routes to the same
 * column.
 */
package net.dranerel.growiep.documents.provision;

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
 * The only section of a consent for initial provision of special education services.
 */
@Entity
@Table(name = "provision_generalsection",
		indexes = {@Index(name = "idxProvisionDoc", columnList = "documentId")})
@AttributeOverrides({
	// The inherited id is stored in column prid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "prid", updatable = false, nullable = false))
})
public class ProvisionGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	// Stored as SQL DATE; any time of day in the Date is dropped.
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	private String contactName;
	private String contactPhone;
	private String contactTitle;
	// 'A', 'B' or 'C'; the sub option is stored and ticked independently of the main one.
	private char optionChoiceMain;
	private char optionChoiceSub;
	// Unlike otherText in the conference section, this field has no TEXT column definition, so the
	// default string column length applies.
	private String otherText;
	// The name is singular, but the field holds whatever the caller passes, for example two
	// parents in one string. This class maps no separate parentNames field.
	private String parentName;
	private String signatureName;
	private String signatureTitle;
	private String stateNumber;
	private String studentNumber;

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

	// Returns the stored char unchanged; no check limits it to 'A', 'B' or 'C'.
	public char getOptionChoiceMain() {
		return optionChoiceMain;
	}

	public void setOptionChoiceMain(char optionChoiceMain) {
		this.optionChoiceMain = optionChoiceMain;
	}

	public char getOptionChoiceSub() {
		return optionChoiceSub;
	}

	public void setOptionChoiceSub(char optionChoiceSub) {
		this.optionChoiceSub = optionChoiceSub;
	}

	public String getOtherText() {
		return otherText;
	}

	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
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

	// State and student numbers come through the ProvidesSection interfaces and are kept as text,
	// so leading zeros survive.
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

	// parentNames is stored in the parentName column; both names read and write one field.
	@Override
	public String getParentNames() {
		return parentName;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentName = parentNames;
	}
}
