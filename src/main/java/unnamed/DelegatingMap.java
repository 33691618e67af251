/*
 * Map that forwards every operation to the map returned by getDelegate, so a subclass supplies the
 * backing map and overrides only the calls it wants to change. getDelegate is called anew for each
 * operation, so returning a different map redirects later calls. keySet, values and entrySet
 * return the delegate's own views, so edits made through them reach the backing map without
 * passing through any overridden put or remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap<K, V> extends AbstractDelegate implements Map<K, V> {
   /**
    * Exposes the backing map to AbstractDelegate through its delegateObject hook.
    */
   @Override
   protected Object delegateObject() {
      return this.getDelegate();
   }

   protected DelegatingMap() {
   }

   protected abstract Map<K, V> getDelegate();

   @Override
   public int size() {
      return this.getDelegate().size();
   }

   @Override
   public boolean isEmpty() {
      return this.getDelegate().isEmpty();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.getDelegate().containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return this.getDelegate().containsValue(value);
   }

   @Override
   public V get(Object key) {
      return this.getDelegate().get(key);
   }

   @Override
   public V put(K key, V value) {
      return this.getDelegate().put(key, value);
   }

   @Override
   public V remove(Object key) {
      return this.getDelegate().remove(key);
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> from) {
      this.getDelegate().putAll(from);
   }

   @Override
   public void clear() {
      this.getDelegate().clear();
   }

   @Override
   public Set<K> keySet() {
      return this.getDelegate().keySet();
   }

   @Override
   public Collection<V> values() {
      return this.getDelegate().values();
   }

   @Override
   public Set<java.util.Map.Entry<K, V>> entrySet() {
      return this.getDelegate().entrySet();
   }

   @Override
   public boolean equals(Object other) {
      // Equal to itself or to any object the delegate calls equal, such as a plain map with the
      // same entries; hashCode follows the delegate to keep the two consistent.
      return other == this || this.getDelegate().equals(other);
   }

   @Override
   public int hashCode() {
      return this.getDelegate().hashCode();
   }
}
