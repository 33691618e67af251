/*
 * Holds one CustomTabsCallbackActivityLayoutState, set at construction and exposed as a public
 * final field.
 */
package unnamed;

public final class getSessionsInOrder implements getCaptureSessions {
    public final CustomTabsCallbackActivityLayoutState state;

    public getSessionsInOrder(CustomTabsCallbackActivityLayoutState state) {
        this.state = state;
    }
}
