/*
 * Robolectric tests for the screen that shows an identity scan failure. open builds it from a
 * PelteViaIdentityScanFailureDetails in the intent_data extra, with the title Face not matched, a
 * hint, 2 attempts and a retry flag. setUp registers the app's plug-ins before any screen is
 * built. With retry allowed, the screen shows the info, the attempts and the retake button, and
 * retake finishes with RESULT_OK. Without retry, those parts are gone and the toolbar icon
 * finishes with RESULT_CANCELED.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class PelteViaIdentityScanResultActivityTest {
    @Before
    public void setUp() {
        // Registering the app's plug-ins sets the SDK up, as the app's start does.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
    }

    /**
     * Only retryAllowed varies between tests. The count 2 is rendered as "2 attempts left".
     */
    private static PelteViaIdentityScanResultActivity open(boolean retryAllowed) {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "ui.PelteViaIdentityScanResultActivity")
                .putExtra("intent_data", new PelteViaIdentityScanFailureDetails("GOPAY", "GOPAY", "flow-1",
                        retryAllowed, 2, "Face not matched", "Take the selfie again in good light."));
        return Robolectric.buildActivity(PelteViaIdentityScanResultActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aRetryableFailureShowsItsReasonAndAttemptsAndRetakeClosesToScanAgain() {
        PelteViaIdentityScanResultActivity screen = open(true);
        assertEquals("Face not matched", text(screen, R.id.result_title));
        assertEquals("Take the selfie again in good light.", text(screen, R.id.result_message));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.result_info).getVisibility());
        assertEquals("2 attempts left", text(screen, R.id.result_attempts));
        // No error action is set for the launch, so only retake is offered.
        assertEquals(View.GONE, screen.findViewById(R.id.result_error_action).getVisibility());

        // RESULT_OK is what tells the caller to scan again.
        screen.findViewById(R.id.result_retake).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void exhaustedAttemptsHideTheRetryPartsAndTheToolbarIconCloses() {
        PelteViaIdentityScanResultActivity screen = open(false);
        assertEquals("Face not matched", text(screen, R.id.result_title));
        // Although the model still says 2 attempts, a false flag hides the info, the attempts line
        // and retake.
        assertEquals(View.GONE, screen.findViewById(R.id.result_info).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.result_attempts).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.result_retake).getVisibility());

        // With retake hidden, the toolbar icon is the exit the test uses.
        screen.findViewById(R.id.result_toolbar_icon).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
