/*
 * Holds one persisted section of an IEP document that records a specific learning disability
 * eligibility decision. It stores single-char answers, most paired by name with a free-text
 * justification column, plus eight boolean area flags and sixteen numbered team-member slots, each
 * a char flag with a name. It is a JPA entity extending Section: the inherited id is given its own
 * column name here, and the table is indexed on a documentId column that this class does not
 * declare. Every accessor just reads or writes one field with no validation or cross-field checks,
 * so any rule tying a justification to its answer has to be kept by callers. getSectionTitle
 * overrides Section's hook with a fixed heading.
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
 * Maps to table iep_eligdetsld; the index on documentId speeds queries that filter sections by
 * that column, which this class itself never declares.
 */
@Entity
@Table(name = "iep_eligdetsld", indexes = @Index(name = "idxEval1sldDoc", columnList = "documentId"))
@AttributeOverrides({
	// Renames the inherited id attribute's column to edsldid and marks it non-updatable and
	// non-null, so the key is set on insert and never rewritten by an update.
	@AttributeOverride(name = "id", column = @Column(name = "edsldid", updatable = false, nullable = false)) })
public class EligDeterminationSLD extends Section {
	
	// Static fields are never mapped by JPA, so @Transient only makes that explicit; nothing in
	// this class reads the constant.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;

	/**
	 * Evidentiary Documentation 
	 */
        private char deterFactLackOfInstructReading;
        // Like the reading answer above, a primitive char, so an answer never set holds the char
        // value 0 rather than null; code testing for "no answer" must compare against that value.
        private char deterFactLackOfInstructMath;
        // Answers are single chars with no enforced set of values, so any character a caller
        // passes is what gets persisted.
        private char deterFactLEP;
	

	/** 
	 * if deter factor is yes for reading or math this will have data
	 */
	@Column(columnDefinition = "TEXT")
	private String deterFactLackOfInstructReadingText;

	/** 
	 * if deter factor is yes for reading or math this will have data
	 */
	@Column(columnDefinition = "TEXT")
	private String deterFactLackOfInstructMathText;

	/** 
	 * if deter factor is yes for LEP this will have data
	 */
	@Column(columnDefinition = "TEXT")
	private String deterFactLEPText;
	
	
	/**
	 * Exclusionary Criteria
	 * - section A
	 */
	private char exCritVisHearOrMotor;
	// The five exclusionary answers are separate char columns, each paired by name with a ...Text
	// column below; nothing in this class requires the text when the answer is set.
	private char exCritCogDis;
	private char exCritEmotionalDis;
	private char exCritCulturalFact;
	// Last of the section A answers; its justification is exCritEnvironEconomicText.
	private char exCritEnvironEconomic;
	
	/** 
	 * If any of the above are yes, they must justify their anwser
	 */
	@Column(columnDefinition = "TEXT")
	private String exCritVisHearOrMotorText;
	// TEXT columns carry no schema length limit like the 254 used for team-member names, so
	// justifications of any size are stored as given.
	@Column(columnDefinition = "TEXT")
	private String exCritCogDisText;
	@Column(columnDefinition = "TEXT")
	private String exCritEmotionalDisText;
	@Column(columnDefinition = "TEXT")
	private String exCritCulturalFactText;
	// Last justification of section A; like the others it stays null until a caller sets it.
	@Column(columnDefinition = "TEXT")
	private String exCritEnvironEconomicText;
	
	
	
	/**
	 * Inclusionary Criteria
	 * - section B
	 */
	private char inCritEduProgress;
	// Section B declares each answer directly before its TEXT justification instead of grouping
	// them, but the name pairing works the same as in section A.
	@Column(columnDefinition = "TEXT")
	private String inCritEduProgressText;
	// A char answer like the others, so an unanswered value is 0, not null.
	private char inCritDiscrepancy;
	@Column(columnDefinition = "TEXT")
	private String inCritDiscrepancyText;
	private char inCritInstructionalNeed;
	@Column(columnDefinition = "TEXT")
	private String inCritInstructionalNeedText;
	// Nothing in the mapping marks the optional criterion as optional; if never answered it
	// persists the char value 0 like any other answer.
	private char inCritOptionalCrit;
	@Column(columnDefinition = "TEXT")
	private String inCritOptionalCritText;
	
	
	/**
	 * Eligibility Determination
	 * - section C
	 */
	private char eligDeterSLD;

