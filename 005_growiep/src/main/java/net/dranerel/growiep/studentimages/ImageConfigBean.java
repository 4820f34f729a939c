/*
 * Lets an administrator view and change the stored setting under the key
 * net.dranerel.growiep.img.url. After injection, init loads the current value into
 * connectionString. The form reads and edits it through the getter and setter, and update writes
 * it back through settingService.
 */
package net.dranerel.growiep.studentimages;

import javax.annotation.PostConstruct;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class ImageConfigBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(ImageConfigBean.class.getSimpleName());
    private String connectionString;

    private SettingService settingService;

    /**
     * Saves only when a current administrator is present; otherwise it falls through to the
     * generic failure warning at the end. An exception from the save is logged and shown as a
     * warning. Every branch returns null, so the view stays on the same page.
     */
    public String update() {
	try {
	    if (getCurrentAdministrator().isPresent()) {
		settingService.update("net.dranerel.growiep.img.url", connectionString);
		addFacesInfo("msg.general.updatecomplete");
		deferredLog("Updated student image settings.");
		return null;
	    }
	} catch (Exception e) {
	    logger.warn("Error: " + e.getLocalizedMessage(), e);
	    addFacesWarn("msg.general.updatefailed", e.getLocalizedMessage());
	    return null;
	}
	addFacesWarn("msg.general.updatefailed", "msg.general.updatefail.unknown");
	return null;
    }

    @PostConstruct
    public void init() {
	// Runs after dependency injection, so settingService must already be set by then.
	connectionString = settingService.getByKeyOrNull("net.dranerel.growiep.img.url");
    }

    //<editor-fold defaultstate="collapsed" desc="construction and getters and setters">
    public String getConnectionString() {
	return connectionString;
    }

    public void setConnectionString(String connnectionString) {
	this.connectionString = connnectionString;
    }

    public SettingService getSettingService() {
	return settingService;
    }

    public void setSettingService(SettingService settingService) {
	this.settingService = settingService;
    }
    //</editor-fold>

}
