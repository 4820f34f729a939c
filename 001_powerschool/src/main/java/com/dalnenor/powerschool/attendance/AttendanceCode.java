/*
 * Holds one attendance code of a school and year, with all five values fixed by the constructor;
 * AttendanceRecord points to one such object for each recorded day.
 */
package com.dalnenor.powerschool.attendance;

import com.dalnenor.powerschool.School;

import java.io.Serializable;

/**
 * Read-only attendance code of one school and year, such as "A" for absent.
 */
public class AttendanceCode implements Serializable
{
    private long id;
    private School school;
    private int yearId;
    private String code;
    private String description;

    public AttendanceCode(long id, School school, int yearId, String code, String description)
    {
        this.id = id;
        this.school = school;
        this.yearId = yearId;
        this.code = code;
        this.description = description;
    }

    public long getId()
    {
        return id;
    }

    public String getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }
}
