/*
 * Declares logging callbacks for start and stop markers, spans, timings, exceptions and failures,
 * plus a flush.
 */
package unnamed;

public interface EventLogger {
    void logStart(String str, long j);

    void flush();

    void logStop(String str, long j);

    void logException(Exception exc);

    void logSpan(String str, long j, long j2);

    void logTiming(long j, long j2);

    void logFailure(String str, long j, Throwable th, long j2);
}
