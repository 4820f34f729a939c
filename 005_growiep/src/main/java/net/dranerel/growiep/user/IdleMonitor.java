/*
 * Handles a session-renew request and reports the result: an info message and log entry when a
 * user is logged in, and a warning otherwise.
 */
package net.dranerel.growiep.user;

import net.dranerel.growiep.beans.GrowBean;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("request")
public class IdleMonitor extends GrowBean {
    
    public static final Logger logger = Logger.getLogger(IdleMonitor.class.getSimpleName());
    
    public void renew() {
        if (getCurrentUser().isPresent()) {
            logger.info("Session renewed for " + getCurrentUser().get().getUserName());
            addFacesInfo("public.login.session.renewed");
        }
        else {
            logger.info("Failed to renew session.");
            addFacesWarn("public.login.session.notrenewed");
        }
    }
    
}
