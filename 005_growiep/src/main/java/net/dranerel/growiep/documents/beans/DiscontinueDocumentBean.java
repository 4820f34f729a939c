/*
 * Page bean for the discontinue document. It reports type code 11 to DocumentBean's type-based
 * lookups and narrows details to DiscontinueDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.discontinue.DiscontinueDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class DiscontinueDocumentBean extends DocumentBean {

    @Override
    public DiscontinueDocumentDetails getDetails() {
        return (DiscontinueDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 11;
    }

}
