/*
 * Watches the phone's call state and reports each change to a callback as a CallState with a risk
 * level and a direction. startListening registers a TelephonyCallback on API 31 and up, or a
 * PhoneStateListener below that; both route into the static onCallStateChanged, and stopListening
 * unregisters whichever one was stored. The shared inCallState flag means ringing or off-hook is
 * reported once per call, and it is reset on idle or on failure. buildCallState gives a one-off
 * snapshot from TelecomManager and cannot tell the call's direction.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.appsflyer.internal.AFc1kSDK$$ExternalSyntheticApiModelOutline0;
import com.obvaria.f4.F4RemoteConfig;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CallStateMonitor {
    final Application application;
    final F4RemoteConfig config;
    private final Function1<CallState, Unit> callback;
    /**
     * True from the first ringing or off-hook event until idle; later events for the same call are
     * suppressed while it is set.
     */
    boolean inCallState;
    private PhoneStateListener phoneStateListener;
    final TelecomManager telecomManager;
    final TelephonyManager telephonyManager;
    private TelephonyCallback telephonyCallback;
    /**
     * Digit-only numbers whose incoming calls are rated SAFE; the caller number has its non-digits
     * stripped before the lookup.
     */
    Set<String> trustedNumbers;

    public CallStateMonitor(Application application2, F4RemoteConfig f4RemoteConfig, Function1<? super CallState, Unit> function1) {
        this.application = application2;
        this.config = f4RemoteConfig;
        this.callback = (Function1<CallState, Unit>) function1;
        Object systemService = application2.getSystemService("phone");
        // Null when the service is missing or has another type; every use checks for null, so the
        // monitor then sees no call and registers nothing.
        this.telephonyManager = (TelephonyManager) (!(systemService instanceof TelephonyManager) ? null : systemService);
        Object systemService2 = application2.getSystemService("telecom");
        this.telecomManager = (TelecomManager) (!(systemService2 instanceof TelecomManager) ? null : systemService2);
        this.trustedNumbers = (Set) DefaultNumbers.INSTANCE;
    }

    /**
     * A call seen here is rated SUSPICIOUS with UNKNOWN direction, because no number or direction
     * is available. If isInCall throws, the unavailable state is returned and inCallState is left
     * as it was.
     */
    final CallState buildCallState() {
        boolean inCall;
        try {
            TelecomManager telecomManager3 = this.telecomManager;
            inCall = false;
            if (telecomManager3 != null && telecomManager3.isInCall()) {
                inCall = true;
            }
        } catch (Throwable unused) {
            return CallState.Companion.unavailable();
        }
        // This overwrites the shared flag, so a snapshot taken during a call makes the listener
        // ignore that call's later ringing or off-hook event.
        this.inCallState = inCall;
        CallState callState;
        if (inCall) {
            callState = new CallState(true, true, CallRisk.SUSPICIOUS, CallDirection.UNKNOWN);
        } else {
            callState = CallState.Companion.idle();
        }
        return callState;
    }

    /**
     * Returns true even when the telephony manager is null and nothing was registered. On any
     * error it removes a partial registration, clears inCallState and returns false.
     */
    final boolean startListening() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
                    private CallStateMonitor monitor;

                    CallStateCallback(CallStateMonitor monitor) {
                        super();
                        this.monitor = monitor;
                    }

                    public final void onCallStateChanged(int i) {
                        CallStateMonitor.onCallStateChanged(this.monitor, i, null);
                    }
                }
                CallStateCallback callStateCallback = new CallStateCallback(this);
                this.telephonyCallback = AFc1kSDK$$ExternalSyntheticApiModelOutline0.m(callStateCallback);
                TelephonyManager telephonyManager2 = this.telephonyManager;
                if (telephonyManager2 != null) {
                    // The callback runs on the application's main executor, so state changes and
                    // the callback reach the main thread.
                    telephonyManager2.registerTelephonyCallback(this.application.getMainExecutor(), AFc1kSDK$$ExternalSyntheticApiModelOutline0.m(callStateCallback));
                }
            } else {
                final CallStateMonitor monitor = this;
                PhoneStateListener listener = new PhoneStateListener() {
                    @Override
                    public final void onCallStateChanged(int i, String str) {
                        CallStateMonitor.onCallStateChanged(monitor, i, str);
                    }
                };
                this.phoneStateListener = listener;
                TelephonyManager telephonyManager3 = this.telephonyManager;
                if (telephonyManager3 != null) {
                    // 32 is LISTEN_CALL_STATE, so only call-state changes arrive; on this path the
                    // incoming number is passed too.
                    telephonyManager3.listen(listener, 32);
                }
            }
            return true;
        } catch (Throwable unused) {
            stopListening();
            this.inCallState = false;
            return false;
        }
    }

    /**
     * Can be called repeatedly or before startListening: nulls are skipped, errors are swallowed,
     * and both references are cleared afterwards.
     */
    final void stopListening() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                TelephonyCallback telephonyCallback2 = this.telephonyCallback;
                if (telephonyCallback2 != null) {
                    TelephonyManager telephonyManager2 = this.telephonyManager;
                    if (telephonyManager2 != null) {
                        telephonyManager2.unregisterTelephonyCallback(telephonyCallback2);
                    }
                }
            } else {
                PhoneStateListener phoneStateListener2 = this.phoneStateListener;
                if (phoneStateListener2 != null) {
                    TelephonyManager telephonyManager3 = this.telephonyManager;
                    if (telephonyManager3 != null) {
                        // Listening with 0 (LISTEN_NONE) detaches the listener.
                        telephonyManager3.listen(phoneStateListener2, 0);
                    }
                }
            }
        } catch (Throwable unused) {
        }
        this.telephonyCallback = null;
        this.phoneStateListener = null;
    }

    /**
     * Codes are the platform call states: 1 is ringing, 2 is off-hook, and anything else is
     * treated as idle. Ringing is rated by the caller number. Off-hook with no ringing before it
     * is an outgoing call rated CLEAR. Idle always clears the flag and reports idle.
     */
    public static final void onCallStateChanged(CallStateMonitor monitor, int i, String str) {
        CallRisk callRisk;
        CallDirection callDirection;
        try {
            if (i == 1) {
                if (!monitor.inCallState) {
                    monitor.inCallState = true;
                    // A null or blank number is rated SUSPICIOUS; the API 31 path always passes
                    // null, so its incoming calls are always rated this way.
                    if (str == null || StringsKt.isBlank((CharSequence) str)) {
                        callRisk = CallRisk.SUSPICIOUS;
                    } else {
                        Set<String> set = monitor.trustedNumbers;
                        StringBuilder sb = new StringBuilder();
                        int length = str.length();
                        // Keeps only the digits, so "+1 (555) 010-0000" becomes "15550100000"
                        // before the set lookup.
                        for (int i2 = 0; i2 < length; i2++) {
                            char charAt = str.charAt(i2);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        callRisk = set.contains(sb.toString()) ? CallRisk.SAFE : CallRisk.SUSPICIOUS;
                    }
                    callDirection = CallDirection.INCOMING;
                } else {
                    return;
                }
            } else if (i != 2) {
                monitor.inCallState = false;
                monitor.callback.invoke(CallState.Companion.idle());
                return;
            } else if (!monitor.inCallState) {
                monitor.inCallState = true;
                callRisk = CallRisk.CLEAR;
                callDirection = CallDirection.OUTGOING;
            } else {
                return;
            }
            monitor.callback.invoke(new CallState(true, true, callRisk, callDirection));
        } catch (Throwable unused) {
            // This also catches exceptions thrown by the callback itself, which then receives the
            // unavailable state. Listening stops until startListening is called again.
            monitor.stopListening();
            monitor.inCallState = false;
            monitor.callback.invoke(CallState.Companion.unavailable());
        }
    }
}
