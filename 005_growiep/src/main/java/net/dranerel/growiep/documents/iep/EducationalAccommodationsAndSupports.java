/*
 * Stores one section of a document as a single database row: single-character codes, checkbox
 * booleans and free-text notes on special factors, language and communication, autism-related
 * needs, supplementary aids, classroom accommodations and participation in several assessments.
 * JPA maps every instance field, deprecated ones included, to a column of
 * iep_eduaccommandsupports. The id inherited from Section is mapped to a column of its own name.
 * Callers reach the state only through paired getters and setters, which copy values straight to
 * and from the fields. Nothing here checks values or relations between fields, such as a text
 * being filled when its flag is set.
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
 * The documentId index lets queries that filter this table by documentId avoid a full scan. The
 * override maps the id attribute inherited from Section to the eduAccomid column. updatable =
 * false keeps the key out of UPDATE statements once the row exists, and nullable = false makes the
 * generated column NOT NULL.
 */
@Entity
@Table(name = "iep_eduaccommandsupports"
		, indexes = {@Index(name = "idxEduAccomDoc", columnList = "documentId")})
@AttributeOverrides(value = {
    @AttributeOverride(name="id", column = @Column(name="eduAccomid", updatable = false, nullable = false))
})
public class EducationalAccommodationsAndSupports extends Section {

	// Static fields are never persisted by JPA, so this constant is class-level data and not a
	// column. The @Transient mark only restates that. It is a fixed number shared by all instances
	// and is not stored per row.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// Consideration of Transition Service Needs
	@Deprecated
	private char transitionConsiderationOfServiceNeeds;
	
	// Has responsible agency been invited to the IEP:
	@Deprecated
	private char transitionConsiderationHomeBased;
	
	// Special Factors
	private char specialFactorsAssistiveTech;
	private char specialFactorsCommNeeds;
	private char specialFactorsDeaf;
	private char specialFactorsLEP;
	private char specialFactorsBlind;
	private char specialFactorsBehavior;
	
	// Supplemental Aids and Services
	private char linguisticRequiresAccom;
	// Each linguistic code has a TEXT column of its own below. The code and its text are stored
	// independently, so clearing one leaves the other as it was.
	private char linguisticSped;
	
	// Supplementary Aids and Service Text
	@Column(columnDefinition = "TEXT")
	private String linguisticRequiresAccomText;
	// columnDefinition = "TEXT" is copied verbatim into generated DDL. These notes are therefore
	// not held to the 255-character default that an unannotated String column gets. It also means
	// schema generation needs a database that accepts a TEXT type.
	@Column(columnDefinition = "TEXT")
	private String linguisticSpedText;
	
	
	// Language and Communication
	// As Part of Special Communication Needs select
	// 1 or more if applicable
	private boolean langCommAsl;
	// These checkbox booleans are independent columns that all start false. Any number of them may
	// be true at once, and nothing here enforces that at least one or at most one is chosen.
	private boolean langCommAuditoryOral;
	private boolean langCommCuedSpeech;
	private boolean langCommSpeechGenDevices;
	private boolean langCommTactile;
	private boolean langCommSignedEnglish; // non naturalistic
	// langCommOther has its own text in langCommOtherText, but the text is kept whatever the flag
	// says. Setting the flag to false does not blank the text.
	private boolean langCommOther;
	
	// This is the only free-text field in the language-and-communication checkbox group. The named
	// options above carry no text of their own.
	@Column(columnDefinition = "TEXT")
	private String langCommOtherText;
	
	// Language and Communication Factors
	// Opportunities to learn the student's primary mode of communication as defined and written:
	@Column(columnDefinition = "TEXT")
	private String deafHearingOpportunitiesText;
	
	// Supplementary Aids and Services and/or Prevention of Discrimination:
	@Column(columnDefinition = "TEXT")
	private String deafHearingModeOfComText;
	
	// autismSpedServices is the only autism code with no text columns. Each of the other seven
	// codes pairs with one ...TextSn and one ...TextSi column below.
	private char autismSpedServices;
	private char autismVerbal;
	private char autismSocialInteraction;
	private char autismSensory;
	private char autismEnvChanges;
	private char autismOtherNeeds;
	private char autismReptitive;
	private char autismPositiveBehavior;

	// The ...TextSn columns run in the same order as the autism codes above, one per code from
	// autismVerbal to autismPositiveBehavior. Together with the ...TextSi set, each of those seven
	// codes has two independent text values.
	@Column(columnDefinition = "TEXT")
	private String autismVerbalTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismSocialInteractionTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismSensoryTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismEnvChangesTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismOtherNeedsTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismReptitiveTextSn;
	
