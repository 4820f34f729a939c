/*
 * Reads schools, bell-schedule periods, terms, sections and session flags from a school database
 * through JDBC, and hands out teacher, student and attendance managers built with the same
 * connection settings. A connection comes either from a DataSource or from a driver class, URL and
 * credentials held in one reused Connection, and getConnection prefers the DataSource whenever one
 * was supplied. Each query method opens a connection, runs one prepared statement, maps the rows
 * into model objects and closes the result set, statement and connection in its finally block. The
 * optional date field replaces the current date in the date-dependent lookups and is passed on to
 * student managers.
 */
package com.dalnenor.powerschool;

import com.dalnenor.powerschool.attendance.AttendanceManager;
import com.dalnenor.powerschool.student.StudentManager;
import com.dalnenor.powerschool.teacher.TeacherManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

public class PowerschoolCore {
    private static final String VERSION = "1.0.2";

    /**
     * In driver mode, a single connection reused across calls, opened and checked by connect; it
     * is not used when a DataSource is given.
     */
    private Connection conn;

    private String driver;
    private String connString;
    private String username;
    private String password;

    /**
     * When non-null, getAllPeriodsValidToday and getCurrentYearTerm take this as "today", and it
     * is copied into each new StudentManager; null means the real current date.
     */
    private Date date;
    private DataSource ds;


    @Deprecated
    public PowerschoolCore(String driver, String connString, String username, String pass) {
        this.driver = driver;
        this.connString = connString;
        this.username = username;
        this.password = pass;

        date = null;
    }

    /**
     * DataSource mode: connections come from ds and the driver fields stay null, so connect
     * returns false in this mode.
     */
    public PowerschoolCore(DataSource ds) {
        this.ds = ds;
    }


    /**
     * Returns a fresh connection from the DataSource if one was given. Otherwise it ensures the
     * shared connection is open via connect and returns it, or returns null when connect reports
     * no success, as happens when the driver or URL is missing.
     */
    public Connection getConnection() throws SQLException, Exception{
        if(ds != null) {
            return ds.getConnection();
        }

        if(connect())
            return conn;

        return null;
    }


    @Deprecated
    public boolean connect() throws Exception {
        if(ds != null) {
            return false;
        }

        boolean success = false;

        if (driver != null && connString != null) {
            try {

                boolean renewConnection = false;

                if(conn == null)
                    renewConnection = true;
                else if(conn.isValid(10)) {
                    // Auto-commit is turned back on each time the connection is reused, so a
                    // caller that switched it off does not leave it off for the next user.
                    conn.setAutoCommit(true);
                    return true;
                } else {
                    try {
                        // Close errors on an invalid connection are ignored, because a new
                        // connection replaces it either way.
                        conn.close();
                    } catch (Exception ce) {
                        //We Tried
                    }
                    renewConnection = true;
                }

                if(renewConnection) {
                    conn = null;

                    // Loads and instantiates the driver class so that it can register with
                    // DriverManager before getConnection is called.
                    Class.forName(driver).newInstance();

                    // This login timeout is in seconds and is a global DriverManager setting, so
                    // it also applies to other DriverManager connections in the same JVM.
                    DriverManager.setLoginTimeout(15);

                    // With no username only the URL is passed, so any credentials must then be
                    // carried in the URL.
                    if (username != null) {
                        conn = DriverManager.getConnection(connString, username, password);
                    } else {
                        conn = DriverManager.getConnection(connString);
                    }

                    conn.setAutoCommit(true);
                    success = true;
                }
            } catch (SQLException sqle) {
                throw sqle;
            }
        }

        return success;
    }


    /**
     * Closes the shared connection and swallows any error. The field is not cleared, but the next
     * connect finds the closed connection invalid and opens a new one.
     */
    public void disconnect() {
        try {
            if(conn != null)
                conn.close();
        } catch (Exception e) {}
    }

