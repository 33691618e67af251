/*
 * Cancels a wrapped future when notified, without interrupting it if it is already running; the
 * passed cause is ignored.
 */
package unnamed;

import java.util.concurrent.Future;

final class FutureCanceller implements lambdacreateExecutor0 {
    private final Future<?> future;

    public FutureCanceller(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void values(Throwable cause) {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + future + ']';
    }
}
