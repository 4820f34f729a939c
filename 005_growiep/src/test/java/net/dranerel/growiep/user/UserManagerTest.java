package net.dranerel.growiep.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NameParser;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

import net.dranerel.growiep.db.DatabaseManager;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.documents.uploads.UploadedFileData;
import net.dranerel.growiep.reports.JasperBasedReport;
import net.dranerel.growiep.reports.Report;
import net.dranerel.growiep.reports.ReportManager;
import net.dranerel.growiep.reports.ReportParameter;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.SettingService;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * UserManager, ReportManager and the upload mapping on the schema that DatabaseManager builds
 * (InstallationDB and every upgrade) in an empty MariaDB database bound at the app's JNDI name.
 */
public class UserManagerTest {

    private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/";
    private static final String DB = "growiep_test_um";
    private static final String STRONG = "net.dranerel.growiep.security.pass.reqs";

    private static ClassPathXmlApplicationContext ctx;
    private static UserManager users;

    @BeforeClass
    public static void createDatabase() throws Exception {
        sql("DROP DATABASE IF EXISTS " + DB, "CREATE DATABASE " + DB + " CHARACTER SET latin1");
        BasicDataSource ds = new BasicDataSource();
        ds.setDriverClassName("org.mariadb.jdbc.Driver");
        // the schema was written for MySQL 5 defaults: latin1, no InnoDB strict row-size check
        ds.setUrl(SERVER + DB + "?sessionVariables=innodb_strict_mode=0");
        ds.setUsername("root");
        Jndi.dataSource = ds;
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Jndi.class.getName());
        ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
        assertTrue(ctx.getBean("databaseManager", DatabaseManager.class).update());
        users = ctx.getBean("userManager", UserManager.class);
    }

    @AfterClass
    public static void dropDatabase() throws Exception {
        if (ctx != null) {
            ctx.close();
        }
        sql("DROP DATABASE IF EXISTS " + DB);
    }

    /**
     * Stand-in for the host's JNDI: every lookup gives the test data source.
     */
    public static class Jndi implements InitialContextFactory {
        static DataSource dataSource;

        @Override
        public Context getInitialContext(Hashtable<?, ?> environment) {
            return (Context) Proxy.newProxyInstance(Jndi.class.getClassLoader(), new Class<?>[] {Context.class},
                (proxy, method, args) -> method.getName().equals("lookup") ? dataSource
                    : method.getName().equals("getNameParser") ? (NameParser) CompositeName::new : null);
        }
    }

    private static void sql(String... statements) throws Exception {
        try (Connection c = DriverManager.getConnection(SERVER, "root", ""); Statement s = c.createStatement()) {
            for (String st : statements) {
                s.execute(st);
            }
        }
    }

    @Test
    public void loginChecksUserAndPassword() throws Exception {
        // the account InstallationDB seeds with getEncryptedPassword inside its SQL
        User admin = users.attemptLogin("admin", "password");
        assertTrue(admin.isAdministrator());
        assertNull(users.attemptLogin("admin", "Password"));
        assertNull(users.attemptLogin("nobody", "password"));

        User u = new User();
        u.setUserName("teacher");
        u.setPassword(users.getEncryptedPassword("Secret#1"));
        assertTrue(users.saveOrUpdateUser(u));
        assertEquals(u.getId(), users.attemptLogin("teacher", "Secret#1").getId());
        assertNull(users.attemptLogin("teacher", "Secret#2"));
        assertEquals(2, users.getAllUsers().size());
        users.deleteUser(u);
        assertNull(users.attemptLogin("teacher", "Secret#1"));
    }

    @Test
    public void passwordRestrictionsFollowTheSetting() throws Exception {
        SettingService settings = ctx.getBean("settingService", SettingService.class);
        assertTrue(users.isStrongPasswordsEnabled());
        try {
            users.isWithinPasswordRestrictions("password");
            fail();
        } catch (PasswordException e) {
            // upper case, digit and symbol are missing
            assertEquals(3, e.getMessage().split(" \\| ").length);
        }
        assertTrue(users.isWithinPasswordRestrictions("Pass#word1"));
        try {
            settings.update(STRONG, "0");
            assertFalse(users.isStrongPasswordsEnabled());
            assertTrue(users.isWithinPasswordRestrictions("password"));
            try {
                users.isWithinPasswordRestrictions(" ");
                fail();
            } catch (PasswordException e) {
                assertNotNull(e.getMessage());
            }
        } finally {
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

        Report loaded = reports.getAllReports().get(0);
        assertTrue(loaded instanceof JasperBasedReport);
        assertEquals("school", loaded.getParametersAsList().get(0).getName());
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

        UploadedFile meta = docs.getAllUploadedFileMetaDataByStudent(42).get(0);
        assertArrayEquals(new byte[] {1, 2, 3}, docs.getFullFile(meta.getId()).get().getFileData().getFileContents());
        assertTrue(docs.deleteUploadedFile(meta.getId()));
        assertTrue(docs.getAllUploadedFileMetaDataByStudent(42).isEmpty());
    }
}
