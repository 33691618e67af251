package unnamed;

import java.util.concurrent.Executor;

/**
 * Data holder class for storing information on an executor (and its appended callback). */
final class ExecutorCallback {
  /**
   * Pairs a runnable with the executor it must run on.
   */
  ExecutorCallback(Executor executor, Runnable runnable) {
    this.executor = executor;
    this.runnable = runnable;
  }
  final Executor executor;
  final Runnable runnable;
}
