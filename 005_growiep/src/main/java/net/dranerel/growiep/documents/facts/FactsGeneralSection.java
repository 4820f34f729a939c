/*
 * Maps one general section of a document to a row of facts_generalsection through JPA, as a flat
 * record of student details, current and proposed placement data, eligibility dates, goal and
 * transition flags, and notes. Almost every member is a getter and setter pair that stores and
 * returns its field unchanged, with no validation or conversion. The only logic is the fund-code
 * test, which the current and proposed placement checks share through one private static helper,
 * and the constant section title. Accessors marked @Override let code read birth date, grade,
 * state number and student number through a supertype without knowing this class.
 */
package net.dranerel.growiep.documents.facts;

import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionGrade;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;
import net.dranerel.growiep.documents.Section;

/**
 * One row per general section of a FACTS document. It has no student name or document date
 * columns of its own; the name is kept as first, middle and last name.
 */
@Entity
@Table(name = "facts_generalsection",
        indexes = {@Index(name = "idxFactsDoc", columnList = "documentId")})
@AttributeOverrides({
    // The inherited id is stored in column fid; it is set once and never null.
    @AttributeOverride(name = "id", column = @Column(name = "fid", updatable = false, nullable = false))
})
public class FactsGeneralSection extends Section implements ProvidesSectionDateOfBirth,
        ProvidesSectionStateNumber,
        ProvidesSectionStudentNumber,
        ProvidesSectionGrade {

    // Fields without annotations are still persistent under JPA defaults, each mapped to its own
    // column. Plain Strings get the provider's default length unless a @Column says otherwise, as
    // the TEXT and length-200 fields below do.
    private String address1;
    private String address2;
    private char annGoalsEducation;
    private char annGoalsEmployment;
    private char annGoalsIndepenentLiving;
    // Mapped for its column; no caller reads or writes it.
    private String attendingSchool;
    // TemporalType.DATE stores only the calendar day, so any hours and minutes in the Date are
    // lost on save. Comparisons against a reloaded value should ignore time of day.
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    private char courseStudyAligned;
    // Each curPlace field has a proPlace twin below with the same type and mapping. Changing one
    // side without the other leaves the two placements with different columns.
    private String curPlaceDisabilityCode;
    private String curPlaceEECode;
    @Temporal(TemporalType.DATE)
    private Date curPlaceEndDate;
    private String curPlaceExitCode;
    // Besides its accessors, this code is read by isCurPlaceFundCodeDEF.
    private String curPlaceFundCode;
    private String curPlaceGuardian;
    // Percentages are plain ints with no range check here, and the regular and special education
    // values are independent: 60 and 70 store as given even though they sum past 100. A new
    // instance holds 0 for both.
    private int curPlacePctRegEd;
    private int curPlacePctSpEd;
    private String curPlacePlacingAgent;
    private String curPlacePrivateFacilityNumber;
    private String curPlaceProgramName;
    // columnDefinition is passed to the schema generator verbatim, so this column is created as
    // TEXT rather than a length-limited varchar. Long related-services text fits, but the target
    // database must support a TEXT type.
    @Column(columnDefinition = "TEXT")
    private String curPlaceRelatedServices;
    private String curPlaceResidentType;
    private String curPlaceRMBDPayor;
    private String curPlaceServingSchool;
    private String curPlaceSpecificEligibility;
    @Temporal(TemporalType.DATE)
    private Date curPlaceStartDate;
    private String curPlaceTerm;
    // Numbered slots 1 to 3 recur for edu, emp, indLiv and train, giving twelve independent String
    // columns. Nothing here orders or compacts them, so slot 2 can be filled while slot 1 is null.
    private String edu1;
    private String edu2;
    private String edu3;
    @Temporal(TemporalType.DATE)
    private Date eligDeterCompletedOn;
    // Primitive booleans default to false, so both eligDeter flags read false on a new section
    // until a setter changes them.
    private boolean eligDeterCompletedPrior;
    private boolean eligDeterCompletedResidentAnother;
    @Temporal(TemporalType.DATE)
    private Date eligDeterSignByParentOn;
    private String emp1;
    private String emp2;
    private String emp3;
    private String ethnicity;
    // The fifteen fields form their own dated block: start and end dates, exit code, serving
    // district and school, and a TEXT reason. They are stored independently of the curPlace and
    // proPlace dates.
    @Temporal(TemporalType.DATE)
    private Date fifteenEndDate;
    private String fifteenExitCode;
    @Column(columnDefinition = "TEXT")
    private String fifteenReasonForLeaving;
    private String fifteenServingDistrict;
    private String fifteenServingSchool;
    @Temporal(TemporalType.DATE)
    private Date fifteenStartDate;
    private String firstname;
    // 'M' or 'F'; the filter leaves any other student gender unset.
    private char gender;
    private String grade;
    private char iepMeetRequirementOfInd13;
    private String indLiv1;
    private String indLiv2;
    private String indLiv3;
    private String lastname;
    // Being primitive, it reads false until set, so false cannot be told apart from a value that
    // was never recorded.
    private boolean lep;
    private String middlename;
    // The three review dates are separate DATE columns. Nothing here checks that the next meeting
    // or next re-evaluation falls after the most recent evaluation.
    @Temporal(TemporalType.DATE)
    private Date mostRecentEvalDate;
    @Temporal(TemporalType.DATE)
    private Date nextMeetingDate;
    @Temporal(TemporalType.DATE)
    private Date nextReevalDate;
    @Column(columnDefinition = "TEXT")
    private String otherNotesComments;
    private String proPlaceDisabilityCode;
    private String proPlaceEECode;
    // Mapped for its column; no caller reads or writes it.
    @Temporal(TemporalType.DATE)
    private Date proPlaceEndDate;
    private String proPlaceExitCode;
    // Read by isProPlaceFundCodeDEF, just as curPlaceFundCode feeds the current-placement check.
    private String proPlaceFundCode;
    private String proPlaceGuardian;
    // Same unchecked int pair as the current placement; a new instance holds 0 and 0.
    private int proPlacePctRegEd;
    private int proPlacePctSpEd;
    private String proPlacePlacingAgent;
    private String proPlacePrivateFacilityNumber;
    private String proPlaceProgramName;
    @Column(columnDefinition = "TEXT")
    private String proPlaceRelatedServices;
    private String proPlaceResidentType;
    private String proPlaceRMBDPayor;
    private String proPlaceServingSchool;
    private String proPlaceSpecificEligibility;
    @Temporal(TemporalType.DATE)
    private Date proPlaceStartDate;
    private String proPlaceTerm;
    // Sixteen char flags form a 4-by-4 grid: items 1 to 4, each across Edu, Employ, Ind and Train.
    // Every cell is its own column with its own accessor pair.
    private char psItem1Edu;
    private char psItem1Employ;
    private char psItem1Ind;
    private char psItem1Train;
    private char psItem2Edu;
    private char psItem2Employ;
    private char psItem2Ind;
    private char psItem2Train;
    private char psItem3Edu;
    private char psItem3Employ;
    private char psItem3Ind;
    private char psItem3Train;
    private char psItem4Edu;
    private char psItem4Employ;
    private char psItem4Ind;
    private char psItem4Train;
    // 'A' addition, 'D' deletion, 'C' change.
    private char purpose;
    // Kept apart from purpose. Storing a purpose does not set or clear this date, so the two stay
    // consistent only through callers.
    @Temporal(TemporalType.DATE)
    private Date purposeChangeDate;
    private char repListedNotConf;
    // Mapped for its NOT NULL column; no caller reads or writes it.
    private char repPartAgency;
    private char repPriorConstent;
    private char repTooEarly;
    private String residentDistrict;
    private String residentSchool;
    // length 200 sets the generated column size, below the JPA default of 255 used for the other
    // Strings here.
    @Column(length = 200)
    private String severity;
    // Kept as Strings, so leading zeros and letters in state and student numbers survive as
    // entered.
    private String stateNumber;
    private char studentInvitedToIEPMeeting;
    private String studentLanguage;
    private String studentNumber;
    private String train1;
    private String train2;
    private String train3;

    public String getAddress1() {
        return address1;
    }

    // Like every setter here, it assigns directly, so null, empty strings and untrimmed text are
    // stored as given.
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public char getAnnGoalsEducation() {
        return annGoalsEducation;
    }

    public void setAnnGoalsEducation(char annGoalsEducation) {
        this.annGoalsEducation = annGoalsEducation;
    }

    public char getAnnGoalsEmployment() {
        return annGoalsEmployment;
    }

    public void setAnnGoalsEmployment(char annGoalsEmployment) {
        this.annGoalsEmployment = annGoalsEmployment;
    }

    public char getAnnGoalsIndepenentLiving() {
        return annGoalsIndepenentLiving;
    }

    public void setAnnGoalsIndepenentLiving(char annGoalsIndepenentLiving) {
        this.annGoalsIndepenentLiving = annGoalsIndepenentLiving;
    }

    // @Override marks this as declared by a supertype or one of the implemented interfaces. Code
    // holding only that type can read the birth date without the concrete class.
    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    // Keeps the caller's Date object itself, not a copy. Mutating that object afterward changes
    // this section's birth date too.
    @Override
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public char getCourseStudyAligned() {
        return courseStudyAligned;
    }

    public void setCourseStudyAligned(char courseStudyAligned) {
        this.courseStudyAligned = courseStudyAligned;
    }

    public String getCurPlaceDisabilityCode() {
        return curPlaceDisabilityCode;
    }

    public void setCurPlaceDisabilityCode(String curPlaceDisabilityCode) {
        this.curPlaceDisabilityCode = curPlaceDisabilityCode;
    }

    public String getCurPlaceEECode() {
        return curPlaceEECode;
    }

    public void setCurPlaceEECode(String curPlaceEECode) {
        this.curPlaceEECode = curPlaceEECode;
    }

    public Date getCurPlaceEndDate() {
        return curPlaceEndDate;
    }

    public void setCurPlaceEndDate(Date curPlaceEndDate) {
        this.curPlaceEndDate = curPlaceEndDate;
    }

    public String getCurPlaceExitCode() {
        return curPlaceExitCode;
    }

    public void setCurPlaceExitCode(String curPlaceExitCode) {
        this.curPlaceExitCode = curPlaceExitCode;
    }

    public String getCurPlaceFundCode() {
        return curPlaceFundCode;
    }

    public void setCurPlaceFundCode(String curPlaceFundCode) {
        this.curPlaceFundCode = curPlaceFundCode;
    }

    public String getCurPlaceGuardian() {
        return curPlaceGuardian;
    }

    public void setCurPlaceGuardian(String curPlaceGuardian) {
        this.curPlaceGuardian = curPlaceGuardian;
    }

    // Returns 0 both for a stored zero and for a value never set.
    public int getCurPlacePctRegEd() {
        return curPlacePctRegEd;
    }

    public void setCurPlacePctRegEd(int curPlacePctRegEd) {
        this.curPlacePctRegEd = curPlacePctRegEd;
    }

    public int getCurPlacePctSpEd() {
        return curPlacePctSpEd;
    }

    public void setCurPlacePctSpEd(int curPlacePctSpEd) {
        this.curPlacePctSpEd = curPlacePctSpEd;
    }

    public String getCurPlacePlacingAgent() {
        return curPlacePlacingAgent;
    }

    public void setCurPlacePlacingAgent(String curPlacePlacingAgent) {
        this.curPlacePlacingAgent = curPlacePlacingAgent;
    }

    public String getCurPlacePrivateFacilityNumber() {
        return curPlacePrivateFacilityNumber;
    }

    public void setCurPlacePrivateFacilityNumber(String curPlacePrivateFacilityNumber) {
        this.curPlacePrivateFacilityNumber = curPlacePrivateFacilityNumber;
    }

    public String getCurPlaceProgramName() {
        return curPlaceProgramName;
    }

    public void setCurPlaceProgramName(String curPlaceProgramName) {
        this.curPlaceProgramName = curPlaceProgramName;
    }

    public String getCurPlaceRelatedServices() {
        return curPlaceRelatedServices;
    }

    public void setCurPlaceRelatedServices(String curPlaceRelatedServices) {
        this.curPlaceRelatedServices = curPlaceRelatedServices;
    }

    public String getCurPlaceResidentType() {
        return curPlaceResidentType;
    }

    public void setCurPlaceResidentType(String curPlaceResidentType) {
        this.curPlaceResidentType = curPlaceResidentType;
    }

    public String getCurPlaceRMBDPayor() {
        return curPlaceRMBDPayor;
    }

    public void setCurPlaceRMBDPayor(String curPlaceRMBDPayor) {
        this.curPlaceRMBDPayor = curPlaceRMBDPayor;
    }

    public String getCurPlaceServingSchool() {
        return curPlaceServingSchool;
    }

    public void setCurPlaceServingSchool(String curPlaceServingSchool) {
        this.curPlaceServingSchool = curPlaceServingSchool;
    }

    public String getCurPlaceSpecificEligibility() {
        return curPlaceSpecificEligibility;
    }

    public void setCurPlaceSpecificEligibility(String curPlaceSpecificEligibility) {
        this.curPlaceSpecificEligibility = curPlaceSpecificEligibility;
    }

    public Date getCurPlaceStartDate() {
        return curPlaceStartDate;
    }

    public void setCurPlaceStartDate(Date curPlaceStartDate) {
        this.curPlaceStartDate = curPlaceStartDate;
    }

    public String getCurPlaceTerm() {
        return curPlaceTerm;
    }

    public void setCurPlaceTerm(String curPlaceTerm) {
        this.curPlaceTerm = curPlaceTerm;
    }

    public String getEdu1() {
        return edu1;
    }

    public void setEdu1(String edu1) {
        this.edu1 = edu1;
    }

    public String getEdu2() {
        return edu2;
    }

    public void setEdu2(String edu2) {
        this.edu2 = edu2;
    }

    public String getEdu3() {
        return edu3;
    }

    public void setEdu3(String edu3) {
        this.edu3 = edu3;
    }

    public Date getEligDeterCompletedOn() {
        return eligDeterCompletedOn;
    }

    public void setEligDeterCompletedOn(Date eligDeterCompletedOn) {
        this.eligDeterCompletedOn = eligDeterCompletedOn;
    }

    // Primitive boolean accessors use the is prefix, as JavaBeans naming expects for boolean
    // properties.
    public boolean isEligDeterCompletedPrior() {
        return eligDeterCompletedPrior;
    }

    public void setEligDeterCompletedPrior(boolean eligDeterCompletedPrior) {
        this.eligDeterCompletedPrior = eligDeterCompletedPrior;
    }

    public boolean isEligDeterCompletedResidentAnother() {
        return eligDeterCompletedResidentAnother;
    }

    public void setEligDeterCompletedResidentAnother(boolean eligDeterCompletedResidentAnother) {
        this.eligDeterCompletedResidentAnother = eligDeterCompletedResidentAnother;
    }

    public Date getEligDeterSignByParentOn() {
        return eligDeterSignByParentOn;
    }

    public void setEligDeterSignByParentOn(Date eligDeterSignByParentOn) {
        this.eligDeterSignByParentOn = eligDeterSignByParentOn;
    }

    public String getEmp1() {
        return emp1;
    }

    public void setEmp1(String emp1) {
        this.emp1 = emp1;
    }

    public String getEmp2() {
        return emp2;
    }

    public void setEmp2(String emp2) {
        this.emp2 = emp2;
    }

    public String getEmp3() {
        return emp3;
    }

    public void setEmp3(String emp3) {
        this.emp3 = emp3;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public Date getFifteenEndDate() {
        return fifteenEndDate;
    }

    public void setFifteenEndDate(Date fifteenEndDate) {
        this.fifteenEndDate = fifteenEndDate;
    }

    public String getFifteenExitCode() {
        return fifteenExitCode;
    }

    public void setFifteenExitCode(String fifteenExitCode) {
        this.fifteenExitCode = fifteenExitCode;
    }

    public String getFifteenReasonForLeaving() {
        return fifteenReasonForLeaving;
    }

    public void setFifteenReasonForLeaving(String fifteenReasonForLeaving) {
        this.fifteenReasonForLeaving = fifteenReasonForLeaving;
    }

    public String getFifteenServingDistrict() {
        return fifteenServingDistrict;
    }

    public void setFifteenServingDistrict(String fifteenServingDistrict) {
        this.fifteenServingDistrict = fifteenServingDistrict;
    }

    public String getFifteenServingSchool() {
        return fifteenServingSchool;
    }

    public void setFifteenServingSchool(String fifteenServingSchool) {
        this.fifteenServingSchool = fifteenServingSchool;
    }

    public Date getFifteenStartDate() {
        return fifteenStartDate;
    }

    public void setFifteenStartDate(Date fifteenStartDate) {
        this.fifteenStartDate = fifteenStartDate;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public char getGender() {
        return gender;
    }

    // Takes any char; the 'M' or 'F' rule is not enforced here.
    public void setGender(char gender) {
        this.gender = gender;
    }

    // Overrides a supertype declaration, so code holding only a supertype reference reads the
    // grade through it. The value is a free String, not a number.
    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public char getIepMeetRequirementOfInd13() {
        return iepMeetRequirementOfInd13;
    }

    public void setIepMeetRequirementOfInd13(char iepMeetRequirementOfInd13) {
        this.iepMeetRequirementOfInd13 = iepMeetRequirementOfInd13;
    }

    public String getIndLiv1() {
        return indLiv1;
    }

    public void setIndLiv1(String indLiv1) {
        this.indLiv1 = indLiv1;
    }

    public String getIndLiv2() {
        return indLiv2;
    }

    public void setIndLiv2(String indLiv2) {
        this.indLiv2 = indLiv2;
    }

    public String getIndLiv3() {
        return indLiv3;
    }

    public void setIndLiv3(String indLiv3) {
        this.indLiv3 = indLiv3;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public boolean isLep() {
        return lep;
    }

    public void setLep(boolean lep) {
        this.lep = lep;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public Date getMostRecentEvalDate() {
        return mostRecentEvalDate;
    }

    public void setMostRecentEvalDate(Date mostRecentEvalDate) {
        this.mostRecentEvalDate = mostRecentEvalDate;
    }

    public Date getNextMeetingDate() {
        return nextMeetingDate;
    }

    public void setNextMeetingDate(Date nextMeetingDate) {
        this.nextMeetingDate = nextMeetingDate;
    }

    public Date getNextReevalDate() {
        return nextReevalDate;
    }

    public void setNextReevalDate(Date nextReevalDate) {
        this.nextReevalDate = nextReevalDate;
    }

    public String getOtherNotesComments() {
        return otherNotesComments;
    }

    public void setOtherNotesComments(String otherNotesComments) {
        this.otherNotesComments = otherNotesComments;
    }

    public String getProPlaceDisabilityCode() {
        return proPlaceDisabilityCode;
    }

    public void setProPlaceDisabilityCode(String proPlaceDisabilityCode) {
        this.proPlaceDisabilityCode = proPlaceDisabilityCode;
    }

    public String getProPlaceEECode() {
        return proPlaceEECode;
    }

    public void setProPlaceEECode(String proPlaceEECode) {
        this.proPlaceEECode = proPlaceEECode;
    }

    public String getProPlaceExitCode() {
        return proPlaceExitCode;
    }

    public void setProPlaceExitCode(String proPlaceExitCode) {
        this.proPlaceExitCode = proPlaceExitCode;
    }

    public String getProPlaceFundCode() {
        return proPlaceFundCode;
    }

    public void setProPlaceFundCode(String proPlaceFundCode) {
        this.proPlaceFundCode = proPlaceFundCode;
    }

    public String getProPlaceGuardian() {
        return proPlaceGuardian;
    }

    public void setProPlaceGuardian(String proPlaceGuardian) {
        this.proPlaceGuardian = proPlaceGuardian;
    }

    public int getProPlacePctRegEd() {
        return proPlacePctRegEd;
    }

    public void setProPlacePctRegEd(int proPlacePctRegEd) {
        this.proPlacePctRegEd = proPlacePctRegEd;
    }

    public int getProPlacePctSpEd() {
        return proPlacePctSpEd;
    }

    public void setProPlacePctSpEd(int proPlacePctSpEd) {
        this.proPlacePctSpEd = proPlacePctSpEd;
    }

    public String getProPlacePlacingAgent() {
        return proPlacePlacingAgent;
    }

    public void setProPlacePlacingAgent(String proPlacePlacingAgent) {
        this.proPlacePlacingAgent = proPlacePlacingAgent;
    }

    public String getProPlacePrivateFacilityNumber() {
        return proPlacePrivateFacilityNumber;
    }

    public void setProPlacePrivateFacilityNumber(String proPlacePrivateFacilityNumber) {
        this.proPlacePrivateFacilityNumber = proPlacePrivateFacilityNumber;
    }

    public String getProPlaceProgramName() {
        return proPlaceProgramName;
    }

    public void setProPlaceProgramName(String proPlaceProgramName) {
        this.proPlaceProgramName = proPlaceProgramName;
    }

    public String getProPlaceRelatedServices() {
        return proPlaceRelatedServices;
    }

    public void setProPlaceRelatedServices(String proPlaceRelatedServices) {
        this.proPlaceRelatedServices = proPlaceRelatedServices;
    }

    public String getProPlaceResidentType() {
        return proPlaceResidentType;
    }

    public void setProPlaceResidentType(String proPlaceResidentType) {
        this.proPlaceResidentType = proPlaceResidentType;
    }

    public String getProPlaceRMBDPayor() {
        return proPlaceRMBDPayor;
    }

    public void setProPlaceRMBDPayor(String proPlaceRMBDPayor) {
        this.proPlaceRMBDPayor = proPlaceRMBDPayor;
    }

    public String getProPlaceServingSchool() {
        return proPlaceServingSchool;
    }

    public void setProPlaceServingSchool(String proPlaceServingSchool) {
        this.proPlaceServingSchool = proPlaceServingSchool;
    }

    public String getProPlaceSpecificEligibility() {
        return proPlaceSpecificEligibility;
    }

    public void setProPlaceSpecificEligibility(String proPlaceSpecificEligibility) {
        this.proPlaceSpecificEligibility = proPlaceSpecificEligibility;
    }

    public Date getProPlaceStartDate() {
        return proPlaceStartDate;
    }

    public void setProPlaceStartDate(Date proPlaceStartDate) {
        this.proPlaceStartDate = proPlaceStartDate;
    }

    public String getProPlaceTerm() {
        return proPlaceTerm;
    }

    public void setProPlaceTerm(String proPlaceTerm) {
        this.proPlaceTerm = proPlaceTerm;
    }

    // Each grid cell has its own accessor pair and there is no indexed access, so code walking all
    // sixteen cells must call each one by name.
    public char getPsItem1Edu() {
        return psItem1Edu;
    }

    public void setPsItem1Edu(char psItem1Edu) {
        this.psItem1Edu = psItem1Edu;
    }

    public char getPsItem1Employ() {
        return psItem1Employ;
    }

    public void setPsItem1Employ(char psItem1Employ) {
        this.psItem1Employ = psItem1Employ;
    }

    public char getPsItem1Ind() {
        return psItem1Ind;
    }

    public void setPsItem1Ind(char psItem1Ind) {
        this.psItem1Ind = psItem1Ind;
    }

    public char getPsItem1Train() {
        return psItem1Train;
    }

    public void setPsItem1Train(char psItem1Train) {
        this.psItem1Train = psItem1Train;
    }

    public char getPsItem2Edu() {
        return psItem2Edu;
    }

    public void setPsItem2Edu(char psItem2Edu) {
        this.psItem2Edu = psItem2Edu;
    }

    public char getPsItem2Employ() {
        return psItem2Employ;
    }

    public void setPsItem2Employ(char psItem2Employ) {
        this.psItem2Employ = psItem2Employ;
    }

    public char getPsItem2Ind() {
        return psItem2Ind;
    }

    public void setPsItem2Ind(char psItem2Ind) {
        this.psItem2Ind = psItem2Ind;
    }

    public char getPsItem2Train() {
        return psItem2Train;
    }

    public void setPsItem2Train(char psItem2Train) {
        this.psItem2Train = psItem2Train;
    }

    public char getPsItem3Edu() {
        return psItem3Edu;
    }

    public void setPsItem3Edu(char psItem3Edu) {
        this.psItem3Edu = psItem3Edu;
    }

    public char getPsItem3Employ() {
        return psItem3Employ;
    }

    public void setPsItem3Employ(char psItem3Employ) {
        this.psItem3Employ = psItem3Employ;
    }

    public char getPsItem3Ind() {
        return psItem3Ind;
    }

    public void setPsItem3Ind(char psItem3Ind) {
        this.psItem3Ind = psItem3Ind;
    }

    public char getPsItem3Train() {
        return psItem3Train;
    }

    public void setPsItem3Train(char psItem3Train) {
        this.psItem3Train = psItem3Train;
    }

    public char getPsItem4Edu() {
        return psItem4Edu;
    }

    public void setPsItem4Edu(char psItem4Edu) {
        this.psItem4Edu = psItem4Edu;
    }

    public char getPsItem4Employ() {
        return psItem4Employ;
    }

    public void setPsItem4Employ(char psItem4Employ) {
        this.psItem4Employ = psItem4Employ;
    }

    public char getPsItem4Ind() {
        return psItem4Ind;
    }

    public void setPsItem4Ind(char psItem4Ind) {
        this.psItem4Ind = psItem4Ind;
    }

    public char getPsItem4Train() {
        return psItem4Train;
    }

    public void setPsItem4Train(char psItem4Train) {
        this.psItem4Train = psItem4Train;
    }

    public char getPurpose() {
        return purpose;
    }

    // Accepts any char. Nothing here restricts it to the purpose letters or updates
    // purposeChangeDate.
    public void setPurpose(char purpose) {
        this.purpose = purpose;
    }

    public Date getPurposeChangeDate() {
        return purposeChangeDate;
    }

    // Stores the caller's Date object without copying, as the other Date setters do.
    public void setPurposeChangeDate(Date purposeChangeDate) {
        this.purposeChangeDate = purposeChangeDate;
    }

    public char getRepListedNotConf() {
        return repListedNotConf;
    }

    public void setRepListedNotConf(char repListedNotConf) {
        this.repListedNotConf = repListedNotConf;
    }

    public char getRepPriorConstent() {
        return repPriorConstent;
    }

    public void setRepPriorConstent(char repPriorConstent) {
        this.repPriorConstent = repPriorConstent;
    }

    public char getRepTooEarly() {
        return repTooEarly;
    }

    public void setRepTooEarly(char repTooEarly) {
        this.repTooEarly = repTooEarly;
    }

    public String getResidentDistrict() {
        return residentDistrict;
    }

    public void setResidentDistrict(String residentDistrict) {
        this.residentDistrict = residentDistrict;
    }

    public String getResidentSchool() {
        return residentSchool;
    }

    public void setResidentSchool(String residentSchool) {
        this.residentSchool = residentSchool;
    }

    // Returns the stored text as is; nothing here enforces the 200-character column size.
    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    // Overrides a supertype declaration, so any section type that offers a state number can be
    // read the same way.
    @Override
    public String getStateNumber() {
        return stateNumber;
    }

    @Override
    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    public char getStudentInvitedToIEPMeeting() {
        return studentInvitedToIEPMeeting;
    }

    public void setStudentInvitedToIEPMeeting(char studentInvitedToIEPMeeting) {
        this.studentInvitedToIEPMeeting = studentInvitedToIEPMeeting;
    }

    public String getStudentLanguage() {
        return studentLanguage;
    }

    public void setStudentLanguage(String studentLanguage) {
        this.studentLanguage = studentLanguage;
    }

    // Overrides a supertype declaration, so the student number is reachable without the concrete
    // section class.
    @Override
    public String getStudentNumber() {
        return studentNumber;
    }

    @Override
    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    // Training slots follow the same three-slot pattern as edu, emp and indLiv.
    public String getTrain1() {
        return train1;
    }

    public void setTrain1(String train1) {
        this.train1 = train1;
    }

    public String getTrain2() {
        return train2;
    }

    public void setTrain2(String train2) {
        this.train2 = train2;
    }

    public String getTrain3() {
        return train3;
    }

    public void setTrain3(String train3) {
        this.train3 = train3;
    }

    // True when the fund code contains d, e or f in either case, as in Facts2GeneralSection.
    public boolean isCurPlaceFundCodeDEF() {
        // Delegates to the shared helper, so the current and proposed placements follow one rule.
        return isFundCodeDEF(curPlaceFundCode);
    }

    // Same test for the proposed placement: 'F' gives true, '12' gives false, and null gives
    // false.
    public boolean isProPlaceFundCodeDEF() {
        return isFundCodeDEF(proPlaceFundCode);
    }

    // Static and private because it depends only on its argument; both public fund-code checks
    // route through it.
    private static boolean isFundCodeDEF(String code) {
        // A null code returns false instead of throwing on toLowerCase.
        if (code == null) {
            return false;
        }
        // Lower-casing first lets lowercase checks match both cases: 'Ef' becomes 'ef', and its
        // 'e' makes the result true.
        String lower = code.toLowerCase();
        // Looks for the letter anywhere in the code rather than matching a whole code. 'BD' gives
        // true because it contains 'd', while 'ABC' and the empty string give false.
        return lower.contains("d") || lower.contains("e") || lower.contains("f");
    }

    @Override
    public String getSectionTitle() {
        // A fixed label, the same for every instance and independent of any field.
        return "General";
    }
}
