/*
 * Factory whose get builds a new ConsentViewModel from a fresh ConsentHelper and whatever the
 * provider returns, cast to ConsentRepository, on every call.
 */
package unnamed;

public final class ConsentCoroutineFactory implements ObjectFactory {
    private ObjectProvider provider;

    public ConsentCoroutineFactory(ObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ConsentViewModel(new ConsentHelper(), (ConsentRepository) this.provider.get());
    }
}