	/*
	 * Primary Disability = SLD
	 */
	private boolean elDeterBRS;//basic reading skills
	// These area flags are primitive booleans, so an area never set reads as false, the same as
	// one explicitly left unchecked.
	private boolean elDeterRFS;//reading fluency skills
	private boolean elDeterRC; //reading comprehension
	private boolean elDeterMC; //math calculation
	private boolean elDeterMPS;//math problem solving
	private boolean elDeterWE; //written expression
	private boolean elDeterOE;//oral expression
	// Eighth and last area flag; the eight are independent columns, and no method counts them or
	// checks that at least one is true.
	private boolean elDeterLC;//listening comprehension
	
	// Unlike the area flags this answer is a char, so it can hold more than two states, including
	// the unset value 0.
	private char eligDeterSpecializedInstruction; //needs specially designed inst based on eligibility
	
	
	/**
	 * Team Members
	 * - section D
	 * - Y or N
	 */
	private char teamMem1;
	// Team members are sixteen numbered slots; slot n pairs with teamMemNName only by number, and
	// nothing keeps a slot's flag and name consistent, for example a name with no flag.
	private char teamMem2;
	private char teamMem3;
	private char teamMem4;
	private char teamMem5;
	private char teamMem6;
	private char teamMem7;
	private char teamMem8;
	private char teamMem9;
	private char teamMem10;
	private char teamMem11;
	private char teamMem12;
	private char teamMem13;
	private char teamMem14;
	private char teamMem15;
	// The slot count is fixed at sixteen by these fields; adding a member means adding a field, a
	// column and a getter and setter pair.
	private char teamMem16;
	
	/**
	 * Team Members Names
	 * - section D
	 */
	
	@Column(length=254)
	private String teamMem1Name;
	// Each name column is 254 characters long in the schema, and the setter does not check length,
	// so a longer name reaches the database unchanged.
	@Column(length=254)
	private String teamMem2Name;
	@Column(length=254)
	private String teamMem3Name;
	@Column(length=254)
	private String teamMem4Name;
	@Column(length=254)
	private String teamMem5Name;
	@Column(length=254)
	private String teamMem6Name;
	@Column(length=254)
	private String teamMem7Name;
	@Column(length=254)
	private String teamMem8Name;
	@Column(length=254)
	private String teamMem9Name;
	@Column(length=254)
	private String teamMem10Name;
	@Column(length=254)
	private String teamMem11Name;
	@Column(length=254)
	private String teamMem12Name;
	@Column(length=254)
	private String teamMem13Name;
	@Column(length=254)
	private String teamMem14Name;
	@Column(length=254)
	private String teamMem15Name;
	// Last name slot; like the others it is null until set.
	@Column(length=254)
	private String teamMem16Name;
	
	
	
	
	
	
	// Returns the stored char, which is 0 for an instance whose answer was never set.
	public char getDeterFactLackOfInstructReading() {
		return deterFactLackOfInstructReading;
	}

	// Copies the argument with no check, so any char, including one outside the expected answers,
	// is stored.
	public void setDeterFactLackOfInstructReading(char deterFactLackOfInstructReading) {
		this.deterFactLackOfInstructReading = deterFactLackOfInstructReading;
	}

	public char getDeterFactLackOfInstructMath() {
		return deterFactLackOfInstructMath;
	}

	public void setDeterFactLackOfInstructMath(char deterFactLackOfInstructMath) {
		this.deterFactLackOfInstructMath = deterFactLackOfInstructMath;
	}

	public char getDeterFactLEP() {
		return deterFactLEP;
	}

	public void setDeterFactLEP(char deterFactLEP) {
		this.deterFactLEP = deterFactLEP;
	}

	// May return null, since a text column left unset is loaded back as null.
	public String getDeterFactLackOfInstructReadingText() {
		return deterFactLackOfInstructReadingText;
	}

	public void setDeterFactLackOfInstructReadingText(String deterFactLackOfInstructReadingText) {
		this.deterFactLackOfInstructReadingText = deterFactLackOfInstructReadingText;
	}

	public String getDeterFactLackOfInstructMathText() {
		return deterFactLackOfInstructMathText;
	}

	public void setDeterFactLackOfInstructMathText(String deterFactLackOfInstructMathText) {
		this.deterFactLackOfInstructMathText = deterFactLackOfInstructMathText;
	}

