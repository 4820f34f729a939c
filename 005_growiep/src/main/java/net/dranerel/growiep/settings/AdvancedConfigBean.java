/*
 * Backs the advanced configuration form. init copies many string and numeric settings from the
 * setting service into fields, the form edits them through the getters and setters, and
 * updateSettings writes the edited values back one key at a time. Numeric settings are parsed with
 * fallbacks, so a missing or malformed stored value yields a default rather than an error. Saving
 * needs a current user, reports its outcome as a faces message, and ends in every case by
 * invalidating the WhoAmI cache. init reads everything through settingService, so that service
 * must be injected before init runs.
 */
package net.dranerel.growiep.settings;

import javax.annotation.PostConstruct;

import net.dranerel.growiep.WhoAmI;
import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * JSF back end bean for Advanced configuration form
 * 
 */
@Component
@Scope("view")
public class AdvancedConfigBean extends GrowBean {
  private static final Logger logger = LoggerFactory.getLogger(AdvancedConfigBean.class);

  /**
   * The -9999 start value is only a placeholder; init always replaces it with the stored log
   * maximum or with 50,000.
   */
  private int maxEntries = -9999;
  private SettingService settingService;
  private String documentFilter;
  private String factsDocumentFilter;
  private String facts2DocumentFilter;
  private String applicationProfile;
  private String reportDirectory;
  private String notifconfFilter;
  private String consentreevalFilter;
  private String notconfrecommendFilter;
  private String consentinitialFilter;
  private String excusalFilter;
  private String majorityFilter;
  private String amendFilter;
  private String delegationFilter;
  private String discontinueFilter;
  private String provisionFilter;
  private String requestFilter;
  private String sopFilter;
  private String ispFilter;
  private String timelineFilter;
  private String consentAgencyFilter;
  private String filter504ConsentEval;
  private String filter504NoticeOfConference;
  private String filter504ParentsRights;
  private String filter504EligConfSum;
  private String filter504Plan;
  private String filter504ConsentProvision;
  private String filter504ManDet;
  private String filter504BIP;
  private String linkagesFilter;
  private String systemMessage;
  private String maintenanceMode;
  private String logoUrl;
  private String ajaxStyle;
  /**
   * Starts at 10, the same value init falls back to when the stored upload setting is missing,
   * null or unparsable.
   */
  private int maxUploadSize = 10;
  /**
   * Replaced by init with the stored cache time or with 7.
   */
  private int sisCacheExpire = -9999;
  /**
   * Replaced by init with the stored seed size or with 50.
   */
  private int maxSeedSize = -9999;
  /**
   * False until init reads the stored import-tabs flag.
   */
  private boolean importTabs;
  
