/*
 * Connection settings and one student id that the tests hand to PowerschoolCore; the id must exist
 * in that database.
 */
package com.dalnenor.powerschool.test;

public class PSTestConstants {

    public static final String TEST_DRIVER = "oracle.jdbc.driver.OracleDriver";
    public static final String TEST_CONN = "jdbc:oracle:thin:@db.example:1521:PSPRODDB";
    public static final String TEST_USER = "test_user";
    public static final String TEST_PASS = "CHANGE_ME";
    public static final int TEST_STUDENTID = 3630;

}
