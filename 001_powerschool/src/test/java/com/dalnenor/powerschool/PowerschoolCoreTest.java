/*
 * Runs the core library's lookups against a database server started once for the class on a free
 * local port, and checks the sample data it returns. Two cores share that server: one is built
 * from a driver class name, URL and credentials, and the other from an H2 DataSource. Manager
 * calls are chained in the order the library needs: a schedule is built before students, grades or
 * attendance are attached to its courses. Expected name orders come from ORDER, and names() turns
 * a result array into one comparable string.
 */
package com.dalnenor.powerschool;

import static org.junit.Assert.*;

import com.dalnenor.powerschool.attendance.AttendanceCode;
import com.dalnenor.powerschool.attendance.AttendanceRecord;
import com.dalnenor.powerschool.db.OrderingCriteria;
import com.dalnenor.powerschool.student.Student;
import com.dalnenor.powerschool.student.StudentManager;
import com.dalnenor.powerschool.teacher.Teacher;
import com.dalnenor.powerschool.teacher.TeacherManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the library on the SIS stand-in: driver settings as the samples use them, a DataSource as
 * the web app does.
 */
public class PowerschoolCoreTest {
    private static Server server;
    private static PowerschoolCore core;
    private static PowerschoolCore dsCore;
    /**
     * Sorts first by enrollment status and then by last name; the expected name sequences in the
     * search tests, such as "Alice Dan Cara", depend on this order.
     */
    private static final OrderingCriteria[] ORDER = {new OrderingCriteria("ENROLL_STATUS", 1), new OrderingCriteria("LAST_NAME", 1)};

