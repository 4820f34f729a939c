/*
 * Handles sign-in, password change and profile edits for the login pages. login first checks the
 * failed-login record for the client's IP and username against ban limits read from settings. It
 * then verifies credentials through userManager and stores a new SessionInformation under a fresh
 * session id, while failures are recorded by handleFailedLogin. The password methods validate
 * chPass1 and chPass2 against userManager's restrictions before saving an encrypted password.
 * updateUser copies the edit fields onto the current user, and maintenance mode lets only
 * administrators through.
 */
package net.dranerel.growiep.user;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;
import java.util.Optional;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.security.FailedLogin;
import net.dranerel.growiep.security.SecUtils;
import net.dranerel.growiep.service.FailedLoginService;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sessionlisteners.SessionInfoBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class LoginBean extends GrowBean {

    private static final Logger logger = LoggerFactory.getLogger(LoginBean.class);
    /**
     * Credentials bound from the login form; login reads them through the getters.
     */
    private String username;
    private String password;
    /**
     * New password and its confirmation from the change form; both must pass the restrictions and
     * be equal.
     */
    private String chPass1;
    private String chPass2;
    /**
     * Profile values bound from the edit form; updateUser copies them onto the current user.
     */
    private String editFirstName;
    private String editLastName;
    private String editEmailAddress;
    private UserManager userManager;
    
    private SettingService settingService;
    private FailedLoginService failedLoginService;

    /**
     * May be null, in which case login skips pushing the username.
     */
    private SessionInfoBean sessionInfoBean;

    public boolean isUserLoggedIn() {
        return getCurrentUser().isPresent();
    }

    /**
     * Maintenance mode is on only when the setting exists with the value "1" (case-insensitive). A
     * missing setting or a null value means off.
     */
    public boolean isMaintenanceMode() {
        return settingService.getByKey("net.dranerel.growiep.maintenancemode")
                .filter(s -> s.getValue() != null)
                .map(s -> s.getValue().equalsIgnoreCase("1")).orElse(Boolean.FALSE);
    }
    
    /**
     * Keeps one FailedLogin record per IP and username pair. A repeat failure adds one to the
     * attempt count and refreshes the date and user agent; a first failure creates a record with
     * one attempt. A null IP or username is logged but not stored. Any error is logged and
     * swallowed, so a storage problem does not change the login outcome.
     */
    private void handleFailedLogin(String ip, String username, String userAgent) {
        try {
            deferredLog("Failed Login Attempt for " + username + "@" + ip);
            if (username == null || ip == null) {
                return;
            }
            Optional<FailedLogin> failedLogin = failedLoginService.getExistingEntry(ip, username);
            logger.info("Failed Login Record Present? : {}", failedLogin.isPresent());
            if (failedLogin.isPresent()) {
                // use existing
                FailedLogin f = failedLogin.get();
                deferredLog("Using existing FailedLogin record.");
                // update
                f.setAttempts(f.getAttempts() + 1);
                // The date moves to now on every failure, so it reflects the latest attempt.
                f.setCreateDate(new Date());
                f.setBrowserString(userAgent);
                // save
                failedLoginService.saveOrUpdate(f);
            } else {
                // create new
                deferredLog("Creating new FailedLogin record.");
                FailedLogin f = new FailedLogin();
                f.setAttempts(1);
                f.setBrowserString(userAgent);
                f.setCreateDate(new Date());
                f.setIpaddress(ip);
                f.setUsername(username);                
                failedLoginService.saveOrUpdate(f);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
    }

    /**
     * Returns a navigation outcome. That is the protected index on success, and the maintenance
     * page when maintenance mode blocks a non-admin or when any failure happens in maintenance
     * mode; otherwise it returns null to stay on the page. The order of steps matters: old session
     * info is dropped first, the ban is checked before the password, and the session id changes
     * before the new session info is stored.
     */
    public String login() {
        logger.info("Clearing current session....");
        // clear current session
        FacesContext facesContext = getFacesContext();
        // IP and user agent come from the servlet request and together with the username key the
        // failed-login record.
        String ip = SecUtils.getIpAddress((HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
        String ua = SecUtils.getUserAgent((HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
        // check maint mode
        boolean mm = isMaintenanceMode();
        if (mm) {
            logger.info("MaintenanceMode is active!");
        }

        try {
            // Clearing sessionInformation first means even a failed attempt signs out whoever was
            // logged in on this session.
            facesContext.getExternalContext().getSessionMap().put("sessionInformation", null);
            // check account status
            Optional<FailedLogin> f = failedLoginService.getExistingEntry(ip, username);
            // Each ban limit is read from settings only when its value is numeric; otherwise a
            // default applies. For example, a missing ban.limit gives 10 and a ban.max of "abc"
            // gives 5.
            int loginFailureCount = settingService.getByKey("net.dranerel.growiep.security.ban.limit")
                    .filter(s -> s.getValue() != null && StringUtils.isNumeric(s.getValue()))
                    .map(s -> Integer.parseInt(s.getValue())).orElse(10);
            int maxTime = settingService.getByKey("net.dranerel.growiep.security.ban.max")
                    .filter(s -> s.getValue() != null && StringUtils.isNumeric(s.getValue()))
                    .map(s -> Integer.parseInt(s.getValue())).orElse(5);
            // check if we are under ban
            if (f.isPresent() && f.get().isBanActive(loginFailureCount, maxTime)) {
                addFacesWarn("public.login.acctban", getText("public.login.acctban.end") + " " + f.get().getBanEndDate(maxTime) );
                return null;
            }
            // check credentials
            User u = userManager.attemptLogin(getUsername(), getPassword());
            if (u != null) {
                // In maintenance mode, non-admins are redirected even with valid credentials,
                // before any session info is created.
                if (mm && !u.isAdministrator()) {
                    return "/public/maintenancemode?faces-redirect=true";
                }
                u.setLoggedIn(true);
                logger.info("User found: " + u.getUserName()
                        + " Type: " + (u.isAdministrator() ? "Admin" : "User"));
                // create session
                SessionInformation si = new SessionInformation();
                si.setLoggedInUser(u);
                // issue a fresh session id for the authenticated session
                ((HttpServletRequest) facesContext.getExternalContext().getRequest()).changeSessionId();
                // set session info
                facesContext.getExternalContext().getSessionMap().put("sessionInformation", si);
                logger.debug("User committed to the session.");

                deferredLog("LOGIN");
                // A successful login deletes the failure record, resetting the count for this IP
                // and username.
                f.ifPresent(fl -> {
                    failedLoginService.delete(fl);
                });
                // Pushing the session to sessionInfoBean is best effort: if it fails, the user is
                // still sent to the index page.
                try {
                    if (sessionInfoBean != null) {
                        // getSession(false) does not create a session; one exists here because
                        // changeSessionId requires it.
                        sessionInfoBean.pushUsernameToSession(u.getUserName(), ((HttpSession) facesContext.getExternalContext().getSession(false)).getId());
                    }
                    return "/protected/index?faces-redirect=true";
                } catch (Exception e) {
                    logger.warn("error storing session info:  " + e.getLocalizedMessage(), e);
                    return "/protected/index?faces-redirect=true";
                }
            }
            else {
                // Wrong credentials (attemptLogin returning null) and a LoginException both count
                // as a failed attempt; other exceptions do not.
                handleFailedLogin(ip, getUsername(), ua);               
                addFacesWarn("Login Failed!");
            }
        } catch (LoginException lex) {
            handleFailedLogin(ip, getUsername(), ua);
            addFacesWarn("Login error", lex.getLocalizedMessage());
            logger.warn(lex.getMessage(), lex);
        } catch (Exception e) {
            addFacesWarn("General error", e.getLocalizedMessage());
            logger.warn(e.getMessage(), e);
        }
        // Reached only after a failure; in maintenance mode, even a failed attempt redirects to
        // the maintenance page.
        if (mm) {
            return "/public/maintenancemode?faces-redirect=true";
        }
        return null;
    }

    public String processPasswordChangeAjax() {
        return processPasswordChange(true);
    }

    public String processPasswordChangeNonAjax() {
        return processPasswordChange(false);
    }

    /**
     * Works only for a logged-in user; with none it returns null and changes nothing. Checks run
     * in order (both present, equal, then within restrictions) and stop at the first failure. The
     * ajax flag only picks the outcome: non-ajax redirects to the index, ajax returns null.
     */
    private String processPasswordChange(boolean ajax) {
        logger.info("Attempting to change password...");
        return getCurrentUser().map(u -> {
            try {
                String p1 = getChPass1();
                String p2 = getChPass2();
                if (p1 == null || p2 == null) {
                    addFacesWarn("Password Error", "The passwords can not be left blank");
                    return null;
                }
                if (!p1.equals(p2)) {
                    addFacesWarn("Password Error", "The passwords do not match.");
                    return null;
                }
                // A false result returns without a message here. A problem reported by exception
                // is shown in the catch below.
                if (!userManager.isWithinPasswordRestrictions(p1)) {
                    return null;
                }

                // The flag is cleared and the encrypted password set on the same object, so one
                // save stores both.
                u.setPasswordChangeRequested(false);
                u.setPassword(userManager.getEncryptedPassword(p1));
                userManager.saveOrUpdateUser(u);
                deferredLog("Password Changed.");
                addFacesInfo("password.updated");
                if (!ajax) {
                    return "/protected/index?faces-redirect=true";
                }
                return null;
            } catch (PasswordException pe) {
                logger.warn("Error updating user password:" + pe.getLocalizedMessage(), pe);
                addFacesWarn("protected.pw.probl", pe.getLocalizedMessage());
                return null;
            } catch (Exception e) {
                addFacesWarn("general.error", e.getMessage());
                logger.warn(e.getMessage(), e);
                return null;
            }
        }).orElse(null);
    }

    /**
     * Any exception, including a rule violation, counts as not ok.
     */
    public boolean isPassword1Ok() {
        try {
            return userManager.isWithinPasswordRestrictions(getChPass1());
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isPassword2Ok() {
        try {
            return userManager.isWithinPasswordRestrictions(getChPass2());
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isProblemStringEmpty() {
        String m = getPasswordProblems();
        return (m == null || m.trim().length() == 0);
    }

    /**
     * Runs both checks only to catch an exception, so if the first password fails the second is
     * not checked. The message's " | " separators become line breaks, for example "too short | no
     * digit" turns into two lines. Returns null when nothing is thrown or the message is null.
     */
    public String getPasswordProblems() {
        try {
            userManager.isWithinPasswordRestrictions(getChPass1());
            userManager.isWithinPasswordRestrictions(getChPass2());
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg != null) {
                return msg.replace(" | ", "\n");
            }
        }
        return null;
    }

    /**
     * Both individual checks run before the null and equality tests; an exception anywhere yields
     * false.
     */
    public boolean isBothPasswordsOk() {
        try {
            return isPassword2Ok()
                    && isPassword1Ok()
                    && getChPass1() != null
                    && getChPass2() != null
                    && getChPass1().equals(getChPass2());
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStrongPasswordsEnabled() {
        return userManager.isStrongPasswordsEnabled();
    }

    public String getChPass1() {
        return chPass1;
    }

    public void setChPass1(String chPass1) {
        this.chPass1 = chPass1;
    }

    public String getChPass2() {
        return chPass2;
    }

    public void setChPass2(String chPass2) {
        this.chPass2 = chPass2;
    }

    /**
     * Saves only when both first and last name are non-blank, otherwise it returns silently. A
     * null email leaves the stored address unchanged, while an empty one overwrites it. Always
     * returns null, so the page stays.
     */
    public String updateUser() {
        getCurrentUser().ifPresent(u -> {
            try {
                if (StringUtils.isNullOrBlank(getEditFirstName()) || StringUtils.isNullOrBlank(getEditLastName())) {
                    return;
                }
                u.setFirstName(getEditFirstName());
                u.setLastName(getEditLastName());
                if (getEditEmailAddress() != null) {
                    u.setEmail(getEditEmailAddress());
                }
                if (userManager.saveOrUpdateUser(u)) {
                    deferredLog("Account Updated " + u.getUserName() + " id: " + u.getId());
                    addFacesInfo("Account Updated!");
                }
                else {
                    addFacesWarn("Unable to update account!");
                }
            } catch (Exception e) {
                addFacesWarn("Unable to update account!", e.getLocalizedMessage());
                logger.warn(e.getMessage(), e);
            }
        });
        return null;
    }

    //<editor-fold defaultstate="collapsed" desc="construction and getters and setters">
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEditFirstName() {
        return editFirstName;
    }

    public void setEditFirstName(String editFirstName) {
        this.editFirstName = editFirstName;
    }

    public String getEditLastName() {
        return editLastName;
    }

    public void setEditLastName(String editLastName) {
        this.editLastName = editLastName;
    }

    public String getEditEmailAddress() {
        return editEmailAddress;
    }

    public void setEditEmailAddress(String editEmailAddress) {
        this.editEmailAddress = editEmailAddress;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public void setUserManager(UserManager userManager) {
        this.userManager = userManager;
    }

    //</editor-fold>
    public SessionInfoBean getSessionInfoBean() {
        return sessionInfoBean;
    }

    public void setSessionInfoBean(SessionInfoBean sessionInfoBean) {
        this.sessionInfoBean = sessionInfoBean;
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }

    public FailedLoginService getFailedLoginService() {
        return failedLoginService;
    }

    public void setFailedLoginService(FailedLoginService failedLoginService) {
        this.failedLoginService = failedLoginService;
    }

}
