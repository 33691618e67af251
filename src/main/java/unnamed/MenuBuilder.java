/*
 * Marker interface that extends removeItemAtInt and adds no members.
 */
package unnamed;

public interface MenuBuilder extends removeItemAtInt {
}
