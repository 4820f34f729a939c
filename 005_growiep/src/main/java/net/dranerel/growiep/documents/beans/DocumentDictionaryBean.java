/*
 * Exposes the document dictionary to the view as two lists. One holds all items; the other holds
 * only those whose isInternal is true. Each list is fetched from DocumentService on its first read
 * once a user is signed in. It is then cached for the bean's life. Without a signed-in user each
 * getter returns null and tries again on the next call.
 */
package net.dranerel.growiep.documents.beans;

import java.util.List;
import java.util.stream.Collectors;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.service.DocumentService;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/** Provides a bridge to access document dictionary items. 
 */
@Component
@Scope("view")
public class DocumentDictionaryBean extends GrowBean {

    private List<DocumentDictionaryItem> items;
    private List<DocumentDictionaryItem> internalItems;
    private DocumentService documentService;


    public List<DocumentDictionaryItem> getItems() {
        if(items == null && getCurrentUser().isPresent()){
            items = documentService.getDocumentDictionaryItems();
        }
        return items;
    }
    
    public List<DocumentDictionaryItem> getInternalItems(){
        if(internalItems == null && getCurrentUser().isPresent()){
            // A separate service call, not a filter over the cached items list, so the two caches
            // load independently.
            internalItems = documentService.getDocumentDictionaryItems().stream()
                .filter(dd -> dd.isInternal())
                .collect(Collectors.toList());
        }
        return internalItems;
    }

    public DocumentService getDocumentService() {
        return documentService;
    }

    public void setDocumentService(DocumentService documentService) {
        this.documentService = documentService;
    }

}
