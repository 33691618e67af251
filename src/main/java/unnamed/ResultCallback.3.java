/*
 * Generic callback receiving either a success value or a failure throwable.
 */
package unnamed;

public interface ResultCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
