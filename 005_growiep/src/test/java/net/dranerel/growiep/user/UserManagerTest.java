/*
 * Checks, against a real schema, that users log in and are saved and deleted, that password rules
 * follow a setting, that a Jasper report is saved with its parameters, and that an upload is saved
 * and read back. The @BeforeClass step runs the schema update and stores the user manager in a
 * static field that every test shares. All tests use one database, so each removes what it adds or
 * restores what it changes. loginChecksUserAndPassword counts users, and the report and upload
 * tests read the first row, so leftovers from one test would break another.
 */
package net.dranerel.growiep.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import net.dranerel.growiep.WebAppTestBase;
import net.dranerel.growiep.db.DatabaseManager;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.documents.uploads.UploadedFileData;
import net.dranerel.growiep.reports.JasperBasedReport;
import net.dranerel.growiep.reports.Report;
import net.dranerel.growiep.reports.ReportManager;
import net.dranerel.growiep.reports.ReportParameter;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.SettingService;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UserManager, ReportManager and the upload mapping on the schema that DatabaseManager builds
 * (InstallationDB and every upgrade) in an empty MariaDB database (see WebAppTestBase).
 */
public class UserManagerTest extends WebAppTestBase {

    /**
     * Setting key for the strong-password rule: "0" turns it off and "1" turns it back on, as
     * passwordRestrictionsFollowTheSetting shows.
     */
    private static final String STRONG = "net.dranerel.growiep.security.pass.reqs";

    private static UserManager users;

    @BeforeClass
    public static void getManager() throws Exception {
        // a current schema updates as a no-op
        assertTrue(ctx.getBean("databaseManager", DatabaseManager.class).update());
        // Shared by all tests and set once, after the update call has passed.
        users = ctx.getBean("userManager", UserManager.class);
    }

    @Test
    public void loginChecksUserAndPassword() throws Exception {
        // the account InstallationDB seeds with getEncryptedPassword inside its SQL
        User admin = users.attemptLogin("admin", "password");
        assertTrue(admin.isAdministrator());
        // The password check is case-sensitive, so "Password" gives null, not an exception.
        assertNull(users.attemptLogin("admin", "Password"));
        // An unknown user name also gives null rather than an error.
        assertNull(users.attemptLogin("nobody", "password"));

        User u = new User();
        u.setUserName("teacher");
        // The stored password is the encrypted form, while attemptLogin takes the plain text, so
        // the manager encrypts the typed value in the same way before comparing.
        u.setPassword(users.getEncryptedPassword("Secret#1"));
        assertTrue(users.saveOrUpdateUser(u));
        assertEquals(u.getId(), users.attemptLogin("teacher", "Secret#1").getId());
        assertNull(users.attemptLogin("teacher", "Secret#2"));
        // Two users are the seeded admin plus "teacher"; any user left by another test would
        // change this count.
        assertEquals(2, users.getAllUsers().size());
        users.deleteUser(u);
        // After deleteUser, the same credentials no longer log in.
        assertNull(users.attemptLogin("teacher", "Secret#1"));
    }

    @Test
    public void passwordRestrictionsFollowTheSetting() throws Exception {
        SettingService settings = ctx.getBean("settingService", SettingService.class);
        assertTrue(users.isStrongPasswordsEnabled());
        try {
            // A weak password makes the check throw PasswordException, with one " | "-separated
            // part per failed rule, rather than return false.
            users.isWithinPasswordRestrictions("password");
            fail();
        } catch (PasswordException e) {
            // upper case, digit and symbol are missing
            assertEquals(3, e.getMessage().split(" \\| ").length);
        }
        // A password that meets every rule returns true.
        assertTrue(users.isWithinPasswordRestrictions("Pass#word1"));
        try {
            settings.update(STRONG, "0");
            assertFalse(users.isStrongPasswordsEnabled());
            // With the setting at "0", the weak password passes.
            assertTrue(users.isWithinPasswordRestrictions("password"));
            try {
                // Even with the rule off, a blank password is still rejected with a message.
                users.isWithinPasswordRestrictions(" ");
                fail();
            } catch (PasswordException e) {
                assertNotNull(e.getMessage());
            }
        } finally {
            // Restored in finally, so a failed assertion cannot leave strong passwords off for
            // later tests.
            settings.update(STRONG, "1");
        }
    }

    @Test
    public void reportIsSavedWithItsParametersAndDeleted() {
        ReportManager reports = ctx.getBean("reportManager", ReportManager.class);
        JasperBasedReport r = new JasperBasedReport();
        r.setName("Caseload");
        r.setFile("caseload.jrxml");
        ReportParameter p = new ReportParameter();
        p.setName("school");
        p.setParamType(ReportParameter.TYPE_STRING);
        r.getParameters().add(p);
        reports.saveOrUpdateJasperReport(r);

        // Index 0 is the saved report only because the fresh database holds no other reports.
        Report loaded = reports.getAllReports().get(0);
        // The report comes back as its Jasper subtype, with the parameter that was added to its
        // list.
        assertTrue(loaded instanceof JasperBasedReport);
        assertEquals("school", loaded.getParametersAsList().get(0).getName());
        // The cast is needed because deleteJasperReport takes the subtype; the empty list that
        // follows shows the delete worked.
        reports.deleteJasperReport((JasperBasedReport) loaded);
        assertTrue(reports.getAllReports().isEmpty());
    }

    @Test
    public void studentUploadIsSavedReadAndDeleted() {
        DocumentService docs = ctx.getBean("documentService", DocumentService.class);
        UploadedFile f = new UploadedFile();
        f.setAssociationType(1);
        f.setStudentId(42);
        f.setIepId(-1);
        f.setEnabled(true);
        f.setCreateDate(new Date());
        f.setName("notes.txt");
        f.setFileData(new UploadedFileData(new byte[] {1, 2, 3}));
        assertTrue(docs.saveOrUpdateUploadedFile(f));

        // The lookup by student id 42 finds the file saved above, and its id is then used to load
        // the full file.
        UploadedFile meta = docs.getAllUploadedFileMetaDataByStudent(42).get(0);
        // The bytes are read back through getFullFile by id, which returns a value that is
        // unwrapped with get().
        assertArrayEquals(new byte[] {1, 2, 3}, docs.getFullFile(meta.getId()).get().getFileData().getFileContents());
        assertTrue(docs.deleteUploadedFile(meta.getId()));
        assertTrue(docs.getAllUploadedFileMetaDataByStudent(42).isEmpty());
    }
}
