/*
 * Backs an administrator form for the subject and body of one email template. init loads both
 * stored values into the fields, and updateSettings writes the edited fields back. Saving happens
 * only when getCurrentAdministrator is present; otherwise, or after an exception, a failure
 * warning is added.
 */
package net.dranerel.growiep.settings;

import java.io.Serializable;

import javax.annotation.PostConstruct;

import lombok.Getter;
import lombok.Setter;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class TemplateBean extends GrowBean implements Serializable {

    public static final Logger logger = Logger.getLogger(TemplateBean.class.getSimpleName());

    @Getter
    @Setter
    private String ilIepSubject;
    @Getter
    @Setter
    private String ilIepBody;
    @Getter
    @Setter
    private SettingService settingService;

    @PostConstruct
    public void init() {
        // A missing key leaves the field null.
        ilIepSubject = settingService.getByKeyOrNull("net.dranerel.growiep.templates.iepemail.subject");
        ilIepBody = settingService.getByKeyOrNull("net.dranerel.growiep.templates.iepemail.body");
    }

    /**
     * Returns null on every path. An exception adds a warning with its message and then the plain
     * failure warning, so two appear.
     */
    public String updateSettings() {
        try {
            if (getCurrentAdministrator().isPresent()) {
                //template settings
                settingService.update("net.dranerel.growiep.templates.iepemail.body", ilIepBody);
                settingService.update("net.dranerel.growiep.templates.iepemail.subject", ilIepSubject);
                addFacesInfo("admin.configtmp.update");
                deferredLog("Updated template settings.");
                return null;
            }
        } catch (Exception e) {
            addFacesWarn("admin.configtmp.failed", e.getLocalizedMessage());
            logger.warn(e.getMessage(), e);
        }
        addFacesWarn("admin.configtmp.failed");
        return null;
    }
}
