/*
 * Fills a FACTS document's general section after the base filter has set the shared student
 * fields: name, gender and address come from the student record, while placement, evaluation and
 * related-services data come from the newest IEP conference summary among the reference documents.
 * setStudent and setReferenceDocuments should be called before filterDocument; without a student
 * the student block is skipped, and without a matching reference document the IEP block is
 * skipped. Documents whose details are not FactsDocumentDetails only receive the base filtering.
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Calendar;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.facts.FactsDocumentDetails;
import net.dranerel.growiep.documents.facts.FactsGeneralSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document filter for FACTS documents, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * Fills in student data and placement data from the most recent IEP document.
 */
public class District88FactsDocumentFilter extends District88BaseFilter {

  private static final Logger logger = LoggerFactory.getLogger(District88FactsDocumentFilter.class);

  @Override
  public void filterDocument(Document d) {
    // The base filter returns on its own for a null document or missing details, so this call
    // comes before the null checks below.
    super.filterDocument(d);
    if (d != null && d.getDocumentDetails() != null && (d.getDocumentDetails() instanceof FactsDocumentDetails)) {
      logger.info("running filter.");
      FactsDocumentDetails details = (FactsDocumentDetails) d.getDocumentDetails();
      FactsGeneralSection gen = details.getGeneralSection();

      if (student != null) {
        gen.setFirstname(student.getFirstName());
        gen.setLastname(student.getLastName());
        // Gender is only set for "M" or "F", ignoring case; any other value or null leaves the
        // section's existing gender unchanged.
        if (student.getGender() != null) {
          if (student.getGender().equalsIgnoreCase("M")) {
            gen.setGender('M');
          }
          else if (student.getGender().equalsIgnoreCase("F")) {
            gen.setGender('F');
          }
        }
        gen.setAddress1(student.getStreet());
        // Joins city, state and zip, so "Springfield", "IL" and "62701" become "Springfield, IL
        // 62701".
        gen.setAddress2(student.getCity() + ", " + student.getState() + " " + student.getZip());
      }

      // getMostRecentOfType sorts by create date, newest first, and ignores documents with no
      // create date. If nothing matches, none of the placement fields below are touched. The cast
      // below expects this document type to carry IEPDocumentDetails.
      getMostRecentOfType(Document.TYPE_IEP_CONF_SUMMARY).filter(iep -> iep != null && iep.getDocumentDetails() != null).ifPresent(iep -> {
        IEPDocumentDetails iepDetails = (IEPDocumentDetails) iep.getDocumentDetails();
        // The next meeting date is set to one year after the IEP meeting date and is left
        // unchanged when that date is null. Calendar moves a 29 February meeting to 28 February of
        // the next year.
        if (iepDetails.getGeneralSection().getDateOfMeeting() != null) {
          Calendar c = Calendar.getInstance();
          c.setTime(iepDetails.getGeneralSection().getDateOfMeeting());
          c.add(Calendar.YEAR, 1);
          gen.setNextMeetingDate(c.getTime());
        }

        gen.setResidentSchool(iepDetails.getGeneralSection().getStudIdResSchool());
        gen.setResidentDistrict(iepDetails.getGeneralSection().getStudIdResDist());
        gen.setEthnicity(iepDetails.getGeneralSection().getStudIdEthnicity());
        gen.setStudentLanguage(iepDetails.getGeneralSection().getStudIdLanguage());

        gen.setMostRecentEvalDate(iepDetails.getGeneralSection().getMostRecentEval());
        gen.setNextReevalDate(iepDetails.getGeneralSection().getNextEval());

        gen.setCurPlaceDisabilityCode(iepDetails.getGeneralSection().getStudIdDisability());
        // Current placement values are taken from EducationalServicesAndPlacement, and projected
        // values are taken from ProjectedEducationalServicesAndPlacement.
        gen.setCurPlacePctRegEd(iepDetails.getEducationalServicesAndPlacement().getEeOldPctRE());
        gen.setCurPlacePctSpEd(iepDetails.getEducationalServicesAndPlacement().getEeOldPctSE());
        gen.setCurPlaceEECode(iepDetails.getEducationalServicesAndPlacement().getEeOldEECode());

        // The same IEP disability code is copied into both the current and the projected
        // placement.
        gen.setProPlaceDisabilityCode(iepDetails.getGeneralSection().getStudIdDisability());
        gen.setProPlaceSpecificEligibility(iepDetails.getGeneralSection().getSpecificEligibility());
        gen.setProPlacePctRegEd(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldPctRE());
        gen.setProPlacePctSpEd(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldPctSE());
        gen.setProPlaceEECode(iepDetails.getProjectedEducationalServicesAndPlacement().getEeOldEECode());

        // The notBlank filter drops blank strings before joining, and skipNulls drops nulls. For
        // example, "Speech", null, "  ", "OT" becomes "Speech, OT", and ten empty descriptions
        // give an empty string.
        Joiner joiner = Joiner.on(", ").skipNulls();
        Predicate<String> notBlank = given -> !StringUtils.isNullOrBlank(given);
        gen.setCurPlaceRelatedServices(joiner.join(Iterables.filter(Arrays.asList(iepDetails.getEducationalServicesAndPlacement().getRsDesc01(),
            iepDetails.getEducationalServicesAndPlacement().getRsDesc02(), iepDetails.getEducationalServicesAndPlacement().getRsDesc03(),
            iepDetails.getEducationalServicesAndPlacement().getRsDesc04(), iepDetails.getEducationalServicesAndPlacement().getRsDesc05(),
            iepDetails.getEducationalServicesAndPlacement().getRsDesc06(), iepDetails.getEducationalServicesAndPlacement().getRsDesc07(),
            iepDetails.getEducationalServicesAndPlacement().getRsDesc08(), iepDetails.getEducationalServicesAndPlacement().getRsDesc09(),
            iepDetails.getEducationalServicesAndPlacement().getRsDesc10()), notBlank)));

        // This builds the same comma-joined list as for the current placement, taken from the ten
        // projected related-service descriptions.
        gen.setProPlaceRelatedServices(joiner.join(Iterables.filter(Arrays.asList(iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc01(),
            iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc02(), iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc03(),
            iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc04(), iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc05(),
            iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc06(), iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc07(),
            iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc08(), iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc09(),
            iepDetails.getProjectedEducationalServicesAndPlacement().getRsDesc10()), notBlank)));
      });
      logger.info("filter complete.");
    }
  }

}
