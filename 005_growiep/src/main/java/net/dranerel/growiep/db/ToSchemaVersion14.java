/*
 * Adds a nullable stateSISNumber varchar column to students, for a database whose stored schema
 * version is 13.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion14 extends UpdatePackage
{

	public ToSchemaVersion14()
	{
		this.fromVersion = 13;

		this.queries = new String[]{
			"ALTER TABLE students ADD COLUMN stateSISNumber varchar(255) AFTER guardianZip2;"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2014-09-29] 1.7.0 to 1.7.1.";
	}
}
