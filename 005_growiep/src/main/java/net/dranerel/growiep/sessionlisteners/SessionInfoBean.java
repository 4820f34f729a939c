package net.dranerel.growiep.sessionlisteners;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * One shared list of active sessions. Every method locks on this bean; callers holding the list
 * returned by getSessions bypass that lock, so the list is a copy-on-write list.
 */
@Component
@Scope("singleton")
public class SessionInfoBean implements Serializable {

    /** sessions */
    private final List<SessionInfo> sessions = new CopyOnWriteArrayList<>();

    /**
     * get all session usernames
     * @return
     */
    public synchronized String getUsers() {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;
        for(SessionInfo si : this.sessions) {
            if(si == null) {
                continue;
            }
            if(first) {
                first = false;
            } else {
                builder.append(", ");
            }
            if(si.getUsername() == null) {
                // Sessions whose username has not been pushed yet appear as "N/A".
                builder.append("N/A");
            } else {
                builder.append(si.getUsername());
            }
        }
        return builder.toString();
    }

    /**
     * push username to session
     * @param username
     * @param sessionId
     */
    public synchronized void pushUsernameToSession(final String username, final String sessionId) {
        // A null id or username is ignored, so a username is never reset to null through this
        // method.
        if(sessionId == null || username == null) {
            return;
        }
        for(SessionInfo si : this.sessions) {
            if(si == null || si.getId() == null || !si.getId().equalsIgnoreCase(sessionId)) {
                continue;
            }
            //the match was found, update username.
            si.setUsername(username);
            // Only the first session with a matching id is updated.
            break;
        }
    }

    /**
     * Moves the entry of a session whose id changed, as at login, to its new id.
     * @param oldId
     * @param newId
     */
    public synchronized void changeSessionId(final String oldId, final String newId) {
        if(oldId == null) {
            return;
        }
        for(SessionInfo si : this.sessions) {
            if(si != null && oldId.equalsIgnoreCase(si.getId())) {
                si.setId(newId);
            }
        }
    }

    /**
     * get count. ALWAYS THREAD SAFE.
     *
     * @return
     */
    public synchronized int getCount() {
        return this.sessions.size();
    }

    /**
     * Remove entry by ID
     * @param id
     * @return
     */
    public synchronized boolean removeById(final String id) {
        if(id == null) {
            return false;
        }
        for(SessionInfo si : this.sessions) {
            if(si == null || si.getId() == null || !si.getId().equalsIgnoreCase(id)) {
                continue;
            }
            //the match was found remove entry.
            this.sessions.remove(si);
            return true;
        }
        return false;
    }

    /**
     * get sessions
     * @return
     */
    public synchronized List<SessionInfo> getSessions() {
        // Returns the internal list itself, not a copy.
        return this.sessions;
    }
}
