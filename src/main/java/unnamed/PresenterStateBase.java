/*
 * Abstract generic layer over RootStateBase that adds no members.
 */
package unnamed;

abstract class PresenterStateBase<V> extends RootStateBase<V> {
}
