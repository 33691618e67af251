/*
 * Abstract CallbackBase subclass that declares no members of its own.
 */
package unnamed;

public abstract class ActionBarVisibilityCallback extends CallbackBase {
}