	@Column(columnDefinition = "TEXT")
	private String autismPositiveBehaviorTextSn;

	
	
	
	// This is the second text set, in the same order as the ...TextSn columns. Writing one set
	// never touches the other.
	@Column(columnDefinition = "TEXT")
	private String autismVerbalTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismSocialInteractionTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismSensoryTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismEnvChangesTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismOtherNeedsTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismReptitiveTextSi;
	
	@Column(columnDefinition = "TEXT")
	private String autismPositiveBehaviorTextSi;
	
	
	// Supplementary Aids and Services
	@Column(columnDefinition = "TEXT")
	private String supplementaryAidsText;
	
	// This code works with supportsForSchoolPersonnelText just as the linguistic pairs do: two
	// columns that callers keep in step.
	private char supportsForSchoolPersonnel;
	
	@Column(columnDefinition = "TEXT")
	private String supportsForSchoolPersonnelText;
	
	// Accommodations
	private char classRequiresAccomm;
	
	// Free text that goes with classRequiresAccomm. Its name does not follow the flag's name, so
	// search by this field name when tracing it through callers.
	@Column(columnDefinition = "TEXT")
	private String classRoomText;
	
	// Deprecated fields are not @Transient, so they still map to columns and are read and written
	// with every load and save. Removing one changes the table mapping, not just the Java API.
	@Deprecated
	private char classRequiresAltAssessment;
	
	
	// Participation of Students With Disabilities (PSWD) in Statewide Assessments
	private boolean districtDoesNotDWAssess;
	// Two separate flags, so a row can have both, either or neither set. No field ties them to the
	// studentPart flags below.
	private boolean districtDoesNotDWAssessAtGrade;
	
	// District Wide Assessments
	private boolean studentPartNoAccomm;
	// Participation options are independent booleans, not one enumerated choice, so every
	// combination, including none, can be stored. The deprecated studentPartAlternateAssess column
	// sits beside the two AltAss flags that split alternate assessment by accommodation. Nothing
	// here copies values between them.
	private boolean studentPartWithAccomm;
	private boolean studentPartInPart;
	@Deprecated
	private boolean studentPartAlternateAssess;
	
	// These two flags differ only in accommodation. Both may be true together, because no setter
	// clears the other.
	private boolean studentPartAltAssWithAccom;
	private boolean studentPartAltAssWithoutAccom;
	
	// This String has no @Column, so JPA applies its default length of 255 when generating the
	// column, unlike the TEXT notes nearby.
	private String districtNotAtGradeValue;
	
	// This free text is for the district-wide group above. It is stored whatever those flags hold.
	@Column(columnDefinition = "TEXT")
	private String districtWideText;
	
	// Stored next to stateNotAtGradeValue in meaning, but as an independent boolean with its own
	// column.
	private boolean stateNotAdminAtGradeLevel;

	// State Wide Assessments (PARCC)
	private boolean parccNotAppropriate;
	// Notes for parccNotAppropriate, in a TEXT column. Clearing the flag leaves this text in
	// place.
	@Column(columnDefinition = "TEXT")
	private String parccNotAppropriateText;
	// A single-character code. It is stored separately from the boolean parccNotAppropriate, so
	// the two can contradict each other unless callers keep them consistent.
	private char participateInParcc;
	
	// PARCC DLM Performance Level Descriptors (PLD's) for state assessment descriptors
	// state assessment (DLM)
	private boolean dlmGuidelinesMet;
	// dlmAccessibility and isaAccomm follow the char-code convention, while dlmGuidelinesMet and
	// isaNotAdmin are booleans. Check the type before wiring a form field to one of them.
	private char dlmAccessibility;
	private boolean isaNotAdmin;
	private char isaAccomm;
	
	// Other assessments
	private boolean otherParticipate;
	// Notes for otherParticipate, in a TEXT column. otherAccomm below is a separate char code for
	// the same group.
	@Column(columnDefinition = "TEXT")
	private String otherParticipateText;
	private char otherAccomm;
	
	// Together with the deprecated fields that follow, these still persist and still have
	// accessors that are not deprecated. Older rows therefore round-trip unchanged.
	@Deprecated
	private boolean stateISATNoAccom;
	@Deprecated
	private boolean stateISAWithAccom;
	
	// IAA
	@Deprecated
	private boolean stateIAA;
	@Deprecated
	private boolean iAAISATNotApprop;
	@Deprecated
	private boolean iAAGuidelinesMet;
	@Deprecated
	private boolean iAAAlternateAssess;	
	
