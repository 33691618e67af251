/*
 * Receives scanner output: onEvent gets a scanner name, frame format and event, and onResult gets
 * an update.
 */
package unnamed;

public interface ScannerCallback {
    void onEvent(String scannerName, String frameFormat, Object event);

    void onResult(Object update);
}
