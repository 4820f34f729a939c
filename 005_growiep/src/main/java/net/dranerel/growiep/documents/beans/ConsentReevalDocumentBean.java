/*
 * Page bean for the re-evaluation consent document. It reports type code 4 to DocumentBean's
 * type-based lookups and narrows details to ConsentReevalDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.consentreeval.ConsentReevalDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class ConsentReevalDocumentBean extends DocumentBean {

    @Override
    public ConsentReevalDocumentDetails getDetails() {
        return (ConsentReevalDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 4;
    }
}
