/*
 * Upgrades from schema version 12. Its queries add required print and lockRecord flags to
 * iep_progress1. Its executeNoQueryUpgrades override registers six Placement-tab autocomplete
 * groups through the AutoCompleteManager, which must be set before the upgrade runs.
 */
package net.dranerel.growiep.db;

import net.dranerel.growiep.documents.autocomplete.AutoCompleteGroup;
import net.dranerel.growiep.documents.autocomplete.AutoCompleteManager;

public class ToSchemaVersion13 extends UpdatePackage
{

	public ToSchemaVersion13()
	{
		this.fromVersion = 12;

		// Both ALTERs must precede the UPDATEs that name the new columns. The UPDATEs then set
		// print to 0x01 and lockRecord to 0x00 on every existing row, so the two flags start with
		// opposite values.
		this.queries = new String[]{
			"ALTER TABLE iep_progress1 ADD COLUMN print bit not null AFTER pr4;",
			"ALTER TABLE iep_progress1 ADD COLUMN lockRecord bit not null AFTER goal9Number;",
			"UPDATE iep_progress1 SET print = 0x01 WHERE 1 = 1",
			"UPDATE iep_progress1 SET lockRecord = 0x00 WHERE 1 = 1"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		// Label that DatabaseManager prints in the banner it logs before running this package;
		// packages are matched by version, not by this text.
		return "[2014-06-11] 1.6.6 to 1.7.0.";
	}

	/**
	 * Add in some new autocompletes.
	 *
	 * @return true if the new groups were created, false on any error.
	 */
	@Override
	protected boolean executeNoQueryUpgrades()
	{
		// The calls run one after another with nothing undone on failure. If, say, the third group
		// throws, the first two stay created and the method still returns false.
		try
		{
			/*
			 Add the new suggestions via the autoCompleteManager.
			 */
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.partgened.nosuppaids", "General Education with No Supplementary Aids on the Placement tab of the IL state IEP document."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.partgened.suppaids", "General Education with Supplementary Aids (as specified in the Supplementary Aids section) on the Placement tab of the IL state IEP document."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.partgened.relatedservicesingened", "Special Education and Related Services within the General Education Classroom on the Placement tab of the IL state IEP document."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.partgened.spedoutsidegened", "Special Education Services – Outside General Education on the Placement tab of the IL state IEP document."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.partgened.rsoutside", "Related Services – Outside General Education on the Placement tab of the IL state IEP document."));
			this.autoCompleteManager.createNewGroup(new AutoCompleteGroup("iliep.placement.extended.spedservices", "EXTENDED SCHOOL YEAR SERVICES on the Placement tab of the IL state IEP document."));

			return true;
		}
		catch (Exception hex)
		{
			// An unset autoCompleteManager makes the first call throw a NullPointerException,
			// which is logged here and turned into false, so none of the six groups are added.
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
