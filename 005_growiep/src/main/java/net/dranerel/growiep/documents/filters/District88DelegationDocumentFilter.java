package net.dranerel.growiep.documents.filters;

import java.util.Calendar;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.delegation.DelegationDocumentDetails;
import net.dranerel.growiep.documents.delegation.DelegationGeneralSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document filter for Delegation forms, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * Fills in the age of majority date as the student's 18th birthday.
 */
public class District88DelegationDocumentFilter extends District88BaseFilter {

  private static final Logger logger = LoggerFactory.getLogger(District88DelegationDocumentFilter.class);

  @Override
  public void filterDocument(Document d) {
    super.filterDocument(d);
    if (d != null && d.getDocumentDetails() != null && (d.getDocumentDetails() instanceof DelegationDocumentDetails)) {
      logger.info("running filter.");
      DelegationDocumentDetails details = (DelegationDocumentDetails) d.getDocumentDetails();
      DelegationGeneralSection gen = details.getGeneralSection();

      // Without a birth date the age of majority date is left as it was.
      if (student != null && student.getDob() != null) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(student.getDob().getTime());
        // Calendar.add handles leap days: a Feb 29 birth date plus 18 years falls on Feb 28.
        c.add(Calendar.YEAR, 18);
        gen.setAgeOfMajorityDate(c.getTime());
      }
      logger.info("filter complete.");
    }
  }

}
