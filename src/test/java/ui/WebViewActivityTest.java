/*
 * Robolectric tests for WebViewActivity opened through the intent its Companion builds. The viewer
 * helper only builds the activity controller, so a test can change the shadow connectivity state
 * before setup() runs the creation. With a network, the page URL loads and the offline layout
 * stays hidden. Without one, nothing loads and the offline layout shows. An SSL error cancels
 * through the handler and loads the text ERROR instead of the page.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static ActivityController<WebViewActivity> viewer(String title) {
        // The intent that the identity screens build to open a terms or privacy page.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.createIntent(caller, "https://example.test/terms", title));
    }

    @Test
    public void theUrlLoadsInTheWebViewUnderItsTitle() {
        WebViewActivity activity = viewer("Terms").setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://example.test/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noConnectionLayout).getVisibility());
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void withoutNetworkTheOfflinePageShowsAndNothingLoads() {
        ActivityController<WebViewActivity> controller = viewer("");
        // controller.get() returns the activity before setup(), so the connectivity shadow is
        // changed before the activity's creation code can check it.
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebViewActivity activity = controller.setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noConnectionLayout).getVisibility());
        // A blank title falls back to the default one.
        assertEquals(activity.getString(R.string.web_view_title), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void anSslErrorCancelsTheLoadAndShowsTheErrorText() {
        WebViewActivity activity = viewer("Terms").setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // A one-element array lets the anonymous handler record the cancel, since a captured local
        // must stay effectively final.
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public void proceed() {
                // Fails the test at once if the client ever lets the load go on.
                throw new AssertionError("an SSL error must not proceed");
            }
        };

        // The SslError argument is null; the test checks only what the client does with the
        // handler and what it loads next.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);

        assertTrue(cancelled[0]);
        assertEquals("ERROR", shadowOf(webView).getLastLoadData().data);
    }
}
