package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Utility for waiting on {@link Future}s.
 *
 */
public final class FutureUtils {
  /**
   * Blocks and waits until the result of the given future is ready and then returns the result,
   * retrying when interrupted.
   */
  public static <V> V awaitResult(Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    while (true) {
      try {
        V result = future.get();
        // Restore the interrupt flag
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
        return result;
      } catch (InterruptedException e) {
        // The interrupt is remembered and get() is retried, so an interrupted caller still
        // receives the result.
        interrupted = true;
      } catch (Throwable e) {
        // Restore the interrupt flag
        if (interrupted) {
          // The flag is also restored before ExecutionException or any other failure propagates.
          Thread.currentThread().interrupt();
        }
        throw e;
      }
    }
  }
}
