/*
 * Provides the view-scoped bean for excusal documents. It narrows the inherited details to
 * ExcusalDocumentDetails and reports document type code 7.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.excusal.ExcusalDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Bean for interacting with excusals 
 *
 */
@Component
@Scope("view")
public class ExcusalDocumentBean extends DocumentBean implements Serializable {
	
	@Override
	public ExcusalDocumentDetails getDetails(){
		// This cast throws ClassCastException if the details held by the base bean are of another
		// kind.
		return (ExcusalDocumentDetails) super.getDetails();
	}
	
	@Override
	public int getDocumentType(){
		return 7;
	}
	
}
