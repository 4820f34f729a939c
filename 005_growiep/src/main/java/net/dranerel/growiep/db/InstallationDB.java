/*
 * Builds the first installation step for an empty MySQL database in two phases. The first phase is
 * a list of SQL statements. It creates the base tables, adds foreign keys linking the
 * auto-complete, upload, archive and report tables, adds lookup indexes and inserts one
 * administrator account. The second phase writes default settings, suggestion groups with their
 * items and one help entry through the application's services, and reports success as a boolean.
 * The constructor fixes the starting version at 0 and init fills the inherited queries array after
 * injection, calling the injected UserManager while it does so, so setUserManager must run before
 * init. executeNoQueryUpgrades likewise needs the auto-complete manager and the document service
 * to be set, and both phases use members inherited from UpdatePackage: fromVersion, queries,
 * settingService and logger.
 */
package net.dranerel.growiep.db;

import javax.annotation.PostConstruct;

import net.dranerel.growiep.documents.DocumentHelp;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteItem;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.user.UserManager;

/**
 * Schema rules set here that writers elsewhere must respect. settings.settingKey, users.userName,
 * students.number, AutoCompleteGroup.name and documentHelp.docType are unique. AutoCompleteAssoc
 * and reportParamAssoc each make their second id unique, so an item sits in at most one group and
 * a parameter in at most one report. failedlogin allows one row per username and IP pair. Most
 * section tables make documentId unique, giving one row per document, while iep_goalsobjectives,
 * iep_mandeter, iep_progress1, iep_progress2 and archivedDocs allow many rows for the same
 * document.
 */
public class InstallationDB extends UpdatePackage {

    /**
     * Used only by executeNoQueryUpgrades, to create the suggestion groups and fill some of them
     * with items. It must be set through its setter before that method runs; otherwise the first
     * group call throws a NullPointerException, the catch turns it into a false result, and the
     * settings written before it stay written.
     */
    private AutoCompleteManager autoCompleteManager;

    /**
     * Read inside init while the queries array is built, to produce the stored password value for
     * the admin row. The whole array is one expression, so a null manager makes init throw before
     * the assignment, and the inherited queries field keeps whatever it held before.
     */
    private UserManager userManager;
    
    /**
     * Used once, at the end of executeNoQueryUpgrades, to save the sample help entry. If it is
     * unset, that last call fails after all settings and suggestion groups have already been
     * written.
     */
    private DocumentService documentService;
    
    /**
     * Sets only the starting version. The statement list is filled later by init, because building
     * it needs the injected user manager, which is not available while the constructor runs.
     */
    public InstallationDB(){
        // 0 marks this package as the step that starts from an empty database.
        // executeNoQueryUpgrades also seeds the net.dranerel.growiep.dbversion setting with the
        // same number as text, "0".
        this.fromVersion = 0;
    }
    