	// Deprecated and still mapped as TEXT, so existing notes are read and rewritten on every save
	// of the entity.
	@Column(columnDefinition = "TEXT")
	@Deprecated
	private String iAAText;		

	// Uses the default 255-character length, like districtNotAtGradeValue.
	private String stateNotAtGradeValue;
	
	
	private char langProELL;
	
	// Language Proficiency Testing
	private char langProAccessNoAccomm;
	private char langProAlternateAccessNoAccomm;
	
	// This deprecated single text column is separate from the five assessmentAccommodations*
	// columns below. Nothing here moves its content into them, so old rows may hold text only
	// here.
	@Column(columnDefinition = "TEXT")
	@Deprecated
	private String assessmentAccommodations;
	
	// A bare @Column carries only JPA defaults, so these three map exactly as the unannotated char
	// fields do.
	@Column
	private char dlmSignificantCog;
	@Column
	private char dlmCommonCoreEssentialElements;
	@Column
	private char dlmIndividualizedInstruction;
	// length = 2000 sizes the generated VARCHAR column. Unlike the TEXT fields, a description
	// longer than 2000 characters does not fit that column.
	@Column(length = 2000)
	private String dlmSignificantCogDesc;
	@Column(length = 2000)
	private String dlmCommonCoreEssentialElementsDesc;
	@Column(length = 2000)
	private String dlmIndividualizedInstructionDesc;
	
	
	// New Assessment Accommodations
	@Column(columnDefinition = "TEXT")
	private String assessmentAccommodationsClassroom;
	// The five assessmentAccommodations* notes, one per assessment context, are each an unbounded
	// TEXT column. Setting one never affects the others.
	@Column(columnDefinition = "TEXT")
	private String assessmentAccommodationsDistrictBased;
	@Column(columnDefinition = "TEXT")
	private String assessmentAccommodationsScience;
	@Column(columnDefinition = "TEXT")
	private String assessmentAccommodationsOther;
	@Column(columnDefinition = "TEXT")
	private String assessmentAccommodationsAccess;
	
	public EducationalAccommodationsAndSupports() {}
	
	// Accessors of deprecated fields are not marked deprecated, so callers compile without
	// deprecation warnings. Annotate these too if the goal is to flag remaining uses.
	public char getTransitionConsiderationOfServiceNeeds() {
		return transitionConsiderationOfServiceNeeds;
	}
	public void setTransitionConsiderationOfServiceNeeds(
			char transitionConsiderationOfServiceNeeds) {
		this.transitionConsiderationOfServiceNeeds = transitionConsiderationOfServiceNeeds;
	}
	
	public char getTransitionConsiderationHomeBased() {
		return transitionConsiderationHomeBased;
	}
	public void setTransitionConsiderationHomeBased(
			char transitionConsiderationHomeBased) {
		this.transitionConsiderationHomeBased = transitionConsiderationHomeBased;
	}
	public char getSpecialFactorsAssistiveTech() {
		return specialFactorsAssistiveTech;
	}
	public void setSpecialFactorsAssistiveTech(char specialFactorsAssistiveTech) {
		this.specialFactorsAssistiveTech = specialFactorsAssistiveTech;
	}
	public char getSpecialFactorsCommNeeds() {
		return specialFactorsCommNeeds;
	}
	public void setSpecialFactorsCommNeeds(char specialFactorsCommNeeds) {
		this.specialFactorsCommNeeds = specialFactorsCommNeeds;
	}
	public char getSpecialFactorsDeaf() {
		return specialFactorsDeaf;
	}
	public void setSpecialFactorsDeaf(char specialFactorsDeaf) {
		this.specialFactorsDeaf = specialFactorsDeaf;
	}
	public char getSpecialFactorsLEP() {
		return specialFactorsLEP;
	}
	public void setSpecialFactorsLEP(char specialFactorsLEP) {
		this.specialFactorsLEP = specialFactorsLEP;
	}
	public char getSpecialFactorsBlind() {
		return specialFactorsBlind;
	}
	public void setSpecialFactorsBlind(char specialFactorsBlind) {
		this.specialFactorsBlind = specialFactorsBlind;
	}
	public char getSpecialFactorsBehavior() {
		return specialFactorsBehavior;
	}
	public void setSpecialFactorsBehavior(char specialFactorsBehavior) {
		this.specialFactorsBehavior = specialFactorsBehavior;
	}
	public char getLinguisticRequiresAccom() {
		return linguisticRequiresAccom;
	}
	public void setLinguisticRequiresAccom(char linguisticRequiresAccom) {
		this.linguisticRequiresAccom = linguisticRequiresAccom;
	}
	public char getLinguisticSped() {
		return linguisticSped;
	}
	public void setLinguisticSped(char linguisticSped) {
		this.linguisticSped = linguisticSped;
	}
	// The String getters return the field reference unchanged. A value never set comes back as
	// null, not an empty string, so callers rendering it must handle null.
	public String getLinguisticRequiresAccomText() {
		return linguisticRequiresAccomText;
	}
	public void setLinguisticRequiresAccomText(String linguisticRequiresAccomText) {
		this.linguisticRequiresAccomText = linguisticRequiresAccomText;
	}
	public String getLinguisticSpedText() {
		return linguisticSpedText;
	}
	public void setLinguisticSpedText(String linguisticSpedText) {
		this.linguisticSpedText = linguisticSpedText;
	}
	
