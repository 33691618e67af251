/*
 * Holds the per-group tally that ProgressTracker's reporting tasks update: how many entries
 * finished, whether any succeeded, and the last success's result and entry name.
 */
package unnamed;

public final class ProgressState {
    int finishedCount;
    boolean anySucceeded;
    String lastResult;
    String groupName;
    String lastEntryName;
    TaskGroup group;
    TaskCallback callback;

    public ProgressState(String groupName, TaskGroup group, TaskCallback callback) {
        this.groupName = groupName;
        this.group = group;
        this.callback = callback;
    }
}
