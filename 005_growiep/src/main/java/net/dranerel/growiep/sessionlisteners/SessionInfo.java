/*
 * A plain serializable holder for one session's details, with one getter and setter pair per field
 * and no logic; nothing ties lastUpdateTime to creationTime.
 */
package net.dranerel.growiep.sessionlisteners;

import java.io.Serializable;

/**
 * One tracked HTTP session: its id, times (milliseconds since the epoch) and the user name pushed
 * after login.
 */
public class SessionInfo implements Serializable {

    private String id;
    /**
     * Stays null until a name is set, so a session tracked before login has none.
     */
    private String username;
    /**
     * Both times are long millisecond values and read 0 until set.
     */
    private long creationTime;
    private long lastUpdateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
