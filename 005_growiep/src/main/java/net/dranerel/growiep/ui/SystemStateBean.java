/*
 * Exposes the site-wide system message setting to the page. isSystemMessage tells whether a
 * non-blank message exists, and getSystemMessageBody returns its text. Both read the setting on
 * every call.
 */
package net.dranerel.growiep.ui;

import com.prinetra.miscutils2.StringUtils;

import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("request")
public class SystemStateBean {

    public static final Logger logger = Logger.getLogger(SystemStateBean.class.getSimpleName());

    private SettingService settingService;

    /**
     * A lookup error is logged and treated as no message, so a failing settings read hides the
     * message instead of breaking the page.
     */
    public boolean isSystemMessage() {
	try {
	    return !StringUtils.isNullOrBlank(settingService.getByKeyOrNull("net.dranerel.growiep.systemmessage"));
	} catch (Exception e) {
	    logger.warn("Error checking system message:" + e.getLocalizedMessage(), e);
	    return false;
	}

    }

    public String getSystemMessageBody() {
	try {
	    // May return null or blank text; callers should check isSystemMessage first.
	    return settingService.getByKeyOrNull("net.dranerel.growiep.systemmessage");
	} catch (Exception e) {
	    logger.warn("Error checking system message:" + e.getLocalizedMessage(), e);
	    return null;
	}
    }

    public SettingService getSettingService() {
	return settingService;
    }

    public void setSettingService(SettingService settingService) {
	this.settingService = settingService;
    }

}
