/*
 * Document bean for type code 14 with four sections: AcadAchieve, RecommendPost, StudentPerspect
 * and Demo. Each section gets a clone action that copies it from the inherited cloneSubject
 * document into the current details, and a save action that delegates to saveSection. Both the
 * current details and the clone subject's details are cast to SopDocumentDetails.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.sop.SopDocumentDetails;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class SopDocumentBean extends DocumentBean implements Serializable {

  public static final Logger logger = Logger.getLogger(SopDocumentBean.class.getSimpleName());

  @Override
  public SopDocumentDetails getDetails() {
    return (SopDocumentDetails) super.getDetails();
  }

  /**
   * copySection runs only when prepareClone succeeds. Either step returning false shows the
   * "iep.rpt.clone.failed" warning, and returning null keeps the same view. The three clone
   * methods below follow this pattern.
   */
  public String cloneAcadAchieveSection() {
    if (!prepareClone()
        || !copySection(
        ((SopDocumentDetails) cloneSubject.getDocumentDetails()).getAcadAchieveSection(),
        getDetails().getAcadAchieveSection())) {
      addFacesWarn("iep.rpt.clone.failed");
    }
    return null;
  }

  /**
   * The result of saveSection is returned as the navigation outcome, as in the other save methods.
   */
  public String saveAcadAchieveSection() {
    return saveSection(getDetails().getAcadAchieveSection());
  }

  public String cloneRecommendPostSection() {
    if (!prepareClone()
        || !copySection(
        ((SopDocumentDetails) cloneSubject.getDocumentDetails()).getRecommendPostSection(),
        getDetails().getRecommendPostSection())) {
      addFacesWarn("iep.rpt.clone.failed");
    }
    return null;
  }

  public String saveRecommendPostSection() {
    return saveSection(getDetails().getRecommendPostSection());
  }

  public String cloneStudentPerspectSection() {
    if (!prepareClone()
        || !copySection(
        ((SopDocumentDetails) cloneSubject.getDocumentDetails()).getStudentPerspectSection(),
        getDetails().getStudentPerspectSection())) {
      addFacesWarn("iep.rpt.clone.failed");
    }
    return null;
  }

  public String saveStudentPerspectSection() {
    return saveSection(getDetails().getStudentPerspectSection());
  }

  public String cloneDemoSection() {
    if (!prepareClone()
        || !copySection(
        ((SopDocumentDetails) cloneSubject.getDocumentDetails()).getDemoSection(),
        getDetails().getDemoSection())) {
      addFacesWarn("iep.rpt.clone.failed");
    }
    return null;
  }

  public String saveDemoSection() {
    return saveSection(getDetails().getDemoSection());
  }

  @Override
  public int getDocumentType() {
    return 14;
  }
}
