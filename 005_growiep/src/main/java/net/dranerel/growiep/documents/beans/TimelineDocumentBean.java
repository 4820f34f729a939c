/*
 * View-scoped, serializable bean for the timeline document. It reports document type 16 and casts
 * the inherited details to TimelineDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.timeline.TimelineDocumentDetails;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class TimelineDocumentBean extends DocumentBean implements Serializable {

	@Override
	public TimelineDocumentDetails getDetails() {
		return (TimelineDocumentDetails) super.getDetails();
	}

	@Override
	public int getDocumentType() {
		return 16;
	}

}
