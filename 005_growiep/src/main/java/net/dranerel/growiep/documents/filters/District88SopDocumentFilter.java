/*
 * Fills an SOP document's general and demographic sections from the student record and from an IEP
 * reference document. After the base filter runs, documents whose details are not
 * SopDocumentDetails are left alone. Student fields are copied first. IEP values then overwrite
 * the shared parent fields and add school, meeting date and employment outcome.
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.sop.SopDocumentDetails;

import org.apache.log4j.Logger;

public class District88SopDocumentFilter extends District88BaseFilter {

  public static final Logger logger =
      Logger.getLogger(District88SopDocumentFilter.class.getSimpleName());

  @Override
  public void filterDocument(final Document d) {
    // Runs before the type check, so base filtering happens for every document, including non-SOP
    // ones.
    super.filterDocument(d);

    if (d == null || d.getDocumentDetails() == null
        || !(d.getDocumentDetails() instanceof SopDocumentDetails)) {
      return;
    }

    logger.info("running filter.");

    final SopDocumentDetails details = (SopDocumentDetails) d.getDocumentDetails();

    // Without a student, only the IEP values below are applied.
    if (this.student != null) {
      details.getGeneralSection().setStudentAddress(this.student.getAddress());
      details.getGeneralSection().setHomePhone(this.student.getGuardianPhone1());

      // Only M or F, in either case, is stored, and always as uppercase; any other value leaves
      // the existing gender untouched.
      if (this.student.getGender() != null) {
        if (this.student.getGender().equalsIgnoreCase("M")) {
          details.getDemoSection().setGender("M");
        } else if (this.student.getGender().equalsIgnoreCase("F")) {
          details.getDemoSection().setGender("F");
        }
      }
      details.getDemoSection().setStateSisNumber(this.student.getStateSISNumber());

      // Each guardian name part goes through nullToBlank before the parts are joined with one
      // space, so Ann and Lee give Ann Lee.
      details.getDemoSection()
          .setParentNames(StringUtils.nullToBlank(this.student.getGuardianFName1()) + " "
              + StringUtils.nullToBlank(this.student.getGuardianLName1()));
      details.getDemoSection().setParentAddress(this.student.getGuardian1Address());

      details.getDemoSection().setParentHomePhone(this.student.getGuardianPhone1());
    }

    // Values from the IEP document take precedence over the SIS student data
    this.getIepDocument().filter(iep -> iep != null && iep.getDocumentDetails() != null)
        .ifPresent(iep -> {
          // The cast assumes the IEP reference carries IEPDocumentDetails; any other details type
          // throws ClassCastException here.
          final IEPDocumentDetails iepDetails = (IEPDocumentDetails) iep.getDocumentDetails();
          details.getGeneralSection()
              .setCurrentSchoolName(iepDetails.getGeneralSection().getStudIdResSchool());
          details.getGeneralSection()
              .setMostRecentIEP(iepDetails.getGeneralSection().getDateOfMeeting());
          details.getGeneralSection()
              .setEmploymentOutcome(iepDetails.getSecondaryTransition().getOutcomeEmployment());

          details.getDemoSection().setParentNames(iepDetails.getGeneralSection().getP1Name());
          details.getDemoSection().setParentAddress(iepDetails.getGeneralSection().getP1Address());
          details.getDemoSection().setParentHomePhone(iepDetails.getGeneralSection().getP1Phone());
        });

    logger.info("filter complete.");

  }

}
