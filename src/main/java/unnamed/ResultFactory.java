/*
 * Object factory that assembles a UseCaseGroup from five AspectRatioLegacyApi21Quirk providers.
 * The constructor is private, so create is the way to build one; it only stores the providers.
 * Each get call asks all five providers for a value in a fixed order and wraps them in a new
 * UseCaseGroup.
 */
package unnamed;

public final class ResultFactory implements ObjectFactory {
    /**
     * Field names don't follow the use-case types: modeProvider holds StartActionModeUseCase,
     * changedProvider ShowHideUseCase, lengthProvider SetBusyViewUseCase, progressProvider
     * RegisterOnCancelListenerUseCase and instanceProvider ComputeColorUseCase.
     */
    private final AspectRatioLegacyApi21Quirk<StartActionModeUseCase> modeProvider;
    private final AspectRatioLegacyApi21Quirk<ShowHideUseCase> changedProvider;
    private final AspectRatioLegacyApi21Quirk<SetBusyViewUseCase> lengthProvider;
    private final AspectRatioLegacyApi21Quirk<RegisterOnCancelListenerUseCase> progressProvider;
    private final AspectRatioLegacyApi21Quirk<ComputeColorUseCase> instanceProvider;

    private ResultFactory(
            AspectRatioLegacyApi21Quirk<StartActionModeUseCase> startActionModeUseCaseProvider,
            AspectRatioLegacyApi21Quirk<ShowHideUseCase> showHideProvider,
            AspectRatioLegacyApi21Quirk<SetBusyViewUseCase> setBusyViewUseCaseProvider,
            AspectRatioLegacyApi21Quirk<RegisterOnCancelListenerUseCase> registerOnCancelListenerUseCaseProvider,
            AspectRatioLegacyApi21Quirk<ComputeColorUseCase> computeColorUseCaseProvider) {
        this.modeProvider = startActionModeUseCaseProvider;
        this.changedProvider = showHideProvider;
        this.lengthProvider = setBusyViewUseCaseProvider;
        this.progressProvider = registerOnCancelListenerUseCaseProvider;
        this.instanceProvider = computeColorUseCaseProvider;
    }

    public static ResultFactory create(
            AspectRatioLegacyApi21Quirk<StartActionModeUseCase> startActionModeUseCaseProvider,
            AspectRatioLegacyApi21Quirk<ShowHideUseCase> showHideProvider,
            AspectRatioLegacyApi21Quirk<SetBusyViewUseCase> setBusyViewUseCaseProvider,
            AspectRatioLegacyApi21Quirk<RegisterOnCancelListenerUseCase> registerOnCancelListenerUseCaseProvider,
            AspectRatioLegacyApi21Quirk<ComputeColorUseCase> computeColorUseCaseProvider) {
        return new ResultFactory(
                startActionModeUseCaseProvider,
                showHideProvider,
                setBusyViewUseCaseProvider,
                registerOnCancelListenerUseCaseProvider,
                computeColorUseCaseProvider);
    }

    @Override
    public final Object get() {
        // Values are passed in the constructor's parameter order, which the UseCaseGroup
        // constructor must match, and a new group is built on every call.
        return new UseCaseGroup(
                modeProvider.get(),
                changedProvider.get(),
                lengthProvider.get(),
                progressProvider.get(),
                instanceProvider.get());
    }
}
