package com.dalnenor.powerschool;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Time of day as stored in the bell schedule: seconds since midnight.
 */
public class Time implements Serializable {
    /**
     * Kept as given; values outside one day are only checked by getCalendarForToday.
     */
    private long seconds;

    public Time(long seconds) {
        this.seconds = seconds;
    }

    /**
     * Today's date at this time of day, or null when the value is not a time of day (negative or a
     * day or more).
     */
    public Calendar getCalendarForToday() {
        // 24 * 60 * 60 = 86400, so the first second of the next day is already rejected.
        if (seconds < 0 || seconds >= 24 * 60 * 60) {
            return null;
        }

        // Starts from now so the date part is today; only the time fields are overwritten.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, (int) (seconds / 3600));
        cal.set(Calendar.MINUTE, (int) (seconds / 60 % 60));
        cal.set(Calendar.SECOND, (int) (seconds % 60));
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 24-hour "HH:mm", for example 29700 seconds gives "08:15".
     */
    @Override
    public String toString() {
        // No range check here, so 90000 seconds prints "25:00".
        return String.format("%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }
}
