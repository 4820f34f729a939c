/*
 * Spring bean in a scope named "view" that types the inherited details as PlanDetails and reports
 * type code 54.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.plan.PlanDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class Plan504DocumentBean
        extends DocumentBean
{
    public Plan504DocumentBean()
    {
        ;
    }

    @Override
    public PlanDetails getDetails()
    {
        // Throws if the inherited details are not PlanDetails.
        return (PlanDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 54;
    }
}
