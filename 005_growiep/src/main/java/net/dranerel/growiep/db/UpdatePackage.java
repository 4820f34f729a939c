/*
 * Base class for stepwise schema upgrades. A subclass fills fromVersion and queries, and
 * runUpgrade executes each non-null query as native SQL in one transaction on the current
 * Hibernate session. After the commit it runs the executeNoQueryUpgrades hook and returns that
 * hook's result. On a HibernateException the step is logged, rolled back and rethrown.
 */
package net.dranerel.growiep.db;

import com.prinetra.miscutils2.ListUtils;

import java.util.Arrays;

import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.util.HibernateUtil;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public abstract class UpdatePackage
{
	public static final Logger logger = Logger.getLogger(UpdatePackage.class.getSimpleName());

	protected int fromVersion;
	protected String[] queries;
	protected SettingService settingService;

	public abstract String getName();

	/**
	 * Hook for upgrade work that is not plain SQL; it runs only after the queries have committed,
	 * and the default reports success.
	 */
	protected boolean executeNoQueryUpgrades()
	{
		return true;
	}

	public final boolean runUpgrade()
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try
		{
			tx = session.beginTransaction();

			// perform generic, query based upgrades
			for (String query : ListUtils.emptyIfNull(Arrays.asList(this.queries)))
			{
				if (query != null)
				{
					logger.info("   Running: "+query);
					session.createSQLQuery(query).executeUpdate();
				}
			}

			tx.commit();
			// The commit comes first, so a false result or a failure inside the hook leaves the
			// SQL changes in place.
			return executeNoQueryUpgrades();
		}
		// on exception, rollback
		catch (HibernateException hex)
		{
			logger.fatal(hex.getMessage(), hex);
			if (tx != null)
			{
				tx.rollback();
			}
			// The exception is rethrown after rollback, so a failed upgrade reaches the caller as
			// an exception rather than a false result.
			throw hex;
		}
	}
	
	public int getFromVersion()
	{
		return fromVersion;
	}

	public void setFromVersion(int fromVersion)
	{
		this.fromVersion = fromVersion;
	}

	public int getToVersion()
	{
		return fromVersion + 1;
	}

	public SettingService getSettingService()
	{
		return settingService;
	}

	public void setSettingService(SettingService settingService)
	{
		this.settingService = settingService;
	}
}
