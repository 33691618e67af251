/*
 * Holds a Context and a lazily computed value; the initializer receives this object, so it can
 * read the context once the value is first requested.
 */
package unnamed;

import android.content.Context;

public final class ProfileDelegate {
    final Context context;
    final LazyValue lazyDelegate;

    public ProfileDelegate(Context context) {
        this.context = context;
        DelegateInitializer initializer = new DelegateInitializer(this);
        // created on first access from the initializer
        this.lazyDelegate = (LazyValue) new SynchronizedLazyValue<>(initializer, null, 2, null);
    }
}
