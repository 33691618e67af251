/*
 * Marker interface inheriting BaseContract and adding no members of its own.
 */
package unnamed;

public interface ExtendedContract extends BaseContract {
}
