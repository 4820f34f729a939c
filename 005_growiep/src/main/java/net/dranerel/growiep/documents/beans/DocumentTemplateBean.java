/*
 * Lets an administration view pick a document dictionary item and delete that type's stored
 * template. No page bean needs to be open for that type. Clearing goes through a bean instance the
 * item creates, so the type-specific clearTemplate logic does the work.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.DocumentDictionaryItem;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class DocumentTemplateBean  extends GrowBean implements Serializable {

    protected final static Logger logger = Logger
            .getLogger(DocumentTemplateBean.class.getSimpleName());
    
    private DocumentDictionaryItem dictionaryItem;
    
    public DocumentDictionaryItem getDictionaryItem() {
        return dictionaryItem;
    }

    public void setDictionaryItem(DocumentDictionaryItem dictionaryItem) {
        this.dictionaryItem = dictionaryItem;
    }

    /** Delete the document template for the selected dictionary item.
     * 
     * @return
     */
    public String clearTemplate(){
        // Returns null, keeping the user on the page, when no item is selected. Otherwise it calls
        // clearTemplate on the object the item's newBeanInstance returns, and returns whatever
        // that call returns.
        return (dictionaryItem != null) ? dictionaryItem.newBeanInstance().clearTemplate() : null;
    }
}
