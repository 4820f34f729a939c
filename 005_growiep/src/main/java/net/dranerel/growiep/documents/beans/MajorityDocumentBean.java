/*
 * Spring bean in a scope named "view" that types the inherited details as MajorityDocumentDetails
 * and reports type code 8.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.majority.MajorityDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class MajorityDocumentBean
        extends DocumentBean implements Serializable
{
    public MajorityDocumentBean()
    {
        ;
    }

    @Override
    public MajorityDocumentDetails getDetails()
    {
        // Throws if the inherited details are not MajorityDocumentDetails.
        return (MajorityDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 8;
    }
}
