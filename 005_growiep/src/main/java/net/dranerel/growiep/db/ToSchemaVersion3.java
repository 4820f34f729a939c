/*
 * Upgrade step from fromVersion 2 that adds text and address columns to three tables and then
 * creates the maintenance mode and system message settings.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion3 extends UpdatePackage {

    public ToSchemaVersion3() {

        fromVersion = 2;

        // Each ALTER adds its columns in one parenthesised list with no after clause, so MySQL
        // places them at the end of the table.
        queries = new String[] {"ALTER TABLE iep_functbehavassess ADD ( targetBehaviorText1 TEXT, targetBehaviorText2 TEXT, targetBehaviorText3 TEXT );"
            , "ALTER TABLE amend_generalsection ADD ( parentAddressLine1 varchar(255), parentAddressLine2 varchar(255));"
            , "ALTER TABLE notifconf_generalsection ADD ( cc varchar(255) );"};

    }

    @Override
    public String getName() {
        return "[2011-10-24] 1.0.3 to 1.0.4. ";
    }

    @Override
    protected boolean executeNoQueryUpgrades() {

        try {

            // The two settings are created in order inside one try; if the second fails, the first
            // is kept and the method still returns false.
            settingService.create("net.dranerel.growiep.maintenancemode", "0", "");
            settingService.create("net.dranerel.growiep.systemmessage", "", "");

            return true;

        } catch (Exception hex) {
            logger.fatal(hex.getMessage(), hex);
            return false;
        }

    }
}
