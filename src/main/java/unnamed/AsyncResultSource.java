package unnamed;

/**
 * Supplies an AsyncResult of Object to whoever holds this source.
 */
public interface AsyncResultSource {
    AsyncResult<Object> asyncResult();
}
