/*
 * Declares a provider exposing an action handler and the state that goes with it.
 */
package unnamed;

public interface ActionProvider {

    ActionHandler getHandler();

    ActionState getState();
}
