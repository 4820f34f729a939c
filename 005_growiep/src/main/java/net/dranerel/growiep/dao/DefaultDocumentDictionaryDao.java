/*
 * Hibernate implementation of DocumentDictionaryDao, finding dictionary items by document type.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.Optional;

import net.dranerel.growiep.documents.DocumentDictionaryItem;

public class DefaultDocumentDictionaryDao extends GenericDaoOrm<DocumentDictionaryItem>
        implements DocumentDictionaryDao {
    
    public DefaultDocumentDictionaryDao(Class<DocumentDictionaryItem> type) {
        super(type);
    }
    
    @Override
    public Optional<DocumentDictionaryItem> getDocumentByType(int dtype) {
        // The entity name is the fully qualified class name of the managed type; the first
        // matching row wins, with no ordering, and an empty Optional comes back when nothing
        // matches.
        return getSessionFactory()
                .getCurrentSession()
                .createQuery("from " + this.type.getName() + " where docType = :doctype")
                .setInteger("doctype", dtype)
                .list()
                .stream()
                .findFirst();
    }
}
