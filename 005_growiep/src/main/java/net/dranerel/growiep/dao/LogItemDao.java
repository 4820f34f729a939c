/*
 * Data access for log items: row count, oldest row and a purge down to a maximum.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import net.dranerel.growiep.eventlogger.LogItem;

public interface LogItemDao extends BaseDao<LogItem> {

    void purge(long maxRecords);
    long getRecordCount();
    Optional<LogItem> getOldestRecord();
}
