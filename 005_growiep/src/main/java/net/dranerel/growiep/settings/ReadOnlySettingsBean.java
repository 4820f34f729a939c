/*
 * Exposes the import-tabs flag to views through a session-scoped bean. The value is read from the
 * setting service on each call rather than cached here.
 */
package net.dranerel.growiep.settings;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("session")
public class ReadOnlySettingsBean extends GrowBean {
  private static final Logger logger = LoggerFactory.getLogger(ReadOnlySettingsBean.class);
  private SettingService settingService;

  public boolean isImportingTabsEnabled() {
    // Only a value that trims to "1" counts as enabled. A missing key, a null value or "true" all
    // give false.
    return getSettingService().getByKey("net.dranerel.growiep.import.tabs").map(s -> {
      return s.getValue() != null && s.getValue().trim().equalsIgnoreCase("1");
    }).orElse(Boolean.FALSE);
  }

  public SettingService getSettingService() {
    return settingService;
  }

  public void setSettingService(SettingService settingService) {
    this.settingService = settingService;
  }

}
