/*
 * Runnable that handles one event string reported by a Lottie JavaScript renderer. "complete" and
 * "error" both log and then show two views and start a countdown through the listener, while
 * "ready" marks the renderer ready and replays the scripts queued before that. Any other event
 * does nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.ArrayList;

public final class LottieJsEventHandler implements Runnable {
    private String event;
    private LottieJs.AnimationView state;
    private String message;

    @Override
    public final void run() {
        // The hashCode switch picks a case and equals then confirms it, so a different string with
        // the same hash is ignored.
        switch (event.hashCode()) {
            case -599445191:
                if (event.equals("complete")) {
                    int i = LottieJs.AnimationView.stable;
                    DebugLog logger = DebugLog.INSTANCE;
                    DebugLog.log("Lottie animation completed", "LottieJsAnimationView");
                    LottieAnimationListener listener = state.listener;
                    if (listener != null) {
                        // The listener is assumed to be an AnimationEndListener, and any other
                        // implementation throws ClassCastException here.
                        AnimationEndListener endListener = (AnimationEndListener) listener;
                        // 0 is View.VISIBLE, so both views appear once the animation has ended.
                        endListener.views.firstView.setVisibility(0);
                        endListener.views.secondView.setVisibility(0);
                        CountDownTimer timer = endListener.host.countDownTimer;
                        // The timer is optional, so without it the views are shown but nothing is
                        // started.
                        if (timer != null) {
                            timer.start();
                        }
                    }
                }
                break;
            case 96784904:
                if (event.equals("error")) {
                    StringBuilder sb = new StringBuilder("Lottie animation error: ");
                    // A null message is appended as the text "null".
                    sb.append(message);
                    int i = LottieJs.AnimationView.stable;
                    DebugLog logger = DebugLog.INSTANCE;
                    DebugLog.log(sb.toString(), "LottieJsAnimationView");
                    LottieAnimationListener listener = state.listener;
                    if (listener != null) {
                        AnimationEndListener endListener = (AnimationEndListener) listener;
                        endListener.views.firstView.setVisibility(0);
                        endListener.views.secondView.setVisibility(0);
                        CountDownTimer timer = endListener.host.countDownTimer;
                        if (timer != null) {
                            timer.start();
                        }
                    }
                }
                break;
            case 108386723:
                if (event.equals("ready")) {
                    LottieJs.AnimationView view = state;
                    int i2 = LottieJs.AnimationView.stable;
                    DebugLog logger = DebugLog.INSTANCE;
                    DebugLog.log("Lottie Renderer is ready", "LottieJsAnimationView");
                    // The flag is set before the queued scripts are replayed.
                    view.rendererReady = true;
                    int size = view.pendingJsCalls.size();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Flushing ");
                    sb2.append(size);
                    sb2.append(" pending JS calls");
                    String string = sb2.toString();
                    DebugLog logger2 = DebugLog.INSTANCE;
                    DebugLog.log(string, "LottieJsAnimationView");
                    // Replay the calls queued before the renderer was ready
                    for (String script : (ArrayList<String>) view.pendingJsCalls) {
                        view.webView.evaluateJavascript(script, null);
                    }
                    // The list is cleared only after the loop, because clearing it during the
                    // iteration would throw ConcurrentModificationException; this also keeps each
                    // script from running twice.
                    view.pendingJsCalls.clear();
                    break;
                }
                break;
        }
    }

    /**
     * event must be non-null, because run calls hashCode on it.
     */
    public LottieJsEventHandler(String event, LottieJs.AnimationView state, String message) {
        this.event = event;
        this.state = state;
        this.message = message;
    }
}
