/*
 * Reads attendance data over JDBC. Connections come either from a DataSource or, in the deprecated
 * mode, from one shared connection opened with a driver class and URL. Each query method gets a
 * connection through getConnection, runs a prepared SELECT, turns the rows into arrays or records,
 * and closes its statement and result set in finally. Two lookups return period names or student
 * numbers for one code on one date. buildAttendanceForStudent fills each course's attendance,
 * resolving codes through getCodes, which calls getCodeById once per code ID. In driver mode, a
 * method that closes its connection closes the shared field, so the next connect call opens it
 * again.
 */
package com.dalnenor.powerschool.attendance;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.Period;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.student.Student;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import javax.sql.DataSource;

public class AttendanceManager
{
    /**
     * Used only in driver mode. connect opens, checks and reuses it, and getConnection hands this
     * same object to every caller, so a caller that closes its connection closes this one.
     */
    private Connection conn = null;
    private String driver = null;
    private String connString = null;
    private String username = null;
    private String password = null;
    private PowerschoolCore core = null;
    /**
     * When non-null it takes priority over the driver settings in getConnection, and each call
     * gets a separate connection from it.
     */
    private DataSource ds = null;
    
    /**
     * Driver mode only stores the settings here; no connection is opened until connect runs. A
     * null username makes connect use the URL alone.
     */
    @Deprecated
    public AttendanceManager(PowerschoolCore core, String driver, String connString, String username, String password)
    {
        this.core = core;
        this.driver = driver;
        this.connString = connString;
        this.username = username;
        this.password = password;
    }
    
    /**
     * In DataSource mode the driver fields stay null, so disconnect has only the core's connection
     * to close.
     */
    public AttendanceManager(PowerschoolCore core, DataSource ds)
    {
        this.core = core;
        this.ds = ds;
    }
    
    /**
     * Closes the shared driver-mode connection and then the core's connection. Any exception ends
     * the method quietly, so if closing conn throws, core.disconnect is not reached.
     */
    public void disconnect()
    {
        try{
            if (conn != null) conn.close();
            if (core != null)core.disconnect();
        }catch(Exception e){}
    }
    
    /**
     * Returns a new DataSource connection when one is configured, otherwise the shared field once
     * connect has made sure it is open. Returns null when neither mode is configured, and callers
     * treat that as nothing to do.
     */
    public Connection getConnection() throws SQLException, Exception
    {
        if (ds != null) return ds.getConnection();
        else
        if (this.connect()) return conn;
        return null;
    }
    
