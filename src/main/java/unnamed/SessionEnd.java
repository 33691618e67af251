/*
 * Subclass of SessionEventBase that adds no members of its own.
 */
package unnamed;

public final class SessionEnd extends SessionEventBase {
}
