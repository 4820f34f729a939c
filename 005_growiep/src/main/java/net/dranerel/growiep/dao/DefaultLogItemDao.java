package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.GenericDaoOrm;

import java.util.Optional;
import java.util.stream.LongStream;

import net.dranerel.growiep.eventlogger.LogItem;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hibernate implementation of LogItemDao: keeps the log table at or below a maximum by deleting
 * the oldest rows, using a row count and an oldest-row query.
 */
public class DefaultLogItemDao extends GenericDaoOrm<LogItem>
    implements LogItemDao {

    private static final Logger logger = LoggerFactory.getLogger(DefaultLogItemDao.class);
    
    public DefaultLogItemDao(Class<LogItem> type) {
        super(type);
    }

    @Override
    public void purge(long maxRecords) {
        // Example: 1005 rows with a maximum of 1000 gives recordsToRemove 5, so five delete passes
        // run; at or below the maximum nothing happens.
        long count = getRecordCount();
        if (count > maxRecords) {
            long recordsToRemove = count - maxRecords;
            LongStream.range(0, recordsToRemove)
                    .forEachOrdered(l -> {
                        logger.debug("Removed: {} old audit records of {}", l, recordsToRemove);
                        // The oldest row is queried again on each pass, because the previous pass
                        // deleted the one found before.
                        delete(getOldestRecord().orElse(null));
                    });
        }
    }

    @Override
    public long getRecordCount() {
        Criteria c = getSessionFactory().getCurrentSession().createCriteria(LogItem.class);
        c.setProjection(Projections.rowCount());
        // The rowCount projection yields a single result holding the count as a Long, which the
        // cast unboxes.
        return (long)c.list().get(0);
    }

    @Override
    public Optional<LogItem> getOldestRecord() {
        // Sorted by dateTime ascending with at most one result, so only the earliest row is
        // loaded.
        return getSessionFactory().getCurrentSession().createQuery(
            "from " + this.type.getCanonicalName() 
                + " order by dateTime")
                    .setMaxResults(1)
                    .list()
                    .stream()
                    .findFirst();
    }
    
}
