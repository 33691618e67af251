/*
 * Builds the SDK's object graph and passes its parts to Android entry points and to the SDK
 * facade. Factory.create gives NaradComponentImpl a new PushNotificationContractsModule plus the
 * caller's context, UI and host dependencies, config, listener and image loader. The constructor
 * turns each input into a provider and then chains factories, so each later provider is built from
 * earlier ones. After construction, each inject method writes into public fields of one receiving
 * object, mostly by calling get() on those providers, and a few build helper objects directly with
 * new. The provider fields are the only state the methods share, and the constructor sets them
 * before any inject method can run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.RedirectionActivity;
import com.obvaria.narad.core.internal.di.module.PushNotificationContractsModule;
import com.obvaria.narad.core.internal.localnotification.scheduler.alarm.LocalNotificationAlarmReceiver;
import com.obvaria.narad.core.internal.localnotification.scheduler.workmanager.LocalNotificationWorker;
import com.obvaria.narad.core.internal.renderer.inapp.InAppNotificationActivity;
import com.obvaria.narad.core.internal.usecase.feedbackloops.FeedbackLoopsBroadcastReceiver;
import com.obvaria.narad.core.sdk.NaradSdkImpl;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only holds the factory and the implementation; it declares no members of its own.
 */
public final class NaradComponent {

  /**
   * Entry point for creating a component through the SdkComponent.Factory contract.
   */
  public static final class Factory implements SdkComponent.Factory {
    private Factory() {}

    @Override
    public SdkComponent create(Context context, UiDependencies uiDependencies,
        HostDependencies hostDependencies, SdkConfig config,
        SdkListener listener, ImageLoader imageLoader) {
      // Each call builds a separate component with its own module instance and its own provider
      // fields, so two calls never share providers.
      return new NaradComponentImpl(new PushNotificationContractsModule(), context, uiDependencies,
          hostDependencies, config, listener, imageLoader);
    }

    /**
     * Accepts a byte that it never reads and delegates to the private constructor, which gives
     * code outside the class a way to build a Factory.
     */
    public Factory(byte b) {
      this();
    }
  }

  /**
   * Holds one provider per dependency; the constructor assigns every provider field, and the
   * inject methods only read them.
   */
  static final class NaradComponentImpl implements SdkComponent {
    private final NaradComponentImpl self = this;

    /**
     * Kept alongside contextProvider because the inject methods build ClientDetailsResolver
     * objects directly from it instead of going through a provider.
     */
    private final Context context;

    /**
     * Handed as is to InAppNotificationActivity, while the rest of the graph receives the same
     * loader through imageLoaderProvider.
     */
    private final ImageLoader imageLoader;

    private InstanceProvider<SdkConfig> configProvider;

    private InstanceProvider<SdkListener> listenerProvider;

    private InstanceProvider<Context> contextProvider;

    /**
     * One of six SharedPreferences providers, with settings, scheduler, in-app, local notification
     * and feedback; each comes from its own factory over contextProvider.
     */
    private InstanceProvider<SharedPreferences> storagePreferences;

    private InstanceProvider<Gson> gson;

    /**
     * Bare factory output that is used only to build the wrapped notificationStorage. Likewise,
     * the other fields named with an Impl suffix, and the two renderer fields, are passed on only
     * in their wrapped form.
     */
    private InstanceProvider<NotificationStorageImpl> notificationStorageImpl;

    private InstanceProvider<NotificationStorage> notificationStorage;

    private InstanceProvider<TimeProvider> timeProvider;

    private InstanceProvider<HostDependencies> hostDependenciesProvider;

    private InstanceProvider<AnalyticsClient> analyticsClient;

    private InstanceProvider<AnalyticsTracker> analyticsTracker;

    private InstanceProvider<SdkAnalyticsHandler> sdkAnalyticsHandler;

    private InstanceProvider<NaradHealthMetricsHandler> naradHealthMetricsHandler;

