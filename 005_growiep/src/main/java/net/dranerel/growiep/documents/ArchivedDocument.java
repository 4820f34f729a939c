/*
 * JPA entity in the archivedDocs table that records one archived copy of a document. It holds the
 * indexed parent document id, the archiving user's name and id, a date-only archive date and
 * free-text comments. The file bytes live in a lazily loaded one-to-one ArchivedDocumentData that
 * is cascaded for all operations. A versionlock column gives optimistic locking.
 */
package net.dranerel.growiep.documents;

import com.prinetra.dbmanager3.DomainObject;
import com.prinetra.miscutils2.StringUtils;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity
@Table(name = "archivedDocs",
        indexes = @Index(name = "idxArchDocParent", columnList = "documentId"))
public class ArchivedDocument implements DomainObject
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "archDocId", updatable = false, nullable = false)
    private Long id;

    /**
     * The persistence provider increments this on each update, so a save based on a stale copy
     * fails instead of overwriting newer data.
     */
    @Version
    @Column(name = "versionlock")
    private long version;

    /**
     * A plain id rather than an association, so the parent document is not loaded with the
     * archive. Lookups by parent use the idxArchDocParent index.
     */
    @Column(nullable = false)
    private long documentId;
    private String username;
    private long userId;

    /**
     * TemporalType.DATE keeps only the calendar date; any time of day is dropped.
     */
    @Temporal(TemporalType.DATE)
    private Date archiveDate;

    @Column(columnDefinition = "TEXT")
    private String comments;

    /**
     * Cascade ALL persists and removes the data row together with this archive. LAZY means the
     * bytes are fetched only when getArchivedDocumentData is used.
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private ArchivedDocumentData archivedDocumentData;

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    public Date getArchiveDate()
    {
        return archiveDate;
    }

    public void setArchiveDate(Date archiveDate)
    {
        this.archiveDate = archiveDate;
    }

    public String getComments()
    {
        return comments;
    }

    /**
     * Returns the comments passed through StringUtils.trimToLength with a limit of 25; the stored
     * comments are unchanged.
     */
    public String getCommentsTrimmed()
    {
        return StringUtils.trimToLength(comments, 25);
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public long getDocumentId()
    {
        return documentId;
    }

    public void setDocumentId(long documentId)
    {
        this.documentId = documentId;
    }

    public long getVersion()
    {
        return version;
    }

    public void setVersion(long version)
    {
        this.version = version;
    }

    public ArchivedDocumentData getArchivedDocumentData()
    {
        return archivedDocumentData;
    }

    public void setArchivedDocumentData(ArchivedDocumentData archivedDocumentData)
    {
        this.archivedDocumentData = archivedDocumentData;
    }

    @Override
    public void setId(Long id)
    {
        this.id = id;
    }

    @Override
    public Long getId()
    {
        return id;
    }
}
