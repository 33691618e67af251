/*
 * LaunchListener that drives a launch and reports failures to a LoadCallback on the main thread
 * through StateNotifier. onStatus either reports the status code at once or first offers the
 * launch to a registered WebAppHandler, then to a UniAppChecker, and reports only if neither takes
 * it. onDispatch routes the LoadResult by its LaunchMode and reports a fixed code when no matching
 * service is registered. Services are looked up in ServiceLocator by class name on each call, and
 * every posted state is EventRegistry.State.FAILED.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

final class LaunchListenerImpl implements LaunchListener {

    private MiniAppLoader loader;
    private Context context;
    /**
     * A non-empty subKey makes onStatus report directly instead of trying handlers; it is also
     * handed to handleDownload in WindVane dispatch.
     */
    private String subKey;
    private LaunchOptions options;
    private LoadCallback callback;
    /**
     * Keys the notifications from onDispatch; onStatus uses its appKey argument instead.
     */
    private String appId;

    LaunchListenerImpl(MiniAppLoader loader, Context context, String subKey, LaunchOptions options, LoadCallback callback, String appId) {
        this.loader = loader;
        this.context = context;
        this.subKey = subKey;
        this.options = options;
        this.callback = callback;
        this.appId = appId;
    }

    @Override
    public final void onStatus(String appKey, boolean success, int code, LoadResult result) {
        boolean handled = false;

        // Codes 11, 7 and 6 let a registered WebAppHandler mark the result prepared and then done
        // before any reporting below.
        if (code == 11 || code == 7 || code == 6) {
            WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
            if (handler != null) {
                handler.markPrepared(this.context, result);
                handler.markDone(this.context, result);
            }
        }

        // Direct report path: code 11, success true, or a non-empty subKey each post FAILED with
        // the given code without consulting handleLaunch.
        if (code == 11 || success || !TextUtils.isEmpty(this.subKey)) {
            LoadCallback fallbackCallback = this.callback;
            EventRegistry.State state = EventRegistry.State.FAILED;
            if (fallbackCallback != null) {
                new Handler(Looper.getMainLooper()).post(new StateNotifier(state, fallbackCallback, appKey, code));
            }
        } else {
            // Otherwise the WebAppHandler gets the first chance; handleLaunch returning true ends
            // processing with no notification from this listener.
            WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());

            if (handler != null) {
                handled = handler.handleLaunch(this.context, appKey, this.options, this.callback);
            }

            if (handled) {
            } else {
                // Next, UniAppChecker: isAvailable returning true also ends processing without a
                // notification.
                UniAppChecker checker = (UniAppChecker) ServiceLocator.instance.current().get(UniAppChecker.class.getName());

                handled = false;
                if (checker != null) {
                    handled = checker.isAvailable();
                }

                if (handled) {
                } else {
                    // Neither took the launch; for example, code 3, success false, empty subKey
                    // and no services registered posts FAILED with code 3.
                    LoadCallback fallbackCallback = this.callback;
                    EventRegistry.State state = EventRegistry.State.FAILED;
                    if (fallbackCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new StateNotifier(state, fallbackCallback, appKey, code));
                    }
                }
            }
        }
    }

    @Override
    public final void onDispatch(LoadResult result) {
        // UniApp mode with no UniAppChecker registered reports code 16.
        if (result.descriptor.getMode() == LaunchMode.UniApp) {
            UniAppChecker checker = (UniAppChecker) ServiceLocator.instance.current().get(UniAppChecker.class.getName());

            if (checker != null) {
            } else {
                String appKey = this.appId;
                LoadCallback fallbackCallback = this.callback;
                EventRegistry.State state = EventRegistry.State.FAILED;
                if (fallbackCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new StateNotifier(state, fallbackCallback, appKey, 16));
                }
            }
        } else {
            if (result.descriptor.getMode() == LaunchMode.WindVane) {
                // WindVane mode calls handleDownload before marking the result prepared and then
                // done; with no handler registered it reports code 15.
                WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
                if (handler != null) {
                    handler.handleDownload(this.context, this.subKey, result, this.options, this.callback);
                    handler.markPrepared(this.context, result);
                    handler.markDone(this.context, result);
                } else {
                    String appKey = this.appId;
                    LoadCallback fallbackCallback = this.callback;
                    EventRegistry.State state = EventRegistry.State.FAILED;
                    if (fallbackCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new StateNotifier(state, fallbackCallback, appKey, 15));
                    }
                }
            } else {
                // Any mode other than UniApp or WindVane reports code 14.
                String appKey = this.appId;
                LoadCallback fallbackCallback = this.callback;
                EventRegistry.State state = EventRegistry.State.FAILED;
                if (fallbackCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new StateNotifier(state, fallbackCallback, appKey, 14));
                }
            }
        }
    }
}
