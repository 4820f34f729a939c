/*
 * Drives the web application's JSF beans directly, as a page request would, and checks the
 * navigation strings they return, where null means staying on the page, and the messages they
 * queue. Each test opens a fresh view through the base class, logs a user in and sets an active
 * student, then reads beans and the Spring-managed services. A SIS database server runs on a free
 * port for the whole class, and the SIS test builds its connection string from that port. Settings
 * changed through SettingService persist for later tests, which is why maintenance mode is
 * switched back off at the end of the login test.
 */
package net.dranerel.growiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;


import javax.faces.component.UIComponent;
import javax.faces.component.behavior.Behavior;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSessionEvent;

import net.dranerel.growiep.documents.ArchivedDocument;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.beans.IEPDocumentBean;
import net.dranerel.growiep.documents.beans.IEPSummaryBean;
import net.dranerel.growiep.documents.beans.StudentDocumentBean;
import net.dranerel.growiep.documents.uploads.UploadBean;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sessionlisteners.GrowSessionListener;
import net.dranerel.growiep.sessionlisteners.SessionInfoBean;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.beans.GeneralStudentBean;
import net.dranerel.growiep.sis.beans.SISConfigBean;
import net.dranerel.growiep.sis.beans.StudentSearchBean;
import net.dranerel.growiep.sis.internal.InternalSIS;
import net.dranerel.growiep.user.LoginBean;
import net.dranerel.growiep.user.User;
import net.dranerel.growiep.user.UserBean;
import net.dranerel.growiep.user.UserManager;

import org.apache.commons.io.IOUtils;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.primefaces.event.RateEvent;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Account, dashboard and student page jobs through their beans: login, password and profile,
 * student search (internal and the SIS stand-in), import, add/update/follow, the student's
 * documents, attachments and IEP summary.
 */
public class StudentJobsTest extends WebAppTestBase {

    private static Server sisServer;
    private static int sisPort;
    private static SettingService settings;
    private static DocumentService docs;
    private static InternalSIS sis;
    private static UserManager users;

    @BeforeClass
    public static void services() throws Exception {
        // The port is kept in a field because sisIsConfiguredSearchedAndImported builds its
        // connection string from it.
        sisServer = sisstub.SisServer.start(sisPort = freePort(), "user", "pass");
        settings = ctx.getBean("settingService", SettingService.class);
        docs = ctx.getBean("documentService", DocumentService.class);
        sis = ctx.getBean("sis", InternalSIS.class);
        users = ctx.getBean("userManager", UserManager.class);
    }

    @AfterClass
    public static void stopSis() {
        sisServer.stop();
    }

    /** A new page with the user logged in and the student active. */
    private static SessionInformation page(User u, Student s) {
        // view() comes first so the login and active student belong to the new page; a null
        // student is allowed and leaves none active.
        view();
        SessionInformation si = login(u);
        si.setActiveStudent(s);
        return si;
    }