  /**
   * Used in the finally block of updateSettings, so it must be set before any save is attempted.
   */
  private WhoAmI whoAmI;

  
  /**
   * Runs once after injection and fills every field before the form renders. Without it, the
   * numeric fields would keep their -9999 placeholders.
   */
  @PostConstruct
  public void init() {
    // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text. A
    // stored "abc" or a null value therefore both land on the 50,000 default, while a stored
    // "20000" gives 20000.
    try {
      /**
       * Log
       */
      maxEntries = Integer.parseInt(settingService.getByKeyOrNull("net.dranerel.growiep.log.max"));
    } catch (NumberFormatException ex) {
      maxEntries = 50_000;
    }
    // Same fallback pattern: a stored "3" gives 3, and anything parseInt rejects gives 7.
    try {
      sisCacheExpire = Integer.parseInt(settingService.getByKeyOrNull("net.dranerel.growiep.sis.cachetime"));
    } catch (NumberFormatException ex) {
      sisCacheExpire = 7;
    }
    // Same fallback pattern: a stored "100" gives 100, and anything parseInt rejects gives 50.
    try {
      maxSeedSize = Integer.parseInt(settingService.getByKeyOrNull("net.dranerel.growiep.seeds.maxsize"));
    } catch (NumberFormatException ex) {
      maxSeedSize = 50;
    }
    // String settings are copied exactly as the service returns them, with no defaulting, so
    // whatever comes back (null included) is what the form edits and what updateSettings later
    // writes back.
    documentFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.iep.filter");
    applicationProfile = settingService.getByKeyOrNull("net.dranerel.growiep.am.i.at.home");
    reportDirectory = settingService.getByKeyOrNull("net.dranerel.growiep.reports.home");
    factsDocumentFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.facts.filter");
    facts2DocumentFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.facts2.filter");
    notifconfFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.notifconf.filter");
    consentreevalFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentreeval.filter");
    notconfrecommendFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.notconfrecommend.filter");
    consentinitialFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentinitial.filter");
    excusalFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.excusal.filter");
    majorityFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.majority.filter");
    amendFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.amend.filter");
    delegationFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.delegation.filter");
    discontinueFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.discontinue.filter");
    provisionFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.provision.filter");
    requestFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.request.filter");
    sopFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.sop.filter");
    ispFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.isp.filter");
    timelineFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.timeline.filter");
    consentAgencyFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentagency.filter");
    // The filter drops a stored setting whose value is null, and orElse then yields 10. A present
    // value is parsed, so "25" gives 25, while "abc" logs a warning and also yields 10. Whatever
    // the stored state, the field ends up holding an int.
    maxUploadSize = settingService.getByKey("net.dranerel.growiep.upload.max").filter(s -> s != null && s.getValue() != null).map(s -> {
      try {
        if (s != null) {
          return Integer.parseInt(s.getValue());
        }
      } catch (NumberFormatException nfe) {
        logger.warn("Unable to parse value: {}", s);
      }
      return 10;
    }).orElse(10);
    filter504ConsentEval = settingService.getByKeyOrNull("net.dranerel.growiep.doc.consenteval504.filter");
    filter504NoticeOfConference = settingService.getByKeyOrNull("net.dranerel.growiep.doc.noticeofconference504.filter");
    filter504ParentsRights = settingService.getByKeyOrNull("net.dranerel.growiep.doc.parentsrights504.filter");
    filter504EligConfSum = settingService.getByKeyOrNull("net.dranerel.growiep.doc.eligibilityconfsummary504.filter");
    filter504Plan = settingService.getByKeyOrNull("net.dranerel.growiep.doc.plan504.filter");
    filter504ConsentProvision = settingService.getByKeyOrNull("net.dranerel.growiep.doc.consentprovision504.filter");
    filter504ManDet = settingService.getByKeyOrNull("net.dranerel.growiep.doc.manifestationdeter504.filter");
    filter504BIP = settingService.getByKeyOrNull("net.dranerel.growiep.doc.bip.filter");
    linkagesFilter = settingService.getByKeyOrNull("net.dranerel.growiep.doc.linkages.filter");
    systemMessage = settingService.getByKeyOrNull("net.dranerel.growiep.systemmessage");
    maintenanceMode = settingService.getByKeyOrNull("net.dranerel.growiep.maintenancemode");
    logoUrl = settingService.getByKeyOrNull("net.dranerel.growiep.logo.path");
    ajaxStyle = settingService.getByKeyOrNull("net.dranerel.growiep.logo.ajax.style");
    
    // Only a value that trims to "1" enables import tabs. " 1 " gives true, while "0", "true" or a
    // missing key give false. The same rule is applied in ReadOnlySettingsBean.
    this.setImportTabs(settingService.getByKey("net.dranerel.growiep.import.tabs").map(s -> {
      return s.getValue() != null && s.getValue().trim().equalsIgnoreCase("1");      
    }).orElse(Boolean.FALSE));
    
  }

