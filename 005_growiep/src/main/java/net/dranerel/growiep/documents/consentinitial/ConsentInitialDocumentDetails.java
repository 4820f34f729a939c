/*
 * Supplies header, footer and section metadata for the initial-consent document, which holds one
 * general section. The header pairs resource keys prefixed "key:" with the student name and
 * document date from that section.
 */
package net.dranerel.growiep.documents.consentinitial;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ConsentInitialDocumentDetails extends DocumentDetails<ConsentInitialGeneralSection> implements Serializable {

	@Override
	public Class<ConsentInitialGeneralSection> getGeneralSectionClass() {
		return ConsentInitialGeneralSection.class;
	}

	@Override
	public List<Section> getAllSections() {
		// The immutable list always holds exactly one entry, the general section.
		return Collections.singletonList((Section)getGeneralSection());
	}

	@Override
	public int getDocumentType() {
		return 6;
	}

	@Override
	public String getLeftTitle() {
		return "key:doc.consentinitial.gen.studentname";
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
		// Formats as two-digit month/day/year, so day 5 of month 3 shows as 03/05 plus two year
		// digits; a null date gives an empty string.
		return getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : "";
	}

	@Override
	public String getFooter() {
		return "key:doc.consentinitial.footer";
	}

}
