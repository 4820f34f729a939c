/*
 * Supplies the fixed settings the DocumentDetails base needs for the amend document:
 * AmendGeneralSection as its one section type, a constant type code, message keys for the left
 * title and footer, and the general section's student number as the left text.
 */
package net.dranerel.growiep.documents.amend;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

/**
 * Holds document details for amend document type.
 *
 */
public class AmendDocumentDetails extends DocumentDetails<AmendGeneralSection> implements Serializable {

	@Override
	public Class<AmendGeneralSection> getGeneralSectionClass() {
		return AmendGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		// singletonList gives an immutable one-element list, so callers can't add sections to it.
		return Collections.<Section>singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 9;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.amend.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentNumber();
	}

        @Override
	public String getFooter() {
		return "key:doc.amend.footer";
	}        
}
