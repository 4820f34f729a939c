/*
 * Keeps the secondary-transition section of a document as one persistent entity row, with a plain
 * getter and setter per field and no logic linking them. The state has four parts: assessment
 * entries for four areas (employment, education, training, living skills), free-text outcome
 * statements, thirty-five service slots across five age bands, and six coordinated-activity
 * entries. Each activity entry holds text, provider, goal number, and an addressed and a completed
 * date in both string and Date form. Every setter stores exactly what it receives, so null, empty
 * or contradictory values persist unchanged, and no call order is required. The only behaviour
 * beyond storage is the fixed section title.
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
 * Marks the class as a JPA entity stored in table iep_secondarytrans. JPA needs a no-argument
 * constructor, and Java supplies one here because the class declares none. The index covers a
 * documentId column that this class does not declare. It lets the database find a document's
 * transition rows by that column without scanning the whole table.
 */
@Entity
@Table(name="iep_secondarytrans", indexes={@Index(name="idxSecTransDoc", columnList="documentId")})
@AttributeOverrides({
        // Maps the inherited id attribute to the column sectransid. With updatable=false the
        // provider leaves this column out of UPDATE statements, so an id changed in memory after
        // the first insert is not written back. With nullable=false, schema generation adds NOT
        // NULL to the column.
        @AttributeOverride(name="id", column=@Column(name="sectransid", updatable=false, nullable=false))
})
public class SecondaryTransition extends Section {

    // JPA does not persist static fields, so this value of 1 is a class-level constant rather than
    // a column. The @Transient annotation only makes that explicit.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    //Secondary Transition
    // Transitional Assessment
    // Employment
    @Temporal(TemporalType.DATE)
    private Date transAssessEmployDateConducted;
    // The @Temporal(DATE) mapping on the date field above keeps only the calendar day, so any time
    // of day in the Date is dropped when stored and comes back as midnight. TEXT as the column
    // definition replaces the provider's default bounded VARCHAR when the schema is generated. It
    // is passed verbatim into the DDL, so generation depends on the database accepting a TEXT
    // type.
    @Column(columnDefinition = "TEXT")
    private String transAssessEmployAssessmentType;
    // The agency is free text, not a link to another entity, so the same agency typed two
    // different ways is stored as two different values.
    @Column(columnDefinition = "TEXT")
    private String transAssessEmployResponsibleAgency;
    // Goal numbers are strings, so no numeric check runs and a value such as "3a" is accepted.
    // Sorting these values compares characters, which puts "10" before "9".
    @Column(columnDefinition = "TEXT")
    private String transAssessEmployGoalNum;
    //Education-Training
    @Temporal(TemporalType.DATE)
    private Date transAssessEducationDateConducted;
    // The education block repeats the employment shape of date, assessment type, agency and goal
    // number. No field ties one area's block to another's, so each area is filled and read
    // independently.
    @Column(columnDefinition = "TEXT")
    private String transAssessEducationAssessmentType;
    @Column(columnDefinition = "TEXT")
    private String transAssessEducationResponsibleAgency;
    @Column(columnDefinition = "TEXT")
    private String transAssessEducationGoalNum;
    //Training
    @Temporal(TemporalType.DATE)
    private Date transAssessTrainingDateConducted;
    // Training follows the same four-field pattern. A mapping change made to one area must be
    // repeated in all four blocks and their accessors to keep the table's columns uniform.
    @Column(columnDefinition = "TEXT")
    private String transAssessTrainingAssessmentType;
    @Column(columnDefinition = "TEXT")
    private String transAssessTrainingResponsibleAgency;
    @Column(columnDefinition = "TEXT")
    private String transAssessTrainingGoalNum;

    //Living Skills
    @Temporal(TemporalType.DATE)
    private Date transAssessLivingSkillsDateConducted;
    // Living skills is the fourth and last assessment area. Its date field above also uses
    // @Temporal(DATE) and so loses any time of day on save.
    @Column(columnDefinition = "TEXT")
    private String transAssessLivingSkillsAssessmentType;
    @Column(columnDefinition = "TEXT")
    private String transAssessLivingSkillsResponsibleAgency;
    @Column(columnDefinition = "TEXT")
    private String transAssessLivingSkillsGoalNum;

    //has the report been attached?
    private boolean transAssessEmployReportAttached;
    // These report flags are primitive booleans. A new object starts with all four false, and none
    // of them can hold null. As a result, "not attached" and "never answered" look the same once
    // stored.
    private boolean transAssessEducationReportAttached;
    private boolean transAssessTrainingReportAttached;
    private boolean transAssessLivingSkillsReportAttached;

