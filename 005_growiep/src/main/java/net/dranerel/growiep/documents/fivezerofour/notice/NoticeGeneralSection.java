/*
 * Stores the general section of a 504 notice of conference as a JPA entity in table
 * 504_notice_generalsection, indexed on documentId. Setters store values unchanged and getters
 * return them, with no checks or derived fields. Birth date and parent names are also exposed
 * through ProvidesSectionDateOfBirth and ProvidesSectionParentNames, so code typed against those
 * interfaces can read and fill them without knowing this class. The conference is described by a
 * day-only date, free-text time and location, a contact, a signer and a set of independent purpose
 * flags.
 */
package net.dranerel.growiep.documents.fivezerofour.notice;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;

/**
 * General section of a 504 notice of conference.
 */
@Entity
@Table(name = "504_notice_generalsection",
        indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class NoticeGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
        ProvidesSectionParentNames {

    // Day-only SQL DATE; this is the field behind the ProvidesSectionDateOfBirth accessors below.
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    @Temporal(TemporalType.DATE)
    private Date conferenceDate;
    @Column(length = 200)
    private String conferenceLocation;
    // conferenceDate keeps only the day, so the time of the conference is held only in this
    // free-text field; no format is checked.
    @Column(length = 200)
    private String conferenceTime;
    @Column(length = 200)
    private String contactName;
    // Stored as free text, not parsed or normalised, so any formatting the user typed is kept.
    @Column(length = 200)
    private String contactPhone;
    @Column(length = 200)
    private String contactTitle;
    // All parent names share one 200-character string; nothing here splits or joins them.
    @Column(length = 200)
    private String parentNames;
    // part1 through part12 are twelve fixed 200-character slots; an unfilled slot stays null and a
    // thirteenth entry has no place.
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
    // The purpose flags are independent primitive booleans, so several may be true at once, none
    // is required, and a new notice starts with all of them false.
    private boolean purposeConsiderAndDevelopPlanEval;
    private boolean purposeConsiderStudsElig;
    private boolean purposeMdReview;
    // purposeOther and purposeOtherText are not linked here: the text is neither cleared when the
    // flag is false nor required when it is true.
    private boolean purposeOther;
    @Column(columnDefinition = "TEXT")
    private String purposeOtherText;
    private boolean purposeReviewSped;
    // signatureName and signatureTitle are plain 200-character strings; nothing ties them to the
    // contact fields above.
    @Column(length = 200)
    private String signatureName;
    @Column(length = 200)
    private String signatureTitle;

    // Implements ProvidesSectionDateOfBirth by returning the stored Date object itself, not a
    // copy, so changes made through the returned reference alter this section.
    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    // Also returns the stored Date object, so the same shared-reference rule applies.
    public Date getConferenceDate() {
        return conferenceDate;
    }

    public void setConferenceDate(Date conferenceDate) {
        this.conferenceDate = conferenceDate;
    }

    public String getConferenceLocation() {
        return conferenceLocation;
    }

    public void setConferenceLocation(String conferenceLocation) {
        this.conferenceLocation = conferenceLocation;
    }

    public String getConferenceTime() {
        return conferenceTime;
    }

    public void setConferenceTime(String conferenceTime) {
        this.conferenceTime = conferenceTime;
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

    // Implements ProvidesSectionParentNames; the combined string is returned exactly as stored.
    @Override
    public String getParentNames() {
        return parentNames;
    }

    @Override
    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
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

    // Reads one of the independent purpose flags; false means unticked or never set, which cannot
    // be told apart.
    public boolean isPurposeConsiderAndDevelopPlanEval() {
        return purposeConsiderAndDevelopPlanEval;
    }

    public void setPurposeConsiderAndDevelopPlanEval(boolean purposeConsiderAndDevelopPlanEval) {
        this.purposeConsiderAndDevelopPlanEval = purposeConsiderAndDevelopPlanEval;
    }

    public boolean isPurposeConsiderStudsElig() {
        return purposeConsiderStudsElig;
    }

    public void setPurposeConsiderStudsElig(boolean purposeConsiderStudsElig) {
        this.purposeConsiderStudsElig = purposeConsiderStudsElig;
    }

    public boolean isPurposeMdReview() {
        return purposeMdReview;
    }

    public void setPurposeMdReview(boolean purposeMdReview) {
        this.purposeMdReview = purposeMdReview;
    }

    public boolean isPurposeOther() {
        return purposeOther;
    }

    public void setPurposeOther(boolean purposeOther) {
        this.purposeOther = purposeOther;
    }

    public String getPurposeOtherText() {
        return purposeOtherText;
    }

    public void setPurposeOtherText(String purposeOtherText) {
        this.purposeOtherText = purposeOtherText;
    }

    public boolean isPurposeReviewSped() {
        return purposeReviewSped;
    }

    public void setPurposeReviewSped(boolean purposeReviewSped) {
        this.purposeReviewSped = purposeReviewSped;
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
}
