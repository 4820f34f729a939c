package com.dalnenor.powerschool.attendance;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only attendance entry: the day and the code recorded for it.
 */
public class AttendanceRecord implements Serializable
{
    /**
     * Boxed, so the id may be null.
     */
    private Long id;
    private Date date;
    /**
     * Carries the letter and description of the entry.
     */
    private AttendanceCode code;

    public AttendanceRecord(Long id, Date date, AttendanceCode code)
    {
        this.id = id;
        this.date = date;
        this.code = code;
    }

    public AttendanceCode getCode()
    {
        return code;
    }

    public Date getDate()
    {
        return date;
    }
}
