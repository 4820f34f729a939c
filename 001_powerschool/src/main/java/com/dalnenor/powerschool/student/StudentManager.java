package com.dalnenor.powerschool.student;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.Grade;
import com.dalnenor.powerschool.Period;
import com.dalnenor.powerschool.Periods;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.db.OrderingCriteria;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.DataSource;

/**
 * Loads students, their current schedules and grades from the database. Connections come from a
 * DataSource or from the deprecated driver settings.
 */
public class StudentManager {

    //columns read for a student
    private static final String STUDENT_COLUMNS = "ID, STUDENT_NUMBER, FIRST_NAME, LAST_NAME, ENROLL_STATUS, SCHOOLID, GRADE_LEVEL, CLASSOF, DOB, "
            + "GENDER, STREET, CITY, STATE, ZIP, MOTHER, FATHER, MOTHERDAYPHONE, FATHERDAYPHONE, IL_RACE_CODE, IL_RACE_DESCRIPTION, "
            + "IL_RCDTS_HOME, IL_RCDTS_SERVING, IL_LANG_CODE, STATE_STUDENTNUMBER, ALERT_GUARDIAN, ALERT_MEDICAL, ALERT_OTHER, ALERT_DISCIPLINE, IEP";

    //connection
    private Connection conn;

    //jdbc driver
    private String driver;

    //jbdc connection string
    private String connString;

    //username
    private String username;

    //password
    private String password;

    //powerschool core
    private PowerschoolCore core;

    //DS
    private DataSource ds;

    //date for "current" lookups, null for today
    private java.sql.Date date;


    /**
     * Constructor.
     *
     * @param core main powershcool core
     * @param driver Class name of jdbc driver class.
     * @param connString connection string.
     * @param username username if needed, provide null for no username/password.
     * @param password password if needed, provide null for no username/password.
     */
    @Deprecated
    public StudentManager(PowerschoolCore core, String driver, String connString, String username, String password){
        // No connection is opened here; connect() opens it on first use.
        this.core = core;
        this.driver = driver;
        this.connString = connString;
        this.username = username;
        this.password = password;
    }


    public StudentManager(PowerschoolCore core, DataSource ds){
        // With a DataSource, connect() always returns false and each query takes its own
        // connection.
        this.core = core;
        this.ds = ds;
    }


    /**
     * Set the date that replaces today when picking current terms and grades.
     *
     * @param date date to use, null for today.
     */
    public void setDate(java.sql.Date date){
        // Read on every query, so a new date applies to all later calls.
        this.date = date;
    }


    /**
     * Disconnect from powerschool database.
     */
    public void disconnect(){
        // One try covers both steps: if closing conn throws, the core is not disconnected and the
        // error is dropped.
        try{
            if(conn != null){
                conn.close();
            }

            //cleanup core
            if(core != null){
                core.disconnect();
            }
        }catch(Exception e){}
    }

    /**
     * With a DataSource, each call returns a new connection. Otherwise it returns the shared conn
     * field, which callers close in their finally blocks; connect() later finds it invalid and
     * opens a new one.
     */
    public Connection getConnection() throws SQLException, Exception{
        if(ds != null){
            return ds.getConnection();
        }else{
            if(connect()){
                return conn;
            }else{
                return null;
            }
        }
    }


    /**
     * Connect to powershcool database.
     *
     * @return true if connect success, false otherwise (always false with a DataSource).
     * @throws Exception if error occurs.
     */
    @Deprecated
    public boolean connect() throws Exception{
        // Only the deprecated constructor sets these, so with a DataSource this always returns
        // false.
        if(driver != null && connString != null){

            //reuse a live connection
            if(conn != null){
                // Waits up to 10 seconds for the validity check.
                if(conn.isValid(10)){
                    // Restores auto-commit on the shared connection before handing it out again.
                    conn.setAutoCommit(true);
                    return true;
                }

                // Close errors are ignored; a new connection is opened either way.
                try{conn.close();}
                catch(Exception e){}
            }

            // Cleared first so that a failure below leaves no stale connection behind.
            conn = null;

            //try to load driver
            Class.forName(driver).newInstance();

            //set timeout
            DriverManager.setLoginTimeout(15);

            //retrive connection
            if(username != null){
                conn = DriverManager.getConnection(connString, username, password);
            }else{
                conn = DriverManager.getConnection(connString);
            }

            // Each statement commits on its own.
            conn.setAutoCommit(true);

            return true;
        }

        return false;
    }


