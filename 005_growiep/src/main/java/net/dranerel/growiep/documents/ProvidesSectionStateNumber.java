/*
 * Lets a section read and write a state number as a string.
 */
package net.dranerel.growiep.documents;

public interface ProvidesSectionStateNumber {

    public String getStateNumber();

    public void setStateNumber(String sn);
}
