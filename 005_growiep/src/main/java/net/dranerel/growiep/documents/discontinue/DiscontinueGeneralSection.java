/*
 * JPA entity holding the general section of a discontinue document: student and state numbers,
 * which it exposes through the two Provides interfaces, plus the district representative's name
 * and title. It maps to table discontinue_generalsection, indexed on documentId, with the
 * inherited id stored in column disid.
 */
package net.dranerel.growiep.documents.discontinue;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;

@Entity
@Table( name = "discontinue_generalsection", indexes = {
        @Index( name = "idxDiscontinueDoc", columnList = "documentId")
})
@AttributeOverrides( {
        // The inherited id keeps its mapping except for the column name; the column must be
        // present and is left out of update statements.
        @AttributeOverride(name = "id", column = @Column(name = "disid", updatable = false, nullable = false))
})
public class DiscontinueGeneralSection extends AbstractGeneralSection implements
                ProvidesSectionStateNumber, ProvidesSectionStudentNumber {

    // JPA does not persist static fields in any case, so this annotation does not change the
    // mapping.
    @Transient
    public static final int MOST_RECENT_VERSION = 1;

    private String studentNumber;
    private String stateNumber;
    // The PDF renderer joins these two with a dash under the district signature line.
    private String districtRepName;
    private String districtRepTitle;

    @Override
    public String getStudentNumber() {
        return studentNumber;
    }

    @Override
    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    @Override
    public String getStateNumber() {
        return stateNumber;
    }

    @Override
    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    public String getDistrictRepName() {
        return districtRepName;
    }

    public void setDistrictRepName(String districtRepName) {
        this.districtRepName = districtRepName;
    }

    public String getDistrictRepTitle() {
        return districtRepTitle;
    }

    public void setDistrictRepTitle(String districtRepTitle) {
        this.districtRepTitle = districtRepTitle;
    }
}
