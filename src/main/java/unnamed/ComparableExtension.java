/*
 * Marker interface that extends ExtensionBase and adds no members.
 */
package unnamed;

public interface ComparableExtension extends ExtensionBase {}
