/*
 * Describes the timeline document type to the shared document framework. Its one
 * TimelineGeneralSection serves as both the general section and the whole section list. It reports
 * type code 16 and supplies the heading key, the student name and the footer key.
 */
package net.dranerel.growiep.documents.timeline;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class TimelineDocumentDetails extends DocumentDetails<TimelineGeneralSection> {

	@Override
	public Class<TimelineGeneralSection> getGeneralSectionClass() {
		return TimelineGeneralSection.class ;
	}

	@Override
	public List<Section> getAllSections() {
		return Collections.singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 16;
	}

	@Override
	public String getLeftTitle() {
		// The same key, without the "key:" prefix, labels the student-name field in
		// GeneralPDFSection.
		return "key:doc.timeline.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}

	@Override
	public String getFooter() {
		return "key:doc.timeline.footer";
	}

}
