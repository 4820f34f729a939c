/*
 * JPA entity for one behavior-plan section, stored as a single row of the 504_bip_generalsection
 * table. The row holds a review date, a grade, a communication method and ten fixed slots. Each
 * slot n is the quartet targetBehaviorN, interventionN, procedureN and personResponsibleN, kept as
 * separate columns rather than a child collection. Apart from plain accessors,
 * getMaxInterventionUsed checks slots from 10 down to 2 with isUsed and reports the highest one
 * holding any text. The PDF maker in this document uses that number as its loop bound and reads
 * each slot back through the numbered getters.
 */
package net.dranerel.growiep.documents.fivezerofour.bip;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.AbstractGeneralSection;
import net.dranerel.growiep.documents.ProvidesSectionGrade;

/**
 * Mapped to its own table. The index on documentId, a column not declared in this class, serves
 * lookups of the section that belongs to a given document.
 */
@Entity
@Table(name = "504_bip_generalsection", indexes = {
        @Index(columnList = "documentId", name = "idxDocumentId")
})
public class BipGeneralSection extends AbstractGeneralSection implements ProvidesSectionGrade {
    // Static fields are never persisted by JPA, so the annotation changes nothing about the table.
    // The value is shared by every instance rather than stored per row.
    @Transient
    public final static int MOST_RECENT_VERSION = 1;

    // TemporalType.DATE keeps only the calendar day in the column, so any time of day set on the
    // Date is lost after a save and reload.
    @Temporal(TemporalType.DATE)
    private Date reviewDate;

    // The column is sized for 20 characters, so a longer grade string does not fit the schema.
    @Column(length = 20)
    private String grade;

    // TEXT column, so its length is not bounded by the mapping, unlike the grade and person
    // columns. The PDF metadata table prints it as-is.
    @Column(columnDefinition = "TEXT")
    private String methodOfCommunication;

    // Slot fields: index n of targetBehavior, intervention, procedure and personResponsible form
    // one intervention. Raising the count above ten means adding columns, accessors, a check in
    // getMaxInterventionUsed and a case in the PDF maker's getSingle.
    @Column(columnDefinition = "TEXT")
    private String targetBehavior1;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior2;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior3;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior4;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior5;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior6;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior7;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior8;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior9;
    @Column(columnDefinition = "TEXT")
    private String targetBehavior10;

    // Intervention text per slot. isUsed and the PDF maker read it together with the same-numbered
    // target behavior.
    @Column(columnDefinition = "TEXT")
    private String intervention1;
    @Column(columnDefinition = "TEXT")
    private String intervention2;
    @Column(columnDefinition = "TEXT")
    private String intervention3;
    @Column(columnDefinition = "TEXT")
    private String intervention4;
    @Column(columnDefinition = "TEXT")
    private String intervention5;
    @Column(columnDefinition = "TEXT")
    private String intervention6;
    @Column(columnDefinition = "TEXT")
    private String intervention7;
    @Column(columnDefinition = "TEXT")
    private String intervention8;
    @Column(columnDefinition = "TEXT")
    private String intervention9;
    @Column(columnDefinition = "TEXT")
    private String intervention10;

    // Procedure text per slot, also TEXT. A slot whose only content is its procedure still counts
    // as used.
    @Column(columnDefinition = "TEXT")
    private String procedure1;
    @Column(columnDefinition = "TEXT")
    private String procedure2;
    @Column(columnDefinition = "TEXT")
    private String procedure3;
    @Column(columnDefinition = "TEXT")
    private String procedure4;
    @Column(columnDefinition = "TEXT")
    private String procedure5;
    @Column(columnDefinition = "TEXT")
    private String procedure6;
    @Column(columnDefinition = "TEXT")
    private String procedure7;
    @Column(columnDefinition = "TEXT")
    private String procedure8;
    @Column(columnDefinition = "TEXT")
    private String procedure9;
    @Column(columnDefinition = "TEXT")
    private String procedure10;

    // Responsible person per slot, limited to 200 characters unlike the TEXT fields. The PDF
    // prints it in the slot's title cell.
    @Column(length = 200)
    private String personResponsible1;
    @Column(length = 200)
    private String personResponsible2;
    @Column(length = 200)
    private String personResponsible3;
    @Column(length = 200)
    private String personResponsible4;
    @Column(length = 200)
    private String personResponsible5;
    @Column(length = 200)
    private String personResponsible6;
    @Column(length = 200)
    private String personResponsible7;
    @Column(length = 200)
    private String personResponsible8;
    @Column(length = 200)
    private String personResponsible9;
    @Column(length = 200)
    private String personResponsible10;

    // Returns the field's own Date object, so mutating the returned value changes the entity's
    // review date.
    public Date getReviewDate() {
        return reviewDate;
    }

