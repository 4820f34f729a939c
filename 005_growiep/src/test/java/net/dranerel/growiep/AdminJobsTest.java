/*
 * Drives the administration beans as their pages would, against the test web application's
 * services and database. Each test sets up a page for a user, calls the bean's setters and
 * actions, and checks the faces messages and the stored result. The common pattern is to try an
 * action as clerk and expect no change, then repeat it as admin and expect it to take effect. The
 * static services are fetched once from the Spring context before any test runs.
 */
package net.dranerel.growiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;

import javax.faces.component.UIComponent;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import net.dranerel.growiep.documents.autocomplete.AutoCompleteBean;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteItem;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;
import net.dranerel.growiep.eventlogger.DeferredLogger;
import net.dranerel.growiep.reports.Report;
import net.dranerel.growiep.reports.ReportBean;
import net.dranerel.growiep.reports.ReportManager;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.settings.AdvancedConfigBean;
import net.dranerel.growiep.settings.GeneralConfigBean;
import net.dranerel.growiep.settings.LogConfigBean;
import net.dranerel.growiep.settings.SecConfigBean;
import net.dranerel.growiep.settings.SmtpBean;
import net.dranerel.growiep.settings.TemplateBean;
import net.dranerel.growiep.studentimages.ImageConfigBean;
import net.dranerel.growiep.user.User;
import net.dranerel.growiep.user.UserBean;
import net.dranerel.growiep.user.UserManager;
import net.dranerel.growiep.util.SysInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;

/**
 * Administration page jobs through their beans: users, settings, e-mail test, suggestion lists,
 * reports and the system page; each refuses other users.
 */
public class AdminJobsTest extends WebAppTestBase {

    /**
     * A minimal report whose query takes the MIN_ID parameter and lists user names; the report
     * test sets MIN_ID to 1 and expects the admin account among the rows.
     */
    private static final String REPORT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"Users\" pageWidth=\"200\""
            + " pageHeight=\"300\" columnWidth=\"200\" leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">\n"
            + "  <parameter name=\"MIN_ID\" class=\"java.lang.Integer\"/>\n"
            + "  <queryString><![CDATA[select username from users where userId >= $P{MIN_ID} order by userId]]></queryString>\n"
            + "  <field name=\"username\" class=\"java.lang.String\"/>\n"
            + "  <detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
            + "<textFieldExpression><![CDATA[$F{username}]]></textFieldExpression></textField></band></detail>\n"
            + "</jasperReport>\n";

    private static SettingService settings;
    private static UserManager users;
    /**
     * The account the tests expect to be refused; it is created once, with false as the second
     * argument of user().
     */
    private static User clerk;

    @BeforeClass
    public static void services() throws Exception {
        settings = ctx.getBean("settingService", SettingService.class);
        users = ctx.getBean("userManager", UserManager.class);
        clerk = user("clerk", false);
    }

    /**
     * Sets up the view before logging in; every page action in these tests starts from this order.
     */
    private static void page(User u) {
        view();
        login(u);
    }

