/*
 * Hibernate implementation of ArchivedDocumentDao; generic persistence comes from GenericDaoOrm.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.List;

import net.dranerel.growiep.documents.ArchivedDocument;

public class DefaultArchivedDocumentDao extends GenericDaoOrm<ArchivedDocument>
    implements ArchivedDocumentDao {

    public DefaultArchivedDocumentDao(Class<ArchivedDocument> type) {
        super(type);
    }

    @Override
    public List<ArchivedDocument> getByOriginalDocumentId(long documentId) {
        // Returns every row whose documentId matches, highest id first, so index 0 is the newest
        // row by id; an empty list when none match.
        return getSessionFactory()
                .getCurrentSession()
                .createQuery("FROM ArchivedDocument WHERE documentId = :id order by id desc")
                .setLong("id", documentId)
                .list();
    }
    
}
