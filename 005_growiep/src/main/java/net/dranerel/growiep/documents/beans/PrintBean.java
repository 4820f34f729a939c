/*
 * View-scoped bean behind the print and e-mail page for the document held in the session. When a
 * user and an active student are present, init builds one print wrapper per document section and
 * per attachment, renders the e-mail subject and body from setting templates, defaults the extra
 * recipients to the logged-in user's own address and clears every selection. The selection methods
 * only flip the print flags on those shared wrapper lists. print and email pass the lists, the
 * locale and the map from getExtraData to PdfGeneratorService, which either streams the PDF to the
 * browser or sends it.
 */
package net.dranerel.growiep.documents.beans;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.ServletContext;

import net.dranerel.growiep.WhoAmI;
import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.AttachmentPrintWrapper;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.SectionPrintWrapper;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.PdfGeneratorService;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Course;
import net.dranerel.growiep.text.LanguageUtils;
import net.dranerel.growiep.util.HttpUtils;
import net.dranerel.growiep.util.TemplateParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class PrintBean extends GrowBean {

  private static final Logger logger = LoggerFactory.getLogger(PrintBean.class);
  /**
   * 1 for English, anything else for Spanish.
   */
  protected int language = 1;

  /**
   * Whether the printed PDFs should include the attachments as well.
   */
  protected boolean printAttachments;

  /**
   * The extra email addresses to send this document to, separated by commas or whitespace.
   */
  protected String otherEmailAddresses;

  /**
   * The subject for the email, built from a settings template.
   */
  protected String emailSubject;

  /**
   * The body for the email, built from a settings template.
   */
  protected String emailBody;

  /**
   * The user-selected courses whose teachers should receive this document.
   */
  protected Course[] selectedCoursesToEmail;

  private SettingService settingService;
  private WhoAmI whoAmI;
  private DocumentService documentService;
  private PdfGeneratorService pdfGeneratorService;

  /**
   * These lists stay null until init runs for a permitted session. Each wrapper's print flag is
   * what the PDF generator reads to decide which section or attachment to include.
   */
  private List<SectionPrintWrapper> sectionPrintWrappers;
  private List<AttachmentPrintWrapper> attachmentPrintWrappers;

  /**
   * A user alone is not enough: a student must also be active in the session. When a user is
   * present, the session information is assumed to be non-null.
   */
  protected boolean isPermitted() {
    if (getCurrentUser().isPresent()) {
      SessionInformation s = getSessionInformation();
      return s.getActiveStudent() != null;
    }
    return false;
  }

  /**
   * printAttachments is set here as well, so the attachments checkbox stays in step with the
   * wrappers.
   */
  public void selectAllPages() {
    sectionPrintWrappers.stream().forEach(spw -> spw.setPrint(true));
    attachmentPrintWrappers.stream().forEachOrdered(pw -> pw.setPrint(true));
    printAttachments = true;
  }

  public void selectNoPages() {
    sectionPrintWrappers.stream().forEach(spw -> spw.setPrint(false));
    attachmentPrintWrappers.stream().forEachOrdered(pw -> pw.setPrint(false));
    printAttachments = false;
  }

  @PostConstruct
  public final void init() {
    // For an unpermitted session nothing below runs. The wrapper lists stay null, so
    // selectAllPages, selectNoPages and setPrintAttachments would then throw.
    if (isPermitted()) {
      language = 1;

      // set parameters for the e-mail
      List<Object> objs = new ArrayList<>();
      objs.add(getSessionInformation().getActiveStudent());
      objs.add(documentService.getDocumentNameByType(
          getDocument().map(d -> d.getDocType()).orElse(Integer.valueOf(-1))));

      // With no document, null is handed to both wrapper factories.
      sectionPrintWrappers =
          SectionPrintWrapper.generateFromDocument(getDocument().orElse(null));
      attachmentPrintWrappers =
          AttachmentPrintWrapper.generateFromDocument(getDocument().orElse(null));

      emailBody = TemplateParser.parse(
          settingService.getByKeyOrNull(
              "net.dranerel.growiep.templates.iepemail.body"), objs);
      emailSubject = TemplateParser.parse(
          settingService.getByKeyOrNull(
              "net.dranerel.growiep.templates.iepemail.subject"), objs);
      // The logged-in user's own address is the default, so the sender gets a copy unless the
      // field is edited.
      this.otherEmailAddresses = getSessionInformation().getLoggedInUser().getEmail();

      // This must come after the lists are assigned, so the page starts with nothing selected.
      selectNoPages();
    }
  }

  /**
   * This can only switch printAttachments on. Unchecking, and updating the wrappers, is left to
   * setPrintAttachments. Null events and non-Boolean values are ignored.
   */
  public void attachmentValueChanged(ValueChangeEvent event) {
    if (event != null && event.getNewValue() instanceof Boolean) {
      boolean newValue = (Boolean) event.getNewValue();
      if (newValue) {
        this.printAttachments = true;
      }
    }
  }

  /**
   * Each call re-reads the session document and populates its uploaded files again. Callers such
   * as getExtraData and generate therefore repeat that work.
   */
  private Optional<Document> getDocument() {
    SessionInformation sessionInformation = getSessionInformation();
    if (sessionInformation != null) {
      Document d = sessionInformation.getDocument();
      documentService.populateUploadedFiles(d);
      return Optional.ofNullable(d);
    }
    return Optional.empty();
  }

  /**
   * The count returned by the service is appended to the success message. Returning null keeps JSF
   * on the same view.
   */
  public String email() {
    SessionInformation sInfo = getSessionInformation();
    if (getCurrentUser().isPresent() && sInfo.getActiveStudent() != null
        && sInfo.getDocument() != null) {
      Map<String, Object> map = getExtraData();
      int count =
          pdfGeneratorService.email(getDocument().orElse(null), sectionPrintWrappers,
              attachmentPrintWrappers,
              getLocale(), map);
      String name = documentService.getDocumentNameByType(sInfo.getDocument().getDocType());
      deferredLog("Emailed " + name + " Document.");
      addFacesInfo("doc.iliep.tabprint.email.success",
          getText("doc.iliep.tabprint.email.success.number") + " " + count);
    }
    return null;
  }

  /**
   * Any failure, including one from the service, becomes a "report.failed" warning plus a log
   * entry, and null is returned. The 1024-byte initial size only sizes the buffer, and it grows to
   * fit the result.
   */
  private ByteArrayOutputStream generate() {
    try {
      // without a user and an active student there is nothing to generate
      if (!isPermitted()) {
        return null;
      }

      Map<String, Object> map = getExtraData();
      byte[] result = pdfGeneratorService
          .generateByteArray(getDocument().orElse(null), sectionPrintWrappers,
              attachmentPrintWrappers, getLocale(), map);

      ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
      baos.write(result);

      return baos;
    } catch (Exception e) {
      addFacesWarn("report.failed", e.getLocalizedMessage());
      logger.warn(e.getMessage(), e);
      return null;
    }
  }

  /**
   * This builds one map carrying organisation details, the SMTP settings, the rendered subject and
   * body, the document name, the recipient list and the draft image. The PDF service reads it by
   * these keys.
   */
  private Map<String, Object> getExtraData() {
    Map<String, Object> extra = new HashMap<>();
    if (whoAmI != null) {
      extra.put("district88", whoAmI.isDistrict88() ? "1" : "0");
      extra.put("address1", whoAmI.getOrganizationAddress1());
      extra.put("address2", whoAmI.getOrganizationAddress2());
      extra.put("orgname", whoAmI.getOrganizationName());
    }

    // SMTP Peripheral information
    extra.put("smtp.host", settingService.getByKeyOrNull("net.dranerel.growiep.smtp.host"));
    extra.put("smtp.from", settingService.getByKeyOrNull("net.dranerel.growiep.smtp.fromaddress"));
    extra.put("smtp.user", settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authuser"));
    extra.put("smtp.password", settingService.getByKeyOrNull("net.dranerel.growiep.smtp.authpass"));

    extra.put("smtp.port", settingService.getByKeyOrNull("net.dranerel.growiep.smtp.port"));
    // TLS is normalised to "1" only when the setting's value equals "1" ignoring case. A missing
    // setting, a null value or anything else gives "0".
    extra.put("smtp.tls", settingService.getByKey("net.dranerel.growiep.smtp.tls")
        .filter(s -> s != null && s.getValue() != null)
        .map(s -> s.getValue().equalsIgnoreCase("1") ? "1" : "0")
        .orElse("0"));
    extra.put("smtp.body", emailBody);
    extra.put("smtp.subject", emailSubject);

    extra.put("document.name", documentService
        .getDocumentNameByType(getDocument().map(d -> d.getDocType()).orElse(-1)));

    // try to over-write smtp.from address with whatever user has
    getCurrentUser().filter(u -> u.getEmail() != null && StringUtils.isValidEmail(u.getEmail()))
        .ifPresent(u -> extra.put("smtp.from", u.getEmail()));

    // smtp.to addresses
    List<String> emails = new ArrayList<>();
    // Teachers with no teacher record or no valid address are skipped. The others are trimmed and
    // added first, in course order.
    if (selectedCoursesToEmail != null) {
      Arrays.asList(selectedCoursesToEmail).stream()
          .filter(c -> c.getTeacher() != null &&
              c.getTeacher().getEmail() != null && StringUtils.isValidEmail(
              c.getTeacher().getEmail()))
          .map(c -> c.getTeacher().getEmail().trim())
          .forEach(emails::add);
    }
    if (otherEmailAddresses != null && otherEmailAddresses.trim().length() > 0) {
      String[] parts = otherEmailAddresses.split("(,)|(\\n)|(\\s+)");
      Arrays.asList(parts).stream()
          .filter(e -> e != null && StringUtils.isValidEmail(e.trim()))
          .map(e -> e.trim())
          .forEach(emails::add);
    }
    extra.put("smtp.targetaddresses",
        emails.stream().collect(Collectors.joining(", ")));

    // The image is loaded from the web application's real path and placed at absolute position
    // (200, 400). On any failure it is only logged, and the "draftimage" key is left out.
    try {
      // load the draft image
      String filePath = ((ServletContext) FacesContext.getCurrentInstance().getExternalContext()
          .getContext()).getRealPath(
          "/WEB-INF/images/draft.jpg");
      Image imgDraft = Image.getInstance(filePath);
      imgDraft.setAbsolutePosition(200, 400);
      extra.put("draftimage",
          imgDraft);
    } catch (Exception e) {
      logger.warn("Unable to add draft image to the map!", e.getMessage(), e);
    }

    return extra;
  }

  /**
   * The file name comes from the document type, and the student's full name passes through
   * toSafeFileName. Only IOException is caught here, and the stream is closed in every case.
   */
  public void print(ActionEvent event) {
    ByteArrayOutputStream baos = null;
    try {
      SessionInformation sInfo = getSessionInformation();
      if (getCurrentUser().isPresent() && sInfo.getActiveStudent() != null
          && sInfo.getDocument() != null) {
        // generate the PDF
        baos = generate();
        String fileName = documentService.getDocumentNameByType(sInfo.getDocument().getDocType());
        HttpUtils.outputPdfByteStreamToBrowser(getFacesContext(),
            baos, fileName, StringUtils.toSafeFileName(sInfo.getActiveStudent().getFullName()));
        deferredLog("Printed " + fileName + " Document.");
      }
    } catch (IOException e) {
      logger.warn(e.getMessage(), e);
    } finally {
      if (baos != null) {
        try {
          baos.close();
        } catch (Exception e) {
          // ignore
        }
      }
    }
  }

  public int getLanguage() {
    return language;
  }

  public void setLanguage(int language) {
    this.language = language;
  }

  public boolean isPrintAttachments() {
    return printAttachments;
  }

  /**
   * This differs from attachmentValueChanged in pushing the new flag onto every attachment
   * wrapper.
   */
  public void setPrintAttachments(boolean printAttachments) {
    this.printAttachments = printAttachments;
    attachmentPrintWrappers.stream().forEach(pw -> pw.setPrint(printAttachments));
  }

  public Course[] getSelectedCoursesToEmail() {
    return selectedCoursesToEmail;
  }

  public void setSelectedCoursesToEmail(Course[] selectedCoursesToEmail) {
    this.selectedCoursesToEmail = selectedCoursesToEmail;
  }

  public String getOtherEmailAddresses() {
    return otherEmailAddresses;
  }

  public void setOtherEmailAddresses(String otherEmailAddresses) {
    this.otherEmailAddresses = otherEmailAddresses;
  }

  public String getEmailBody() {
    return emailBody;
  }

  public void setEmailBody(String emailBody) {
    this.emailBody = emailBody;
  }

  /**
   * Returns the locale used for the PDF: English for language 1, Spanish otherwise.
   *
   * @return the PDF locale
   */
  protected Locale getLocale() {
    // Any language value other than 1 falls back to Spanish.
    return language == 1 ? new Locale("en") : new Locale("es");
  }

  /**
   * Messages are resolved in the PDF locale chosen by language, not in the page's locale.
   */
  protected String getTextPdf(String key) {
    if (key == null) {
      return null;
    }
    return LanguageUtils.getResourceMessage(key, getLocale());
  }

  /**
   * The EL variants return null, so JSF action calls stay on the current view.
   */
  public final String selectAllPagesEL() {
    selectAllPages();
    return null;
  }

  public final String selectNoPagesEL() {
    selectNoPages();
    return null;
  }

  public WhoAmI getWhoAmI() {
    return whoAmI;
  }

  public void setWhoAmI(WhoAmI whoAmI) {
    this.whoAmI = whoAmI;
  }

  public DocumentService getDocumentService() {
    return documentService;
  }

  public void setDocumentService(DocumentService documentService) {
    this.documentService = documentService;
  }

  public SettingService getSettingService() {
    return settingService;
  }

  public void setSettingService(SettingService settingService) {
    this.settingService = settingService;
  }

  public PdfGeneratorService getPdfGeneratorService() {
    return pdfGeneratorService;
  }

  public void setPdfGeneratorService(
      PdfGeneratorService pdfGeneratorService) {
    this.pdfGeneratorService = pdfGeneratorService;
  }

  public List<SectionPrintWrapper> getSectionPrintWrappers() {
    return sectionPrintWrappers;
  }

  public void setSectionPrintWrappers(
      List<SectionPrintWrapper> sectionPrintWrappers) {
    this.sectionPrintWrappers = sectionPrintWrappers;
  }

  public List<AttachmentPrintWrapper> getAttachmentPrintWrappers() {
    return attachmentPrintWrappers;
  }

  public void setAttachmentPrintWrappers(
      List<AttachmentPrintWrapper> attachmentPrintWrappers) {
    this.attachmentPrintWrappers = attachmentPrintWrappers;
  }
}
