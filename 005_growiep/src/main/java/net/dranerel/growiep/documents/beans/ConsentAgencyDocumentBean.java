/*
 * Binds the consent agency page to type code 18. The inherited DocumentBean lookups then find this
 * type's template, dictionary item and history, and getDetails narrows the details to
 * ConsentAgencyDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.consentagency.ConsentAgencyDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Provides state management and functionality for a Consent
 * Agency Document.
 */
@Component
@Scope("view")
public class ConsentAgencyDocumentBean extends DocumentBean implements Serializable{

    @Override
    public ConsentAgencyDocumentDetails getDetails() {
        return (ConsentAgencyDocumentDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 18;
    }

}
