package unnamed;

/**
 * A bridge to get the {@link ExtensionSchema} instance. {@link #getFallback} returns the lite extension and
 * {@link #getInstance} returns the extension from the full runtime.
 */
final class getShowDefaultActivity {

    private static final ActivityChooserView5<?> fallback = new getViewTypeCount();
    /**
     * Static fields initialise in order, so loadInstance runs exactly once, after fallback is set.
     */
    private static final ActivityChooserView5<?> instance = loadInstance();

    private static ActivityChooserView5<?> loadInstance() {
        try {
            // The full runtime is loaded via reflection, as it may be absent.
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
            return (ActivityChooserView5<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static ActivityChooserView5<?> getFallback() {
        return fallback;
    }

    /**
     * @return Returns the extension for the full runtime loaded using reflection.
     * @throws IllegalStateException if the full runtime is not available
     */
    static ActivityChooserView5<?> getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
