/*
 * Drives KycUpgradeActivity under Robolectric through its capture and review screens by feeding it
 * hand-made activity results and reading which screen it starts next. Before each test, setUp
 * attaches a Flutter engine to a host activity and sends "startKyc" on the "peltevia" channel, so
 * the check is started before the upgrade screen is built. The helper next() reduces the latest
 * started-for-result intent to one comparable string. The helper answer() hands a result back and
 * drains the main looper, so follow-up work has run before the next assertion. Calls the native
 * side sends back to Dart on the same channel collect in toDart.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.FingerprintDialogDismissReason;

@RunWith(RobolectricTestRunner.class)
public class KycUpgradeActivityTest {
    /**
     * Calls the native side makes to Dart on the channel, in arrival order; the first test reads
     * entry 0 to see how the check ended.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    /**
     * Built again by setUp before every test, so nothing the activity holds carries from one test
     * to the next.
     */
    private KycUpgradeActivity screen;

    /** Dart starts the identity check, then the upgrade screen opens. */
    @Before
    public void setUp() {
        // The host is only created here, giving the engine an activity to attach to; it is started
        // and resumed only after the plug-ins are registered and attached.
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        MethodChannel dart = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia");
        // The handler only records each call and never completes the result it is given.
        dart.setMethodCallHandler((call, result) -> toDart.add(call));
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:8080/");
        args.put("token", "token-7");
        args.put("correlationId", "corr-7");
        dart.invokeMethod("startKyc", args);
        // Draining the main looper lets the plug-in's handling of startKyc run before the upgrade
        // screen is built.
        ShadowLooper.idleMainLooper();
        // The screen is opened directly by package and class name with a partner extra, not
        // through the navigator.
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "a.KycUpgradeActivity").putExtra("partner", "GOPAY");
        // setup() runs create, start, resume and visible, so anything the screen starts on
        // creation is already queued on its shadow.
        screen = Robolectric.buildActivity(KycUpgradeActivity.class, intent).setup().get();
    }

    /** The screen opened next: its class, request code and capture code. */
    private String next() {
        // Drained first so a screen started from posted work is included.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivityForResult removes what it returns, so consecutive next() calls
        // walk through the started screens in order. For example, a camera started with request
        // code 2020 and extra 10090 gives "kyc.ZeroClickCameraActivity 2020 10090", while an
        // intent without the extra prints -1.
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        return started.intent.getComponent().getClassName() + " " + started.requestCode + " "
                + started.intent.getIntExtra("request_code", -1);
    }

    private void answer(int requestCode, int resultCode, Intent data) {
        // Called straight on the activity, so no lifecycle steps run around the result.
        screen.onActivityResult(requestCode, resultCode, data);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFreshCheckCapturesThenReviewsAndClosingTheReviewUpdatesTheLauncher() {
        ShadowLooper.idleMainLooper();
        // peek leaves the intent queued, so next() on the following line still finds the same
        // camera start; the intent itself is needed to build the capture result.
        Intent camera = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("kyc.ZeroClickCameraActivity 2020 10090", next());
        // The camera keeps both captures in the SDK's progress and returns.
        answer(2020, Activity.RESULT_OK, kyc.ZeroClickCameraActivityTest.capture(camera, 2));
        // After the two-capture result, the screen starts the review under request code 2021; its
        // intent carries no request_code extra, hence -1.
        assertEquals("lanmemex.LanmeMexReviewDocumentActivity 2021 -1", next());

        // A review answer of 1002 reopens the camera under request code 2020, but with capture
        // code 9091 instead of 10090.
        answer(2021, 1002, null);
        assertEquals("kyc.ZeroClickCameraActivity 2020 9091", next());
        // A cancel under the review's request code finishes the screen, and the first call to Dart
        // is observePelteVia with flowResult STATE_UPDATED.
        answer(2021, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertEquals("observePelteVia", toDart.get(0).method);
        assertEquals("STATE_UPDATED", toDart.get(0).argument("flowResult"));
    }

    /** A passport's captures are not the KTP check's (KycUtils' ID-type rule): the camera opens again. */
    @Test
    public void aPassportsCapturesDoNotSkipTheCamera() throws Exception {
        // Consumes the camera started on creation, so the next() after the answer sees only a
        // fresh start.
        next();
        // Saves upload progress straight into the SDK's preferences with ID type 1, using two
        // files that createTempFile has made on disk. commit() writes synchronously, so the state
        // is stored before the answer arrives.
        screen.getSharedPreferences("peltevia_sdk_preferences", Context.MODE_PRIVATE).edit().putString("kyc_upload_progress_state",
                "{\"selectedIDType\":1,\"idImagePath\":\"" + File.createTempFile("ktp", ".jpg") + "\",\"selfieImagePath\":\""
                        + File.createTempFile("selfie", ".jpg") + "\"}").commit();
        // An OK camera result that carries only the 10090 code and no captures of its own.
        answer(2020, Activity.RESULT_OK, new Intent().putExtra("request_code", 10090));
        // With that stored progress, the screen starts the camera again with the same codes rather
        // than moving to the review.
        assertEquals("kyc.ZeroClickCameraActivity 2020 10090", next());
    }

    @Test
    public void aCameraFaultOffersRetryAndAnSdkFailurePassesStraightUp() {
        // Consumes the initial camera start.
        next();
        // Result code -8 with flow data labelled FOCUS_ERROR makes the screen show a dialog, whose
        // positive button retries.
        answer(2020, -8, new Intent().putExtra("extra_flow_data",
                new DigitalIdentityExtraData(FingerprintDialogDismissReason.API, "FOCUS_ERROR", "")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The retry restarts the camera with its original codes.
        assertEquals("kyc.ZeroClickCameraActivity 2020 10090", next());

        // Result code -5 with no data is not retried: the screen finishes and passes -5 up as its
        // own result code.
        answer(2020, -5, null);
        assertTrue(screen.isFinishing());
        assertEquals(-5, shadowOf(screen).getResultCode());
    }
}
