/*
 * Schema upgrade step with starting version 1. It adds columns to two tables and then writes a
 * value into one set of the new columns for every existing row.
 */
package net.dranerel.growiep.db;

/**
 * Adds goals 6 through 10. Adds rop properties.
 * 
 * 
 */
public class ToSchemaVersion2
	extends
		UpdatePackage {

	public ToSchemaVersion2() {
		this.fromVersion = 1;
		// The first ALTER adds columns numbered 5 to iep_goalsobjectives. The second adds goal,
		// measurable, comments and rop columns numbered 6 to 10 to iep_progress1. The UPDATE must
		// come after that ALTER. Its WHERE 1 = 1 matches every row, so 0x00 is written into all
		// five rop columns for every existing row.
		this.queries = new String[]{
			"ALTER TABLE iep_goalsobjectives ADD ( sdp5Daily bit not null, sdp5Other bit not null, sdp5OtherText TEXT, sdp5Quarterly bit not null, sdp5Semester bit not null, sdp5Weekly bit not null, ev5Acc varchar(255), ev5Attempt varchar(255), ev5Other bit not null, ev5OtherText TEXT, ev5OutOfAttempt varchar(255), ep5DataCharts bit not null, ep5ObsLogs bit not null, ep5Other bit not null, ep5OtherText TEXT, ep5Tests bit not null, shortTermObjectiveBenchmark5 TEXT, datesReviewedExtentOfProgress5 TEXT);",
			"ALTER TABLE iep_progress1 ADD ( goal6Number varchar(255), goal7Number varchar(255), goal8Number varchar(255), goal9Number varchar(255), goal10Number varchar(255), measurable6 TEXT, measurable7 TEXT, measurable8 TEXT, measurable9 TEXT, measurable10 TEXT, comments6 TEXT, comments7 TEXT, comments8 TEXT, comments9 TEXT, comments10 TEXT, rop6 char(1) not null, rop7 char(1) not null, rop8 char(1) not null, rop9 char(1) not null, rop10 char(1) not null);",

			"UPDATE iep_progress1 SET rop6 = 0x00, rop7 = 0x00, rop8 = 0x00, rop9 = 0x00, rop10 = 0x00 WHERE 1 = 1;"};
	}

	@Override
	public String getName() {
		return "[2011-10-13] 1.0.2 to 1.0.3. ";
	}
}
