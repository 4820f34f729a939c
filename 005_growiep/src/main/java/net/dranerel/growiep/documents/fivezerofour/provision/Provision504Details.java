/*
 * Describes the 504 provision document to the shared document framework. It names
 * Provision504GeneralSection as the only section and supplies the header and footer strings: text
 * keys for the titles and footer, the student name on the left and the document date on the right.
 */
package net.dranerel.growiep.documents.fivezerofour.provision;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class Provision504Details extends DocumentDetails<Provision504GeneralSection> {
    @Override
    public Class<Provision504GeneralSection> getGeneralSectionClass() {
        return Provision504GeneralSection.class;
    }

    @Override
    public List<Section> getAllSections() {
        // singletonList yields a fixed one-element list, so callers cannot add sections to it, and
        // it would hold null if getGeneralSection returned null.
        return Collections.singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType() {
        return 55;
    }

    @Override
    public String getLeftTitle() {
        return "key:doc.504.provision.gen.studentname";
    }

    @Override
    public String getLeftText() {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getRightTitle() {
        return "key:doc.504.provision.gen.date";
    }

    @Override
    public String getRightText() {
        // A null date gives an empty string; otherwise it prints a two-digit month, day and year
        // separated by slashes, using a new SimpleDateFormat on each call.
        return getGeneralSection().getDocumentDate() != null
                ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : "";
    }

    @Override
    public String getFooter() {
        return "key:doc.504.provision.footer";
    }
}
