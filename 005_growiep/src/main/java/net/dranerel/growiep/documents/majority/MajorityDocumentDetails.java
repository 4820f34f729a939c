/*
 * Describes the majority document type to the generic DocumentDetails base. Its only section is
 * the MajorityGeneralSection, whose class and instance it exposes. It also supplies a fixed type
 * code 8, the student name as left text, and "key:"-prefixed resource strings for the left title
 * and footer.
 */
package net.dranerel.growiep.documents.majority;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class MajorityDocumentDetails extends
  DocumentDetails<MajorityGeneralSection> {

  @Override public Class<MajorityGeneralSection> getGeneralSectionClass() {
    return MajorityGeneralSection.class;
  }

  @Override public List<Section> getAllSections() {
    return Collections.<Section>singletonList(getGeneralSection());
  }

  @Override public int getDocumentType() {
    return 8;
  }

  @Override public String getLeftTitle() {
    return "key:doc.majority.gen.studentname";
  }

  @Override public String getLeftText() {
    return getGeneralSection().getStudentName();
  }

  @Override public String getFooter() {
    return "key:doc.majority.footer";
  }
}
