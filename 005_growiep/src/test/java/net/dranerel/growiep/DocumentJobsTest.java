/*
 * Drives the document editor's page beans inside the mocked JSF request that WebAppTestBase
 * builds, and checks each result by reloading the document through DocumentService. Each test
 * first calls page(), which starts a fresh view through view(), logs in the administrator and puts
 * the class's student and document into the session. It then takes beans through bean(), so they
 * act on that session. newIep creates a document through the bean and reads it back from the
 * session. Outcomes are checked against the message summaries the mocked FacesContext collects and
 * against stored state.
 */
package net.dranerel.growiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.verify;

import java.util.List;

import javax.mail.internet.MimeMessage;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.beans.DocumentTemplateBean;
import net.dranerel.growiep.documents.beans.HelpBean;
import net.dranerel.growiep.documents.beans.IEPDocumentBean;
import net.dranerel.growiep.documents.beans.PrintBean;
import net.dranerel.growiep.documents.iep.GoalsAndObjectivesSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.uploads.UploadBean;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Student;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.icegreen.greenmail.util.GreenMail;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

/**
 * Document editor jobs through their beans: new documents and templates, saving, cloning and
 * deleting tabs (with the lock and concurrent-session guards), print (English, Spanish) and e-mail,
 * help, attachments.
 */
public class DocumentJobsTest extends WebAppTestBase {

    /**
     * Reloads documents so that assertions see what was persisted rather than a bean's in-memory
     * copy.
     */
    private static DocumentService docs;
    /**
     * Every document in this class belongs to this one student, stored once per class.
     */
    private static Student student;

    @BeforeClass
    public static void services() throws Exception {
        // JUnit runs the superclass's @BeforeClass startUp first, so ctx is already built here.
        docs = ctx.getBean("documentService", DocumentService.class);
        student = student("6001", "Writer");
    }

    /** A new page with the administrator, the student and the document active. */
    private static SessionInformation page(Document d) {
        // Clearing the view first stops messages and view-scoped beans from the previous page from
        // leaking into this one.
        view();
        SessionInformation si = login(admin);
        si.setActiveStudent(student);
        si.setDocument(d);
        return si;
    }

    /** A new IEP for the student, made through the page bean. */
    private static Document newIep() {
        // No document is active, so the bean generates one and stores it in the session as the
        // active document.
        SessionInformation si = page(null);
        assertEquals("/protected/documents/iliep?faces-redirect=true", bean(IEPDocumentBean.class).generateNewDocument());
        return si.getDocument();
    }

    private static IEPDocumentDetails details(Document d) {
        // getItem reads the document again by id; the cast holds because only IEPs reach this
        // helper.
        return (IEPDocumentDetails) docs.getItem(d.getId()).get().getDocumentDetails();
    }

    @Test
    public void generalSectionIsSavedReloadedAndCloned() throws Exception {
        Document first = newIep();
        SessionInformation si = page(first);
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        iep.getDetails().getGeneralSection().setPageNotes("first notes");
        iep.saveGeneralSection();
        assertMsg("msg.general.sectionsaved");
        assertEquals("first notes", ((IEPDocumentDetails) si.getDocument().getDocumentDetails()).getGeneralSection().getPageNotes());
        // The bean's session copy and the stored row must both carry the notes.
        assertEquals("first notes", details(first).getGeneralSection().getPageNotes());

        Document second = newIep();
        page(second);
        iep = bean(IEPDocumentBean.class);
        // The student's other documents are offered as clone sources, and the first IEP is one of
        // them.
        assertTrue(iep.getOtherVersions().stream().anyMatch(o -> o.getId().equals(first.getId())));
        // With no clone subject set, the bean adds two messages: the null-source reason first and
        // the failure last. messages.get(0) is the first because page() cleared the list.
        iep.cloneGeneralSection();
        assertEquals(text("iep.rpt.clone.nullsrc"), messages.get(0).getSummary());
        assertMsg("iep.rpt.clone.failed");
        iep.setCloneSubject(first);
        iep.cloneGeneralSection();
        // The cloned tab's notes begin with the import marker.
        assertTrue(details(second).getGeneralSection().getPageNotes().startsWith("Tab imported from document id: "));
    }