	public char getAutismVerbal() {
		return autismVerbal;
	}
	public void setAutismVerbal(char autismVerbal) {
		this.autismVerbal = autismVerbal;
	}
	public char getAutismSocialInteraction() {
		return autismSocialInteraction;
	}
	public void setAutismSocialInteraction(char autismSocialInteraction) {
		this.autismSocialInteraction = autismSocialInteraction;
	}
	
	public char getAutismSensory() {
		return autismSensory;
	}
	public void setAutismSensory(char autismSensory) {
		this.autismSensory = autismSensory;
	}
	
	public char getAutismEnvChanges() {
		return autismEnvChanges;
	}
	public void setAutismEnvChanges(char autismEnvChanges) {
		this.autismEnvChanges = autismEnvChanges;
	}
	
	public char getAutismOtherNeeds() {
		return autismOtherNeeds;
	}
	public void setAutismOtherNeeds(char autismOtherNeeds) {
		this.autismOtherNeeds = autismOtherNeeds;
	}	


	
	public String getSupplementaryAidsText() {
		return supplementaryAidsText;
	}
	public void setSupplementaryAidsText(String supplementaryAidsText) {
		this.supplementaryAidsText = supplementaryAidsText;
	}
	
	
	
	public char getSupportsForSchoolPersonnel() {
		return supportsForSchoolPersonnel;
	}
	public void setSupportsForSchoolPersonnel(char supportsForSchoolPersonnel) {
		this.supportsForSchoolPersonnel = supportsForSchoolPersonnel;
	}
	
	public String getSupportsForSchoolPersonnelText() {
		return supportsForSchoolPersonnelText;
	}
	public void setSupportsForSchoolPersonnelText(
			String supportsForSchoolPersonnelText) {
		this.supportsForSchoolPersonnelText = supportsForSchoolPersonnelText;
	}
	
	public char getClassRequiresAccomm() {
		return classRequiresAccomm;
	}
	public void setClassRequiresAccomm(char classRequiresAccomm) {
		this.classRequiresAccomm = classRequiresAccomm;
	}

	
	// Boolean properties use the JavaBeans is-prefix, while char and String properties use get.
	// Name-based property binding must follow that split.
	public boolean isDistrictDoesNotDWAssess() {
		return districtDoesNotDWAssess;
	}
	public void setDistrictDoesNotDWAssess(boolean districtDoesNotDWAssess) {
		this.districtDoesNotDWAssess = districtDoesNotDWAssess;
	}
	public boolean isDistrictDoesNotDWAssessAtGrade() {
		return districtDoesNotDWAssessAtGrade;
	}
	public void setDistrictDoesNotDWAssessAtGrade(
			boolean districtDoesNotDWAssessAtGrade) {
		this.districtDoesNotDWAssessAtGrade = districtDoesNotDWAssessAtGrade;
	}
	public boolean isStudentPartNoAccomm() {
		return studentPartNoAccomm;
	}
	public void setStudentPartNoAccomm(boolean studentPartNoAccomm) {
		this.studentPartNoAccomm = studentPartNoAccomm;
	}
	public boolean isStudentPartWithAccomm() {
		return studentPartWithAccomm;
	}
	public void setStudentPartWithAccomm(boolean studentPartWithAccomm) {
		this.studentPartWithAccomm = studentPartWithAccomm;
	}
	public boolean isStudentPartInPart() {
		return studentPartInPart;
	}
	public void setStudentPartInPart(boolean studentPartInPart) {
		this.studentPartInPart = studentPartInPart;
	}
	
	// This accessor pair belongs to the deprecated studentPartAlternateAssess column and is kept
	// so existing data stays reachable.
	public boolean isStudentPartAlternateAssess() {
		return studentPartAlternateAssess;
	}
	public void setStudentPartAlternateAssess(boolean studentPartAlternateAssess) {
		this.studentPartAlternateAssess = studentPartAlternateAssess;
	}
	
