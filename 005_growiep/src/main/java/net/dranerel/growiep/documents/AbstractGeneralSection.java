package net.dranerel.growiep.documents;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Base of the single-section documents: the student name and document date columns every such
 * section table carries, both filled by the document filters through BaseInfoSection.
 */
@MappedSuperclass
public abstract class AbstractGeneralSection extends Section implements BaseInfoSection {

    // At most 200 characters, the column length in every subclass table.
    @Column(length = 200)
    private String studentName;

    // Only the calendar day is stored; the time of day is dropped.
    @Temporal(TemporalType.DATE)
    private Date documentDate;

    @Override
    public String getStudentName() {
        return studentName;
    }

    /**
     * The name is not cut here. One longer than 200 characters has to be shortened before saving,
     * for example with StringUtils.trimToLength(name, 200).
     */
    @Override
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public Date getDocumentDate() {
        return documentDate;
    }

    /**
     * The time part stays in memory until the entity is stored and read back.
     */
    @Override
    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    // These documents have one section, shown under this fixed title.
    @Override
    public String getSectionTitle() {
        return "General";
    }
}
