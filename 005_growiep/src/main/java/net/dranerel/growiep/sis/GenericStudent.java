/*
 * Read-only view of a student's names, number, building, active flag and current course schedule.
 */
package net.dranerel.growiep.sis;

import java.util.List;

public interface GenericStudent {

    public String getFullName();

    public String getFirstName();

    public String getLastName();

    public String getNumber();

    public String getBuilding();

    public boolean isActive();

    public List<Course> getCurrentSchedule();
}
