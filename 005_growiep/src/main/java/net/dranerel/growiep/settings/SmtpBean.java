/*
 * Backs an administrator form for outgoing-mail settings. init copies six stored settings into the
 * fields, and updateSettings writes the edited fields back. sendTestEmail sends one message to
 * testEmailAddress, but it rereads the stored settings rather than the fields, so form edits reach
 * a test only after they are saved. Both actions work only when getCurrentAdministrator is
 * present, report through faces messages and return null.
 */
package net.dranerel.growiep.settings;

import com.prinetra.miscutils2.StringUtils;

import javax.annotation.PostConstruct;

import lombok.Getter;
import lombok.Setter;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.Email;
import org.apache.commons.mail.SimpleEmail;
import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class SmtpBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(SmtpBean.class.getSimpleName());

    /**
     * Form state edited on the page; testEmailAddress is the only one of these fields that
     * sendTestEmail reads.
     */
    @Getter
    @Setter
    private boolean tls;
    @Getter
    @Setter
    private String host;
    @Getter 
    @Setter
    private String from;
    @Getter
    @Setter
    private String authUser;
    @Getter
    @Setter
    private String authPass;
    @Getter
    @Setter
    private String port;
    @Getter
    @Setter
    private String testEmailAddress;
    /**
     * Must be set before init runs, since init and every action dereference it directly.
     */
    @Getter
    @Setter
    private SettingService settingService;

    @PostConstruct
    public void init() {

        host = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.host");
        from = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.fromaddress");
        authUser = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authuser");
        authPass = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authpass");
        port = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.port");
        // An absent key, a null value or a value that makes stringToBoolean throw all give false.
        tls = settingService.getByKey("net.dranerel.growiep.smtp.tls").filter(s -> s.getValue() != null).map(s -> {
            try {
                return StringUtils.stringToBoolean(s.getValue());
            } catch (Exception e) {
                return false;
            }
        }).orElse(Boolean.FALSE);
    }

    /**
     * If the caller is not an administrator, the method falls through to the generic failure
     * warning. An exception adds a warning with its message and then the generic one, so two
     * warnings appear.
     */
    public String sendTestEmail() {
        try {
            if (getCurrentAdministrator().isPresent()) {
                String sHost = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.host");
                String sFrom = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.fromaddress");
                String sAuthU = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authuser");
                String sAuthP = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authpass");
                String sPort = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.port");
                boolean sTLS = settingService.getByKey("net.dranerel.growiep.smtp.tls").filter(s -> s != null && s.getValue() != null).map(s -> {
                    try {
                        return StringUtils.stringToBoolean(s.getValue());
                    } catch (Exception e) {
                        return Boolean.FALSE;
                    }
                }).orElse(Boolean.FALSE);

                // This gate runs before the field checks, so a null or blank host or from-address
                // reports the disabled message rather than the invalid-setting ones.
                if (!isPasswordRecoveryEnabled()) {
                    addFacesWarn("admin.configsmtp.test.msg.disabled", "admin.configsmtp.test.msg.disabled.detail");
                    return null;
                }
                // All five keys must exist, even authuser and authpass when no login is used; an
                // empty stored value passes this check.
                if (sHost == null || sFrom == null || sAuthU == null || sAuthP == null || sPort == null) {
                    addFacesWarn("admin.configsmtp.test.msg.invalidsetting");
                    logger.warn("Unable to send test email because a setting is missing from the database!");
                    return null;
                }

                // The port falls back to 25: a blank value keeps 25, "587" gives 587, and "0" or
                // "-5" keep 25. An unparsable value such as "abc" is logged and keeps 25. The
                // untrimmed string is parsed, so " 587" also keeps 25.
                int lport = 25;
                if (sPort.trim().length() > 0) {
                    try {
                        int tmp = Integer.parseInt(sPort);
                        if (tmp > 0) {
                            lport = tmp;
                        }
                    } catch (NumberFormatException nex) {
                        logger.warn(nex.getLocalizedMessage());
                    }
                }

                if (sHost.trim().length() == 0) {
                    addFacesWarn("admin.configsmtp.test.msg.invsmpt");
                    return null;
                }
                if (sFrom.trim().length() == 0) {
                    addFacesWarn("admin.configsmtp.test.msg.invfrom");
                    return null;
                }

                Email email = new SimpleEmail();
                email.setHostName(sHost);
                email.setSmtpPort(lport);
                email.setStartTLSEnabled(sTLS);
                // A blank user means no authentication, whatever password is stored.
                if (sAuthU.trim().length() > 0) {
                    email.setAuthenticator(new DefaultAuthenticator(sAuthU, sAuthP));
                }
                email.setFrom(sFrom);
                email.setSubject(getText("admin.configsmtp.test.title"));
                email.setMsg(getText("admin.configsmtp.test.body"));
                email.addTo(testEmailAddress);
                // Turns on the mail session's debug output for this send.
                email.setDebug(true);
                email.send();
                deferredLog("Sent a test email message.");
                addFacesInfo("admin.configsmtp.test.msg.sent", getText("admin.configsmtp.test.msg.sentto") + " " + testEmailAddress);
                return null;
            }
        } catch (Exception e) {
            addFacesWarn("admin.configsmtp.test.msg.genfailed", e.getLocalizedMessage());
            logger.warn(e.getMessage(), e);
        }
        addFacesWarn("admin.configsmtp.test.msg.genfailed");
        return null;
    }

    /**
     * Saves all six form fields. A non-administrator gets only the failure warning; an exception
     * adds a general-error warning before it.
     */
    public String updateSettings() {
        try {
            if (getCurrentAdministrator().isPresent()) {
                //mail settings
                settingService.update("net.dranerel.growiep.smtp.host", host);
                settingService.update("net.dranerel.growiep.smtp.port", port);
                settingService.update("net.dranerel.growiep.smtp.fromaddress", from);
                settingService.update("net.dranerel.growiep.smtp.authuser", authUser);
                // A null or blank password is stored as an empty string, which still passes the
                // null check in sendTestEmail.
                settingService.update("net.dranerel.growiep.smtp.authpass", StringUtils.isNullOrBlank(authPass) ? "" : authPass);
                // Stored as "1" or "0" and read back through stringToBoolean in init and
                // sendTestEmail.
                settingService.update("net.dranerel.growiep.smtp.tls", tls ? "1" : "0");
                addFacesInfo("admin.settings.updated");
                deferredLog("Updated Email settings.");
                return null;
            }
        } catch (Exception e) {
            addFacesWarn("General error", e.getLocalizedMessage());
            logger.warn(e.getMessage(), e);
        }
        addFacesWarn("Failed to save settings!");
        return null;
    }

    /**
     * Reads the store directly, so it reflects saved values, not the form; any exception while
     * reading counts as disabled.
     */
    public boolean isPasswordRecoveryEnabled() {
        try {
            final String sHost = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.host");
            final String sFrom = settingService.getByKeyOrNull("net.dranerel.growiep.smtp.fromaddress");
            return (sHost != null && sFrom != null && sHost.trim().length() > 0 && sFrom.trim().length() > 0);
        } catch (Exception e) {
            logger.debug(e.getLocalizedMessage(), e);
            return false;
        }
    }

}
