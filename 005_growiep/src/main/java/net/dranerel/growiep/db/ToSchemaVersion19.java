/*
 * Defines one schema upgrade step whose starting version is 18. Its constructor loads a fixed list
 * of SQL statements. These statements turn the pageNotes column of 23 section tables into TEXT,
 * widen studentName in 18 tables to varchar(200), create eight new 504 section tables and add
 * eight rows to document_dictionary. The overridden executeNoQueryUpgrades then stores eight
 * settings through settingService, each with a filter class name as its value, and returns true or
 * false. getName gives the fixed label for this step.
 */
package net.dranerel.growiep.db;

/**
 * Widens the page notes and student name columns. Added 504 documents.
 * 
 * 
 */
public class ToSchemaVersion19
	extends
		UpdatePackage {

	/**
	 * The constructor only fills the inherited fromVersion and queries fields and runs nothing
	 * itself. The eight new tables share a common head: an auto-increment id primary key, a
	 * not-null documentId, pageNotes TEXT, an integer status and a bigint versionlock, followed by
	 * the form's own fields. The unique constraint on documentId allows at most one row per
	 * document in each table, so a second row for the same documentId is rejected. The index name
	 * idxDocumentId is reused on all eight tables without clashing, because MySQL index names only
	 * need to be unique within one table.
	 */
	public ToSchemaVersion19() {
		// The starting version is 18, one below the 19 in the class name.
		this.fromVersion = 18;
		// Order matters inside this array: each CREATE TABLE comes before the ALTER that adds its
		// unique key and the CREATE INDEX, since both of those name the table. MODIFY restates the
		// whole column definition, so a NOT NULL or default that the old pageNotes or studentName
		// columns had is dropped unless it is written here. In the parents' rights insert, the
		// Java text \\' becomes \' in the SQL, which MySQL reads as a literal apostrophe inside
		// the quoted description. Many of the new checkbox and choice columns are bit or char(1)
		// not null with no default in these definitions.
		this.queries = new String[]{
			"alter table amend_generalsection MODIFY pageNotes TEXT",
			"alter table consentinitial_generalsection MODIFY pageNotes TEXT",
			"alter table consentreeval_generalsection MODIFY pageNotes TEXT",
			"alter table delegation_generalsection MODIFY pageNotes TEXT",
			"alter table discontinue_generalsection MODIFY pageNotes TEXT",
			"alter table excusal_generalsection MODIFY pageNotes TEXT",
			"alter table facts_generalsection MODIFY pageNotes TEXT",
			"alter table iep_generalsection MODIFY pageNotes TEXT",
			"alter table isp_generalsection MODIFY pageNotes TEXT",
			"alter table isp_goalssection MODIFY pageNotes TEXT",
			"alter table isp_legalsection MODIFY pageNotes TEXT",
			"alter table isp_othersection MODIFY pageNotes TEXT",
			"alter table majority_generalsection MODIFY pageNotes TEXT",
			"alter table notconfrecommend_generalsection MODIFY pageNotes TEXT",
			"alter table notifconf_generalsection MODIFY pageNotes TEXT",
			"alter table provision_generalsection MODIFY pageNotes TEXT",
			"alter table request_generalsection MODIFY pageNotes TEXT",
			"alter table sop_acadachievesection MODIFY pageNotes TEXT",
			"alter table sop_demosection MODIFY pageNotes TEXT",
			"alter table sop_generalsection MODIFY pageNotes TEXT",
			"alter table sop_recommendpostsection MODIFY pageNotes TEXT",
			"alter table sop_studentperspectsection MODIFY pageNotes TEXT",
			"alter table timeline_generalsection MODIFY pageNotes TEXT",
			"alter table iep_generalsection MODIFY studentName varchar(200)",
			"alter table iep_progress1 MODIFY studentName varchar(200)",
			"alter table iep_progress2 MODIFY studentName varchar(200)",
			"alter table notifconf_generalsection MODIFY studentName varchar(200)",
			"alter table consentreeval_generalsection MODIFY studentName varchar(200)",
			"alter table consentinitial_generalsection MODIFY studentName varchar(200)",
			"alter table notconfrecommend_generalsection MODIFY studentName varchar(200)",
			"alter table excusal_generalsection MODIFY studentName varchar(200)",
			"alter table majority_generalsection MODIFY studentName varchar(200)",
			"alter table amend_generalsection MODIFY studentName varchar(200)",
			"alter table discontinue_generalsection MODIFY studentName varchar(200)",
			"alter table delegation_generalsection MODIFY studentName varchar(200)",
			"alter table provision_generalsection MODIFY studentName varchar(200)",
			"alter table request_generalsection MODIFY studentName varchar(200)",
			"alter table sop_generalsection MODIFY studentName varchar(200)",
			"alter table isp_generalsection MODIFY studentName varchar(200)",
			"alter table isp_legalsection MODIFY studentName varchar(200)",
			"alter table timeline_generalsection MODIFY studentName varchar(200)",
			"create table 504_consent_eval_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, birthDate date, consent char(1) not null, documentDate date, parentNames varchar(200), sourcesOfEvaluationAcademicRecords bit not null, sourcesOfEvaluationAchievementTests bit not null, sourcesOfEvaluationAdaptiveFunctioningAssessments bit not null, sourcesOfEvaluationAttendanceRecords bit not null, sourcesOfEvaluationBehaviorRatingScales bit not null, sourcesOfEvaluationCognitiveAssessment bit not null, sourcesOfEvaluationDisciplineRecords bit not null, sourcesOfEvaluationFunctionalBehavioralAssessment bit not null, sourcesOfEvaluationMedicalReports bit not null, sourcesOfEvaluationMotorAssessments bit not null, sourcesOfEvaluationOther bit not null, sourcesOfEvaluationOtherText TEXT, sourcesOfEvaluationParentInput bit not null, sourcesOfEvaluationSocialDevelopmentalStudy bit not null, sourcesOfEvaluationSpeechLanguageAssessment bit not null, sourcesOfEvaluationTeacherObservations bit not null, sourcesOfEvaluationOutsideReports bit not null, studentName varchar(200), primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_consent_eval_generalsection add constraint UK_ddl9sjpuqsdvk4wnbtwvr5xaq unique (documentId);",
			"create index idxDocumentId on 504_consent_eval_generalsection (documentId);",
			"create table 504_notice_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, birthDate date, conferenceDate date, conferenceLocation varchar(200), conferenceTime varchar(200), contactName varchar(200), contactPhone varchar(200), contactTitle varchar(200), documentDate date, parentNames varchar(200), part1 varchar(200), part10 varchar(200), part11 varchar(200), part12 varchar(200), part2 varchar(200), part3 varchar(200), part4 varchar(200), part5 varchar(200), part6 varchar(200), part7 varchar(200), part8 varchar(200), part9 varchar(200), purposeConsiderAndDevelopPlanEval bit not null, purposeConsiderStudsElig bit not null, purposeMdReview bit not null, purposeOther bit not null, purposeOtherText TEXT, purposeReviewSped bit not null, signatureName varchar(200), signatureTitle varchar(200), studentName varchar(200), primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_notice_generalsection add constraint UK_7dipsvaqymonmgqwtw485sh73 unique (documentId);",
			"create index idxDocumentId on 504_notice_generalsection (documentId);",
			"create table 504_parentsrights_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, buildingDesignee varchar(200), documentDate date, locationObtained varchar(250), parentNames varchar(200), studentName varchar(200), primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_parentsrights_generalsection add constraint UK_osgyeijxeb6ymxt576mcrlri8 unique (documentId);",
			"create index idxDocumentId on 504_parentsrights_generalsection (documentId);",
			"create table 504_conf_summary_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, sourcesOfEvaluationAcademicRecords bit not null, sourcesOfEvaluationAchievementTests bit not null, sourcesOfEvaluationAdaptiveFunctioningAssessments bit not null, sourcesOfEvaluationAttendanceRecords bit not null, sourcesOfEvaluationBehaviorRatingScales bit not null, sourcesOfEvaluationCognitiveAssessment bit not null, sourcesOfEvaluationDisciplineRecords bit not null, sourcesOfEvaluationFunctionalBehavioralAssessment bit not null, sourcesOfEvaluationMedicalReports bit not null, sourcesOfEvaluationMotorAssessments bit not null, sourcesOfEvaluationOther bit not null, sourcesOfEvaluationOtherText TEXT, sourcesOfEvaluationOutsideReports bit not null, sourcesOfEvaluationParentInput bit not null, sourcesOfEvaluationSocialDevelopmentalStudy bit not null, sourcesOfEvaluationSpeechLanguageAssessment bit not null, sourcesOfEvaluationTeacherObservations bit not null, activityLimited char(1) not null, conferenceDate date, documentDate date, evidenceOfImpairment char(1) not null, evidenceOfImpairmentDetails TEXT, grade varchar(20), lifeActBending bit not null, lifeActBreathing bit not null, lifeActCaringOnesSelf bit not null, lifeActCommunicating bit not null, lifeActConcentrating bit not null, lifeActEating bit not null, lifeActHearing bit not null, lifeActLearning bit not null, lifeActLifting bit not null, lifeActMajorBodilyFunction bit not null, lifeActManualTasks bit not null, lifeActOther bit not null, lifeActOtherDetails TEXT, lifeActReading bit not null, lifeActSeeing bit not null, lifeActSleeping bit not null, lifeActSpeaking bit not null, lifeActStanding bit not null, lifeActThinking bit not null, lifeActWalking bit not null, lifeActWorking bit not null, modifiedPolicies char(1) not null, part1 varchar(200), part10 varchar(200), part11 varchar(200), part12 varchar(200), part2 varchar(200), part3 varchar(200), part4 varchar(200), part5 varchar(200), part6 varchar(200), part7 varchar(200), part8 varchar(200), part9 varchar(200), purpose char(1) not null, reviewDate date, spedOrRelatedServices char(1) not null, studentName varchar(200), summaryOfDiscussion TEXT, primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_conf_summary_generalsection add constraint UK_hgrrqe8c3dw1wdu4i3l6hswq3 unique (documentId);",
			"create index idxDocumentId on 504_conf_summary_generalsection (documentId);",
			"create table 504_plan_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, additionalComments TEXT, dateOfBirth date, documentDate date, grade varchar(20), majorLifeActivity TEXT, meetingDate date, part1 varchar(200), part10 varchar(200), part11 varchar(200), part12 varchar(200), part2 varchar(200), part3 varchar(200), part4 varchar(200), part5 varchar(200), part6 varchar(200), part7 varchar(200), part8 varchar(200), part9 varchar(200), reassessmentDate date, responsiblePerson varchar(200), servicesAccommodations TEXT, stateAndDistrictAssessments TEXT, studentName varchar(200), studentsMentalOrPhysicalImpairment TEXT, primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_plan_generalsection add constraint UK_grgc2yao9pbla8siu501jyjvc unique (documentId);",
			"create index idxDocumentId on 504_plan_generalsection (documentId);",
			"create table 504_provision_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, contactName varchar(200), contactPhone varchar(200), contactTitle varchar(200), dateOfBirth date, documentDate date, otherText varchar(250), parentNames varchar(200), signatureName varchar(200), signatureTitle varchar(200), studentName varchar(200), primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_provision_generalsection add constraint UK_effmedc7w16q08sh8wtj9mgug unique (documentId);",
			"create index idxDocumentId on 504_provision_generalsection (documentId);",
			"create table 504_md_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, additionalNotes TEXT, consideredBip char(1) not null, consideredEval char(1) not null, consideredObservation char(1) not null, determineCausedByDisability char(1) not null, determineFailureToImplement504 char(1) not null, documentDate date, meetingDate date, misconduct TEXT, part1 varchar(200), part10 varchar(200), part11 varchar(200), part12 varchar(200), part2 varchar(200), part3 varchar(200), part4 varchar(200), part5 varchar(200), part6 varchar(200), part7 varchar(200), part8 varchar(200), part9 varchar(200), studentName varchar(200), primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_md_generalsection add constraint UK_pencg0vprt5lch2sow8ldm9ii unique (documentId);",
			"create index idxDocumentId on 504_md_generalsection (documentId);",
			"create table 504_bip_generalsection ( id bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, documentDate date, grade varchar(20), intervention1 TEXT, intervention10 TEXT, intervention2 TEXT, intervention3 TEXT, intervention4 TEXT, intervention5 TEXT, intervention6 TEXT, intervention7 TEXT, intervention8 TEXT, intervention9 TEXT, methodOfCommunication TEXT, personResponsible1 varchar(200), personResponsible10 varchar(200), personResponsible2 varchar(200), personResponsible3 varchar(200), personResponsible4 varchar(200), personResponsible5 varchar(200), personResponsible6 varchar(200), personResponsible7 varchar(200), personResponsible8 varchar(200), personResponsible9 varchar(200), procedure1 TEXT, procedure10 TEXT, procedure2 TEXT, procedure3 TEXT, procedure4 TEXT, procedure5 TEXT, procedure6 TEXT, procedure7 TEXT, procedure8 TEXT, procedure9 TEXT, reviewDate date, studentName varchar(200), targetBehavior1 TEXT, targetBehavior10 TEXT, targetBehavior2 TEXT, targetBehavior3 TEXT, targetBehavior4 TEXT, targetBehavior5 TEXT, targetBehavior6 TEXT, targetBehavior7 TEXT, targetBehavior8 TEXT, targetBehavior9 TEXT, primary key (id) ) ENGINE=InnoDB;",
			"alter table 504_bip_generalsection add constraint UK_ajyekbnnl9gia4ecvno3dt4hm unique (documentId);",
			"create index idxDocumentId on 504_bip_generalsection (documentId);",

			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ConsentEval504DocumentBean','504 - Parent/Guardian Consent for Evaluation','50','504 - Form A (07/12)',0x01,'consent504',1700);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Notice504DocumentBean','504 - Notice of Section 504 Conference','51','504 - Form B (07/12)',0x01,'notice504',1800);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ParentsRights504DocumentBean','504 - Parents\\' Rights In Brief','52','504 - Form CD (07/12)',0x01,'rights504',1900);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Summary504DocumentBean','504 - Eligibility Conference Summary','53','504 - Form E (07/12)',0x01,'summary504',2000);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Plan504DocumentBean','504 - Student Plan','54','504 - Form F',0x01,'plan504',2100);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Provision504DocumentBean','504 - Parent/Guardian Consent for Initial Provision','55','504 - Form H (07/12)',0x01,'provision504',2200);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Md504DocumentBean','504 - Manifiestation Determination','56','504 - Form I (07/12)',0x01,'md504',2300);",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Bip504DocumentBean','504 - Behavior Intervention Plan','57','504 - Form J (07/12)',0x01,'bip504',2400);"};
	}

	/**
	 * Stores the eight settings in turn through settingService.create. Each call pairs a key with
	 * a fully qualified filter class name. The result is true only if all eight calls return
	 * without throwing. The first exception skips every call after it, is logged, and turns the
	 * result into false.
	 */
	@Override
	protected boolean executeNoQueryUpgrades() {
		// The single try covers all eight calls, so a failure in any one of them has the same
		// outcome as a failure in the first.
		try {
			// Both the key and the class name are string literals, so the compiler cannot catch a
			// misspelled class name here.
			this.settingService.create("net.dranerel.growiep.doc.consenteval504.filter", "net.dranerel.growiep.documents.filters.District88504ParentConsentEvalDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.noticeofconference504.filter", "net.dranerel.growiep.documents.filters.District88504NoticeDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.parentsrights504.filter", "net.dranerel.growiep.documents.filters.District88504ParentRightsDocumentFilter", "");
			// Each key ends in .filter and each value is a class from the documents.filters
			// package; the rest of these calls follow the same pattern.
			this.settingService.create("net.dranerel.growiep.doc.eligibilityconfsummary504.filter", "net.dranerel.growiep.documents.filters.District88504ConfSumDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.plan504.filter", "net.dranerel.growiep.documents.filters.District88504PlanDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.consentprovision504.filter", "net.dranerel.growiep.documents.filters.District88504ProvisionDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.manifestationdeter504.filter", "net.dranerel.growiep.documents.filters.District88504MdDocumentFilter", "");
			this.settingService.create("net.dranerel.growiep.doc.bip.filter", "net.dranerel.growiep.documents.filters.District88504BipDocumentFilter", "");
			// Reached only when all eight create calls have returned normally.
			return true;
		}
		catch (Exception hex) {
			// Catches any Exception, not just database errors. Both the message and the exception
			// itself go to the fatal call, so the stack trace is kept with the log entry.
			this.logger.fatal(hex.getMessage(), hex);
			// The false result reports this step as failed. Settings created before the failing
			// call are not removed here.
			return false;
		}
	}

	/**
	 * Returns a constant label that identifies this step. It takes no part in the upgrade logic.
	 */
	@Override
	public String getName() {
		return "[2015-12-01] 1.7.x to 1.8.0.";
	}
}
