/*
 * Final ActionBarContextView.Listener implementation that adds no members of its own.
 */
package unnamed;

public final class ActionBarHideOffsetListener implements ActionBarContextView.Listener {
}
