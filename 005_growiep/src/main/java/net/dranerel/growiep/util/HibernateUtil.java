/*
 * Builds one Hibernate SessionFactory when the class loads, from the default configure() settings
 * with thread-bound current sessions. It keeps the Configuration so that dumpDDL can export a
 * schema script from the same mappings.
 */
package net.dranerel.growiep.util;

import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.Configuration;
import org.hibernate.tool.hbm2ddl.SchemaExport;

public class HibernateUtil {
	private static final SessionFactory sessionFactory;
	private static final Configuration configuration;
	static {
		try {
			configuration = new Configuration();
			configuration.setProperty("hibernate.current_session_context_class", "thread");
			configuration.configure();
		
			StandardServiceRegistry serviceRegistry = new StandardServiceRegistryBuilder().applySettings(configuration.getProperties()).build();
			sessionFactory = configuration.buildSessionFactory(serviceRegistry);
		} catch (HibernateException ex) {
			System.err.println("Initial SessionFactory creation failed." + ex);
			// An ExceptionInInitializerError leaves the class unusable, and later uses fail with
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(ex);
		}
	}
	
	public static void dumpDDL(){
		 SchemaExport export = new SchemaExport(configuration);
		 export.setOutputFile("/etc/growiep/growiep.ddl.sql");
		 export.setFormat(true);
		 export.setDelimiter(";");
		 // Prints the create statements and writes them to the output file, without running them
		 // against the database.
		 export.execute(true, false, false, true);  
	}

	@Deprecated
	public static void close() {
		if (sessionFactory != null)
			sessionFactory.close();
	}
	
	@Deprecated
	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
