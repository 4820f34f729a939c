/*
 * Stores a behavioral assessment and intervention plan section in its own JPA table, with
 * forty-two TEXT columns and three single-char columns, each exposed by a getter and setter that
 * only return or assign the field. Many answers come in numbered groups of three (target behavior
 * code and text, desired outcome, data collection, timeline, replacement behavior) that share the
 * suffixes 1 to 3. These groups are stored and accessed independently, so nothing here keeps one
 * numbered set consistent across groups. The inherited id is mapped onto fbaid, rows are indexed
 * by documentId, and getSectionTitle returns a fixed heading.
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
 * The index columnList names documentId, which is not declared in this class, so that column has
 * to come from the inherited mapping.
 */
@Entity
@Table(name = "iep_functbehavassess",
        indexes = {@Index(name = "idxFBADoc", columnList = "documentId")})

@AttributeOverrides({
        // Moves the inherited id attribute to column fbaid. updatable=false leaves it out of
        // generated UPDATE statements, and nullable=false makes the generated column NOT NULL.
        @AttributeOverride(name = "id",
                column = @Column(name = "fbaid",
                        updatable = false,
                        nullable = false))
})

public class FunctionalBehavioralAssessment extends Section {
    // Both codes are static, so they are constants rather than columns. This class never compares
    // a field against them, and the char setters accept any value.
    public static final char TARGET_BEHAVIOR_SKILL_DEFICIT = 'S';

    public static final char TARGET_BEHAVIOR_PERFORMANCE_DEFICIT = 'P';

    // Static, hence shared by every instance and never persisted; nothing in this class reads it.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    // part1 to part8 are eight separate TEXT columns. TEXT is passed verbatim into generated DDL,
    // giving unbounded text instead of the default 255-length string column. The accessors for
    // part7 and part8 sit further down, after the other single fields.
    @Column(columnDefinition = "TEXT")
    private String part1;

    @Column(columnDefinition = "TEXT")
    private String part2;

    @Column(columnDefinition = "TEXT")
    private String part3;

    @Column(columnDefinition = "TEXT")
    private String part4;

    @Column(columnDefinition = "TEXT")
    private String part5;

    @Column(columnDefinition = "TEXT")
    private String part6;

    @Column(columnDefinition = "TEXT")
    private String part7;

    @Column(columnDefinition = "TEXT")
    private String part8;

    // studentsStrengths and studentsStrengths1 are distinct columns, as are
    // hypothesisOfBehavioralFunction and hypothesisOfBehavioralFunction1 below, so writing one
    // never changes the other.
    @Column(columnDefinition = "TEXT")
    private String studentsStrengths;

    @Column(columnDefinition = "TEXT")
    private String operationalDefinitionOfTargetBehavior;

    @Column(columnDefinition = "TEXT")
    private String setting;

    @Column(columnDefinition = "TEXT")
    private String antecedents;

    @Column(columnDefinition = "TEXT")
    private String consequences;

    @Column(columnDefinition = "TEXT")
    private String environmentalVariables;

    @Column(columnDefinition = "TEXT")
    private String hypothesisOfBehavioralFunction;

    @Column(columnDefinition = "TEXT")
    private String studentsStrengths1;

    private char targetBehavior1;

    private char targetBehavior2;

    private char targetBehavior3;
    // These are free-text companions to targetBehavior1 to 3, paired with them by suffix only.
    // Adding a fourth behavior means adding a field and accessor pair to every numbered group.
    @Column(columnDefinition = "TEXT")
    private String targetBehaviorText1;

    @Column(columnDefinition = "TEXT")
    private String targetBehaviorText2;

    @Column(columnDefinition = "TEXT")
    private String targetBehaviorText3;


    @Column(columnDefinition = "TEXT")
    private String hypothesisOfBehavioralFunction1;

    @Column(columnDefinition = "TEXT")
    private String summaryOfPreviousInterventionsAttempted;

    @Column(columnDefinition = "TEXT")
    private String replacementBehaviors;

    @Column(columnDefinition = "TEXT")
    private String environment;

    @Column(columnDefinition = "TEXT")
    private String instructionCurriculum;

    @Column(columnDefinition = "TEXT")
    private String positiveSupports;

    @Column(columnDefinition = "TEXT")
    private String motivatorsRewards;

    @Column(columnDefinition = "TEXT")
    private String restrictiveDisciplinaryMeasures;

    @Column(columnDefinition = "TEXT")
    private String crisisPlan;

    // dataCollectionPro is its own column, separate from dataCollection1 to 3 further down.
    @Column(columnDefinition = "TEXT")
    private String dataCollectionPro;

    @Column(columnDefinition = "TEXT")
    private String provisionsForCoordination;

