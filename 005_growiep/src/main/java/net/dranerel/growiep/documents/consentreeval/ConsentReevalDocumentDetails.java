/*
 * Describes a consent reevaluation document with one general section, exposing header title keys,
 * the student name, the formatted document date and a footer key.
 */
package net.dranerel.growiep.documents.consentreeval;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.Section;

public class ConsentReevalDocumentDetails extends DocumentDetails<ConsentReevalGeneralSection> implements Serializable
{

  public ConsentReevalDocumentDetails()
  {
    super();
  }

  @Override
  public Class<ConsentReevalGeneralSection> getGeneralSectionClass()
  {
    return ConsentReevalGeneralSection.class;
  }

  @Override
  public List<Section> getAllSections()
  {
    // The list holds just the general section and, because it comes from singletonList, cannot be
    // changed by callers.
    return Collections.singletonList(getGeneralSection());
  }

  @Override
  public int getDocumentType()
  {
    return 4;
  }

  @Override
  public String getLeftTitle()
  {
    return "key:doc.consentreeval.gen.studentname";
  }

  @Override
  public String getLeftText()
  {
    return generalSection.getStudentName();
  }

  @Override
  public String getRightTitle()
  {
    return "key:doc.consentreeval.gen.date";
  }

  @Override
  public String getRightText()
  {
    // A null date gives an empty string; otherwise the date is formatted as month/day/two-digit
    // year, so 5 March 2021 becomes 03/05/21.
    return getGeneralSection().getDocumentDate() != null ? new SimpleDateFormat("MM/dd/yy").format(getGeneralSection().getDocumentDate()) : "";
  }

  @Override
  public String getFooter()
  {
    return "key:doc.consentreeval.footer";
  }
}
