/*
 * Receives layout events from the page (pane close, toggles, resizes and a restore action) and
 * records each outcome in the LayoutState held by the session information. This lets the layout
 * outlive this request-scoped bean.
 */
package net.dranerel.growiep.ui;

import javax.faces.event.ActionEvent;

import net.dranerel.growiep.beans.GrowBean;

import org.apache.log4j.Logger;
import org.primefaces.component.layout.LayoutUnit;
import org.primefaces.event.CloseEvent;
import org.primefaces.event.ResizeEvent;
import org.primefaces.event.ToggleEvent;
import org.primefaces.model.Visibility;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("request")
public class LayoutStateBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(LayoutStateBean.class.getSimpleName());

    /**
     * Reopening sets closed to false, which also resets the pane width to its default.
     */
    public void restoreStudentPane(ActionEvent e) {
	addFacesInfo("reload.student.pane");
	getLayoutState().setClosed(false);
    }

    public void handleClose(CloseEvent event) {
	getLayoutState().setClosed(true);
    }

    public void handleToggle(ToggleEvent event) {
	// A unit counts as collapsed only when the event reports HIDDEN; any other visibility stores
	// false.
	getLayoutState().setStudentPaneCollapsed(event.getVisibility() == Visibility.HIDDEN);
    }

    public void handleToggleDemo(ToggleEvent event) {
	getLayoutState().setDemoCollapsed(event.getVisibility() == Visibility.HIDDEN);
    }

    public void handleToggleRecentDocs(ToggleEvent event) {
	getLayoutState().setRecentDocsCollapsed(event.getVisibility() == Visibility.HIDDEN);
    }

    public void handleToggleOther(ToggleEvent event) {
	getLayoutState().setOtherCallapsed(event.getVisibility() == Visibility.HIDDEN);
    }

    public void handleResize(ResizeEvent event) {
	// Expects the event source to be a LayoutUnit. Only resizes of the east unit are kept; widths
	// of other units are ignored.
	String location = ((LayoutUnit) event.getComponent()).getPosition();
	if (location != null) {
	    if (location.equalsIgnoreCase("east")) {
		getLayoutState().setStudentPaneWidth(event.getWidth());
	    }
	}

    }

    /**
     * Returns null when there is no session information, so the handlers above need a session to
     * exist before they dereference the result.
     */
    public LayoutState getLayoutState() {
	if (getSessionInformation() != null) {
	    return getSessionInformation().getLayoutState();
	}
	return null;
    }

    /**
     * Does nothing when there is no session information.
     */
    public void setLayoutState(LayoutState state) {
	if (getSessionInformation() != null) {
	    getSessionInformation().setLayoutState(state);
	}
    }
}
