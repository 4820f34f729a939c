/*
 * Upgrades from schema version 16. It adds three nullable DLM char(1) flags, each paired with a
 * varchar(2000) description, to iep_eduaccommandsupports, then sets the three flags to 0x00 on
 * every row.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion17 extends UpdatePackage
{

	public ToSchemaVersion17()
	{
		this.fromVersion = 16;

		// The anchors dlmGuidelinesMet and dlmAccessibility are columns the version 16 package
		// adds. dlmIndividualizedInstructionDesc, dlmSignificantCog and dlmSignificantCogDesc each
		// follow a column added just above. These statements therefore need that schema and this
		// order.
		this.queries = new String[]{
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmIndividualizedInstruction char(1)  after dlmGuidelinesMet;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmIndividualizedInstructionDesc varchar(2000) after dlmIndividualizedInstruction;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmSignificantCog char(1) after dlmIndividualizedInstructionDesc;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmCommonCoreEssentialElements char(1)  after dlmAccessibility;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmSignificantCogDesc varchar(2000) after dlmSignificantCog;",
			"ALTER TABLE iep_eduaccommandsupports ADD COLUMN dlmCommonCoreEssentialElementsDesc varchar(2000) after dlmCommonCoreEssentialElements;",
			"UPDATE iep_eduaccommandsupports SET dlmIndividualizedInstruction = 0x00",
			"UPDATE iep_eduaccommandsupports SET dlmSignificantCog = 0x00",
			"UPDATE iep_eduaccommandsupports SET dlmCommonCoreEssentialElements = 0x00"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2015-07-16] 1.7.5 to 1.7.6.";
	}
}
