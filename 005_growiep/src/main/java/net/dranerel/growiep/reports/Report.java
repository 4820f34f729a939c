/*
 * Persistent report definition. Every subtype shares the "reports" table, told apart by the string
 * column "reporttype", and supplies init() and run(output, stream), where output is OUTPUT_PDF or
 * OUTPUT_CSV. Besides the stored name, file name, description, admin-only flag and two output
 * switches, it owns a set of ReportParameter rows linked through the join table reportParamAssoc.
 * The parameters load together with the report and are ordered by their ordering property. Cascade
 * ALL carries saves and deletes of a report over to its parameters.
 */
package net.dranerel.growiep.reports;

import com.prinetra.miscutils2.StringUtils;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "reporttype", discriminatorType = DiscriminatorType.STRING)
@DiscriminatorValue("abstract")
@Table(name = "reports")
public abstract class Report implements Serializable {

    /**
     * Output codes passed to run(). ReportBean picks the runner and file extension by comparing
     * with OUTPUT_CSV, so any other value yields PDF there.
     */
    @Transient
    public static final int OUTPUT_PDF = 1;
    @Transient
    public static final int OUTPUT_CSV = 2;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "reportid", updatable = false, nullable = false)
    private Long id;

    private String name;
    /**
     * File name relative to the configured report directory; ReportBean joins it with that
     * directory both to read and to delete the report file.
     */
    private String file;

    @Column(columnDefinition = "TEXT")
    private String description;
    /**
     * When true, ReportBean refuses to run the report for a user who is not an administrator.
     */
    private boolean adminRights;
    
    private boolean outputPdf;
    private boolean outputCsv;

    /**
     * Null unless a subclass or setParameters assigns it; JasperBasedReport starts it as an empty
     * HashSet.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @OrderBy("ordering")
    @JoinTable(name = "reportParamAssoc", joinColumns = {
        @JoinColumn(name = "report_id")}, inverseJoinColumns = {
        @JoinColumn(name = "param_id")})
    protected Set<ReportParameter> parameters;
    
    public abstract void init();

    public abstract void run(int output, OutputStream os);

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the file
     */
    public String getFile() {
        return file;
    }

    /**
     * @param file the file to set
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Delegates to the helper library's trimToLength with a limit of 20.
     */
    public String getShortDescription() {
        return StringUtils.trimToLength(getDescription(), 20);
    }
    
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the adminRights
     */
    public boolean isAdminRights() {
        return adminRights;
    }

    /**
     * @param adminRights the adminRights to set
     */
    public void setAdminRights(boolean adminRights) {
        this.adminRights = adminRights;
    }

    /**
     * Returns a new list on each call, so changes to it leave the entity's set untouched. Null
     * entries are skipped, and a null set gives an empty list.
     */
    public List<ReportParameter> getParametersAsList() {
        List<ReportParameter> l = new ArrayList<>();
        if (parameters != null) {
            for (ReportParameter p : parameters) {
                if (p == null) {
                    continue;
                }
                l.add(p);
            }
        }
        return l;
    }

    /**
     * @return the parameters
     */
    public Set<ReportParameter> getParameters() {
        return parameters;
    }

    /**
     * @param parameters the parameters to set
     */
    public void setParameters(Set<ReportParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * @return the outputPdf
     */
    public boolean isOutputPdf() {
        return outputPdf;
    }

    /**
     * @param outputPdf the outputPdf to set
     */
    public void setOutputPdf(boolean outputPdf) {
        this.outputPdf = outputPdf;
    }

    /**
     * @return the outputCsv
     */
    public boolean isOutputCsv() {
        return outputCsv;
    }

    /**
     * @param outputCsv the outputCsv to set
     */
    public void setOutputCsv(boolean outputCsv) {
        this.outputCsv = outputCsv;
    }
    
    /**
     * Lists CSV before PDF, each followed by a space: both enabled gives "CSV PDF ", and neither
     * gives an empty string.
     */
    public String getOutputFormatsString() {
        StringBuilder buf = new StringBuilder();
        if (outputCsv) {
            buf.append("CSV ");
        }
        if (outputPdf) {
            buf.append("PDF ");
        }
        return buf.toString();
    }
}
