/*
 * Plain domain object for one stored document. It holds who created it, which student it belongs
 * to, a numeric type code, a status code and audit dates. The type-specific content hangs off a
 * DocumentDetails, the attached files off a list of UploadedFile, and help text off DocumentHelp.
 * The TYPE_ and STATUS_ constants give the values expected in docType and status. Besides plain
 * accessors, the only logic is the template check, the truncated views of the notes and a
 * null-tolerant file count.
 */
package net.dranerel.growiep.documents;

import com.prinetra.dbmanager3.DomainObject;
import com.prinetra.miscutils2.StringUtils;

import java.util.Date;
import java.util.List;

import net.dranerel.growiep.documents.uploads.UploadedFile;

public class Document implements DomainObject {


    /**
     * Type codes for the main documents run from 1 to 18 with no gaps, and TYPE_ISP starts a
     * second group at 15.
     */
    public static final int TYPE_IEP_CONF_SUMMARY = 1;
    public static final int TYPE_FACTS_SHEET = 2;
    public static final int TYPE_NOTIFCONF = 3;
    public static final int TYPE_CONSENTREEVAL = 4;
    public static final int TYPE_NOTCONFRECOMMEND = 5;
    public static final int TYPE_CONSENTINITIAL = 6;
    public static final int TYPE_EXCUSAL = 7;
    public static final int TYPE_MAJORITY = 8;
    public static final int TYPE_AMEND = 9;
    public static final int TYPE_DELEGATION = 10;
    public static final int TYPE_DISCONTINUE = 11;
    public static final int TYPE_PROVISION = 12;
    public static final int TYPE_REQUEST = 13;
    public static final int TYPE_SOP = 14;

    public static final int TYPE_ISP = 15;
    public static final int TYPE_TIMELINE = 16;
    public static final int TYPE_FACTS2 = 17;
    public static final int TYPE_CONSENT_AGENCY = 18;

    //504 Docs...
    public static final int TYPE_504_CONSENT_FOR_EVAL = 50;
    /**
     * Each 504 code is the base 50 plus an offset, so they run from 50 to 57 and stay clear of 1
     * to 18. For example, TYPE_504_BIP is 50 + 7 = 57.
     */
    public static final int TYPE_504_NOTICE_OF_CONFERENCE = TYPE_504_CONSENT_FOR_EVAL + 1;
    public static final int TYPE_504_PARENTS_RIGHTS = TYPE_504_CONSENT_FOR_EVAL + 2;
    public static final int TYPE_504_ELIGIBILITY_CONF_SUMMARY = TYPE_504_CONSENT_FOR_EVAL + 3;
    public static final int TYPE_504_PLAN = TYPE_504_CONSENT_FOR_EVAL + 4;
    public static final int TYPE_504_CONSENT_PROVISION = TYPE_504_CONSENT_FOR_EVAL + 5;
    public static final int TYPE_504_MANIFESTATION_DETERMINATION = TYPE_504_CONSENT_FOR_EVAL + 6;
    public static final int TYPE_504_BIP = TYPE_504_CONSENT_FOR_EVAL + 7;


    /**
     * STATUS_TEMPLATE is -1 so that it can never collide with the positive lifecycle codes;
     * isTemplate tests only this value.
     */
    public static final int STATUS_TEMPLATE = -1;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ARCHIVED = 2;
    public static final int STATUS_DELETED = 3;


    private Long id;
    private long creatorId;
    private long studentId;
    private int docType;
    /**
     * Java's default of 0 matches none of the STATUS_ constants until setStatus is called.
     */
    private int status;
    private int documentVersion;
    private String creatorName;
    private String notes;
    private String userhelp;
    /**
     * Both dates start at the moment this object is constructed, while archiveDate stays null
     * until set.
     */
    private Date createDate = new Date();
    private Date updateDate = new Date();
    private Date archiveDate;
    private DocumentDetails documentDetails;
    private List<UploadedFile> files;
    private DocumentHelp help;

    public boolean isTemplate() {
        return this.status == STATUS_TEMPLATE;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(int documentVersion) {
        this.documentVersion = documentVersion;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Passes the notes with a limit of 20 to StringUtils.trimToLength; when notes is null it
     * returns null, not an empty string.
     */
    public String getShortNotes() {

        if (this.notes != null) {
            return StringUtils.trimToLength(this.notes, 20);
        }

        return null;
    }

    /**
     * Same as getShortNotes but with a limit of 10.
     */
    public String getVeryShortNotes() {

        if (this.notes != null) {
            return StringUtils.trimToLength(this.notes, 10);
        }

        return null;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getArchiveDate() {
        return archiveDate;
    }

    public void setArchiveDate(Date archiveDate) {
        this.archiveDate = archiveDate;
    }

    public DocumentDetails getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(DocumentDetails documentDetails) {
        this.documentDetails = documentDetails;
    }

    public List<UploadedFile> getFiles() {
        return files;
    }

    public void setFiles(List<UploadedFile> files) {
        this.files = files;
    }

    /**
     * A null files list counts as 0, so callers can show a count without checking for null first.
     */
    public int getNumberOfFiles() {

        if (files != null) {
            return files.size();
        }

        return 0;
    }

    public String getUserhelp() {
        return userhelp;
    }

    public void setUserhelp(String userhelp) {
        this.userhelp = userhelp;
    }

    public DocumentHelp getHelp() {
        return help;
    }

    public void setHelp(DocumentHelp help) {
        this.help = help;
    }

}
