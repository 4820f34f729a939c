package net.dranerel.growiep.documents.autocomplete;

import java.util.List;

import net.dranerel.growiep.util.HibernateUtil;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Services for preforming database operations on AutoCompleteGroup container.
 *
 */
public class AutoCompleteManager {

	public static final Logger logger = Logger.getLogger(AutoCompleteManager.class.getSimpleName());

	/**
	 * Saves the AutoCompleteGroup container to the database.
	 *
	 * @param acg the group to save.
	 * @return true if the save succeeded.
	 */
	public boolean createNewGroup(AutoCompleteGroup acg) {
		if (acg == null) {
			return false;
		}
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(acg);
			tx.commit();
			return true;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Updates the AutoCompleteGroup container in the database.
	 *
	 * @param acg the group to update.
	 * @return true if the save succeeded.
	 */
	public boolean updateGroup(AutoCompleteGroup acg) {
		if (acg == null) {
			return false;
		}
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(acg);
			tx.commit();
			return true;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Deletes the AutoCompleteGroup from the database.
	 *
	 * @param groupId the unique id of the group to delete.
	 * @return true if the delete succeeds.
	 */
	public boolean deleteGroup(long groupId) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// The group is loaded and deleted through the session so that its mapped collections
			// and join table rows are removed with it. It returns true only when the group existed.
			AutoCompleteGroup acg = (AutoCompleteGroup) session.get(AutoCompleteGroup.class, groupId);
			boolean ret = acg != null;
			if (ret) {
				session.delete(acg);
			}
			tx.commit();
			return ret;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Returns the AutoCompleteGroup for a given name, or null.
	 *
	 * @param name of the AutoCompleteGroup.
	 * @return the requested AutoCompleteGroup, or null if it doesn't exist
	 */
	public AutoCompleteGroup getGroup(String name) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			List<AutoCompleteGroup> groups = session.createQuery("FROM AutoCompleteGroup WHERE name = :name")
				.setString("name", name)
				.list();
			tx.commit();
			// Returns null both when no group has the name and, should more than one come back,
			// when several do.
			if (groups.size() != 1) {
				return null;
			}

			return groups.get(0);
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Gets all the saved auto complete groups.
	 *
	 * @return all existing groups.
	 */
	public List<AutoCompleteGroup> getAllGroups() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			List<AutoCompleteGroup> groups = session.createQuery("FROM AutoCompleteGroup order by name")
				.list();
			tx.commit();
			return groups;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}
}
