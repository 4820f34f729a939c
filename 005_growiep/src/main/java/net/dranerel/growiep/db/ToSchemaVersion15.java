/*
 * Changes the type of request_generalsection.reasons to TEXT, for a database whose stored schema
 * version is 14.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion15 extends UpdatePackage
{

	public ToSchemaVersion15()
	{
		this.fromVersion = 14;

		this.queries = new String[]{
			"ALTER TABLE request_generalsection MODIFY COLUMN reasons TEXT;"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2014-11-20] 1.7.2 to 1.7.3.";
	}
}
