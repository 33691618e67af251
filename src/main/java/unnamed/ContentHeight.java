/*
 * Implements ModeInitializer.Listener but adds no fields or methods of its own.
 */
package unnamed;

public final class ContentHeight implements ModeInitializer.Listener {
}
