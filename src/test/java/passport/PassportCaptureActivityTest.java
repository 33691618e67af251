/*
 * Robolectric tests for the passport camera screen. setUp attaches a Flutter engine to a host
 * activity, grants the camera permission and calls startImageCapture on the peltevia channel as
 * Dart would. It then builds the ImageCaptureActivity the host starts and keeps the intent that
 * screen starts for a result. Each test builds PassportCaptureActivity from that kept intent. The
 * tests cover a capture that writes a non-empty file at the requested path, a denied permission
 * that shows a toast and closes after one second, and cleared injector dependencies that close
 * with result code -5.
 */
package passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import a.ImageCaptureActivity;
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;
import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData;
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
import org.robolectric.shadows.ShadowToast;
import unnamed.KycInjector;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class PassportCaptureActivityTest {
    /**
     * The engine is attached to this activity. The next screen is started from it, and its
     * application's permissions are granted here and denied again in the permission test.
     */
    private ComponentActivity host;
    /**
     * Carries the image_capture_data extra, whose file path the capture test compares with the
     * path the screen returns.
     */
    private Intent cameraIntent;

    /** Starts a passport capture as Dart does and keeps the intent the base screen opens the camera screen with. */
    @Before
    public void setUp() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        // Granted before the channel call, so the request is always made with the permission
        // present. The permission test denies it only afterwards.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Map<String, Object> args = new HashMap<>();
        args.put("captureMode", "passport");
        args.put("partnerName", "GOPAY_PLUS");
        args.put("correlationId", "corr-2");
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startImageCapture", args);
        // Runs the work the channel call posted, so that the host's started activity is there to
        // read.
        ShadowLooper.idleMainLooper();
        // setup() runs create, start and resume, after which the base screen has already asked for
        // the camera screen.
        ImageCaptureActivity base = Robolectric.buildActivity(ImageCaptureActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        cameraIntent = shadowOf(base).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aCapturedPassportIsWrittenAndReturned() {
        PassportCaptureActivity screen = Robolectric.buildActivity(PassportCaptureActivity.class, cameraIntent).setup().get();
        assertEquals(screen.getString(R.string.passport_capture_title), ((TextView) screen.findViewById(R.id.passport_title)).getText().toString());
        // With the permission granted, the click writes the image and finishes at once, with no
        // looper idling.
        screen.findViewById(R.id.passport_capture_button).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GoPayPlusCapturedImageData image = shadowOf(screen).getResultIntent().getParcelableExtra("CAPTURED_IMAGE_DATA");
        KycImageCaptureDataModel data = cameraIntent.getParcelableExtra("image_capture_data");
        // The returned path must equal the one the request carried, so the screen writes to the
        // caller's file.
        assertEquals(data.getImageFilePath(), image.getFilePath());
        assertTrue(new File(image.getFilePath()).length() > 0);
    }

    @Test
    public void withoutTheCameraPermissionTheScreenClosesASecondLater() {
        // Denying after setUp means only the camera screen sees the permission missing.
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PassportCaptureActivity screen = Robolectric.buildActivity(PassportCaptureActivity.class, cameraIntent).setup().get();
        // Advancing the main looper by one second runs the delayed close. Without it, the screen
        // would not be finishing yet.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.passport_camera_permission_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheSdkSetUpTheScreenClosesWithTheNotReadyResult() {
        // Cleared after setUp, so the capture request itself was made while the dependencies were
        // set.
        KycInjector.dependencies = null;
        // Only create() runs, because the screen finishes during onCreate.
        PassportCaptureActivity screen = Robolectric.buildActivity(PassportCaptureActivity.class, cameraIntent).create().get();
        assertTrue(screen.isFinishing());
        // The expected code is -5, not RESULT_CANCELED (0).
        assertEquals(-5, shadowOf(screen).getResultCode());
    }
}
