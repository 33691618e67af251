/*
 * Captures a generic type argument at run time from an anonymous subclass, as in new
 * EdgeToEdgeApi28<List<String>>() {}, and interns Type objects in a shared ConcurrentMap so equal
 * types resolve to one canonical instance. The constructor and resolve both use putIfAbsent
 * followed by get, so callers racing on the same key end up with the first instance stored.
 * TYPE_CACHE is assigned before the static block runs, since static initializers run in textual
 * order, so List<String> is cached as soon as the class loads.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class EdgeToEdgeApi28<T> {

    /**
     * Sized for 16 entries at load factor 0.75 with a concurrency hint of 1; nothing here removes
     * entries.
     */
    private static ConcurrentMap<Type, Type> TYPE_CACHE = new ConcurrentHashMap<Type, Type>(16, 0.75f, 1);

    private Type typeArgument;

    protected EdgeToEdgeApi28() {
        final Type superClass = getClass().getGenericSuperclass();
        // Works only when the runtime class directly extends EdgeToEdgeApi28 with a type argument;
        // a raw subclass or a direct instance has a non-parameterized superclass and the cast
        // throws ClassCastException.
        Type superClassTypeParameter = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        Type cached = TYPE_CACHE.get(superClassTypeParameter);
        if (cached == null) {
            TYPE_CACHE.putIfAbsent(superClassTypeParameter, superClassTypeParameter);
            cached = TYPE_CACHE.get(superClassTypeParameter);
        }

        this.typeArgument = cached;
    }

    public static Type resolve(ViewTreeOnBackPressedDispatcherOwner m) {
        Type cached = TYPE_CACHE.get(m);

        if (cached == null) {
            TYPE_CACHE.putIfAbsent(m, m);
            cached = TYPE_CACHE.get(m);
        }

        return cached;
    }

    static {
        // Instantiates an anonymous subclass for List<String> when the class is loaded
        new EdgeToEdgeApi28<List<String>>() {
        };
    }

}
