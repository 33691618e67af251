/*
 * A package-private interface that is notified when a screen is shown, hidden or dismissed.
 */
package unnamed;

interface ScreenCallbacks {
    void onDismiss();

    void onHide();

    void onShow();
}