	public String getDistrictNotAtGradeValue() {
		return districtNotAtGradeValue;
	}
	public void setDistrictNotAtGradeValue(String districtNotAtGradeValue) {
		this.districtNotAtGradeValue = districtNotAtGradeValue;
	}
	
	public String getDistrictWideText() {
		return districtWideText;
	}
	public void setDistrictWideText(String districtWideText) {
		this.districtWideText = districtWideText;
	}
	
	
	public boolean isStateNotAdminAtGradeLevel() {
		return stateNotAdminAtGradeLevel;
	}
	public void setStateNotAdminAtGradeLevel(boolean stateNotAdminAtGradeLevel) {
		this.stateNotAdminAtGradeLevel = stateNotAdminAtGradeLevel;
	}
	
	// This pair and those up to setiAAText serve the deprecated assessment fields. They still read
	// and write live columns.
	public boolean isStateISATNoAccom() {
		return stateISATNoAccom;
	}
	public void setStateISATNoAccom(boolean stateISATNoAccom) {
		this.stateISATNoAccom = stateISATNoAccom;
	}
	
	
	public boolean isStateISAWithAccom() {
		return stateISAWithAccom;
	}
	public void setStateISAWithAccom(boolean stateISAWithAccom) {
		this.stateISAWithAccom = stateISAWithAccom;
	}
	
	public boolean isStateIAA() {
		return stateIAA;
	}
	public void setStateIAA(boolean stateIAA) {
		this.stateIAA = stateIAA;
	}
	// These accessor names add the is/set prefix to the field name unchanged, lowercase i
	// included. A rename must change the field, getter and setter together so they still pair up.
	public boolean isiAAISATNotApprop() {
		return iAAISATNotApprop;
	}
	public void setiAAISATNotApprop(boolean iAAISATNotApprop) {
		this.iAAISATNotApprop = iAAISATNotApprop;
	}
	public boolean isiAAGuidelinesMet() {
		return iAAGuidelinesMet;
	}
	public void setiAAGuidelinesMet(boolean iAAGuidelinesMet) {
		this.iAAGuidelinesMet = iAAGuidelinesMet;
	}
	public boolean isiAAAlternateAssess() {
		return iAAAlternateAssess;
	}
	public void setiAAAlternateAssess(boolean iAAAlternateAssess) {
		this.iAAAlternateAssess = iAAAlternateAssess;
	}
	
	public String getiAAText() {
		return iAAText;
	}
	public void setiAAText(String iAAText) {
		this.iAAText = iAAText;
	}
	
	
	// This returns the default-length column, so a value set here longer than 255 characters would
	// not fit the generated column.
	public String getStateNotAtGradeValue() {
		return stateNotAtGradeValue;
	}
	public void setStateNotAtGradeValue(String stateNotAtGradeValue) {
		this.stateNotAtGradeValue = stateNotAtGradeValue;
	}
	
	
	public char getLangProELL() {
		return langProELL;
	}
	public void setLangProELL(char langProELL) {
		this.langProELL = langProELL;
	}
	public char getLangProAccessNoAccomm() {
		return langProAccessNoAccomm;
	}
	public void setLangProAccessNoAccomm(char langProAccessNoAccomm) {
		this.langProAccessNoAccomm = langProAccessNoAccomm;
	}
	// This exposes the deprecated combined text. New code has the five context-specific
	// assessmentAccommodations* accessors further down.
	public String getAssessmentAccommodations() {
		return assessmentAccommodations;
	}
	public void setAssessmentAccommodations(String assessmentAccommodations) {
		this.assessmentAccommodations = assessmentAccommodations;
	}
	
	public char getClassRequiresAltAssessment() {
		return classRequiresAltAssessment;
	}
	public void setClassRequiresAltAssessment(char classRequiresAltAssessment) {
		this.classRequiresAltAssessment = classRequiresAltAssessment;
	}
	
	// autismSpedServices has only this char accessor pair. It has no Sn or Si text accessors,
	// unlike the seven other autism codes.
	public char getAutismSpedServices() {
		return autismSpedServices;
	}
	
	public void setAutismSpedServices(char autismSpedServices) {
		this.autismSpedServices = autismSpedServices;
	}
	
	public boolean isStudentPartAltAssWithAccom() {
		return studentPartAltAssWithAccom;
	}
	public void setStudentPartAltAssWithAccom(boolean studentPartAltAssWithAccom) {
		this.studentPartAltAssWithAccom = studentPartAltAssWithAccom;
	}
	
	
	public boolean isStudentPartAltAssWithoutAccom() {
		return studentPartAltAssWithoutAccom;
	}
	public void setStudentPartAltAssWithoutAccom(
			boolean studentPartAltAssWithoutAccom) {
		this.studentPartAltAssWithoutAccom = studentPartAltAssWithoutAccom;
	}
	
