/*
 * Base for the type-specific content of a document, typed by its general section class T.
 * Subclasses report the class of T, every section they hold and a document type code. The left,
 * right and footer text getters return empty strings unless a subclass overrides them.
 */
package net.dranerel.growiep.documents;

import java.io.Serializable;
import java.util.List;

import net.dranerel.growiep.documents.annotations.GrowCopyableSection;

/**
 * Abstract top-level class that all specific document types extend
 */
public abstract class DocumentDetails<T extends Section> implements Serializable {

    protected T generalSection;

    @GrowCopyableSection
    public T getGeneralSection() {
        return generalSection;
    }

    public void setGeneralSection(T generalSection) {
        this.generalSection = generalSection;
    }

    public abstract Class<T> getGeneralSectionClass();

    /**
     * SectionPrintWrapper.generateFromDocument groups this list by runtime class, so its order
     * decides the order of the wrappers.
     */
    public abstract List<Section> getAllSections();

    public abstract int getDocumentType();

    public String getLeftTitle() {
        return "";
    }

    public String getLeftText() {

        return "";
    }

    public String getRightTitle() {
        return "";
    }

    public String getRightText() {
        return "";
    }

    public String getFooter() {
        return "";
    }
}
