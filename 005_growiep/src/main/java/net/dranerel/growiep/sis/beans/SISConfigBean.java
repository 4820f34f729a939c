/*
 * View-scoped administration form for the student-information-system connection settings, stored
 * as key/value entries in SettingService. init loads the fields once the bean is built, and update
 * writes them back under the same keys and then calls SISHelper.reinit so the new values take
 * effect. testSearch looks up studentNumber through the external SIS that SISHelper currently
 * provides and reports the outcome in testResult and testPositive for the page to show.
 */
package net.dranerel.growiep.sis.beans;

import com.prinetra.miscutils2.StringUtils;

import javax.annotation.PostConstruct;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.external.AbstractSIS;
import net.dranerel.growiep.sis.external.SISHelper;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = "view")
public class SISConfigBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(SISConfigBean.class.getSimpleName());

    /**
     * These fields mirror the settings keys read in init and written in update.
     */
    private String connectionString;
    private String jdbcDriver;
    private String sisClass;
    private String sisUser;
    private String sisPass;
    /**
     * Read from the type key, with 0 as the default. In update, 0 writes only the type key, and
     * any other value also writes all the connection fields.
     */
    private int sisType;

    /**
     * The student number entered for testSearch.
     */
    private String studentNumber;

    /**
     * Message for the page, reset at the start of every test run.
     */
    private String testResult;
    /**
     * True only when the last test found a student.
     */
    private boolean testPositive = false;

    private SettingService settingService;

    /**
     * Uses SISHelper.getExternalSIS rather than the form fields, so it tests the settings
     * SISHelper already holds and not unsaved edits.
     */
    public String testSearch() {
        testResult = null;
        testPositive = false;
        try {
            AbstractSIS sis = SISHelper.getExternalSIS();
            Student student = sis.getStudent(studentNumber);
            if (student != null) {
                // A null student and any exception both count as a failure; only a found student
                // gives a pass.
                testResult = "Test Passed! Message: Found student " + student.getFullName() + ".";
                testPositive = true;
            } else {
                testResult = "Test Failed! Message: Unable to locate student is SIS.";
            }
        } catch (Exception e) {
            logger.warn("SIS Test Failed! " + e.getLocalizedMessage(), e);
            testResult = "Test Failed! Message: " + e.getLocalizedMessage();
        }
        return null;
    }

    /**
     * Runs only for a current administrator. Without one, the Optional is empty, suc is false, and
     * the generic update-failed warning below is shown. Every path returns null, so the page
     * stays.
     */
    public String update() {
        try {
            boolean suc = getCurrentAdministrator().map(u -> {
                // Type 0 stores just the type; any other type also stores the connection string,
                // driver, class, user and password.
                if (sisType == 0) {
                    settingService.update("net.dranerel.growiep.sis.type", String.valueOf(sisType));
                    addFacesInfo("msg.general.updatecomplete");
                } else {
                    settingService.update("net.dranerel.growiep.sis.type", String.valueOf(sisType));
                    settingService.update("net.dranerel.growiep.sis.connectionstring", connectionString);
                    settingService.update("net.dranerel.growiep.sis.jdbcdriver", jdbcDriver);
                    settingService.update("net.dranerel.growiep.sis.sisclass", sisClass);
                    settingService.update("net.dranerel.growiep.sis.user", sisUser);
                    settingService.update("net.dranerel.growiep.sis.pass", sisPass);
                    addFacesInfo("msg.general.updatecomplete");
                }
                logger.debug("Refreshing the SIS sub system...");
                // Rebuilds the SIS subsystem so later calls such as testSearch use the saved
                // settings.
                SISHelper.reinit();
                return true;
            }).orElse(Boolean.FALSE);
            if (suc) {
                return null;
            }
        } catch (Exception e) {
            logger.warn("Error: " + e.getLocalizedMessage(), e);
            addFacesWarn("msg.general.updatefailed", e.getLocalizedMessage());
            return null;
        }
        addFacesWarn("msg.general.updatefailed", "msg.general.updatefail.unknown");
        return null;
    }

    /**
     * Returns the stored value for the key, or null when the key is missing.
     */
    private String getValue(String key) {
        return settingService.getByKey(key)
                .filter(s -> s != null)
                .map(s -> s.getValue())
                .orElse(null);
    }

    /**
     * Runs once after construction. All reads share one try block, so if one throws, the fields
     * after it keep their defaults.
     */
    @PostConstruct
    public void init() {
        try {
            connectionString = getValue("net.dranerel.growiep.sis.connectionstring");
            jdbcDriver = getValue("net.dranerel.growiep.sis.jdbcdriver");
            sisClass = getValue("net.dranerel.growiep.sis.sisclass");
            sisUser = getValue("net.dranerel.growiep.sis.user");
            // The password is read with getValueDecrypted, unlike the other keys, which are read
            // as plain values through getValue.
            sisPass = settingService.getByKey("net.dranerel.growiep.sis.pass")
                    .map(s -> s.getValueDecrypted())
                    .orElse(null);
            // A missing, null or non-numeric value gives 0, e.g. "2" gives 2 and "abc" gives 0.
            sisType = settingService.getByKey("net.dranerel.growiep.sis.type")
                    .filter(s -> s.getValue() != null && StringUtils.isNumeric(s.getValue()))
                    .map(s -> Integer.parseInt(s.getValue()))
                    .orElse(0);
        } catch (Exception e) {
            logger.warn("Error running init: " + e.getLocalizedMessage(), e);
        }
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String connectionString) {
        this.connectionString = connectionString;
    }

    public String getJdbcDriver() {
        return jdbcDriver;
    }

    public void setJdbcDriver(String jdbcDriver) {
        this.jdbcDriver = jdbcDriver;
    }

    public String getSisClass() {
        return sisClass;
    }

    public void setSisClass(String sisClass) {
        this.sisClass = sisClass;
    }

    public String getSisUser() {
        return sisUser;
    }

    public void setSisUser(String sisUser) {
        this.sisUser = sisUser;
    }

    public String getSisPass() {
        return sisPass;
    }

    public void setSisPass(String sisPass) {
        this.sisPass = sisPass;
    }

    public int getSisType() {
        return sisType;
    }

    public void setSisType(int sisType) {
        this.sisType = sisType;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getTestResult() {
        return testResult;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public boolean isTestPositive() {
        return testPositive;
    }

    public void setTestPositive(boolean testPositive) {
        this.testPositive = testPositive;
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }

}