    private InstanceProvider<NotificationCacheImpl> notificationCacheImpl;

    private InstanceProvider<NotificationCache> notificationCache;

    private InstanceProvider<NotificationCacheReader> notificationCacheReader;

    private InstanceProvider<NotificationCacheWriter> notificationCacheWriter;

    private InstanceProvider<NotificationCacheCleaner> notificationCacheCleaner;

    private InstanceProvider<PushNotificationHandlerRegistry> pushNotificationHandlerRegistry;

    private InstanceProvider<UiDependencies> uiDependenciesProvider;

    private InstanceProvider<SharedPreferences> settingsPreferences;

    private InstanceProvider<SettingsStore> settingsStore;

    private InstanceProvider<SettingsRepository> settingsRepository;

    private InstanceProvider<ClientAppDetailsFetcher> clientAppDetailsFetcher;

    private InstanceProvider<PushMessageMapper> pushMessageMapper;

    private InstanceProvider<CoroutineScopeProvider> coroutineScopeProvider;

    private InstanceProvider<DispatcherProvider> dispatcherProvider;

    private InstanceProvider<AppStateTracker> appStateTracker;

    private InstanceProvider<PusherCallBackUseCase> pusherCallBackUseCase;

    private InstanceProvider<ClientDetailsResolver> clientDetailsResolver;

    private InstanceProvider<NaradLogger> logger;

    private InstanceProvider<NotificationSourceRepository> notificationSourceRepository;

    private InstanceProvider<DefaultSourceHandler> defaultSourceHandlerImpl;

    private InstanceProvider<NotificationSourceHandler> defaultSourceHandler;

    private InstanceProvider<JsonConverter> jsonConverter;

    private InstanceProvider<SourceConfig> sourceConfig;

    private InstanceProvider<DeviceInfoProvider> deviceInfoProvider;

    /**
     * Derived from configProvider by ConfigStringFactory and read only by registrationUseCase.
     */
    private InstanceProvider<String> stringValue;

    /**
     * Derived from configProvider and read by both registrationUseCase and
     * notificationSourceManager.
     */
    private InstanceProvider<Boolean> enabledFlag;

    private InstanceProvider<RegistrationUseCase> registrationUseCase;

    private InstanceProvider<MessageTracker> messageTracker;

    private InstanceProvider<ScheduledSourceHandler> scheduledSourceHandlerImpl;

    private InstanceProvider<NotificationSourceHandler> scheduledSourceHandler;

    private InstanceProvider<ListenerSourceHandler> listenerSourceHandlerImpl;

    private InstanceProvider<NotificationSourceHandler> listenerSourceHandler;

    /**
     * Derived from listenerProvider and read only by notificationSourceManager.
     */
    private InstanceProvider<Boolean> listenerFlag;

    private InstanceProvider<NotificationSourceManager> notificationSourceManager;

    private InstanceProvider<DeviceStateReporter> deviceStateReporter;

    private InstanceProvider<PushMessageDispatcher> pushMessageDispatcher;

    private InstanceProvider<SharedPreferences> schedulerPreferences;

    private InstanceProvider<NotificationPresenter> notificationPresenter;

    private InstanceProvider<NotificationScheduler> notificationScheduler;

    private InstanceProvider<FeatureHandler> featureHandler;

    private InstanceProvider<ChannelManager> channelManager;

    private InstanceProvider<NotificationStyler> notificationStyler;

    private InstanceProvider<ImageDownloader> imageDownloader;

    private InstanceProvider<IntentBuilder> intentBuilder;

    private InstanceProvider<SystemNotificationRenderer> systemNotificationRenderer;

    private InstanceProvider<NotificationRenderer> systemRenderer;

    private InstanceProvider<ImageLoader> imageLoaderProvider;

    private InstanceProvider<SharedPreferences> inAppPreferences;

    private InstanceProvider<InAppNotificationRepository> inAppNotificationRepository;

