/*
 * Describes the document as a whole. It holds three section references besides the general section
 * kept by the parent class, and it supplies the header and footer strings the parent asks for.
 * getAllSections returns the four sections in a fixed order: general, other, goals, legal. The
 * left and right header texts are read from the general section.
 */
package net.dranerel.growiep.documents.isp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.annotations.GrowCopyableSection;

public class ISPDocumentDetails extends DocumentDetails<ISPGeneralSection> {

	private ISPOtherSection otherSection;
	private ISPGoalsSection goalsSection;
	private ISPLegalSection legalSection;
	
	public ISPDocumentDetails() {
		super();
	}

	@GrowCopyableSection
	public ISPOtherSection getOtherSection() {
		return otherSection;
	}

	public void setOtherSection(ISPOtherSection otherSection) {
		this.otherSection = otherSection;
	}

	@GrowCopyableSection
	public ISPGoalsSection getGoalsSection() {
		return goalsSection;
	}

	public void setGoalsSection(ISPGoalsSection goalsSection) {
		this.goalsSection = goalsSection;
	}

	@Override
	public Class<ISPGeneralSection> getGeneralSectionClass() {
		return ISPGeneralSection.class;		
	}

	@GrowCopyableSection
	public ISPLegalSection getLegalSection() {
		return legalSection;
	}

	public void setLegalSection(ISPLegalSection legalSection) {
		this.legalSection = legalSection;
	}

	@Override
	public List<Section> getAllSections() {
		// Arrays.asList wraps the array in a fixed-size list, so callers can't add or remove
		// entries, and any section not yet set appears in it as null.
		return Arrays.asList(new Section[] { getGeneralSection(), getOtherSection(), getGoalsSection(), getLegalSection() });
	}

	@Override
	public int getDocumentType() {
		return 15;
	}
	
	@Override
	public String getLeftTitle() {
		// This key-prefixed title is returned unchanged, while the text shown under it comes from
		// getLeftText.
		return "key:doc.isp.general.demo.studname";
	}

	@Override
	public String getLeftText() {
		return getGeneralSection().getStudentName();
	}

	@Override
	public String getRightTitle() {
		return "key:doc.isp.general.dateofconf";
	}

	@Override
	public String getRightText() {
		// A null meeting date gives an empty string. Otherwise the date is written with full
		// weekday and month names, an unpadded day and a four-digit year, in the default locale.
		return getGeneralSection().getDateOfMeeting()!=null?new SimpleDateFormat("EEEE, MMMM d, yyyy").format(getGeneralSection().getDateOfMeeting()):"";
	}

	@Override
	public String getFooter() {
		return "key:doc.isp.footer";
	}

}