    /**
     * Runs after the container has injected dependencies, per the javax.annotation PostConstruct
     * contract, which is why the array may call userManager. It replaces the inherited queries
     * array as a whole, so calling init a second time rebuilds the full list and calls
     * getEncryptedPassword again.
     */
    @PostConstruct
    public void init(){
        // The array runs in four blocks whose order matters. Create table statements come first.
        // Then alter table statements add foreign keys from AutoCompleteAssoc, uploads,
        // archivedDocs and reportParamAssoc to tables that must already exist, then create index
        // statements follow, and one insert into users comes last. That insert builds its text
        // with a StringBuilder around userManager.getEncryptedPassword, so the stored password is
        // whatever that method returns. The row gets userName admin, administrator and
        // passwordChangeRequested set through the bit literal 0x01, teacherNumber -1, an empty
        // email and a NULL homeBuilding.
        this.queries = new String[] {
                "create table settings ( "
                + "settingId bigint not null auto_increment, "
                + "settingKey varchar(255) not null unique, "
                + "value varchar(20000), "
                + "description varchar(1000), "
                + "encrypted bit, "
                + "primary key (settingId) "
                + ") ENGINE=InnoDB;",
                
                "create table users ( "
                + "userId bigint not null auto_increment, "
                + "userName varchar(255) not null unique, "
                + "password varchar(255) not null, "
                + "firstName varchar(255), "
                + "lastName varchar(255), "
                + "administrator bit, "
                + "passwordChangeRequested bit, "
                + "teacherNumber bigint, "
                + "email varchar(255), "
                + "homeBuilding varchar(255), "
                + "primary key (userId) "
                + ") ENGINE=InnoDB;",
                
                "create table log ( "
                + "logId bigint not null auto_increment, "
                + "userId bigint, "
                + "userType integer, "
                + "dateTime datetime not null, "
                + "username varchar(255), "
                + "description varchar(255), "  
                + "ip varchar(255), "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "studentId bigint, " // the student ID we work with
                + "primary key (logId) "
                + ") ENGINE=InnoDB;",
                
                "create table students ( "
                + "studentId bigint not null auto_increment, "
                + "number varchar(255) not null unique, "
                + "firstName varchar(255), "
                + "lastName varchar(255), "
                + "building varchar(255), "
                + "active bit, "
                + "linkedToExternalSIS bit, "
                + "street varchar(255), "
                + "city varchar(255), "
                + "zip varchar(255), "
                + "state varchar(255), "
                + "grade varchar(255), "
                + "yearOfGrad varchar(255), "
                + "gender varchar(255), "
                + "ethnicityCode varchar(255), "
                + "languageCode varchar(255), "
                + "languageString varchar(255), "  
                + "disabilityCode varchar(255), " 
                + "homeDistrict varchar(255), " 
                + "servingDistrict varchar(255), " 
                + "homeSchool varchar(255), " 
                + "servingSchool varchar(255), "
                + "guardianFName1 varchar(255), "
                + "guardianLName1 varchar(255), "
                + "guardianPhone1 varchar(255), "
                + "guardianStreet1 varchar(255), "
                + "guardianCity1 varchar(255), "
                + "guardianState1 varchar(255), "
                + "guardianZip1 varchar(255), "
                + "guardianFName2 varchar(255), "
                + "guardianLName2 varchar(255), "
                + "guardianPhone2 varchar(255), "
                + "guardianStreet2 varchar(255), "
                + "guardianCity2 varchar(255), "
                + "guardianState2 varchar(255), "
                + "guardianZip2 varchar(255), "
                + "alertMedical varchar(9999), "
                + "alertOther varchar(9999), "
                + "alertGuardian varchar(9999), "
                + "alertDiscipline varchar(9999), "
                + "dob datetime, "
                + "sisCacheDate bigint, " // cache date for SIS information
                + "primary key (studentId) "
                + ") ENGINE=InnoDB;",
                
                
                "create table documents ( "
                + "documentId bigint not null auto_increment, "
                + "creatorId bigint not null, "
                + "studentId bigint not null, "
                + "docType integer not null, "
                + "status integer not null, "
                + "documentVersion integer not null, "
                + "creatorName varchar(255), "
                + "notes varchar(9999), "
                + "createDate datetime not null, "
                + "updateDate datetime, "
                + "archiveDate datetime, "
                + "primary key (documentId) "
                + ") ENGINE=InnoDB;",
                
                
                "create table iep_generalsection ( "
                + "gsid bigint not null auto_increment, "
                + "bilingualER bit not null, "
                + "bilingualIEP bit not null, "
                + "copyOfBehavPolicy bit not null, "
                + "copyOfBehavProcedures bit not null, "
                + "copyOfEval bit not null, "
                + "copyOfIEP bit not null, "
                + "dateOfMeeting date, "
                + "documentId bigint not null unique, "
                + "explanationOfSafeguards date, "
                + "genEdTeaER bit not null, "
                + "genEdTeaIEP bit not null, "
                + "interpreterER bit not null, "
                + "interpreterIEP bit not null, "
                + "lEARepER bit not null, "
                + "lEARepIEP bit not null, "
                + "mostRecentEval date, "
                + "nextEval date, "
                + "other1ER bit not null, "
                + "other1IEP bit not null, "
                + "other2ER bit not null, "
                + "other2IEP bit not null, "
                + "other3ER bit not null, "
                + "other3IEP bit not null, "
                + "otherFBABIP varchar(255), "
                + "p1Address varchar(255), "
                + "p1ER bit not null, "
                + "p1EducationalSurrogateParent bit not null, "
                + "p1IEP bit not null, "
                + "p1Interpreter char(1) not null, "
                + "p1LangMode varchar(255), "
                + "p1Name varchar(255), "
                + "p1Phone varchar(255), "
                + "p2Address varchar(255), "
                + "p2ER bit not null, "
                + "p2EducationalSurrogateParent bit not null, "
                + "p2IEP bit not null, "
                + "p2Interpreter char(1) not null, "
                + "p2LangMode varchar(255), "
                + "p2Name varchar(255), "
                + "p2Phone varchar(255), "
                + "pageNotes varchar(9999), "
                + "parentContacts varchar(9999), "
                + "partBilingualSpec varchar(200), "
                + "partGeneralEd varchar(200), "
                + "partInterpreter varchar(200), "
                + "partLEARep varchar(200), "
                + "partLangPathologist varchar(200), "
                + "partOther1 varchar(200), "
                + "partOther2 varchar(200), "
                + "partOther3 varchar(200), "
                + "partParent1 varchar(200), "
                + "partParent2 varchar(200), "
                + "partPsychologist varchar(200), "
                + "partSocialWorker varchar(200), "
                + "partSpedTea varchar(200), "
                + "partStudent varchar(200), "
                + "psychER bit not null, "
                + "psychIEP bit not null, "
                + "purposeGraduation bit not null, "
                + "purposeIepReviewRevision bit not null, "
                + "purposeInitialElig bit not null, "
                + "purposeInitialIep bit not null, "
                + "purposeManDeter bit not null, "
                + "purposeOther bit not null, "
                + "purposeReevaluation bit not null, "
                + "purposeReviewOfExistingData bit not null, "
                + "purposeTermOfPlace bit not null, "
                + "purposeTransition bit not null, "
                + "socWorkER bit not null, "
                + "socWorkIEP bit not null, "
                + "spedER bit not null, "
                + "spedIEP bit not null, "
                + "speechER bit not null, "
                + "speechIEP bit not null, "
                + "status integer not null, "
                + "studId varchar(255), "
                + "studIdDOB date, "
                + "studIdDisability varchar(255), "
                + "studIdEthnicity varchar(255), "
                + "studIdGender varchar(255), "
                + "studIdGradDate date, "
                + "studIdGrade varchar(255), "
                + "studIdLanguage varchar(255), "
                + "studIdMedicaidNum varchar(255), "
                + "studIdResDist varchar(255), "
                + "studIdResSchool varchar(255), "
                + "studIdSISID varchar(255), "
                + "studIdServDist varchar(255), "
                + "studIdServSchool varchar(255), "
                + "studIdStudAddress varchar(255), "
                + "studModeComm char(1) not null, "
                + "studPlacement char(1) not null, "
                + "studentER bit not null, "
                + "studentIEP bit not null, "
                + "studentName varchar(255), "
                + "transferOfRights char(1) not null, "                
                + "versionlock bigint, "
                + "primary key (gsid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_evalsection ( "
                + "evalid bigint not null auto_increment, "
                + "MotorAbilities text, "
                + "academicAchievement text, "
                + "changeInLinguisticStatus char(1) not null, "
                + "cognitiveFunctioning text, "
                + "communicativeStatus text, "
                + "documentId bigint not null unique, "
                + "ellStatus text, "
                + "functionalPerformance text, "
                + "health text, "
                + "hearingVision text, "
                + "pageNotes text, "
                + "socialEmotional text, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "primary key (evalid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_eligdetnonsld ( "
                + "ednonsldid bigint not null auto_increment, "
                + "adverseEffects char(1) not null, "
                + "adverseEffectsDetails TEXT, "
                + "disabilityIdentified char(1) not null, "
                + "documentId bigint not null unique, "
                + "educationalNeeds varchar(255), "
                + "eligibile char(1) not null, "
                + "lackOfMathInstruction char(1) not null, "
                + "lackOfMathInstructionEvid TEXT, "
                + "lackOfReadingInstruction char(1) not null, "
                + "lackOfReadingInstructionEvid TEXT, "
                + "limitedEnglishPro char(1) not null, "
                + "limitedEnglishProEvid TEXT, "
                + "pageNotes TEXT, "
                + "primaryAutism bit not null, "
                + "primaryCogDis bit not null, "
                + "primaryDeafBlindness bit not null, "
                + "primaryDeafness bit not null, "
                + "primaryDevDelay bit not null, "
                + "primaryEmotionalDisability bit not null, "
                + "primaryHearingImpairment bit not null, "
                + "primaryMultipleDisability bit not null, "
                + "primaryOrthopedic bit not null, "
                + "primaryOtherHealthImpair bit not null, "
                + "primarySpeechLang bit not null, "
                + "primaryTraumaticBrainInjury bit not null, "
                + "primaryVisImpairBlindness bit not null, "
                + "secondaryAutism bit not null, "
                + "secondaryCogDis bit not null, "
                + "secondaryDeafBlindness bit not null, "
                + "secondaryDeafness bit not null, "
                + "secondaryDevDelay bit not null, "
                + "secondaryEmotionalDisability bit not null, "
                + "secondaryHearingImpairment bit not null, "
                + "secondaryMultipleDisability bit not null, "
                + "secondaryOrthopedic bit not null, "
                + "secondaryOtherHealthImpair bit not null, "
                + "secondarySpeechLang bit not null, "
                + "secondaryTraumaticBrainInjury bit not null, "
                + "secondaryVisImpairBlindness bit not null, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "primary key (ednonsldid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_evalsectionslp ( "
                + "evalid bigint not null auto_increment, "
                + "additionalInformation TEXT, "
                + "documentId bigint not null unique, "
                + "pageNotes TEXT, "
                + "planDevelopment TEXT, "
                + "planEvaluationDiscrepancy TEXT, "
                + "planEvaluationEduProgress TEXT, "
                + "planEvaluationInstructionalNeeds TEXT, "
                + "problemAnalysis TEXT, "
                + "problemIdentification TEXT, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "primary key (evalid) "
                + ") ENGINE=InnoDB;",
                
                "create table TrackEntry ( "
                + "id bigint not null auto_increment, "
                + "studentId bigint not null, "
                + "userId bigint not null, "
                + "primary key (id) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_goalsobjectives ( "
                + "goalid bigint not null auto_increment, "
                + "currentAcadAchievement TEXT, "
                + "datesReviewedExtentOfProgress1 TEXT, "
                + "datesReviewedExtentOfProgress2 TEXT, "
                + "datesReviewedExtentOfProgress3 TEXT, "
                + "datesReviewedExtentOfProgress4 TEXT, "
                + "documentId bigint not null, "
                + "ep1DataCharts bit not null, "
                + "ep1ObsLogs bit not null, "
                + "ep1Other bit not null, "
                + "ep1OtherText TEXT, "
                + "ep1Tests bit not null, "
                + "ep2DataCharts bit not null, "
                + "ep2ObsLogs bit not null, "
                + "ep2Other bit not null, "
                + "ep2OtherText TEXT, "
                + "ep2Tests bit not null, "
                + "ep3DataCharts bit not null, "
                + "ep3ObsLogs bit not null, "
                + "ep3Other bit not null, "
                + "ep3OtherText TEXT, "
                + "ep3Tests bit not null, "
                + "ep4DataCharts bit not null, "
                + "ep4ObsLogs bit not null, "
                + "ep4Other bit not null, "
                + "ep4OtherText TEXT, "
                + "ep4Tests bit not null, "
                + "ev1Acc varchar(255), "
                + "ev1Attempt varchar(255), "
                + "ev1Other bit not null, "
                + "ev1OtherText TEXT, "
                + "ev1OutOfAttempt varchar(255), "
                + "ev2Acc varchar(255), "
                + "ev2Attempt varchar(255), "
                + "ev2Other bit not null, "
                + "ev2OtherText TEXT, "
                + "ev2OutOfAttempt varchar(255), "
                + "ev3Acc varchar(255), "
                + "ev3Attempt varchar(255), "
                + "ev3Other bit not null, "
                + "ev3OtherText TEXT, "
                + "ev3OutOfAttempt varchar(255), "
                + "ev4Acc varchar(255), "
                + "ev4Attempt varchar(255), "
                + "ev4Other bit not null, "
                + "ev4OtherText TEXT, "
                + "ev4OutOfAttempt varchar(255), "
                + "goalAndObjectivesText TEXT, "
                + "goalAreaAcademic bit not null, "
                + "goalAreaFunctional bit not null, "
                + "goalAreaTransition bit not null, "
                + "goalTitle TEXT, "
                + "ilLearningStandard varchar(255), "
                + "ofNumber varchar(255), "
                + "other bit not null, "
                + "otherText TEXT, "
                + "pageNotes TEXT, "
                + "parentConferences bit not null, "
                + "progressReport bit not null, "
                + "reportCard bit not null, "
                + "sdp1Daily bit not null, "
                + "sdp1Other bit not null, "
                + "sdp1OtherText TEXT, "
                + "sdp1Quarterly bit not null, "
                + "sdp1Semester bit not null, "
                + "sdp1Weekly bit not null, "
                + "sdp2Daily bit not null, "
                + "sdp2Other bit not null, "
                + "sdp2OtherText TEXT, "
                + "sdp2Quarterly bit not null, "
                + "sdp2Semester bit not null, "
                + "sdp2Weekly bit not null, "
                + "sdp3Daily bit not null, "
                + "sdp3Other bit not null, "
                + "sdp3OtherText TEXT, "
                + "sdp3Quarterly bit not null, "
                + "sdp3Semester bit not null, "
                + "sdp3Weekly bit not null, "
                + "sdp4Daily bit not null, "
                + "sdp4Other bit not null, "
                + "sdp4OtherText TEXT, "
                + "sdp4Quarterly bit not null, "
                + "sdp4Semester bit not null, "
                + "sdp4Weekly bit not null, "
                + "shortTermObjectiveBenchmark1 TEXT, "
                + "shortTermObjectiveBenchmark2 TEXT, "
                + "shortTermObjectiveBenchmark3 TEXT, "
                + "shortTermObjectiveBenchmark4 TEXT, "
                + "statementNumber varchar(255), "
                + "status integer not null, "
                + "titlesOfGoalImplementers TEXT, "
                + "versionlock bigint, "
                + "primary key (goalid) "
                + ") ENGINE=InnoDB;",
                
                "create table uploadData ( "
                + "updataid bigint not null auto_increment, "
                + "fileContents mediumblob, "
                + "uuid bigint not null, "
                + "primary key (updataid) "
                + ") ENGINE=InnoDB;",
                
                "create table uploads ( "
                + "upid bigint not null auto_increment, "
                + "associationType integer not null, "
                + "createDate date, "
                + "description varchar(9999), "
                + "enabled bit not null, "
                + "fileSize bigint not null, "
                + "iepId bigint not null, "
                + "mime varchar(255), "
                + "name varchar(255) not null, "
                + "originalFileName varchar(255), "
                + "studentId bigint not null, "
                + "userId bigint not null, "
                + "fileData_updataid bigint, "
                + "primary key (upid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_eligdetsld ( "
                + "edsldid bigint not null auto_increment, "
                + "deterFactLEP char(1) not null, "
                + "deterFactLEPText TEXT, "
                + "deterFactLackOfInstructMath char(1) not null, "
                + "deterFactLackOfInstructMathText TEXT, "
                + "deterFactLackOfInstructReading char(1) not null, "
                + "deterFactLackOfInstructReadingText TEXT, "
                + "documentId bigint not null unique, "
                + "elDeterBRS bit not null, "
                + "elDeterLC bit not null, "
                + "elDeterMC bit not null, "
                + "elDeterMPS bit not null, "
                + "elDeterOE bit not null, "
                + "elDeterRC bit not null, "
                + "elDeterRFS bit not null, "
                + "elDeterWE bit not null, "
                + "eligDeterSLD char(1) not null, "
                + "eligDeterSpecializedInstruction char(1) not null, "
                + "exCritCogDis char(1) not null, "
                + "exCritCogDisText TEXT, "
                + "exCritCulturalFact char(1) not null, "
                + "exCritCulturalFactText TEXT, "
                + "exCritEmotionalDis char(1) not null, "
                + "exCritEmotionalDisText TEXT, "
                + "exCritEnvironEconomic char(1) not null, "
                + "exCritEnvironEconomicText TEXT, "
                + "exCritVisHearOrMotor char(1) not null, "
                + "exCritVisHearOrMotorText TEXT, "
                + "inCritDiscrepancy char(1) not null, "
                + "inCritDiscrepancyText TEXT, "
                + "inCritEduProgress char(1) not null, "
                + "inCritEduProgressText TEXT, "
                + "inCritInstructionalNeed char(1) not null, "
                + "inCritInstructionalNeedText TEXT, "
                + "inCritOptionalCrit char(1) not null, "
                + "inCritOptionalCritText TEXT, "
                + "pageNotes TEXT, "
                + "status integer not null, "
                + "teamMem1 char(1) not null, "
                + "teamMem1Name varchar(254), "
                + "teamMem2 char(1) not null, "
                + "teamMem2Name varchar(254), "
                + "teamMem3 char(1) not null, "
                + "teamMem3Name varchar(254), "
                + "teamMem4 char(1) not null, "
                + "teamMem4Name varchar(254), "
                + "teamMem5 char(1) not null, "
                + "teamMem5Name varchar(254), "
                + "teamMem6 char(1) not null, "
                + "teamMem6Name varchar(254), "
                + "teamMem7 char(1) not null, "
                + "teamMem7Name varchar(254), "
                + "teamMem8 char(1) not null, "
                + "teamMem8Name varchar(254), "
                + "versionlock bigint, "
                + "primary key (edsldid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_datachart ( "
                + "datachartid bigint not null auto_increment, "
                + "dataChartArea1 TEXT, "
                + "dataChartArea2 TEXT, "
                + "documentId bigint not null unique, "
                + "pageNotes TEXT, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "primary key (datachartid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_levelacadachievement ( "
                + "levelacadid bigint not null auto_increment, "
                + "describeEffectDisability TEXT, "
                + "documentId bigint not null unique, "
                + "pageNotes TEXT, "
                + "parentEducationalConcerns TEXT, "
                + "postSecondaryStudentExpectations TEXT, "
                + "presentLevelFuncPerformance TEXT, "
                + "presentLevelOfAcadAchievement TEXT, "
                + "status integer not null, "
                + "studentEnvovlProgressGenEd TEXT, "
                + "studentsStrengths TEXT, "
                + "versionlock bigint, "
                + "primary key (levelacadid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_secondarytrans ( "
                + "sectransid bigint not null auto_increment, "
                + "documentId bigint not null unique, "
                + "extendAge1821field1 TEXT, "
                + "extendAge1821field2 TEXT, "
                + "extendAge1821field3 TEXT, "
                + "extendAge1821field4 TEXT, "
                + "extendAge1821field5 TEXT, "
                + "extendAge1821field6 TEXT, "
                + "extendAge1821field7 TEXT, "
                + "homeBasedSupportServices char(1) not null, "
                + "outcomeEmployment TEXT, "
                + "outcomeIndependentLiving TEXT, "
                + "outcomePostSecEducation TEXT, "
                + "outcomePostSecTraining TEXT, "
                + "pageNotes TEXT, "
                + "plansDeterminingHomeBased TEXT, "
                + "plansDevelHomeBased TEXT, "
                + "plansEnrollingHomeBased TEXT, "
                + "status integer not null, "
                + "transAssessEducationAssessmentType TEXT, "
                + "transAssessEducationDateConducted date, "
                + "transAssessEducationGoalNum TEXT, "
                + "transAssessEducationNotNeeded bit not null, "
                + "transAssessEducationReportAttached bit not null, "
                + "transAssessEducationResponsibleAgency TEXT, "
                + "transAssessEmployAssessmentType TEXT, "
                + "transAssessEmployDateConducted date, "
                + "transAssessEmployGoalNum TEXT, "
                + "transAssessEmployNotNeeded bit not null, "
                + "transAssessEmployReportAttached bit not null, "
                + "transAssessEmployResponsibleAgency TEXT, "
                + "transAssessLivingSkillsAssessmentType TEXT, "
                + "transAssessLivingSkillsDateConducted date, "
                + "transAssessLivingSkillsGoalNum TEXT, "
                + "transAssessLivingSkillsNotNeeded bit not null, "
                + "transAssessLivingSkillsReportAttached bit not null, "
                + "transAssessLivingSkillsResponsibleAgency TEXT, "
                + "transAssessTrainingAssessmentType TEXT, "
                + "transAssessTrainingDateConducted date, "
                + "transAssessTrainingGoalNum TEXT, "
                + "transAssessTrainingNotNeeded bit not null, "
                + "transAssessTrainingReportAttached bit not null, "
                + "transAssessTrainingResponsibleAgency TEXT, "
                + "tsCEDateAddressed TEXT, "
                + "tsCEDateCompleted TEXT, "
                + "tsCEGoalNumber TEXT, "
                + "tsCEProvider TEXT, "
                + "tsCEText TEXT, "
                + "tsDevelDateAddressed TEXT, "
                + "tsDevelDateCompleted TEXT, "
                + "tsDevelGoalNumber TEXT, "
                + "tsDevelProvider TEXT, "
                + "tsDevelText TEXT, "
                + "tsInstructDateAddressed TEXT, "
                + "tsInstructDateCompleted TEXT, "
                + "tsInstructGoalNumber TEXT, "
                + "tsInstructProvider TEXT, "
                + "tsInstructText TEXT, "
                + "tsLSDateAddressed TEXT, "
                + "tsLSDateCompleted TEXT, "
                + "tsLSGoalNumber TEXT, "
                + "tsLSProvider TEXT, "
                + "tsLSText TEXT, "
                + "tsLinkageDateAddressed TEXT, "
                + "tsLinkageDateCompleted TEXT, "
                + "tsLinkageGoalNumber TEXT, "
                + "tsLinkageProvider TEXT, "
                + "tsLinkageText TEXT, "
                + "tsRSDateAddressed TEXT, "
                + "tsRSDateCompleted TEXT, "
                + "tsRSGoalNumber TEXT, "
                + "tsRSProvider TEXT, "
                + "tsRSText TEXT, "
                + "versionlock bigint, "
                + "year1Age1415field1 TEXT, "
                + "year1Age1415field2 TEXT, "
                + "year1Age1415field3 TEXT, "
                + "year1Age1415field4 TEXT, "
                + "year1Age1415field5 TEXT, "
                + "year1Age1415field6 TEXT, "
                + "year1Age1415field7 TEXT, "
                + "year2Age1516field1 TEXT, "
                + "year2Age1516field2 TEXT, "
                + "year2Age1516field3 TEXT, "
                + "year2Age1516field4 TEXT, "
                + "year2Age1516field5 TEXT, "
                + "year2Age1516field6 TEXT, "
                + "year2Age1516field7 TEXT, "
                + "year3Age1617field1 TEXT, "
                + "year3Age1617field2 TEXT, "
                + "year3Age1617field3 TEXT, "
                + "year3Age1617field4 TEXT, "
                + "year3Age1617field5 TEXT, "
                + "year3Age1617field6 TEXT, "
                + "year3Age1617field7 TEXT, "
                + "year4Age1718field1 TEXT, "
                + "year4Age1718field2 TEXT, "
                + "year4Age1718field3 TEXT, "
                + "year4Age1718field4 TEXT, "
                + "year4Age1718field5 TEXT, "
                + "year4Age1718field6 TEXT, "
                + "year4Age1718field7 TEXT, "
                + "primary key (sectransid) "
                + ") ENGINE=InnoDB;",                   
                
                "create table iep_functbehavassess ( "
                + "fbaid bigint not null auto_increment, "
                + "antecedents TEXT, "
                + "consequences TEXT, "
                + "crisisPlan TEXT, "
                + "dataCollection1 TEXT, "
                + "dataCollection2 TEXT, "
                + "dataCollection3 TEXT, "
                + "dataCollectionPro TEXT, "
                + "desiredOutcomes1 TEXT, "
                + "desiredOutcomes2 TEXT, "
                + "desiredOutcomes3 TEXT, "
                + "documentId bigint not null unique, "
                + "environment TEXT, "
                + "environmentalVariables TEXT, "
                + "hypothesisOfBehavioralFunction TEXT, "
                + "hypothesisOfBehavioralFunction1 TEXT, "
                + "instructionCurriculum TEXT, "
                + "motivatorsRewards TEXT, "
                + "operationalDefinitionOfTargetBehavior TEXT, "
                + "pageNotes TEXT, "
                + "part1 TEXT, "
                + "part2 TEXT, "
                + "part3 TEXT, "
                + "part4 TEXT, "
                + "part5 TEXT, "
                + "part6 TEXT, "
                + "part7 TEXT, "
                + "part8 TEXT, "
                + "positiveSupports TEXT, "
                + "provisionsForCoordination TEXT, "
                + "replacementBehaviors TEXT, "
                + "restrictiveDisciplinaryMeasures TEXT, "
                + "setting TEXT, "
                + "status integer not null, "
                + "studentsStrengths TEXT, "
                + "studentsStrengths1 TEXT, "
                + "summaryOfPreviousInterventionsAttempted TEXT, "
                + "targetBehavior1 char(1) not null, "
                + "targetBehavior2 char(1) not null, "
                + "targetBehavior3 char(1) not null, "
                + "timeline1 TEXT, "
                + "timeline2 TEXT, "
                + "timeline3 TEXT, "
                + "versionlock bigint, "
                + "primary key (fbaid) "
                + ") ENGINE=InnoDB;",                   
                
                "create table iep_eduaccommandsupports ( "
                + "eduAccomid bigint not null auto_increment, "
                + "assessmentAccommodations TEXT, "
                + "autismBehavior char(1) not null, "
                + "autismBehaviorText TEXT, "
                + "autismEnvChanges char(1) not null, "
                + "autismEnvChangesText TEXT, "
                + "autismOtherNeeds char(1) not null, "
                + "autismOtherNeedsText TEXT, "
                + "autismSensory char(1) not null, "
                + "autismSensoryText TEXT, "
                + "autismSocialInteraction char(1) not null, "
                + "autismSocialInteractionText TEXT, "
                + "autismSpedServices char(1) not null, "
                + "autismVerbal char(1) not null, "
                + "autismVerbalText TEXT, "
                + "classRequiresAccomm char(1) not null, "
                + "classRequiresAltAssessment char(1) not null, "
                + "districtDoesNotDWAssess bit not null, "
                + "districtDoesNotDWAssessAtGrade bit not null, "
                + "districtNotAtGradeValue varchar(255), "
                + "districtWideText TEXT, "
                + "documentId bigint not null unique, "
                + "iAAAlternateAssess bit not null, "
                + "iAAGuidelinesMet bit not null, "
                + "iAAISATNotApprop bit not null, "
                + "iAAText TEXT, "
                + "langProAccessNoAccomm char(1) not null, "
                + "langProELL char(1) not null, "
                + "linguisticRequiresAccom char(1) not null, "
                + "linguisticRequiresAccomText TEXT, "
                + "linguisticSped char(1) not null, "
                + "linguisticSpedText TEXT, "
                + "pageNotes TEXT, "
                + "specialFactorsAssistiveTech char(1) not null, "
                + "specialFactorsBehavior char(1) not null, "
                + "specialFactorsBlind char(1) not null, "
                + "specialFactorsCommNeeds char(1) not null, "
                + "specialFactorsDeaf char(1) not null, "
                + "specialFactorsLEP char(1) not null, "
                + "stateIAA bit not null, "
                + "stateISATNoAccom bit not null, "
                + "stateISAWithAccom bit not null, "
                + "stateNotAdminAtGradeLevel bit not null, "
                + "stateNotAtGradeValue varchar(255), "
                + "status integer not null, "
                + "studentPartAlternateAssess bit not null, "
                + "studentPartInPart bit not null, "
                + "studentPartNoAccomm bit not null, "
                + "studentPartWithAccomm bit not null, "
                + "supplementaryAidsText TEXT, "
                + "supportsForSchoolPersonnel char(1) not null, "
                + "supportsForSchoolPersonnelText TEXT, "
                + "transitionConsiderationHomeBased char(1) not null, "
                + "transitionConsiderationOfServiceNeeds char(1) not null, "
                + "versionlock bigint, "
                + "primary key (eduAccomid) "
                + ") ENGINE=InnoDB;",       
                
                "create table iep_edserviceplacement ( "
                + "edserviceid bigint not null auto_increment, "
                + "autoCalculateGenEdNoSuppAids bit not null, "
                + "autoCalculateGenEdWithSuppAids bit not null, "
                + "autoCalculateRelatedServices bit not null, "
                + "autoCalculateSpedServicesOutsideGenEd bit not null, "
                + "autoCalculateSpedWithInGen bit not null, "
                + "childDeafParentsInformed char(1) not null, "
                + "documentId bigint not null unique, "
                + "durationDate date, "
                + "eeCalcOutsideRegularEarlyMinutes integer not null, "
                + "eeCalcOutsideRegularMinutes integer not null, "
                + "eeCalcRegularEarlyMinutes integer not null, "
                + "eeCalcRegularMinutes integer not null, "
                + "eeOldEECode varchar(255), "
                + "eeOldPctRE integer not null, "
                + "eeOldPctSE integer not null, "
                + "eeYoungEECode varchar(255), "
                + "eeYoungPctRE integer not null, "
                + "eeYoungPctSE integer not null, "
                + "envConsidAttendSchool char(1) not null, "
                + "envConsidAttendSchoolText TEXT, "
                + "envConsidNonAcadClasses char(1) not null, "
                + "envConsidNonAcadClassesText TEXT, "
                + "envConsidSpedClasses char(1) not null, "
                + "envConsidSpedClassesText TEXT, "
                + "extendedSchoolYearAmnt1 TEXT, "
                + "extendedSchoolYearAmnt2 TEXT, "
                + "extendedSchoolYearAmnt3 TEXT, "
                + "extendedSchoolYearAmnt4 TEXT, "
                + "extendedSchoolYearDuration1 date, "
                + "extendedSchoolYearDuration2 date, "
                + "extendedSchoolYearDuration3 date, "
                + "extendedSchoolYearDuration4 date, "
                + "extendedSchoolYearGoals1 TEXT, "
                + "extendedSchoolYearGoals2 TEXT, "
                + "extendedSchoolYearGoals3 TEXT, "
                + "extendedSchoolYearGoals4 TEXT, "
                + "extendedSchoolYearInitiation1 date, "
                + "extendedSchoolYearInitiation2 date, "
                + "extendedSchoolYearInitiation3 date, "
                + "extendedSchoolYearInitiation4 date, "
                + "extendedSchoolYearLocation1 TEXT, "
                + "extendedSchoolYearLocation2 TEXT, "
                + "extendedSchoolYearLocation3 TEXT, "
                + "extendedSchoolYearLocation4 TEXT, "
                + "extendedSchoolYearServices char(1) not null, "
                + "extendedSchoolYearSpedService1 TEXT, "
                + "extendedSchoolYearSpedService2 TEXT, "
                + "extendedSchoolYearSpedService3 TEXT, "
                + "extendedSchoolYearSpedService4 TEXT, "
                + "extendedSchoolYearText TEXT, "
                + "genEdNoSuppAids1 TEXT, "
                + "genEdNoSuppAids10 TEXT, "
                + "genEdNoSuppAids2 TEXT, "
                + "genEdNoSuppAids3 TEXT, "
                + "genEdNoSuppAids4 TEXT, "
                + "genEdNoSuppAids5 TEXT, "
                + "genEdNoSuppAids6 TEXT, "
                + "genEdNoSuppAids7 TEXT, "
                + "genEdNoSuppAids8 TEXT, "
                + "genEdNoSuppAids9 TEXT, "
                + "genEdNoSuppAidsMin1 integer not null, "
                + "genEdNoSuppAidsMin10 integer not null, "
                + "genEdNoSuppAidsMin2 integer not null, "
                + "genEdNoSuppAidsMin3 integer not null, "
                + "genEdNoSuppAidsMin4 integer not null, "
                + "genEdNoSuppAidsMin5 integer not null, "
                + "genEdNoSuppAidsMin6 integer not null, "
                + "genEdNoSuppAidsMin7 integer not null, "
                + "genEdNoSuppAidsMin8 integer not null, "
                + "genEdNoSuppAidsMin9 integer not null, "
                + "genEdNoSuppAidsMinutes integer not null, "
                + "genEdWithSuppAids1 TEXT, "
                + "genEdWithSuppAids10 TEXT, "
                + "genEdWithSuppAids2 TEXT, "
                + "genEdWithSuppAids3 TEXT, "
                + "genEdWithSuppAids4 TEXT, "
                + "genEdWithSuppAids5 TEXT, "
                + "genEdWithSuppAids6 TEXT, "
                + "genEdWithSuppAids7 TEXT, "
                + "genEdWithSuppAids8 TEXT, "
                + "genEdWithSuppAids9 TEXT, "
                + "genEdWithSuppAidsMin1 integer not null, "
                + "genEdWithSuppAidsMin10 integer not null, "
                + "genEdWithSuppAidsMin2 integer not null, "
                + "genEdWithSuppAidsMin3 integer not null, "
                + "genEdWithSuppAidsMin4 integer not null, "
                + "genEdWithSuppAidsMin5 integer not null, "
                + "genEdWithSuppAidsMin6 integer not null, "
                + "genEdWithSuppAidsMin7 integer not null, "
                + "genEdWithSuppAidsMin8 integer not null, "
                + "genEdWithSuppAidsMin9 integer not null, "
                + "genEdWithSuppAidsMinutes integer not null, "
                + "initiationDate date, "
                + "pageNotes TEXT, "
                + "placementAccepted1 char(1) not null, "
                + "placementAccepted2 char(1) not null, "
                + "placementAccepted3 char(1) not null, "
                + "placementOptionsConsidered1 TEXT, "
                + "placementOptionsConsidered2 TEXT, "
                + "placementOptionsConsidered3 TEXT, "
                + "potentiallyHarmful1 varchar(255), "
                + "potentiallyHarmful2 varchar(255), "
                + "potentiallyHarmful3 varchar(255), "
                + "relatedServicesOutsideGenEdMinutes integer not null, "
                + "rsAntiDate01 date, "
                + "rsAntiDate02 date, "
                + "rsAntiDate03 date, "
                + "rsAntiDate04 date, "
                + "rsAntiDate05 date, "
                + "rsAntiDate06 date, "
                + "rsAntiDate07 date, "
                + "rsAntiDate08 date, "
                + "rsAntiDate09 date, "
                + "rsAntiDate10 date, "
                + "rsAntiDate11 date, "
                + "rsAntiDate12 date, "
                + "rsDesc01 TEXT, "
                + "rsDesc02 TEXT, "
                + "rsDesc03 TEXT, "
                + "rsDesc04 TEXT, "
                + "rsDesc05 TEXT, "
                + "rsDesc06 TEXT, "
                + "rsDesc07 TEXT, "
                + "rsDesc08 TEXT, "
                + "rsDesc09 TEXT, "
                + "rsDesc10 TEXT, "
                + "rsDesc11 TEXT, "
                + "rsDesc12 TEXT, "
                + "rsInitDate01 date, "
                + "rsInitDate02 date, "
                + "rsInitDate03 date, "
                + "rsInitDate04 date, "
                + "rsInitDate05 date, "
                + "rsInitDate06 date, "
                + "rsInitDate07 date, "
                + "rsInitDate08 date, "
                + "rsInitDate09 date, "
                + "rsInitDate10 date, "
                + "rsInitDate11 date, "
                + "rsInitDate12 date, "
                + "rsTimeCon01 integer not null, "
                + "rsTimeCon02 integer not null, "
                + "rsTimeCon03 integer not null, "
                + "rsTimeCon04 integer not null, "
                + "rsTimeCon05 integer not null, "
                + "rsTimeCon06 integer not null, "
                + "rsTimeCon07 integer not null, "
                + "rsTimeCon08 integer not null, "
                + "rsTimeCon09 integer not null, "
                + "rsTimeCon10 integer not null, "
                + "rsTimeCon11 integer not null, "
                + "rsTimeCon12 integer not null, "
                + "rsTimeDir01 integer not null, "
                + "rsTimeDir02 integer not null, "
                + "rsTimeDir03 integer not null, "
                + "rsTimeDir04 integer not null, "
                + "rsTimeDir05 integer not null, "
                + "rsTimeDir06 integer not null, "
                + "rsTimeDir07 integer not null, "
                + "rsTimeDir08 integer not null, "
                + "rsTimeDir09 integer not null, "
                + "rsTimeDir10 integer not null, "
                + "rsTimeDir11 integer not null, "
                + "rsTimeDir12 integer not null, "
                + "rsTimeInt01 integer not null, "
                + "rsTimeInt02 integer not null, "
                + "rsTimeInt03 integer not null, "
                + "rsTimeInt04 integer not null, "
                + "rsTimeInt05 integer not null, "
                + "rsTimeInt06 integer not null, "
                + "rsTimeInt07 integer not null, "
                + "rsTimeInt08 integer not null, "
                + "rsTimeInt09 integer not null, "
                + "rsTimeInt10 integer not null, "
                + "rsTimeInt11 integer not null, "
                + "rsTimeInt12 integer not null, "
                + "rsTimeTotal01 integer not null, "
                + "rsTimeTotal02 integer not null, "
                + "rsTimeTotal03 integer not null, "
                + "rsTimeTotal04 integer not null, "
                + "rsTimeTotal05 integer not null, "
                + "rsTimeTotal06 integer not null, "
                + "rsTimeTotal07 integer not null, "
                + "rsTimeTotal08 integer not null, "
                + "rsTimeTotal09 integer not null, "
                + "rsTimeTotal10 integer not null, "
                + "rsTimeTotal11 integer not null, "
                + "rsTimeTotal12 integer not null, "
                + "spedServicesOutsideGenEd1 TEXT, "
                + "spedServicesOutsideGenEd10 TEXT, "
                + "spedServicesOutsideGenEd2 TEXT, "
                + "spedServicesOutsideGenEd3 TEXT, "
                + "spedServicesOutsideGenEd4 TEXT, "
                + "spedServicesOutsideGenEd5 TEXT, "
                + "spedServicesOutsideGenEd6 TEXT, "
                + "spedServicesOutsideGenEd7 TEXT, "
                + "spedServicesOutsideGenEd8 TEXT, "
                + "spedServicesOutsideGenEd9 TEXT, "
                + "spedServicesOutsideGenEdMin1 integer not null, "
                + "spedServicesOutsideGenEdMin10 integer not null, "
                + "spedServicesOutsideGenEdMin2 integer not null, "
                + "spedServicesOutsideGenEdMin3 integer not null, "
                + "spedServicesOutsideGenEdMin4 integer not null, "
                + "spedServicesOutsideGenEdMin5 integer not null, "
                + "spedServicesOutsideGenEdMin6 integer not null, "
                + "spedServicesOutsideGenEdMin7 integer not null, "
                + "spedServicesOutsideGenEdMin8 integer not null, "
                + "spedServicesOutsideGenEdMin9 integer not null, "
                + "spedServicesOutsideGenEdMinutes integer not null, "
                + "spedWithInGen1 TEXT, "
                + "spedWithInGen10 TEXT, "
                + "spedWithInGen2 TEXT, "
                + "spedWithInGen3 TEXT, "
                + "spedWithInGen4 TEXT, "
                + "spedWithInGen5 TEXT, "
                + "spedWithInGen6 TEXT, "
                + "spedWithInGen7 TEXT, "
                + "spedWithInGen8 TEXT, "
                + "spedWithInGen9 TEXT, "
                + "spedWithInGenMin1 integer not null, "
                + "spedWithInGenMin10 integer not null, "
                + "spedWithInGenMin2 integer not null, "
                + "spedWithInGenMin3 integer not null, "
                + "spedWithInGenMin4 integer not null, "
                + "spedWithInGenMin5 integer not null, "
                + "spedWithInGenMin6 integer not null, "
                + "spedWithInGenMin7 integer not null, "
                + "spedWithInGenMin8 integer not null, "
                + "spedWithInGenMin9 integer not null, "
                + "spedWithInGenMinutes integer not null, "
                + "status integer not null, "
                + "transAroundSchool char(1) not null, "
                + "transSpecializedEquipment char(1) not null, "
                + "transText TEXT, "
                + "transToAndFrom char(1) not null, "
                + "versionlock bigint, "
                + "primary key (edserviceid) "
                + ") ENGINE=InnoDB;", 
                
                "create table iep_mandeter ( "
                + "mandeterid bigint not null auto_increment, "
                + "behaviorManifestationOfDisability char(1) not null, "
                + "conductCausedByFailureToImplementIEP char(1) not null, "
                + "conductCausedByStudentsDisability char(1) not null, "
                + "disability TEXT, "
                + "documentId bigint not null, "
                + "incidentsResultingInDisc TEXT, "
                + "informationProvidedByParents TEXT, "
                + "manDeterTitle TEXT, "
                + "observationsOfTheStudent TEXT, "
                + "pageNotes TEXT, "
                + "referenceDate date, "
                + "status integer not null, "
                + "studentsIEPAndPlacement TEXT, "
                + "versionlock bigint, "
                + "primary key (mandeterid) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_progress1 ( "
                + "progressOneId bigint not null auto_increment, "
                + "comments1 TEXT, "
                + "comments2 TEXT, "
                + "comments3 TEXT, "
                + "comments4 TEXT, "
                + "comments5 TEXT, "
                + "documentId bigint not null, "
                + "goal1Number varchar(255), "
                + "goal2Number varchar(255), "
                + "goal3Number varchar(255), "
                + "goal4Number varchar(255), "
                + "goal5Number varchar(255), "
                + "measurable1 TEXT, "
                + "measurable2 TEXT, "
                + "measurable3 TEXT, "
                + "measurable4 TEXT, "
                + "measurable5 TEXT, "
                + "pageNotes TEXT, "
                + "pr1 bit not null, "
                + "pr2 bit not null, "
                + "pr3 bit not null, "
                + "pr4 bit not null, "
                + "progressDate date, "
                + "ptc bit not null, "
                + "rc1 bit not null, "
                + "rc2 bit not null, "
                + "rc3 bit not null, "
                + "rc4 bit not null, "
                + "referenceDate date, "
                + "rop1 char(1) not null, "
                + "rop2 char(1) not null, "
                + "rop3 char(1) not null, "
                + "rop4 char(1) not null, "
                + "rop5 char(1) not null, "
                + "staffName TEXT, "
                + "staffTitle TEXT, "
                + "status integer not null, "
                + "studentName TEXT, "
                + "title TEXT, "
                + "versionlock bigint, "
                + "primary key (progressOneId) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_progress2 ( "
                + "progressTwoId bigint not null auto_increment, "
                + "comments1 TEXT, "
                + "comments2 TEXT, "
                + "comments3 TEXT, "
                + "documentId bigint not null, "
                + "goal1Number varchar(255), "
                + "goal2Number varchar(255), "
                + "goal3Number varchar(255), "
                + "measurable1 TEXT, "
                + "measurable2 TEXT, "
                + "measurable3 TEXT, "
                + "pageNotes TEXT, "
                + "pr1 bit not null, "
                + "pr2 bit not null, "
                + "pr3 bit not null, "
                + "pr4 bit not null, "
                + "progressDate date, "
                + "ptc bit not null, "
                + "rc1 bit not null, "
                + "rc2 bit not null, "
                + "rc3 bit not null, "
                + "rc4 bit not null, "
                + "referenceDate date, "
                + "staffName TEXT, "
                + "staffTitle TEXT, "
                + "status integer not null, "
                + "studentName TEXT, "
                + "title TEXT, "
                + "versionlock bigint, "
                + "primary key (progressTwoId) "
                + ") ENGINE=InnoDB;",
                
                "create table iep_notes ( "
                + "notesid bigint not null auto_increment, "
                + "documentId bigint not null unique, "
                + "notes TEXT, "
                + "pageNotes TEXT, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "primary key (notesid) "
                + ") ENGINE=InnoDB;", 
                
                "create table archivedDocs ( "
                + "archDocId bigint not null auto_increment, "
                + "archiveDate date, "
                + "comments TEXT, "
                + "documentId bigint not null, "
                + "userId bigint not null, "
                + "username varchar(255), "
                + "versionlock bigint, "
                + "archivedDocumentData_archDocDataId bigint, "
                + "primary key (archDocId) "
                + ") ENGINE=InnoDB;",      
                
                "create table archivedDocData ( "
                + "archDocDataId bigint not null auto_increment, "
                + "fileContents longblob, "
                + "uuid bigint not null, "
                + "primary key (archDocDataId) "
                + ") ENGINE=InnoDB;",        
                
                // Auto Complete Data for "suggestions"
                "create table AutoCompleteAssoc ( "
                + "groupd_id bigint not null, "
                + "item_id bigint not null, "
                + "primary key (groupd_id, item_id), "
                + "unique (item_id) "
                + ") ENGINE=InnoDB;",  
                
                "create table AutoCompleteGroup ( "
                + "acgid bigint not null auto_increment, "
                + "description varchar(9999), "
                + "forceSelection bit not null, "
                + "name varchar(255) not null unique, "
                + "primary key (acgid) "
                + ") ENGINE=InnoDB;",    
                
                "create table AutoCompleteItem ( "
                + "aciid bigint not null auto_increment, "
                + "itemValue varchar(9999), "
                + "name varchar(9999), "
                + "primary key (aciid) "
                + ") ENGINE=InnoDB;",              
                
                // Reporting
                "create table reports ( "
                + "reporttype varchar(31) not null, "
                + "reportid bigint not null auto_increment, "
                + "adminRights bit not null, "
                + "description TEXT, "
                + "file varchar(255), "
                + "name varchar(255), "
                + "outputCsv bit not null, "
                + "outputPdf bit not null, "
                + "primary key (reportid) "
                + ") ENGINE=InnoDB;",                  
                
                "create table reportparameters ( "
                + "paramid bigint not null auto_increment, "
                + "dateValue date, "
                + "defaultValue varchar(255), "
                + "description TEXT, "
                + "doubleValue double precision not null, "
                + "intValue integer not null, "
                + "name varchar(255), "
                + "ordering integer not null, "
                + "paramType integer not null, "
                + "stringValue varchar(255), "
                + "primary key (paramid) "
                + ") ENGINE=InnoDB;",            
                
                "create table reportParamAssoc (" 
                + "report_id bigint not null," 
                + "param_id bigint not null," 
                + "primary key (report_id, param_id)," 
                + "unique (param_id)) ENGINE=InnoDB;", 
                
                "create table facts_generalsection ( "
                + "fid bigint not null auto_increment, "
                + "address1 varchar(255), "
                + "address2 varchar(255), "
                + "attendingSchool varchar(255), "
                + "birthDate date, "
                + "courseStudyAligned char(1) not null, "
                + "curPlaceDisabilityCode varchar(255), "
                + "curPlaceEECode varchar(255), "
                + "curPlaceEndDate date, "
                + "curPlaceExitCode varchar(255), "
                + "curPlaceFundCode varchar(255), "
                + "curPlaceGuardian varchar(255), "
                + "curPlacePctRegEd integer not null, "
                + "curPlacePctSpEd integer not null, "
                + "curPlacePlacingAgent varchar(255), "
                + "curPlacePrivateFacilityNumber varchar(255), "
                + "curPlaceProgramName varchar(255), "
                + "curPlaceRMBDPayor varchar(255), "
                + "curPlaceRelatedServices TEXT, "
                + "curPlaceResidentType varchar(255), "
                + "curPlaceServingSchool varchar(255), "
                + "curPlaceSpecificEligibility varchar(255), "
                + "curPlaceStartDate date, "
                + "curPlaceTerm varchar(255), "
                + "documentId bigint not null unique, "
                + "edu1 varchar(255), "
                + "edu2 varchar(255), "
                + "edu3 varchar(255), "
                + "eligDeterCompletedOn date, "
                + "eligDeterCompletedPrior bit not null, "
                + "eligDeterCompletedResidentAnother bit not null, "
                + "eligDeterSignByParentOn date, "
                + "emp1 varchar(255), "
                + "emp2 varchar(255), "
                + "emp3 varchar(255), "
                + "ethnicity varchar(255), "
                + "fifteenEndDate date, "
                + "fifteenExitCode varchar(255), "
                + "fifteenReasonForLeaving TEXT, "
                + "fifteenServingDistrict varchar(255), "
                + "fifteenServingSchool varchar(255), "
                + "fifteenStartDate date, "
                + "firstname varchar(255), "
                + "gender char(1) not null, "
                + "grade varchar(255), "
                + "iepMeetRequirementOfInd13 char(1) not null, "
                + "indLiv1 varchar(255), "
                + "indLiv2 varchar(255), "
                + "indLiv3 varchar(255), "
                + "lastname varchar(255), "
                + "middlename varchar(255), "
                + "mostRecentEvalDate date, "
                + "nextMeetingDate date, "
                + "nextReevalDate date, "
                + "otherNotesComments TEXT, "
                + "pageNotes varchar(9999), "
                + "proPlaceDisabilityCode varchar(255), "
                + "proPlaceEECode varchar(255), "
                + "proPlaceEndDate date, "
                + "proPlaceExitCode varchar(255), "
                + "proPlaceFundCode varchar(255), "
                + "proPlaceGuardian varchar(255), "
                + "proPlacePctRegEd integer not null, "
                + "proPlacePctSpEd integer not null, "
                + "proPlacePlacingAgent varchar(255), "
                + "proPlacePrivateFacilityNumber varchar(255), "
                + "proPlaceProgramName varchar(255), "
                + "proPlaceRMBDPayor varchar(255), "
                + "proPlaceRelatedServices TEXT, "
                + "proPlaceResidentType varchar(255), "
                + "proPlaceServingSchool varchar(255), "
                + "proPlaceSpecificEligibility varchar(255), "
                + "proPlaceStartDate date, "
                + "proPlaceTerm varchar(255), "
                + "psItem1Edu char(1) not null, "
                + "psItem1Employ char(1) not null, "
                + "psItem1Ind char(1) not null, "
                + "psItem1Train char(1) not null, "
                + "psItem2Edu char(1) not null, "
                + "psItem2Employ char(1) not null, "
                + "psItem2Ind char(1) not null, "
                + "psItem2Train char(1) not null, "
                + "psItem3Edu char(1) not null, "
                + "psItem3Employ char(1) not null, "
                + "psItem3Ind char(1) not null, "
                + "psItem3Train char(1) not null, "
                + "psItem4Edu char(1) not null, "
                + "psItem4Employ char(1) not null, "
                + "psItem4Ind char(1) not null, "
                + "psItem4Train char(1) not null, "
                + "purpose char(1) not null, "
                + "purposeChangeDate date, "
                + "repPartAgency char(1) not null, "
                + "residentDistrict varchar(255), "
                + "residentSchool varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentInvitedToIEPMeeting char(1) not null, "
                + "studentLanguage varchar(255), "
                + "studentNumber varchar(255), "
                + "train1 varchar(255), "
                + "train2 varchar(255), "
                + "train3 varchar(255), "
                + "versionlock bigint, "
                + "primary key (fid) "
                + ") ENGINE=InnoDB;",
                
                "create table notifconf_generalsection ( "
                + "ncid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "meetingDate date, "
                + "meetingLocation varchar(255), "
                + "meetingTime varchar(255), "
                + "otherText TEXT, "
                + "pageNotes varchar(9999), "
                + "parentAddressLine1 varchar(255), "
                + "parentAddressLine2 varchar(255), "
                + "parentNames varchar(255), "
                + "part1 varchar(255), "
                + "part10 varchar(255), "
                + "part11 varchar(255), "
                + "part12 varchar(255), "
                + "part13 varchar(255), "
                + "part14 varchar(255), "
                + "part15 varchar(255), "
                + "part16 varchar(255), "
                + "part17 varchar(255), "
                + "part18 varchar(255), "
                + "part19 varchar(255), "
                + "part2 varchar(255), "
                + "part20 varchar(255), "
                + "part3 varchar(255), "
                + "part4 varchar(255), "
                + "part5 varchar(255), "
                + "part6 varchar(255), "
                + "part7 varchar(255), "
                + "part8 varchar(255), "
                + "part9 varchar(255), "
                + "purpose1 bit not null, "
                + "purpose10 bit not null, "
                + "purpose11 bit not null, "
                + "purpose12 bit not null, "
                + "purpose13 bit not null, "
                + "purpose14 bit not null, "
                + "purpose15 bit not null, "
                + "purpose2 bit not null, "
                + "purpose3 bit not null, "
                + "purpose4 bit not null, "
                + "purpose5 bit not null, "
                + "purpose6 bit not null, "
                + "purpose7 bit not null, "
                + "purpose8 bit not null, "
                + "purpose9 bit not null, "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (ncid) "
                + ") ENGINE=InnoDB;",    
                
                "create table consentreeval_generalsection ( "
                + "crid bigint not null auto_increment, "
                + "additional1 TEXT, "
                + "additional10 TEXT, "
                + "additional2 TEXT, "
                + "additional3 TEXT, "
                + "additional4 TEXT, "
                + "additional5 TEXT, "
                + "additional6 TEXT, "
                + "additional7 TEXT, "
                + "additional8 TEXT, "
                + "additional9 TEXT, "
                + "agree1 char(1) not null, "
                + "agree2 char(1) not null, "
                + "birthDate date, "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "existing1 TEXT, "
                + "existing10 TEXT, "
                + "existing2 TEXT, "
                + "existing3 TEXT, "
                + "existing4 TEXT, "
                + "existing5 TEXT, "
                + "existing6 TEXT, "
                + "existing7 TEXT, "
                + "existing8 TEXT, "
                + "existing9 TEXT, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "relevant1 char(1) not null, "
                + "relevant10 char(1) not null, "
                + "relevant2 char(1) not null, "
                + "relevant3 char(1) not null, "
                + "relevant4 char(1) not null, "
                + "relevant5 char(1) not null, "
                + "relevant6 char(1) not null, "
                + "relevant7 char(1) not null, "
                + "relevant8 char(1) not null, "
                + "relevant9 char(1) not null, "
                + "sources1 TEXT, "
                + "sources10 TEXT, "
                + "sources2 TEXT, "
                + "sources3 TEXT, "
                + "sources4 TEXT, "
                + "sources5 TEXT, "
                + "sources6 TEXT, "
                + "sources7 TEXT, "
                + "sources8 TEXT, "
                + "sources9 TEXT, "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (crid) "
                + ") ENGINE=InnoDB;",   
                
                "create table consentinitial_generalsection ( "
                + "ciid bigint not null auto_increment, "
                + "additional1 TEXT, "
                + "additional10 TEXT, "
                + "additional2 TEXT, "
                + "additional3 TEXT, "
                + "additional4 TEXT, "
                + "additional5 TEXT, "
                + "additional6 TEXT, "
                + "additional7 TEXT, "
                + "additional8 TEXT, "
                + "additional9 TEXT, "
                + "agree1 char(1) not null, "
                + "birthDate date, "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "existing1 TEXT, "
                + "existing10 TEXT, "
                + "existing2 TEXT, "
                + "existing3 TEXT, "
                + "existing4 TEXT, "
                + "existing5 TEXT, "
                + "existing6 TEXT, "
                + "existing7 TEXT, "
                + "existing8 TEXT, "
                + "existing9 TEXT, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "relevant1 char(1) not null, "
                + "relevant10 char(1) not null, "
                + "relevant2 char(1) not null, "
                + "relevant3 char(1) not null, "
                + "relevant4 char(1) not null, "
                + "relevant5 char(1) not null, "
                + "relevant6 char(1) not null, "
                + "relevant7 char(1) not null, "
                + "relevant8 char(1) not null, "
                + "relevant9 char(1) not null, "
                + "sources1 TEXT, "
                + "sources10 TEXT, "
                + "sources2 TEXT, "
                + "sources3 TEXT, "
                + "sources4 TEXT, "
                + "sources5 TEXT, "
                + "sources6 TEXT, "
                + "sources7 TEXT, "
                + "sources8 TEXT, "
                + "sources9 TEXT, "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (ciid) "
                + ") ENGINE=InnoDB;",   
                
                
                "create table seedSummary ( "
                + "upid bigint not null auto_increment, "
                + "createDate date, "
                + "description varchar(254), "
                + "docLang varchar(254), "
                + "docUuid varchar(254), "
                + "documentName varchar(254), "
                + "exportDate date, "
                + "importerName varchar(254), "
                + "originalDistrict varchar(254), "
                + "originalExported varchar(254), "
                + "seedCreateDate date, "
                + "studentName varchar(254), "
                + "studentNumberOld varchar(254), "
                + "studentStateId varchar(254), "
                + "userId bigint not null, "
                + "primary key (upid) "
                + ") ENGINE=InnoDB;",  
                
                "create table notconfrecommend_generalsection ( "
                + "ncrid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "determine1 bit not null, "
                + "determine10 bit not null, "
                + "determine11 bit not null, "
                + "determine12 bit not null, "
                + "determine2 bit not null, "
                + "determine3 bit not null, "
                + "determine4 bit not null, "
                + "determine5 bit not null, "
                + "determine6 bit not null, "
                + "determine7 bit not null, "
                + "determine8 bit not null, "
                + "determine9 bit not null, "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "eligDetermination TEXT, "
                + "meetingDate date, "
                + "meetingLocation varchar(255), "
                + "meetingTime varchar(255), "
                + "otherText TEXT, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "waived char(1) not null, "
                + "primary key (ncrid) "
                + ") ENGINE=InnoDB;",   
                
                "create table excusal_generalsection ( "
                + "exid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "discussed char(1) not null, "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "exchangedEmail bit not null, "
                + "exchangedFax bit not null, "
                + "meetingDate date, "
                + "metInPerson bit not null, "
                + "nameArea1 varchar(255), "
                + "nameArea10 varchar(255), "
                + "nameArea2 varchar(255), "
                + "nameArea3 varchar(255), "
                + "nameArea4 varchar(255), "
                + "nameArea5 varchar(255), "
                + "nameArea6 varchar(255), "
                + "nameArea7 varchar(255), "
                + "nameArea8 varchar(255), "
                + "nameArea9 varchar(255), "
                + "notDiscussed char(1) not null, "
                + "otherText TEXT, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "spokeOnThePhone bit not null, "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (exid) "
                + ") ENGINE=InnoDB;",    
                
                "create table majority_generalsection ( "
                + "mjid bigint not null auto_increment, "
                + "ageOfMajority date, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "notificationType char(1) not null, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (mjid) "
                + ") ENGINE=InnoDB;",  
                
                "create table amend_generalsection ( "
                + "amid bigint not null auto_increment, "
                + "birthDate date, "
                + "changes TEXT, "
                + "contactDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "effectiveDate date, "
                + "exchangedEmail bit not null, "
                + "exchangedFax bit not null, "
                + "metInPerson bit not null, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "personnelName varchar(255), "
                + "personnelTitle varchar(255), "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "spokeOnThePhone bit not null, "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (amid) "
                + ") ENGINE=InnoDB;",
                
                
                "create table discontinue_generalsection ( "
                + "disid bigint not null auto_increment, "
                + "districtRepName varchar(255), "
                + "districtRepTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "pageNotes varchar(9999), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (disid) "
                + ") ENGINE=InnoDB;",
                
                
                "create table delegation_generalsection ( "
                + "dgid bigint not null auto_increment, "
                + "ageOfMajorityDate date, "
                + "birthDate date, "
                + "districtRepName varchar(255), "
                + "districtRepTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "optionChoice char(1) not null, "
                + "pageNotes varchar(9999), "
                + "parentName varchar(255), "
                + "parentRelationship varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (dgid) "
                + ") ENGINE=InnoDB;",
                
                
                "create table provision_generalsection ( "
                + "prid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "optionChoiceMain char(1) not null, "
                + "optionChoiceSub char(1) not null, "
                + "otherText varchar(255), "
                + "pageNotes varchar(9999), "
                + "parentName varchar(255), "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (prid) "
                + ") ENGINE=InnoDB;",
                
                "create table request_generalsection ( "
                + "rqid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactName varchar(255), "
                + "contactPhone varchar(255), "
                + "contactTitle varchar(255), "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "givenCopyOfProSafe bit not null, "
                + "initialEvaluation char(1) not null, "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "reasons varchar(255), "
                + "reasonsAndRelevantFactors TEXT, "
                + "reevaluation char(1) not null, "
                + "requestDate date, "
                + "requestorNameAndTitle TEXT, "
                + "signatureName varchar(255), "
                + "signatureTitle varchar(255), "
                + "stateNumber varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "
                + "studentNumber varchar(255), "
                + "versionlock bigint, "
                + "primary key (rqid) "
                + ") ENGINE=InnoDB;",
                
                "create table sop_generalsection ( "
                + "sopgenid bigint not null auto_increment, "
                + "birthDate date, "
                + "contactInformation varchar(255), "
                + "currentSchoolAddress varchar(255), "
                + "currentSchoolName varchar(255), "
                + "currentSchoolPhone varchar(255), "
                + "dateCompleted date, "
                + "districtAddress TEXT, "
                + "districtName TEXT, "
                + "documentDate date, "
                + "documentId bigint not null unique, "
                + "employmentOutcome TEXT, "
                + "homePhone varchar(255), "
                + "independentLivingOutcome TEXT, "
                + "mostRecentIEP date, "
                + "pageNotes varchar(9999), "
                + "personsCompletingForm varchar(255), "
                + "postSecondaryEducationandTrainingOutcomes TEXT, "
                + "primaryDisablility varchar(255), "
                + "secondaryDisability varchar(255), "
                + "status integer not null, "
                + "studentAddress varchar(255), "
                + "studentName varchar(255), "
                + "versionlock bigint, "
                + "yearOfGrad varchar(255), "
                + "primary key (sopgenid) "
                + ") ENGINE=InnoDB;",   
                
                "create table sop_acadachievesection ( "
                + "sopacadid bigint not null auto_increment, "
                + "communicationAssess TEXT, "
                + "communicationPresent TEXT, "
                + "documentId bigint not null unique, "
                + "functionalAssess TEXT, "
                + "functionalPresent TEXT, "
                + "independentAssess TEXT, "
                + "independentPresent TEXT, "
                + "pageNotes varchar(9999), "
                + "readingAndMathAssess TEXT, "
                + "readingAndMathPresent TEXT, "
                + "status integer not null, "
                + "versionlock bigint, "
                + "vocationalAssess TEXT, "
                + "vocationalPresent TEXT, "
                + "primary key (sopacadid) "
                + ") ENGINE=InnoDB;", 
                
                "create table sop_recommendpostsection ( "
                + "soprecpostid bigint not null auto_increment, "
                + "address1 varchar(255), "
                + "address2 varchar(255), "
                + "address3 varchar(255), "
                + "address4 varchar(255), "
                + "agency1 varchar(255), "
                + "agency2 varchar(255), "
                + "agency3 varchar(255), "
                + "agency4 varchar(255), "
                + "communityParticipation TEXT, "
                + "consolidatedAgency1 TEXT, "
                + "consolidatedAgency2 TEXT, "
                + "consolidatedAgency3 TEXT, "
                + "consolidatedAgency4 TEXT, "
                + "contactNumber1 varchar(255), "
                + "contactNumber2 varchar(255), "
                + "contactNumber3 varchar(255), "
                + "contactNumber4 varchar(255), "
                + "contactPerson1 varchar(255), "
                + "contactPerson2 varchar(255), "
                + "contactPerson3 varchar(255), "
                + "contactPerson4 varchar(255), "
                + "documentId bigint not null unique, "
                + "email1 varchar(255), "
                + "email2 varchar(255), "
                + "email3 varchar(255), "
                + "email4 varchar(255), "
                + "employment TEXT, "
                + "independentLiving TEXT, "
                + "nameOfStaffSign varchar(255), "
                + "pageNotes varchar(9999), "
                + "postSecText TEXT, "
                + "status integer not null, "
                + "titleOfStaffSign varchar(255), "
                + "versionlock bigint, "
                + "website1 varchar(255), "
                + "website2 varchar(255), "
                + "website3 varchar(255), "
                + "website4 varchar(255), "
                + "primary key (soprecpostid) "
                + ") ENGINE=InnoDB;", 
                
                "create table sop_studentperspectsection ( "
                + "sopsperid bigint not null auto_increment, "
                + "accommodations1 TEXT, "
                + "accommodations10 TEXT, "
                + "accommodations2 TEXT, "
                + "accommodations3 TEXT, "
                + "accommodations4 TEXT, "
                + "accommodations5 TEXT, "
                + "accommodations6 TEXT, "
                + "accommodations7 TEXT, "
                + "accommodations8 TEXT, "
                + "accommodations9 TEXT, "
                + "documentId bigint not null unique, "
                + "effective1 char(1) not null, "
                + "effective10 char(1) not null, "
                + "effective2 char(1) not null, "
                + "effective3 char(1) not null, "
                + "effective4 char(1) not null, "
                + "effective5 char(1) not null, "
                + "effective6 char(1) not null, "
                + "effective7 char(1) not null, "
                + "effective8 char(1) not null, "
                + "effective9 char(1) not null, "
                + "independently char(1) not null, "
                + "otherSupportPerson bit not null, "
                + "otherSupportPersonName varchar(255), "
                + "pageNotes varchar(9999), "
                + "parent bit not null, "
                + "question1 TEXT, "
                + "question2 TEXT, "
                + "question3 TEXT, "
                + "status integer not null, "
                + "student bit not null, "
                + "teacher bit not null, "
                + "versionlock bigint, "
                + "primary key (sopsperid) "
                + ") ENGINE=InnoDB;", 
                
                "create table sop_demosection ( "
                + "sopdemoid bigint not null auto_increment, "
                + "documentId bigint not null unique, "
                + "ethAfricanAmerican bit not null, "
                + "ethAmericanIndian bit not null, "
                + "ethAsian bit not null, "
                + "ethHispanic bit not null, "
                + "ethNoneIndicated bit not null, "
                + "ethWhite bit not null, "
                + "exitedCertficate bit not null, "
                + "exitedDroppedOut bit not null, "
                + "exitedMaxAge bit not null, "
                + "exitedUnknown bit not null, "
                + "exitedWithHSDiploma bit not null, "
                + "gender varchar(255), "
                + "graduationDate date, "
                + "pageNotes varchar(9999), "
                + "parentAddress varchar(255), "
                + "parentCellPhone varchar(255), "
                + "parentEmail varchar(255), "
                + "parentHomePhone varchar(255), "
                + "parentNames varchar(255), "
                + "permissionToContact char(1) not null, "
                + "postSecAttendPost bit not null, "
                + "postSecNoResponse bit not null, "
                + "postSecSecureEmploy bit not null, "
                + "schoolDistrict TEXT, "
                + "schoolGraduatedFrom TEXT, "
                + "stateSisNumber varchar(255), "
                + "status integer not null, "
                + "studentContactPhone varchar(255), "
                + "versionlock bigint, "
                + "primary key (sopdemoid) "
                + ") ENGINE=InnoDB;",
                
                "create table failedlogin ( "
                + "failid bigint not null auto_increment, "
                + "attempts integer not null, "
                + "browserString TEXT, "
                + "createDate datetime, "
                + "ipaddress varchar(45), "
                + "username varchar(254), "
                + "versionlock bigint, "
                + "primary key (failid), unique (username, ipaddress) "
                + ") ENGINE=InnoDB;",
                
                "create table isp_generalsection ( "
                + "ispgsid bigint not null auto_increment, "
                + "copyOfEvalReport char(1) not null, "
                + "copyOfISP char(1) not null, "
                + "dateOfMeeting date, "
                + "disability varchar(255), "
                + "dob date, "
                + "documentId bigint not null unique, "
                + "educationalSurrogate char(1) not null, "
                + "ethnicity varchar(255), "
                + "explanationOfProSafe char(1) not null, "
                + "gender varchar(255), "
                + "grade varchar(255), "
                + "otherText varchar(255), "  
                + "pageNotes varchar(9999), "
                + "parAddress varchar(255), "
                + "parLangMode varchar(255), "                
                + "parName varchar(255), "
                + "parPhone varchar(255), "
                + "parentContacts varchar(9999), "
                + "part01 varchar(255), "
                + "part02 varchar(255), "
                + "part03 varchar(255), "
                + "part04 varchar(255), "
                + "part05 varchar(255), "
                + "part06 varchar(255), "
                + "part07 varchar(255), "
                + "part08 varchar(255), "
                + "part09 varchar(255), "
                + "part10 varchar(255), "
                + "part11 varchar(255), "
                + "part12 varchar(255), "
                + "part13 varchar(255), "
                + "part14 varchar(255), "
                + "privateSchoolAddress varchar(255), "
                + "privateSchoolName varchar(255), "
                + "privateSchoolPhone varchar(255), "
                + "purposeInitial bit not null, "
                + "purposeIspReviewRevision bit not null, "
                + "purposeOther bit not null, "
                + "purposeReevaluation bit not null, "
                + "purposeReviewOfExistingData bit not null, "
                + "purposeServicePlanDevel bit not null, "
                + "purposeTransition bit not null, "
                + "resDist varchar(255), "
                + "resSchool varchar(255), "
                + "servDist varchar(255), "
                + "servSchool varchar(255), "
                + "status integer not null, "
                + "studAddress varchar(255), "
                + "studId varchar(255), "
                + "studLanguage varchar(255), "
                + "studentName varchar(255), "
                + "versionlock bigint, "
                + "primary key (ispgsid) "
                + ") ENGINE=InnoDB;",
           
                "create table isp_othersection ( "
                + "isposid bigint not null auto_increment, "
                + "accommodations TEXT, "
                + "additionalNotes TEXT, "
                + "currentGrades TEXT, "
                + "disabilityAffectsInvolve TEXT, "
                + "documentId bigint not null unique, "
                + "needsStemmingFromDis TEXT, "
                + "pageNotes varchar(9999), "
                + "parentConcerns TEXT, "
                + "resultsOfMostRecentEval TEXT, "
                + "status integer not null, "
                + "studentStrengths TEXT, "
                + "transitionPlan TEXT, "
                + "versionlock bigint, "
                + "primary key (isposid) "
                + ") ENGINE=InnoDB;",
                
                "create table isp_goalssection ( "
                + "ispgsid bigint not null auto_increment, "
                + "annualGoalAcademic bit not null, "
                + "annualGoalFunctional bit not null, "
                + "annualGoalText TEXT, "
                + "annualGoalTransition bit not null, "
                + "critAccuracy1 varchar(255), "
                + "critAccuracy2 varchar(255), "
                + "critAccuracy3 varchar(255), "
                + "critNumOf1 varchar(255), "
                + "critNumOf2 varchar(255), "
                + "critNumOf3 varchar(255), "
                + "critOther1 bit not null, "
                + "critOther2 bit not null, "
                + "critOther3 bit not null, "
                + "critOtherText1 varchar(255), "
                + "critOtherText2 varchar(255), "
                + "critOtherText3 varchar(255), "                
                + "critTotal1 varchar(255), "
                + "critTotal2 varchar(255), "
                + "critTotal3 varchar(255), "
                + "develDate date, "
                + "documentId bigint not null unique, "
                + "goalReviewAchievedOneA bit not null, "
                + "goalReviewAchievedOneB bit not null, "
                + "goalReviewAchievedOneC bit not null, "
                + "goalReviewAchievedOneD bit not null, "
                + "goalReviewAchievedThreeA bit not null, "
                + "goalReviewAchievedThreeB bit not null, "
                + "goalReviewAchievedThreeC bit not null, "
                + "goalReviewAchievedThreeD bit not null, "
                + "goalReviewAchievedTwoA bit not null, "
                + "goalReviewAchievedTwoB bit not null, "
                + "goalReviewAchievedTwoC bit not null, "
                + "goalReviewAchievedTwoD bit not null, "
                
                + "goalReviewDateOneA date, "
                + "goalReviewDateOneB date, "
                + "goalReviewDateOneC date, "
                + "goalReviewDateOneD date, "
                + "goalReviewDateThreeA date, "
                + "goalReviewDateThreeB date, "
                + "goalReviewDateThreeC date, "
                + "goalReviewDateThreeD date, "
                + "goalReviewDateTwoA date, "
                + "goalReviewDateTwoB date, "
                + "goalReviewDateTwoC date, "
                + "goalReviewDateTwoD date, "
                
                + "goalReviewNumOfOneA varchar(255), "
                + "goalReviewNumOfOneB varchar(255), "
                + "goalReviewNumOfOneC varchar(255), "
                + "goalReviewNumOfOneD varchar(255), "
                + "goalReviewNumOfThreeA varchar(255), "
                + "goalReviewNumOfThreeB varchar(255), "
                + "goalReviewNumOfThreeC varchar(255), "
                + "goalReviewNumOfThreeD varchar(255), "
                + "goalReviewNumOfTwoA varchar(255), "
                + "goalReviewNumOfTwoB varchar(255), "
                + "goalReviewNumOfTwoC varchar(255), "
                + "goalReviewNumOfTwoD varchar(255), "
                
                + "goalReviewOtherOneA bit not null, "
                + "goalReviewOtherOneB bit not null, "
                + "goalReviewOtherOneC bit not null, "
                + "goalReviewOtherOneD bit not null, "
                + "goalReviewOtherTextOneA varchar(255), "
                + "goalReviewOtherTextOneB varchar(255), "
                + "goalReviewOtherTextOneC varchar(255), "
                + "goalReviewOtherTextOneD varchar(255), "
                + "goalReviewOtherTextThreeA varchar(255), "
                + "goalReviewOtherTextThreeB varchar(255), "
                + "goalReviewOtherTextThreeC varchar(255), "
                + "goalReviewOtherTextThreeD varchar(255), "
                + "goalReviewOtherTextTwoA varchar(255), "
                + "goalReviewOtherTextTwoB varchar(255), "
                + "goalReviewOtherTextTwoC varchar(255), "
                + "goalReviewOtherTextTwoD varchar(255), "
                + "goalReviewOtherThreeA bit not null, "
                + "goalReviewOtherThreeB bit not null, "
                + "goalReviewOtherThreeC bit not null, "
                + "goalReviewOtherThreeD bit not null, "
                + "goalReviewOtherTwoA bit not null, "
                + "goalReviewOtherTwoB bit not null, "
                + "goalReviewOtherTwoC bit not null, "
                + "goalReviewOtherTwoD bit not null, "
                
                + "goalReviewPctAccOneA varchar(255), "
                + "goalReviewPctAccOneB varchar(255), "
                + "goalReviewPctAccOneC varchar(255), "
                + "goalReviewPctAccOneD varchar(255), "
                + "goalReviewPctAccThreeA varchar(255), "
                + "goalReviewPctAccThreeB varchar(255), "
                + "goalReviewPctAccThreeC varchar(255), "
                + "goalReviewPctAccThreeD varchar(255), "
                + "goalReviewPctAccTwoA varchar(255), "
                + "goalReviewPctAccTwoB varchar(255), "
                + "goalReviewPctAccTwoC varchar(255), "
                + "goalReviewPctAccTwoD varchar(255), "
                + "goalReviewTotalOneA varchar(255), "
                + "goalReviewTotalOneB varchar(255), "
                + "goalReviewTotalOneC varchar(255), "
                + "goalReviewTotalOneD varchar(255), "
                + "goalReviewTotalThreeA varchar(255), "
                + "goalReviewTotalThreeB varchar(255), "
                + "goalReviewTotalThreeC varchar(255), "
                + "goalReviewTotalThreeD varchar(255), "
                + "goalReviewTotalTwoA varchar(255), "
                + "goalReviewTotalTwoB varchar(255), "
                + "goalReviewTotalTwoC varchar(255), "
                + "goalReviewTotalTwoD varchar(255), "
                
                + "impDate date, "
                + "implementers varchar(255), "
                + "instructionalBenchmark1 TEXT, "
                + "instructionalBenchmark2 TEXT, "
                + "instructionalBenchmark3 TEXT, " 
                + "pageNotes varchar(9999), "
                + "presentLevelOfAcadAchieve TEXT, "
                + "proDailyWork1 bit not null, "
                + "proDailyWork2 bit not null, "
                + "proDailyWork3 bit not null, "
                + "proDataChart1 bit not null, "
                + "proDataChart2 bit not null, "
                + "proDataChart3 bit not null, "
                + "proOther1 bit not null, "
                + "proOther2 bit not null, "
                + "proOther3 bit not null, "
                + "proOtherText1 varchar(255), "
                + "proOtherText2 varchar(255), "
                + "proOtherText3 varchar(255), "                
                + "proTests1 bit not null, "
                + "proTests2 bit not null, "
                + "proTests3 bit not null, "
                + "progressDate1 date, "
                + "progressDate2 date, "
                + "progressDate3 date, "
                + "progressDate4 date, "
                + "progressGoalandObject bit not null, "
                + "progressOther bit not null, "
                + "progressOtherText varchar(255), "
                + "progressReportCard bit not null, "
                + "schedMonthly1 bit not null, "
                + "schedMonthly2 bit not null, "
                + "schedMonthly3 bit not null, "
                + "schedOther1 bit not null, "
                + "schedOther2 bit not null, "
                + "schedOther3 bit not null, "
                + "schedOtherText1 varchar(255), "
                + "schedOtherText2 varchar(255), "
                + "schedOtherText3 varchar(255), "                
                + "schedQuarterly1 bit not null, "
                + "schedQuarterly2 bit not null, "
                + "schedQuarterly3 bit not null, "
                + "schedWeekly1 bit not null, "
                + "schedWeekly2 bit not null, "
                + "schedWeekly3 bit not null, "
                
                + "status integer not null, "
                + "suff1 char(1) not null, "
                + "suff2 char(1) not null, "
                + "suff3 char(1) not null, "
                + "suff4 char(1) not null, "                
                + "versionlock bigint, "
                + "primary key (ispgsid) "
                + ") ENGINE=InnoDB;",
                
                "create table isp_legalsection ( "
                + "isplsid bigint not null auto_increment, "
                + "documentId bigint not null unique, "
                + "languageMode varchar(255), "
                + "pageNotes varchar(9999), "
                + "parentNames varchar(255), "
                + "privateSchool varchar(255), "
                + "relatedServices TEXT, "
                + "relatedServicesAmount varchar(255), "
                + "relatedServicesDurationDate date, "
                + "relatedServicesInitiationDate date, "
                + "relatedServicesLocation varchar(255), "
                + "residentDistrict varchar(255), "
                + "servingDistrict varchar(255), "
                + "sped TEXT, "
                + "spedAmount varchar(255), "
                + "spedDurationDate date, "
                + "spedInitiationDate date, "
                + "spedLocation varchar(255), "
                + "status integer not null, "
                + "studentName varchar(255), "                
                + "transferOfRights char(1) not null, "                
                + "versionlock bigint, "
                + "primary key (isplsid) "
                + ") ENGINE=InnoDB;",
                
                "create table documentHelp ( "
                + "helpId bigint not null auto_increment, "
                + "body TEXT, "
                + "docType integer unique, "
                + "primary key (helpId) "
                + ") ENGINE=InnoDB;",
                
                "alter table AutoCompleteAssoc add index FK72612CCD68C1CD88 (item_id), "
                + "add constraint FK72612CCD68C1CD88 "
                + "foreign key (item_id) references AutoCompleteItem (aciid);",
                
                "alter table AutoCompleteAssoc add index FK72612CCD10C8F966 (groupd_id), "
                + "add constraint FK72612CCD10C8F966 "
                + "foreign key (groupd_id) references AutoCompleteGroup (acgid);",
                
                "alter table uploads add index FKF27DB292375C43B (fileData_updataid), "
                + "add constraint FKF27DB292375C43B "
                + "foreign key (fileData_updataid) references uploadData (updataid);",
                
                "alter table archivedDocs add index FK9BD10D3DB5FE7136 (archivedDocumentData_archDocDataId), "
                + "add constraint FK9BD10D3DB5FE7136 "
                + "foreign key (archivedDocumentData_archDocDataId) references archivedDocData (archDocDataId);",
                
                "alter table reportParamAssoc add index FK974873DCA2E0F869 (param_id), "
                + "add constraint FK974873DCA2E0F869 "
                + "foreign key (param_id) references reportparameters (paramid);",
                
                "alter table reportParamAssoc add index FK974873DCBDDE3D3 (report_id), "
                + "add constraint FK974873DCBDDE3D3 "
                + "foreign key (report_id) references reports (reportid);",
                        
                "create index idxNumber on students (number);",
                "create index idxBuilding on students (building);",
                "create index idxLinkSIS on students (linkedToExternalSIS);",
                "create index idxLN on students (lastName);",
                "create index idxFN on students (firstName);",
                "create index idxActive on students (active);",
                "create index idxCacheDate on students (sisCacheDate);",
                
                "create index idxDocType on documents (docType);",
                "create index idxOwner on documents (creatorId);",
                "create index idxStudentDBID on documents (studentId);",
                "create index idxDocVer on documents (documentVersion);",
                "create index idxStatus on documents (status);",
                
                "create index idxDoc on iep_generalsection (documentId);",
                "create index idxStatusGen on iep_generalsection (status);",
                
                "create index idxEvalDoc on iep_evalsection (documentId);",
                "create index idxEligNonSLDDoc on iep_eligdetnonsld (documentId);",
                "create index idxEvalsldDoc on iep_evalsectionslp (documentId);",
                "create index idxTrkSID on TrackEntry (studentId);",
                "create index idxTrkUID on TrackEntry (userId);",
                "create index idxGoalDoc on iep_goalsobjectives (documentId);",
                "create index idxEval1sldDoc on iep_eligdetsld (documentId);",
                "create index idxDataChartDoc on iep_datachart (documentId);",
                "create index idxLevelAcadDoc on iep_levelacadachievement (documentId);",
                "create index idxSecTransDoc on iep_secondarytrans (documentId);",
                "create index idxFBADoc on iep_functbehavassess (documentId);",
                "create index idxEduAccomDoc on iep_eduaccommandsupports (documentId);",
                "create index idxEdServiceDoc on iep_edserviceplacement (documentId);",
                "create index idxManDeterDoc on iep_mandeter (documentId);",
                "create index idxProgressOneDoc on iep_progress1 (documentId);",
                "create index idxProgressTwoDoc on iep_progress2 (documentId);",
                "create index idxNotesDoc on iep_notes (documentId);",
                
                "create index idxUserId on log (userId);",
                "create index idxDate on log (dateTime);",
                
                "create index idxArchDocParent on archivedDocs (documentId);",
                "create index idxUUID on archivedDocData (uuid);",
                
                "create index idxACGName on AutoCompleteGroup (name);",
                
                "create index idxFactsDoc on facts_generalsection (documentId);",
                "create index idxNofitConfDoc on notifconf_generalsection (documentId);",
                "create index idxConsentReevalDoc on consentreeval_generalsection (documentId);",
                "create index idxConsentInitialDoc on consentinitial_generalsection (documentId);",
                
                "create index idxAUUID on uploadData (uuid);",
                "create index idxSeedImpId on seedSummary (userId);",
                "create index idxSeedSN on seedSummary (studentName);",
                "create index idxSeedDist on seedSummary (originalDistrict);",
                "create index idxNofConfRecommendDoc on notconfrecommend_generalsection (documentId);",
                
                "create index idxExcusalDoc on excusal_generalsection (documentId);",
                "create index idxMajorityDoc on majority_generalsection (documentId);",
                "create index idxAmendDoc on amend_generalsection (documentId);",
                "create index idxDiscontinueDoc on discontinue_generalsection (documentId);",
                "create index idxDelegationDoc on delegation_generalsection (documentId);",
                "create index idxProvisionDoc on provision_generalsection (documentId);",
                "create index idxRequestDoc on request_generalsection (documentId);",
                
                "create index idxSopDemoDoc on sop_demosection (documentId);",
                "create index idxSopGeneralDoc on sop_generalsection (documentId);",
                "create index idxSopAcadAchieveDoc on sop_acadachievesection (documentId);",
                "create index idxSopRecommendPostDoc on sop_recommendpostsection (documentId);",
                "create index idxSopStudentPerspectDoc on sop_studentperspectsection (documentId);",
                
                "create index idxFailedUserName on failedlogin (username);",
                "create index idxFailedTS on failedlogin (createDate);",
                "create index idxFailedIpAdd on failedlogin (ipaddress);",
                
                "create index idxIspGenDoc on isp_generalsection (documentId);",
                "create index idxIspOthDoc on isp_othersection (documentId);",
                "create index idxIspGoalDoc on isp_goalssection (documentId);",
                "create index idxIspLegDoc on isp_legalsection (documentId);",
                
                "create index idxHelpDocType on documentHelp (docType);",
                
                new StringBuilder().append("insert `users` (userName, password, firstName, lastName,").append(" administrator, passwordChangeRequested, teacherNumber, email, homeBuilding) VALUES ('admin','").append(userManager.getEncryptedPassword("password")).append("','").append("admin").append("','").append("admin").append("',0x01,0x01,-1,").append("'',").append("NULL);").toString()
                
        };
    }

    
    /**
     * Writes the default settings, the suggestion groups and the sample IEP help document.
     */
    @Override
    protected boolean executeNoQueryUpgrades(){
        // One try block covers every write below, so the first exception skips all the writes
        // after it. The method does not undo the settings, groups or items written before that
        // point, and the caller only sees the boolean result.
        try{
            // First of two progress lines in the log. A failure logged after this line but before
            // the suggestions line came from one of the settingService calls.
            logger.info("Writing default settings.");
            // Seeds the version key as the text "0", the same number the constructor gives
            // fromVersion. Every create and createEncrypted call in this method passes an empty
            // string as its third argument. settingKey is unique in the settings table, so each
            // key written here can exist only once.
            settingService.create("net.dranerel.growiep.dbversion", "0", "");
            // The mail host starts empty. Every value goes in as a String into the settings value
            // column, a varchar of up to 20000 characters, so the numeric and flag settings that
            // follow are stored as text.
            settingService.create("net.dranerel.growiep.smtp.host", "", "");
            // The port is stored as the text "25"; a reader has to convert it before using it as a
            // number.
            settingService.create("net.dranerel.growiep.smtp.port", "25", "");
            settingService.create("net.dranerel.growiep.smtp.authuser", "25", "");
            // The authentication password is the first of two keys written with createEncrypted;
            // the other is sis.pass. The settings table carries an encrypted bit next to each
            // value. The default here is empty.
            settingService.createEncrypted("net.dranerel.growiep.smtp.authpass", "", "");
            // The sender address starts empty, like the host, so mail has no sender address until
            // an administrator edits these keys.
            settingService.create("net.dranerel.growiep.smtp.fromaddress", "", "");
            // The TLS flag is stored as "0". Flags in this method are the strings "0" or "1"
            // rather than booleans, the same style as am.i.at.home further down.
            settingService.create("net.dranerel.growiep.smtp.tls", "0", "");
            
            // Default SIS connection in the Oracle thin JDBC URL form,
            // jdbc:oracle:thin:@host/service, paired with the Oracle driver class on the next
            // line.
            settingService.create("net.dranerel.growiep.sis.connectionstring", "jdbc:oracle:thin:@X.X.X.X/PSPRODDB", "");
            // The driver class name is stored as text. It and the connection string above describe
            // the same database, so switching the SIS database vendor means changing both keys
            // together.
            settingService.create("net.dranerel.growiep.sis.jdbcdriver", "oracle.jdbc.driver.OracleDriver", "");
            // Left empty, unlike the document filter keys further down, which start with a
            // concrete class name.
            settingService.create("net.dranerel.growiep.sis.sisclass", "", "");
            // Second and last createEncrypted call, for the SIS password. It starts empty, like
            // the SIS user on the next line.
            settingService.createEncrypted("net.dranerel.growiep.sis.pass", "", "");
            // The SIS user name is written in plain form through create, while its password on the
            // line above goes through createEncrypted.
            settingService.create("net.dranerel.growiep.sis.user", "", "");
            // String.valueOf(0) produces "0", the same stored text as the literal "0" used for
            // other keys, because every setting value is passed as a String.
            settingService.create("net.dranerel.growiep.sis.type", String.valueOf(0), "");
            
            settingService.create("net.dranerel.growiep.img.url", "", "");
            
            // A numeric limit stored as the text "50000", the largest number seeded in this
            // method; any reader has to parse it.
            settingService.create("net.dranerel.growiep.log.max", "50000", "");
            // A flag key seeded as "0", in the same "0"/"1" text form as the TLS setting.
            settingService.create("net.dranerel.growiep.am.i.at.home", "0", "");
            // Each document family gets its own filter key, and all fifteen start with the same
            // DefaultEmptyFilter class name from the application's own filters package. The keys
            // are iep, facts, notifconf, consentreeval, notconfrecommend, consentinitial, excusal,
            // majority, amend, delegation, discontinue, provision, request, sop and isp. These are
            // exactly the prefixes of the section tables created in init, so a new document family
            // with its own tables would follow the same key pattern.
            settingService.create("net.dranerel.growiep.doc.iep.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Named like the facts_generalsection table, with the same default class as the iep
            // key.
            settingService.create("net.dranerel.growiep.doc.facts.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the notifconf_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.notifconf.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the consentreeval_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.consentreeval.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the notconfrecommend_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.notconfrecommend.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the consentinitial_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.consentinitial.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the excusal_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.excusal.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the majority_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.majority.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the amend_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.amend.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the delegation_generalsection table prefix; the order of keys here differs
            // from the table order in init, where discontinue comes before delegation.
            settingService.create("net.dranerel.growiep.doc.delegation.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the discontinue_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.discontinue.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the provision_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.provision.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // Matches the request_generalsection table prefix.
            settingService.create("net.dranerel.growiep.doc.request.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // A single key for the sop family, although that family has five sop_ section tables:
            // general, acadachieve, recommendpost, studentperspect and demo.
            settingService.create("net.dranerel.growiep.doc.sop.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            // A single key for the isp family, which has four isp_ section tables: general, other,
            // goals and legal.
            settingService.create("net.dranerel.growiep.doc.isp.filter", "net.dranerel.growiep.documents.filters.DefaultEmptyFilter", "");
            
            // The default report directory is an absolute Unix-style path, so a server with a
            // different file layout needs this value changed.
            settingService.create("net.dranerel.growiep.reports.home", "/opt/growiep-persist/reports", "");
            // Stored as "7"; the unit is not fixed by this code. The students table keeps its own
            // SIS cache date as a bigint in sisCacheDate, indexed by idxCacheDate.
            settingService.create("net.dranerel.growiep.sis.cachetime", "7", "");

            // The subject template carries brace-delimited tokens: {DOCUMENT_SHORT_TITLE},
            // {STUDENT_FIRST_NAME}, {STUDENT_LAST_NAME} and {STUDENT_NUMBER}. The text is stored
            // exactly as written, so the tokens stay in the database as literal text.
            settingService.create("net.dranerel.growiep.templates.iepemail.subject", "Grow IEP - {DOCUMENT_SHORT_TITLE} - {STUDENT_FIRST_NAME} {STUDENT_LAST_NAME} ({STUDENT_NUMBER})", "");
            // The body template uses the same four tokens as the subject. Its Java \n escapes
            // become real newlines in the stored value: three after the first sentence and one
            // after the NOTICE banner line. The whole string stays well under the 20000-character
            // limit of the settings value column.
            settingService.create("net.dranerel.growiep.templates.iepemail.body", "Attached please find the {DOCUMENT_SHORT_TITLE} document for {STUDENT_FIRST_NAME} {STUDENT_LAST_NAME} ({STUDENT_NUMBER}).\n\n\n********* NOTICE *********\nCONFIDENTIAL: The information in this e-mail and in any attachment may contain information which is legally privileged. It is intended only for the attention and use of the named recipient. If you are not the intended recipient, you are not authorized to retain, disclose, copy or distribute the message and/or any of its attachments. If you received this e-mail in error, please notify me and delete this message.", "");

            // A seed limit stored as the text "50"; its unit is not fixed by this code.
            settingService.create("net.dranerel.growiep.seeds.maxsize", "50", "");
            
            // The district name and the two address lines start empty, and the three keys are
            // created in name, line1, line2 order.
            settingService.create("net.dranerel.growiep.general.districtname", "", "");
            settingService.create("net.dranerel.growiep.general.address.line1", "", "");
            settingService.create("net.dranerel.growiep.general.address.line2", "", "");
            
            // The security keys are stored as text: ban.limit "10", ban.max "5" and pass.reqs "1".
            // The failedlogin table keeps an attempts count per username and IP pair, indexed by
            // username, IP and createDate.
            settingService.create("net.dranerel.growiep.security.ban.limit", "10", "");
            // ban.max is seeded lower than ban.limit, 5 against 10.
            settingService.create("net.dranerel.growiep.security.ban.max", "5", "");
            // A single-character value "1", in the same text form as the flags above.
            settingService.create("net.dranerel.growiep.security.pass.reqs", "1", "");
            
            // Second progress line; failures logged after it come from the suggestion groups or
            // the help entry.
            logger.info("Writing suggestions.");
            // Created from a throwaway object and looked up again on the next line by the same
            // literal name. AutoCompleteGroup.name is unique in the schema, so that name can
            // belong to only one group row.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.ethnicity","Ethnicity Field on the general tab of the IL state IEP document."));
            // The items below are added to the instance the manager returns for this name, not to
            // the throwaway object. If the two name literals ever differed, the lookup would no
            // longer point at the group just created.
            AutoCompleteGroup acgEthnicity = autoCompleteManager.getGroup("general.ethnicity");
            // Items only join the in-memory collection here; nothing reaches the database until
            // updateGroup. Each item is built from a single 'code - label' string, with codes 11
            // through 17 for this group.
            acgEthnicity.getItems().add(new AutoCompleteItem("11 - Hispanic or Latino"));
            acgEthnicity.getItems().add(new AutoCompleteItem("12 - American Indian or Alaska Native"));
            acgEthnicity.getItems().add(new AutoCompleteItem("13 - Asian"));
            acgEthnicity.getItems().add(new AutoCompleteItem("14 - Black or African American"));
            acgEthnicity.getItems().add(new AutoCompleteItem("15 - Native Hawaiian or Other Pacific Islander"));
            acgEthnicity.getItems().add(new AutoCompleteItem("16 - White"));
            acgEthnicity.getItems().add(new AutoCompleteItem("17 - Two or More Races"));
            // Saves the seven ethnicity items added above in one call. AutoCompleteAssoc makes
            // item_id unique, so each new item row is tied to this one group.
            autoCompleteManager.updateGroup(acgEthnicity);
            
            // Unlike the ethnicity group, this one is kept in a variable so its name can be reused
            // for the lookup.
            AutoCompleteGroup acgGrade = new AutoCompleteGroup("general.gradelevel","Grade Level Field on the general tab of the IL state IEP document.");
            // Persists the new group; the variable still points at the object that was passed in.
            autoCompleteManager.createNewGroup(acgGrade);
            // Reassigns the variable to the instance returned by the name lookup, reading the name
            // back with getName so the create and the lookup use the same text.
            acgGrade = autoCompleteManager.getGroup(acgGrade.getName());
            // Pre-K (code 14) and Kindergarten (code 15) are added first, ahead of the two-digit
            // grades 01 through 12, so the add order follows school progression rather than code
            // order.
            acgGrade.getItems().add(new AutoCompleteItem("14 - Pre-K"));
            acgGrade.getItems().add(new AutoCompleteItem("15 - Kindergarten"));
            acgGrade.getItems().add(new AutoCompleteItem("01 - Grade 1"));
            acgGrade.getItems().add(new AutoCompleteItem("02 - Grade 2"));
            acgGrade.getItems().add(new AutoCompleteItem("03 - Grade 3"));
            acgGrade.getItems().add(new AutoCompleteItem("04 - Grade 4"));
            acgGrade.getItems().add(new AutoCompleteItem("05 - Grade 5"));
            acgGrade.getItems().add(new AutoCompleteItem("06 - Grade 6"));
            acgGrade.getItems().add(new AutoCompleteItem("07 - Grade 7"));
            acgGrade.getItems().add(new AutoCompleteItem("08 - Grade 8"));
            acgGrade.getItems().add(new AutoCompleteItem("09 - Grade 9"));
            acgGrade.getItems().add(new AutoCompleteItem("10 - Grade 10"));
            acgGrade.getItems().add(new AutoCompleteItem("11 - Grade 11"));
            acgGrade.getItems().add(new AutoCompleteItem("12 - Grade 12"));
            // Saves 14 grade items: the two early-years entries plus grades 1 through 12.
            autoCompleteManager.updateGroup(acgGrade);
            
            // From here to the district representative keys, groups are created with a name and
            // description only; no items are seeded for them, so their suggestion lists start
            // empty.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.district.name","District name field on various documents."));              
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.school.name","School Name Field on many documents."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.school.address","School Address Field on a few documents including the summary of performance document."));   
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.school.phone","School Phone Field on a few documents including the summary of performance document."));
            // The description spells out the expected entry format for this group: a name and a
            // title joined by a dash.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.staff.nameandtitle","Staff member names and titles typically seperated with a - used on many documents."));            
            // Name, title and phone for the procedural safeguards contact are three separate
            // groups sharing one description text; only the key suffix tells them apart.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.provider.expprocsafeguards.name","This field is used on multiple pages where a name/title/phone need to be provided to obtain the Explaination of Procedural Safeguards."));           
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.provider.expprocsafeguards.title","This field is used on multiple pages where a name/title/phone need to be provided to obtain the Explaination of Procedural Safeguards."));           
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.provider.expprocsafeguards.phone","This field is used on multiple pages where a name/title/phone need to be provided to obtain the Explaination of Procedural Safeguards."));   
            // The signature name and title form another pair with a shared description, like the
            // district representative pair that follows.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.signature.name","This field is used on multiple pages where a signature line is provided."));   
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.signature.title","This field is used on multiple pages where a signature line is provided."));   
            // The district representative name and title are separate groups, matching separate
            // districtRepName and districtRepTitle columns in the discontinue and delegation
            // tables.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.districtrep.name","This field is used on multiple pages where a district representative is requested."));               
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.districtrep.title","This field is used on multiple pages where a district representative is requested."));   
            
            // Same create-then-reload pattern as the grade group, with the name read back through
            // getName.
            AutoCompleteGroup acgExitCode = new AutoCompleteGroup("ilsis.exitcode","IL state SIS Exit Codes");
            autoCompleteManager.createNewGroup(acgExitCode);
            // After this line the variable holds the looked-up instance, so the items below are
            // added to it.
            acgExitCode = autoCompleteManager.getGroup(acgExitCode.getName());
            // Nineteen exit-code items follow: codes 01 through 18, then 99.
            acgExitCode.getItems().add(new AutoCompleteItem("01 - Transfer to another public school district"));
            acgExitCode.getItems().add(new AutoCompleteItem("02 - Transfer to another public school within the district"));
            acgExitCode.getItems().add(new AutoCompleteItem("03 - Transfer to Home Schooled"));
            acgExitCode.getItems().add(new AutoCompleteItem("04 - Transfer to Private School"));
            acgExitCode.getItems().add(new AutoCompleteItem("05 - Promotion"));
            acgExitCode.getItems().add(new AutoCompleteItem("06 - Graduated with regular, advanced, International Baccalaureate, or other type of diploma"));
            acgExitCode.getItems().add(new AutoCompleteItem("07 - Death"));
            acgExitCode.getItems().add(new AutoCompleteItem("08 - Expulsion"));
            acgExitCode.getItems().add(new AutoCompleteItem("09 - Dropped Out"));
            acgExitCode.getItems().add(new AutoCompleteItem("10 - Transfer to GED program"));
            acgExitCode.getItems().add(new AutoCompleteItem("11 - Moved, not known to be continuing "));
            acgExitCode.getItems().add(new AutoCompleteItem("12 - Retained in same grade or demoted to a lower grade"));
            acgExitCode.getItems().add(new AutoCompleteItem("13 - Medical Non-Compliance"));
            acgExitCode.getItems().add(new AutoCompleteItem("14 - Aged Out"));
            acgExitCode.getItems().add(new AutoCompleteItem("15 - Certificate of Completion"));
            acgExitCode.getItems().add(new AutoCompleteItem("16 - Victim of a Violent Crime"));
            acgExitCode.getItems().add(new AutoCompleteItem("17 - Change in Serving School or Full Time Equivalent (FTE)"));
            acgExitCode.getItems().add(new AutoCompleteItem("18 - Moved Out of the United States"));
            acgExitCode.getItems().add(new AutoCompleteItem("99 - Erroneous enrollment"));
            // Saves all nineteen exit-code items in one update.
            autoCompleteManager.updateGroup(acgExitCode);
            
            // Four item-less groups whose names parallel the emp1-3, edu1-3, train1-3 and
            // indLiv1-3 columns of facts_generalsection.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.employment","FACTS Sheet - Employment Name/Number"));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.education","FACTS Sheet - Education Name/Number"));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.training","FACTS Sheet - Training Name/Number"));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.independentliving","FACTS Sheet - Independent Living Name/Number"));
            
            // Same create-then-reload pattern for disability codes.
            AutoCompleteGroup acgDisability = new AutoCompleteGroup("general.disability","Disability code/name on various documents.");
            autoCompleteManager.createNewGroup(acgDisability);
            acgDisability = autoCompleteManager.getGroup(acgDisability.getName());
            // Fifteen disability items follow: codes 01 through 14, then 99 for none.
            acgDisability.getItems().add(new AutoCompleteItem("01 - Cognitive Disability (MR)"));
            acgDisability.getItems().add(new AutoCompleteItem("02 - Hearing Impairment"));
            acgDisability.getItems().add(new AutoCompleteItem("03 - Speech or Language Impairment"));
            acgDisability.getItems().add(new AutoCompleteItem("04 - Visual Impairment"));
            acgDisability.getItems().add(new AutoCompleteItem("05 - Emotional Disablity"));
            acgDisability.getItems().add(new AutoCompleteItem("06 - Orthopedic Impairments"));
            acgDisability.getItems().add(new AutoCompleteItem("07 - Other Health Impairment"));
            acgDisability.getItems().add(new AutoCompleteItem("08 - Specific Learning Disabilities"));
            acgDisability.getItems().add(new AutoCompleteItem("09 - Deaf-Blindness"));
            acgDisability.getItems().add(new AutoCompleteItem("10 - Multiple Disabilities"));
            acgDisability.getItems().add(new AutoCompleteItem("11 - Autism"));
            acgDisability.getItems().add(new AutoCompleteItem("12 - Traumatic Brain Injury"));
            acgDisability.getItems().add(new AutoCompleteItem("13 - Developmental Delay"));
            acgDisability.getItems().add(new AutoCompleteItem("14 - Deafness"));
            acgDisability.getItems().add(new AutoCompleteItem("99 - None"));
            // Saves the fifteen disability items; no later group in this method gets items, so
            // this is the last updateGroup call.
            autoCompleteManager.updateGroup(acgDisability);
            
            // Fourteen item-less groups for the iliep keys start here and run to the bell-to-bell
            // group.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.general.purpose.other","Other text value under Purpose of Conference on the general tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.assessmenttype","Assessment Type on the Secondary Transition tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.responsibleperson","Responsible Agency/Person on the Secondary Transition tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.edservices.placementoptionsconsidered","Placement options considered on the Educational Services and Placement tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.eligsld.instructionalneedareas","Specific Instruction in these areas on the Eligibility Determination (SLD) tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.eligsld.discrepancyareas","Discrepancy areas on the Eligibility Determination (SLD) tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.accommodations.assessment","Assessment Accommodations on the Educational Accommodations and Supports tab of the IL state IEP document."));
            // The EE code group shares its subject with the eeOldEECode and eeYoungEECode columns
            // of iep_edserviceplacement.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.edservices.eecode","EE Code on the Educational Services and Placement tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.postsec.employment","Employment on the Secondary Transition tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.postsec.education","Education on the Secondary Transition tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.postsec.training","Training on the Secondary Transition tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.sectrans.postsec.independentliving","Independent Living on the Secondary Transition tab of the IL state IEP document."));
            // Related services suggestions sit beside the rsDesc01 to rsDesc12 columns of
            // iep_edserviceplacement in the schema.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.relatedservices","Related Services suggestions on the Placement tab of the IL state IEP document."));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.belltobell","Bell-to-bell minutes suggestions on the Placement tab of the IL state IEP document."));
            
            // These two FACTS groups parallel the curPlace and proPlace PrivateFacilityNumber and
            // ProgramName columns of facts_generalsection.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.privatefacility","FACTS Sheet - Private Facility Number"));
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.programname","FACTS Sheet - Program Name"));
            
            // The name matches the meetingLocation column of notifconf_generalsection; this group
            // is also created empty.
            autoCompleteManager.createNewGroup(new AutoCompleteGroup("general.parentnotification.location","Parent/Guardian Notification of Conference - Location at district."));
            
            // A single help entry is seeded, for one document type only.
            DocumentHelp iepHelp = new DocumentHelp();
            // documentHelp.docType is unique, so type 1 can hold only this one help row.
            iepHelp.setDocType(1);
            // The body is an HTML fragment stored in the TEXT body column. Its img tag uses a
            // root-relative path under /GrowIEP/public/images, which a browser resolves against
            // the server root rather than the current page.
            iepHelp.setBody("<h3>Overview</h3><div style=\"text-align: center;\"><i><u><b>This is just an example for a help document, please feel free to delete me :)</b></u></i></div><h3><ul><li style=\"font-size: 13px; \"><span class=\"Apple-style-span\" style=\"font-weight: normal;\">Any text input area that has a light bulb&nbsp;<img src=\"/GrowIEP/public/images/suggestion.png\">&nbsp;next to it has the ability to be a suggestion field. &nbsp;To view all possible suggestions click on the field and hit the </span>space bar<span class=\"Apple-style-span\" style=\"font-weight: normal; \">.<br><br></span></li><li style=\"font-size: 13px; \"><span class=\"Apple-style-span\" style=\"font-weight: normal; \">Any field that has a \"<font class=\"Apple-style-span\" color=\"#666666\">Suggestions...</font>\" tag below it allows for </span>multiple<span class=\"Apple-style-span\" style=\"font-weight: normal; \"> suggestion items to be added to a single text field. &nbsp;<br><br></span></li><li style=\"font-size: 13px; \"><span class=\"Apple-style-span\" style=\"font-weight: normal; \">All sections (read tabs) of a document have a </span>Form State <span class=\"Apple-style-span\" style=\"font-weight: normal;\">value that is designed to help you track your progress on a section. &nbsp;By default all sections default to </span>In Progress. &nbsp;<span class=\"Apple-style-span\" style=\"font-weight: normal;\">When you are finished with a form, you should change that setting to </span>Completed. &nbsp;<span class=\"Apple-style-span\" style=\"font-weight: normal;\">If a page doesn't apply to a student or isn't required, then you may select </span>Not Used.<br><br></li><li><span class=\"Apple-style-span\" style=\"font-size: 13px; font-weight: normal; \">When you have </span><font class=\"Apple-style-span\" size=\"2\">completed</font><span class=\"Apple-style-span\" style=\"font-size: 13px; font-weight: normal; \"> a document, it is highly recommended that you </span><font class=\"Apple-style-span\" size=\"2\">archive<span class=\"Apple-style-span\" style=\"font-weight: normal;\"> it. &nbsp;This keeps your open documents list clean and organized while signaling to other users of the system that they should not be&nbsp;modifying&nbsp;that document any longer. &nbsp;<br><br></span></font></li><li><font class=\"Apple-style-span\" size=\"2\"><span class=\"Apple-style-span\" style=\"font-weight: normal;\">Did you know that any signed documents or any document that was not created in Grow IEP can be uploaded into this system and attached either to a student or to a student's document. &nbsp;This helps you keep all your information in one place. &nbsp;When you export or print the document, you have the option to include these attachments.</span></font></li></ul></h3><h3>General Tab</h3><div><ul><li>Put any notes or directions here that may apply to the General Tab of this document. &nbsp;</li></ul></div><div><h3>Help Tab</h3></div><div><ul><li>Any information you put in this section will be visible on all documents of this type.&nbsp;<br><br></li><li>You must be an Administrator on Grow IEP to be able to edit this section.</li></ul></div><div><br></div>");
            // The last write in the try block. If it throws, every setting and group above has
            // already been written when the catch returns false.
            documentService.saveOrUpdateDocumentHelp(iepHelp);
        }
        catch(Exception hex){
            // Logs at fatal level with the full stack trace and reports failure as false. Catching
            // Exception also covers runtime errors, such as a NullPointerException from an unset
            // manager or service.
            logger.fatal(hex.getMessage(),hex);
            return false;
        }
        // Reached only when every write above finished without throwing.
        return true;
    }
    
    
    /**
     * Fixed label for this package; it carries no version number, since the version is held in
     * fromVersion.
     */
    @Override
    public String getName(){
        return "[No Date Given] Base Installation of schema. ";
    }

    /**
     * Accessor for the manager that executeNoQueryUpgrades uses for the suggestion groups.
     */
    public AutoCompleteManager getAutoCompleteManager() {
        return autoCompleteManager;
    }

    /**
     * Injection point for the auto-complete manager; it must be called before
     * executeNoQueryUpgrades runs.
     */
    public void setAutoCompleteManager(AutoCompleteManager autoCompleteManager) {
        this.autoCompleteManager = autoCompleteManager;
    }

    /**
     * Returns the manager that init uses for the admin password value.
     */
    public UserManager getUserManager() {
        return userManager;
    }

    /**
     * Injection point that has to run before init, because init reads userManager while building
     * the statement list.
     */
    public void setUserManager(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Returns the service that saves the help entry.
     */
    public DocumentService getDocumentService() {
        return documentService;
    }

    /**
     * Injection point for the document service; it must be called before executeNoQueryUpgrades
     * reaches the help entry.
     */
    public void setDocumentService(DocumentService documentService) {
        this.documentService = documentService;
    }
}
