/*
 * Persists the present-levels section of an IEP as a JPA entity in its own table, indexed on
 * documentId so rows can be found by their owning document. The inherited id maps to the
 * levelacadid column, which is excluded from updates and may not be null. Beyond plain accessors
 * for seven narrative fields, it only supplies a fixed section title.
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
@Table(name="iep_levelacadachievement",indexes= {@Index(name="idxLevelAcadDoc",  columnList = "documentId")})
@AttributeOverrides({
    @AttributeOverride(name = "id",column = @Column(name = "levelacadid", updatable = false, nullable=false)),
})
public class LevelAcadAchievement extends Section {
	
	// Static, so it belongs to the class and is never stored as a column in any row.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	
	// Each narrative field uses a TEXT column definition, so long answers are not held to a
	// default string column length.
	@Column(columnDefinition="TEXT")
	private String studentsStrengths;
	
	@Column(columnDefinition="TEXT")
	private String parentEducationalConcerns;
	
	@Column(columnDefinition="TEXT")
	private String presentLevelOfAcadAchievement;
	
	@Column(columnDefinition="TEXT")
	private String presentLevelFuncPerformance;

	@Column(columnDefinition="TEXT")
	private String describeEffectDisability;
	
	@Column(columnDefinition="TEXT")
	private String studentEnvovlProgressGenEd;
	
	@Column(columnDefinition="TEXT")
	private String postSecondaryStudentExpectations;
	
	public LevelAcadAchievement() {
		super();
	}

	public String getStudentsStrengths() {
		return studentsStrengths;
	}

	public void setStudentsStrengths(String studentsStrengths) {
		this.studentsStrengths = studentsStrengths;
	}

	public String getParentEducationalConcerns() {
		return parentEducationalConcerns;
	}

	public void setParentEducationalConcerns(String parentEducationalConcerns) {
		this.parentEducationalConcerns = parentEducationalConcerns;
	}
	
	public String getPresentLevelOfAcadAchievement() {
		return presentLevelOfAcadAchievement;
	}

	public void setPresentLevelOfAcadAchievement(String presentLevelOfAcadAchievement) {
		this.presentLevelOfAcadAchievement = presentLevelOfAcadAchievement;
	}

	public String getPresentLevelFuncPerformance() {
		return presentLevelFuncPerformance;
	}

	public void setPresentLevelFuncPerformance(String presentLevelFuncPerformance) {
		this.presentLevelFuncPerformance = presentLevelFuncPerformance;
	}

	public String getDescribeEffectDisability() {
		return describeEffectDisability;
	}

	public void setDescribeEffectDisability(String describeEffectDisability) {
		this.describeEffectDisability = describeEffectDisability;
	}

	public String getStudentEnvovlProgressGenEd() {
		return studentEnvovlProgressGenEd;
	}

	public void setStudentEnvovlProgressGenEd(String studentEnvovlProgressGenEd) {
		this.studentEnvovlProgressGenEd = studentEnvovlProgressGenEd;
	}
	public String getPostSecondaryStudentExpectations() {
		return postSecondaryStudentExpectations;
	}

	public void setPostSecondaryStudentExpectations(String postSecondaryStudentExpectations) {
		this.postSecondaryStudentExpectations = postSecondaryStudentExpectations;
	}

	// Returns a fixed English title, unlike the key-prefixed header and footer labels that
	// IEPDocumentDetails returns.
	@Override
	public String getSectionTitle() {
		return "Present Levels of Academic Achievement and Functional Performance";
	}

}
