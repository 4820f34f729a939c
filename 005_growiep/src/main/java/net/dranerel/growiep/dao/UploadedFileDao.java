/*
 * Data access for uploaded files: metadata lists by student or by document, a full-data list by
 * document, and one full file with its data.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.documents.uploads.UploadedFile;

public interface UploadedFileDao extends BaseDao<UploadedFile> {

    List<UploadedFile> getAllMetaDataByStudent(long studentId);
    List<UploadedFile> getAllMetaDataByDocument(long docId);
    List<UploadedFile> getAllDataByDocument(long docId);
    Optional<UploadedFile> getFullFile(long uploadId);
}
