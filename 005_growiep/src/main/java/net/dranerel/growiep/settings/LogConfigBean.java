/*
 * Backs the log console form, which edits one setting: the maximum number of log entries. The
 * value is loaded lazily on first read, with -9999 marking "not yet loaded". updateSettings saves
 * it only when an administrator is present.
 */
package net.dranerel.growiep.settings;

import com.prinetra.miscutils2.StringUtils;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * JSF back end bean for Log console settings form
 * 
 */
@Component
@Scope("view")
public class LogConfigBean extends GrowBean {
  public static final Logger logger = Logger.getLogger(LogConfigBean.class.getSimpleName());

  private int maxEntries = -9999;
  private SettingService settingService;

  public String updateSettings() {
    // With no administrator, the Optional is empty and null is returned without any message. An
    // exception adds two warnings: "General error" with its message, then the generic failure
    // text.
    return (String) getCurrentAdministrator().map(u -> {
      try {
        settingService.update("net.dranerel.growiep.log.max", String.valueOf(maxEntries));
        addFacesInfo("admin.settings.updated");
        deferredLog("Updated Log settings.");
        return null;
      } catch (Exception e) {
        addFacesWarn("General error", e.getLocalizedMessage());
        logger.warn(e.getMessage(), e);
      }
      addFacesWarn("Failed to save settings!");
      return null;
    }).orElse(null);

  }

  public int getMaxEntries() {
    // Loads the value once. A stored value that is missing, null or rejected by isNumeric falls
    // back to 50,000, and a stored "20000" gives 20000.
    if (maxEntries == -9999) {
      maxEntries = settingService.getByKey("net.dranerel.growiep.log.max").filter(s -> {
        return s.getValue() != null && StringUtils.isNumeric(s.getValue());
      }).map(s -> {
        return Integer.parseInt(s.getValue());
      }).orElse(50_000);
    }
    return maxEntries;
  }

  public void setMaxEntries(int m) {
    // Values below -1 are ignored, so the form cannot reset the field to the -9999 sentinel. For
    // example, -5 leaves the previous value, while -1 and 0 are accepted.
    if (m >= -1) {
      this.maxEntries = m;
    }
  }

  public SettingService getSettingService() {
    return settingService;
  }

  public void setSettingService(SettingService settingService) {
    this.settingService = settingService;
  }

}
