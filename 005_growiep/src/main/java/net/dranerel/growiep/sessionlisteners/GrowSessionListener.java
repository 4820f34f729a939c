package net.dranerel.growiep.sessionlisteners;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionIdListener;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Session listener for user session tracking.
 *
 */
public class GrowSessionListener implements HttpSessionListener, HttpSessionIdListener {

    /** logger for this class */
    public static final Logger logger = Logger.getLogger(GrowSessionListener.class.getSimpleName());

    /**
     * Session created
     * @param event
     */
    public void sessionCreated(HttpSessionEvent event) {
        final HttpSession session = event.getSession();
        try {
            // The session is taken from the event twice; both values refer to the same object.
            final ServletContext servletContext = event.getSession().getServletContext();
            if(servletContext != null) {
                // Throws when no Spring context is loaded; the catch only logs it and the session
                // is not tracked.
                final WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
                final SessionInfoBean sInfo = ctx.getBean("sessionInfoBean", SessionInfoBean.class);
                if(sInfo != null) {
                    //add session.
                    final SessionInfo info = new SessionInfo();
                    info.setCreationTime(session.getCreationTime());
                    info.setId(session.getId());
                    info.setLastUpdateTime(session.getLastAccessedTime());
                    // getSessions returns the live list, so this add runs outside the bean's lock;
                    // the list is copy-on-write, so it does not disturb the synchronized methods.
                    sInfo.getSessions().add(info);
                }
            }
        } catch(Exception e) {
            // Unlike sessionDestroyed, only the message is logged here, without the stack trace.
            logger.warn(e.getLocalizedMessage());
        }
    }

    /**
     * Session destroyed
     * @param event
     */
    public void sessionDestroyed(HttpSessionEvent event) {
        final HttpSession session = event.getSession();
        try {
            final ServletContext servletContext = event.getSession().getServletContext();
            if(servletContext != null) {
                final WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
                final SessionInfoBean sInfo = ctx.getBean("sessionInfoBean", SessionInfoBean.class);
                if(sInfo != null) {
                    //remove session.
                    logger.info("Clearing user session id: " + session.getId());
                    // The id comparison ignores case. If no matching entry exists, this does
                    // nothing.
                    sInfo.removeById(session.getId());
                }
            }
        } catch(Exception e) {
            logger.warn(e.getLocalizedMessage(),e);
        }
    }

    /**
     * Session id changed, as at login: the entry follows the session to its new id.
     * @param event
     * @param oldSessionId
     */
    public void sessionIdChanged(HttpSessionEvent event, String oldSessionId) {
        try {
            final WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(event.getSession().getServletContext());
            ctx.getBean("sessionInfoBean", SessionInfoBean.class).changeSessionId(oldSessionId, event.getSession().getId());
        } catch(Exception e) {
            logger.warn(e.getLocalizedMessage(),e);
        }
    }
}