    @BeforeClass
    public static void start() throws Exception {
        int port;
        // Port 0 asks the OS for any free port; the socket is closed when the try block ends, so
        // the server can bind the same port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // Both cores connect with the same port and credentials as this server.
        server = sisstub.SisServer.start(port, "user", "pass");
        core = new PowerschoolCore("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@localhost:" + port + ":PSPRODDB", "user", "pass");
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL("jdbc:h2:tcp://localhost:" + port + "/mem:PSPRODDB");
        ds.setUser("user");
        ds.setPassword("pass");
        // The DataSource route is what the student tests use; the school, teacher and attendance
        // tests use the driver-based core.
        dsCore = new PowerschoolCore(ds);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Joins first names with single spaces and trims the trailing one, so {Alice, Ben} gives
     * "Alice Ben" and an empty array gives "".
     */
    private static String names(Student[] students) {
        StringBuilder b = new StringBuilder();
        for (Student s : students) {
            b.append(s.getFirstName()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void schoolTermAndPeriodLookups() throws Exception {
        assertEquals("Lakeside High School", core.getSchoolById(100).getName());
        // An unknown school id gives null rather than an exception.
        assertNull(core.getSchoolById(-1));
        assertEquals("Year", core.getCurrentYearTerm(100).getAbbreviation());
        assertEquals(3, core.getAllCurrentTermsForYearId(36, 100).length);
        Period[] periods = core.getAllPeriodsValidToday(200);
        assertEquals(3, periods.length);
        assertEquals("H1", periods[0].getAbbreviation());
        assertEquals("08:30", periods[0].getStartTime().toString());
    }

    @Test
    public void activeTeachersOfBuilding() throws Exception {
        Teacher[] teachers = core.getTeacherManager().getAllActiveTeachersByBuilding(100);
        assertEquals(2, teachers.length);
        assertEquals("abaker", teachers[0].getUsername());
        assertEquals("cdiaz", teachers[1].getUsername());
    }

    @Test
    public void teacherScheduleHasCurrentCoursesAndTheirStudents() throws Exception {
        TeacherManager tm = core.getTeacherManager();
        Teacher teacher = tm.getTeacherById(201);
        // Students can only be added to courses that buildTeacherSchedule has put on the teacher,
        // so this call comes first.
        assertTrue(tm.buildTeacherSchedule(teacher));
        assertTrue(tm.addStudentsToAllCourses(teacher));
        Course[] courses = teacher.getCourses();
        assertEquals(1, courses.length); // Biology belongs to the past semester
        assertEquals("ENG9", courses[0].getNumber());
        assertEquals("Alice Ben", names(courses[0].getStudents()));
    }

    @Test
    public void studentByIdAndByNumber() throws Exception {
        StudentManager sm = dsCore.getStudentManager();
        Student alice = sm.getStudentById(1001);
        assertEquals(50001, alice.getStudentNumber());
        assertTrue(alice.isIEP());
        assertEquals("Mary Adams", alice.getMother());
        assertEquals(1004, sm.getStudentByNumber(60001).getId());
        // A missing id gives null here as well.
        assertNull(sm.getStudentById(9999));
    }

    @Test
    public void searchByNameOrNumberAndActivity() throws Exception {
        StudentManager sm = dsCore.getStudentManager();
        // The two queries differ in case and in the active-only flag; "ADA" still finds Alice, so
        // matching ignores case, and dropping the active filter adds Cara.
        assertEquals("Alice", names(sm.search("ada", ORDER, true)));
        assertEquals("Alice Cara", names(sm.search("ADA", ORDER, false)));
        // All digits: this matches student number 50002 rather than a name.
        assertEquals("Ben", names(sm.search("50002", ORDER, false)));
        assertEquals("Alice Dan", names(sm.getAllIEPStudents(ORDER, true)));
        assertEquals("Alice Dan Cara", names(sm.getAllIEPStudents(ORDER, false)));
    }

    @Test
    public void studentScheduleWithPeriodsAndGrades() throws Exception {
        StudentManager sm = dsCore.getStudentManager();
        Student alice = sm.getStudentById(1001);
        assertTrue(sm.buildStudentSchedule(alice, true));
        Course[] c = alice.getCourses();
        assertEquals(3, c.length);
        assertEquals(401, c[0].getCcId());
        assertEquals("abaker@lakeside.example", c[0].getTeacher().getEmail());
        assertEquals("S2", c[1].getTerm().getAbbreviation());
        assertEquals("P3, P4", c[2].getPeriods().toString());
        // Grades are attached to the course objects built above, so c[0] to c[2] are still valid
        // after this call; a course without a grade keeps null.
        assertTrue(sm.buildGrades(alice));
        assertEquals("A-", c[0].getGrade().getLetterGrade());
        assertEquals(91.5, c[0].getGrade().getPercent(), 0.001);
        assertEquals("B+", c[1].getGrade().getLetterGrade());
        assertNull(c[2].getGrade());
        // a student with its schedule is written whole, periods included
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(alice);
        Student copy = (Student) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("P3, P4", copy.getCourses()[2].getPeriods().toString());
    }

    @Test
    public void studentAttendanceAndCodesOfYear() throws Exception {
        Student alice = core.getStudentManager().getStudentById(1001);
        // The one-argument overload is used here; attendance is filled into these courses, so the
        // schedule must exist first.
        assertTrue(core.getStudentManager().buildStudentSchedule(alice));
        assertTrue(core.getAttendanceManager().buildAttendanceForStudent(alice));
        Course[] c = alice.getCourses();
        // the present record of English 9 has no code text and is dropped
        assertEquals(1, c[0].getAttendance().getRecords().size());
        AttendanceRecord tardy = c[1].getAttendance().getRecords().get(0);
        assertEquals("Tardy", tardy.getCode().getDescription());
        assertEquals("E", c[2].getAttendance().getRecords().get(0).getCode().getCode());
        AttendanceCode[] codes = core.getAttendanceManager().getCodes(36, 100);
        StringBuilder text = new StringBuilder();
        for (AttendanceCode code : codes) {
            text.append(code.getCode() != null ? code.getCode() : "");
        }
        assertEquals(4, codes.length);
        // Four codes give only three letters because a code whose getCode() is null adds "" to the
        // text.
        assertEquals("AET", text.toString());
    }
}
