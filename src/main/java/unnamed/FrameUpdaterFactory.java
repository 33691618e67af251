/*
 * A factory that holds eight instance providers and builds a new FrameUpdater on each get. It
 * pulls one instance from each provider, in a fixed order, for the constructor. It caches nothing
 * itself, so whether FrameUpdaters share dependencies depends only on what each provider returns.
 */
package unnamed;

public final class FrameUpdaterFactory implements InstanceFactory {
    private final InstanceProvider<MinimumHeightSource> minimumHeightProvider;
    private final InstanceProvider<RatingBarSource> ratingBarProvider;
    private final InstanceProvider<AlphaSource> alphaProvider;
    private final InstanceProvider<VectorTransitionSource> vectorTransitionProvider;
    private final InstanceProvider<ConstantStateSource> constantStateProvider;
    private final InstanceProvider<ThemeSource> themeProvider;
    private final InstanceProvider<TransitionSource> transitionProvider;
    private final InstanceProvider<BarLengthSource> barLengthProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private FrameUpdaterFactory(InstanceProvider<MinimumHeightSource> minimumHeightProvider, InstanceProvider<RatingBarSource> ratingBarProvider, InstanceProvider<AlphaSource> alphaProvider, InstanceProvider<VectorTransitionSource> vectorTransitionProvider, InstanceProvider<ConstantStateSource> constantStateProvider, InstanceProvider<ThemeSource> themeProvider, InstanceProvider<TransitionSource> transitionProvider, InstanceProvider<BarLengthSource> barLengthProvider) {
        this.minimumHeightProvider = minimumHeightProvider;
        this.ratingBarProvider = ratingBarProvider;
        this.alphaProvider = alphaProvider;
        this.vectorTransitionProvider = vectorTransitionProvider;
        this.constantStateProvider = constantStateProvider;
        this.themeProvider = themeProvider;
        this.transitionProvider = transitionProvider;
        this.barLengthProvider = barLengthProvider;
    }

    /**
     * Only stores the providers; no provider is called until get.
     */
    public static FrameUpdaterFactory create(InstanceProvider<MinimumHeightSource> minimumHeightProvider, InstanceProvider<RatingBarSource> ratingBarProvider, InstanceProvider<AlphaSource> alphaProvider, InstanceProvider<VectorTransitionSource> vectorTransitionProvider, InstanceProvider<ConstantStateSource> constantStateProvider, InstanceProvider<ThemeSource> themeProvider, InstanceProvider<TransitionSource> transitionProvider, InstanceProvider<BarLengthSource> barLengthProvider) {
        return new FrameUpdaterFactory(minimumHeightProvider, ratingBarProvider, alphaProvider, vectorTransitionProvider, constantStateProvider, themeProvider, transitionProvider, barLengthProvider);
    }

    @Override
    public final Object get() {
        // The argument order must match FrameUpdater's constructor parameters. Several sources
        // could share a type shape, and a swapped pair might still compile. Every provider's get
        // is called again on each call.
        return new FrameUpdater(this.minimumHeightProvider.get(), this.ratingBarProvider.get(), this.alphaProvider.get(), this.vectorTransitionProvider.get(), this.constantStateProvider.get(), this.themeProvider.get(), this.transitionProvider.get(), this.barLengthProvider.get());
    }
}
