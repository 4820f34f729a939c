/*
 * JPA entity for the general section of an excusal document, mapped to table
 * excusal_generalsection with an index on documentId and the inherited id in column exid. It
 * records the meeting date, how contact took place, two char fields, ten name-area texts, contact
 * and signature details and a long free-text field. Date of birth, state and student numbers and
 * parent names are also reachable through the four Provides interfaces; every other field has
 * plain accessors.
 */
package net.dranerel.growiep.documents.excusal;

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

@Entity
@Table( name = "excusal_generalsection", indexes = {
        @Index( name = "idxExcusalDoc", columnList = "documentId")
})
@AttributeOverrides( {
        // The id column is named exid here, must be present and is left out of update statements.
        @AttributeOverride(name = "id", column = @Column(name = "exid", updatable = false, nullable = false))
})
public class ExcusalGeneralSection extends AbstractGeneralSection implements
                ProvidesSectionDateOfBirth, ProvidesSectionStateNumber,
                ProvidesSectionStudentNumber, ProvidesSectionParentNames {

    // JPA ignores static fields, so this constant never becomes a column whatever the annotation.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    // TemporalType.DATE keeps only the calendar day; any time of day set on the Date is not kept
    // after a save and reload.
    @Temporal( TemporalType.DATE)
    private Date meetingDate;
    @Temporal( TemporalType.DATE)
    private Date birthDate;
    // All parent names share one string column, with no splitting done here.
    private String parentNames;
    private String studentNumber;
    private String stateNumber;
    // Four independent contact flags; as primitives they start false and cannot be null, and more
    // than one may be set at once.
    private boolean metInPerson;
    private boolean spokeOnThePhone;
    private boolean exchangedEmail;
    private boolean exchangedFax;
    // Primitive chars hold the zero character in a new instance until a setter runs.
    private char notDiscussed;
    private char discussed;
    // Ten separate name-area columns rather than a collection; each has its own getter and setter
    // pair, so an eleventh area would need a new field and accessors.
    private String nameArea1;
    private String nameArea2;
    private String nameArea3;
    private String nameArea4;
    private String nameArea5;
    private String nameArea6;
    private String nameArea7;
    private String nameArea8;
    private String nameArea9;
    private String nameArea10;
    // Contact name, title and phone, then the signer's name and title, each a plain string column.
    private String contactName;
    private String contactTitle;
    private String contactPhone;
    private String signatureName;
    private String signatureTitle;

    // Mapped as a TEXT column, unlike the other strings, which take the provider's default string
    // column type.
    @Column( columnDefinition = "TEXT")
    private String otherText;

    // The Date object itself is returned and stored, not a copy, so changing it through a caller
    // alters this entity's value.
    @Override
    public Date getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public String getStudentNumber() {
        return studentNumber;
    }

    @Override
    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    @Override
    public String getStateNumber() {
        return stateNumber;
    }

    @Override
    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    // Meeting date has plain accessors not tied to any of the implemented interfaces.
    public Date getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Date meetingDate) {
        this.meetingDate = meetingDate;
    }

    @Override
    public String getParentNames() {
        return parentNames;
    }

    @Override
    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    // Boolean getters use the is prefix, as JavaBeans expects for primitive booleans.
    public boolean isMetInPerson() {
        return metInPerson;
    }

    public void setMetInPerson(boolean metInPerson) {
        this.metInPerson = metInPerson;
    }

    public boolean isSpokeOnThePhone() {
        return spokeOnThePhone;
    }

    public void setSpokeOnThePhone(boolean spokeOnThePhone) {
        this.spokeOnThePhone = spokeOnThePhone;
    }

    public boolean isExchangedEmail() {
        return exchangedEmail;
    }

    public void setExchangedEmail(boolean exchangedEmail) {
        this.exchangedEmail = exchangedEmail;
    }

    public boolean isExchangedFax() {
        return exchangedFax;
    }

    public void setExchangedFax(boolean exchangedFax) {
        this.exchangedFax = exchangedFax;
    }

    // Returns the stored char as is; the value set is not checked.
    public char getNotDiscussed() {
        return notDiscussed;
    }

    public void setNotDiscussed(char notDiscussed) {
        this.notDiscussed = notDiscussed;
    }

    public char getDiscussed() {
        return discussed;
    }

    public void setDiscussed(char discussed) {
        this.discussed = discussed;
    }

    // Each nameArea accessor pair reads or writes just its own field; none touches another area.
    public String getNameArea1() {
        return nameArea1;
    }

    public void setNameArea1(String nameArea1) {
        this.nameArea1 = nameArea1;
    }

    public String getNameArea2() {
        return nameArea2;
    }

    public void setNameArea2(String nameArea2) {
        this.nameArea2 = nameArea2;
    }

    public String getNameArea3() {
        return nameArea3;
    }

    public void setNameArea3(String nameArea3) {
        this.nameArea3 = nameArea3;
    }

    public String getNameArea4() {
        return nameArea4;
    }

    public void setNameArea4(String nameArea4) {
        this.nameArea4 = nameArea4;
    }

    public String getNameArea5() {
        return nameArea5;
    }

    public void setNameArea5(String nameArea5) {
        this.nameArea5 = nameArea5;
    }

    public String getNameArea6() {
        return nameArea6;
    }

    public void setNameArea6(String nameArea6) {
        this.nameArea6 = nameArea6;
    }

    public String getNameArea7() {
        return nameArea7;
    }

    public void setNameArea7(String nameArea7) {
        this.nameArea7 = nameArea7;
    }

    public String getNameArea8() {
        return nameArea8;
    }

    public void setNameArea8(String nameArea8) {
        this.nameArea8 = nameArea8;
    }

    public String getNameArea9() {
        return nameArea9;
    }

    public void setNameArea9(String nameArea9) {
        this.nameArea9 = nameArea9;
    }

    public String getNameArea10() {
        return nameArea10;
    }

    // Last of the ten name areas; nothing in this class limits its length.
    public void setNameArea10(String nameArea10) {
        this.nameArea10 = nameArea10;
    }

}