  /**
   * Saves the form, then reports the outcome through faces messages. It returns null in every
   * path, so the JSF navigation stays on the current view.
   */
  public String updateSettings() {
    boolean r = false;
    try {
      // The updates run only inside map, so they happen only when getCurrentUser yields a user.
      // With no user, nothing is written, r stays false, and the generic failure warning below is
      // shown.
      r = getCurrentUser().map(u -> {
        /**
         * Profile
         */
        settingService.update("net.dranerel.growiep.am.i.at.home", applicationProfile);
        settingService.update("net.dranerel.growiep.reports.home", reportDirectory);
        // Int fields are stored as decimal text via String.valueOf, the form init parses them back
        // from. A cache time of 7 is stored as "7".
        settingService.update("net.dranerel.growiep.sis.cachetime", String.valueOf(sisCacheExpire));
        settingService.update("net.dranerel.growiep.doc.iep.filter", documentFilter);
        settingService.update("net.dranerel.growiep.doc.facts.filter", factsDocumentFilter);
        settingService.update("net.dranerel.growiep.doc.facts2.filter", facts2DocumentFilter);
        settingService.update("net.dranerel.growiep.doc.notifconf.filter", notifconfFilter);
        settingService.update("net.dranerel.growiep.doc.consentreeval.filter", consentreevalFilter);
        settingService.update("net.dranerel.growiep.doc.notconfrecommend.filter", notconfrecommendFilter);
        settingService.update("net.dranerel.growiep.doc.consentinitial.filter", consentinitialFilter);
        settingService.update("net.dranerel.growiep.doc.excusal.filter", excusalFilter);
        settingService.update("net.dranerel.growiep.doc.majority.filter", majorityFilter);
        settingService.update("net.dranerel.growiep.doc.amend.filter", amendFilter);
        settingService.update("net.dranerel.growiep.doc.delegation.filter", delegationFilter);
        settingService.update("net.dranerel.growiep.doc.discontinue.filter", discontinueFilter);
        settingService.update("net.dranerel.growiep.doc.provision.filter", provisionFilter);
        settingService.update("net.dranerel.growiep.doc.request.filter", requestFilter);
        settingService.update("net.dranerel.growiep.doc.sop.filter", sopFilter);
        settingService.update("net.dranerel.growiep.doc.consentagency.filter", consentAgencyFilter);
        // The seed size is written the same way, so a value entered as 120 reads back as 120 on
        // the next init.
        settingService.update("net.dranerel.growiep.seeds.maxsize", String.valueOf(maxSeedSize));
        settingService.update("net.dranerel.growiep.doc.isp.filter", ispFilter);
        settingService.update("net.dranerel.growiep.doc.timeline.filter", timelineFilter);
        settingService.update("net.dranerel.growiep.doc.linkages.filter", linkagesFilter);
        settingService.update("net.dranerel.growiep.maintenancemode", maintenanceMode);
        settingService.update("net.dranerel.growiep.systemmessage", systemMessage);
        
        // These keys are the same ones init reads into the filter504 fields. Each field goes back
        // to the key it was loaded from.
        settingService.update("net.dranerel.growiep.doc.consenteval504.filter", filter504ConsentEval);
        settingService.update("net.dranerel.growiep.doc.noticeofconference504.filter", filter504NoticeOfConference);
        settingService.update("net.dranerel.growiep.doc.parentsrights504.filter", filter504ParentsRights);
        settingService.update("net.dranerel.growiep.doc.eligibilityconfsummary504.filter", filter504EligConfSum);
        settingService.update("net.dranerel.growiep.doc.plan504.filter", filter504Plan);
        settingService.update("net.dranerel.growiep.doc.consentprovision504.filter", filter504ConsentProvision);
        settingService.update("net.dranerel.growiep.doc.manifestationdeter504.filter", filter504ManDet);
        settingService.update("net.dranerel.growiep.doc.bip.filter", filter504BIP);

        /**
         * Logo
         */
        settingService.update("net.dranerel.growiep.logo.path", logoUrl);
        // The logo path and ajax style are written as plain strings, exactly as edited.
        settingService.update("net.dranerel.growiep.logo.ajax.style", ajaxStyle);
        
        /**
         * Import tab
         */
        settingService.update("net.dranerel.growiep.import.tabs", isImportTabs() ? "1" : "0");
        
        // A zero or negative upload size is not written, and the stored limit keeps its earlier
        // value. For example, entering 0 leaves a previously stored "25" in place.
        if (maxUploadSize > 0) {
          settingService.update("net.dranerel.growiep.upload.max", String.valueOf(maxUploadSize));
        }
        // Reaching this line means every update call returned without throwing, and that is the
        // only way r becomes true.
        return true;
      }).orElse(Boolean.FALSE);
      // On success the user sees the updated message, and a deferred log entry records the change.
      if (r) {
        addFacesInfo("admin.configadv.updated");
        deferredLog("Updated advanced settings.");
        return null;
      }
    } catch (Exception e) {
      // An exception from any update call stops the remaining updates in this sequence. The
      // warning carries the exception message, and the full stack trace goes to the log.
      addFacesWarn("admin.configadv.failed", e.getMessage());
      logger.warn(e.getMessage(), e);
      return null;
    } finally {
      // Runs after success, failure and the no-user case alike. Any cached state held by WhoAmI is
      // therefore dropped after every save attempt.
      whoAmI.invalidateCache();
    }
    // Reached only when getCurrentUser was empty, because the map lambda otherwise returns true or
    // throws.
    addFacesWarn("admin.configadv.failed");
    return null;
  }