    /**
     * Retrive student from powerschool db by id.
     *
     * @param id STUDENTS.ID of the student.
     * @return student if found, null otherwise.
     * @throws Exception if error occurs.
     */
    public Student getStudentById(int id) throws Exception{
        return getStudent("ID", id);
    }


    /**
     * Retrive student from powerschool db by student number.
     *
     * @param number STUDENTS.STUDENT_NUMBER of the student.
     * @return student if found, null otherwise.
     * @throws Exception if error occurs.
     */
    public Student getStudentByNumber(int number) throws Exception{
        return getStudent("STUDENT_NUMBER", number);
    }


    /**
     * Search students whose last or first name starts with the criteria (ignoring case) or whose
     * student number equals it.
     *
     * @param crit search text.
     * @param order sorting, may be null.
     * @param activeOnly true to return only students with enroll status 0.
     * @return matching students, null if no connection.
     * @throws Exception if error occurs.
     */
    public Student[] search(String crit, OrderingCriteria[] order, boolean activeOnly) throws Exception{
        // crit must not be null; " smi " becomes "SMI%".
        String like = crit.trim().toUpperCase() + "%";

        // The three values fill the placeholders in order; the number is compared to the trimmed
        // text without upper-casing, so it must match exactly.
        return getStudents("(UPPER(LAST_NAME) LIKE ? OR UPPER(FIRST_NAME) LIKE ? OR TO_CHAR(STUDENT_NUMBER) = ?)",
                new String[]{like, like, crit.trim()}, order, activeOnly);
    }


    /**
     * Retrive all students flagged as IEP students.
     *
     * @param order sorting, may be null.
     * @param activeOnly true to return only students with enroll status 0.
     * @return IEP students, null if no connection.
     * @throws Exception if error occurs.
     */
    public Student[] getAllIEPStudents(OrderingCriteria[] order, boolean activeOnly) throws Exception{
        // The condition has no placeholders, so the empty array binds nothing.
        return getStudents("IEP = 1", new String[0], order, activeOnly);
    }


