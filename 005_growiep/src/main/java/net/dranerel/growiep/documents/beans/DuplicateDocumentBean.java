/*
 * View-scoped flag, false by default, that a page sets and reads to record whether the user has
 * agreed to go ahead with a duplicate document.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class DuplicateDocumentBean implements Serializable {

    private boolean okToDuplicate;
    
    public boolean isOkToDuplicate(){
        return okToDuplicate;
    }

    public void setOkToDuplicate(boolean okToDuplicate) {
        this.okToDuplicate = okToDuplicate;
    }
    
    
}
