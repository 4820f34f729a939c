package com.prinetra.dbmanager3;

/**
 * A persistent object identified by a database generated id.
 */
public interface DomainObject {

    /**
     * A Long, not long, so an id that is not yet generated can be null.
     */
    Long getId();

    void setId(Long id);
}
