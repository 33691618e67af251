/*
 * Declares no members and only implements the ContextBar.Marker interface.
 */
package unnamed;

public final class TextSizeCallback implements ContextBar.Marker {}
