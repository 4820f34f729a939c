/*
 * Describes the parent-rights notice to the document framework: type code 52, a single general
 * section, and the header and footer text. The header shows the student name on the left and the
 * document date on the right. Titles and the footer are returned as "key:"-prefixed message keys,
 * not as finished text.
 */
package net.dranerel.growiep.documents.fivezerofour.parentsrights;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ParentsRightsDetails extends DocumentDetails<ParentsRightsGeneralSection> {
	@Override
	public Class<ParentsRightsGeneralSection> getGeneralSectionClass() {
		return ParentsRightsGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		return Collections.singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 52;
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
		// A new SimpleDateFormat is built on each call and gives two-digit month/day/year. An
		// unset date yields an empty string, so the header never formats a null.
		return (getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : "");
	}

	@Override
	public String getFooter() {
		return "key:doc.504.notice.footer";
	}
}
