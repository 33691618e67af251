/*
 * Base class for message handlers bound to a Context and an onRetainNonConfigurationInstance host.
 * Subclasses implement valueOf, which the final asBinder wraps so any exception becomes false.
 * valueOf_3 is a flag set to false by two methods and back to true by asBinder(). Tasks are run on
 * the main thread directly or posted through the host, and payloads are forwarded as message 8002
 * to the host's listener handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class onPageStarted {
    public String ICustomTabsServiceStub;
    Object IPostMessageServiceStub;
    setMiniAppInfo ITrustedWebActivityCallbackStub;
    public onRetainNonConfigurationInstance onTransact_2;
    /**
     * Starts true. ICustomTabsCallbackStub() and values() clear it and asBinder() sets it again.
     */
    public boolean valueOf_3 = true;
    public Context values_2;

    protected abstract boolean valueOf(String message, String handlerName, ActivityViewModelLazyKtviewModels3 callback) throws UnsupportedEncodingException;
    public void valueOf(int requestCode, int resultCode, Intent intent) {
    }
    /**
     * The default accepts every type. Subclasses may narrow it.
     */
    protected boolean values(int type) {
        return true;
    }

    /**
     * Must be called before asInterface, because both asInterface overloads do nothing when no
     * host is set.
     */
    public void asBinder(Context context, onRetainNonConfigurationInstance host) {
        this.values_2 = context;
        this.onTransact_2 = host;
    }

    public final boolean asBinder(String message, String handlerName, ActivityViewModelLazyKtviewModels3 responder) {
        try {
            // Any exception from the subclass, including UnsupportedEncodingException, is
            // swallowed and reported as false.
            return valueOf(message, handlerName, responder);
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    public void ICustomTabsCallbackStub() {
        valueOf_3 = false;
    }

    public void values() {
        valueOf_3 = false;
    }

    public void asBinder() {
        valueOf_3 = true;
    }

    public final void asInterface(Runnable task) {
        boolean isMainThread = false;
        try {
            Looper mainLooper = Looper.getMainLooper();
            Looper currentLooper = Looper.myLooper();
            // The main thread is detected by comparing the current thread's Looper with the main
            // Looper. A thread with no Looper gets null and is treated as off-main.
            if (mainLooper == currentLooper) {
                isMainThread = true;
            }

            if (isMainThread) {
                task.run();
            } else {
                onRetainNonConfigurationInstance host = this.onTransact_2;
                if (host != null) {
                    // Off the main thread the task is posted through the host's valueOf() result.
                    // Without a host the task is dropped silently.
                    host.valueOf().post(task);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void asInterface(Map<String, Object> payload, setUserAgentString callback) {
        // Mutates the caller's map, so it must be mutable. The callback is stored under the key
        // "callback" before sending.
        payload.put("callback", callback);
        onRetainNonConfigurationInstance host = this.onTransact_2;
        if (host != null) {
            removeOnNewIntentListener listener = host.IEngagementSignalsCallbackStub();
            if (listener != null && listener.values != null) {
                Handler handler = listener.values;
                if (handler != null) {
                    // The payload map is the message's obj and 8002 is its what code. Nothing is
                    // sent if the host, its listener or the handler is missing.
                    Message msg = handler.obtainMessage(8002, payload);
                    msg.sendToTarget();
                }
            }
        }
    }
}
