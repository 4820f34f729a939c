/*
 * Upgrades from schema version 6 by making two user flags not null and adding a licenseAccepted
 * flag.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion7 extends UpdatePackage{
	public ToSchemaVersion7(){
		this.fromVersion = 6;
		// The UPDATE has no WHERE clause, so every existing user is explicitly marked as not
		// having accepted.
		this.queries = new String[] {
				"ALTER TABLE users MODIFY COLUMN administrator bit not null;",
				"ALTER TABLE users MODIFY COLUMN passwordChangeRequested bit not null;",
				"ALTER TABLE users ADD COLUMN licenseAccepted bit not null AFTER lastName;",
				"UPDATE users SET licenseAccepted = b'0';",
		};
	}
	@Override
	public String getName() {
		return "[2011-12-29] 1.0.10 to 1.1.0. ";
	}
	
}