    private InstanceProvider<InAppTypesScreensRegistry> inAppTypesScreensRegistry;

    private InstanceProvider<InAppNotificationRenderer> inAppNotificationRenderer;

    private InstanceProvider<NotificationRenderer> inAppRenderer;

    private InstanceProvider<LiveActivityLayouts> liveActivityLayouts;

    private InstanceProvider<LiveActivityRenderer> liveActivityRenderer;

    private InstanceProvider<LiveActivityRendererRegistry> liveActivityRendererRegistry;

    private InstanceProvider<LocalNotificationTracker> localNotificationTracker;

    private InstanceProvider<SharedPreferences> localNotificationPreferences;

    private InstanceProvider<LocalNotificationStore> localNotificationStore;

    private InstanceProvider<LocalNotificationRepository> localNotificationRepository;

    private InstanceProvider<LocalNotificationHelper> localNotificationHelper;

    private InstanceProvider<AlarmScheduler> alarmScheduler;

    private InstanceProvider<LocalNotificationScheduler> localNotificationScheduler;

    private InstanceProvider<WorkRequestScheduler> workRequestScheduler;

    private InstanceProvider<LocalNotificationManagerImpl> localNotificationManagerImpl;

    private InstanceProvider<LocalNotificationManagerInternal> localNotificationManagerInternal;

    private InstanceProvider<SharedPreferences> feedbackPreferences;

    private InstanceProvider<FeedbackStore> feedbackStore;

    private InstanceProvider<FeedbackRepository> feedbackRepository;

    private InstanceProvider<FeedbackReporter> feedbackReporter;

    private InstanceProvider<FeedbackLoopsBroadcastHandler> feedbackLoopsBroadcastHandler;

