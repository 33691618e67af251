/*
 * Drives the camera plug-in through its Flutter method channel on a Robolectric activity with two
 * simulated cameras. Camera 0 faces back, with sensor orientation 90 and a flash; camera 1 faces
 * front, with 270 and no flash. setUp adds the cameras and grants the camera permission before
 * registering the plug-ins. It attaches the engine before starting and resuming the activity, so
 * the plug-in follows the activity's lifecycle. Each successful initializeCamera opens a new
 * session whose id counts up from 1 in these tests, and calls such as pausePreview, resumePreview
 * and takePicture are refused until one is open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class CameraKitPluginTest {
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    private FlutterEngine engine;

    @Before
    public void setUp() {
        // create() only, so the engine can attach before start and resume run.
        controller = Robolectric.buildActivity(ComponentActivity.class).create();
        activity = controller.get();
        ShadowCameraManager cameras = shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE));
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 90, true));
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 270, false));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(activity);
        controller.start().resume();
    }

    @After
    public void tearDown() {
        // Clears the cameras added in setUp before the next test adds them under the same ids.
        ShadowCameraManager.reset();
    }

    private static CameraCharacteristics camera(int facing, int orientation, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return characteristics;
    }

    private List<Object> call(String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "gopay_camera_kit/methods").invokeMethod(method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.addAll(Arrays.asList("success", result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.addAll(Arrays.asList("error", code, message));
            }

            @Override
            public void notImplemented() {
                reply.add("notImplemented");
            }
        });
        // The plug-in answers on the main looper, so idling it up to 20 times is enough. An answer
        // that waits on something else, such as a permission result, leaves the list empty.
        for (int i = 0; i < 20 && reply.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }

    private static Map<String, Object> init(String lens, String resolution) {
        Map<String, Object> args = new HashMap<>();
        args.put("lensDirection", lens);
        args.put("resolution", resolution);
        return args;
    }

    @Test
    public void initializeCameraOpensThePreviewOnATexture() {
        Map<String, Object> expected = new HashMap<>();
        expected.put("textureId", 0);
        expected.put("previewWidth", 1280);
        expected.put("previewHeight", 720);
        expected.put("sensorOrientation", 90);
        expected.put("lensFacing", "back");
        expected.put("isTorchAvailable", true);
        expected.put("handlesCropAndRotation", false);
        expected.put("sessionId", 1);
        // The high resolution gives a 1280 by 720 preview on the back camera. The later front
        // initialization at low resolution gives width 352 and session 2, so the session count
        // runs across lens changes.
        assertEquals(Arrays.asList("success", expected), call("initializeCamera", init("back", "high")));
        Map<?, ?> front = (Map<?, ?>) call("initializeCamera", init("front", "low")).get(1);
        assertEquals("front", front.get("lensFacing"));
        assertEquals(352, front.get("previewWidth"));
        assertEquals(2, front.get("sessionId"));
    }

    @Test
    public void flashPreviewAndOrientationActOnTheOpenCamera() {
        call("initializeCamera", init("back", "medium"));
        assertEquals(Arrays.asList("success", null), call("setFlashMode", Map.of("flashMode", "torch")));
        assertEquals(Arrays.asList("success", null), call("pausePreview", Map.of("sessionId", 1)));
        assertEquals(Arrays.asList("success", null), call("resumePreview", Map.of("sessionId", 1)));
        assertEquals(Arrays.asList("success", null), call("lockOrientation", null));
        assertEquals(Arrays.asList("success", null), call("disposeCamera", Map.of("sessionId", 1)));
        // After disposeCamera no session is open, so even a call without a session id is refused.
        assertEquals(Arrays.asList("error", "NOT_INITIALIZED", "Camera has not been initialized"), call("pausePreview", null));
    }

    @Test
    public void callsBeforeInitializationAreRejectedExceptFlashOff() {
        // With no arguments, setFlashMode succeeds before any camera is open, while a real mode
        // such as auto is refused.
        assertEquals(Arrays.asList("success", null), call("setFlashMode", null));
        assertEquals(Arrays.asList("error", "NOT_INITIALIZED", "Camera has not been initialized"), call("setFlashMode", Map.of("flashMode", "auto")));
        assertEquals(Arrays.asList("error", "NOT_INITIALIZED", "Camera has not been initialized"), call("takePicture", null));
        assertEquals(Arrays.asList("error", "NOT_INITIALIZED", "Camera has not been initialized"), call("resumePreview", null));
        // A method the plug-in does not handle is answered with notImplemented.
        assertEquals(Arrays.asList("notImplemented"), call("setZoom", null));
    }

    @Test
    public void flashNeedsAFlashUnitAndAKnownMode() {
        call("initializeCamera", init("front", "high"));
        assertEquals(Arrays.asList("error", "INVALID_CONFIG", "Flash is not available on this camera"), call("setFlashMode", Map.of("flashMode", "torch")));
        // The front camera has no flash, yet strobe gets the unknown-mode error, so the mode is
        // checked before flash availability.
        assertEquals(Arrays.asList("error", "INVALID_CONFIG", "Unknown flash mode: strobe"), call("setFlashMode", Map.of("flashMode", "strobe")));
    }

    @Test
    public void callsOfAStaleSessionDoNotTouchTheCamera() {
        call("initializeCamera", init("back", "high"));
        call("initializeCamera", init("back", "high"));
        // The second initialization made session 2 current, so disposing session 1 succeeds
        // without closing the camera, as the pausePreview on session 2 then shows.
        assertEquals(Arrays.asList("success", null), call("disposeCamera", Map.of("sessionId", 1)));
        assertEquals(Arrays.asList("success", null), call("pausePreview", Map.of("sessionId", 2)));
        // A session id sent as the string 2 instead of an integer ends in an UNKNOWN error; only
        // the reply kind and code are compared, not the message.
        assertEquals(Arrays.asList("error", "UNKNOWN"), call("resumePreview", Map.of("sessionId", "2")).subList(0, 2));
    }

    @Test
    public void badInitializeArgumentsAreReported() {
        assertEquals(Arrays.asList("error", "UNKNOWN", "Missing arguments"), call("initializeCamera", null));
        assertEquals(Arrays.asList("error", "INVALID_CONFIG", "Unknown resolution: giant"), call("initializeCamera", init("back", "giant")));
        // Removing camera 1 leaves no front-facing camera for the next request.
        shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE)).removeCamera("1");
        assertEquals(Arrays.asList("error", "INITIALIZATION_FAILED", "No front camera"), call("initializeCamera", init("front", "high")));
    }

    @Test
    public void deniedPermissionEndsInitialization() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the permission denied, the plug-in asks for it and does not answer yet, so call
        // returns an empty list.
        List<Object> reply = call("initializeCamera", init("back", "high"));
        assertTrue(reply.isEmpty());
        // The denial is delivered through the engine with the request code the plug-in uses. The
        // reply list from above is filled by the same Result callback once the looper idles.
        engine.onRequestPermissionsResult(PermissionResultListener.REQUEST_CODE, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error", "PERMISSION_DENIED", "Camera permission denied"), reply);
    }

    @Test
    public void theCameraIsLetGoWhileTheActivityIsPaused() {
        call("initializeCamera", init("back", "high"));
        // Pausing the activity releases the camera, so calls are refused until resume reopens it.
        controller.pause();
        assertEquals("NOT_INITIALIZED", call("pausePreview", null).get(1));
        controller.resume();
        // Reopening finishes on the main looper, so it is idled before the next call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success", null), call("pausePreview", null));
    }
}
