/*
 * Data access for archived documents, adding a lookup of the archived rows tied to one document
 * id.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.List;

import net.dranerel.growiep.documents.ArchivedDocument;

public interface ArchivedDocumentDao extends BaseDao<ArchivedDocument> {

    List<ArchivedDocument> getByOriginalDocumentId(long documentId);
    
}
