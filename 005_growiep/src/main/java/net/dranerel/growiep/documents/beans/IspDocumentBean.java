/*
 * Edits ISP documents: narrows the inherited details to ISPDocumentDetails and adds clone and save
 * actions for three sections, "other", "goals" and "legal". Each clone action first calls
 * prepareClone and reads cloneSubject only if that returned true. It then copies the matching
 * section from cloneSubject's details into the current ones. Either failure raises the same
 * warning key. Save actions hand the section to the inherited saveSection.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;

import net.dranerel.growiep.documents.isp.ISPDocumentDetails;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class IspDocumentBean extends DocumentBean implements Serializable
{
    public static final Logger logger = Logger.getLogger(IspDocumentBean.class.getSimpleName());

    public IspDocumentBean()
    {
        ;
    }

    @Override
    public ISPDocumentDetails getDetails()
    {
        // The inherited details must be ISPDocumentDetails, or this cast throws.
        return (ISPDocumentDetails) super.getDetails();
    }


    /**
     * prepareClone must succeed before cloneSubject is read. Both its failure and a failed copy
     * add the same warning, and the action always returns null.
     */
    public String cloneOtherSection()
    {
        if (prepareClone())
        {
            if (!copySection(((ISPDocumentDetails) cloneSubject.getDocumentDetails()).getOtherSection(), getDetails().getOtherSection()))
            {
                addFacesWarn("iep.rpt.clone.failed");
            }
        }
        else
        {
            addFacesWarn("iep.rpt.clone.failed");
        }
        return null;
    }

    public String saveOtherSection()
    {
        // Delegates to the inherited save, passing only the "other" section.
        return saveSection(getDetails().getOtherSection());
    }

    /**
     * Same sequence as cloneOtherSection, applied to the goals section.
     */
    public String cloneGoalsSection()
    {
        if (prepareClone())
        {
            if (!copySection(((ISPDocumentDetails) cloneSubject.getDocumentDetails()).getGoalsSection(), getDetails().getGoalsSection()))
            {
                addFacesWarn("iep.rpt.clone.failed");
            }
        }
        else
        {
            addFacesWarn("iep.rpt.clone.failed");
        }
        return null;
    }

    public String saveGoalsSection()
    {
        return saveSection(getDetails().getGoalsSection());
    }

    /**
     * Same sequence as cloneOtherSection, applied to the legal section.
     */
    public String cloneLegalSection()
    {
        if (prepareClone())
        {
            if (!copySection(((ISPDocumentDetails) cloneSubject.getDocumentDetails()).getLegalSection(), getDetails().getLegalSection()))
            {
                addFacesWarn("iep.rpt.clone.failed");
            }
        }
        else
        {
            addFacesWarn("iep.rpt.clone.failed");
        }
        return null;
    }

    public String saveLegalSection()
    {
        return saveSection(getDetails().getLegalSection());
    }


    @Override
    public int getDocumentType()
    {
        // Fixed type code for this bean; each document bean in this package returns a distinct
        // constant.
        return 15;
    }
}
