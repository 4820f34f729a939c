/*
 * Puts each CRUD call on the DAO inside a Spring transaction: reads are read-only, and writes are
 * read-write. The dao field must be set with setDao before any call. Writes return false for a
 * null item without calling the DAO, and true once the DAO call returns.
 */
package com.prinetra.dbmanager3.service;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import org.springframework.transaction.annotation.Transactional;

/**
 * Transactional CRUD on the DAO set on the service.
 *
 * @param <T> the entity type
 * @param <D> the DAO type
 */
public class BaseCrudService<T, D extends BaseDao<T>> implements CrudService<T, D> {

    /**
     * Null until setDao is called; any method used before then fails with a NullPointerException.
     */
    protected D dao;

    public D getDao() {
        return dao;
    }

    public void setDao(D dao) {
        this.dao = dao;
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<T> getItem(Long id) {
        return dao.get(id);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<T> getAndPrepare(Long id) {
        // This is a self-call, so it runs inside this method's read-only transaction, and the
        // session stays open for the initialize call that follows.
        Optional<T> item = getItem(id);
        // The DAO loads lazy state only when the item exists; an empty Optional is returned as it
        // is.
        item.ifPresent(dao::initialize);
        return item;
    }

    @Override
    @Transactional
    public boolean save(T item) {
        // A null item is rejected without calling the DAO; an exception thrown by the DAO is not
        // caught here, so it reaches the caller.
        if (item == null) {
            return false;
        }
        dao.save(item);
        return true;
    }

    @Override
    @Transactional
    public boolean update(T item) {
        if (item == null) {
            return false;
        }
        dao.update(item);
        return true;
    }

    @Override
    @Transactional
    public boolean delete(T item) {
        if (item == null) {
            return false;
        }
        dao.delete(item);
        return true;
    }
}
