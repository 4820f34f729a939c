/*
 * Holds the help entry for the current document's type, plus an edit-mode flag for a view. getHelp
 * loads the entry through the document service on first access and caches it in the help field.
 * The view's setter and saveHelpContents then work on that cached object, and saves run only when
 * a current administrator is present.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentHelp;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.session.SessionInformation;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * the help bean, for interacting with help documents.
 */
@Component
@Scope("view")
public class HelpBean extends GrowBean {
	
	public static final Logger logger =Logger.getLogger(HelpBean.class.getSimpleName());
	
	private boolean editMode=false;
	private DocumentHelp help;
	
	private DocumentService documentService;
	
	/** 
	 * toggle the edit mode
	 * @return
	 */
	public String toggleEditMode(){
		editMode=!editMode;
		// Returning null keeps a JSF action on the current view.
		return null;
	}
	
	public Document getDocument(){
		
		SessionInformation si = getSessionInformation();
		
		// Yields the session's document only when getCurrentUser has a user and session
		// information exists; otherwise it returns null.
		return getCurrentUser().filter(u -> u != null && si != null).map(u -> {
				return si.getDocument();
			}).orElse(null);
		
	}
	
	public String saveHelpContents(){
		
		try {
			
			getCurrentAdministrator().ifPresent(u -> {
				
				if(help!=null){
					// A body that is only <br>, ignoring case, is stored as null rather than as
					// markup.
					if(help.getBody()!=null&&help.getBody().equalsIgnoreCase("<br>")){
						help.setBody(null);
					}
					
					
					documentService.saveOrUpdateDocumentHelp(help);
					deferredLog("Document Help updated.");
					addFacesInfo("msg.general.sectionsaved");
				}
				
			});
		} catch (Exception e) {
			// Service failures are logged and shown as a doc.help.save.failed message instead of
			// propagating to the caller.
			logger.warn(e.getMessage(),e);
			addFacesWarn("doc.help.save.failed",e.getLocalizedMessage());
		}
		
		
		return null;
	}
	
	
	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * Get document help for document type for current document
	 * @return
	 */
	public DocumentHelp getHelp() {
		
		try {
			Document d = getDocument();
			
			// After the first load the cached entry is returned without calling the service. With
			// no current user, a blank DocumentHelp for the document's type is used. If
			// getDocument returns null, reading its type throws, and the catch returns null.
			if(help==null){
				help = getCurrentUser().map(u -> {
					if(help!=null)return help;
					else{
						return documentService.getHelp(d.getDocType()).orElse(new DocumentHelp(d.getDocType()));
					}
				}).orElse(new DocumentHelp(d.getDocType()));
				
			}
			
			return help;
		} catch (Exception e) {
			logger.warn(e.getMessage(),e);
			return null;
		}
		
	}

	/**
	 * set help doc
	 * @param help
	 */
	public void setHelp(DocumentHelp help) {
		this.help = help;
	}

	/**
	 * @return the documentService
	 */
	public DocumentService getDocumentService() {
		return documentService;
	}

	/**
	 * @param documentService the documentService to set
	 */
	public void setDocumentService(DocumentService documentService) {
		this.documentService = documentService;
	}
	
}
