/*
 * Describes a single-section document whose header shows the student name on the left and the
 * document date on the right. Its general section type is BipGeneralSection, and getAllSections
 * returns only that section, as an immutable singleton list.
 */
package net.dranerel.growiep.documents.fivezerofour.bip;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class BipDetails extends DocumentDetails<BipGeneralSection> {

  @Override
  public Class<BipGeneralSection> getGeneralSectionClass() {
    return BipGeneralSection.class;
  }

  @Override
  public List<Section> getAllSections() {
    return Collections.singletonList(this.getGeneralSection());
  }

  @Override
  public int getDocumentType() {
    return 57;
  }

  @Override
  public String getLeftTitle() {
    return "key:doc.504.bip.gen.studentname";
  }

  @Override
  public String getLeftText() {
    return this.getGeneralSection().getStudentName();
  }

  @Override
  public String getRightTitle() {
    return "key:doc.504.bip.gen.date";
  }

  @Override
  public String getRightText() {
    // Formats the date as two-digit month/day/year; a null date yields an empty string rather than
    // null, and each call creates a new formatter.
    return this.getGeneralSection().getDocumentDate() != null
        ? new SimpleDateFormat("MM/dd/yy").format(this.getGeneralSection().getDocumentDate())
        : "";
  }

  @Override
  public String getFooter() {
    return "key:doc.504.bip.footer";
  }

}