    //Measurable Postsecondary Education and/or Training/Employment Goals
        //These checkboxes indicate that the given report is not necessary for this student and not necessary to complete
    private boolean transAssessEmployNotNeeded;
    // Nothing in this class checks these four flags against the matching attached flags or
    // assessment fields. An area can therefore be marked not needed while still holding a date, an
    // agency or an attached report.
    private boolean transAssessEducationNotNeeded;
    private boolean transAssessTrainingNotNeeded;
    private boolean transAssessLivingSkillsNotNeeded;
            // This @Column applies to outcomeEmployment on the next line despite its indentation.
            // The checkbox comment above describes only the four NotNeeded flags.
            @Column(columnDefinition = "TEXT")
    private String outcomeEmployment;
    //student’s vision for post-secondary education and/or training, employment/career,
    //independent living and needed adult/independent living services
    @Column(columnDefinition = "TEXT")
    private String outcomePostSecEducation;
    // Each outcome field is its own TEXT column. An empty string and null are both stored as
    // given, and readers get back whichever of the two was set.
    @Column(columnDefinition = "TEXT")
    private String outcomePostSecTraining;
    @Column(columnDefinition = "TEXT")
    private String outcomeIndependentLiving;

    //Transition Services
    // Age 14-15
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field1;
    // The seven slots per age band carry no names of their own. The slot number is the only thing
    // that ties fieldN in one band to fieldN in another.
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field2;
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field3;
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field4;
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field5;
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field6;
    @Column(columnDefinition = "TEXT")
    private String year1Age1415field7;

    //Age 15-16
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field1;
    // Five bands times seven slots give thirty-five TEXT columns. Adding an eighth slot requires a
    // new field, getter and setter in every band, plus a matching column in the table.
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field2;
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field3;
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field4;
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field5;
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field6;
    @Column(columnDefinition = "TEXT")
    private String year2Age1516field7;
    //Age 16-17
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field1;
    // The third band uses the same yearNAgeXXYYfieldM naming as the first two, with N equal to 3
    // and the ages written as 1617.
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field2;
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field3;
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field4;
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field5;
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field6;
    @Column(columnDefinition = "TEXT")
    private String year3Age1617field7;
    // 17-18
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field1;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field2;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field3;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field4;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field5;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field6;
    @Column(columnDefinition = "TEXT")
    private String year4Age1718field7;
    //18-21+
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field1;
    // The extended band covers ages 18 to 21 and beyond. Its names start with extend rather than
    // year5, so the yearN prefix shared by the other four bands does not reach it.
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field2;
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field3;
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field4;
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field5;
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field6;
    @Column(columnDefinition = "TEXT")
    private String extendAge1821field7;
    //Coordinated Set of acitivities (cooperative planning between school and agency representatives)

    //instruction
    @Column(columnDefinition = "TEXT")
    private String tsInstructText;
    // Each of the six coordinated activities stores text, a provider and a goal number, and holds
    // its addressed and completed dates twice. One copy is a free-text string here and the other
    // is a Date field further down.
    @Column(columnDefinition = "TEXT")
    private String tsInstructProvider;
    @Column(columnDefinition = "TEXT")
    private String tsInstructGoalNumber;
    // The string dates accept any text, including values that are not dates. No setter converts
    // them into, or copies them from, the Date fields of the same name plus Date.
    @Column(columnDefinition = "TEXT")
    private String tsInstructDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsInstructDateCompleted;
    // The Date twin keeps only the day part. Setting the string field leaves this one untouched,
    // so the two can disagree; for example, the text can say a date while the Date stays null.
    @Temporal(TemporalType.DATE)
    private Date tsInstructDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsInstructDateCompletedDate;

    //Related Services
    @Column(columnDefinition = "TEXT")
    private String tsRSText;
    // Related services repeats the instruction layout: text, provider, goal number, two string
    // dates and two Date fields, for seven columns in all.
    @Column(columnDefinition = "TEXT")
    private String tsRSProvider;
    @Column(columnDefinition = "TEXT")
    private String tsRSGoalNumber;
    @Column(columnDefinition = "TEXT")
    private String tsRSDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsRSDateCompleted;
    // As with instruction, the string and Date forms of the related-services dates are independent
    // fields, so each must be set separately.
    @Temporal(TemporalType.DATE)
    private Date tsRSDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsRSDateCompletedDate;

    //Community Experiences
    @Column(columnDefinition = "TEXT")
    private String tsCEText;
    // Community experiences uses the same seven-column layout, with the CE abbreviation in every
    // field name.
    @Column(columnDefinition = "TEXT")
    private String tsCEProvider;
    @Column(columnDefinition = "TEXT")
    private String tsCEGoalNumber;
    @Column(columnDefinition = "TEXT")
    private String tsCEDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsCEDateCompleted;
    // The @Temporal(DATE) mapping drops the time of day from the community-experience dates on
    // save.
    @Temporal(TemporalType.DATE)
    private Date tsCEDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsCEDateCompletedDate;
    //Development of employment or post secondary
    @Column(columnDefinition = "TEXT")
    private String tsDevelText;
    // The Devel fields hold the employment or post-secondary development activity, again as text,
    // provider, goal number and two dates in both forms.
    @Column(columnDefinition = "TEXT")
    private String tsDevelProvider;
    @Column(columnDefinition = "TEXT")
    private String tsDevelGoalNumber;
    @Column(columnDefinition = "TEXT")
    private String tsDevelDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsDevelDateCompleted;
    @Temporal(TemporalType.DATE)
    private Date tsDevelDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsDevelDateCompletedDate;
    //Activities of daily living
    @Column(columnDefinition = "TEXT")
    private String tsLSText;
    // The LS prefix names the daily-living activity block. It is separate from the living-skills
    // assessment fields, which use the LivingSkills prefix.
    @Column(columnDefinition = "TEXT")
    private String tsLSProvider;
    @Column(columnDefinition = "TEXT")
    private String tsLSGoalNumber;
    @Column(columnDefinition = "TEXT")
    private String tsLSDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsLSDateCompleted;
    @Temporal(TemporalType.DATE)
    private Date tsLSDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsLSDateCompletedDate;

