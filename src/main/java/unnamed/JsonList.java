/*
 * A list that is also a fastjson JSON value, delegating List calls to one backing list that is
 * either a new ArrayList or the caller's own. set grows the list instead of failing on a high
 * index, getJsonObject converts elements on read, and deserialization either reads through a
 * resolving stream or checks element class names after a plain read.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class JsonList extends JSON implements List<Object>, Cloneable, RandomAccess,
        Serializable {

    private final List<Object> items;
    public transient Object extraValue;
    public transient Type extraType;

    @Override public int size() {
        return items.size();
    }

    @Override public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override public boolean contains(Object object) {
        return items.contains(object);
    }

    @Override public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override public Object[] toArray() {
        return items.toArray();
    }

    @Override public <T> T[] toArray(T[] contents) {
        return items.toArray(contents);
    }

    @Override public boolean add(Object object) {
        return items.add(object);
    }

    @Override public boolean remove(Object object) {
        return items.remove(object);
    }

    @Override public boolean containsAll(Collection<?> collection) {
        return items.containsAll(collection);
    }

    @Override public boolean addAll(Collection<?> collection) {
        return items.addAll(collection);
    }

    @Override public boolean addAll(int index, Collection<?> collection) {
        return items.addAll(index, collection);
    }

    @Override public boolean removeAll(Collection<?> collection) {
        return items.removeAll(collection);
    }

    @Override public boolean retainAll(Collection<?> collection) {
        return items.retainAll(collection);
    }

    @Override public void clear() {
        items.clear();
    }

    /**
     * An index of -1 appends and returns null. An index at or past the end pads with nulls so
     * object lands exactly at index: with size 2, set(5, x) adds nulls at 2, 3 and 4, puts x at 5
     * and returns null. Smaller indexes replace the element and return the old one.
     */
    @Override public Object set(int index, Object object) {
        if (index == -1) {
            items.add(object);
            return null;
        }

        if (items.size() <= index) {
            for (int i = items.size(); i < index; ++i) {
                items.add(null);
            }
            items.add(object);
            return null;
        } else {
            return items.set(index, object);
        }
    }

    @Override public void add(int index, Object object) {
        items.add(index, object);
    }

    @Override public Object remove(int index) {
        return items.remove(index);
    }

    @Override public int indexOf(Object object) {
        return items.indexOf(object);
    }

    @Override public int lastIndexOf(Object object) {
        return items.lastIndexOf(object);
    }

    @Override public ListIterator<Object> listIterator() {
        return items.listIterator();
    }

    @Override public ListIterator<Object> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override public List<Object> subList(int start, int end) {
        return items.subList(start, end);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    /**
     * Returns a JsonObject element as is and wraps a Map element in a new JsonObject without
     * replacing the stored element. Anything else goes to JSON.asInterface with
     * JsonConfig.defaultConfig, and the cast throws ClassCastException if that yields another
     * type.
     */
    public final JsonObject getJsonObject(int index) {
        Object value = items.get(index);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }

        if (value instanceof Map) {
            return new JsonObject((Map) value);
        }

        return (JsonObject) JSON.asInterface(value, JsonConfig.defaultConfig);
    }

    public JsonList() {
        items = new ArrayList<>();
    }

    /**
     * Rejects null up front; the list is kept by reference, so later changes through either handle
     * show in both.
     */
    public JsonList(List<Object> items) {
        if (items == null) {
            throw new IllegalArgumentException("list is null.");
        }
        this.items = items;
    }

    public JsonList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    /**
     * Shallow copy: the new backing ArrayList holds the same element objects, so editing a nested
     * element affects both lists.
     */
    @Override
    public Object clone() {
        return new JsonList(new ArrayList<>(items));
    }

    /**
     * Compares backing lists when given another JsonList, and otherwise compares the backing list
     * with o directly, so a plain List with equal elements also matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof JsonList) {
            return items.equals(((JsonList) o).items);
        }
        return items.equals(o);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    /**
     * Clears the resolving context first. With a context holder present and resolving enabled, a
     * wrapping stream reads the fields and returns early; on NotActiveException the plain stream
     * reads them instead, and the element check runs.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        JsonObject.ResolvingInputStream.clearContext();
        ObjectInputStream in;
        if (JsonObject.ResolvingInputStream.contextHolder != null && !JsonObject.ResolvingInputStream.disabled) {
            in = new JsonObject.ResolvingInputStream(stream);

            try {
                in.defaultReadObject();
                return;
            } catch (NotActiveException e) {
                // fall back to the plain stream below
            }
        }

        stream.defaultReadObject();
        // check the class of every element against the type registry
        Iterator<Object> it = items.iterator();
        while (true) {
            while (it.hasNext()) {
                Object item = it.next();
                if (item != null) {
                    String name = item.getClass().getName();
                    // Any element class name that ClassWhitelist.find does not know is registered
                    // with TypeRegistry.instance; null elements are skipped.
                    if (ClassWhitelist.find(name) == null) {
                        TypeRegistry.instance.register(name, null, JSON.values);
                    }
                }
            }
            return;
        }
    }
}
