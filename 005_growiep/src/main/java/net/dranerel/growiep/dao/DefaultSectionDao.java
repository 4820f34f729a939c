/*
 * Hibernate implementation of SectionDao, listing the sections of one document for a caller-chosen
 * entity class and ordering.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;
import com.prinetra.miscutils2.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.dranerel.growiep.documents.Section;

public class DefaultSectionDao extends GenericDaoOrm<Section>
    implements SectionDao {

    public DefaultSectionDao(Class<Section> type) {
        super(type);
    }

    @Override
    public List<Section> getSections(Class clazz, long documentId, String sorting) {
        // A null class yields an empty list without touching the session.
        if (clazz == null) {
            return Collections.emptyList();
        }
        // The entity name comes from the given class, so any mapped section class can be queried;
        // a non-blank sorting string is appended as-is after "order by" and must be valid HQL.
        return (List) getSessionFactory()
                .getCurrentSession()
                .createQuery("from " + clazz.getCanonicalName() 
                        + " s where documentId = :docid "
                        + (StringUtils.isNullOrBlank(sorting) ? "" : " order by " + sorting))
                .setLong("docid", documentId)
                .list()
                .stream()
                .collect(Collectors.toList());
    }

}