    //Acquisiton of adult services and supports
    @Column(columnDefinition = "TEXT")
    private String tsLinkageText;
    // The Linkage prefix names the adult-services activity. It is the sixth and last block with
    // the text, provider, goal-number and dual-date layout.
    @Column(columnDefinition = "TEXT")
    private String tsLinkageProvider;
    @Column(columnDefinition = "TEXT")
    private String tsLinkageGoalNumber;
    @Column(columnDefinition = "TEXT")
    private String tsLinkageDateAddressed;
    @Column(columnDefinition = "TEXT")
    private String tsLinkageDateCompleted;
    @Temporal(TemporalType.DATE)
    private Date tsLinkageDateAddressedDate;
    @Temporal(TemporalType.DATE)
    private Date tsLinkageDateCompletedDate;

    //Research and discussion regarding participating in home-based supportive employment services
    private char homeBasedSupportServices;

    //if yes, plans are being made to address home based services
    @Column(columnDefinition = "TEXT")
    private String plansDeterminingHomeBased;
    // The home-based answer above is a primitive char, so a new object holds the zero char until
    // it is set. The three plan fields are not cleared when that answer changes, so earlier plan
    // text stays stored whatever the answer is.
    @Column(columnDefinition = "TEXT")
    private String plansEnrollingHomeBased;
    @Column(columnDefinition = "TEXT")
    private String plansDevelHomeBased;


    // Returns the stored string reference. A null result means the field was never set or was
    // explicitly set to null.
    public String getTransAssessEmployAssessmentType() {
        return transAssessEmployAssessmentType;
    }

    // Stores the value without checks, so null clears it. Length is bounded only by the TEXT
    // column.
    public void setTransAssessEmployAssessmentType(String transAssessEmployAssessmentType) {
        this.transAssessEmployAssessmentType = transAssessEmployAssessmentType;
    }

    public String getTransAssessEmployResponsibleAgency() {
        return transAssessEmployResponsibleAgency;
    }

    public void setTransAssessEmployResponsibleAgency(String transAssessEmployResponsibleAgency) {
        this.transAssessEmployResponsibleAgency = transAssessEmployResponsibleAgency;
    }

    // Returns the goal number as text. Callers that need a number must parse it and handle
    // non-numeric input themselves.
    public String getTransAssessEmployGoalNum() {
        return transAssessEmployGoalNum;
    }

    // No format is enforced, so "", "2" and "Goal 2" are all stored as given.
    public void setTransAssessEmployGoalNum(String transAssessEmployGoalNum) {
        this.transAssessEmployGoalNum = transAssessEmployGoalNum;
    }

    public String getTransAssessEducationAssessmentType() {
        return transAssessEducationAssessmentType;
    }

    public void setTransAssessEducationAssessmentType(String transAssessEducationAssessmentType) {
        this.transAssessEducationAssessmentType = transAssessEducationAssessmentType;
    }

    public String getTransAssessEducationResponsibleAgency() {
        return transAssessEducationResponsibleAgency;
    }

    public void setTransAssessEducationResponsibleAgency(String transAssessEducationResponsibleAgency) {
        this.transAssessEducationResponsibleAgency = transAssessEducationResponsibleAgency;
    }

    public String getTransAssessEducationGoalNum() {
        return transAssessEducationGoalNum;
    }

    public void setTransAssessEducationGoalNum(String transAssessEducationGoalNum) {
        this.transAssessEducationGoalNum = transAssessEducationGoalNum;
    }

    public String getTransAssessTrainingAssessmentType() {
        return transAssessTrainingAssessmentType;
    }

    public void setTransAssessTrainingAssessmentType(String transAssessTrainingAssessmentType) {
        this.transAssessTrainingAssessmentType = transAssessTrainingAssessmentType;
    }

    public String getTransAssessTrainingResponsibleAgency() {
        return transAssessTrainingResponsibleAgency;
    }

    public void setTransAssessTrainingResponsibleAgency(String transAssessTrainingResponsibleAgency) {
        this.transAssessTrainingResponsibleAgency = transAssessTrainingResponsibleAgency;
    }

    public String getTransAssessTrainingGoalNum() {
        return transAssessTrainingGoalNum;
    }

    public void setTransAssessTrainingGoalNum(String transAssessTrainingGoalNum) {
        this.transAssessTrainingGoalNum = transAssessTrainingGoalNum;
    }

    public String getTransAssessLivingSkillsAssessmentType() {
        return transAssessLivingSkillsAssessmentType;
    }

