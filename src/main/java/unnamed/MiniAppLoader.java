/*
 * Runs mini app loading behind MiniAppApi. init registers optional services once and builds the
 * coordinator, preparer and runner, and launch needs a prior init. A forced reload goes through
 * startLoad, which downloads or loads remotely. A normal launch goes through loadLocal, which
 * prefers a package already on disk and otherwise falls back to a handler, a UniApp check or
 * startLoad. Query methods run their fetchers on new threads and answer bad parameters with code
 * 13 on the main thread. Cached versions come from the lazily created CacheHolder singleton.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class MiniAppLoader implements MiniAppApi {

    /**
     * Set by the first init with a complete config. launch silently does nothing until then, and
     * getAndSet limits service registration to a single run.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private LaunchCoordinator coordinator;
    private AppRunner runner;
    private AppPreparer preparer;

    @Override
    public final void launch(Context context, String appKey, LaunchOptions options, LoadCallback callback) {
        // Delegates with a null key.
        launch(context, appKey, null, options, callback);
    }

    @Override
    public final void queryList(Context context, ResultCallback callback) {
        if (context == null) {
            // The error is posted to the main looper, so it arrives on the main thread and only
            // after this method has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    callback.onError(13, "params error");
                }
            });
            return;
        }
        CallbackWrapper wrapper = new CallbackWrapper(this, callback);
        // Each call starts its own thread; there is no pooling.
        new Thread(new ConfigFetcher(context, wrapper)).start();
    }

    @Override
    public final void fetchInfo(Context context, String appId, LaunchResultCallback callback) {
        // Here an empty appId is rejected as well as a null context, with the same code 13.
        if (context == null || TextUtils.isEmpty(appId)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    callback.onError(13, "params error");
                }
            });
            return;
        }
        LaunchResultCallbackWrapper stub = new LaunchResultCallbackWrapper(this, callback);
        new Thread(new ZipFetcher(context, appId, stub)).start();
    }

    @Override
    public final void launch(Context context, String appKey, String key, LaunchOptions options, LoadCallback callback) {
        boolean refreshRequested;
        // These early returns never call the callback, so a caller gets no signal when context is
        // null, appKey is empty or init has not succeeded.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        if (!this.initialized.get()) {
            return;
        }
        // A null options becomes a default LaunchOptions, so reading forceReload below cannot
        // dereference null.
        if (options == null) {
            options = new LaunchOptions();
        }
        refreshRequested = options.forceReload;
        if (refreshRequested) {
            startLoad(context, appKey, key, options, callback);
        } else {
            loadLocal(context, appKey, key, options, callback);
        }
    }

    private void startLoad(final Context context, final String appId, final String key, LaunchOptions options, LoadCallback callback) {
        EventRegistry.State state = EventRegistry.State.START_LOADING;
        if (callback != null) {
            // The START_LOADING notice is posted before any work, and only if a callback exists.
            new Handler(Looper.getMainLooper()).post(new StateNotifier(state, callback, appId, 0));
        }
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        // localVersion stays null when the cache has no entry for this app.
        AppInfo2 info = CacheHolder.instance.cache.get(appId);
        String localVersion = null;
        if (info != null) {
            localVersion = info.version;
        }
        ResultContract resultContract = EnvironmentHolder.get().resultContract;
        if (options.mode == LaunchMode.WindVane) {
            AppPreparer.prepare(context, appId);
            this.coordinator.loadRemote(context, appId, key, options, callback);
        } else {
            // Non-WindVane launches go to the downloader with the cached version and a listener
            // that carries this launch's context, key, options and callback.
            MiniAppDownloader.download(context, appId, key, localVersion, new LaunchListenerImpl(this, context, key, options, callback, appId));
        }
    }

    private void loadLocal(final Context context, final String appId, String key, LaunchOptions options, LoadCallback callback) {
        ResultContract resultContract = EnvironmentHolder.get().resultContract;

        if (options.mode == LaunchMode.WindVane) {
            AppPreparer.prepare(context, appId);
            LaunchCoordinator coordinator = this.coordinator;
            if (CacheHolder.instance == null) {
                CacheHolder.instance = new CacheHolder();
            }
            AppInfo2 info = CacheHolder.instance.cache.get(appId);
            String currentVersion = null;
            if (info != null) {
                currentVersion = info.version;
            }
            File localDir;
            // The package counts as present only when its config reads back and a directory with
            // that path exists under the app's files dir.
            JSONObject localConfig = RcKeyBinder.readRcConfig(context, appId, "wvminiapp/zip" + File.separator + appId);
            String targetPath = context.getFilesDir().getAbsolutePath();
            localDir = new File(targetPath, "wvminiapp/zip" + File.separator + appId);
            boolean configLoaded = false;
            if (localConfig != null && localDir.exists() && localDir.isDirectory()) {
                configLoaded = true;
            }
            // With neither a cached version nor a local package there is nothing to launch
            // locally, so the app loads remotely.
            if (TextUtils.isEmpty(currentVersion) && !configLoaded) {
                coordinator.loadRemote(context, appId, key, options, callback);
            } else {
                boolean usePackage = false;
                boolean useDirectory = false;
                AppInfo2 preloadInfo = null;
                // Reaching here with no cached version means a package is on disk, so it is
                // launched directly from that package.
                if (TextUtils.isEmpty(currentVersion)) {
                    usePackage = true;
                } else if (configLoaded) {
                    JSONObject cfg = RcKeyBinder.readRcConfig(context, appId, "wvminiapp/zip" + File.separator + appId);
                    String configVersion = cfg.optString("version");
                    if (CacheHolder.instance == null) {
                        CacheHolder.instance = new CacheHolder();
                    }
                    AppInfo2 currentInfo = CacheHolder.instance.cache.get(appId);
                    String resolvedVersion = currentInfo != null ? currentInfo.version : null;
                    // The cached version passes through resolveVersion before it is compared with
                    // the disk config's version. On a mismatch, the old cached info is kept as
                    // preloadInfo and the cache entry is replaced with info loaded from disk.
                    resolvedVersion = RcKeyBinder.resolveVersion(resolvedVersion, configVersion);
                    boolean versionMatches = TextUtils.equals(resolvedVersion, configVersion);
                    if (!versionMatches) {
                        if (CacheHolder.instance == null) {
                            CacheHolder.instance = new CacheHolder();
                        }
                        preloadInfo = CacheHolder.instance.cache.get(appId);
                        if (CacheHolder.instance == null) {
                            CacheHolder.instance = new CacheHolder();
                        }
                        CacheHolder.instance.put(RcKeyBinder.loadAppInfo(context, appId));
                    }
                    // useDirectory, and so usePackage, is true only when the resolved version
                    // equals the disk version.
                    useDirectory = versionMatches;
                }
                if (useDirectory) {
                    usePackage = true;
                }
                // Without the package, info2 is the pre-replacement cache entry after a mismatch,
                // or null when the cache has a version but no package is on disk.
                AppInfo2 info2 = preloadInfo;
                if (usePackage) {
                    JSONObject launchConfig = RcKeyBinder.readRcConfig(context, appId, "wvminiapp/zip" + File.separator + appId);
                    info2 = AppInfo2.parse(launchConfig);
                }
                LoadResult loadResult = KeyRcpAccessor.createLauncher(info2, appId);
                TextUtils.isEmpty(MiniAppDownloader.getPath(context, appId));
                if (usePackage) {
                    LaunchCoordinator.start(context, null, loadResult, new MainThreadResultCallback(coordinator, context, options, callback, key));
                } else {
                    WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
                    boolean handled = false;
                    if (handler != null) {
                        handled = handler.handleLaunch(context, appId, options, callback);
                    }
                    // If a registered WebAppHandler accepts the launch, the coordinator's retry is
                    // started for this app. If no handler exists or it declines, the app loads
                    // remotely.
                    if (handled) {
                        coordinator.retry(context, appId, new RetryCallback(coordinator));
                    } else {
                        coordinator.loadRemote(context, appId, key, options, callback);
                    }
                }
            }
        } else {
            WebAppHandler handler = (WebAppHandler) ServiceLocator.instance.current().get(WebAppHandler.class.getName());
            boolean handled = false;
            if (handler != null) {
                handled = handler.handleLaunch(context, appId, options, callback);
            }
            // For non-WindVane launches, a handled launch starts an AccessTask thread. Otherwise a
            // registered and available UniAppChecker gets its own check thread, and only when
            // neither applies does startLoad run.
            if (handled) {
                new Thread(new AccessTask(this, context, appId)).start();
            } else {
                UniAppChecker checker = (UniAppChecker) ServiceLocator.instance.current().get(UniAppChecker.class.getName());
                boolean available = false;
                if (checker != null) {
                    available = checker.isAvailable();
                }
                if (available) {
                    new Thread(new UniAppCheckTask(this, checker, context, appId)).start();
                } else {
                    if (!available) {
                        this.startLoad(context, appId, key, options, callback);
                    }
                }
            }
        }
    }

    /**
     * Static helper that downloads with no key and the cached version, reporting through a
     * FallbackListener tied to this loader.
     */
    static void loadWithFallback(MiniAppLoader loader, Context context, String appKey, CompletionCallback callback) {
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        AppInfo2 info = CacheHolder.instance.cache.get(appKey);
        MiniAppDownloader.download(context, appKey, null, info != null ? info.version : null,
                new FallbackListener(loader, context, callback, appKey));
    }

    @Override
    public final void init(Application application, MiniAppConfig config) {
        // A null application returns at once; config is dereferenced right after, so it must not
        // be null.
        if (application == null) {
            return;
        }
        boolean debugMode = config.debug;
        boolean logEnabled = config.test;
        // appId, appKey, channel and version must all be non-empty; otherwise nothing is set up
        // and initialized stays false.
        if (!TextUtils.isEmpty(config.appId) && !TextUtils.isEmpty(config.appKey)
                && !TextUtils.isEmpty(config.channel) && !TextUtils.isEmpty(config.version)) {
            // Only the first valid call stores the config and registers services. Later valid
            // calls skip this block but still rebuild the coordinator, preparer and runner below.
            if (!this.initialized.getAndSet(true)) {
                MiniAppDownloader.config = config;
                if (config.enableUniApp) {
                    try {
                        // The UniApp module is optional, so it is looked up by reflection
                        UniAppChecker checker = (UniAppChecker) Class.forName("com.alibaba.module.android.mini.app.uni.service.UniAppMiniAppService")
                                .getConstructor().newInstance();
                        ServiceLocator service = ServiceLocator.instance.current();
                        String key = UniAppChecker.class.getName();
                        ServiceRegistry registry = service.registry;
                        // The checker is registered under its interface name only if construction
                        // succeeded; a failure to find or build the class is caught, and loading
                        // continues without it.
                        if (!TextUtils.isEmpty(key) && checker != null) {
                            registry.services.put(key, checker);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                if (config.enableWebHandler) {
                    try {
                        WebAppHandler handler = new DefaultWebAppHandler();
                        ServiceLocator service2 = ServiceLocator.instance.current();
                        String key2 = WebAppHandler.class.getName();
                        ServiceRegistry registry2 = service2.registry;
                        if (!TextUtils.isEmpty(key2)) {
                            registry2.services.put(key2, handler);
                        }
                        // setup runs after registration, so the handler is already registered when
                        // setup starts, and it stays registered if setup throws.
                        handler.setup(application, config);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
            // loadLocal and startLoad use the coordinator built here, and it is replaced on every
            // valid init.
            coordinator = new LaunchCoordinator();
            preparer = new AppPreparer();
            runner = new AppRunner();
            application.getApplicationContext();
            SettingsHolder hook = new SettingsHolder();
            // Settings, KeyRegistry and LoaderRegistry singletons are created only if absent, so
            // existing instances survive a repeat init.
            if (Settings.instance == null) {
                Settings.instance = new Settings();
            }
            hook.settings = Settings.instance;
            if (KeyRegistry.instance == null) {
                KeyRegistry.instance = new KeyRegistry();
            }
            if (LoaderRegistry.instance == null) {
                LoaderRegistry.instance = new LoaderRegistry();
            }
            LifecycleManager.getInstance();
            new LifecycleHook(hook);
            // The hook, holding the Settings singleton, is installed on the lifecycle manager.
            LifecycleManager.getInstance().hook = hook;
        }
        boolean preload = config.preload;
        boolean verbose = config.verbose;
    }

    @Override
    public final void listAll(Context context, String appKey, String key, int limit, ListCallback callback) {
        int effectiveLimit = limit;
        // A limit of zero or below becomes 10, so a limit of 0 fetches 10 while a limit of 5 stays
        // 5.
        if (limit <= 0) {
            effectiveLimit = 10;
        }
        InputCallbackWrapper wrapper = new InputCallbackWrapper(this, callback);
        new Thread(new ListFetcher(context, appKey, key, effectiveLimit, wrapper)).start();
    }
}
