/*
 * Data access for settings, adding a lookup by key.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import net.dranerel.growiep.settings.Setting;

public interface SettingDao extends BaseDao<Setting> {

    Optional<Setting> getByKey(String key);
}
