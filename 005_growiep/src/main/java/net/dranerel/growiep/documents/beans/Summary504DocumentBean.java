/*
 * View-scoped bean for the 504 summary document. It reports document type 53 and casts the
 * inherited getDetails result to SummaryDetails.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.confsum.SummaryDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Bean to interface with the 504 Summary Document
 */
@Component
@Scope("view")
public class Summary504DocumentBean extends DocumentBean {

	@Override
	public SummaryDetails getDetails() {
		return (SummaryDetails) super.getDetails();
	}

	@Override
	public int getDocumentType() {
		return 53;
	}

}
