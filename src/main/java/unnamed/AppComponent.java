/*
 * Builds one object graph from the constructor's arguments and exposes it through public fields
 * and a registry keyed by target classes. The constructor passes each raw source through
 * Providers.of, then builds postMessageBinding from CoreFactory; every later binding and module
 * receives it. Some modules also take sessionEndedBinding or scrollIncreasedBinding, so each
 * binding must be created before the modules that use it. registry() reads the module fields set
 * by the constructor, puts each under its own target class key, and returns a Registry over a
 * read-only map. Calling registry() again gives a new Registry holding the same module instances.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class AppComponent {
    public final Context context;
    public final Dispatcher dispatcher;
    public final CameraImpl cameraImpl;

    /**
     * Kept as the raw object, not a provider, and handed to ChannelDisconnect.
     */
    private AppConfig config;
    private FingerprintSource fingerprint;
    private Provider contextProvider;
    private Provider authenticatorsProvider;
    private Provider fingerprintProvider;
    private Provider clientProvider;
    private Provider dispatcherProvider;

    /**
     * Built last from RemoteBinding over postMessageBinding and exposed only as this public field,
     * not through registry().
     */
    public final Binding remoteBinding;
    /**
     * Root binding from CoreFactory; every binding and module built after it in the constructor
     * takes it as an argument.
     */
    public final Binding postMessageBinding;
    /**
     * Built from MinimizationCallback with the supported source and postMessageBinding; public,
     * and not placed in the registry.
     */
    public final Binding supportedBinding;

    private Binding channelBinding;
    private Binding eventBinding;
    private Binding sessionEndedBinding;

    /**
     * registry() puts all twenty fields from here to captureSequenceCallback into its map, each
     * under a distinct target class.
     */
    private SessionHolder sessionHolder;
    private SessionTokenFromIntent sessionTokenFromIntent;
    private PreCaptureHolder preCaptureHolder;
    private ServicePurpose servicePurpose;
    private PreCaptureLambda preCaptureLambda;
    private FragmentHolder fragmentHolder;

    private OptionalWindows optionalWindows;
    private SafeMapHolder safeMapHolder;
    private FutureHolder futureHolder;
    private ListenerHolder listenerHolder;
    private CaptureRequestOptions captureRequestOptions;
    private ResultListenerLambda resultListenerLambda;
    private CaptureFailure captureFailure;
    private TorchInternal torchInternal;
    private LayoutParamsHolder layoutParamsHolder;
    private CaptureCallbackHolder captureCallbackHolder;
    private CameraDeviceOpener cameraDeviceOpener;
    private MaxSizeDisplay maxSizeDisplay;
    private EncoderProfiles encoderProfiles;
    private CaptureSequenceCallback captureSequenceCallback;

    public AppComponent(AppConfig appConfig,
                        Context context,
                        AuthenticatorsSource authenticatorsSource,
                        FingerprintSource fingerprintSource,
                        OkHttpClient okHttpClient,
                        PromptSource promptSource,
                        Dispatcher dispatcher,
                        CameraImpl cameraImpl,
                        SupportedSource supportedSource) {

        this.context = context;
        this.config = appConfig;
        this.dispatcher = dispatcher;
        this.fingerprint = fingerprintSource;
        this.cameraImpl = cameraImpl;

        // Raw arguments become providers so the factories below receive providers rather than the
        // values themselves.
        contextProvider = Providers.of(context);
        authenticatorsProvider = Providers.of(authenticatorsSource);
        fingerprintProvider = Providers.of(fingerprintSource);
        clientProvider = Providers.of(okHttpClient);

        // Stays local because CoreFactory is the only consumer of the prompt source.
        Provider promptSourceProvider = Providers.of(promptSource);
        postMessageBinding = Bindings.bind(new CoreFactory(contextProvider, authenticatorsProvider, fingerprintProvider, clientProvider, promptSourceProvider));

        dispatcherProvider = Providers.of(dispatcher);
        // Both bindings take postMessageBinding, so they must be created after it.
        channelBinding = Bindings.bind(new ChannelReady(postMessageBinding, dispatcherProvider, fingerprintProvider));
        eventBinding = Bindings.bind(new FromBinder(contextProvider, postMessageBinding, fingerprintProvider));

        Provider supportedSourceProvider = Providers.of(supportedSource);
        supportedBinding = Bindings.bind(new MinimizationCallback(supportedSourceProvider, postMessageBinding));
        // These six modules depend only on postMessageBinding.
        sessionHolder = new SessionHolder(postMessageBinding);
        preCaptureHolder = new PreCaptureHolder(postMessageBinding);
        encoderProfiles = new EncoderProfiles(postMessageBinding);
        captureSequenceCallback = new CaptureSequenceCallback(postMessageBinding);
        maxSizeDisplay = new MaxSizeDisplay(postMessageBinding);
        sessionTokenFromIntent = new SessionTokenFromIntent(postMessageBinding);

        // channelDisconnect and verticalScrollEvent are locals consumed only by
        // PostMessageService, which in turn is consumed only by ServicePurpose, so only
        // servicePurpose keeps them reachable.
        ChannelDisconnect channelDisconnect = new ChannelDisconnect(config, contextProvider, channelBinding, postMessageBinding, dispatcherProvider, fingerprintProvider);
        VerticalScrollEvent verticalScrollEvent = new VerticalScrollEvent(contextProvider, postMessageBinding, eventBinding);
        PostMessageService ongoingPurpose = new PostMessageService(contextProvider, channelDisconnect, verticalScrollEvent, dispatcherProvider, postMessageBinding);

        servicePurpose = new ServicePurpose(postMessageBinding, ongoingPurpose);

        // Must exist before CameraDeviceOpener, OptionalWindows, FutureHolder,
        // ResultListenerLambda, CaptureFailure, ListenerHolder and CaptureRequestOptions, which
        // all take it.
        sessionEndedBinding = Bindings.bind(new SessionEnded(postMessageBinding));
        cameraDeviceOpener = new CameraDeviceOpener(postMessageBinding, sessionEndedBinding);

        // Local binding shared by OptionalWindows, CaptureFailure, ListenerHolder and
        // CaptureRequestOptions; nothing else keeps it.
        Binding scrollIncreasedBinding = Bindings.bind(new ScrollIncreased(postMessageBinding));
        optionalWindows = new OptionalWindows(postMessageBinding, scrollIncreasedBinding, sessionEndedBinding);

        preCaptureLambda = new PreCaptureLambda(postMessageBinding);
        fragmentHolder = new FragmentHolder(postMessageBinding);
        safeMapHolder = new SafeMapHolder(postMessageBinding);
        futureHolder = new FutureHolder(postMessageBinding, sessionEndedBinding);
        resultListenerLambda = new ResultListenerLambda(postMessageBinding, sessionEndedBinding);
        captureFailure = new CaptureFailure(postMessageBinding, scrollIncreasedBinding, sessionEndedBinding);
        listenerHolder = new ListenerHolder(postMessageBinding, scrollIncreasedBinding, sessionEndedBinding);
        torchInternal = new TorchInternal(postMessageBinding);
        captureCallbackHolder = new CaptureCallbackHolder(postMessageBinding);
        captureRequestOptions = new CaptureRequestOptions(postMessageBinding, scrollIncreasedBinding, sessionEndedBinding);
        layoutParamsHolder = new LayoutParamsHolder(postMessageBinding);

        remoteBinding = Bindings.bind(new RemoteBinding(postMessageBinding));
    }

    /**
     * Must be called after construction so that every module field is set; it fills the map in a
     * fixed order with no duplicate keys.
     */
    public final Registry registry() {
        // The builder's values map is filled directly, then wrapped at the end.
        ValueMap builder = new ValueMap();

        SessionHolder sessionHolderModule = this.sessionHolder;
        builder.values.put(SessionTarget.class, sessionHolderModule);

        PreCaptureHolder preCaptureHolderModule = this.preCaptureHolder;
        builder.values.put(PreCaptureTarget.class, preCaptureHolderModule);

        EncoderProfiles encoderProfilesModule = this.encoderProfiles;
        builder.values.put(EncoderProfilesTarget.class, encoderProfilesModule);

        CaptureSequenceCallback captureSequenceCallbackModule = this.captureSequenceCallback;
        builder.values.put(CaptureSequenceTarget.class, captureSequenceCallbackModule);

        MaxSizeDisplay maxSizeDisplayModule = this.maxSizeDisplay;
        builder.values.put(MaxSizeDisplayTarget.class, maxSizeDisplayModule);

        SessionTokenFromIntent sessionTokenFromIntentModule = this.sessionTokenFromIntent;
        builder.values.put(SessionTokenTarget.class, sessionTokenFromIntentModule);

        ServicePurpose servicePurposeModule = this.servicePurpose;
        builder.values.put(ServicePurposeTarget.class, servicePurposeModule);

        CameraDeviceOpener cameraDeviceOpenerModule = this.cameraDeviceOpener;
        builder.values.put(CameraDeviceTarget.class, cameraDeviceOpenerModule);

        OptionalWindows optionalWindowsModule = this.optionalWindows;
        builder.values.put(OptionalWindowsTarget.class, optionalWindowsModule);

        PreCaptureLambda preCaptureLambdaModule = this.preCaptureLambda;
        builder.values.put(PreCaptureLambdaTarget.class, preCaptureLambdaModule);

        FragmentHolder fragmentHolderModule = this.fragmentHolder;
        builder.values.put(FragmentTarget.class, fragmentHolderModule);

        SafeMapHolder safeMapHolderModule = this.safeMapHolder;
        builder.values.put(SafeMapTarget.class, safeMapHolderModule);

        FutureHolder futureHolderModule = this.futureHolder;
        builder.values.put(FutureTarget.class, futureHolderModule);

        ResultListenerLambda resultListenerLambdaModule = this.resultListenerLambda;
        builder.values.put(ResultListenerTarget.class, resultListenerLambdaModule);

        CaptureFailure captureFailureModule = this.captureFailure;
        builder.values.put(CaptureFailureTarget.class, captureFailureModule);

        ListenerHolder listenerHolderModule = this.listenerHolder;
        builder.values.put(ListenerTarget.class, listenerHolderModule);

        TorchInternal torchInternalModule = this.torchInternal;
        builder.values.put(TorchTarget.class, torchInternalModule);

        CaptureCallbackHolder captureCallbackHolderModule = this.captureCallbackHolder;
        builder.values.put(CaptureCallbackTarget.class, captureCallbackHolderModule);

        CaptureRequestOptions captureRequestOptionsModule = this.captureRequestOptions;
        builder.values.put(CaptureRequestOptionsTarget.class, captureRequestOptionsModule);

        LayoutParamsHolder layoutParamsHolderModule = this.layoutParamsHolder;
        builder.values.put(LayoutParamsTarget.class, layoutParamsHolderModule);

        // With twenty entries already added the map is never empty here, so the unmodifiableMap
        // branch is taken; since builder is local, the read-only view is the only remaining handle
        // to the entries.
        Map map = builder.values.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.values);

        return new Registry(map);
    }

}
