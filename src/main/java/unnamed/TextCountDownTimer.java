/*
 * Counts down once per second, rewriting a TimerView label from a text template with the number of
 * seconds left, and calls a callback when the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import kotlin.text.StringsKt;

public final class TextCountDownTimer extends CountDownTimer {
    private TimerView margins;
    private String template;
    private FinishCallback onFinishCallback;

    public TextCountDownTimer(TimerView margins, String template, FinishCallback onFinishCallback, long millisInFuture) {
        super(millisInFuture, 1000);
        this.margins = margins;
        this.template = template;
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public final void onFinish() {
        this.onFinishCallback.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 2999 ms left shows as 2.
        this.margins.label.setText(StringsKt.ICustomTabsCallbackStub(this.template, "", String.valueOf(millisUntilFinished / 1000)));
    }
}
