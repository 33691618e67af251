/*
 * Turns every task callback into a TaskEvent object and hands it to the holder's event sink. Task
 * begin, complete, error and retry events and path updates also snapshot the monitor's current
 * state at the moment of the callback, while item, key, entry, transfer, code and lifecycle events
 * carry only their arguments. Throwables are converted by ErrorMapper.fromThrowable before they
 * are stored. In every call the number passed equals 1 shifted left by the zero-based position of
 * the null just before it; TaskError's null sits fifth, giving 16.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class SubDecorListener implements TaskEventListener {
    private SubDecorHolder holder;

    public SubDecorListener(SubDecorHolder subDecorHolder) {
        this.holder = subDecorHolder;
    }

    @Override
    public void onTaskBegin(boolean flag, TaskInfo task) {
        // State is read when the callback fires, so the event records the monitor's state at task
        // start rather than later.
        this.holder.host.onEvent(new TaskEvent.TaskBegin(flag, this.holder.delegate.currentState(), task, null, 8, null));
    }

    @Override
    public void onTaskComplete(TaskInfo task, long time) {
        this.holder.host.onEvent(new TaskEvent.TaskComplete(this.holder.delegate.currentState(), task, time, null, 8, null));
    }

    @Override
    public void onTaskError(Throwable error, TaskInfo task, long time) {
        this.holder.host.onEvent(new TaskEvent.TaskError(ErrorMapper.fromThrowable(error), this.holder.delegate.currentState(), task, time, null, 16, null));
    }

    @Override
    public void onTaskRetry(Throwable error, TaskInfo task, int code, long time) {
        // The retry code goes between the task and the time, keeping the callback's own order.
        this.holder.host.onEvent(new TaskEvent.TaskRetry(ErrorMapper.fromThrowable(error), this.holder.delegate.currentState(), task, code, time, null, 32, null));
    }

    @Override
    public void onItemsBegin(Map<String, ? extends ItemState> map) {
        this.holder.host.onEvent(new TaskEvent.ItemsBegin(map, null, 2, null));
    }

    @Override
    public void onItemsComplete(Map<String, ? extends ItemState> map, long time) {
        this.holder.host.onEvent(new TaskEvent.ItemsComplete(map, time, null, 4, null));
    }

    @Override
    public void onItemsError(Map<String, ? extends ItemState> map, Throwable error, long time) {
        this.holder.host.onEvent(new TaskEvent.ItemsError(map, ErrorMapper.fromThrowable(error), time, null, 8, null));
    }

    @Override
    public void onKeysError(Set<String> set, Throwable error, long time) {
        this.holder.host.onEvent(new TaskEvent.KeysError(set, ErrorMapper.fromThrowable(error), time, null, 8, null));
    }

    @Override
    public void onKeysBegin(Set<String> set) {
        this.holder.host.onEvent(new TaskEvent.KeysBegin(set, null, 2, null));
    }

    @Override
    public void onKeysComplete(Set<String> set, long time) {
        this.holder.host.onEvent(new TaskEvent.KeysComplete(set, time, null, 4, null));
    }

    @Override
    public void onEntryBegin(int code, String name, long time) {
        this.holder.host.onEvent(new TaskEvent.EntryBegin(code, name, time, null, 8, null));
    }

    @Override
    public void onEntryComplete(long time, int code, String name, long otherTime) {
        // The callback gives time first and otherTime last, but the event takes otherTime before
        // time, so the two longs swap places here.
        this.holder.host.onEvent(new TaskEvent.EntryComplete(code, name, otherTime, time, null, 16, null));
    }

    @Override
    public void onEntryError(long time, int code, String name, long otherTime, Throwable error) {
        // Same swap as in onEntryComplete; the mapped error then follows both longs.
        this.holder.host.onEvent(new TaskEvent.EntryError(code, name, otherTime, time, ErrorMapper.fromThrowable(error), null, 32, null));
    }

    @Override
    public void onCleared() {
        this.holder.host.onEvent(new TaskEvent.Cleared(null, 1, null));
    }

    @Override
    public void onTransferBegin(int code, String name, long time) {
        this.holder.host.onEvent(new TaskEvent.TransferBegin(code, name, time, null, 8, null));
    }

    @Override
    public void onTransferComplete(int code, String name, long time, long otherTime) {
        this.holder.host.onEvent(new TaskEvent.TransferComplete(code, name, time, otherTime, null, 16, null));
    }

    @Override
    public void onTransferError(int code, String name, long time, Throwable error, long otherTime) {
        // Unlike the entry events, transfer events keep the callback's order, with the mapped
        // error between the two longs.
        this.holder.host.onEvent(new TaskEvent.TransferError(code, name, time, ErrorMapper.fromThrowable(error), otherTime, null, 32, null));
    }

    @Override
    public void onTransferProgress(int code, String name, long time, long otherTime) {
        this.holder.host.onEvent(new TaskEvent.TransferProgress(code, name, time, otherTime, null, 16, null));
    }

    @Override
    public void onStopped() {
        this.holder.host.onEvent(new TaskEvent.Stopped(null, 1, null));
    }

    @Override
    public void onFinished() {
        this.holder.host.onEvent(new TaskEvent.Finished(null, 1, null));
    }

    @Override
    public void onPathUpdate(String str) {
        // A path update is the only event outside the task group that also captures the current
        // state.
        this.holder.host.onEvent(new TaskEvent.PathUpdate(str, this.holder.delegate.currentState(), null, 4, null));
    }

    @Override
    public void onCodeReported(int code) {
        // Only the code is forwarded; no state or time is attached.
        this.holder.host.onEvent(new TaskEvent.CodeReported(code, null, 2, null));
    }

    @Override
    public void onClosed() {
        // Closed, like Stopped, Finished and Cleared, carries no data beyond the trailing
        // placeholders.
        this.holder.host.onEvent(new TaskEvent.Closed(null, 1, null));
    }
}
