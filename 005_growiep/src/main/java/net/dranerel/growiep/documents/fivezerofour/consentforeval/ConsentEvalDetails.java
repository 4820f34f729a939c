/*
 * Describes the consent-for-evaluation document to the surrounding document framework. It names
 * its single section class and gives a fixed type code. Titles and footer are returned as
 * key:-prefixed message keys, while the header texts come from the general section's student name
 * and document date.
 */
package net.dranerel.growiep.documents.fivezerofour.consentforeval;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ConsentEvalDetails
        extends DocumentDetails<ConsentEvalGeneralSection> {

	@Override
	public Class<ConsentEvalGeneralSection> getGeneralSectionClass() {
		return ConsentEvalGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		// The general section is the only section, and singletonList returns a list that cannot be
		// changed.
		return Collections.singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 50;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.504.consent.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}

	@Override
	public String getRightTitle() {
		return "key:doc.consentinitial.gen.date";
	}

	@Override
	public String getRightText() {
		// A null document date yields an empty string instead of an exception. A new
		// SimpleDateFormat is built on each call because that class is not thread-safe.
		return
			getGeneralSection().getDocumentDate() != null
			? new SimpleDateFormat("MM/dd/yy")
				.format(getGeneralSection().getDocumentDate())
			: "";
	}

	@Override
	public String getFooter() {
		return "key:doc.504.consent.footer";
	}

}
