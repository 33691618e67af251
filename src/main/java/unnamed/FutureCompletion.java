/*
 * Runnable that hands a PendingResult's outcome to a callback. Cancellation calls deliver with
 * null; otherwise the value, or the cause of an ExecutionException wrapped in a Failure, goes
 * through Outcomes.wrap to resumeWith.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class FutureCompletion<T> implements Runnable {
  private final PendingResult<T> future;
  private final ResultCallback<T> callback;

  public FutureCompletion(PendingResult<T> future, ResultCallback<? super T> callback) {
    this.future = future;
    this.callback = (ResultCallback<T>) callback;
  }

  @Override
  public final void run() {
    if (this.future.isCancelled()) {
      this.callback.deliver(null);
    } else {
      // This path casts the callback to ContinuationImpl, so a non-cancelled run needs one.
      try {
        ((ContinuationImpl<T>) this.callback).resumeWith(Outcomes.wrap(Futures.getDone((Future<T>) this.future)));
      } catch (ExecutionException execution) {
        ((ContinuationImpl<T>) this.callback).resumeWith(Outcomes.wrap(new Outcomes.Failure(execution.getCause())));
      }

    }
  }
}
