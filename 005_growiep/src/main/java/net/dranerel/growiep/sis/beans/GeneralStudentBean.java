/*
 * View-scoped Spring component that backs the student detail and add-student pages and keeps the
 * chosen student in the shared SessionInformation, one slot for the active student and one for a
 * student being added. Reads and saves go through the InternalSIS set by setSis. Follow state is
 * driven by a PrimeFaces rating event and cached in trackingStudent. Actions that return a String
 * give JSF outcomes: "studentdetails?faces-redirect=true" or "addstudent" to move on, or null to
 * stay on the page. Exceptions are logged and often turned into faces warnings.
 */
package net.dranerel.growiep.sis.beans;

import com.prinetra.miscutils2.ListUtils;
import com.prinetra.miscutils2.StringUtils;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Course;
import net.dranerel.growiep.sis.SISException;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.external.AbstractSIS;
import net.dranerel.growiep.sis.external.SISHelper;
import net.dranerel.growiep.sis.internal.InternalSIS;

import org.apache.log4j.Logger;
import org.primefaces.event.RateEvent;
import org.primefaces.event.SelectEvent;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class GeneralStudentBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(GeneralStudentBean.class.getSimpleName());

    /**
     * Created lazily by getNewStudent, so a form bound to it always has an object; setNewStudent
     * can replace it.
     */
    private Student newStudent;

    /**
     * Holds -1 while follow state is unknown, 1 when the current user follows the active student,
     * and 0 when not.
     */
    private int trackingStudent = -1;

    /**
     * Every lookup and save here goes through this store, so it must be set through setSis before
     * any of those methods run.
     */
    private InternalSIS sis;

    /**
     * Runs only for a logged-in user; without one the session is left as it is.
     */
    public void setSelectedStudent(Student student) {
        try {
            if (getCurrentUser().isPresent()) {
                // A student that has a number is swapped for the stored record with that number; a
                // null student is passed on unchanged and clears the active student.
                if (student != null && student.getNumber() != null) {
                    student = sis.getStudentByNumber(student.getNumber());
                }
                getSessionInformation().setActiveStudent(student);
            }
        } catch (Exception e) {
            // If the lookup throws, setActiveStudent is never reached, so the previous active
            // student stays.
            logger.warn(e.getMessage(), e);
        }
    }

    public void setTrackingStudent(int trackingStudent) {
        this.trackingStudent = trackingStudent;
    }

    public int getTrackingStudent() {
        // The result is cached only once a user and an active student exist; with either missing
        // it stays -1 and is worked out again on the next call.
        if (trackingStudent == -1) {
            trackingStudent = getCurrentUser()
                    .flatMap(u -> getCurrentStudent()
                    .map(s -> sis.isFollowingStudent(u.getId(), s.getId()) ? 1
                            : 0))
                    .orElse(-1);
        }
        return trackingStudent;
    }

    /**
     * Cancelling the rating widget is treated as un-following the active student.
     */
    public void oncancel() {
        unFollowStudent();
    }

    public void handleRate(RateEvent rateEvent) {
        // Only a rating of 1 follows; any other rating does nothing here.
        if ((Integer) rateEvent.getRating() == 1) {
            followStudent();
        }
    }

    /**
     * Needs both a current user and an active student; if either is missing nothing happens and no
     * message is shown.
     */
    private void unFollowStudent() {
        getCurrentUser().ifPresent(u -> getCurrentStudent().ifPresent(s -> {
            try {
                sis.unFollowStudent(u.getId(), s.getId());
                addFacesInfo("protected.studentdetails.onuntrack");
                deferredLog("unfollowed Student. ");
            } catch (SISException e) {
                logger.warn(e.getMessage(), e);
                addFacesWarn("msg.general.updatefail.unknown", e.getLocalizedMessage());
            }
        }));
    }

    /**
     * Mirrors unFollowStudent: success gives an info message and a deferred log entry, and an
     * SISException gives a warning.
     */
    private void followStudent() {
        getCurrentUser().ifPresent(u -> getCurrentStudent().ifPresent(s -> {
            try {
                sis.followStudent(u.getId(), s.getId());
                addFacesInfo("protected.studentdetails.ontrack");
                deferredLog("Following Student.");
            } catch (SISException e) {
                logger.warn(e.getMessage(), e);
                addFacesWarn("msg.general.updatefail.unknown", e.getLocalizedMessage());
            }
        }));
    }

    /**
     * Returns null when there is no session, no logged-in user, no active student, or on any
     * exception, and an empty string when no course has a valid teacher email.
     */
    public String getAllTeacherEmailAddresses() {
        try {
            SessionInformation si = getSessionInformation();
            if (si == null || !si.getLoggedInUser().isLoggedIn()) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            Student student = si.getActiveStudent();
            if (student == null) {
                return null;
            }
            boolean first = true;
            // A null schedule counts as empty, and courses with no teacher or an invalid email are
            // skipped. Repeat teachers are not merged, so one teacher with two courses is listed
            // twice.
            for (Course c : ListUtils.emptyIfNull(student.getCurrentSchedule())) {
                if (c != null
                        && c.getTeacher() != null
                        && c.getTeacher().getEmail() != null
                        && StringUtils.isValidEmail(c.getTeacher().getEmail())) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append(", ");
                    }
                    builder.append(c.getTeacher().getEmail());
                }
            }
            return builder.toString();
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
        return null;
    }

    public String getStudentImageUrl() {
        if (getSelectedStudent() != null && getSelectedStudent().getNumber() != null) {
            return getStudentImageUrl(getSelectedStudent().getNumber());
        }
        return null;
    }

    /**
     * The number is trimmed before it is appended, e.g. " 123 " gives
     * "/studentimages/image.png?studentid=123"; a null or blank number gives null.
     */
    public String getStudentImageUrl(String studentNumber) {
        if (!StringUtils.isNullOrBlank(studentNumber)) {
            return "/studentimages/image.png?studentid=" + studentNumber.trim();
        }
        return null;
    }

    /**
     * Saves the active student's edits and then puts the stored copy back into the session.
     * Without a current user it shows an access-denied warning and stays on the page.
     */
    public String updateStudent() {
        try {
            if (getCurrentUser().isPresent()) {
                SessionInformation si = getSessionInformation();
                Student student = si.getActiveStudent();
                // The number is trimmed before saving so that the reload below finds the record by
                // the same value.
                if (student != null && student.getNumber() != null) {
                    student.setNumber(student.getNumber().trim());
                }
                sis.addOrUpdateStudent(student);
                // The active student is cleared only once the save succeeds, so a failed save keeps
                // the student and the user's edits in the session.
                si.setActiveStudent(null);
                // Reloading by number puts the stored version into the session in place of the
                // edited object.
                student = sis.getStudentByNumber(student.getNumber());
                si.setActiveStudent(student);
                si.setActiveStudentToAdd(null);
                deferredLog("Student Updated.");
                return "studentdetails?faces-redirect=true";
            } else {
                addFacesWarn("msg.general.accessdenied", "msg.general.accessdenied.detail");
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("msg.general.updatefail.unknown", e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Works like updateStudent, but saves the session's student-to-add, which then becomes the
     * active student.
     */
    public String addStudent() {
        try {
            if (getCurrentUser().isPresent()) {
                SessionInformation si = getSessionInformation();
                Student student = si.getActiveStudentToAdd();
                if (student != null && student.getNumber() != null) {
                    student.setNumber(student.getNumber().trim());
                }
                // Any exception from here on leaves the student-to-add in the session, so the form
                // keeps its values.
                sis.addOrUpdateStudent(student);
                student = sis.getStudentByNumber(student.getNumber());
                si.setActiveStudent(student);
                si.setActiveStudentToAdd(null);
                deferredLog("Student Added.");
                return "studentdetails?faces-redirect=true";
            } else {
                addFacesInfo("msg.general.accessdenied", "msg.general.accessdenied.detail");
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("msg.general.updatefail.unknown", e.getLocalizedMessage());
        }
        return null;

    }

    /**
     * Returns null when there is no current user or when SISHelper throws.
     */
    public AbstractSIS getExternalSIS() {
        try {
            return getCurrentUser().isPresent() ? SISHelper.getExternalSIS() : null;
        } catch (Exception ex) {
            logger.warn("Error obtaining external SIS: " + ex.getLocalizedMessage(), ex);
        }
        return null;
    }

    /**
     * The active student is cleared first, so only the student being added stays in the session.
     */
    public void setSelectedStudentToAdd(Student student) {
        if (getCurrentUser().isPresent()) {
            SessionInformation si = getSessionInformation();
            si.setActiveStudent(null);
            si.setActiveStudentToAdd(student);
        }
    }

    public String navigateToAddStudent(SelectEvent event) {
        return null;
    }

    /**
     * Starts the add flow with an empty Student and returns the "addstudent" outcome; without a
     * current user it returns null.
     */
    public String createBlankStudent() {
        if (getCurrentUser().isPresent()) {
            SessionInformation si = getSessionInformation();
            si.setActiveStudent(null);
            si.setActiveStudentToAdd(new Student());
            return "addstudent";
        }
        return null;
    }

    public Student getSelectedStudent() {
        return getCurrentStudent().orElse(null);
    }

    /**
     * Reads the session slot only when a user is present; otherwise it returns null.
     */
    public Student getSelectedStudentToAdd() {
        return getCurrentUser()
                .map(u -> getSessionInformation().getActiveStudentToAdd())
                .orElse(null);
    }

    public Student getNewStudent() {
        if (newStudent == null) {
            newStudent = new Student();
        }
        return newStudent;
    }

    public void setNewStudent(Student newStudent) {
        this.newStudent = newStudent;
    }

    public InternalSIS getSis() {
        return sis;
    }

    public void setSis(InternalSIS sis) {
        this.sis = sis;
    }

}