  public WhoAmI getWhoAmI() {
    return whoAmI;
  }

  public void setWhoAmI(WhoAmI whoAmI) {
    this.whoAmI = whoAmI;
  }

  public int getMaxEntries() {
    return maxEntries;
  }

  /**
   * Accepts any int. Nothing in this bean checks the range.
   */
  public void setMaxEntries(int maxEntries) {
    this.maxEntries = maxEntries;
  }

  public SettingService getSettingService() {
    return settingService;
  }

  /**
   * This is the injection point that both init and updateSettings read through. It must be set
   * before init runs.
   */
  public void setSettingService(SettingService settingService) {
    this.settingService = settingService;
  }

  public String getDocumentFilter() {
    return documentFilter;
  }

  public void setDocumentFilter(String documentFilter) {
    this.documentFilter = documentFilter;
  }

  public String getFactsDocumentFilter() {
    return factsDocumentFilter;
  }

  public void setFactsDocumentFilter(String factsDocumentFilter) {
    this.factsDocumentFilter = factsDocumentFilter;
  }

  public String getApplicationProfile() {
    return applicationProfile;
  }

  public void setApplicationProfile(String applicationProfile) {
    this.applicationProfile = applicationProfile;
  }

  public String getReportDirectory() {
    return reportDirectory;
  }

  public void setReportDirectory(String reportDirectory) {
    this.reportDirectory = reportDirectory;
  }

  public String getNotifconfFilter() {
    return notifconfFilter;
  }

  public void setNotifconfFilter(String notifconfFilter) {
    this.notifconfFilter = notifconfFilter;
  }

  public String getConsentreevalFilter() {
    return consentreevalFilter;
  }

  public void setConsentreevalFilter(String consentreevalFilter) {
    this.consentreevalFilter = consentreevalFilter;
  }

  public String getNotconfrecommendFilter() {
    return notconfrecommendFilter;
  }

  public void setNotconfrecommendFilter(String notconfrecommendFilter) {
    this.notconfrecommendFilter = notconfrecommendFilter;
  }

  public String getConsentinitialFilter() {
    return consentinitialFilter;
  }

  public void setConsentinitialFilter(String consentinitialFilter) {
    this.consentinitialFilter = consentinitialFilter;
  }

  public String getExcusalFilter() {
    return excusalFilter;
  }

  public void setExcusalFilter(String excusalFilter) {
    this.excusalFilter = excusalFilter;
  }

  public String getMajorityFilter() {
    return majorityFilter;
  }

  public void setMajorityFilter(String majorityFilter) {
    this.majorityFilter = majorityFilter;
  }

  public String getAmendFilter() {
    return amendFilter;
  }

  public void setAmendFilter(String amendFilter) {
    this.amendFilter = amendFilter;
  }

  public String getDelegationFilter() {
    return delegationFilter;
  }

  public void setDelegationFilter(String delegationFilter) {
    this.delegationFilter = delegationFilter;
  }

  public String getDiscontinueFilter() {
    return discontinueFilter;
  }

  public void setDiscontinueFilter(String discontinueFilter) {
    this.discontinueFilter = discontinueFilter;
  }

  public String getProvisionFilter() {
    return provisionFilter;
  }

  public void setProvisionFilter(String provisionFilter) {
    this.provisionFilter = provisionFilter;
  }

  public String getRequestFilter() {
    return requestFilter;
  }

  public void setRequestFilter(String requestFilter) {
    this.requestFilter = requestFilter;
  }

  public String getSopFilter() {
    return sopFilter;
  }

  public void setSopFilter(String sopFilter) {
    this.sopFilter = sopFilter;
  }

  public String getIspFilter() {
    return ispFilter;
  }

  public void setIspFilter(String ispFilter) {
    this.ispFilter = ispFilter;
  }

