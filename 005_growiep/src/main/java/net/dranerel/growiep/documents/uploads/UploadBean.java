/*
 * A view-scoped Spring/JSF bean that reads a PrimeFaces upload into memory and stores it as an
 * UploadedFile. The file is tied either to the current document or only to the active student. The
 * bean also streams, renames, deletes and lists stored files. handleFileUpload (or
 * handleFileUploadAllFiles) must run first: it fills data, size, mime and the names, then sets
 * uploaded. Both save methods refuse to run until uploaded is set, and clear it after a successful
 * save. Student attachment lists are cached in cachedAttachements. Student-file saves, updates and
 * deletes drop that cache, so the next getStudentAttachments call reloads it.
 */
package net.dranerel.growiep.documents.uploads;

import com.prinetra.miscutils2.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.beans.DocumentBean;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.session.SessionInformation;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class UploadBean extends GrowBean {

	private static final Logger logger = LoggerFactory.getLogger(UploadBean.class);

	/**
	 * Holds the bytes of the last successful upload. It stays null until handleFileUpload
	 * completes a read.
	 */
	private byte[] data = null;
	private String documentName;
	private String description;
	private String mime;
	private String originalFileName;
	private long size;
	private boolean uploaded = false;
	/**
	 * Starts true. handleFileUploadAllFiles sets it false and nothing here sets it back, so later
	 * uploads in the same view also accept any file type.
	 */
	private boolean pdfOnly = true;
	/**
	 * A null value means the next getStudentAttachments call queries the service again.
	 */
	private List<UploadedFile> cachedAttachements;
	private UploadedFile fileToDelete;

	/**
	 * The file being viewed or edited. setActiveFileInit fills it with the full record, including
	 * its data.
	 */
	private UploadedFile activeFile;

	private DocumentService documentService;

	private DocumentBean documentBean;


	/**
	 * Saves the held upload as a document attachment. It uses association type 2 and takes its ids
	 * from the session's active student and document. It returns null after every path, so JSF
	 * redisplays the same view. If there is no current user, nothing is saved and no message is
	 * shown.
	 */
	public String saveDocumentFile() {
		logger.debug("save document event triggered...");
		if (!uploaded) {
			addFacesWarn("Failed to add document!", "Unable to locate uploaded file.");
			return null;
		}

		if (data == null || data.length == 0) {
			addFacesWarn("Failed to add document!", "Unable to locate uploaded file.");
			return null;
		}

		if (documentName == null || documentName.trim().length() == 0) {
			addFacesWarn("Failed to add document!", "Invalid file name.");
			return null;
		}

		getCurrentUser().ifPresent(u -> {
			try {
				SessionInformation si = getSessionInformation();
				UploadedFile f = new UploadedFile();
				f.setDescription(description);
				f.setAssociationType(2);
				f.setFileSize(size);
				f.setName(documentName);
				f.setUserId(u.getId());
				f.setCreateDate(new Date());
				f.setEnabled(true);
				f.setOriginalFileName(originalFileName);
				f.setMime(mime);
				f.setFileData(new UploadedFileData(data));
				f.setStudentId(si.getActiveStudent().getId());
				f.setIepId(si.getDocument().getId());
				// Only a true result resets uploaded and reloads the DocumentBean. A false result
				// leaves the upload pending and shows no message.
				if (documentService.saveOrUpdateUploadedFile(f)) {
					addFacesInfo("File Added!");
					documentBean.reloadDocument();
					uploaded = false;
					deferredLog("Saved Changes to Uploaded Document File " + documentName + " ID: " + f.getId());
				}
			} catch (Exception ex) {
				logger.warn("failed to add document error: " + ex.getLocalizedMessage());
				addFacesWarn("Failed to add file!", ex.getLocalizedMessage());
			}
		});
		return null;
	}

	/**
	 * Same flow as saveDocumentFile, but it uses association type 1 and iepId -1L instead of a
	 * document id. Messages are passed as keys, and success clears the attachment cache instead of
	 * reloading a document.
	 */
	public String saveStudentFile() {
		logger.debug("save document event triggered...");
		if (!uploaded) {
			addFacesWarn("protected.student.attachment.failedtoadd", "Unable to locate uploaded file.");
			return null;
		}

		if (data == null || data.length == 0) {
			addFacesWarn("protected.student.attachment.failedtoadd", "Unable to locate uploaded file.");
			return null;
		}

		if (documentName == null || documentName.trim().length() == 0) {
			addFacesWarn("protected.student.attachment.failedtoadd", "Invalid file name.");
			return null;
		}

		getCurrentUser().ifPresent(u -> {
			try {
				SessionInformation si = getSessionInformation();
				UploadedFile f = new UploadedFile();
				f.setDescription(description);
				f.setAssociationType(1);
				f.setFileSize(size);
				f.setName(documentName);
				f.setUserId(u.getId());
				f.setCreateDate(new Date());
				f.setEnabled(true);
				f.setOriginalFileName(originalFileName);
				f.setMime(mime);
				f.setFileData(new UploadedFileData(data));
				f.setStudentId(si.getActiveStudent().getId());
				f.setIepId(-1L);
				if (documentService.saveOrUpdateUploadedFile(f)) {
					clearCachedAttachments();
					addFacesInfo("protected.student.attachment.succ");
					uploaded = false;
					deferredLog("Saved Changes to Uploaded student File " + documentName + " ID: " + f.getId());
				}
			} catch (Exception ex) {
				logger.warn("failed to add document error: " + ex.getLocalizedMessage());
				addFacesWarn("protected.student.attachment.failedtoadd", ex.getLocalizedMessage());
			}
		});
		return null;
	}

	/**
	 * Drops the PDF-only restriction, then delegates to the regular upload handler.
	 */
	public void handleFileUploadAllFiles(FileUploadEvent event) {
		pdfOnly = false;
		handleFileUpload(event);
	}

	public void handleFileUpload(FileUploadEvent event) {
		logger.info("Upload event triggered..");
		if (!getCurrentUser().isPresent() || event == null || event.getFile() == null) {
			return;
		}

		final org.primefaces.model.UploadedFile ufile = event.getFile();
		// The check trims and lowercases the name, so "Report.PDF " passes while "report.docx" is
		// rejected.
		if (pdfOnly && !ufile.getFileName().trim().toLowerCase().endsWith(".pdf")) {
			addFacesWarn("Only PDF files are allowed!");
			return;
		}

		try (InputStream fis = ufile.getInputstream()) {
			try (ByteArrayOutputStream fos = new ByteArrayOutputStream()) {
				setSize(ufile.getSize());
				mime = ufile.getContentType();
				originalFileName = ufile.getFileName();
				// The document name is the file name without its last extension. For
				// "plan.v2.pdf", the index is 7, giving "plan.v2". For ".pdf" (index 0) or "notes"
				// (index -1), the whole name is kept.
				int end = ufile.getFileName().lastIndexOf('.');
				if (end <= 0) {
					end = ufile.getFileName().length();
				}
				setDocumentName(StringUtils.toSafeFileName(ufile.getFileName().substring(0, end)));
				setDescription("");
				// Copies the stream in 1 KB chunks into memory.
				byte[] buffer = new byte[1024];
				int read;
				while ((read = fis.read(buffer, 0, buffer.length)) != -1) {
					fos.write(buffer, 0, read);
				}
				fos.flush();
				// data and uploaded are set only after the full read. If reading fails, size, mime
				// and the names may already be replaced while data keeps the previous bytes.
				data = fos.toByteArray();
				uploaded = true;
				deferredLog("Uploaded a file.");
			}
		} catch (Exception ex) {
			logger.warn("Upload error: " + ex.getLocalizedMessage(), ex);
			addFacesWarn("Upload Failed!", ex.getLocalizedMessage());
		}

	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public boolean isUploaded() {
		return uploaded;
	}

	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public boolean isPdfOnly() {
		return pdfOnly;
	}

	public void setPdfOnly(boolean pdfOnly) {
		this.pdfOnly = pdfOnly;
	}

	public UploadedFile getActiveFile() {
		return activeFile;
	}

	/**
	 * Wraps the stored bytes for download with the stored mime type and original file name.
	 * Closing a ByteArrayInputStream has no effect, so the returned content stays readable after
	 * the try block.
	 */
	public DefaultStreamedContent getStream() {
		if (getActiveFile() == null || getActiveFile().getFileData() == null)
			return null;

		try (ByteArrayInputStream baos = new ByteArrayInputStream(getActiveFile().getFileData().getFileContents())) {
			return new DefaultStreamedContent(baos, getActiveFile().getMime(), getActiveFile().getOriginalFileName());
		} catch (Exception e) {
			logger.warn("Error getting stream: {}", e.getLocalizedMessage(), e);
		}

		return null;
	}

	/**
	 * Saves the activeFile as edited in the view, after checking that its name is not blank. A
	 * failed user check or a false save result leaves it without a message.
	 */
	public String updateUploadedFile() {
		if (getActiveFile() == null || getActiveFile().getName() == null || getActiveFile().getName().trim().length() == 0) {
			addFacesWarn("protected.student.attachment.upfailed", "Invalid file name.");
			return null;
		}

		try {
			if (getCurrentUser().isPresent() && documentService.saveOrUpdateUploadedFile(getActiveFile())) {
				clearCachedAttachments();
				addFacesInfo("protected.student.attachment.upsucc");
				uploaded = false;
				deferredLog("Updated an uploaded file.");
			}
		} catch (Exception ex) {
			logger.warn("failed to add document error: " + ex.getLocalizedMessage());
			addFacesWarn("protected.student.attachment.upfailed", ex.getLocalizedMessage());
		}
		return null;
	}

	public void setActiveFile(UploadedFile activeFile) {
		this.activeFile = activeFile;
	}

	/**
	 * Reloads the chosen file by id. A null argument, or no record found, leaves activeFile null.
	 */
	public void setActiveFileInit(UploadedFile activeFile) {
		UploadedFile uf = null;
		if (activeFile != null)
			uf = documentService.getFullFile(activeFile.getId()).orElse(null);

		this.activeFile = uf;
	}

	/**
	 * Without a current user or a selected fileToDelete, it returns without a message. A
	 * successful delete clears the cache so the list reloads.
	 */
	public String deleteStudentAttachment() {
		try {
			if (getCurrentUser().isPresent() && getFileToDelete() != null) {
				logger.info("Attempting to delete: {}", getFileToDelete().getId());
				documentService.deleteUploadedFile(getFileToDelete().getId());
			} else {
				return null;
			}
			clearCachedAttachments();
			addFacesInfo("iep.rpt.attachment.del.succ");
			deferredLog("Removed a student file attachment.");
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			addFacesWarn("iep.rpt.attachment.del.fail", e.getLocalizedMessage());
		}
		return null;
	}

	public UploadedFile getFileToDelete() {
		return fileToDelete;
	}

	public void setFileToDelete(UploadedFile fileToDelete) {
		this.fileToDelete = fileToDelete;
	}

	public void clearCachedAttachments() {
		cachedAttachements = null;
	}

	/**
	 * Loads lazily and caches. If the service throws, an empty list is cached, and it is not
	 * retried until clearCachedAttachments runs. With no current student, the cached result is
	 * also empty. The outer catch returns null.
	 */
	public List<UploadedFile> getStudentAttachments() {
		try {
			if (cachedAttachements == null)
				cachedAttachements = getCurrentStudent().map(s -> {
					try {
						return documentService.getAllUploadedFileMetaDataByStudent(s.getId());
					} catch (Exception e) {
						logger.warn(e.getMessage(), e);
						return Collections.<UploadedFile>emptyList();
					}
				}).orElse(Collections.emptyList());
			return cachedAttachements;
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
		}
		return null;
	}

	public DocumentBean getDocumentBean() {
		return documentBean;
	}

	public void setDocumentBean(DocumentBean documentBean) {
		this.documentBean = documentBean;
	}

	public DocumentService getDocumentService() {
		return documentService;
	}

	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}

}