    /**
     * Fill in the student's current courses, without periods.
     *
     * @param student student to build schedule for.
     * @return true if the schedule was built, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean buildStudentSchedule(Student student) throws Exception{
        return buildStudentSchedule(student, false);
    }


    /**
     * Fill in the student's courses of the terms current on the manager's date (or today). The
     * courses replace any the student held.
     *
     * @param student student to build schedule for.
     * @param withPeriods true to also load each course's periods of the day.
     * @return true if the schedule was built, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean buildStudentSchedule(Student student, boolean withPeriods) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;
        try{
            //check input
            if(core == null || student == null){
                return false;
            }

            conn = getConnection();

            if(conn == null){
                return false;
            }

            //query enrolments of current terms
            pst = conn.prepareStatement("SELECT CC.ID AS CCID, TERMS.ID AS TERMID, SECTIONS.ID AS SECTIONID, SECTIONS.EXPRESSION, SECTIONS.TEACHER, COURSES.ID AS COURSEID, "
                    + "COURSES.COURSE_NAME, COURSES.COURSE_NUMBER, COURSES.SCHED_LUNCHCOURSE, SCHOOLS.ID AS SCHOOLID "
                    + "FROM (SELECT * FROM CC WHERE STUDENTID = ?) CC INNER JOIN Sections ON (CC.SectionID = Sections.ID) "
                    + "INNER JOIN Schools ON (CC.SchoolID = Schools.SCHOOL_NUMBER) "
                    + "INNER JOIN (SELECT * FROM Terms WHERE FIRSTDAY <= ? AND LASTDAY >= ?) Terms ON (CC.SchoolID = Terms.SchoolID AND CC.TermID = Terms.ID) "
                    + "INNER JOIN Courses ON (Sections.Course_Number = Courses.Course_Number) ORDER BY Sections.EXPRESSION");
            // Bound to STUDENTS.ID, not the student number.
            pst.setInt(1, student.getId());
            // Both bounds take the same day, so a term counts when FIRSTDAY <= day <= LASTDAY.
            pst.setDate(2, getDate());
            pst.setDate(3, getDate());

            // False only when no result set comes back; an empty result still gives an empty
            // schedule and true.
            if(!pst.execute()){
                return false;
            }

            rs = pst.getResultSet();

            ArrayList<Course> courses = new ArrayList<Course>();
            // Kept parallel to courses: entry i holds school, section, term and teacher ids of
            // course i.
            ArrayList<int[]> ids = new ArrayList<int[]>();

            //loop over entries
            while(rs.next()){
                // Rows arrive sorted by section expression, so the courses keep that order.
                Course course = new Course(rs.getInt("COURSEID"), rs.getString("EXPRESSION"), rs.getString("COURSE_NAME"), rs.getString("COURSE_NUMBER"), rs.getBoolean("SCHED_LUNCHCOURSE"));
                course.setCcId(rs.getInt("CCID"));
                courses.add(course);
                ids.add(new int[]{rs.getInt("SCHOOLID"), rs.getInt("SECTIONID"), rs.getInt("TERMID"), rs.getInt("TEACHER")});
            }

            //close open rs and pst
            pst.close();
            // Closed before the per-course lookups; closing again in finally is harmless, as JDBC
            // close does nothing on a closed object.
            rs.close();

            // School, section, term and teacher are looked up by the ids read above.
            for(int i=0;i<courses.size();i++){
                Course course = courses.get(i);
                int[] id = ids.get(i);
                course.setSchool(core.getSchoolById(id[0]));
                course.setSection(core.getSectionById(id[1]));
                course.setTerm(core.getTermById(id[2]));
                course.setTeacher(core.getTeacherManager().getTeacherById(id[3]));

                // A course whose school lookup gives null gets no periods.
                if(withPeriods && course.getSchool() != null){
                    ArrayList<Period> periods = new ArrayList<Period>();
                    // Periods are always those valid today, even when a different date was set.
                    Period[] day = core.getAllPeriodsValidToday(course.getSchool().getNumber());

                    for(int j=0;day != null && j<day.length;j++){
                        if(isInExpression(course.getExpression(), day[j].getNumber())){
                            periods.add(day[j]);
                        }
                    }

                    // Set even when no period matches, giving an empty Periods.
                    course.setPeriods(new Periods(periods));
                }
            }

            student.setCourses(courses.toArray(new Course[courses.size()]));

            return true;

        }catch(Exception e){
            // Rethrown unchanged; the finally block still closes everything.
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }
    }


    /**
     * Set the grade of each course of a built schedule from PGFINALGRADES: the grade of the latest
     * grading period started on the manager's date (or today). Courses without one keep a null
     * grade.
     *
     * @param student student whose schedule is built.
     * @return true if grades were read, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean buildGrades(Student student) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;
        try{
            // The schedule must be built first; without courses there is nothing to grade.
            if(student == null || student.getCourses() == null){
                return false;
            }

            conn = getConnection();

            if(conn == null){
                return false;
            }

            // Prepared once and rebound for every course.
            pst = conn.prepareStatement("SELECT GRADE, PERCENT FROM PGFINALGRADES WHERE STUDENTID = ? AND SECTIONID = ? AND STARTDATE <= ? ORDER BY STARTDATE");

            Course[] courses = student.getCourses();

            for(int i=0;i<courses.length;i++){
                // Such a course keeps whatever grade it had.
                if(courses[i] == null || courses[i].getSection() == null){
                    continue;
                }

                pst.setInt(1, student.getId());
                pst.setInt(2, courses[i].getSection().getId());
                // Only grading periods started on or before the day count.
                pst.setDate(3, getDate());
                rs = pst.executeQuery();

                // The last row read, the latest started grading period, wins.
                while(rs.next()){
                    // With no rows the grade is left as it was.
                    courses[i].setGrade(new Grade(rs.getString("GRADE"), rs.getDouble("PERCENT")));
                }

                // Closed per course; finally closes the last one again.
                rs.close();
            }

            return true;

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }
    }


    /**
     * The manager's date, or today.
     */
    private java.sql.Date getDate(){
        // With no date set, every call takes a fresh today.
        return date != null ? date : new java.sql.Date(System.currentTimeMillis());
    }


    /**
     * True when the section expression names the period number; "2-3(A)" names 2 and 3,
     * "1(A) 4(B)" names 1 and 4.
     */
    private static boolean isInExpression(String expression, int number){
        if(expression == null){
            return false;
        }

        // Parentheses become spaces, then spaces and commas split: "1(A) 4(B)" gives "1" and "4",
        // "2-3(A)" gives "2-3".
        for(String part : expression.replaceAll("\\([^)]*\\)", " ").trim().split("[ ,]+")){
            // A single number gives one element, so first and last bound are the same.
            String[] range = part.split("-");

            try{
                // A reversed range such as "3-1" matches nothing.
                if(number >= Integer.parseInt(range[0]) && number <= Integer.parseInt(range[range.length - 1])){
                    return true;
                }
            }catch(NumberFormatException e){}
        }

        return false;
    }


