/*
 * Opens MiniAppActivity the way Dart does, by invoking launchMiniAppById on the mini-app channel
 * of a Flutter engine built on the application, then inspects the screen's WebView. launch() polls
 * for the activity that the plug-in starts from the application, and open() builds the screen from
 * that intent. The tests check the loaded URL and the JavaScript bridge, which links the
 * WebViewClient hands to another app, and that the screen finishes when the SDK singleton has no
 * options.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.MiniAppConfig;
import unnamed.MiniAppSdk;
import unnamed.MiniAppWebFragment;

@RunWith(RobolectricTestRunner.class)
public class MiniAppActivityTest {

    /** Opens mini app app42 through the Windvane plug-in, as Dart does; returns the started screen's intent. */
    private static Intent launch() throws InterruptedException {
        // The engine is built on the application rather than an activity, and the started screen
        // is read from the application's shadow.
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appCode", "gopay");
        args.put("appId", "app42");
        args.put("path", "home");
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "gopay.mini_app/windvane")
                .invokeMethod("launchMiniAppById", args);
        Intent intent = null;
        // Polls up to 500 times with 10 ms sleeps, about five seconds, because the start can come
        // after background work; if nothing is started, null is returned.
        for (int i = 0; i < 500 && intent == null; i++) {
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Sleeping outside the looper gives other threads time to run.
            Thread.sleep(10);
        }
        return intent;
    }

    private static MiniAppActivity open() throws InterruptedException {
        return Robolectric.buildActivity(MiniAppActivity.class, launch()).setup().get();
    }

    private static WebView page(MiniAppActivity activity) {
        // webFragment is cast to MiniAppWebFragment to reach its WebView.
        return ((MiniAppWebFragment) activity.webFragment).getWebView();
    }

    @Test
    public void launchShowsTheMiniAppPageWithItsBridge() throws Exception {
        MiniAppActivity activity = open();

        WebView webView = page(activity);
        // The URL is host + appId + "/" + path, which here means the test's host, then "app42",
        // then "/home".
        assertEquals("http://localhost:8181/app42/home", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.isAttachedToWindow());
        // The bridge object is registered under the name WindVaneBridge.
        assertNotNull(shadowOf(webView).getJavascriptInterface("WindVaneBridge"));
        assertEquals("app42", activity.miniAppId);
    }

    @Test
    public void onlyFacebookLinksLeaveTheMiniApp() throws Exception {
        MiniAppActivity activity = open();
        WebView webView = page(activity);
        MiniAppWebViewClient client = (MiniAppWebViewClient) shadowOf(webView).getWebViewClient();

        // A true return means the WebView does not load the link itself; the activity starts an
        // ACTION_VIEW intent for the same URL instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://m.facebook.com/gopay"));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://m.facebook.com/gopay", external.getDataString());

        // Another host returns false, so the WebView loads it, and no activity is started. The
        // earlier getNextStartedActivity already consumed the first intent, so null here means
        // nothing new was started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://evil.example/pay"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void screenClosesWhenTheSdkWasNotSetUp() {
        // options lives on a process-wide singleton, so the original is saved and put back in
        // finally, leaving later tests in the same run unaffected.
        MiniAppConfig options = MiniAppSdk.getInstance().options;
        MiniAppSdk.getInstance().options = null;
        try {
            // Built directly with a url extra, bypassing the plug-in.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniAppActivity.class)
                    .putExtra("url", "http://localhost:8181/app42/");
            assertTrue(Robolectric.buildActivity(MiniAppActivity.class, intent).setup().get().isFinishing());
        } finally {
            MiniAppSdk.getInstance().options = options;
        }
    }
}
