package com.prinetra.dbmanager3.dao;

import java.util.List;
import java.util.Optional;

/**
 * Basic persistence operations on one entity type.
 *
 * @param <T> the entity type
 */
public interface BaseDao<T> {

    /**
     * Empty when no row has the id.
     */
    Optional<T> get(Long id);

    List<T> getAll();

    void save(T item);

    void update(T item);

    /**
     * Takes any persistent object, as raw query results are deleted one by one.
     */
    void delete(Object item);

    /**
     * Loads a lazy proxy or collection while the session is open; for an entity, its own lazy
     * associations and collections too.
     */
    void initialize(Object proxy);
}
