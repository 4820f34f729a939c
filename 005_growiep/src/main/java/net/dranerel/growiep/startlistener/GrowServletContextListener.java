package net.dranerel.growiep.startlistener;

import java.util.Optional;
import java.util.TimeZone;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.sql.DataSource;

import net.dranerel.growiep.db.DatabaseManager;
import net.dranerel.growiep.eventlogger.DeferredLogger;
import net.dranerel.growiep.sis.external.SISHelper;
import net.dranerel.growiep.util.DateFunctions;
import net.dranerel.growiep.util.HibernateUtil;

import org.apache.log4j.Logger;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Sets up the database and the SIS pool at startup, then flushes deferred logs and closes the
 * connections at shutdown.
 */
public class GrowServletContextListener implements ServletContextListener {


	public static final Logger logger = Logger.getLogger(GrowServletContextListener.class);

	/**
	 * Called when the servlet starts.
	 */
	public void contextInitialized(ServletContextEvent sce) {

		logger.info("Application Start-up called.....");

		// setup default time zone
		logger.info("Setting Time Zone to UTC");
		// The default time zone is set before any database work, so dates written during the
		// upgrade use that zone.
		TimeZone.setDefault(DateFunctions.getDefaultTimeZone());

		// dump the ddl (create statements) for reference
		logger.info("Dumping DDL...");
		// The DDL is dumped before the update runs, so it reflects the mapped entities rather than
		// the database state.
		HibernateUtil.dumpDDL();
		logger.info("DDL Dump complete.");

		logger.info("Setting up database....");

		try {
			// create database (if non-existent) or upgrade
			DatabaseManager db = getDatabaseManager(sce).orElse(null);
			// If the database manager bean is absent, the update step is skipped and startup goes
			// on to the SIS pool.
			if (db != null) {
				db.update();
			}

			// setup sis connection
			logger.info("Setting up SIS Connection Pooling....");
			DataSource d = SISHelper.getSISDataSource();
			if (d != null ) {
				logger.info("SIS Connection Pooling setup complete.");
			} else {
				logger.warn("Something bad happened, we couldn't start the sis connection pool!");
			}
		} catch (Exception ex) {

			logger.fatal("==============================================================================");
			logger.fatal("==============================================================================");
			logger.fatal("An error was thrown while attempting to create/update the database!");
			logger.fatal(ex.getMessage(), ex);
			logger.fatal("==============================================================================");
			logger.fatal("==============================================================================");
		}
	}

	/**
	 * Returns deferred logger.
	 * @param sce
	 * @return
	 */
	protected Optional<DeferredLogger> getLogger(ServletContextEvent sce) {
		WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(sce.getServletContext());
		// Spring's getBean throws when no bean has that name, so the Optional is empty only if the
		// bean itself is null.
		return Optional.ofNullable(ctx.getBean("deferredLogger", DeferredLogger.class));
	}

	/**
	 * Returns database manager.
	 * @param sce
	 * @return
	 */
	protected Optional<DatabaseManager> getDatabaseManager(ServletContextEvent sce) {
		WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(sce.getServletContext());
		return Optional.ofNullable(ctx.getBean("databaseManager", DatabaseManager.class));
	}

	/**
	 * Called if the Servlet Container shuts down or the Servlet gets undeployed.
	 */
	public void contextDestroyed(ServletContextEvent sce) {

		// the following bit of code will process
		// any deferred logged timeline updates
		// since we are shutting down
		getLogger(sce).ifPresent(l -> l.flush());

		// the following terminates the hibernate connection
		// along with the sis connection
		try {
			logger.info("Sleeping 10 seconds, then will kill hibernate session and connection pool...");
			// The 10-second delay runs before the connections are closed.
			Thread.sleep(10000);
		} catch (Exception e) {
			// an interrupted sleep still proceeds to close below
		} finally {
			// make sure we close
			try {
				logger.info("Closing Hibernate....");
				// Hibernate closes before the SIS pool. Each close has its own try block, so one
				// failure does not skip the other.
				HibernateUtil.close();
			} catch(Exception ex) {
				logger.warn(ex.getMessage());
			}

			try {
				logger.info("Closing DBCP....");
				SISHelper.kill();
			} catch(Exception ex) {
				logger.warn(ex.getMessage());
			}
		}
	}

}
