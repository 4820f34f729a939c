/*
 * Builds a PDF from a document's printable sections and uploaded attachments with iText, and can
 * email that PDF to a comma-separated list of recipients. generateByteArray sets up a Letter-size
 * iText document with a header/footer page event. For each printable section wrapper it picks the
 * first registered AbstractPDFSection that accepts the wrapper's first section, and that generator
 * writes into the shared document and writer. Attachment pages are appended after all sections.
 * email generates the bytes once and sends the same PDF to each address, reading SMTP settings
 * from extraData, which is also shared with the generators and written to during generation.
 */
package net.dranerel.growiep.service;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.mail.util.ByteArrayDataSource;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.AttachmentPrintWrapper;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.SectionPrintWrapper;
import net.dranerel.growiep.documents.itext.HeaderFooterPdfPageEventHelper;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.text.LanguageUtils;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.MultiPartEmail;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DefaultPdfGeneratorService implements PdfGeneratorService {
    private static final Logger logger = LoggerFactory.getLogger(DefaultPdfGeneratorService.class);

    /**
     * Generators are checked in list order by getPdfMaker and the first match wins, so list order
     * sets priority when several could handle a section. The list is empty by default, in which
     * case every printable wrapper that has sections is logged as unhandled.
     */
    private List<AbstractPDFSection> pdfSections = new ArrayList<>();

    /**
     * Prefix marking a header or footer string as a resource key rather than literal text.
     */
    private final String KEY_ID = "key:";

    /**
     * Returns the number of recipients sent to successfully. It returns 0 when generation fails,
     * when no address remains after splitting, or when host or from is empty. Each address gets
     * its own message, so one failed send does not stop the others.
     */
    @Override
    public int email(final Document document, final List<SectionPrintWrapper> sections, 
                     final List<AttachmentPrintWrapper> attachmentPrintWrappers, final Locale locale, final Map<String, Object> extraData) {
        final byte[] data = generateByteArray(document, sections, attachmentPrintWrappers, locale, extraData);

        if (data != null) {
            final String host = (String)extraData.getOrDefault("smtp.host", null);
            final String from = (String)extraData.getOrDefault("smtp.from", null);
            final String user = (String)extraData.getOrDefault("smtp.user", null);
            final String password = (String)extraData.getOrDefault("smtp.password", null);

            final String body = (String)extraData.getOrDefault("smtp.body", "");
            final String subject = (String)extraData.getOrDefault("smtp.subject", "GrowIEP - Document");

            // smtp.port must be a decimal string; a non-numeric value throws NumberFormatException
            // here, outside the per-address try.
            final int port = Integer.parseInt((String)extraData.getOrDefault("smtp.port", "25"));
            // Only the value "1" enables SSL on connect; any other value, including "true", leaves
            // it off.
            final boolean tls = ((String)extraData.getOrDefault("smtp.tls", "0")).equalsIgnoreCase("1");
            final String targetAddresses = (String)extraData.getOrDefault("smtp.targetaddresses", "");
            final String documentName = (String)extraData.getOrDefault("document.name", "growiepdocument");
            // Surrounding whitespace and empty entries are dropped; for example "alpha, ,beta "
            // yields the two entries alpha and beta.
            final List<String> emailAddresses = Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().split(targetAddresses));

            if (emailAddresses.size() > 0 && !Strings.isNullOrEmpty(host) && !Strings.isNullOrEmpty(from)) {
                int sent = emailAddresses.stream().mapToInt((final String address) -> {
                    try {
                        final MultiPartEmail email = new MultiPartEmail();
                        email.setHostName(host);
                        email.setSmtpPort(port);

                        // An authenticator is added only when a user name is set.
                        if (!Strings.isNullOrEmpty(user)) {
                            email.setAuthenticator(new DefaultAuthenticator(user, password));
                        }

                        if (tls) {
                            logger.info("Using ssl on connect. to {} {}", host, port);
                            email.setSSLOnConnect(true);
                        }

                        email.setFrom(from);
                        email.setSubject(subject);

                        email.setMsg(body);
                        email.addTo(address);

                        // The attachment is named from document.name plus ".pdf", so with no name
                        // given it is growiepdocument.pdf.
                        email.attach(new ByteArrayDataSource(data, "application/pdf"), documentName + ".pdf", "Student " + documentName + ".");
                        email.send();
                        return 1;
                    } catch (Exception ex) {
                        // A failure is logged and counted as 0, so the sum counts only messages
                        // that were sent.
                        logger.warn("Unable to send email to {} due to: {}", new Object[] {address, ex.getMessage(), ex});
                    }

                    return 0;
                }).sum();

                return sent;
            }
        }

        return 0;
    }

    /**
     * Returns empty for a null section or when no registered generator's canHandle accepts it.
     */
    public Optional<AbstractPDFSection> getPdfMaker(final Section section) {
        if (section != null) {
            return pdfSections.stream().filter(pdf -> pdf.canHandle(section)).findFirst();
        }
        
        return Optional.empty();
    }

    /**
     * Looks up localized text for a resource key; a null key yields null.
     */
    protected String getTextPdf(final String key, final Locale locale) {
        if (key == null) {
            return null;
        } else {
            return LanguageUtils.getResourceMessage(key, locale);
        }
    }

    /**
     * A string that starts with "key:" is replaced by the localized text for the part after the
     * prefix; any other string is returned unchanged. For example, "key:footer.text" looks up
     * footer.text. A null key, the bare prefix "key:", a string without the prefix, or a null
     * locale each return the input as is.
     */
    protected String parsePossibleKeyString(final String key, final Locale locale) {
        if (key == null || key.length() <= KEY_ID.length() || locale == null) {
            return key;
        } else if (!key.startsWith(KEY_ID)) {
            return key;
        }

        final String justKey = key.substring(KEY_ID.length(), key.length());
        return getTextPdf(justKey, locale);
    }

    /**
     * Each header and footer string is resolved through parsePossibleKeyString. A side's title and
     * text are set together whenever either one is non-empty. Returns null when document is null.
     */
    private PdfPageEventHelper createPageHelper(final Document document, final java.util.Locale locale) {
        if (document != null) {
            final HeaderFooterPdfPageEventHelper headerFooter = new HeaderFooterPdfPageEventHelper();

            if (!Strings.isNullOrEmpty(document.getDocumentDetails().getFooter())) {
                headerFooter.setFooterText(parsePossibleKeyString(document.getDocumentDetails().getFooter(), locale));
            }

            if (!Strings.isNullOrEmpty(document.getDocumentDetails().getLeftTitle()) ||
                !Strings.isNullOrEmpty(document.getDocumentDetails().getLeftText())) {
                headerFooter.setHeaderTitleLeft(parsePossibleKeyString(document.getDocumentDetails().getLeftTitle(), locale));
                headerFooter.setHeaderTextLeft(parsePossibleKeyString(document.getDocumentDetails().getLeftText(), locale));
            }

            if (!Strings.isNullOrEmpty(document.getDocumentDetails().getRightTitle()) ||
                !Strings.isNullOrEmpty(document.getDocumentDetails().getRightText())) {
                headerFooter.setHeaderTitleRight(parsePossibleKeyString(document.getDocumentDetails().getRightTitle(), locale));
                headerFooter.setHeaderTextRight(parsePossibleKeyString(document.getDocumentDetails().getRightText(), locale));
            }

            return headerFooter;
        }

        return null;
    }

    /**
     * Returns the PDF bytes, or null when document, sections or locale is null or when any
     * exception escapes. If a generator's process returns false, the failure is only logged and
     * the PDF is still returned.
     */
    @Override
    public byte[] generateByteArray(final Document document, final List<SectionPrintWrapper> sections, 
                                    final List<AttachmentPrintWrapper> attachmentPrintWrappers, final Locale locale, final Map<String, Object> extraData) {
        try {
            if (document == null || sections == null || locale == null) {
                return null;
            }

            final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            // Letter page with margins of 3 points on the left and right, 16 points on top and 12
            // points on the bottom.
            final com.itextpdf.text.Document pdfDocument = new com.itextpdf.text.Document(PageSize.LETTER, 3, 3, 16, 12);

            pdfDocument.addCreationDate();
            pdfDocument.addAuthor("Sample Author");
            pdfDocument.addCreator("Example Education Office (www.office.example)");
            pdfDocument.addKeywords("Grow IEP, IEP, Education, school");

            final PdfWriter writer = PdfWriter.getInstance(pdfDocument, baos);
            // The page event is registered before open() so it is in place for the section pages;
            // printAttachments clears it later.
            writer.setPageEvent(createPageHelper(document, locale));

            pdfDocument.open();

            boolean allSuccessful = true;
            
            // Sections flag whether they are the last printed one through "final.section"
            final Optional<SectionPrintWrapper> lastSection = sections.stream().filter(s -> s.isPrint()).reduce((f, l) -> l);

            // Null wrappers, non-printing wrappers and wrappers with an empty section list are
            // skipped.
            for(int i = 0; i < sections.size(); i++) {
                final SectionPrintWrapper sectionPrintWrapper = sections.get(i);

                if (sectionPrintWrapper != null && sectionPrintWrapper.isPrint()) {
                    logger.info("Generating: {}", sectionPrintWrapper.getDescription());
                    // extraData must be a mutable map because this put runs for every printed
                    // wrapper. Example: if wrappers A and B print and C does not, A gets "0" and B
                    // gets "1".
                    extraData.put("final.section", Objects.equals(sectionPrintWrapper, lastSection.orElse(null)) ? "1" : "0");

                    if (!sectionPrintWrapper.getSections().isEmpty()) {
                        // Only the wrapper's first section is used to choose the generator.
                        Optional<AbstractPDFSection> maybePdfMaker = getPdfMaker(sectionPrintWrapper.getSections().get(0));
                        
                        // If the generator's shouldPrint declines for this extraData, the wrapper
                        // is handled like one with no generator: the skip is logged and counted as
                        // unsuccessful.
                        if (maybePdfMaker.isPresent() &&
                                maybePdfMaker.map(pdf -> pdf.shouldPrint(extraData)).orElse(Boolean.FALSE)) {
                            final AbstractPDFSection pdfSection = maybePdfMaker.orElse(null);

                            if (!pdfSection.process(pdfDocument, writer, locale, document, extraData)) {
                                logger.warn("Unable to locate PDF generator for {}", sectionPrintWrapper);
                                allSuccessful = false;
                            }
                        } else {
                            logger.warn("Unable to locate PDF generator for {}", sectionPrintWrapper);
                            allSuccessful = false;
                        }
                    }
                }
            }
            
            // Attachments go after all sections and before close(), which completes the PDF in
            // baos.
            printAttachments(attachmentPrintWrappers, pdfDocument, document, writer);
            
            pdfDocument.close();

            return baos.toByteArray();
        } catch(Exception e) {
            logger.warn("Error generating PDF: {}", e.getMessage(), e);
        }

        return null;
    }
    
    /**
     * Appends each page of every printable uploaded file's PDF content, with each imported page on
     * a new page of the output. One try covers the whole loop, so an exception skips all remaining
     * attachments; it is logged and not rethrown, and the caller still returns the pages already
     * written.
     */
    protected void printAttachments(final List<AttachmentPrintWrapper> attachmentPrintWrappers, 
                                    final com.itextpdf.text.Document pdfDocument, final Document document, final PdfWriter writer) {        
        if (attachmentPrintWrappers == null || attachmentPrintWrappers.isEmpty()) {
            return;
        }
        
        try {
            // Clears the header/footer event so imported pages are not drawn over with it.
            writer.setPageEvent(null);

            List<UploadedFile> files = attachmentPrintWrappers.stream()
                    .filter(pw -> pw.isPrint() && pw.getUploadedFile() != null)
                    .map(pw -> pw.getUploadedFile())
                    .collect(Collectors.toList());

                if (files != null && files.size() > 0) {
                    for (UploadedFile f : files) {
                        if (f != null && f.getFileData() != null && f.getFileData().getFileContents() != null) {
                            // The stored bytes are parsed as a PDF; contents that are not a PDF
                            // throw here and end attachment processing.
                            final PdfReader reader = new PdfReader(f.getFileData().getFileContents());
                            final int numOfPages = reader.getNumberOfPages();

                            logger.info("Adding " + numOfPages + " external pages.");

                            PdfContentByte cb = writer.getDirectContent();

                            for(int i = 0; i < numOfPages; i++) {
                                // iText page numbers start at 1, hence i + 1.
                                PdfImportedPage page = writer.getImportedPage(reader, i + 1);

                                // The page size is reset to portrait Letter for each page and
                                // rotated only when the imported page is wider than it is tall; it
                                // must be set before newPage() to apply to that page.
                                pdfDocument.setPageSize(PageSize.LETTER);
                                if (page.getWidth() > page.getHeight()) {
                                    pdfDocument.setPageSize(PageSize.LETTER.rotate());
                                }
                                
                                pdfDocument.newPage();
                                // The imported page is drawn at the origin without scaling.
                                cb.addTemplate(page, 0, 0);
                            }
                        }
                    }
                }
        } catch (Exception e) {
            logger.warn("Error adding attachments: {}", e.getLocalizedMessage(), e);
        }
    }

    public List<AbstractPDFSection> getPdfSections() {
        return pdfSections;
    }

    /**
     * The given list is stored as is and is read on each later getPdfMaker call.
     */
    public void setPdfSections(final List<AbstractPDFSection> pdfSections) {
        this.pdfSections = pdfSections;
    }
}
