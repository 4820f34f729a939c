/*
 * Shared page logic for a document edited in one view, built on the session's active document,
 * active student and logged-in user. Creating or loading a document (or a type-wide template)
 * stores it in the session and returns a redirect to the page named by the type's dictionary item.
 * The first getDetails call records the open document's id. After that, each save or delete of a
 * section first checks safeToModify against that id and the active student, and a mismatch forces
 * a logout. After each write the document is re-read from DocumentService so the session copy, and
 * the print bean, match the stored data. Subclasses supply only the type code and a narrowed
 * getDetails.
 */
package net.dranerel.growiep.documents.beans;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.CopyMachine;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Student;

import org.apache.commons.lang3.StringEscapeUtils;
import org.primefaces.context.RequestContext;
import org.primefaces.event.TabChangeEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.orm.hibernate4.HibernateOptimisticLockingFailureException;

/** Base Document Bean. Controls view and actions for all Document Types/Pages
 * and contains methods which are commonly shared across the different document
 * types.
 * <p>
 * This class is still immature and in need of refactoring and a cleaner separation
 * of concerns.
 */
public abstract class DocumentBean extends GrowBean{

    private static final Logger logger = LoggerFactory.getLogger(DocumentBean.class);
    
    /**
     * Outcome returned by panicConcurrentSession; JSF redirects the browser to the
     * concurrent-session notice page.
     */
    protected static final String ERROR_CONCURRENTSESSION = "/public/concurrentsession.xhtml?faces-redirect=true";
    
    /**
     * Re-initialised after every reload so the print view reflects the freshly loaded document.
     */
    @Inject
    private PrintBean printBean;

    /**
     * Injected through its setter; every read and write of documents, sections, templates and
     * uploads goes through this service.
     */
    private DocumentService documentService;

    /**
     * Attachment chosen in the view; deleteAttachment acts on it only when it is non-null.
     */
    protected UploadedFile fileToDelete;

    /**
     * Stays -1 until getDetails first sees a document. While it is -1, safeToModify refuses every
     * non-template document.
     */
    protected long openDocumentId = -1;

    // Hack to detect concurrent sessions.
    protected boolean firstAccess = true;

    /**
     * Cached after the first successful lookup and never refreshed for the life of the bean.
     */
    protected List<Document> otherVersions;
    /**
     * Type codes of the active student's documents in active status, loaded at most once by
     * loadDocumentHistory.
     */
    protected Set<Integer> history;

    // Context of the clone subject document.
    protected Document cloneSubject;
    
    /**
     * Holds the locking-conflict message built by saveSection so the view can show it.
     */
    private String errorMessage;
    
    /**
     * Create a new, bound template.
     * 
     * @return
     */
    public String generateNewTemplate(){
        // Passing true marks the generated document as the template for this type rather than a
        // student document.
        return generateNewInternal(true);
    }
    
