/*
 * Stores the general section of a 504 manifestation determination review as a JPA entity in table
 * 504_md_generalsection, indexed on documentId for lookups by that column. Every accessor is a
 * plain pass-through: setters store arguments unchanged and getters return them, so no answer is
 * checked or derived here. Answers are single chars, the meeting date keeps only the day,
 * misconduct and notes are TEXT columns, and participants fill twelve fixed slots.
 */
package net.dranerel.growiep.documents.fivezerofour.md;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;

/**
 * General section of a 504 manifestation determination review.
 */
@Entity
@Table(name = "504_md_generalsection",
        indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class MdGeneralSection extends AbstractGeneralSection {

    // TEXT column with no length cap from the mapping; null until set.
    @Column(columnDefinition = "TEXT")
    private String additionalNotes;
    // The considered and determine answers hold 'Y' or 'N'; any other value ticks neither box.
    private char consideredBip;
    private char consideredEval;
    private char consideredObservation;
    // The two determine answers are independent chars; nothing here enforces any combination, so
    // both may be 'Y', both 'N' or both unset.
    private char determineCausedByDisability;
    private char determineFailureToImplement504;
    // Mapped as a SQL DATE, so any time of day in the Date is dropped on storage.
    @Temporal(TemporalType.DATE)
    private Date meetingDate;
    @Column(columnDefinition = "TEXT")
    private String misconduct;
    // part1 through part12 hold up to twelve participants, one 200-character column each; an
    // unfilled slot stays null and there is no room for a thirteenth.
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

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    // Returns the raw char; any mapping to yes, no or unanswered is left to the caller.
    public char getConsideredBip() {
        return consideredBip;
    }

    public void setConsideredBip(char consideredBip) {
        this.consideredBip = consideredBip;
    }

    public char getConsideredEval() {
        return consideredEval;
    }

    public void setConsideredEval(char consideredEval) {
        this.consideredEval = consideredEval;
    }

    public char getConsideredObservation() {
        return consideredObservation;
    }

    public void setConsideredObservation(char consideredObservation) {
        this.consideredObservation = consideredObservation;
    }

    public char getDetermineCausedByDisability() {
        return determineCausedByDisability;
    }

    public void setDetermineCausedByDisability(char determineCausedByDisability) {
        this.determineCausedByDisability = determineCausedByDisability;
    }

    public char getDetermineFailureToImplement504() {
        return determineFailureToImplement504;
    }

    public void setDetermineFailureToImplement504(char determineFailureToImplement504) {
        this.determineFailureToImplement504 = determineFailureToImplement504;
    }

    // Returns the stored Date object, not a copy, so mutating it changes this section's value.
    public Date getMeetingDate() {
        return meetingDate;
    }

    // Stores the caller's reference as is, with the same shared-object effect.
    public void setMeetingDate(Date meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMisconduct() {
        return misconduct;
    }

    public void setMisconduct(String misconduct) {
        this.misconduct = misconduct;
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
}
