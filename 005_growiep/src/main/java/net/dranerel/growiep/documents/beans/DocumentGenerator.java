/*
 * Implemented by objects that supply the ordered list of PDF sections for a generated document.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;
import java.util.List;

import net.dranerel.growiep.documents.AbstractPDFSection;

public interface DocumentGenerator extends Serializable {
    
    public List<AbstractPDFSection> getPdfSections();
}
