/*
 * Groups the persisted evaluation-source choices shared by the sections that extend it: sixteen
 * boolean flags and one free-text field. As a JPA mapped superclass it has no table of its own;
 * its mapped state is inherited by each subclass entity and stored with that entity. Every member
 * is a plain accessor pair that reads or writes one field with no validation or side effect, so
 * flags can be set in any order and in any combination. The text field is not tied to any flag by
 * code.
 */
package net.dranerel.growiep.documents.fivezerofour;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import net.dranerel.growiep.documents.AbstractGeneralSection;

/**
 * Because this is a mapped superclass rather than an entity, it cannot be queried or persisted on
 * its own, only through a concrete subclass, which also inherits from AbstractGeneralSection.
 */
@MappedSuperclass
public abstract class AbstractSourceOfEvalSection extends AbstractGeneralSection {

  /**
   * Primitive booleans cannot hold null, so each flag is simply on or off, and a new instance
   * starts with all sixteen off; protected access lets subclasses read them directly.
   */
  protected boolean sourcesOfEvaluationAcademicRecords;
  protected boolean sourcesOfEvaluationAchievementTests;
  protected boolean sourcesOfEvaluationAdaptiveFunctioningAssessments;
  protected boolean sourcesOfEvaluationAttendanceRecords;
  protected boolean sourcesOfEvaluationBehaviorRatingScales;
  protected boolean sourcesOfEvaluationCognitiveAssessment;
  protected boolean sourcesOfEvaluationDisciplineRecords;
  protected boolean sourcesOfEvaluationFunctionalBehavioralAssessment;
  protected boolean sourcesOfEvaluationMedicalReports;
  protected boolean sourcesOfEvaluationMotorAssessments;
  protected boolean sourcesOfEvaluationParentInput;
  protected boolean sourcesOfEvaluationSocialDevelopmentalStudy;
  protected boolean sourcesOfEvaluationSpeechLanguageAssessment;
  protected boolean sourcesOfEvaluationTeacherObservations;
  /**
   * The Other flag is independent of sourcesOfEvaluationOtherText: setting either one leaves the
   * other unchanged, so callers must keep the two consistent.
   */
  protected boolean sourcesOfEvaluationOther;
  protected boolean sourcesOfEvaluationOutsideReports;

  /**
   * The TEXT column definition avoids the 255-character default that JPA uses for String columns;
   * because columnDefinition is passed into generated DDL, the database must accept the TEXT type.
   */
  @Column(columnDefinition = "TEXT")
  protected String sourcesOfEvaluationOtherText;

  /**
   * Boolean getters use the is prefix, which JavaBeans introspection recognises, so tools that
   * bind properties by name see each flag as a readable property named without the prefix, for
   * example sourcesOfEvaluationAcademicRecords.
   */
  public boolean isSourcesOfEvaluationAcademicRecords() {
    return this.sourcesOfEvaluationAcademicRecords;
  }

  /**
   * Setters overwrite the field outright; passing false clears a flag that was set earlier.
   */
  public void setSourcesOfEvaluationAcademicRecords(final boolean sourcesOfEvaluationAcademicRecords) {
    this.sourcesOfEvaluationAcademicRecords = sourcesOfEvaluationAcademicRecords;
  }

  public boolean isSourcesOfEvaluationAchievementTests() {
    return this.sourcesOfEvaluationAchievementTests;
  }

  public void setSourcesOfEvaluationAchievementTests(final boolean sourcesOfEvaluationAchievementTests) {
    this.sourcesOfEvaluationAchievementTests = sourcesOfEvaluationAchievementTests;
  }

  public boolean isSourcesOfEvaluationAdaptiveFunctioningAssessments() {
    return this.sourcesOfEvaluationAdaptiveFunctioningAssessments;
  }

  public void setSourcesOfEvaluationAdaptiveFunctioningAssessments(
      final boolean sourcesOfEvaluationAdaptiveFunctioningAssessments) {
    this.sourcesOfEvaluationAdaptiveFunctioningAssessments =
        sourcesOfEvaluationAdaptiveFunctioningAssessments;
  }

  public boolean isSourcesOfEvaluationAttendanceRecords() {
    return this.sourcesOfEvaluationAttendanceRecords;
  }

  public void setSourcesOfEvaluationAttendanceRecords(final boolean sourcesOfEvaluationAttendanceRecords) {
    this.sourcesOfEvaluationAttendanceRecords = sourcesOfEvaluationAttendanceRecords;
  }

  public boolean isSourcesOfEvaluationBehaviorRatingScales() {
    return this.sourcesOfEvaluationBehaviorRatingScales;
  }

  public void setSourcesOfEvaluationBehaviorRatingScales(
      final boolean sourcesOfEvaluationBehaviorRatingScales) {
    this.sourcesOfEvaluationBehaviorRatingScales = sourcesOfEvaluationBehaviorRatingScales;
  }

  public boolean isSourcesOfEvaluationCognitiveAssessment() {
    return this.sourcesOfEvaluationCognitiveAssessment;
  }

