/*
 * Lets a section read and write a grade held as free text.
 */
package net.dranerel.growiep.documents;

public interface ProvidesSectionGrade {

    public String getGrade();
    public void setGrade(String grade);
}
