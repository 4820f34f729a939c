/*
 * Pairs an uploaded file with a print flag. generateFromDocument builds one wrapper for each
 * non-null enabled file, with print set to false. Because equals and hashCode use both the flag
 * and the file, toggling print changes the wrapper's hash, which matters if wrappers sit in a
 * hash-based set.
 */
package net.dranerel.growiep.documents;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.dranerel.growiep.documents.uploads.UploadedFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttachmentPrintWrapper implements Serializable
{
	private static final Logger logger = LoggerFactory.getLogger(AttachmentPrintWrapper.class);

	private boolean print = false;
	private UploadedFile uploadedFile;

	/**
	 * A null document, a null file list or an empty file list gives an immutable empty list;
	 * otherwise the result is a new list in the document's file order.
	 */
	public static List<AttachmentPrintWrapper> generateFromDocument(Document document)
	{
		if (document == null || document.getFiles() == null || document.getFiles().size() <= 0)
		{
			return Collections.emptyList();
		}

		List<UploadedFile> files = document.getFiles();
		return files.stream()
				.filter(f -> f != null && f.isEnabled())
				.map(f -> new AttachmentPrintWrapper(f))
				.collect(Collectors.toList());

	}

	public AttachmentPrintWrapper()
	{
	}

	public AttachmentPrintWrapper(UploadedFile uploadedFile)
	{
		this.print = false;
		this.uploadedFile = uploadedFile;
	}

	public UploadedFile getUploadedFile()
	{
		return uploadedFile;
	}

	public void setUploadedFile(UploadedFile uploadedFile)
	{
		this.uploadedFile = uploadedFile;
	}

	public boolean isPrint()
	{
		return print;
	}

	public void setPrint(boolean print)
	{
		this.print = print;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof AttachmentPrintWrapper)) return false;

		AttachmentPrintWrapper that = (AttachmentPrintWrapper) o;

		// Guava Objects.equal treats two null files as equal.
		return isPrint() == that.isPrint() && Objects.equal(getUploadedFile(), that.getUploadedFile());
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(isPrint(), getUploadedFile());
	}
}