    @Test
    public void loginTracksSessionBansAndHonoursMaintenanceMode() throws Exception {
        view();
        // Registers the still-anonymous session with the listener; the session-list check after
        // login depends on this registration.
        new GrowSessionListener().sessionCreated(new HttpSessionEvent(session));
        LoginBean login = bean(LoginBean.class);
        login.setUsername("admin");
        login.setPassword("password");
        String anonymousId = session.getId();
        // A successful login returns this redirect; a refused login returns null, as in the loop
        // below.
        assertEquals("/protected/index?faces-redirect=true", login.login());
        assertTrue(((SessionInformation) sessionMap.get("sessionInformation")).getLoggedInUser().isAdministrator());
        // the logged-in session has a new id, and the session list follows it
        assertNotEquals(anonymousId, session.getId());
        assertEquals("admin", bean(SessionInfoBean.class).getUsers());

        // two failures pass a limit of one: the right password is refused too, from an IPv6 client
        MockHttpServletRequest request = (MockHttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        request.setRemoteAddr("[2001:db8:0:0:0:0:0:1]");
        user("banned", false);
        settings.update("net.dranerel.growiep.security.ban.limit", "1");
        login.setUsername("banned");
        login.setPassword("wrong");
        // With the limit at 1, failure one reaches the limit and failure two passes it, so the
        // next attempt with the right password is refused too.
        for (int i = 0; i < 2; i++) {
            assertNull(login.login());
            assertMsg("Login Failed!");
        }
        login.setPassword("Secret#1");
        assertNull(login.login());
        assertMsg("public.login.acctban");
        // A refused login stores no session information.
        assertNull(sessionMap.get("sessionInformation"));
        request.setRemoteAddr("127.0.0.1");

        // maintenance mode lets only administrators in
        user("teacher1", false);
        settings.update("net.dranerel.growiep.maintenancemode", "1");
        login.setUsername("teacher1");
        assertEquals("/public/maintenancemode?faces-redirect=true", login.login());
        login.setUsername("admin");
        login.setPassword("password");
        assertEquals("/protected/index?faces-redirect=true", login.login());
        // Switched back off so non-administrator logins in later tests are not redirected to the
        // maintenance page.
        settings.update("net.dranerel.growiep.maintenancemode", "0");
    }

    @Test
    public void accountPasswordProfileAndLicence() throws Exception {
        User u = user("teacher2", false);
        page(u, null);
        LoginBean login = bean(LoginBean.class);
        // Mismatched entries return null and put the mismatch text in the first message's detail.
        login.setChPass1("Better#2");
        login.setChPass2("Better#3");
        assertNull(login.processPasswordChangeNonAjax());
        assertEquals("The passwords do not match.", messages.get(0).getDetail());
        // A matching but weak password is also refused with null, this time under the message key
        // for password problems.
        login.setChPass1("weakpass");
        login.setChPass2("weakpass");
        assertNull(login.processPasswordChangeAjax());
        assertMsg("protected.pw.probl");
        login.setChPass1("Better#2");
        login.setChPass2("Better#2");
        assertEquals("/protected/index?faces-redirect=true", login.processPasswordChangeNonAjax());
        // Logging in again with the new password shows that a successful change clears the
        // change-requested flag.
        assertFalse(users.attemptLogin("teacher2", "Better#2").isPasswordChangeRequested());

        login.setEditFirstName("Zed");
        login.setEditLastName("Zulu");
        login.setEditEmailAddress("zed@example.org");
        // The stored account is read back below with a fresh login, so this also checks that the
        // edits reached the database and not just the bean.
        login.updateUser();
        assertMsg("Account Updated!");
        User stored = users.attemptLogin("teacher2", "Better#2");
        assertEquals("Zed Zulu zed@example.org", stored.getFirstName() + " " + stored.getLastName() + " " + stored.getEmail());

        UserBean account = bean(UserBean.class);
        // Accepting the licence and changePassword both write to the stored user; the re-read
        // afterwards shows both flags set.
        assertEquals("/protected/index.xhtml?faces-redirect=true", account.userAcceptsLicense());
        assertEquals("home", account.changePassword());
        stored = users.attemptLogin("teacher2", "Better#2");
        assertTrue(stored.isLicenseAccepted() && stored.isPasswordChangeRequested());
    }

    @Test
    public void sisIsConfiguredSearchedAndImported() throws Exception {
        // SIS settings: refused to a non-administrator, then stored and tested
        page(user("teacher3", false), null);
        SISConfigBean config = bean(SISConfigBean.class);
        config.setSisType(1);
        config.setConnectionString("jdbc:oracle:thin:@localhost:" + sisPort + ":PSPRODDB");
        config.setJdbcDriver("oracle.jdbc.driver.OracleDriver");
        config.setSisClass("net.dranerel.growiep.sis.external.powerschool.PowerschoolSIS");
        config.setSisUser("user");
        config.setSisPass("pass");
        // The user is not an administrator, so the update is refused and the SIS type setting
        // stays "0".
        config.update();
        assertMsg("msg.general.updatefailed");
        assertEquals("0", settings.getByKeyOrNull("net.dranerel.growiep.sis.type"));
        login(admin);
        // The same bean keeps the values set above, so after the administrator logs in only
        // update() needs repeating.
        config.update();
        assertMsg("msg.general.updatecomplete");
        // the same password in two encrypted settings is stored as two different texts
        settings.update("net.dranerel.growiep.smtp.authpass", "pass");
        assertNotEquals(settings.getByKey("net.dranerel.growiep.sis.pass").get().getValue(), settings.getByKey("net.dranerel.growiep.smtp.authpass").get().getValue());
        // getByKeyOrNull returns the decrypted value, while getByKey(...).getValue() above returns
        // the stored text.
        assertEquals("pass", settings.getByKeyOrNull("net.dranerel.growiep.smtp.authpass"));
        config.setStudentNumber("50001");
        config.testSearch();
        // On failure the assertion message is the bean's test result text.
        assertTrue(config.getTestResult(), config.isTestPositive());

        // search: too short is ignored; an external hit is imported on its own
        page(admin, null);
        StudentSearchBean search = bean(StudentSearchBean.class);
        // After trimming only two characters remain, which is too short, so no search runs and the
        // internal list stays null.
        search.setSearchText(" ad ");
        search.doSearch();
        assertNull(search.getInternalStudents());
        search.setSearchText("Adam");
        search.setActiveOnly(false);
        search.doSearch();
        // Both Adam matches come from the SIS while none is stored internally yet; once 50001 is
        // imported below it moves to the internal list.
        assertEquals(2, search.getExternalStudents().size());
        Student alice = search.getExternalStudents().stream().filter(s -> s.getNumber().equals("50001")).findFirst().get();
        GeneralStudentBean general = bean(GeneralStudentBean.class);
        general.setSelectedStudentToAdd(alice);
        assertEquals("studentdetails?faces-redirect=true", general.addStudent());
        assertNotNull(sis.getStudentByNumber("50001"));

        // the internal student is left out of the external hits; mass import is for administrators
        page(user("teacher4", false), null);
        search = bean(StudentSearchBean.class);
        search.setSearchText("Adam");
        search.setActiveOnly(false);
        search.doSearch();
        assertEquals("50001", search.getInternalStudents().get(0).getNumber());
        assertEquals("50003", search.getExternalStudents().get(0).getNumber());
        // With exactly one external hit left, toArray fills the given one-element array.
        search.setSelectedStudents(search.getExternalStudents().toArray(new Student[1]));
        search.processSelectedStudents();
        assertMsg("msg.general.accessdenied");
        assertNull(sis.getStudentByNumber("50003"));
        login(admin);
        // The search bean keeps its selection, so after the administrator logs in the same call
        // imports 50003.
        search.processSelectedStudents();
        assertMsg("protected.studentsearch.massadd.msg");
        assertEquals("Adamson", sis.getStudentByNumber("50003").getLastName());
    }

    @Test
    public void studentIsAddedUpdatedAndFollowed() throws Exception {
        view();
        // Clearing the session map removes any logged-in user left from earlier work, so
        // createBlankStudent returns null.
        sessionMap.clear();
        GeneralStudentBean general = bean(GeneralStudentBean.class);
        assertNull(general.createBlankStudent());
        SessionInformation si = login(admin);
        assertEquals("addstudent", general.createBlankStudent());
        Student s = si.getActiveStudentToAdd();
        s.setNumber(" 4711 ");
        s.setLastName("Example");
        // Adding trims the number, so " 4711 " is stored as "4711", as the next check shows.
        assertEquals("studentdetails?faces-redirect=true", general.addStudent());
        s = si.getActiveStudent();
        assertEquals("4711", s.getNumber());
        s.setLastName("Sample");
        assertEquals("studentdetails?faces-redirect=true", general.updateStudent());
        assertEquals("Sample", sis.getStudentByNumber("4711").getLastName());
        // a save that fails keeps the student and its edits in the session
        student("4712", "Other");
        s = si.getActiveStudent();
        s.setNumber("4712");
        assertNull(general.updateStudent());
        assertMsg("msg.general.updatefail.unknown");
        // The failed save leaves the edited number on the session's active student.
        assertEquals("4712", si.getActiveStudent().getNumber());

        assertEquals(0, general.getTrackingStudent());
        // A rating of 1 makes the admin follow the active student; a new view and bean are needed
        // to read the tracked list and the tracking value back.
        general.handleRate(new RateEvent(mock(UIComponent.class), mock(Behavior.class), 1));
        assertMsg("protected.studentdetails.ontrack");
        view();
        assertEquals("4711", bean(StudentSearchBean.class).getAllInternalTrackedStudentsWithRecentStudents().get(0).getNumber());
        general = bean(GeneralStudentBean.class);
        assertEquals(1, general.getTrackingStudent());
        // oncancel ends the follow; s is still the same student by id, despite its edited number.
        general.oncancel();
        assertFalse(sis.isFollowingStudent(admin.getId(), s.getId()));
    }

    @Test
    public void documentsAreOpenedPrintedArchivedAndDeleted() throws Exception {
        Student student = student("5001", "Doc");
        SessionInformation si = page(admin, student);
        // Before any IEP exists for the student, there is no summary and the result is null.
        assertNull(bean(IEPSummaryBean.class).getSummaryBody(true));
        IEPDocumentBean iep = bean(IEPDocumentBean.class);
        assertEquals("/protected/documents/iliep?faces-redirect=true", iep.generateNewDocument());
        // Generating a document puts it on the session, and the later steps on the student page
        // use this object.
        Document d = si.getDocument();
        iep.getDetails().getGeneralSection().setStudIdDisability("Autism");
        iep.saveGeneralSection();
        String summary = bean(IEPSummaryBean.class).getSummaryBody(false);
        // The summary starts with the case manager line and lists the disability saved in the
        // general section as a bullet.
        assertTrue(summary, summary.startsWith("Case Manager: ") && summary.contains("*  Autism"));

        page(admin, student);
        StudentDocumentBean sd = bean(StudentDocumentBean.class);
        assertEquals(1, sd.getOpenDocumentsMetaDataForStudent().size());
        sd.setLoadOpenDocument(d);
        assertEquals("/protected/documents/iliep?faces-redirect=true", sd.processDocumentAndNav());
        d.setNotes("call the parents");
        sd.setDocument(d);
        sd.saveDocument();
        assertEquals("call the parents", docs.getItem(d.getId()).get().getNotes());
        // Printing writes the PDF into the servlet response; head() reads its first bytes to
        // compare with "%PDF".
        sd.printDocument(d);
        assertEquals("application/pdf", response.getContentType());
        assertEquals("%PDF", head(response.getContentAsByteArray()));

        sd.setDocument(d);
        sd.archiveDocument();
        assertMsg("protected.studentdetails.opendocs.archive.suc");
        // An archived document drops off the open list and shows up in the archived metadata used
        // next.
        assertTrue(sd.getOpenDocumentsMetaDataForStudent().isEmpty());
        sd.setArchivedDocument(sd.getArchivedDocumentsMetaDataForStudent().get(0));
        assertEquals("documents/archivehistory", sd.processArchivedDocumentAndNav());
        view();
        sd = bean(StudentDocumentBean.class);
        ArchivedDocument archive = sd.getArchiveDocumentsMetaData().get(0);
        sd.setArchivedDocumentToLoad(archive);
        // Archived content is read back as a stream and starts with the same PDF header.
        assertEquals("%PDF", head(IOUtils.toByteArray(sd.getArchivedDocumentStream().getStream())));
        sd.setDocument(d);
        sd.unarchiveDocument();
        // Unarchiving puts the document back on the open list, so there is one to delete below.
        assertEquals(1, sd.getOpenDocumentsMetaDataForStudent().size());

        // delete: an administrator who types the confirmation text
        sd.setConfirmText("nope");
        // With the wrong text nothing is asserted; the checks that follow are on the stored
        // status.
        sd.deleteDocument();
        page(user("teacher5", false), student);
        sd.setConfirmText("growiep");
        // After this attempt by a non-administrator the stored status is still 1.
        sd.deleteDocument();
        assertEquals(1, docs.getItem(d.getId()).get().getStatus());
        // The same bean is used after the administrator logs in on this page, with the student
        // made active again.
        login(admin).setActiveStudent(student);
        sd.setConfirmText("GrowIEP");
        sd.deleteDocument();
        assertMsg("protected.studentdetails.deldoc.suc");
        // After the administrator's delete with "GrowIEP", the stored status becomes 3.
        assertEquals(3, docs.getItem(d.getId()).get().getStatus());
    }

    @Test
    public void studentAttachmentsAreUploadedDescribedAndDeleted() throws Exception {
        page(admin, student("5002", "Files"));
        UploadBean up = bean(UploadBean.class);
        // Saving before any file is uploaded fails with the add-failed message.
        up.saveStudentFile();
        assertMsg("protected.student.attachment.failedtoadd");
        // handleFileUpload accepts only PDFs, while handleFileUploadAllFiles accepts any type, so
        // the text file gets through the second handler.
        up.handleFileUpload(upload("notes.txt", new byte[] {1, 2, 3}));
        assertMsg("Only PDF files are allowed!");
        up.handleFileUploadAllFiles(upload("notes.txt", new byte[] {1, 2, 3}));
        up.saveStudentFile();
        assertMsg("protected.student.attachment.succ");
        UploadedFile f = up.getStudentAttachments().get(0);
        // The stored name drops the extension, so "notes.txt" is listed as "notes".
        assertEquals("notes", f.getName());

        up.setActiveFileInit(f);
        up.getActiveFile().setDescription("minutes");
        up.updateUploadedFile();
        assertMsg("protected.student.attachment.upsucc");
        assertEquals("minutes", up.getStudentAttachments().get(0).getDescription());
        // The stream holds the three uploaded bytes.
        assertEquals(3, up.getStream().getStream().available());
        up.setFileToDelete(f);
        up.deleteStudentAttachment();
        assertTrue(up.getStudentAttachments().isEmpty());
    }
}
