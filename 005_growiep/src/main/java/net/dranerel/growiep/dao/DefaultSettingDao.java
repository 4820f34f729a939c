/*
 * Hibernate implementation of SettingDao, looking up a setting by its key.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.Optional;

import net.dranerel.growiep.settings.Setting;

public class DefaultSettingDao extends GenericDaoOrm<Setting> implements SettingDao {

    public DefaultSettingDao(Class<Setting> type) {
        super(type);
    }

    @Override
    public Optional<Setting> getByKey(String key) {
        // The first matching row is returned with no ordering; empty when the key is absent.
        return getSessionFactory().getCurrentSession()
                .createQuery("from net.dranerel.growiep.settings.Setting s where key = :thekey ")
                .setString("thekey", key)
                .list()
                .stream()
                .findFirst();
    }
}
