/*
 * Subtype of setSupportBackgroundTintList that adds no members of its own.
 */
package unnamed;

public interface dismissPopup extends setSupportBackgroundTintList {
}
