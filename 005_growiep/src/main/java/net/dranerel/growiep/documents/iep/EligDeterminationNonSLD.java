/*
 * Persists the non-SLD eligibility determination section of an IEP as a JPA entity in table
 * iep_eligdetnonsld, with the inherited id mapped to column ednonsldid. It holds three step
 * answers stored as chars with free-text evidence, and a fourth char answer. It also holds
 * thirteen primary and thirteen secondary disability flags, plus closing fields for adverse
 * effects, educational needs and eligibility. The derived checks is1and4StepsEnabled and
 * isAllStepsEnabled read only the first three answers.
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
 * Eligibility determination for all disabilities except SLD.
 */
@Entity
@Table(name = "iep_eligdetnonsld", indexes = {
        @Index(name = "idxEvalsldDoc", columnList = "documentId")
})
@AttributeOverrides({
        // Renames the inherited id column for this table only. updatable = false keeps JPA from
        // writing it in an UPDATE, and nullable = false makes the generated column NOT NULL.
        @AttributeOverride(name = "id", column = @Column(name = "ednonsldid", updatable = false, nullable = false))
})
public class EligDeterminationNonSLD extends Section {

    // Steps 1 - 4

    @Transient
    public static int MOST_RECENT_VERSION = 1;

    // Step 1
    private char lackOfReadingInstruction;
    // Evidence for the step 1 answer; TEXT lifts the default 255-character column length, so long
    // notes fit.
    @Column(columnDefinition = "TEXT")
    private String lackOfReadingInstructionEvid;

    //Step 2
    private char lackOfMathInstruction;
    // Step 2 evidence, mapped as TEXT like the step 1 evidence.
    @Column(columnDefinition="TEXT")
    private String lackOfMathInstructionEvid;

    //Step 3
    private char limitedEnglishPro;
    // Step 3 evidence, mapped as TEXT like the other evidence fields.
    @Column(columnDefinition="TEXT")
    private String limitedEnglishProEvid;

    //Step 4
    private char disabilityIdentified;

    // True as soon as any of the first three answers is 'Y'. A field never set holds the char
    // default zero, which matches neither 'Y' nor 'N'. Example: reading 'N', math 'Y' and English
    // unset give true here and false from isAllStepsEnabled.
    public boolean is1and4StepsEnabled() {
        return lackOfReadingInstruction == 'Y' ||
                lackOfMathInstruction == 'Y' ||
                limitedEnglishPro == 'Y';
    }

    // True only when all three answers are exactly 'N', so one unset field makes it false. The two
    // checks are never both true, and both are false when no answer is 'Y' but at least one is not
    // 'N', for instance 'N', 'N' and unset.
    public boolean isAllStepsEnabled() {
        return lackOfReadingInstruction == 'N' &&
                lackOfMathInstruction == 'N' &&
                limitedEnglishPro == 'N';
    }

    public char getLackOfReadingInstruction() {
        return lackOfReadingInstruction;
    }

    // Stores any char without checking it. Only 'Y' and 'N' change the outcome of the two step
    // checks.
    public void setLackOfReadingInstruction(char lackOfReadingInstruction) {
        this.lackOfReadingInstruction = lackOfReadingInstruction;
    }

    public String getLackOfReadingInstructionEvid() {
        return lackOfReadingInstructionEvid;
    }

    public void setLackOfReadingInstructionEvid(String lackOfReadingInstructionEvid) {
        this.lackOfReadingInstructionEvid = lackOfReadingInstructionEvid;
    }

    public char getLackOfMathInstruction() {
        return lackOfMathInstruction;
    }

    public void setLackOfMathInstruction(char lackOfMathInstruction) {
        this.lackOfMathInstruction = lackOfMathInstruction;
    }

    public String getLackOfMathInstructionEvid() {
        return lackOfMathInstructionEvid;
    }

    public void setLackOfMathInstructionEvid(String lackOfMathInstructionEvid) {
        this.lackOfMathInstructionEvid = lackOfMathInstructionEvid;
    }

    public char getLimitedEnglishPro() {
        return limitedEnglishPro;
    }

    public void setLimitedEnglishPro(char limitedEnglishPro) {
        this.limitedEnglishPro = limitedEnglishPro;
    }

    public String getLimitedEnglishProEvid() {
        return limitedEnglishProEvid;
    }

    public void setLimitedEnglishProEvid(String limitedEnglishProEvid) {
        this.limitedEnglishProEvid = limitedEnglishProEvid;
    }

    public char getDisabilityIdentified() {
        return disabilityIdentified;
    }

    // The step 4 answer is read by neither step check, so setting it never changes their results.
    public void setDisabilityIdentified(char disabilityIdentified) {
        this.disabilityIdentified = disabilityIdentified;
    }

