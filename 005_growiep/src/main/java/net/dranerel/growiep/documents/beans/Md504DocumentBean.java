/*
 * Spring bean in a scope named "view" that types the inherited details as MdDetails and reports
 * type code 56.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.md.MdDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class Md504DocumentBean
        extends DocumentBean
{
    public Md504DocumentBean()
    {
        ;
    }

    @Override
    public MdDetails getDetails()
    {
        // Throws if the inherited details are not MdDetails.
        return (MdDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 56;
    }
}
