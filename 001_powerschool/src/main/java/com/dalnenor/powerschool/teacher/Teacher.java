/*
 * Holds one teacher: id, names, login id and preferred name are fixed by the constructor, and the
 * contact and status fields are set afterward. Courses are collected in a list that addCourse
 * creates on first use, and getCourses hands out an array built from it.
 */
package com.dalnenor.powerschool.teacher;

import com.dalnenor.powerschool.Course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Teacher record with the courses added by TeacherManager.buildTeacherSchedule.
 */
public class Teacher implements Serializable {
    private int id;
    private String firstName;
    private String lastName;
    private String loginId;
    private String preferredName;
    private String email;
    private String homePhone;
    private String ssn;
    private String gender;
    private int status;
    private String teacherNumber;
    private String homeSchool;
    /**
     * Stays null until the first addCourse, so a teacher with no course added gets null from
     * getCourses, never an empty array.
     */
    private List<Course> courses;

    public Teacher(int id, String firstName, String lastName, String loginId, String preferredName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.loginId = loginId;
        this.preferredName = preferredName;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The login id.
     */
    public String getUsername() {
        return loginId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherNumber(String teacherNumber) {
        this.teacherNumber = teacherNumber;
    }

    public void setHomeSchool(String homeSchool) {
        this.homeSchool = homeSchool;
    }

    /**
     * Null until the first course is added.
     */
    public Course[] getCourses() {
        if (courses == null) {
            return null;
        }

        // A new array on each call: replacing its entries leaves the teacher's list unchanged,
        // though the Course objects in it are the same ones the list holds.
        return courses.toArray(new Course[courses.size()]);
    }

    public void addCourse(Course course) {
        if (courses == null) {
            courses = new ArrayList<Course>();
        }

        // No duplicate or null check: adding the same course twice makes it appear twice in
        // getCourses.
        courses.add(course);
    }
}
