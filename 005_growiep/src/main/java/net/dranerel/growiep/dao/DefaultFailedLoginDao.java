/*
 * Hibernate implementation of FailedLoginDao: deletes failed-login rows older than a day and finds
 * the row for an ip and username pair.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.Calendar;
import java.util.Optional;

import net.dranerel.growiep.security.FailedLogin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultFailedLoginDao extends GenericDaoOrm<FailedLogin>
        implements FailedLoginDao {

    private static final Logger logger = LoggerFactory.getLogger(DefaultFailedLoginDao.class);

    public DefaultFailedLoginDao(Class<FailedLogin> type) {
        super(type);
    }

    @Override
    public int purgeOld() {
        // The cutoff is now minus one day; setDate binds it as a date-only value, so the time of
        // day is not part of the comparison.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        return getSessionFactory()
                .getCurrentSession()
                .createQuery("FROM FailedLogin WHERE createDate < :date")
                .setDate("date", c.getTime())
                .list()
                .stream()
                .mapToInt(fl -> {
                    // Old rows are loaded and then deleted one at a time; each counts as 1, so the
                    // sum is the number deleted.
                    delete(fl);
                    return 1;
                })
                .sum();
    }

    @Override
    public Optional<FailedLogin> getExistingEntry(String ip, String username) {
        // A null ip or username returns empty without querying.
        if (ip == null || username == null) {
            return Optional.empty();
        }
        return getSessionFactory().getCurrentSession()
                .createQuery("FROM FailedLogin WHERE ipaddress = :ip and username = :user")
                .setString("ip", ip)
                .setString("user", username)
                .list()
                .stream().findFirst();
    }
}
