/*
 * Forwards the four atomic ConcurrentMap operations to the map the subclass returns from
 * ICustomTabsCallbackStub. The same map is handed to the base class through asBinder and valueOf,
 * so inherited methods act on it too.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class ListMenuPresenterMenuAdapter<K, V> extends restoreHierarchyState<K, V>
    implements ConcurrentMap<K, V> {

  @Override
  protected Object asBinder() {
    return ICustomTabsCallbackStub();
  }

  @Override
  protected Map valueOf() {
    return ICustomTabsCallbackStub();
  }

  protected ListMenuPresenterMenuAdapter() {}

  @Override
  public V putIfAbsent(K key, V value) {
    // Atomicity comes entirely from the backing map, since this layer adds no locking.
    return ICustomTabsCallbackStub().putIfAbsent(key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return ICustomTabsCallbackStub().remove(key, value);
  }

  @Override
  public V replace(K key, V value) {
    return ICustomTabsCallbackStub().replace(key, value);
  }

  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    return ICustomTabsCallbackStub().replace(key, oldValue, newValue);
  }

  /** The concurrent map all calls are forwarded to. */
  protected abstract ConcurrentMap<K, V> ICustomTabsCallbackStub();
}
