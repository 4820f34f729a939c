/*
 * Holds one school: id, number, abbreviation and name are fixed by the constructor, and the
 * contact and address fields start null until their setters fill them. StudentManager passes the
 * number to the core to load the periods of a course's school.
 */
package com.dalnenor.powerschool;

import java.io.Serializable;

/**
 * School record; the id and number are fixed, contact details are set after construction.
 */
public class School implements Serializable {
    private int id;
    /**
     * Kept apart from id, which is the row key: StudentManager loads a course's school with
     * core.getSchoolById using SCHOOLS.ID, but fetches that school's periods by this number.
     */
    private int number;
    private String abbreviation;
    private String name;
    private String assistantPrincipal;
    private String assistantPrincipalEmail;
    private String assistantPrincipalPhone;
    private String countyName;
    private String principal;
    private String principalEmail;
    private String principalPhone;
    private String address;
    private String city;
    private String fax;
    private String phone;
    private String state;
    private String zip;

    /**
     * Only these four values are required, so a school built here has null contact details until
     * the setters run.
     */
    public School(int id, int number, String abbreviation, String name) {
        this.id = id;
        this.number = number;
        this.abbreviation = abbreviation;
        this.name = name;
    }

    /**
     * The school number, which the other tables store in their SCHOOLID columns.
     */
    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    /**
     * Each setter stores the value as given, with no checks, so null or empty text is kept and a
     * later call overwrites the earlier value.
     */
    public void setAssistantPrincipal(String assistantPrincipal) {
        this.assistantPrincipal = assistantPrincipal;
    }

    public void setAssistantPrincipalEmail(String assistantPrincipalEmail) {
        this.assistantPrincipalEmail = assistantPrincipalEmail;
    }

    public void setAssistantPrincipalPhone(String assistantPrincipalPhone) {
        this.assistantPrincipalPhone = assistantPrincipalPhone;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setPrincipalEmail(String principalEmail) {
        this.principalEmail = principalEmail;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