    @Test
    public void staleOrForeignDocumentIsNotSaved() throws Exception {
        Document d = newIep();
        // This copy is loaded before the save below, so it still holds the old lock version.
        Document stale = docs.getItem(d.getId()).get();
        page(d);
        // Saving through d advances the stored version past the one that stale holds.
        bean(IEPDocumentBean.class).saveGeneralSection();

        // another tab saved first: the optimistic lock refuses and the page is told why
        page(stale);
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        // A null outcome means the page stays where it is.
        assertNull(iep.saveGeneralSection());
        assertMsg("msg.general.sectionfailed");
        assertTrue(iep.getErrorMessage().startsWith(text("critical.error.locking")));
        // The critical-error script reaches the browser through the mocked PrimeFaces
        // RequestContext.
        verify(requestContext).execute(startsWith("GROWIEP.onCriticalError('"));

        // the session's document changed under the view: forced logout
        Document other = newIep();
        page(docs.getItem(d.getId()).get());
        iep = bean(IEPDocumentBean.class);
        // The details are loaded while the session still holds d, before the session's document is
        // swapped for another.
        iep.getDetails();
        ((SessionInformation) sessionMap.get("sessionInformation")).setDocument(other);
        assertEquals("/public/concurrentsession.xhtml?faces-redirect=true", iep.saveGeneralSection());
        // The session is invalidated, so the next view() opens a new one.
        assertTrue(session.isInvalid());
    }

    @Test
    public void goalsAreAddedSavedClonedAndDeleted() throws Exception {
        Document source = newIep();
        page(source);
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        // The new goal is appended, so its index equals the count taken before the add.
        int goals = iep.getDetails().getGoalsAndObjectivesSection().size();
        iep.addNewGoalsAndObjectivesSection();
        iep.getDetails().getGoalsAndObjectivesSection().get(goals).setOtherText("read 20 pages");
        iep.saveGoalsAndObjectivesSections();
        assertEquals("read 20 pages", details(source).getGoalsAndObjectivesSection().get(goals).getOtherText());

        Document target = newIep();
        page(target);
        iep = bean(IEPDocumentBean.class);
        iep.setCloneSubject(source);
        iep.cloneGoalsAndObjectivesSection();
        List<GoalsAndObjectivesSection> copied = details(target).getGoalsAndObjectivesSection();
        // A count of goals + 1 means the target ends with the source's goal tabs exactly, not the
        // source's added to its own.
        assertEquals(goals + 1, copied.size());
        assertEquals("read 20 pages", copied.get(goals).getOtherText());

        iep.getDetails().getEducationalServicesAndPlacement().setPlacementOptionsConsidered1("resource room");
        // The copy is saved as well as made, because the reload below sees it.
        iep.copyPlacementConsiderationsToProjectedPlacement();
        assertEquals("resource room", details(target).getProjectedEducationalServicesAndPlacement().getPlacementOptionsConsidered1());

        iep.setGoalToDelete(iep.getDetails().getGoalsAndObjectivesSection().get(goals));
        iep.deleteGoalSection();
        assertMsg("iep.rpt.deletepage.suc");
        // Deleting the copied goal brings the stored count back to goals.
        assertEquals(goals, details(target).getGoalsAndObjectivesSection().size());
    }

    @Test
    public void templateIsMadeLoadedUsedAndCleared() throws Exception {
        SessionInformation si = page(null);
        // A template belongs to no student, so the active student is cleared before it is
        // generated.
        si.setActiveStudent(null);
        assertEquals("/protected/documents/iliep?faces-redirect=true", bean(IEPDocumentBean.class).generateNewTemplate());
        Document template = si.getDocument();
        assertTrue(template.isTemplate());
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        iep.getDetails().getGeneralSection().setStudIdDisability("from the template");
        iep.saveGeneralSection();
        iep.getDetails().getReportOfProgressBip().setStaffName("from the template");
        iep.saveReportOfProgressBip();

        si = page(null);
        // loadTemplate makes the stored template the session's document and leaves the student
        // unset.
        bean(IEPDocumentBean.class).loadTemplate();
        assertEquals(template.getId(), si.getDocument().getId());
        assertNull(si.getActiveStudent());
        // A new IEP made after the template was saved starts from the values of both of the
        // template's tabs.
        IEPDocumentDetails fromTemplate = details(newIep());
        assertEquals("from the template", fromTemplate.getGeneralSection().getStudIdDisability());
        assertEquals("from the template", fromTemplate.getReportOfProgressBip().getStaffName());

        page(null);
        DocumentTemplateBean templates = bean(DocumentTemplateBean.class);
        // Clears the template of the dictionary item for doc type 1, then checks that none of that
        // type remains.
        templates.setDictionaryItem(docs.getDocumentDictionaryItemByDocType(1).get());
        templates.clearTemplate();
        assertMsg("admin.configtmp.clear");
        assertFalse(docs.getDocumentTemplateByType(1).isPresent());
    }

