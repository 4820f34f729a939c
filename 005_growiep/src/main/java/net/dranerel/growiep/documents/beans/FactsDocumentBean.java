/*
 * Provides the view-scoped bean for Facts documents. It narrows the inherited details to
 * FactsDocumentDetails and reports type code 2.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.facts.FactsDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Bean for interacting with Facts document details  
 *
 */
@Component
@Scope("view")
public class FactsDocumentBean extends DocumentBean {
	
	@Override
	public FactsDocumentDetails getDetails(){
		// Throws ClassCastException if the inherited details are another kind.
		return (FactsDocumentDetails) super.getDetails();
	}
	
	@Override
	public int getDocumentType(){
		return 2;
	}

}
