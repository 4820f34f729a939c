/*
 * Page bean for the delegation document. It reports type code 10 to DocumentBean's type-based
 * lookups and narrows the details to DelegationDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.delegation.DelegationDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class DelegationDocumentBean extends DocumentBean {

    @Override
    public DelegationDocumentDetails getDetails() {
        return (DelegationDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 10;
    }

}
