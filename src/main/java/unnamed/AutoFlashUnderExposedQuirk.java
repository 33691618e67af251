/*
 * Fails fast with an IllegalStateException naming the class's canonical name when a required value
 * is null.
 */
package unnamed;

public final class AutoFlashUnderExposedQuirk {

    public static <T> void ICustomTabsCallbackStub(T value, Class<T> clazz) {
        if (value == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
