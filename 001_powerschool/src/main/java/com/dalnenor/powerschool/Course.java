/*
 * Holds one course as loaded from the database. The constructor takes its fixed catalogue fields,
 * while enrollment details and the linked school, section, term, teacher, students, attendance,
 * periods and grade are filled in later through setters. The class is Serializable, so serializing
 * it fails if any non-null field holds an object whose type is not Serializable.
 */
package com.dalnenor.powerschool;

import com.dalnenor.powerschool.attendance.AttendanceCollection;
import com.dalnenor.powerschool.student.Student;
import com.dalnenor.powerschool.teacher.Teacher;

import java.io.Serializable;
import java.util.Date;

public class Course implements Serializable {
    /**
     * Starts at -1, which the constructor uses as the "not loaded" value for this field and for
     * the absence and tardy counts.
     */
    private int ccId;
    private int absences;
    private int tardies;
    private int courseId;
    private Date dateEnrolled;
    private Date dateLeft;
    private String expression;
    private String name;
    private String number;
    private boolean isLunch;
    private School school;
    private Section section;
    private Term term;
    private Teacher teacher;
    private Student[] students;
    private AttendanceCollection attendance;
    private Periods periods;
    /**
     * Not set by the constructor, so it stays null until setGrade is called.
     */
    private Grade grade;

    /**
     * Only the five catalogue values are taken here. The date, school, section, term, teacher and
     * student links start null and the three counters start at -1, so callers must check for those
     * before use. Attendance and periods start as new empty holders, so their getters return a
     * usable object rather than null until replaced.
     */
    public Course (int courseId, String expression, String name, String number, boolean isLunch) {
        this.courseId = courseId;
        this.expression = expression;
        this.name = name;
        this.number = number;
        this.isLunch = isLunch;
        this.setDateLeft(null);
        this.setDateEnrolled(null);
        this.setTardies(-1);
        this.setAbsences(-1);
        this.setCcId(-1);
        this.setSchool(null);
        this.setSection(null);
        this.setTerm(null);
        this.setTeacher(null);
        this.setStudents(null);
        attendance = new AttendanceCollection();
        periods = new Periods();
    }

    public int getCcId() {
        return ccId;
    }

    public int getAbsences() {
        return absences;
    }

    public int getTardies() {
        return tardies;
    }

    public int getCourseId() {
        return courseId;
    }

    public Date getDateEnrolled() {
        return dateEnrolled;
    }

    public Date getDateLeft() {
        return dateLeft;
    }

    public String getExpression() {
        return expression;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isLunch() {
        return isLunch;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public School getSchool() {
        return school;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public Section getSection() {
        return section;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    public Term getTerm() {
        return term;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public void setStudents(Student[] students) {
        this.students = students;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen through this course.
     */
    public Student[] getStudents() {
        return students;
    }

    public void setCcId(int ccId) {
        this.ccId = ccId;
    }

    public void setAbsences(int absences) {
        this.absences = absences;
    }

    public void setTardies(int tardies) {
        this.tardies = tardies;
    }

    public void setDateEnrolled(Date dateEnrolled) {
        this.dateEnrolled = dateEnrolled;
    }

    public void setDateLeft(Date dateLeft) {
        this.dateLeft = dateLeft;
    }

    public AttendanceCollection getAttendance() {
        return attendance;
    }

    public void setAttendance(AttendanceCollection attendance) {
        this.attendance = attendance;
    }

    public Periods getPeriods() {
        return periods;
    }

    public void setPeriods(Periods periods) {
        this.periods = periods;
    }

    public Grade getGrade() {
        return grade;
    }

    public void setGrade(Grade grade) {
        this.grade = grade;
    }
}
