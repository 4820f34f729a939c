/*
 * Persists the evaluation-results section of a document as nine free-text TEXT columns, one char
 * answer, and two groups of nine independent boolean flags named with na and attached prefixes.
 * Like EligDeterminationSLD it is a JPA entity extending Section, with the inherited id given its
 * own column name and the table indexed on documentId. Accessors only read or write single fields,
 * and no code here links a flag to any text field, so whatever the flags mean is applied by
 * callers. getSectionTitle returns a fixed heading.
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

@Entity
@Table(name = "iep_evalsection", indexes = @Index(name = "idxEvalDoc", columnList = "documentId"))
@AttributeOverrides({
	// The key column is evalid, just as EligDeterminationSLD renames the same inherited id to
	// edsldid.
	@AttributeOverride(name = "id", column = @Column(name = "evalid", updatable = false, nullable = false)) })
public class EvaluationResultsSection extends Section {
	// A separate constant from EligDeterminationSLD's, so the two values can change independently;
	// nothing in this class reads it.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
    @Column(columnDefinition = "TEXT")
	private String academicAchievement;
    @Column(columnDefinition = "TEXT")
	private String functionalPerformance;
    @Column(columnDefinition = "TEXT")
	private String cognitiveFunctioning;
    @Column(columnDefinition = "TEXT")
	private String communicativeStatus;
    @Column(columnDefinition = "TEXT")
	private String ellStatus;
    // The only char field in this section, so it defaults to 0, not null, when never set.
    private char changeInLinguisticStatus;
    @Column(columnDefinition = "TEXT")
	private String health;
    @Column(columnDefinition = "TEXT")
	private String hearingVision;
    // The field name is capitalized, while JavaBeans derives motorAbilities from
    // getMotorAbilities, so field-based and property-based tools see different names.
    @Column(columnDefinition = "TEXT")
	private String MotorAbilities;
    @Column(columnDefinition = "TEXT")
	private String socialEmotional;
	// Primitive booleans that start false on a new instance; their setters write no text field.
	private boolean naAa;
	private boolean naFp;
	private boolean naCf;
	private boolean naCs;
	private boolean naEll;
	private boolean naHealth;
	private boolean naHv;
	private boolean naMa;
	private boolean naSe;
	// The attached flags are independent of the na flags, and both can be true for the same area
	// since nothing here prevents it.
	private boolean attachedAa;
	private boolean attachedFp;
	private boolean attachedCf;
	private boolean attachedCs;
	private boolean attachedEll;
	private boolean attachedHealth;
	private boolean attachedHv;
	private boolean attachedMa;
	private boolean attachedSe;


	public String getAcademicAchievement() {
		return academicAchievement;
	}

	public void setAcademicAchievement(String academicAchievement) {
		this.academicAchievement = academicAchievement;
	}

	public String getFunctionalPerformance() {
		return functionalPerformance;
	}

	public void setFunctionalPerformance(String functionalPerformance) {
		this.functionalPerformance = functionalPerformance;
	}

	public String getCognitiveFunctioning() {
		return cognitiveFunctioning;
	}

	public void setCognitiveFunctioning(String cognitiveFunctioning) {
		this.cognitiveFunctioning = cognitiveFunctioning;
	}

	public String getCommunicativeStatus() {
		return communicativeStatus;
	}

	public void setCommunicativeStatus(String communicativeStatus) {
		this.communicativeStatus = communicativeStatus;
	}

	public String getEllStatus() {
		return ellStatus;
	}

	public void setEllStatus(String ellStatus) {
		this.ellStatus = ellStatus;
	}

	public String getHealth() {
		return health;
	}

	public void setHealth(String health) {
		this.health = health;
	}

	public String getHearingVision() {
		return hearingVision;
	}

	public void setHearingVision(String hearingVision) {
		this.hearingVision = hearingVision;
	}

	public String getMotorAbilities() {
		return MotorAbilities;
	}

	public void setMotorAbilities(String MotorAbilities) {
		this.MotorAbilities = MotorAbilities;
	}

	public String getSocialEmotional() {
		return socialEmotional;
	}

	public void setSocialEmotional(String socialEmotional) {
		this.socialEmotional = socialEmotional;
	}

	// The char answer's accessors come after the text accessors even though its field sits among
	// the text fields; declaration order does not matter.
	public char getChangeInLinguisticStatus() {
		return changeInLinguisticStatus;
	}

	public void setChangeInLinguisticStatus(char changeInLinguisticStatus) {
		this.changeInLinguisticStatus = changeInLinguisticStatus;
	}

	public boolean isNaAa() {
		return naAa;
	}

	public void setNaAa(boolean naAa) {
		this.naAa = naAa;
	}

	public boolean isNaFp() {
		return naFp;
	}

	public void setNaFp(boolean naFp) {
		this.naFp = naFp;
	}

	public boolean isNaCf() {
		return naCf;
	}

	public void setNaCf(boolean naCf) {
		this.naCf = naCf;
	}

	public boolean isNaCs() {
		return naCs;
	}

	public void setNaCs(boolean naCs) {
		this.naCs = naCs;
	}

	public boolean isNaEll() {
		return naEll;
	}

	public void setNaEll(boolean naEll) {
		this.naEll = naEll;
	}

	public boolean isNaHealth() {
		return naHealth;
	}

	public void setNaHealth(boolean naHealth) {
		this.naHealth = naHealth;
	}

	public boolean isNaHv() {
		return naHv;
	}

	public void setNaHv(boolean naHv) {
		this.naHv = naHv;
	}

	public boolean isNaMa() {
		return naMa;
	}

	public void setNaMa(boolean naMa) {
		this.naMa = naMa;
	}

	public boolean isNaSe() {
		return naSe;
	}

	public void setNaSe(boolean naSe) {
		this.naSe = naSe;
	}

	public boolean isAttachedAa() {
		return attachedAa;
	}

	public void setAttachedAa(boolean attachedAa) {
		this.attachedAa = attachedAa;
	}

	public boolean isAttachedFp() {
		return attachedFp;
	}

	public void setAttachedFp(boolean attachedFp) {
		this.attachedFp = attachedFp;
	}

	public boolean isAttachedCf() {
		return attachedCf;
	}

	public void setAttachedCf(boolean attachedCf) {
		this.attachedCf = attachedCf;
	}

	public boolean isAttachedCs() {
		return attachedCs;
	}

	public void setAttachedCs(boolean attachedCs) {
		this.attachedCs = attachedCs;
	}

	public boolean isAttachedEll() {
		return attachedEll;
	}

	public void setAttachedEll(boolean attachedEll) {
		this.attachedEll = attachedEll;
	}

	public boolean isAttachedHealth() {
		return attachedHealth;
	}

	public void setAttachedHealth(boolean attachedHealth) {
		this.attachedHealth = attachedHealth;
	}

	public boolean isAttachedHv() {
		return attachedHv;
	}

	public void setAttachedHv(boolean attachedHv) {
		this.attachedHv = attachedHv;
	}

	public boolean isAttachedMa() {
		return attachedMa;
	}

	public void setAttachedMa(boolean attachedMa) {
		this.attachedMa = attachedMa;
	}

	public boolean isAttachedSe() {
		return attachedSe;
	}

	public void setAttachedSe(boolean attachedSe) {
		this.attachedSe = attachedSe;
	}

	// Constant heading, identical for every instance regardless of its field values.
	@Override
	public String getSectionTitle() {
		return "Documentation of Evaluation Results";
	}
}
