/*
 * Builds the upgrade step from fromVersion 24 that brings stored forms in line with revised state
 * forms. Its constructor loads a long MySQL statement list. That list clears checkbox answers in
 * two notification tables, adds language, hearing and autism fields to IEP tables, creates the
 * consent-for-agency table and registers it in document_dictionary, updates form version labels,
 * and adds date columns for secondary transition. executeNoQueryUpgrades then adds two
 * autocomplete groups and a filter setting. It uses an AutoCompleteManager that must be injected
 * through the setter beforehand, together with the inherited settingService and logger.
 */
package net.dranerel.growiep.db;

import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;

/**
 * Unlike the neighbouring steps, this one needs a collaborator beyond the inherited fields: the
 * autoCompleteManager field, which only the setter fills.
 */
public class ToSchemaVersion25 extends UpdatePackage {

    /**
     * Null until setAutoCompleteManager is called. executeNoQueryUpgrades dereferences it, so a
     * missing injection shows up there as a NullPointerException, which the catch block logs and
     * turns into false.
     */
    private AutoCompleteManager autoCompleteManager;

    /**
     * Only assigns fields. Both eeOldTotalMinutesInGenEd columns are added as integer not null to
     * the two placement tables with no follow-up update, unlike the bit and char flags elsewhere
     * in the list.
     */
    public ToSchemaVersion25() {
        // The value 24 is one below the class number, as in the other steps.
        fromVersion = 24;

        // Both resets set every listed flag to 0x00 on all rows, the first through where 1 = 1 and
        // the second by having no where clause. Each CHANGE COLUMN rename must run before the add
        // that follows it; for example, autismSocialInteractionTextSi is placed after the new
        // autismSocialInteractionTextSn name, and autismPositiveBehavior after
        // autismOtherNeedsTextSn. The consent-for-agency table gets a unique constraint on
        // documentId, allowing at most one general section per document, plus a separate index on
        // that column. Each dictionary update uses limit 1, so one statement changes at most one
        // row, and an unmatched beanClass changes nothing.
        queries = new String[]{
                // Reset NC Recommend determine checkbox options to false
                "update notconfrecommend_generalsection set determine1 = 0x00, determine2 = 0x00, determine3 = 0x00, "
                        + "determine4 = 0x00, determine5 = 0x00, determine6 = 0x00, determine7 = 0x00, "
                        + "determine8 = 0x00, determine9 = 0x00, determine10 = 0x00, determine11 = 0x00, "
                        + "determine12 = 0x00 where 1 = 1;"
                // Reset NC Purpose checkbox options to false
                , "update notifconf_generalsection set purpose1 = 0x00, purpose2 = 0x00, purpose3 = 0x00, "
                        + "purpose4 = 0x00, purpose5 = 0x00, purpose6 = 0x00, purpose7 = 0x00, purpose8 = 0x00, "
                        + "purpose9 = 0x00, purpose10 = 0x00, purpose11 = 0x00, purpose12 = 0x00, purpose13 = 0x00, "
                        + "purpose14 = 0x00, purpose15 = 0x00;"
                // IEP Document
                // update IEP Doc with new fields
                , "alter table iep_eduaccommandsupports add langCommAsl bit not null after isaNotAdmin;"
                , "alter table iep_eduaccommandsupports add langCommAuditoryOral bit not null after langCommAsl;"
                , "alter table iep_eduaccommandsupports add langCommCuedSpeech bit not null after langCommAuditoryOral;"
                , "alter table iep_eduaccommandsupports add langCommOther bit not null after langCommCuedSpeech;"
                , "alter table iep_eduaccommandsupports add langCommOtherText TEXT after langCommOther;"
                , "alter table iep_eduaccommandsupports add langCommSignedEnglish bit not null after langCommOtherText;"
                , "alter table iep_eduaccommandsupports add langCommSpeechGenDevices bit not null after langCommSignedEnglish;"
                , "alter table iep_eduaccommandsupports add langCommTactile bit not null after langCommSpeechGenDevices;"
                , "alter table iep_eduaccommandsupports add deafHearingModeOfComText TEXT after classRoomText;"
                , "alter table iep_eduaccommandsupports add deafHearingOpportunitiesText TEXT after deafHearingModeOfComText;"
                , "alter table iep_edserviceplacement add eeOldTotalMinutesInGenEd integer not null after eeOldPctSE;"
                , "alter table iep_projectededserviceplacement add eeOldTotalMinutesInGenEd integer not null after eeOldPctSE;"
                // Create Consent For Agency Doc table
                , "create table consentagency_generalsection ( caid bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, "
                        + "status integer, versionlock bigint, documentDate date, studentName varchar(200), "
                        + "agencyDd bit not null, agencyDhs bit not null, agencyDrs bit not null, "
                        + "agencyDscc bit not null, agencyMilitary bit not null, agencyOther bit not null, "
                        + "agencyOtherText TEXT, agencyPostSecEdDis bit not null, birthDate date, "
                        + "contactName varchar(200), contactPhone varchar(200), contactTitle varchar(200), "
                        + "dear varchar(200), giveConsent char(1) not null, parentConsent bit not null, "
                        + "stateNumber varchar(200), studentConsent bit not null, "
                        + "studentNumber varchar(200), primary key (caid) ) ENGINE=InnoDB;"
                , "alter table consentagency_generalsection add constraint UK_mhpiku0g3926082a4r1e0tylg unique (documentId);"
                , "create index idxConsentAgencyDocId on consentagency_generalsection (documentId);"
                // Add New Form to Document Dictionary
                , "insert into document_dictionary (beanClass, description, docVersion, "
                        + "internal, navigationAction, ordering, docType) values ('net.dranerel.growiep.documents.beans.ConsentAgencyDocumentBean',"
                        + "'Consent for Agency/Agencies Invitation to Transition Meeting','ISBE 34-57L (8/16)',0x01,'consentagency',1550, 18);"
                // Update Form Versions in Document Dictionary
                , "update document_dictionary set docVersion = 'ISBE 34-57D (8/16)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.NotifConfDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57E (8/16)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.NotConfRecommendDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57B (8/15)', description = 'Consent for evaluation' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.ConsentInitialDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-54 (7/17)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.IEPDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57H (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.ExcusalDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57I (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.MajorityDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57K (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.DelegationDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-60 (11/14)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.SopDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57H (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.AmendDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57C (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.ConsentReevalDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57B (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.ConsentInitialDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57A (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.RequestDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57F (8/16)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.ProvisionDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 34-57M (8/15)' "
                        + "where beanClass = 'net.dranerel.growiep.documents.beans.TimelineDocumentBean' limit 1"
                , "update document_dictionary set docVersion = 'ISBE 37-57J (8/18)', "
                        + "navigationAction = 'https://www.isbe.net/Documents/nc_proc_sfgrds_34-57j.pdf' "
                        + "where description = 'Notice of Procedural Safeguards' limit 1"
                // IEP Doc - Secondary Transition Updates
                , "alter table iep_secondarytrans add tsInstructDateAddressedDate date after tsInstructDateAddressed;"
                , "alter table iep_secondarytrans add tsRSDateAddressedDate date after tsRSDateAddressed;"
                , "alter table iep_secondarytrans add tsCEDateAddressedDate date after tsCEDateAddressed;"
                , "alter table iep_secondarytrans add tsDevelDateAddressedDate date after tsDevelDateAddressed;"
                , "alter table iep_secondarytrans add tsLSDateAddressedDate date after tsLSDateAddressed;"
                , "alter table iep_secondarytrans add tsLinkageDateAddressedDate date after tsLinkageDateAddressed;"
                , "alter table iep_secondarytrans add tsInstructDateCompletedDate date after tsInstructDateCompleted;"
                , "alter table iep_secondarytrans add tsRSDateCompletedDate date after tsRSDateCompleted;"
                , "alter table iep_secondarytrans add tsCEDateCompletedDate date after tsCEDateCompleted;"
                , "alter table iep_secondarytrans add tsDevelDateCompletedDate date after tsDevelDateCompleted;"
                , "alter table iep_secondarytrans add tsLSDateCompletedDate date after tsLSDateCompleted;"
                , "alter table iep_secondarytrans add tsLinkageDateCompletedDate date after tsLinkageDateCompleted;"
                // IEP Doc - drop autismBehavior fields
                , "alter table iep_eduaccommandsupports drop autismBehavior;"
                , "alter table iep_eduaccommandsupports drop autismBehaviorText;"
                // IEP Doc - rename autism text fields to Sn and add matching Si fields
                , "alter table iep_eduaccommandsupports CHANGE COLUMN autismVerbalText autismVerbalTextSn TEXT;"
                , "alter table iep_eduaccommandsupports add autismVerbalTextSi TEXT after autismVerbal;"
                , "alter table iep_eduaccommandsupports CHANGE COLUMN autismSocialInteractionText autismSocialInteractionTextSn TEXT;"
                , "alter table iep_eduaccommandsupports add autismSocialInteractionTextSi TEXT after autismSocialInteractionTextSn;"
                , "alter table iep_eduaccommandsupports CHANGE COLUMN autismSensoryText autismSensoryTextSn TEXT;"
                , "alter table iep_eduaccommandsupports add autismSensoryTextSi TEXT after autismSensory;"
                , "alter table iep_eduaccommandsupports CHANGE COLUMN autismEnvChangesText autismEnvChangesTextSn TEXT;"
                , "alter table iep_eduaccommandsupports add autismEnvChangesTextSi TEXT after autismEnvChanges;"
                , "alter table iep_eduaccommandsupports CHANGE COLUMN autismOtherNeedsText autismOtherNeedsTextSn TEXT;"
                , "alter table iep_eduaccommandsupports add autismOtherNeedsTextSi TEXT after autismOtherNeeds;"
                // IEP Doc - new autism fields
                , "alter table iep_eduaccommandsupports add autismPositiveBehavior char(1) not null after autismOtherNeedsTextSn;"
                , "update iep_eduaccommandsupports set autismPositiveBehavior = 0x00 where 1 = 1"
                , "alter table iep_eduaccommandsupports add autismPositiveBehaviorTextSi TEXT after autismPositiveBehavior;"
                , "alter table iep_eduaccommandsupports add autismPositiveBehaviorTextSn TEXT after autismPositiveBehaviorTextSi;"
                , "alter table iep_eduaccommandsupports add autismReptitive char(1) not null after autismPositiveBehaviorTextSn;"
                , "update iep_eduaccommandsupports set autismReptitive = 0x00 where 1 = 1"
                , "alter table iep_eduaccommandsupports add autismReptitiveTextSi TEXT after autismReptitive;"
                , "alter table iep_eduaccommandsupports add autismReptitiveTextSn TEXT after autismReptitiveTextSi;"};
    }

