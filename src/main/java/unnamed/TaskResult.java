/*
 * Carries one task's outcome, such as its success flag, error details, item, storage directory and
 * profile data. Equality and hashing use only item and storeDir, both of which may be null, so
 * results for the same item and directory match even if their status differs.
 */
package unnamed;

public final class TaskResult {

    public TaskMetadata.Extra extra;
    public boolean success;
    public int errorCode;
    public String errorMsg;
    public TaskItem item;
    public String storeDir;
    public TaskProfile profiles;
    public String name;
    public Meta meta = new Meta();

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TaskResult))
            return false;

        TaskResult task = (TaskResult) o;

        // A null item equals only a null item, and storeDir below follows the same rule.
        if (item != null ? !item.equals(task.item) : task.item != null)
            return false;
        else if (storeDir != null ? !storeDir.equals(task.storeDir) : task.storeDir != null) {
            return false;

        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = item != null ? item.hashCode() : 0;
        // Null fields add 0, which keeps hashCode consistent with equals.
        result = 31 * result  + (storeDir != null ? storeDir.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        // Begins with Object's identity string, so equal results still print differently; extra,
        // profiles, name and meta are not printed.
        return super.toString() +
                "@Task{" +
                "success=" + success +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", item=" + item +
                ", storeDir='" + storeDir + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, each Meta keeps a reference to the TaskResult whose field
     * initializer created it.
     */
    public final class Meta {
        public int count;
        public int size;
        private TaskResult owner = TaskResult.this;
    }
}
