/*
 * Persists one manifestation determination of an IEP as a JPA entity. IEPDocumentDetails holds a
 * list of these, so several rows can share one documentId, which is indexed and here required to
 * be non-null. It stores free-text findings, a reference date and three single-character answers,
 * and derives the overall finding from the two conduct answers each time that finding is read.
 */
package net.dranerel.growiep.documents.iep;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

@Entity
@Table(name="iep_mandeter", indexes= {@Index(name="idxManDeterDoc",  columnList = "documentId")})
@AttributeOverrides({
    @AttributeOverride(name = "documentId",column = @Column(nullable=false)),
    @AttributeOverride(name = "id",column = @Column(name = "mandeterid", updatable = false, nullable=false)),
})
public class ManifestationDetermination extends Section {
	
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// Not stored, so after a load it reads 0 until something sets it again.
	@Transient
	private int manifestationDeterminationNumber;
	
	@Column(columnDefinition="TEXT")
	private String manDeterTitle;
	
	// Mapped as a SQL DATE, so only the day is kept and any time of day is dropped on save.
	@Temporal( TemporalType.DATE)
	private Date referenceDate;

	@Column(columnDefinition="TEXT")
	private String disability;

	@Column(columnDefinition="TEXT")
	private String incidentsResultingInDisc;
	
	@Column(columnDefinition="TEXT")
	private String studentsIEPAndPlacement;
	
	@Column(columnDefinition="TEXT")
	private String observationsOfTheStudent;
	
	@Column(columnDefinition="TEXT")
	private String informationProvidedByParents;
	
	// These answers are single chars with no column definition. An unset answer holds the char
	// zero value rather than a letter, and the derived getter tests only for 'Y'.
	private char conductCausedByStudentsDisability;
	
	private char conductCausedByFailureToImplementIEP;
	private char behaviorManifestationOfDisability;
	
	public ManifestationDetermination() {
		super();
	}
	
	public String getIncidentsResultingInDisc() {
		return incidentsResultingInDisc;
	}

	public void setIncidentsResultingInDisc(String incidentsResultingInDisc) {
		this.incidentsResultingInDisc = incidentsResultingInDisc;
	}

	public String getStudentsIEPAndPlacement() {
		return studentsIEPAndPlacement;
	}

	public void setStudentsIEPAndPlacement(String studentsIEPAndPlacement) {
		this.studentsIEPAndPlacement = studentsIEPAndPlacement;
	}

	public String getObservationsOfTheStudent() {
		return observationsOfTheStudent;
	}

	public void setObservationsOfTheStudent(String observationsOfTheStudent) {
		this.observationsOfTheStudent = observationsOfTheStudent;
	}

	public String getInformationProvidedByParents() {
		return informationProvidedByParents;
	}

	public void setInformationProvidedByParents(String informationProvidedByParents) {
		this.informationProvidedByParents = informationProvidedByParents;
	}

	public char getConductCausedByStudentsDisability() {
		return conductCausedByStudentsDisability;
	}

	public void setConductCausedByStudentsDisability(char conductCausedByStudentsDisability) {
		this.conductCausedByStudentsDisability = conductCausedByStudentsDisability;
	}

	public char getConductCausedByFailureToImplementIEP() {
		return conductCausedByFailureToImplementIEP;
	}

	public void setConductCausedByFailureToImplementIEP(char conductCausedByFailureToImplementIEP) {
		this.conductCausedByFailureToImplementIEP = conductCausedByFailureToImplementIEP;
	}

	// Derives the overall finding: if either conduct answer is 'Y', it stores 'Y' in the field and
	// returns it, and otherwise it returns whatever was last set. Because the read writes the
	// field, the 'Y' remains after both conduct answers go back to 'N', until
	// setBehaviorManifestationOfDisability changes it. For example, if the failure answer is 'Y'
	// and is later reset to 'N', this still reads 'Y'.
	public char getBehaviorManifestationOfDisability() {
		if (conductCausedByFailureToImplementIEP == 'Y' || conductCausedByStudentsDisability == 'Y')
			behaviorManifestationOfDisability = 'Y';
		return behaviorManifestationOfDisability;
	}

	public void setBehaviorManifestationOfDisability(char behaviorManifestationOfDisability) {
		this.behaviorManifestationOfDisability = behaviorManifestationOfDisability;
	}


	public String getDisability() {
		return disability;
	}

	public void setDisability(String disability) {
		this.disability = disability;
	}

	public int getManifestationDeterminationNumber() {
		return manifestationDeterminationNumber;
	}

	public void setManifestationDeterminationNumber(int manifestationDeterminationNumber) {
		this.manifestationDeterminationNumber = manifestationDeterminationNumber;
	}

	public String getManDeterTitle() {
		return manDeterTitle;
	}

	public void setManDeterTitle(String manDeterTitle) {
		this.manDeterTitle = manDeterTitle;
	}

	public Date getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(Date referenceDate) {
		this.referenceDate = referenceDate;
	}
	
	// Uses the same two-digit month, day and year pattern as the IEP header date, but returns null
	// instead of an empty string when no date is set.
	public String getReferenceDateAsString() {
		if (referenceDate != null)
			return new SimpleDateFormat("MM/dd/yy").format(referenceDate);
		return null;
	}

	// Every determination returns this same fixed title, whatever its number or manDeterTitle
	// holds.
	@Override
	public String getSectionTitle() {
		return "Manifestation Determination";
	}

}
