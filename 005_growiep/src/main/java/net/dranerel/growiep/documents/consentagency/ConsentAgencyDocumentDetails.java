/*
 * Describes the consent-agency document to the shared document framework. It names its general
 * section class, exposes that section as the only section and reports a fixed type code. Header
 * and footer values come from the section, and titles and footer are returned as "key:"-prefixed
 * identifiers instead of literal text.
 */
package net.dranerel.growiep.documents.consentagency;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ConsentAgencyDocumentDetails
    extends DocumentDetails<ConsentAgencyGeneralSection> {

  @Override
  public Class<ConsentAgencyGeneralSection> getGeneralSectionClass() {
    return ConsentAgencyGeneralSection.class;
  }

  @Override
  public List<Section> getAllSections() {
    // Wraps the one section in an immutable single-element list, so callers cannot add sections to
    // it.
    return Collections.singletonList(getGeneralSection());
  }

  @Override
  public int getDocumentType() {
    return 18;
  }

  @Override
  public String getLeftTitle() {
    return "key:general.studentname";
  }

  @Override
  public String getLeftText() {
    return getGeneralSection().getStudentName();
  }

  @Override
  public String getRightTitle() {
    return "key:iep.rpt.gen.date";
  }

  @Override
  public String getRightText() {
    // A missing document date gives an empty string. Otherwise a new formatter made on each call
    // renders two-digit month, day and year, so no formatter instance is shared between calls.
    return getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection()
                                                                                                       .getDocumentDate()) : "";
  }

  @Override
  public String getFooter() {
    return "key:consent.agency.footer";
  }

}
