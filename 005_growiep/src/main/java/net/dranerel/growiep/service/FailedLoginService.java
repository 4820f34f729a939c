package net.dranerel.growiep.service;

import com.prinetra.dbmanager3.service.CrudService;

import java.util.Optional;

import net.dranerel.growiep.dao.FailedLoginDao;
import net.dranerel.growiep.security.FailedLogin;

/**
 * Keeps failed login records keyed by username and IP address.
 */
public interface FailedLoginService extends CrudService<FailedLogin, FailedLoginDao> {
    /**
     * Purges out of date logins
     * @return number of records purges
     */
    public int purgeOld();

    /**
     * Get failed login for the specified username and ip address.
     * @param username
     * @param ipAddress
     * @return 
     */
    Optional<FailedLogin> getExistingEntry(final String username, final String ipAddress);
    
    /**
     * Is there a failed login for the specified username and ip address.
     * @param username
     * @param ipAddress
     * @return 
     */
    boolean isExistingEntry(final String username, final String ipAddress);
    
    /**
     * Save or update the specified failed login object.
     * @param failedLogin
     * @return
     */
    boolean saveOrUpdate(final FailedLogin failedLogin);
}
