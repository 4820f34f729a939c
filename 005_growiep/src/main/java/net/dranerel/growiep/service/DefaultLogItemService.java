/*
 * Transactional service over the event log DAO that trims the log to a configured maximum number
 * of entries. purge reads the limit from a setting and calls the DAO only for a positive number.
 * The setting service is supplied through setSettingService and must be set before purge is
 * called.
 */
package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.BaseCrudService;
import com.prinetra.miscutils2.StringUtils;

import net.dranerel.growiep.dao.LogItemDao;
import net.dranerel.growiep.eventlogger.LogItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DefaultLogItemService extends BaseCrudService<LogItem, LogItemDao> implements LogItemService {
    
    private static final Logger logger = LoggerFactory.getLogger(DefaultLogItemService.class);
     
    private SettingService settingService;
    
    @Override
    @Transactional(readOnly = false)
    public void purge() {
        
        // A missing setting, a null value or a non-numeric value falls through to -1, which turns
        // the purge into a no-op.
        long maxEntries = settingService.getByKey("net.dranerel.growiep.log.max").filter(s -> s!=null && s.getValue()!=null && StringUtils.isNumeric(s.getValue()))
                .map(s -> { return Long.parseLong(s.getValue()); })
                .orElse(-1l);
        
        // Zero is also skipped; e.g. a setting of "5000" leads to dao.purge(5000).
        if(maxEntries > 0) { 
            dao.purge(maxEntries);
        }
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }
    
}
