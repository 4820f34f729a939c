/*
 * Holds the persisted fields of the consent-agency document's general section as a JPA entity with
 * its own table, indexed on documentId, and stores the inherited id in column caid. It carries the
 * student's birth date, student and state numbers, the salutation, and parent and student consent
 * flags. It also holds one flag per listed agency plus free text for the other agency, the staff
 * contact's name, title and phone, and a single consent character. Values pass through plain
 * getters and setters with no validation, and the PDF section class reads them to fill the printed
 * form.
 */
package net.dranerel.growiep.documents.consentagency;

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
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

@Entity
@Table(indexes = {@Index(name = "idxConsentAgencyDocId", columnList = "documentId")},
    name = "consentagency_generalsection")
@AttributeOverrides({
    @AttributeOverride(name = "id", column = @Column(name = "caid", updatable = false, nullable = false))
})
public class ConsentAgencyGeneralSection
    extends AbstractGeneralSection
    implements
    ProvidesSectionDateOfBirth, ProvidesSectionStateNumber, ProvidesSectionStudentNumber {

  // Static, so it is never a persisted column whatever the @Transient marker says; its value 1 is
  // the current version number for this section.
  public static final
  @Transient
  int MOST_RECENT_VERSION = 1;

  // Stored as a SQL DATE, so any time-of-day part is dropped when saved.
  @Temporal(value = TemporalType.DATE)
  private Date birthDate;

  // Printed after the salutation label on the form; like the other length-200 columns it holds at
  // most 200 characters.
  @Column(length = 200)
  private String dear;
  @Column(length = 200)
  private String studentNumber;
  @Column(length = 200)
  private String stateNumber;

  // Primitive flags default to false and can never be null, so an unset checkbox reads as
  // unchecked.
  private boolean parentConsent;
  private boolean studentConsent;

  private boolean agencyDhs;
  private boolean agencyDrs;
  private boolean agencyDd;
  private boolean agencyDscc;
  private boolean agencyPostSecEdDis;
  private boolean agencyMilitary;
  private boolean agencyOther;

  // Unbounded TEXT column, printed after the other-agency label with null shown as blank.
  @Column(columnDefinition = "TEXT")
  private String agencyOtherText;

  @Column(length = 200)
  private String contactName;

  @Column(length = 200)
  private String contactTitle;

  @Column(length = 200)
  private String contactPhone;

  private char giveConsent;

  // These three accessor pairs implement the ProvidesSection interfaces, so code typed against
  // those interfaces can read and set these values without knowing this class.
  @Override
  public Date getBirthDate() {
    return birthDate;
  }

  @Override
  public void setBirthDate(final Date birthDate) {
    this.birthDate = birthDate;
  }

  @Override
  public String getStudentNumber() {
    return studentNumber;
  }

  @Override
  public void setStudentNumber(final String studentNumber) {
    this.studentNumber = studentNumber;
  }

  @Override
  public String getStateNumber() {
    return stateNumber;
  }

  @Override
  public void setStateNumber(final String stateNumber) {
    this.stateNumber = stateNumber;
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

  public boolean isParentConsent() {
    return parentConsent;
  }

  public void setParentConsent(final boolean parentConsent) {
    this.parentConsent = parentConsent;
  }

  public boolean isStudentConsent() {
    return studentConsent;
  }

  public void setStudentConsent(final boolean studentConsent) {
    this.studentConsent = studentConsent;
  }

  public boolean isAgencyDhs() {
    return agencyDhs;
  }

  public void setAgencyDhs(final boolean agencyDhs) {
    this.agencyDhs = agencyDhs;
  }

  public boolean isAgencyDrs() {
    return agencyDrs;
  }

  public void setAgencyDrs(final boolean agencyDrs) {
    this.agencyDrs = agencyDrs;
  }

  public boolean isAgencyDd() {
    return agencyDd;
  }

  public void setAgencyDd(final boolean agencyDd) {
    this.agencyDd = agencyDd;
  }

  public boolean isAgencyDscc() {
    return agencyDscc;
  }

  public void setAgencyDscc(final boolean agencyDscc) {
    this.agencyDscc = agencyDscc;
  }

  public boolean isAgencyPostSecEdDis() {
    return agencyPostSecEdDis;
  }

  public void setAgencyPostSecEdDis(final boolean agencyPostSecEdDis) {
    this.agencyPostSecEdDis = agencyPostSecEdDis;
  }

  public boolean isAgencyMilitary() {
    return agencyMilitary;
  }

  public void setAgencyMilitary(final boolean agencyMilitary) {
    this.agencyMilitary = agencyMilitary;
  }

  public boolean isAgencyOther() {
    return agencyOther;
  }

  public void setAgencyOther(final boolean agencyOther) {
    this.agencyOther = agencyOther;
  }

  public char getGiveConsent() {
    return giveConsent;
  }

  public void setGiveConsent(final char giveConsent) {
    this.giveConsent = giveConsent;
  }

  public String getAgencyOtherText() {
    return agencyOtherText;
  }

  public void setAgencyOtherText(final String agencyOtherText) {
    this.agencyOtherText = agencyOtherText;
  }

  public String getDear() {
    return dear;
  }

  public void setDear(final String dear) {
    this.dear = dear;
  }

}
