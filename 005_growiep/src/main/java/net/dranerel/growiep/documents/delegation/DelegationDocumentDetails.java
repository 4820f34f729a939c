/*
 * Describes a delegation document that has exactly one general section, a
 * DelegationGeneralSection, and builds its left heading from a resource key plus the student name
 * read from that section.
 */
package net.dranerel.growiep.documents.delegation;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

/**
 * This document contains one general section.
 */
public class DelegationDocumentDetails extends DocumentDetails<DelegationGeneralSection> implements Serializable {
	
	@Override
	public Class<DelegationGeneralSection> getGeneralSectionClass() {
		return DelegationGeneralSection.class;
	}
	
	@Override
	public List<Section> getAllSections() {
		// The single general section is wrapped in an immutable singleton list, so callers cannot
		// add sections to it.
		return Collections.singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 10;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.delegation.gen.studentname";
	}
	
	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}
	
	@Override
	public String getFooter() {
		return "key:doc.delegation.footer";
	}
}
