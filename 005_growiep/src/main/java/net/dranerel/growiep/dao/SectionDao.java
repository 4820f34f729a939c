/*
 * Data access for sections of a document, by entity class and optional ordering.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.List;

import net.dranerel.growiep.documents.Section;

public interface SectionDao extends BaseDao<Section> {

    List<Section> getSections(Class clazz, long documentId, String sorting);

}
