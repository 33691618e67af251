/*
 * Background job that loads one mini app and reports each stage through a LiveData of LoadResult.
 * run first works out which version is already held, from an in-memory cache entry and the package
 * config on disk, and asks MiniAppInfoService for the app info. On success it posts
 * UPDATE_MINI_APP_INFO, then downloads the package named in that info and posts SUCCESS or ERROR
 * from the package step. On an info failure it posts ERROR and removes itself from
 * MiniAppLoadRegistry. Results go out through postValue, so observers receive them on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;

import org.json.JSONObject;

public final class MiniAppLoadTask implements Runnable {
    String appId;
    Context context;
    private MiniAppInfoFetcher listenerHolder;
    String url;
    volatile boolean loaded = false;
    /**
     * One stream is shared by both modes; unobserve removes observers from this single stream.
     */
    MutableLiveData<LoadResult> liveData = null;
    MiniAppPackageLoader loadHelper = null;
    /**
     * unobserve acts for a mode only while that mode's flag is true, and it clears the flag.
     */
    boolean preloadFlag = false;
    boolean previewFlag = false;

    public enum Mode {
        PRELOAD,
        PREVIEW
    }

    public MiniAppLoadTask(Context context, String appId, String url) {
        this.context = context;
        this.appId = appId;
        this.url = url;
        this.liveData = new MutableLiveData<>();
        this.listenerHolder = new MiniAppInfoFetcher();
        this.loadHelper = new MiniAppPackageLoader();
    }

    /**
     * A second call for the same mode, or a call for a mode whose flag is false, removes nothing.
     */
    public final void unobserve(Observer<LoadResult> observer, Mode mode) {
        if (mode == Mode.PRELOAD && this.preloadFlag) {
            this.preloadFlag = false;
            this.liveData.removeObserver(observer);
        } else if (mode == Mode.PREVIEW && this.previewFlag) {
            this.previewFlag = false;
            this.liveData.removeObserver(observer);
        }
    }

    @Override
    public final void run() {
        MiniAppInfoFetcher fetcher = this.listenerHolder;
        Context context = this.context;
        String appId = this.appId;
        String url = this.url;
        // Callback for the app info request; its success path chains the package download.
        MiniAppInfoFetcher.Callback callback = new MiniAppInfoFetcher.Callback() {
            @Override
            public final void onSuccess(Object obj) {
                RequestConfig requestConfig = (RequestConfig) obj;
                String currentAppId = MiniAppLoadTask.this.appId;
                boolean preload = MiniAppLoadTask.this.preloadFlag;
                boolean preview = MiniAppLoadTask.this.previewFlag;
                String currentUrl = MiniAppLoadTask.this.url;
                boolean loadedState = MiniAppLoadTask.this.loaded;
                boolean loadedStateAgain = MiniAppLoadTask.this.loaded;
                MiniAppLoadTask miniAppLoadTask = MiniAppLoadTask.this;
                LoadResult.Builder builder = new LoadResult.Builder();
                builder.status = LoadResult.Status.UPDATE_MINI_APP_INFO;
                builder.data = requestConfig;
                // Posted before the download starts. postValue keeps only the latest pending
                // value, so a SUCCESS that arrives before the main thread runs can replace this
                // one.
                miniAppLoadTask.liveData.postValue(new LoadResult(builder, (byte) 0));

                // download the package reported by the fetched app info
                MiniAppPackageLoader packageLoader = MiniAppLoadTask.this.loadHelper;
                Context taskContext = MiniAppLoadTask.this.context;
                // The fetched config is expected to carry appInfo; its appId and packageUrl choose
                // what is downloaded.
                MiniAppInfo appInfo = requestConfig.appInfo;
                MiniAppInfoFetcher.Callback packageCallback = new MiniAppInfoFetcher.Callback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        RequestConfig loadedConfig = (RequestConfig) obj;
                        String currentAppId = MiniAppLoadTask.this.appId;
                        boolean preload = MiniAppLoadTask.this.preloadFlag;
                        boolean preview = MiniAppLoadTask.this.previewFlag;
                        String currentUrl = MiniAppLoadTask.this.url;
                        boolean loadedState = MiniAppLoadTask.this.loaded;
                        boolean loadedStateAgain = MiniAppLoadTask.this.loaded;
                        MiniAppLoadTask miniAppLoadTask = MiniAppLoadTask.this;
                        LoadResult.Builder builder = new LoadResult.Builder();
                        // The config reported by the package step is sent as SUCCESS.
                        builder.status = LoadResult.Status.SUCCESS;
                        builder.data = loadedConfig;
                        miniAppLoadTask.liveData.postValue(new LoadResult(builder, (byte) 0));
                    }

                    @Override
                    public final void onError(Object obj) {
                        LoadError loadError = (LoadError) obj;
                        String currentAppId = MiniAppLoadTask.this.appId;
                        boolean preload = MiniAppLoadTask.this.preloadFlag;
                        boolean preview = MiniAppLoadTask.this.previewFlag;
                        String currentUrl = MiniAppLoadTask.this.url;
                        boolean loadedState = MiniAppLoadTask.this.loaded;
                        boolean loadedStateAgain = MiniAppLoadTask.this.loaded;
                        MiniAppLoadTask miniAppLoadTask = MiniAppLoadTask.this;
                        LoadResult.Builder builder = new LoadResult.Builder();
                        builder.status = LoadResult.Status.ERROR;
                        builder.error = loadError;
                        miniAppLoadTask.liveData.postValue(new LoadResult(builder, (byte) 0));
                    }
                };
                String packageAppId = appInfo.appId;
                // The package file lives in the directory MiniAppFiles resolves for
                // wvminiapp/zip/<appId>, named by the app id itself; for app id a1, the file is a1
                // inside the directory for wvminiapp/zip/a1.
                File storageDir = MiniAppFiles.getStorageDir(taskContext, "wvminiapp/zip" + File.separator + packageAppId);
                File packageFile = new File(storageDir, appInfo.appId);
                packageFile.getPath();
                // packageCallback is handed to the listener together with the loader, the app info
                // and the context.
                PackageDownloader.download(packageAppId, appInfo.packageUrl, packageFile, "windvane", new PackageDownloadListener(packageLoader, appInfo, taskContext, packageCallback));
            }

            @Override
            public final void onError(Object obj) {
                LoadError loadError = (LoadError) obj;
                String currentAppId = MiniAppLoadTask.this.appId;
                boolean preload = MiniAppLoadTask.this.preloadFlag;
                boolean preview = MiniAppLoadTask.this.previewFlag;
                String currentUrl = MiniAppLoadTask.this.url;
                boolean loadedState = MiniAppLoadTask.this.loaded;
                boolean loadedStateAgain = MiniAppLoadTask.this.loaded;
                MiniAppLoadTask miniAppLoadTask = MiniAppLoadTask.this;
                LoadResult.Builder builder = new LoadResult.Builder();
                builder.status = LoadResult.Status.ERROR;
                builder.error = loadError;
                miniAppLoadTask.liveData.postValue(new LoadResult(builder, (byte) 0));

                // a failed task is dropped so that it can be started again
                MiniAppLoadRegistry registry = MiniAppLoadRegistry.getInstance();
                String taskAppId = MiniAppLoadTask.this.appId;
                // Removal locks the registry, the same monitor its own methods use, so it cannot
                // interleave with a preload's check-and-insert.
                synchronized (registry) {
                    registry.launchers.remove(taskAppId);
                }
            }
        };
        // Creates the shared cache holder on first use.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        CacheEntry cacheEntry = CacheHolder.instance.entries.get(appId);
        String cachedVersion;
        // With no cache entry, cachedVersion stays null.
        if (cacheEntry != null) {
            cachedVersion = cacheEntry.version;
        } else {
            cachedVersion = null;
        }
        String version;
        // Reads the config of a package already on disk, if there is one.
        JSONObject packageConfig = MiniAppFiles.readPackageConfig(context, appId, "wvminiapp/zip" + File.separator + appId);
        if (packageConfig != null) {
            version = MiniAppFiles.resolveVersion(cachedVersion, packageConfig.optString("version"));
            // When the resolved version equals the cached one (both null counts as equal), the
            // cache entry is reloaded from files.
            if (TextUtils.equals(version, cachedVersion)) {
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = new CacheHolder();
                }
                CacheHolder.instance.update(MiniAppFiles.readCacheEntry(context, appId));
            }
        } else {
            // With no package config, the cached version, possibly null, is sent as it is.
            version = cachedVersion;
        }
        // The version tells the info service what is already held; MiniAppLoadListener carries the
        // callback that handles the result.
        MiniAppInfoService.fetch(context, appId, url, version, new MiniAppLoadListener(fetcher, context, callback, url, version));
    }
}
