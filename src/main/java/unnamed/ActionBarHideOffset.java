/*
 * Declares an empty final class that only implements ModeInitializer.Provider.
 */
package unnamed;

public final class ActionBarHideOffset implements ModeInitializer.Provider {
}
