package net.dranerel.growiep.reports;

import java.util.List;

import net.dranerel.growiep.util.HibernateUtil;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Services for performing database operations on reports; their parameters are saved and deleted
 * with them.
 */
public class ReportManager {

	/**
	 * Gets all reports of every kind, ordered by name.
	 *
	 * @return all existing reports.
	 */
	public List<Report> getAllReports() {
		// The session is the factory's current session, so the whole read runs inside this one
		// transaction.
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// HQL names the entity Report, not a table, so the query also returns every mapped
			// subclass such as JasperBasedReport.
			List<Report> reports = session.createQuery("FROM Report order by name").list();
			tx.commit();
			return reports;
		} catch (HibernateException hex) {
			if (tx != null) {
				// Roll back only when the transaction began, then rethrow so the caller still sees
				// the database failure.
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Inserts a new report or updates an existing one.
	 *
	 * @param report the report to save.
	 */
	public void saveOrUpdateJasperReport(JasperBasedReport report) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Inserts when the report has no identifier yet and updates it otherwise.
			session.saveOrUpdate(report);
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Deletes the report from the database; its file is left to the caller.
	 *
	 * @param report the report to delete.
	 */
	public void deleteJasperReport(JasperBasedReport report) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(report);
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}
}
