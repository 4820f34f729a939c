/*
 * Splits a document's sections into print groups, one wrapper per distinct runtime class. Each
 * wrapper keeps every section of that class and takes its title and description from the first
 * one. The print flag starts false for the caller to set. getSectionGroupStatus tallies the
 * wrapped sections into a SectionGroupStatus.
 */
package net.dranerel.growiep.documents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SectionPrintWrapper implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(SectionPrintWrapper.class);

    /**
     * The list is final and returned live by getSections; generateFromDocument fills it through
     * addAll.
     */
    private final List<Section> sections = new ArrayList<>();

    private boolean print = false;
    private String title;
    private String description;

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static List<SectionPrintWrapper> generateFromDocument(Document document) {

        // A null document or null details gives the shared immutable empty list from
        // Collections.emptyList.
        if (document != null && document.getDocumentDetails() != null) {

            List<Section> sections = document.getDocumentDetails().getAllSections();

            //For each distinct section class, wrap the entire collection of sections of that type
            List<String> classes = sections.stream()
                    .map(s -> s.getClass().getCanonicalName())
                    .distinct()
                    .collect(Collectors.toList());

            // Distinct keeps first-appearance order, so groups follow where each class first
            // appears. For example, sections [A1, B1, A2] give wrappers A=[A1, A2] then B=[B1].
            return classes.stream()
                    .map(clazz -> {

                        // Class names are matched ignoring case, and sections keep their original
                        // relative order within each group.
                        List<Section> singleSectionType = sections.stream()
                                .filter(s -> s.getClass().getCanonicalName().equalsIgnoreCase(clazz))
                                .collect(Collectors.toList());

                        if (!singleSectionType.isEmpty()) {
                            Section first = singleSectionType.get(0);
                            SectionPrintWrapper wrapper = new SectionPrintWrapper();
                            wrapper.setTitle(first.getSectionTitle());
                            wrapper.setDescription(first.getSectionDescription());
                            wrapper.getSections().addAll(singleSectionType);
                            return wrapper;
                        }

                        return null;
                    })
                    .filter(w -> w != null)
                    .collect(Collectors.toList());

        }

        return Collections.emptyList();
    }

    public SectionGroupStatus getSectionGroupStatus() {

        // Each status is counted in its own pass. A section whose status is STATUS_UNDEFINED or
        // unlisted is counted in none of them, so getTotal can come out below sections.size().
        int notUsed = sections.stream().mapToInt(s -> s.getStatus() == Section.STATUS_NOT_USED ? 1 : 0).sum();
        int inProgress = sections.stream().mapToInt(s -> s.getStatus() == Section.STATUS_IN_PROGRESS ? 1 : 0).sum();
        int completed = sections.stream().mapToInt(s -> s.getStatus() == Section.STATUS_COMPLETE ? 1 : 0).sum();

        return new SectionGroupStatus(notUsed, inProgress, completed);

    }

    @Override
    public String toString() {
        // Gives "Title - Desc", or just the title when the description is null or empty; a null
        // title prints as "null".
        return title + (description != null && description.length() > 0 ? " - " + description : "");
    }

    public List<Section> getSections() {
        return sections;
    }
}
