/*
 * Adds a nullable mostRecentAnnualReview date column to iep_generalsection, for a database whose
 * stored schema version is 10.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion11 extends UpdatePackage
{

	public ToSchemaVersion11()
	{
		this.fromVersion = 10;

		this.queries = new String[]{
			"ALTER TABLE iep_generalsection ADD COLUMN mostRecentAnnualReview date AFTER lEARepIEP;"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2012-10-30]";
	}

}
