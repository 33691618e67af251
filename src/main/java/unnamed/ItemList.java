/*
 * Marker interface that adds no members to the raw List type.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
}
