/*
 * JPA entity for the "General" section of a facts2 document. It holds student identity, schools
 * and district, eligibility and evaluation dates, a current and a proposed placement, section-15
 * service and exit data, twenty single-character ps answers, and free-text notes. Most members are
 * plain getters and setters over persisted columns. Derived values come from the fund-code checks,
 * which scan a placement's fund code for the letters d, e or f. getIndicator13Status maps each ps
 * answer through getIndicator to the YES, NO or UNKNOWN codes and tests two fixed combinations.
 * Four getter/setter pairs implement the Provides* interfaces, so other code can read birth date,
 * state number, student number and grade through those types.
 */
package net.dranerel.growiep.documents.facts2;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionGrade;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;
import net.dranerel.growiep.documents.Section;

/**
 * Rows go to table facts2_generalsection, with an index named idxFacts2Doc on the documentId
 * column. The override maps the inherited id attribute, which this class does not declare, to
 * column fid. That column cannot be null and is never written by updates, so the identifier stays
 * fixed after the first insert.
 */
@Entity
@Table(name = "facts2_generalsection",
        indexes = {@Index(name = "idxFacts2Doc", columnList = "documentId")})
@AttributeOverrides(
        @AttributeOverride(name = "id", column = @Column(name = "fid", updatable = false, nullable = false)))
