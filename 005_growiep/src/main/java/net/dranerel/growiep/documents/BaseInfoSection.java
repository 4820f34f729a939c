/*
 * Serializable contract for a section that exposes the student name and document date through
 * getters and setters.
 */
package net.dranerel.growiep.documents;

import java.io.Serializable;
import java.util.Date;

public interface BaseInfoSection extends Serializable
{
	String getStudentName();

	void setStudentName(String studentName);

	Date getDocumentDate();

	void setDocumentDate(Date documentDate);
}
