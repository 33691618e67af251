/*
 * Hosts a camera QR scanner inside Flutter as a platform view and answers Dart commands on the
 * "plugin_qr_scanner" method channel. The constructor registers this view as the channel handler,
 * passes the parsed creation params to onParamsInitialize, and calls onCreatePlatformView with a
 * delegate and this FrameLayout as the container. The scanner reports back through that delegate.
 * onScannerReady supplies the RootView that every camera command uses, so commands that arrive
 * earlier reach no camera, though most still reply. dispose stops scanning.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QrScannerPlatformView extends FrameLayout implements PlatformView, MethodChannel.MethodCallHandler {
    private final Context context;
    private final int viewId;
    private final MethodChannel channel;
    /**
     * Set only in onScannerReady and null until the scanner reports ready, which is why every use
     * is null-checked.
     */
    private RootView callback;
    /**
     * A local copy of the flash state: toggleFlash flips it and setFlashStatus sets it, while
     * getFlashStatus asks the callback instead. It starts false, so the first toggle replies true.
     */
    private boolean flashEnabled;

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void dispose() {
        if (callback != null) {
            callback.stopScanning();
        }
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        String method = methodCall.method;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            case "pauseCamera":
                if (callback != null) {
                    callback.pauseCamera();
                }
                result.success(true);
                break;

            case "resumeCamera":
                // Commands that resume or start capture reach the callback only while the CAMERA
                // permission is granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (callback != null) {
                        callback.resumeCamera();
                    }
                    result.success(true);
                }
                break;

            // stopCamera does the same pause as pauseCamera and does not stop scanning.
            case "stopCamera":
                if (callback != null) {
                    callback.pauseCamera();
                }
                result.success(true);
                break;

            case "startScan":
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (callback != null) {
                        callback.startScan();
                    }
                }
                break;

            case "stopScan":
                if (callback != null) {
                    callback.stopScanning();
                }
                break;

            case "toggleFlash": {
                // Flash support is checked against the device's declared camera-flash feature. A
                // device without one gets an error reply, and flashEnabled stays unchanged.
                boolean flashFeatureAvailable = context.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

                if (!flashFeatureAvailable) {
                    result.error(
                            ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code,
                            ScannerErrors.ErrorMessages.ERROR_MESSAGE_FLASH_NOT_FOUND.message,
                            null);
                } else {
                    if (callback != null) {
                        callback.toggleFlash();
                    }
                    flashEnabled = !flashEnabled;
                    result.success(flashEnabled);
                }
                break;
            }

            case "getFlashStatus":
                // Replies null rather than false while the scanner has not reported ready.
                result.success(callback != null ? Boolean.valueOf(callback.isFlashOn()) : null);
                break;

            case "setFlashStatus": {
                Object argument = methodCall.argument("on");
                // Only a real Boolean under "on" is accepted. A missing key or any other type
                // counts as bad arguments.
                Boolean newValue = argument instanceof Boolean ? (Boolean) argument : null;

                if (newValue == null) {
                    result.error(
                            ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code,
                            ScannerErrors.ErrorMessages.ERROR_MESSAGE_BAD_ARGS.message,
                            null);

                    throw new IllegalArgumentException(Unit.INSTANCE.toString());
                } else {
                    boolean cameraFlashFeatureAvailable = context.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

                    if (cameraFlashFeatureAvailable) {
                        if (callback != null) {
                            callback.setFlashStatus(newValue);
                        }
                        // Kept in step with the requested value, so a later toggleFlash flips from
                        // the state set here.
                        flashEnabled = newValue;
                        result.success(newValue);
                    } else {
                        result.error(
                                ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code,
                                ScannerErrors.ErrorMessages.ERROR_MESSAGE_FLASH_NOT_FOUND.message,
                                null);
                    }
                }
                break;
            }

            default:
                result.notImplemented();
                break;
        }
    }

    public QrScannerPlatformView(Context context, BinaryMessenger binaryMessenger, int viewId,
            Map<String, ? extends Object> creationParams,
            Function1<? super ScannerConfig, Unit> onParamsInitialize,
            Function2<? super ScannerViewDelegate, ? super ViewGroup, Unit> onCreatePlatformView) {
        super(context);
        this.context = context;
        this.viewId = viewId;
        // The channel name is fixed rather than derived from viewId.
        this.channel = new MethodChannel(binaryMessenger, "plugin_qr_scanner");
        // The handler is registered before the scanner is created, so Dart calls can arrive while
        // callback is still null.
        channel.setMethodCallHandler(this);

        onParamsInitialize.invoke(ScannerConfig.fromMap(creationParams));
        onCreatePlatformView.invoke(new ScannerViewDelegate() {
            @Override
            public final void onCameraReady() {
                // Sends no arguments, so Dart only learns that the camera is up.
                channel.invokeMethod("onCameraReady", null);
            }

            @Override
            public final void onScannerReady(RootView callback, ResultType selectedType, String errorMsg) {
                QrScannerPlatformView.this.callback = callback;
                channel.invokeMethod(
                        "onScannerReady",
                        MapsKt.mapOf(
                                new Pair("qrScannerType", selectedType.typeName),
                                new Pair("qrScannerError", errorMsg)));
            }
        }, this);
    }
}