    @Test
    public void documentIsPrintedAndEmailed() throws Exception {
        // Stopped in the finally block, so a failed assertion does not leave the SMTP port bound.
        GreenMail mail = mailServer();
        try {
            SettingService settings = ctx.getBean("settingService", SettingService.class);
            // Points the app's mailer at the local GreenMail server.
            settings.update("net.dranerel.growiep.smtp.host", "127.0.0.1");
            settings.update("net.dranerel.growiep.smtp.port", String.valueOf(mail.getSmtp().getPort()));
            settings.update("net.dranerel.growiep.smtp.fromaddress", "iep@example.org");
            page(newIep());
            PrintBean print = bean(PrintBean.class);
            // Sections start unselected; selectAllPagesEL marks every one of them for printing.
            assertFalse(print.getSectionPrintWrappers().get(0).isPrint());
            print.selectAllPagesEL();
            // The PDF is written into the mocked response as a file attachment.
            print.print(null);
            assertTrue(response.getHeader("Content-disposition").startsWith("attachment; filename="));
            assertEquals("%PDF", head(response.getContentAsByteArray()));
            assertTrue(firstPage().contains("Individualized Education Program"));
            // With language 2 the same print yields Spanish text only. A new response keeps the
            // two PDFs' bytes apart.
            print.setLanguage(2);
            response = new MockHttpServletResponse();
            print.print(null);
            String spanish = firstPage();
            assertTrue(spanish.contains("Programa de Educaci\u00f3n Individualizado"));
            assertFalse(spanish.contains("Individualized Education Program"));
            print.setLanguage(1);

            // Split on commas and spaces, this gives three tokens, of which only two are
            // addresses. The success detail and the server both count 2.
            print.setOtherEmailAddresses("a@example.org, b@example.org not-an-address");
            print.email();
            assertEquals(text("doc.iliep.tabprint.email.success.number") + " 2", messages.get(messages.size() - 1).getDetail());
            MimeMessage[] sent = mail.getReceivedMessages();
            assertEquals(2, sent.length);
            // The message is multipart because the printed PDF travels with the body.
            assertTrue(sent[0].getContentType().startsWith("multipart/"));
        } finally {
            mail.stop();
        }
    }

    /** The text of the first page of the printed PDF. */
    private static String firstPage() throws Exception {
        // PdfReader numbers pages from 1.
        return PdfTextExtractor.getTextFromPage(new PdfReader(response.getContentAsByteArray()), 1);
    }

    @Test
    public void helpIsSavedByAdministratorsOnly() throws Exception {
        Document d = newIep();
        page(d);
        // The help bean is taken while a non-administrator is logged in.
        login(user("teacher", false)).setDocument(d);
        HelpBean help = bean(HelpBean.class);
        help.getHelp().setBody("Fill in every tab.");
        help.saveHelpContents();
        // The teacher's save leaves the stored body unchanged.
        assertFalse("Fill in every tab.".equals(docs.getHelp(1).get().getBody()));
        login(admin).setDocument(d);
        // The same bean saves once the administrator is back, so the check reads the current login
        // at save time.
        help.saveHelpContents();
        assertMsg("msg.general.sectionsaved");
        assertEquals("Fill in every tab.", docs.getHelp(1).get().getBody());
        // A body of only "<br>" is stored as null.
        help.getHelp().setBody("<br>");
        help.saveHelpContents();
        assertNull(docs.getHelp(1).get().getBody());
    }

    @Test
    public void documentAttachmentIsUploadedAndDeleted() throws Exception {
        SessionInformation si = page(newIep());
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        UploadBean up = bean(UploadBean.class);
        // The upload bean saves against the document that this bean holds.
        up.setDocumentBean(iep);
        // The bytes begin with the PDF header.
        up.handleFileUpload(upload("plan.pdf", "%PDF-1.4".getBytes("ISO-8859-1")));
        up.saveDocumentFile();
        // Free text rather than a key, so assertMsg compares the text itself.
        assertMsg("File Added!");
        // Reloads the file list from storage. The stored name drops the extension, so "plan.pdf"
        // becomes "plan".
        docs.populateUploadedFiles(si.getDocument());
        assertEquals("plan", si.getDocument().getFiles().get(0).getName());

        iep.setFileToDelete(si.getDocument().getFiles().get(0));
        iep.deleteAttachment();
        assertMsg("iep.rpt.attachment.del.succ");
        docs.populateUploadedFiles(si.getDocument());
        assertTrue(si.getDocument().getFiles().isEmpty());
    }
}
