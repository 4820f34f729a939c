/*
 * JPA mapped superclass for every document section. Each concrete section gets a generated id,
 * free-text page notes, a progress status, an optimistic-lock version and the id of the document
 * it belongs to. Subclasses must supply a title and may override the description. The STATUS_
 * codes feed getStatusString and the counts made in SectionPrintWrapper.
 */
package net.dranerel.growiep.documents;

import com.prinetra.dbmanager3.DomainObject;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * All document bits and pieces extend this abstract class
 */
@MappedSuperclass
public abstract class Section implements DomainObject {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id", updatable = false, nullable = false)
    private Long id;

    /**
     * The answer codes are static char constants and the code gives them no further meaning.
     */
    @Transient
    public static final char YES = 'Y';
    @Transient
    public static final char YES1 = 'Z';
    @Transient
    public static final char OPTION_A = 'A';
    @Transient
    public static final char OPTION_B = 'B';
    @Transient
    public static final char OPTION_C = 'C';
    @Transient
    public static final char OPTION_D = 'D';

    @Transient
    public static final char NO = 'N';
    @Transient
    public static final char NA = 'X';

    @Transient
    public static final int STATUS_NOT_USED = 0;
    @Transient
    public static final int STATUS_IN_PROGRESS = 1;
    @Transient
    public static final int STATUS_COMPLETE = 2;
    @Transient
    public static final int STATUS_UNDEFINED = 3;

    @Column(columnDefinition = "TEXT")
    private String pageNotes;
    /**
     * A new section starts as in progress, not as not used.
     */
    @Column
    private int status = STATUS_IN_PROGRESS;
    /**
     * JPA increments this on each update and rejects a write made from a stale copy.
     */
    @Version
    @Column(name = "versionlock")
    private long version; //Row based optimistic locking
    /**
     * Because of the unique constraint, each concrete section table can hold at most one row per
     * document, so a document has at most one section of each entity type.
     */
    @Column(unique = true, nullable = false)
    private long documentId;

    @Transient
    public abstract String getSectionTitle();
    @Transient
    public  String getSectionDescription(){
        return "";
    }

    public String getStatusString() {

        // STATUS_UNDEFINED (3), like any other value not listed here, falls through to "n/a".
        switch (getStatus()) {

            case STATUS_NOT_USED:
                return "Not Included";
            case STATUS_IN_PROGRESS:
                return "In Progress";
            case STATUS_COMPLETE:
                return "Complete";
            default:
                return "n/a";
        }

    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPageNotes() {
        return pageNotes;
    }

    public void setPageNotes(String pageNotes) {
        this.pageNotes = pageNotes;
    }

    public long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
