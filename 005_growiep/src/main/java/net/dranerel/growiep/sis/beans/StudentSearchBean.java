/*
 * View-scoped bean behind the student search page and the tracked-student lists. doSearch fills
 * internalStudents from InternalSIS and externalStudents from the external SIS, and
 * cleanExternalStudents removes external hits whose numbers already exist internally. An
 * administrator can then import the selected external students with processSelectedStudents. The
 * tracked, tracked-plus-recent, all-internal and filtered lists are built on the first getter call
 * and cached for the view's lifetime; only setFilter clears a cache, the filtered one, so it is
 * rebuilt. Access needs a current user, and errors are logged rather than thrown.
 */
package net.dranerel.growiep.sis.beans;

import com.prinetra.miscutils2.ListUtils;
import com.prinetra.miscutils2.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.sis.SISException;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.external.AbstractSIS;
import net.dranerel.growiep.sis.external.SISHelper;
import net.dranerel.growiep.sis.internal.InternalSIS;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class StudentSearchBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(StudentSearchBean.class.getSimpleName());

    /**
     * Passed to the external search as its second argument.
     */
    private boolean activeOnly = true;
    private String searchText;

    /**
     * Both search results are replaced on every doSearch and cleared after a mass import.
     */
    private List<Student> externalStudents;
    private List<Student> internalStudents;
    private List<Student> allInternalStudents;
    private List<Student> allTrackedStudents;
    private List<Student> allTrackedAndRecentStudents;

    /**
     * The rows chosen in the external results, which processSelectedStudents imports.
     */
    private Student[] selectedStudents;

    private InternalSIS internalSis;

    /**
     * A cached result of applying filter to the tracked-plus-recent list; setFilter sets it to
     * null so the next read recomputes it.
     */
    private List<Student> filteredTrackedStudents;
    private String filter;

    /**
     * Sorts in place by last name, then first name, both ignoring case, e.g. "smith, Anna" comes
     * before "Smith, bob". If either side is null or lacks a last name, or lacks a first name when
     * the last names match, the two compare as equal.
     */
    private void sort(List<Student> collection) {
        if (collection != null) {
            Collections.sort(collection, new Comparator<Student>() {
                @Override
                public int compare(Student t, Student t1) {
                    if (t == null || t1 == null || t.getLastName() == null || t1.getLastName() == null) {
                        return 0;
                    }
                    if (t.getLastName().equalsIgnoreCase(t1.getLastName())) {
                        if (t.getFirstName() == null || t1.getFirstName() == null) {
                            return 0;
                        }
                        return t.getFirstName().compareToIgnoreCase(t1.getFirstName());
                    }
                    return t.getLastName().compareToIgnoreCase(t1.getLastName());
                }
            });
        }
    }

    public List<Student> getAllInternalTrackedStudents() {
        return getAllInternalTrackedStudents(true);
    }

    /**
     * The sort flag matters only on the call that fills the cache; later calls return the cached
     * list whatever flag they pass.
     */
    public List<Student> getAllInternalTrackedStudents(boolean sort) {
        if (allTrackedStudents == null) {
            // With no user, an immutable empty list is cached; if the SIS throws, an empty
            // ArrayList is cached.
            allTrackedStudents = getCurrentUser().map(u -> {
                List<Student> students = new ArrayList<>();
                try {
                    students = internalSis.getAllTrackedStudents(u.getId());
                    if (sort) {
                        sort(students);
                    }
                } catch (SISException ex) {
                    logger.warn("Error in student list: " + ex.getLocalizedMessage(), ex);
                }
                return students;
            }).orElse(Collections.emptyList());
        }
        return allTrackedStudents;
    }

    /**
     * Matches on getId only, so two students with the same number but different ids count as
     * different.
     */
    private boolean contains(List<Student> students, Student s) {
        if (students == null || s == null) {
            return false;
        }
        for (Student student : ListUtils.emptyIfNull(students)) {
            if (student != null && student.getId() == s.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tracked students come first, then recently accessed students not already present by id, and
     * the combined list is then sorted. With no user the cache stays null and is retried on the
     * next call.
     */
    public List<Student> getAllInternalTrackedStudentsWithRecentStudents() {
        if (allTrackedAndRecentStudents == null) {
            getCurrentUser().ifPresent(u -> {
                try {
                    // The list returned by the SIS is grown in place by the loop below.
                    allTrackedAndRecentStudents = internalSis.getAllTrackedStudents(u.getId());
                    if (allTrackedAndRecentStudents == null) {
                        allTrackedAndRecentStudents = new ArrayList<>();
                    }
                    List<Student> recent = internalSis.getRecentlyAccessedStudents(u.getId());
                    for (Student s : ListUtils.emptyIfNull(recent)) {
                        if (s != null && !contains(allTrackedAndRecentStudents, s)) {
                            allTrackedAndRecentStudents.add(s);
                        }
                    }
                    sort(allTrackedAndRecentStudents);
                } catch (SISException ex) {
                    logger.warn("Error in student list: " + ex.getLocalizedMessage(), ex);
                }
            });
        }
        return allTrackedAndRecentStudents;
    }

    /**
     * Admin-only import of the selected external results. It does nothing when there are no
     * external results or no selection, and a non-administrator gets an access-denied warning.
     */
    public String processSelectedStudents() {
        getCurrentUser().ifPresent(u -> {
            try {
                if (u.isAdministrator()) {
                    if (externalStudents != null
                            && externalStudents.size() > 0
                            && selectedStudents != null
                            && selectedStudents.length > 0) {
                        for (Student s : selectedStudents) {
                            if (s != null) {
                                // Each student is saved, reloaded by number, and, if found, saved
                                // again and logged. An exception stops the loop, but students
                                // already saved stay saved.
                                internalSis.addOrUpdateStudent(s);
                                s = internalSis.getStudentByNumber(s.getNumber());
                                if (s != null) {
                                    internalSis.addOrUpdateStudent(s);
                                    deferredLog("Mass added student: " + s.getFullName() + " " + s.getNumber());
                                }
                            }
                        }
                        // Clearing both result lists means the imported students no longer show as
                        // external hits until the next search.
                        setExternalStudents(null);
                        setInternalStudents(null);
                        addFacesInfo("protected.studentsearch.massadd.msg");
                    }
                } else {
                    addFacesWarn("msg.general.accessdenied", "msg.general.accessdenied.detail");
                }
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
                addFacesWarn("msg.general.updatefail.unknown", e.getLocalizedMessage());
            }
        });
        return null;
    }

    /**
     * Fills the cache from getAllStudentsSkel. With no user or on error it stays null and is
     * retried on the next call.
     */
    public List<Student> getAllInternalStudents() {
        if (allInternalStudents == null) {
            try {
                if (getCurrentUser().isPresent()) {
                    allInternalStudents = internalSis.getAllStudentsSkel();
                }
            } catch (Exception ex) {
                logger.warn("Error in student list: " + ex.getLocalizedMessage(), ex);
            }
        }
        return allInternalStudents;
    }

    public String doSearch() {
        // The text must be at least 3 characters after trimming, e.g. "  ab " is ignored, but the
        // searches below use the text as typed.
        if (searchText == null || searchText.trim().length() < 3) {
            return null;
        }
        try {
            if (getCurrentUser().isPresent()) {
                // With a leading "**", external hits are checked against every internal student
                // rather than only the internal search hits.
                boolean easterEgg = searchText.startsWith("**");
                setInternalStudents(internalSis.search(searchText));
                AbstractSIS sis = SISHelper.getExternalSIS();
                // If there is no external SIS, cleanExternalStudents receives null and
                // externalStudents becomes null.
                setExternalStudents(cleanExternalStudents(easterEgg ? internalSis.getAllStudentsSkel() : getInternalStudents(), sis != null ? sis.search(searchText, activeOnly) : null));
            }
        } catch (Exception ex) {
            logger.warn("Error in student search: " + ex.getLocalizedMessage(), ex);
        }
        return null;
    }

    /**
     * Returns null only when external is null. Otherwise it returns a new list without null
     * entries and without any student whose number matches an internal number ignoring case, e.g.
     * external "A12" is dropped when internal has "a12".
     */
    public List<Student> cleanExternalStudents(List<Student> internal, List<Student> external) {
        if (external == null) {
            return null;
        }
        // now make sure we didn't find anything in here that we already
        // have in the internal list.
        List<Student> newExternal = new ArrayList<>();
        for (Student exStud : external) {
            if (exStud == null) {
                continue;
            }
            // assume we will add it but this boolean flag will change if one matches
            boolean add = true;
            // check if there is a match on inner list....
            for (Student inStud : ListUtils.emptyIfNull(internal)) {
                if (inStud == null) {
                    continue;
                }
                // let's see if the student numbers match...
                if (exStud.getNumber() != null
                        && inStud.getNumber() != null
                        && exStud.getNumber().equalsIgnoreCase(inStud.getNumber())) {
                    add = false; // setting to false doesn't break the loop
                }
            }
            if (add) {
                newExternal.add(exStud);
            }
        }
        return newExternal;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<Student> getExternalStudents() {
        return externalStudents;
    }

    public void setExternalStudents(List<Student> externalStudents) {
        this.externalStudents = externalStudents;
    }

    public List<Student> getInternalStudents() {
        return internalStudents;
    }

    public void setInternalStudents(List<Student> internalStudents) {
        this.internalStudents = internalStudents;
    }

    public boolean isActiveOnly() {
        return activeOnly;
    }

    public void setActiveOnly(boolean activeOnly) {
        this.activeOnly = activeOnly;
    }

    public Student[] getSelectedStudents() {
        return selectedStudents;
    }

    public void setSelectedStudents(Student[] selectedStudents) {
        this.selectedStudents = selectedStudents;
    }

    public InternalSIS getInternalSis() {
        return internalSis;
    }

    public void setInternalSis(InternalSIS internalSis) {
        this.internalSis = internalSis;
    }

    public List<Student> getFilteredTrackedStudents() {
        if (filteredTrackedStudents == null) {
            // A blank filter returns the tracked-plus-recent list object itself rather than a
            // copy.
            if (StringUtils.isNullOrBlank(filter) || filter.trim().length() <= 0) {
                filteredTrackedStudents = getAllInternalTrackedStudentsWithRecentStudents();
            } else {
                // The filter is lowercased in place, so getFilter returns the lowercased text
                // afterwards.
                filter = filter.toLowerCase();
                filteredTrackedStudents = new LinkedList<>();
                List<Student> all = getAllInternalTrackedStudentsWithRecentStudents();
                for (Student s : ListUtils.emptyIfNull(all)) {
                    boolean match = false;
                    if (s != null) {
                        // A student matches if the first name, last name or number starts with the
                        // filter, checked in that order, e.g. "sm" matches last name "Smith" or
                        // number "SM100".
                        if (searchMatches(filter, s.getFirstName())) {
                            match = true;
                        }
                        if (!match && searchMatches(filter, s.getLastName())) {
                            match = true;
                        }
                        if (!match && searchMatches(filter, s.getNumber())) {
                            match = true;
                        }
                    }
                    if (match) {
                        filteredTrackedStudents.add(s);
                    }
                }
            }
        }
        return filteredTrackedStudents;
    }

    /**
     * A null or blank filter matches anything, and a null or blank value matches nothing. Both are
     * trimmed and lowercased before the prefix test.
     */
    private boolean searchMatches(String filter, String value) {
        if (filter == null || filter.trim().length() == 0) {
            return true;
        }
        if (value == null || value.trim().length() == 0) {
            return false;
        }
        String cleanValue = value.trim().toLowerCase();
        String cleanFilter = filter.trim().toLowerCase();
        return cleanValue.startsWith(cleanFilter)
                || cleanValue.equalsIgnoreCase(cleanFilter);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
        // Clearing the cache makes the next getFilteredTrackedStudents call apply the new filter.
        filteredTrackedStudents = null;
    }

}
