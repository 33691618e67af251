/*
 * Factory whose get builds a new SelectionModel from the provider's current SelectionSource each
 * time; instances come from create, because the constructor is private.
 */
package unnamed;

public final class SelectionModelFactory implements ObjectFactory {
    private final ObjectProvider<SelectionSource> quirk;

    private SelectionModelFactory(ObjectProvider<SelectionSource> quirk) {
        this.quirk = quirk;
    }

    @Override
    public final Object get() {
        return new SelectionModel(this.quirk.get());
    }

    public static SelectionModelFactory create(ObjectProvider<SelectionSource> quirk) {
        return new SelectionModelFactory(quirk);
    }
}