    // Keeps the caller's Date reference, so later changes to that object show up in this entity.
    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    // Marked @Override, so its signature is fixed by a supertype; renaming it or changing its type
    // breaks compilation.
    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMethodOfCommunication() {
        return methodOfCommunication;
    }

    public void setMethodOfCommunication(String methodOfCommunication) {
        this.methodOfCommunication = methodOfCommunication;
    }

    // Returns the highest slot number from 2 to 10 whose isUsed is true, scanning downward so the
    // first hit is the answer. Slot 1 itself is never checked. Example: with slots 1, 3 and 6
    // filled and the rest blank, the checks for 10, 9, 8 and 7 fail and 6 succeeds, giving 6. The
    // blank slots 2, 4 and 5 stay inside that count. An empty section gives 1, so the result is
    // always between 1 and 10.
    public int getMaxInterventionUsed() {
        if (isUsed(targetBehavior10, intervention10, procedure10, personResponsible10)) {
            return 10;
        }

        if (isUsed(targetBehavior9, intervention9, procedure9, personResponsible9)) {
            return 9;
        }

        if (isUsed(targetBehavior8, intervention8, procedure8, personResponsible8)) {
            return 8;
        }


        if (isUsed(targetBehavior7, intervention7, procedure7, personResponsible7)) {
            return 7;
        }


        if (isUsed(targetBehavior6, intervention6, procedure6, personResponsible6)) {
            return 6;
        }

        if (isUsed(targetBehavior5, intervention5, procedure5, personResponsible5)) {
            return 5;
        }


        if (isUsed(targetBehavior4, intervention4, procedure4, personResponsible4)) {
            return 4;
        }


        if (isUsed(targetBehavior3, intervention3, procedure3, personResponsible3)) {
            return 3;
        }


        if (isUsed(targetBehavior2, intervention2, procedure2, personResponsible2)) {
            return 2;
        }
        // Fallback when slots 2 to 10 are all unused, whatever slot 1 holds, so callers always get
        // at least one slot.
        return 1;
    }

    // True when any of the four values passes !StringUtils.isNullOrBlank, so a slot with only a
    // responsible person counts as used just like one with a target behavior. The short-circuit OR
    // stops at the first filled value.
    private boolean isUsed(String targetBehavior, String intervention, String procedure, String personResponsible) {
        return !StringUtils.isNullOrBlank(targetBehavior) ||
                !StringUtils.isNullOrBlank(intervention) ||
                !StringUtils.isNullOrBlank(procedure) ||
                !StringUtils.isNullOrBlank(personResponsible);
    }

    // The numbered accessors below hold no logic; each getter/setter pair reads or replaces one
    // column. The same-numbered targetBehavior, intervention, procedure and personResponsible
    // belong to one slot.
    public String getTargetBehavior1() {
        return targetBehavior1;
    }

    public void setTargetBehavior1(String targetBehavior1) {
        this.targetBehavior1 = targetBehavior1;
    }

    public String getTargetBehavior2() {
        return targetBehavior2;
    }

    public void setTargetBehavior2(String targetBehavior2) {
        this.targetBehavior2 = targetBehavior2;
    }

    public String getTargetBehavior3() {
        return targetBehavior3;
    }

    public void setTargetBehavior3(String targetBehavior3) {
        this.targetBehavior3 = targetBehavior3;
    }

    public String getTargetBehavior4() {
        return targetBehavior4;
    }

    public void setTargetBehavior4(String targetBehavior4) {
        this.targetBehavior4 = targetBehavior4;
    }

    public String getTargetBehavior5() {
        return targetBehavior5;
    }

    public void setTargetBehavior5(String targetBehavior5) {
        this.targetBehavior5 = targetBehavior5;
    }

    public String getTargetBehavior6() {
        return targetBehavior6;
    }

    public void setTargetBehavior6(String targetBehavior6) {
        this.targetBehavior6 = targetBehavior6;
    }

    public String getTargetBehavior7() {
        return targetBehavior7;
    }

    public void setTargetBehavior7(String targetBehavior7) {
        this.targetBehavior7 = targetBehavior7;
    }

    public String getTargetBehavior8() {
        return targetBehavior8;
    }

    public void setTargetBehavior8(String targetBehavior8) {
        this.targetBehavior8 = targetBehavior8;
    }

    public String getTargetBehavior9() {
        return targetBehavior9;
    }

    public void setTargetBehavior9(String targetBehavior9) {
        this.targetBehavior9 = targetBehavior9;
    }

    public String getTargetBehavior10() {
        return targetBehavior10;
    }

    public void setTargetBehavior10(String targetBehavior10) {
        this.targetBehavior10 = targetBehavior10;
    }

    public String getIntervention1() {
        return intervention1;
    }

