/*
 * Runnable that runs queued tasks from the shared profile's ITrustedWebActivityCallbackStub list,
 * first to last. It stops as soon as the list is empty or profile.asInterface is non-null.
 */
package unnamed;

public final class QueueDrainer implements Runnable {
   private getDynamicRangeProfile profile;

   public final void run() {
      getDynamicRangeProfile profile = this.profile;

      // Runs queued tasks while no transaction is open
      while(!profile.ITrustedWebActivityCallbackStub.isEmpty() && profile.asInterface == null) {
         profile.ITrustedWebActivityCallbackStub.get(0).asBinder.run();
         // Removal happens after the task runs, so a task that sets asInterface is still removed
         // before the loop stops.
         profile.ITrustedWebActivityCallbackStub.remove(0);
      }

   }

   public QueueDrainer(getDynamicRangeProfile profile) {
      this.profile = profile;
   }
}
