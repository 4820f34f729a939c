/*
 * Backs the student document pages as a view-scoped Spring bean. It lists a student's active,
 * archived and recent documents, prints a document as a PDF download, and archives, unarchives,
 * deletes or saves the selected document. It also moves the page to a document editor or to the
 * archive history. The page sets the selection fields and comments through setters before it calls
 * an action method. Document lists are held in fields and built on the first getter call. Archive,
 * unarchive and delete set the open and archived caches back to null so those lists reload.
 * Printing and archiving both build their bytes through getDocumentPdfRaw, which hands a reloaded
 * document and extra data from getExtraData to PdfGeneratorService.
 */
package net.dranerel.growiep.documents.beans;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Image;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.servlet.ServletContext;

import net.dranerel.growiep.WhoAmI;
import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.ArchivedDocument;
import net.dranerel.growiep.documents.AttachmentPrintWrapper;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.documents.SectionPrintWrapper;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.PdfGeneratorService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.util.HttpUtils;
import net.dranerel.growiep.util.LocaleUtils;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class StudentDocumentBean extends GrowBean {

	public static final Logger logger = LoggerFactory.getLogger(StudentDocumentBean.class);

	/**
	 * Comment text that archiveDocument passes to DocumentService along with the PDF bytes.
	 */
	private String archiveComment;
	/**
	 * deleteDocument acts only when this equals "growiep", ignoring case.
	 */
	private String confirmText;
	private String deleteComment;
	/**
	 * Lazily built lists, where null means the next getter call queries DocumentService again.
	 */
	private List<Document> cachedOpenDocs;
	private List<Document> cachedArchiveDocs;
	private List<Document> cachedRecentDocs;
	/**
	 * Archive history for the document held in the session; once filled, nothing in this class
	 * resets it.
	 */
	private List<ArchivedDocument> cachedArchiveMeta;
	/**
	 * Selected by the page; processArchivedDocumentAndNav copies it into the session.
	 */
	private Document archivedDocument;
	/**
	 * Archived entry whose stored PDF getArchivedDocumentStream returns.
	 */
	private ArchivedDocument archivedDocumentToLoad;
	/**
	 * Target of the archive, unarchive, delete and save actions.
	 */
	protected Document document;
	/**
	 * Set through setLoadOpenDocument and opened by processDocumentAndNav.
	 */
	private Document docToLoad;

	// spring
	private DocumentService documentService;
	private PdfGeneratorService pdfGeneratorService;
	private WhoAmI whoAmI;

	/**
	 * Sends the full PDF of doc to the browser. The file name comes from the document type plus
	 * the active student's full name made file-safe. Nothing happens without a user, an active
	 * student and a non-null doc. An IOException becomes a faces warning.
	 */
	public void printDocument(Document doc) {
		ByteArrayOutputStream baos = null;
		try {
			SessionInformation sInfo = getSessionInformation();
			if (getCurrentUser().isPresent() && getCurrentStudent().isPresent() && doc != null) {
				byte[] result = getDocumentPdfRaw(doc);
				if (result != null) {
					baos = new ByteArrayOutputStream(1024);
					baos.write(result);
					String fileName = documentService.getDocumentNameByType(doc.getDocType());
					HttpUtils.outputPdfByteStreamToBrowser(getFacesContext(), baos, fileName, StringUtils.toSafeFileName(sInfo.getActiveStudent().getFullName()));
				}
			}
		} catch (IOException e) {
			this.addFacesWarn("protected.studentdetails.opendocs.print.failed", e.getLocalizedMessage());
			logger.warn("Unable to print PDF file: {}", e.getMessage(), e);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
					// do nothing
				}
			}
		}
	}

	// prints or archives
	private byte[] getDocumentPdfRaw(Document doc) {
		// The session value is not used here. Returns null when the user, the student or doc is
		// missing.
		getSessionInformation();
		if (getCurrentUser().isPresent() && getCurrentStudent().isPresent() && doc != null) {
			// Reloads by id, so the PDF shows the stored state of the document rather than the
			// passed object.
			Document d = documentService.getAndPrepare(doc.getId()).orElse(null);
			Map<String, Object> map = getExtraData(d);

			// collect all the sections to print/archive
			// dump all the uploaded documents into the documents
			Document docToPrint = d;
			// Runs before the wrappers are built, so they are generated from the document with its
			// uploaded files already filled in.
			documentService.populateUploadedFiles(docToPrint);
			// and prepare all the attachments
			List<SectionPrintWrapper> wrappers = SectionPrintWrapper.generateFromDocument(docToPrint);
			List<AttachmentPrintWrapper> attachmentPrintWrappers = AttachmentPrintWrapper.generateFromDocument(docToPrint);

			// always print all of the sections and attachments for the print/archive
			wrappers.stream().forEach(w -> w.setPrint(true));
			attachmentPrintWrappers.stream().forEach(pw -> pw.setPrint(true));

			byte[] result = getPdfGeneratorService().generateByteArray(docToPrint, wrappers, attachmentPrintWrappers, LocaleUtils.getLocale(1),
					map);

			String fileName = documentService.getDocumentNameByType(doc.getDocType());
			// Logged on every successful build, including when archiveDocument is the caller.
			this.deferredLog("Printed " + fileName + " Document.");

			return result;
		}

		return null;
	}

	/**
	 * Builds the extra map for the PDF generator. It holds organization fields from whoAmI when
	 * that is set, "attachments" as "1", the document name, and an iText draft image.
	 */
	private Map<String, Object> getExtraData(Document d) {
		Map<String, Object> extra = new HashMap<>();
		
		if (whoAmI != null) {
			// Stored as the string "1" or "0".
			extra.put("district88", whoAmI.isDistrict88() ? "1" : "0");
			extra.put("address1", whoAmI.getOrganizationAddress1());
			extra.put("address2", whoAmI.getOrganizationAddress2());
			extra.put("orgname", whoAmI.getOrganizationName());
		}
		extra.put("attachments", "1");
		
		// always add the details if not already
		extra.put("document.name", documentService.getDocumentNameByType(d.getDocType()));

		try {
			// Loads the image from the servlet context's real path and places it at (200, 400). If
			// this fails, only a warning is logged and the map is returned without "draftimage".
			Image imgDraft = Image.getInstance(((ServletContext) getFacesContext().getExternalContext().getContext()).getRealPath("/WEB-INF/images/draft.jpg"));
			imgDraft.setAbsolutePosition(200, 400);
			extra.put("draftimage", imgDraft);
		} catch (Exception e) {
			logger.warn("Unable to add draft image to the map!", e.getMessage(), e);
		}

		return extra;
	}

	/**
	 * Archives the selected document for the logged-in user, storing freshly built PDF bytes and
	 * archiveComment. It returns null, so the page stays on the same view.
	 */
	public String archiveDocument() {
		getCurrentUser().ifPresent(u -> {
			try {
				if (getCurrentStudent().isPresent() && document != null) {
					// archive... current doc
					Document d = documentService.getAndPrepare(document.getId()).orElse(null);
					// The PDF is built before the archive call, so the stored bytes reflect the
					// document as it was before archiving.
					byte[] rawPdf = getDocumentPdfRaw(d);
					if (documentService.archiveDocument(d.getId(), u, rawPdf, archiveComment)) {
						// Clearing both caches makes the open and archived lists reload, so the
						// document moves from one list to the other.
						cachedOpenDocs = null;
						cachedArchiveDocs = null;
						this.addFacesInfo("protected.studentdetails.opendocs.archive.suc");
						this.deferredLog("Document Archived: " + getDocumentDescriptionAsString(document.getDocType()) + "[" + d.getId() + "]");
					} else {
						this.addFacesWarn("protected.studentdetails.opendocs.archive.failed");
					}
				}
			} catch (Exception e) {
				logger.warn("Unable to archive document: {}.", e.getMessage(), e);
				this.addFacesWarn("protected.studentdetails.opendocs.archive.failed", e.getLocalizedMessage());
			}
		});
		// no navigation needed
		return null;
	}

	/**
	 * Returns the dictionary description for the type, or "N/A" when there is no entry.
	 */
	public String getDocumentDescriptionByDocType(int docType) {
		return documentService.getDocumentDictionaryItemByDocType(docType).map(dd -> dd.getDescription()).orElse("N/A");
	}

	/**
	 * Only an administrator can delete. Without a matching confirmText the method does nothing and
	 * shows no message.
	 */
	public String deleteDocument() {
		try {
			if (getCurrentAdministrator().isPresent() && getCurrentStudent().isPresent() && document != null && confirmText != null && confirmText.equalsIgnoreCase("growiep")) {
				if (documentService.delete(document.getId(), deleteComment)) {
					cachedOpenDocs = null;
					cachedArchiveDocs = null;
					this.addFacesInfo("protected.studentdetails.deldoc.suc");
					this.deferredLog("Document deleted: " + getDocumentDescriptionAsString(document.getDocType()) + "[" + document.getId() + "]");
				} else {
					this.addFacesWarn("protected.studentdetails.deldoc.failed");
				}
				// Cleared after a delete that succeeds or fails, so the phrase must be typed
				// again. It is not cleared when the checks fail or delete throws.
				this.confirmText = null;
			}
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			this.addFacesWarn("protected.studentdetails.deldoc.failed", e.getLocalizedMessage());
		}

		// no navigation
		return null;
	}

	private String getDocumentDescriptionAsString(int docType) {
		return documentService.getDocumentDictionaryItemByDocType(docType).map(dd -> dd.getDescription()).orElse("N/A");
	}

	/**
	 * Reverses archiving for the selected document. On success it clears the open and archived
	 * caches so both lists reload.
	 */
	public String unarchiveDocument() {
		getCurrentUser().ifPresent(u -> {
			try {
				if (getCurrentStudent().isPresent() && document != null) {
					if (documentService.unarchiveDocument(document.getId(), u)) {
						cachedOpenDocs = null;
						cachedArchiveDocs = null;
						this.addFacesInfo("protected.studentdetails.closed.unarchive.suc");
						this.deferredLog("Document unarchived: " + getDocumentDescriptionAsString(document.getDocType()) + "[" + document.getId() + "]");
					} else {
						this.addFacesWarn("protected.studentdetails.closed.unarchive.failed");
					}
				}

			} catch (Exception e) {
				logger.warn(e.getMessage(), e);
				this.addFacesWarn("protected.studentdetails.closed.unarchive.failed", e.getLocalizedMessage());
			}
		});

		// no navigation needed
		return null;
	}

	/**
	 * Streams the stored PDF of archivedDocumentToLoad, reloaded by id, as "archive.pdf". Returns
	 * null when there is no user or no selection, when the entry is not found, or on an error.
	 */
	public StreamedContent getArchivedDocumentStream() {
		return getCurrentUser().map(u -> {
			try {
				if (archivedDocumentToLoad == null)
					return null;

				ArchivedDocument ad = documentService.getArchivedDocument(archivedDocumentToLoad.getId()).orElse(null);
				if (ad == null) {
					this.addFacesWarn("protected.docarch.dl.fail");
					return null;
				}

				return new DefaultStreamedContent(new ByteArrayInputStream(ad.getArchivedDocumentData().getFileContents()), "application/pdf", "archive.pdf");
			} catch (Exception e) {
				logger.warn(e.getMessage(), e);
				this.addFacesWarn("protected.docarch.dl.fail", e.getLocalizedMessage());
				return null;
			}
		}).orElse(null);
	}

	/**
	 * Returns the archive history for a specific student based on the selected
	 * Document
	 */
	public List<ArchivedDocument> getArchiveDocumentsMetaData() {
		// A null result is not cached, so later calls try again.
		if (cachedArchiveMeta != null)
			return cachedArchiveMeta;

		try {
			if (!getCurrentUser().isPresent())
				return null;

			SessionInformation si = getSessionInformation();
			// The session value is set by processArchivedDocumentAndNav.
			if (si.getArchivedDocument() == null)
				return null;

			cachedArchiveMeta = documentService.getArchivedDocuments(si.getArchivedDocument().getId());
			return cachedArchiveMeta;
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
		}
		return null;
	}

	public List<Document> getRecentDocumentsMetaDataForStudent() {
		if (cachedRecentDocs == null) {
			// Shows up to 5 documents with status 1, newest update first. Documents with a null
			// update date are placed after all dated documents.
			cachedRecentDocs = getCurrentStudent()
					.map(s -> documentService.getAllDocumentsForStudent(s.getId()).stream().filter(d -> (d != null && d.getStatus() == Document.STATUS_ACTIVE)).sorted((d1, d2) -> {
						// For example, if d1 has a null date and d2 has one, Boolean.compare(true,
						// false) is 1, so d1 sorts after d2. Two null dates compare as 0.
						if (d1.getUpdateDate() != null && d2.getUpdateDate() != null)
							return d2.getUpdateDate().compareTo(d1.getUpdateDate());
						else
							return Boolean.compare(d1.getUpdateDate() == null, d2.getUpdateDate() == null);
					}).limit(5L).collect(Collectors.toList())).orElse(Collections.emptyList());
		}
		return cachedRecentDocs;
	}

	public List<Document> getOpenDocumentsMetaDataForStudent() {
		if (cachedOpenDocs == null) {
			// Only documents with status active are kept.
			cachedOpenDocs = getMetaDataForStudent(d -> (d != null && d.getStatus() == Document.STATUS_ACTIVE));
		}
		return cachedOpenDocs;
	}

	public List<Document> getArchivedDocumentsMetaDataForStudent() {
		if (cachedArchiveDocs == null) {
			// Only documents with status archived are kept.
			cachedArchiveDocs = getMetaDataForStudent(d -> (d != null && d.getStatus() == Document.STATUS_ARCHIVED));
		}
		return cachedArchiveDocs;
	}

	/**
	 * Not cached: each call fetches every document for the current student and then filters them.
	 * Returns an empty list when no student is active.
	 */
	public List<Document> getMetaDataForStudent(Predicate<Document> predicate) {
		// retrieve ALL the documents for the current student
		return getCurrentStudent().map(s -> documentService.getAllDocumentsForStudent(s.getId()).stream().filter(predicate).collect(Collectors.toList())).orElse(Collections.emptyList());
	}

	public Document getArchivedDocumentMeta() {
		// Returns the archived document held in the session, or null when no user is logged in.
		if (getCurrentUser().isPresent())
			return getSessionInformation().getArchivedDocument();
		return null;
	}

	public String processArchivedDocumentAndNav() {
		// Stores the selection in the session and returns the outcome "documents/archivehistory",
		// where getArchiveDocumentsMetaData reads it. Without a student and a selection it returns
		// null.
		if (getCurrentStudent().isPresent() && archivedDocument != null) {
			getSessionInformation().setArchivedDocument(archivedDocument);
			return "documents/archivehistory";
		}

		return null;
	}

	/**
	 * Saves the selected document through DocumentService.update. A missing document and a failed
	 * update give the same warning.
	 */
	public String saveDocument() {
		try {
			if (getCurrentStudent().isPresent()) {
				if (document != null && documentService.update(document)) {
					this.deferredLog("Document notes saved: " + getDocumentDescriptionAsString(document.getDocType()) + "[" + document.getId() + "]");
					// Cleared on success, so a second save with nothing selected shows the failure
					// warning.
					document = null;
				} else {
					this.addFacesWarn("protected.studentdetails.notes.failed");
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			this.addFacesWarn("protected.studentdetails.notes.failed");
		}

		return null;
	}

	public String processDocumentAndNav() {
		try {
			if (getCurrentStudent().isPresent() && docToLoad != null) {
				// Loads docToLoad again by id and puts it in the session. If it is not found, an
				// exception occurs, or no student or selection exists, the method returns null.
				return documentService.getItem(docToLoad.getId()).map(d -> {
					getSessionInformation().setDocument(d);
					// The navigation action is taken only from a dictionary entry marked internal.
					String s = documentService.getDocumentDictionaryItemByDocType(d.getDocType()).filter(dd -> dd.isInternal()).map(DocumentDictionaryItem::getNavigationAction).orElse(null);
					// Builds the outcome "/protected/documents/<action>?faces-redirect=true" as a
					// redirect.
					return "/protected/documents/" + s + "?faces-redirect=true";
				}).orElse(null);
			}
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
		}

		return null;
	}

	public String getArchiveComment() {
		return archiveComment;
	}

	public void setArchiveComment(String archiveComment) {
		this.archiveComment = archiveComment;
	}

	public List<Document> getCachedArchiveDocs() {
		return cachedArchiveDocs;
	}

	public void setCachedArchiveDocs(List<Document> cachedArchiveDocs) {
		this.cachedArchiveDocs = cachedArchiveDocs;
	}

	public Document getArchivedDocument() {
		return archivedDocument;
	}

	public void setArchivedDocument(Document archivedDocument) {
		this.archivedDocument = archivedDocument;
	}

	public ArchivedDocument getArchivedDocumentToLoad() {
		return archivedDocumentToLoad;
	}

	public void setArchivedDocumentToLoad(ArchivedDocument archivedDocumentToLoad) {
		this.archivedDocumentToLoad = archivedDocumentToLoad;
	}

	public String getConfirmText() {
		return confirmText;
	}

	public void setConfirmText(String confirmText) {
		this.confirmText = confirmText;
	}

	public String getDeleteComment() {
		return deleteComment;
	}

	public void setDeleteComment(String deleteComment) {
		this.deleteComment = deleteComment;
	}

	/**
	 * Feeds docToLoad for processDocumentAndNav.
	 */
	public void setLoadOpenDocument(Document d) {
		this.docToLoad = d;
	}

	// getters and setters

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public WhoAmI getWhoAmI() {
		return whoAmI;
	}

	public void setWhoAmI(WhoAmI whoAmI) {
		this.whoAmI = whoAmI;
	}

	public DocumentService getDocumentService() {
		return documentService;
	}

	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}

	public void setPdfGeneratorService(PdfGeneratorService pdfGeneratorService) {
		this.pdfGeneratorService = pdfGeneratorService;
	}

	public PdfGeneratorService getPdfGeneratorService() {
		return pdfGeneratorService;
	}

}
