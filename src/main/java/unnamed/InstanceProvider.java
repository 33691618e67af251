package unnamed;

/**
 * @param <T> The type of the provided instance
 */
public interface InstanceProvider<T> extends ValueSupplier<T> {}
