/*
 * Drives the eSIM plug-in's method and event channels on an engine built over a Robolectric
 * Activity. call idles the main looper once and returns what has arrived, so an empty list means
 * no answer has come yet. listen collects whatever is sent on the event channel. Support checks
 * follow the shadowed package feature and EuiccManager. An activation's outcome comes back as an
 * intent fed to engine.onNewIntent, and the plug-in turns it into an event map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.euicc.EuiccManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEuiccManager;

@RunWith(RobolectricTestRunner.class)
public class EsimPluginTest {
    private Activity activity;
    private FlutterEngine engine;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
    }

    /**
     * Errors keep both the code and the message. The single idle runs only tasks already posted,
     * so a reply posted later is not waited for.
     */
    private List<Object> call(String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "gopay_esim/methods").invokeMethod(method, args, new MethodChannel.Result() {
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

    private List<Object> listen() {
        List<Object> events = new ArrayList<>();
        BinaryMessenger dart = engine.getDartExecutor().getDartMessenger();
        // The handler is set before listen is invoked, so events sent at once are collected.
        dart.setMessageHandler("gopay_esim/events", (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        new MethodChannel(dart, "gopay_esim/events").invokeMethod("listen", null);
        return events;
    }

    @Test
    public void supportedAndEnabledFollowTheDevice() {
        // The activity is attached first; in the test without an attached activity, both checks
        // answer false.
        engine.attachToActivity(activity);
        assertEquals(Arrays.asList("success", false), call("isEsimSupported", null));
        // The euicc system feature and an enabled EuiccManager are both set before supported and
        // enabled read true.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC, true);
        ShadowEuiccManager euicc = Shadow.extract(activity.getSystemService(Context.EUICC_SERVICE));
        euicc.setIsEnabled(true);
        assertEquals(Arrays.asList("success", true), call("isEsimSupported", null));
        assertEquals(Arrays.asList("success", true), call("isEsimEnabled", null));
    }

    @Test
    public void activateSendsTheDownloadAndTheResultArrivesAsAnEvent() {
        engine.attachToActivity(activity);
        List<Object> events = listen();
        // The eUICC is off, so the system answers at once through the plug-in's pending intent.
        assertTrue(call("activateEsim", Map.of("activationCode", "LPA:1$smdp.example$CODE")).isEmpty());
        // Robolectric records the pending intent's launch as an activity started from the
        // application, and its action marks it as the plug-in's download result.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obvaria.gopay.action.ESIM_DOWNLOAD", answer.getAction());

        // Adding result extras and passing the intent to onNewIntent plays the system's answer.
        // Error code 10011 and subject code 8.1 arrive as strings, while reasonCode is empty and
        // detailedCode is 0, with no extras of their own set.
        answer.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 10011);
        answer.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE, "8.1");
        engine.onNewIntent(answer);
        assertEquals(Map.of("success", false, "errorCode", "10011", "subjectCode", "8.1", "reasonCode", "", "detailedCode", "0"), events.get(0));
    }

    @Test
    public void withoutActivityNothingIsSupportedAndActivationFails() {
        assertEquals(Arrays.asList("success", false), call("isEsimSupported", null));
        assertEquals(Arrays.asList("success", false), call("isEsimEnabled", null));
        // With no activity attached, activation is refused with ESIM_ACTIVATION_ERROR, and
        // deleteEsim is not a known method.
        assertEquals(Arrays.asList("error", "ESIM_ACTIVATION_ERROR", "eSIM not supported"), call("activateEsim", Map.of("activationCode", "X")));
        assertEquals(Arrays.asList("notImplemented"), call("deleteEsim", null));
    }

    @Test
    public void activationWithoutCodeIsNotAnsweredAndOtherIntentsAreNotClaimed() {
        engine.attachToActivity(activity);
        List<Object> events = listen();
        // Without activationCode the call gets no reply at this point and no activity starts. An
        // unrelated ACTION_VIEW intent then yields no event.
        assertTrue(call("activateEsim", Map.of()).isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        engine.onNewIntent(new Intent(Intent.ACTION_VIEW));
        assertTrue(events.isEmpty());
    }
}
