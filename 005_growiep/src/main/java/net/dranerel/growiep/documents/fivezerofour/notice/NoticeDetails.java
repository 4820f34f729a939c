/*
 * Describes the notice document type. A single NoticeGeneralSection supplies the header's left
 * text (student name) and right text (document date), while the titles and the footer are fixed
 * strings prefixed with key:.
 */
package net.dranerel.growiep.documents.fivezerofour.notice;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class NoticeDetails extends DocumentDetails<NoticeGeneralSection> {

	@Override
	public Class<NoticeGeneralSection> getGeneralSectionClass() {
		return NoticeGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		// Wraps the single general section in an immutable one-element list; the cast fixes the
		// element type at Section.
		return Collections.singletonList((Section) getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 51;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.504.notice.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}

	@Override
	public String getRightTitle() {
		return "key:doc.504.notice.gen.date";
	}

	@Override
	public String getRightText() {
		// Uses a two-digit month/day/year pattern and returns an empty string for a null date,
		// whereas getLeftText passes a null name through unchanged.
		return getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : ""; 
	}

	@Override
	public String getFooter() {
		return "key:doc.504.notice.footer";
	}
}
