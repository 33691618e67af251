/*
 * Drives the image capture flow end to end under Robolectric. setUp sends a startImageCapture call
 * over the Flutter method channel and follows the activity the plugin starts. It then keeps the
 * intent that this base screen uses to open CaptureActivity. Each test builds CaptureActivity from
 * that intent and checks how it finishes: with the path of a saved photo or as a cancellation.
 */
package capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import a.ImageCaptureActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    /**
     * Intent the base screen starts for result, rebuilt in setUp before every test, so each test
     * opens CaptureActivity with the extras the base screen added.
     */
    private Intent captureIntent;

    /** Starts a selfie capture as Dart does and keeps the intent the base screen opens the camera screen with. */
    @Before
    public void setUp() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        // The camera permission is granted before the channel call, so the plugin and the screens
        // under test find it already held.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Map<String, Object> args = new HashMap<>();
        args.put("captureMode", "selfie");
        args.put("partnerName", "GOPAY_PLUS");
        args.put("correlationId", "corr-1");
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startImageCapture", args);
        // Runs the posted channel work so that the plugin has started its activity before
        // getNextStartedActivity is read; without this the started-activity queue could still be
        // empty.
        ShadowLooper.idleMainLooper();
        Intent launch = shadowOf(host).getNextStartedActivity();
        ImageCaptureActivity base = Robolectric.buildActivity(ImageCaptureActivity.class, launch).setup().get();
        captureIntent = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals("capture.CaptureActivity", captureIntent.getComponent().getClassName());
    }

    @Test
    public void aCapturedPhotoIsReturnedByItsPath() {
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class, captureIntent).setup().get();
        screen.findViewById(R.id.btn_capture_image).performClick();
        // The capture click leaves work on the main looper, and idling it lets the photo be taken
        // and written before submit is clicked.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_submit_kyc).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("intent_image_path");
        // The returned extra must equal the screen's own imagePath, and the next line requires
        // that path to name a non-empty file.
        assertEquals(screen.imagePath, path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void backingOutCancelsTheCapture() {
        CaptureActivity screen = Robolectric.buildActivity(CaptureActivity.class, captureIntent).setup().get();
        // Backing out without capturing is expected to finish the screen with RESULT_CANCELED.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
