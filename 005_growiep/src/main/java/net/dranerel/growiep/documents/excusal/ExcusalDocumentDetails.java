/*
 * Describes the excusal document to the shared DocumentDetails code, with the general section as
 * its sole section and the student name from it as the left header text.
 */
package net.dranerel.growiep.documents.excusal;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ExcusalDocumentDetails extends DocumentDetails<ExcusalGeneralSection> {

    @Override
    public Class<ExcusalGeneralSection> getGeneralSectionClass() {
        return ExcusalGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections() {
        // One element only; Collections.singletonList gives an immutable list, so callers cannot
        // add sections to it.
        return Collections.singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType() {
        return 7;
    }

    @Override
    public String getLeftTitle() {
        return "key:doc.excusal.gen.studentname";
    }

    @Override
    public String getLeftText() {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getFooter() {
        return "key:doc.excusal.footer";
    }
}
