/*
 * Upgrades from schema version 5 by changing the educationalNeeds column to the TEXT type.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion6 extends UpdatePackage{
	public ToSchemaVersion6(){
		this.fromVersion = 5;
		this.queries = new String[] {
				"ALTER TABLE iep_eligdetnonsld MODIFY COLUMN educationalNeeds TEXT;",

		};
	}
	@Override
	public String getName() {
		return "[2011-11-14] 1.0.7 to 1.0.8. ";
	}
	
}