    public void setTransAssessLivingSkillsAssessmentType(String transAssessLivingSkillsAssessmentType) {
        this.transAssessLivingSkillsAssessmentType = transAssessLivingSkillsAssessmentType;
    }

    public String getTransAssessLivingSkillsResponsibleAgency() {
        return transAssessLivingSkillsResponsibleAgency;
    }

    public void setTransAssessLivingSkillsResponsibleAgency(String transAssessLivingSkillsResponsibleAgency) {
        this.transAssessLivingSkillsResponsibleAgency = transAssessLivingSkillsResponsibleAgency;
    }

    public String getTransAssessLivingSkillsGoalNum() {
        return transAssessLivingSkillsGoalNum;
    }

    public void setTransAssessLivingSkillsGoalNum(String transAssessLivingSkillsGoalNum) {
        this.transAssessLivingSkillsGoalNum = transAssessLivingSkillsGoalNum;
    }

    // The is prefix on a boolean getter is the JavaBeans form, so property-based tools read this
    // as the transAssessEmployNotNeeded property.
    public boolean isTransAssessEmployNotNeeded() {
        return transAssessEmployNotNeeded;
    }

    // Overwrites the flag directly and does not touch the employment assessment fields or their
    // attached flag.
    public void setTransAssessEmployNotNeeded(boolean transAssessEmployNotNeeded) {
        this.transAssessEmployNotNeeded = transAssessEmployNotNeeded;
    }

    public boolean isTransAssessEducationNotNeeded() {
        return transAssessEducationNotNeeded;
    }

    public void setTransAssessEducationNotNeeded(boolean transAssessEducationNotNeeded) {
        this.transAssessEducationNotNeeded = transAssessEducationNotNeeded;
    }

    public boolean isTransAssessTrainingNotNeeded() {
        return transAssessTrainingNotNeeded;
    }

    public void setTransAssessTrainingNotNeeded(boolean transAssessTrainingNotNeeded) {
        this.transAssessTrainingNotNeeded = transAssessTrainingNotNeeded;
    }

    public boolean isTransAssessLivingSkillsNotNeeded() {
        return transAssessLivingSkillsNotNeeded;
    }

    public void setTransAssessLivingSkillsNotNeeded(boolean transAssessLivingSkillsNotNeeded) {
        this.transAssessLivingSkillsNotNeeded = transAssessLivingSkillsNotNeeded;
    }

    // Returns the employment outcome text, which is stored in its own TEXT column.
    public String getOutcomeEmployment() {
        return outcomeEmployment;
    }

    // Replaces the whole employment outcome text; no appending or merging takes place.
    public void setOutcomeEmployment(String outcomeEmployment) {
        this.outcomeEmployment = outcomeEmployment;
    }

    public String getOutcomePostSecEducation() {
        return outcomePostSecEducation;
    }

    public void setOutcomePostSecEducation(String outcomePostSecEducation) {
        this.outcomePostSecEducation = outcomePostSecEducation;
    }

    public String getOutcomePostSecTraining() {
        return outcomePostSecTraining;
    }

    public void setOutcomePostSecTraining(String outcomePostSecTraining) {
        this.outcomePostSecTraining = outcomePostSecTraining;
    }

    public String getOutcomeIndependentLiving() {
        return outcomeIndependentLiving;
    }

    public void setOutcomeIndependentLiving(String outcomeIndependentLiving) {
        this.outcomeIndependentLiving = outcomeIndependentLiving;
    }

    // Returns slot 1 of the ages 14 to 15 band. Its meaning is defined only by whatever fills this
    // slot.
    public String getYear1Age1415field1() {
        return year1Age1415field1;
    }

    // Stores slot 1 of the first band. The other bands' slot 1 values are unaffected.
    public void setYear1Age1415field1(String year1Age1415field1) {
        this.year1Age1415field1 = year1Age1415field1;
    }

    public String getYear1Age1415field2() {
        return year1Age1415field2;
    }

    public void setYear1Age1415field2(String year1Age1415field2) {
        this.year1Age1415field2 = year1Age1415field2;
    }

    public String getYear1Age1415field3() {
        return year1Age1415field3;
    }

    public void setYear1Age1415field3(String year1Age1415field3) {
        this.year1Age1415field3 = year1Age1415field3;
    }

    public String getYear1Age1415field4() {
        return year1Age1415field4;
    }

    public void setYear1Age1415field4(String year1Age1415field4) {
        this.year1Age1415field4 = year1Age1415field4;
    }

    public String getYear1Age1415field5() {
        return year1Age1415field5;
    }

    public void setYear1Age1415field5(String year1Age1415field5) {
        this.year1Age1415field5 = year1Age1415field5;
    }

    public String getYear1Age1415field6() {
        return year1Age1415field6;
    }

    public void setYear1Age1415field6(String year1Age1415field6) {
        this.year1Age1415field6 = year1Age1415field6;
    }

    public String getYear1Age1415field7() {
        return year1Age1415field7;
    }

    public void setYear1Age1415field7(String year1Age1415field7) {
        this.year1Age1415field7 = year1Age1415field7;
    }

    public String getYear2Age1516field1() {
        return year2Age1516field1;
    }

