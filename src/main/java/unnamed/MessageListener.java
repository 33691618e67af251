/*
 * Single-method callback through which a string message is delivered.
 */
package unnamed;

public interface MessageListener {
    void onMessage(String message);
}
