/*
 * Stateless ContextState subtype exposed through one shared INSTANCE.
 */
package unnamed;

public final class ContextUnbinder extends ContextState {
    public static final ContextUnbinder INSTANCE = new ContextUnbinder();
}
