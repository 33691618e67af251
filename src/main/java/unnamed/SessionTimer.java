/*
 * Counts down and, on every tick, hands the step number and remaining time to the
 * CountdownActivity on its UI thread. Finishing does nothing.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 计时器
 */
public final class SessionTimer extends CountDownTimer {

    private ui.CountdownActivity activity;

    private int step;

    /**
     * 构造
     */
    public SessionTimer(ui.CountdownActivity activity, int step, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.step = step;
    }

    /**
     * 结束
     */
    @Override
    public final void onFinish() {
    }

    /**
     * 计时
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // runOnUiThread runs the TickRunnable at once when already on the UI thread and posts it
        // otherwise.
        this.activity.runOnUiThread(new TickRunnable(this.step, millisUntilFinished, this.activity));
    }

}