    public void setYear2Age1516field1(String year2Age1516field1) {
        this.year2Age1516field1 = year2Age1516field1;
    }

    public String getYear2Age1516field2() {
        return year2Age1516field2;
    }

    public void setYear2Age1516field2(String year2Age1516field2) {
        this.year2Age1516field2 = year2Age1516field2;
    }

    public String getYear2Age1516field3() {
        return year2Age1516field3;
    }

    public void setYear2Age1516field3(String year2Age1516field3) {
        this.year2Age1516field3 = year2Age1516field3;
    }

    public String getYear2Age1516field4() {
        return year2Age1516field4;
    }

    public void setYear2Age1516field4(String year2Age1516field4) {
        this.year2Age1516field4 = year2Age1516field4;
    }

    public String getYear2Age1516field5() {
        return year2Age1516field5;
    }

    public void setYear2Age1516field5(String year2Age1516field5) {
        this.year2Age1516field5 = year2Age1516field5;
    }

    public String getYear2Age1516field6() {
        return year2Age1516field6;
    }

    public void setYear2Age1516field6(String year2Age1516field6) {
        this.year2Age1516field6 = year2Age1516field6;
    }

    public String getYear2Age1516field7() {
        return year2Age1516field7;
    }

    public void setYear2Age1516field7(String year2Age1516field7) {
        this.year2Age1516field7 = year2Age1516field7;
    }

    public String getYear3Age1617field1() {
        return year3Age1617field1;
    }

    public void setYear3Age1617field1(String year3Age1617field1) {
        this.year3Age1617field1 = year3Age1617field1;
    }

    public String getYear3Age1617field2() {
        return year3Age1617field2;
    }

    public void setYear3Age1617field2(String year3Age1617field2) {
        this.year3Age1617field2 = year3Age1617field2;
    }

    public String getYear3Age1617field3() {
        return year3Age1617field3;
    }

    public void setYear3Age1617field3(String year3Age1617field3) {
        this.year3Age1617field3 = year3Age1617field3;
    }

    public String getYear3Age1617field4() {
        return year3Age1617field4;
    }

    public void setYear3Age1617field4(String year3Age1617field4) {
        this.year3Age1617field4 = year3Age1617field4;
    }

    public String getYear3Age1617field5() {
        return year3Age1617field5;
    }

    public void setYear3Age1617field5(String year3Age1617field5) {
        this.year3Age1617field5 = year3Age1617field5;
    }

    public String getYear3Age1617field6() {
        return year3Age1617field6;
    }

    public void setYear3Age1617field6(String year3Age1617field6) {
        this.year3Age1617field6 = year3Age1617field6;
    }

    public String getYear3Age1617field7() {
        return year3Age1617field7;
    }

    public void setYear3Age1617field7(String year3Age1617field7) {
        this.year3Age1617field7 = year3Age1617field7;
    }

    public String getYear4Age1718field1() {
        return year4Age1718field1;
    }

    public void setYear4Age1718field1(String year4Age1718field1) {
        this.year4Age1718field1 = year4Age1718field1;
    }

    public String getYear4Age1718field2() {
        return year4Age1718field2;
    }

    public void setYear4Age1718field2(String year4Age1718field2) {
        this.year4Age1718field2 = year4Age1718field2;
    }

    public String getYear4Age1718field3() {
        return year4Age1718field3;
    }

    public void setYear4Age1718field3(String year4Age1718field3) {
        this.year4Age1718field3 = year4Age1718field3;
    }

    public String getYear4Age1718field4() {
        return year4Age1718field4;
    }

    public void setYear4Age1718field4(String year4Age1718field4) {
        this.year4Age1718field4 = year4Age1718field4;
    }

    public String getYear4Age1718field5() {
        return year4Age1718field5;
    }

    public void setYear4Age1718field5(String year4Age1718field5) {
        this.year4Age1718field5 = year4Age1718field5;
    }

    public String getYear4Age1718field6() {
        return year4Age1718field6;
    }

    public void setYear4Age1718field6(String year4Age1718field6) {
        this.year4Age1718field6 = year4Age1718field6;
    }

    public String getYear4Age1718field7() {
        return year4Age1718field7;
    }

    public void setYear4Age1718field7(String year4Age1718field7) {
        this.year4Age1718field7 = year4Age1718field7;
    }

    // Returns slot 1 of the extended 18 to 21 band, which uses the extend prefix instead of a year
    // number.
    public String getExtendAge1821field1() {
        return extendAge1821field1;
    }

    public void setExtendAge1821field1(String extendAge1821field1) {
        this.extendAge1821field1 = extendAge1821field1;
    }

    public String getExtendAge1821field2() {
        return extendAge1821field2;
    }

    public void setExtendAge1821field2(String extendAge1821field2) {
        this.extendAge1821field2 = extendAge1821field2;
    }

    public String getExtendAge1821field3() {
        return extendAge1821field3;
    }

    public void setExtendAge1821field3(String extendAge1821field3) {
        this.extendAge1821field3 = extendAge1821field3;
    }

    public String getExtendAge1821field4() {
        return extendAge1821field4;
    }

