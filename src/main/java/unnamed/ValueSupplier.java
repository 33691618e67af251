package unnamed;

/**
 * Generic supplier that returns a value of type T on each get call.
 */
public interface ValueSupplier<T> {
    T get();
}
