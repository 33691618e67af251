/*
 * Supplies instances by reflection under the id key unique_user_id while always reporting itself
 * disabled.
 */
package unnamed;

public final class UniqueUserIdProvider implements InstanceProvider {
    @Override
    public final String getIdKey() {
        return "unique_user_id";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) {
        // Class.newInstance needs an accessible no-argument constructor; whatever it throws,
        // checked or not, is rethrown unchanged rather than wrapped.
        try {
            return cls.newInstance();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
