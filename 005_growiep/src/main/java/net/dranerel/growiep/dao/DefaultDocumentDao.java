/*
 * Hibernate queries for documents, run on the current session of the inherited session factory:
 * one template lookup by type and one list of a student's documents.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.documents.Document;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDocumentDao extends GenericDaoOrm<Document>
    implements DocumentDao {

    private static final Logger logger = LoggerFactory.getLogger(DefaultDocumentDao.class);
    
    public DefaultDocumentDao(Class<Document> type) {
        super(type);
    }
    

    /**
     * Get a Document Template for a corresponding document type.
     * @param documentType The document template type to retrieve.
     * @return A document.
     */
    @Override
    public Optional<Document> getDocumentTemplateByType(int documentType) {
        // Templates are rows with status -1; with several matches the first row returned is used,
        // and no ordering is given, so which one is not fixed; an empty Optional when none match.
        return getSessionFactory()
            .getCurrentSession()
            .createQuery("FROM Document WHERE docType = :doctype and status = :status")
            .setInteger("doctype", documentType)
            .setInteger("status", -1)
            .list()
                .stream()
                .findFirst();
    }
    
    @Override
    public List<Document> getAllDocumentsForStudent(long studentId) {
        try {
        // Only statuses 1 and 2, bound as active and archived, are included; the newest createDate
        // comes first.
        return getSessionFactory()
                .getCurrentSession()
                .createQuery("FROM Document WHERE studentId = :studentid and status in (:active, :archived) ORDER BY createDate desc")
                .setLong("studentid", studentId)
                .setInteger("active", 1)
                .setInteger("archived", 2)
                .list();
        } catch(Exception e) {
            // Any failure is logged and turned into null, not an empty list, so callers must check
            // for null.
            logger.warn("dao: {}", e.getMessage(), e);
            return null;
        }
    }
}
