/*
 * Runnable wrapper that calls perform on its DeferredAction each time it runs.
 */
package unnamed;

public final class TaskRunner implements Runnable {

  private final DeferredAction task;

  public TaskRunner(DeferredAction task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.perform();
  }
}
