package net.dranerel.growiep.documents.iep.pdfmaker;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;

/**
 * A holder that aggregates the AbstractPDFSection object and the Section object it is intended to process.
 */
public class SectionPair {
    
    /**
     * Object that is responsible for turning the given section into PDF format 
     * for a PDF document.
     */
    private AbstractPDFSection pdfSection;
    
    /**
     * The section data object, such as Compliance Solicitations.
     */
    private Section section;
        
    
    /**
     * Constructor that initializes the state.
     * 
     * @param pdfSection The PDF processor that will handle the given section object.
     * @param section The section data object to be processed.
     */
    public SectionPair(
            AbstractPDFSection pdfSection,
            Section section) {
        
        // Both references are stored exactly as passed. No null check is made and nothing is
        // copied, so the pair shares state with its callers.
        this.pdfSection = pdfSection;
        this.section = section; 
    }
 
       
    public AbstractPDFSection getPdfSection() {
        return pdfSection;
    }

    
    public Section getSection() {
        return section;
    }  
}
