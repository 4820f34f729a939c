/*
 * Persists the general section of the consent-for-evaluation form as a JPA entity. It adds a birth
 * date, parent names and a single consent character to the evaluation-source fields inherited from
 * its superclass. The two interfaces expose birth date and parent names through shared accessors,
 * and the PDF builder reads the parent names for its salutation.
 */
package net.dranerel.growiep.documents.fivezerofour.consentforeval;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.fivezerofour.AbstractSourceOfEvalSection;

@Entity
@Table(name="504_consent_eval_generalsection",
   indexes={
		   @Index(name="idxDocumentId", columnList="documentId")
   }
)
public class ConsentEvalGeneralSection
	extends AbstractSourceOfEvalSection
	implements ProvidesSectionDateOfBirth, ProvidesSectionParentNames {
	
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// Mapped as a date only, so any time of day carried by the Date is not stored in the column.
	@Temporal(TemporalType.DATE)
	private Date birthDate;
	
	// The column holds at most 200 characters of names.
	@Column(length=200)
	private String parentNames;
	
	private char consent;

	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	public char getConsent() {
		return consent;
	}

	public void setConsent(char consent) {
		this.consent = consent;
	}
}