	public String getDeterFactLEPText() {
		return deterFactLEPText;
	}

	public void setDeterFactLEPText(String deterFactLEPText) {
		this.deterFactLEPText = deterFactLEPText;
	}

	// Section A accessors follow the field order: the five answers first, then their five
	// justifications.
	public char getExCritVisHearOrMotor() {
		return exCritVisHearOrMotor;
	}

	public void setExCritVisHearOrMotor(char exCritVisHearOrMotor) {
		this.exCritVisHearOrMotor = exCritVisHearOrMotor;
	}

	public char getExCritCogDis() {
		return exCritCogDis;
	}

	public void setExCritCogDis(char exCritCogDis) {
		this.exCritCogDis = exCritCogDis;
	}

	public char getExCritEmotionalDis() {
		return exCritEmotionalDis;
	}

	public void setExCritEmotionalDis(char exCritEmotionalDis) {
		this.exCritEmotionalDis = exCritEmotionalDis;
	}

	public char getExCritCulturalFact() {
		return exCritCulturalFact;
	}

	public void setExCritCulturalFact(char exCritCulturalFact) {
		this.exCritCulturalFact = exCritCulturalFact;
	}

	public char getExCritEnvironEconomic() {
		return exCritEnvironEconomic;
	}

	public void setExCritEnvironEconomic(char exCritEnvironEconomic) {
		this.exCritEnvironEconomic = exCritEnvironEconomic;
	}

	public String getExCritVisHearOrMotorText() {
		return exCritVisHearOrMotorText;
	}

	public void setExCritVisHearOrMotorText(String exCritVisHearOrMotorText) {
		this.exCritVisHearOrMotorText = exCritVisHearOrMotorText;
	}

	public String getExCritCogDisText() {
		return exCritCogDisText;
	}

	public void setExCritCogDisText(String exCritCogDisText) {
		this.exCritCogDisText = exCritCogDisText;
	}

	public String getExCritEmotionalDisText() {
		return exCritEmotionalDisText;
	}

	public void setExCritEmotionalDisText(String exCritEmotionalDisText) {
		this.exCritEmotionalDisText = exCritEmotionalDisText;
	}

	public String getExCritCulturalFactText() {
		return exCritCulturalFactText;
	}

	public void setExCritCulturalFactText(String exCritCulturalFactText) {
		this.exCritCulturalFactText = exCritCulturalFactText;
	}

	public String getExCritEnvironEconomicText() {
		return exCritEnvironEconomicText;
	}

	public void setExCritEnvironEconomicText(String exCritEnvironEconomicText) {
		this.exCritEnvironEconomicText = exCritEnvironEconomicText;
	}

	// Section B accessors alternate answer and text, matching the field declarations.
	public char getInCritEduProgress() {
		return inCritEduProgress;
	}

	public void setInCritEduProgress(char inCritEduProgress) {
		this.inCritEduProgress = inCritEduProgress;
	}

	public String getInCritEduProgressText() {
		return inCritEduProgressText;
	}

	public void setInCritEduProgressText(String inCritEduProgressText) {
		this.inCritEduProgressText = inCritEduProgressText;
	}

	public char getInCritDiscrepancy() {
		return inCritDiscrepancy;
	}

	public void setInCritDiscrepancy(char inCritDiscrepancy) {
		this.inCritDiscrepancy = inCritDiscrepancy;
	}

	public String getInCritDiscrepancyText() {
		return inCritDiscrepancyText;
	}

	public void setInCritDiscrepancyText(String inCritDiscrepancyText) {
		this.inCritDiscrepancyText = inCritDiscrepancyText;
	}

	public char getInCritInstructionalNeed() {
		return inCritInstructionalNeed;
	}

	public void setInCritInstructionalNeed(char inCritInstructionalNeed) {
		this.inCritInstructionalNeed = inCritInstructionalNeed;
	}

	public String getInCritInstructionalNeedText() {
		return inCritInstructionalNeedText;
	}

	public void setInCritInstructionalNeedText(String inCritInstructionalNeedText) {
		this.inCritInstructionalNeedText = inCritInstructionalNeedText;
	}

	public char getInCritOptionalCrit() {
		return inCritOptionalCrit;
	}

	public void setInCritOptionalCrit(char inCritOptionalCrit) {
		this.inCritOptionalCrit = inCritOptionalCrit;
	}

	public String getInCritOptionalCritText() {
		return inCritOptionalCritText;
	}

