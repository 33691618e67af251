/*
 * Factory that wraps the handler from a ValueSource in a new MenuItemClickBinding each time get is
 * called.
 */
package unnamed;

public final class MenuItemClickProvider implements ObjectFactory {
    private final ValueSource<MenuItemClickHandler> provider;

    private MenuItemClickProvider(ValueSource<MenuItemClickHandler> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static MenuItemClickProvider of(ValueSource<MenuItemClickHandler> source) {
        return new MenuItemClickProvider(source);
    }

    @Override // unnamed.ObjectFactory
    public final Object get() {
        return new MenuItemClickBinding(this.provider.get());
    }
}