    // desiredOutcomes, dataCollection, timeline and replacementBehavior each hold three columns.
    // Entries with the same suffix line up across groups by naming alone; clearing
    // desiredOutcomes2 leaves dataCollection2 and timeline2 as they were.
    @Column(columnDefinition = "TEXT")
    private String desiredOutcomes1;

    @Column(columnDefinition = "TEXT")
    private String desiredOutcomes2;

    @Column(columnDefinition = "TEXT")
    private String desiredOutcomes3;

    @Column(columnDefinition = "TEXT")
    private String dataCollection1;

    @Column(columnDefinition = "TEXT")
    private String dataCollection2;

    @Column(columnDefinition = "TEXT")
    private String dataCollection3;

    @Column(columnDefinition = "TEXT")
    private String timeline1;

    @Column(columnDefinition = "TEXT")
    private String timeline2;

    @Column(columnDefinition = "TEXT")
    private String timeline3;

    // replacementBehavior1 to 3 are stored apart from the single replacementBehaviors column
    // above; writing one never changes the others.
    @Column(columnDefinition = "TEXT")
    private String replacementBehavior1;

    @Column(columnDefinition = "TEXT")
    private String replacementBehavior2;

    @Column(columnDefinition = "TEXT")
    private String replacementBehavior3;



    // Every accessor from here on just returns or assigns its field, so null and empty strings
    // pass through unchanged and are persisted as given.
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

    public String getStudentsStrengths() {
        return studentsStrengths;
    }

    public void setStudentsStrengths(String studentsStrengths) {
        this.studentsStrengths = studentsStrengths;
    }

    public String getOperationalDefinitionOfTargetBehavior() {
        return operationalDefinitionOfTargetBehavior;
    }