    /**
     * The raw InstanceProvider casts below pass providers whose declared type differs from what
     * the receiving factory declares. This annotation silences the unchecked warnings, so the
     * compiler no longer checks those arguments and a mismatched provider is not caught at build
     * time.
     */
    @SuppressWarnings("unchecked")
    NaradComponentImpl(PushNotificationContractsModule module, Context context,
        UiDependencies uiDependencies, HostDependencies hostDependencies, SdkConfig config,
        SdkListener listener, ImageLoader imageLoader) {
      // Steps must run top to bottom because each factory call reads field values at that moment;
      // moving an assignment below its first use would pass null into the earlier factory.
      this.context = context;
      this.imageLoader = imageLoader;
      // Plain inputs are wrapped by ValueFactory.create so factories can take them like any other
      // provider; hostDependencies, uiDependencies and imageLoader are wrapped the same way
      // further down.
      this.configProvider = ValueFactory.create(config);
      this.listenerProvider = ValueFactory.create(listener);
      this.contextProvider = ValueFactory.create(context);
      // Reads contextProvider, so it must follow that assignment, as must every other preferences
      // provider.
      this.storagePreferences = ScopedProvider.of(StoragePreferencesFactory.create(contextProvider));
      this.gson = ScopedProvider.of(GsonFactory.create());
      this.notificationStorageImpl = NotificationStorageImplFactory.create(storagePreferences, gson);
      this.notificationStorage = ScopedProvider.of(notificationStorageImpl);
      this.timeProvider = ScopedProvider.of(TimeProviderFactory.create());
      this.hostDependenciesProvider = ValueFactory.create(hostDependencies);
      // The module from Factory.create goes to five factories only: the analytics client, tracker,
      // handler, health metrics handler and client app details fetcher.
      this.analyticsClient = ScopedProvider.of(AnalyticsClientFactory.create(module,
          hostDependenciesProvider));
      this.analyticsTracker = ScopedProvider.of(AnalyticsTrackerFactory.create(module,
          analyticsClient));
      // The analytics chain runs client, tracker, SDK handler, health metrics handler, with each
      // built from the one before, so these four lines keep this order.
      this.sdkAnalyticsHandler = ScopedProvider.of(SdkAnalyticsHandlerFactory.create(module,
          analyticsTracker));
      this.naradHealthMetricsHandler = ScopedProvider.of(NaradHealthMetricsHandlerFactory.create(module,
          sdkAnalyticsHandler));
      // The cache needs the storage, clock and health metrics chains in place first; the reader,
      // writer and cleaner below are built from the wrapped notificationCache, not from this bare
      // one.
      this.notificationCacheImpl = NotificationCacheImplFactory.create(notificationStorage, timeProvider,
          naradHealthMetricsHandler);
      this.notificationCache = ScopedProvider.of(notificationCacheImpl);
      this.notificationCacheReader = NotificationCacheReaderFactory.create(notificationCache);
      this.notificationCacheWriter = NotificationCacheWriterFactory.create(notificationCache);
      this.notificationCacheCleaner = NotificationCacheCleanerFactory.create(notificationCache);
      // The same registry provider goes to notificationSourceRepository and
      // inAppNotificationRepository and is also injected into NaradSdkImpl.
      this.pushNotificationHandlerRegistry = ScopedProvider.of(PushNotificationHandlerRegistryFactory.create());
      this.uiDependenciesProvider = ValueFactory.create(uiDependencies);
      this.settingsPreferences = ScopedProvider.of(SettingsPreferencesFactory.create(contextProvider));
      this.settingsStore = ScopedProvider.of(SettingsStoreFactory.create(settingsPreferences));
      this.settingsRepository = ScopedProvider.of(SettingsRepositoryFactory.create(gson, settingsStore));
      this.clientAppDetailsFetcher = ScopedProvider.of(ClientAppDetailsFetcherFactory.create(module,
          hostDependenciesProvider));
      // The mapper gathers settings, cache, client app details, time, JSON and analytics; both
      // pusherCallBackUseCase and pushMessageDispatcher then receive it through raw casts.
      this.pushMessageMapper = ScopedProvider.of(PushMessageMapperFactory.create(uiDependenciesProvider,
          settingsRepository, notificationCache, clientAppDetailsFetcher, timeProvider,
          gson, sdkAnalyticsHandler));
      this.coroutineScopeProvider = ScopedProvider.of(CoroutineScopeProviderFactory.create());
      this.dispatcherProvider = ScopedProvider.of(DispatcherProviderFactory.create());
      this.appStateTracker = ScopedProvider.of(AppStateTrackerFactory.create());
      this.pusherCallBackUseCase = ScopedProvider.of(PusherCallBackUseCaseFactory.create((InstanceProvider) pushMessageMapper,
          coroutineScopeProvider, dispatcherProvider, appStateTracker));
      // Left unwrapped, unlike most neighbours, and passed into many later factories: source
      // repository, scheduler, system, in-app and live activity renderers, and the local
      // notification parts.
      this.clientDetailsResolver = ClientDetailsResolverFactory.create(contextProvider, clientAppDetailsFetcher);
      this.logger = ScopedProvider.of(NaradLoggerFactory.create());
      // Widest wiring point for incoming messages: the three cache accessors, handler registry,
      // callback use case, dispatcher and scope providers, analytics, client resolver and logger
      // must all exist before this line.
      this.notificationSourceRepository = ScopedProvider.of(NotificationSourceRepositoryFactory.create(contextProvider,
          notificationCacheReader, notificationCacheWriter, notificationCacheCleaner, pushNotificationHandlerRegistry,
          (InstanceProvider) pusherCallBackUseCase, dispatcherProvider, coroutineScopeProvider,
          sdkAnalyticsHandler, clientDetailsResolver, logger));
      // The default, scheduled and listener source handlers are each built from
      // notificationSourceRepository, wrapped, and all three handed to notificationSourceManager.
      this.defaultSourceHandlerImpl = DefaultSourceHandlerFactory.create(notificationSourceRepository);
      this.defaultSourceHandler = ScopedProvider.of(defaultSourceHandlerImpl);
      this.jsonConverter = ScopedProvider.of(JsonConverterFactory.create(gson));
      // sourceConfig, stringValue and enabledFlag all derive from configProvider;
      // registrationUseCase receives these three instead of configProvider itself.
      this.sourceConfig = ScopedProvider.of(SourceConfigFactory.create(configProvider));
      this.deviceInfoProvider = ScopedProvider.of(DeviceInfoProviderFactory.create(contextProvider));
      this.stringValue = ScopedProvider.of(ConfigStringFactory.create(configProvider));
      this.enabledFlag = ScopedProvider.of(EnabledFlagFactory.create(configProvider));
      // deviceInfoProvider reaches this factory through a raw cast, and reaches
      // notificationPresenter the same way.
      this.registrationUseCase = ScopedProvider.of(RegistrationUseCaseFactory.create(dispatcherProvider,
          jsonConverter, coroutineScopeProvider, sourceConfig,
          (InstanceProvider) deviceInfoProvider, sdkAnalyticsHandler, stringValue, enabledFlag));
      this.messageTracker = ScopedProvider.of(MessageTrackerFactory.create(timeProvider,
          naradHealthMetricsHandler));
      // messageTracker is shared by the scheduled and listener handlers and is also used for
      // NaradSdkImpl's ProxyFcmMessageReceiver.
      this.scheduledSourceHandlerImpl = ScheduledSourceHandlerFactory.create(notificationSourceRepository,
          registrationUseCase, dispatcherProvider, coroutineScopeProvider, messageTracker);
      this.scheduledSourceHandler = ScopedProvider.of(scheduledSourceHandlerImpl);
      this.listenerSourceHandlerImpl = ListenerSourceHandlerFactory.create(listenerProvider,
          notificationSourceRepository, dispatcherProvider, notificationCacheReader, coroutineScopeProvider,
          messageTracker, appStateTracker, sdkAnalyticsHandler);
      this.listenerSourceHandler = ScopedProvider.of(listenerSourceHandlerImpl);
      this.listenerFlag = ScopedProvider.of(ListenerFlagFactory.create(listenerProvider));
      // Receives the config and listener providers as well as the flags derived from them, along
      // with all three source handlers.
      this.notificationSourceManager = ScopedProvider.of(NotificationSourceManagerFactory.create(configProvider,
          listenerProvider, defaultSourceHandler, scheduledSourceHandler, listenerSourceHandler,
          enabledFlag, listenerFlag));
      this.deviceStateReporter = ScopedProvider.of(DeviceStateReporterFactory.create(contextProvider,
          analyticsTracker));
      this.pushMessageDispatcher = ScopedProvider.of(PushMessageDispatcherFactory.create((InstanceProvider) pushMessageMapper,
          coroutineScopeProvider, dispatcherProvider));
      this.schedulerPreferences = ScopedProvider.of(SchedulerPreferencesFactory.create(contextProvider));
      this.notificationPresenter = ScopedProvider.of(NotificationPresenterFactory.create(gson,
          uiDependenciesProvider, notificationCache,
          (InstanceProvider) deviceInfoProvider, dispatcherProvider, coroutineScopeProvider));
      // Reads notificationPresenter, so that provider must be assigned first; featureHandler and
      // liveActivityRenderer later take this scheduler too.
      this.notificationScheduler = ScopedProvider.of(NotificationSchedulerFactory.create(dispatcherProvider,
          coroutineScopeProvider, clientDetailsResolver, schedulerPreferences,
          (InstanceProvider) notificationPresenter));
      // Combines the callback use case, device state reporter, message dispatcher, cache reader
      // and writer, and scheduler; four of these arrive through raw casts.
      this.featureHandler = ScopedProvider.of(FeatureHandlerFactory.create(timeProvider,
          (InstanceProvider) pusherCallBackUseCase, sdkAnalyticsHandler, (InstanceProvider) deviceStateReporter,
          (InstanceProvider) pushMessageDispatcher, notificationCacheReader,
          notificationCacheWriter, (InstanceProvider) notificationScheduler));
      this.channelManager = ScopedProvider.of(ChannelManagerFactory.create());
      this.notificationStyler = ScopedProvider.of(NotificationStylerFactory.create());
      this.imageDownloader = ScopedProvider.of(ImageDownloaderFactory.create(dispatcherProvider));
      this.intentBuilder = ScopedProvider.of(IntentBuilderFactory.create());
      // Combines context, analytics, cache, health metrics, resolver and logger with the four
      // helpers created just above for channels, styling, image download and intents.
      this.systemNotificationRenderer = SystemNotificationRendererFactory.create(contextProvider, sdkAnalyticsHandler,
          notificationCache, naradHealthMetricsHandler, clientDetailsResolver,
          logger, channelManager, notificationStyler, imageDownloader,
          intentBuilder);
      this.systemRenderer = ScopedProvider.of(systemNotificationRenderer);
      // The caller's image loader enters the graph here, and only the in-app renderer consumes it.
      this.imageLoaderProvider = ValueFactory.create(imageLoader);
      this.inAppPreferences = ScopedProvider.of(InAppPreferencesFactory.create(contextProvider));
      // The in-app repository and the in-app renderer both read inAppPreferences.
      this.inAppNotificationRepository = ScopedProvider.of(InAppNotificationRepositoryFactory.create(gson,
          timeProvider, coroutineScopeProvider, dispatcherProvider, inAppPreferences, pushNotificationHandlerRegistry));
      this.inAppTypesScreensRegistry = ScopedProvider.of(InAppTypesScreensRegistryFactory.create(inAppNotificationRepository));
      this.inAppNotificationRenderer = InAppNotificationRendererFactory.create(contextProvider, sdkAnalyticsHandler,
          imageLoaderProvider, clientDetailsResolver, appStateTracker, inAppTypesScreensRegistry,
          coroutineScopeProvider, dispatcherProvider, gson,
          inAppPreferences);
      this.inAppRenderer = ScopedProvider.of(inAppNotificationRenderer);
      this.liveActivityLayouts = ScopedProvider.of(LiveActivityLayoutsFactory.create());
      // Shares schedulerPreferences and notificationScheduler with the scheduler setup above.
      this.liveActivityRenderer = ScopedProvider.of(LiveActivityRendererFactory.create(gson,
          timeProvider, liveActivityLayouts, contextProvider, sdkAnalyticsHandler, clientDetailsResolver, schedulerPreferences,
          (InstanceProvider) notificationScheduler));
      this.liveActivityRendererRegistry = ScopedProvider.of(LiveActivityRendererRegistryFactory.create(liveActivityRenderer));
      // Local notification parts build up in layers: a store over its preferences, a repository
      // over the store, a helper over the repository, and a manager over helper, schedulers and
      // repository; several layers stay unwrapped.
      this.localNotificationTracker = LocalNotificationTrackerFactory.create(timeProvider, analyticsTracker);
      this.localNotificationPreferences = ScopedProvider.of(LocalNotificationPreferencesFactory.create(contextProvider));
      this.localNotificationStore = LocalNotificationStoreFactory.create(clientDetailsResolver, localNotificationPreferences,
          dispatcherProvider);
      this.localNotificationRepository = LocalNotificationRepositoryFactory.create(localNotificationStore,
          clientDetailsResolver, dispatcherProvider);
      this.localNotificationHelper = ScopedProvider.of(LocalNotificationHelperFactory.create(contextProvider,
          clientDetailsResolver, analyticsTracker, localNotificationRepository));
      this.alarmScheduler = AlarmSchedulerFactory.create(analyticsTracker);
      // The scheduling policy comes from an inline SchedulingPolicyFactory.create() call and is
      // not stored in a field, so no other part of the graph receives it.
      this.localNotificationScheduler = LocalNotificationSchedulerFactory.create(SchedulingPolicyFactory.create(),
          alarmScheduler);
      // Reads the same localNotificationPreferences provider as localNotificationStore.
      this.workRequestScheduler = WorkRequestSchedulerFactory.create(gson, analyticsTracker,
          localNotificationPreferences);
      this.localNotificationManagerImpl = LocalNotificationManagerImplFactory.create(clientDetailsResolver, analyticsTracker,
          localNotificationTracker, localNotificationHelper, localNotificationScheduler,
          workRequestScheduler, localNotificationRepository, dispatcherProvider);
      this.localNotificationManagerInternal = ScopedProvider.of(localNotificationManagerImpl);
      this.feedbackPreferences = ScopedProvider.of(FeedbackPreferencesFactory.create(contextProvider));
      this.feedbackStore = ScopedProvider.of(FeedbackStoreFactory.create(feedbackPreferences));
      // The feedback chain follows the same pattern as settings, going from preferences to store
      // and then to a gson-backed repository; the reporter adds uiDependencies on top.
      this.feedbackRepository = ScopedProvider.of(FeedbackRepositoryFactory.create(gson, feedbackStore));
      this.feedbackReporter = ScopedProvider.of(FeedbackReporterFactory.create(uiDependenciesProvider,
          gson, feedbackRepository));
      // Last assignment in the constructor; this handler is the only one later injected through
      // ScopedProvider.lazy.
      this.feedbackLoopsBroadcastHandler = ScopedProvider.of(FeedbackLoopsBroadcastHandlerFactory.create((InstanceProvider) feedbackReporter,
          coroutineScopeProvider, dispatcherProvider, analyticsTracker));
    }

