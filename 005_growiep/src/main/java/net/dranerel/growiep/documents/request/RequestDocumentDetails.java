/*
 * Describes the request document to the shared document framework. Its one section is a
 * RequestGeneralSection, and its left-hand heading pairs a localized label key with that section's
 * student name.
 */
package net.dranerel.growiep.documents.request;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

/**
 * This is the details for the request document.  It only has a single
 * section, the general section.
 */
public class RequestDocumentDetails extends DocumentDetails<RequestGeneralSection>
{

    @Override
    public Class<RequestGeneralSection> getGeneralSectionClass()
    {
        return RequestGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections()
    {
        // The list is immutable and holds exactly one element, the general section. Callers that
        // try to add or remove sections get an UnsupportedOperationException.
        return Collections.<Section>singletonList(getGeneralSection());
    }

    @Override
    public int getDocumentType()
    {
        return 13;
    }

    @Override
    public String getLeftTitle()
    {
        return "key:doc.request.gen.studentname";
    }

    @Override
    public String getLeftText()
    {
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getFooter()
    {
        return "key:doc.request.footer";
    }
}
