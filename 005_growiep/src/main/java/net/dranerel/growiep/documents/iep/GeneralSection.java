/*
 * Stores one general-information section of a document as a JPA entity: meeting and evaluation
 * dates, purpose flags, student identification, two person records (p1 and p2), meeting
 * participants with their ER and IEP flags, and notice items. Every field is read and written only
 * through a plain getter and setter pair, with no checks and no derived values, so whatever a
 * caller sets is exactly what gets persisted. The inherited id is mapped to column gsid. The
 * BaseInfoSection methods at the end expose the student name, report no document date and give the
 * fixed title "General".
 */
package net.dranerel.growiep.documents.iep;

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

import net.dranerel.growiep.documents.BaseInfoSection;
import net.dranerel.growiep.documents.Section;

/**
 * Rows live in iep_generalsection, and the idxDoc index on documentId serves lookups of this
 * section by its document. The inherited id property is renamed to the gsid column, which cannot
 * be updated and cannot be null.
 */
@Entity
@Table(name = "iep_generalsection", indexes = {@javax.persistence.Index(name = "idxDoc", columnList = "documentId")})
@AttributeOverrides({ @AttributeOverride(name = "id", column = @Column(name = "gsid", updatable = false, nullable = false)) })
public class GeneralSection extends Section implements BaseInfoSection
{
  // Static, so it belongs to the class and never becomes a column; the @Transient mark states this
  // outright. Callers can compare a version value against this constant, which is 1 here.
  @Transient
  public static final int MOST_RECENT_VERSION     = 1;
  
  // The DATE temporal type keeps only the calendar day, so any time of day on the Date is dropped
  // when stored. A meeting set at 14:30 reads back as that same day at midnight.
  @Temporal(TemporalType.DATE)
  private Date     dateOfMeeting;
  // Uses the same day-only storage as dateOfMeeting, and the following date fields do too; a null
  // leaves the column empty.
  @Temporal(TemporalType.DATE)
  private Date     mostRecentEval;
  @Temporal(TemporalType.DATE)
  private Date     mostRecentAnnualReview;
  @Temporal(TemporalType.DATE)
  private Date     nextEval;
  
  // Backs the BaseInfoSection name accessors near the end of the class. It has no @Column
  // annotation, so the JPA default string length of 255 applies.
  private String studentName; 
  
  // The purpose flags are independent primitives. Several may be true at once, nothing here
  // enforces a single choice, and each starts false on a new instance.
  private boolean  purposeReviewOfExistingData;
  private boolean  purposeReevaluation;
  private boolean  purposeIepReviewRevision;
  private boolean  purposeManDeter;
  
  private boolean  purposeTermOfPlace;
  private boolean  purposeInitialElig;
  
  private boolean  purposeInitialIep;
  private boolean  purposeTransition;
  
  private boolean  purposeGraduation;
  // otherFBABIP is the only free-text field among the purpose items. Its setter and the
  // purposeOther setter are separate, and neither reads or clears the other.
  private boolean  purposeOther;
  private String   otherFBABIP;
  
  // Every student identification value is held as a free string, including grade, SIS id and
  // Medicaid number, so any format rule must be checked by the caller.
  private String   studIdStudAddress;
  private String   studIdSISID;
  private String   studIdGender;
  private String   studIdEthnicity;
  private String   studIdLanguage;
  private String   studIdGrade;
  private String   studId;
  private String   studIdDisability;
  // Stored apart from studIdDisability, and neither setter reads or changes the other.
  private String  specificEligibility;
  private String   studIdMedicaidNum;
  private String   studIdResDist;
  private String   studIdResSchool;
  private String   studIdServDist;
  private String   studIdServSchool;
  // The birth and graduation dates use the same day-only storage as the meeting dates.
  @Temporal(TemporalType.DATE)
  private Date     studIdDOB;
  @Temporal(TemporalType.DATE)
  private Date     studIdGradDate;
  // A primitive char code, so a new instance holds the zero char until it is set. The letters used
  // are chosen by whatever code writes the field, not by this class.
  private char     studPlacement;
  
