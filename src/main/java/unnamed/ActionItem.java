/*
 * Marker interface with no members, implemented by OpenInBrowserAction.
 */
package unnamed;

public interface ActionItem {
}
