package net.dranerel.growiep.sis.external;

import com.prinetra.miscutils2.StringUtils;

import javax.sql.DataSource;

import net.dranerel.growiep.settings.Setting;
import net.dranerel.growiep.settings.SettingManager;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.dbcp.DataSourceConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

/**
 * Helper for working with external SIS servers.
 * 
 * Singleton class.
 * 
 * The data source is built via JDBC from the configuration properties.
 */
@Deprecated
public final class SISHelper
{
	/**
	 * Logger
	 */
	public static final Logger logger = Logger.getLogger(SISHelper.class.getSimpleName());
	
	/**
	 * Singleton instance
	 */
	private static SISHelper helper	= null;
	
	/**
	 * Indicates that the SIS helper will never start back up if set to true
	 */
	private static boolean killed	= false;

	/**
	 * Gets the appropriate object instance of the external SIS that
	 * this system is supposed to be talking to.  That is, look up
	 * in the configuration to determine what the actual real SIS
	 * is, then return and instance of it.
	 * @return	external SIS object; null if none found/configured
	 */
	public synchronized static AbstractSIS getExternalSIS()
	{
		// Once kill() has run, this stays true for the life of the class loader, and callers get
		// null instead of a rebuilt pool.
		if (killed == true) {
			return null;
		}
		
		// The helper is built lazily on the first request, so the settings are read on first use
		// rather than at class load.
		create();
		
		// A new SIS instance is made on every call, with the current pool data source attached.
		return helper.getSIS();
	}

	/**
	 * Gets the data source object that is configured for use by the
	 * external SIS.  This can be null is nothing is configured.
	 * @return	external SIS data source
	 */
	public synchronized static DataSource getSISDataSource()
	{
		if (killed == true) {
			return null;
		}
		
		create();
		// Null if init() returned early because the type is unset or "0", or the connection or
		// driver setting is missing.
		return helper.getDS();
	}

	/**
	 * Create a new instance of the SIS Helper if one does not exist.
	 */
	private synchronized static void create()
	{
		// Safe to check without a lock because every caller is a synchronized static method on
		// this class.
		if (helper == null) {
			helper = new SISHelper();
			helper.init();
		}
	}
		
	/**
	 * Kills the SISHelper
	 */
	public synchronized static void kill()
	{
		// If nothing was ever created, killed stays false, so a later getExternalSIS() can still
		// create the helper.
		if (helper != null) {
			killed = true;
			helper.close();
		}
	}
	
	/**
	 * Re-initialize the SISHelper with changes to configuration
	 */
	public synchronized static void reinit()
	{
		if (killed == true) {
			return;
		}
		
		if (helper == null) {
			helper = new SISHelper();
			helper.init();
		} else {
			// init() closes the old pool first, so connections handed out before this call belong
			// to a closed pool.
			helper.init();
		}
	}
	
	private ObjectPool connectionPool;
	
	private PoolingDataSource dataSource;
	
	private BasicDataSource basicDataSource;
	
	/**
	 * Private constructor.
	 */
	private SISHelper() {
	}
	
