/*
 * Persists the single section of a delegation document as a JPA entity in its own table, indexed
 * by document id. It stores the student's birth date, student and state numbers and parent name,
 * which the Provides* interfaces expose to shared code. It also stores delegation-only fields: the
 * age-of-majority date, the parent relationship, the chosen option and the district
 * representative. The PDF maker reads these fields through the getters.
 */
package net.dranerel.growiep.documents.delegation;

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

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

/**
 * This represents the only section for a delegation document.
 */
@Entity
@Table(
		name = "delegation_generalsection",
		indexes = {
			@Index(name = "idxDelegationDoc", columnList = "documentId")
		}
)
@AttributeOverrides({
	// The inherited id property is mapped to the dgid column, which may not be null and is never
	// changed by an update.
	@AttributeOverride(name = "id", column = @Column(name = "dgid", updatable = false, nullable = false))
})
public class DelegationGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber, ProvidesSectionStudentNumber, ProvidesSectionParentNames {
	
	/**
	 * This is the most recent version of this class.
	 */
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// TemporalType.DATE keeps only the calendar date, so any time of day set on the Date is not
	// stored.
	@Temporal(TemporalType.DATE)
	private Date ageOfMajorityDate;
	
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	
	private String parentName;
	
	private String parentRelationship;
	
	private String studentNumber;
	
	private String stateNumber;
	
	private char optionChoice;
	
	private String districtRepName;
	
	private String districtRepTitle;

	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date bDate) {
		birthDate = bDate;
	}

	@Override
	public String getStudentNumber() {
		return studentNumber;
	}

	@Override
	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	@Override
	public String getStateNumber() {
		return stateNumber;
	}

	@Override
	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}

	public Date getAgeOfMajorityDate() {
		return ageOfMajorityDate;
	}

	public void setAgeOfMajorityDate(Date ageOfMajorityDate) {
		this.ageOfMajorityDate = ageOfMajorityDate;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getParentRelationship() {
		return parentRelationship;
	}

	public void setParentRelationship(String parentRelationship) {
		this.parentRelationship = parentRelationship;
	}

	public char getOptionChoice() {
		return optionChoice;
	}

	public void setOptionChoice(char optionChoice) {
		this.optionChoice = optionChoice;
	}

	public String getDistrictRepName() {
		return districtRepName;
	}

	public void setDistrictRepName(String districtRepName) {
		this.districtRepName = districtRepName;
	}

	public String getDistrictRepTitle() {
		return districtRepTitle;
	}

	public void setDistrictRepTitle(String districtRepTitle) {
		this.districtRepTitle = districtRepTitle;
	}

	// Both getParentNames and getParentName read the one parentName field, so a call to either
	// setter changes the value returned by both getters.
	@Override
	public String getParentNames() {
		return parentName;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentName = parentNames;
	}
	
}
