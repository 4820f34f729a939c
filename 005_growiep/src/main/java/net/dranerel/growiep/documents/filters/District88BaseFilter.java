package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.documents.BaseInfoSection;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.ProvidesSectionDateOfBirth;
import net.dranerel.growiep.documents.ProvidesSectionGrade;
import net.dranerel.growiep.documents.ProvidesSectionParentNames;
import net.dranerel.growiep.documents.ProvidesSectionStateNumber;
import net.dranerel.growiep.documents.ProvidesSectionStudentNumber;
import net.dranerel.growiep.sis.Student;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Document Filter for D88 documents, provides some helper methods if there's a generally common logic
 *
 */
public abstract class District88BaseFilter implements DocumentFilter {

  private static final Logger logger = LoggerFactory.getLogger(District88BaseFilter.class);

  /**
   * Stays null until setReferenceDocuments is called. The lookup methods treat null as "no
   * documents".
   */
  protected List<Document> docs;

  protected Student student;

  /**
   * Sets the student
   *
   * @param student
   *          {@code Student} instance
   */
  @Override
  public void setStudent(Student student) {
    this.student = student;
  }

  /**
   * Sets the list of Document instances to use as supporting reference documents in the filter
   *
   * @param docs
   *          {@code List<Document>} instances
   */
  @Override
  public void setReferenceDocuments(List<Document> docs) {
    this.docs = docs;
  }

  /**
   * Gets the list of Document instances to use as supporting reference documents in the filter
   *
   * @return docs {@code List<Document>} instances
   */
  @Override
  public List<Document> getReferenceDocuments() {
    return docs;
  }

  /**
   * Return the most recent document of the type requested, or empty if none exists
   *
   * @param documentType
   *          the type of document to look for
   * @return an optional with the most recent document of the type requested
   */
  public Optional<Document> getMostRecentOfType(int documentType) {
    if (docs != null) {
      // Null entries and documents without a create date are skipped. The comparator is reversed
      // (d2 against d1), so sorting puts the newest create date first.
      return docs.stream().filter(d -> d != null && d.getDocType() == documentType && d.getCreateDate() != null)
          .sorted((d1, d2) -> d2.getCreateDate().compareTo(d1.getCreateDate())).findFirst();
    }
    return Optional.empty();
  }

  /**
   * Returns the most recent IEP type document, or empty if none exists
   *
   * @return the most recent IEP type document or empty
   */
  protected Optional<Document> getIepDocument() {
    // IEP documents are looked up by the type code 1.
    return getMostRecentOfType(Document.TYPE_IEP_CONF_SUMMARY);
  }

  /**
   * Interface for a filter to handle certain updated fields in a document, generally those that would be auto-populated upon creation, in order to
   * populate those fields in the design time editors.
   * <p>
   * The base version of this populates the document date, student name, birth date, state number, student number, grade and parent names
   * using the standard fields if available, otherwise an implementation may override this to provide specific handling of specific types of documents.
   *
   * @param d
   *          {@code Document} to populate auto-populated fields in (modified in-place)
   */
  @Override
  public void filterDocument(Document d) {
    // Nothing is filled without a general section, and subclasses still run their own step after
    // this returns.
    if (d == null || d.getDocumentDetails() == null || d.getDocumentDetails().getGeneralSection() == null) {
      return;
    }
    if (d.getDocumentDetails().getGeneralSection() instanceof BaseInfoSection) {
      BaseInfoSection baseSec = (BaseInfoSection) d.getDocumentDetails().getGeneralSection();
      // The document date is always reset to the current time, even when no student is set.
      baseSec.setDocumentDate(new Date());
      if (student != null) {
        baseSec.setStudentName(student.getFullName());
      }
    }
    // Each capability interface below is checked on its own, so one section can receive several of
    // these fields.
    if (d.getDocumentDetails().getGeneralSection() instanceof ProvidesSectionDateOfBirth && student != null) {
      ProvidesSectionDateOfBirth bdSec = (ProvidesSectionDateOfBirth) d.getDocumentDetails().getGeneralSection();
      bdSec.setBirthDate(student.getDob());
    }

    if (d.getDocumentDetails().getGeneralSection() instanceof ProvidesSectionStateNumber && student != null) {
      ProvidesSectionStateNumber bdSec = (ProvidesSectionStateNumber) d.getDocumentDetails().getGeneralSection();
      bdSec.setStateNumber(student.getStateSISNumber());
    }

    if (d.getDocumentDetails().getGeneralSection() instanceof ProvidesSectionStudentNumber && student != null) {
      ProvidesSectionStudentNumber bdSec = (ProvidesSectionStudentNumber) d.getDocumentDetails().getGeneralSection();
      bdSec.setStudentNumber(student.getNumber());
    }
    if (d.getDocumentDetails().getGeneralSection() instanceof ProvidesSectionGrade && student != null) {
      ProvidesSectionGrade bdSec = (ProvidesSectionGrade) d.getDocumentDetails().getGeneralSection();
      bdSec.setGrade(student.getGrade());
    }

    if (d.getDocumentDetails().getGeneralSection() instanceof ProvidesSectionParentNames && student != null) {
      ProvidesSectionParentNames bdSec = (ProvidesSectionParentNames) d.getDocumentDetails().getGeneralSection();
      bdSec.setParentNames(getParentNames());
    }

  }

  /**
   * Convenience method to combine both parents' names into a single string
   *
   * @param parent1
   *          single parent element part
   * @param parent2
   *          remaining parent element part
   * @return the full parents names accounting for partial or missing parent data
   */
  protected String getParentNames(String parent1, String parent2) {
    StringBuilder guards = new StringBuilder();
    boolean p1 = false, p2 = false;
    // A name containing only spaces counts as missing.
    if (parent1 != null && parent1.trim().length() > 0) {
      guards.append(parent1);
      p1 = true;
    }
    if (parent2 != null && parent2.trim().length() > 0) {
      if (p1) {
        // The separator goes in only when both names are present, e.g. "Ann Lee & Bo Lee". With
        // only the second, the result is just "Bo Lee".
        guards.append(" & ");
      }
      guards.append(parent2);
      p2 = true;
    }
    if (!p1 && !p2) {
      // Used when both names are missing or blank.
      return "Guardian";
    }
    return guards.toString();
  }

  /**
   * Get the full guardian names for the primary guardians (1 and 2) as a single string, accounting for missing data in the student record
   *
   * @return the guardian names, or "Guardian" if none are available
   */
  protected String getParentNames() {
    if (student != null) {
      StringBuilder parent1 = new StringBuilder();
      if (!StringUtils.isNullOrBlank(student.getGuardianFName1())) {
        parent1.append(student.getGuardianFName1());
      }
      if (!StringUtils.isNullOrBlank(student.getGuardianLName1())) {
        // Adds a space only between a first and a last name, so a lone last name carries no
        // leading space.
        if (parent1.length() > 0) {
          parent1.append(" ");
        }
        parent1.append(student.getGuardianLName1());
      }
      StringBuilder parent2 = new StringBuilder();
      if (!StringUtils.isNullOrBlank(student.getGuardianFName2())) {
        parent2.append(student.getGuardianFName2());
      }
      if (!StringUtils.isNullOrBlank(student.getGuardianLName2())) {
        if (parent2.length() > 0) {
          parent2.append(" ");
        }
        parent2.append(student.getGuardianLName2());
      }

      // Empty builders become empty strings, which the two-argument overload treats as missing.
      return getParentNames(parent1.toString(), parent2.toString());

    }
    return "Guardian";
  }
}
