/*
 * Transactional service over the failed-login DAO, used by the ban-cleaning job and by login
 * handling. Reads and the purge delegate directly to the DAO, each in its own read-only or
 * writable transaction. saveOrUpdate picks insert or update from whether the record already has an
 * id.
 */
package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.BaseCrudService;

import java.util.Optional;

import net.dranerel.growiep.dao.FailedLoginDao;
import net.dranerel.growiep.security.FailedLogin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DefaultFailedLoginService extends BaseCrudService<FailedLogin, FailedLoginDao> implements FailedLoginService {

    private static final Logger logger = LoggerFactory.getLogger(DefaultFailedLoginService.class);

    @Override
    @Transactional(readOnly = false)
    public int purgeOld() {
        return dao.purgeOld();
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<FailedLogin> getExistingEntry(String ip, String username) {
        return dao.getExistingEntry(ip, username);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isExistingEntry(String ip, String username) {
        // Delegates to getExistingEntry, so both use the same DAO lookup on the IP and user name
        // pair.
        return getExistingEntry(ip, username).isPresent();
    }

    @Override
    @Transactional(readOnly = false)
    public boolean saveOrUpdate(FailedLogin login) {
        if (login != null) {
            logger.warn("ID: {}", login.getId());
            if (login.getId() != null && login.getId() > 0) {
                dao.update(login);
            } else {
                dao.save(login);
            }
            return true;
        }
        return false;
    }

}