    public void setExtendAge1821field4(String extendAge1821field4) {
        this.extendAge1821field4 = extendAge1821field4;
    }

    public String getExtendAge1821field5() {
        return extendAge1821field5;
    }

    public void setExtendAge1821field5(String extendAge1821field5) {
        this.extendAge1821field5 = extendAge1821field5;
    }

    public String getExtendAge1821field6() {
        return extendAge1821field6;
    }

    public void setExtendAge1821field6(String extendAge1821field6) {
        this.extendAge1821field6 = extendAge1821field6;
    }

    public String getExtendAge1821field7() {
        return extendAge1821field7;
    }

    public void setExtendAge1821field7(String extendAge1821field7) {
        this.extendAge1821field7 = extendAge1821field7;
    }

    // Returns the instruction activity text, independent of its provider, goal and dates.
    public String getTsInstructText() {
        return tsInstructText;
    }

    public void setTsInstructText(String tsInstructText) {
        this.tsInstructText = tsInstructText;
    }

    public String getTsInstructProvider() {
        return tsInstructProvider;
    }

    public void setTsInstructProvider(String tsInstructProvider) {
        this.tsInstructProvider = tsInstructProvider;
    }

    public String getTsInstructGoalNumber() {
        return tsInstructGoalNumber;
    }

    public void setTsInstructGoalNumber(String tsInstructGoalNumber) {
        this.tsInstructGoalNumber = tsInstructGoalNumber;
    }

    // Returns the free-text addressed date, not the Date field of the same name plus Date.
    public String getTsInstructDateAddressed() {
        return tsInstructDateAddressed;
    }

    // Changing this string leaves tsInstructDateAddressedDate as it was.
    public void setTsInstructDateAddressed(String tsInstructDateAddressed) {
        this.tsInstructDateAddressed = tsInstructDateAddressed;
    }

    public String getTsInstructDateCompleted() {
        return tsInstructDateCompleted;
    }

    public void setTsInstructDateCompleted(String tsInstructDateCompleted) {
        this.tsInstructDateCompleted = tsInstructDateCompleted;
    }

    public String getTsRSText() {
        return tsRSText;
    }

    public void setTsRSText(String tsRSText) {
        this.tsRSText = tsRSText;
    }

    public String getTsRSProvider() {
        return tsRSProvider;
    }

    public void setTsRSProvider(String tsRSProvider) {
        this.tsRSProvider = tsRSProvider;
    }

    public String getTsRSGoalNumber() {
        return tsRSGoalNumber;
    }

    public void setTsRSGoalNumber(String tsRSGoalNumber) {
        this.tsRSGoalNumber = tsRSGoalNumber;
    }

    public String getTsRSDateAddressed() {
        return tsRSDateAddressed;
    }

    public void setTsRSDateAddressed(String tsRSDateAddressed) {
        this.tsRSDateAddressed = tsRSDateAddressed;
    }

    public String getTsRSDateCompleted() {
        return tsRSDateCompleted;
    }

    public void setTsRSDateCompleted(String tsRSDateCompleted) {
        this.tsRSDateCompleted = tsRSDateCompleted;
    }

    public String getTsCEText() {
        return tsCEText;
    }

    public void setTsCEText(String tsCEText) {
        this.tsCEText = tsCEText;
    }

    public String getTsCEProvider() {
        return tsCEProvider;
    }

    public void setTsCEProvider(String tsCEProvider) {
        this.tsCEProvider = tsCEProvider;
    }

    public String getTsCEGoalNumber() {
        return tsCEGoalNumber;
    }

    public void setTsCEGoalNumber(String tsCEGoalNumber) {
        this.tsCEGoalNumber = tsCEGoalNumber;
    }

    public String getTsCEDateAddressed() {
        return tsCEDateAddressed;
    }

    public void setTsCEDateAddressed(String tsCEDateAddressed) {
        this.tsCEDateAddressed = tsCEDateAddressed;
    }

    public String getTsCEDateCompleted() {
        return tsCEDateCompleted;
    }

    public void setTsCEDateCompleted(String tsCEDateCompleted) {
        this.tsCEDateCompleted = tsCEDateCompleted;
    }

    public String getTsDevelText() {
        return tsDevelText;
    }

    public void setTsDevelText(String tsDevelText) {
        this.tsDevelText = tsDevelText;
    }

    public String getTsDevelProvider() {
        return tsDevelProvider;
    }

    public void setTsDevelProvider(String tsDevelProvider) {
        this.tsDevelProvider = tsDevelProvider;
    }

    public String getTsDevelGoalNumber() {
        return tsDevelGoalNumber;
    }

    public void setTsDevelGoalNumber(String tsDevelGoalNumber) {
        this.tsDevelGoalNumber = tsDevelGoalNumber;
    }

    public String getTsDevelDateAddressed() {
        return tsDevelDateAddressed;
    }

    public void setTsDevelDateAddressed(String tsDevelDateAddressed) {
        this.tsDevelDateAddressed = tsDevelDateAddressed;
    }

    public String getTsDevelDateCompleted() {
        return tsDevelDateCompleted;
    }

