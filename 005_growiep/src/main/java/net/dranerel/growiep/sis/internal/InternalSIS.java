package net.dranerel.growiep.sis.internal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.dranerel.growiep.eventlogger.LogItem;
import net.dranerel.growiep.sis.SISException;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.TrackEntry;
import net.dranerel.growiep.sis.external.AbstractSIS;
import net.dranerel.growiep.sis.external.SISHelper;
import net.dranerel.growiep.util.HibernateUtil;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * This internal sis is used as the 'internal' storage for objects that represent students.
 * Students are fetched from and stored to a hibernate db.
 *
 */
public class InternalSIS {

    private String building = null;

    /**
     * Returns the most recently accessed students.
     * @param userid
     * @return
     * @throws SISException
     */
    @SuppressWarnings("unchecked")
    public List<Student> getRecentlyAccessedStudents(long userid) throws SISException {

		// Each query runs in its own transaction on the thread's current session, and the session
		// is fetched again before each later transaction.
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			// filter by the most recent date
			Calendar c = Calendar.getInstance();
			// The lookback window is 30 days before now.
			c.add(Calendar.DAY_OF_MONTH, -30);

			// fetch most recent entries
			List<LogItem> logItems = (List<LogItem>) session.createQuery("select distinct l FROM LogItem l WHERE userId = :userid and studentId >= 0 and dateTime > :datetime order by dateTime desc")
					.setLong("userid", userid)
					.setDate("datetime", c.getTime())
					.list();
			tx.commit();
			// Clearing tx after commit keeps the catch block from rolling back a transaction that
			// already committed.
			tx = null;

			// Items arrive newest first, so this keeps only the first 20 distinct students.
			List<Long> studentIds = logItems
					.stream()
					.map(logItem -> logItem.getStudentId())
					.distinct()
					.limit(20)
					.collect(Collectors.toList());

			// An empty result gives null, not an empty list, so callers must check for null.
			if (studentIds == null || studentIds.size() <= 0) {
				return null;
			}

			List<Student> results = new ArrayList<Student>();

			for (Long t : studentIds) {
				if (t == null) {
					continue;
				}
				// The session is fetched again because the earlier transaction has already
				// committed.
				session = HibernateUtil.getSessionFactory().getCurrentSession();
				tx = session.beginTransaction();
				@SuppressWarnings("unchecked")
				List<Student> students = (List<Student>) session.createQuery("FROM Student WHERE id = :id")
						.setLong("id", t)
						.list();
				tx.commit();
				tx = null;

				if (students != null) {
					// The external SIS is optional. When it is null, students are returned exactly
					// as stored.
					AbstractSIS exSis = SISHelper.getExternalSIS();
					for (Student student : students) {
						if (student == null) {
							continue;
						}
						if (exSis != null ) {
							exSis.updateStudentProperties(student);
						}
						results.add(student);
					}
				}
			}

			return results;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Returns a list of all students followed by this user.
     * @param userid
     * @return
     * @throws SISException
     */
    public List<Student> getAllTrackedStudents(long userid) throws SISException {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			@SuppressWarnings("unchecked")
			List<TrackEntry> tracks = (List<TrackEntry>) session.createQuery("FROM TrackEntry WHERE userId = :userid")
					.setLong("userid", userid)
					.list();
			tx.commit();
			tx = null;

			// No tracked students gives null, not an empty list.
			if (tracks == null || tracks.size() <= 0) {
				return null;
			}

			List<Student> results = new ArrayList<Student>();

			for (TrackEntry t : tracks) {
				if (t == null) {
					continue;
				}
				// Each tracked student is looked up in its own transaction, one query per entry.
				session = HibernateUtil.getSessionFactory().getCurrentSession();
				tx = session.beginTransaction();
				@SuppressWarnings("unchecked")
				List<Student> students = (List<Student>) session.createQuery("FROM Student WHERE id = :id ORDER BY lastName, firstName")
						.setLong("id", t.getStudentId())
						.list();
				tx.commit();
				tx = null;

				if (students != null) {
					AbstractSIS exSis = SISHelper.getExternalSIS();
					for (Student student : students) {
						if (student == null) {
							continue;
						}
						if (exSis != null ) {
							exSis.updateStudentProperties(student);
						}
						results.add(student);
					}
				}
			}

			return results;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Returns all students without filling in properties from the external sis.
     * Basically returns a skeleton list of all students.
     * @return
     * @throws SISException
     */
    @SuppressWarnings("unchecked")
	public List<Student> getAllStudentsSkel() throws SISException {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			// Capped at 10000 rows. External properties are deliberately not filled in here.
			List<Student> students = (List<Student>) session.createQuery("FROM Student").setMaxResults(10000).list();
			tx.commit();
			tx = null;
			List<Student> results = new ArrayList<Student>();

			if (students != null) {
				for (Student student : students) {
					if (student == null) {
						continue;
					}
					results.add(student);
				}
			}

			return results;

		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Returns all students in the internal db.
     * This should be used sparsely when a full list is desired.
     * @return
     * @throws SISException
     */
    @SuppressWarnings("unchecked")
	public List<Student> getAllStudents() throws SISException {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			// Same 10000-row cap as the skeleton list, sorted by name, with each student then
			// filled in from the external SIS.
			List<Student> students = (List<Student>) session.createQuery("FROM Student ORDER BY lastName, firstName").setMaxResults(10000).list();
			tx.commit();
			tx = null;
			List<Student> results = new ArrayList<Student>();

			if (students != null) {
				AbstractSIS exSis = SISHelper.getExternalSIS();
				for (Student student : students) {
					if (student == null) {
						continue;
					}
					if (exSis != null ) {
						exSis.updateStudentProperties(student);
					}
					results.add(student);
				}
			}

			return results;

		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Updates all cached student information that may have expired.
     * @param cache The number of days before the cached entries are considered expired.
     * @return Number of cache entries updated.
     * @throws SISException
     */
	public int updateExpiredLinkedStudents(int cache) throws SISException {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			Calendar c = Calendar.getInstance();
			// The new cache date is this many days ahead. For example, with cache 7 a student
			// refreshed now becomes stale again after 7 days.
			c.add(Calendar.DAY_OF_MONTH, cache);
			@SuppressWarnings("unchecked")
			List<Student> students = (List<Student>) session.createQuery("FROM Student WHERE linkedToExternalSIS = :linked and ( sisCacheDate < :date or lastName is null or lastName = :blank or firstName is null or firstName = :blank )")
					.setBoolean("linked", true)
					.setLong("date", new Date().getTime())
					.setString("blank","")
					.list();

			tx.commit();
			tx = null;

			int updated = 0;

			// A result of -1 means the refresh did not run, as distinct from 0 students updated.
			if (students == null) {
				return -1;
			}

			AbstractSIS exSis = SISHelper.getExternalSIS();

			if (exSis == null) {
				return -1;
			}

			for (Student student : students) {
				if (student == null) {
					continue;
				}

				// Only students whose fields actually changed get a new cache date and are saved.
				if (!exSis.updateStudentProperties(student)) {
					// skip if no fields were updated
					continue;
				}

				student.setSisCacheDate(c.getTime().getTime());

				// This saves in a separate transaction, after the read transaction has committed.
				addOrUpdateStudent(student);
				updated++;
			}

			return updated;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

    /**
     * Returns true if this userid is tracking this student
     * @param userid
     * @param studentid
     * @return
     */
    @SuppressWarnings("unchecked")
	public boolean isFollowingStudent(long userid, long studentid) {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			List<TrackEntry> tracks = (List<TrackEntry>) session.createQuery("FROM TrackEntry WHERE userId = :userid AND studentId = :studentid")
					.setLong("userid", userid)
					.setLong("studentid", studentid)
					.list();
			tx.commit();
			tx = null;

			// Any matching row means the user is following. Duplicate rows also count as true.
			return tracks != null && tracks.size() > 0;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

	/**
	 * Stops tracking the student if actively following.
	 * @param userid
	 * @param studentid
	 * @throws SISException
	 */
	public void unFollowStudent(long userid, long studentid) throws SISException {

		Session session = null;
		Transaction tx = null;

		try {
			// The follow check runs in its own transaction before the delete. SISException is not
			// a HibernateException, so it passes the catch block without a rollback.
			if (!isFollowingStudent(userid, studentid)) {
				throw new SISException("You are not following this student.");
			}

			session = HibernateUtil.getSessionFactory().getCurrentSession();
			tx = session.beginTransaction();
			session.createQuery("DELETE FROM TrackEntry WHERE userId = :userid AND studentId = :studentid")
					.setLong("userid", userid)
					.setLong("studentid", studentid)
					.executeUpdate();

			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

	/**
	 * Begin tracking a student.
	 * @param userid
	 * @param studentid
	 * @throws SISException
	 */
	public void followStudent(long userid, long studentid) throws SISException {

		Session session = null;
		Transaction tx = null;

		try {
			// A second follow is refused, so each user and student pair gets at most one entry
			// through this method.
			if (isFollowingStudent(userid, studentid)) {
				throw new SISException("You are already following this student.");
			}

			session = HibernateUtil.getSessionFactory().getCurrentSession();
			tx = session.beginTransaction();
			session.save(new TrackEntry(userid, studentid));
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
	}

    /**
     * Returns student by number else null.
     * Will attempt to fill in missing student details based on external sis if available.
     * @param number
     * @return
     */
	@SuppressWarnings("unchecked")
    public Student getStudentByNumber(String number) throws SISException {

    	Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			List<Student> students =(List<Student>)  session.createQuery("FROM Student WHERE number = :number")
					.setString("number", number)
					.list();
			tx.commit();
			tx = null;

			// Only an exact single match is returned. Zero or several matches give null.
			if (students != null && students.size() == 1) {
				// try to fill in any missing names/email etc based on the
				// external sis
				AbstractSIS exSis = SISHelper.getExternalSIS();
				for (Student student : students) {
					if (student == null) {
						continue;
					}
					if (exSis != null ) {
						exSis.updateStudentProperties(student);
					}
					return student;
				}
			}
			return null;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Existence check; currently always returns false.
     * @param number
     * @return
     */
	public boolean doesStudentExist(String number) throws SISException {
		return false;
    }

    /**
     * Searches the SIS for a matching student.
     * @param crit
     * @return
     */
    @SuppressWarnings("unchecked")
	public List<Student> search(String crit) throws SISException {

		// Length is measured after trimming, so " a " is rejected even though it is three
		// characters.
		if (crit == null || crit.trim().length() < 2) {
			throw new SISException("Search string must be larger that 2 characters.");
		}

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			// Matches a prefix or the exact value on first name, last name or number, capped at
			// 5000 rows.
			List<Student> students = (List<Student>) session.createQuery("FROM Student WHERE firstName like :critp or firstName = :crit or lastName like :critp or lastName = :crit or number like :critp or number = :crit")
					.setMaxResults(5000)
					.setString("critp", crit+"%")
					.setString("crit", crit)
					.list();
			tx.commit();
			return students;
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    /**
     * Adds the student to the internal sis db or updates the student if it already exists.
     * @param student
     * @throws SISException
     */
    public void addOrUpdateStudent(Student student) throws SISException {
    	// A null student is ignored without opening a transaction.
    	if (student == null) {
    		return;
    	}
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.saveOrUpdate(student);
			tx.commit();
		} catch (HibernateException hex) {
			if (tx != null) {
				tx.rollback();
			}
			throw hex;
		}
    }

    public long getNumberOfStudents()
    {
    	// Always returns -1.
    	return -1;
    }

	/**
	 * @return the building
	 */
	public String getBuilding() {
		return building;
	}

	/**
	 * @param building the building to set
	 */
	public void setBuilding(String building) {
		this.building = building;
	}

}
