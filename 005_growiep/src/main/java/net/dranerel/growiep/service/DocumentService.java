package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.CrudService;

import java.util.List;
import java.util.Optional;

import net.dranerel.growiep.dao.DocumentDao;
import net.dranerel.growiep.documents.ArchivedDocument;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.documents.DocumentHelp;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.GoalsAndObjectivesSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.ManifestationDetermination;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption1;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption2;
import net.dranerel.growiep.documents.isp.ISPDocumentDetails;
import net.dranerel.growiep.documents.sop.SopDocumentDetails;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.user.User;

/**
 * Service for documents, their sections, archived copies, uploaded files and help text.
 */
public interface DocumentService extends CrudService<Document, DocumentDao> {

    /**
     * Archive the specified document.
     * @param id
     * @param userPrincipal
     * @param fileContents
     * @return
     */
    boolean archiveDocument(long id, final User userPrincipal, final byte[] fileContents, final String description);

    /**
     * Unarchive the specified document.
     * @param id
     * @param userPrincipal
     * @return
     */
    boolean unarchiveDocument(long id, final User userPrincipal);

    /**
     * Delete all archived documents described by the param
     * @param documentId
     * @param documentInfo
     * @return
     */
    boolean delete(long documentId, final String documentInfo);

    /**
     * Get ArchivedDocument object from specified archive PK.
     * @param id
     * @return
     */
    Optional<ArchivedDocument> getArchivedDocument(long id);

    /**
     * Get all archive documents
     * @return
     */
    List<ArchivedDocument> getArchivedDocuments(long documentId);

    /**
     * Get document title from given document type.
     * @param documentType
     * @return
     */
    String getDocumentNameByType(int documentType);

    /**
     * Get a document template of the specified type.
     * @param documentType
     * @return
     */
    Optional<Document> getDocumentTemplateByType(int documentType);

    /**
     * Save or update a document section.
     * @param section
     * @param id
     * @return
     */
    boolean saveOrUpdateSection(final Section section, final long id);
    
    /**
     * Update timestamps on document row only.
     * @param documentId 
     */
    void updateDocumentTimestamp(long documentId);

    /**
     * Delete the specified uploaded file.
     * @param uploadedFileId
     * @return
     */
    boolean deleteUploadedFile(final long uploadedFileId);

    /**
     * Populate the the passed in documents uploaded files collection .
     *  This will insure the file contents are loaded.
     * @param doc
     * @return
     */
    boolean populateUploadedFiles(Document doc);

    /**
     * Get the uploaded file with all content information.
     * @param attachmentId
     * @return 
     */
    Optional<UploadedFile> getFullFile(final long attachmentId);

    /**
     * Save or update an uploaded file.
     * @param uploadedFile
     * @return
     */
    boolean saveOrUpdateUploadedFile(final UploadedFile uploadedFile);

    /**
     * Get an uploaded file from the provided student PK.
     *  Note: this does not populate the fileContent field,
     *  only metadata is provided.
     * @param studentId
     * @return
     */
    List<UploadedFile> getAllUploadedFileMetaDataByStudent(long studentId);

    /**
     * Returns a new skeleton document from the specified type.
     *  This doesn't actually save the document to the database and
     *  it doesn't populate all of the documents details, i.e.,
     *  run the setDocumentDetails function.
     * @param type
     * @param student
     * @param userPrincipal
     * @param isTemplate
     * @return
     */
    Optional<Document> createSkeletonDocument(Student student, final User userPrincipal, final int type, final boolean isTemplate);

    /**
     * Generates a document of the indicated type.
     * @param type
     * @param student
     * @param userPrincipal
     * @param isTemplate
     * @param template
     * @return
     */
    Optional<Document> generateNewDocument(final int type, final Student student, final User userPrincipal, boolean isTemplate, final Document template);
    
    /**
     * Generates a new IEP document for the student, optionally as a template or from the given
     * template.
     */
    Optional<Document> generateNewIEPDocument(final Student student, final User userPrincipal, boolean isTemplate, final Document template);
    
    /**
     * Same as the IEP variant but for the Sop document type.
     */
    Optional<Document> generateNewSopDocument(final Student student, final User userPrincipal, boolean isTemplate, final Document template);
    
    /**
     * Same as the IEP variant but for the Isp document type.
     */
    Optional<Document> generateNewIspDocument(final Student student, final User userPrincipal, boolean isTemplate, final Document template);

    /**
     * Get the essential details of the indicated document. If the document does not exist a new instance is returned.
     * @param documentId
     * @param clazz
     * @param defaultSection
     * @return
     */
    <T extends DocumentDetails> Optional<T> getSimpleDocumentDetails(long documentId, Class<T> clazz, final Class<? extends Section> defaultSection);

