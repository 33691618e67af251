/*
 * Reads the BSSID of the connected Wi-Fi network inside a suspending lambda and returns it as a
 * string. invoke builds a fresh instance around the given continuation and runs invokeSuspend at
 * once with Unit, and the cast receiver is never used. The result is null when Wi-Fi is off, no
 * connection info or BSSID is available, or the placeholder is reported. It is "UNKNOWN" when any
 * exception is raised while querying WifiManager.
 */
package com.talrirel.webkit.handler.system;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.CameraSelector;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.JpegCaptureDownsizingQuirk;
import unnamed.SuspendLambda;

public final class WifiBssidLambda extends SuspendLambda implements Function2 {
    public final Context context;

    public WifiBssidLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WifiBssidLambda(this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraSelector receiver = (CameraSelector) obj;
        Continuation continuation = (Continuation) obj2;
        return new WifiBssidLambda(this.context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption carries its exception, which is rethrown before any Wi-Fi state
            // is read.
            if (result instanceof JpegCaptureDownsizingQuirk.Failure) {
                throw ((JpegCaptureDownsizingQuirk.Failure) result).exception;
            }
            // Kept as the result only when something below throws, for example a
            // NullPointerException if getSystemService returns null, because the catch swallows
            // every Exception.
            String bssidInfo = "UNKNOWN";
            try {
                WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService("wifi");
                boolean wifiEnabled = wifiManager.isWifiEnabled();
                String cleanBssid = null;
                // When Wi-Fi is off, cleanBssid stays null, and the filter below turns that into a
                // null result rather than UNKNOWN.
                if (wifiEnabled) {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    String bssid;
                    if (connectionInfo != null) {
                        bssid = connectionInfo.getBSSID();
                    } else {
                        bssid = null;
                    }
                    // 02:00:00:00:00:00 is the placeholder reported when the real BSSID is not available.
                    if (bssid == null || StringsKt.ICustomTabsCallbackStub(bssid, "02:00:00:00:00:00", false, 2, null)) {
                        return null;
                    }
                    cleanBssid = StringsKt.asInterface(StringsKt.values(bssid, (CharSequence) "\""), (CharSequence) "\"");
                }
                // Drops control and non-ASCII characters before the value is returned.
                bssidInfo = AsciiFilter.filterPrintableAscii(cleanBssid);
            } catch (Exception ignored) {}
            return bssidInfo;
        } catch (Throwable thrown) {
            // Any throwable, including a rethrown failure, leaves without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
