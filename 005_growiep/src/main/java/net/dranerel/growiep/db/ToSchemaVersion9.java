/*
 * Upgrades the database schema from version 8 by listing SQL statements that the inherited
 * runUpgrade executes in order. It adds a required docType column to document_dictionary, indexes
 * it and sets a number for each known bean class. It also adds an eligibility text column to
 * iep_generalsection and two groups of nine required bit flags to iep_evalsection. Each flag group
 * is zeroed after it is created. The order matters because every AFTER clause names a column that
 * must already exist, and each new flag is placed after the one added just before it.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion9 extends UpdatePackage
{
	public ToSchemaVersion9()
	{
		super();

		// getToVersion returns fromVersion + 1, so this package moves the schema from 8 to 9.
		fromVersion = 8;

		// docType is first set to -1 for every row, before the per-class updates, so rows whose
		// beanClass matches none of the listed classes keep -1. Each later UPDATE matches on the
		// fully qualified bean class name string, so a renamed class would silently stay at -1.
		// The na flags are anchored after the existing hearingVision column, and each following
		// flag is placed after the one added just before it. WHERE 1 = 1 makes each zeroing UPDATE
		// apply to every row.
		queries = new String[] {
				"ALTER TABLE document_dictionary ADD COLUMN docType integer not null AFTER description;",
				"UPDATE document_dictionary SET docType = -1;",
				"create index idxDDocType on document_dictionary (docType);",
				"UPDATE document_dictionary SET docType = 3 WHERE beanClass = 'net.dranerel.growiep.documents.beans.NotifConfDocumentBean';",
				"UPDATE document_dictionary SET docType = 1 WHERE beanClass = 'net.dranerel.growiep.documents.beans.IEPDocumentBean';",
				"UPDATE document_dictionary SET docType = 5 WHERE beanClass = 'net.dranerel.growiep.documents.beans.NotConfRecommendDocumentBean';",
				"UPDATE document_dictionary SET docType = 7 WHERE beanClass = 'net.dranerel.growiep.documents.beans.ExcusalDocumentBean';",
				"UPDATE document_dictionary SET docType = 8 WHERE beanClass = 'net.dranerel.growiep.documents.beans.MajorityDocumentBean';",
				"UPDATE document_dictionary SET docType = 10 WHERE beanClass = 'net.dranerel.growiep.documents.beans.DelegationDocumentBean';",
				"UPDATE document_dictionary SET docType = 14 WHERE beanClass = 'net.dranerel.growiep.documents.beans.SopDocumentBean';",
				"UPDATE document_dictionary SET docType = 2 WHERE beanClass = 'net.dranerel.growiep.documents.beans.FactsDocumentBean';",
				"UPDATE document_dictionary SET docType = 9 WHERE beanClass = 'net.dranerel.growiep.documents.beans.AmendDocumentBean';",
				"UPDATE document_dictionary SET docType = 4 WHERE beanClass = 'net.dranerel.growiep.documents.beans.ConsentReevalDocumentBean';",
				"UPDATE document_dictionary SET docType = 6 WHERE beanClass = 'net.dranerel.growiep.documents.beans.ConsentInitialDocumentBean';",
				"UPDATE document_dictionary SET docType = 13 WHERE beanClass = 'net.dranerel.growiep.documents.beans.RequestDocumentBean';",
				"UPDATE document_dictionary SET docType = 12 WHERE beanClass = 'net.dranerel.growiep.documents.beans.ProvisionDocumentBean';",
				"UPDATE document_dictionary SET docType = 11 WHERE beanClass = 'net.dranerel.growiep.documents.beans.DiscontinueDocumentBean';",
				"UPDATE document_dictionary SET docType = 15 WHERE beanClass = 'net.dranerel.growiep.documents.beans.IspDocumentBean';",
				"UPDATE document_dictionary SET docType = 16 WHERE beanClass = 'net.dranerel.growiep.documents.beans.TimelineDocumentBean';",
				"ALTER TABLE iep_generalsection ADD COLUMN specificEligibility varchar(255) AFTER socWorkIEP;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedAa bit not null AFTER academicAchievement;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedCf bit not null AFTER attachedAa;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedCs bit not null AFTER attachedCf;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedEll bit not null AFTER attachedCs;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedFp bit not null AFTER attachedEll;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedHealth bit not null AFTER attachedFp;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedHv bit not null AFTER attachedHealth;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedMa bit not null AFTER attachedHv;",
				"ALTER TABLE iep_evalsection ADD COLUMN attachedSe bit not null AFTER attachedMa;",
				"UPDATE iep_evalsection SET attachedAa = 0x00, attachedCf = 0x00, attachedCs = 0x00, attachedEll = 0x00, " +
					"attachedFp = 0x00, attachedHealth = 0x00, attachedHv = 0x00, attachedMa = 0x00, attachedSe = 0x00 " +
					"WHERE 1 = 1;",
				"ALTER TABLE iep_evalsection ADD COLUMN naAa bit not null AFTER hearingVision;",
				"ALTER TABLE iep_evalsection ADD COLUMN naCf bit not null AFTER naAa;",
				"ALTER TABLE iep_evalsection ADD COLUMN naCs bit not null AFTER naCf;",
				"ALTER TABLE iep_evalsection ADD COLUMN naEll bit not null AFTER naCs;",
				"ALTER TABLE iep_evalsection ADD COLUMN naFp bit not null AFTER naEll;",
				"ALTER TABLE iep_evalsection ADD COLUMN naHealth bit not null AFTER naFp;",
				"ALTER TABLE iep_evalsection ADD COLUMN naHv bit not null AFTER naHealth;",
				"ALTER TABLE iep_evalsection ADD COLUMN naMa bit not null AFTER naHv;",
				"ALTER TABLE iep_evalsection ADD COLUMN naSe bit not null AFTER naMa;",
				"UPDATE iep_evalsection SET naAa = 0x00, naCf = 0x00, naCs = 0x00, naEll = 0x00, " +
					"naFp = 0x00, naHealth = 0x00, naHv = 0x00, naMa = 0x00, naSe = 0x00 " +
					"WHERE 1 = 1;",

		};
	}

	/**
	 * Fixed bracketed label returned as this package's name; the base class leaves naming to each
	 * subclass.
	 */
	@Override
	public String getName()
	{
		return "[2012-04-09]";
	}
}
