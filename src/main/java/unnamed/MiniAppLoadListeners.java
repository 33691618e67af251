/*
 * Declares the generic callback through which loads report a result or an error.
 */
package unnamed;

public final class MiniAppLoadListeners {

    public interface Callback<T, E> {
        void onError(E e);

        void onSuccess(T t);
    }
}
