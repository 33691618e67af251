/*
 * Maps each key to a collection of values: adds go into the collection that asInterface returns
 * for that key. The key set and the map-of-collections view come from the subclass hooks, are
 * built on first request and then cached in transient fields. Equality, hash code and text form
 * all come from that map view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class ListMenuPresenter<K, V> implements removeItemAtInt<K, V> {
  private transient Set<K> keySet;
  private transient Map<K, Collection<V>> map;

  public boolean ICustomTabsCallbackStub(K key, V value) {
    return asInterface(key).add(value);
  }

  public boolean asBinder(K key, Iterable<? extends V> values) {
    if (values instanceof Collection) {
      Collection<? extends V> valueCollection = (Collection<? extends V>) values;
      // An empty collection returns false without calling asInterface for the key.
      return !valueCollection.isEmpty() && asInterface(key).addAll(valueCollection);
    } else {
      Iterator<? extends V> valueItr = values.iterator();
      // An empty iterable also returns false before asInterface is reached.
      if (!valueItr.hasNext()) {
        return false;
      }
      Collection<V> collection = asInterface(key);
      boolean changed = false;
      while (valueItr.hasNext()) {
        // Any single add that changes the collection makes the result true, e.g. a set already
        // holding both values gives false.
        changed |= collection.add(valueItr.next());
      }
      return changed;
    }
  }

  public Set<K> onTransact() {
    Set<K> result = keySet;
    return (result == null) ? keySet = ICustomTabsServiceStub() : result;
  }

  @Override
  public Map<K, Collection<V>> ICustomTabsCallbackStub() {
    Map<K, Collection<V>> result = map;
    return (result == null) ? map = valueOf() : result;
  }

  abstract Set<K> ICustomTabsServiceStub();

  abstract Map<K, Collection<V>> valueOf();

  @Override
  public int hashCode() {
    return ICustomTabsCallbackStub().hashCode();
  }

  @Override
  public String toString() {
    return ICustomTabsCallbackStub().toString();
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Equal to any implementation of the interface whose map view is equal.
    if (object instanceof removeItemAtInt) {
      removeItemAtInt<?, ?> that = (removeItemAtInt<?, ?>) object;
      return this.ICustomTabsCallbackStub().equals(that.ICustomTabsCallbackStub());
    }
    return false;
  }

}
