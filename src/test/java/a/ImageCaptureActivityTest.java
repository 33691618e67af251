/*
 * Tests the image capture screen that Dart starts through the peltevia channel. startCapture
 * invokes startImageCapture with a capture mode, partner name and correlation id. It drains the
 * main looper until the call is answered, then returns the intent the launcher started from the
 * host. Each test builds the screen from that intent. It then checks which camera screen opens,
 * the extras passed to it, and the observeImageCapture call recorded for success, cancel, denied
 * permission, missing config, an SDK that is not ready and the close signal.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.KycDocumentType;
import unnamed.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class ImageCaptureActivityTest {
    private ComponentActivity host;
    private FlutterEngine engine;
    /**
     * Calls the channel's handler receives. awaitResult reads the first, which each test expects
     * to be observeImageCapture.
     */
    private final List<MethodCall> fromApp = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        host = controller.get();
        engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia")
                .setMethodCallHandler((call, result) -> fromApp.add(call));
    }

    /**
     * Drains the main looper until done[0] is set or 300 rounds pass. It never fails on timeout
     * and leaves that to the asserts after it.
     */
    private static void await(boolean[] done) {
        for (int i = 0; i < 300 && !done[0]; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the capture as Dart does and returns the intent the launcher started. */
    private Intent startCapture(String mode) {
        Map<String, Object> args = new HashMap<>();
        args.put("captureMode", mode);
        args.put("partnerName", "GOPAY_PLUS");
        args.put("correlationId", "corr-9");
        // A one-element array, so the anonymous result can set the flag. Any answer (success,
        // error or not implemented) ends the wait.
        boolean[] done = {false};
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startImageCapture", args,
                new MethodChannel.Result() {
                    public void success(Object result) { done[0] = true; }
                    public void error(String code, String message, Object details) { done[0] = true; }
                    public void notImplemented() { done[0] = true; }
                });
        await(done);
        // Takes the intent the launcher started from the host. Tests then build the screen from it
        // themselves.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("a.ImageCaptureActivity", started.getComponent().getClassName());
        return started;
    }

    private MethodCall awaitResult() {
        // The same bounded drain, running until the handler has heard a call. An empty list after
        // 300 rounds fails at get(0).
        for (int i = 0; i < 300 && fromApp.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals("observeImageCapture", fromApp.get(0).method);
        return fromApp.get(0);
    }

    @Test
    public void passportCaptureOpensTheCameraScreenAndReportsTheWrittenImage() {
        // With the permission already granted, the screen opens the camera screen for a result at
        // once.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, startCapture("passport")).setup().get();

        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("passport.PassportCaptureActivity", camera.getComponent().getClassName());
        // The passport camera gets its capture data as a parcelable extra. It holds the partner
        // name as source, the passport preview type, and the path the screen chose for the image.
        KycImageCaptureDataModel data = camera.getParcelableExtra("image_capture_data");
        assertEquals("GOPAY_PLUS", data.getSource());
        assertEquals(KycDocumentType.PASSPORT, data.getPreviewType());
        assertEquals(screen.capturedImagePath, data.getImageFilePath());

        // The passport camera's result carries no path, so the screen reports its own captured
        // path with an empty error code.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(screen.capturedImagePath, awaitResult().argument("imagePath"));
        assertEquals("", fromApp.get(0).argument("errorCode"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void selfieCaptureReportsThePathTheCameraScreenGives() {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, startCapture("selfie")).setup().get();

        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("capture.CaptureActivity", camera.getComponent().getClassName());
        // The selfie camera's result names the image path, and that path is what the screen
        // reports.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("intent_image_path", "/tmp/selfie.jpg"));
        assertEquals("/tmp/selfie.jpg", awaitResult().argument("imagePath"));
    }

    @Test
    public void closingTheCameraScreenReportsACancelledCapture() {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, startCapture("selfie")).setup().get();

        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        MethodCall result = awaitResult();
        assertNull(result.argument("imagePath"));
        assertEquals("USER_CANCELLED", result.argument("errorCode"));
    }

    @Test
    public void aCameraPermissionDeniedForGoodOpensTheSettingsAndReportsIt() {
        // Without the camera permission, the screen asks for it instead of opening a camera.
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, startCapture("passport")).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Denying the request reports PERMISSION, opens the system settings screen and finishes.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("PERMISSION", awaitResult().argument("errorCode"));
        assertEquals("android.settings.SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScreenStartedWithoutConfigReportsTheMissingConfig() {
        // The capture is started first, yet the screen is built from a bare intent that has none
        // of the launcher's extras. The missing config is then reported in detailedErrorCode.
        startCapture("passport");
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class,
                new Intent(host, ImageCaptureActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals("Missing or invalid configuration for image capture", awaitResult().argument("detailedErrorCode"));
    }

    @Test
    public void withoutTheSdkSetUpTheScreenClosesWithTheNotReadyResult() {
        Intent intent = startCapture("passport");
        // Clearing the SDK graph after the launch makes create finish the screen at once with
        // result code -5.
        SdkCore.graph = null;
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, intent).create().get();
        assertTrue(screen.isFinishing());
        assertEquals(-5, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSdkCloseSignalFinishesTheScreen() {
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, startCapture("passport")).setup().get();
        // A broadcast of the SDK's close action, limited to this package, finishes the open screen
        // once the looper runs.
        screen.sendBroadcast(new Intent("com.iab.digitalidentity.SIGNAL_CLOSE").setPackage(screen.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
