/*
 * Runnable that sets the owner's progress bar to a percentage computed from total and startTime.
 */
package unnamed;

import ui.ProgressActivity;

public final class ProgressUpdater implements Runnable {
   private int total;
   private long startTime;
   private ProgressActivity owner;

   public ProgressUpdater(int total, long startTime, ProgressActivity owner) {
      this.total = total;
      this.startTime = startTime;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ProgressLayoutBinding binding = this.owner.binding;
      if (binding == null) {
         binding = null;
      }
      // For example, total 100 and startTime 25 give (100-25)/100*100 = 75; computing in double
      // keeps the fraction until the final cast truncates it.
      binding.progressBar.setProgress((int) ((double) (this.total - this.startTime) / this.total * 100.0d));
   }
}
