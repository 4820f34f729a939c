/*
 * Stores the general section of a 504 conference summary as a JPA entity, one row of table
 * 504_conf_summary_generalsection per section, indexed on documentId so lookups by that column
 * need not scan the table. The class keeps no logic of its own: every setter stores its argument
 * unchanged and every getter returns the stored value, so no default, check or link between fields
 * is applied here. Yes/no and A/B answers sit in single chars, each major life activity checkbox
 * in its own boolean, dates in day-only DATE columns and participants in twelve fixed string
 * slots. Grade is also reachable through ProvidesSectionGrade, which lets code handle it without
 * knowing this class.
 */
package net.dranerel.growiep.documents.fivezerofour.confsum;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.ProvidesSectionGrade;
import net.dranerel.growiep.documents.fivezerofour.AbstractSourceOfEvalSection;

/**
 * General section of a 504 conference summary, with the evaluation sources of its superclass,
 * the major life activities and up to twelve participants.
 */
@Entity
@Table(name = "504_conf_summary_generalsection",
        indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class SummaryGeneralSection extends AbstractSourceOfEvalSection implements ProvidesSectionGrade {

    // activityLimited, evidenceOfImpairment, modifiedPolicies and spedOrRelatedServices hold 'Y' or
    // 'N'; purpose holds 'A' or 'B'. Any other value ticks neither box.
    private char activityLimited;
    // Mapped as a SQL DATE, so only the calendar day is kept; a Date set to 14:30 on some day is
    // read back after a reload with no time of day.
    @Temporal(TemporalType.DATE)
    private Date conferenceDate;
    private char evidenceOfImpairment;
    // TEXT is passed to the database as the column type, so the mapping sets no length cap; the
    // field stays null until text is entered, and nothing here requires it when
    // evidenceOfImpairment is 'Y'.
    @Column(columnDefinition = "TEXT")
    private String evidenceOfImpairmentDetails;
    // The 20-character length only shapes the generated column; setGrade does not trim, so a
    // longer value goes to the database unchanged and what happens then depends on the database.
    @Column(length = 20)
    private String grade;
    // Every lifeAct flag is a primitive boolean, so it can never be null: a new section starts
    // with each activity unticked, and an unticked box cannot be told apart from one never
    // answered.
    private boolean lifeActBending;
    private boolean lifeActBreathing;
    private boolean lifeActCaringOnesSelf;
    private boolean lifeActCommunicating;
    private boolean lifeActConcentrating;
    private boolean lifeActEating;
    private boolean lifeActHearing;
    private boolean lifeActLearning;
    private boolean lifeActLifting;
    private boolean lifeActMajorBodilyFunction;
    private boolean lifeActManualTasks;
    // This flag and lifeActOtherDetails are kept separately; nothing clears the details when the
    // flag is false, nor sets the flag when details are given.
    private boolean lifeActOther;
    @Column(columnDefinition = "TEXT")
    private String lifeActOtherDetails;
    private boolean lifeActReading;
    private boolean lifeActSeeing;
    private boolean lifeActSleeping;
    private boolean lifeActSpeaking;
    private boolean lifeActStanding;
    private boolean lifeActThinking;
    private boolean lifeActWalking;
    private boolean lifeActWorking;
    // A char cannot be null, so whether this question was answered is shown only by the value
    // holding 'Y' or 'N'.
    private char modifiedPolicies;
    // part1 through part12 are the twelve participant slots, each its own 200-character column;
    // there is no collection, so a thirteenth participant has no slot, an unfilled slot stays
    // null, and nothing makes slots fill in order.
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
    // The setter accepts any char and stores it as given; no enum or check limits purpose to 'A'
    // or 'B'.
    private char purpose;
    // Day-only like conferenceDate; nothing here requires the review date to fall after the
    // conference date.
    @Temporal(TemporalType.DATE)
    private Date reviewDate;
    private char spedOrRelatedServices;
    // Free text under the TEXT column type with no length cap from the mapping, null until set.
    @Column(columnDefinition = "TEXT")
    private String summaryOfDiscussion;

    // Returns the raw char, not a boolean, so callers decide how to treat values other than 'Y'
    // and 'N'.
    public char getActivityLimited() {
        return activityLimited;
    }

    public void setActivityLimited(char activityLimited) {
        this.activityLimited = activityLimited;
    }

    // Returns the stored Date object itself, not a copy, so changing it through the returned
    // reference changes this entity's value too.
    public Date getConferenceDate() {
        return conferenceDate;
    }

    // Keeps the caller's Date reference, so later changes the caller makes to that object show up
    // in this section.
    public void setConferenceDate(Date conferenceDate) {
        this.conferenceDate = conferenceDate;
    }

    public char getEvidenceOfImpairment() {
        return evidenceOfImpairment;
    }

    public void setEvidenceOfImpairment(char evidenceOfImpairment) {
        this.evidenceOfImpairment = evidenceOfImpairment;
    }

    public String getEvidenceOfImpairmentDetails() {
        return evidenceOfImpairmentDetails;
    }

    public void setEvidenceOfImpairmentDetails(String evidenceOfImpairmentDetails) {
        this.evidenceOfImpairmentDetails = evidenceOfImpairmentDetails;
    }

    // Declared by ProvidesSectionGrade; code typed against that interface reads and writes this
    // field through these two methods.
    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isLifeActBending() {
        return lifeActBending;
    }

    public void setLifeActBending(boolean lifeActBending) {
        this.lifeActBending = lifeActBending;
    }

    public boolean isLifeActBreathing() {
        return lifeActBreathing;
    }

    public void setLifeActBreathing(boolean lifeActBreathing) {
        this.lifeActBreathing = lifeActBreathing;
    }

    public boolean isLifeActCaringOnesSelf() {
        return lifeActCaringOnesSelf;
    }

    public void setLifeActCaringOnesSelf(boolean lifeActCaringOnesSelf) {
        this.lifeActCaringOnesSelf = lifeActCaringOnesSelf;
    }

    public boolean isLifeActCommunicating() {
        return lifeActCommunicating;
    }

    public void setLifeActCommunicating(boolean lifeActCommunicating) {
        this.lifeActCommunicating = lifeActCommunicating;
    }

    public boolean isLifeActConcentrating() {
        return lifeActConcentrating;
    }

    public void setLifeActConcentrating(boolean lifeActConcentrating) {
        this.lifeActConcentrating = lifeActConcentrating;
    }

    public boolean isLifeActEating() {
        return lifeActEating;
    }

    public void setLifeActEating(boolean lifeActEating) {
        this.lifeActEating = lifeActEating;
    }

    public boolean isLifeActHearing() {
        return lifeActHearing;
    }

    public void setLifeActHearing(boolean lifeActHearing) {
        this.lifeActHearing = lifeActHearing;
    }

    public boolean isLifeActLearning() {
        return lifeActLearning;
    }

    public void setLifeActLearning(boolean lifeActLearning) {
        this.lifeActLearning = lifeActLearning;
    }

    public boolean isLifeActLifting() {
        return lifeActLifting;
    }

    public void setLifeActLifting(boolean lifeActLifting) {
        this.lifeActLifting = lifeActLifting;
    }

    public boolean isLifeActMajorBodilyFunction() {
        return lifeActMajorBodilyFunction;
    }

    public void setLifeActMajorBodilyFunction(boolean lifeActMajorBodilyFunction) {
        this.lifeActMajorBodilyFunction = lifeActMajorBodilyFunction;
    }

    public boolean isLifeActManualTasks() {
        return lifeActManualTasks;
    }

    public void setLifeActManualTasks(boolean lifeActManualTasks) {
        this.lifeActManualTasks = lifeActManualTasks;
    }

    // True only says the box is ticked; the description lives in getLifeActOtherDetails and may be
    // null even when this is true.
    public boolean isLifeActOther() {
        return lifeActOther;
    }

    public void setLifeActOther(boolean lifeActOther) {
        this.lifeActOther = lifeActOther;
    }

    public String getLifeActOtherDetails() {
        return lifeActOtherDetails;
    }

    public void setLifeActOtherDetails(String lifeActOtherDetails) {
        this.lifeActOtherDetails = lifeActOtherDetails;
    }

    public boolean isLifeActReading() {
        return lifeActReading;
    }

    public void setLifeActReading(boolean lifeActReading) {
        this.lifeActReading = lifeActReading;
    }

    public boolean isLifeActSeeing() {
        return lifeActSeeing;
    }

    public void setLifeActSeeing(boolean lifeActSeeing) {
        this.lifeActSeeing = lifeActSeeing;
    }

    public boolean isLifeActSleeping() {
        return lifeActSleeping;
    }

    public void setLifeActSleeping(boolean lifeActSleeping) {
        this.lifeActSleeping = lifeActSleeping;
    }

    public boolean isLifeActSpeaking() {
        return lifeActSpeaking;
    }

    public void setLifeActSpeaking(boolean lifeActSpeaking) {
        this.lifeActSpeaking = lifeActSpeaking;
    }

    public boolean isLifeActStanding() {
        return lifeActStanding;
    }

    public void setLifeActStanding(boolean lifeActStanding) {
        this.lifeActStanding = lifeActStanding;
    }

    public boolean isLifeActThinking() {
        return lifeActThinking;
    }

    public void setLifeActThinking(boolean lifeActThinking) {
        this.lifeActThinking = lifeActThinking;
    }

    public boolean isLifeActWalking() {
        return lifeActWalking;
    }

    public void setLifeActWalking(boolean lifeActWalking) {
        this.lifeActWalking = lifeActWalking;
    }

    public boolean isLifeActWorking() {
        return lifeActWorking;
    }

    public void setLifeActWorking(boolean lifeActWorking) {
        this.lifeActWorking = lifeActWorking;
    }

    public char getModifiedPolicies() {
        return modifiedPolicies;
    }

    public void setModifiedPolicies(char modifiedPolicies) {
        this.modifiedPolicies = modifiedPolicies;
    }

    // Returns null for a slot that was never filled.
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

    // The char is returned as stored, so a value other than 'A' or 'B' passes through here
    // unchanged.
    public char getPurpose() {
        return purpose;
    }

    public void setPurpose(char purpose) {
        this.purpose = purpose;
    }

    // Same shared-reference rule as getConferenceDate: the returned Date is the stored object.
    public Date getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    public char getSpedOrRelatedServices() {
        return spedOrRelatedServices;
    }

    public void setSpedOrRelatedServices(char spedOrRelatedServices) {
        this.spedOrRelatedServices = spedOrRelatedServices;
    }

    public String getSummaryOfDiscussion() {
        return summaryOfDiscussion;
    }

    public void setSummaryOfDiscussion(String summaryOfDiscussion) {
        this.summaryOfDiscussion = summaryOfDiscussion;
    }
}
