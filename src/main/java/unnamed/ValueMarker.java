/*
 * Empty marker interface with no members; BooleanValue extends it.
 */
package unnamed;

public interface ValueMarker {
}
