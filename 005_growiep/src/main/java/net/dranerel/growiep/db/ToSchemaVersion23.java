/*
 * Upgrade step from fromVersion 22 with an empty query list; its one task is creating the setting
 * that controls importing tabs.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion23 extends UpdatePackage {

    public ToSchemaVersion23() {

        fromVersion = 22;

        // no queries for this release
        queries = new String[]{};
    }

    @Override
    public String getName() {
        return "[2016-08-25] 1.9.1 to 1.9.2 - Adds ability to disable importing tabs from previous documents.";
    }

    @Override
    protected boolean executeNoQueryUpgrades() {
        try {
            // The flag is stored as the text "1"; if creating it fails, the failure is logged and
            // reported as false.
            settingService.create("net.dranerel.growiep.import.tabs", "1", "Is importing tabs allowed?");
            return true;
        } catch (Exception hex) {
            logger.fatal(hex.getMessage(), hex);
            return false;
        }
    }
}
