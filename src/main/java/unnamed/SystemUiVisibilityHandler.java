/*
 * Implements ModeInitializer.Callback but declares no members of its own.
 */
package unnamed;

public final class SystemUiVisibilityHandler implements ModeInitializer.Callback {

}
