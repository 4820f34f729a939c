/*
 * Queues audit events in memory and writes them in batches through LogItemService. The
 * context-based log() pulls user and student details from the session attribute
 * "sessionInformation" and hands them to the field-based log(), which stamps a LogItem and appends
 * it to the shared backlog. Once the backlog reaches backLogSize, that call runs flush(), which
 * saves every queued item, asks the service to purge when anything was saved, and empties the
 * list. Both log() methods catch any exception and log it as a warning, so a logging failure never
 * reaches the caller.
 */
package net.dranerel.growiep.eventlogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import net.dranerel.growiep.security.SecUtils;
import net.dranerel.growiep.service.LogItemService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.user.User;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DefaultDeferredLogger implements DeferredLogger {

    private static final Logger logger = LoggerFactory.getLogger(DefaultDeferredLogger.class);

    /**
     * Shared by request threads, so adds go through a synchronized list; flush() holds the list's
     * own lock while it drains it, so adds made meanwhile wait for the next flush.
     */
    private final List<LogItem> backlog = Collections.synchronizedList(new ArrayList<LogItem>());
    /**
     * Injected through setLogItemService; flush() and purge() both call it, so it must be set
     * before the first flush.
     */
    private LogItemService logItemService;
    /**
     * Backlog length that triggers a flush from log(): with the default 500, the 500th queued item
     * flushes the batch. A value of 0 or less flushes on every call, since the size is at least 1
     * after the add.
     */
    private int backLogSize = 500;

    /**
     * A null context or event records nothing. Otherwise the user id -1, type 0 and not-logged-in
     * marker stand until session info supplies real values.
     */
    @Override
    public void log(FacesContext context, String event) {
        try {
            if (context == null || event == null) {
                return;
            }
            long userId = -1l;
            int userType = 0;
            String username = "*NOT-LOGGED-IN*";
            String ipAddress = SecUtils.getIpAddress((HttpServletRequest) context.getExternalContext().getRequest());
            long studentId = -1l;
            String studentName = "";
            String studentNumber = "";
            
            SessionInformation sessInfo = (SessionInformation) context.getExternalContext().getSessionMap().get("sessionInformation");
            if (sessInfo != null) {
                // The n/a fallback is applied only inside this branch; without session info the IP
                // is passed on exactly as getIpAddress returned it.
                if (ipAddress == null) {
                    ipAddress = "n/a";
                }
                User u = sessInfo.getLoggedInUser();
                if (u != null) {
                    userId = u.getId();
                    // 2 = administrator, 1 = regular user
                    userType = u.isAdministrator() ? 2 : 1;
                    username = u.getUserName();
                }
                //student
                Student s = sessInfo.getActiveStudent();
                // Without an active student the id stays -1, and the name and number stay empty
                // strings.
                if (s != null) {
                    studentName = s.getFullName();
                    studentId = s.getId();
                    studentNumber = s.getNumber();
                }
            }
            log(userId, userType, username, event, ipAddress, studentId, studentNumber, studentName);
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
    }

    /**
     * Nothing reaches the service here; the item only waits in the backlog until a flush.
     */
    @Override
    public void log(long userId, int userType, String username, String description, String ip, long studentId, String studentNumber, String studentName) {
        try {
            LogItem log = new LogItem();
            log.setDateTime(new java.util.Date());
            log.setDescription(description);
            log.setIp(ip);
            log.setUserId(userId);
            log.setUserType(userType);
            log.setUsername(username);
            log.setStudentId(studentId);
            log.setStudentName(studentName);
            log.setStudentNumber(studentNumber);
            logger.info("Queueing log item: " + log);
            backlog.add(log);

            // Sizes are read after the add and outside the list lock, so two threads can both see
            // a full backlog; flush() then runs twice in turn, and the second run handles what was
            // queued in between. Below the limit, every tenth item logs the queue size, e.g. at
            // 10, 20 … 490 with the default limit.
            if (backlog.size() >= backLogSize) {
                flush();
            } else if (backlog.size() % 10 == 0 && backlog.size() > 0) {
                logger.info("Log Queue Size: " + backlog.size());
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
    }

    /**
     * Only items for which save returns true are counted.
     */
    @Override
    public void flush() {
        logger.info("Flushing backlog...");
        // Locks the list itself: a log() call from another thread waits until the drain and the
        // clear are done.
        synchronized (backlog) {
            try {
                Iterator<LogItem> iterator = backlog.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    LogItem item = iterator.next();
                    if (logItemService.save(item)) {
                        count++;
                    }
                }
                logger.info("{} log entries saved.", count);
                // Purge is requested only when at least one item was saved in this pass.
                if (count > 0) {
                    purge();
                }
            } catch (Exception e) {
                // The finally still clears the list, so items not yet saved in this pass are
                // dropped rather than retried.
                logger.warn("Unable to flush backlog, log item likely lost!");
            } finally {
                backlog.clear();
            }
        }
        logger.info("Flushing complete");
    }

    /**
     * Passes straight to the service; flush() also calls this after a pass that saved something.
     */
    @Override
    public void purge() {
        logItemService.purge();
    }

    /**
     * @return the backLogSize
     */
    @Override
    public int getBackLogSize() {
        return backLogSize;
    }

    /**
     * @param backLogSize the backLogSize to set
     */
    @Override
    public void setBackLogSize(int backLogSize) {
        this.backLogSize = backLogSize;
    }

    /**
     * @return the logItemService
     */
    public LogItemService getLogItemService() {
        return logItemService;
    }

    /**
     * @param logItemService the logItemService to set
     */
    public void setLogItemService(LogItemService logItemService) {
        this.logItemService = logItemService;
    }
}
