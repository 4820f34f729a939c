/*
 * Persists the Post-Secondary Recommendations section of an SOP document as a JPA entity, one row
 * of sop_recommendpostsection per instance, with the identifier and document link handled through
 * Section. Its state is a flat set of strings behind plain getter and setter pairs, with no logic
 * beyond the fixed section title, so callers fill the fields and the persistence provider maps
 * each one to its own column. Short fields use the provider's default string column, while long
 * free text is declared as TEXT. Agency contacts sit in four fixed numbered slots rather than a
 * collection, so adding a fifth needs new fields, accessors and columns.
 */
package net.dranerel.growiep.documents.sop;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

/**
 * Models the "Post-Secondary Recommendations" fields
 * of the SOP document
 *
 * Table: sop_recommendpostsection
 *
 */
@Entity
@Table(name = "sop_recommendpostsection", indexes = @Index(name = "idxSopRecommendPostDoc", columnList = "documentId"))
@AttributeOverrides({ 
	// The inherited id property is stored under the column soprecpostid instead of its default
	// name; updatable = false keeps the provider from writing it in UPDATE statements once the row
	// exists, and nullable = false makes a generated schema reject a missing key. The table's
	// index names a documentId column that no field in this class declares, so that column has to
	// come from the mapping of Section.
	@AttributeOverride(name="id", column = @Column(name="soprecpostid", updatable = false, nullable = false)),
})
public class SopRecommendPostSection extends Section {
	
	// Static fields are not persistent state in JPA, so this version number, currently 1, never
	// becomes a column and stays a class-level constant that readers can compare against.
	@Transient
	public static final int MOST_RECENT_VERSION = 1;

	// Without @Column these two fields take the provider's default string mapping, which under the
	// JPA default length of 255 limits each value when the schema is generated.
	private String nameOfStaffSign;
	private String titleOfStaffSign;
	
	// TEXT is database-specific DDL, applied only when the schema is generated, so this free-text
	// answer can exceed the 255-character default that applies to the plain string fields.
	@Column(columnDefinition = "TEXT")
	private String postSecText;

    @Column(columnDefinition = "TEXT")
	private String employment;
	
    @Column(columnDefinition = "TEXT")
	private String independentLiving;
	
    @Column(columnDefinition = "TEXT")
	private String communityParticipation;
	
	// Contact slot 1 of 4, where the six fields of each slot share the same suffix; nothing in
	// this class requires a slot to be filled completely or in order, so slot 2 may hold data
	// while slot 1 is null.
	private String agency1;
	private String contactPerson1;
	private String contactNumber1;
	private String address1;
	private String email1;
	private String website1;
	
	private String agency2;
	private String contactPerson2;
	private String contactNumber2;
	private String address2;
	private String email2;
	private String website2;
	
	private String agency3;
	private String contactPerson3;
	private String contactNumber3;
	private String address3;
	private String email3;
	private String website3;
	
	private String agency4;
	private String contactPerson4;
	private String contactNumber4;
	private String address4;
	private String email4;
	private String website4;
	
	// These four TEXT fields are stored apart from the per-slot contact fields above; no code in
	// this class builds them from those fields or keeps the two in step, so whatever writes one
	// set must update the other itself.
	@Column(columnDefinition = "TEXT")
	private String consolidatedAgency1;
	
	@Column(columnDefinition = "TEXT")
	private String consolidatedAgency2;
	
	@Column(columnDefinition = "TEXT")
	private String consolidatedAgency3;
	
	@Column(columnDefinition = "TEXT")
	private String consolidatedAgency4;

	public String getNameOfStaffSign() {
		return nameOfStaffSign;
	}

	public void setNameOfStaffSign(String nameOfStaffSign) {
		this.nameOfStaffSign = nameOfStaffSign;
	}

	public String getTitleOfStaffSign() {
		return titleOfStaffSign;
	}

	public void setTitleOfStaffSign(String titleOfStaffSign) {
		this.titleOfStaffSign = titleOfStaffSign;
	}

	public String getPostSecText() {
		return postSecText;
	}

	public void setPostSecText(String postSecText) {
		this.postSecText = postSecText;
	}

	public String getEmployment() {
		return employment;
	}

	public void setEmployment(String employment) {
		this.employment = employment;
	}

