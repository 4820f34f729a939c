/*
 * Stores the general section of a 504 consent for provision of services as a JPA entity in table
 * 504_provision_generalsection, indexed on documentId. Every setter stores its argument unchanged
 * and every getter returns it. Parent names are also exposed through ProvidesSectionParentNames,
 * while the date of birth is reachable only through this class.
 */
package net.dranerel.growiep.documents.fivezerofour.provision;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;

/**
 * General section of a 504 consent for provision of services.
 */
@Entity
@Table(name = "504_provision_generalsection",
        indexes = {@Index(name = "idxDocumentId", columnList = "documentId")})
public class Provision504GeneralSection extends AbstractGeneralSection implements ProvidesSectionParentNames {

    @Column(length = 200)
    private String contactName;
    @Column(length = 200)
    private String contactPhone;
    @Column(length = 200)
    private String contactTitle;
    // Day-only SQL DATE; getDateOfBirth returns the stored object itself, so changes made through
    // it alter this section.
    @Temporal(TemporalType.DATE)
    private Date dateOfBirth;
    // The only field here with a 250-character length; the setter does not trim, so longer text
    // reaches the database unchanged.
    @Column(length = 250)
    private String otherText;
    // One 200-character string for all parent names, returned as stored through the
    // ProvidesSectionParentNames accessors.
    @Column(length = 200)
    private String parentNames;
    // Signer name and title are free text, not linked to the contact fields.
    @Column(length = 200)
    private String signatureName;
    @Column(length = 200)
    private String signatureTitle;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    @Override
    public String getParentNames() {
        return parentNames;
    }

    @Override
    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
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
}
