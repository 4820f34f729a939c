/*
 * Stores the general section of a 504 plan as a JPA entity in table 504_plan_generalsection,
 * indexed on documentId. Setters store values unchanged and getters return them; no field is
 * checked, defaulted or computed from another. Dates keep only the day, the narrative parts such
 * as impairment, life activity, services and assessments are TEXT columns, participants fill
 * twelve fixed slots, and the grade is also reachable through ProvidesSectionGrade.
 */
package net.dranerel.growiep.documents.fivezerofour.plan;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionGrade;

/**
 * General section of a 504 plan.
 */
@Entity
@Table(name = "504_plan_generalsection",
        indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class PlanGeneralSection extends AbstractGeneralSection implements ProvidesSectionGrade {

    // Free text under the TEXT column type, with no length cap from the mapping; stays null until
    // set.
    @Column(columnDefinition = "TEXT")
    private String additionalComments;
    // This class does not implement ProvidesSectionDateOfBirth, so this date is reached only
    // through getDateOfBirth here, not through that interface.
    @Temporal(TemporalType.DATE)
    private Date dateOfBirth;
    // Limited to 20 characters in the generated column; setGrade stores longer values unchanged,
    // leaving the outcome to the database.
    @Column(length = 20)
    private String grade;
    // A single free-text field for the major life activity, unlike the conference summary, which
    // keeps one boolean per activity.
    @Column(columnDefinition = "TEXT")
    private String majorLifeActivity;
    // Day-only SQL DATE; no order between meetingDate and reassessmentDate is enforced here.
    @Temporal(TemporalType.DATE)
    private Date meetingDate;
    // part1 through part12 are twelve fixed 200-character participant slots; an unfilled one stays
    // null.
    @Column(length = 200)
    private String part1;
    @Column(length = 200)
    private String part2;
    @Column(length = 200)
    private String part3;
    @Column(length = 200)
    private String part4;
    @Column(length = 200)
    private String part5;
    @Column(length = 200)
    private String part6;
    @Column(length = 200)
    private String part7;
    @Column(length = 200)
    private String part8;
    @Column(length = 200)
    private String part9;
    @Column(length = 200)
    private String part10;
    @Column(length = 200)
    private String part11;
    @Column(length = 200)
    private String part12;
    @Temporal(TemporalType.DATE)
    private Date reassessmentDate;
    // A single 200-character name; several responsible people have to share this one string.
    @Column(length = 200)
    private String responsiblePerson;
    @Column(columnDefinition = "TEXT")
    private String servicesAccommodations;
    @Column(columnDefinition = "TEXT")
    private String stateAndDistrictAssessments;
    @Column(columnDefinition = "TEXT")
    private String studentsMentalOrPhysicalImpairment;

    public String getAdditionalComments() {
        return additionalComments;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    // Declared by ProvidesSectionGrade, letting code that works through that interface read and
    // set this grade.
    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMajorLifeActivity() {
        return majorLifeActivity;
    }

    public void setMajorLifeActivity(String majorLifeActivity) {
        this.majorLifeActivity = majorLifeActivity;
    }

    // Returns the stored Date object, not a copy; mutating it changes this plan's meeting date.
    public Date getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Date meetingDate) {
        this.meetingDate = meetingDate;
    }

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

    // Same shared-reference rule as getMeetingDate.
    public Date getReassessmentDate() {
        return reassessmentDate;
    }

    public void setReassessmentDate(Date reassessmentDate) {
        this.reassessmentDate = reassessmentDate;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getServicesAccommodations() {
        return servicesAccommodations;
    }

    public void setServicesAccommodations(String servicesAccommodations) {
        this.servicesAccommodations = servicesAccommodations;
    }

    public String getStateAndDistrictAssessments() {
        return stateAndDistrictAssessments;
    }

    public void setStateAndDistrictAssessments(String stateAndDistrictAssessments) {
        this.stateAndDistrictAssessments = stateAndDistrictAssessments;
    }

    public String getStudentsMentalOrPhysicalImpairment() {
        return studentsMentalOrPhysicalImpairment;
    }

    // Stores the given text unchanged; passing null clears it.
    public void setStudentsMentalOrPhysicalImpairment(String studentsMentalOrPhysicalImpairment) {
        this.studentsMentalOrPhysicalImpairment = studentsMentalOrPhysicalImpairment;
    }
}
