package net.dranerel.growiep;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.spi.NamingManager;
import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpSessionEvent;

import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sessionlisteners.GrowSessionListener;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.internal.InternalSIS;
import net.dranerel.growiep.startlistener.GrowServletContextListener;
import net.dranerel.growiep.text.LanguageUtils;
import net.dranerel.growiep.user.User;
import net.dranerel.growiep.user.UserManager;
import net.dranerel.growiep.util.HibernateUtil;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.primefaces.context.RequestContext;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.UploadedFile;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.jndi.SimpleNamingContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Starts the web app as web.xml does (Spring's listener, then the start-up listener) on its own
 * empty MariaDB database bound at the app's JNDI name, and stands a mocked JSF request around the
 * page beans: the current FacesContext with a session map, a view map (the "view" scope), an
 * English view root, a servlet response and the messages the beans add.
 */
public abstract class WebAppTestBase {

    /**
     * The tests need a local MariaDB on port 3306 with a root account and an empty password.
     */
    private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/";
    /** own name per run: several builds may run the tests at once */
    private static final String DB = "growiep_test_" + System.currentTimeMillis();

    protected static MockServletContext servletContext;
    private static ContextLoaderListener springListener;
    protected static WebApplicationContext ctx;
    /**
     * These maps are static and shared by every test in a class; view() clears the view map and
     * messages, but not the session map or the faces attributes.
     */
    protected static final Map<String, Object> sessionMap = new HashMap<>();
    protected static final Map<Object, Object> facesAttributes = new HashMap<>();
    private static final Map<String, Object> viewMap = new HashMap<>();
    protected static final List<FacesMessage> messages = new ArrayList<>();
    protected static MockHttpServletResponse response;
    protected static MockHttpSession session;
    /** PrimeFaces' request context, receives the scripts beans send to the browser */
    protected static RequestContext requestContext;
    protected static User admin;

    @BeforeClass
    public static void startUp() throws Exception {
        // the folder of the key for encrypted settings, which the start command makes for the app
        new java.io.File("/etc/growiep").mkdirs();
        // latin1 as the schema needs: its wide VARCHAR rows exceed the row size limit in utf8mb4
        sql("DROP DATABASE IF EXISTS " + DB, "CREATE DATABASE " + DB + " CHARACTER SET latin1");
        BasicDataSource ds = new BasicDataSource();
        ds.setDriverClassName("org.mariadb.jdbc.Driver");
        // With strict mode off, InnoDB warns instead of failing on tables whose rows could exceed
        // its size limit.
        ds.setUrl(SERVER + DB + "?sessionVariables=innodb_strict_mode=0");
        ds.setUsername("root");
        // the host's JNDI name; Spring's test context, also answering the Name-based calls Hibernate makes
        Hashtable<String, Object> bound = new Hashtable<>();
        bound.put("java:comp/env/jdbc/growiep", ds);
        // The JDK accepts this builder only once per JVM; a second call throws
        // IllegalStateException. Each lookup gets a new context over the same bound table.
        NamingManager.setInitialContextFactoryBuilder(builderEnv -> env -> new SimpleNamingContext("", bound, null) {
            @Override
            public NameParser getNameParser(String name) {
                // Parses names as CompositeName so that Name-based callers get a usable parser.
                return CompositeName::new;
            }

            @Override
            public Object lookup(Name name) throws NamingException {
                // SimpleNamingContext resolves string names, so Name lookups are turned into their
                // string form.
                return lookup(name.toString());
            }
        });

        // The resource base is relative to the working directory, so the tests must run from the
        // project folder.
        servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
        servletContext.addInitParameter("contextConfigLocation", "classpath:applicationContext.xml");
        springListener = new ContextLoaderListener();
        springListener.contextInitialized(new ServletContextEvent(servletContext));
        // This runs after Spring's listener, as in web.xml, so the start-up listener finds the
        // Spring context already started.
        new GrowServletContextListener().contextInitialized(new ServletContextEvent(servletContext));
        ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);

        // The container changes the id of the page's session and tells the session listeners.
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext) {
            @Override
            public String changeSessionId() {
                // This reads the static session at call time, so it follows a session that view()
                // has replaced.
                String oldId = session.getId();
                session.changeSessionId();
                // Session listeners get the old id, as the container would pass it.
                new GrowSessionListener().sessionIdChanged(new HttpSessionEvent(session), oldId);
                return session.getId();
            }
        };
        // Binds the request to this thread for Spring's request- and session-scoped beans.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        ExternalContext ext = mock(ExternalContext.class);
        when(ext.getSessionMap()).thenReturn(sessionMap);
        when(ext.getRequest()).thenReturn(request);
        // thenAnswer returns the current response and session; thenReturn would fix them at stub
        // time, when response is still null.
        when(ext.getResponse()).thenAnswer(i -> response);
        when(ext.getSession(anyBoolean())).thenAnswer(i -> session);
        when(ext.getContext()).thenReturn(servletContext);
        UIViewRoot root = new UIViewRoot() {
            @Override
            public Map<String, Object> getViewMap() {
                return viewMap;
            }

            @Override
            public Locale getLocale() {
                return Locale.ENGLISH;
            }
        };
        FacesContext faces = mock(FacesContext.class);
        when(faces.getExternalContext()).thenReturn(ext);
        when(faces.getViewRoot()).thenReturn(root);
        when(faces.getAttributes()).thenReturn(facesAttributes);
        // Argument 1 is the FacesMessage; the client id is ignored.
        doAnswer(i -> messages.add(i.getArgument(1))).when(faces).addMessage(any(), any());
        Faces.set(faces);
        RequestContext.setCurrentInstance(requestContext = mock(RequestContext.class), faces);
        // This needs the seeded admin account created during start-up.
        admin = ctx.getBean("userManager", UserManager.class).attemptLogin("admin", "password");
        view();
    }

    @AfterClass
    public static void shutDown() throws Exception {
        // This is null when start-up failed before Spring's listener was made.
        if (springListener != null) {
            springListener.contextDestroyed(new ServletContextEvent(servletContext));
        }
        // Hibernate's session factory is closed separately from the Spring context.
        HibernateUtil.close();
        // This drops the per-run database.
        sql("DROP DATABASE IF EXISTS " + DB);
    }

    private static void sql(String... statements) throws Exception {
        // Connects to the server without a database, so this one can be created and dropped.
        try (Connection c = DriverManager.getConnection(SERVER, "root", ""); Statement s = c.createStatement()) {
            for (String st : statements) {
                s.execute(st);
            }
        }
    }

    /** Reaches the protected FacesContext.setCurrentInstance. */
    private abstract static class Faces extends FacesContext {
        /**
         * Exists only to call the protected static setter; it is never instantiated.
         */
        static void set(FacesContext context) {
            setCurrentInstance(context);
        }
    }

    /** A new page: empty view scope, no messages, a fresh response (and session after a logout). */
    protected static void view() {
        viewMap.clear();
        messages.clear();
        response = new MockHttpServletResponse();
        // A session outlives view() unless it was invalidated, as after a logout.
        if (session == null || session.isInvalid()) {
            session = new MockHttpSession(servletContext);
        }
    }

    /** The page bean as the EL resolver gives it, in the current view. */
    protected static <T> T bean(Class<T> type) {
        // Lookup by type fails if more than one bean has that type.
        return ctx.getBean(type);
    }

    /** Puts the user into the session as LoginBean does. */
    protected static SessionInformation login(User u) {
        u.setLoggedIn(true);
        SessionInformation si = new SessionInformation();
        si.setLoggedInUser(u);
        // Beans find the user under the key "sessionInformation".
        sessionMap.put("sessionInformation", si);
        return si;
    }

    /** A stored user with the password "Secret#1". */
    protected static User user(String name, boolean administrator) throws Exception {
        UserManager users = ctx.getBean("userManager", UserManager.class);
        User u = new User();
        u.setUserName(name);
        u.setAdministrator(administrator);
        // The password is stored encrypted, the same way attemptLogin checks it.
        u.setPassword(users.getEncryptedPassword("Secret#1"));
        users.saveOrUpdateUser(u);
        return u;
    }

    /** A stored internal student. */
    protected static Student student(String number, String lastName) throws Exception {
        InternalSIS sis = ctx.getBean("sis", InternalSIS.class);
        Student s = new Student();
        s.setNumber(number);
        s.setFirstName("Ann");
        s.setLastName(lastName);
        s.setActive(true);
        sis.addOrUpdateStudent(s);
        // Returns the stored student as the SIS reads it back.
        return sis.getStudentByNumber(number);
    }

    /** The event of a p:fileUpload bringing a file. */
    protected static FileUploadEvent upload(String name, byte[] data) throws Exception {
        UploadedFile f = mock(UploadedFile.class);
        when(f.getFileName()).thenReturn(name);
        when(f.getInputstream()).thenReturn(new ByteArrayInputStream(data));
        // The reported size must match the stream's length.
        when(f.getSize()).thenReturn((long) data.length);
        return new FileUploadEvent(mock(UIComponent.class), f);
    }

    protected static int freePort() throws Exception {
        // Port 0 lets the OS pick a free port; the port is released when the socket closes, before
        // the caller binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** A started SMTP server on 127.0.0.1 taking mail without a login. */
    protected static GreenMail mailServer() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        return mail;
    }

    /** The English text of a message key. */
    protected static String text(String key) {
        return LanguageUtils.getResourceMessage(key, Locale.ENGLISH);
    }

    /** Summary of the last message a bean added, or null. */
    protected static String msg() {
        // Gives null when no message has been added since the last view().
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getSummary();
    }

    /** The last message is the text of the key (or the key itself for free text). */
    protected static void assertMsg(String key) {
        assertEquals(text(key), msg());
    }

    /** The first four bytes, e.g. "%PDF". */
    protected static String head(byte[] data) throws Exception {
        // Throws if data has fewer than 4 bytes.
        return new String(data, 0, 4, "ISO-8859-1");
    }
}
