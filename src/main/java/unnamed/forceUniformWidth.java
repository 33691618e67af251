/*
 * Adds no members to AlertDialogLayout.asBinder.
 */
package unnamed;

public interface forceUniformWidth extends AlertDialogLayout.asBinder {
}
