/*
 * Describes the NotConfRecommend document type to the generic DocumentDetails base with one
 * section, NotConfRecommendGeneralSection. It returns that class and a one-element list holding
 * the section. It also supplies a fixed type code 5, the section's student name as left text, and
 * "key:"-prefixed resource strings for the left title and footer.
 */
package net.dranerel.growiep.documents.notconfrecommend;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class NotConfRecommendDocumentDetails extends
  DocumentDetails<NotConfRecommendGeneralSection> {

  @Override public Class<NotConfRecommendGeneralSection> getGeneralSectionClass() {
    return NotConfRecommendGeneralSection.class;
  }

  @Override public List<Section> getAllSections() {
    return Collections.<Section>singletonList(getGeneralSection());
  }

  @Override public int getDocumentType() {
    return 5;
  }

  @Override public String getLeftTitle() {
    return "key:doc.notconfrecommend.gen.studentname";
  }

  @Override public String getLeftText() {
    return getGeneralSection().getStudentName();
  }

  @Override public String getFooter() {
    return "key:doc.notconfrecommend.footer";
  }
}
