/*
 * Page bean for the 504 consent-for-evaluation document. It reports type code 50 to DocumentBean's
 * type-based lookups and narrows details to ConsentEvalDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.consentforeval.ConsentEvalDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class ConsentEval504DocumentBean extends DocumentBean {

    @Override
    public ConsentEvalDetails getDetails() {
        return (ConsentEvalDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 50;
    }

}
