package net.dranerel.growiep.documents.filters;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.amend.AmendDocumentDetails;
import net.dranerel.growiep.documents.amend.AmendGeneralSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document filter for Amend documents, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * Fills in the parent address lines from the student record.
 */
public class District88AmendDocumentFilter extends District88BaseFilter {

  private static final Logger logger = LoggerFactory.getLogger(District88AmendDocumentFilter.class);

  @Override
  public void filterDocument(Document d) {
    // The base filter runs first, so the shared fields (document date, name, birth date and
    // others) are set before the Amend-specific ones.
    super.filterDocument(d);
    if (d != null && d.getDocumentDetails() != null && (d.getDocumentDetails() instanceof AmendDocumentDetails)) {
      logger.info("running filter.");
      AmendDocumentDetails details = (AmendDocumentDetails) d.getDocumentDetails();
      AmendGeneralSection gen = details.getGeneralSection();

      // Without a student the address lines keep whatever values they already had.
      if (student != null) {
        gen.setParentAddressLine1(student.getStreet());
        // Built from four student fields with no null checks, e.g. "Elmhurst, IL 60126". A missing
        // field shows as "null" in the line.
        gen.setParentAddressLine2(student.getCity() + ", " + student.getState() + " " + student.getZip());
      }
      logger.info("filter complete.");
    }
  }

}
