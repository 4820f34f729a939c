/*
 * Checks StudentManager against a live database: JUnit runs setUp before each test, building a new
 * PowerschoolCore from the shared constants, and each test turns any exception into a failure
 * carrying its message.
 */
package com.dalnenor.powerschool.test;

import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.student.StudentManager;

import junit.framework.TestCase;

public class TestStudentManager extends TestCase {

    private StudentManager sm = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();

        PowerschoolCore core = new PowerschoolCore(PSTestConstants.TEST_DRIVER, 
                PSTestConstants.TEST_CONN, PSTestConstants.TEST_USER, PSTestConstants.TEST_PASS);
        sm = core.getStudentManager();

    }

    public void testConnect() {
        boolean connected = false;

        try {
            connected = sm.connect();
        } catch (Exception e) {
            fail(e.getMessage());
        }

        assertTrue(connected);
    }
    
    public void testGetStudentById() {
        Object student = null;

        try {
            // Runs without calling connect first, since each test gets a fresh manager from setUp;
            // it passes only if this id exists.
            student = sm.getStudentById(PSTestConstants.TEST_STUDENTID);
        } catch (Exception e) {
            fail(e.getMessage());
        }

        assertNotNull(student);
    }
}
