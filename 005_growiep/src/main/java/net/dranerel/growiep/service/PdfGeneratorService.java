package net.dranerel.growiep.service;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AttachmentPrintWrapper;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.SectionPrintWrapper;

/**
 * Interface handles generating PDF versions of a document.
 */
public interface PdfGeneratorService extends Serializable {
    /**
     * Emails a PDF version of the specified document to the required recipients.
     * @param document
     * @param sections
     * @param attachmentPrintWrappers
     * @param locale
     * @param extraData
     * @return 
     */
    int email(final Document document, final List<SectionPrintWrapper> sections, 
              final List<AttachmentPrintWrapper> attachmentPrintWrappers, final Locale locale, final Map<String, Object> extraData);

    /**
     * Converts the specified document into a PDF and puts its contents
     * into a byte array.
     * @param document
     * @param sections
     * @param attachmentPrintWrappers
     * @param locale
     * @param extraData
     * @return
     */
    byte[] generateByteArray(final Document document, final List<SectionPrintWrapper> sections, 
                             final List<AttachmentPrintWrapper> attachmentPrintWrappers, final Locale locale, final Map<String, Object> extraData);
}
