/*
 * Reads and writes Setting rows directly through the current Hibernate session, and repeats the
 * settings key constants. getSetting fetches one row by key, and saveUpdateSetting inserts or
 * updates one row. Each call begins and commits its own transaction on the session bound to the
 * current context. On a HibernateException it rolls back the transaction if one began, then
 * rethrows. The class is marked deprecated in favour of SettingKeys for keys.
 */
package net.dranerel.growiep.settings;

import java.util.List;

import net.dranerel.growiep.util.HibernateUtil;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * SettingManager
 * @deprecated
 */
@Deprecated
public class SettingManager {

    // db version
    public static final String SETTING_DBVERSION = "net.dranerel.growiep.dbversion";

    // SIS settings
    public static final String SETTING_SISTYPE  = "net.dranerel.growiep.sis.type";
    /**
     * These strings must stay identical to those in SettingKeys, or the two classes address
     * different rows. This copy lacks some keys found there, such as the image, upload and import
     * keys.
     */
    public static final String SETTING_SISCONN  = "net.dranerel.growiep.sis.connectionstring";
    public static final String SETTING_SISUSER  = "net.dranerel.growiep.sis.user";
    public static final String SETTING_SISPASS  = "net.dranerel.growiep.sis.pass";
    public static final String SETTING_SISDRIVER= "net.dranerel.growiep.sis.jdbcdriver";
    public static final String SETTING_SISCLASS= "net.dranerel.growiep.sis.sisclass";
    public static final String SETTING_SIS_CACHE_LIMIT = "net.dranerel.growiep.sis.cachetime";

    // SMTP settings
    public static final String SETTING_SMTP_HOST = "net.dranerel.growiep.smtp.host";
    public static final String SETTING_SMTP_PORT = "net.dranerel.growiep.smtp.port";
    public static final String SETTING_SMTP_AUTH_USER = "net.dranerel.growiep.smtp.authuser";
    public static final String SETTING_SMTP_AUTH_PASS = "net.dranerel.growiep.smtp.authpass";
    public static final String SETTING_SMTP_FROM_ADDRESS = "net.dranerel.growiep.smtp.fromaddress";
    public static final String SETTING_SMTP_TLS = "net.dranerel.growiep.smtp.tls";

    // Image path URL pattern
    public static final String SETTING_IMG_URL  = "net.dranerel.growiep.img.url";

    // Log settings
    public static final String SETTING_LOG_MAX = "net.dranerel.growiep.log.max";

    // am i at home?
    public static final String SETTING_AM_I_AT_HOME = "net.dranerel.growiep.am.i.at.home";

    // document filter settings
    public static final String SETTING_DOC_FILTER_IEP  = "net.dranerel.growiep.doc.iep.filter";
    public static final String SETTING_DOC_FILTER_FACTS = "net.dranerel.growiep.doc.facts.filter";
    public static final String SETTING_DOC_FILTER_NOTIFCONF = "net.dranerel.growiep.doc.notifconf.filter";
    public static final String SETTING_DOC_FILTER_CONSENTREEVAL = "net.dranerel.growiep.doc.consentreeval.filter";
    public static final String SETTING_DOC_FILTER_NOTCONFRECOMMEND = "net.dranerel.growiep.doc.notconfrecommend.filter";
    public static final String SETTING_DOC_FILTER_CONSENTINITIAL = "net.dranerel.growiep.doc.consentinitial.filter";
    public static final String SETTING_DOC_FILTER_EXCUSAL = "net.dranerel.growiep.doc.excusal.filter";
    public static final String SETTING_DOC_FILTER_MAJORITY = "net.dranerel.growiep.doc.majority.filter";
    public static final String SETTING_DOC_FILTER_AMEND = "net.dranerel.growiep.doc.amend.filter";
    public static final String SETTING_DOC_FILTER_DELEGATION = "net.dranerel.growiep.doc.delegation.filter";
    public static final String SETTING_DOC_FILTER_DISCONTINUE = "net.dranerel.growiep.doc.discontinue.filter";
    public static final String SETTING_DOC_FILTER_PROVISION = "net.dranerel.growiep.doc.provision.filter";
    public static final String SETTING_DOC_FILTER_REQUEST = "net.dranerel.growiep.doc.request.filter";
    public static final String SETTING_DOC_FILTER_SOP = "net.dranerel.growiep.doc.sop.filter";
    public static final String SETTING_DOC_FILTER_ISP = "net.dranerel.growiep.doc.isp.filter";
    public static final String SETTING_DOC_FILTER_TIMELINE = "net.dranerel.growiep.doc.timeline.filter";
    public static final String SETTING_DOC_FILTER_LINKAGES = "net.dranerel.growiep.doc.linkages.filter";
    public static final String SETTING_DOC_FILTER_504_CONSENT_EVAL = "net.dranerel.growiep.doc.consenteval504.filter";
    public static final String SETTING_DOC_FILTER_504_NOTICE_OF_CONFERENCE = "net.dranerel.growiep.doc.noticeofconference504.filter";
    public static final String SETTING_DOC_FILTER_504_PARENTS_RIGHTS = "net.dranerel.growiep.doc.parentsrights504.filter";
    public static final String SETTING_DOC_FILTER_504_ELIGIBILITY_CONF_SUMMARY = "net.dranerel.growiep.doc.eligibilityconfsummary504.filter";
    public static final String SETTING_DOC_FILTER_504_PLAN = "net.dranerel.growiep.doc.plan504.filter";
    public static final String SETTING_DOC_FILTER_504_CONSENT_PROVISION = "net.dranerel.growiep.doc.consentprovision504.filter";
    public static final String SETTING_DOC_FILTER_504_MANIFESTATION_DETERMINATION = "net.dranerel.growiep.doc.manifestationdeter504.filter";
    public static final String SETTING_DOC_FILTER_504_BIP = "net.dranerel.growiep.doc.bip.filter";

