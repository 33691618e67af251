/*
 * Hosts one mini app page in a WebView fragment, with a bottom bar of close, more and back
 * buttons. onCreate reads the launch Intent extras, sets up the system bars, rewrites the URL
 * through any registered redirect, adds a MiniAppWebFragment wired to MiniAppWebViewClient,
 * MiniAppChromeClient and a main-looper handler, then applies user agent plugins. Create, resume,
 * pause and destroy each send a map of app identity fields plus the user id to every listener in
 * LifecycleDispatcher. Lifecycle calls and activity results are also passed on to the fragment,
 * and permission results to the chrome client. The close button may show a bottom sheet before
 * leaving.
 */
package a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.dynamic.DynamicSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppCallback;
import unnamed.BackKeyHideListener;
import unnamed.BackKeyListener;
import unnamed.BarHideMode;
import unnamed.BrowserService;
import unnamed.MiniAppInfoProvider;
import unnamed.CancelClickAdapter;
import unnamed.ClosingClickListener;
import unnamed.ColorParser;
import unnamed.DialogStyleConfig;
import unnamed.DialogTextConfig;
import unnamed.DialogTitleClickListener;
import unnamed.DismissAndForwardListener;
import unnamed.DismissAndNotifyListener;
import unnamed.EmptyClickListener;
import unnamed.FavoriteService;
import unnamed.HidePanelClickListener;
import unnamed.HidePanelOnClickListener;
import unnamed.ImageLoadCallback;
import unnamed.JsBridge;
import unnamed.JsBridgeScripts;
import unnamed.JsBridgeSettings;
import unnamed.LaunchClickListener;
import unnamed.LifecycleDispatcher;
import unnamed.LoadingViewController;
import unnamed.MediaPickCallback;
import unnamed.MiniAppChromeClient;
import unnamed.MiniAppRecord;
import unnamed.MiniAppRecordStore;
import unnamed.MiniAppSdk;
import unnamed.MiniAppWebFragment;
import unnamed.MiniAppWebView;
import unnamed.NavigationBarUtils;
import unnamed.NoOpClickListener;
import unnamed.Plugin;
import unnamed.PluginDispatcher;
import unnamed.PluginRegistry;
import unnamed.PreferenceUtils;
import unnamed.ScanResultService;
import unnamed.ServiceManager;
import unnamed.ShowPanelClickListener;
import unnamed.ShowPanelWithLaunchListener;
import unnamed.SystemBarHelper;
import unnamed.SystemPropertyReader;
import unnamed.UrlRedirectRegistry;
import unnamed.UserAgentPlugin;
import unnamed.UserService;
import unnamed.WebViewConfig;
import unnamed.WebViewEnvironment;
import unnamed.WebViewPlugin;

/**
 * Fields without a modifier are package-visible so the helpers in this package (back callback,
 * MessageHandler, MiniAppWebViewClient, DomainSaveTask) can read and set them.
 */
