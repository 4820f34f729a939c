/*
 * Schema upgrade step with starting version 20. It adds a second FACTS section table and a
 * matching dictionary entry. The constructor's SQL creates facts2_generalsection and updates the
 * existing FactsDocumentBean dictionary row. That update marks the row's description and
 * docVersion as deprecated and moves its ordering to 9900. The SQL then inserts a
 * Facts2DocumentBean row with ordering 700. executeNoQueryUpgrades stores one filter setting for
 * the new document and returns false after logging if that call throws.
 */
package net.dranerel.growiep.db;

/**
 * Adds the new FACTS version 2 into the document dictionary.
 * 
 * 
 */
public class ToSchemaVersion21
	extends
		UpdatePackage {

	public ToSchemaVersion21() {
		// The starting version is 20, one below the 21 in the class name.
		this.fromVersion = 20;
		// The primary key of the new table is named fid, not id as in the 504 tables, so queries
		// on it must use that name. The unique constraint allows one row per documentId, and
		// idxFacts2Doc indexes the same column. The UPDATE matches by beanClass, so it changes
		// every row with that class, or none if it is absent. It does not delete the old entry, so
		// after the INSERT both FACTS bean classes are listed in document_dictionary.
		this.queries = new String[]{
			"create table facts2_generalsection ( fid bigint not null auto_increment, documentId bigint not null, pageNotes TEXT, status integer, versionlock bigint, address1 varchar(255), address2 varchar(255), attendingSchool varchar(255), birthDate date, curPlaceDisabilityCode varchar(255), curPlaceEECode varchar(255), curPlaceEndDate date, curPlaceExitCode varchar(255), curPlaceFundCode varchar(255), curPlaceGuardian varchar(255), curPlacePctRegEd integer not null, curPlacePctSpEd integer not null, curPlacePlacingAgent varchar(255), curPlacePrivateFacilityNumber varchar(255), curPlaceProgramName varchar(255), curPlaceRMBDPayor varchar(255), curPlaceRelatedServices TEXT, curPlaceResidentType varchar(255), curPlaceServingSchool varchar(255), curPlaceSpecificEligibility varchar(255), curPlaceStartDate date, curPlaceTerm varchar(255), eligDeterCompletedOn date, eligDeterCompletedPrior bit not null, eligDeterCompletedResidentAnother bit not null, eligDeterSignByParentOn date, ethnicity varchar(255), fifteenEndDate date, fifteenExitCode varchar(255), fifteenReasonForLeaving TEXT, fifteenServingDistrict varchar(255), fifteenServingSchool varchar(255), fifteenStartDate date, firstname varchar(255), gender char(1) not null, grade varchar(255), lastname varchar(255), lep bit not null, middlename varchar(255), mostRecentEvalDate date, nextMeetingDate date, nextReevalDate date, otherNotesComments TEXT, proPlaceDisabilityCode varchar(255), proPlaceEECode varchar(255), proPlaceEndDate date, proPlaceExitCode varchar(255), proPlaceFundCode varchar(255), proPlaceGuardian varchar(255), proPlacePctRegEd integer not null, proPlacePctSpEd integer not null, proPlacePlacingAgent varchar(255), proPlacePrivateFacilityNumber varchar(255), proPlaceProgramName varchar(255), proPlaceRMBDPayor varchar(255), proPlaceRelatedServices TEXT, proPlaceResidentType varchar(255), proPlaceServingSchool varchar(255), proPlaceSpecificEligibility varchar(255), proPlaceStartDate date, proPlaceTerm varchar(255), ps1a char(1) not null, ps1b char(1) not null, ps1c char(1) not null, ps2d char(1) not null, ps2e char(1) not null, ps2f char(1) not null, ps3g char(1) not null, ps3h char(1) not null, ps3i char(1) not null, ps4j char(1) not null, ps4k char(1) not null, ps4l char(1) not null, ps5m char(1) not null, ps6n char(1) not null, ps6o char(1) not null, ps6p char(1) not null, ps7q char(1) not null, ps8r char(1) not null, ps8s char(1) not null, ps8t char(1) not null, purpose char(1) not null, purposeChangeDate date, residentDistrict varchar(255), residentSchool varchar(255), severity varchar(200), stateNumber varchar(255), studentLanguage varchar(255), studentNumber varchar(255), primary key (fid) ) ENGINE=InnoDB;",
			"alter table facts2_generalsection add constraint UK_k3o7i7df761tfygp5b5quoptn unique (documentId);",
			"create index idxFacts2Doc on facts2_generalsection (documentId);",
			"update document_dictionary set description = 'FACTS Sheet Version 1 (Deprecated)', docVersion = 'District 88 Internal - Version 1 (Deprecated)', ordering = 9900 where beanClass = 'net.dranerel.growiep.documents.beans.FactsDocumentBean'",
			"insert into document_dictionary (beanClass, description, docType, docVersion, internal, navigationAction, ordering) values ('net.dranerel.growiep.documents.beans.Facts2DocumentBean','FACTS Sheet Version 2','17','District 88 Internal Version 2',0x01,'facts2',700);"};
	}

	/**
	 * Stores the single setting for the new document. The result is true if the call returns
	 * normally and false if it throws.
	 */
	@Override
	protected boolean executeNoQueryUpgrades() {
		try {
			// The value names the filter class as a plain string, so a misspelled name is not
			// caught by the compiler.
			this.settingService.create("net.dranerel.growiep.doc.facts2.filter", "net.dranerel.growiep.documents.filters.District88FactsDocumentFilter2", "");
			return true;
		}
		catch (Exception hex) {
			// Any Exception is caught and passed to the fatal call together with its message, so
			// the stack trace is kept.
			this.logger.fatal(hex.getMessage(), hex);
			return false;
		}
	}

	@Override
	public String getName() {
		return "[2016-08-01] 1.8.4 to 1.9.0.";
	}
}
