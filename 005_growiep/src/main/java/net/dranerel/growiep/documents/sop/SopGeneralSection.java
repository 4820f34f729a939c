/*
 * Persists the general section of the SOP document as a JPA entity in table sop_generalsection,
 * extending AbstractGeneralSection and meeting ProvidesSectionDateOfBirth through its own
 * birthDate field. It stores district, school, contact, disability and outcome data. The district
 * fields and the three outcome fields are TEXT columns, the three dates keep only the date part,
 * and the rest use the default string column. All accessors just read or write a field, so any
 * value, including null, is accepted.
 */
package net.dranerel.growiep.documents.sop;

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

@Entity
@Table(name = "sop_generalsection",
indexes = {
    @Index(name = "idxSopGeneralDoc", columnList = "documentId"),
})
@AttributeOverrides({
    // The id inherited from the superclass is stored as sopgenid and is never updated after
    // insert.
    @AttributeOverride(name = "id", column = @Column(name = "sopgenid", updatable = false, nullable = false))
})
public class SopGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth {
    
    // Static, so never a mapped column; it holds 1 for code to read.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;
    
    // Kept as a String, so nothing checks that it is a year or orders it numerically.
    private String yearOfGrad;

    @Column(columnDefinition="TEXT")
    private String districtName;

    @Column(columnDefinition="TEXT")
    private String districtAddress;

    // TemporalType.DATE drops the time of day for this and the two dates below, so a value saved
    // with a time comes back as that date alone.
    @Temporal(TemporalType.DATE)
    private Date birthDate;

    @Temporal(TemporalType.DATE)
    private Date mostRecentIEP;
    
    @Temporal(TemporalType.DATE)
    private Date dateCompleted;

    // Plain strings with the provider's default column length, unlike the TEXT fields, so long
    // addresses or contact text are bounded by that length.
    private String studentAddress;

    private String homePhone;

    private String currentSchoolName;

    private String currentSchoolAddress;

    private String currentSchoolPhone;

    private String personsCompletingForm;

    private String contactInformation;

    // Field and accessors keep the spelling primaryDisablility, so any binding or query by
    // property name must use it as written.
    private String primaryDisablility;

    private String secondaryDisability;
    
    // TEXT columns for the three outcome statements, so long text is not cut by a default length
    // limit.
    @Column(columnDefinition="TEXT")
    private String postSecondaryEducationandTrainingOutcomes;
    
    @Column(columnDefinition="TEXT")
    private String employmentOutcome;
    
    @Column(columnDefinition="TEXT")
    private String independentLivingOutcome;

    // Satisfies the ProvidesSectionDateOfBirth contract, so code typed to that interface reads
    // this field.
    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getYearOfGrad() {
        return yearOfGrad;
    }

    public void setYearOfGrad(String yearOfGrad) {
        this.yearOfGrad = yearOfGrad;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictAddress() {
        return districtAddress;
    }

    public void setDistrictAddress(String districtAddress) {
        this.districtAddress = districtAddress;
    }

    // Returns the stored Date reference, not a copy, so changing it changes this section.
    public Date getMostRecentIEP() {
        return mostRecentIEP;
    }

    public void setMostRecentIEP(Date mostRecentIEP) {
        this.mostRecentIEP = mostRecentIEP;
    }

    public Date getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(Date dateCompleted) {
        this.dateCompleted = dateCompleted;
    }

    public String getStudentAddress() {
        return studentAddress;
    }

    public void setStudentAddress(String studentAddress) {
        this.studentAddress = studentAddress;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getCurrentSchoolName() {
        return currentSchoolName;
    }

    public void setCurrentSchoolName(String currentSchoolName) {
        this.currentSchoolName = currentSchoolName;
    }

    public String getCurrentSchoolAddress() {
        return currentSchoolAddress;
    }

    public void setCurrentSchoolAddress(String currentSchoolAddress) {
        this.currentSchoolAddress = currentSchoolAddress;
    }

    public String getCurrentSchoolPhone() {
        return currentSchoolPhone;
    }

    public void setCurrentSchoolPhone(String currentSchoolPhone) {
        this.currentSchoolPhone = currentSchoolPhone;
    }

    public String getPersonsCompletingForm() {
        return personsCompletingForm;
    }

    public void setPersonsCompletingForm(String personsCompletingForm) {
        this.personsCompletingForm = personsCompletingForm;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getPrimaryDisablility() {
        return primaryDisablility;
    }

    public void setPrimaryDisablility(String primaryDisablility) {
        this.primaryDisablility = primaryDisablility;
    }

    public String getSecondaryDisability() {
        return secondaryDisability;
    }

    public void setSecondaryDisability(String secondaryDisability) {
        this.secondaryDisability = secondaryDisability;
    }

    public String getPostSecondaryEducationandTrainingOutcomes() {
        return postSecondaryEducationandTrainingOutcomes;
    }

    public void setPostSecondaryEducationandTrainingOutcomes(String postSecondaryEducationandTrainingOutcomes) {
        this.postSecondaryEducationandTrainingOutcomes = postSecondaryEducationandTrainingOutcomes;
    }

    public String getEmploymentOutcome() {
        return employmentOutcome;
    }

    public void setEmploymentOutcome(String employmentOutcome) {
        this.employmentOutcome = employmentOutcome;
    }

    public String getIndependentLivingOutcome() {
        return independentLivingOutcome;
    }

    public void setIndependentLivingOutcome(String independentLivingOutcome) {
        this.independentLivingOutcome = independentLivingOutcome;
    }

}