public class MiniAppActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate once the fragment is added; the other methods cast it to
     * MiniAppWebFragment, so it must hold one.
     */
    Fragment webFragment;
    /**
     * Set from the isPrivilege extra; together with isCustomNavBar it decides whether the bottom
     * bar is removed.
     */
    public boolean isPrivilege = false;
    private boolean isCustomNavBar = false;
    String tag = "MiniAppActivity";
    private String url;
    /**
     * Text handed to LoadingViewController when MiniAppWebViewClient first creates it; null when
     * the loadingMsg extra is absent.
     */
    String loadingMsg = null;
    /**
     * Created by MiniAppWebViewClient on the first page start, then shown on each page start and
     * hidden when a page finishes or fails.
     */
    LoadingViewController loadingState = null;
    private OnBackPressedCallback backCallback = null;
    private String appTag = "";
    private FrameLayout webContainer;
    private LinearLayout bottomBar;
    ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    /**
     * Holds the single caller waiting for a picked media Uri; MessageHandler sets it and the
     * picker result clears it, so a second request before the result arrives replaces the first.
     */
    MediaPickCallback pendingCallback;
    String miniAppId = "";
    private String miniAppVersion = "";
    /**
     * Sent as mini_app_type in every lifecycle map; nothing here changes it from this default.
     */
    private String miniAppType = "windvane";
    private String appCode = "";
    /**
     * Chrome client that keeps the pending web permission request and geolocation callback
     * answered in onRequestPermissionsResult.
     */
    private MiniAppChromeClient permissionContract;
    /**
     * Bound to the main looper so its messages are handled on the UI thread; onCreate hands it to
     * the fragment through WebViewConfig.
     */
    private Handler handler = new MessageHandler(this, Looper.getMainLooper());
    /**
     * Raw JSON text from the Intent, replaced in onCreate by the same object with miniAppId and
     * miniAppTag added.
     */
    private String miniAppInfo = null;

    /**
     * Builds the identity part of each lifecycle map from the current field values, so a missing
     * Intent extra shows up as a null value; timestamp is System.currentTimeMillis as a decimal
     * string, fresh on each call.
     */
    private Map<String, Object> commonParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_code", appCode);
        map.put("mini_app_id", miniAppId);
        map.put("mini_app_type", miniAppType);
        map.put("mini_app_version", miniAppVersion);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SDK 未初始化时直接关闭页面
        if (MiniAppSdk.getInstance().options == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_a_mini_app);

        // hashCode makes the tag differ between activity instances; it is sent as miniAppTag in
        // the info JSON and in every lifecycle map.
        appTag = "supperApp" + hashCode();

        webContainer = findViewById(R.id.webview_fragment_container);
        bottomBar = findViewById(R.id.bottom_layout);

        // The container and the bottom bar both take the stored "webview_color" preference, white
        // when unset; the WebView gets the same color later.
        webContainer.setBackgroundColor(ColorParser.parse((String) PreferenceUtils.get(this, "webview_color", "#FFFFFF")));
        bottomBar.setBackgroundColor(ColorParser.parse((String) PreferenceUtils.get(this, "webview_color", "#FFFFFF")));


        // The values below are only written into the helper's params; init() further down applies
        // them together.
        SystemBarHelper immersionBar = SystemBarHelper.of(this);

        // If the layout has a view with id navigationbar, it becomes the helper's navigation bar
        // view, and a navigation bar type of 0 is raised to 3.
        View navigationBarView = immersionBar.activity.findViewById(R.id.navigationbar);
        if (navigationBarView != null) {
            immersionBar.params.navigationBarView = navigationBarView;
            if (immersionBar.navigationBarType == 0) {
                immersionBar.navigationBarType = 3;
            }
        }
        SystemBarHelper navigationBarColor = immersionBar.setNavigationBarEnabled(true);
        // The background value is read and written back unchanged; only the enabled flag and
        // gesture bar transparency actually change here.
        int navigationBarBackground = navigationBarColor.params.navigationBarBackground;
        navigationBarColor.params.navigationBarBackgroundEnabled = true;
        navigationBarColor.params.navigationBarBackground = navigationBarBackground;
        navigationBarColor.gestureBarTransparent = true;
        // Navigation bar color and icon darkness come from Intent extras; without the color extra
        // the bar is red.
        navigationBarColor.params.navigationBarColor = getIntent().getIntExtra("navigationBarColorInt", Color.RED);
        navigationBarColor.params.navigationBarDarkIcon = getIntent().getBooleanExtra("navigationBarDarkIcon", false);

        // When dark icons are requested but isNavigationIconDarkSupported is false, the bar alpha
        // is forced to 0.2; otherwise the helper's default alpha is kept.
        if ((getIntent().getBooleanExtra("navigationBarDarkIcon", false) && !SystemBarHelper.isNavigationIconDarkSupported())) {
            navigationBarColor.params.navigationBarAlpha = 0.2f;
        } else {
            navigationBarColor.params.navigationBarAlpha = navigationBarColor.params.defaultNavigationBarAlpha;
        }

        // transparentNavigationBar makes the bar transparent and lets content draw under it;
        // unless NavigationBarUtils says the bar must be kept, barHide is also set to hide it.
        boolean showHidedNavigationbar = getIntent().getBooleanExtra("transparentNavigationBar", false);
        if (showHidedNavigationbar) {
            immersionBar.params.navigationBarColor = Color.TRANSPARENT;
            immersionBar.params.fullScreen = true; //全面屏穿透导航栏
            if (!NavigationBarUtils.shouldKeepNavigationBar(this)) {
                immersionBar.params.barHide = BarHideMode.FLAG_HIDE_NAVIGATION_BAR;
                // The ROM version property is read; the else branch applies when it contains
                // "EmotionUI_3.0", the inner check when it equals "EmotionUI 3" or contains
                // "EmotionUI_3.1". In both, hideNavigationBar comes out true because barHide was
                // just set to FLAG_HIDE_NAVIGATION_BAR; any other value leaves hideNavigationBar
                // unchanged.
                String romVersion = !TextUtils.isEmpty(SystemPropertyReader.getSystemProperty("ro.build.version.emui", "")) ? SystemPropertyReader.getSystemProperty("ro.build.version.emui", "") : "";
                if (!romVersion.contains("EmotionUI_3.0")) {
                    String emui = !TextUtils.isEmpty(SystemPropertyReader.getSystemProperty("ro.build.version.emui", "")) ? SystemPropertyReader.getSystemProperty("ro.build.version.emui", "") : "";
                    if ("EmotionUI 3".equals(emui) || emui.contains("EmotionUI_3.1")) {
                        //适配华为 emui3.1 和 emui3.0 的版本导航栏显示问题
                        immersionBar.params.hideNavigationBar =
                                (immersionBar.params.barHide == BarHideMode.FLAG_HIDE_NAVIGATION_BAR
                                        || immersionBar.params.barHide == BarHideMode.FLAG_HIDE_BAR);
                    }
                } else {
                    immersionBar.params.hideNavigationBar =
                            (immersionBar.params.barHide == BarHideMode.FLAG_HIDE_NAVIGATION_BAR
                                    || immersionBar.params.barHide == BarHideMode.FLAG_HIDE_BAR);
                }
            }
        }

        // The extra defaults to true, so only an explicit false runs this block; it then turns off
        // both navigationBarWithEMUI3Enable and navigationBarWithKitkatEnable for the same two ROM
        // version matches, and leaves both alone for any other value.
        boolean disableNavigationbarWhenEMUI31Display = getIntent().getBooleanExtra("navigationBarWithEMUI3Enable", true);
        if (!disableNavigationbarWhenEMUI31Display) {
            String romVersion = !TextUtils.isEmpty(SystemPropertyReader.getSystemProperty("ro.build.version.emui", "")) ?
                    SystemPropertyReader.getSystemProperty("ro.build.version.emui", "") : "";
            if (!romVersion.contains("EmotionUI_3.0")) {
                String emui = !TextUtils.isEmpty(SystemPropertyReader.getSystemProperty("ro.build.version.emui", "")) ?
                        SystemPropertyReader.getSystemProperty("ro.build.version.emui", "") : "";
                if ("EmotionUI 3".equals(emui) || emui.contains("EmotionUI_3.1")) {
                    immersionBar.params.navigationBarWithEMUI3Enable = false;
                    immersionBar.params.navigationBarWithKitkatEnable = false;
                }
            } else {
                immersionBar.params.navigationBarWithEMUI3Enable = false;
                immersionBar.params.navigationBarWithKitkatEnable = false;
            }
        }

        //关闭 KITKAT 导航栏显示
        boolean disableNavigationbarWhenKITKATDisplay = getIntent().getBooleanExtra("navigationBarWithKitkatEnable", true);
        // As above, only an explicit false extra changes the flag.
        if (!disableNavigationbarWhenKITKATDisplay) {
            immersionBar.params.navigationBarWithKitkatEnable = false;
        }

        immersionBar.init();

        // 页面参数
        url = getIntent().getStringExtra("url");
        isPrivilege = getIntent().getBooleanExtra("isPrivilege", false);
        isCustomNavBar = getIntent().getBooleanExtra("isCustomNavigationBar", false);
        loadingMsg = getIntent().getStringExtra("loadingMsg");
        appCode = getIntent().getStringExtra("app_code");
        miniAppId = getIntent().getStringExtra("mini_app_id");
        miniAppVersion = getIntent().getStringExtra("mini_app_version");

        miniAppInfo = getIntent().getStringExtra("miniAppInfo");
        JSONObject miniAppInfoJSON = null;
        try {
            // An empty or missing info string starts a new object. If the text is not valid JSON,
            // the exception leaves miniAppInfoJSON null and the original string is passed to the
            // fragment unchanged.
            miniAppInfoJSON = TextUtils.isEmpty(miniAppInfo) ? new JSONObject() : new JSONObject(miniAppInfo);
            miniAppInfoJSON.put("miniAppId", miniAppId);
            miniAppInfoJSON.put("miniAppTag", appTag);
        } catch (JSONException e) {
            String msg = e.getMessage();
        }
        if (miniAppInfoJSON != null) {
            miniAppInfo = miniAppInfoJSON.toString();
        }

        // 更新小程序最近打开时间
        MiniAppRecordStore recordStore = MiniAppRecordStore.getInstance();
        // Only an app that already has a stored record gets its lastOpenTime set to now in
        // milliseconds and the store saved; apps without a record are not added.
        MiniAppRecord record = recordStore.records.get(miniAppId);
        if (record != null) {
            record.lastOpenTime = String.valueOf(System.currentTimeMillis());
            recordStore.records.put(miniAppId, record);
            recordStore.save(this);
        }

        // Registered with this activity as lifecycle owner, and also removed explicitly in
        // onDestroy.
        backCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        permissionContract = new MiniAppChromeClient(this);
        // Registration has to happen during onCreate, before the activity starts. The result
        // callback passes the Uri, which is null when the user picks nothing, to pendingCallback
        // under key "uri", then clears it, so each request is answered at most once.
        pickMediaLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public final void onActivityResult(Uri uri) {
                        if (pendingCallback != null) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("uri", uri);

                            pendingCallback.onResult(params);
                            pendingCallback = null;
                        }
                    }
                }
        );

        // 解析 URL
        WebViewEnvironment environment = WebViewEnvironment.instance;
        // The shared WebView environment is prepared before the fragment and its WebView are
        // created below.
        environment.prepare();
        Uri uri = Uri.parse(url);

        String miniAppInfoJSONStr = miniAppInfo;

        // Local references to the UI handler and both clients that are handed to the new fragment.
        Handler uiHandler = handler;
        MiniAppWebViewClient webEventsClient = new MiniAppWebViewClient(this, this);
        MiniAppChromeClient permissionHandler = permissionContract;
        MiniAppWebFragment webFragment = null;

        if (uri != null) {
            String urlString = uri.toString();
            // 去掉参数后的地址如有重定向，则替换为重定向地址并登记
            if (UrlRedirectRegistry.Holder.getInstance().isEnabled()) {
                // The URL without its query goes to DynamicSdk; if a different URL comes back,
                // only that part of the full URL is replaced and the query is kept. Example:
                // "A?x=1" where A maps to B loads "B?x=1", and the registry maps "B?x=1" to a
                // Redirect holding both URLs.
                String oriUrl = Uri.parse(urlString).buildUpon()
                        .clearQuery().build().toString();
                String redirectUrl = DynamicSdk.getInstance().redirectUrl(oriUrl);
                if (!redirectUrl.equals(oriUrl)) {
                    redirectUrl = urlString.replace(oriUrl, redirectUrl);
                    UrlRedirectRegistry.Holder.getInstance().redirects.put(
                            redirectUrl,
                            new UrlRedirectRegistry.Redirect(urlString, redirectUrl)
                    );
                    urlString = redirectUrl;
                }
            }

            webFragment = new MiniAppWebFragment(this);
            // Query pairs are copied into the fragment arguments still percent-encoded, and only
            // pairs with exactly one "=" are kept: "a=1&b&c=2=3&d=" yields just a=1. mini_app_info
            // is put first, so a query key of that name replaces it; KEY_URL is put last, so the
            // URL always wins.
            String queryParams = uri.getEncodedQuery();
            Bundle bundle = new Bundle();
            if (miniAppInfoJSONStr != null) {
                bundle.putString("mini_app_info", miniAppInfoJSONStr);
            }

            if (!TextUtils.isEmpty(queryParams)) {
                String[] params = queryParams.split("&");

                for (String param : params) {
                    String[] keyValue = param.split("=");
                    if (keyValue.length == 2) {
                        bundle.putString(keyValue[0], keyValue[1]);
                    }
                }
            }
            bundle.putString(MiniAppWebFragment.KEY_URL, urlString);

            // 添加 WebView Fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            webFragment.setArguments(bundle);
            if (!TextUtils.isEmpty(null)) {
                webFragment.getWebView().getSettings().setUserAgentString(null);
            }
            // Each client, and the config below, is stored on the fragment and, if its WebView
            // already exists, also set on that WebView directly.
            webFragment.webViewClient = webEventsClient;
            if (webFragment.webView != null) {
                webFragment.webView.setWebViewClient(webEventsClient);
            }

            if (permissionHandler != null) {
                webFragment.webChromeClient = permissionHandler;
                if (webFragment.webView != null) {
                    webFragment.webView.setWebChromeClient(permissionHandler);
                }
            }

            // The config built here carries only the UI handler.
            WebViewConfig.Builder configBuilder = new WebViewConfig.Builder();
            configBuilder.handler = uiHandler;
            WebViewConfig webviewConfig = new WebViewConfig();
            webviewConfig.handler = configBuilder.handler;
            webFragment.webViewConfig = webviewConfig;
            if (webFragment.webView != null) {
                webFragment.webView.setWebViewConfig(webviewConfig);
            }
            // 添加 Fragment 到 Activity
            transaction.add(R.id.webview_fragment_container, webFragment);
            // executePendingTransactions performs the add now rather than on a later main loop
            // pass; the code below reads the fragment's WebView right away.
            transaction.commit();
            fragmentManager.executePendingTransactions();

        }
        this.webFragment = webFragment;

        // getWebView must return a WebView here, since the background, settings, user agent and
        // long-press setup all use it directly.
        WebView webView = webFragment.getWebView();

        webView.setBackgroundColor(ColorParser.parse((String) PreferenceUtils.get(this, "webview_color", "#FFFFFF")));

        WebSettings webSettings = webView.getSettings();
        // The original user agent is kept so plugin strings are appended after it, each with a
        // leading space: plugins returning "A" and "B" give original + " A B". An empty plugin
        // list writes the original string back unchanged.
        String oriUserAgent = webSettings.getUserAgentString();

        // 开启插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 开启 HTTP 混合内容访问
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 由插件追加 UserAgent
        StringBuilder builder = new StringBuilder();
        PluginRegistry service = PluginRegistry.Holder.INSTANCE;
        String clsName = UserAgentPlugin.class.getName();
        List<Plugin> plugins =
                TextUtils.isEmpty(clsName) ? null : service.plugins.get(clsName);

        if (plugins != null) {
            for (Plugin plugin : plugins) {
                if (plugin instanceof UserAgentPlugin) {
                    builder.append(" ")
                            .append(((UserAgentPlugin) (plugin)).getUserAgent());
                }
            }
            webSettings.setUserAgentString(oriUserAgent + builder.toString());
        }

        if (this.webFragment instanceof MiniAppWebFragment) {
            service = PluginRegistry.Holder.INSTANCE;
            clsName = WebViewPlugin.class.getName();
            plugins =
                    TextUtils.isEmpty(clsName) ? null : service.plugins.get(clsName);
            if (plugins != null) {
                for (Plugin plugin : plugins) {
                    if (plugin instanceof WebViewPlugin) {
                        ((MiniAppWebFragment) this.webFragment).getWebView();
                    }
                }
            }
        }

        Fragment frag = this.webFragment;
        // Long-press is enabled, but the listener returns true, which consumes every long press so
        // the WebView's own long-press handling does not run.
        if (frag instanceof MiniAppWebFragment) {
            ((MiniAppWebFragment) frag).getWebView().setLongClickable(true);
            ((MiniAppWebFragment) this.webFragment).getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return true;
                }
            });
        }

        // Only a privileged app that asked for a custom navigation bar loses the bottom bar, and
        // the web container is then aligned to the parent top; every other app gets close,
        // favorite and previous click handling through onClick.
        if (isCustomNavBar && isPrivilege) {
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.webview_fragment_container).getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            findViewById(R.id.webview_fragment_container).setLayoutParams(params);
        } else {
            findViewById(R.id.close_btn).setOnClickListener(this);
            findViewById(R.id.favorite_btn).setOnClickListener(this);
            findViewById(R.id.previous_btn).setOnClickListener(this);
        }

        // miniAppTag and user_id are put before the common fields; their keys do not overlap, so
        // each listener sees all seven entries.
        Map<String, Object> values = new HashMap<>();
        values.put("miniAppTag", appTag);
        values.put("user_id", currentUserId());
        values.putAll(commonParams());

        for (AppCallback lifecycleCallback : LifecycleDispatcher.getInstance().listeners) {
            lifecycleCallback.onCreate(values);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Listeners are notified after super.onResume and before the fragment's onResume is called
        // directly.
        super.onResume();

        boolean isIdeEnv = getIntent().getBooleanExtra("is_ide_env", false);

        Map<String, Object> values = new HashMap<>();
        values.put("miniAppTag", appTag);
        values.put("user_id", currentUserId());
        values.putAll(commonParams());

        for (AppCallback lifecycleCallback : LifecycleDispatcher.getInstance().listeners) {
            lifecycleCallback.onResume(values);
        }

        Fragment fragment = webFragment;
        if (fragment != null) {
            fragment.onResume();
        }
    }

    @Override
    public void onPause() {
        // Same order as onResume: super first, then the lifecycle listeners, then the fragment.
        super.onPause();

        Map<String, Object> values = new HashMap<>();
        values.put("miniAppTag", appTag);
        values.put("user_id", currentUserId());
        values.putAll(commonParams());

        for (AppCallback lifecycleCallback : LifecycleDispatcher.getInstance().listeners) {
            lifecycleCallback.onPause(values);
        }

        Fragment fragment = webFragment;
        if (fragment != null) {
            fragment.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Fragment fragment = webFragment;

        if (fragment != null) {
            fragment.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // Listeners receive the destroy map first; then a task is posted that runs 300 ms later,
        // after this method returns.
        super.onDestroy();

        Map<String, Object> values = new HashMap<>();
        values.put("miniAppTag", appTag);
        values.put("user_id", currentUserId());
        values.putAll(commonParams());

        for (AppCallback lifecycleCallback : LifecycleDispatcher.getInstance().listeners) {
            lifecycleCallback.onDestroy(values);
        }
        MiniAppActivity activity = this;
        Handler uiHandler = new Handler(getMainLooper());

        // 延迟 300ms 通知页面关闭
        uiHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (activity.webFragment instanceof MiniAppWebFragment) {
                    // The cast requires the fragment's WebView to be a MiniAppWebView.
                    MiniAppWebView webview = (MiniAppWebView) ((MiniAppWebFragment) activity.webFragment).getWebView();

                    PluginDispatcher.getInstance().dispatch(3013, null, "closeApp", new Object[]{null});
                    JsBridge.evaluate(webview, String.format(JsBridgeSettings.useNewBridge ? JsBridgeScripts.fireEventScript() : JsBridgeScripts.fireEventCall(), "closeApp", null), null);
                }
            }
        }, 300L);

        Fragment fragment = webFragment;
        if (fragment != null) {
            fragment.onDestroy();
        }

        OnBackPressedCallback callback = backCallback;
        if (callback != null) {
            // Removing the callback stops it from handling any later back press for this activity.
            callback.remove();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MiniAppChromeClient chromeClient = permissionContract;
        if (chromeClient != null) {
            // 网页权限申请：全部授予才放行
            if (requestCode == 8001 && chromeClient.pendingPermissionRequest != null) {
                int index = 0;
                int length = grantResults.length;
                while (true) {
                    if (index >= length) {
                        PermissionRequest request = chromeClient.pendingPermissionRequest;
                        request.grant(request.getResources());
                        break;
                    }
                    if (grantResults[index] != 0) {
                        chromeClient.pendingPermissionRequest.deny();
                        break;
                    }
                    index++;
                }
                chromeClient.pendingPermissionRequest = null;
                return;
            }
            // 定位权限
            if (requestCode == 8002) {
                GeolocationPermissions.Callback geolocationCallback = chromeClient.geolocationCallback;
                if (geolocationCallback != null) {
                    boolean granted = grantResults.length > 0 && grantResults[0] == 0;
                    geolocationCallback.invoke(chromeClient.geolocationOrigin, granted, false);
                    chromeClient.geolocationCallback = null;
                    return;
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent; the existing WebView then
        // loads superapp_preview_url, which must be a MiniAppWebView, instead of the activity
        // being recreated.
        setIntent(intent);
        String urlToLoad = getIntent().getStringExtra("superapp_preview_url");
        WebView webView = ((MiniAppWebFragment) (webFragment)).getWebView();
        ((MiniAppWebView) webView).loadUrl(urlToLoad);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_btn) {
            // Without a mini app id, without a FavoriteService, or when the app is already a
            // favorite, close finishes at once. Otherwise a bottom sheet opens whose confirm
            // button runs ItemClickListener and whose cancel button and cancel event run
            // DismissClickListener, which finishes.
            String appId = miniAppId;

            if (TextUtils.isEmpty(appId)) {
                this.finish();
                return;
            }

            // 获取收藏状态服务
            FavoriteService favoriteSvc = (FavoriteService) ServiceManager.holder.getInstance().findService(FavoriteService.class.getName());

            if (favoriteSvc == null || favoriteSvc.isFavorite()) {
                this.finish();
                return;
            }

            // 创建监听点击事件
            ItemClickListener favoriteSaveSvc = new ItemClickListener(this, favoriteSvc, appId);
            DismissClickListener disMissEvent = new DismissClickListener(this);

            //actionsheet dialog
            View actionsheetView = View.inflate(this, R.layout.customnav_debug_settings, null);
            Dialog dialog = new Dialog(this, R.style.ActionSheet);
            dialog.setContentView(R.layout.customnav_dialog);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnim);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touching outside does not cancel the sheet; blank_area has its own click listener
            // instead.
            dialog.setCanceledOnTouchOutside(false);
            //actionsheet dialog end

            DialogStyleConfig apDynamicConfig = DialogStyleConfig.getInstance();

            //整个背景板样式配置
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().backgroundColor)) {
                FrameLayout background = (FrameLayout) dialog.findViewById(R.id.bac_fl);
                // When the view's background is a GradientDrawable it is recolored in place,
                // keeping its shape and corners.
                GradientDrawable drawableBackground = background.getBackground() instanceof GradientDrawable ? (GradientDrawable) background.getBackground() : new GradientDrawable();
                drawableBackground.setColor(Color.parseColor(apDynamicConfig.getCloseDialogStyle().backgroundColor));
            }

            //关闭图标
            ImageView iconClose = (ImageView) dialog.findViewById(R.id.x_out);
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().closeIconColor)) {
                iconClose.setColorFilter(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().closeIconColor), PorterDuff.Mode.SRC_IN);
            }

            //标题
            TextView titleDescription = (TextView) dialog.findViewById(R.id.titleTV);
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().titleColor)) {
                titleDescription.setTextColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().titleColor));
            }
            Float fontSize = apDynamicConfig.getCloseDialogStyle().titleSize;

            //取消按钮配置
            TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().cancelBorderColor)) {
                GradientDrawable drawableBackground = cancelBtn.getBackground() instanceof GradientDrawable ? (GradientDrawable) cancelBtn.getBackground() : new GradientDrawable();
                int borderColor = Color.parseColor(apDynamicConfig.getCloseDialogStyle().cancelBorderColor);
                Float borderWidth = apDynamicConfig.getCloseDialogStyle().borderWidth;
                // The stroke width is fixed at 2 pixels.
                drawableBackground.setStroke(2, borderColor);
                boolean borderVisible = apDynamicConfig.getCloseDialogStyle().borderVisible;
            }

            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().cancelBackgroundColor)) {
                GradientDrawable drawableBackground = cancelBtn.getBackground() instanceof GradientDrawable ? (GradientDrawable) cancelBtn.getBackground() : new GradientDrawable();
                drawableBackground.setColor(Color.parseColor(apDynamicConfig.getCloseDialogStyle().cancelBackgroundColor));
            }

            Float cancelBtnRadius = apDynamicConfig.getCloseDialogStyle().buttonRadius;
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().buttonTextColor)) {
                cancelBtn.setTextColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().buttonTextColor));
            }
            if (!TextUtils.isEmpty(DialogTextConfig.getInstance().cancelText)) {
                cancelBtn.setText(DialogTextConfig.getInstance().cancelText);
            }

            //确认按钮配置
            TextView sureBtn = (TextView) dialog.findViewById(R.id.sure_btn);

            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().confirmBorderColor)) {
                GradientDrawable drawableBackground = sureBtn.getBackground() instanceof GradientDrawable ? (GradientDrawable) sureBtn.getBackground() : new GradientDrawable();
                int borderColor = Color.parseColor(apDynamicConfig.getCloseDialogStyle().confirmBorderColor);
                Float borderWidth = apDynamicConfig.getCloseDialogStyle().borderWidth;
                drawableBackground.setStroke(2, borderColor);
                boolean borderVisible = apDynamicConfig.getCloseDialogStyle().borderVisible;
            }

            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().confirmBackgroundColor)) {
                GradientDrawable drawableBackground = sureBtn.getBackground() instanceof GradientDrawable ? (GradientDrawable) sureBtn.getBackground() : new GradientDrawable();
                drawableBackground.setColor(Color.parseColor(apDynamicConfig.getCloseDialogStyle().confirmBackgroundColor));
            }
            Float cancelBtnRadius1 = apDynamicConfig.getCloseDialogStyle().buttonRadius;
            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().buttonTextColor)) {
                sureBtn.setTextColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().buttonTextColor));
            }
            if (!TextUtils.isEmpty(DialogTextConfig.getInstance().confirmText)) {
                sureBtn.setText(DialogTextConfig.getInstance().confirmText);
            }

            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().dividerColor)) {
                View cutLt = (View) dialog.findViewById(R.id.cutLt);
                cutLt.setBackgroundColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().dividerColor));
                View cutRt = (View) dialog.findViewById(R.id.cutRt);
                cutRt.setBackgroundColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().dividerColor));
            }

            // Cancel dismisses and then runs DismissClickListener; confirm dismisses and runs
            // ItemClickListener. The close icon, blank_area and the back key each get their own
            // panel listeners, and the container gets a NoOpClickListener, which consumes clicks
            // on it.
            cancelBtn.setOnClickListener(new DismissAndNotifyListener(dialog, disMissEvent));
            sureBtn.setOnClickListener(new DismissAndForwardListener(dialog, favoriteSaveSvc));
            iconClose.setOnClickListener(new ShowPanelClickListener(dialog));
            dialog.findViewById(R.id.blank_area).setOnClickListener(new HidePanelClickListener(dialog));
            dialog.setOnCancelListener(new CancelClickAdapter(disMissEvent));
            dialog.findViewById(R.id.container).setOnClickListener(new NoOpClickListener());
            dialog.setOnKeyListener(new BackKeyHideListener(dialog));
            if (null != actionsheetView) {
                FrameLayout frameLayout =
                        (FrameLayout) dialog.findViewById(R.id.content_fl);
                frameLayout.addView(actionsheetView);
            }

            dialog.show();
            // After the sheet is shown, MiniAppInfoProvider is queried for this app id, and the
            // result goes to an ImageLoadCallback holding the dialog and this activity.
            MiniAppInfoProvider.getInstance().query(this, appId, new ImageLoadCallback(dialog, this));


        } else if (view.getId() == R.id.favorite_btn) {
            //更多面板
            String appId = miniAppId;

            //actionsheet dialog
            int theme = R.style.ActionSheet;
            Dialog dialog = new Dialog(this, theme);
            dialog.setContentView(R.layout.customnav_dialog_more);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnim);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //actionsheet dialog end

            //新样式配置
            DialogStyleConfig apDynamicConfig = DialogStyleConfig.getInstance();
            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().backgroundColor)) {
                FrameLayout background = (FrameLayout) dialog.findViewById(R.id.bac_fl);
                GradientDrawable drawableBackground = background.getBackground() instanceof GradientDrawable ? (GradientDrawable) background.getBackground() : new GradientDrawable();
                drawableBackground.setColor(Color.parseColor(apDynamicConfig.getMoreDialogStyle().backgroundColor));
            }

            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().iconColor)) {

                // The icon color tints ic_feedback_2, ic_qr_code2 and ic_clear; ic_feedback_2 is
                // also the favorite icon whose image is set below.
                ImageView newYellowIcon = (ImageView) dialog.findViewById(R.id.ic_feedback_2);
                ImageView newRedIcon = (ImageView) dialog.findViewById(R.id.ic_qr_code2);
                ImageView newCacheIcon = (ImageView) dialog.findViewById(R.id.ic_clear);
                newYellowIcon.setColorFilter(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().iconColor), PorterDuff.Mode.SRC_IN);
                newCacheIcon.setColorFilter(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().iconColor), PorterDuff.Mode.SRC_IN);
                newRedIcon.setColorFilter(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().iconColor), PorterDuff.Mode.SRC_IN);

            }

            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().itemBackgroundColor)) {

                FrameLayout cacheButton = (FrameLayout) dialog.findViewById(R.id.item_clear_ye);
                GradientDrawable Drawable1 = cacheButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) cacheButton.getBackground() : new GradientDrawable();
                Drawable1.setColor(Color.parseColor(apDynamicConfig.getMoreDialogStyle().itemBackgroundColor));

                FrameLayout qrcodeButton = (FrameLayout) dialog.findViewById(R.id.item_qr_ye);
                GradientDrawable Drawable2 = qrcodeButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) qrcodeButton.getBackground() : new GradientDrawable();
                Drawable2.setColor(Color.parseColor(apDynamicConfig.getMoreDialogStyle().itemBackgroundColor));

                FrameLayout feedbackButton = (FrameLayout) dialog.findViewById(R.id.item_feed_ye);
                GradientDrawable Drawable3 = feedbackButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) feedbackButton.getBackground() : new GradientDrawable();
                Drawable3.setColor(Color.parseColor(apDynamicConfig.getMoreDialogStyle().itemBackgroundColor));

            }

            TextView linkTitle = (TextView) dialog.findViewById(R.id.textView_title);
            TextView textViewLinkClear = (TextView) dialog.findViewById(R.id.textView_clear);
            TextView textViewLinkQr = (TextView) dialog.findViewById(R.id.textView_qr);
            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().textColor)) {
                linkTitle.setTextColor(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().textColor));
                textViewLinkClear.setTextColor(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().textColor));
                textViewLinkQr.setTextColor(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().textColor));
            }
            Float textSize = apDynamicConfig.getMoreDialogStyle().textSize;

            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().dividerColor)) {
                View cutSum = (View) dialog.findViewById(R.id.cutSum);
                cutSum.setBackgroundColor(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().dividerColor));
            }
            TextView titleDescription = (TextView) dialog.findViewById(R.id.more_title);

            Float fontSize = apDynamicConfig.getMoreDialogStyle().titleSize;
            if (!TextUtils.isEmpty(apDynamicConfig.getMoreDialogStyle().titleColor)) {
                titleDescription.setTextColor(ColorParser.parse(apDynamicConfig.getMoreDialogStyle().titleColor));
            }

            if (!TextUtils.isEmpty(apDynamicConfig.getCloseDialogStyle().dividerColor)) {
                View cutLt = (View) dialog.findViewById(R.id.cutLt);
                cutLt.setBackgroundColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().dividerColor));
                View cutRt = (View) dialog.findViewById(R.id.cutRt);
                cutRt.setBackgroundColor(ColorParser.parse(apDynamicConfig.getCloseDialogStyle().dividerColor));
            }

            FavoriteService favoriteSvc = (FavoriteService) ServiceManager.holder.getInstance().findService(FavoriteService.class.getName());

            // With a FavoriteService, the favorite row's label, icon and content description
            // follow isFavorite; without one the row is hidden, yet it still gets a
            // LaunchClickListener, which then receives null for the service.
            if (favoriteSvc != null) {
                ViewGroup favoriteContainer = (ViewGroup) dialog.findViewById(R.id.item_follow);
                favoriteContainer.setContentDescription(favoriteSvc.isFavorite() ? "Remove Favorites Button" : "Add Favorites Button");
                {
                    // textView_title is the favorite row's label, so the text color set above and
                    // the follow or unfollow text land on the same view.
                    TextView favorButton = (TextView) dialog.findViewById(R.id.textView_title);
                    favorButton.setText(favoriteSvc.isFavorite() ? R.string.unfollow : R.string.follow);
                    ImageView favorIcon = (ImageView) dialog.findViewById(R.id.ic_feedback_2);
                    favorIcon.setImageResource(favoriteSvc.isFavorite() ? R.drawable.favorite_blue2 : R.drawable.favorite_grey);
                }
            } else {
                dialog.findViewById(R.id.item_follow).setVisibility(View.GONE);
            }
            dialog.findViewById(R.id.item_follow).setOnClickListener(new LaunchClickListener(this, dialog, favoriteSvc, appId));
            dialog.findViewById(R.id.item_cancel).setOnClickListener(new ShowPanelWithLaunchListener(dialog));
            dialog.setOnKeyListener(new BackKeyListener(dialog));
            dialog.findViewById(R.id.container).setOnClickListener(new EmptyClickListener());
            dialog.findViewById(R.id.blank_area).setOnClickListener(new HidePanelOnClickListener(dialog));
            dialog.findViewById(R.id.more_title).setOnClickListener(new DialogTitleClickListener(dialog));

            // 存在浏览器服务时显示对应入口
            BrowserService iexploreSvc = (BrowserService) ServiceManager.holder.getInstance().findService(BrowserService.class.getName());
            // The browser row is shown only when a BrowserService is registered; its listener gets
            // the service, this activity, the app id and the dialog.
            if (iexploreSvc != null) {
                View viewItem1 = dialog.findViewById(R.id.item_ie);
                viewItem1.setVisibility(View.VISIBLE);
                viewItem1.setOnClickListener(new ClosingClickListener(iexploreSvc, this, appId, dialog));
            }
            dialog.show();
            // Unlike the close sheet, this callback also receives the favorite service, which may
            // be null.
            MiniAppInfoProvider.getInstance().query(this, appId, new ImageLoadCallback(dialog, this, favoriteSvc));


        } else if (view.getId() == R.id.previous_btn) {
            // Same rule as the system back callback: step back in WebView history when possible,
            // otherwise finish.
            WebView webView = ((MiniAppWebFragment) webFragment).getWebView();
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Returns the current user's id from the registered UserService, or null when there is no
     * service or no current user, so lifecycle maps may carry a null user_id.
     */
    private static String currentUserId() {
        UserService parcel = ((UserService) (ServiceManager.holder.getInstance().findService(UserService.class.getName())));
        if (parcel != null && parcel.getCurrentUser() != null) {
            return parcel.getCurrentUser().userId;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 4001, with either an OK or canceled result, ScanResultService is looked
        // up and the method returns without calling super or the fragment; every other result goes
        // to super and then to the fragment.
        if ((requestCode == 4001 && resultCode == Activity.RESULT_OK) ||
                (requestCode == 4001 && resultCode == Activity.RESULT_CANCELED)) {
            ScanResultService scanService = (ScanResultService) ServiceManager.holder.getInstance().findService(ScanResultService.class.getName());
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = webFragment;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
