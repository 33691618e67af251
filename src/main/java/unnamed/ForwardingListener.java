/*
 * Holds one final field, set to clearCallbacks.asBinder at construction.
 */
package unnamed;

public final class ForwardingListener {
    public final clearCallbacks values = clearCallbacks.asBinder;
}
