package net.dranerel.growiep.beans;

import java.io.Serializable;
import java.util.Optional;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import net.dranerel.growiep.eventlogger.DeferredLogger;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.text.LanguageUtils;
import net.dranerel.growiep.user.User;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Source of global shared properties.
 */
public abstract class GrowBean implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(GrowBean.class);
    /**
     * When null, getFacesContext uses the per-request current instance; setting it pins one
     * context, e.g. for tests.
     */
    private FacesContext facesContext;

    @Autowired
    private DeferredLogger deferredLogger;

    /**
     * Add an informational JSF FacesMessage.
     *
     * @param message The message to add.
     */
    protected void addFacesInfo(String message) {
        addFacesInfo(message, null);
    }

    /**
     * Add a deferred log message.
     *
     * @param msg The message to add.
     */
    protected void deferredLog(String msg) {
        // A missing DeferredLogger only logs a warning, so callers never fail for lack of it; null
        // messages are dropped silently.
        if (deferredLogger == null) {
            logger.warn("Deferred Logger is null.");
            return;
        }
        if (msg != null) {
            deferredLogger.log(getFacesContext(), msg);
        }
    }

    public String nullAction() {
        return null;
    }

    /**
     * Add an informational JSF FacesMessage.
     *
     * @param message The message to add.
     * @param detail The detail message to add.
     */
    protected void addFacesInfo(String message, String detail) {
        // Both message and detail are treated as resource keys and translated; a null detail
        // becomes an empty string, and a null message adds nothing.
        if (message != null) {
            addFacesMessage(new FacesMessage(FacesMessage.SEVERITY_INFO, getText(message), detail != null ? getText(detail) : ""));
        }
    }

    /**
     * Add a JSF Warning FacesMessage.
     *
     * @param message The message to add.
     */
    protected void addFacesWarn(String message) {
        addFacesWarn(message, null);
    }

    /**
     * Add a JSF Warning FacesMessage.
     *
     * @param message The message to add.
     * @param detail The detail message to add.
     */
    protected void addFacesWarn(String message, String detail) {
        if (message != null) {
            addFacesMessage(new FacesMessage(FacesMessage.SEVERITY_WARN, getText(message), detail != null ? getText(detail) : ""));
        }
    }

    /**
     * Simple method to add a message to display to the user.
     *
     * @param message The message to display.
     */
    private void addFacesMessage(FacesMessage message) {
        if (message != null) {
            // A null client id makes this a global message rather than one tied to a component.
            getFacesContext().addMessage(null, message);
        }
    }

    /**
     * Method to get JSF FacesContext.
     *
     * @return The FacesContext instance
     */
    public FacesContext getFacesContext() {
        if (facesContext == null) {
            return FacesContext.getCurrentInstance();
        } else {
            return facesContext;
        }
    }

    /**
     * Set a FacesContext to use instead of the current instance.
     *
     * @param facesContext The FacesContext to use.
     */
    public void setFacesContext(FacesContext facesContext) {
        this.facesContext = facesContext;
    }

    /**
     * Method to internationalize messages.
     *
     * @param key The message key to be internationalized.
     * @return The internationalized message.
     */
    final protected String getText(String key) {
        if (key == null) {
            return null;
        }
        // Needs a FacesContext with a view root, since the view's locale picks the translation.
        return LanguageUtils.getResourceMessage(key, getFacesContext().getViewRoot().getLocale());
    }

    /**
     * Retrieve the SessionInformation object for the current user.
     *
     * @return SessionInformation for the current user.
     */
    final public SessionInformation getSessionInformation() {
        // Returns null rather than throwing when there is no context, no session map or no
        // "sessionInformation" entry.
        FacesContext fc = getFacesContext();
        if (fc != null
                && fc.getExternalContext() != null
                && fc.getExternalContext().getSessionMap() != null
                && fc.getExternalContext().getSessionMap().containsKey("sessionInformation")) {
            return (SessionInformation) fc.getExternalContext().getSessionMap().get("sessionInformation");
        }
        return null;
    }

    /**
     * Get the current user if an administrator is logged in.
     *
     * @return The user if an administrator is logged in.
     */
    final protected Optional<User> getCurrentAdministrator() {
        return getCurrentUser().filter(u -> u.isAdministrator());
    }

    /**
     * Get the current user.
     *
     * @return The current user.
     */
    final protected Optional<User> getCurrentUser() {
        SessionInformation si = getSessionInformation();
        // A user object that exists but is not logged in counts as no current user.
        if (si != null && si.getLoggedInUser() != null && si.getLoggedInUser().isLoggedIn()) {
            return Optional.ofNullable(si.getLoggedInUser());
        }
        return Optional.empty();
    }

    final public Optional<Student> getCurrentStudent() {
        SessionInformation si = getSessionInformation();
        // The active student is only exposed while a logged-in user is present.
        if (si != null && getCurrentUser().isPresent()) {
            return Optional.ofNullable(si.getActiveStudent());
        }
        return Optional.empty();
    }

    final public String logout() {
        logger.info("clearing session...");
        try {
            deferredLog("Logout.");
            // getSession(false) avoids creating a new session just to invalidate it.
            HttpSession s = (HttpSession) getFacesContext().getExternalContext().getSession(false);
            if (s != null) {
                s.invalidate();
            }
            // The message is added after invalidation; any exception is logged and "login" is
            // still returned, so logout always navigates.
            addFacesInfo("You have been logged off.", "Log off successful!");
        } catch (Exception e) {
            logger.info("Logout Exception: " + e.getLocalizedMessage(), e);
        }
        return "login";
    }

    /**
     * Same as logout but adds no user message and returns no navigation outcome.
     */
    final public void silentLogout() {
        logger.info("clearing session...");
        try {
            deferredLog("Silent Logout.");
            HttpSession s = (HttpSession) getFacesContext().getExternalContext().getSession(false);
            if (s != null) {
                s.invalidate();
            }
        } catch (Exception e) {
            logger.warn("Silent Logout {}", e.getLocalizedMessage(), e);
        }
    }
    
    //<editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public DeferredLogger getDeferredLogger() {
        return deferredLogger;
    }

    public void setDeferredLogger(DeferredLogger deferredLogger) {
        this.deferredLogger = deferredLogger;
    }
    //</editor-fold>

}
