/*
 * Data access for documents: a template by document type and all documents of one student.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.documents.Document;

public interface DocumentDao extends BaseDao<Document> {

    Optional<Document> getDocumentTemplateByType(int documentType);
    
    List<Document> getAllDocumentsForStudent(long studentId);
    
}
