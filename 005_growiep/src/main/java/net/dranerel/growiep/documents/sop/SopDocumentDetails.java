/*
 * Ties the SOP document's five sections together: the general section comes through the generic
 * base type, and the other four are held here and set by callers. getAllSections returns all five
 * in one fixed order. The remaining overrides supply a constant type code, title and footer key
 * strings, and the student name read from the general section.
 */
package net.dranerel.growiep.documents.sop;

import java.util.Arrays;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.annotations.GrowCopyableSection;

public class SopDocumentDetails extends DocumentDetails<SopGeneralSection> {
    
    private SopAcadAchieveSection acadAchieveSection;
    
    private SopDemoSection demoSection;
    
    private SopRecommendPostSection recommendPostSection;
    
    private SopStudentPerspectSection studentPerspectSection;

    @GrowCopyableSection
    public SopAcadAchieveSection getAcadAchieveSection() {
        return acadAchieveSection;
    }

    public void setAcadAchieveSection(SopAcadAchieveSection acadAchieveSection) {
        this.acadAchieveSection = acadAchieveSection;
    }

    @GrowCopyableSection
    public SopDemoSection getDemoSection() {
        return demoSection;
    }

    public void setDemoSection(SopDemoSection demoSection) {
        this.demoSection = demoSection;
    }

    @GrowCopyableSection
    public SopRecommendPostSection getRecommendPostSection() {
        return recommendPostSection;
    }

    public void setRecommendPostSection(SopRecommendPostSection recommendPostSection) {
        this.recommendPostSection = recommendPostSection;
    }

    @GrowCopyableSection
    public SopStudentPerspectSection getStudentPerspectSection() {
        return studentPerspectSection;
    }

    public void setStudentPerspectSection(SopStudentPerspectSection studentPerspectSection) {
        this.studentPerspectSection = studentPerspectSection;
    }

    @Override
    public Class<SopGeneralSection> getGeneralSectionClass() {
        return SopGeneralSection.class;
    }

    @Override
    public List<Section> getAllSections(){
        // Order here is general, academic, recommend, perspective, demographic, which is not field
        // order; Arrays.asList returns a fixed-size list that holds null for any section not yet
        // set, and add or remove on it throws.
        return Arrays.asList(getGeneralSection(), getAcadAchieveSection(), getRecommendPostSection(), getStudentPerspectSection(), getDemoSection());
    }
    
    @Override
    public int getDocumentType() {
        return 14;
    }

    @Override
    public String getLeftTitle() {
        return "key:doc.sop.general.studinfo.studentname";
    }

    @Override
    public String getLeftText() {
        // Throws NullPointerException if the general section has not been set.
        return getGeneralSection().getStudentName();
    }

    @Override
    public String getFooter() {
        return "key:doc.sop.footer";
    }
}
