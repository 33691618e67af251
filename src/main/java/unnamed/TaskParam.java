/*
 * Mutable holder for one task's listener, id, request params and entries, plus a private status
 * that only toString reads.
 */
package unnamed;

import java.util.List;

public final class TaskParam {
    public ProgressListener listener;
    public int taskId;
    public RequestParams param;
    private int status;
    public List<TaskEntry> entries;

    @Override
    public final String toString() {
        return "TaskParam{param=" + this.param + ", taskId=" + this.taskId + ", status=" + this.status + '}';
    }
}
