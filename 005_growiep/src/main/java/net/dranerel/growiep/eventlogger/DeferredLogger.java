package net.dranerel.growiep.eventlogger;

import java.io.Serializable;

import javax.faces.context.FacesContext;

/**
 * Serializable, so that beans holding a logger can be stored in the session.
 */
public interface DeferredLogger extends Serializable {

    /**
     * Queues an event for the user and student of the given context.
     *
     * @param context FacesContext of the current request
     * @param event Description of the event which occured.
     */
    public void log(FacesContext context, String event);

    /**
     * Queues a particular event. Queued events are written when the backlog
     * is flushed.
     *
     * @param userId
     * @param userType
     * @param description
     * @param ip
     */
    public void log(long userId, int userType, String username, String description, String ip, long studentId, String studentNumber, String studentName);

    /**
     * Flushes the backlog to the DB.
     */
    public void flush();

    /**
     * Purges stored logs.
     */
    public void purge();

    /**
     * Number of queued items that forces a flush.
     */
    public void setBackLogSize(int backLogSize);

    public int getBackLogSize();

}
