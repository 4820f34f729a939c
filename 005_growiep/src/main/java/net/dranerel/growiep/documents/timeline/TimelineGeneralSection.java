/*
 * Keeps every field of the agreement to extend the evaluation timeline as one JPA entity row in
 * timeline_generalsection. It holds the extension itself (a day count plus from and to dates), the
 * meeting type, the reason and signature data. Plain getters and setters store these values as
 * given. Birth date, parent names, state number and student number go through the ProvidesSection
 * interfaces, so shared code can handle them on any section type.
 */
package net.dranerel.growiep.documents.timeline;

import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

/**
 * The only section of a mutual written agreement to extend the evaluation timeline.
 */
@Entity
@Table(name = "timeline_generalsection")
@AttributeOverrides({
	// The inherited id is stored in column tlid; it is set once and never null.
	@AttributeOverride(name = "id", column = @Column(name = "tlid", updatable = false, nullable = false))
})
public class TimelineGeneralSection extends AbstractGeneralSection implements ProvidesSectionDateOfBirth,
		ProvidesSectionStateNumber,
		ProvidesSectionStudentNumber,
		ProvidesSectionParentNames {

	@Temporal(TemporalType.DATE)
	private Date birthDate;
	// Number of school days the timeline is extended by.
	private int extendDays;
	// fromDate, toDate and extendDays are stored separately. Nothing here derives one from the
	// others or checks that toDate is not before fromDate.
	@Temporal(TemporalType.DATE)
	private Date fromDate;
	// 'I' initial or 'R' reevaluation; any other value ticks neither box.
	private char meetingType;
	private String parentNames;
	// A TEXT column, so a long reason is not held to the default string length.
	@Column(columnDefinition = "TEXT")
	private String reasonForExtension;
	// A date of its own, not derived from fromDate or toDate; only the day is kept.
	@Temporal(TemporalType.DATE)
	private Date signatureDate;
	private String signatureName;
	private String signatureTitle;
	private String stateNumber;
	private String studentNumber;
	@Temporal(TemporalType.DATE)
	private Date toDate;

	@Override
	public Date getBirthDate() {
		return birthDate;
	}

	@Override
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	// An unset count reads 0. Negative values are accepted too, since the setter does no check.
	public int getExtendDays() {
		return extendDays;
	}

	public void setExtendDays(int extendDays) {
		this.extendDays = extendDays;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public char getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(char meetingType) {
		this.meetingType = meetingType;
	}

	@Override
	public String getParentNames() {
		return parentNames;
	}

	@Override
	public void setParentNames(String parentNames) {
		this.parentNames = parentNames;
	}

	public String getReasonForExtension() {
		return reasonForExtension;
	}

	public void setReasonForExtension(String reasonForExtension) {
		this.reasonForExtension = reasonForExtension;
	}

	public Date getSignatureDate() {
		return signatureDate;
	}

	public void setSignatureDate(Date signatureDate) {
		this.signatureDate = signatureDate;
	}

	public String getSignatureName() {
		return signatureName;
	}

	public void setSignatureName(String signatureName) {
		this.signatureName = signatureName;
	}

	public String getSignatureTitle() {
		return signatureTitle;
	}

	public void setSignatureTitle(String signatureTitle) {
		this.signatureTitle = signatureTitle;
	}

	@Override
	public String getStateNumber() {
		return stateNumber;
	}

	@Override
	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}

	@Override
	public String getStudentNumber() {
		return studentNumber;
	}

	@Override
	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
}