	/**
	 * Closes the helper.
	 */
	private void close() {
		try {
			logger.info("Attempting to close SIS connection pool...");
			
			if (connectionPool != null) {
				// dataSource is cleared even when there is no pool, so getDS() returns null after
				// a close.
				connectionPool.close();
			}
			
			if (basicDataSource != null) {
				basicDataSource.close();
				basicDataSource = null;
			}
			
			dataSource = null;
			
			logger.info("SIS connection pool is closed.");
		} catch (Exception e) {
			logger.warn("Failed to closing connection pool.  " + e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * go in here and reinit the thing.
	 */
	private void init()
	{
		try {
			// Closing first lets init() be rerun by reinit() without leaving the previous pool
			// open.
			close();
			
			logger.info("Attempting to start SIS connection pool...");
			
			SettingManager sm = new SettingManager();
			
			// get some vars
			Setting sType = sm.getSetting("net.dranerel.growiep.sis.type");
			Setting sConn = sm.getSetting("net.dranerel.growiep.sis.connectionstring");
			Setting sDriver = sm.getSetting("net.dranerel.growiep.sis.jdbcdriver");
			Setting sPass = sm.getSetting("net.dranerel.growiep.sis.pass");
			Setting sUser = sm.getSetting("net.dranerel.growiep.sis.user");
			
			// A null setting, a null value, or the value "0" (TYPE_NONE) all mean no external SIS,
			// so no pool is built.
			if (sType != null) {
				if (sType.getValue() == null) {
					return;
				}
				
				if (sType.getValue().equalsIgnoreCase("0")) {
					return;
				}
			} else {
				return;
			}
	
			if (sConn == null || sDriver == null) {
				return;
			}
			
			// These settings bound the underlying source: at most 15 active and 5 idle
			// connections, with a 10 second wait for a free connection.
			logger.info("Creating Basic Date Source...");
			BasicDataSource ds = new BasicDataSource();
			basicDataSource = ds;
			ds.setUrl(sConn.getValue());
			ds.setDriverClassName(sDriver.getValue());
			ds.setInitialSize(1);
			ds.setLogAbandoned(true);
			ds.setMaxActive(15);
			ds.setMaxIdle(5);
			ds.setMaxWait(10000);
			ds.setRemoveAbandoned(true);
			
			// The instance is made without a data source because the pool does not exist yet; it
			// is asked only for its validation query.
			AbstractSIS sis = getSIS(false);
			
			// use validation string on borrow if provided to keep the pool fresh...
			if (sis != null && !StringUtils.isNullOrBlank(sis.getValidationQuery())) {
				logger.info("Setting up testOnBorrow with validation query.");
				ds.setTestOnBorrow(true);
				logger.info("   -- validation query = " + sis.getValidationQuery());
				ds.setValidationQuery(sis.getValidationQuery());
			}
			
			if (sUser != null && sUser.getValue() != null) {
				ds.setUsername(sUser.getValue());
			}
			
			// The stored password is decrypted here, just before it is handed to the data source.
			if (sPass != null && sPass.getValueDecrypted() != null) {
				ds.setPassword(sPass.getValueDecrypted());
			}
			
			// The factory registers itself on this pool when constructed, so its object is not
			// kept; this pool, not the BasicDataSource limits above, sets the checkout rules for
			// dataSource.
			connectionPool = new GenericObjectPool(null);
			
			new PoolableConnectionFactory(new DataSourceConnectionFactory(ds),
		               connectionPool, null, null, false, true);
			
			// Assigned last, so dataSource is non-null only when every step above succeeded.
			dataSource = new PoolingDataSource(connectionPool);
			
			logger.info("It looks like we created the pool!");
		} catch (Exception e) {
			// Errors are logged and swallowed, leaving dataSource null, so callers see no SIS
			// rather than an exception.
			logger.warn("Failed to create connection pool.  " + e.getLocalizedMessage(), e);
		}
		
	}
	
	private DataSource getDS()
	{		
		return dataSource;
	}
	
	/**
	 * Gets the SIS.
	 * @return	sis with data source set; null if none configured
	 */
	private AbstractSIS getSIS()
	{
		return getSIS(true);
	}
		
	/**
	 * Go in here and get the sis.  In this case, we really mean getting
	 * the fully qualified class name of the SIS that is the external SIS
	 * that will be called out to.
	 * @param withDS	should we set up and set the DS?
	 * @return sis
	 */
	private AbstractSIS getSIS(boolean withDS)
	{
		try {
			SettingManager sm = new SettingManager();
			Setting sType = sm.getSetting("net.dranerel.growiep.sis.type");
			Setting sClass = sm.getSetting("net.dranerel.growiep.sis.sisclass");
			
			// This must match the checks in init() so that a SIS instance is returned only when a
			// pool could be configured.
			if (sType == null || sType.getValue() == null 
				|| sType.getValue().equalsIgnoreCase("0")) {
				return null;
			}
			
			if (sClass == null) {
				return null;
			}
			
			// The class named in the setting must extend AbstractSIS and have a public no-argument
			// constructor, or newInstance and the cast throw into the catch below.
			Class sis = Class.forName(sClass.getValue());
			
			if (sis == null) {
				return null;
			}
			
			AbstractSIS s = (AbstractSIS)sis.newInstance();
			
			if (withDS) {
				s.setDataSource(getDS());
			}
			
			return s;
		} catch (Exception e) {
			logger.warn("Failed to create abstract SIS instance:  " + e.getLocalizedMessage(), e);
			return null;
		}
	}
}
