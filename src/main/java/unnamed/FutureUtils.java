package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils implements getCorrectedFpsRange {
    private isPixel4XLApi29 toolbarProvider;
    private isPixel4XLApi29 featuresProvider;

    public FutureUtils(isPixel4XLApi29 toolbarProvider, isPixel4XLApi29 featuresProvider) {
        this.toolbarProvider = toolbarProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new instance on each call, asking both providers each time.
     */
    @Override
    public final Object get() {
        return new NotificationApiHelperForM((Toolbar3) this.toolbarProvider.get(), (CustomTabsFeatures) this.featuresProvider.get());
    }

  // Utility for waiting on {@link Future}s.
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