	public void setInCritOptionalCritText(String inCritOptionalCritText) {
		this.inCritOptionalCritText = inCritOptionalCritText;
	}

	// The overall answer is stored on its own; no method derives it from the section A or B
	// answers.
	public char getEligDeterSLD() {
		return eligDeterSLD;
	}

	public void setEligDeterSLD(char eligDeterSLD) {
		this.eligDeterSLD = eligDeterSLD;
	}

	// Boolean properties use the is prefix, which JavaBeans naming treats as the getter for a
	// primitive boolean.
	public boolean isElDeterBRS() {
		return elDeterBRS;
	}

	public void setElDeterBRS(boolean elDeterBRS) {
		this.elDeterBRS = elDeterBRS;
	}

	public boolean isElDeterRFS() {
		return elDeterRFS;
	}

	public void setElDeterRFS(boolean elDeterRFS) {
		this.elDeterRFS = elDeterRFS;
	}

	public boolean isElDeterRC() {
		return elDeterRC;
	}

	public void setElDeterRC(boolean elDeterRC) {
		this.elDeterRC = elDeterRC;
	}

	public boolean isElDeterMC() {
		return elDeterMC;
	}

	public void setElDeterMC(boolean elDeterMC) {
		this.elDeterMC = elDeterMC;
	}

	public boolean isElDeterMPS() {
		return elDeterMPS;
	}

	public void setElDeterMPS(boolean elDeterMPS) {
		this.elDeterMPS = elDeterMPS;
	}

	public boolean isElDeterWE() {
		return elDeterWE;
	}

	public void setElDeterWE(boolean elDeterWE) {
		this.elDeterWE = elDeterWE;
	}

	public boolean isElDeterOE() {
		return elDeterOE;
	}

	public void setElDeterOE(boolean elDeterOE) {
		this.elDeterOE = elDeterOE;
	}

	public boolean isElDeterLC() {
		return elDeterLC;
	}

	public void setElDeterLC(boolean elDeterLC) {
		this.elDeterLC = elDeterLC;
	}

	// Returns 0 when the specialized-instruction answer was never given.
	public char getEligDeterSpecializedInstruction() {
		return eligDeterSpecializedInstruction;
	}

	public void setEligDeterSpecializedInstruction(char eligDeterSpecializedInstruction) {
		this.eligDeterSpecializedInstruction = eligDeterSpecializedInstruction;
	}

	// Team accessors come in blocks of flags 1 to 8, names 1 to 8, flags 9 to 16 and names 9 to
	// 16; the order has no effect on behaviour.
	public char getTeamMem1() {
		return teamMem1;
	}

	public void setTeamMem1(char teamMem1) {
		this.teamMem1 = teamMem1;
	}

	public char getTeamMem2() {
		return teamMem2;
	}

	public void setTeamMem2(char teamMem2) {
		this.teamMem2 = teamMem2;
	}

	public char getTeamMem3() {
		return teamMem3;
	}

	public void setTeamMem3(char teamMem3) {
		this.teamMem3 = teamMem3;
	}

	public char getTeamMem4() {
		return teamMem4;
	}

	public void setTeamMem4(char teamMem4) {
		this.teamMem4 = teamMem4;
	}

	public char getTeamMem5() {
		return teamMem5;
	}

	public void setTeamMem5(char teamMem5) {
		this.teamMem5 = teamMem5;
	}

	public char getTeamMem6() {
		return teamMem6;
	}

	public void setTeamMem6(char teamMem6) {
		this.teamMem6 = teamMem6;
	}

	public char getTeamMem7() {
		return teamMem7;
	}

	public void setTeamMem7(char teamMem7) {
		this.teamMem7 = teamMem7;
	}

	public char getTeamMem8() {
		return teamMem8;
	}

	public void setTeamMem8(char teamMem8) {
		this.teamMem8 = teamMem8;
	}

	// Returns the name stored in slot 1, or null, whatever the teamMem1 flag holds.
	public String getTeamMem1Name() {
		return teamMem1Name;
	}

	public void setTeamMem1Name(String teamMem1Name) {
		this.teamMem1Name = teamMem1Name;
	}

	public String getTeamMem2Name() {
		return teamMem2Name;
	}

	public void setTeamMem2Name(String teamMem2Name) {
		this.teamMem2Name = teamMem2Name;
	}

	public String getTeamMem3Name() {
		return teamMem3Name;
	}

