/*
 * Describes the notifconf document to the shared DocumentDetails framework. A single
 * NotifConfGeneralSection is both its general section and its whole section list. The student name
 * fills the left text, and fixed resource keys give the left title and the footer.
 */
package net.dranerel.growiep.documents.notifconf;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class NotifConfDocumentDetails extends DocumentDetails<NotifConfGeneralSection> {

	@Override
	public Class<NotifConfGeneralSection> getGeneralSectionClass() {
		return NotifConfGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		return Collections.<Section> singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 3;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.notifconf.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return generalSection.getStudentName();
	}

	@Override
	public String getFooter() {
		return "key:doc.notifconf.footer";
	}

}
