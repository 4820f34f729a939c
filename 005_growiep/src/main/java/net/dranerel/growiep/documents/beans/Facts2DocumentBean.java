/*
 * Provides the view-scoped bean for Facts2 documents. It narrows the base bean's details to
 * Facts2DocumentDetails and identifies itself with document type code 17.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.facts2.Facts2DocumentDetails;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Bean for interacting with Facts2Document details  
 *
 */
@Component
@Scope("view")
public class Facts2DocumentBean extends DocumentBean {

private static final Logger logger = LoggerFactory.getLogger(Facts2DocumentBean.class);

@Override
public Facts2DocumentDetails getDetails(){
		// The cast assumes the base bean holds Facts2DocumentDetails; other details make it throw
		// ClassCastException.
		return (Facts2DocumentDetails) super.getDetails();
	}

@Override
public int getDocumentType() {
		return 17;
}

}