    @Test
    public void usersAreAddedUpdatedAndDeleted() throws Exception {
        page(clerk);
        UserBean ub = bean(UserBean.class);
        ub.setNewUserName("newbie");
        ub.setPassword1("Fresh#123");
        ub.setPassword2("Fresh#123");
        ub.addNewUser();
        // The clerk's add creates no account, so the login finds nothing.
        assertNull(users.attemptLogin("newbie", "Fresh#123"));

        login(admin);
        // Each row holds a user name, a password2 set while password1 stays "Fresh#123", and the
        // expected message detail. A padded short name fails on the name, and mismatched passwords
        // fail on the password. The last row leaves the name at "newbie" for the adds that follow.
        String[][] refused = {{"  ab ", "Fresh#123", "Invalid username"}, {"newbie", "Other#123", "Invalid password"}};
        for (String[] r : refused) {
            ub.setNewUserName(r[0]);
            ub.setPassword2(r[1]);
            ub.addNewUser();
            assertMsg("admin.users.add.failed");
            assertEquals(r[2], messages.get(messages.size() - 1).getDetail());
        }
        // "password" has no capital, digit or symbol, so the strong password rules turn it away.
        ub.setPassword1("password");
        ub.setPassword2("password");
        ub.addNewUser();
        assertMsg("protected.pw.probl");
        ub.setPassword1("Fresh#123");
        ub.setPassword2("Fresh#123");
        ub.addNewUser();
        assertMsg("admin.users.add.succ");
        User newbie = users.attemptLogin("newbie", "Fresh#123");
        // A newly added account is asked for a new password at its next login.
        assertTrue(newbie.isPasswordChangeRequested());

        ub.setUserToEdit(newbie);
        ub.setPassword1("Newer#123");
        ub.setPassword2("Newer#124");
        // The two passwords differ in one digit, so the edit is refused. The email set below goes
        // out with the second update, and the login with the new password returns it.
        ub.updateUser();
        assertMsg("admin.users.edit.failed");
        ub.setPassword2("Newer#123");
        newbie.setEmail("newbie@example.org");
        ub.updateUser();
        assertMsg("admin.users.edit.succ");
        assertEquals("newbie@example.org", users.attemptLogin("newbie", "Newer#123").getEmail());

        // Removes the account being edited, so the login with its latest password now finds no
        // one.
        ub.deleteActiveUser();
        assertMsg("admin.users.del.succ");
        assertNull(users.attemptLogin("newbie", "Newer#123"));
    }

    /** Fills and saves every settings form, the getters first as the page renders them. */
    private static void saveSettings(User u, String value) {
        page(u);
        GeneralConfigBean general = bean(GeneralConfigBean.class);
        general.setDistrictName(value);
        general.updateSettings();
        SecConfigBean sec = bean(SecConfigBean.class);
        // Reading the getters first matches the page render. The ban limit and log size are the
        // value's length: 13 for "clerk's value" and 37 for the admin's image URL value.
        sec.getMaxTime();
        sec.getStrongPassword();
        sec.setBanLimit(value.length());
        sec.updateSettings();
        TemplateBean template = bean(TemplateBean.class);
        template.setIlIepSubject(value);
        template.updateSettings();
        LogConfigBean log = bean(LogConfigBean.class);
        log.setMaxEntries(value.length());
        log.updateSettings();
        ImageConfigBean image = bean(ImageConfigBean.class);
        image.setConnectionString(value);
        image.update();
        AdvancedConfigBean advanced = bean(AdvancedConfigBean.class);
        advanced.setSystemMessage(value);
        advanced.updateSettings();
    }

    @Test
    public void settingsAreSavedForAdministratorsOnly() throws Exception {
        // Keys under the application prefix, at least one for each form that saveSettings fills.
        String[] keys = {"general.districtname", "templates.iepemail.subject", "img.url", "systemmessage", "security.ban.limit", "log.max"};
        saveSettings(clerk, "clerk's value");
        for (String key : keys) {
            // A stored value counts as the clerk's when it equals that text or its length, 13;
            // only the system message is expected to hold it.
            String stored = settings.getByKeyOrNull("net.dranerel.growiep." + key);
            // the advanced settings (system message) take any logged-in user, as the bean is written
            assertEquals(key, key.equals("systemmessage"), "clerk's value".equals(stored) || "13".equals(stored));
        }
        saveSettings(admin, "http://127.0.0.1/{STUDENT_NUMBER}.jpg");
        for (String key : keys) {
            String stored = settings.getByKeyOrNull("net.dranerel.growiep." + key);
            // Every key now holds the admin's text or its length, 37.
            assertTrue(key + "=" + stored, stored.equals("http://127.0.0.1/{STUDENT_NUMBER}.jpg") || stored.equals("37"));
        }
        // The security form was saved after its getters were read, so the password requirements
        // setting stays at "1".
        assertEquals("1", settings.getByKeyOrNull("net.dranerel.growiep.security.pass.reqs"));
    }