	// parccNotAppropriate is a boolean with an is-getter. participateInParcc further down is a
	// char with a get-getter, even though both belong to the same assessment.
	public boolean isParccNotAppropriate() {
		return parccNotAppropriate;
	}
	public void setParccNotAppropriate(boolean parccNotAppropriate) {
		this.parccNotAppropriate = parccNotAppropriate;
	}
	
	public String getParccNotAppropriateText() {
		return parccNotAppropriateText;
	}
	public void setParccNotAppropriateText(String parccNotAppropriateText) {
		this.parccNotAppropriateText = parccNotAppropriateText;
	}
	
	public boolean isDlmGuidelinesMet() {
		return dlmGuidelinesMet;
	}
	public void setDlmGuidelinesMet(boolean dlmGuidelinesMet) {
		this.dlmGuidelinesMet = dlmGuidelinesMet;
	}
	
	// The field isaNotAdmin already starts with "isa", so the JavaBeans getter becomes
	// isIsaNotAdmin.
	public boolean isIsaNotAdmin() {
		return isaNotAdmin;
	}
	public void setIsaNotAdmin(boolean isaNotAdmin) {
		this.isaNotAdmin = isaNotAdmin;
	}
	
	public boolean isOtherParticipate() {
		return otherParticipate;
	}
	public void setOtherParticipate(boolean otherParticipate) {
		this.otherParticipate = otherParticipate;
	}
	public String getOtherParticipateText() {
		return otherParticipateText;
	}
	public void setOtherParticipateText(String otherParticipateText) {
		this.otherParticipateText = otherParticipateText;
	}
	public char getLangProAlternateAccessNoAccomm() {
		return langProAlternateAccessNoAccomm;
	}
	public void setLangProAlternateAccessNoAccomm(char langProAlternateAccessNoAccomm) {
		this.langProAlternateAccessNoAccomm = langProAlternateAccessNoAccomm;
	}
	
	
	// Each assessmentAccommodations* pair writes only its own column and leaves the deprecated
	// combined field untouched.
	public String getAssessmentAccommodationsClassroom() {
		return assessmentAccommodationsClassroom;
	}
	public void setAssessmentAccommodationsClassroom(
			String assessmentAccommodationsClassroom) {
		this.assessmentAccommodationsClassroom = assessmentAccommodationsClassroom;
	}
	public String getAssessmentAccommodationsDistrictBased() {
		return assessmentAccommodationsDistrictBased;
	}
	public void setAssessmentAccommodationsDistrictBased(
			String assessmentAccommodationsDistrictBased) {
		this.assessmentAccommodationsDistrictBased = assessmentAccommodationsDistrictBased;
	}
	public String getAssessmentAccommodationsScience() {
		return assessmentAccommodationsScience;
	}
	public void setAssessmentAccommodationsScience(
			String assessmentAccommodationsScience) {
		this.assessmentAccommodationsScience = assessmentAccommodationsScience;
	}
	public String getAssessmentAccommodationsOther() {
		return assessmentAccommodationsOther;
	}
	public void setAssessmentAccommodationsOther(
			String assessmentAccommodationsOther) {
		this.assessmentAccommodationsOther = assessmentAccommodationsOther;
	}
	public String getAssessmentAccommodationsAccess() {
		return assessmentAccommodationsAccess;
	}
	public void setAssessmentAccommodationsAccess(
			String assessmentAccommodationsAccess) {
		this.assessmentAccommodationsAccess = assessmentAccommodationsAccess;
	}	

