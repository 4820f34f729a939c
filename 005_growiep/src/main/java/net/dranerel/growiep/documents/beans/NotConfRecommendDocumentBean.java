/*
 * Spring bean in a scope named "view" that types the inherited details as
 * NotConfRecommendDocumentDetails and reports type code 5.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.notconfrecommend.NotConfRecommendDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class NotConfRecommendDocumentBean extends DocumentBean implements Serializable
{
    public NotConfRecommendDocumentBean()
    {
        ;
    }

    @Override
    public NotConfRecommendDocumentDetails getDetails()
    {
        // Throws if the inherited details are not NotConfRecommendDocumentDetails.
        return (NotConfRecommendDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 5;
    }
}