    // Thirteen primary disability flags, each with its own getter and setter. No code in this
    // class keeps them exclusive, so several can be true at once.
    private boolean primaryAutism;
    private boolean primaryCogDis;
    private boolean primaryDeafBlindness;
    private boolean primaryDeafness;
    private boolean primaryDevDelay;
    private boolean primaryEmotionalDisability;
    private boolean primaryHearingImpairment;
    private boolean primaryMultipleDisability;
    private boolean primaryOrthopedic;
    private boolean primaryOtherHealthImpair;
    private boolean primarySpeechLang;
    private boolean primaryTraumaticBrainInjury;
    private boolean primaryVisImpairBlindness;

    // The secondary flags mirror the primary list name for name. Nothing here links the two sets,
    // so one category may be flagged both primary and secondary.
    private boolean secondaryAutism;
    private boolean secondaryCogDis;
    private boolean secondaryDeafBlindness;
    private boolean secondaryDeafness;
    private boolean secondaryDevDelay;
    private boolean secondaryEmotionalDisability;
    private boolean secondaryHearingImpairment;
    private boolean secondaryMultipleDisability;
    private boolean secondaryOrthopedic;
    private boolean secondaryOtherHealthImpair;
    private boolean secondarySpeechLang;
    private boolean secondaryTraumaticBrainInjury;
    private boolean secondaryVisImpairBlindness;

    public boolean isPrimaryAutism() {
        return primaryAutism;
    }

    public void setPrimaryAutism(boolean primaryAutism) {
        this.primaryAutism = primaryAutism;
    }

    public boolean isPrimaryCogDis() {
        return primaryCogDis;
    }

    public void setPrimaryCogDis(boolean primaryCogDis) {
        this.primaryCogDis = primaryCogDis;
    }

    public boolean isPrimaryDeafBlindness() {
        return primaryDeafBlindness;
    }

    public void setPrimaryDeafBlindness(boolean primaryDeafBlindness) {
        this.primaryDeafBlindness = primaryDeafBlindness;
    }

    public boolean isPrimaryDeafness() {
        return primaryDeafness;
    }

    public void setPrimaryDeafness(boolean primaryDeafness) {
        this.primaryDeafness = primaryDeafness;
    }

    public boolean isPrimaryDevDelay() {
        return primaryDevDelay;
    }

    public void setPrimaryDevDelay(boolean primaryDevDelay) {
        this.primaryDevDelay = primaryDevDelay;
    }

    public boolean isPrimaryEmotionalDisability() {
        return primaryEmotionalDisability;
    }

    public void setPrimaryEmotionalDisability(boolean primaryEmotionalDisability) {
        this.primaryEmotionalDisability = primaryEmotionalDisability;
    }

    public boolean isPrimaryHearingImpairment() {
        return primaryHearingImpairment;
    }

    public void setPrimaryHearingImpairment(boolean primaryHearingImpairment) {
        this.primaryHearingImpairment = primaryHearingImpairment;
    }

    public boolean isPrimaryMultipleDisability() {
        return primaryMultipleDisability;
    }

    public void setPrimaryMultipleDisability(boolean primaryMultipleDisability) {
        this.primaryMultipleDisability = primaryMultipleDisability;
    }

    public boolean isPrimaryOrthopedic() {
        return primaryOrthopedic;
    }

    public void setPrimaryOrthopedic(boolean primaryOrthopedic) {
        this.primaryOrthopedic = primaryOrthopedic;
    }

    public boolean isPrimaryOtherHealthImpair() {
        return primaryOtherHealthImpair;
    }

    public void setPrimaryOtherHealthImpair(boolean primaryOtherHealthImpair) {
        this.primaryOtherHealthImpair = primaryOtherHealthImpair;
    }

    public boolean isPrimarySpeechLang() {
        return primarySpeechLang;
    }

    public void setPrimarySpeechLang(boolean primarySpeechLang) {
        this.primarySpeechLang = primarySpeechLang;
    }

    public boolean isPrimaryTraumaticBrainInjury() {
        return primaryTraumaticBrainInjury;
    }

    public void setPrimaryTraumaticBrainInjury(boolean primaryTraumaticBrainInjury) {
        this.primaryTraumaticBrainInjury = primaryTraumaticBrainInjury;
    }

    public boolean isPrimaryVisImpairBlindness() {
        return primaryVisImpairBlindness;
    }

    public void setPrimaryVisImpairBlindness(boolean primaryVisImpairBlindness) {
        this.primaryVisImpairBlindness = primaryVisImpairBlindness;
    }

    public boolean isSecondaryAutism() {
        return secondaryAutism;
    }

