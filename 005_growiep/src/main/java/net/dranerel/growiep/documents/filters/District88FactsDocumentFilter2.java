/*
 * Prefills the general section of a Facts2 document from the current student record and from the
 * most recent IEP conference summary. filterDocument runs the base filter first, then acts only
 * when the document's details are Facts2DocumentDetails; other documents pass through untouched.
 * Student fields are copied only when the inherited student is set, and IEP-derived fields only
 * when a most recent IEP document with details exists, so either source can be missing without
 * affecting the other. Related-service descriptions from the IEP are merged into comma-separated
 * strings, with isNotBlank deciding which entries count.
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Optional;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.facts2.Facts2DocumentDetails;
import net.dranerel.growiep.documents.facts2.Facts2GeneralSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class District88FactsDocumentFilter2 extends District88BaseFilter {
	private static final Logger logger = LoggerFactory.getLogger(District88FactsDocumentFilter2.class);

	/**
	 * Calls super.filterDocument before its own checks, so anything the base filter does to the
	 * document or to the inherited student happens first. A null document or null details stops
	 * after that call, with no changes made here.
	 */
	public void filterDocument(Document d) {
		super.filterDocument(d);
		if (d != null && d.getDocumentDetails() != null && d.getDocumentDetails() instanceof Facts2DocumentDetails) {
			logger.info("running filter.");
			Facts2DocumentDetails details = (Facts2DocumentDetails) d.getDocumentDetails();
			Facts2GeneralSection gen = details.getGeneralSection();
			if (student != null) {
				gen.setFirstname(student.getFirstName());
				gen.setLastname(student.getLastName());
				// Gender is set only for "M" or "F" in either case, and is stored as an upper-case
				// char; any other value, or null, leaves the section's existing gender in place.
				if (student.getGender() != null) {
					if (student.getGender().equalsIgnoreCase("M")) {
						gen.setGender('M');
					} else if (student.getGender().equalsIgnoreCase("F")) {
						gen.setGender('F');
					}
				}
				gen.setAddress1(student.getStreet());
				// Builds the second address line by string concatenation: city "A", state "B" and
				// zip "1" give "A, B 1". A null part appears as the text "null".
				gen.setAddress2(student.getCity() + ", " + student.getState() + " " + student.getZip());
			}

			// most recent IEP document
			Optional<Document> iepDoc = getMostRecentOfType(Document.TYPE_IEP_CONF_SUMMARY);
			// Documents of type TYPE_IEP_CONF_SUMMARY are assumed to hold IEPDocumentDetails,
			// because the cast below has no type check; with no such document, or one without
			// details, none of the IEP-derived fields are touched.
			iepDoc.filter(iep -> iep != null && iep.getDocumentDetails() != null).ifPresent(iep -> {
				IEPDocumentDetails iepDetails = (IEPDocumentDetails)iep.getDocumentDetails();

				// next meeting date
				if (iepDetails.getGeneralSection().getDateOfMeeting() != null) {
					 Calendar c = Calendar.getInstance();
					 c.setTime(iepDetails.getGeneralSection().getDateOfMeeting());
					 // The next meeting is set one year after the IEP meeting date; Calendar.add
					 // clamps the day, so a meeting on 29 February gives 28 February of the
					 // following year.
					 c.add(Calendar.YEAR, 1);
					 gen.setNextMeetingDate(c.getTime());
				}
				
				gen.setResidentSchool(iepDetails.getGeneralSection().getStudIdResSchool());
				gen.setResidentDistrict(iepDetails.getGeneralSection().getStudIdResDist());
				gen.setEthnicity(iepDetails.getGeneralSection().getStudIdEthnicity());
				gen.setStudentLanguage(iepDetails.getGeneralSection().getStudIdLanguage());
				gen.setMostRecentEvalDate(iepDetails.getGeneralSection().getMostRecentEval());
				gen.setNextReevalDate(iepDetails.getGeneralSection().getNextEval());
				
				// Section II
				gen.setCurPlaceDisabilityCode(iepDetails.getGeneralSection().getStudIdDisability());
				gen.setCurPlacePctRegEd(iepDetails.getEducationalServicesAndPlacement().getEeOldPctRE());
				gen.setCurPlacePctSpEd(iepDetails.getEducationalServicesAndPlacement().getEeOldPctSE());
				gen.setCurPlaceEECode(iepDetails.getEducationalServicesAndPlacement().getEeOldEECode());

				// Projected placement reuses the same IEP disability code as current placement,
				// while its percentages and environment code come from the projected services
				// section rather than the current one.
				gen.setProPlaceDisabilityCode(iepDetails.getGeneralSection().getStudIdDisability());
				gen.setCurPlaceSpecificEligibility(iepDetails.getGeneralSection().getSpecificEligibility());				
				gen.setProPlacePctRegEd(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldPctRE());
				gen.setProPlacePctSpEd(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldPctSE());
				gen.setProPlaceEECode(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldEECode());
				
				// Section III
				Joiner joiner = Joiner.on(", ").skipNulls();
                // A description counts only if isNotBlank accepts it, so null, empty and
                // whitespace-only entries are dropped before joining.
                Predicate<String> notBlank = (String s) -> isNotBlank(s);
                // Joins the ten current related-service descriptions with ", ": "Speech", null, "
                // ", "OT" give "Speech, OT", and ten blank entries give an empty string, not null.
                gen.setCurPlaceRelatedServices(joiner.join(Iterables.filter(Arrays.asList(
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc01(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc02(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc03(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc04(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc05(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc06(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc07(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc08(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc09(),
                		iepDetails.getEducationalServicesAndPlacement().getRsDesc10()), notBlank)));             
                // Projected related services are built the same way from the projected placement
                // section.
                gen.setProPlaceRelatedServices(joiner.join(Iterables.filter(Arrays.asList(
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc01(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc02(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc03(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc04(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc05(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc06(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc07(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc08(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc09(),
                		iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc10()), notBlank)));             			
			});

			logger.info("filter complete.");
		}
	}

	/**
	 * Turns StringUtils.isNullOrBlank into a positive test so it can serve as the Guava Predicate
	 * above.
	 */
	static private boolean isNotBlank(String s) {
		return !StringUtils.isNullOrBlank(s);
	}
}
