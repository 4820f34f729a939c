package net.dranerel.growiep.documents.filters;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.excusal.ExcusalDocumentDetails;
import net.dranerel.growiep.documents.excusal.ExcusalGeneralSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;

import org.apache.log4j.Logger;

/**
 * Document filter for Excusal documents, filling in certain document properties that might otherwise not
 * be filled-in when creating a new instance of a document.
 * <p>
 * Fills in the meeting date from the most recent IEP document.
 */
public class District88ExcusalDocumentFilter extends District88BaseFilter {

  public static final Logger logger = Logger.getLogger(District88ExcusalDocumentFilter.class.getSimpleName());

  @Override
  public void filterDocument(Document d) {
    super.filterDocument(d);
    if (d != null && d.getDocumentDetails() != null && (d.getDocumentDetails() instanceof ExcusalDocumentDetails)) {
      logger.info("running filter.");
      ExcusalDocumentDetails details = (ExcusalDocumentDetails) d.getDocumentDetails();
      ExcusalGeneralSection gen = details.getGeneralSection();
      // Only the most recent IEP by create date is used. With no reference documents, or no IEP
      // among them, the meeting date is left as is.
      this.getIepDocument().filter(doc -> doc != null && doc.getDocumentDetails() != null).ifPresent(doc -> {
        // The cast assumes every type-1 document carries IEPDocumentDetails. Any other details
        // class would throw ClassCastException here.
        gen.setMeetingDate(((IEPDocumentDetails) doc.getDocumentDetails()).getGeneralSection().getDateOfMeeting());
      });
      logger.info("filter complete.");
    }
  }

}
