/*
 * Single-method contract that turns an ActionModeRequest into an ActionModeResult.
 */
package unnamed

public interface ActionModeProvider {
    public fun provide(r: ActionModeRequest): ActionModeResult
}
