/*
 * Upgrades from schema version 15 by adding assessment-participation and accommodation columns to
 * iep_eduaccommandsupports. Each required bit or char(1) column is followed by an UPDATE that sets
 * it to 0x00 on every row. TEXT columns are nullable, so they get no UPDATE and stay empty.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion16 extends UpdatePackage
{

	public ToSchemaVersion16()
	{
		this.fromVersion = 15;

		// Order matters here. Many AFTER clauses name a column that an earlier statement in this
		// array adds: studentPartAltAssWithoutAccom follows studentPartAltAssWithAccom,
		// participateInParcc follows parccNotAppropriateText, and in the assessmentAccommodations
		// chain Access, Classroom, DistrictBased, Other and Science each follow the one before.
		// Moving a statement ahead of its anchor would make that ALTER fail. Each UPDATE must
		// likewise come after the ALTER that creates its column. The UPDATEs have no WHERE clause,
		// so they set every row.
		this.queries = new String[]{
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN studentPartAltAssWithAccom bit not null after status;",
			"UPDATE iep_eduaccommandsupports SET studentPartAltAssWithAccom = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN studentPartAltAssWithoutAccom bit not null after studentPartAltAssWithAccom;",
			"UPDATE iep_eduaccommandsupports SET studentPartAltAssWithoutAccom = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN parccNotAppropriate bit not null after pageNotes;",
			"UPDATE iep_eduaccommandsupports SET parccNotAppropriate = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN parccNotAppropriateText TEXT after parccNotAppropriate;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN participateInParcc char(1) not null after parccNotAppropriateText;",
			"UPDATE iep_eduaccommandsupports SET participateInParcc = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmGuidelinesMet bit not null after districtWideText;",
			"UPDATE iep_eduaccommandsupports SET dlmGuidelinesMet = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmAccessibility char(1) not null after dlmGuidelinesMet;",
			"UPDATE iep_eduaccommandsupports SET dlmAccessibility = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN isaNotAdmin bit not null after iAAText;",
			"UPDATE iep_eduaccommandsupports SET isaNotAdmin = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN isaAccomm char(1) not null after isaNotAdmin;",
			"UPDATE iep_eduaccommandsupports SET isaAccomm = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN otherAccomm char(1) not null after linguisticSpedText;",
			"UPDATE iep_eduaccommandsupports SET otherAccomm = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN otherParticipate bit not null after otherAccomm;",
			"UPDATE iep_eduaccommandsupports SET otherParticipate = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN otherParticipateText TEXT after otherParticipate;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN  langProAlternateAccessNoAccomm char(1) not null after langProAccessNoAccomm;",
			"UPDATE iep_eduaccommandsupports SET langProAlternateAccessNoAccomm = 0x00",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN assessmentAccommodationsAccess TEXT after assessmentAccommodations;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN assessmentAccommodationsClassroom TEXT after assessmentAccommodationsAccess;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN assessmentAccommodationsDistrictBased TEXT after assessmentAccommodationsClassroom;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN assessmentAccommodationsOther TEXT after assessmentAccommodationsDistrictBased;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN assessmentAccommodationsScience TEXT after assessmentAccommodationsOther;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN classRoomText TEXT after classRequiresAltAssessment;"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		// Label shown in the banner DatabaseManager logs before running this package;
		// DatabaseManager selects the package by its from-version, not by this text.
		return "[2014-12-15] 1.7.3 to 1.7.4.";
	}
}
