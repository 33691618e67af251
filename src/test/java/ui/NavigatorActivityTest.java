/*
 * Robolectric tests for the navigator screen, which reads a NavigatorIntentModel from the
 * navigator_data extra, starts the screen named by its action, and finishes. setUp registers the
 * app's plug-ins on a new Flutter engine before any navigator is built. One test checks that a KTP
 * scan action passes on the token and the action with FLAG_ACTIVITY_FORWARD_RESULT. The other
 * checks that a missing extra starts nothing and finishes with RESULT_CANCELED.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.NavigationAction;

@RunWith(RobolectricTestRunner.class)
public class NavigatorActivityTest {
    private ComponentActivity host;

    @Before
    public void setUp() {
        // Registering the app's plug-ins builds the SDK's launcher, as the app's start does.
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
    }

    private static Intent navigatorIntent(NavigationAction action) {
        // The intent is built by class name. The model's third field is left empty.
        return new Intent().setClassName("com.obvaria.gopay", "ui.NavigatorActivity")
                .putExtra("navigator_data", new NavigatorIntentModel("token-5", "corr-5", "", action));
    }

    @Test
    public void idCardScanOpensTheScanScreenWithTheToken() {
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                navigatorIntent(NavigationAction.LAUNCH_KTP_SCAN)).setup().get();

        Intent next = shadowOf(navigator).getNextStartedActivity();
        assertEquals("a.PelteViaKtpScanActivity", next.getComponent().getClassName());
        IdentityScanIntentModel model = next.getParcelableExtra("identity_scan_data");
        assertEquals("token-5", model.getToken());
        assertEquals(NavigationAction.LAUNCH_KTP_SCAN, model.getNavigationAction());
        // With forward-result, the scan screen's result goes straight to whoever started the
        // navigator, so the navigator can finish at once.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(navigator.isFinishing());
    }

    @Test
    public void withoutNavigatorDataItClosesCancelled() {
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                new Intent().setClassName("com.obvaria.gopay", "ui.NavigatorActivity")).setup().get();
        // Without the extra nothing is started, and the only result is the cancel.
        assertNull(shadowOf(navigator).getNextStartedActivity());
        assertTrue(navigator.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(navigator).getResultCode());
    }
}