    public void setTsDevelDateCompleted(String tsDevelDateCompleted) {
        this.tsDevelDateCompleted = tsDevelDateCompleted;
    }

    public String getTsLSText() {
        return tsLSText;
    }

    public void setTsLSText(String tsLSText) {
        this.tsLSText = tsLSText;
    }

    public String getTsLSProvider() {
        return tsLSProvider;
    }

    public void setTsLSProvider(String tsLSProvider) {
        this.tsLSProvider = tsLSProvider;
    }

    public String getTsLSGoalNumber() {
        return tsLSGoalNumber;
    }

    public void setTsLSGoalNumber(String tsLSGoalNumber) {
        this.tsLSGoalNumber = tsLSGoalNumber;
    }

    public String getTsLSDateAddressed() {
        return tsLSDateAddressed;
    }

    public void setTsLSDateAddressed(String tsLSDateAddressed) {
        this.tsLSDateAddressed = tsLSDateAddressed;
    }

    public String getTsLSDateCompleted() {
        return tsLSDateCompleted;
    }

    public void setTsLSDateCompleted(String tsLSDateCompleted) {
        this.tsLSDateCompleted = tsLSDateCompleted;
    }

    public String getTsLinkageText() {
        return tsLinkageText;
    }

    public void setTsLinkageText(String tsLinkageText) {
        this.tsLinkageText = tsLinkageText;
    }

    public String getTsLinkageProvider() {
        return tsLinkageProvider;
    }

    public void setTsLinkageProvider(String tsLinkageProvider) {
        this.tsLinkageProvider = tsLinkageProvider;
    }

    public String getTsLinkageGoalNumber() {
        return tsLinkageGoalNumber;
    }

    public void setTsLinkageGoalNumber(String tsLinkageGoalNumber) {
        this.tsLinkageGoalNumber = tsLinkageGoalNumber;
    }

    public String getTsLinkageDateAddressed() {
        return tsLinkageDateAddressed;
    }

    public void setTsLinkageDateAddressed(String tsLinkageDateAddressed) {
        this.tsLinkageDateAddressed = tsLinkageDateAddressed;
    }

    public String getTsLinkageDateCompleted() {
        return tsLinkageDateCompleted;
    }

    public void setTsLinkageDateCompleted(String tsLinkageDateCompleted) {
        this.tsLinkageDateCompleted = tsLinkageDateCompleted;
    }

    // Returns the zero char if the field was never set, because a primitive char field defaults to
    // that value.
    public char getHomeBasedSupportServices() {
        return homeBasedSupportServices;
    }

    // Accepts any char value; the code does not restrict it to particular answer letters.
    public void setHomeBasedSupportServices(char homeBasedSupportServices) {
        this.homeBasedSupportServices = homeBasedSupportServices;
    }

    // Returns the plan text for determining home-based services, regardless of the current
    // homeBasedSupportServices value.
    public String getPlansDeterminingHomeBased() {
        return plansDeterminingHomeBased;
    }

    public void setPlansDeterminingHomeBased(String plansDeterminingHomeBased) {
        this.plansDeterminingHomeBased = plansDeterminingHomeBased;
    }

    public String getPlansEnrollingHomeBased() {
        return plansEnrollingHomeBased;
    }

    public void setPlansEnrollingHomeBased(String plansEnrollingHomeBased) {
        this.plansEnrollingHomeBased = plansEnrollingHomeBased;
    }

    public String getPlansDevelHomeBased() {
        return plansDevelHomeBased;
    }

    public void setPlansDevelHomeBased(String plansDevelHomeBased) {
        this.plansDevelHomeBased = plansDevelHomeBased;
    }

    // Hands out the stored Date object itself, so mutating the returned Date alters this entity's
    // value.
    public Date getTransAssessEmployDateConducted() {
        return transAssessEmployDateConducted;
    }

    // Keeps the caller's Date object rather than a copy, so later changes to that object also
    // change this field.
    public void setTransAssessEmployDateConducted(Date transAssessEmployDateConducted) {
        this.transAssessEmployDateConducted = transAssessEmployDateConducted;
    }

    public Date getTransAssessEducationDateConducted() {
        return transAssessEducationDateConducted;
    }

    public void setTransAssessEducationDateConducted(Date transAssessEducationDateConducted) {
        this.transAssessEducationDateConducted = transAssessEducationDateConducted;
    }

    public Date getTransAssessTrainingDateConducted() {
        return transAssessTrainingDateConducted;
    }

    public void setTransAssessTrainingDateConducted(Date transAssessTrainingDateConducted) {
        this.transAssessTrainingDateConducted = transAssessTrainingDateConducted;
    }

    public Date getTransAssessLivingSkillsDateConducted() {
        return transAssessLivingSkillsDateConducted;
    }

    public void setTransAssessLivingSkillsDateConducted(Date transAssessLivingSkillsDateConducted) {
        this.transAssessLivingSkillsDateConducted = transAssessLivingSkillsDateConducted;
    }

    // Returns false for a new object, since a primitive boolean defaults to false.
    public boolean isTransAssessEmployReportAttached() {
        return transAssessEmployReportAttached;
    }

