/*
 * Interface that adds no members to AlertDialogLayout.Callback.
 */
package unnamed;

public interface MinimumHeightMarker extends AlertDialogLayout.Callback {
}
