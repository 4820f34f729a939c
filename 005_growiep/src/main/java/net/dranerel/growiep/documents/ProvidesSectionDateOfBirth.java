/*
 * Lets a section read and write a birth date as a java.util.Date.
 */
package net.dranerel.growiep.documents;

import java.util.Date;

public interface ProvidesSectionDateOfBirth {

    public Date getBirthDate();
    public void setBirthDate(Date date);
}
