/*
 * Logging sink contract: turn a message into another string, record a named event with a
 * properties string, and flush.
 */
package unnamed;

public interface LogSink {
    String transform ( String message);

    void logEvent(String name, String properties);

    void flush();
}
