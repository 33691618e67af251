/*
 * ThreadHolder that always returns the thread given at construction.
 */
package unnamed;

public final class ThreadWrapper extends ThreadHolder {
   private final Thread thread;

   public ThreadWrapper(Thread thread) {
      this.thread = thread;
   }

   @Override
   protected final Thread getThread() {
      return this.thread;
   }
}
