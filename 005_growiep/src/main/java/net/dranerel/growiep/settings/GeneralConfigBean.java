/*
 * Backs the general settings form, which holds a district name and two address lines. init reads
 * the three stored values into fields, and updateSettings writes them back when an administrator
 * is signed in. Outcomes are reported as faces messages, and the method returns null in every
 * path.
 */
package net.dranerel.growiep.settings;

import java.io.Serializable;

import javax.annotation.PostConstruct;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * JSF back end bean for general settings form
 * 
 */
@Component
@Scope("view")
public class GeneralConfigBean extends GrowBean implements Serializable {
  public static final Logger logger = Logger.getLogger(GeneralConfigBean.class.getSimpleName());

  private String districtName;
  private String address1;
  private String address2;
  private SettingService settingService;

  /**
   * Without an administrator, nothing is written and only the generic failure warning appears. An
   * exception adds a warning with its message and then also falls through to the generic warning,
   * so the user sees two warnings.
   */
  public String updateSettings() {
    try {
      if (getCurrentAdministrator().isPresent()) {
        // A null district name is stored as an empty string. The address lines are passed as they
        // are, null included.
        settingService.update("net.dranerel.growiep.general.districtname", districtName != null ? districtName : "");
        settingService.update("net.dranerel.growiep.general.address.line1", address1);
        settingService.update("net.dranerel.growiep.general.address.line2", address2);

        addFacesInfo("admin.configadv.updated");
        deferredLog("Updated general settings.");
        return null;
      }
    } catch (Exception e) {
      addFacesWarn("admin.configadv.failed", e.getLocalizedMessage());
      logger.warn(e.getMessage(), e);
    }
    addFacesWarn("admin.configadv.failed");
    return null;
  }

  @PostConstruct
  public void init() {
    // Depends on settingService having been injected before this post-construct step runs.
    districtName = settingService.getByKeyOrNull("net.dranerel.growiep.general.districtname");
    address1 = settingService.getByKeyOrNull("net.dranerel.growiep.general.address.line1");
    address2 = settingService.getByKeyOrNull("net.dranerel.growiep.general.address.line2");
  }

  public String getDistrictName() {
    return districtName;
  }

  public void setDistrictName(String districtName) {
    this.districtName = districtName;
  }

  public String getAddress1() {
    return address1;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public String getAddress2() {
    return address2;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  public SettingService getSettingService() {
    return settingService;
  }

  public void setSettingService(SettingService settingService) {
    this.settingService = settingService;
  }

}
