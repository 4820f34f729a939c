/*
 * Holds one term row (ID, day count, portion, abbreviation, name, first and last day, and year ID)
 * as mapped by PowerschoolCore.getTermById; only the year ID can be changed after construction.
 */
package com.dalnenor.powerschool;

import java.io.Serializable;
import java.util.Date;

public class Term implements Serializable {
    private int id;
    private int numberOfDays;
    /**
     * Filled from the PORTION column.
     */
    private int portionOfYear;
    private int yearId;
    private String abbreviation;
    private String Name;
    private Date firstDay;
    private Date lastDay;


    /**
     * The argument order differs from the field order: the two counts come first, then the two
     * strings and the two dates, with the year ID last.
     */
    public Term(int id, int numberOfDays, int portionOfYear, String abbreviation,
                String name, Date firstDay, Date lastDay, int yearId) {
        this.id = id;
        this.numberOfDays = numberOfDays;
        this.portionOfYear = portionOfYear;
        this.abbreviation = abbreviation;
        Name = name;
        this.firstDay = firstDay;
        this.lastDay = lastDay;
        this.setYearId(yearId);
    }

    public int getId() {
        return id;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public int getPortionOfYear() {
        return portionOfYear;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getName() {
        return Name;
    }

    public Date getFirstDay() {
        return firstDay;
    }

    public Date getLastDay() {
        return lastDay;
    }

    public int getYearId() {
        return yearId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }
}