    /**
     * The resolver is built with new from the stored context and fetcher, not taken from
     * clientDetailsResolver, so each call yields a separate resolver object.
     */
    @Override
    public void injectRedirectionActivity(RedirectionActivity activity) {
      activity.sdkAnalyticsHandler = sdkAnalyticsHandler.get();
      activity.notificationClientDetailsResolver = new ClientDetailsResolver(context, clientAppDetailsFetcher.get());
    }

    /**
     * Needs only the helper; the worker below receives the same helper plus analyticsTracker.
     */
    @Override
    public void injectLocalNotificationAlarmReceiver(LocalNotificationAlarmReceiver receiver) {
      receiver.localNotificationHelper = localNotificationHelper.get();
    }

    @Override
    public void injectLocalNotificationWorker(LocalNotificationWorker worker) {
      worker.analyticsTracker = analyticsTracker.get();
      worker.localNotificationHelper = localNotificationHelper.get();
    }

    /**
     * Receives the caller's ImageLoader object directly rather than through imageLoaderProvider.
     */
    @Override
    public void injectInAppNotificationActivity(InAppNotificationActivity activity) {
      activity.imageLoader = imageLoader;
      activity.analyticsHandler = sdkAnalyticsHandler.get();
      activity.clientAppDetailsFetcher = clientAppDetailsFetcher.get();
    }