public class Facts2GeneralSection extends Section
        implements ProvidesSectionDateOfBirth,
                ProvidesSectionStateNumber,
                ProvidesSectionStudentNumber,
                ProvidesSectionGrade {
    // YES, NO and UNKNOWN are the codes getIndicator returns: 1 for 'Y', 2 for 'N', -1 for
    // anything else. getIndicator13Status compares against the literals 1 and 2, so changing these
    // constants alone would not change its result. JPA does not persist static fields; the
    // @Transient marks only make that explicit.
    @Transient
    public static final int YES = 1;
    @Transient
    public static final int NO = 2;
    @Transient
    public static final int UNKNOWN = -1;
    // Static and final, so it is shared by every instance and never stored in a row.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;
    // 1
    private String residentSchool;
    private String residentDistrict;
    private String attendingSchool;
    // 2
    private char purpose;
    // TemporalType.DATE keeps only the calendar date in the column, so any time of day on the Date
    // is lost after a save and reload.
    @Temporal(TemporalType.DATE)
    private Date purposeChangeDate;
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    // 3
    private String lastname;
    private String firstname;
    private String middlename;
    // 4
    private String studentNumber;
    // 5
    private String stateNumber;
    // 6
    private char gender;
    private String address1;
    private String address2;
    // 7
    private String grade;
    // 8
    private String ethnicity;
    private String studentLanguage;
    // 9
    @Column(length = 200)
    private String severity;
    // 10
    @Temporal(TemporalType.DATE)
    private Date nextMeetingDate;
    // 11
    @Temporal(TemporalType.DATE)
    private Date mostRecentEvalDate;
    @Temporal(TemporalType.DATE)
    private Date nextReevalDate;
    // 12
    private boolean eligDeterCompletedPrior;
    private boolean eligDeterCompletedResidentAnother;
    // Primitive booleans like this and the two above default to false, so "not answered" cannot be
    // told apart from "no".
    private boolean lep;
    @Temporal(TemporalType.DATE)
    private Date eligDeterSignByParentOn;
    @Temporal(TemporalType.DATE)
    private Date eligDeterCompletedOn;
    // 13
    //  current placement:
    @Temporal(TemporalType.DATE)
    private Date curPlaceStartDate;

    @Temporal(TemporalType.DATE)
    private Date curPlaceEndDate;

    private String curPlaceDisabilityCode;
    private String curPlaceSpecificEligibility;
    // The percentage fields are plain ints that default to 0. No setter checks a range or checks
    // that the regular and special education percentages add up to any total.
    private int curPlacePctRegEd;
    private int curPlacePctSpEd;
    private String curPlaceEECode;
    // columnDefinition TEXT hands a database-specific type to the schema generator, so this field
    // has no length limit at the JPA level, unlike the default-length String columns around it.
    @Column(columnDefinition = "TEXT")
    private String curPlaceRelatedServices;
    private String curPlaceFundCode;
    private String curPlaceRMBDPayor;
    private String curPlaceResidentType;
    private String curPlacePlacingAgent;
    private String curPlaceGuardian;
    private String curPlaceTerm;
    private String curPlaceServingSchool;
    private String curPlacePrivateFacilityNumber;
    private String curPlaceProgramName;
    private String curPlaceExitCode;
    // 14
    @Column(columnDefinition = "TEXT")
    private String fifteenReasonForLeaving;
    // The proposed placement fields mirror the current placement fields one to one.
    // isProPlaceFundCodeDEF reads proPlaceFundCode the same way isCurPlaceFundCodeDEF reads
    // curPlaceFundCode.
    @Temporal(TemporalType.DATE)
    private Date proPlaceStartDate;

    @Temporal(TemporalType.DATE)
    private Date proPlaceEndDate;

    private String proPlaceDisabilityCode;
    private String proPlaceSpecificEligibility;
    private int proPlacePctRegEd;
    private int proPlacePctSpEd;
    private String proPlaceEECode;
    @Column(columnDefinition = "TEXT")
    private String proPlaceRelatedServices;
    private String proPlaceFundCode;
    private String proPlaceRMBDPayor;
    private String proPlaceResidentType;
    private String proPlacePlacingAgent;
    private String proPlaceGuardian;
    private String proPlaceTerm;
    private String proPlaceServingSchool;
    private String proPlacePrivateFacilityNumber;
    private String proPlaceProgramName;
    private String proPlaceExitCode;
    // 15
    private String fifteenServingDistrict;
    private String fifteenServingSchool;
    private String fifteenExitCode;
    @Temporal(TemporalType.DATE)
    private Date fifteenStartDate;
    @Temporal(TemporalType.DATE)
    private Date fifteenEndDate;
    // 16 ps
    //  These 20 vars (a-t) form a special set.
    private char ps1a;
    private char ps1b;
    private char ps1c;
    private char ps2d;
    private char ps2e;
    private char ps2f;
    private char ps3g;
    private char ps3h;
    private char ps3i;
    private char ps4j;
    private char ps4k;
    private char ps4l;
    private char ps5m;
    private char ps6n;
    private char ps6o;
    private char ps6p;
    private char ps7q;
    private char ps8r;
    private char ps8s;
    private char ps8t;
    // 17
    @Column(columnDefinition = "TEXT")
    private String otherNotesComments;

    public String getResidentSchool() {
        return residentSchool;
    }

    public void setResidentSchool(String residentSchool) {
        this.residentSchool = residentSchool;
    }

    public char getPurpose() {
        return purpose;
    }

    public void setPurpose(char purpose) {
        this.purpose = purpose;
    }

    public Date getPurposeChangeDate() {
        return purposeChangeDate;
    }

    public void setPurposeChangeDate(Date purposeChangeDate) {
        this.purposeChangeDate = purposeChangeDate;
    }

    // Implements ProvidesSectionDateOfBirth, so callers holding only that interface read and write
    // this same birthDate column.
    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    // Implements ProvidesSectionStudentNumber. The value is returned exactly as stored, with no
    // trimming or formatting.
    @Override
    public String getStudentNumber() {
        return studentNumber;
    }

    @Override
    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    // Implements ProvidesSectionStateNumber, read through the interface in the same way as the
    // student number.
    @Override
    public String getStateNumber() {
        return stateNumber;
    }

    @Override
    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    // Returns the raw stored char. An unset gender is '\0', not null.
    public char getGender() {
        return gender;
    }

    public void setGender(char gender) {
        this.gender = gender;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    // Implements ProvidesSectionGrade. The grade is kept as free text, so values such as "K" or
    // "10" are stored unparsed.
    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getStudentLanguage() {
        return studentLanguage;
    }

    public void setStudentLanguage(String studentLanguage) {
        this.studentLanguage = studentLanguage;
    }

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

    public Date getEligDeterCompletedOn() {
        return eligDeterCompletedOn;
    }

    public void setEligDeterCompletedOn(Date eligDeterCompletedOn) {
        this.eligDeterCompletedOn = eligDeterCompletedOn;
    }

    public Date getCurPlaceStartDate() {
        return curPlaceStartDate;
    }

    public void setCurPlaceStartDate(Date curPlaceStartDate) {
        this.curPlaceStartDate = curPlaceStartDate;
    }

    public Date getCurPlaceEndDate() {
        return curPlaceEndDate;
    }

    public void setCurPlaceEndDate(Date curPlaceEndDate) {
        this.curPlaceEndDate = curPlaceEndDate;
    }

    public String getCurPlaceDisabilityCode() {
        return curPlaceDisabilityCode;
    }

    public void setCurPlaceDisabilityCode(String curPlaceDisabilityCode) {
        this.curPlaceDisabilityCode = curPlaceDisabilityCode;
    }

    public String getCurPlaceSpecificEligibility() {
        return curPlaceSpecificEligibility;
    }

    public void setCurPlaceSpecificEligibility(String curPlaceSpecificEligibility) {
        this.curPlaceSpecificEligibility = curPlaceSpecificEligibility;
    }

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

    public String getCurPlaceEECode() {
        return curPlaceEECode;
    }

    public void setCurPlaceEECode(String curPlaceEECode) {
        this.curPlaceEECode = curPlaceEECode;
    }

    public String getCurPlaceRelatedServices() {
        return curPlaceRelatedServices;
    }

    public void setCurPlaceRelatedServices(String curPlaceRelatedServices) {
        this.curPlaceRelatedServices = curPlaceRelatedServices;
    }

    // True only when a fund code is set and its lowercase form contains at least one of d, e or f
    // anywhere. Examples: "D1" becomes "d1" and gives true; "e" gives true; "ABC" becomes "abc"
    // and gives false; an empty string gives false; null gives false without calling toLowerCase.
    // The check matches substrings, so any code with one of those letters in any position passes.
    // toLowerCase uses the default locale.
    public boolean isCurPlaceFundCodeDEF() {
        return getCurPlaceFundCode() != null
                && (getCurPlaceFundCode().toLowerCase().contains("d")
                        || getCurPlaceFundCode().toLowerCase().contains("e")
                        || getCurPlaceFundCode().toLowerCase().contains("f"));
    }

    // Same test as isCurPlaceFundCodeDEF, applied to the proposed placement's fund code. For
    // example, "f" gives true and "B" gives false.
    public boolean isProPlaceFundCodeDEF() {
        return getProPlaceFundCode() != null
                && (getProPlaceFundCode().toLowerCase().contains("d")
                        || getProPlaceFundCode().toLowerCase().contains("e")
                        || getProPlaceFundCode().toLowerCase().contains("f"));
    }

    // Read by isCurPlaceFundCodeDEF through this getter, not through the field, so any override of
    // this getter changes that check too.
    public String getCurPlaceFundCode() {
        return curPlaceFundCode;
    }

    public void setCurPlaceFundCode(String curPlaceFundCode) {
        this.curPlaceFundCode = curPlaceFundCode;
    }

    public String getCurPlaceRMBDPayor() {
        return curPlaceRMBDPayor;
    }

    public void setCurPlaceRMBDPayor(String curPlaceRMBDPayor) {
        this.curPlaceRMBDPayor = curPlaceRMBDPayor;
    }

    public String getCurPlaceResidentType() {
        return curPlaceResidentType;
    }

    public void setCurPlaceResidentType(String curPlaceResidentType) {
        this.curPlaceResidentType = curPlaceResidentType;
    }

    public String getCurPlacePlacingAgent() {
        return curPlacePlacingAgent;
    }

    public void setCurPlacePlacingAgent(String curPlacePlacingAgent) {
        this.curPlacePlacingAgent = curPlacePlacingAgent;
    }

    public String getCurPlaceGuardian() {
        return curPlaceGuardian;
    }

    public void setCurPlaceGuardian(String curPlaceGuardian) {
        this.curPlaceGuardian = curPlaceGuardian;
    }

    public String getCurPlaceTerm() {
        return curPlaceTerm;
    }

    public void setCurPlaceTerm(String curPlaceTerm) {
        this.curPlaceTerm = curPlaceTerm;
    }

    public String getCurPlaceServingSchool() {
        return curPlaceServingSchool;
    }

    public void setCurPlaceServingSchool(String curPlaceServingSchool) {
        this.curPlaceServingSchool = curPlaceServingSchool;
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

    public String getCurPlaceExitCode() {
        return curPlaceExitCode;
    }

    public void setCurPlaceExitCode(String curPlaceExitCode) {
        this.curPlaceExitCode = curPlaceExitCode;
    }

    public Date getProPlaceStartDate() {
        return proPlaceStartDate;
    }

    public void setProPlaceStartDate(Date proPlaceStartDate) {
        this.proPlaceStartDate = proPlaceStartDate;
    }

    public Date getProPlaceEndDate() {
        return proPlaceEndDate;
    }

    public void setProPlaceEndDate(Date proPlaceEndDate) {
        this.proPlaceEndDate = proPlaceEndDate;
    }

    public String getProPlaceDisabilityCode() {
        return proPlaceDisabilityCode;
    }

    public void setProPlaceDisabilityCode(String proPlaceDisabilityCode) {
        this.proPlaceDisabilityCode = proPlaceDisabilityCode;
    }

    public String getProPlaceSpecificEligibility() {
        return proPlaceSpecificEligibility;
    }

    public void setProPlaceSpecificEligibility(String proPlaceSpecificEligibility) {
        this.proPlaceSpecificEligibility = proPlaceSpecificEligibility;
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

    public String getProPlaceEECode() {
        return proPlaceEECode;
    }

    public void setProPlaceEECode(String proPlaceEECode) {
        this.proPlaceEECode = proPlaceEECode;
    }

    public String getProPlaceRelatedServices() {
        return proPlaceRelatedServices;
    }

    public void setProPlaceRelatedServices(String proPlaceRelatedServices) {
        this.proPlaceRelatedServices = proPlaceRelatedServices;
    }

    // isProPlaceFundCodeDEF reads the proposed fund code through this getter.
    public String getProPlaceFundCode() {
        return proPlaceFundCode;
    }

    public void setProPlaceFundCode(String proPlaceFundCode) {
        this.proPlaceFundCode = proPlaceFundCode;
    }

    public String getProPlaceRMBDPayor() {
        return proPlaceRMBDPayor;
    }

    public void setProPlaceRMBDPayor(String proPlaceRMBDPayor) {
        this.proPlaceRMBDPayor = proPlaceRMBDPayor;
    }

    public String getProPlaceResidentType() {
        return proPlaceResidentType;
    }

    public void setProPlaceResidentType(String proPlaceResidentType) {
        this.proPlaceResidentType = proPlaceResidentType;
    }

    public String getProPlacePlacingAgent() {
        return proPlacePlacingAgent;
    }

    public void setProPlacePlacingAgent(String proPlacePlacingAgent) {
        this.proPlacePlacingAgent = proPlacePlacingAgent;
    }

    public String getProPlaceGuardian() {
        return proPlaceGuardian;
    }

    public void setProPlaceGuardian(String proPlaceGuardian) {
        this.proPlaceGuardian = proPlaceGuardian;
    }

    public String getProPlaceTerm() {
        return proPlaceTerm;
    }

    public void setProPlaceTerm(String proPlaceTerm) {
        this.proPlaceTerm = proPlaceTerm;
    }

    public String getProPlaceServingSchool() {
        return proPlaceServingSchool;
    }

    public void setProPlaceServingSchool(String proPlaceServingSchool) {
        this.proPlaceServingSchool = proPlaceServingSchool;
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

    public String getProPlaceExitCode() {
        return proPlaceExitCode;
    }

    public void setProPlaceExitCode(String proPlaceExitCode) {
        this.proPlaceExitCode = proPlaceExitCode;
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

    public String getFifteenExitCode() {
        return fifteenExitCode;
    }

    public void setFifteenExitCode(String fifteenExitCode) {
        this.fifteenExitCode = fifteenExitCode;
    }

    public Date getFifteenStartDate() {
        return fifteenStartDate;
    }

    public void setFifteenStartDate(Date fifteenStartDate) {
        this.fifteenStartDate = fifteenStartDate;
    }

    public Date getFifteenEndDate() {
        return fifteenEndDate;
    }

    public void setFifteenEndDate(Date fifteenEndDate) {
        this.fifteenEndDate = fifteenEndDate;
    }

    // Backed by a TEXT column, so long notes are not cut to a default length.
    public String getOtherNotesComments() {
        return otherNotesComments;
    }

    public void setOtherNotesComments(String otherNotesComments) {
        this.otherNotesComments = otherNotesComments;
    }

    public Date getMostRecentEvalDate() {
        return mostRecentEvalDate;
    }

    public void setMostRecentEvalDate(Date mostRecentEvalDate) {
        this.mostRecentEvalDate = mostRecentEvalDate;
    }

    public Date getNextReevalDate() {
        return nextReevalDate;
    }

    public void setNextReevalDate(Date nextReevalDate) {
        this.nextReevalDate = nextReevalDate;
    }

    public Date getNextMeetingDate() {
        return nextMeetingDate;
    }

    public void setNextMeetingDate(Date nextMeetingDate) {
        this.nextMeetingDate = nextMeetingDate;
    }

    public String getResidentDistrict() {
        return residentDistrict;
    }

    public void setResidentDistrict(String residentDistrict) {
        this.residentDistrict = residentDistrict;
    }

    public String getAttendingSchool() {
        return attendingSchool;
    }

    public void setAttendingSchool(String attendingSchool) {
        this.attendingSchool = attendingSchool;
    }

    public String getFifteenReasonForLeaving() {
        return fifteenReasonForLeaving;
    }

    public void setFifteenReasonForLeaving(String fifteenReasonForLeaving) {
        this.fifteenReasonForLeaving = fifteenReasonForLeaving;
    }

    public boolean isLep() {
        return lep;
    }

    public void setLep(boolean lep) {
        this.lep = lep;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    // The ps getters return the raw stored characters. The mapping to YES, NO or UNKNOWN happens
    // only inside getIndicator13Status.
    public char getPs1a() {
        return ps1a;
    }

    public void setPs1a(char ps1a) {
        this.ps1a = ps1a;
    }

    public char getPs1b() {
        return ps1b;
    }

    public void setPs1b(char ps1b) {
        this.ps1b = ps1b;
    }

    public char getPs1c() {
        return ps1c;
    }

    public void setPs1c(char ps1c) {
        this.ps1c = ps1c;
    }

    public char getPs2d() {
        return ps2d;
    }

    public void setPs2d(char ps2d) {
        this.ps2d = ps2d;
    }

    public char getPs2e() {
        return ps2e;
    }

    public void setPs2e(char ps2e) {
        this.ps2e = ps2e;
    }

    public char getPs2f() {
        return ps2f;
    }

    public void setPs2f(char ps2f) {
        this.ps2f = ps2f;
    }

    public char getPs3g() {
        return ps3g;
    }

    public void setPs3g(char ps3g) {
        this.ps3g = ps3g;
    }

    public char getPs3h() {
        return ps3h;
    }

    public void setPs3h(char ps3h) {
        this.ps3h = ps3h;
    }

    public char getPs3i() {
        return ps3i;
    }

    public void setPs3i(char ps3i) {
        this.ps3i = ps3i;
    }

    public char getPs4j() {
        return ps4j;
    }

    public void setPs4j(char ps4j) {
        this.ps4j = ps4j;
    }

    public char getPs4k() {
        return ps4k;
    }

    public void setPs4k(char ps4k) {
        this.ps4k = ps4k;
    }

    public char getPs4l() {
        return ps4l;
    }

    public void setPs4l(char ps4l) {
        this.ps4l = ps4l;
    }

    public char getPs5m() {
        return ps5m;
    }

    public void setPs5m(char ps5m) {
        this.ps5m = ps5m;
    }

    public char getPs6n() {
        return ps6n;
    }

    public void setPs6n(char ps6n) {
        this.ps6n = ps6n;
    }

    public char getPs6o() {
        return ps6o;
    }

    public void setPs6o(char ps6o) {
        this.ps6o = ps6o;
    }

    public char getPs6p() {
        return ps6p;
    }

    public void setPs6p(char ps6p) {
        this.ps6p = ps6p;
    }

    public char getPs7q() {
        return ps7q;
    }

    public void setPs7q(char ps7q) {
        this.ps7q = ps7q;
    }

    public char getPs8r() {
        return ps8r;
    }

    public void setPs8r(char ps8r) {
        this.ps8r = ps8r;
    }

    public char getPs8s() {
        return ps8s;
    }

    public void setPs8s(char ps8s) {
        this.ps8s = ps8s;
    }

    // ps8t, with ps8s, is checked only by the second combination in getIndicator13Status.
    public char getPs8t() {
        return ps8t;
    }

    public void setPs8t(char ps8t) {
        this.ps8t = ps8t;
    }

    // Maps each ps field, keyed by its letter a to t, to a YES, NO or UNKNOWN code, then accepts
    // either of two combinations. First, a through r all YES, with s and t ignored. Second, a
    // through q plus s and t all YES, with r exactly NO. Any other pattern returns false,
    // including any UNKNOWN among the required letters.
    public boolean getIndicator13Status() {
        Map<String, Integer> vals = new HashMap<>();
        vals.put("a", getIndicator(getPs1a()));
        vals.put("b", getIndicator(getPs1b()));
        vals.put("c", getIndicator(getPs1c()));
        vals.put("d", getIndicator(getPs2d()));
        vals.put("e", getIndicator(getPs2e()));
        vals.put("f", getIndicator(getPs2f()));
        vals.put("g", getIndicator(getPs3g()));
        vals.put("h", getIndicator(getPs3h()));
        vals.put("i", getIndicator(getPs3i()));
        vals.put("j", getIndicator(getPs4j()));
        vals.put("k", getIndicator(getPs4k()));
        vals.put("l", getIndicator(getPs4l()));
        vals.put("m", getIndicator(getPs5m()));
        vals.put("n", getIndicator(getPs6n()));
        vals.put("o", getIndicator(getPs6o()));
        vals.put("p", getIndicator(getPs6p()));
        vals.put("q", getIndicator(getPs7q()));
        vals.put("r", getIndicator(getPs8r()));
        vals.put("s", getIndicator(getPs8s()));
        vals.put("t", getIndicator(getPs8t()));

        // First combination: all eighteen letters a through r must be YES. s and t are left out,
        // so their values do not matter on this path. Example: every field 'Y' except s blank
        // still returns true here.
        List<String> keys =
                Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r");

        // Every key was put in the map above, so get never returns null. Integer == 1 unboxes and
        // compares the numbers, not object identity.
        boolean allMatch = keys.stream().allMatch(k -> vals.get(k) == 1);
        if (allMatch) {
            return true;
        }

        // Second combination: r is dropped from the list, and s and t are added.
        List<String> keysOption2 =
                Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "s", "t");
        boolean allMatchOption2 = keysOption2.stream().allMatch(k -> vals.get(k) == 1);
        // r must be NO, not merely non-YES, so an unset or unrecognized r fails here. Example: a
        // through q 'Y', r 'N', s 'Y', t 'Y' gives true. The same answers with r '\0' make this
        // test false. The first combination also fails there, because r is not YES, so the method
        // returns false.
        if (allMatchOption2 && vals.get("r") == 2) {
            return true;
        }

        // Reached when neither combination holds. For example, a single 'N' or blank anywhere in a
        // through q always ends here.
        return false;
    }

    // Converts one ps answer to the codes in YES, NO and UNKNOWN. The check is exact and
    // case-sensitive: 'Y' gives 1, 'N' gives 2, and the unset '\0' and every other character give
    // -1. Because of the -1 result, an unanswered field can never satisfy either combination in
    // getIndicator13Status.
    private int getIndicator(char val) {
        if (val == '\0') {
            return -1;
        } else if (val == 'Y') {
            return 1;
        } else if (val == 'N') {
            return 2;
        } else
            return -1;
    }

    // Returns a fixed title, the same for every instance regardless of field values.
    @Override
    public String getSectionTitle() {
        return "General";
    }
}