    /**
     * Looks up one school row by ID. A negative ID returns null without touching the database, and
     * so do a missing connection and an ID with no matching row.
     */
    public School getSchoolById(int schoolId) throws Exception {
        if(schoolId >= 0) {
            School sch;

            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return null;

                statement = conn.prepareStatement("SELECT ID, ABBREVIATION, ASSTPRINCIPAL, ASSTPRINCIPALEMAIL, ASSTPRINCIPALPHONE," +
                        " COUNTYNAME, NAME, PRINCIPAL, PRINCIPALEMAIL, PRINCIPALPHONE, SCHOOLADDRESS, SCHOOLCITY, SCHOOLFAX," +
                        " SCHOOLPHONE, SCHOOLSTATE, SCHOOLZIP, SCHOOL_NUMBER FROM SCHOOLS WHERE ID = ?");
                statement.setInt(1, schoolId);

                // execute returns true when the statement yields a result set, which a SELECT
                // does.
                if(statement.execute()) {
                    rs = statement.getResultSet();
                    sch = null;

                    // If several rows share the ID, the last one read is the one returned.
                    while(rs.next()) {
                        sch = new School(rs.getInt("ID"), rs.getInt("SCHOOL_NUMBER"), rs.getString("ABBREVIATION"), rs.getString("NAME"));
                        sch.setAssistantPrincipal(rs.getString("ASSTPRINCIPAL"));
                        sch.setAssistantPrincipalEmail(rs.getString("ASSTPRINCIPALEMAIL"));
                        sch.setAssistantPrincipalPhone(rs.getString("ASSTPRINCIPALPHONE"));
                        sch.setCountyName(rs.getString("COUNTYNAME"));
                        sch.setPrincipal(rs.getString("PRINCIPAL"));
                        sch.setPrincipalEmail(rs.getString("PRINCIPALEMAIL"));
                        sch.setPrincipalPhone(rs.getString("PRINCIPALPHONE"));
                        sch.setAddress(rs.getString("SCHOOLADDRESS"));
                        sch.setCity(rs.getString("SCHOOLCITY"));
                        sch.setFax(rs.getString("SCHOOLFAX"));
                        sch.setPhone(rs.getString("SCHOOLPHONE"));
                        sch.setState(rs.getString("SCHOOLSTATE"));
                        sch.setZip(rs.getString("SCHOOLZIP"));
                    }


                    return sch;
                }
            } catch (Exception e) {
                throw e;
            } finally {
                // Close errors are swallowed so that each resource still gets a close attempt and
                // any exception from the try block is the one that reaches the caller.
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return null;
    }

    /**
     * Uses the date override when set and the current date otherwise.
     */
    public Period[] getAllPeriodsValidToday(int schoolId) throws Exception {
        if(date != null)
            return getAllPeriodsByDate(date, schoolId);
        else
            return getAllPeriodsByDate(new Date(), schoolId);
    }

    /**
     * Returns the periods of the bell schedule assigned to the school's calendar day for the given
     * date, ordered by period sort order. The inner query keeps only in-session days (third
     * parameter 1), so a non-school day or a date with no schedule gives an empty array. A
     * negative school ID or a null date gives null.
     */
    public Period[] getAllPeriodsByDate(Date date, int schoolId) throws Exception {
        if(schoolId >= 0 && date != null) {
            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return null;

                statement = conn.prepareStatement("SELECT Period.Name, Period.ABBREVIATION, Period.ID, Period.Period_Number, "
                        + "Bell_Schedule_Items.End_Time, Bell_Schedule_Items.Start_Time, Bell_Schedule_Items.Minutes_Attended "
                        + "FROM (SELECT * FROM CALENDAR_DAY WHERE DATE_VALUE = ? AND SCHOOLID = ? "
                        + "AND INSESSION = ?) CALENDAR_DAY INNER JOIN BELL_SCHEDULE ON ( CALENDAR_DAY.Bell_Schedule_ID = BELL_SCHEDULE.ID ) "
                        + "INNER JOIN BELL_SCHEDULE_ITEMS ON ( BELL_SCHEDULE.ID = BELL_SCHEDULE_ITEMS.BELL_SCHEDULE_ID ) "
                        + "INNER JOIN PERIOD ON ( PERIOD.ID = BELL_SCHEDULE_ITEMS.PERIOD_ID ) "
                        + "ORDER BY Period.Sort_Order");
                // The java.util.Date is bound as an SQL DATE to match against DATE_VALUE.
                statement.setDate(1, new java.sql.Date(date.getTime()));
                statement.setInt(2, schoolId);
                statement.setInt(3, 1);

                if(statement.execute()) {
                    rs = statement.getResultSet();
                    List<Period> list = new ArrayList<Period>();

                    while(rs.next()) {
                        // Start and end times are read as long values and wrapped in Time objects,
                        // while minutes attended and the period number come from the schedule item
                        // and period rows.
                        list.add(new Period(rs.getInt("ID"), rs.getString("Name"), rs.getString("ABBREVIATION"), new Time(rs.getLong("Start_Time")),
                                new Time(rs.getLong("End_Time")), rs.getInt("Minutes_Attended"), rs.getInt("Period_Number")));
                    }


                    return list.toArray(new Period[list.size()]);
                }
            } catch (Exception e) {
                throw e;
            } finally {
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return null;
    }


    /**
     * Loads every term row for the given school and year in two steps: first it collects the IDs,
     * then it loads each one through getTermById, which opens its own connection while this one is
     * still open. Terms that come back null are left out, and no matching rows gives an empty
     * array.
     */
    public Term[] getAllCurrentTermsForYearId(int yearId, int schoolId) throws Exception {
        PreparedStatement statement = null;
        ResultSet rs = null;
        Connection conn = null;

        try {
            conn = getConnection();

            if(conn == null)
                return null;

            statement = conn.prepareStatement("SELECT ID FROM TERMS WHERE SCHOOLID = ? AND YEARID = ? ");
            statement.setInt(1, schoolId);
            statement.setInt(2, yearId);

            if(statement.execute()) {
                rs = statement.getResultSet();
                List<Integer> lst = new ArrayList<Integer>();

                while(rs.next()) {
                    lst.add(Integer.valueOf(rs.getInt("ID")));
                }

                List<Term> terms = new ArrayList<Term>();

                for(Integer id : lst) {
                    Term term = getTermById(id);

                    if(term != null)
                        terms.add(term);
                }

                return terms.toArray(new Term[terms.size()]);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
            if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
            if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
        }

        return null;
    }

    /**
     * Finds the full-year term (ISYEARREC = 1) whose first and last days include the date override
     * or the current date, with both ends inclusive. If several match, the last ID read wins, and
     * no match gives null.
     */
    public Term getCurrentYearTerm(int schoolId) throws Exception {
        Date now = date;

        if(now == null)
            now = new Date();

        PreparedStatement statement = null;
        ResultSet rs = null;
        Connection conn = null;

        try {
            conn = getConnection();

            if(conn == null)
                return null;

            statement = conn.prepareStatement("SELECT ID FROM TERMS WHERE SCHOOLID = ? AND ISYEARREC = 1 AND FIRSTDAY <= ? AND LASTDAY >= ?");
            statement.setInt(1, schoolId);
            statement.setDate(2, new java.sql.Date(now.getTime()));
            statement.setDate(3, new java.sql.Date(now.getTime()));

            if(statement.execute()) {
                rs = statement.getResultSet();
                int termId = -1;

                while(rs.next()) {
                    termId = rs.getInt("ID");
                }

                // The statement and result set are closed and cleared before the nested
                // getTermById call, so the finally block skips them.
                statement.close();
                rs.close();
                statement = null;
                rs = null;

                if(termId < 0)
                    return null;

                return getTermById(termId);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
            if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
            if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
        }


        return null;
    }

    /**
     * Maps one TERMS row by ID into a Term; negative IDs and missing rows give null.
     */
    public Term getTermById(int termId) throws Exception {
        if(termId >= 0) {
            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return null;

                statement = conn.prepareStatement("SELECT ID, ABBREVIATION, FIRSTDAY, LASTDAY, NAME, NoOfDays, PORTION,YEARID FROM TERMS WHERE ID = ?");
                statement.setInt(1, termId);

                if(statement.execute()) {
                    rs = statement.getResultSet();
                    Term term = null;

                    while(rs.next()) {
                        term = new Term(rs.getInt("ID"), rs.getInt("NoOfDays"), rs.getInt("PORTION"), rs.getString("ABBREVIATION"),
                                rs.getString("NAME"), rs.getDate("FIRSTDAY"), rs.getDate("LASTDAY"), rs.getInt("YEARID"));
                    }

                    statement.close();
                    rs.close();
                    statement = null;
                    rs = null;
                    return term;
                }

            } catch (Exception e) {
                throw e;
            } finally {
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return null;
    }

    /**
     * True if any school's calendar row for the date has INSESSION equal to 1, and the loop stops
     * at the first such row. A null date, no connection or no rows give false.
     */
    public boolean isAnySchoolInSession(Date date) throws Exception {
        if(date != null) {
            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return false;

                statement = conn.prepareStatement("SELECT INSESSION FROM  Calendar_Day WHERE   DATE_VALUE = ? ");
                statement.setDate(1, new java.sql.Date(date.getTime()));

                if(statement.execute()) {
                    rs = statement.getResultSet();
                    boolean isSession = false;

                    while(rs.next()) {
                        int inSession = rs.getInt("INSESSION");

                        if(inSession == 1) {
                            isSession = true;
                            break;
                        }
                    }

                    statement.close();
                    rs.close();
                    statement = null;
                    rs = null;
                    return isSession;
                }

            } catch (Exception e) {
                throw e;
            } finally {
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return false;
    }

    /**
     * Checks one school's calendar rows for the date; a null date or no connection gives false.
     */
    public boolean isSchoolInSession(Date date, int schoolId) throws Exception {
        if(date != null) {
            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return false;

                statement = conn.prepareStatement("SELECT INSESSION FROM  Calendar_Day WHERE   SCHOOLID = ? AND DATE_VALUE = ? ");
                statement.setInt(1, schoolId);
                statement.setDate(2, new java.sql.Date(date.getTime()));

                boolean isSession = false;

                if(statement.execute()) {
                    rs = statement.getResultSet();


                    // The flag is overwritten for each row, so when the school has several rows
                    // for the date the last one decides; no rows leaves it false.
                    while(rs.next()) {
                        int inSession = rs.getInt("INSESSION");
                        isSession = inSession == 1;
                    }

                    statement.close();
                    rs.close();
                    statement = null;
                    rs = null;
                }

                return isSession;
            } catch (Exception e) {
                throw e;
            } finally {
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return false;
    }

    /**
     * Maps one SECTIONS row by ID; negative IDs and missing rows give null.
     */
    public Section getSectionById(int id) throws Exception {
        if(id >= 0) {
            PreparedStatement statement = null;
            ResultSet rs = null;
            Connection conn = null;

            try {
                conn = getConnection();

                if(conn == null)
                    return null;

                statement = conn.prepareStatement("SELECT ID, SECTION_NUMBER, NO_OF_STUDENTS, ROOM FROM SECTIONS WHERE ID = ?");
                statement.setInt(1, id);

                if(statement.execute()) {
                    rs = statement.getResultSet();
                    Section section = null;

                    while(rs.next()) {
                        section = new Section(rs.getInt("ID"), rs.getInt("NO_OF_STUDENTS"), rs.getString("SECTION_NUMBER"), rs.getString("ROOM"));
                    }

                    statement.close();
                    rs.close();
                    statement = null;
                    rs = null;

                    return section;
                }
            } catch (Exception e) {
                throw e;
            } finally {
                if(rs != null) try {rs.close();} catch (SQLException sqle) {rs = null;}
                if(statement != null) try {statement.close();} catch (SQLException sqle) {statement = null;}
                if(conn != null) try {conn.close(); conn = null;} catch (SQLException sqle) {conn = null;}
            }
        }

        return null;
    }

    /**
     * Builds a new manager on each call, passing this core and whichever connection settings it
     * was built with.
     */
    public TeacherManager getTeacherManager() {
        TeacherManager manager = null;

        if(ds != null) {
            manager = new TeacherManager(this, ds);
        } else {
            manager = new TeacherManager(this, driver, connString, username, password);
        }

        return manager;
    }

    public StudentManager getStudentManager() {
        StudentManager manager = null;

        if(ds != null) {
            manager = new StudentManager(this, ds);
        } else {
            manager = new StudentManager(this, driver, connString, username, password);
        }

        // Only the student manager receives the date override, converted to java.sql.Date.
        if(date != null)
            manager.setDate(new java.sql.Date(date.getTime()));

        return manager;
    }

    public AttendanceManager getAttendanceManager() {
        AttendanceManager manager = null;

        if(ds != null) {
            manager = new AttendanceManager(this, ds);
        } else {
            manager = new AttendanceManager(this, driver, connString, username, password);
        }

        return manager;
    }

    public String getVersion() {
        return VERSION;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Setting null returns the date-dependent lookups to the real current date.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
