/*
 * Refreshes cached student records from the external SIS when settings allow: sync reads the SIS
 * type and cache-time settings through the injected SettingService, and with a positive day count
 * asks a new InternalSIS to update expired linked students.
 */
package net.dranerel.growiep.sis.internal;

import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.settings.Setting;

import org.apache.log4j.Logger;

public class SISCacheSync {

	public static final Logger logger = Logger.getLogger(SISCacheSync.class.getSimpleName());

	/**
	 * Must be set before sync; otherwise the first lookup fails and the error is only logged.
	 */
	private SettingService settingService;

	public boolean sync() {

		try {
			Setting sType = settingService.getByKey("net.dranerel.growiep.sis.type").orElse(null);
			Setting sCache= settingService.getByKey("net.dranerel.growiep.sis.cachetime").orElse(null);

			int cacheDays = -1;

			if (sType == null || sType.getValue() == null || sType.getValue().equalsIgnoreCase("0")) {
				logger.warn("Exiting early:  Invalid SIS type.");
				return false;
			}

			if (sCache == null) {
				logger.warn("Exiting early:  Invalid cache setting.");
				return false;
			}

			// A non-numeric value throws here and is only logged by the catch below; zero or
			// negative days skip the update.
			cacheDays = Integer.parseInt(sCache.getValue());

			if (cacheDays > 0) {
				InternalSIS sis = new InternalSIS();
				int results = sis.updateExpiredLinkedStudents(cacheDays);
				logger.info("Updated cache on "+results+" student(s).");
			}
		} catch (Exception e) {
			logger.warn(e.getLocalizedMessage(), e);
		}

		return false;
	}

	/**
	 * @return the settingService
	 */
	public SettingService getSettingService() {
		return settingService;
	}

	/**
	 * @param settingService the settingService to set
	 */
	public void setSettingService(SettingService settingService) {
		this.settingService = settingService;
	}


}
