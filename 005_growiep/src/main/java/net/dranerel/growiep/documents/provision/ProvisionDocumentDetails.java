/*
 * Binds the provision document type to ProvisionGeneralSection and returns its type code, left
 * header title and text, and footer. The footer and left title are "key:"-prefixed resource keys,
 * while the left text is the student's name.
 */
package net.dranerel.growiep.documents.provision;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ProvisionDocumentDetails extends DocumentDetails<ProvisionGeneralSection> {

	@Override
    public Class<ProvisionGeneralSection> getGeneralSectionClass() {
        return ProvisionGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections() {
        // The list holds only the general section, so anything walking all sections sees just that
        // one.
        return Collections.<Section>singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType() {
        return 12;
    }

    @Override
    public String getLeftTitle() {
        return "key:doc.provision.gen.studentname";
    }

    @Override
    public String getLeftText() {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getFooter() {
        return "key:doc.provision.footer";
    }

}
