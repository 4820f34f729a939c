/*
 * Lets a section read and write parent names as one string.
 */
package net.dranerel.growiep.documents;

public interface ProvidesSectionParentNames {

    public String getParentNames();
    public void setParentNames(String pn);
}
