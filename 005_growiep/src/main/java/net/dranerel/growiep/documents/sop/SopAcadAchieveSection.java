/*
 * Persists one academic-achievement section of a document as a JPA entity in table
 * sop_acadachievesection, taking its identity and document link from Section. The fields come in
 * pairs for each area (reading and math, functional, independent, communication, vocational), each
 * pair holding a Present text and an Assess text, and all of them are TEXT columns behind plain
 * getters and setters with no checks. An index on documentId speeds loading the section for a
 * given document, and the inherited id is remapped to its own column name.
 */
package net.dranerel.growiep.documents.sop;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

@Entity
@Table(name = "sop_acadachievesection",
indexes = {
    @Index(name = "idxSopAcadAchieveDoc", columnList = "documentId"),
})
@AttributeOverrides({
    // Renames the id attribute inherited from Section to the column sopacadid; updatable=false
    // keeps it out of UPDATE statements, so a row's key is fixed once inserted.
    @AttributeOverride(name = "id", column = @Column(name = "sopacadid", updatable = false, nullable = false))
})
public class SopAcadAchieveSection extends Section {
    
    // Static fields are never mapped by JPA, so this version number lives only in code, not in the
    // table.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    // TEXT rather than the default string column, so long narrative answers are not cut by a
    // length limit; the same holds for each text field below, and any of them stays null until
    // set.
    @Column(columnDefinition="TEXT")
    private String readingAndMathPresent;

    @Column(columnDefinition="TEXT")
    private String readingAndMathAssess;

    @Column(columnDefinition="TEXT")
    private String functionalPresent;

    @Column(columnDefinition="TEXT")
    private String functionalAssess;

    @Column(columnDefinition="TEXT")
    private String independentPresent;

    @Column(columnDefinition="TEXT")
    private String independentAssess;

    @Column(columnDefinition="TEXT")
    private String communicationPresent;

    @Column(columnDefinition="TEXT")
    private String communicationAssess;


    @Column(columnDefinition="TEXT")
    private String vocationalPresent;

    @Column(columnDefinition="TEXT")
    private String vocationalAssess;

    public String getReadingAndMathPresent() {
        return readingAndMathPresent;
    }

    public void setReadingAndMathPresent(String readingAndMathPresent) {
        this.readingAndMathPresent = readingAndMathPresent;
    }

    public String getReadingAndMathAssess() {
        return readingAndMathAssess;
    }

    public void setReadingAndMathAssess(String readingAndMathAssess) {
        this.readingAndMathAssess = readingAndMathAssess;
    }

    public String getFunctionalPresent() {
        return functionalPresent;
    }

    public void setFunctionalPresent(String functionalPresent) {
        this.functionalPresent = functionalPresent;
    }

    public String getFunctionalAssess() {
        return functionalAssess;
    }

    public void setFunctionalAssess(String functionalAssess) {
        this.functionalAssess = functionalAssess;
    }

    public String getIndependentPresent() {
        return independentPresent;
    }

    public void setIndependentPresent(String independentPresent) {
        this.independentPresent = independentPresent;
    }

    public String getIndependentAssess() {
        return independentAssess;
    }

    public void setIndependentAssess(String independentAssess) {
        this.independentAssess = independentAssess;
    }

    public String getCommunicationPresent() {
        return communicationPresent;
    }

    public void setCommunicationPresent(String communicationPresent) {
        this.communicationPresent = communicationPresent;
    }

    public String getCommunicationAssess() {
        return communicationAssess;
    }

    public void setCommunicationAssess(String communicationAssess) {
        this.communicationAssess = communicationAssess;
    }

    public String getVocationalPresent() {
        return vocationalPresent;
    }

    public void setVocationalPresent(String vocationalPresent) {
        this.vocationalPresent = vocationalPresent;
    }

    public String getVocationalAssess() {
        return vocationalAssess;
    }

    public void setVocationalAssess(String vocationalAssess) {
        this.vocationalAssess = vocationalAssess;
    }
    
    @Override
    public String getSectionTitle() {
        // Fixed title returned whatever the section's fields hold.
        return "Academic Achievement";
    }

}