    // Sets only this flag; transAssessEmployNotNeeded stays as it was, even if both end up true.
    public void setTransAssessEmployReportAttached(boolean transAssessEmployReportAttached) {
        this.transAssessEmployReportAttached = transAssessEmployReportAttached;
    }

    public boolean isTransAssessEducationReportAttached() {
        return transAssessEducationReportAttached;
    }

    public void setTransAssessEducationReportAttached(boolean transAssessEducationReportAttached) {
        this.transAssessEducationReportAttached = transAssessEducationReportAttached;
    }

    public boolean isTransAssessTrainingReportAttached() {
        return transAssessTrainingReportAttached;
    }

    public void setTransAssessTrainingReportAttached(boolean transAssessTrainingReportAttached) {
        this.transAssessTrainingReportAttached = transAssessTrainingReportAttached;
    }

    public boolean isTransAssessLivingSkillsReportAttached() {
        return transAssessLivingSkillsReportAttached;
    }

    public void setTransAssessLivingSkillsReportAttached(boolean transAssessLivingSkillsReportAttached) {
        this.transAssessLivingSkillsReportAttached = transAssessLivingSkillsReportAttached;
    }

    // Overrides Section's title with a fixed literal. The result is the same for every instance
    // and does not depend on any field.
    @Override
    public String getSectionTitle() {
        return "Secondary Transition";
    }

    // Returns the Date form of the instruction addressed date, which holds only the calendar day
    // once stored.
    public Date getTsInstructDateAddressedDate() {
        return tsInstructDateAddressedDate;
    }

    // Stores the Date reference as given and leaves the string tsInstructDateAddressed unchanged.
    public void setTsInstructDateAddressedDate(Date tsInstructDateAddressedDate) {
        this.tsInstructDateAddressedDate = tsInstructDateAddressedDate;
    }

    public Date getTsRSDateAddressedDate() {
        return tsRSDateAddressedDate;
    }

    public void setTsRSDateAddressedDate(Date tsRSDateAddressedDate) {
        this.tsRSDateAddressedDate = tsRSDateAddressedDate;
    }

    public Date getTsCEDateAddressedDate() {
        return tsCEDateAddressedDate;
    }

    public void setTsCEDateAddressedDate(Date tsCEDateAddressedDate) {
        this.tsCEDateAddressedDate = tsCEDateAddressedDate;
    }

    public Date getTsDevelDateAddressedDate() {
        return tsDevelDateAddressedDate;
    }

    public void setTsDevelDateAddressedDate(Date tsDevelDateAddressedDate) {
        this.tsDevelDateAddressedDate = tsDevelDateAddressedDate;
    }

    public Date getTsLSDateAddressedDate() {
        return tsLSDateAddressedDate;
    }

    public void setTsLSDateAddressedDate(Date tsLSDateAddressedDate) {
        this.tsLSDateAddressedDate = tsLSDateAddressedDate;
    }

    public Date getTsLinkageDateAddressedDate() {
        return tsLinkageDateAddressedDate;
    }

    public void setTsLinkageDateAddressedDate(Date tsLinkageDateAddressedDate) {
        this.tsLinkageDateAddressedDate = tsLinkageDateAddressedDate;
    }

    // Returns the completed Date for the adult-services activity, kept separately from
    // tsLinkageDateCompleted.
    public Date getTsLinkageDateCompletedDate() {
        return tsLinkageDateCompletedDate;
    }

    public void setTsLinkageDateCompletedDate(Date tsLinkageDateCompletedDate) {
        this.tsLinkageDateCompletedDate = tsLinkageDateCompletedDate;
    }

    public Date getTsLSDateCompletedDate() {
        return tsLSDateCompletedDate;
    }

    public void setTsLSDateCompletedDate(Date tsLSDateCompletedDate) {
        this.tsLSDateCompletedDate = tsLSDateCompletedDate;
    }

    public Date getTsDevelDateCompletedDate() {
        return tsDevelDateCompletedDate;
    }

    public void setTsDevelDateCompletedDate(Date tsDevelDateCompletedDate) {
        this.tsDevelDateCompletedDate = tsDevelDateCompletedDate;
    }

    public Date getTsCEDateCompletedDate() {
        return tsCEDateCompletedDate;
    }

    public void setTsCEDateCompletedDate(Date tsCEDateCompletedDate) {
        this.tsCEDateCompletedDate = tsCEDateCompletedDate;
    }

    public Date getTsRSDateCompletedDate() {
        return tsRSDateCompletedDate;
    }

    public void setTsRSDateCompletedDate(Date tsRSDateCompletedDate) {
        this.tsRSDateCompletedDate = tsRSDateCompletedDate;
    }

    // Returns the stored Date object, so changes made to it through this reference show up on the
    // entity.
    public Date getTsInstructDateCompletedDate() {
        return tsInstructDateCompletedDate;
    }

    // Stores the Date as given, the last of the twelve activity Date setters. Null clears the
    // value.
    public void setTsInstructDateCompletedDate(Date tsInstructDateCompletedDate) {
        this.tsInstructDateCompletedDate = tsInstructDateCompletedDate;
    }
}
