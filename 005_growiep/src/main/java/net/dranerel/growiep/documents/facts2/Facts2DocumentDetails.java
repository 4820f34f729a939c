package net.dranerel.growiep.documents.facts2;

import java.util.Arrays;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

/**
 * Document details for the second version of the facts document.
 */
public class Facts2DocumentDetails extends DocumentDetails<Facts2GeneralSection> {

  /**
   * returns the Facts2GeneralSection class
   */
  @Override
  public Class<Facts2GeneralSection> getGeneralSectionClass() {
    return Facts2GeneralSection.class;
  }

  /**
   * sets up a list for the single general section
   */
  @Override
  public List<Section> getAllSections() {
    // Arrays.asList gives a fixed-size list: elements can be replaced but adding or removing
    // throws UnsupportedOperationException.
    return Arrays.asList(getGeneralSection());
  }

  /**
   * returns 17
   */
  @Override
  public int getDocumentType() {
    // Distinct from the code 2 used by FactsDocumentDetails, so the two facts versions are stored
    // and looked up as separate types.
    return 17;
  }

  /**
   * set to "key:doc.facts.tabgen.name"
   */
  @Override
  public String getLeftTitle() {
    return "key:doc.facts.tabgen.name";
  }

  /**
   * set to the student name
   */
  @Override
  public String getLeftText() {
    // Same name building as the first facts version; a null first or last name is printed as
    // "null".
    return getGeneralSection().getFirstname() + " " + getGeneralSection().getLastname();
  }

  /**
   * sets to "key:doc.facts.footer"
   */
  @Override
  public String getFooter() {
    return "key:doc.facts.footer";
  }

}
