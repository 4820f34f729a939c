package net.dranerel.growiep.documents;

import com.prinetra.dbmanager3.DomainObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * Help text shown on the help tab of every document of one type. The body is HTML edited by an
 * administrator.
 */
@Entity
@Table(name = "documentHelp", indexes = @Index(name = "idxHelpDocType", columnList = "docType"))
public class DocumentHelp implements DomainObject, Serializable
{
    /**
     * Stored in column helpId, set by the provider on insert and never updated.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "helpId", updatable = false, nullable = false)
    private Long id;

    /**
     * TEXT, so the HTML body is not held to a VARCHAR length.
     */
    @Column(columnDefinition = "TEXT")
    private String body;

    /**
     * Unique, so each document type has at most one help row.
     */
    @Column(unique = true)
    private int docType;

    /**
     * No-argument constructor needed by JPA.
     */
    public DocumentHelp()
    {
    }

    /**
     * Saving a second row with a docType that is already stored violates the unique constraint.
     */
    public DocumentHelp(int docType)
    {
        this.docType = docType;
    }

    public void setDocType(int docType)
    {
        this.docType = docType;
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    @Override
    public Long getId()
    {
        return id;
    }

    @Override
    public void setId(Long id)
    {
        this.id = id;
    }
}