	public String getIndependentLiving() {
		return independentLiving;
	}

	public void setIndependentLiving(String independentLiving) {
		this.independentLiving = independentLiving;
	}

	public String getCommunityParticipation() {
		return communityParticipation;
	}

	public void setCommunityParticipation(String communityParticipation) {
		this.communityParticipation = communityParticipation;
	}

	public String getAgency1() {
		return agency1;
	}

	public void setAgency1(String agency1) {
		this.agency1 = agency1;
	}

	public String getContactPerson1() {
		return contactPerson1;
	}

	public void setContactPerson1(String contactPerson1) {
		this.contactPerson1 = contactPerson1;
	}

	public String getContactNumber1() {
		return contactNumber1;
	}

	public void setContactNumber1(String contactNumber1) {
		this.contactNumber1 = contactNumber1;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String email1) {
		this.email1 = email1;
	}

	public String getWebsite1() {
		return website1;
	}

	public void setWebsite1(String website1) {
		this.website1 = website1;
	}

	public String getAgency2() {
		return agency2;
	}

	public void setAgency2(String agency2) {
		this.agency2 = agency2;
	}

	public String getContactPerson2() {
		return contactPerson2;
	}

	public void setContactPerson2(String contactPerson2) {
		this.contactPerson2 = contactPerson2;
	}

	public String getContactNumber2() {
		return contactNumber2;
	}

	public void setContactNumber2(String contactNumber2) {
		this.contactNumber2 = contactNumber2;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	public String getWebsite2() {
		return website2;
	}

	public void setWebsite2(String website2) {
		this.website2 = website2;
	}

	public String getAgency3() {
		return agency3;
	}

	public void setAgency3(String agency3) {
		this.agency3 = agency3;
	}

	public String getContactPerson3() {
		return contactPerson3;
	}

	public void setContactPerson3(String contactPerson3) {
		this.contactPerson3 = contactPerson3;
	}

	public String getContactNumber3() {
		return contactNumber3;
	}

	public void setContactNumber3(String contactNumber3) {
		this.contactNumber3 = contactNumber3;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getEmail3() {
		return email3;
	}

	public void setEmail3(String email3) {
		this.email3 = email3;
	}

	public String getWebsite3() {
		return website3;
	}

	public void setWebsite3(String website3) {
		this.website3 = website3;
	}

	public String getAgency4() {
		return agency4;
	}

	public void setAgency4(String agency4) {
		this.agency4 = agency4;
	}

	public String getContactPerson4() {
		return contactPerson4;
	}

	public void setContactPerson4(String contactPerson4) {
		this.contactPerson4 = contactPerson4;
	}

	public String getContactNumber4() {
		return contactNumber4;
	}

	public void setContactNumber4(String contactNumber4) {
		this.contactNumber4 = contactNumber4;
	}

	public String getAddress4() {
		return address4;
	}

	public void setAddress4(String address4) {
		this.address4 = address4;
	}

	public String getEmail4() {
		return email4;
	}

	public void setEmail4(String email4) {
		this.email4 = email4;
	}

	public String getWebsite4() {
		return website4;
	}

	public void setWebsite4(String website4) {
		this.website4 = website4;
	}

	public String getConsolidatedAgency1() {
		return consolidatedAgency1;
	}

	public void setConsolidatedAgency1(String consolidatedAgency1) {
		this.consolidatedAgency1 = consolidatedAgency1;
	}

	public String getConsolidatedAgency2() {
		return consolidatedAgency2;
	}

	public void setConsolidatedAgency2(String consolidatedAgency2) {
		this.consolidatedAgency2 = consolidatedAgency2;
	}

	public String getConsolidatedAgency3() {
		return consolidatedAgency3;
	}

	public void setConsolidatedAgency3(String consolidatedAgency3) {
		this.consolidatedAgency3 = consolidatedAgency3;
	}

	public String getConsolidatedAgency4() {
		return consolidatedAgency4;
	}

	public void setConsolidatedAgency4(String consolidatedAgency4) {
		this.consolidatedAgency4 = consolidatedAgency4;
	}

	// Overrides the Section title accessor with a fixed string that does not vary with the field
	// contents or the version constant.
	@Override
	public String getSectionTitle() {
		return "Post-Secondary Recommendations";
	}

	
}
