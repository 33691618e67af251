/*
 * Drives the QR scanner plugin through a real FlutterEngine under Robolectric with native
 * graphics, acting as the Dart side of its method channels. setUp adds one back-facing shadow
 * camera, registers the plugins, attaches the engine to a resumed activity, and records into
 * toDart every call the plugin sends on plugin_qr_scanner. Helpers build QR codes with ZXing,
 * either as raw luminance frames fed straight to the scanner's decoder or as PNG files for image
 * scanning. Tests cover camera readiness, flash and camera control, the no-camera error, image
 * scanning, permission events, and actions started from decoded codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScannerPluginTest {
    private ComponentActivity activity;
    private FlutterEngine engine;
    /**
     * Calls the plugin makes toward Dart on plugin_qr_scanner, in arrival order. Tests read
     * entries by index, so the order of readiness and result messages matters.
     */
    private final List<MethodCall> toDart = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        activity = controller.get();
        // A single back-facing camera with id "0" lets the scanner find a back camera; the
        // no-camera test removes it with reset before creating the view.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(activity);
        controller.start().resume();
        // Takes Dart's place on plugin_qr_scanner. Each binary message is decoded with the
        // standard codec into a MethodCall and stored, and no reply is sent back.
        engine.getDartExecutor().getDartMessenger().setMessageHandler("plugin_qr_scanner",
                (message, reply) -> toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message)));
    }

    @After
    public void tearDown() {
        // The shadow camera registry is static, so it is reset to keep cameras from carrying over
        // between tests.
        ShadowCameraManager.reset();
    }

    /**
     * Invokes method on channel as Dart would and returns the outcome as a flat list: ["success",
     * result], ["error", code, message] or ["notImplemented"]. Idling the main looper first runs
     * the plugin's queued work. An empty list means the plugin had not answered by then.
     */
    private List<Object> call(String channel, String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), channel).invokeMethod(method, args, new MethodChannel.Result() {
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
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /**
     * Creates the scanner platform view through the engine's registry with the given creation
     * params. It then idles the main looper so the view's readiness messages are already in toDart
     * when the test reads it.
     */
    private PlatformView createScannerView(Map<String, Object> params) {
        PlatformView view = engine.getPlatformViewRegistry().createView(activity, "com.go-jek.gopay/qrview", 7, params);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Encodes text as a 240×240 QR bit matrix in which true bits are dark modules.
     */
    private static BitMatrix qr(String text) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    }

    /** What the camera would see: the code's luminance, one byte per pixel. */
    private static PlanarYUVLuminanceSource frame(BitMatrix code) {
        // Row-major layout: pixel (col,row) sits at row*width+col, dark modules become 0 and light
        // ones 255. For the 240-wide code, (5,2) lands at index 2*240+5 = 485.
        byte[] y = new byte[code.getWidth() * code.getHeight()];
        for (int row = 0; row < code.getHeight(); row++) {
            for (int col = 0; col < code.getWidth(); col++) {
                y[row * code.getWidth() + col] = (byte) (code.get(col, row) ? 0 : 255);
            }
        }
        // The crop spans the whole image from (0,0) at full size, and the frame is not mirrored.
        return new PlanarYUVLuminanceSource(y, code.getWidth(), code.getHeight(), 0, 0, code.getWidth(), code.getHeight(), false);
    }

    private File png(BitMatrix code) throws Exception {
        // Paints the same matrix as opaque black modules on opaque white.
        Bitmap bitmap = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int row = 0; row < code.getHeight(); row++) {
            for (int col = 0; col < code.getWidth(); col++) {
                bitmap.setPixel(col, row, code.get(col, row) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return file(bitmap, "code.png");
    }

    private File file(Bitmap bitmap, String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect on the written pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // Written to the activity's cache directory; reusing a name overwrites the earlier file.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        }
        return file;
    }

    @Test
    public void theScannerViewOpensTheCameraAndReportsTheCodeInAFrame() throws Exception {
        // With observeQrAction set, the view sends onCameraReady and then onScannerReady. The
        // ready payload names the standard engine and carries no error.
        PlatformView view = createScannerView(Map.of("observeQrAction", true));
        assertEquals("onCameraReady", toDart.get(0).method);
        assertEquals("onScannerReady", toDart.get(1).method);
        Map<?, ?> ready = (Map<?, ?>) toDart.get(1).arguments;
        assertEquals("standard", ready.get("qrScannerType"));
        assertNull(ready.get("qrScannerError"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        call("plugin_qr_scanner", "startScan", null);
        // The decode step needs the view's private callback, so reflection opens that field and
        // the value is cast to QrCamera to feed a synthetic frame in place of camera output.
        Field scanner = QrScannerPlatformView.class.getDeclaredField("callback");
        scanner.setAccessible(true);
        ((QrCamera) scanner.get(view)).decodeFrame(frame(qr("https://pay.example/qr/123")));
        // Idling lets the recognition result reach toDart, where it becomes the third entry after
        // the two readiness calls.
        shadowOf(Looper.getMainLooper()).idle();

        MethodCall recognized = toDart.get(2);
        assertEquals("onRecognizeQR", recognized.method);
        Map<?, ?> code = (Map<?, ?>) recognized.arguments;
        assertEquals("https://pay.example/qr/123", code.get("code"));
        assertEquals("QR_CODE", code.get("type"));
        // The URL text is classed as TYPE_URL, platformMetadata includes the raw text, and bounds
        // carries integer coordinates.
        assertEquals("TYPE_URL", code.get("qrActionType"));
        assertTrue(((String) code.get("platformMetadata")).contains("https://pay.example/qr/123"));
        assertTrue(((Map<?, ?>) code.get("bounds")).get("left") instanceof Integer);
    }

    @Test
    public void theScannerViewDrivesFlashAndCamera() {
        createScannerView(Map.of());
        String ch = "plugin_qr_scanner";
        // Toggling the flash fails until the package manager reports FEATURE_CAMERA_FLASH; after
        // that each flash call answers success.
        assertEquals("error", call(ch, "toggleFlash", null).get(0));
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        assertEquals(Arrays.asList("success", true), call(ch, "toggleFlash", null));
        assertEquals(Arrays.asList("success", true), call(ch, "getFlashStatus", null));
        // setFlashStatus answers with the requested state. A String in place of a Boolean for "on"
        // is answered with ERROR_CODE_NOT_SET and Bad arguments, and only the first three reply
        // entries are compared.
        assertEquals(Arrays.asList("success", false), call(ch, "setFlashStatus", Map.of("on", false)));
        assertEquals(Arrays.asList("error", "ERROR_CODE_NOT_SET", "Bad arguments"), call(ch, "setFlashStatus", Map.of("on", "true")).subList(0, 3));
        assertEquals(Arrays.asList("success", true), call(ch, "pauseCamera", null));
        // Without camera permission, resumeCamera has not answered at all by the time the looper
        // idles; once permission is granted it succeeds.
        assertTrue(call(ch, "resumeCamera", null).isEmpty());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(Arrays.asList("success", true), call(ch, "resumeCamera", null));
        assertEquals(Arrays.asList("success", true), call(ch, "stopCamera", null));
        // zoom is a method the plugin does not handle, so it answers notImplemented.
        assertEquals(Arrays.asList("notImplemented"), call(ch, "zoom", null));
    }

    @Test
    public void withoutACameraTheScannerReportsItsError() {
        // With the back camera removed before the view exists, both the first message's arguments
        // and the onScannerError call carry No back camera. enhancedEngine makes the reported
        // scanner type enhanced.
        ShadowCameraManager.reset();
        createScannerView(Map.of("enhancedEngine", true));
        assertEquals(Map.of("qrScannerType", "enhanced", "qrScannerError", "No back camera"), toDart.get(0).arguments);
        MethodCall error = toDart.get(1);
        assertEquals("onScannerError", error.method);
        assertEquals("No back camera", ((Map<?, ?>) error.arguments).get("errorMessage"));
    }

    @Test
    public void aCodeIsReadFromAnImageOfOnesOwn() throws Exception {
        // The SMSTO text is classed as TYPE_SMS. The Map equality check requires the result to
        // hold only code, type and action type, with no bounds or metadata.
        String path = png(qr("SMSTO:+6281234:top up")).getPath();
        assertEquals(Arrays.asList("success", Map.of("code", "SMSTO:+6281234:top up", "type", "QR_CODE", "qrActionType", "TYPE_SMS")),
                call("plugin_qr_scanner/utils", "scanImage", Map.of("path", path)));
        // A blank 100×100 bitmap contains no code, so scanning succeeds with a null result rather
        // than an error, while a call with no path fails.
        File blank = file(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), "blank.png");
        assertEquals(Arrays.asList("success", null), call("plugin_qr_scanner/utils", "scanImage", Map.of("path", blank.getPath())));
        assertEquals("error", call("plugin_qr_scanner/utils", "scanImage", Map.of()).get(0));
    }

    @Test
    public void thePermissionCheckAnswersAndFeedsTheStream() {
        List<Object> events = new ArrayList<>();
        BinaryMessenger dart = engine.getDartExecutor().getDartMessenger();
        // Acts as Dart's listener on permission_status_stream, decoding each event envelope into
        // its payload.
        dart.setMessageHandler("permission_status_stream", (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        // Sending listen opens the event stream so the permission check below can publish to it.
        new MethodChannel(dart, "permission_status_stream").invokeMethod("listen", null);
        // With no camera permission granted, the check answers false and also emits a CAMERA event
        // whose permissionState is false.
        assertEquals(Arrays.asList("success", false), call("plugin_qr_scanner/utils", "checkCameraPermission", null));
        assertEquals(Map.of("component", "CAMERA", "permissionState", false), events.get(0));
    }

    /** Arguments as Flutter's codec decodes them: a HashMap. */
    private static Map<String, Object> data(String value) {
        Map<String, Object> args = new HashMap<>();
        args.put("data", value);
        return args;
    }

    @Test
    public void universalCodesStartTheirAction() {
        createScannerView(Map.of("observeQrAction", true));
        String ch = "plugin_qr_scanner/qr_custom_action";
        // A universal SMS code is JSON with a type and an sms object. Handling it starts an
        // ACTION_SENDTO activity addressed smsto: followed by the number.
        String sms = "{\"type\":\"TYPE_SMS\",\"sms\":{\"number\":\"+6281234\",\"body\":\"hi\"}}";
        assertEquals(Arrays.asList("success", true), call(ch, "handleUniversalQrCode", data(sms)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("smsto:+6281234", started.getDataString());

        assertEquals(Arrays.asList("success", true), call(ch, "launchBrowser", data("example.com/pay")));
        assertEquals("http://example.com/pay", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void badUniversalCodesAreRejected() {
        createScannerView(Map.of("observeQrAction", true));
        String ch = "plugin_qr_scanner/qr_custom_action";
        // Every failure shares the code Exception handleUniversalQrCode. An ftp URL gives URL not
        // found, an unsupported type gives Unknown qr code type, a TYPE_PHONE code without phone
        // data gives Corrupted Qr Code, and unparsable JSON gives some error.
        assertEquals(Arrays.asList("error", "Exception handleUniversalQrCode", "URL not found"), call(ch, "launchBrowser", data("ftp://files")));
        assertEquals(Arrays.asList("error", "Exception handleUniversalQrCode", "Unknown qr code type"),
                call(ch, "handleUniversalQrCode", data("{\"type\":\"TYPE_TEXT\"}")));
        assertEquals(Arrays.asList("error", "Exception handleUniversalQrCode", "Corrupted Qr Code"),
                call(ch, "handleUniversalQrCode", data("{\"type\":\"TYPE_PHONE\"}")));
        assertEquals("error", call(ch, "handleUniversalQrCode", data("{not json")).get(0));
    }
}
