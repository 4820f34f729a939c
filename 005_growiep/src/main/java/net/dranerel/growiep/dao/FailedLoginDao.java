/*
 * Data access for failed logins: purges old entries and looks one up by ip and username.
 */
package net.dranerel.growiep.dao;

import com.prinetra.dbmanager3.dao.BaseDao;

import java.util.Optional;

import net.dranerel.growiep.security.FailedLogin;

public interface FailedLoginDao extends BaseDao<FailedLogin> {

    int purgeOld();
    Optional<FailedLogin> getExistingEntry(String ip, String username);
}