    // report location settings
    public static final String SETTING_REPORT_DIRECTORY = "net.dranerel.growiep.reports.home";

    // maintenance mode settings
    public static final String SETTING_MAINTENANCE_MODE = "net.dranerel.growiep.maintenancemode";

    // system message settings
    public static final String SETTING_SYSTEM_MESSAGE = "net.dranerel.growiep.systemmessage";

    // PDF open mode settings
    public static final String SETTING_PDF_OPEN_MODE = "net.dranerel.growiep.doc.pdfmode";

    // email template settings
    public static final String SETTING_TEMPLATE_IEPEMAIL_SUBJECT = "net.dranerel.growiep.templates.iepemail.subject";
    public static final String SETTING_TEMPLATE_IEPEMAIL_BODY = "net.dranerel.growiep.templates.iepemail.body";

    // seed settings
    public static final String SETTING_SEED_SIZE_LIMIT = "net.dranerel.growiep.seeds.maxsize";

    // district general settings...
    public static final String SETTING_DISTRICT_NAME = "net.dranerel.growiep.general.districtname";
    public static final String SETTING_DISTRICT_ADDRESS1 = "net.dranerel.growiep.general.address.line1";
    public static final String SETTING_DISTRICT_ADDRESS2 = "net.dranerel.growiep.general.address.line2";

    // security settings
    public static final String SETTING_SECURITY_BAN_LOGIN_LIMIT = "net.dranerel.growiep.security.ban.limit";
    public static final String SETTING_SECURITY_BAN_MAX = "net.dranerel.growiep.security.ban.max";
    public static final String SETTING_SECURITY_PASSWORD_REQUIREMENTS = "net.dranerel.growiep.security.pass.reqs";

    /**
     * Delegates with false, so init runs.
     */
    public SettingManager() {
        this(false);
    }

    /**
     * Passing true skips init. init's body is empty, so both paths leave the object in the same
     * state.
     */
    public SettingManager(boolean ignoreInit) {
        if(!ignoreInit) {
            init();
        }
    }

    /**
     * Synchronized on this instance, so concurrent callers of init on the same manager run it one
     * at a time.
     */
    private synchronized void init() {
        // nothing to do here...
    }

    public Setting getSetting(String key) {

        // A null key returns null before any session or transaction is opened.
        if (key == null) {
            return null;
        }

        // The session comes from the factory's current context. The transaction begun below covers
        // only this one query.
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        Transaction tx = null;
        List<Setting> l = null;

        try {
            tx = session.beginTransaction();
            // The HQL filters on the entity property "key", which maps to the settingKey column,
            // and binds the argument as a named string parameter.
            l = session.createQuery("FROM Setting WHERE key = :key").setString("key", key).list();
            tx.commit();
            // Clearing tx after a successful commit stops the catch block from rolling back a
            // finished transaction. If commit itself throws, tx is still set and gets rolled back.
            tx = null;
        } catch (HibernateException hex) {
            // tx is null only when beginTransaction itself failed, so there is nothing to roll
            // back.
            if (tx != null) {
                tx.rollback();
            }
            // The exception is rethrown, so a database failure never shows up as a null result.
            throw hex;
        }

        // A row is returned only when exactly one matches: zero rows gives null. The unique
        // constraint on the key column keeps more than one row from matching.
        return (l != null && l.size() == 1) ? l.get(0) : null;
    }

    public void saveUpdateSetting(Setting s) {
        // A null setting is ignored silently, with no session or transaction opened.
        if(s == null) {
            return;
        }

        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();
            // saveOrUpdate decides between insert and update from the entity's identifier: an
            // unset generated id inserts a new row, and an existing one updates it. The key column
            // is not updatable, so changing an existing setting's key is never written.
            session.saveOrUpdate(s);
            tx.commit();
            // As in getSetting, clearing tx after commit keeps the catch block from rolling back a
            // committed transaction.
            tx = null;
        } catch (HibernateException hex) {
            if (tx != null) {
                tx.rollback();
            }
            // Rethrown after the rollback, so callers see a failed save as an exception rather
            // than a silent return.
            throw hex;
        }
    }
}
