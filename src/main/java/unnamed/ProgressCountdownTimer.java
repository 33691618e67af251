/*
 * Drives a progress view and a text showing whole seconds left from an Android CountDownTimer, and
 * runs a Kotlin callback when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

public final class ProgressCountdownTimer extends CountDownTimer {
   private long totalMillis;
   private Object onFinished;
   private ProgressHolder holder;

   public final void onFinish() {
      ((Function0)this.onFinished).invoke();
   }

   public final void onTick(long millisUntilFinished) {
      // Progress is elapsed time over total: with 10000 ms total and 2500 ms left, setProgress
      // gets 0.75 and the text shows 2 after integer division.
      float elapsed = (float)(this.totalMillis - millisUntilFinished);
      float total = (float)this.totalMillis;
      this.holder.progressView.setProgress(elapsed / total);
      this.holder.countdownText.setText(String.valueOf(millisUntilFinished / (long)1000));
   }

   public ProgressCountdownTimer(long millisInFuture, ProgressHolder holder, Function0 onFinished, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.totalMillis = millisInFuture;
      this.holder = holder;
      this.onFinished = onFinished;
   }
}
