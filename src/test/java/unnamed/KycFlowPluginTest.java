/*
 * Robolectric tests for the "peltevia" channel that starts identity flows: KYC, image capture,
 * on-demand face challenge and partner challenge. setUp() builds an activity, registers every
 * generated plugin on a new engine, attaches the engine and resumes the activity. It then records
 * in fromApp each call the plugin sends back to Dart on the same channel. Each test invokes a
 * start method and checks the started activity, its extras and the SDK state. It then sets a
 * result on the matching LiveData singleton and waits for the plugin to forward it as an observe
 * call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;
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

@RunWith(RobolectricTestRunner.class)
public class KycFlowPluginTest {
    private ComponentActivity activity;
    private FlutterEngine engine;
    /**
     * Holds, in order of arrival, the calls sent to the Dart side; none of them is answered.
     */
    private final List<MethodCall> fromApp = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        activity = controller.get();
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(activity);
        controller.start().resume();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia")
                .setMethodCallHandler((call, result) -> fromApp.add(call));
    }

    private Object call(String method, Map<String, Object> args) {
        // Waits until the reply is done and returns only its success value, so an error or
        // not-implemented reply comes back as null.
        DartSide.Reply reply = new DartSide.Reply();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod(method, args, reply);
        DartSide.await(() -> reply.done);
        return reply.value;
    }

    /**
     * Shared launch arguments with correlationId "corr-1"; tests add keys such as language or
     * partnerName.
     */
    private static Map<String, Object> launchArgs(String token) {
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:8080/");
        args.put("token", token);
        args.put("correlationId", "corr-1");
        return args;
    }

    private NavigatorIntentModel startedNavigator() {
        // getNextStartedActivity consumes the intent, so each launch can be inspected once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("ui.NavigatorActivity", started.getComponent().getClassName());
        return started.getParcelableExtra("navigator_data");
    }

    @Test
    public void identityCheckStartsTheNavigatorWithTokenAndAuthCallbackAndReportsItsResult() {
        Map<String, Object> args = launchArgs("token-1");
        // "indonesia" is mapped to Language.INDONESIAN in the SDK state checked below.
        args.put("language", "indonesia");
        assertEquals(true, call("startKyc", args));

        NavigatorIntentModel model = startedNavigator();
        assertEquals("token-1", model.getToken());
        assertEquals(NavigationAction.LAUNCH_PELTEVIA, model.getNavigationAction());
        assertEquals(PelteViaFlow.KYC, SdkCore.state().getFlow());
        assertEquals("http://127.0.0.1:8080/", SdkCore.state().getUrl());
        assertEquals(Language.INDONESIAN, SdkCore.state().getLanguage());
        assertTrue(SdkCore.authHolder().callback instanceof KycState);

        // A SUCCESS result with submission id "sub-1" and a null error code is forwarded as
        // observePelteVia, with flowResult "SUCCESS" and errorCode "".
        KycLiveData.instance.setValue(new KycSubmissionResult(CaptureResult.SUCCESS, "sub-1", "COMPLETED", null));
        DartSide.await(() -> !fromApp.isEmpty());
        assertEquals("observePelteVia", fromApp.get(0).method);
        assertEquals("sub-1", fromApp.get(0).argument("submissionId"));
        assertEquals("SUCCESS", fromApp.get(0).argument("flowResult"));
        assertEquals("", fromApp.get(0).argument("errorCode"));
    }

    @Test
    public void imageCaptureStartsTheCaptureScreenAndReportsTheImage() {
        Map<String, Object> args = new HashMap<>();
        // The padded lowercase " passport " still selects PASSPORT, so the mode is trimmed and
        // matched regardless of case.
        args.put("captureMode", " passport ");
        args.put("partnerName", "GOPAY_PLUS");
        args.put("correlationId", "corr-2");
        assertEquals(true, call("startImageCapture", args));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("a.ImageCaptureActivity", started.getComponent().getClassName());
        ImageCaptureConfig config = (ImageCaptureConfig) started.getSerializableExtra("extra_config");
        assertEquals(ImageCaptureMode.PASSPORT, config.getCaptureMode());
        assertEquals(PelteViaFlow.CAPTURE_IMAGE, SdkCore.state().getFlow());

        // The captured image path is forwarded unchanged as "imagePath".
        CaptureResultLiveData.instance.setValue(new ImageCaptureResult(ImageCaptureMode.PASSPORT, "/tmp/p.jpg", null, null));
        DartSide.await(() -> !fromApp.isEmpty());
        assertEquals("observeImageCapture", fromApp.get(0).method);
        assertEquals("/tmp/p.jpg", fromApp.get(0).argument("imagePath"));
    }

    @Test
    public void challengeStartsOnDemandFaceCheckAndReportsItsResult() {
        assertEquals(true, call("startChallenge", launchArgs("token-3")));

        NavigatorIntentModel model = startedNavigator();
        assertEquals("token-3", model.getToken());
        assertEquals(NavigationAction.LAUNCH_ON_DEMAND_FR, model.getNavigationAction());
        assertTrue(SdkCore.authHolder().callback instanceof KycState);

        // The challenge result keeps its correlation id "corr-1" when forwarded.
        ChallengeLiveData.instance.setValue(new IdentityCallbackData("corr-1", "token-3", CaptureResult.SUCCESS, null));
        DartSide.await(() -> !fromApp.isEmpty());
        assertEquals("observePelteViaChallenge", fromApp.get(0).method);
        assertEquals("SUCCESS", fromApp.get(0).argument("flowResult"));
        assertEquals("corr-1", fromApp.get(0).argument("correlationId"));
    }

    @Test
    public void aLaunchClearsTheResultOfTheFlowBefore() {
        call("startChallenge", launchArgs("token-4"));
        ChallengeLiveData.instance.setValue(new IdentityCallbackData("corr-1", "token-4", CaptureResult.FAILURE, null));
        DartSide.await(() -> !fromApp.isEmpty());
        fromApp.clear();

        assertEquals(true, call("startChallenge", launchArgs("token-5")));
        assertTrue(fromApp.isEmpty());
    }

    @Test
    public void launchesWithoutActivityOrCaptureModeAreRefused() {
        Map<String, Object> noMode = new HashMap<>();
        noMode.put("partnerName", "GOPAY_PLUS");
        // Without a captureMode the capture is refused with false.
        assertEquals(false, call("startImageCapture", noMode));

        // After detaching, no activity is available, so startKyc answers false and nothing is
        // started.
        engine.detachFromActivity();
        assertEquals(false, call("startKyc", launchArgs("token-6")));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownPartnerFailsTheChallengeWithoutLaunching() {
        Map<String, Object> args = launchArgs("token-7");
        args.put("partnerName", "nobody");
        args.put("challengeId", "ch-1");
        // An unknown partner answers false and reports a FAILURE with USER_CANCELLED at once. Its
        // correlationId is taken from challengeId, "ch-1", not from "corr-1".
        assertEquals(false, call("startPartnerChallenge", args));

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("observePelteViaChallenge", fromApp.get(0).method);
        assertEquals("FAILURE", fromApp.get(0).argument("flowResult"));
        assertEquals("USER_CANCELLED", fromApp.get(0).argument("errorCode"));
        assertEquals("Invalid partner name: nobody", fromApp.get(0).argument("errorMessage"));
        assertEquals("ch-1", fromApp.get(0).argument("correlationId"));
    }
}
