/*
 * Loads, builds, archives and soft-deletes form documents and their sections, working through
 * several DAOs and a settings lookup. Reads start at getItem, which attaches type-specific details
 * by dispatching on the numeric document type to a builder that gathers each section from the
 * section DAO, then adds uploaded-file metadata. New documents go through createSkeletonDocument,
 * which saves a bare Document so it has an id; each generator then builds sections stamped with
 * that id, optionally copies a template's content, runs a filter class named in settings, and only
 * then saves the sections. Archiving stores supplied PDF bytes as an ArchivedDocument and moves
 * the document's status to archived, and unarchiving moves it back. The DAOs and setting service
 * live in fields set through setters and must be set before any method that uses them runs.
 */
package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.BaseCrudService;
import com.prinetra.miscutils2.StringUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.dranerel.growiep.dao.ArchivedDocumentDao;
import net.dranerel.growiep.dao.DocumentDao;
import net.dranerel.growiep.dao.DocumentDictionaryDao;
import net.dranerel.growiep.dao.DocumentHelpDao;
import net.dranerel.growiep.dao.SectionDao;
import net.dranerel.growiep.dao.UploadedFileDao;
import net.dranerel.growiep.documents.ArchivedDocument;
import net.dranerel.growiep.documents.ArchivedDocumentData;
import net.dranerel.growiep.documents.CopyMachine;
import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentDetails;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.documents.DocumentHelp;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.amend.AmendDocumentDetails;
import net.dranerel.growiep.documents.amend.AmendGeneralSection;
import net.dranerel.growiep.documents.consentagency.ConsentAgencyDocumentDetails;
import net.dranerel.growiep.documents.consentagency.ConsentAgencyGeneralSection;
import net.dranerel.growiep.documents.consentinitial.ConsentInitialDocumentDetails;
import net.dranerel.growiep.documents.consentinitial.ConsentInitialGeneralSection;
import net.dranerel.growiep.documents.consentreeval.ConsentReevalDocumentDetails;
import net.dranerel.growiep.documents.consentreeval.ConsentReevalGeneralSection;
import net.dranerel.growiep.documents.delegation.DelegationDocumentDetails;
import net.dranerel.growiep.documents.delegation.DelegationGeneralSection;
import net.dranerel.growiep.documents.discontinue.DiscontinueDocumentDetails;
import net.dranerel.growiep.documents.discontinue.DiscontinueGeneralSection;
import net.dranerel.growiep.documents.excusal.ExcusalDocumentDetails;
import net.dranerel.growiep.documents.excusal.ExcusalGeneralSection;
import net.dranerel.growiep.documents.facts.FactsDocumentDetails;
import net.dranerel.growiep.documents.facts.FactsGeneralSection;
import net.dranerel.growiep.documents.facts2.Facts2DocumentDetails;
import net.dranerel.growiep.documents.facts2.Facts2GeneralSection;
import net.dranerel.growiep.documents.filters.DocumentFilter;
import net.dranerel.growiep.documents.fivezerofour.bip.BipDetails;
import net.dranerel.growiep.documents.fivezerofour.bip.BipGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.confsum.SummaryDetails;
import net.dranerel.growiep.documents.fivezerofour.confsum.SummaryGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.consentforeval.ConsentEvalDetails;
import net.dranerel.growiep.documents.fivezerofour.consentforeval.ConsentEvalGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.md.MdDetails;
import net.dranerel.growiep.documents.fivezerofour.md.MdGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.notice.NoticeDetails;
import net.dranerel.growiep.documents.fivezerofour.notice.NoticeGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.parentsrights.ParentsRightsDetails;
import net.dranerel.growiep.documents.fivezerofour.parentsrights.ParentsRightsGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.plan.PlanDetails;
import net.dranerel.growiep.documents.fivezerofour.plan.PlanGeneralSection;
import net.dranerel.growiep.documents.fivezerofour.provision.Provision504Details;
import net.dranerel.growiep.documents.fivezerofour.provision.Provision504GeneralSection;
import net.dranerel.growiep.documents.iep.DataChart;
import net.dranerel.growiep.documents.iep.EducationalAccommodationsAndSupports;
import net.dranerel.growiep.documents.iep.EducationalServicesAndPlacement;
import net.dranerel.growiep.documents.iep.EligDeterminationNonSLD;
import net.dranerel.growiep.documents.iep.EligDeterminationSLD;
import net.dranerel.growiep.documents.iep.EvaluationResultsSection;
import net.dranerel.growiep.documents.iep.EvaluationResultsSectionSLD;
import net.dranerel.growiep.documents.iep.FunctionalBehavioralAssessment;
import net.dranerel.growiep.documents.iep.GeneralSection;
import net.dranerel.growiep.documents.iep.GoalsAndObjectivesSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.LevelAcadAchievement;
import net.dranerel.growiep.documents.iep.ManifestationDetermination;
import net.dranerel.growiep.documents.iep.Notes;
import net.dranerel.growiep.documents.iep.ProjectedEducationalServicesAndPlacement;
import net.dranerel.growiep.documents.iep.ReportOfProgressBip;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption1;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption2;
import net.dranerel.growiep.documents.iep.SecondaryTransition;
import net.dranerel.growiep.documents.isp.ISPDocumentDetails;
import net.dranerel.growiep.documents.isp.ISPGeneralSection;
import net.dranerel.growiep.documents.isp.ISPGoalsSection;
import net.dranerel.growiep.documents.isp.ISPLegalSection;
import net.dranerel.growiep.documents.isp.ISPOtherSection;
import net.dranerel.growiep.documents.majority.MajorityDocumentDetails;
import net.dranerel.growiep.documents.majority.MajorityGeneralSection;
import net.dranerel.growiep.documents.notconfrecommend.NotConfRecommendDocumentDetails;
import net.dranerel.growiep.documents.notconfrecommend.NotConfRecommendGeneralSection;
import net.dranerel.growiep.documents.notifconf.NotifConfDocumentDetails;
import net.dranerel.growiep.documents.notifconf.NotifConfGeneralSection;
import net.dranerel.growiep.documents.provision.ProvisionDocumentDetails;
import net.dranerel.growiep.documents.provision.ProvisionGeneralSection;
import net.dranerel.growiep.documents.request.RequestDocumentDetails;
import net.dranerel.growiep.documents.request.RequestGeneralSection;
import net.dranerel.growiep.documents.sop.SopAcadAchieveSection;
import net.dranerel.growiep.documents.sop.SopDemoSection;
import net.dranerel.growiep.documents.sop.SopDocumentDetails;
import net.dranerel.growiep.documents.sop.SopGeneralSection;
import net.dranerel.growiep.documents.sop.SopRecommendPostSection;
import net.dranerel.growiep.documents.sop.SopStudentPerspectSection;
import net.dranerel.growiep.documents.timeline.TimelineDocumentDetails;
import net.dranerel.growiep.documents.timeline.TimelineGeneralSection;
import net.dranerel.growiep.documents.uploads.UploadedFile;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.user.User;
import net.dranerel.growiep.util.StreamUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Builds on the generic CRUD base, which supplies the dao field, save and the plain getItem this
 * class overrides. Most public methods carry their own transaction setting, so work done in nested
 * calls, such as getItem inside getAllDocumentsForStudent, joins whatever transaction the outer
 * call opened.
 */