  public String getTimelineFilter() {
    return timelineFilter;
  }

  public void setTimelineFilter(String timelineFilter) {
    this.timelineFilter = timelineFilter;
  }

  public String getFilter504ConsentEval() {
    return filter504ConsentEval;
  }

  public void setFilter504ConsentEval(String filter504ConsentEval) {
    this.filter504ConsentEval = filter504ConsentEval;
  }

  public String getFilter504NoticeOfConference() {
    return filter504NoticeOfConference;
  }

  public void setFilter504NoticeOfConference(String filter504NoticeOfConference) {
    this.filter504NoticeOfConference = filter504NoticeOfConference;
  }

  public String getFilter504ParentsRights() {
    return filter504ParentsRights;
  }

  public void setFilter504ParentsRights(String filter504ParentsRights) {
    this.filter504ParentsRights = filter504ParentsRights;
  }

  public String getFilter504EligConfSum() {
    return filter504EligConfSum;
  }

  public void setFilter504EligConfSum(String filter504EligConfSum) {
    this.filter504EligConfSum = filter504EligConfSum;
  }

  public String getFilter504Plan() {
    return filter504Plan;
  }

  public void setFilter504Plan(String filter504Plan) {
    this.filter504Plan = filter504Plan;
  }

  public String getFilter504ConsentProvision() {
    return filter504ConsentProvision;
  }

  public void setFilter504ConsentProvision(String filter504ConsentProvision) {
    this.filter504ConsentProvision = filter504ConsentProvision;
  }

  public String getFilter504ManDet() {
    return filter504ManDet;
  }

  public void setFilter504ManDet(String filter504ManDet) {
    this.filter504ManDet = filter504ManDet;
  }

  public String getFilter504BIP() {
    return filter504BIP;
  }

  public void setFilter504BIP(String filter504BIP) {
    this.filter504BIP = filter504BIP;
  }

  public String getLinkagesFilter() {
    return linkagesFilter;
  }

  public void setLinkagesFilter(String linkagesFilter) {
    this.linkagesFilter = linkagesFilter;
  }

  public String getSystemMessage() {
    return systemMessage;
  }

  public void setSystemMessage(String systemMessage) {
    this.systemMessage = systemMessage;
  }

  public String getMaintenanceMode() {
    return maintenanceMode;
  }

  public void setMaintenanceMode(String maintenanceMode) {
    this.maintenanceMode = maintenanceMode;
  }

  public int getSisCacheExpire() {
    return sisCacheExpire;
  }

  /**
   * Stored as entered, with no range check. updateSettings writes it unconditionally.
   */
  public void setSisCacheExpire(int sisCacheExpire) {
    this.sisCacheExpire = sisCacheExpire;
  }

  public int getMaxSeedSize() {
    return maxSeedSize;
  }

  public void setMaxSeedSize(int maxSeedSize) {
    this.maxSeedSize = maxSeedSize;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public String getAjaxStyle() {
    return ajaxStyle;
  }

  public void setAjaxStyle(String ajaxStyle) {
    this.ajaxStyle = ajaxStyle;
  }

  public String getFacts2DocumentFilter() {
    return facts2DocumentFilter;
  }

  public void setFacts2DocumentFilter(String facts2DocumentFilter) {
    this.facts2DocumentFilter = facts2DocumentFilter;
  }

  public int getMaxUploadSize() {
    return maxUploadSize;
  }

  /**
   * No range check happens here. Non-positive values are filtered only when updateSettings decides
   * whether to write the key.
   */
  public void setMaxUploadSize(int maxUploadSize) {
    this.maxUploadSize = maxUploadSize;
  }

  public boolean isImportTabs() {
    return importTabs;
  }

  /**
   * Also called by init to load the stored flag. updateSettings turns it back into "1" or "0".
   */
  public void setImportTabs(boolean importTabs) {
    this.importTabs = importTabs;
  }

  public String getConsentAgencyFilter() {
    return consentAgencyFilter;
  }

  /**
   * Maps to the consentagency filter key, which is both read in init and written in
   * updateSettings.
   */
  public void setConsentAgencyFilter(String consentAgencyFilter) {
    this.consentAgencyFilter = consentAgencyFilter;
  }

}
