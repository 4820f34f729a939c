/*
 * Serializable holder of one user's page layout: the student pane width plus the closed and
 * collapsed flags of each pane. LayoutStateBean reads and updates it through the session
 * information.
 */
package net.dranerel.growiep.ui;

import java.io.Serializable;

public class LayoutState implements Serializable {

    /**
     * Default width, which setClosed and setDemoCollapsed also restore.
     */
    private int studentPaneWidth = 210;
    private boolean studentPaneCollapsed = false;
    private boolean closed = false;
    private boolean demoCollapsed = false;
    private boolean recentDocsCollapsed = false;
    private boolean otherCallapsed = false;

    public int getStudentPaneWidth() {
	return studentPaneWidth;
    }

    public void setStudentPaneWidth(int studentPaneWidth) {
	this.studentPaneWidth = studentPaneWidth;
    }

    public boolean isStudentPaneCollapsed() {
	return studentPaneCollapsed;
    }

    public void setStudentPaneCollapsed(boolean studentPaneCollapsed) {
	this.studentPaneCollapsed = studentPaneCollapsed;
    }

    public boolean isClosed() {
	return closed;
    }

    public void setClosed(boolean closed) {
	this.closed = closed;
	// Any close or reopen resets the width to the default 210, so a width set by resizing is
	// discarded.
	studentPaneWidth = 210;
    }

    public boolean isDemoCollapsed() {
	return demoCollapsed;
    }

    public void setDemoCollapsed(boolean demoCollapsed) {
	this.demoCollapsed = demoCollapsed;
	// Toggling the demo section also resets the stored width to 210.
	studentPaneWidth = 210;
    }

    public boolean isRecentDocsCollapsed() {
	return recentDocsCollapsed;
    }

    public void setRecentDocsCollapsed(boolean recentDocsCollapsed) {
	this.recentDocsCollapsed = recentDocsCollapsed;
    }

    public boolean isOtherCallapsed() {
	return otherCallapsed;
    }

    public void setOtherCallapsed(boolean otherCallapsed) {
	this.otherCallapsed = otherCallapsed;
    }

}
