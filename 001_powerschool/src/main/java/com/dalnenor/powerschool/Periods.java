/*
 * Wraps a list of class periods to report how many there are, whether the current clock time falls
 * inside any of them, and how to print their abbreviations.
 */
package com.dalnenor.powerschool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Periods implements Serializable {
    private List<Period> periods;

    public Periods () {
        periods = new ArrayList<Period>();
    }

    /**
     * Keeps the given list as is, and it may be null; the methods here treat a null list as having
     * no periods.
     */
    public Periods (List<Period> periods) {
        this.periods = periods;
    }

    public List<Period> getPeriods() {
        return periods;
    }

    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    public int getNumberOfPeriods() {
        if (periods != null) {
            return periods.size();
        }


        return 0;
    }

    /**
     * Returns true as soon as one period starts strictly before now and ends strictly after now,
     * with both times placed on today's date. A period that starts or ends exactly now does not
     * count, and null periods or null calendars are skipped.
     */
    public boolean isWithinCurrentTimeRange() {
        if (periods != null) {
            for (Period p : periods) {
                if (p != null) {

                    Calendar startTime = p.getStartTime().getCalendarForToday();
                    Calendar endTime = p.getEndTime().getCalendarForToday();
                    Calendar now = Calendar.getInstance();

                    if (startTime == null || endTime == null || !startTime.before(now) || !endTime.after(now)) {
                        continue;
                    }

                    return true;
                }
            }
        }

        return false;
    }



    @Override
    public String toString() {
        // Joins the abbreviations with ", ", so periods abbreviated 1 and 2 give "1, 2"; a null or
        // empty list gives "n/a".
        if (periods != null && periods.size() > 0) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < periods.size(); i++) {
                Period p = periods.get(i);

                if (p != null) {
                    builder.append(p.getAbbreviation());

                    if (i + 1 != periods.size()) {
                        builder.append(", ");
                    }
                }
            }

            return builder.toString();
        }

        return "n/a";
    }
}