	public char getParticipateInParcc() {
		return participateInParcc;
	}
	public void setParticipateInParcc(char participateInParcc) {
		this.participateInParcc = participateInParcc;
	}
	public char getDlmAccessibility() {
		return dlmAccessibility;
	}
	public void setDlmAccessibility(char dlmAccessibility) {
		this.dlmAccessibility = dlmAccessibility;
	}
	public char getIsaAccomm() {
		return isaAccomm;
	}
	public void setIsaAccomm(char isaAccomm) {
		this.isaAccomm = isaAccomm;
	}
	public char getOtherAccomm() {
		return otherAccomm;
	}
	public void setOtherAccomm(char otherAccomm) {
		this.otherAccomm = otherAccomm;
	}

	
	public String getClassRoomText() {
		return classRoomText;
	}
	public void setClassRoomText(String classRoomText) {
		this.classRoomText = classRoomText;
	}
	// The three DLM codes pair with the three 2000-character descriptions below. Code and
	// description are set independently.
	public char getDlmSignificantCog() {
		return dlmSignificantCog;
	}
	public void setDlmSignificantCog(char dlmSignificantCog) {
		this.dlmSignificantCog = dlmSignificantCog;
	}
	public char getDlmCommonCoreEssentialElements() {
		return dlmCommonCoreEssentialElements;
	}
	public void setDlmCommonCoreEssentialElements(
			char dlmCommonCoreEssentialElements) {
		this.dlmCommonCoreEssentialElements = dlmCommonCoreEssentialElements;
	}
	public char getDlmIndividualizedInstruction() {
		return dlmIndividualizedInstruction;
	}
	public void setDlmIndividualizedInstruction(char dlmIndividualizedInstruction) {
		this.dlmIndividualizedInstruction = dlmIndividualizedInstruction;
	}
	public String getDlmSignificantCogDesc() {
		return dlmSignificantCogDesc;
	}
	public void setDlmSignificantCogDesc(String dlmSignificantCogDesc) {
		this.dlmSignificantCogDesc = dlmSignificantCogDesc;
	}
	public String getDlmCommonCoreEssentialElementsDesc() {
		return dlmCommonCoreEssentialElementsDesc;
	}
	public void setDlmCommonCoreEssentialElementsDesc(
			String dlmCommonCoreEssentialElementsDesc) {
		this.dlmCommonCoreEssentialElementsDesc = dlmCommonCoreEssentialElementsDesc;
	}
	public String getDlmIndividualizedInstructionDesc() {
		return dlmIndividualizedInstructionDesc;
	}
	public void setDlmIndividualizedInstructionDesc(
			String dlmIndividualizedInstructionDesc) {
		this.dlmIndividualizedInstructionDesc = dlmIndividualizedInstructionDesc;
	}

	// The language-and-communication checkbox accessors start false for a new section. Each setter
	// changes only its own flag, so choosing one option never clears another.
	public boolean isLangCommAsl() {
		return langCommAsl;
	}

	public void setLangCommAsl(boolean langCommAsl) {
		this.langCommAsl = langCommAsl;
	}

	public boolean isLangCommAuditoryOral() {
		return langCommAuditoryOral;
	}

	public void setLangCommAuditoryOral(boolean langCommAuditoryOral) {
		this.langCommAuditoryOral = langCommAuditoryOral;
	}

	public boolean isLangCommCuedSpeech() {
		return langCommCuedSpeech;
	}

	public void setLangCommCuedSpeech(boolean langCommCuedSpeech) {
		this.langCommCuedSpeech = langCommCuedSpeech;
	}

	public boolean isLangCommSpeechGenDevices() {
		return langCommSpeechGenDevices;
	}

	public void setLangCommSpeechGenDevices(boolean langCommSpeechGenDevices) {
		this.langCommSpeechGenDevices = langCommSpeechGenDevices;
	}

	public boolean isLangCommTactile() {
		return langCommTactile;
	}

	public void setLangCommTactile(boolean langCommTactile) {
		this.langCommTactile = langCommTactile;
	}


	// The two deaf/hearing notes are free text with no linked flag field in this class.
	public String getDeafHearingModeOfComText() {
		return deafHearingModeOfComText;
	}

	public void setDeafHearingModeOfComText(String deafHearingModeOfComText) {
		this.deafHearingModeOfComText = deafHearingModeOfComText;
	}

	public String getDeafHearingOpportunitiesText() {
		return deafHearingOpportunitiesText;
	}

	public void setDeafHearingOpportunitiesText(String deafHearingOpportunitiesText) {
		this.deafHearingOpportunitiesText = deafHearingOpportunitiesText;
	}


	public String getLangCommOtherText() {
		return langCommOtherText;
	}

	public void setLangCommOtherText(String langCommOtherText) {
		this.langCommOtherText = langCommOtherText;
	}

	
	public boolean isLangCommSignedEnglish() {
		return langCommSignedEnglish;
	}

	public void setLangCommSignedEnglish(boolean langCommSignedEnglish) {
		this.langCommSignedEnglish = langCommSignedEnglish;
	}

	public boolean isLangCommOther() {
		return langCommOther;
	}

	public void setLangCommOther(boolean langCommOther) {
		this.langCommOther = langCommOther;
	}

	// Gives Section a fixed label that is the same for every instance and does not depend on any
	// field value.
	@Override
	public String getSectionTitle() {
		return "Educational Accommodations and Supports";
	}

