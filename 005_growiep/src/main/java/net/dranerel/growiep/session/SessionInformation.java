package net.dranerel.growiep.session;

import java.io.Serializable;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.ui.LayoutState;
import net.dranerel.growiep.user.User;

/**
 * class contains runtime user information from session
 *
 */
public class SessionInformation implements Serializable {

    /**
     * Per-session user state. It is stored in the HTTP session under "sessionInformation", which
     * is where StudentImages reads it from.
     */
    private User loggedInUser = null;
    private Student activeStudent = null;
    /**
     * These fields start as null, whether set by initializer or constructor; a null value means
     * nothing has been chosen yet.
     */
    private Student activeStudentToAdd;
    private LayoutState layoutState = null;

    //main document used for views and edit behaviors.
    private Document document;
    /**
     * Kept separate from document, so setting one never changes the other.
     */
    private Document archivedDocument;

    /**
     * constructor done by default
     */
    public SessionInformation() {
        this.activeStudentToAdd = null;
        this.document = null;
        this.archivedDocument = null;
    }

    /**
     * return user
     * @return
     */
    public User getLoggedInUser() {
        return loggedInUser;
    }

    /**
     * Set logged in user.
     * @param loggedInUser
     */
    public void setLoggedInUser(User loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    /**
     * @return the activeStudent
     */
    public Student getActiveStudent() {
        return activeStudent;
    }

    /**
     * @param activeStudent the activeStudent to set
     */
    public void setActiveStudent(Student activeStudent) {
        this.activeStudent = activeStudent;
    }

    /**
     * @return
     */
    public LayoutState getLayoutState() {
        // Created lazily, so this getter never returns null, even after setLayoutState(null).
        if(this.layoutState == null) {
            this.layoutState = new LayoutState();
        }
        return this.layoutState;
    }

    /**
     * set layout state
     * @param layoutState
     */
    public void setLayoutState(LayoutState layoutState) {
        this.layoutState = layoutState;
    }

    /**
     * @return the activeStudentToAdd
     */
    public Student getActiveStudentToAdd() {
        return activeStudentToAdd;
    }

    /**
     * @param activeStudentToAdd the activeStudentToAdd to set
     */
    public void setActiveStudentToAdd(Student activeStudentToAdd) {
        this.activeStudentToAdd = activeStudentToAdd;
    }

    /**
     * @return the document
     */
    public Document getDocument() {
        return document;
    }

    /**
     * @param document the document to set
     */
    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * @return the archivedDocument
     */
    public Document getArchivedDocument() {
        return archivedDocument;
    }

    /**
     * @param archivedDocument the archivedDocument to set
     */
    public void setArchivedDocument(Document archivedDocument) {
        this.archivedDocument = archivedDocument;
    }
}
