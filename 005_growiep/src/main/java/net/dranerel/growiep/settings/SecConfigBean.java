/*
 * Lets an administrator view and change three security settings on a view-scoped page: the login
 * ban limit, the ban maximum, and the password-requirements value. Each getter loads its field
 * from the setting service on first use and keeps it for the life of the view. The setters take
 * edited values, and the two integer setters accept only positive numbers. updateSettings then
 * writes all three fields back under their keys, but only when a current administrator exists.
 * Success or failure is reported through faces messages.
 */
package net.dranerel.growiep.settings;

import com.prinetra.miscutils2.StringUtils;

import java.io.Serializable;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * SecConfigBean - backing bean for managing 'security configuration' settings
 */
@Component
@Scope(value = "view")
public class SecConfigBean extends GrowBean implements Serializable {
    public static final Logger logger = Logger.getLogger(SecConfigBean.class.getSimpleName());

    /**
     * -9999 marks "not loaded yet" for getBanLimit. setBanLimit rejects non-positive values, so
     * the form cannot set this marker.
     */
    private int banLimit = -9999;
    private int maxTime = -9999;
    /**
     * null marks "not loaded yet" for getStrongPassword. Setting it to null makes the next getter
     * call reload it.
     */
    private String strongPassword;

    /**
     * Set through setSettingService. Every getter and updateSettings dereferences it, so it must
     * be set before any of them run.
     */
    private SettingService settingService;

    /**
     * Updates system security settings.
     *
     * @return to retain current view
     */
    public String updateSettings() {
        // The lambda runs only when getCurrentAdministrator yields a value. An empty result
        // becomes FALSE, so nothing is written.
        boolean r = getCurrentAdministrator().map(u -> {
            try {
                // These literal keys equal SettingKeys' security constants and must stay equal to
                // them. An exception from any update skips the updates after it.
                settingService.update("net.dranerel.growiep.security.ban.limit", String.valueOf(banLimit));
                settingService.update("net.dranerel.growiep.security.ban.max", String.valueOf(maxTime));
                settingService.update("net.dranerel.growiep.security.pass.reqs", strongPassword);
                addFacesInfo("admin.configsec.updated");
                deferredLog("Updated security settings.");
                return true;
            } catch (Exception e) {
                // On a failed update this warning carries the exception text. The check below then
                // adds the plain warning as well, so the user sees two messages.
                addFacesWarn("admin.configsec.failed", e.getLocalizedMessage());
                logger.warn(e.getMessage(), e);
                return false;
            }
        }).orElse(Boolean.FALSE);
        if (!r) {
            addFacesWarn("admin.configsec.failed");
        }
        // Returning null keeps JSF on the current view.
        return null;
    }

    public int getBanLimit() {
        if (banLimit == -9999) {
            // The stored value is used only when it is non-null and numeric. Otherwise the result
            // is 5; for example, "12" gives 12 and "abc" gives 5.
            banLimit = settingService.getByKey(SettingKeys.SETTING_SECURITY_BAN_LOGIN_LIMIT).filter(s -> (s.getValue() != null)
                    && (StringUtils.isNumeric(s.getValue())))
                    .map(s -> Integer.parseInt(s.getValue())).orElse(Integer.valueOf(5));
        }
        return banLimit;
    }

    public void setBanLimit(int banLimit) {
        // Zero or negative input, such as -3, is ignored and the previous value is kept.
        if (banLimit > 0) {
            this.banLimit = banLimit;
        }
    }

    public int getMaxTime() {
        if (maxTime == -9999) {
            // Same rule as getBanLimit, with a default of 30 when the value is missing, null or
            // not numeric.
            maxTime = settingService.getByKey(SettingKeys.SETTING_SECURITY_BAN_MAX).filter(s -> (s.getValue() != null)
                    && (StringUtils.isNumeric(s.getValue())))
                    .map(s -> Integer.parseInt(s.getValue())).orElse(Integer.valueOf(30));
        }
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        if (maxTime > 0) {
            this.maxTime = maxTime;
        }
    }

    public String getStrongPassword() {
        if (strongPassword == null) {
            // A missing setting or a null value falls back to "1". The raw stored value is used,
            // not getValueDecrypted.
            strongPassword = settingService.getByKey(SettingKeys.SETTING_SECURITY_PASSWORD_REQUIREMENTS).filter(s -> s.getValue() != null).map(Setting::getValue).orElse("1");
        }
        return strongPassword;
    }

    public void setStrongPassword(String strongPassword) {
        this.strongPassword = strongPassword;
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }
}
