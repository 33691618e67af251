/*
 * Builds a new ConstantHeight each time get is called, drawing on seven injected providers. The
 * static create method only stores the providers. None of them is asked for a value until get
 * runs, so every dependency is fetched at call time rather than when the factory is made. Six
 * providers are resolved right away through their own get. The LazySource provider is not called;
 * it is wrapped by LazyProviders.lazy and passed on in that form.
 */
package unnamed;

import com.google.gson.Gson;

public final class ConstantHeightProvider implements InstanceFactory {
    private final InstanceProvider<ViewSource> viewProvider;
    private final InstanceProvider<LazySource> lazyProvider;
    private final InstanceProvider<ClickSource> clickProvider;
    private final InstanceProvider<IdSource> idProvider;
    private final InstanceProvider<SizeSource> sizeProvider;
    private final InstanceProvider<Gson> gsonProvider;
    private final InstanceProvider<Flusher> flusherProvider;

    /**
     * Private, so instances come only from create. The final fields hold the same seven providers
     * for the factory's whole life.
     */
    private ConstantHeightProvider(InstanceProvider<ViewSource> viewProvider,
                                   InstanceProvider<LazySource> lazyProvider,
                                   InstanceProvider<ClickSource> clickProvider,
                                   InstanceProvider<IdSource> idProvider,
                                   InstanceProvider<SizeSource> sizeProvider,
                                   InstanceProvider<Gson> gsonProvider,
                                   InstanceProvider<Flusher> flusherProvider) {
        this.viewProvider = viewProvider;
        this.lazyProvider = lazyProvider;
        this.clickProvider = clickProvider;
        this.idProvider = idProvider;
        this.sizeProvider = sizeProvider;
        this.gsonProvider = gsonProvider;
        this.flusherProvider = flusherProvider;
    }

    public static ConstantHeightProvider create(InstanceProvider<ViewSource> viewProvider,
                                                InstanceProvider<LazySource> lazyProvider,
                                                InstanceProvider<ClickSource> clickProvider,
                                                InstanceProvider<IdSource> idProvider,
                                                InstanceProvider<SizeSource> sizeProvider,
                                                InstanceProvider<Gson> gsonProvider,
                                                InstanceProvider<Flusher> flusherProvider) {
        return new ConstantHeightProvider(viewProvider, lazyProvider, clickProvider, idProvider, sizeProvider, gsonProvider, flusherProvider);
    }

    /**
     * The argument order must match the ConstantHeight constructor: view, lazy, click, id, size,
     * Gson, flusher. Swapping two providers of the same type would compile and silently misroute
     * them. Each call creates a fresh ConstantHeight, but whether the inner objects are shared
     * depends on the providers.
     */
    @Override
    public final Object get() {
        return new ConstantHeight(this.viewProvider.get(), LazyProviders.lazy(this.lazyProvider), this.clickProvider.get(), this.idProvider.get(), this.sizeProvider.get(), this.gsonProvider.get(), this.flusherProvider.get());
    }
}