  // Uses the same single-character coding and the same zero-char default as studPlacement.
  private char     studModeComm;
  
  // p1 and p2 are two parallel person records with identical field sets. The class treats them
  // alike and requires neither one.
  private String   p1Name;
  private String   p1Address;
  private String   p1Phone;
  private String   p1LangMode;
  // A primitive boolean, so "never set" and false cannot be told apart.
  private boolean  p1EducationalSurrogateParent;
  // A single char rather than a boolean, so it can hold more than two answers. It reads as the
  // zero char until set.
  private char     p1Interpreter;
  
  private String   p2Name;
  private String   p2Address;
  private String   p2Phone;
  private String   p2LangMode;
  private boolean  p2EducationalSurrogateParent;
  private char     p2Interpreter;
  
  // Each participant column holds at most 200 characters. The setters do not check this, so an
  // overlong value is met only by the database at write time.
  @Column (length=200)
  private String   partParent1;
  @Column (length=200)
  private String   partParent2;
  @Column (length=200)
  private String   partStudent;
  @Column (length=200)
  private String   partLEARep;
  @Column (length=200)
  private String   partGeneralEd;
  @Column (length=200)
  private String   partSpedTea;
  @Column (length=200)
  private String   partPsychologist;
  @Column (length=200)
  private String   partSocialWorker;
  @Column (length=200)
  private String   partLangPathologist;
  @Column (length=200)
  private String   partBilingualSpec;
  @Column (length=200)
  private String   partInterpreter;
  @Column (length=200)
  private String   partOther1;
  @Column (length=200)
  private String   partOther2;
  @Column (length=200)
  private String   partOther3;
  
  // Each participant has an ER flag and an IEP flag side by side. They pair with the part text
  // fields above by name only, and no code links a flag to its text.
  private boolean  p1ER;
  private boolean  p1IEP;
  private boolean  p2ER;
  private boolean  p2IEP;
  private boolean  studentER;
  private boolean  studentIEP;
  // These names start with a lowercase l, so their accessors are islEARepER and setlEARepER rather
  // than the usual capitalised form.
  private boolean  lEARepER;
  private boolean  lEARepIEP;
  private boolean  genEdTeaER;
  private boolean  genEdTeaIEP;
  private boolean  spedER;
  private boolean  spedIEP;
  private boolean  psychER;
  private boolean  psychIEP;
  private boolean  socWorkER;
  private boolean  socWorkIEP;
  private boolean  speechER;
  private boolean  speechIEP;
  private boolean  bilingualER;
  private boolean  bilingualIEP;
  private boolean  interpreterER;
  private boolean  interpreterIEP;
  private boolean  other1ER;
  private boolean  other1IEP;
  private boolean  other2ER;
  private boolean  other2IEP;
  private boolean  other3ER;
  private boolean  other3IEP;
  
  // Sized at 9999 characters, far beyond the 200 allowed for each participant field.
  @Column (length=9999)
  private String   parentContacts;
  // A day-only date rather than a flag like the copyOf fields; null means no date was entered.
  @Temporal(TemporalType.DATE)
  private Date     explanationOfSafeguards;
  // A single-char code like studPlacement, holding the zero char until set.
  private char     transferOfRights;
  // The copyOf items are independent booleans, all false on a new instance.
  private boolean  copyOfEval;
  private boolean  copyOfIEP;
  private boolean  copyOfBehavPolicy;
  private boolean  copyOfBehavProcedures;
  
