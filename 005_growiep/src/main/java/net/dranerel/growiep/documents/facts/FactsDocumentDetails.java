package net.dranerel.growiep.documents.facts;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

/**
 * Document details for the facts document.
 */
public class FactsDocumentDetails extends DocumentDetails<FactsGeneralSection> {

  /**
   * returns the FactsGeneralSection class
   */
  @Override
  public Class<FactsGeneralSection> getGeneralSectionClass() {
    return FactsGeneralSection.class;
  }

  /**
   * sets up a list for the single general section
   */
  @Override
  public List<Section> getAllSections() {
    // Collections.singletonList yields an immutable one-element list, so callers cannot add or
    // remove sections from it.
    return Collections.singletonList(getGeneralSection());
  }

  /**
   * returns 2
   */
  @Override
  public int getDocumentType() {
    // Document type code for this document. District88BaseFilter.getMostRecentOfType matches on
    // this kind of number, so changing it changes which stored documents are found.
    return 2;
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
    // No null check on either part, so a missing name shows as "null" in the text, e.g. "Ana
    // null".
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
