/*
 * Page bean for the amendment document type. It narrows the inherited details to
 * AmendDocumentDetails and reports type code 9 for every type-based lookup in DocumentBean.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.amend.AmendDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class AmendDocumentBean extends DocumentBean {

    @Override
    public AmendDocumentDetails getDetails() {
        return (AmendDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 9;
    }
}
