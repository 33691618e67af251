/*
 * Turns logger calls into LogEvent objects on the channel's queue and calls dispatch right after
 * each enqueue. print sends a PRINT message only when LoggingConfig allows it, and ignores any
 * failure. Both reportOopsieDaisy variants send an ERROR message. reportDaisy first records a
 * non-fatal exception with Firebase Crashlytics, then sends an EXLOGGING event whose "reported"
 * flag says whether that recording succeeded.
 */
package unnamed;

import com.obvaria.f4.F4Logger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CrashlyticsF4Logger implements F4Logger {
    private final LogEventDispatcher channel;

    public CrashlyticsF4Logger(LogEventDispatcher channel) {
        this.channel = channel;
    }

    @Override
    public final void print(Function0<String> function0) {
        if (LoggingConfig.isEnabled()) {
            try {
                // The supplier is invoked only inside the enabled check, so the message string is
                // never built while logging is off.
                this.channel.queue.offer(new LogEvent(LogEventType.LOGGING, PairMaps.mapOf(new Pair("message", function0.invoke()), new Pair("messageType", "PRINT"))));
                this.channel.dispatch();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void reportOopsieDaisy(String str) {
        this.channel.queue.offer(new LogEvent(LogEventType.LOGGING, PairMaps.mapOf(new Pair("message", str), new Pair("messageType", "ERROR"))));
        this.channel.dispatch();
    }

    @Override
    public final void reportOopsieDaisy(Throwable th, boolean z) {
        this.channel.queue.offer(new LogEvent(LogEventType.LOGGING, PairMaps.mapOf(new Pair("message", ThrowableFormatter.format(th)), new Pair("messageType", "ERROR"))));
        this.channel.dispatch();
    }

    @Override
    public final void reportDaisy(String str) {
        boolean recordNonFatal = recordNonFatal(new ReportedException(str));
        Map map = PairMaps.mapOf(new Pair("message", str), new Pair("reported", Boolean.valueOf(recordNonFatal)));
        this.channel.queue.offer(new LogEvent(LogEventType.EXLOGGING, map));
        this.channel.dispatch();
    }

    /**
     * Turns any Throwable from Crashlytics into a false result, so reportDaisy still sends its
     * event when recording fails.
     */
    private static final boolean recordNonFatal(Throwable th) {
        boolean z;
        try {
            FirebaseCrashlytics.getInstance().recordException(th);
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        return z;
    }

    /**
     * Wraps the plain message in a throwable, because recordException needs an exception object
     * and cannot take a string.
     */
    static final class ReportedException extends RuntimeException {
        public ReportedException(String str) {
            super(str);
        }
    }
}