    /** Generate a new document and make it the active document
     * of the session.
     * 
     * @return - The navigation outcome or null.
     */
    public String generateNewDocument() {
        return generateNewInternal(false);
    }
    
    
    /** Delete the document template for this page.
     * 
     * @return
     */
    public String clearTemplate(){
        // Always returns null, so the user stays on the current page. If no template of this type
        // exists, nothing is deleted and no message is shown. Any failure is only logged.
        try {
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            logger.info("Clearing template...");
            documentService.getDocumentTemplateByType(getDocumentType()).ifPresent(d -> {
                deferredLog("Deleting template document: " + getDocumentType());
                logger.info("Deleting template document: " + getDocumentType());
                documentService.delete(d.getId(), "Template removed");
                addFacesInfo("admin.configtmp.clear");
            });
        } catch (Exception e) {
            logger.warn(e.getMessage(),e);
        }
        return null;
    }
    
    
    /** Load the template document for this page.
     * 
     * @return
     */
    public String loadTemplate(){
        try {
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            logger.info("Loading template, clearing student...");

            // The active student is cleared first, so the template opens without a student
            // context.
            si.setActiveStudent(null);
            Optional<Document> template = documentService.getDocumentTemplateByType(getDocumentType());
            // An existing template is reused. Only when none exists is a new one generated, so
            // each type keeps one template here.
            if(template.isPresent()) {
                deferredLog("Logging existing document template for: " + getDocumentType());
                logger.info("Loading existing document template...");
                return pushDocumentToSessionAndNavigate(si, template.get());
            } else {
                // No template, generate a new one.
                deferredLog("Creating new document template for: " + getDocumentType());
                logger.info("Creating new document template for: " + getDocumentType());
                return generateNewInternal(true);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            return null;
        }
    }
    
    /**
     * Generates a new document or template of this page's type and
     * navigates to it.
     */
    public String generateNewInternal(boolean template) {
        try {
            // Prepare.
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            // The type's current template, or null, is handed to the service to build the new
            // document. An empty result from the service yields null, which keeps the user on the
            // page. Any exception shows a localized warning instead of propagating.
            return documentService.generateNewDocument(
                    getDocumentType(),
                    si.getActiveStudent(),
                    si.getLoggedInUser(),
                    template,
                    documentService.getDocumentTemplateByType(getDocumentType()).orElse(null))
                    .map(d -> pushDocumentToSessionAndNavigate(si, d))
                    .orElse(null);
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("protected.studentdetails.newdocs.failed",e.getLocalizedMessage());
            return null;
        }
    }
    
    /**
     * Makes the document the session's active document and returns the redirect for this type. It
     * returns null, with no navigation, when either the session or the document is null.
     */
    protected String pushDocumentToSessionAndNavigate(SessionInformation si, Document doc){
        if ((si == null) || (doc == null)) {
            logger.warn("null : <");
            return null;
        }
        si.setDocument(doc);
        
        DocumentDictionaryItem item = getDocumentDictionaryItem();
        deferredLog("Generated a new " + ((item != null) ? item.getDescription() : "N/A") + " document.");

        return getNavigationString();
    }
    
    protected DocumentDictionaryItem getDocumentDictionaryItem(){
        // Fetched from the service on every call, with no caching; getNavigationString calls this
        // again.
        return documentService.getDocumentDictionaryItemByDocType(getDocumentType()).orElse(null);
    }
    
    protected String getNavigationString(){
        DocumentDictionaryItem item = getDocumentDictionaryItem();
        if(item != null){
            // For example, a navigation action of "x" yields
            // "/protected/documents/x?faces-redirect=true". The redirect makes the browser load
            // the new URL instead of rendering it in place.
            return "/protected/documents/" + item.getNavigationAction() + "?faces-redirect=true";
        }
        return null;
    }
    
    /**
     * Reloads the document when the tab changes.
     * 
     * @param event 
     */
    public void onTabChange(TabChangeEvent event){
        // Tab switches re-read the document so each tab shows what was last saved, including saves
        // from other tabs.
        reloadDocument();
    }
    
    /**
     * Check to see if it is "safe" to modify a document.
     * Attempting to modify a document other than the active
     * document indicates the session has been compromised.
     * 
     * @return - False if action should be denied.
     */
    protected boolean safeToModify(){
        // Templates may always be edited. Otherwise two checks must both pass: the session
        // document must still be the one recorded by the first getDetails call, and it must belong
        // to the active student. If getDetails never ran, openDocumentId is -1 and the answer is
        // false.
        Document d = getDocument();
        Student s = getStudent();
        if((d != null) && (d.isTemplate())){
            return true;
        }
        if((d != null) && (s != null)){
            return openDocumentId == d.getId() && d.getStudentId() == s.getId();
        }
        return false;
    }

    /** Return the details associated with the active document on this
     * page.
     * 
     * @return - The details or null.
     */
    protected DocumentDetails getDetails() {
        try {
            Document d = getDocument();
            if (d == null)
                return null;
            // Only the first access records the id. If another tab later swaps the session
            // document, the stored id no longer matches and safeToModify blocks writes from this
            // page.
            if(firstAccess){
                openDocumentId = d.getId();
                firstAccess = false;
            }
            return d.getDocumentDetails();
        } catch (Exception e) {
            logger.warn(e.getMessage(),e);
            return null;
        }
    }

    /** Get the active student associated with this document. <br/>
     * Return the associated session bean's active student.
     * 
     * @return - The active student or null.
     */
    public Student getStudent() {
        try {
            SessionInformation si = getSessionInformation();
            // A session without a logged-in user yields null even if an active student is set.
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            return si.getActiveStudent();
        } catch (Exception e) {
            logger.warn(e.getMessage(),e);
            return null;
        }
    }

    /** Returns the the active document information associated with this page.
     * 
     * @return - The active document or null.
     */
    public Document getDocument() {
        try {
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null) || (si.getDocument() == null)) {
                return null;
            }
            return si.getDocument();
        } catch (Exception e) {
            logger.warn(e.getMessage(),e);
            return null;
        }
    }

    /**
     * Reloads Document objects on the page to keep them in sync.
     */
    public void reloadDocument(){
    	try {
	        SessionInformation si = getSessionInformation();
	        // With no open document there is nothing to reload, and the print bean is left as it
	        // is.
	        if ((si == null) || (si.getLoggedInUser() == null) || (si.getDocument() == null)) {
	            return;
	        }
	        logger.info("Reloading document...");
	        // A document that no longer exists in the store clears the session document (null)
	        // rather than keeping the stale copy.
	        si.setDocument(documentService.getItem(si.getDocument().getId()).orElse(null));
	        logger.info("Document reloaded.");
	        printBean.init();
    	} catch (Exception e){
    		logger.warn("Error reloading document: {}", e.getMessage(), e);
    	}
    }
    
    /**
     * Deletes one section and saves every other non-null section in the list to the open document.
     * The match uses object identity (==), not equals. If toDelete is not in the list, nothing is
     * deleted, the others are still saved, and the log names "n/a". Returns null to stay on the
     * page, or the concurrent-session outcome when the check fails.
     */
    protected String deleteSection(List<? extends Section> sections, Section toDelete) {
        try {
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null) || (si.getDocument() == null)) {
                return null;
            }
            if (toDelete == null || sections == null) {
                return null;
            }
            if (safeToModify()) {
                // Deletes the selected section.
                // Saves all other sections.
                String sectionName = "n/a";
                for (Section s : sections) {
                    if (s == null) {
                        continue;
                    }
                    if (s == toDelete) {
                        sectionName = s.getClass().getName();
                        documentService.deleteSection(s);
                    } else {
                        documentService.saveOrUpdateSection(s, si.getDocument().getId());
                    }
                }
                deferredLog(sectionName + " Deleted.");
                reloadDocument();
                addFacesInfo("iep.rpt.deletepage.suc");
            } else {
                return panicConcurrentSession();
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("iep.rpt.deletepage.failed",e.getLocalizedMessage());
        }
        return null;
    }

    protected boolean copySection(Section src, Section dest) {
        // Saves the copied section immediately.
        return copySection(src, dest, true);
    }
    
    /**
     * 
     * @param src
     * @param dest
     * @param save - Immediately save to datastore or stage for upstream update.
     * @return True if succeeded.
     */
    protected boolean copySection(Section src, Section dest, boolean save) {
        // Returns false when there is no current user, no open document, or any step throws. A
        // null session throws inside the try, so it also gives false.
        return getCurrentUser().map(u ->{
            try {
                SessionInformation si = getSessionInformation();
                if (si.getDocument() != null) {
                    DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss zzzz");
                    // The copy happens first, so the provenance note written next replaces any
                    // page notes carried over from the source.
                    CopyMachine.copy(src, dest);
                    dest.setPageNotes("Tab imported from document id: " + src.getId() + " by " + u.getUserName()
                    		+ " at " + df.format(new Date()));
                    if(save){
                        saveSection(dest);
                    }
                    deferredLog(dest.getClass().getName() + "Tab imported from document id: " + src.getId() + " by " + u.getUserName()
                    		+ " at " + df.format(new Date()));
                    return true;
                }
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
            }
            return false;
        }).orElse(false);
    }

    /** Persist the section in the data store.
     * 
     * @return
     */
    protected String saveSection(Section section) {
        // Read before the try so the locking handler below can still use the session to look up
        // the stored section.
        SessionInformation si = getSessionInformation();
        try {

            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            if (si.getDocument() == null) {
                return null;
            }
            if (safeToModify()) {
                documentService.saveOrUpdateSection(section, si.getDocument().getId());
                deferredLog(section.getClass().getName() + " Saved.");
                reloadDocument();
                addFacesInfo("msg.general.sectionsaved");
            } else {
                // Failed to get a lock, indicating concurrent session.
                return panicConcurrentSession();
            }
        } catch (HibernateOptimisticLockingFailureException lockEx){
            logger.warn("Locking Exception: {}", lockEx.getLocalizedMessage());
            addFacesWarn("msg.general.sectionfailed",lockEx.getLocalizedMessage());
            StringBuilder sb = new StringBuilder();
            sb.append(getText("critical.error.locking"));
            documentService.getSection(section.getClass(), si.getDocument().getId().longValue()).ifPresent(s -> {
                sb.append(getText("critical.error.locking.actver"));
                sb.append(section.getVersion());
                sb.append("<br />");
                sb.append(getText("critical.error.locking.curver"));
                sb.append(s.getVersion());
            });
            errorMessage = sb.toString();
            RequestContext.getCurrentInstance().execute("GROWIEP.onCriticalError('" + StringEscapeUtils.escapeEcmaScript(sb.toString()) + "')");
        } catch (Exception e) {
            logger.warn(e.getClass().getCanonicalName());
            logger.warn(e.getMessage(), e);
            addFacesWarn("msg.general.sectionfailed",e.getLocalizedMessage());
        }
        return null;
    }


    /**
     * Saves each non-null section to the open document, then reloads once. Only the last saved
     * section's class name goes to the log, or "n/a" when the list is empty or all null.
     */
    protected String saveSections(List<? extends Section> sections) {
        try {
            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            if (si.getDocument() == null) {
                return null;
            }
            if (sections == null) {
                return null;
            }
            if (safeToModify()) {
                // Save all other sections.
                String section = "n/a";
                for (Section s : sections) {
                    if (s == null) {
                        continue;
                    }
                    documentService.saveOrUpdateSection(s, si.getDocument().getId());
                    section = s.getClass().getName();
                }
                deferredLog(section + " Saved.");
                reloadDocument();
                addFacesInfo("msg.general.sectionsaved");
            } else {
                // Failed to get a lock, indicating concurrent session.
                return panicConcurrentSession();
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("msg.general.sectionfailed",e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Reloads the session document, records a forced-logout entry, and logs the user out. The
     * returned outcome sends the browser to the concurrent-session page, so the rejected edit is
     * never written.
     */
    private String panicConcurrentSession() {
        reloadDocument();
        logger.error(
                "You session appears to be modified by another operation and must be reset to prevent data corruption.");
        deferredLog("FORCED LOGOUT [CONCURRENTSESSION]");
        silentLogout();
        return ERROR_CONCURRENTSESSION;
    }

    /**
     * Deletes the selected attachment and reloads the document.
     * 
     * @return
     */
    public String deleteAttachment() {
        try {
            // Does nothing, and shows no message, when no user is signed in or no file has been
            // chosen.
            if (getCurrentUser().isPresent() && fileToDelete != null) {
                documentService.deleteUploadedFile(fileToDelete.getId());
                reloadDocument();
                deferredLog("Deleted Attachment.");
                addFacesInfo("iep.rpt.attachment.del.succ");
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            addFacesWarn("iep.rpt.attachment.del.fail",e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Type code used to select this page's templates, dictionary item, history and generated
     * documents.
     */
    public abstract int getDocumentType();

    /**
     * Returns true when no user or student is present, or when checking fails, so the answer leans
     * towards reporting an open document. Otherwise it returns whether any active document of this
     * type exists for the student.
     */
    public boolean isDoesStudentHaveOpenDoc() {
        SessionInformation si = getSessionInformation();
        if ((si == null) || (si.getLoggedInUser() == null)) {
            return true;
        }
        if ((si.getActiveStudent() == null)) {
            return true;
        }
        try {
            loadDocumentHistory(si.getActiveStudent().getId());
            return history.contains(getDocumentType());
        } catch (Exception e) {
            logger.warn("Error checking is student has an open doc: {}", e.getLocalizedMessage(), e);
            addFacesWarn("general.error",e.getLocalizedMessage());
            return true;
        }
    }

    private void loadDocumentHistory(long studentId) {
        // Loaded once per bean, so documents created or closed later in the view are not seen. If
        // loading fails, history stays null. The caller's contains call then throws, and
        // isDoesStudentHaveOpenDoc catches that and returns true.
        if(history != null) {
            return;
        }
        synchronized(this) {
            try {

                history = documentService.getDocumentMetaByStudent(studentId).stream()
                        .filter(d -> d != null && d.getStatus() == Document.STATUS_ACTIVE)
                        .map(d -> d.getDocType()).collect(Collectors.toSet());
            } catch (Exception e) {
                logger.warn("Unable to load document history: {}", e.getLocalizedMessage(), e);
            }
        }
    }
    
    public UploadedFile getFileToDelete() {
        return fileToDelete;
    }

    public void setFileToDelete(UploadedFile fileToDelete) {
        this.fileToDelete = fileToDelete;
    }

    public List<Document> getOtherVersions(){
        try {

            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null)) {
                return null;
            }
            if (si.getDocument() == null) {
                return null;
            }
            // For a template the cache stays null, so each call repeats this check and returns
            // null.
            if(otherVersions == null){
                if(si.getDocument().isTemplate()){
                    // No Other versions for templates.
                } else {
                    // The lookup uses the open document's type, the active student and the open
                    // document's id.
                    otherVersions = documentService.getDocumentMetaByDocTypeAndStudent(si.getDocument().getDocType(), si.getActiveStudent().getId(), si.getDocument().getId());
                }
            }
            return otherVersions;
        } catch (Exception e){
            logger.warn(e.getMessage(), e);
            return null;
        }
    }
    
    public Document getCloneSubject(){
        return cloneSubject;
    }

    public void setCloneSubject(Document subj){
        // Cleared first, so a missing session or subject, or a failed load, leaves no clone source
        // rather than the previous one.
        this.cloneSubject = null;
        try {

            SessionInformation si = getSessionInformation();
            if ((si == null) || (si.getLoggedInUser() == null) || (si.getDocument() == null) || subj == null ) {
                return ;
            }
            this.cloneSubject = documentService.getAndPrepare(subj.getId()).orElse(null);
        } catch (Exception e){
            logger.warn(e.getMessage(), e);
        }
    }
    
    /**
     * Returns false, with a warning, only when a document is open but no clone subject is set;
     * otherwise it returns true. The thrown exception just routes that case into the catch so it
     * is logged.
     */
    protected boolean prepareClone(){
		try {
	        if(getDocument() != null && cloneSubject == null){
	            addFacesWarn("iep.rpt.clone.nullsrc");
	            throw new NullPointerException(getText("iep.rpt.clone.nullsrc"));
	        }
	        
	        return true;
		} catch (Exception e){
	        logger.warn(e.getMessage(), e);
	        return false;
		}
    }

    /** Clones the general data section of the subject document.
     * 
     * @return
     */
    public String cloneGeneralSection() {
        // Short-circuits: no copy is tried unless prepareClone succeeds. The copied general
        // section is saved at once through the saving copySection overload.
        if(prepareClone() && copySection(this.cloneSubject.getDocumentDetails().getGeneralSection(), getDetails().getGeneralSection())){
            // Great success!
        } else {
            addFacesWarn("iep.rpt.clone.failed");
        }
        return null;
    }
    
    /** Saves the general data section of document..
     * 
     * @return
     */
    public String saveGeneralSection() {
        // A null from getDetails (no open document) makes this call throw here, before saveSection
        // runs.
        return saveSection(getDetails().getGeneralSection());
    }

    public DocumentService getDocumentService() {
        return documentService;
    }

    public void setDocumentService(DocumentService documentService) {
        this.documentService = documentService;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public PrintBean getPrintBean() {
        return printBean;
    }

    public void setPrintBean(PrintBean printBean) {
        this.printBean = printBean;
    }
    
}