    /**
     * Fixed label naming the release range and the reason for the changes, the updated state
     * forms.
     */
    @Override
    public String getName() {
        return "[2017-09-18] 1.9.3 to 1.10.0 - Updated forms based on state form updates";
    }

    /**
     * Performs three creations in sequence inside one try. If one throws, the later ones are
     * skipped while the earlier ones stay in place, and the method reports false after logging.
     */
    @Override
    protected boolean executeNoQueryUpgrades() {
        // The try covers every call and catches Exception, so checked and runtime failures alike
        // end in the boolean result rather than propagating.
        try {
            // Both groups receive the same description text and differ only in their key, so only
            // the key tells them apart.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.accommodations.opp.direct.comm",
                    "IEP Document - Educational Accommodations and Supports - Linguistic and Cultural Accommodations."));
            // Second group, keyed for the mode-of-communication field; it is created only if the
            // first group was created without throwing.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.accommodations.mode.comm",
                    "IEP Document - Educational Accommodations and Supports - Linguistic and Cultural Accommodations."));
            // Add new setting; the filter is given by its full class name
            settingService.create("net.dranerel.growiep.doc.consentagency.filter",
                    "net.dranerel.growiep.documents.filters.District88ConsentForAgencyDocumentFilter", "");
            // Reached only when both groups and the setting were created without an exception.
            return true;
        } catch (Exception hex) {
            // Logs at fatal level and passes the exception itself, so its stack trace is kept;
            // getMessage may be null for some exceptions.
            logger.fatal(hex.getMessage(), hex);
            return false;
        }
    }

    /**
     * Plain accessor for the injected manager; it returns null if the setter was never called.
     */
    public AutoCompleteManager getAutoCompleteManager() {
        return autoCompleteManager;
    }

    /**
     * Injection point for the manager. It must be called before executeNoQueryUpgrades, or that
     * method fails and returns false.
     */
    public void setAutoCompleteManager(AutoCompleteManager autoCompleteManager) {
        this.autoCompleteManager = autoCompleteManager;
    }
}
