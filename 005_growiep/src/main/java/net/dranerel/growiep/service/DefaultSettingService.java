/*
 * Reads and writes key/value settings through the inherited dao, encrypting values of settings
 * flagged as encrypted. Lookups trim the key. The create methods insert only when no setting
 * exists for the key, so they never overwrite a value. update changes only settings that already
 * exist.
 */
package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.BaseCrudService;
import com.prinetra.miscutils2.StringUtils;

import java.util.Optional;

import net.dranerel.growiep.dao.SettingDao;
import net.dranerel.growiep.settings.Setting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DefaultSettingService extends BaseCrudService<Setting, SettingDao> implements SettingService {
    private static final Logger logger = LoggerFactory.getLogger(DefaultSettingService.class);

    private SettingDao settingsService;

    /**
     * A null key gives empty; otherwise the key is trimmed, so " name " and "name" find the same
     * setting.
     */
    @Override
    @Transactional(readOnly = true)
    public Optional<Setting> getByKey(final String key) {
        if (key != null) {
            return dao.getByKey(key.trim());
        } else {
            return Optional.empty();
        }
    }

    @Override
    @Transactional(readOnly = true)
    public String getByKeyOrNull(final String key) {
        // Encrypted settings are returned decrypted; a null or unknown key gives null.
        return getByKey(key).filter(s -> s != null).map(s -> s.isEncrypted() ? s.getValueDecrypted() : s.getValue()).orElse(null);
    }

    @Override
    @Transactional(readOnly = false)
    public void create(final String key, final String value, final String description) {
        // Does nothing if the key is null or already present; the new setting is stored
        // unencrypted.
        if (key != null && !getByKey(key).isPresent()) {
            dao.save(new Setting(key, value, description, false));
        }
    }

    @Override
    @Transactional(readOnly = false)
    public void update(final String key, final String value) {
        // Does nothing for a null or unknown key. For an encrypted setting, a null or blank value
        // is stored as an empty string rather than encrypted.
        if (key != null) {
            getByKey(key).ifPresent(s -> {
                if (s.isEncrypted()) {
                    if (!StringUtils.isNullOrBlank(value)) {
                        s.setValue(Setting.encryptString(value));
                    } else {
                        s.setValue("");
                    }
                } else {
                    s.setValue(value);
                }
            });
        }
    }

    @Override
    @Transactional(readOnly = false)
    public void createEncrypted(final String key, final String value, final String description) {
        if (key != null && !getByKey(key).isPresent()) {
            // Same as create, except the value is stored through Setting.encryptString and the
            // setting is flagged as encrypted.
            dao.save(new Setting(key, Setting.encryptString(value), description, true));
        }
    }

    public SettingDao getSettingsService() {
        return settingsService;
    }

    public void setSettingsService(final SettingDao settingsService) {
        this.settingsService = settingsService;
    }
}
