/*
 * Lets a section read and write a student number as a string.
 */
package net.dranerel.growiep.documents;

public interface ProvidesSectionStudentNumber {

    public String getStudentNumber();
    public void setStudentNumber(String studentNumber);
}