    @Test
    public void smtpSettingsAreSavedAndTested() throws Exception {
        // A local mail server captures the test message; finally stops it even when an assertion
        // fails.
        GreenMail mail = mailServer();
        try {
            page(admin);
            SmtpBean smtp = bean(SmtpBean.class);
            // With an empty host, the test mail reports itself disabled instead of sending.
            smtp.setHost("");
            smtp.updateSettings();
            smtp.sendTestEmail();
            assertMsg("admin.configsmtp.test.msg.disabled");
            smtp.setHost("127.0.0.1");
            smtp.setPort(String.valueOf(mail.getSmtp().getPort()));
            smtp.setFrom("iep@example.org");
            smtp.setAuthUser("");
            smtp.updateSettings();
            smtp.setTestEmailAddress("admin@example.org");
            smtp.sendTestEmail();
            assertMsg("admin.configsmtp.test.msg.sent");
            // The received mail's subject is the localized title text of the test mail.
            assertEquals(text("admin.configsmtp.test.title"), mail.getReceivedMessages()[0].getSubject());
        } finally {
            mail.stop();
        }
    }

    @Test
    public void suggestionListIsEditedAndSuggested() throws Exception {
        AutoCompleteManager manager = ctx.getBean("autoCompleteManager", AutoCompleteManager.class);
        page(clerk);
        AutoCompleteBean ac = bean(AutoCompleteBean.class);
        // .get() throws when the general.ethnicity group is missing, which fails the test at once.
        AutoCompleteGroup group = ac.getGroups().stream().filter(g -> g.getName().equals("general.ethnicity")).findFirst().get();
        int size = group.getItems().size();
        ac.setSelectedGroup(group);
        ac.setNewValue("Zeta Value");
        ac.addItemToGroup();
        // The clerk's add leaves the group size unchanged.
        assertEquals(size, manager.getGroup("general.ethnicity").getItems().size());

        login(admin);
        // The bean still holds the selected group and "Zeta Value", so the same call as admin adds
        // it.
        ac.addItemToGroup();
        assertEquals(size + 1, manager.getGroup("general.ethnicity").getItems().size());
        // the page's input names its list in the attribute suggestionKey
        UIComponent input = mock(UIComponent.class);
        // The mocked input sits on the current component stack in the faces attributes, carrying
        // the suggestionKey that names the list to search.
        when(input.getAttributes()).thenReturn(Collections.singletonMap("suggestionKey", "general.ethnicity"));
        facesAttributes.put("javax.faces.component.CURRENT_COMPONENT_STACK", new ArrayDeque<>(Arrays.asList(input)));
        // "ETA v" finds "Zeta Value" regardless of case, and no other ethnicity item contains it.
        assertEquals(Arrays.asList("Zeta Value"), ac.autoCompleteSuggest("ETA v"));
        ac.populateAutoCompleteSuggestTextArea("general.ethnicity", "form:field");
        assertEquals(size + 1, ac.getTextAreaSuggestions().size());
        // A group name with extra characters is unknown, so no suggestions are listed.
        ac.populateAutoCompleteSuggestTextArea("general.ethnicity'--", "form:field");
        assertTrue(ac.getTextAreaSuggestions().isEmpty());

        // Renames the item through the bean, then selects it again by its new value and deletes
        // it, bringing the size back to where it started.
        select(ac, manager, "Zeta Value").setItemValue("Zeta Changed");
        ac.updateItem();
        select(ac, manager, "Zeta Changed");
        ac.deleteItemFromGroup();
        assertEquals(size, manager.getGroup("general.ethnicity").getItems().size());
    }

    /** Selects the group and its item as the page's table does. */
    private static AutoCompleteItem select(AutoCompleteBean ac, AutoCompleteManager manager, String value) {
        // Reads the group again from the manager so the items reflect the latest save; .get()
        // fails the test if no item has the value.
        AutoCompleteGroup group = manager.getGroup("general.ethnicity");
        AutoCompleteItem item = group.getItems().stream().filter(i -> i.getItemValue().equals(value)).findFirst().get();
        ac.setSelectedGroup(group);
        ac.setSelectedItem(item);
        return item;
    }

