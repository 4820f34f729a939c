/*
 * Spring bean in a scope named "view" that types the inherited details as ParentsRightsDetails and
 * reports type code 52.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.parentsrights.ParentsRightsDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class ParentsRights504DocumentBean
        extends DocumentBean
{
    public ParentsRights504DocumentBean()
    {
        ;
    }

    @Override
    public ParentsRightsDetails getDetails()
    {
        // Throws if the inherited details are not ParentsRightsDetails.
        return (ParentsRightsDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 52;
    }
}
