/*
 * Holds the key strings under which settings rows are stored, grouped by feature area. Code passes
 * these constants to lookups such as SecConfigBean's getByKey calls instead of repeating the
 * strings. Setting stores each key in a unique, non-updatable column of up to 255 characters. If a
 * string here changes, existing rows keep the old key, so lookups stop finding them and callers
 * fall back to their defaults.
 */
package net.dranerel.growiep.settings;

/**
 * SettingKeys -- holds key settings used in GrowIEP.
 *
 */
public class SettingKeys {

    // db version
    public static final String SETTING_DBVERSION = "net.dranerel.growiep.dbversion";

    // SIS settings
    public static final String SETTING_SISTYPE  = "net.dranerel.growiep.sis.type";
    /**
     * What is stored and matched is the string value, not the constant name. For example,
     * SETTING_SIS_CACHE_LIMIT is stored under "sis.cachetime".
     */
    public static final String SETTING_SISCONN  = "net.dranerel.growiep.sis.connectionstring";
    public static final String SETTING_SISUSER  = "net.dranerel.growiep.sis.user";
    /**
     * Setting can hold values encrypted. For a row whose encrypted flag is set, readers must call
     * getValueDecrypted rather than getValue to get usable text.
     */
    public static final String SETTING_SISPASS  = "net.dranerel.growiep.sis.pass";
    public static final String SETTING_SISDRIVER= "net.dranerel.growiep.sis.jdbcdriver";
    public static final String SETTING_SISCLASS= "net.dranerel.growiep.sis.sisclass";
    public static final String SETTING_SIS_CACHE_LIMIT = "net.dranerel.growiep.sis.cachetime";

    // SMTP settings
    public static final String SETTING_SMTP_HOST = "net.dranerel.growiep.smtp.host";
    public static final String SETTING_SMTP_PORT = "net.dranerel.growiep.smtp.port";
    public static final String SETTING_SMTP_AUTH_USER = "net.dranerel.growiep.smtp.authuser";
    /**
     * The same encrypted-value rule as the SIS password applies whenever this row is saved with
     * its encrypted flag set.
     */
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
    /**
     * SETTING_DOC_FILTER_FACTS2 and SETTING_DOC_FILTER_CONSENT_AGENCY have no counterpart in
     * SettingManager's key list. Code using those keys must use this class.
     */
    public static final String SETTING_DOC_FILTER_FACTS2 = "net.dranerel.growiep.doc.facts2.filter";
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
    public static final String SETTING_DOC_FILTER_CONSENT_AGENCY = "net.dranerel.growiep.doc.consentagency.filter";
    /**
     * The 504 document keys put "504" at the end of the middle segment, such as "consenteval504".
     */
    public static final String SETTING_DOC_FILTER_504_CONSENT_EVAL = "net.dranerel.growiep.doc.consenteval504.filter";
    public static final String SETTING_DOC_FILTER_504_NOTICE_OF_CONFERENCE = "net.dranerel.growiep.doc.noticeofconference504.filter";
    public static final String SETTING_DOC_FILTER_504_PARENTS_RIGHTS = "net.dranerel.growiep.doc.parentsrights504.filter";
    public static final String SETTING_DOC_FILTER_504_ELIGIBILITY_CONF_SUMMARY = "net.dranerel.growiep.doc.eligibilityconfsummary504.filter";
    public static final String SETTING_DOC_FILTER_504_PLAN = "net.dranerel.growiep.doc.plan504.filter";
    public static final String SETTING_DOC_FILTER_504_CONSENT_PROVISION = "net.dranerel.growiep.doc.consentprovision504.filter";
    public static final String SETTING_DOC_FILTER_504_MANIFESTATION_DETERMINATION = "net.dranerel.growiep.doc.manifestationdeter504.filter";
    /**
     * This key's string has no "504" marker, unlike the other keys in this block. A search for
     * "504" in stored keys will not find it.
     */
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
    /**
     * Setting's value column holds up to 20000 characters, which caps the length of a stored email
     * body template.
     */
    public static final String SETTING_TEMPLATE_IEPEMAIL_BODY = "net.dranerel.growiep.templates.iepemail.body";

    // seed settings
    public static final String SETTING_SEED_SIZE_LIMIT = "net.dranerel.growiep.seeds.maxsize";

    // district general settings...
    public static final String SETTING_DISTRICT_NAME = "net.dranerel.growiep.general.districtname";
    /**
     * The two address lines are separate keys, so each is read and written as its own row.
     */
    public static final String SETTING_DISTRICT_ADDRESS1 = "net.dranerel.growiep.general.address.line1";
    public static final String SETTING_DISTRICT_ADDRESS2 = "net.dranerel.growiep.general.address.line2";

    // security settings
    public static final String SETTING_SECURITY_BAN_LOGIN_LIMIT = "net.dranerel.growiep.security.ban.limit";
    /**
     * SecConfigBean reads these three keys with defaults of 5, 30 and "1" when a row is missing or
     * unusable. Its updateSettings writes the same strings as literals, so a change here must also
     * be made there.
     */
    public static final String SETTING_SECURITY_BAN_MAX = "net.dranerel.growiep.security.ban.max";
    public static final String SETTING_SECURITY_PASSWORD_REQUIREMENTS = "net.dranerel.growiep.security.pass.reqs";

    // image settings
    public static final String SETTING_LOGO_PATH = "net.dranerel.growiep.logo.path";
    /**
     * The logo keys share the "net.dranerel.growiep.logo." prefix.
     */
    public static final String SETTING_LOGO_AJAX_STYLE= "net.dranerel.growiep.logo.ajax.style";

    // max upload size
    public static final String SETTING_MAX_UPLOAD_SIZE = "net.dranerel.growiep.upload.max";

    // should IEPs be imported with tabs?
    public static final String SETTING_ALLOW_IMPORTING_TABS = "net.dranerel.growiep.import.tabs";
}
