package net.dranerel.growiep.documents.filters;

import java.util.List;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.sis.Student;

/**
 * Doesn't do anything
 * <p>
 * Interface for a filter to handle certain updated fields in a document, generally those that would be auto-populated upon creation, in order to
 * populate those fields in the design time editors.
 */
public class DefaultEmptyFilter implements DocumentFilter {

  /**
   * Interface for a filter to handle certain updated fields in a document, generally those that would be auto-populated upon creation, in order to
   * populate those fields in the design time editors.
   *
   * <b> In this implementation this does nothing, the document is left as-is.</b>
   *
   * @param d
   *          {@code Document} to populate auto-populated fields in (modified in-place)
   */
  @Override
  public void filterDocument(Document d) {
    // Intentionally leaves the document unchanged, including when d is null.
    return;
  }

  /**
   * Sets reference documents for the filter, if any, some filters may not need a reference document
   *
   * @param docs
   *          List of {@code Document} instances
   */
  @Override
  public void setReferenceDocuments(List<Document> docs) {
    // does nothing
  }

  /**
   * Gets reference documents for the filter, if any, some filters may not need a reference document
   *
   * @return List of {@code Document} instances
   */
  @Override
  public List<Document> getReferenceDocuments() {
    // Returns null rather than an empty list, so callers must check before iterating.
    return null;
  }

  /**
   * Sets the student for the filter, if any
   *
   * @param student
   *          {@code Student} instance
   */
  @Override
  public void setStudent(Student student) {
    // does nothing
  }

}
