/*
 * Describes the discontinue document to the shared DocumentDetails code: the student name from its
 * general section fills the left header text, and the left title and footer come back as fixed
 * strings with a key: prefix.
 */
package net.dranerel.growiep.documents.discontinue;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class DiscontinueDocumentDetails extends DocumentDetails<DiscontinueGeneralSection> {

    @Override
    public Class<DiscontinueGeneralSection> getGeneralSectionClass() {
        return DiscontinueGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections() {
        // The general section is the only section; Collections.singletonList gives an immutable
        // one-element list, so callers cannot add to it.
        return Collections.singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType() {
        return 11;
    }

    @Override
    public String getLeftTitle() {
        return "key:doc.discontinue.gen.studentnam";
    }

    @Override
    public String getLeftText() {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getFooter() {
        return "key:doc.discontinue.footer";
    }
}
