/*
 * Empty implementation of ActionBarContextView.Callback that adds no behavior of its own.
 */
package unnamed;

public final class ActionBarContextViewCallback implements ActionBarContextView.Callback {
}
