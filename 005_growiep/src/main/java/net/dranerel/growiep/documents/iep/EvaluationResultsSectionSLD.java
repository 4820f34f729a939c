/*
 * Stores one document section in its own table as a JPA entity holding seven free-text answers.
 * Each answer is read and written through a plain getter and setter with no checks, so null and
 * empty strings are stored as given. The inherited id is mapped onto an evalid column, rows are
 * indexed by documentId, and getSectionTitle supplies a fixed heading.
 */
package net.dranerel.growiep.documents.iep;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

/**
 * Rows go to table iep_evalsectionslp. The index columnList names documentId, which this class
 * does not declare, so that column has to come from the inherited mapping.
 */
@Entity
@Table(name = "iep_evalsectionslp",

    indexes={@Index(name = "idxEvalDoc",
        columnList="documentId")})

@AttributeOverrides({
        // Points the inherited id attribute at column evalid. updatable=false keeps the key out of
        // generated UPDATE statements, and nullable=false makes the generated column NOT NULL.
        @AttributeOverride(name="id",
            column = @Column(name="evalid",
                updatable = false,
                nullable = false))
})

public class EvaluationResultsSectionSLD extends Section
{
    // Static, so it is shared by all instances and never persisted; nothing in this class reads
    // it.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    // columnDefinition TEXT goes verbatim into generated DDL, giving an unbounded text column
    // instead of the default 255-length string column; the six fields below use the same
    // definition.
    @Column(columnDefinition = "TEXT")
    private String problemIdentification;

    @Column(columnDefinition = "TEXT")
    private String problemAnalysis;

    @Column(columnDefinition = "TEXT")
    private String planDevelopment;

    @Column(columnDefinition = "TEXT")
    private String planEvaluationEduProgress;

    @Column(columnDefinition = "TEXT")
    private String planEvaluationDiscrepancy;

    @Column(columnDefinition = "TEXT")
    private String planEvaluationInstructionalNeeds;

    @Column(columnDefinition = "TEXT")
    private String additionalInformation;


    public String getProblemIdentification() {
        return problemIdentification;
    }

    public void setProblemIdentification(String problemIdentification) {
        this.problemIdentification = problemIdentification;
    }

    public String getProblemAnalysis() {
        return problemAnalysis;
    }

    public void setProblemAnalysis(String problemAnalysis) {
        this.problemAnalysis = problemAnalysis;
    }

    public String getPlanDevelopment() {
        return planDevelopment;
    }

    public void setPlanDevelopment(String planDevelopment) {
        this.planDevelopment = planDevelopment;
    }

    public String getPlanEvaluationEduProgress() {
        return planEvaluationEduProgress;
    }

    public void setPlanEvaluationEduProgress(String planEvaluationEduProgress) {
        this.planEvaluationEduProgress = planEvaluationEduProgress;
    }

    public String getPlanEvaluationDiscrepancy() {
        return planEvaluationDiscrepancy;
    }

    public void setPlanEvaluationDiscrepancy(String planEvaluationDiscrepancy) {
        this.planEvaluationDiscrepancy = planEvaluationDiscrepancy;
    }

    public String getPlanEvaluationInstructionalNeeds() {
        return planEvaluationInstructionalNeeds;
    }

    public void setPlanEvaluationInstructionalNeeds(String planEvaluationInstructionalNeeds) {
        this.planEvaluationInstructionalNeeds = planEvaluationInstructionalNeeds;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    // Returns the same literal on every call, whatever the fields hold.
    @Override
    public String getSectionTitle() { return "Documentation of Intervention/Evaluation Results (SLD)"; }
}
