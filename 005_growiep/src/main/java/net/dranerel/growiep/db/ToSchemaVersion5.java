/*
 * Widens three text columns in each of two placement tables to VARCHAR(600) with MySQL MODIFY
 * COLUMN statements, as the upgrade step that starts from schema version 4.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion5 extends UpdatePackage{
	public ToSchemaVersion5(){
		this.fromVersion = 4;
		this.queries = new String[] {
				"ALTER TABLE iep_projectededserviceplacement MODIFY COLUMN potentiallyHarmful1 VARCHAR(600);",
				"ALTER TABLE iep_projectededserviceplacement MODIFY COLUMN potentiallyHarmful2 VARCHAR(600);",
				"ALTER TABLE iep_projectededserviceplacement MODIFY COLUMN potentiallyHarmful3 VARCHAR(600);",
				"ALTER TABLE iep_edserviceplacement MODIFY COLUMN potentiallyHarmful1 VARCHAR(600);",
				"ALTER TABLE iep_edserviceplacement MODIFY COLUMN potentiallyHarmful2 VARCHAR(600);",
				"ALTER TABLE iep_edserviceplacement MODIFY COLUMN potentiallyHarmful3 VARCHAR(600);",

		};
	}
	/**
	 * Returns a fixed label; the text is not built from fromVersion.
	 */
	@Override
	public String getName() {
		return "[2011-11-10] 1.0.6 to 1.0.7. ";
	}
	
}
