/*
 * Checked exception raised when a section cannot be written to the PDF.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

@SuppressWarnings("serial")
public class PDFMakerException extends Exception 
{
	public PDFMakerException(String message) 
	{
		super(message);
	}
}
