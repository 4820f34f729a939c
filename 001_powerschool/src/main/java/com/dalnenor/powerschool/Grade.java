package com.dalnenor.powerschool;

import java.io.Serializable;

/**
 * Read-only grade of one course: the letter grade and its percent.
 */
public class Grade implements Serializable {
    private String letterGrade;
    /**
     * Percent as read from the PERCENT column; no range is checked.
     */
    private double percent;

    public Grade(String letterGrade, double percent) {
        this.letterGrade = letterGrade;
        this.percent = percent;
    }

    public String getLetterGrade() {
        return letterGrade;
    }

    public double getPercent() {
        return percent;
    }
}
