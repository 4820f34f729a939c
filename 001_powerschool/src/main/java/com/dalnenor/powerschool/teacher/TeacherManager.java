package com.dalnenor.powerschool.teacher;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.student.Student;
import com.dalnenor.powerschool.student.StudentManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.DataSource;

/**
 * Loads teachers, their current courses and enrolled students from the database. Connections come
 * from a DataSource or from the deprecated driver settings.
 */
public class TeacherManager {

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


    /**
     * Constructor.
     *
     * @param driver Class name of jdbc driver class.
     * @param connString connection string.
     * @param username username if needed, provide null for no username/password.
     * @param password password if needed, provide null for no username/password.
     * @param core main powershcool core
     */
    @Deprecated
    public TeacherManager(PowerschoolCore core, String driver, String connString, String username, String password){

        //set core
        this.core = core;

        //set driver
        this.driver = driver;

        //set connection string
        this.connString = connString;

        //set username
        this.username = username;

        //set password
        this.password = password;
    }


    public TeacherManager(PowerschoolCore core, DataSource ds){
        this.core = core;
        this.ds = ds;
    }


    /**
     * Disconnect from powerschool database.
     */
    public void disconnect(){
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
                // Null when no DataSource is set and the driver or connection string is missing.
                return null;
            }
        }

    }


    /**
     * Connect to powershcool database.
     *
     * @return true if connect success, false otherwise.
     * @throws Exception if error occurs.
     */
    @Deprecated
    public boolean connect() throws Exception{
        //check if copnnection is present
        boolean needToConnect = false;
        // Without both driver and connection string, nothing is attempted and false is returned.
        if(driver != null && connString != null){

            //check if pre-exisiting connection has expired or been droped
            if(conn == null){
                needToConnect = true;
            }else{

                // Waits up to 10 seconds for the validity check before treating the connection as
                // dropped.
                if(conn.isValid(10)){
                    //make sure auto commit is on
                    conn.setAutoCommit(true);
                    return true;
                }else{
                    try{conn.close();}
                    catch(Exception e){}

                    needToConnect = true;
                }
            }

            if(needToConnect){
                // Cleared first so that if loading the driver or connecting throws, no closed
                // connection remains in the field.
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

                //auto commit
                conn.setAutoCommit(true);

                return true;
            }
        }

        // Also reached when the manager was built with a DataSource, since driver and connString
        // are then null.
        return false;
    }


    /**
     * Helper method to add all courses for a teacher.
     *
     * @param teacher teacher with course to be built.
     * @return true if build success, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean addStudentsToAllCourses(Teacher teacher) throws Exception{
        // A teacher whose schedule was never built has null courses and returns false.
        if(teacher == null || teacher.getCourses() == null){
            return false;
        }

        Course[] courses = teacher.getCourses();

        for(int i=0;i<courses.length;i++){
            // A null course entry or an empty query result also ends the loop with false. Courses
            // already processed keep their students.
            if(!addStudentsToCourse(courses[i])){
                return false;
            }
        }

        return true;

    }


    /**
     * Fill in students for a course.
     *
     * @param course course to build student in.
     * @return true if found students, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean addStudentsToCourse(Course course) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;
        try{
            //check input
            if(course == null || core == null){
                return false;
            }



            conn = getConnection();

            if(conn == null){
                return false;
            }

            //query students enrolled in course
            pst = conn.prepareStatement("SELECT StudentID FROM  CC WHERE Course_Number = ? AND SCHOOLID = ? AND SECTIONID = ? AND TERMID = ?");
            pst.setString(1, course.getNumber());
            pst.setInt(2, course.getSchool().getNumber());
            pst.setInt(3, course.getSection().getId());
            pst.setInt(4, course.getTerm().getId());

            // False means the statement produced no result set, which is treated as a failure.
            if(!pst.execute()){
                return false;
            }

            rs = pst.getResultSet();

            // Ids are collected first, and the statement is closed before getStudentById is
            // called, since each lookup gets its own connection.
            ArrayList<Integer> studentIds = new ArrayList();

            //loop over entries
            while(rs.next()){
                studentIds.add(rs.getInt("StudentID"));
            }

            //close open rs and pst
            pst.close();
            rs.close();

            //get student manager
            StudentManager sm = core.getStudentManager();

            //store students
            ArrayList<Student> students = new ArrayList();

            for(int i=0;i<studentIds.size();i++){
                // Adds null for an id that has no student record, so the array given to the course
                // can hold nulls.
                students.add(sm.getStudentById(studentIds.get(i)));
            }

            //assign students to course
            course.setStudents(students.toArray(new Student[students.size()]));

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
     * Fill in list of courses for a teacher.
     *
     * @param teacher teacher (from TeacherManager.getTeacherById method) that is missing their appointments (ie courses).
     * @return true if courses were added to teacher, false otherwise.
     * @throws Exception if error occurs.
     */
    public boolean buildTeacherSchedule(Teacher teacher) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;
        try{
            //check input
            if(core == null || teacher == null || teacher.getId() < 0){
                return false;
            }



            conn = getConnection();

            if(conn == null){
                return false;
            }

            //query course
            pst = conn.prepareStatement("SELECT TERMS.ID AS TERMID, SECTIONS.ID AS SECTIONID, SECTIONS.EXPRESSION, COURSES.ID AS COURSEID, COURSES.COURSE_NAME, COURSES.COURSE_NUMBER, COURSES.SCHED_LUNCHCOURSE, SCHOOLS.ID AS SCHOOLID FROM  (SELECT * FROM Sections WHERE TEACHER = ?) Sections INNER JOIN Schools ON (Sections.SchoolID = Schools.SCHOOL_NUMBER) INNER JOIN (SELECT * FROM Terms WHERE FIRSTDAY <= sysdate AND LASTDAY >= sysdate ) Terms ON (Sections.SchoolID = Terms.SchoolID AND Sections.TermID = Terms.ID)  INNER JOIN Courses ON (Sections.Course_Number = Courses.Course_Number) ORDER BY   Sections.EXPRESSION");
            pst.setInt(1, teacher.getId());

            if(!pst.execute()){
                return false;
            }

            rs = pst.getResultSet();

            //loop over entries
            while(rs.next()){
                Course course = new Course(rs.getInt("COURSEID"),rs.getString("EXPRESSION"),rs.getString("COURSE_NAME"),rs.getString("COURSE_NUMBER"),rs.getBoolean("SCHED_LUNCHCOURSE"));
                // School, section and term are looked up through the core by the ids in this row.
                course.setSchool(core.getSchoolById(rs.getInt("SCHOOLID")));
                course.setSection(core.getSectionById(rs.getInt("SECTIONID")));
                course.setTerm(core.getTermById(rs.getInt("TERMID")));
                // Courses are added to whatever the teacher already holds.
                teacher.addCourse(course);
            }

            //close open rs and pst
            pst.close();
            rs.close();

            // True even when no rows matched and no course was added.
            return true;

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }
    }

    public Teacher[] getAllActiveTeachersByBuilding(int building) throws Exception{
        // Negative building ids return null, not an empty array.
        if(building < 0){
            return null;
        }

        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;
        try{
            conn = getConnection();

            if(conn == null){
                return null;
            }

            //query teachers of building
            pst = conn.prepareStatement("SELECT ID FROM TEACHERS WHERE SCHOOLID = ? AND STATUS = ? AND STAFFSTATUS = ?ORDER BY LAST_NAME, FIRST_NAME");
            pst.setInt(1, building);
            // Only teachers with both status values equal to 1 are returned, ordered by last name
            // and then first name.
            pst.setInt(2, 1); //teacher status
            pst.setInt(3, 1); //staff status

            if(!pst.execute()){
                return null;
            }

            rs = pst.getResultSet();

            ArrayList<Integer> teacherIds = new ArrayList();

            //loop over entries
            while(rs.next()){
                teacherIds.add(rs.getInt("ID"));
            }

            //close open rs and pst
            pst.close();
            rs.close();

            ArrayList<Teacher> teachers = new ArrayList();

            for(int i=0;i<teacherIds.size();i++){
                // Each id is loaded with a separate query, so an id without a row adds a null
                // entry.
                teachers.add(getTeacherById(teacherIds.get(i)));
            }

            return teachers.toArray(new Teacher[teachers.size()]);

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }

    }

    /**
     * Retrive teacher from powerschool db by id.
     *
     * @param id id of teacher to retrive from db.
     * @return teacher if found, null otherwise.
     * @throws Exception if error occurs.
     */
    public Teacher getTeacherById(int id) throws Exception{
        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection conn = null;

        try{

            conn = getConnection();

            if(conn == null){
                return null;
            }

            //query teacher from db
            pst = conn.prepareStatement("SELECT ID, EMAIL_ADDR, FIRST_NAME, HOME_PHONE, LAST_NAME, LOGINID, PREFERREDNAME, SSN, SCHED_GENDER, STATUS, TeacherNumber, SchoolID FROM Teachers WHERE id = ? ");

            pst.setInt(1, id);

            if(!pst.execute()){
                return null;
            }

            rs = pst.getResultSet();

            Teacher teacher = null;

            // If several rows match, the last one wins. With no rows, the method returns null.
            while(rs.next()){
                teacher = new Teacher(rs.getInt("ID"), rs.getString("FIRST_NAME"), rs.getString("LAST_NAME"),rs.getString("LOGINID"), rs.getString("PREFERREDNAME"));
                teacher.setEmail(rs.getString("EMAIL_ADDR"));
                teacher.setHomePhone(rs.getString("HOME_PHONE"));
                teacher.setSsn(rs.getString("SSN"));
                teacher.setGender(rs.getString("SCHED_GENDER"));
                teacher.setStatus(rs.getInt("STATUS"));
                teacher.setTeacherNumber(rs.getString("TeacherNumber"));
                teacher.setHomeSchool(rs.getString("SchoolID"));
            }

            //close open vars
            if(pst != null){pst.close();}
            if(rs != null){rs.close();}
            return teacher;

        }catch(Exception e){
            throw e;
        }finally{

            if(rs != null){try{rs.close();}catch(java.sql.SQLException e){}}
            if(pst != null){try{pst.close();}catch(java.sql.SQLException e){}}
            if(conn != null){try{conn.close();}catch(java.sql.SQLException e){}}
        }

    }
}