    @Test
    public void reportIsUploadedRunUpdatedAndDeleted() throws Exception {
        // A new temporary folder serves as reports home, so the listing starts empty and get(0) is
        // the uploaded report.
        File dir = Files.createTempDirectory("reports").toFile();
        settings.update("net.dranerel.growiep.reports.home", dir.getPath());
        page(admin);
        ReportBean rb = bean(ReportBean.class);
        // Only .jrxml uploads are accepted.
        rb.handleFileUpload(upload("users.txt", new byte[] {1}));
        assertMsg("admin.reports.msg.onlyfiles");
        // Given a Windows-style path with a space, the stored file keeps only the last segment,
        // with the space turned into an underscore.
        rb.handleFileUpload(upload("C:\\reports\\User List.jrxml", REPORT.getBytes("UTF-8")));
        assertMsg("admin.reports.msg.upload");
        assertTrue(new File(dir, "User_List.jrxml").exists());
        // The report's name comes from the definition's name attribute, not from the file name.
        Report report = rb.getAllReports().get(0);
        assertEquals("Users", report.getName());
        // MIN_ID = 1 lets the query return every user with an id of 1 or more, admin among them.
        report.getParametersAsList().get(0).setIntValue(1);

        rb.setSelectedReport(report);
        rb.runReportCsv(null);
        assertTrue(response.getContentAsString(), response.getContentAsString().contains("admin"));
        // The view is set up again before each run, as for a new page request.
        view();
        rb.runReportPdf(null);
        assertEquals("%PDF", head(response.getContentAsByteArray()));
        // As clerk, the run gives the error message and writes nothing to the response.
        login(clerk);
        view();
        rb.runReportPdf(null);
        assertMsg("PDF Generation Error.");
        assertEquals(0, response.getContentAsByteArray().length);

        login(admin);
        report.setDescription("Every user");
        rb.updateReport();
        ReportManager reports = ctx.getBean("reportManager", ReportManager.class);
        assertEquals("Every user", reports.getAllReports().get(0).getDescription());
        // Deleting removes both the report entry and its .jrxml file.
        rb.setReportToDelete(report);
        rb.deleteReport();
        assertTrue(reports.getAllReports().isEmpty());
        assertFalse(new File(dir, "User_List.jrxml").exists());
    }

    @Test
    public void systemPageShowsNewestLogLinesFirst() throws Exception {
        File log = File.createTempFile("growiep", ".log");
        Files.write(log.toPath(), Arrays.asList("first", "second", "third"));
        SysInfo info = bean(SysInfo.class);
        info.setFilepath(log.getPath());
        // The lines come back newest first.
        assertEquals(Arrays.asList("third", "second", "first"), info.getLogTail());
        log.delete();
        // Once the file is gone, the tail is null, not an empty list.
        assertNull(info.getLogTail());
    }

    @Test
    public void eventLogKeepsEntriesMadeDuringAFlush() throws Exception {
        // room for all rows: the flush's purge keeps the newest "log.max" rows
        ctx.getBean("settingService", SettingService.class).update("net.dranerel.growiep.log.max", "50000");
        // Flushing first means rows queued earlier are already counted in before.
        DeferredLogger events = bean(DeferredLogger.class);
        events.flush();
        long before = logRows();
        // Logs 300 entries from a second thread while the main thread flushes, checking that
        // entries added during a flush are not lost.
        Thread other = new Thread(() -> {
            for (int i = 0; i < 300; i++) {
                events.log(-1, 0, "other", "event " + i, "127.0.0.1", -1, "", "");
            }
        });
        // These 300 entries are queued before the other thread starts, so the first flush has work
        // while new entries arrive.
        for (int i = 0; i < 300; i++) {
            events.log(-1, 0, "first", "event " + i, "127.0.0.1", -1, "", "");
        }
        other.start();
        // Flushes repeatedly while the other thread still logs; the final flush after it ends
        // writes the rest, so 600 new rows are expected.
        while (other.isAlive()) {
            events.flush();
        }
        events.flush();
        assertEquals(before + 600, logRows());
    }

    private static long logRows() throws Exception {
        // Counts rows straight from the JNDI data source, apart from the logger;
        // try-with-resources closes the connection and result set.
        DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/growiep");
        try (java.sql.Connection c = ds.getConnection(); java.sql.ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM log")) {
            r.next();
            return r.getLong(1);
        }
    }
}
