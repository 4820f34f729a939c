/*
 * Schema upgrade step with starting version 19 and no SQL. It only stores two settings, a logo
 * image path and an inline CSS string. If either create call throws, it logs the exception and
 * returns false.
 */
package net.dranerel.growiep.db;

/**
 * Adds the logo path and logo style settings.
 * 
 * 
 */
public class ToSchemaVersion20
	extends
		UpdatePackage {

	public ToSchemaVersion20() {
		this.fromVersion = 19;
		this.queries = new String[]{};
	}

	@Override
	protected boolean executeNoQueryUpgrades() {
		try {
			this.settingService.create("net.dranerel.growiep.logo.path", "/GrowIEP/public/images/logo.png", "");
			this.settingService.create("net.dranerel.growiep.logo.ajax.style", "padding-left: 80px; padding-top: 50px;", "");
			return true;
		}
		catch (Exception hex) {
			this.logger.fatal(hex.getMessage(), hex);
			return false;
		}
	}

	@Override
	public String getName() {
		return "[2015-12-08] 1.8.x to 1.8.3.";
	}
}
