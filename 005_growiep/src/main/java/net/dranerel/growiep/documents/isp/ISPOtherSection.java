/*
 * Maps nine free-text parts of the document, titled Other, to table isp_othersection, indexed on
 * documentId, with its id in column isposid. Each field is a TEXT column read and written through
 * a plain accessor pair, with no checks or derived values.
 */
package net.dranerel.growiep.documents.isp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

@Entity
@Table(indexes = @Index(columnList="documentId", name="idxIspOthDoc"), name="isp_othersection")
@AttributeOverrides({
	// The inherited id is stored as isposid and is neither updatable nor nullable.
	@AttributeOverride(name = "id", column = @Column(name = "isposid", updatable = false, nullable = false))
})
public class ISPOtherSection extends Section {
	// @Transient keeps this class-wide version constant out of the mapping.
	@Transient
	public static final int MOST_RECENT_VERSION=1;
	
	// Each columnDefinition of TEXT fixes the column type in the schema, so these strings are not
	// bound by the 255-character default that unannotated strings get.
	@Column(columnDefinition="TEXT")
	private String studentStrengths;
	
	@Column(columnDefinition="TEXT")
	private String parentConcerns;
	
	@Column(columnDefinition="TEXT")
	private String resultsOfMostRecentEval;
	
	@Column(columnDefinition="TEXT")
	private String needsStemmingFromDis;
	
	@Column(columnDefinition="TEXT")
	private String disabilityAffectsInvolve;
	
	@Column(columnDefinition="TEXT")
	private String currentGrades;
	
	@Column(columnDefinition="TEXT")
	private String accommodations;
	
	@Column(columnDefinition="TEXT")
	private String transitionPlan;
	
	@Column(columnDefinition="TEXT")
	private String additionalNotes;
	
	public String getStudentStrengths() {
		return studentStrengths;
	}
	public void setStudentStrengths(String studentStrenghts) {
		this.studentStrengths = studentStrenghts;
	}
	public String getParentConcerns() {
		return parentConcerns;
	}
	public void setParentConcerns(String parentConcerns) {
		this.parentConcerns = parentConcerns;
	}
	public String getResultsOfMostRecentEval() {
		return resultsOfMostRecentEval;
	}
	public void setResultsOfMostRecentEval(String resultsOfMostRecentEval) {
		this.resultsOfMostRecentEval = resultsOfMostRecentEval;
	}
	public String getNeedsStemmingFromDis() {
		return needsStemmingFromDis;
	}
	public void setNeedsStemmingFromDis(String needsStemmingFromDis) {
		this.needsStemmingFromDis = needsStemmingFromDis;
	}
	public String getDisabilityAffectsInvolve() {
		return disabilityAffectsInvolve;
	}
	public void setDisabilityAffectsInvolve(String disabilityAffectsInvolve) {
		this.disabilityAffectsInvolve = disabilityAffectsInvolve;
	}
	public String getCurrentGrades() {
		return currentGrades;
	}
	public void setCurrentGrades(String currentGrades) {
		this.currentGrades = currentGrades;
	}
	public String getAccommodations() {
		return accommodations;
	}
	public void setAccommodations(String accommodations) {
		this.accommodations = accommodations;
	}
	public String getTransitionPlan() {
		return transitionPlan;
	}
	public void setTransitionPlan(String transitionPlan) {
		this.transitionPlan = transitionPlan;
	}
	public String getAdditionalNotes() {
		return additionalNotes;
	}
	public void setAdditionalNotes(String additionalNotes) {
		this.additionalNotes = additionalNotes;
	}
	// Returns a literal title for this section rather than a key-prefixed string.
	@Override
	public String getSectionTitle() {
		return "Other";
	}
	
}
