/*
 * Reads site settings through a SettingService and caches four of them: the district flag, logo
 * path, logo style and maximum upload size. Each of these loads on the first call to its getter,
 * has its own flag, and stays cached until invalidateCache clears the flags. The organization name
 * and address getters go to the service on every call. setSettingService must run before any
 * getter, because every getter dereferences settingService.
 */
package net.dranerel.growiep;

import com.prinetra.miscutils2.StringUtils;

import java.io.Serializable;

import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Codify whom we are, where we came from, and where we're going.
 */
@Component
@Scope("singleton")
public class WhoAmI implements Serializable {

    public static final Logger logger = Logger.getLogger(WhoAmI.class.getSimpleName());
    
    /**
     * 10485760 is 10 * 1024 * 1024, so the default is 10 megabytes in bytes, on the same scale the
     * parsed setting is converted to.
     */
    private final long DEFAULT_MAX_UPLOAD = 10485760L;
    
    /**
     * Each cached flag records whether its value was loaded since the last invalidateCache;
     * district88 is the cached value for isDistrict88, and cachedWho is its flag.
     */
    boolean cachedWho = false;
    boolean cachedLogo = false;
    boolean cachedLogoStyle = false;
    boolean district88 = false;
    boolean cachedMaxUploadSize = false;
    
    private SettingService settingService;
    
    private String logoUrl;
    private String logoStyle;
    private long maxUploadSize = DEFAULT_MAX_UPLOAD;
            
    /**
     * Only the flags are reset; the old values stay in the fields until each getter's next call
     * reloads them.
     */
    public void invalidateCache() {
        cachedWho = false;
        cachedLogo = false;
        cachedLogoStyle = false;
        cachedMaxUploadSize = false;
    }

    public boolean isDistrict88() {
        // The flag is read outside the lock, so the lock only makes concurrent reloads run one
        // after another; each writes the same setting value.
        if (!cachedWho) {
            synchronized (this) {
                // True only when the setting exists, is not blank and, trimmed, equals "1"
                // ignoring case: " 1 " gives true, "yes" or a missing key gives false.
                district88 = settingService
                        .getByKey("net.dranerel.growiep.am.i.at.home")
                        .filter(s -> !StringUtils.isNullOrBlank(s.getValue()))
                        .map(s -> s.getValue().trim().equalsIgnoreCase("1"))
                        .orElse(Boolean.FALSE);
                cachedWho = true;
            }
        }
        return district88;
    }

    public String getLogoUrl() {
        if (!cachedLogo) {
            synchronized (this) {
                // A missing or blank setting caches null; otherwise the trimmed path is cached.
                logoUrl = settingService
                        .getByKey("net.dranerel.growiep.logo.path")
                        .filter(s -> !StringUtils.isNullOrBlank(s.getValue()))
                        .map(s -> s.getValue().trim())
                        .orElse(null);
                cachedLogo = true;
            }
        }
        return logoUrl;
    }

    public String getLogoStyle() {
        if (!cachedLogoStyle) {
            synchronized (this) {
                logoStyle = settingService
                        .getByKey("net.dranerel.growiep.logo.ajax.style")
                        .filter(s -> !StringUtils.isNullOrBlank(s.getValue()))
                        .map(s -> s.getValue().trim())
                        .orElse(null);
                cachedLogoStyle = true;
            }
        }
        return logoStyle;
    }

    public long getMaxUploadSize() {
        if (!cachedMaxUploadSize) {
            synchronized (this) {
                // The setting is in megabytes: "25" gives 25 * 1024 * 1024 = 26214400 bytes, "ten"
                // logs a warning and falls back to 10485760, and a missing or blank key also gives
                // 10485760.
                maxUploadSize = settingService
                        .getByKey("net.dranerel.growiep.upload.max")
                        .filter(s -> !StringUtils.isNullOrBlank(s.getValue()))
                        .map(s -> {
                            // The setting is in megabytes
                            try {
                                return (Long.parseLong(s.getValue().trim()) * 1024L * 1024L);
                            } catch (NumberFormatException nfe) {
                                logger.warn("Unable to parse max upload size: " + s.getValue());
                                return DEFAULT_MAX_UPLOAD;
                            }
                        })
                        .orElse(DEFAULT_MAX_UPLOAD);
                cachedMaxUploadSize = true;
            }
        }
        return maxUploadSize;
    }

    public String getOrganizationName() {
        // Not cached; each call reads the setting again, as do both address getters.
        return settingService.getByKeyOrNull("net.dranerel.growiep.general.districtname");
    }

    public String getOrganizationAddress1() {
        return settingService.getByKeyOrNull("net.dranerel.growiep.general.address.line1");
    }

    public String getOrganizationAddress2() {
        return settingService.getByKeyOrNull("net.dranerel.growiep.general.address.line2");
    }

    //<editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }
    //</editor-fold>
    
}
