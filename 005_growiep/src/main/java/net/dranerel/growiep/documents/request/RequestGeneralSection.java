package net.dranerel.growiep.documents.request;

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

/**
 * This is the only part of the request form; it holds all of the form's
 * fields.
 */
@Entity
@AttributeOverrides(@AttributeOverride(
    name="id",
    column = @Column( name = "rqid", updatable = false, nullable = false ) ) )
@Table(    
    name = "request_generalsection",
    indexes = { @Index( name = "idxRequestDoc", columnList = "documentId" ) }
)
public class RequestGeneralSection extends AbstractGeneralSection
    implements ProvidesSectionDateOfBirth,
    ProvidesSectionStateNumber,
    ProvidesSectionStudentNumber,
    ProvidesSectionParentNames
{
    /**
     * The most recent version of the general section.
     */
    @Transient
    public static final int MOST_RECENT_VERSION = 1;
    
    // Only the calendar date is stored; any time of day is dropped on save.
    @Temporal(TemporalType.DATE)
    private Date requestDate;
    
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    
    private String parentNames;
    
    private String studentNumber;
    private String stateNumber;
    
    // TEXT columns hold free-form paragraphs that may be longer than a plain string column allows.
    @Column(columnDefinition = "TEXT")
    private String reasons;
    
    // Holds 'Y' or 'N' as read by the PDF writer; any other value, including the default zero
    // char, leaves both boxes unchecked.
    private char initialEvaluation;
    // Same 'Y'/'N' rule as initialEvaluation; a new section starts with neither box checked.
    private char reevaluation;
    
    @Column(columnDefinition = "TEXT")
    private String requestorNameAndTitle;
    
    @Column(columnDefinition = "TEXT")
    private String reasonsAndRelevantFactors;
    
    // Drives the single checkbox at the foot of the printed form.
    private boolean givenCopyOfProSafe;
    
    // Contact person shown in the Pro Safe block of the form.
    private String contactName;
    private String contactTitle;
    private String contactPhone;
    
    // The person signing the document.
    private String signatureName;
    private String signatureTitle;

    /**
     * @return the birthDate
     */
    @Override
    public Date getBirthDate()
    {
        return birthDate;
    }

    /**
     * @param birthDate the birthDate to set
     */
    @Override
    public void setBirthDate(Date birthDate)
    {
        this.birthDate = birthDate;
    }

    /**
     * @return the studentNumber
     */
    @Override
    public String getStudentNumber()
    {
        return studentNumber;
    }

    /**
     * @param studentNumber the studentNumber to set
     */
    @Override
    public void setStudentNumber(String studentNumber)
    {
        this.studentNumber = studentNumber;
    }

    /**
     * @return the stateNumber
     */
    @Override
    public String getStateNumber()
    {
        return stateNumber;
    }

    /**
     * @param stateNumber the stateNumber to set
     */
    @Override
    public void setStateNumber(String stateNumber)
    {
        this.stateNumber = stateNumber;
    }

    /**
     * @return the parentNames
     */
    @Override
    public String getParentNames()
    {
        return parentNames;
    }

    /**
     * @param parentNames the parentNames to set
     */
    @Override
    public void setParentNames(String parentNames)
    {
        this.parentNames = parentNames;
    }

    /**
     * @return the contactName
     */
    public String getContactName()
    {
        return contactName;
    }

    /**
     * @param contactName the contactName to set
     */
    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    /**
     * @return the contactTitle
     */
    public String getContactTitle()
    {
        return contactTitle;
    }

    /**
     * @param contactTitle the contactTitle to set
     */
    public void setContactTitle(String contactTitle)
    {
        this.contactTitle = contactTitle;
    }

    /**
     * @return the contactPhone
     */
    public String getContactPhone()
    {
        return contactPhone;
    }

    /**
     * @param contactPhone the contactPhone to set
     */
    public void setContactPhone(String contactPhone)
    {
        this.contactPhone = contactPhone;
    }

    /**
     * @return the signatureName
     */
    public String getSignatureName()
    {
        return signatureName;
    }

    /**
     * @param signatureName the signatureName to set
     */
    public void setSignatureName(String signatureName)
    {
        this.signatureName = signatureName;
    }

    /**
     * @return the signatureTitle
     */
    public String getSignatureTitle()
    {
        return signatureTitle;
    }

    /**
     * @param signatureTitle the signatureTitle to set
     */
    public void setSignatureTitle(String signatureTitle)
    {
        this.signatureTitle = signatureTitle;
    }

    public RequestGeneralSection()
    {
        super();
    }

    /**
     * @return the requestDate
     */
    public Date getRequestDate()
    {
        return requestDate;
    }

    /**
     * @param requestDate the requestDate to set
     */
    public void setRequestDate(Date requestDate)
    {
        this.requestDate = requestDate;
    }

    /**
     * @return the reasons
     */
    public String getReasons()
    {
        return reasons;
    }

    /**
     * @param reasons the reasons to set
     */
    public void setReasons(String reasons)
    {
        this.reasons = reasons;
    }

    /**
     * @return the initialEvaluation
     */
    public char getInitialEvaluation()
    {
        return initialEvaluation;
    }

    /**
     * @param initialEvaluation the initialEvaluation to set
     */
    public void setInitialEvaluation(char initialEvaluation)
    {
        this.initialEvaluation = initialEvaluation;
    }

    /**
     * @return the reevaluation
     */
    public char getReevaluation()
    {
        return reevaluation;
    }

    /**
     * @param reevaluation the reevaluation to set
     */
    public void setReevaluation(char reevaluation)
    {
        this.reevaluation = reevaluation;
    }

    /**
     * @return the requestorNameAndTitle
     */
    public String getRequestorNameAndTitle()
    {
        return requestorNameAndTitle;
    }

    /**
     * @param requestorNameAndTitle the requestorNameAndTitle to set
     */
    public void setRequestorNameAndTitle(String requestorNameAndTitle)
    {
        this.requestorNameAndTitle = requestorNameAndTitle;
    }

    /**
     * @return the reasonsAndRelevantFactors
     */
    public String getReasonsAndRelevantFactors()
    {
        return reasonsAndRelevantFactors;
    }

    /**
     * @param reasonsAndRelevantFactors the reasonsAndRelevantFactors to set
     */
    public void setReasonsAndRelevantFactors(String reasonsAndRelevantFactors)
    {
        this.reasonsAndRelevantFactors = reasonsAndRelevantFactors;
    }

    /**
     * @return the givenCopyOfProSafe
     */
    public boolean isGivenCopyOfProSafe()
    {
        return givenCopyOfProSafe;
    }

    /**
     * @param givenCopyOfProSafe the givenCopyOfProSafe to set
     */
    public void setGivenCopyOfProSafe(boolean givenCopyOfProSafe)
    {
        this.givenCopyOfProSafe = givenCopyOfProSafe;
    }
}
