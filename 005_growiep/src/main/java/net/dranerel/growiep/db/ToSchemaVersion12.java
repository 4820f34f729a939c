/*
 * Upgrades from schema version 11. Its queries add severity and a required lep flag to
 * facts_generalsection and set lep on every row. Its executeNoQueryUpgrades override registers two
 * FACTS autocomplete groups through the AutoCompleteManager, which must be set before the upgrade
 * runs.
 */
package net.dranerel.growiep.db;

import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;

public class ToSchemaVersion12 extends UpdatePackage
{

	public ToSchemaVersion12()
	{
		this.fromVersion = 11;

		// The lep ALTER has to come before the UPDATE that fills it, because the UPDATE names that
		// column; WHERE 1 = 1 matches every existing row.
		this.queries = new String[]{
			"ALTER TABLE facts_generalsection ADD COLUMN severity varchar(200) AFTER residentSchool;",
			"ALTER TABLE facts_generalsection ADD COLUMN lep bit not null AFTER lastname;",
			"UPDATE facts_generalsection SET lep = 0x00 WHERE 1 = 1"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2013-10-10]";
	}

	/**
	 * A few additional manual operations.
	 *
	 * @return true if the new groups were created, false on any error.
	 */
	@Override
	protected boolean executeNoQueryUpgrades()
	{
		try
		{
			/*
			 Add the new suggestions via the autoCompleteManager.
			 */
			logger.info("Adding new suggestions.");

			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.language", "FACTS Sheet - Language field on the FACTS document only."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("facts.general.severity", "FACTS Sheet - severity field on the FACTS document only."));

			return true;
		}
		catch (Exception hex)
		{
			// Any exception is logged and returned as false, including a NullPointerException from
			// an unset autoCompleteManager. A failure on the first group skips the second.
			logger.fatal(hex.getMessage(), hex);
			return false;
		}
	}

	// ----------------------------------------------------------------------
	// Beans.
	// ----------------------------------------------------------------------
	private AutoCompleteManager autoCompleteManager;

	public AutoCompleteManager getAutoCompleteManager()
	{
		return this.autoCompleteManager;
	}

	public void setAutoCompleteManager(AutoCompleteManager autoCompleteManager)
	{
		this.autoCompleteManager = autoCompleteManager;
	}
}
