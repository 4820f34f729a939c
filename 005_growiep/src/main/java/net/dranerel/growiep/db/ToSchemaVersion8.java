/*
 * Moves the schema forward from version 7 in two stages: a list of SQL statements, then a separate
 * step that adds suggestion groups and settings through services. The statements add date columns
 * to goals, add eight more flag and name column pairs to the eligibility attendance list, create a
 * timeline section table, and create and seed a document dictionary. executeNoQueryUpgrades
 * depends on setAutoCompleteManager having been called beforehand. The settingService and logger
 * it also uses come from UpdatePackage.
 */
package net.dranerel.growiep.db;

import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;

public class ToSchemaVersion8 extends UpdatePackage{
	/**
	 * The constructor leaves this null; it must be injected through the setter before
	 * executeNoQueryUpgrades runs, or the first createNewGroup call throws and the upgrade reports
	 * false.
	 */
	private AutoCompleteManager autoCompleteManager;
	/**
	 * Builds the statement list, including document_dictionary, which is indexed on beanClass and
	 * ordering. The table is seeded with one row per document bean, with ordering values spaced
	 * 100 apart (0, 100, up to 1500) and internal set on each of those rows. The final row has a
	 * NULL beanClass, internal cleared and an external web address as its navigationAction, so
	 * code reading this table cannot assume every row names a bean.
	 */
	public ToSchemaVersion8(){
		// The queries below expect the version 7 layout, such as the existing teamMem8 and
		// teamMem8Name columns that the new ones are placed after.
		this.fromVersion = 7;
		// Each AFTER clause places a column behind one added by the statement just before it
		// (teamMem10 after teamMem9, and so on), so these statements fail unless they run in the
		// listed order. The UPDATE with WHERE 1 = 1 gives every existing row an explicit value in
		// the eight new not-null flag columns; the name columns stay nullable and get no such
		// pass. In timeline_generalsection, documentId is unique, so a document can own at most
		// one row.
		this.queries = new String[] {
				"ALTER TABLE iep_goalsobjectives ADD COLUMN endDate date AFTER documentId;",
				"ALTER TABLE iep_goalsobjectives ADD COLUMN initiationDate date AFTER ilLearningStandard;",
				//-- integrating team members attendance list
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem9 char(1) not null AFTER teamMem8;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem10 char(1) not null AFTER teamMem9;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem11 char(1) not null AFTER teamMem10;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem12 char(1) not null AFTER teamMem11;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem13 char(1) not null AFTER teamMem12;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem14 char(1) not null AFTER teamMem13;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem15 char(1) not null AFTER teamMem14;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem16 char(1) not null AFTER teamMem15;",
				"UPDATE iep_eligdetsld SET teamMem9 = 0x00, teamMem10 = 0x00, teamMem11 = 0x00, teamMem12 = 0x00, teamMem13 = 0x00, teamMem14 = 0x00, teamMem15 = 0x00, teamMem16 = 0x00 WHERE 1 = 1;",

				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem9Name varchar(254) AFTER teamMem8Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem10Name varchar(254) AFTER teamMem9Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem11Name varchar(254) AFTER teamMem10Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem12Name varchar(254) AFTER teamMem11Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem13Name varchar(254) AFTER teamMem12Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem14Name varchar(254) AFTER teamMem13Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem15Name varchar(254) AFTER teamMem14Name;",
				"ALTER TABLE iep_eligdetsld ADD COLUMN teamMem16Name varchar(254) AFTER teamMem15Name;",
				
				"create table timeline_generalsection ( tlid bigint not null auto_increment, birthDate date, documentDate date, documentId bigint not null unique, extendDays integer not null, fromDate date, meetingType char(1) not null, pageNotes varchar(9999), parentNames varchar(255), reasonForExtension TEXT, signatureDate date, signatureName varchar(255), signatureTitle varchar(255), stateNumber varchar(255), status integer not null, studentName varchar(255), studentNumber varchar(255), toDate date, versionlock bigint, primary key (tlid) ) ENGINE=InnoDB;",
				
				//--document dictionary
				"create table document_dictionary ( ddid bigint not null auto_increment, beanClass varchar(300), description TEXT, docVersion varchar(300), internal bit not null, navigationAction TEXT, ordering integer not null, primary key (ddid) ) ENGINE=InnoDB;",
				"create index idxDictClass on document_dictionary (beanClass);",
				"create index idxDictOrder on document_dictionary (ordering);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.NotifConfDocumentBean','Notification of conference ','ISBE 37-57D (4/08)',0x01,'notifconf',0);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.IEPDocumentBean','IL State IEP (Individualized Education Program)','ISBE 37-44 (7/07)',0x01,'iliep',100);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.NotConfRecommendDocumentBean','Notification of conference recommendations','ISBE 37-57E (4/08)',0x01,'notconfrecommend',200);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ExcusalDocumentBean','Excusal of an IEP team member','ISBE 37-57H (4/08)',0x01,'excusal',300);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.MajorityDocumentBean','Notification of transfer of rights due to age of majority','ISBE 37-57I (4/08)',0x01,'majority',400);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.DelegationDocumentBean','Delegation of rights to make educational decisions','ISBE 37-57K (4/08)',0x01,'delegation',500);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.SopDocumentBean','Summary of Performance','ISBE SOP',0x01,'sop',600);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.FactsDocumentBean','FACTS Sheet','District 88 Internal',0x01,'facts',700);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.AmendDocumentBean','Notification of ammendment','ISBE 37-57G (4/08)',0x01,'amend',800);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ConsentReevalDocumentBean','Consent for reevaluation','ISBE 37-57C (4/08)',0x01,'consentreeval',900);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ConsentInitialDocumentBean','Consent for initial evaluation ','ISBE 37-57B (4/08)',0x01,'consentinitial',1000);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.RequestDocumentBean','Notification of decision regarding a request for an evaluation','ISBE 37-57A (4/08)',0x01,'request',1100);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.ProvisionDocumentBean','Consent for initial provision of special ed and related services','ISBE 37-57F (4/08)',0x01,'provision',1200);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.DiscontinueDocumentBean','Notice of discontinuation of special education services','WBHS Internal (9/09)',0x01,'discontinue',1300);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.IspDocumentBean','Individual Service Plan','District 88 Internal',0x01,'isp',1400);",
				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.TimelineDocumentBean','Mutual Written Agreement To Extend Evaluation Timeline','ISBE 34-53 (12/11)',0x01,'timeline',1500);",

				"insert into document_dictionary (beanClass, description, docVersion, internal, navigationAction, ordering) values (NULL,'Notice of Procedural Safeguards','ISBE 37-57J (4/08)',0x00,'http://www.isbe.net/spec-ed/html/forms.htm',1600);",
		};
	}
	/**
	 * Returns a fixed label; the text is not derived from fromVersion.
	 */
	@Override
	public String getName() {
		return "[2012-02-08] 1.1.0 to 1.2.0. ";
	}
	/**
	 * Runs the upgrades that are not plain SQL: two suggestion groups through the autocomplete
	 * manager, then two settings that each map a document filter key to DefaultEmptyFilter with an
	 * empty third argument. Any exception from these calls is logged as fatal and turned into a
	 * false result instead of propagating. Work done before the failing call is not undone in this
	 * method.
	 */
	@Override
	protected boolean executeNoQueryUpgrades() {
		try
		{
			this.logger.info("Adding new suggestions.");
	    	// Each group is keyed by a dotted identifier and carries a description naming the form
	    	// field it serves.
	    	this.autoCompleteManager.createNewGroup(
	    			new AutoCompleteGroup("general.il.learningstandard","Illinois Learning Standard on the Goals and Objectives tab of the IL state IEP document."));
	    	this.autoCompleteManager.createNewGroup(
	    			new AutoCompleteGroup("iliep.accommodations.suppaidsmods","Supplementary Aids, Accommodations, and Modifications of the accommodations tab of the IL state IEP document."));
			// Both settings name the same filter class, so the timeline and linkages documents
			// start with the same filtering.
			this.settingService.create(
    				"net.dranerel.growiep.doc.timeline.filter", 
    				"net.dranerel.growiep.documents.filters.DefaultEmptyFilter", 
    				"");
			this.settingService.create(
    				"net.dranerel.growiep.doc.linkages.filter", 
    				"net.dranerel.growiep.documents.filters.DefaultEmptyFilter", 
    				"");
    		// Reached only when all four calls in the try block complete without throwing.
    		return true;
    	}
    	catch(Exception hex)
    	{
    		// The exception itself is passed along with its message, which may be null, so the
    		// stack trace is still logged.
    		this.logger.fatal(hex.getMessage(),hex);
    		return false;
    	}
	}
	public AutoCompleteManager getAutoCompleteManager() {
		return autoCompleteManager;
	}
	/**
	 * This is the injection point for the manager; it has to be set before the upgrade step runs.
	 */
	public void setAutoCompleteManager(AutoCompleteManager autoCompleteManager) {
		this.autoCompleteManager = autoCompleteManager;
	}
}
