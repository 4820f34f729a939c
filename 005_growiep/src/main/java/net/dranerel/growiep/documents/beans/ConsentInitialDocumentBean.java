/*
 * Page bean for the initial consent document. It reports type code 6 to DocumentBean's type-based
 * lookups and narrows the details to ConsentInitialDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.consentinitial.ConsentInitialDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class ConsentInitialDocumentBean extends DocumentBean {

    @Override
    public ConsentInitialDocumentDetails getDetails() {
        return (ConsentInitialDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 6;
    }

}