    public void setOperationalDefinitionOfTargetBehavior(String operationalDefinitionOfTargetBehavior) {

        this.operationalDefinitionOfTargetBehavior = operationalDefinitionOfTargetBehavior;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getAntecedents() {
        return antecedents;
    }

    public void setAntecedents(String antecedents) {
        this.antecedents = antecedents;
    }

    public String getConsequences() {
        return consequences;
    }

    public void setConsequences(String consequences) {
        this.consequences = consequences;
    }

    public String getEnvironmentalVariables() {
        return environmentalVariables;
    }

    public void setEnvironmentalVariables(String environmentalVariables) {
        this.environmentalVariables = environmentalVariables;
    }

    public String getHypothesisOfBehavioralFunction() {
        return hypothesisOfBehavioralFunction;
    }

    public void setHypothesisOfBehavioralFunction(String hypothesisOfBehavioralFunction) {
        this.hypothesisOfBehavioralFunction = hypothesisOfBehavioralFunction;
    }

    public String getStudentsStrengths1() {
        return studentsStrengths1;
    }

    public void setStudentsStrengths1(String studentsStrengths1) {
        this.studentsStrengths1 = studentsStrengths1;
    }


    public String getHypothesisOfBehavioralFunction1() {
        return hypothesisOfBehavioralFunction1;
    }

    public void setHypothesisOfBehavioralFunction1(String hypothesisOfBehavioralFunction1) {
        this.hypothesisOfBehavioralFunction1 = hypothesisOfBehavioralFunction1;
    }

    public String getSummaryOfPreviousInterventionsAttempted() {
        return summaryOfPreviousInterventionsAttempted;
    }

    public void setSummaryOfPreviousInterventionsAttempted(String summaryOfPreviousInterventionsAttempted) {
        this.summaryOfPreviousInterventionsAttempted = summaryOfPreviousInterventionsAttempted;
    }

    public String getReplacementBehaviors() {
        return replacementBehaviors;
    }

    public void setReplacementBehaviors(String replacementBehaviors) {
        this.replacementBehaviors = replacementBehaviors;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getInstructionCurriculum() {
        return instructionCurriculum;
    }

    public void setInstructionCurriculum(String instructionCurriculum) {
        this.instructionCurriculum = instructionCurriculum;
    }

    public String getPositiveSupports() {
        return positiveSupports;
    }

    public void setPositiveSupports(String positiveSupports) {
        this.positiveSupports = positiveSupports;
    }

    public String getMotivatorsRewards() {
        return motivatorsRewards;
    }

    public void setMotivatorsRewards(String motivatorsRewards) {
        this.motivatorsRewards = motivatorsRewards;
    }

    public String getRestrictiveDisciplinaryMeasures() {
        return restrictiveDisciplinaryMeasures;
    }

    public void setRestrictiveDisciplinaryMeasures(String restrictiveDisciplinaryMeasures) {
        this.restrictiveDisciplinaryMeasures = restrictiveDisciplinaryMeasures;
    }

    public String getCrisisPlan() {
        return crisisPlan;
    }

    public void setCrisisPlan(String crisisPlan) {
        this.crisisPlan = crisisPlan;
    }

    public String getDataCollectionPro() {
        return dataCollectionPro;
    }

    public void setDataCollectionPro(String dataCollectionPro) {
        this.dataCollectionPro = dataCollectionPro;
    }

    public String getProvisionsForCoordination() {
        return provisionsForCoordination;
    }

    public void setProvisionsForCoordination(String provisionsForCoordination) {
        this.provisionsForCoordination = provisionsForCoordination;
    }

    // The part7 and part8 accessors work exactly like those for part1 to part6; only their place
    // in the file differs.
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

    public char getTargetBehavior1() {
        return targetBehavior1;
    }

    // No check is made, so a char other than 'S' or 'P' is stored and persisted just as given; the
    // same holds for the other two code setters.
    public void setTargetBehavior1(char targetBehavior1) {
        this.targetBehavior1 = targetBehavior1;
    }

    public char getTargetBehavior2() {
        return targetBehavior2;
    }

    public void setTargetBehavior2(char targetBehavior2) {
        this.targetBehavior2 = targetBehavior2;
    }

    public char getTargetBehavior3() {
        return targetBehavior3;
    }

    public void setTargetBehavior3(char targetBehavior3) {
        this.targetBehavior3 = targetBehavior3;
    }

    public String getDesiredOutcomes1() {
        return desiredOutcomes1;
    }

    public void setDesiredOutcomes1(String desiredOutcomes1) {
        this.desiredOutcomes1 = desiredOutcomes1;
    }

    public String getDesiredOutcomes2() {
        return desiredOutcomes2;
    }

    public void setDesiredOutcomes2(String desiredOutcomes2) {
        this.desiredOutcomes2 = desiredOutcomes2;
    }

    public String getDesiredOutcomes3() {
        return desiredOutcomes3;
    }

    public void setDesiredOutcomes3(String desiredOutcomes3) {
        this.desiredOutcomes3 = desiredOutcomes3;
    }

    public String getDataCollection1() {
        return dataCollection1;
    }

    public void setDataCollection1(String dataCollection1) {
        this.dataCollection1 = dataCollection1;
    }

    public String getDataCollection2() {
        return dataCollection2;
    }

    public void setDataCollection2(String dataCollection2) {
        this.dataCollection2 = dataCollection2;
    }

    public String getDataCollection3() {
        return dataCollection3;
    }

    public void setDataCollection3(String dataCollection3) {
        this.dataCollection3 = dataCollection3;
    }

    public String getTimeline1() {
        return timeline1;
    }

    public void setTimeline1(String timeline1) {
        this.timeline1 = timeline1;

    }

    public String getTimeline2() {
        return timeline2;
    }

    public void setTimeline2(String timeline2) {
        this.timeline2 = timeline2;
    }

    public String getTimeline3() {
        return timeline3;
    }

    public void setTimeline3(String timeline3) {
        this.timeline3 = timeline3;
    }

    // Returns the text paired by suffix with targetBehavior1; it is set independently of that
    // code, so either may be filled while the other is empty.
    public String getTargetBehaviorText1() {
        return targetBehaviorText1;
    }

    public void setTargetBehaviorText1(String targetBehaviorText1) {
        this.targetBehaviorText1 = targetBehaviorText1;
    }

    public String getTargetBehaviorText2() {
        return targetBehaviorText2;
    }

    public void setTargetBehaviorText2(String targetBehaviorText2) {
        this.targetBehaviorText2 = targetBehaviorText2;
    }

    public String getTargetBehaviorText3() {
        return targetBehaviorText3;
    }

    public void setTargetBehaviorText3(String targetBehaviorText3) {
        this.targetBehaviorText3 = targetBehaviorText3;
    }

    // Overrides the inherited title with a fixed literal, the same on every call whatever the
    // fields hold.
    @Override
    public String getSectionTitle() {
        return "Functional Behavioral Assessment Behavioral Intervention Plan";
    }

    // replacementBehavior1 to 3 are read and written on their own, with no link to
    // replacementBehaviors or to the target behavior fields of the same suffix.
    public String getReplacementBehavior1() {
        return replacementBehavior1;
    }

    public void setReplacementBehavior1(String replacementBehavior1) {
        this.replacementBehavior1 = replacementBehavior1;
    }

    public String getReplacementBehavior2() {
        return replacementBehavior2;
    }

    public void setReplacementBehavior2(String replacementBehavior2) {
        this.replacementBehavior2 = replacementBehavior2;
    }

    public String getReplacementBehavior3() {
        return replacementBehavior3;
    }

    // Like every setter here it only assigns, so passing null clears the stored value on the next
    // save.
    public void setReplacementBehavior3(String replacementBehavior3) {
        this.replacementBehavior3 = replacementBehavior3;
    }


}
