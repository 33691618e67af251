/*
 * Implements Callbacks.Listener without declaring any members.
 */
package unnamed;

public final class NoOpListener implements Callbacks.Listener {
}
