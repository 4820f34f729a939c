/*
 * Persists a student demographic section as a JPA entity in table sop_demosection, mapped like the
 * other sections: the inherited id is remapped to sopdemoid, and an index covers documentId. It
 * mixes plain strings for student and parent contact data, two TEXT columns for school names, a
 * date-only graduation date, groups of boolean flags for exit reason, ethnicity and post-secondary
 * status, and a single char for contact permission. Every accessor is a bare get or set with no
 * validation, so callers decide which flags and values are consistent.
 */
package net.dranerel.growiep.documents.sop;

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
@Table(name = "sop_demosection",
indexes = {
    @Index(name = "idxSopDemoDoc", columnList = "documentId"),
})
@AttributeOverrides({
    // updatable=false keeps the key column out of UPDATE statements once the row exists.
    @AttributeOverride(name = "id", column = @Column(name = "sopdemoid", updatable = false, nullable = false))
})
public class SopDemoSection extends Section {
    
    // Static, so JPA never maps it; the value 1 stays in code only.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;  

    // Fields without a column definition use the provider's default string column, so its length
    // limit applies to the phone numbers, names, address and email here, unlike the TEXT fields
    // below.
    private String gender;

    private String studentContactPhone;

    private String stateSisNumber;

    private String parentNames;

    private String parentAddress;

    private String parentHomePhone;

    private String parentCellPhone;

    private String parentEmail;

    @Column(columnDefinition="TEXT")
    private String schoolGraduatedFrom;

    @Column(columnDefinition="TEXT")
    private String schoolDistrict;

    // Only the date part is stored, so a time of day set on this Date is not kept after a save and
    // reload.
    @Temporal(TemporalType.DATE)
    private Date graduationDate;

    // Exit-reason flags are independent booleans that start false; nothing here stops more than
    // one from being true or requires one to be set.
    private boolean exitedWithHSDiploma;

    private boolean exitedCertficate;

    private boolean exitedMaxAge;

    private boolean exitedDroppedOut;

    private boolean exitedUnknown;

    // Ethnicity flags likewise allow any combination, including ethNoneIndicated together with
    // another flag.
    private boolean ethAfricanAmerican;
    private boolean ethAmericanIndian;
    private boolean ethAsian;
    private boolean ethHispanic;
    private boolean ethWhite;
    private boolean ethNoneIndicated;

    // Post-secondary status flags, each independent and false until set.
    private boolean postSecAttendPost;
    private boolean postSecSecureEmploy;
    private boolean postSecNoResponse;

    // Primitive char, so an unset value is the char with code zero rather than null; any other
    // character's meaning is decided by callers.
    private char permissionToContact;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStudentContactPhone() {
        return studentContactPhone;
    }

    public void setStudentContactPhone(String studentContactPhone) {
        this.studentContactPhone = studentContactPhone;
    }

    public String getStateSisNumber() {
        return stateSisNumber;
    }

    public void setStateSisNumber(String stateSisNumber) {
        this.stateSisNumber = stateSisNumber;
    }

    public String getParentNames() {
        return parentNames;
    }

    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
    }

    public String getParentAddress() {
        return parentAddress;
    }

    public void setParentAddress(String parentAddress) {
        this.parentAddress = parentAddress;
    }

    public String getParentHomePhone() {
        return parentHomePhone;
    }

    public void setParentHomePhone(String parentHomePhone) {
        this.parentHomePhone = parentHomePhone;
    }

    public String getParentCellPhone() {
        return parentCellPhone;
    }

    public void setParentCellPhone(String parentCellPhone) {
        this.parentCellPhone = parentCellPhone;
    }

    public String getParentEmail() {
        return parentEmail;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public String getSchoolGraduatedFrom() {
        return schoolGraduatedFrom;
    }

    public void setSchoolGraduatedFrom(String schoolGraduatedFrom) {
        this.schoolGraduatedFrom = schoolGraduatedFrom;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    // Returns the stored Date object itself, so a caller that changes it alters this section's
    // state.
    public Date getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(Date graduationDate) {
        this.graduationDate = graduationDate;
    }

    public boolean isExitedWithHSDiploma() {
        return exitedWithHSDiploma;
    }

    public void setExitedWithHSDiploma(boolean exitedWithHSDiploma) {
        this.exitedWithHSDiploma = exitedWithHSDiploma;
    }

    // Accessor names keep the field's spelling exitedCertficate, so any binding by bean property
    // name must use that exact spelling.
    public boolean isExitedCertficate() {
        return exitedCertficate;
    }

    public void setExitedCertficate(boolean exitedCertficate) {
        this.exitedCertficate = exitedCertficate;
    }

    public boolean isExitedMaxAge() {
        return exitedMaxAge;
    }

    public void setExitedMaxAge(boolean exitedMaxAge) {
        this.exitedMaxAge = exitedMaxAge;
    }

    public boolean isExitedDroppedOut() {
        return exitedDroppedOut;
    }

    public void setExitedDroppedOut(boolean exitedDroppedOut) {
        this.exitedDroppedOut = exitedDroppedOut;
    }

    public boolean isExitedUnknown() {
        return exitedUnknown;
    }

    public void setExitedUnknown(boolean exitedUnknown) {
        this.exitedUnknown = exitedUnknown;
    }

    public boolean isEthAfricanAmerican() {
        return ethAfricanAmerican;
    }

    public void setEthAfricanAmerican(boolean ethAfricanAmerican) {
        this.ethAfricanAmerican = ethAfricanAmerican;
    }

    public boolean isEthAmericanIndian() {
        return ethAmericanIndian;
    }

    public void setEthAmericanIndian(boolean ethAmericanIndian) {
        this.ethAmericanIndian = ethAmericanIndian;
    }

    public boolean isEthAsian() {
        return ethAsian;
    }

    public void setEthAsian(boolean ethAsian) {
        this.ethAsian = ethAsian;
    }

    public boolean isEthHispanic() {
        return ethHispanic;
    }

    public void setEthHispanic(boolean ethHispanic) {
        this.ethHispanic = ethHispanic;
    }

    public boolean isEthWhite() {
        return ethWhite;
    }

    public void setEthWhite(boolean ethWhite) {
        this.ethWhite = ethWhite;
    }

    public boolean isEthNoneIndicated() {
        return ethNoneIndicated;
    }

    public void setEthNoneIndicated(boolean ethNoneIndicated) {
        this.ethNoneIndicated = ethNoneIndicated;
    }

    public boolean isPostSecAttendPost() {
        return postSecAttendPost;
    }

    public void setPostSecAttendPost(boolean postSecAttendPost) {
        this.postSecAttendPost = postSecAttendPost;
    }

    public boolean isPostSecSecureEmploy() {
        return postSecSecureEmploy;
    }

    public void setPostSecSecureEmploy(boolean postSecSecureEmploy) {
        this.postSecSecureEmploy = postSecSecureEmploy;
    }

    public boolean isPostSecNoResponse() {
        return postSecNoResponse;
    }

    public void setPostSecNoResponse(boolean postSecNoResponse) {
        this.postSecNoResponse = postSecNoResponse;
    }

    public char getPermissionToContact() {
        return permissionToContact;
    }

    public void setPermissionToContact(char permissionToContact) {
        this.permissionToContact = permissionToContact;
    }
    
    @Override
    public String getSectionTitle() {
        // Constant title, independent of the section's data.
        return "Student Demographic Profile";
    }
    
}
