package com.prinetra.dbmanager3.service;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

/**
 * Create, read, update and delete of one entity type through its DAO.
 *
 * @param <T> the entity type
 * @param <D> the DAO type
 */
public interface CrudService<T, D extends BaseDao<T>> {

    /**
     * With GenericDaoOrm, a null id gives empty as well.
     */
    Optional<T> getItem(Long id);

    /**
     * The item as getItem gives it, with its lazy state loaded for use outside the transaction.
     */
    Optional<T> getAndPrepare(Long id);

    /**
     * In BaseCrudService this is false only for a null item.
     */
    boolean save(T item);

    boolean update(T item);

    boolean delete(T item);
}
