/*
 * JPA entity in the archivedDocData table that holds an archived file's bytes as a LOB, together
 * with a random long uuid assigned when the object is built and indexed as idxUUID.
 */
package net.dranerel.growiep.documents;

import java.io.Serializable;
import java.util.Random;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "archivedDocData")
public class ArchivedDocumentData implements Serializable
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "archDocDataId", updatable = false, nullable = false)
    private Long id;

    /**
     * Filled from java.util.Random, so the value is random but not checked for uniqueness.
     */
    @Index(name = "idxUUID")
    private long uuid;

    /**
     * The column length declares room for up to 100485760 bytes.
     */
    @Column(length = 100485760)
    @Lob
    private byte [] fileContents;

    public ArchivedDocumentData()
    {
        // Sets a random uuid. The byte-array constructor calls this constructor first.
        uuid = new Random().nextLong();
    }

    /**
     * setFileContents stores the given array reference as is; it does not copy the array.
     */
    public ArchivedDocumentData(byte [] fileContents)
    {
        this();
        setFileContents(fileContents);
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public byte[] getFileContents()
    {
        return fileContents;
    }

    public void setFileContents(byte[] fileContents)
    {
        this.fileContents = fileContents;
    }

    public long getUuid()
    {
        return uuid;
    }

    public void setUuid(long uuid)
    {
        this.uuid = uuid;
    }
}
