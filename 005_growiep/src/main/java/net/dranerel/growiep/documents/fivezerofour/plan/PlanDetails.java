/*
 * Describes the 504 plan to the document framework: type code 54, a single general section, and
 * "key:"-prefixed message keys for the header titles and footer. The left header shows the student
 * name. The right header shows the document date as MM/dd/yy, or an empty string when no date is
 * set.
 */
package net.dranerel.growiep.documents.fivezerofour.plan;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class PlanDetails extends DocumentDetails<PlanGeneralSection> {
	@Override
	public Class<PlanGeneralSection> getGeneralSectionClass() {
		return PlanGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		return Collections.singletonList(getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 54;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.504.plan.gen.studentname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}

	@Override
	public String getRightTitle() {
		return "key:doc.504.plan.gen.date";
	}

	@Override
	public String getRightText() {
		// A null document date yields "", not a formatting error. A new SimpleDateFormat is built
		// on each call.
		return (getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : "");
	}

	@Override
	public String getFooter() {
		return "key:doc.504.plan.footer";
	}
}
