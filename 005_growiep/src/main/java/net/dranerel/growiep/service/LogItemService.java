/*
 * Declares the log item service: the shared CRUD operations plus a purge of old records.
 */
package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.CrudService;

import net.dranerel.growiep.dao.LogItemDao;
import net.dranerel.growiep.eventlogger.LogItem;

public interface LogItemService extends CrudService<LogItem, LogItemDao> {
	/**
	 * Purge out old records
	 */
	void purge();
}
