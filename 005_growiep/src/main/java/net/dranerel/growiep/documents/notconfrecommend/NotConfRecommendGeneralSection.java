/*
 * Persists the general section of the NotConfRecommend document as a JPA entity, each field mapped
 * to a column of notconfrecommend_generalsection. The class holds only getters and setters, with
 * no validation or derived values. Its birth date, student number, state number and parent-name
 * accessors implement the Provides* interfaces, so code written against those interfaces can read
 * them without this class. The inherited id is remapped to its own column name, and the table is
 * indexed on documentId.
 */
package net.dranerel.growiep.documents.notconfrecommend;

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

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

@Entity @Table(
  name = "notconfrecommend_generalsection",
  indexes =
  @Index(
    name = "idxNofConfRecommendDoc", columnList = "documentId"))
@AttributeOverrides(
  @AttributeOverride(
    name = "id", column =
  @Column(
    name = "ncrid", updatable = false, nullable = false)))
public class NotConfRecommendGeneralSection extends AbstractGeneralSection
  implements ProvidesSectionDateOfBirth, ProvidesSectionStateNumber,
  ProvidesSectionStudentNumber, ProvidesSectionParentNames {

  // Static, so JPA never maps it as a column whatever the @Transient annotation says; it holds the
  // value 1.
  @Transient public static final int MOST_RECENT_VERSION = 1;

  // TemporalType.DATE keeps only the calendar date, so any time of day on these Date values is
  // dropped on save. The meeting time is held separately as free text in meetingTime.
  @Temporal(TemporalType.DATE) private Date meetingDate;

  @Temporal(TemporalType.DATE) private Date birthDate;

  private String parentNames;

  private String meetingTime;

  private String meetingLocation;

  private String studentNumber;

  private String stateNumber;

  // Twelve independent boolean flags, each in its own column. A new instance starts with all of
  // them false, and any combination may be set.
  private boolean determine1;

  private boolean determine2;

  private boolean determine3;

  private boolean determine4;

  private boolean determine5;

  private boolean determine6;

  private boolean determine7;

  private boolean determine8;

  private boolean determine9;

  private boolean determine10;

  private boolean determine11;

  private boolean determine12;

  private String contactName;

  private String contactTitle;

  private String contactPhone;

  private String signatureName;

  private String signatureTitle;

  // A single character stored as is. A new instance holds the char value zero until setWaived is
  // called, and the setter accepts any char.
  private char waived;

  // Both fields use TEXT columns for long free text, unlike the other String fields, which get
  // JPA's default 255-character length.
  @Column(columnDefinition = "TEXT") private String otherText;

  @Column(columnDefinition = "TEXT") private String eligDetermination;

  // The overriding accessors satisfy the Provides* interfaces and store or return the given
  // reference as is, including null.
  @Override public Date getBirthDate() {
    return birthDate;
  }

  @Override public void setBirthDate(final Date birthDate) {
    this.birthDate = birthDate;
  }

  @Override public String getStudentNumber() {
    return studentNumber;
  }

  @Override public void setStudentNumber(final String studentNumber) {
    this.studentNumber = studentNumber;
  }

  @Override public String getStateNumber() {
    return stateNumber;
  }

  @Override public void setStateNumber(final String stateNumber) {
    this.stateNumber = stateNumber;
  }

  // The plain accessors keep whatever the caller passes, including null, and nothing checks the
  // format of free text such as meetingTime or contactPhone.
  public Date getMeetingDate() {
    return meetingDate;
  }

  public void setMeetingDate(final Date meetingDate) {
    this.meetingDate = meetingDate;
  }

  @Override public String getParentNames() {
    return parentNames;
  }

  @Override public void setParentNames(final String parentNames) {
    this.parentNames = parentNames;
  }

  public String getMeetingTime() {
    return meetingTime;
  }

  public void setMeetingTime(final String meetingTime) {
    this.meetingTime = meetingTime;
  }

  public String getMeetingLocation() {
    return meetingLocation;
  }

  public void setMeetingLocation(final String meetingLocation) {
    this.meetingLocation = meetingLocation;
  }

  public String getContactName() {
    return contactName;
  }

  public void setContactName(final String contactName) {
    this.contactName = contactName;
  }

  public String getContactTitle() {
    return contactTitle;
  }

  public void setContactTitle(final String contactTitle) {
    this.contactTitle = contactTitle;
  }

  public String getContactPhone() {
    return contactPhone;
  }

  public void setContactPhone(final String contactPhone) {
    this.contactPhone = contactPhone;
  }

  public String getSignatureName() {
    return signatureName;
  }

  public void setSignatureName(final String signatureName) {
    this.signatureName = signatureName;
  }

  public String getSignatureTitle() {
    return signatureTitle;
  }

  public void setSignatureTitle(final String signatureTitle) {
    this.signatureTitle = signatureTitle;
  }

  public String getOtherText() {
    return otherText;
  }

  public void setOtherText(final String otherText) {
    this.otherText = otherText;
  }

  // The flags use the is-prefixed getter form that JavaBeans uses for primitive boolean
  // properties.
  public boolean isDetermine1() {
    return determine1;
  }

  public void setDetermine1(final boolean determine1) {
    this.determine1 = determine1;
  }

  public boolean isDetermine2() {
    return determine2;
  }

  public void setDetermine2(final boolean determine2) {
    this.determine2 = determine2;
  }

  public boolean isDetermine3() {
    return determine3;
  }

  public void setDetermine3(final boolean determine3) {
    this.determine3 = determine3;
  }

  public boolean isDetermine4() {
    return determine4;
  }

  public void setDetermine4(final boolean determine4) {
    this.determine4 = determine4;
  }

  public boolean isDetermine5() {
    return determine5;
  }

  public void setDetermine5(final boolean determine5) {
    this.determine5 = determine5;
  }

  public boolean isDetermine6() {
    return determine6;
  }

  public void setDetermine6(final boolean determine6) {
    this.determine6 = determine6;
  }

  public boolean isDetermine7() {
    return determine7;
  }

  public void setDetermine7(final boolean determine7) {
    this.determine7 = determine7;
  }

  public boolean isDetermine8() {
    return determine8;
  }

  public void setDetermine8(final boolean determine8) {
    this.determine8 = determine8;
  }

  public boolean isDetermine9() {
    return determine9;
  }

  public void setDetermine9(final boolean determine9) {
    this.determine9 = determine9;
  }

  public boolean isDetermine10() {
    return determine10;
  }

  public void setDetermine10(final boolean determine10) {
    this.determine10 = determine10;
  }

  public boolean isDetermine11() {
    return determine11;
  }

  public void setDetermine11(final boolean determine11) {
    this.determine11 = determine11;
  }

  public boolean isDetermine12() {
    return determine12;
  }

  public void setDetermine12(final boolean determine12) {
    this.determine12 = determine12;
  }

  public char getWaived() {
    return waived;
  }

  public void setWaived(final char waived) {
    this.waived = waived;
  }

  public String getEligDetermination() {
    return eligDetermination;
  }

  public void setEligDetermination(final String eligDetermination) {
    this.eligDetermination = eligDetermination;
  }
}
