/*
 * Implements PressStateHost.Callbacks without overriding anything, so each callback keeps the
 * interface's own behavior.
 */
package unnamed;

public final class NoOpCallbacks implements PressStateHost.Callbacks {
}
