/*
 * Hibernate implementation of DocumentHelpDao, looking up help content by document type.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.Optional;

import net.dranerel.growiep.documents.DocumentHelp;

public class DefaultDocumentHelpDao extends GenericDaoOrm<DocumentHelp>
        implements DocumentHelpDao {

    public DefaultDocumentHelpDao(Class<DocumentHelp> type) {
        super(type);
    }

    @Override
    public Optional<DocumentHelp> getHelp(int documentType) {
        // The int type is bound with setLong; findAny returns one of the matching rows, with no
        // order implied.
        return getSessionFactory().getCurrentSession()
                .createQuery("from " + this.type.getName() + " WHERE docType = :doctype")
                .setLong("doctype", documentType)
                .list()
                .stream()
                .findAny();
    }

}