@Service
public class DefaultDocumentService extends BaseCrudService<Document, DocumentDao> implements DocumentService {
    private static final Logger logger = LoggerFactory.getLogger(DefaultDocumentService.class);
    /**
     * These collaborators are injected through the setters further down and nothing here creates
     * them, so a method touching one that was never set fails with a NullPointerException at first
     * use.
     */
    private SectionDao sectionDao;
    private UploadedFileDao uploadedFileDao;
    private ArchivedDocumentDao archivedDocumentDao;
    private DocumentHelpDao documentHelpDao;
    private SettingService settingService;
    private DocumentDictionaryDao documentDictionaryDao;

    public SectionDao getSectionDao() {
        return sectionDao;
    }

    public void setSectionDao(SectionDao sectionDao) {
        this.sectionDao = sectionDao;
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> getItem(Long id) {
        // The base entity is enriched twice. First its details are rebuilt from sections by
        // getDocumentDetails using the stored docType, and a type with no builder leaves details
        // null through orElse(null). Then the file list is filled from getAllMetaDataByDocument,
        // which differs from the getAllDataByDocument call that populateUploadedFiles makes. An id
        // that finds nothing stays an empty Optional and neither lookup runs.
        return super.getItem(id).map(d -> {
            d.setDocumentDetails(getDocumentDetails(d.getId(), d.getDocType()).orElse(null));
            d.setFiles(uploadedFileDao.getAllMetaDataByDocument(id));
            return d;
        });
    }

    @Override
    @Transactional(readOnly = false)
    public boolean delete(Document item) {
        // Every call throws, which forces all deletions through delete(long, String). That method
        // marks status and records a comment instead of removing the row.
        throw new UnsupportedOperationException("Please use delete(Item, comment)");
    }

    @Override
    @Transactional(readOnly = false)
    public boolean delete(long documentId, String comment) {
            // A soft delete. Status becomes STATUS_DELETED, and a line holding the comment and the
            // current time is appended to notes, with null notes starting from an empty string.
            // For example, null notes and comment "dup" become "\nDelete Comment:  dup \nat "
            // followed by the date. No save call is made here. An id that matches nothing returns
            // false.
            return getItem(documentId).map(i -> {
                i.setStatus(Document.STATUS_DELETED);
                i.setNotes((i.getNotes() != null ? i.getNotes() : "") + "\nDelete Comment:  " + comment + " \nat " + new Date());
                return true;
            }).orElse(Boolean.FALSE);
    }

    @Override
    @Transactional(readOnly = true)
    public <T extends DocumentDetails> Optional<T> getSimpleDocumentDetails(final long documentId, Class<T> detailsClass, Class<? extends Section> generalSectionClass) {
        // Reflection needs a public no-argument constructor on detailsClass. Any instantiation
        // failure is logged and becomes an empty Optional rather than an exception. The general
        // section is fetched through getSection, which passes through getSections, and getSections
        // replaces an empty result with one new unsaved section. So the returned details normally
        // carry a general section even when none is stored yet.
        try {
            T details = detailsClass.newInstance();
            getSection(generalSectionClass, documentId).ifPresent(s->details.setGeneralSection(s));
            return Optional.of(details);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.warn("Failed to generate document details: {}", e.getLocalizedMessage(),e);
            return Optional.empty();
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<IEPDocumentDetails> getIepDocumentDetails(long documentId) {
        // Rebuilds the IEP details from stored rows. Each single section takes the first row the
        // DAO returns. The four repeated kinds (goals, manifestation determinations and the two
        // progress report lists) are renumbered from 1 in the order they arrive, overwriting
        // whatever number they carried.
        IEPDocumentDetails iepDocDetails = new IEPDocumentDetails();
        iepDocDetails.setGeneralSection((GeneralSection) getSection(GeneralSection.class, documentId).orElse(null));
        iepDocDetails.setEvalSection((EvaluationResultsSection) getSection(EvaluationResultsSection.class, documentId, true).orElse(null));
        iepDocDetails.setEligibilityDeterminationNonSLD((EligDeterminationNonSLD) getSection(EligDeterminationNonSLD.class, documentId, true).orElse(null));
        iepDocDetails.setEvaluationResultsSectionSLD((EvaluationResultsSectionSLD) getSection(EvaluationResultsSectionSLD.class, documentId, true).orElse(null));
        iepDocDetails.setEligibilityDeterminationSLD((EligDeterminationSLD) getSection(EligDeterminationSLD.class, documentId, true).orElse(null));
        iepDocDetails.setDataChart((DataChart) getSection(DataChart.class, documentId, true).orElse(null));
        iepDocDetails.setLevelAcadAchievement((LevelAcadAchievement) getSection(LevelAcadAchievement.class, documentId, true).orElse(null));
        iepDocDetails.setSecondaryTransition((SecondaryTransition) getSection(SecondaryTransition.class, documentId, true).orElse(null));
        iepDocDetails.setFunctionalBehavioralAssessment((FunctionalBehavioralAssessment) getSection(FunctionalBehavioralAssessment.class, documentId, true).orElse(null));
        // The list is cleared before filling so that it holds exactly the loaded rows, even if the
        // details constructor pre-filled it.
        iepDocDetails.getGoalsAndObjectivesSection().clear();
        List<Section>goalsAndObjectives=getSections(GoalsAndObjectivesSection.class, documentId, true);
        if(goalsAndObjectives!=null && goalsAndObjectives.size()>0){
            // Numbering counts only kept entries. If the DAO returns a goal row, then a null, then
            // another goal row, the goals get numbers 1 and 2, and the null is skipped without
            // using up a number.
            int cnt=1;
            for(Section s : goalsAndObjectives){
                if(s!=null && s instanceof GoalsAndObjectivesSection){
                   GoalsAndObjectivesSection gs=(GoalsAndObjectivesSection)s;
                    gs.setGoalNumber(cnt++);
                    iepDocDetails.getGoalsAndObjectivesSection().add(gs);
                }
            }
        }
        iepDocDetails.setEducationalAccommodationsAndSupports((EducationalAccommodationsAndSupports) getSection(EducationalAccommodationsAndSupports.class, documentId, true).orElse(null));
        iepDocDetails.setProjectedEducationalServicesAndPlacement((ProjectedEducationalServicesAndPlacement) getSection(ProjectedEducationalServicesAndPlacement.class, documentId, true).orElse(null));
        iepDocDetails.setEducationalServicesAndPlacement((EducationalServicesAndPlacement) getSection(EducationalServicesAndPlacement.class, documentId, true).orElse(null));
        iepDocDetails.getManifestationDetermination().clear();
        List<Section> manifestationDetermination = getSections(ManifestationDetermination.class, documentId, true);
        if(manifestationDetermination!=null && manifestationDetermination.size()>0){
            int cnt=1;
            for(Section s : manifestationDetermination){
                if(s!=null && s instanceof ManifestationDetermination){
                    ManifestationDetermination md=(ManifestationDetermination)s;
                    md.setManifestationDeterminationNumber(cnt++);
                    iepDocDetails.getManifestationDetermination().add(md);
                }
            }
        }
        iepDocDetails.getReportOfProgressOption1().clear();
        // This is the only list loaded with an explicit sort, and the sort string is handed
        // straight to the DAO. With "referenceDate desc" the later-dated report comes first and is
        // numbered 1, and the earlier one is numbered 2.
        List<Section> reportOfProgressOption1 =getSections(ReportOfProgressOption1.class, documentId, true,"referenceDate desc");
        if(reportOfProgressOption1!=null && reportOfProgressOption1.size()>0){
            int cnt=1;
            for(Section s : reportOfProgressOption1){
                if(s!=null && s instanceof ReportOfProgressOption1){
                    ReportOfProgressOption1 rp1=(ReportOfProgressOption1)s;
                    rp1.setReportOfProgressOption1Number(cnt++);
                    iepDocDetails.getReportOfProgressOption1().add(rp1);
                }
            }
        }
        iepDocDetails.getReportOfProgressOption2().clear();
        List<Section> reportOfProgressOption2 =getSections(ReportOfProgressOption2.class, documentId, true);
        if(reportOfProgressOption2!=null && reportOfProgressOption2.size()>0){
            int cnt=1;
            for(Section s : reportOfProgressOption2){
                if(s!=null && s instanceof ReportOfProgressOption2){
                    ReportOfProgressOption2 rp2=(ReportOfProgressOption2)s;
                    rp2.setReportOfProgressOption2Number(cnt++);
                    iepDocDetails.getReportOfProgressOption2().add(rp2);
                }
            }
        }
        iepDocDetails.setNotes((Notes) getSection(Notes.class, documentId, true).orElse(null));
        iepDocDetails.setReportOfProgressBip((ReportOfProgressBip) getSection(ReportOfProgressBip.class, documentId, true).orElse(null));
        // The details object was constructed a few lines above, so this Optional is never empty. A
        // document with no stored rows still comes back with generated, unsaved sections.
        return Optional.ofNullable(iepDocDetails);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<SopDocumentDetails> getSopDocumentDetails(long documentId) {
        // Same pattern as the IEP loader, with five single sections and no repeated lists. The
        // general section is fetched with the two-argument getSection, and the rest pass true.
        SopDocumentDetails docDetails = new SopDocumentDetails();
        docDetails.setGeneralSection((SopGeneralSection) getSection(SopGeneralSection.class, documentId).orElse(null));
        docDetails.setAcadAchieveSection((SopAcadAchieveSection) getSection(SopAcadAchieveSection.class, documentId, true).orElse(null));
        docDetails.setRecommendPostSection((SopRecommendPostSection) getSection(SopRecommendPostSection.class, documentId, true).orElse(null));
        docDetails.setStudentPerspectSection((SopStudentPerspectSection) getSection(SopStudentPerspectSection.class, documentId, true).orElse(null));
        docDetails.setDemoSection((SopDemoSection) getSection(SopDemoSection.class, documentId, true).orElse(null));
        return Optional.of(docDetails);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<ISPDocumentDetails> getIspDocumentDetails(long documentId) {
        // The ISP loader assembles four single sections the same way. Each takes the first row
        // found, or a fresh unsaved section when none is stored.
        ISPDocumentDetails docDetails = new ISPDocumentDetails();
        docDetails.setGeneralSection((ISPGeneralSection) getSection(ISPGeneralSection.class, documentId).orElse(null));
        docDetails.setOtherSection((ISPOtherSection) getSection(ISPOtherSection.class, documentId, true).orElse(null));
        docDetails.setGoalsSection((ISPGoalsSection) getSection(ISPGoalsSection.class, documentId, true).orElse(null));
        docDetails.setLegalSection((ISPLegalSection) getSection(ISPLegalSection.class, documentId, true).orElse(null));
        return Optional.of(docDetails);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<? extends DocumentDetails> getDocumentDetails(final long documentId, final int doctype) {
        // Maps each known docType code to its builder. Codes 1, 14 and 15 use dedicated
        // multi-section loaders, and every other listed code pairs a details class with its
        // general-section class. An unknown code returns empty, which getItem turns into null
        // details. A new type has to be added here and in generateNewDocument with the same code.
        // That code must also equal what its details class reports from getDocumentType, because
        // generateSimpleDocument stores that value as the docType read back here.
        switch (doctype) {
            case 1:
                return getIepDocumentDetails(documentId);
            case 14:
                return getSopDocumentDetails(documentId);
            case 15:
                return getIspDocumentDetails(documentId);
            case 8:
                return getSimpleDocumentDetails(documentId, MajorityDocumentDetails.class, MajorityGeneralSection.class);
            case 3:
                return getSimpleDocumentDetails(documentId, NotifConfDocumentDetails.class, NotifConfGeneralSection.class);
            case 2:
                return getSimpleDocumentDetails(documentId, FactsDocumentDetails.class, FactsGeneralSection.class);
            case 13:
                return getSimpleDocumentDetails(documentId, RequestDocumentDetails.class, RequestGeneralSection.class);
            case 7:
                return getSimpleDocumentDetails(documentId, ExcusalDocumentDetails.class, ExcusalGeneralSection.class);
            case 4:
                return getSimpleDocumentDetails(documentId, ConsentReevalDocumentDetails.class, ConsentReevalGeneralSection.class);
            case 10:
                return getSimpleDocumentDetails(documentId, DelegationDocumentDetails.class, DelegationGeneralSection.class);
            case 9:
                return getSimpleDocumentDetails(documentId, AmendDocumentDetails.class, AmendGeneralSection.class);
            case 11:
                return getSimpleDocumentDetails(documentId, DiscontinueDocumentDetails.class, DiscontinueGeneralSection.class);
            case 6:
                return getSimpleDocumentDetails(documentId, ConsentInitialDocumentDetails.class, ConsentInitialGeneralSection.class);
            case 5:
                return getSimpleDocumentDetails(documentId, NotConfRecommendDocumentDetails.class, NotConfRecommendGeneralSection.class);
            case 12:
                return getSimpleDocumentDetails(documentId, ProvisionDocumentDetails.class, ProvisionGeneralSection.class);
            case 16:
                return getSimpleDocumentDetails(documentId, TimelineDocumentDetails.class, TimelineGeneralSection.class);
            case 17:
                return getSimpleDocumentDetails(documentId, Facts2DocumentDetails.class, Facts2GeneralSection.class);
            case 18:
                return getSimpleDocumentDetails(documentId, ConsentAgencyDocumentDetails.class, ConsentAgencyGeneralSection.class);
            
            //504 stuff
            case 51:
                return getSimpleDocumentDetails(documentId, NoticeDetails.class, NoticeGeneralSection.class);
            case 50:
                return getSimpleDocumentDetails(documentId, ConsentEvalDetails.class, ConsentEvalGeneralSection.class);
            case 52:
                return getSimpleDocumentDetails(documentId, ParentsRightsDetails.class, ParentsRightsGeneralSection.class);
            case 53:
                return getSimpleDocumentDetails(documentId, SummaryDetails.class, SummaryGeneralSection.class);
            case 54:
                return getSimpleDocumentDetails(documentId, PlanDetails.class, PlanGeneralSection.class);
            case 55:
                return getSimpleDocumentDetails(documentId, Provision504Details.class, Provision504GeneralSection.class);
            case 56:
                return getSimpleDocumentDetails(documentId, MdDetails.class, MdGeneralSection.class);
            case 57:
                return getSimpleDocumentDetails(documentId, BipDetails.class, BipGeneralSection.class);
              
            default:
                return Optional.empty();
        }
    }

    /**
     * Builds an unsaved section of class c, marked in progress and tied to documentId. The raw
     * Class gives no compile-time check. A class without an accessible no-argument constructor is
     * logged and yields empty. A class that is not a Section fails the cast with a
     * ClassCastException, which is not caught here. Each call logs at info level, so every load of
     * an empty section type writes a log line.
     */
    private Optional<Section> createSection(Class c, long documentId) {
        try {
            logger.info("creating section: " + c.getSimpleName());
            Section s = (Section) c.newInstance();
            s.setStatus(Section.STATUS_IN_PROGRESS);
            s.setDocumentId(documentId);
            return Optional.of(s);
        } catch (IllegalAccessException | InstantiationException e) {
            logger.warn("Error creating section: " + e.getLocalizedMessage(), e);
            return Optional.empty();
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Section> getSection(final Class c, final long documentId) {
        // Shortcut that passes false for the generate flag and leaves ordering to the DAO.
        return getSection(c, documentId, false);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Section> getSection(final Class c, final long documentId, boolean generateIfNull) {
        // Delegates with an empty sort string, so when several rows exist the one returned is
        // whichever the DAO lists first.
        List<Section> sections = getSections(c, documentId, generateIfNull, "");
        if (sections != null) {
            return sections.stream().findFirst();
        } else {
            return Optional.empty();
        }
    }

    @Override
    @Transactional(readOnly = true)
    public List<Section> getSections(final Class c, final long documentId) {
        // Shortcut with no generate flag and no sort, which ends in the four-argument getSections.
        return getSections(c, documentId, false);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Section> getSections(final Class c, final long documentId, boolean generateIfNull) {
        // Passes an empty sort string, which leaves row order to the DAO.
        return getSections(c, documentId, generateIfNull, "");
    }

    @Override
    @Transactional(readOnly = true)
    public List<Section> getSections(final Class c, final long documentId, boolean generateIfNull, String sorting) {
        // The sort string goes to the DAO unchanged. A null or empty result is replaced by a
        // single new in-progress section, which is not saved, or by an empty list if reflection
        // fails. Both replacements come from Collections and reject add, so callers must copy the
        // list before adding to it.
        List<Section> sections = sectionDao.getSections(c, documentId, sorting);
        if (sections == null || sections.isEmpty()) {
            sections = createSection(c, documentId).map(s -> Collections.singletonList(s)).orElse(Collections.emptyList());
        }
        return sections;
    }

    public UploadedFileDao getUploadedFileDao() {
        return uploadedFileDao;
    }

    public void setUploadedFileDao(UploadedFileDao uploadedFileDao) {
        this.uploadedFileDao = uploadedFileDao;
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> getDocumentTemplateByType(int documentType) {
        // When the DAO finds no template for the type, the id -1 is passed to getItem. The result
        // then depends only on whether a document with id -1 exists.
        return getItem(dao.getDocumentTemplateByType(documentType).map(d -> d.getId()).orElse(-1l));
    }

    @Override
    @Transactional(readOnly = false)
    public Optional<Document> generateNewDocument(int docType, Student student, User u, boolean template, Document srcTemplate) {
        // Mirrors the switch in getDocumentDetails. Each simple type reads its filter class name
        // from its own setting key, and a missing setting gives null, which applyDocumentFilter
        // treats as no filter. srcTemplate reaches only the IEP, SOP and ISP builders. Simple
        // types look up their stored template themselves inside generateSimpleDocument, and an
        // unknown code returns empty without saving anything.
        switch (docType) {
            case 1:
                return generateNewIEPDocument(student, u, template, srcTemplate);
            case 2:
                return generateSimpleDocument(FactsDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.facts.filter"));
            case 8:
                return generateSimpleDocument(MajorityDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.majority.filter"));
            case 3:
                return generateSimpleDocument(NotifConfDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.notifconf.filter"));
            case 13:
                return generateSimpleDocument(RequestDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.request.filter"));
            case 7:
                return generateSimpleDocument(ExcusalDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.excusal.filter"));
            case 4:
                return generateSimpleDocument(ConsentReevalDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentreeval.filter"));
            case 11:
                return generateSimpleDocument(DiscontinueDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.discontinue.filter"));
            case 10:
                return generateSimpleDocument(DelegationDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.delegation.filter"));
            case 9:
                return generateSimpleDocument(AmendDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.amend.filter"));
            case 14:
                return generateNewSopDocument(student, u, template, srcTemplate);
            case 15:
                return generateNewIspDocument(student, u, template, srcTemplate);
            case 12:
                return generateSimpleDocument(ProvisionDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.provision.filter"));
            case 5:
                return generateSimpleDocument(NotConfRecommendDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.notconfrecommend.filter"));
            case 6:
                return generateSimpleDocument(ConsentInitialDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentinitial.filter"));
            case 16:
                return generateSimpleDocument(TimelineDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.timeline.filter"));
            case 17:
                return generateSimpleDocument(Facts2DocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.facts2.filter"));
            case 18:
                return generateSimpleDocument(ConsentAgencyDocumentDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentagency.filter"));
           
                //504 stuff
                case 51:
                return generateSimpleDocument(NoticeDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.noticeofconference504.filter"));
            case 50:
                return generateSimpleDocument(ConsentEvalDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.consenteval504.filter"));
            case 52:
                return generateSimpleDocument(ParentsRightsDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.parentsrights504.filter"));
            case 53:
                return generateSimpleDocument(SummaryDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.eligibilityconfsummary504.filter"));           
            case 54:
                return generateSimpleDocument(PlanDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.plan504.filter"));
            case 55:
                return generateSimpleDocument(Provision504Details.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentprovision504.filter"));
            case 56:
                return generateSimpleDocument(MdDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.manifestationdeter504.filter"));
            case 57:
                return generateSimpleDocument(BipDetails.class, student, u, template, settingService.getByKeyOrNull("net.dranerel.growiep.doc.bip.filter"));
           
            default:
                return Optional.empty();
        }
    }

    @Override
    @Transactional(readOnly = false)
    public List<Document> getAllDocumentsForStudent(long studentId) {
        // Reads the student's rows, then reloads each one through getItem so that every document
        // carries rebuilt details and file metadata. The cost therefore grows with the number of
        // documents times the section lookups per type.
        return dao.getAllDocumentsForStudent(studentId).stream().flatMap(d -> StreamUtils.streamFromOptional(getItem(d.getId()))).collect(Collectors.toList());
    }

    @Override
    public GoalsAndObjectivesSection getNewGoalsAndObjectivesSection(final long docId, final int goalNumber) {
        // Builds an unsaved goal section with the given number, and the caller must save it.
        // generateNewIEPDocument uses this with number 1 and saves the result itself.
        GoalsAndObjectivesSection goals = new GoalsAndObjectivesSection();
        goals.setDocumentId(docId);
        goals.setGoalNumber(goalNumber);
        return goals;
    }

    @Override
    public ManifestationDetermination getNewManifestationDetermination(long docId, int mdNumber) {
        // Unsaved factory like the goals one. The number set here is replaced on the next load,
        // because getIepDocumentDetails renumbers in DAO order.
        ManifestationDetermination md = new ManifestationDetermination();
        md.setDocumentId(docId);
        md.setManifestationDeterminationNumber(mdNumber);
        return md;
    }

    @Override
    public ReportOfProgressOption1 getNewReportOfProgressOption1(long docId, int rdNumber) {
        // Unsaved factory. On load these reports are renumbered by reference date, newest first,
        // so the number passed here does not survive a reload.
        ReportOfProgressOption1 r = new ReportOfProgressOption1();
        r.setDocumentId(docId);
        r.setReportOfProgressOption1Number(rdNumber);
        return r;
    }

    @Override
    public ReportOfProgressOption2 getNewReportOfProgressOption2(long docId, int rdNumber) {
        // Unsaved factory. On load, renumbering follows the DAO's default order.
        ReportOfProgressOption2 r = new ReportOfProgressOption2();
        r.setDocumentId(docId);
        r.setReportOfProgressOption2Number(rdNumber);
        return r;
    }

    @Override
    @Transactional(readOnly = false)
    public boolean deleteSection(Section section) {
        // Sections are removed outright through the DAO, unlike documents, which only change
        // status. The method returns true after the call in every case.
        sectionDao.delete(section);
        return true;
    }

    @Override
    @Transactional(readOnly = false)
    public Optional<Document> createSkeletonDocument(Student student, User u, int type, boolean template) {
        // Every document needs a creator. A template needs no student, but a non-template without
        // a student is refused before anything is saved.
        if (u == null || (student == null && !template)) {
            return Optional.empty();
        }
        //create the bare minimum of data for a document (templates have no student)
        Document d = new Document();
        d.setCreatorId(u.getId());
        d.setCreatorName(u.getUserName());
        d.setDocType(type);
        d.setDocumentVersion(1);
        // Templates get status -1 and studentId -1. Real documents start at status 1, and every
        // document starts at version 1.
        d.setStatus(template ? -1 : 1);
        d.setStudentId(template ? -1l : student.getId());
        // Saving here, before any section exists, is needed because each generator reads d.getId()
        // right afterwards to link its sections to this document.
        save(d);
        return Optional.of(d);
    }

    private void applyDocumentFilter(String filterClass, List<Document> docs, Student student, Document document) {
        // Runs only when a class name is configured and the document is not a template. The class
        // is loaded by name and created reflectively, given the reference documents and the
        // student, and then allowed to change the document in place. Loading or construction
        // errors are logged and the document continues unfiltered. A named class that is not a
        // DocumentFilter throws a ClassCastException, which is not caught.
        if (!StringUtils.isNullOrBlank(filterClass) && !document.isTemplate()) {
            try {
                Class clDF = Class.forName(filterClass);
                if (clDF != null) {
                    DocumentFilter filter = (DocumentFilter) clDF.newInstance();
                    filter.setReferenceDocuments(docs);
                    filter.setStudent(student);
                    filter.filterDocument(document);
                }
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                logger.warn("Error with document filter! {}", e.getLocalizedMessage(), e);
            }
        }
    }

    @Transactional(readOnly = false)
    public <T extends DocumentDetails, U extends Section> Optional<Document> generateSimpleDocument(Class<T> detailsClass, Student student, User u, boolean template, String documentFilter) {
        // Three guards each log a warning and return empty before anything is saved. They reject a
        // missing details class, a non-template without a student, and a missing user.
        if (detailsClass == null) {
            logger.warn("Attempted to generate a new document, but the details class was null!");
            return Optional.empty();
        }
        if (student == null && !template) {
            logger.warn("Attempted to generate a new document, but the student was null");
            return Optional.empty();
        }
        if (u == null) {
            logger.warn("Attempted to generate a new document, but the User was null.");
            return Optional.empty();
        }

        // Reference documents for the filter are read before the skeleton is saved, so the new
        // document never appears among its own references. Templates get an empty list because
        // they are never filtered.
        List<Document> documents = (template || student == null) ? Collections.emptyList() : getAllDocumentsForStudent(student.getId());

        try {
            // The details instance decides both the docType stored on the skeleton and the class
            // of the general section created below.
            T documentDetails = detailsClass.newInstance();
            Optional<Document> maybeDocument = createSkeletonDocument(student, u, documentDetails.getDocumentType(), template);
            if (maybeDocument.isPresent()) {
                Document d = maybeDocument.get();
                U generalSection = (U) documentDetails.getGeneralSectionClass().newInstance();
                generalSection.setDocumentId(d.getId());
                documentDetails.setGeneralSection(generalSection);
                d.setDocumentDetails(documentDetails);
                // Templates skip both template copying and filtering, so a new template starts
                // with an empty general section.
                if (!template) {
                    // The stored template of the same type, if one has details, is copied into the
                    // new details before the filter runs, so the filter sees the template's
                    // content and can override it.
                    getDocumentTemplateByType(documentDetails.getDocumentType())
                            .filter(tp -> !template && tp != null && tp.getDocumentDetails() != null)
                            .ifPresent(templateDocument
                                    -> CopyMachine.copyDocument(templateDocument.getDocumentDetails(), d.getDocumentDetails()));
                    //apply document filter
                    applyDocumentFilter(documentFilter, documents, student, d);
                }

                // The general section is saved only after copying and filtering, so those changes
                // are included in what is written.
                sectionDao.save(generalSection);
                return Optional.of(d);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            logger.warn("Error generating simple document: {}", e.getLocalizedMessage(), e);
        }

        return Optional.empty();
    }

    @Override
    @Transactional(readOnly = false)
    public Optional<Document> generateNewIspDocument(Student student, User u, boolean template, Document srcTemplate) {
        // The references are loaded before the skeleton so that the new document is not included.
        // The template comes from the caller rather than from the DAO.
        final List<Document> documents = (template || student == null) ? Collections.emptyList() : getAllDocumentsForStudent(student.getId());

        // The hard-coded 15 must match the case that routes to getIspDocumentDetails, or this
        // document will not load its sections.
        Optional<Document> maybeDocument = createSkeletonDocument(student, u, 15, template);
        if (maybeDocument.isPresent()) {
            Document d = maybeDocument.get();
            ISPGeneralSection generalSection = new ISPGeneralSection();
            generalSection.setDocumentId(d.getId());
            ISPOtherSection ispOtherSection = new ISPOtherSection();
            ispOtherSection.setDocumentId(d.getId());
            ISPGoalsSection ispGoalsSection = new ISPGoalsSection();
            ispGoalsSection.setDocumentId(d.getId());
            ISPLegalSection ispLegalSection = new ISPLegalSection();
            ispLegalSection.setDocumentId(d.getId());
            ISPDocumentDetails ispDocDetails = new ISPDocumentDetails();
            ispDocDetails.setGeneralSection(generalSection);
            ispDocDetails.setOtherSection(ispOtherSection);
            ispDocDetails.setGoalsSection(ispGoalsSection);
            ispDocDetails.setLegalSection(ispLegalSection);
            d.setDocumentDetails(ispDocDetails);
            // The cast assumes srcTemplate holds ISP details. A template of any other type throws
            // a ClassCastException here, after the skeleton has already been saved.
            if (srcTemplate != null && srcTemplate.getDocumentDetails() != null) {
                CopyMachine.copyDocument((ISPDocumentDetails) srcTemplate.getDocumentDetails(), (ISPDocumentDetails) d.getDocumentDetails());
            }
            // Templates also reach this call, but applyDocumentFilter returns early for them.
            applyDocumentFilter(settingService.getByKeyOrNull("net.dranerel.growiep.doc.isp.filter"), documents, student, d);
            //save sections
            sectionDao.save(generalSection);
            // The sections are saved after copying and filtering, so their edits are written with
            // them.
            sectionDao.save(ispOtherSection);
            sectionDao.save(ispGoalsSection);
            sectionDao.save(ispLegalSection);
            return Optional.of(d);
        }
        return Optional.empty();
    }

    @Override
    @Transactional(readOnly = false)
    public Optional<Document> generateNewSopDocument(Student student, User u, boolean template, Document srcTemplate) {
        // Same build order as the ISP generator, except that each section here is explicitly set
        // in progress before saving.
        final List<Document> documents = (template || student == null) ? Collections.emptyList() : getAllDocumentsForStudent(student.getId());
        // The hard-coded 14 must match the case that routes to getSopDocumentDetails.
        Optional<Document> maybeDocument = createSkeletonDocument(student, u, 14, template);
        if (maybeDocument.isPresent()) {
            Document d = maybeDocument.get();
            SopGeneralSection generalSection = new SopGeneralSection();
            generalSection.setDocumentId(d.getId());
            generalSection.setStatus(Section.STATUS_IN_PROGRESS);
            SopAcadAchieveSection acadAchieveSection = new SopAcadAchieveSection();
            acadAchieveSection.setDocumentId(d.getId());
            acadAchieveSection.setStatus(Section.STATUS_IN_PROGRESS);
            SopRecommendPostSection recommendPostSection = new SopRecommendPostSection();
            recommendPostSection.setDocumentId(d.getId());
            recommendPostSection.setStatus(Section.STATUS_IN_PROGRESS);
            SopStudentPerspectSection studentPerspectSection = new SopStudentPerspectSection();
            studentPerspectSection.setDocumentId(d.getId());
            studentPerspectSection.setStatus(Section.STATUS_IN_PROGRESS);
            SopDemoSection demoSection = new SopDemoSection();
            demoSection.setDocumentId(d.getId());
            demoSection.setStatus(Section.STATUS_IN_PROGRESS);
            SopDocumentDetails sopDocDetails = new SopDocumentDetails();
            sopDocDetails.setGeneralSection(generalSection);
            sopDocDetails.setAcadAchieveSection(acadAchieveSection);
            sopDocDetails.setRecommendPostSection(recommendPostSection);
            sopDocDetails.setStudentPerspectSection(studentPerspectSection);
            sopDocDetails.setDemoSection(demoSection);
            d.setDocumentDetails(sopDocDetails);

            if (srcTemplate != null && srcTemplate.getDocumentDetails() != null) {
                // The cast requires srcTemplate to hold SOP details, and anything else throws
                // after the skeleton is saved.
                CopyMachine.copyDocument((SopDocumentDetails) srcTemplate.getDocumentDetails(), (SopDocumentDetails) d.getDocumentDetails());
            }
            // The filter reads its class name from the SOP setting key, and templates pass through
            // untouched.
            applyDocumentFilter(settingService.getByKeyOrNull("net.dranerel.growiep.doc.sop.filter"), documents, student, d);
            //save sections
            sectionDao.save(generalSection);
            sectionDao.save(acadAchieveSection);
            sectionDao.save(recommendPostSection);
            sectionDao.save(studentPerspectSection);
            sectionDao.save(demoSection);
            return Optional.of(d);
        }
        return Optional.empty();
    }

    @Override
    @Transactional(readOnly = false)
    public Optional<Document> generateNewIEPDocument(Student student, User u, boolean template, Document srcTemplate) {
        // A non-template looks up the student's most recent NOTIFCONF document to use as the only
        // filter reference. The lookup runs before the skeleton is saved, so the new IEP cannot be
        // picked. It reads student.getId(), so a non-template call needs a student.
        final Document mostRecentNot = template ? null : getMostRecentDocumentOfType(Document.TYPE_NOTIFCONF, student.getId()).orElse(null);
        Optional<Document> maybeDocument = createSkeletonDocument(student, u, 1, template);
        if (maybeDocument.isPresent()) {
            Document d = maybeDocument.get();
            GeneralSection generalSection = new GeneralSection();
            generalSection.setDocumentId(d.getId());
            EvaluationResultsSection evalSection = new EvaluationResultsSection();
            evalSection.setDocumentId(d.getId());
            EligDeterminationNonSLD sectionNonSLD = new EligDeterminationNonSLD();
            sectionNonSLD.setDocumentId(d.getId());
            EvaluationResultsSectionSLD evaluationResultsSectionSLD = new EvaluationResultsSectionSLD();
            evaluationResultsSectionSLD.setDocumentId(d.getId());
            EligDeterminationSLD eligDeterminationSLD = new EligDeterminationSLD();
            eligDeterminationSLD.setDocumentId(d.getId());
            DataChart dataChart = new DataChart();
            dataChart.setDocumentId(d.getId());
            LevelAcadAchievement levelAcadAchievement = new LevelAcadAchievement();
            levelAcadAchievement.setDocumentId(d.getId());
            SecondaryTransition secondaryTransition = new SecondaryTransition();
            secondaryTransition.setDocumentId(d.getId());
            FunctionalBehavioralAssessment functionalBehavioralAssessment = new FunctionalBehavioralAssessment();
            functionalBehavioralAssessment.setDocumentId(d.getId());
            // Each repeated section starts with one entry numbered 1, which matches the numbering
            // getIepDocumentDetails gives a single row on load.
            GoalsAndObjectivesSection goals = getNewGoalsAndObjectivesSection(d.getId(), 1);
            EducationalAccommodationsAndSupports educationalAccommodationsAndSupports = new EducationalAccommodationsAndSupports();
            educationalAccommodationsAndSupports.setDocumentId(d.getId());
            EducationalServicesAndPlacement educationalServicesAndPlacement = new EducationalServicesAndPlacement();
            educationalServicesAndPlacement.setDocumentId(d.getId());
            ProjectedEducationalServicesAndPlacement projectedEducationalServicesAndPlacement = new ProjectedEducationalServicesAndPlacement();
            projectedEducationalServicesAndPlacement.setDocumentId(d.getId());
            ManifestationDetermination manifestationDetermination = getNewManifestationDetermination(d.getId(), 1);
            ReportOfProgressOption1 reportOfProgressOption1 = getNewReportOfProgressOption1(d.getId(), 1);
            ReportOfProgressOption2 reportOfProgressOption2 = getNewReportOfProgressOption2(d.getId(), 1);
            Notes notes = new Notes();
            notes.setDocumentId(d.getId());
            // Notes is the only IEP section given an explicit in-progress status at creation.
            notes.setStatus(Section.STATUS_IN_PROGRESS);
            ReportOfProgressBip reportOfProgressBip = new ReportOfProgressBip();
            reportOfProgressBip.setDocumentId(d.getId());
            IEPDocumentDetails iepDocDetails = new IEPDocumentDetails();
            iepDocDetails.setGeneralSection(generalSection);
            iepDocDetails.setEvalSection(evalSection);
            iepDocDetails.setEligibilityDeterminationNonSLD(sectionNonSLD);
            iepDocDetails.setEvaluationResultsSectionSLD(evaluationResultsSectionSLD);
            iepDocDetails.setEligibilityDeterminationSLD(eligDeterminationSLD);
            iepDocDetails.setDataChart(dataChart);
            iepDocDetails.setLevelAcadAchievement(levelAcadAchievement);
            iepDocDetails.setSecondaryTransition(secondaryTransition);
            iepDocDetails.setFunctionalBehavioralAssessment(functionalBehavioralAssessment);
            iepDocDetails.setEducationalAccommodationsAndSupports(educationalAccommodationsAndSupports);
            iepDocDetails.setEducationalServicesAndPlacement(educationalServicesAndPlacement);
            iepDocDetails.setProjectedEducationalServicesAndPlacement(projectedEducationalServicesAndPlacement);
            iepDocDetails.getGoalsAndObjectivesSection().add(goals);
            iepDocDetails.getManifestationDetermination().add(manifestationDetermination);
            iepDocDetails.getReportOfProgressOption1().add(reportOfProgressOption1);
            iepDocDetails.getReportOfProgressOption2().add(reportOfProgressOption2);
            iepDocDetails.setReportOfProgressBip(reportOfProgressBip);
            iepDocDetails.setNotes(notes);
            d.setDocumentDetails(iepDocDetails);

            if (srcTemplate != null && srcTemplate.getDocumentDetails() != null) {
                // The cast requires srcTemplate to hold IEP details, and anything else throws once
                // the skeleton exists.
                CopyMachine.copyDocument((IEPDocumentDetails) srcTemplate.getDocumentDetails(), (IEPDocumentDetails) d.getDocumentDetails());
            }
            // When no NOTIFCONF document exists, the reference list holds one null element rather
            // than being empty, and filter classes receive that null.
            applyDocumentFilter(settingService.getByKeyOrNull("net.dranerel.growiep.doc.iep.filter"), Collections.singletonList(mostRecentNot), student, d);

            //save sections
            sectionDao.save(generalSection);
            sectionDao.save(evalSection);
            sectionDao.save(sectionNonSLD);
            sectionDao.save(evaluationResultsSectionSLD);
            sectionDao.save(eligDeterminationSLD);
            sectionDao.save(dataChart);
            sectionDao.save(levelAcadAchievement);
            sectionDao.save(secondaryTransition);
            sectionDao.save(functionalBehavioralAssessment);
            sectionDao.save(reportOfProgressBip);
            sectionDao.save(educationalAccommodationsAndSupports);
            sectionDao.save(educationalServicesAndPlacement);
            sectionDao.save(projectedEducationalServicesAndPlacement);
            sectionDao.save(goals);
            sectionDao.save(manifestationDetermination);
            sectionDao.save(reportOfProgressOption1);
            sectionDao.save(reportOfProgressOption2);
            sectionDao.save(notes);

            // All eighteen sections built above are saved by now, list entries included. A new
            // section type needs adding to the details, to the saves above and to
            // getIepDocumentDetails, or it will be neither stored nor loaded.
            return Optional.of(d);
        }
        return Optional.empty();
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> getMostRecentDocumentOfType(int docType, long studentId) {
        // Returns the first matching document in the order the DAO returns them, so it is the
        // newest only if that order lists newer documents first. The match was already loaded by
        // getAllDocumentsForStudent and is fetched again by getItem.
        return getAllDocumentsForStudent(studentId).stream()
                .filter(d -> d != null && d.getDocType() == docType)
                .findFirst()
                .flatMap(d -> getItem(d.getId()));
    }

    @Override
    @Transactional(readOnly = false)
    public void updateDocumentTimestamp(long documentId) {
        // Uses dao.get instead of getItem, which avoids rebuilding sections. The date is set on
        // the loaded object with no explicit save call, and an unknown id does nothing.
        dao.get(documentId).ifPresent(d -> d.setUpdateDate(new Date()));
    }

    @Override
    @Transactional(readOnly = false)
    public boolean saveOrUpdateSection(Section section, long documentId) {
        // An id of 0 or more counts as stored and is updated. A null or negative id is saved as a
        // new row, so a section with id null gets an insert. The owning document's timestamp is
        // touched in both cases.
        if (section.getId() != null && section.getId() >= 0) {
            sectionDao.update(section);
        } else {
            sectionDao.save(section);
        }
        updateDocumentTimestamp(documentId);
        return true;
    }

    @Override
    @Transactional(readOnly = false)
    public boolean deleteUploadedFile(long uploadedFileId) {
        // An unknown id returns false without calling the DAO's delete, and a found file is
        // removed as a row.
        return uploadedFileDao.get(uploadedFileId).map(f -> {
            logger.debug("Attempting to delete: {}", f);
            uploadedFileDao.delete(f);
            return true;
        }).orElse(Boolean.FALSE);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean populateUploadedFiles(Document document) {
        // Fills the full file data for the document, unlike getItem, which attaches only the
        // metadata listing. A null document returns false.
        if (document != null) {
            document.setFiles(uploadedFileDao.getAllDataByDocument(document.getId()));
            return true;
        }
        return false;
    }

    @Override
    @Transactional(readOnly = false)
    public boolean saveOrUpdateUploadedFile(UploadedFile uploadedFile) {
        if (uploadedFile != null) {
            // Same id rule as saveOrUpdateSection. An id of 0 or more updates, and anything else
            // inserts. A null file returns false.
            if (uploadedFile.getId() != null && uploadedFile.getId() >= 0) {
                uploadedFileDao.update(uploadedFile);
            } else {
                uploadedFileDao.save(uploadedFile);
            }
            return true;
        }
        return false;
    }

    @Override
    @Transactional(readOnly = true)
    public List<UploadedFile> getAllUploadedFileMetaDataByStudent(long studentId) {
        return uploadedFileDao.getAllMetaDataByStudent(studentId);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<UploadedFile> getFullFile(long uploadId) {
        return uploadedFileDao.getFullFile(uploadId);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<ArchivedDocument> getArchivedDocument(long archivedDocumentId) {
        // The attached data object is passed to initialize inside this read transaction.
        // getArchivedDocuments does not do this for its list.
        Optional<ArchivedDocument> d = archivedDocumentDao.get(archivedDocumentId);
        d.ifPresent(ad -> archivedDocumentDao.initialize(ad.getArchivedDocumentData()));
        return d;
    }

    @Override
    @Transactional(readOnly = true)
    public List<ArchivedDocument> getArchivedDocuments(long originalDocumentId) {
        return archivedDocumentDao.getByOriginalDocumentId(originalDocumentId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Document> getDocumentMetaByDocTypeAndStudent(int documentType, long studentId, long ignore) {
        // Works on raw DAO rows without getItem, so the results carry no details or files. The
        // document whose id equals ignore is left out, and an id that no document has keeps every
        // match.
        return dao.getAllDocumentsForStudent(studentId).stream()
                .filter(d -> d != null && d.getDocType() == documentType && d.getId() != ignore)
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(readOnly = true)
    public List<Document> getDocumentMetaByStudent(long studentId) {
        // Also raw rows, with null entries dropped, and much cheaper than
        // getAllDocumentsForStudent because no sections are loaded.
        return dao.getAllDocumentsForStudent(studentId).stream()
                .filter(d -> d != null)
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(readOnly = false)
    public boolean unarchiveDocument(long documentId, User user) {
        // A user is required because the name is written into the notes. A null user returns false
        // before any lookup.
        if (user == null) {
            logger.warn("Unable to unarchive document, user is null");
            return false;
        }
        // Only a document in STATUS_ARCHIVED changes. Any other status, or a missing id, returns
        // false. The archive date is cleared and the user's name is appended to the notes. Stored
        // ArchivedDocument rows are left in place.
        return getItem(documentId).filter(d -> d != null && d.getStatus() == Document.STATUS_ARCHIVED)
                .map(document -> {
                    document.setArchiveDate(null);
                    document.setStatus(Document.STATUS_ACTIVE);
                    document.setNotes((document.getNotes() != null ? document.getNotes() : "") + "\nUnarchived By: " + user.getUserName());
                    return true;
                }).orElse(Boolean.FALSE);
    }

    @Override
    @Transactional(readOnly = false)
    public boolean archiveDocument(long documentId, User user, byte[] rawPdf, String comments) {
        // Both the user and the PDF bytes are required, and each missing value returns false
        // before the document is loaded.
        if (user == null) {
            logger.warn("Unable to archive document, user is null");
            return false;
        }
        if (rawPdf == null) {
            logger.warn("Unable to archive document, invalid pdf contents");
            return false;
        }

        // Only an active document can be archived, so archiving twice in a row returns false the
        // second time. The PDF is wrapped in a new ArchivedDocument recording the time, comments
        // and user, and it is saved through its DAO before the document's status, archive date and
        // notes change.
        return getItem(documentId).filter(d -> d != null && d.getStatus() == Document.STATUS_ACTIVE)
                .map(document -> {
                    ArchivedDocumentData add = new ArchivedDocumentData();
                    add.setFileContents(rawPdf);
                    ArchivedDocument ad = new ArchivedDocument();
                    ad.setArchiveDate(new Date());
                    ad.setArchivedDocumentData(add);
                    ad.setComments(comments);
                    ad.setDocumentId(document.getId());
                    ad.setUserId(user.getId());
                    ad.setUsername(user.getUserName());
                    archivedDocumentDao.save(ad);
                    document.setArchiveDate(new Date());
                    document.setStatus(Document.STATUS_ARCHIVED);
                    document.setNotes((document.getNotes() != null ? document.getNotes() : "") + "\nArchived By: " + user.getUserName());
                    return true;
                }).orElse(Boolean.FALSE);
    }

    public ArchivedDocumentDao getArchivedDocumentDao() {
        return archivedDocumentDao;
    }

    public void setArchivedDocumentDao(ArchivedDocumentDao archivedDocumentDao) {
        this.archivedDocumentDao = archivedDocumentDao;
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<DocumentHelp> getHelp(int documentType) {
        // Help text is looked up per document type directly through its DAO, without loading any
        // documents.
        return documentHelpDao.getHelp(documentType);
    }

    @Override
    @Transactional(readOnly = false)
    public boolean saveOrUpdateDocumentHelp(DocumentHelp documentHelp) {
        if (documentHelp != null) {
            // Same id rule as the other saveOrUpdate methods. An id of 0 or more updates,
            // otherwise the help is inserted, and a null argument returns false.
            if (documentHelp.getId() != null && documentHelp.getId() >= 0) {
                documentHelpDao.update(documentHelp);
            } else {
                documentHelpDao.save(documentHelp);
            }
            return true;
        }
        return false;
    }

    public DocumentHelpDao getDocumentHelpDao() {
        return documentHelpDao;
    }

    public void setDocumentHelpDao(DocumentHelpDao documentHelpDao) {
        this.documentHelpDao = documentHelpDao;
    }

    public DocumentDictionaryDao getDocumentDictionaryDao() {
        return documentDictionaryDao;
    }

    public void setDocumentDictionaryDao(DocumentDictionaryDao documentDictionaryDao) {
        this.documentDictionaryDao = documentDictionaryDao;
    }

    @Override
    @Transactional(readOnly = false)
    public String getDocumentNameByType(int type) {
       // Takes the description of the first dictionary entry with this type and passes it through
       // toSafeFileName. An unknown type gives the fixed name growiepdocument. The whole
       // dictionary is loaded on every call.
       return getDocumentDictionaryItems().stream()
                .filter(ddi -> ddi.getDocType() == type)
               .findFirst()
                .map(ddi -> StringUtils.toSafeFileName(ddi.getDescription()))
                .orElse("growiepdocument");
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<DocumentDictionaryItem> getDocumentDictionaryItemByDocType(int docType) {
        // A single lookup by type, going straight to the dictionary DAO.
        return documentDictionaryDao.getDocumentByType(docType);
    }

    @Override
    @Transactional(readOnly = true)
    public List<DocumentDictionaryItem> getDocumentDictionaryItems() {
        // Returns every dictionary entry, and getDocumentNameByType filters this list in memory.
        return documentDictionaryDao.getAll();
    }
}
