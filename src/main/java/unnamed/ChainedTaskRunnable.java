/*
 * Runs one pending task's action, then records that task as the runner's active task and runs the
 * runner's scheduleNext callback; if the action throws, neither later step happens.
 */
package unnamed;

public final class ChainedTaskRunnable implements Runnable {
    private SerialTaskRunner contract;
    private PendingTask imageReader;

    @Override
    public final void run() {
        SerialTaskRunner contract = this.contract;
        PendingTask imageReader = this.imageReader;
        imageReader.action.run();
        contract.activeTask = imageReader;
        contract.scheduleNext.run();
    }

    public ChainedTaskRunnable(SerialTaskRunner contract, PendingTask imageReader) {
        this.contract = contract;
        this.imageReader = imageReader;
    }
}
