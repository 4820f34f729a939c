/*
 * Supplies the details for a document whose only section is a SummaryGeneralSection: it reports
 * that section class, returns the section as a one-element list, and builds left and right
 * title/text pairs and a footer. The titles and footer are fixed "key:" strings, while the texts
 * come from the section's student name and document date.
 */
package net.dranerel.growiep.documents.fivezerofour.confsum;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class SummaryDetails extends DocumentDetails<SummaryGeneralSection> {

    @Override
    public Class<SummaryGeneralSection> getGeneralSectionClass() {
        return SummaryGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections() {
        return Collections.<Section>singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType() {
        return 53;
    }

    @Override
    public String getLeftTitle() {

        return "key:doc.504.sum.gen.studentname";
    }

    @Override
    public String getLeftText() {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getRightTitle() {
        return "key:doc.504.sum.gen.date";
    }

    @Override
    public String getRightText() {
        // The date is formatted as two-digit month, day and year, and a null date gives an empty
        // string rather than an exception. A new SimpleDateFormat is built on each call, so no
        // formatter is shared between calls.
        return getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection()
                .getDocumentDate())
                : "";
    }

    @Override
    public String getFooter() {
        return "key:doc.504.sum.footer";
    }

}
