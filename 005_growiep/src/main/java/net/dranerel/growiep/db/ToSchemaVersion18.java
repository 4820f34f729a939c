/*
 * Upgrades from schema version 17 by adding six required char(1) columns to facts_generalsection.
 * Each is followed by an UPDATE that sets it to 0x00 on every existing row.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion18 extends UpdatePackage
{

	public ToSchemaVersion18()
	{
		this.fromVersion = 17;

		// annGoalsEmployment, annGoalsIndepenentLiving and repTooEarly are each placed after a
		// column added just before them in this array, so those pairs cannot be reordered. Each
		// UPDATE also has to follow the ALTER that creates its column.
		this.queries = new String[]{
			"ALTER TABLE facts_generalsection ADD COLUMN annGoalsEducation char(1) not null after address2;",
			"UPDATE facts_generalsection SET annGoalsEducation = 0x00",
			"ALTER TABLE facts_generalsection ADD COLUMN annGoalsEmployment char(1) not null after annGoalsEducation;",
			"UPDATE facts_generalsection SET annGoalsEmployment = 0x00",
			"ALTER TABLE facts_generalsection ADD COLUMN annGoalsIndepenentLiving char(1) not null after annGoalsEmployment;",
			"UPDATE facts_generalsection SET annGoalsIndepenentLiving = 0x00",
			"ALTER TABLE facts_generalsection ADD COLUMN repListedNotConf char(1) not null after purposeChangeDate;",
			"UPDATE facts_generalsection SET repListedNotConf = 0x00",
			"ALTER TABLE facts_generalsection ADD COLUMN repPriorConstent char(1) not null after repPartAgency;",
			"UPDATE facts_generalsection SET repPriorConstent = 0x00",
			"ALTER TABLE facts_generalsection ADD COLUMN  repTooEarly char(1) not null after repPriorConstent;",
			"UPDATE facts_generalsection SET repTooEarly = 0x00"
		};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return "[2015-07-16] 1.7.x to 1.7.9 (FACTS Sheet Updates).";
	}
}
