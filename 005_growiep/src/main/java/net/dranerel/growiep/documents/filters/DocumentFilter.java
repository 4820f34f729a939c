package net.dranerel.growiep.documents.filters;

import java.util.List;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.sis.Student;

/**
 * This interface is used for creating filters which will translate and updates documents, provide
 * missing information, etc.
 */
public interface DocumentFilter {

  /**
   * Changes the given document in place; callers should expect its details to be overwritten.
   */
  void filterDocument(final Document d);

  /**
   * Documents that filters may read values from while filling in the target document.
   */
  void setReferenceDocuments(final List<Document> documents);

  List<Document> getReferenceDocuments();

  /**
   * Source of SIS data; filters may copy values from it into the document.
   */
  void setStudent(final Student student);
}