    public void setSecondaryAutism(boolean secondaryAutism) {
        this.secondaryAutism = secondaryAutism;
    }

    public boolean isSecondaryCogDis() {
        return secondaryCogDis;
    }

    public void setSecondaryCogDis(boolean secondaryCogDis) {
        this.secondaryCogDis = secondaryCogDis;
    }

    public boolean isSecondaryDeafBlindness() {
        return secondaryDeafBlindness;
    }

    public void setSecondaryDeafBlindness(boolean secondaryDeafBlindness) {
        this.secondaryDeafBlindness = secondaryDeafBlindness;
    }

    public boolean isSecondaryDeafness() {
        return secondaryDeafness;
    }

    public void setSecondaryDeafness(boolean secondaryDeafness) {
        this.secondaryDeafness = secondaryDeafness;
    }

    public boolean isSecondaryDevDelay() {
        return secondaryDevDelay;
    }

    public void setSecondaryDevDelay(boolean secondaryDevDelay) {
        this.secondaryDevDelay = secondaryDevDelay;
    }

    public boolean isSecondaryEmotionalDisability() {
        return secondaryEmotionalDisability;
    }

    public void setSecondaryEmotionalDisability(boolean secondaryEmotionalDisability) {
        this.secondaryEmotionalDisability = secondaryEmotionalDisability;
    }

    public boolean isSecondaryHearingImpairment() {
        return secondaryHearingImpairment;
    }

    public void setSecondaryHearingImpairment(boolean secondaryHearingImpairment) {
        this.secondaryHearingImpairment = secondaryHearingImpairment;
    }

    public boolean isSecondaryMultipleDisability() {
        return secondaryMultipleDisability;
    }

    public void setSecondaryMultipleDisability(boolean secondaryMultipleDisability) {
        this.secondaryMultipleDisability = secondaryMultipleDisability;
    }

    public boolean isSecondaryOrthopedic() {
        return secondaryOrthopedic;
    }

    public void setSecondaryOrthopedic(boolean secondaryOrthopedic) {
        this.secondaryOrthopedic = secondaryOrthopedic;
    }

    public boolean isSecondaryOtherHealthImpair() {
        return secondaryOtherHealthImpair;
    }

    public void setSecondaryOtherHealthImpair(boolean secondaryOtherHealthImpair) {
        this.secondaryOtherHealthImpair = secondaryOtherHealthImpair;
    }

    public boolean isSecondarySpeechLang() {
        return secondarySpeechLang;
    }

    public void setSecondarySpeechLang(boolean secondarySpeechLang) {
        this.secondarySpeechLang = secondarySpeechLang;
    }

    public boolean isSecondaryTraumaticBrainInjury() {
        return secondaryTraumaticBrainInjury;
    }

    public void setSecondaryTraumaticBrainInjury(boolean secondaryTraumaticBrainInjury) {
        this.secondaryTraumaticBrainInjury = secondaryTraumaticBrainInjury;
    }

    public boolean isSecondaryVisImpairBlindness() {
        return secondaryVisImpairBlindness;
    }

    public void setSecondaryVisImpairBlindness(boolean secondaryVisImpairBlindness) {
        this.secondaryVisImpairBlindness = secondaryVisImpairBlindness;
    }

    // A char answer like the step answers, zero until set, with adverseEffectsDetails holding the
    // supporting text.
    private char adverseEffects;
    @Column(columnDefinition="TEXT")
    private String adverseEffectsDetails;
    // Stored as TEXT for long free-form entries.
    @Column(columnDefinition="TEXT")
    private String educationalNeeds;
    private char eligibile; // whether after conducting all of the steps, the child is eligible for special ed.

    public char getAdverseEffects() {
        return adverseEffects;
    }

    public void setAdverseEffects(char adverseEffects) {
        this.adverseEffects = adverseEffects;
    }

    public String getAdverseEffectsDetails() {
        return adverseEffectsDetails;
    }

    public void setAdverseEffectsDetails(String adverseEffectsDetails) {
        this.adverseEffectsDetails = adverseEffectsDetails;
    }

    public String getEducationalNeeds() {
        return educationalNeeds;
    }

    public void setEducationalNeeds(String educationalNeeds) {
        this.educationalNeeds = educationalNeeds;
    }

    // The accessor names keep the field spelling eligibile, so bean-style property lookups must
    // use that spelling too.
    public char getEligibile() {
        return eligibile;
    }

    public void setEligibile(char eligibile) {
        this.eligibile = eligibile;
    }

    // A fixed display title, the same for every instance whatever its field values.
    @Override
    public String getSectionTitle() {
        return "Eligibility Determination (All disabilities other than SLD)";
    }


}
