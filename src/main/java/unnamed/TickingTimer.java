/*
 * Countdown timer that sends each tick, with its start and end values, to a timer activity's UI
 * thread.
 */
package unnamed;

import android.os.CountDownTimer;

public final class TickingTimer extends CountDownTimer {
    private Screens.TimerActivity activity;
    private int fromValue;
    private int toValue;

    public TickingTimer(Screens.TimerActivity activity, int fromValue, int toValue, long millisInFuture, long countDownInterval) {
        this.activity = activity;
        this.fromValue = fromValue;
        this.toValue = toValue;
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Screens.TimerActivity activity = this.activity;
        // Each tick posts a new TickTask holding the start value, the remaining milliseconds, the
        // end value and the activity.
        activity.runOnUiThread(new TickTask(this.fromValue, millisUntilFinished, this.toValue, activity));
    }
}
