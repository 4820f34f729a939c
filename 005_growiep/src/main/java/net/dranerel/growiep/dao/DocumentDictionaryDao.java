/*
 * Data access for document dictionary items, adding a lookup by document type.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import net.dranerel.growiep.documents.DocumentDictionaryItem;

public interface DocumentDictionaryDao extends BaseDao<DocumentDictionaryItem> {

    Optional<DocumentDictionaryItem> getDocumentByType(int documentType);
}
