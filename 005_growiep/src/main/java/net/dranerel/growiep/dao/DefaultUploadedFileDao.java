/*
 * Hibernate queries for uploaded files, split between metadata-only loads and loads that fetch the
 * file data in the same query.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.documents.uploads.UploadedFile;

public class DefaultUploadedFileDao extends GenericDaoOrm<UploadedFile>
    implements UploadedFileDao {

    public DefaultUploadedFileDao(Class<UploadedFile> type) {
        super(type);
    }

    @Override
    public Optional<UploadedFile> get(Long id) {
        // Only enabled files match, so a disabled file looks absent; the id is unboxed for
        // setLong, so it must not be null.
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM " + this.type.getName() + " WHERE upid = :id and enabled = :enabled")
                .setLong("id", id)
                .setBoolean("enabled", true)
                .list()
                .stream().findFirst();
    }

    @Override
    public List<UploadedFile> getAllMetaDataByStudent(long studentId) {
        // Matches association type 1 on studentId, while the document queries below use type 2 on
        // iepId; file data is not fetched here.
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM UploadedFile WHERE studentId = :studentid and enabled = :enabled and associationType = :associationtype")
                .setLong("studentid", studentId)
                .setBoolean("enabled", true)
                .setInteger("associationtype", 1)
                .list();
    }
    
    @Override
    public List<UploadedFile> getAllMetaDataByDocument(long docId) {
        // Metadata only: fileData is not join-fetched, unlike getAllDataByDocument.
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM " + this.type.getName() + " WHERE iepId = :id and enabled = :enabled and associationType = :associationtype")
                .setLong("id", docId)
                .setBoolean("enabled", true)
                .setInteger("associationtype", 2)
                .list();
    }

    @Override
    public List<UploadedFile> getAllDataByDocument(long docId) {
        // The inner join fetch loads fileData in the same query, and files with no fileData row
        // are left out by the inner join.
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM " + this.type.getName() + " as f inner join fetch f.fileData WHERE f.iepId = :id and enabled = :enabled and associationType = :associationtype")
                .setLong("id", docId)
                .setBoolean("enabled", true)
                .setInteger("associationtype", 2)
                .list();
                
    }

    @Override
    public Optional<UploadedFile> getFullFile(long uploadId) {
        // Unlike get, there is no enabled or association filter, and it matches f.id instead of
        // upid.
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM " + this.type.getName() + " as f inner join fetch f.fileData WHERE f.id = :id")
                .setLong("id", uploadId)
                .list()
                .stream().findAny();
    }

}
