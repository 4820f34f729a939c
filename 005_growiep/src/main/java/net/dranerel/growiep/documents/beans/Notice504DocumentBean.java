/*
 * Spring bean in a scope named "view" that types the inherited details as NoticeDetails and
 * reports type code 51.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.notice.NoticeDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class Notice504DocumentBean
        extends DocumentBean
{
    public Notice504DocumentBean()
    {
        ;
    }

    @Override
    public NoticeDetails getDetails()
    {
        // Throws if the inherited details are not NoticeDetails.
        return (NoticeDetails) super.getDetails();
    }

    @Override
    public int getDocumentType()
    {
        return 51;
    }
}
