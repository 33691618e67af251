/*
 * Implements the registry listener interface without adding or overriding any members.
 */
package unnamed;

public final class EmptyListener implements
        ListenerRegistry.Listener {}
