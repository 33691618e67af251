package unnamed;

/**
 * Singleton default state marker, used through INSTANCE.
 */
public final class DefaultTag extends StateTag {
    public static final DefaultTag INSTANCE = new DefaultTag();
}
