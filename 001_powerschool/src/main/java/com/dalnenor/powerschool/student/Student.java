/*
 * Holds one student: the constructor fixes id, student number and names, and each other field
 * keeps its Java default (0, false or null) until a setter fills it. StudentManager.getStudent
 * copies one database column into each field right after construction, buildStudentSchedule later
 * replaces the courses, and buildGrades sets a grade on each course reached through getCourses.
 */
package com.dalnenor.powerschool.student;

import com.dalnenor.powerschool.Course;

import java.io.Serializable;
import java.util.Date;

/**
 * Student record as loaded by StudentManager; the courses stay null until a schedule is built.
 */
public class Student implements Serializable {
    /**
     * id is the STUDENTS.ID key that the schedule and grade queries send as STUDENTID;
     * studentNumber is a different value, looked up by getStudentByNumber and compared as text by
     * search.
     */
    private int id;
    private int studentNumber;
    private String firstName;
    private String lastName;
    /**
     * 0 is what StudentManager's activeOnly filter keeps (ENROLL_STATUS = 0); other values are
     * stored here without interpretation.
     */
    private int enrollStatus;
    private int schoolID;
    private int gradeLevel;
    private int classOf;
    /**
     * Null when no date was set or the DOB column is NULL.
     */
    private Date dateOfBirth;
    private String ilRaceCode;
    private String ilRaceDescription;
    private String gender;
    private String street;
    private String city;
    private String state;
    private String zip;
    private String mother;
    private String father;
    private String motherDayPhone;
    private String fatherDayPhone;
    private String ilRCDTSHome;
    private String ilRCDTSServing;
    private String illangCode;
    /**
     * Filled from the STATE_STUDENTNUMBER column.
     */
    private String stateID;
    private String alertGuardian;
    private String alertMedical;
    private String alertOther;
    private String alertDiscipline;
    /**
     * True only when the IEP column read as an int equals 1; 0, any other number and SQL NULL,
     * which getInt returns as 0, all give false.
     */
    private boolean iep;
    /**
     * Null means no schedule has been built; after buildStudentSchedule it is an array, empty when
     * the student has no course in a current term.
     */
    private Course[] courses;

    public Student(int id, int studentNumber, String firstName, String lastName) {
        this.id = id;
        this.studentNumber = studentNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public int getId() {
        return id;
    }

    public int getStudentNumber() {
        return studentNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * First and last name separated by a space.
     */
    public String getFullName() {
        // A missing part is written as "null": first name "Ann" with a null last name gives "Ann
        // null".
        return firstName + " " + lastName;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public int getSchoolID() {
        return schoolID;
    }

    /**
     * Setters store values as given without checks, so any int or null is accepted.
     */
    public void setSchoolID(int schoolID) {
        this.schoolID = schoolID;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public int getClassOf() {
        return classOf;
    }

    public void setClassOf(int classOf) {
        this.classOf = classOf;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getIlRaceCode() {
        return ilRaceCode;
    }

    public void setIlRaceCode(String ilRaceCode) {
        this.ilRaceCode = ilRaceCode;
    }

    public String getIlRaceDescription() {
        return ilRaceDescription;
    }

    public void setIlRaceDescription(String ilRaceDescription) {
        this.ilRaceDescription = ilRaceDescription;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getMother() {
        return mother;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public String getFather() {
        return father;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public String getMotherDayPhone() {
        return motherDayPhone;
    }

    public void setMotherDayPhone(String motherDayPhone) {
        this.motherDayPhone = motherDayPhone;
    }

    public String getFatherDayPhone() {
        return fatherDayPhone;
    }

    public void setFatherDayPhone(String fatherDayPhone) {
        this.fatherDayPhone = fatherDayPhone;
    }

    public String getIlRCDTSHome() {
        return ilRCDTSHome;
    }

    public void setIlRCDTSHome(String ilRCDTSHome) {
        this.ilRCDTSHome = ilRCDTSHome;
    }

    public String getIlRCDTSServing() {
        return ilRCDTSServing;
    }

    public void setIlRCDTSServing(String ilRCDTSServing) {
        this.ilRCDTSServing = ilRCDTSServing;
    }

    public String getIllangCode() {
        return illangCode;
    }

    public void setIllangCode(String illangCode) {
        this.illangCode = illangCode;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public String getAlertGuardian() {
        return alertGuardian;
    }

    public void setAlertGuardian(String alertGuardian) {
        this.alertGuardian = alertGuardian;
    }

    public String getAlertMedical() {
        return alertMedical;
    }

    public void setAlertMedical(String alertMedical) {
        this.alertMedical = alertMedical;
    }

    public String getAlertOther() {
        return alertOther;
    }

    public void setAlertOther(String alertOther) {
        this.alertOther = alertOther;
    }

    public String getAlertDiscipline() {
        return alertDiscipline;
    }

    public void setAlertDiscipline(String alertDiscipline) {
        this.alertDiscipline = alertDiscipline;
    }

    public boolean isIEP() {
        return iep;
    }

    public void setIEP(boolean iep) {
        this.iep = iep;
    }

    /**
     * Returns the stored array itself, not a copy, so buildGrades setting a grade on an element
     * changes this student's courses; null before any schedule is built.
     */
    public Course[] getCourses() {
        return courses;
    }

    /**
     * Keeps the given array by reference and drops the previous one; passing null returns the
     * student to the unbuilt state that buildGrades rejects.
     */
    public void setCourses(Course[] courses) {
        this.courses = courses;
    }
}
