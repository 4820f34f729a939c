/*
 * Persists the fields specific to the parent-rights notice: the building designee, where the
 * notice can be obtained, and the parent names. Fields shared by all sections come from
 * AbstractGeneralSection. Rows live in their own table with an index on documentId. The
 * parent-names accessors satisfy ProvidesSectionParentNames, so generic code can read and write
 * them without knowing this class.
 */
package net.dranerel.growiep.documents.fivezerofour.parentsrights;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;

@Entity
@Table(name = "504_parentsrights_generalsection",
		indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class ParentsRightsGeneralSection extends AbstractGeneralSection
		implements ProvidesSectionParentNames {
	// Static fields are never persisted by JPA; @Transient only makes that explicit. The value 1
	// is this section's current version number.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;
	// The length values set the column size for schema generation: 200 here, 250 for the location
	// and 200 for the parent names.
	@Column(length = 200)
	private String buildingDesignee;
	@Column(length = 250)
	private String locationObtained;
	@Column(length = 200)
	private String parentNames;

	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	public String getBuildingDesignee() {
		return buildingDesignee;
	}

	public void setBuildingDesignee(String buildingDesignee) {
		this.buildingDesignee = buildingDesignee;
	}

	public String getLocationObtained() {
		return locationObtained;
	}

	public void setLocationObtained(String locationObtained) {
		this.locationObtained = locationObtained;
	}
}
