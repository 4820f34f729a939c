/*
 * Immutable tally of how many sections in a group are not used, in progress or complete. It also
 * answers whether the whole group is in a single state.
 */
package net.dranerel.growiep.documents;

public class SectionGroupStatus {

    private final int notUsed;
    private final int inProgress;
    private final int completed;

    public SectionGroupStatus(int notUsed, int inProgress, int completed) {
        this.notUsed = notUsed;
        this.inProgress = inProgress;
        this.completed = completed;
    }

    public int getInProgress() {
        return inProgress;
    }

    public int getCompleted() {
        return completed;
    }

    public int getNotUsed() {
        return notUsed;
    }

    /**
     * Each isAll check needs at least one section in that state and none in the others.
     */
    public boolean isAllComplete() {
        return completed > 0 && notUsed == 0 && inProgress == 0;
    }

    public boolean isAllInProgress() {
        return inProgress > 0 && completed == 0 && notUsed == 0;
    }

    public boolean isAllNotUsed() {
        return notUsed > 0 && completed == 0 && inProgress == 0;
    }

    /**
     * True whenever no isAll check holds. This includes the all-zero case: (0,0,0) counts as
     * mixed, and so does (1,2,0).
     */
    public boolean isMixed() {
        return !isAllComplete() && !isAllInProgress() && !isAllNotUsed();
    }

    public int getTotal() {
        return notUsed + inProgress + completed;
    }
}
