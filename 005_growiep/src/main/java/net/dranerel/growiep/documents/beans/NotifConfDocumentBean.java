/*
 * Spring bean in a scope named "view" that types the inherited details as NotifConfDocumentDetails
 * and reports type code 3.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.notifconf.NotifConfDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class NotifConfDocumentBean extends DocumentBean implements Serializable
{
    public NotifConfDocumentBean()
    {
        ;
    }

    @Override
    public NotifConfDocumentDetails getDetails()
    {
        // Throws if the inherited details are not NotifConfDocumentDetails.
        return (NotifConfDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 3;
    }
}
