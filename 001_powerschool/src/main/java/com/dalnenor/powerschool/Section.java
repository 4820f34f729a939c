/*
 * Holds one class section's ID, enrolled-student count, section number and room as read by
 * PowerschoolCore.getSectionById; none of them can be changed after construction.
 */
package com.dalnenor.powerschool;

import java.io.Serializable;

public class Section implements Serializable {
    private int id;
    /**
     * Filled from the NO_OF_STUDENTS column.
     */
    private int enrolledStudents;
    private String number;
    private String room;

    public Section (int id, int enrolledStudents, String number, String room) {
        this.id = id;
        this.enrolledStudents = enrolledStudents;
        this.number = number;
        this.room = room;
    }

    public int getId() {
        return id;
    }

    public int getEnrolledStudents() {
        return enrolledStudents;
    }

    public String getNumber() {
        return number;
    }

    public String getRoom() {
        return room;
    }
}