	// The field name's spelling, Reptitive, carries into these accessor names and the matching
	// text fields. Keep it when binding by property name.
	public char getAutismReptitive() {
		return autismReptitive;
	}

	public void setAutismReptitive(char autismReptitive) {
		this.autismReptitive = autismReptitive;
	}

	public char getAutismPositiveBehavior() {
		return autismPositiveBehavior;
	}

	public void setAutismPositiveBehavior(char autismPositiveBehavior) {
		this.autismPositiveBehavior = autismPositiveBehavior;
	}

	// The ...TextSn accessors follow the order of the autism codes, in reverse here. Each returns
	// null until set.
	public String getAutismPositiveBehaviorTextSn() {
		return autismPositiveBehaviorTextSn;
	}

	public void setAutismPositiveBehaviorTextSn(String autismPositiveBehaviorTextSn) {
		this.autismPositiveBehaviorTextSn = autismPositiveBehaviorTextSn;
	}

	public String getAutismReptitiveTextSn() {
		return autismReptitiveTextSn;
	}

	public void setAutismReptitiveTextSn(String autismReptitiveTextSn) {
		this.autismReptitiveTextSn = autismReptitiveTextSn;
	}

	public String getAutismOtherNeedsTextSn() {
		return autismOtherNeedsTextSn;
	}

	public void setAutismOtherNeedsTextSn(String autismOtherNeedsTextSn) {
		this.autismOtherNeedsTextSn = autismOtherNeedsTextSn;
	}

	public String getAutismEnvChangesTextSn() {
		return autismEnvChangesTextSn;
	}

	public void setAutismEnvChangesTextSn(String autismEnvChangesTextSn) {
		this.autismEnvChangesTextSn = autismEnvChangesTextSn;
	}

	public String getAutismSensoryTextSn() {
		return autismSensoryTextSn;
	}

	public void setAutismSensoryTextSn(String autismSensoryTextSn) {
		this.autismSensoryTextSn = autismSensoryTextSn;
	}

	public String getAutismSocialInteractionTextSn() {
		return autismSocialInteractionTextSn;
	}

	public void setAutismSocialInteractionTextSn(
			String autismSocialInteractionTextSn) {
		this.autismSocialInteractionTextSn = autismSocialInteractionTextSn;
	}

	public String getAutismVerbalTextSn() {
		return autismVerbalTextSn;
	}

	public void setAutismVerbalTextSn(String autismVerbalTextSn) {
		this.autismVerbalTextSn = autismVerbalTextSn;
	}

	// The ...TextSi accessors mirror the ...TextSn ones field for field. Swapping Sn and Si in a
	// caller would store text in the other column with no error.
	public String getAutismVerbalTextSi() {
		return autismVerbalTextSi;
	}

	public void setAutismVerbalTextSi(String autismVerbalTextSi) {
		this.autismVerbalTextSi = autismVerbalTextSi;
	}

	public String getAutismSocialInteractionTextSi() {
		return autismSocialInteractionTextSi;
	}

	public void setAutismSocialInteractionTextSi(
			String autismSocialInteractionTextSi) {
		this.autismSocialInteractionTextSi = autismSocialInteractionTextSi;
	}

	public String getAutismSensoryTextSi() {
		return autismSensoryTextSi;
	}

	public void setAutismSensoryTextSi(String autismSensoryTextSi) {
		this.autismSensoryTextSi = autismSensoryTextSi;
	}

	public String getAutismEnvChangesTextSi() {
		return autismEnvChangesTextSi;
	}

	public void setAutismEnvChangesTextSi(String autismEnvChangesTextSi) {
		this.autismEnvChangesTextSi = autismEnvChangesTextSi;
	}

	public String getAutismOtherNeedsTextSi() {
		return autismOtherNeedsTextSi;
	}

	public void setAutismOtherNeedsTextSi(String autismOtherNeedsTextSi) {
		this.autismOtherNeedsTextSi = autismOtherNeedsTextSi;
	}

	public String getAutismReptitiveTextSi() {
		return autismReptitiveTextSi;
	}

	public void setAutismReptitiveTextSi(String autismReptitiveTextSi) {
		this.autismReptitiveTextSi = autismReptitiveTextSi;
	}

	public String getAutismPositiveBehaviorTextSi() {
		return autismPositiveBehaviorTextSi;
	}

	// This is the last autism text accessor. Any new autism code should get a char field, both Sn
	// and Si text fields, and accessor pairs to keep the pattern.
	public void setAutismPositiveBehaviorTextSi(String autismPositiveBehaviorTextSi) {
		this.autismPositiveBehaviorTextSi = autismPositiveBehaviorTextSi;
	}

}
