package net.dranerel.growiep.db;

import com.prinetra.miscutils2.ListUtils;
import com.prinetra.miscutils2.StringUtils;

import java.util.List;

import net.dranerel.growiep.service.SettingService;

import org.hibernate.HibernateException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspects the database schema and compares the schema version number against this applications required schema version.  Performs
 * any updates if necessary.
 */
public class DatabaseManager
{
	/**
	 * Logger.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DatabaseManager.class);

	/**
	 * The setting service.
	 */
	private SettingService settingService;

	/**
	 * Wired.  All database update packages for this application.
	 */
	private List<UpdatePackage> packages;


	/**
	 * Returns the highest target version among the non-null packages, or -1 when there are none.
	 * For example, packages reaching 10 through 18 give 18.
	 */
	public int getMaxVersion()
	{
		int winner = -1;
		for (UpdatePackage p : ListUtils.emptyIfNull(packages))
		{
			if (p == null)
			{
				continue;
			}

			winner = Math.max(winner, p.getToVersion());
		}

		return winner;
	}

	/**
	 * Returns the first non-null package whose from-version equals the given version, or null. If
	 * two packages share a from-version, the one earlier in the list wins.
	 */
	public UpdatePackage getPackageForVersion(int currentVersion)
	{
		for (UpdatePackage p : ListUtils.emptyIfNull(packages))
		{
			if (p == null)
			{
				continue;
			}

			if (p.getFromVersion() == currentVersion)
			{
				return p;
			}
		}
		return null;
	}

	/**
	 * Records the new version only after a package succeeds, so a failed step is retried from the
	 * same version on the next run. Returns false rather than throwing.
	 */
	private boolean saveSchemaVersion(int ver)
	{
		try
		{
			logger.info("Update complete, setting new schema version.");
			settingService.update("net.dranerel.growiep.dbversion", String.valueOf(ver));
			return true;
		}
		catch (Exception hex)
		{
			logger.error(hex.getMessage(), hex);
			return false;
		}
	}

	/**
	 * Inspect the database and upgrade if necessary.  Provides its own exception handling -- it never throws.
	 *
	 * @return TRUE if the database was updated, or schema verification succeeded.  FALSE on any error.
	 */
	public boolean update() throws Exception
	{
		logger.info("Starting database update process.");
		int targetVersion = this.getMaxVersion();
		int schemaVersion = 0;
		try
		{
			// A missing, null or non-numeric stored value counts as version 0, so every package
			// from 0 upward applies.
			schemaVersion = settingService.getByKey("net.dranerel.growiep.dbversion").filter(s -> s != null && s.getValue() != null && StringUtils.isNumeric(s.getValue())).map(s -> Integer.parseInt(s.getValue())).orElse(0);

		}
		catch (Exception e)
		{
			logger.warn("Unable to determine schema version: {}", e.getLocalizedMessage(), e);
		}
		try
		{
			boolean error = false;
			// Stops on the first failure, when the target is reached, or when no package starts at
			// the current version. A gap in the chain ends the loop early.
			while (!error && (schemaVersion < targetVersion) && (this.getPackageForVersion(schemaVersion) != null))
			{

				UpdatePackage pack = this.getPackageForVersion(schemaVersion);
				logger.info("");
				logger.info(" =====================================================================");
				logger.info("");
				logger.info("  Upgrading database from version " + pack.getFromVersion() + " to " + pack.getToVersion() + ".");
				logger.info("  " + pack.getName());
				logger.info("  [" + pack.getClass().getCanonicalName() + "]");
				logger.info("");
				logger.info(" =====================================================================");
				logger.info("");

				// The version is saved only when the upgrade succeeds, and the save itself must
				// also succeed for the step to count.
				if (!(pack.runUpgrade() && this.saveSchemaVersion(pack.getToVersion())))
				{

					logger.error("Schema upgrade failed in version " + schemaVersion + " to " + (schemaVersion + 1) + ".");
					error = true;
				}
				else
				{
					// Moves to the package's own to-version rather than adding one, so a package
					// may span several versions.
					schemaVersion = pack.getToVersion();
				}
			}
		}
		catch (HibernateException hex)
		{
			logger.error("Hibernate Exception: " + hex.getLocalizedMessage(), hex);
		}
		catch (Exception e)
		{
			logger.error("Exception: " + e.getLocalizedMessage(), e);
		}

		// A gap, a failure or an exception leaves schemaVersion below the target, so this returns
		// false. With no packages the target is -1, and an unset schema (0) also returns false.
		return (schemaVersion == targetVersion);
	}

	/**
	 * @return  the packages
	 */
	public List<UpdatePackage> getPackages()
	{
		return this.packages;
	}

	/**
	 * @param packages the packages to set
	 */
	public void setPackages(List<UpdatePackage> packages)
	{
		this.packages = packages;
	}

	/**
	 * @return  the settingService
	 */
	public SettingService getSettingService()
	{
		return this.settingService;
	}

	/**
	 * @param settingService the settingService to set
	 */
	public void setSettingService(SettingService settingService)
	{
		this.settingService = settingService;
	}
}
