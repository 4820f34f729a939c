/*
 * Maps the consent for initial evaluation form to one row of consentinitial_generalsection, on top
 * of the inherited student name and document date. Each numbered row n of the form is four
 * columns: relevantN, a 'Y' or 'N' char, and the free texts existingN, sourcesN and additionalN;
 * row 3, for example, is relevant3, existing3, sources3 and additional3. Accessors exist for rows
 * 1 to 8 only, so rows 9 and 10 are handled by the persistence layer alone. Birth date, state and
 * student numbers and parent names go through the four ProvidesSection interfaces, and the rest
 * through plain getters and setters. No setter checks or converts its value.
 */
package net.dranerel.growiep.documents.consentinitial;

import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

/**
 * The only section of a consent for initial evaluation document: ten rows of domain,
 * relevance, existing information and sources, and the parent's agreement.
 */
@Entity
@Table(name = "consentinitial_generalsection",
		indexes = {@Index(name = "idxConsentInitialDoc", columnList = "documentId")})
@AttributeOverrides({
	// The inherited id is stored in column ciid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "ciid", updatable = false, nullable = false))
})
public class ConsentInitialGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	// Additional information for row 1; TEXT, so a long entry is not cut to a default VARCHAR
	// length.
	@Column(columnDefinition = "TEXT")
	private String additional1;
	@Column(columnDefinition = "TEXT")
	private String additional2;
	@Column(columnDefinition = "TEXT")
	private String additional3;
	@Column(columnDefinition = "TEXT")
	private String additional4;
	@Column(columnDefinition = "TEXT")
	private String additional5;
	@Column(columnDefinition = "TEXT")
	private String additional6;
	@Column(columnDefinition = "TEXT")
	private String additional7;
	@Column(columnDefinition = "TEXT")
	private String additional8;
	// Rows 9 and 10 are printed nowhere; their columns stay mapped (relevant9 and relevant10 are
	// NOT NULL, and an insert without them fails).
	@Column(columnDefinition = "TEXT")
	private String additional9;
	// Row 10 mirrors row 9: a TEXT column with no accessor in this class.
	@Column(columnDefinition = "TEXT")
	private String additional10;
	// 'Y' consents and 'N' refuses; any other value, such as the unset zero char, leaves
	// both boxes unticked.
	private char agree1;
	// Day only; exposed through ProvidesSectionDateOfBirth.
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	// Existing information for row 1; existing1 to existing10 are all TEXT columns.
	@Column(columnDefinition = "TEXT")
	private String existing1;
	@Column(columnDefinition = "TEXT")
	private String existing2;
	@Column(columnDefinition = "TEXT")
	private String existing3;
	@Column(columnDefinition = "TEXT")
	private String existing4;
	@Column(columnDefinition = "TEXT")
	private String existing5;
	@Column(columnDefinition = "TEXT")
	private String existing6;
	@Column(columnDefinition = "TEXT")
	private String existing7;
	@Column(columnDefinition = "TEXT")
	private String existing8;
	// Like additional9, existing9 has no accessor, so a section created in Java saves it as null.
	@Column(columnDefinition = "TEXT")
	private String existing9;
	@Column(columnDefinition = "TEXT")
	private String existing10;
	// All parent names in one string, served through ProvidesSectionParentNames.
	private String parentNames;
	// 'Y' or 'N' per row; the PDF ticks neither box for any other value.
	private char relevant1;
	// relevant2 to relevant8 follow relevant1's rule, and each char is stored as given.
	private char relevant2;
	private char relevant3;
	private char relevant4;
	private char relevant5;
	private char relevant6;
	private char relevant7;
	private char relevant8;
	// Never set through this class, so a new section keeps the zero char here, which counts as
	// neither 'Y' nor 'N'.
	private char relevant9;
	private char relevant10;
	// Sources for row 1; like the existing and additional fields, each row has its own TEXT
	// column.
	@Column(columnDefinition = "TEXT")
	private String sources1;
	@Column(columnDefinition = "TEXT")
	private String sources2;
	@Column(columnDefinition = "TEXT")
	private String sources3;
	@Column(columnDefinition = "TEXT")
	private String sources4;
	@Column(columnDefinition = "TEXT")
	private String sources5;
	@Column(columnDefinition = "TEXT")
	private String sources6;
	@Column(columnDefinition = "TEXT")
	private String sources7;
	@Column(columnDefinition = "TEXT")
	private String sources8;
	// sources9 and sources10 have no accessors, like the other fields of rows 9 and 10.
	@Column(columnDefinition = "TEXT")
	private String sources9;
	@Column(columnDefinition = "TEXT")
	private String sources10;
	// State and student numbers are free strings, not checked for digits.
	private String stateNumber;
	private String studentNumber;

	// Row accessors take and return the raw column value, which is null when never set.
	public String getAdditional1() {
		return additional1;
	}

	public void setAdditional1(String additional1) {
		this.additional1 = additional1;
	}

	public String getAdditional2() {
		return additional2;
	}

	public void setAdditional2(String additional2) {
		this.additional2 = additional2;
	}

	public String getAdditional3() {
		return additional3;
	}

	public void setAdditional3(String additional3) {
		this.additional3 = additional3;
	}

	public String getAdditional4() {
		return additional4;
	}

	public void setAdditional4(String additional4) {
		this.additional4 = additional4;
	}

	public String getAdditional5() {
		return additional5;
	}

	public void setAdditional5(String additional5) {
		this.additional5 = additional5;
	}

	public String getAdditional6() {
		return additional6;
	}

	public void setAdditional6(String additional6) {
		this.additional6 = additional6;
	}

	public String getAdditional7() {
		return additional7;
	}

	public void setAdditional7(String additional7) {
		this.additional7 = additional7;
	}

	public String getAdditional8() {
		return additional8;
	}

	public void setAdditional8(String additional8) {
		this.additional8 = additional8;
	}

	// Returns the raw char, or the zero char when no choice was made.
	public char getAgree1() {
		return agree1;
	}

	// Any char is accepted; only 'Y' and 'N' carry meaning.
	public void setAgree1(char agree1) {
		this.agree1 = agree1;
	}

	// Implements ProvidesSectionDateOfBirth over birthDate.
	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getExisting1() {
		return existing1;
	}

	public void setExisting1(String existing1) {
		this.existing1 = existing1;
	}

	public String getExisting2() {
		return existing2;
	}

	public void setExisting2(String existing2) {
		this.existing2 = existing2;
	}

	public String getExisting3() {
		return existing3;
	}

	public void setExisting3(String existing3) {
		this.existing3 = existing3;
	}

	public String getExisting4() {
		return existing4;
	}

	public void setExisting4(String existing4) {
		this.existing4 = existing4;
	}

	public String getExisting5() {
		return existing5;
	}

	public void setExisting5(String existing5) {
		this.existing5 = existing5;
	}

	public String getExisting6() {
		return existing6;
	}

	public void setExisting6(String existing6) {
		this.existing6 = existing6;
	}

	public String getExisting7() {
		return existing7;
	}

	public void setExisting7(String existing7) {
		this.existing7 = existing7;
	}

	public String getExisting8() {
		return existing8;
	}

	public void setExisting8(String existing8) {
		this.existing8 = existing8;
	}

	// Implements ProvidesSectionParentNames over parentNames.
	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	public char getRelevant1() {
		return relevant1;
	}

	// Stores the char unchecked, so a lowercase 'y' stays distinct from 'Y'.
	public void setRelevant1(char relevant1) {
		this.relevant1 = relevant1;
	}

	public char getRelevant2() {
		return relevant2;
	}

	public void setRelevant2(char relevant2) {
		this.relevant2 = relevant2;
	}

	public char getRelevant3() {
		return relevant3;
	}

	public void setRelevant3(char relevant3) {
		this.relevant3 = relevant3;
	}

	public char getRelevant4() {
		return relevant4;
	}

	public void setRelevant4(char relevant4) {
		this.relevant4 = relevant4;
	}

	public char getRelevant5() {
		return relevant5;
	}

	public void setRelevant5(char relevant5) {
		this.relevant5 = relevant5;
	}

	public char getRelevant6() {
		return relevant6;
	}

	public void setRelevant6(char relevant6) {
		this.relevant6 = relevant6;
	}

	public char getRelevant7() {
		return relevant7;
	}

	public void setRelevant7(char relevant7) {
		this.relevant7 = relevant7;
	}

	public char getRelevant8() {
		return relevant8;
	}

	// The last row with accessors; values of rows 9 and 10 cannot be changed through this class.
	public void setRelevant8(char relevant8) {
		this.relevant8 = relevant8;
	}

	// Returns the sources for row 1, or null when never set.
	public String getSources1() {
		return sources1;
	}

	public void setSources1(String sources1) {
		this.sources1 = sources1;
	}

	public String getSources2() {
		return sources2;
	}

	public void setSources2(String sources2) {
		this.sources2 = sources2;
	}

	public String getSources3() {
		return sources3;
	}

	public void setSources3(String sources3) {
		this.sources3 = sources3;
	}

	public String getSources4() {
		return sources4;
	}

	public void setSources4(String sources4) {
		this.sources4 = sources4;
	}

	public String getSources5() {
		return sources5;
	}

	public void setSources5(String sources5) {
		this.sources5 = sources5;
	}

	public String getSources6() {
		return sources6;
	}

	public void setSources6(String sources6) {
		this.sources6 = sources6;
	}

	public String getSources7() {
		return sources7;
	}

	public void setSources7(String sources7) {
		this.sources7 = sources7;
	}

	public String getSources8() {
		return sources8;
	}

	public void setSources8(String sources8) {
		this.sources8 = sources8;
	}

	// Implements ProvidesSectionStateNumber.
	@Override
	public String getStateNumber() {
		return stateNumber;
	}

	@Override
	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}

	// Implements ProvidesSectionStudentNumber; the student number is kept apart from the state
	// number.
	@Override
	public String getStudentNumber() {
		return studentNumber;
	}

	@Override
	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}
}
