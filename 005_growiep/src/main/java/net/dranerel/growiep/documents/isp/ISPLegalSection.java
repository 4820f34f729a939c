/*
 * Maps the section titled Educational Services to table isp_legalsection, indexed on documentId,
 * with its id in column isplsid. It pairs sped and related-services entries, each with free text,
 * a location, an amount, an initiation date and a duration date. It also stores student name,
 * parent names and district and school strings in columns of its own, separate from the general
 * section's fields. Every field is reached through a plain getter and setter with no checks.
 */
package net.dranerel.growiep.documents.isp;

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
@Table(indexes = @Index(columnList = "documentId", name = "idxIspLegDoc"),
	name = "isp_legalsection")
@AttributeOverrides({
	// The inherited id is renamed to isplsid and may be neither updated nor null.
	@AttributeOverride(name = "id", column = @Column(name = "isplsid", updatable = false, nullable = false))
})
public class ISPLegalSection extends Section {
	@Transient
	public static final int MOST_RECENT_VERSION=1;

	// columnDefinition TEXT sets the database column type directly, so the 255-character default
	// that applies to the other unannotated strings does not bound sped or relatedServices.
	@Column(columnDefinition="TEXT")
	private String sped;
	@Column(columnDefinition="TEXT")
	private String relatedServices;
	private String spedLocation;
	private String spedAmount;
	private String relatedServicesLocation;
	private String relatedServicesAmount;
	// These four dates are stored as calendar dates only, so any time part is dropped on save.
	@Temporal(TemporalType.DATE)
	private Date spedInitiationDate;
	@Temporal(TemporalType.DATE)
	private Date relatedServicesInitiationDate;
	@Temporal(TemporalType.DATE)
	private Date spedDurationDate;
	@Temporal(TemporalType.DATE)
	private Date relatedServicesDurationDate;
	// Reads as the zero char until set.
	private char transferOfRights;
	private String languageMode;
	private String parentNames;
	
	// Unlike the other fields this one is protected, so subclasses and classes in this package can
	// reach it without the accessors. It holds up to 200 characters, the same limit as the general
	// section's studentName.
	@Column(length=200)
	protected String studentName;
	private String servingDistrict;
	private String residentDistrict;
	private String privateSchool;
	public String getSped() {
		return sped;
	}
	public void setSped(String sped) {
		this.sped = sped;
	}
	public String getRelatedServices() {
		return relatedServices;
	}
	public void setRelatedServices(String relatedServices) {
		this.relatedServices = relatedServices;
	}
	public String getSpedLocation() {
		return spedLocation;
	}
	public void setSpedLocation(String spedLocation) {
		this.spedLocation = spedLocation;
	}
	public String getSpedAmount() {
		return spedAmount;
	}
	public void setSpedAmount(String spedAmount) {
		this.spedAmount = spedAmount;
	}
	public String getRelatedServicesLocation() {
		return relatedServicesLocation;
	}
	public void setRelatedServicesLocation(String relatedServicesLocation) {
		this.relatedServicesLocation = relatedServicesLocation;
	}
	public String getRelatedServicesAmount() {
		return relatedServicesAmount;
	}
	public void setRelatedServicesAmount(String relatedServicesAmount) {
		this.relatedServicesAmount = relatedServicesAmount;
	}
	public Date getSpedInitiationDate() {
		return spedInitiationDate;
	}
	public void setSpedInitiationDate(Date spedInitiationDate) {
		this.spedInitiationDate = spedInitiationDate;
	}
	public Date getRelatedServicesInitiationDate() {
		return relatedServicesInitiationDate;
	}
	public void setRelatedServicesInitiationDate(Date relatedServicesInitiationDate) {
		this.relatedServicesInitiationDate = relatedServicesInitiationDate;
	}
	public Date getSpedDurationDate() {
		return spedDurationDate;
	}
	public void setSpedDurationDate(Date spedDurationDate) {
		this.spedDurationDate = spedDurationDate;
	}
	public Date getRelatedServicesDurationDate() {
		return relatedServicesDurationDate;
	}
	public void setRelatedServicesDurationDate(Date relatedServicesDurationDate) {
		this.relatedServicesDurationDate = relatedServicesDurationDate;
	}
	public String getLanguageMode() {
		return languageMode;
	}
	public void setLanguageMode(String languageMode) {
		this.languageMode = languageMode;
	}
	public String getParentNames() {
		return parentNames;
	}
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}
	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public String getServingDistrict() {
		return servingDistrict;
	}
	public void setServingDistrict(String servingDistrict) {
		this.servingDistrict = servingDistrict;
	}
	public String getResidentDistrict() {
		return residentDistrict;
	}
	public void setResidentDistrict(String residentDistrict) {
		this.residentDistrict = residentDistrict;
	}
	public String getPrivateSchool() {
		return privateSchool;
	}
	public void setPrivateSchool(String privateSchool) {
		this.privateSchool = privateSchool;
	}
	public char getTransferOfRights() {
		return transferOfRights;
	}
	public void setTransferOfRights(char transferOfRights) {
		this.transferOfRights = transferOfRights;
	}
	// The title shown is Educational Services, so it differs from the class and table names.
	@Override
	public String getSectionTitle() {
		return "Educational Services";
	}

}