    /**
     * Get a new goals and objectives section object for the indicated document.
     * @param documentId
     * @param order
     * @return
     */
    GoalsAndObjectivesSection getNewGoalsAndObjectivesSection(long documentId, int order);
    
    /**
     * Get a new manifestation section object for the indicated document.
     * @param documentId
     * @param order
     * @return 
     */
    ManifestationDetermination getNewManifestationDetermination(final long documentId, final int order);

    /**
     * Get a new report of progress option 1 section object for the indicated document.
     * @param documentId
     * @param order
     * @return 
     */
    ReportOfProgressOption1 getNewReportOfProgressOption1(final long documentId, final int order);
    
    /**
     * Get a new report of progress option 2 section object for the indicated document.
     * @param documentId
     * @param order
     * @return 
     */
    ReportOfProgressOption2 getNewReportOfProgressOption2(final long documentId, final int order);
    
    /**
     * Delete a document section.
     * @param section
     * @return 
     */
    boolean deleteSection(final Section section);

    /**
     * Get all documents for the indicated student.
     * @param studentId
     * @return
     */
    List<Document> getAllDocumentsForStudent(long studentId);

    /**
     * Get all document information without any content.
     * @param documentType
     * @param studentId
     * @param excludeDocumentId Do not return the document that has this id
     * @return
     */
    List<Document> getDocumentMetaByDocTypeAndStudent(int documentType, long studentId, long excludeDocumentId);

    /**
     * Get all document information without any content.
     * @param studentId
     * @return
     */
    List<Document> getDocumentMetaByStudent(long studentId);

    /**
     * Get the most recent version document of the specified type.
     * @param documentId
     * @param studentId
     * @return
     */
    Optional<Document> getMostRecentDocumentOfType(int documentId, long studentId);

    /**
     * Get the document details for the specified document
     * @param documentId
     * @param documentType
     * @return
     */
    Optional<? extends DocumentDetails> getDocumentDetails(long documentId, int documentType);

    /**
     * Get the IepDocumentDetails for the indicated document
     * @param documentId
     * @return
     */
    Optional<IEPDocumentDetails> getIepDocumentDetails(long documentId);

    /**
     * Get the SOPDocumentDetails for the indicated document
     * @param documentId
     * @return
     */
    Optional<SopDocumentDetails> getSopDocumentDetails(long documentId);

    /**
     * Get the IspDocumentDetails for the indicated document
     * @param documentId
     * @return
     */
    Optional<ISPDocumentDetails> getIspDocumentDetails(long documentId);

    /**
     * Get a section of the specified document
     * @param sectionType
     * @param sectionId
     * @return
     */
    Optional<Section> getSection(@SuppressWarnings("rawtypes") Class sectionType, long sectionId);
    
    /**
     * Get a section of the specified document
     * @param sectionType
     * @param sectionId
     * @param includeInactive
     * @return
     */
    Optional<Section> getSection(@SuppressWarnings("rawtypes") Class sectionType, long sectionId, boolean includeInactive);

    /**
     * Get all sections of the specified type for the specified document.
     * @param sectionType
     * @param documentId
     * @return
     */
    List<Section> getSections(@SuppressWarnings("rawtypes") Class sectionType, long documentId);
    
    /**
     * Get all sections of the specified type for the specified document.
     * @param sectionType
     * @param documentId
     * @param includeInactive
     * @return
     */
    List<Section> getSections(@SuppressWarnings("rawtypes") Class sectionType, long documentId, boolean includeInactive);
    
    /**
     * Get all sections of the specified type for the specified document.
     * @param sectionType
     * @param documentId
     * @param includeInactive
     * @param orderBy
     * @return
     */
    List<Section> getSections(@SuppressWarnings("rawtypes") Class sectionType, long documentId, boolean includeInactive, final String orderBy);

    /**
     * Get document help for the given document type.
     * @param documentType
     * @return
     */
    Optional<DocumentHelp> getHelp(int documentType);

    /**
     * Save or update the specified help information
     * @param documentHelp
     * @return
     */
    boolean saveOrUpdateDocumentHelp(final DocumentHelp documentHelp);

    /**
     * Get document dictionary list item by type
     * @param documentType
     * @return
     */
    Optional<DocumentDictionaryItem> getDocumentDictionaryItemByDocType(int documentType);

    /**
     * Get all documents title/type triplet
     * @return
     */
    List<DocumentDictionaryItem> getDocumentDictionaryItems();
}
