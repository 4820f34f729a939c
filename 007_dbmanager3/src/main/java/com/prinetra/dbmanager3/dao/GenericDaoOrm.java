/*
 * Implements BaseDao on the current session of an injected SessionFactory, so setSessionFactory
 * must run before any call, and every call needs a session bound by the caller's transaction.
 * Reads, writes and deletes are passed on to that session, and initialize loads a proxy and then
 * one level of the entity's properties.
 */
package com.prinetra.dbmanager3.dao;

import java.util.List;
import java.util.Optional;

import org.hibernate.Hibernate;
import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.proxy.HibernateProxy;

/**
 * A Hibernate DAO working on the current session of its SessionFactory, inside the caller's
 * transaction.
 *
 * @param <T> the entity type
 */
public class GenericDaoOrm<T> implements BaseDao<T> {

    /**
     * The entity class passed to session get and to createCriteria.
     */
    protected Class<T> type;
    private SessionFactory sessionFactory;

    public GenericDaoOrm(Class<T> type) {
        this.type = type;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<T> get(Long id) {
        // A null id gives empty without touching the session.
        if (id == null) {
            return Optional.empty();
        }
        return Optional.ofNullable((T) sessionFactory.getCurrentSession().get(type, id));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> getAll() {
        // A criteria with no restrictions returns every row of the type.
        return sessionFactory.getCurrentSession().createCriteria(type).list();
    }

    @Override
    public void save(T item) {
        sessionFactory.getCurrentSession().save(item);
    }

    @Override
    public void update(T item) {
        sessionFactory.getCurrentSession().update(item);
    }

    @Override
    public void delete(Object item) {
        sessionFactory.getCurrentSession().delete(item);
    }

    @Override
    public void initialize(Object proxy) {
        Hibernate.initialize(proxy);
        // A proxy is unwrapped to its loaded implementation, which is possible because initialize
        // ran first.
        Object entity = proxy instanceof HibernateProxy ? ((HibernateProxy) proxy).getHibernateLazyInitializer().getImplementation() : proxy;
        // an entity's own lazy associations and collections are loaded with it
        ClassMetadata meta = entity == null ? null : sessionFactory.getClassMetadata(entity.getClass());
        // Metadata is null for non-entities such as collections, so only entities have their
        // property values loaded, and only one level deep.
        if (meta != null) {
            for (Object value : meta.getPropertyValues(entity)) {
                Hibernate.initialize(value);
            }
        }
    }
}
