/*
 * Upgrade step from fromVersion 21 with an empty query list; its one task is creating the upload
 * size setting.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion22 extends UpdatePackage {

    public ToSchemaVersion22() {

        fromVersion = 21;

        // no queries for this release
        queries = new String[]{};
    }

    @Override
    public String getName() {
        return "[2016-08-25] 1.9.0 to 1.9.1 - Adds setting for max upload size";
    }

    @Override
    protected boolean executeNoQueryUpgrades() {
        try {
            // The value is passed as the text "10"; its unit is stated only in the description.
            settingService.create("net.dranerel.growiep.upload.max", "10", "Size in MB");
            return true;
        } catch (Exception hex) {
            logger.fatal(hex.getMessage(), hex);
            return false;
        }
    }
}
