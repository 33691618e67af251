/*
 * Marker interface that adds no members of its own to BaseLoader.
 */
package unnamed;

public interface ActivityLoader extends BaseLoader {
}
