/*
 * Holds one bell-schedule period whose seven values are all fixed by the constructor.
 * StudentManager keeps a period for a course when the period's number lies within the course's
 * section expression, and start and end are Time values counted in seconds since midnight.
 */
package com.dalnenor.powerschool;

import java.io.Serializable;

/**
 * Read-only period of a bell schedule, with its start and end times for the day it was loaded.
 */
public class Period implements Serializable {
    private int id;
    private String name;
    private String abbreviation;
    private Time startTime;
    private Time endTime;
    private int minutesAttended;
    private int number;

    public Period(int id, String name, String abbreviation, Time startTime, Time endTime, int minutesAttended, int number) {
        this.id = id;
        this.name = name;
        this.abbreviation = abbreviation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minutesAttended = minutesAttended;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Time getStartTime() {
        return startTime;
    }

    public Time getEndTime() {
        return endTime;
    }

    /**
     * Matched against section expressions: number 3 falls within "2-3(A)" but not within "1(A)
     * 4(B)".
     */
    public int getNumber() {
        return number;
    }
}