    @Override
    public void injectFeedbackLoopsBroadcastReceiver(FeedbackLoopsBroadcastReceiver receiver) {
      // Injection calls no get() here; the receiver keeps a wrapper over the
      // feedbackLoopsBroadcastHandler provider.
      receiver.feedbackLoopsBroadcastHandler = ScopedProvider.lazy(feedbackLoopsBroadcastHandler);
    }

    /**
     * Fills NaradSdkImpl's fields in one pass; the proxy receiver, the resolvers and both
     * notification handlers are built here with new rather than taken from providers.
     */
    @Override
    public void injectNaradSdkImpl(NaradSdkImpl impl) {
      impl.notificationSourceManager = notificationSourceManager.get();
      impl.appStateTracker = this.appStateTracker.get();
      impl.featureHandler = featureHandler.get();
      NotificationSourceHandler sourceHandler = defaultSourceHandler.get();
      MessageTracker tracker = messageTracker.get();
      NaradLogger naradLogger = logger.get();
      // Built from the default source handler only, not the scheduled or listener handlers,
      // together with the message tracker and logger.
      impl.proxyFcmMessageReceiver = new ProxyFcmMessageReceiver(sourceHandler, tracker, naradLogger);
      impl.naradHealthMetricsHandler = naradHealthMetricsHandler.get();
      impl.sdkAnalyticsHandler = sdkAnalyticsHandler.get();
      // Calls logger.get() a second time, separately from the value fetched for the proxy
      // receiver.
      impl.logger = logger.get();
      impl.pusherCallBackUseCase = pusherCallBackUseCase.get();
      Context resolverContext = context;
      ClientAppDetailsFetcher fetcher = clientAppDetailsFetcher.get();
      // A new ClientDetailsResolver built the same way as in injectRedirectionActivity.
      impl.clientDetailsResolver = new ClientDetailsResolver(resolverContext, fetcher);
      impl.notificationCache = notificationCache.get();
      impl.dispatcherProvider = dispatcherProvider.get();
      impl.coroutineScopeProvider = coroutineScopeProvider.get();
      impl.pushNotificationHandlerRegistry = pushNotificationHandlerRegistry.get();
      // Collect the system and in-app renderers into an immutable set.
      SetCollector collector = new SetCollector<>();
      NotificationRenderer firstRenderer = systemRenderer.get();
      // firstValues, secondValues and allValues all reference the single collector.values list, so
      // both adds land in one list.
      List firstValues = collector.values;
      // A null renderer stops injection with a NullPointerException before it is added, so
      // NaradSdkImpl keeps only the fields assigned above this point.
      if (firstRenderer == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      firstValues.add(firstRenderer);
      NotificationRenderer secondRenderer = inAppRenderer.get();
      List secondValues = collector.values;
      if (secondRenderer == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      secondValues.add(secondRenderer);
      // Picks the set form from the list size; with both renderers added the size is 2, so the
      // last branch copies the list into a HashSet and wraps it as unmodifiable.
      Set set;
      if (collector.values.isEmpty()) {
        set = Collections.emptySet();
      } else if (collector.values.size() == 1) {
        set = Collections.singleton(collector.values.get(0));
      } else {
        // The HashSet copy drops duplicates by equals, so if both renderers were equal the set
        // would hold one element; insertion order is not kept.
        List allValues = collector.values;
        set = Collections.unmodifiableSet(new HashSet<>(allValues));
      }
      DispatcherProvider dispatcher = dispatcherProvider.get();
      // The handler receives the renderer set together with the value from dispatcherProvider.
      impl.naradNotificationHandler = new NaradNotificationHandler(set, dispatcher);
      LiveActivityRendererRegistry rendererRegistry = liveActivityRendererRegistry.get();
      Context liveActivityContext = context;
      ClientAppDetailsFetcher liveActivityFetcher = clientAppDetailsFetcher.get();
      // A third separately built resolver, passed to the live activity handler with the registry.
      ClientDetailsResolver liveActivityResolver = new ClientDetailsResolver(liveActivityContext, liveActivityFetcher);
      impl.liveActivityNotificationHandler = new LiveActivityNotificationHandler(rendererRegistry, liveActivityResolver);
      // Calls liveActivityRendererRegistry.get() again, apart from the call made for the handler
      // above.
      impl.liveActivityRendererRegistry = liveActivityRendererRegistry.get();
      impl.notificationSourceRepository = notificationSourceRepository.get();
      impl.inAppTypesScreensRegistry = inAppTypesScreensRegistry.get();
      impl.localNotificationManagerInternal = localNotificationManagerInternal.get();
    }
  }
}
