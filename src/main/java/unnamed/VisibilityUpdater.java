/*
 * Runnable that records a visibility change on the IdleTimeoutController reached through its
 * callback. While the controller is active, it clears the pending handler work and re-posts the
 * timeout only when visible.
 */
package unnamed;

public final class VisibilityUpdater implements Runnable {
   private IdleTimeoutController.VisibilityCallback owner;
   private boolean visible;

   @Override
   public final void run() {

      IdleTimeoutController.VisibilityCallback callback = this.owner;
      boolean isVisible = this.visible;
      IdleTimeoutController controller = callback.this$0;
      controller.visible = isVisible;

      if (controller.active) {
         controller = callback.this$0;
         // A null token removes every pending callback and message on this handler, not just the
         // timeout.
         controller.handler.removeCallbacksAndMessages((Object)null);
         IdleTimeoutController current = callback.this$0;
         if (current.visible) {
            // The delay is 5 * 60 * 1000 = 300000 ms, five minutes.
            current.handler.postDelayed(current.timeoutRunnable, 5 * 60 * 1000);
         }
      }

   }

   public VisibilityUpdater(IdleTimeoutController.VisibilityCallback owner, boolean visible) {
      this.owner = owner;
      this.visible = visible;
   }
}