    public void setIntervention1(String intervention1) {
        this.intervention1 = intervention1;
    }

    public String getIntervention2() {
        return intervention2;
    }

    public void setIntervention2(String intervention2) {
        this.intervention2 = intervention2;
    }

    public String getIntervention3() {
        return intervention3;
    }

    public void setIntervention3(String intervention3) {
        this.intervention3 = intervention3;
    }

    public String getIntervention4() {
        return intervention4;
    }

    public void setIntervention4(String intervention4) {
        this.intervention4 = intervention4;
    }

    public String getIntervention5() {
        return intervention5;
    }

    public void setIntervention5(String intervention5) {
        this.intervention5 = intervention5;
    }

    public String getIntervention6() {
        return intervention6;
    }

    public void setIntervention6(String intervention6) {
        this.intervention6 = intervention6;
    }

    public String getIntervention7() {
        return intervention7;
    }

    public void setIntervention7(String intervention7) {
        this.intervention7 = intervention7;
    }

    public String getIntervention8() {
        return intervention8;
    }

    public void setIntervention8(String intervention8) {
        this.intervention8 = intervention8;
    }

    public String getIntervention9() {
        return intervention9;
    }

    public void setIntervention9(String intervention9) {
        this.intervention9 = intervention9;
    }

    public String getIntervention10() {
        return intervention10;
    }

    public void setIntervention10(String intervention10) {
        this.intervention10 = intervention10;
    }

    public String getProcedure1() {
        return procedure1;
    }

    public void setProcedure1(String procedure1) {
        this.procedure1 = procedure1;
    }

    public String getProcedure2() {
        return procedure2;
    }

    public void setProcedure2(String procedure2) {
        this.procedure2 = procedure2;
    }

    public String getProcedure3() {
        return procedure3;
    }

    public void setProcedure3(String procedure3) {
        this.procedure3 = procedure3;
    }

    public String getProcedure4() {
        return procedure4;
    }

    public void setProcedure4(String procedure4) {
        this.procedure4 = procedure4;
    }

    public String getProcedure5() {
        return procedure5;
    }

    public void setProcedure5(String procedure5) {
        this.procedure5 = procedure5;
    }

    public String getProcedure6() {
        return procedure6;
    }

    public void setProcedure6(String procedure6) {
        this.procedure6 = procedure6;
    }

    public String getProcedure7() {
        return procedure7;
    }

    public void setProcedure7(String procedure7) {
        this.procedure7 = procedure7;
    }

    public String getProcedure8() {
        return procedure8;
    }

    public void setProcedure8(String procedure8) {
        this.procedure8 = procedure8;
    }

    public String getProcedure9() {
        return procedure9;
    }

    public void setProcedure9(String procedure9) {
        this.procedure9 = procedure9;
    }

    public String getProcedure10() {
        return procedure10;
    }

    public void setProcedure10(String procedure10) {
        this.procedure10 = procedure10;
    }

    public String getPersonResponsible1() {
        return personResponsible1;
    }

    public void setPersonResponsible1(String personResponsible1) {
        this.personResponsible1 = personResponsible1;
    }

    public String getPersonResponsible2() {
        return personResponsible2;
    }

    public void setPersonResponsible2(String personResponsible2) {
        this.personResponsible2 = personResponsible2;
    }

    public String getPersonResponsible3() {
        return personResponsible3;
    }

    public void setPersonResponsible3(String personResponsible3) {
        this.personResponsible3 = personResponsible3;
    }

    public String getPersonResponsible4() {
        return personResponsible4;
    }

    public void setPersonResponsible4(String personResponsible4) {
        this.personResponsible4 = personResponsible4;
    }

    public String getPersonResponsible5() {
        return personResponsible5;
    }

    public void setPersonResponsible5(String personResponsible5) {
        this.personResponsible5 = personResponsible5;
    }

    public String getPersonResponsible6() {
        return personResponsible6;
    }

    public void setPersonResponsible6(String personResponsible6) {
        this.personResponsible6 = personResponsible6;
    }

    public String getPersonResponsible7() {
        return personResponsible7;
    }

    public void setPersonResponsible7(String personResponsible7) {
        this.personResponsible7 = personResponsible7;
    }

    public String getPersonResponsible8() {
        return personResponsible8;
    }

    public void setPersonResponsible8(String personResponsible8) {
        this.personResponsible8 = personResponsible8;
    }

    public String getPersonResponsible9() {
        return personResponsible9;
    }

    public void setPersonResponsible9(String personResponsible9) {
        this.personResponsible9 = personResponsible9;
    }

    public String getPersonResponsible10() {
        return personResponsible10;
    }

    public void setPersonResponsible10(String personResponsible10) {
        this.personResponsible10 = personResponsible10;
    }
}
