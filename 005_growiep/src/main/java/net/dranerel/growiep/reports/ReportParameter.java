/*
 * Holds one report parameter: its name, type code, description, ordering and a text default, plus
 * one typed value field per supported type. A caller sets the value through the setter that
 * matches the parameter's type. The int, double and string getters fall back to parsing the
 * default until any setter has run. The valueSet flag is shared by all four value types and is not
 * persisted, so an instance loaded from the table starts with it false and the fallback active.
 */
package net.dranerel.growiep.reports;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persisted to the reportparameters table; the type constants below are static, so they never
 * become columns.
 */
@Entity
@Table(name = "reportparameters")
public class ReportParameter implements Serializable {

    /**
     * Type codes stored in paramType and tested by the isType methods and the typed getters.
     */
    @Transient
    public static final int TYPE_STRING = 1;
    
    @Transient
    public static final int TYPE_DOUBLE = 2;
    
    @Transient
    public static final int TYPE_INTEGER = 3;
    
    @Transient
    public static final int TYPE_DATE = 4;
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "paramid", updatable=false, nullable=false)
    private Long id;
    
    
    /**
     * One flag for all four typed values: calling any setter, even with the type's zero value,
     * stops every getter from consulting defaultValue.
     */
    @Transient
    private boolean valueSet;
    
    private String name;
    
    private String defaultValue;
    
    /**
     * Expected to hold one of the TYPE_ constants; any other value makes all four isType methods
     * return false and disables every default fallback.
     */
    private int paramType;
    
    private int ordering;
    
    @Column(columnDefinition = "TEXT")
    private String description;
    
    private int intValue;
    
    private double doubleValue;
    
    private String stringValue;
    
    @Temporal(TemporalType.DATE)
    private Date dateValue;
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Example: paramType 3 and defaultValue "42" with no setter called gives 42, and 42 is also
     * written into intValue. A default like "4x2" fails to parse, the exception is swallowed, and
     * the previously held intValue is returned.
     */
    public int getIntValue() {
        if(!valueSet && (paramType == TYPE_INTEGER) && defaultValue != null) {
            try {
                intValue = Integer.parseInt(defaultValue);
            }catch(Exception ex) {
                //no action
            }
        }
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
        this.valueSet=true;
    }

    /**
     * Same fallback as getIntValue, but only when paramType is TYPE_DOUBLE; an unparsable default
     * leaves doubleValue unchanged.
     */
    public double getDoubleValue() {
        if(!valueSet && (paramType == TYPE_DOUBLE) && defaultValue != null) {
            try {
                doubleValue = Double.parseDouble(defaultValue);
            }catch(Exception ex) {
                //no action
            }
        }
        return doubleValue;
    }

    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;
        this.valueSet=true;
    }

    /**
     * No parsing is needed, so the default is copied as is whenever the type is string and no
     * setter has run.
     */
    public String getStringValue() {
        if(!valueSet && (paramType == TYPE_STRING) && defaultValue != null) {
            stringValue = defaultValue;
        }
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        this.valueSet=true;
    }

    /**
     * Returns the stored date only; defaultValue is never consulted for dates.
     */
    public Date getDateValue() {
        return dateValue;
    }

    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
        this.valueSet=true;
    }

    public boolean isTypeString() {
        return (this.paramType == TYPE_STRING);
    }

    public boolean isTypeInteger() {
        return (this.paramType == TYPE_INTEGER);
    }

    public boolean isTypeDate() {
        return (this.paramType == TYPE_DATE);
    }

    public boolean isTypeDouble() {
        return (this.paramType == TYPE_DOUBLE);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }
    
}
