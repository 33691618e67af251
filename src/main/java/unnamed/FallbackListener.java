/*
 * LaunchListener that reports launch outcomes to a CompletionCallback on the main thread through
 * CompletionStateNotifier. onStatus may first let a registered WebAppHandler mark the result
 * prepared and done, then reports the status code. onDispatch routes the result by its LaunchMode
 * and reports a fixed code when no matching service is registered. Services are looked up in
 * ServiceLocator by class name on every call, and every state posted here is
 * EventRegistry.State.FAILED.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class FallbackListener implements LaunchListener {

    private MiniAppLoader loader;
    private Context context;
    private CompletionCallback callback;
    private String appName;

    FallbackListener(MiniAppLoader loader, Context context, CompletionCallback callback, String appName) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
        this.appName = appName;
    }

    @Override
    public final void onStatus(String appKey, boolean success, int code, LoadResult result) {
        // Only status codes 11, 7 and 6 make a registered WebAppHandler mark the result prepared
        // and then done, before the callback is notified.
        if (code == 11 || code == 7 || code == 6) {
            WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
            if (handler != null) {
                handler.markPrepared(this.context, result);
                handler.markDone(this.context, result);
            }
        }
        CompletionCallback callback = this.callback;
        EventRegistry.State state = EventRegistry.State.FAILED;
        // The report is posted whatever the code and success flag; for example, code 6 with
        // success true still yields FAILED with 6, keyed by the appKey argument rather than
        // appName.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new CompletionStateNotifier(state, callback, appKey, code));
        }
    }

    @Override
    public final void onDispatch(LoadResult result) {
        // WindVane mode: the handler takes the result and callback, then marks it prepared and
        // done; with no handler registered, the callback gets code 15 keyed by appName.
        if (result.descriptor.getMode() == LaunchMode.WindVane) {
            WebAppHandler wvHandler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
            if (wvHandler != null) {
                wvHandler.handleResult(context, result, this.callback);
                wvHandler.markPrepared(this.context, result);
                wvHandler.markDone(this.context, result);
            } else {
                String appKey = this.appName;
                CompletionCallback failureCallback = this.callback;
                EventRegistry.State state = EventRegistry.State.FAILED;
                if (failureCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new CompletionStateNotifier(state, failureCallback, appKey, 15));
                }
            }
        } else if (result.descriptor.getMode() == LaunchMode.UniApp) {
            // UniApp mode: with no UniAppChecker registered, the callback gets code 16.
            UniAppChecker checker = (UniAppChecker) ServiceLocator.instance.current().get(UniAppChecker.class.getName());
            if (checker != null) {
            } else {
                String appKey = this.appName;
                CompletionCallback failureCallback = this.callback;
                EventRegistry.State state = EventRegistry.State.FAILED;
                if (failureCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new CompletionStateNotifier(state, failureCallback, appKey, 16));
                }
            }
        } else {
            // Any mode other than WindVane or UniApp reports code 14.
            String appKey = this.appName;
            CompletionCallback failureCallback = this.callback;
            EventRegistry.State state = EventRegistry.State.FAILED;
            if (failureCallback != null) {
                new Handler(Looper.getMainLooper()).post(new CompletionStateNotifier(state, failureCallback, appKey, 14));
            }
        }
    }
}