  // Returns the stored Date reference itself, so a caller who changes that Date in place also
  // changes this entity's value.
  public Date getDateOfMeeting()
  {
    return dateOfMeeting;
  }
  // Keeps the caller's Date reference, so later changes to that object show up here and in what
  // gets persisted.
  public void setDateOfMeeting(Date dateOfMeeting)
  {
    this.dateOfMeeting = dateOfMeeting;
  }
  public Date getMostRecentEval()
  {
    return mostRecentEval;
  }
  public void setMostRecentEval(Date mostRecentEval)
  {
    this.mostRecentEval = mostRecentEval;
  }
  public Date getNextEval()
  {
    return nextEval;
  }
  public void setNextEval(Date nextEval)
  {
    this.nextEval = nextEval;
  }
  // Boolean accessors use the is prefix, which JavaBeans tools map back to the property name
  // purposeReviewOfExistingData.
  public boolean isPurposeReviewOfExistingData()
  {
    return purposeReviewOfExistingData;
  }
  public void setPurposeReviewOfExistingData(boolean purposeReviewOfExistingData)
  {
    this.purposeReviewOfExistingData = purposeReviewOfExistingData;
  }
  public boolean isPurposeReevaluation()
  {
    return purposeReevaluation;
  }
  public void setPurposeReevaluation(boolean purposeReevaluation)
  {
    this.purposeReevaluation = purposeReevaluation;
  }
  public boolean isPurposeIepReviewRevision()
  {
    return purposeIepReviewRevision;
  }
  public void setPurposeIepReviewRevision(boolean purposeIepReviewRevision)
  {
    this.purposeIepReviewRevision = purposeIepReviewRevision;
  }
  public boolean isPurposeManDeter()
  {
    return purposeManDeter;
  }
  public void setPurposeManDeter(boolean purposeManDeter)
  {
    this.purposeManDeter = purposeManDeter;
  }
  public boolean isPurposeTermOfPlace()
  {
    return purposeTermOfPlace;
  }
  public void setPurposeTermOfPlace(boolean purposeTermOfPlace)
  {
    this.purposeTermOfPlace = purposeTermOfPlace;
  }
  public boolean isPurposeInitialElig()
  {
    return purposeInitialElig;
  }
  public void setPurposeInitialElig(boolean purposeInitialElig)
  {
    this.purposeInitialElig = purposeInitialElig;
  }
  public boolean isPurposeInitialIep()
  {
    return purposeInitialIep;
  }
  public void setPurposeInitialIep(boolean purposeInitialIep)
  {
    this.purposeInitialIep = purposeInitialIep;
  }
  public boolean isPurposeTransition()
  {
    return purposeTransition;
  }
  public void setPurposeTransition(boolean purposeTransition)
  {
    this.purposeTransition = purposeTransition;
  }
  public boolean isPurposeGraduation()
  {
    return purposeGraduation;
  }
  public void setPurposeGraduation(boolean purposeGraduation)
  {
    this.purposeGraduation = purposeGraduation;
  }
  public boolean isPurposeOther()
  {
    return purposeOther;
  }
  public void setPurposeOther(boolean purposeOther)
  {
    this.purposeOther = purposeOther;
  }
  // The accessors keep the field's capitalisation, so JavaBeans introspection yields the property
  // name otherFBABIP.
  public String getOtherFBABIP()
  {
    return otherFBABIP;
  }
  public void setOtherFBABIP(String otherFBABIP)
  {
    this.otherFBABIP = otherFBABIP;
  }
  public String getStudIdStudAddress()
  {
    return studIdStudAddress;
  }
  public void setStudIdStudAddress(String studIdStudAddress)
  {
    this.studIdStudAddress = studIdStudAddress;
  }
  // JavaBeans rules derive the property name studIdSISID from this getter, matching the field.
  public String getStudIdSISID()
  {
    return studIdSISID;
  }
  public void setStudIdSISID(String studIdSISID)
  {
    this.studIdSISID = studIdSISID;
  }
  public String getStudIdGender()
  {
    return studIdGender;
  }
  public void setStudIdGender(String studIdGender)
  {
    this.studIdGender = studIdGender;
  }
  public String getStudIdEthnicity()
  {
    return studIdEthnicity;
  }
  public void setStudIdEthnicity(String studIdEthnicity)
  {
    this.studIdEthnicity = studIdEthnicity;
  }
  public String getStudIdLanguage()
  {
    return studIdLanguage;
  }
  public void setStudIdLanguage(String studIdLanguage)
  {
    this.studIdLanguage = studIdLanguage;
  }
  public String getStudIdGrade()
  {
    return studIdGrade;
  }
  public void setStudIdGrade(String studIdGrade)
  {
    this.studIdGrade = studIdGrade;
  }
  public String getStudId()
  {
    return studId;
  }
  public void setStudId(String studId)
  {
    this.studId = studId;
  }
  public String getStudIdDisability()
  {
    return studIdDisability;
  }
  public void setStudIdDisability(String studIdDisability)
  {
    this.studIdDisability = studIdDisability;
  }
  public String getStudIdMedicaidNum()
  {
    return studIdMedicaidNum;
  }
  public void setStudIdMedicaidNum(String studIdMedicaidNum)
  {
    this.studIdMedicaidNum = studIdMedicaidNum;
  }
  public String getStudIdResDist()
  {
    return studIdResDist;
  }
  public void setStudIdResDist(String studIdResDist)
  {
    this.studIdResDist = studIdResDist;
  }
  public String getStudIdResSchool()
  {
    return studIdResSchool;
  }
  public void setStudIdResSchool(String studIdResSchool)
  {
    this.studIdResSchool = studIdResSchool;
  }
  public String getStudIdServDist()
  {
    return studIdServDist;
  }
  public void setStudIdServDist(String studIdServDist)
  {
    this.studIdServDist = studIdServDist;
  }
  public String getStudIdServSchool()
  {
    return studIdServSchool;
  }
  public void setStudIdServSchool(String studIdServSchool)
  {
    this.studIdServSchool = studIdServSchool;
  }
  // Returns the mutable Date itself, like the other date getters, or null if none was set.
  public Date getStudIdDOB()
  {
    return studIdDOB;
  }
  public void setStudIdDOB(Date studIdDOB)
  {
    this.studIdDOB = studIdDOB;
  }
  public Date getStudIdGradDate()
  {
    return studIdGradDate;
  }
  public void setStudIdGradDate(Date studIdGradDate)
  {
    this.studIdGradDate = studIdGradDate;
  }
  // Returns the zero char if no placement has been set.
  public char getStudPlacement()
  {
    return studPlacement;
  }
  public void setStudPlacement(char studPlacement)
  {
    this.studPlacement = studPlacement;
  }
  // A plain pass-through: null and empty strings are stored exactly as given.
  public String getP1Name()
  {
    return p1Name;
  }
  public void setP1Name(String p1Name)
  {
    this.p1Name = p1Name;
  }
  public String getP1Address()
  {
    return p1Address;
  }
  public void setP1Address(String p1Address)
  {
    this.p1Address = p1Address;
  }
  public String getP1Phone()
  {
    return p1Phone;
  }
  public void setP1Phone(String p1Phone)
  {
    this.p1Phone = p1Phone;
  }
  public String getP1LangMode()
  {
    return p1LangMode;
  }
  public void setP1LangMode(String p1LangMode)
  {
    this.p1LangMode = p1LangMode;
  }
  public boolean isP1EducationalSurrogateParent()
  {
    return p1EducationalSurrogateParent;
  }
  public void setP1EducationalSurrogateParent(boolean p1EducationalSurrogateParent)
  {
    this.p1EducationalSurrogateParent = p1EducationalSurrogateParent;
  }
  public String getP2Name()
  {
    return p2Name;
  }
  public void setP2Name(String p2Name)
  {
    this.p2Name = p2Name;
  }
  public String getP2Address()
  {
    return p2Address;
  }
  public void setP2Address(String p2Address)
  {
    this.p2Address = p2Address;
  }
  public String getP2Phone()
  {
    return p2Phone;
  }
  public void setP2Phone(String p2Phone)
  {
    this.p2Phone = p2Phone;
  }
  public String getP2LangMode()
  {
    return p2LangMode;
  }
  public void setP2LangMode(String p2LangMode)
  {
    this.p2LangMode = p2LangMode;
  }
  public boolean isP2EducationalSurrogateParent()
  {
    return p2EducationalSurrogateParent;
  }
  public void setP2EducationalSurrogateParent(boolean p2EducationalSurrogateParent)
  {
    this.p2EducationalSurrogateParent = p2EducationalSurrogateParent;
  }
  public boolean isP1ER()
  {
    return p1ER;
  }
  public void setP1ER(boolean p1ER)
  {
    this.p1ER = p1ER;
  }
  public boolean isP1IEP()
  {
    return p1IEP;
  }
  // The parameter name differs from the field only in case, so the assignment reaches the field
  // without this.
  public void setP1IEP(boolean p1iep)
  {
    p1IEP = p1iep;
  }
  public boolean isP2ER()
  {
    return p2ER;
  }
  public void setP2ER(boolean p2ER)
  {
    this.p2ER = p2ER;
  }
  public boolean isP2IEP()
  {
    return p2IEP;
  }
  // Uses the same case-differing parameter as setP1IEP, so no this. is needed.
  public void setP2IEP(boolean p2iep)
  {
    p2IEP = p2iep;
  }
  public boolean isStudentER()
  {
    return studentER;
  }
  public void setStudentER(boolean studentER)
  {
    this.studentER = studentER;
  }
  public boolean isStudentIEP()
  {
    return studentIEP;
  }
  public void setStudentIEP(boolean studentIEP)
  {
    this.studentIEP = studentIEP;
  }
  public boolean isGenEdTeaER()
  {
    return genEdTeaER;
  }
  public void setGenEdTeaER(boolean genEdTeaER)
  {
    this.genEdTeaER = genEdTeaER;
  }
  public boolean isGenEdTeaIEP()
  {
    return genEdTeaIEP;
  }
  public void setGenEdTeaIEP(boolean genEdTeaIEP)
  {
    this.genEdTeaIEP = genEdTeaIEP;
  }
  public boolean isSpedER()
  {
    return spedER;
  }
  public void setSpedER(boolean spedER)
  {
    this.spedER = spedER;
  }
  public boolean isSpedIEP()
  {
    return spedIEP;
  }
  public void setSpedIEP(boolean spedIEP)
  {
    this.spedIEP = spedIEP;
  }
  public boolean isPsychER()
  {
    return psychER;
  }
  public void setPsychER(boolean psychER)
  {
    this.psychER = psychER;
  }
  public boolean isPsychIEP()
  {
    return psychIEP;
  }
  public void setPsychIEP(boolean psychIEP)
  {
    this.psychIEP = psychIEP;
  }
  public boolean isSocWorkER()
  {
    return socWorkER;
  }
  public void setSocWorkER(boolean socWorkER)
  {
    this.socWorkER = socWorkER;
  }
  public boolean isSocWorkIEP()
  {
    return socWorkIEP;
  }
  public void setSocWorkIEP(boolean socWorkIEP)
  {
    this.socWorkIEP = socWorkIEP;
  }
  public boolean isSpeechER()
  {
    return speechER;
  }
  public void setSpeechER(boolean speechER)
  {
    this.speechER = speechER;
  }
  public boolean isSpeechIEP()
  {
    return speechIEP;
  }
  public void setSpeechIEP(boolean speechIEP)
  {
    this.speechIEP = speechIEP;
  }
  public boolean isBilingualER()
  {
    return bilingualER;
  }
  public void setBilingualER(boolean bilingualER)
  {
    this.bilingualER = bilingualER;
  }
  public boolean isBilingualIEP()
  {
    return bilingualIEP;
  }
  public void setBilingualIEP(boolean bilingualIEP)
  {
    this.bilingualIEP = bilingualIEP;
  }
  public boolean isInterpreterER()
  {
    return interpreterER;
  }
  public void setInterpreterER(boolean interpreterER)
  {
    this.interpreterER = interpreterER;
  }
  public boolean isInterpreterIEP()
  {
    return interpreterIEP;
  }
  public void setInterpreterIEP(boolean interpreterIEP)
  {
    this.interpreterIEP = interpreterIEP;
  }
  public boolean isOther1ER()
  {
    return other1ER;
  }
  public void setOther1ER(boolean other1ER)
  {
    this.other1ER = other1ER;
  }
  public boolean isOther1IEP()
  {
    return other1IEP;
  }
  // Same case-differing parameter pattern as setP1IEP.
  public void setOther1IEP(boolean other1iep)
  {
    other1IEP = other1iep;
  }
  public boolean isOther2ER()
  {
    return other2ER;
  }
  public void setOther2ER(boolean other2ER)
  {
    this.other2ER = other2ER;
  }
  public boolean isOther2IEP()
  {
    return other2IEP;
  }
  // Same case-differing parameter pattern as setP1IEP.
  public void setOther2IEP(boolean other2iep)
  {
    other2IEP = other2iep;
  }
  public boolean isOther3ER()
  {
    return other3ER;
  }
  public void setOther3ER(boolean other3ER)
  {
    this.other3ER = other3ER;
  }
  public boolean isOther3IEP()
  {
    return other3IEP;
  }
  // Same case-differing parameter pattern as setP1IEP.
  public void setOther3IEP(boolean other3iep)
  {
    other3IEP = other3iep;
  }
  // Returns the whole contact text as stored. Nothing checks it against the 9999-character column
  // before it is persisted.
  public String getParentContacts()
  {
    return parentContacts;
  }
  public void setParentContacts(String parentContacts)
  {
    this.parentContacts = parentContacts;
  }
  // Returns null when no date has been set.
  public Date getExplanationOfSafeguards()
  {
    return explanationOfSafeguards;
  }
  public void setExplanationOfSafeguards(Date explanationOfSafeguards)
  {
    this.explanationOfSafeguards = explanationOfSafeguards;
  }
  // Returns the zero char when no code has been set.
  public char getTransferOfRights()
  {
    return transferOfRights;
  }
  public void setTransferOfRights(char transferOfRights)
  {
    this.transferOfRights = transferOfRights;
  }
  public boolean isCopyOfEval()
  {
    return copyOfEval;
  }
  public void setCopyOfEval(boolean copyOfEval)
  {
    this.copyOfEval = copyOfEval;
  }
  public boolean isCopyOfIEP()
  {
    return copyOfIEP;
  }
  public void setCopyOfIEP(boolean copyOfIEP)
  {
    this.copyOfIEP = copyOfIEP;
  }
  public boolean isCopyOfBehavPolicy()
  {
    return copyOfBehavPolicy;
  }
  public void setCopyOfBehavPolicy(boolean copyOfBehavPolicy)
  {
    this.copyOfBehavPolicy = copyOfBehavPolicy;
  }
  public boolean isCopyOfBehavProcedures()
  {
    return copyOfBehavProcedures;
  }
  public void setCopyOfBehavProcedures(boolean copyOfBehavProcedures)
  {
    this.copyOfBehavProcedures = copyOfBehavProcedures;
  }
  // Named with is plus the lowercase field name, so JavaBeans introspection yields the property
  // name lEARepER, which matches the field.
  public boolean islEARepER()
  {
    return lEARepER;
  }
  public void setlEARepER(boolean lEARepER)
  {
    this.lEARepER = lEARepER;
  }
  public boolean islEARepIEP()
  {
    return lEARepIEP;
  }
  public void setlEARepIEP(boolean lEARepIEP)
  {
    this.lEARepIEP = lEARepIEP;
  }
  // The interpreter code for the first person record; it is the zero char when unset.
  public char getP1Interpreter()
  {
    return p1Interpreter;
  }
  public void setP1Interpreter(char p1Interpreter)
  {
    this.p1Interpreter = p1Interpreter;
  }
  public char getP2Interpreter()
  {
    return p2Interpreter;
  }
  public void setP2Interpreter(char p2Interpreter)
  {
    this.p2Interpreter = p2Interpreter;
  }
  // Once loaded from the database, the value fits the 200-character column.
  public String getPartParent1()
  {
    return partParent1;
  }
  public void setPartParent1(String partParent1)
  {
    this.partParent1 = partParent1;
  }
  public String getPartParent2()
  {
    return partParent2;
  }
  public void setPartParent2(String partParent2)
  {
    this.partParent2 = partParent2;
  }
  public String getPartStudent()
  {
    return partStudent;
  }
  public void setPartStudent(String partStudent)
  {
    this.partStudent = partStudent;
  }
  public String getPartLEARep()
  {
    return partLEARep;
  }
  public void setPartLEARep(String partLEARep)
  {
    this.partLEARep = partLEARep;
  }
  public String getPartSpedTea()
  {
    return partSpedTea;
  }
  public void setPartSpedTea(String partSpedTea)
  {
    this.partSpedTea = partSpedTea;
  }
  public String getPartPsychologist()
  {
    return partPsychologist;
  }
  public void setPartPsychologist(String partPsychologist)
  {
    this.partPsychologist = partPsychologist;
  }
  public String getPartSocialWorker()
  {
    return partSocialWorker;
  }
  public void setPartSocialWorker(String partSocialWorker)
  {
    this.partSocialWorker = partSocialWorker;
  }
  public String getPartLangPathologist()
  {
    return partLangPathologist;
  }
  public void setPartLangPathologist(String partLangPathologist)
  {
    this.partLangPathologist = partLangPathologist;
  }
  public String getPartBilingualSpec()
  {
    return partBilingualSpec;
  }
  public void setPartBilingualSpec(String partBilingualSpec)
  {
    this.partBilingualSpec = partBilingualSpec;
  }
  public String getPartOther1()
  {
    return partOther1;
  }
  public void setPartOther1(String partOther1)
  {
    this.partOther1 = partOther1;
  }
  public String getPartOther2()
  {
    return partOther2;
  }
  public void setPartOther2(String partOther2)
  {
    this.partOther2 = partOther2;
  }
  public String getPartOther3()
  {
    return partOther3;
  }
  public void setPartOther3(String partOther3)
  {
    this.partOther3 = partOther3;
  }
  // The general education participant accessors sit apart from the others but work the same way.
  public String getPartGeneralEd()
  {
    return partGeneralEd;
  }
  public void setPartGeneralEd(String partGeneralEd)
  {
    this.partGeneralEd = partGeneralEd;
  }
  public String getPartInterpreter()
  {
    return partInterpreter;
  }
  public void setPartInterpreter(String partInterpreter)
  {
    this.partInterpreter = partInterpreter;
  }
  // Returns the zero char until a mode has been set.
  public char getStudModeComm()
  {
    return studModeComm;
  }
  public void setStudModeComm(char studModeComm)
  {
    this.studModeComm = studModeComm;
  }
  // A plain pass-through, independent of the disability value.
  public String getSpecificEligibility()
  {
    return specificEligibility;
  }
  public void setSpecificEligibility(String specificEligibility)
  {
    this.specificEligibility = specificEligibility;
  }
  // Returns the day-only date as stored, or null until one is set.
  public Date getMostRecentAnnualReview()
  {
    return mostRecentAnnualReview;
  }
  public void setMostRecentAnnualReview(Date mostRecentAnnualReview)
  {
    this.mostRecentAnnualReview = mostRecentAnnualReview;
  }
  // Satisfies the BaseInfoSection name accessor by returning the plain field, so the result is
  // whatever setStudentName last stored, or null.
  @Override
  public String getStudentName()
  {
    return studentName;
  }
  // Stores the name exactly as given, with no trimming and no null check.
  @Override
  public void setStudentName(String studentName)
  {
    this.studentName = studentName;
  }
  // Always null for this section, so any caller that reaches it through BaseInfoSection must
  // handle null or get a date from another section.
  @Override
  public Date getDocumentDate()
  {
    // this section keeps no document date of its own
    return null;
  }
  // The argument is dropped, so a call here followed by getDocumentDate still gives null.
  @Override
  public void setDocumentDate(Date documentDate)
  {
    // ignored: this section keeps no document date of its own
  }
  // A fixed title, the same for every instance and independent of any stored field.
  @Override
  public String getSectionTitle()
  {
    return "General";
  }
  
  
}
