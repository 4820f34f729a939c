/*
 * Data access for document help, found by document type.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import net.dranerel.growiep.documents.DocumentHelp;

public interface DocumentHelpDao extends BaseDao<DocumentHelp> {
    
    Optional<DocumentHelp> getHelp(int documentType);

}