    /**
     * Returns false only when driver or connString is null. Otherwise it either returns true with
     * an open, auto-commit connection in conn or lets the driver's exception through.
     */
    @Deprecated
    public boolean connect() throws Exception
    {
        if (driver != null && connString != null)
        {
            boolean connected = false;
            // The flag is set to true whenever a new connection has to be opened: here because
            // none exists, and below when the old one fails validation.
            if (conn == null) connected = true;
            else
            {
                // isValid waits up to 10 seconds and returns false for a closed connection. This
                // is how a connection closed in another method's finally block gets replaced on
                // the next call.
                boolean valid = conn.isValid(10);
                if (valid)
                {
                    conn.setAutoCommit(true);
                    return true;
                }
                else
                {
                    // Errors from closing an invalid connection are ignored, because that
                    // connection is dropped and replaced below.
                    try{conn.close();}catch(Exception e){
                    }
                    connected = true;
                }
            }
            if (connected)
            {
                conn = null;
                // Loads and instantiates the driver class by name; an unknown class name makes
                // connect throw.
                java.lang.Class.forName(driver).newInstance();
                int timeout = 15;//connection timeout
                // DriverManager's login timeout is static, so this 15-second limit applies to
                // every DriverManager connection in the JVM.
                DriverManager.setLoginTimeout(timeout);
                if (username != null)
                conn = DriverManager.getConnection(connString, username, password);
                else conn = DriverManager.getConnection(connString);
                conn.setAutoCommit(true);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the names of the given periods in which the student has an attendance row with this
     * code, on this date, at this school, sorted by the period sort order. Returns null for null
     * arguments or no connection, and an empty array when no rows match.
     */
    public String[] getPeriodsByStudentByCodeByDate(int schoolId, Student student, AttendanceCode code, Date date, Period[] periods) throws Exception
    {
        if (student != null && code != null && date != null && periods != null)
        {
            PreparedStatement ps = null;
            ResultSet rs = null;
            Connection conn = null;
            try
            {
                conn = getConnection();
                if (conn != null)
                {
                    // Builds the comma-separated ID list for the IN clause and skips null periods
                    // without leaving stray commas; periods with IDs 3, null, 7 give "3,7".
                    StringBuilder pids = new StringBuilder();
                    boolean first = true;
                    for (Period period : periods)
                    {
                        if (period != null)
                        {
                            if (!first) pids.append(",");
                            else first = false;
                            pids.append(period.getId());
                        }
                    }
                    // The subquery narrows Calendar_Day to one date and school before the join.
                    // The period IDs are written into the SQL text, while the other five values
                    // are bound as parameters below.
                    ps = conn.prepareStatement("SELECT Period.NAME " +
                        "FROM Attendance " +
                        "INNER JOIN ( SELECT * " +
                        "FROM Calendar_Day " +
                        "WHERE date_value = ? and SCHOOLID = ? ) Calendar_Day " +
                        "on (Attendance.SchoolID = Calendar_Day.SchoolID AND Attendance.Calendar_DayID = Calendar_Day.ID) " +
                        "INNER JOIN Period on ( Attendance.PeriodID = Period.ID ) " +
                        "WHERE " +
                        "Attendance.StudentID = ? and Attendance.SchoolID = ? and Attendance.Attendance_CodeID = ? and Period.ID in (" + pids.toString() + ") " +
                        "ORDER BY " +
                        "PERIOD.SORT_ORDER ");

                    // Parameter order: date and school for the Calendar_Day subquery, then
                    // student, school and code for the outer WHERE. schoolId fills two of the
                    // placeholders.
                    ps.setDate(1, new java.sql.Date(date.getTime()));
                    ps.setInt(2, schoolId);
                    ps.setLong(3, student.getId());
                    ps.setInt(4, schoolId);
                    ps.setLong(5, code.getId());

                    boolean exe = ps.execute();
                    if (exe)
                    {
                        ArrayList<String> r1 = new ArrayList<String>();
                        rs = ps.getResultSet();
                        while (rs.next())
                        {
                            r1.add(rs.getString("NAME"));
                        }
                        // Closing and nulling here means finally finds nothing left to close
                        // except the connection.
                        ps.close(); ps = null;
                        rs.close(); rs = null;
                        return r1.toArray(new String[r1.size()]);
                    }
                }
            }catch(Exception e)
            {
                throw e;
            }
            finally
            {
                if (rs != null)
                {
                    try{rs.close();}
                    catch(SQLException e){}
                }
                rs = null;
                if (ps != null)
                {
                    try{ps.close();}
                    catch(SQLException e){}
                }
                ps = null;
                // This closes the connection that getConnection returned. In driver mode that is
                // the shared field, so the next query reopens it through connect.
                if (conn != null)
                {
                    try{conn.close();}
                    catch(SQLException e){}
                }
                conn = null;
            }
        }
        return null;
    }
    
    /**
     * Returns the student numbers of all students at the school who have this code in any of the
     * given periods on this date. GROUP BY reduces a student with several matching periods to one
     * entry. Returns null for a null code, date or periods, or when there is no connection.
     */
    public String[] getStudentNumbersWithAttendanceCodeOnDate(int schoolid, AttendanceCode code, Date date, Period[] periods) throws Exception
    {
        if (code != null && date != null && periods != null)
        {
            PreparedStatement ps = null;
            ResultSet rs = null;
            Connection conn = null;
            try
            {
                conn = getConnection();
                if (conn != null)
                {
                    // Same ID list as in the per-student lookup: null periods are skipped, and
                    // commas go only between IDs.
                    StringBuffer pids = new StringBuffer();
                    boolean first = true;
                    for (Period period : periods)
                    {
                        if (period != null)
                        {
                            if (!first) pids.append(",");
                            else first = false;
                            pids.append(period.getId());
                        }
                    }
                    // Joins Students to turn attendance StudentIDs into student numbers. Unlike
                    // the per-student lookup, this query has no student filter and no ordering.
                    ps = conn.prepareStatement("SELECT Students.STUDENT_NUMBER " +
              "FROM Attendance " +
              "INNER JOIN ( SELECT * " +
                    "FROM Calendar_Day " +
                    "WHERE date_value = ? and SCHOOLID = ? ) Calendar_Day " +
              "on (Attendance.SchoolID = Calendar_Day.SchoolID AND Attendance.Calendar_DayID = Calendar_Day.ID) " +
              "INNER JOIN Students on ( Attendance.StudentID = Students.ID ) " +
              "INNER JOIN Period on ( Attendance.PeriodID = Period.ID ) " +
              "WHERE " +
              "Attendance.SchoolID = ? and Attendance.Attendance_CodeID = ? and " +
              "Period.ID in ("+pids.toString()+") " +
              "GROUP BY " +
              ""
+"STUDENT_NUMBER"
                    );
                    // Four placeholders: date and school for the subquery, then school and code
                    // for the outer WHERE.
                    ps.setDate(1, new java.sql.Date(date.getTime()));
                    ps.setInt(2, schoolid);
                    ps.setInt(3, schoolid);
                    ps.setLong(4, code.getId());

                    boolean exe = ps.execute();
                    if (exe)
                    {
                        ArrayList<String> r1 = new ArrayList<String>();
                        rs = ps.getResultSet();
                        while (rs.next())
                        {
                            String studentnum = rs.getString("STUDENT_NUMBER");
                            r1.add(studentnum);
                        }
                        ps.close(); ps = null;
                        rs.close(); rs = null;
                        return r1.toArray(new String[r1.size()]);
                    }
                }
            }catch(Exception e)
            {
                throw e;
            }
            finally
            {
                if (rs != null)
                {
                    try{rs.close();}
                    catch(SQLException e){}
                }
                rs = null;
                if (ps != null)
                {
                    try{ps.close();}
                    catch(SQLException e){}
                }
                ps = null;
                if (conn != null)
                {
                    try{conn.close();}
                    catch(SQLException e){}
                }
                conn = null;
            }
        }
        return null;
    }
    
    /**
     * Passing a null code loads rows of every code, with the codes resolved per school and year.
     */
    public boolean buildAttendanceForStudent(Student student) throws Exception
    {
        return buildAttendanceForStudent(student, null);   
    }
    
    /**
     * For each course, reads the student's attendance rows for that course's CCID, ordered by
     * date, and appends one AttendanceRecord per usable row to the course's attendance records.
     * Records are appended rather than replaced, so calling it twice adds the same rows again.
     * Returns false for a null student, no connection or null courses, and true otherwise, even
     * when nothing was added. Exceptions are printed and then rethrown.
     */
    public boolean buildAttendanceForStudent(Student student, AttendanceCode code) throws Exception
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        try
        {
            if (student == null) return false;
            conn = getConnection();
            if (conn == null) return false;
            
            Course[] courses = student.getCourses();
            if (courses == null) return false;
            
            // Only a given code adds the third placeholder that filters on its ID. Without one,
            // rows of all codes come back and are matched against the loaded code list.
            String sqlCode = "";
            if (code != null) sqlCode = " and Attendance.ATTENDANCE_CODEID = ? ";
            
            // These three remember the previous non-null course's school, year and code list, so
            // consecutive courses in the same school and year load the codes once.
            int yearid = -1;
            int schoolnum = -1;
            AttendanceCode[] codes = null;
            
            for (int i = 0; i < courses.length; i++)
            {
                Course course = courses[i];
                if (course != null)
                {
                    //get att codes for this student's course
                    if (code == null)
                    {
                        // Reloads when nothing is cached or the school or year has changed.
                        // Example: courses at (school 100, year 25), (100, 25) and (200, 25) load
                        // codes for the first, reuse them for the second and reload them for the
                        // third. In driver mode close is false, so getCodes leaves open the shared
                        // connection this loop still uses.
                        if (codes == null || course.getSchool().getNumber() != schoolnum || course.getTerm().getYearId() != yearid)
                        {
                            codes = getCodes(course.getTerm().getYearId(), course.getSchool().getNumber(), ds != null);
                        }
                    }
                    // A new statement is prepared for each course and closed once its rows are
                    // read; finally closes whichever statement is still open.
                    ps = conn.prepareStatement("SELECT "+
                            "Attendance.ID as id, "+
                            "Calendar_Day.date_value, "+
                            "ATTENDANCE_CODEID "+
                            " "+
                            "FROM  "+
                            "Attendance "+
                            " "+
                            "INNER JOIN Calendar_Day ON "+
                            "(Attendance.SchoolID = Calendar_Day.SchoolID AND Attendance.Calendar_DayID = Calendar_Day.ID) "+
                            "WHERE   "+
                            "Attendance.StudentID = ? AND Attendance.CCID = ? "+sqlCode+""+
                            "ORDER BY "+"Calendar_Day.date_value ");
                    ps.setLong(1, student.getId());
                    ps.setLong(2, course.getCcId());
                    // Binding the code ID only when it is given keeps the placeholder count
                    // matched to the SQL text chosen above.
                    if (code != null)
                    {
                        ps.setLong(3, code.getId());
                    }

                    boolean exe = ps.execute();
                    if (exe)
                    {
                        rs = ps.getResultSet();
                        while (rs.next())
                        {
                            java.sql.Date date = rs.getDate("date_value");
                            Long id = rs.getLong("id");
                            // With a fixed code, every row gets that code. Otherwise the row's
                            // ATTENDANCE_CODEID is found by a linear search of codes, and an ID
                            // that is not found leaves empCode null.
                            AttendanceCode empCode = code;
                            if (empCode == null)
                            {
                                long codeid = rs.getLong("ATTENDANCE_CODEID");
                                if (codes != null)
                                {
                                    for (int j = 0; j < codes.length; j++)
                                    {
                                        AttendanceCode cc = codes[j];
                                        if (cc != null && codeid == cc.getId())
                                        {
                                            empCode = cc;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Rows whose code is unresolved, or whose code text is empty or only
                            // spaces, are dropped and not stored.
                            if (empCode != null && empCode.getCode() != null &&
                                    empCode.getCode().trim().length() > 0)
                                course.getAttendance().getRecords().add(new AttendanceRecord(id, date, empCode));
                        }
                        ps.close();
                        ps = null;
                        rs.close();
                        rs = null;
                    }
                    // Set after the course is processed, so the next course's cache check compares
                    // against this course.
                    yearid = course.getTerm().getYearId();
                    schoolnum = course.getSchool().getNumber();
                }
            }
            return true;
        }catch(Exception e)
        {e.printStackTrace();
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                try{rs.close();}
                catch(SQLException e){}
            }
            rs = null;
            if (ps != null)
            {
                try{ps.close();}
                catch(SQLException e){}
            }
            ps = null;
            if (conn != null)
            {
                try{conn.close();}
                catch(SQLException e){}
            }
            conn = null;
        }
    }
    
    /**
     * Builds an AttendanceCode for the ID from its ATTENDANCE_CODE row and resolves the school
     * through core. Returns null when no row matches or no connection is available; if several
     * rows match, the last one read is kept.
     */
    public AttendanceCode getCodeById(long id) throws Exception
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        try
        {
            conn = getConnection();
            if (conn == null) return null;
            ps = conn.prepareStatement("SELECT * FROM  ATTENDANCE_CODE  WHERE   ID = ? ");
            ps.setLong(1, id);

            boolean exe = ps.execute();
            
            if (!exe) return null;
            
            AttendanceCode code = null;
            rs = ps.getResultSet();
            while (rs.next())
            {
                code = new AttendanceCode(id, core.getSchoolById(rs.getInt("SCHOOLID")),
                        rs.getInt("YEARID"), rs.getString("ATT_CODE"), rs.getString("DESCRIPTION"));
            }
            ps.close();
            ps = null;
            rs.close();
            rs = null;
            return code;
        }catch(Exception e)
        {
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                try{rs.close();}
                catch(SQLException e){}
            }
            rs = null;
            if (ps != null)
            {
                try{ps.close();}
                catch(SQLException e){}
            }
            ps = null;
            // The shared driver-mode connection stays open: getCodes' caller is still using it.
            if (conn != null && ds != null)
            {
                try{conn.close();}
                catch(SQLException e){}
            }
            conn = null;
        }
    }
    
    /**
     * Public entry point that always closes the connection it used, including the shared one in
     * driver mode.
     */
    public AttendanceCode[] getCodes(int yearid, int schoolid) throws Exception
    {
        return getCodes(yearid, schoolid, true);
    }
    
    /**
     * Reads the IDs of all codes for the school and year ordered by ATT_CODE, then builds each one
     * with getCodeById, so the array keeps that order. Any ID for which getCodeById returns null
     * leaves a null slot. In DataSource mode each getCodeById call takes and closes its own
     * connection.
     */
    private AttendanceCode[] getCodes(int yearid, int schoolid, boolean close) throws Exception
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        try
        {
            conn = getConnection();
            if (conn == null) return null;
            ps = conn.prepareStatement("SELECT ID FROM  ATTENDANCE_CODE  WHERE   SCHOOLID = ? AND YEARID = ? ORDER BY ATT_CODE");
            ps.setLong(1, schoolid);
            ps.setLong(2, yearid);

            boolean exe = ps.execute();
            
            if (!exe) return null;
            
            ArrayList<Long> ids = new ArrayList<Long>();
            rs = ps.getResultSet();
            while (rs.next())
            {
                Long id = rs.getLong("ID");
                ids.add(id);
            }
            // The ID result set is closed before the per-ID lookups, so they run with no other
            // result set open on the connection.
            ps.close();
            ps = null;
            rs.close();
            rs = null;
            
            ArrayList<AttendanceCode> codes = new ArrayList<AttendanceCode>();
            
            for (int i = 0; i < ids.size(); i++)
            {
                codes.add(getCodeById(ids.get(i)));
            }
            
            return codes.toArray(new AttendanceCode[codes.size()]);
        }catch(Exception e)
        {
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                try{rs.close();}
                catch(SQLException e){}
            }
            rs = null;
            if (ps != null)
            {
                try{ps.close();}
                catch(SQLException e){}
            }
            ps = null;
            // close is false only when buildAttendanceForStudent calls in driver mode, where that
            // caller's loop still needs the shared connection.
            if (conn != null && close)
            {
                try{conn.close();}
                catch(SQLException e){}
            }
            conn = null;
        }
    }
	
}