    /**
     * Load the one student whose column equals the value; if several rows match, the last one wins.
     */
    private Student getStudent(String column, int value) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;

        try{
            conn = getConnection();

            if(conn == null){
                return null;
            }

            // column is put into the SQL text as is, so only the fixed names passed by
            // getStudentById and getStudentByNumber reach here.
            pst = conn.prepareStatement("SELECT " + STUDENT_COLUMNS + " FROM Students WHERE " + column + " = ?");
            pst.setInt(1, value);
            rs = pst.executeQuery();

            Student student = null;

            // Each matching row overwrites the student; with no row the result is null.
            while(rs.next()){
                student = new Student(rs.getInt("ID"), rs.getInt("STUDENT_NUMBER"), rs.getString("FIRST_NAME"), rs.getString("LAST_NAME"));
                student.setEnrollStatus(rs.getInt("ENROLL_STATUS"));
                student.setSchoolID(rs.getInt("SCHOOLID"));
                student.setGradeLevel(rs.getInt("GRADE_LEVEL"));
                student.setClassOf(rs.getInt("CLASSOF"));
                student.setDateOfBirth(rs.getDate("DOB"));
                student.setGender(rs.getString("GENDER"));
                student.setStreet(rs.getString("STREET"));
                student.setCity(rs.getString("CITY"));
                student.setState(rs.getString("STATE"));
                student.setZip(rs.getString("ZIP"));
                student.setMother(rs.getString("MOTHER"));
                student.setFather(rs.getString("FATHER"));
                student.setMotherDayPhone(rs.getString("MOTHERDAYPHONE"));
                student.setFatherDayPhone(rs.getString("FATHERDAYPHONE"));
                student.setIlRaceCode(rs.getString("IL_RACE_CODE"));
                student.setIlRaceDescription(rs.getString("IL_RACE_DESCRIPTION"));
                student.setIlRCDTSHome(rs.getString("IL_RCDTS_HOME"));
                student.setIlRCDTSServing(rs.getString("IL_RCDTS_SERVING"));
                student.setIllangCode(rs.getString("IL_LANG_CODE"));
                student.setStateID(rs.getString("STATE_STUDENTNUMBER"));
                student.setAlertGuardian(rs.getString("ALERT_GUARDIAN"));
                student.setAlertMedical(rs.getString("ALERT_MEDICAL"));
                student.setAlertOther(rs.getString("ALERT_OTHER"));
                student.setAlertDiscipline(rs.getString("ALERT_DISCIPLINE"));
                // A SQL NULL reads as 0 here, so it means no IEP.
                student.setIEP(rs.getInt("IEP") == 1);
            }

            return student;

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }
    }


    /**
     * Collect the ids of the students matching the condition, then load each by id.
     */
    private Student[] getStudents(String where, String[] params, OrderingCriteria[] order, boolean activeOnly) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;

        try{
            conn = getConnection();

            if(conn == null){
                return null;
            }

            // where must use ? placeholders that match params in number and order.
            StringBuilder sql = new StringBuilder("SELECT ID FROM Students WHERE ").append(where);

            if(activeOnly){
                sql.append(" AND ENROLL_STATUS = 0");
            }

            // Criteria without SQL are skipped.
            String sep = " ORDER BY ";

            for(int i=0;order != null && i<order.length;i++){
                if(order[i] != null && order[i].getSQL() != null){
                    // Criteria SQL is appended as is, comma separated after the first.
                    sql.append(sep).append(order[i].getSQL());
                    sep = ", ";
                }
            }

            pst = conn.prepareStatement(sql.toString());

            for(int i=0;i<params.length;i++){
                // JDBC parameters count from 1.
                pst.setString(i + 1, params[i]);
            }

            rs = pst.executeQuery();

            ArrayList<Integer> studentIds = new ArrayList<Integer>();

            while(rs.next()){
                studentIds.add(rs.getInt("ID"));
            }

            //close open rs and pst
            pst.close();
            // Closed before the per-id loads below; finally closes them again harmlessly.
            rs.close();

            ArrayList<Student> students = new ArrayList<Student>();

            for(int i=0;i<studentIds.size();i++){
                // Each id runs its own query; an id no longer found gives a null entry in the
                // result.
                students.add(getStudentById(studentIds.get(i)));
            }

            return students.toArray(new Student[students.size()]);

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }
    }
}
