package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.CrudService;

import java.util.Optional;

import net.dranerel.growiep.dao.SettingDao;
import net.dranerel.growiep.settings.Setting;

/**
 * Key/value settings, where some values are stored encrypted and handed back decrypted.
 */
public interface SettingService extends CrudService<Setting, SettingDao> {

    /**
     * Get settings entry for the given key
     *
     * @param key
     * @return
     */
    Optional<Setting> getByKey(final String key);

    /**
     * Get setting value using the key. If key is not found, return null instead of an optional.
     *
     * @param key
     * @return
     */
    String getByKeyOrNull(final String key);

    /**
     * Create a setting. Do not allow if a setting for the key already exists.
     * Save the setting in the db.
     * @param key
     * @param value
     * @param description
     */
    void create(final String key, final String value, final String description);

    /**
     * Update the value of the item with the specified key.
     * @param key
     * @param value
     */
    void update(final String key, final String value);

    /**
     * Create an encrypted setting.
     * @param key
     * @param value
     * @param description
     */
    void createEncrypted(final String key, final String value, final String description);
}
