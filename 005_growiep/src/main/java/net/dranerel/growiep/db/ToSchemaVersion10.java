/*
 * Adds a nullable medicareNumber column to students, for a database whose stored schema version is
 * 9, per fromVersion.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion10 extends UpdatePackage
{

	public ToSchemaVersion10()
	{
		this.fromVersion = 9;

		this.queries = new String[] {
			"ALTER TABLE students ADD COLUMN medicareNumber varchar(25) AFTER alertDiscipline;"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2012-08-05]";
	}

}