	public void setTeamMem3Name(String teamMem3Name) {
		this.teamMem3Name = teamMem3Name;
	}

	public String getTeamMem4Name() {
		return teamMem4Name;
	}

	public void setTeamMem4Name(String teamMem4Name) {
		this.teamMem4Name = teamMem4Name;
	}

	public String getTeamMem5Name() {
		return teamMem5Name;
	}

	public void setTeamMem5Name(String teamMem5Name) {
		this.teamMem5Name = teamMem5Name;
	}

	public String getTeamMem6Name() {
		return teamMem6Name;
	}

	public void setTeamMem6Name(String teamMem6Name) {
		this.teamMem6Name = teamMem6Name;
	}

	public String getTeamMem7Name() {
		return teamMem7Name;
	}

	public void setTeamMem7Name(String teamMem7Name) {
		this.teamMem7Name = teamMem7Name;
	}

	public String getTeamMem8Name() {
		return teamMem8Name;
	}

	public void setTeamMem8Name(String teamMem8Name) {
		this.teamMem8Name = teamMem8Name;
	}

	// Second block of flag accessors, for slots 9 to 16, with the same unset value of 0.
	public char getTeamMem9() {
		return teamMem9;
	}

	public void setTeamMem9(char teamMem9) {
		this.teamMem9 = teamMem9;
	}

	public char getTeamMem10() {
		return teamMem10;
	}

	public void setTeamMem10(char teamMem10) {
		this.teamMem10 = teamMem10;
	}

	public char getTeamMem11() {
		return teamMem11;
	}

	public void setTeamMem11(char teamMem11) {
		this.teamMem11 = teamMem11;
	}

	public char getTeamMem12() {
		return teamMem12;
	}

	public void setTeamMem12(char teamMem12) {
		this.teamMem12 = teamMem12;
	}

	public char getTeamMem13() {
		return teamMem13;
	}

	public void setTeamMem13(char teamMem13) {
		this.teamMem13 = teamMem13;
	}

	public char getTeamMem14() {
		return teamMem14;
	}

	public void setTeamMem14(char teamMem14) {
		this.teamMem14 = teamMem14;
	}

	public char getTeamMem15() {
		return teamMem15;
	}

	public void setTeamMem15(char teamMem15) {
		this.teamMem15 = teamMem15;
	}

	public char getTeamMem16() {
		return teamMem16;
	}

	public void setTeamMem16(char teamMem16) {
		this.teamMem16 = teamMem16;
	}

	// Names 9 to 16 mirror names 1 to 8, with the same 254-character column length.
	public String getTeamMem9Name() {
		return teamMem9Name;
	}

	public void setTeamMem9Name(String teamMem9Name) {
		this.teamMem9Name = teamMem9Name;
	}

	public String getTeamMem10Name() {
		return teamMem10Name;
	}

	public void setTeamMem10Name(String teamMem10Name) {
		this.teamMem10Name = teamMem10Name;
	}

	public String getTeamMem11Name() {
		return teamMem11Name;
	}

	public void setTeamMem11Name(String teamMem11Name) {
		this.teamMem11Name = teamMem11Name;
	}

	public String getTeamMem12Name() {
		return teamMem12Name;
	}

	public void setTeamMem12Name(String teamMem12Name) {
		this.teamMem12Name = teamMem12Name;
	}

	public String getTeamMem13Name() {
		return teamMem13Name;
	}

	public void setTeamMem13Name(String teamMem13Name) {
		this.teamMem13Name = teamMem13Name;
	}

	public String getTeamMem14Name() {
		return teamMem14Name;
	}

	public void setTeamMem14Name(String teamMem14Name) {
		this.teamMem14Name = teamMem14Name;
	}

	public String getTeamMem15Name() {
		return teamMem15Name;
	}

	public void setTeamMem15Name(String teamMem15Name) {
		this.teamMem15Name = teamMem15Name;
	}

	public String getTeamMem16Name() {
		return teamMem16Name;
	}

	// Last setter; like every other accessor here it changes one field only.
	public void setTeamMem16Name(String teamMem16Name) {
		this.teamMem16Name = teamMem16Name;
	}
	
	// Overrides Section's title hook with a constant, so every instance reports the same heading
	// whatever its answers are.
	@Override
	public String getSectionTitle() {
		return "Eligibility Determination (Specific Learning Disability)";
	}
	
}
