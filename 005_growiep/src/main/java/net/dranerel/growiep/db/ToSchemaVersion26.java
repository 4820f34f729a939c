/*
 * Upgrade step from fromVersion 25 made only of MySQL statements. It adds three
 * replacementBehavior text columns to the functional behavior assessment table and creates a new
 * progress table for behavior plans, indexed by documentId.
 */
package net.dranerel.growiep.db;

public class ToSchemaVersion26 extends UpdatePackage {

    public ToSchemaVersion26() {
        fromVersion = 25;

        // The three column adds are chained by after clauses and must keep their order, since
        // replacementBehavior2 and replacementBehavior3 each follow the column added just before
        // them. The new table's documentId index is not unique, so several progress rows can
        // belong to one document, unlike consentagency_generalsection.
        queries = new String[]{
                // PS Summary Updates
                "alter table iep_functbehavassess add replacementBehavior1 TEXT after provisionsForCoordination"
                , "alter table iep_functbehavassess add replacementBehavior2 TEXT after replacementBehavior1"
                , "alter table iep_functbehavassess add replacementBehavior3 TEXT after replacementBehavior2"
                // BIP Progress Statement
                , "create table iep_progress_bip ( id bigint not null auto_increment, documentId bigint not null, "
                        + "pageNotes TEXT, status integer, versionlock bigint, comments1 TEXT, "
                        + "comments2 TEXT, comments3 TEXT, desiredOutcomes1 TEXT, desiredOutcomes2 TEXT, "
                        + "desiredOutcomes3 TEXT, progressDate date, ptc bit not null, replacementBehavior1 TEXT, "
                        + "replacementBehavior2 TEXT, replacementBehavior3 TEXT, rop1 char(1) not null, "
                        + "rop2 char(1) not null, rop3 char(1) not null, staffName TEXT, staffTitle TEXT, "
                        + "studentName varchar(200), title TEXT, w1 bit not null, w2 bit not null, "
                        + "w3 bit not null, w4 bit not null, primary key (id) ) ENGINE=InnoDB;"
                , "create index idxProgressBipDoc on iep_progress_bip (documentId);"};
    }

    @Override
    public String getName() {
        return "[2017-12-05] 1.10.3 to 1.10.4 - BIP and PS Summary Updates";
    }

}
