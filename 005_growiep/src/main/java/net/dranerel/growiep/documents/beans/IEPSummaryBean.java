/*
 * Builds a summary of a student's latest IEP conference summary document for the logged-in case
 * manager, as either HTML or plain text. buildSummaryText loads the document through
 * documentService and appends sections in a fixed order: header, disability, eligibility,
 * accommodations, autism services, related services and behavior plan. Small helpers emit either
 * HTML tags or plain-text equivalents depending on one flag, so every section renders in both
 * layouts. Optional sections appear only when their source fields are non-blank or flagged 'Y'.
 * Both public getters delegate to the builder, and one of them also HTML-encodes the result.
 */
package net.dranerel.growiep.documents.beans;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.iep.EducationalAccommodationsAndSupports;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.user.User;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class IEPSummaryBean extends GrowBean
{
    /**
     * Receives the warning logged when building the summary throws.
     */
    public static final Logger logger = Logger.getLogger(IEPSummaryBean.class.getSimpleName());

    /**
     * Queried on every build; if it was never set, the call throws inside buildSummaryText's try
     * block and the getters return null.
     */
    private DocumentService documentService;

    /**
     * Defaults to true and is read and written only through isHtmlLayout and setHtmlLayout.
     */
    private boolean htmlLayout = true;


    public IEPSummaryBean()
    {
        ;
    }

    /**
     * Section heading: in HTML, a paragraph with only a bottom border, since the widths run top,
     * right, bottom, left; in text, two blank-line breaks, a five-space indent and a dashed
     * underline, so "Disability: " becomes "\n\n     Disability: \n-----…\n".
     */
    private String getMajorTitle(String title, boolean htmlInd)
    {
        if (htmlInd)
        {
            return "\n<p style=\"border-width: 0 0 1px 0; border-style: solid; border-color: #000\">" + title + "</p>\n";
        }
        else
        {
            return "\n\n     " + title + "\n------------------------------------\n";
        }
    }

    /**
     * Text mode needs no list wrapper, so this returns an empty string; in HTML each call must be
     * matched by endList to close the ul.
     */
    private String startList(boolean htmlInd)
    {
        return htmlInd ? "\n<ul>" : "";
    }

    private String endList(boolean htmlInd)
    {
        return htmlInd ? "\n</ul>" : "";
    }

    /**
     * One list item: an li element in HTML, or six spaces, an asterisk and two spaces in text,
     * always ending in a newline.
     */
    private String getBullet(String bullet, boolean htmlInd)
    {
        if (htmlInd)
        {
            return "<li>" + bullet + "</li>\n";
        }
        else
        {
            return "      *  " + bullet + "\n";
        }
    }

    /**
     * Called with "" to emit a bare break: br in HTML, a newline in text.
     */
    private String newLine(String lineOfText, boolean htmlInd)
    {
        return lineOfText + (htmlInd ? "<br>" : "\n");
    }

    /**
     * Returns null when no user is logged in, when no document or no details exist, or when any
     * step throws; callers cannot tell these cases apart.
     */
    private String buildSummaryText(boolean htmlInd)
    {
        try
        {
            User u;
            // Presence is checked before unwrapping, so u is non-null when the header is built.
            if (getCurrentUser().isPresent())
            {
                u = getCurrentUser().orElse(null);
            }
            else
            {
                // user must be logged in
                return null;
            }

            // document type 1 is the IEP
            Document doc = documentService.getMostRecentDocumentOfType(Document.TYPE_IEP_CONF_SUMMARY, getSessionInformation().getActiveStudent().getId()).orElse(null);
            // Both the document and its details must exist, otherwise nothing is rendered.
            if (doc == null || doc.getDocumentDetails() == null)
            {
                // student has not started an IEP document
                return null;
            }
            // If the details are some other class, the cast throws and the catch below turns that
            // into a null result.
            IEPDocumentDetails details = (IEPDocumentDetails) doc.getDocumentDetails();

            StringBuilder sb = new StringBuilder();
            // Header line "Case Manager: First Last (date)", where the date is the time of
            // rendering, not a date taken from the document.
            sb.append("Case Manager: ");
            sb.append(u.getFirstName());
            sb.append(" ");
            sb.append(u.getLastName());
            sb.append(" (");
            sb.append(PDFUtilities.getMonthYearDateFormat().format(new Date()));
            sb.append(")");

            sb.append(newLine("", htmlInd));
            sb.append(getMajorTitle("Disability: ", htmlInd));

            sb.append(startList(htmlInd));
            // The Disability section is written unconditionally, so it appears even when the field
            // is empty, unlike the later optional sections.
            sb.append(getBullet(StringUtils.nullToBlank(details.getGeneralSection().getStudIdDisability()), htmlInd));
            sb.append(endList(htmlInd));

            sb.append(newLine("", htmlInd));

            // Specific Eligibility is added only when the field has non-blank text.
            if (!StringUtils.isNullOrBlank(details.getGeneralSection().getSpecificEligibility()))
            {
                sb.append(getMajorTitle("Specific Eligibility ", htmlInd));
                sb.append(startList(htmlInd));
                sb.append(getBullet(StringUtils.nullToBlank(details.getGeneralSection().getSpecificEligibility()), htmlInd));
                sb.append(endList(htmlInd));
            }

            sb.append(getMajorTitle("Accommodations/Modifications", htmlInd));

            sb.append(newLine("", htmlInd));

            // The title comes from a message key; when the supplementary aids text is blank, "None
            // Listed" is written in its place.
            sb.append(newLine(getText("iep.rpt.edacc.supple.title"), htmlInd));
            sb.append(StringUtils.isNullOrBlank(details.getEducationalAccommodationsAndSupports().getSupplementaryAidsText())
                      ? "None Listed"
                      : details.getEducationalAccommodationsAndSupports().getSupplementaryAidsText() + "\n");

            // Classroom assessment accommodations are appended as raw text under their own
            // heading, and only when non-blank.
            if (!StringUtils.isNullOrBlank(details.getEducationalAccommodationsAndSupports().getAssessmentAccommodationsClassroom()))
            {
                sb.append(getMajorTitle("Assessment Accommodations - Classroom-Based Assessments", htmlInd));
                sb.append(details.getEducationalAccommodationsAndSupports().getAssessmentAccommodationsClassroom());
                sb.append(newLine("", htmlInd));
            }

            // Gated on the 'Y' flag alone; the accompanying text is appended as-is.
            if (details.getEducationalAccommodationsAndSupports().getSupportsForSchoolPersonnel() == 'Y')
            {
                sb.append(getMajorTitle("Supports for School Personnel", htmlInd));
                sb.append(details.getEducationalAccommodationsAndSupports().getSupportsForSchoolPersonnelText());
                sb.append(newLine("", htmlInd));
            }

            // Short alias used by the autism block below.
            EducationalAccommodationsAndSupports accom = details.getEducationalAccommodationsAndSupports();
            // The heading and list open whenever autism services are 'Y'. Each of the seven areas
            // then adds one bullet only when its own flag is 'Y', so if every area flag is off,
            // the heading appears with an empty list. In each bullet, "Student Needs" and
            // "Supports Identified" are appended only when non-blank. For example, verbal 'Y' with
            // needs "uses picture cards" and blank supports gives the label followed by "  Student
            // Needs: uses picture cards".
            if (accom.getAutismSpedServices() == 'Y')
            {
                sb.append(getMajorTitle("Autism Services", htmlInd));
                sb.append(startList(htmlInd));
                if (accom.getAutismVerbal() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.verbal") +
                                                (StringUtils.isNullOrBlank(accom.getAutismVerbalTextSn()) ? "" : "  Student Needs: " + accom.getAutismVerbalTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismVerbalTextSi()) ? "" : "  Supports Identified: " + accom.getAutismVerbalTextSi()), htmlInd));
                if (accom.getAutismSocialInteraction() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.social") +
                                                (StringUtils.isNullOrBlank(accom.getAutismSocialInteractionTextSn()) ? "" : "  Student Needs: " + accom.getAutismSocialInteractionTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismSocialInteractionTextSi()) ? "" : "  Supports Identified: " + accom.getAutismSocialInteractionTextSi()), htmlInd));
                if (accom.getAutismSensory() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.sensory") +
                                                (StringUtils.isNullOrBlank(accom.getAutismSensoryTextSn()) ? "" : "  Student Needs: " + accom.getAutismSensoryTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismSensoryTextSi()) ? "" : "  Supports Identified: " + accom.getAutismSensoryTextSi()), htmlInd));
                if (accom.getAutismEnvChanges() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.environmental") +
                                                (StringUtils.isNullOrBlank(accom.getAutismEnvChangesTextSn()) ? "" : "  Student Needs: " + accom.getAutismEnvChangesTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismEnvChangesTextSi()) ? "" : "  Supports Identified: " + accom.getAutismEnvChangesTextSi()), htmlInd));
                if (accom.getAutismReptitive() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.rep") +
                                                (StringUtils.isNullOrBlank(accom.getAutismReptitiveTextSn()) ? "" : "  Student Needs: " + accom.getAutismReptitiveTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismReptitiveTextSi()) ? "" : "  Supports Identified: " + accom.getAutismReptitiveTextSi()), htmlInd));
                if (accom.getAutismPositiveBehavior() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.pos") +
                                                (StringUtils.isNullOrBlank(accom.getAutismPositiveBehaviorTextSn()) ? "" : "  Student Needs: " + accom.getAutismPositiveBehaviorTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismPositiveBehaviorTextSi()) ? "" : "  Supports Identified: " + accom.getAutismPositiveBehaviorTextSi()), htmlInd));
                if (accom.getAutismOtherNeeds() == 'Y')
                    sb.append(getBullet(getText("iep.rpt.edacc.autism.other") +
                                                (StringUtils.isNullOrBlank(accom.getAutismOtherNeedsTextSn()) ? "" : "  Student Needs: " + accom.getAutismOtherNeedsTextSn()) +
                                                (StringUtils.isNullOrBlank(accom.getAutismOtherNeedsTextSi()) ? "" : "  Supports Identified: " + accom.getAutismOtherNeedsTextSi()), htmlInd));
                sb.append(endList(htmlInd));
            }


            // Related-service bullets are collected in their own buffer from twelve description
            // slots, skipping blank ones, so the heading is written only when at least one exists.
            StringBuilder sbRs = new StringBuilder();
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc01()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc01(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc02()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc02(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc03()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc03(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc04()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc04(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc05()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc05(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc06()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc06(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc07()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc07(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc08()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc08(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc09()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc09(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc10()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc10(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc11()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc11(), htmlInd));
            if (!StringUtils.isNullOrBlank(details.getEducationalServicesAndPlacement().getRsDesc12()))
                sbRs.append(getBullet(details.getEducationalServicesAndPlacement().getRsDesc12(), htmlInd));
            // A non-empty buffer means at least one slot was used.
            if (sbRs.toString().length() > 0)
            {
                sb.append(getMajorTitle("Related Services", htmlInd));
                sb.append(startList(htmlInd));
                sb.append(sbRs.toString());
                sb.append(endList(htmlInd));
            }

            // showBip records whether any behavior entry was added, and the BIP heading is emitted
            // only in that case.
            boolean showBip = false;
            StringBuilder sbBip = new StringBuilder();
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getEnvironment()))
            {
                sbBip.append(getBullet("ENVIRONMENT - " + details.getFunctionalBehavioralAssessment().getEnvironment(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getInstructionCurriculum()))
            {
                sbBip.append(getBullet("INSTRUCTION AND/OR CURRICULUM - " + details.getFunctionalBehavioralAssessment().getInstructionCurriculum(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getPositiveSupports()))
            {
                sbBip.append(getBullet("POSITIVE SUPPORTS - " + details.getFunctionalBehavioralAssessment().getPositiveSupports(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getRestrictiveDisciplinaryMeasures()))
            {
                sbBip.append(getBullet("RESTRICTIVE DISCIPLINARY MEASURES - " + details.getFunctionalBehavioralAssessment().getRestrictiveDisciplinaryMeasures(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getCrisisPlan()))
            {
                sbBip.append(getBullet("CRISIS PLAN - " + details.getFunctionalBehavioralAssessment().getCrisisPlan(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getDataCollectionPro()))
            {
                sbBip.append(getBullet("DATA COLLECTION PROCEDURES AND METHODS - " + details.getFunctionalBehavioralAssessment().getDataCollectionPro(), htmlInd));
                showBip = true;
            }
            // Target behavior 'S' gives "Skill Deficit: " and 'P' gives "Performance Deficit: ";
            // any other code leaves the bullet out.
            if (details.getFunctionalBehavioralAssessment().getTargetBehavior1() == 'S' || details.getFunctionalBehavioralAssessment().getTargetBehavior1() == 'P')
            {
                String desc = details.getFunctionalBehavioralAssessment().getTargetBehavior1() == 'S' ? "Skill Deficit: " : "Performance Deficit: ";
                sbBip.append(getBullet("TARGET BEHAVIORS - " + desc + "  " + details.getFunctionalBehavioralAssessment().getTargetBehaviorText1(), htmlInd));
                showBip = true;
            }
            if (!StringUtils.isNullOrBlank(details.getFunctionalBehavioralAssessment().getReplacementBehaviors()))
            {
                sbBip.append(getBullet("REPLACEMENT BEHAVIORS - " + details.getFunctionalBehavioralAssessment().getReplacementBehaviors(), htmlInd));
                showBip = true;
            }
            if (showBip)
            {
                sb.append(getMajorTitle("BIP", htmlInd));
                sb.append(sbBip.toString());
            }
            return sb.toString();

        }
        catch (Exception e)
        {
            // Any exception, including missing sections returning null, is logged at warn level,
            // and null is returned below.
            logger.warn(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Used to generate text in WYSIWYG format
     * @param htmlInd -- if true then html tags will be added, otherwise bullets will be used, etc...
     * 
     * @return String with the text of the report
     */
    public String getSummaryBody(boolean htmlInd)
    {
        // Returns the raw markup or text and may return null, as described on buildSummaryText.
        return buildSummaryText(htmlInd);
    }

    /**
     * Gets html text body with all of the HTML chars encoded
     * @param htmlInd -- if true then html tags will be added, otherwise bullets will be used, etc...
     *
     * @return String with the text of the report
     */
    public String getSummaryBodyEncoded(boolean htmlInd)
    {
        // Builds the same text, then passes it through HTML-character encoding.
        return StringUtils.stringToHTMLString(buildSummaryText(htmlInd));
    }

    public DocumentService getDocumentService()
    {
        return documentService;
    }

    public void setDocumentService(DocumentService documentService)
    {
        this.documentService = documentService;
    }

    public boolean isHtmlLayout()
    {
        return htmlLayout;
    }

    public void setHtmlLayout(boolean htmlLayout)
    {
        this.htmlLayout = htmlLayout;
    }
}