  public void setSourcesOfEvaluationCognitiveAssessment(
      final boolean sourcesOfEvaluationCognitiveAssessment) {
    this.sourcesOfEvaluationCognitiveAssessment = sourcesOfEvaluationCognitiveAssessment;
  }

  public boolean isSourcesOfEvaluationDisciplineRecords() {
    return this.sourcesOfEvaluationDisciplineRecords;
  }

  public void setSourcesOfEvaluationDisciplineRecords(final boolean sourcesOfEvaluationDisciplineRecords) {
    this.sourcesOfEvaluationDisciplineRecords = sourcesOfEvaluationDisciplineRecords;
  }

  /**
   * Each flag has exactly one getter and one setter with matching names; a new flag needs its
   * field plus both accessors, or it will not appear as a bean property.
   */
  public boolean isSourcesOfEvaluationFunctionalBehavioralAssessment() {
    return this.sourcesOfEvaluationFunctionalBehavioralAssessment;
  }

  public void setSourcesOfEvaluationFunctionalBehavioralAssessment(
      final boolean sourcesOfEvaluationFunctionalBehavioralAssessment) {
    this.sourcesOfEvaluationFunctionalBehavioralAssessment =
        sourcesOfEvaluationFunctionalBehavioralAssessment;
  }

  public boolean isSourcesOfEvaluationMedicalReports() {
    return this.sourcesOfEvaluationMedicalReports;
  }

  public void setSourcesOfEvaluationMedicalReports(final boolean sourcesOfEvaluationMedicalReports) {
    this.sourcesOfEvaluationMedicalReports = sourcesOfEvaluationMedicalReports;
  }

  public boolean isSourcesOfEvaluationMotorAssessments() {
    return this.sourcesOfEvaluationMotorAssessments;
  }

  public void setSourcesOfEvaluationMotorAssessments(final boolean sourcesOfEvaluationMotorAssessments) {
    this.sourcesOfEvaluationMotorAssessments = sourcesOfEvaluationMotorAssessments;
  }

  public boolean isSourcesOfEvaluationParentInput() {
    return this.sourcesOfEvaluationParentInput;
  }

  public void setSourcesOfEvaluationParentInput(final boolean sourcesOfEvaluationParentInput) {
    this.sourcesOfEvaluationParentInput = sourcesOfEvaluationParentInput;
  }

  public boolean isSourcesOfEvaluationSocialDevelopmentalStudy() {
    return this.sourcesOfEvaluationSocialDevelopmentalStudy;
  }

  public void setSourcesOfEvaluationSocialDevelopmentalStudy(
      final boolean sourcesOfEvaluationSocialDevelopmentalStudy) {
    this.sourcesOfEvaluationSocialDevelopmentalStudy = sourcesOfEvaluationSocialDevelopmentalStudy;
  }

  public boolean isSourcesOfEvaluationSpeechLanguageAssessment() {
    return this.sourcesOfEvaluationSpeechLanguageAssessment;
  }

  public void setSourcesOfEvaluationSpeechLanguageAssessment(
      final boolean sourcesOfEvaluationSpeechLanguageAssessment) {
    this.sourcesOfEvaluationSpeechLanguageAssessment = sourcesOfEvaluationSpeechLanguageAssessment;
  }

  public boolean isSourcesOfEvaluationTeacherObservations() {
    return this.sourcesOfEvaluationTeacherObservations;
  }

  public void setSourcesOfEvaluationTeacherObservations(
      final boolean sourcesOfEvaluationTeacherObservations) {
    this.sourcesOfEvaluationTeacherObservations = sourcesOfEvaluationTeacherObservations;
  }

  public boolean isSourcesOfEvaluationOther() {
    return this.sourcesOfEvaluationOther;
  }

  public void setSourcesOfEvaluationOther(final boolean sourcesOfEvaluationOther) {
    this.sourcesOfEvaluationOther = sourcesOfEvaluationOther;
  }

  public boolean isSourcesOfEvaluationOutsideReports() {
    return this.sourcesOfEvaluationOutsideReports;
  }

  /**
   * Stores the OutsideReports flag; like the other fifteen, it does not affect
   * sourcesOfEvaluationOtherText.
   */
  public void setSourcesOfEvaluationOutsideReports(final boolean sourcesOfEvaluationOutsideReports) {
    this.sourcesOfEvaluationOutsideReports = sourcesOfEvaluationOutsideReports;
  }

  /**
   * Returns the note as stored: null until a value is set, and afterwards whatever string was set,
   * whether empty or not.
   */
  public String getSourcesOfEvaluationOtherText() {
    return this.sourcesOfEvaluationOtherText;
  }

  /**
   * There is no trimming or length check; only the column definition allows long text.
   */
  public void setSourcesOfEvaluationOtherText(final String sourcesOfEvaluationOtherText) {
    this.sourcesOfEvaluationOtherText = sourcesOfEvaluationOtherText;
  }

}
