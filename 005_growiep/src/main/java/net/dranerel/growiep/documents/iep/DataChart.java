/*
 * Persists the data chart section of an IEP document as a JPA entity in table iep_datachart. It
 * holds two free-text areas stored as TEXT columns. The inherited id maps to column datachartid,
 * and an index on documentId serves lookups by owning document.
 */
package net.dranerel.growiep.documents.iep;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

@Entity
@Table(name = "iep_datachart", indexes = {
        @Index(name = "idxDataChartDoc", columnList = "documentId")
})
@AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "datachartid", updatable = false, nullable = false))
})
public class DataChart extends Section {

    // Current version number, 1; being static, it is never mapped to a column.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    @Column(columnDefinition="TEXT")
    private String dataChartArea1;
    @Column(columnDefinition="TEXT")
    private String dataChartArea2;

    public String getDataChartArea1() {
        return dataChartArea1;
    }

    public void setDataChartArea1(String dataChartArea1) {
        this.dataChartArea1 = dataChartArea1;
    }

    public String getDataChartArea2() {
        return dataChartArea2;
    }

    public void setDataChartArea2(String dataChartArea2) {
        this.dataChartArea2 = dataChartArea2;
    }

    @Override
    public String getSectionTitle() {
        return "Data Chart";
    }
}
