/*
 * Tests the consent plug-in's requestConsent method against a local server that serves consent
 * catalogs by mini app id. The engine is attached to a running activity so the plug-in can show
 * its consent dialog. requestConsent() sends the call, waits for either an answer or a new dialog,
 * and taps a button found by its text. Accepting answers status 1 with the accepted catalog ids
 * and is remembered, so a repeat request answers at once; declining answers status 2 and saves
 * nothing. The catalog's trigger type and the optional consent name decide which consents are
 * asked for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talrirel.miniapp.stub.MiniAppServer;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentSdkPluginTest {
    private static final String CHANNEL = "gopay.consent_sdk_plugin/channel";

    private MiniAppServer server;
    private DartSide dart;

    /**
     * Builds one consent entry by plain concatenation, so the values must not contain quotes. Its
     * label, Use of plus the data id, is what the dialog shows.
     */
    private static String consent(String catalogId, String dataId, String requirement, String level, String type) {
        return "{\"catalog_id\":\"" + catalogId + "\",\"data_id\":\"" + dataId + "\",\"label\":\"Use of " + dataId
                + "\",\"requirement\":\"" + requirement + "\",\"consent_level\":\"" + level + "\",\"consent_type\":\""
                + type + "\",\"default_value\":\"true\"}";
    }

    /** The mini app's consent catalog, as the backend's admin enters it. */
    private void catalog(String trigger, String... consents) {
        // Stores the catalog under the id that request() asks for; the trigger test relies on a
        // later call replacing the earlier catalog.
        server.add("mini-app-42", "{\"consents\":{\"trigger_consent_type\":\"" + trigger + "\",\"privacy_policy_link\":\"p\","
                + "\"terms_and_conditions_link\":\"t\",\"consents\":[" + String.join(",", consents) + "]}}");
    }

    @Before
    public void startServer() throws IOException {
        server = new MiniAppServer();
        dart = new DartSide();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dart.engine.attachToActivity(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Map<String, Object> request(String consentName) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("consent_id", "mini-app-42");
        arguments.put("consent_title", "Bike Rental");
        arguments.put("consent_icon", "https://icons.example/bike.png");
        // The environment is the local server's base URL, so the plug-in fetches the catalog from
        // it.
        arguments.put("environment", server.baseUrl());
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer t0k3n");
        arguments.put("header", header);
        if (consentName != null) {
            arguments.put("consent_name", consentName);
        }
        return arguments;
    }

    /** Sends requestConsent as Dart does; when the consent dialog shows, taps the named button. */
    private DartSide.Reply requestConsent(Map<String, Object> arguments, String buttonToTap) {
        DartSide.Reply reply = new DartSide.Reply();
        // The latest dialog is kept so that a new dialog can be told apart from an earlier one by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();
        new io.flutter.plugin.common.MethodChannel(dart.messenger, CHANNEL).invokeMethod("requestConsent", arguments, reply);
        DartSide.await(() -> reply.done || ShadowDialog.getLatestDialog() != before);
        // With no button to tap, a request that opened a dialog is returned unanswered.
        if (!reply.done && buttonToTap != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // find returns null when no view carries the text, which fails the test here with an
            // exception.
            find(dialog.getWindow().getDecorView(), buttonToTap).performClick();
            DartSide.await(() -> reply.done);
        }
        return reply;
    }

    /**
     * Depth-first search of the view tree for the first TextView, buttons included, whose text
     * equals the given text exactly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void acceptedConsentsAreSavedAndReported() {
        catalog("ALL_CONSENTS", consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"));
        DartSide.Reply reply = requestConsent(request(null), "Allow");

        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use of location"));
        Map<?, ?> answer = (Map<?, ?>) reply.value;
        assertEquals(1, answer.get("status_code"));
        assertEquals(Arrays.asList("cat-loc"), answer.get("consent_ids"));
        // The accepted consent is remembered, so the repeat answers without a dialog.
        assertEquals("Consent already accepted", ((Map<?, ?>) requestConsent(request(null), null).value).get("message"));
    }

    @Test
    public void declineIsReportedAndNothingIsSaved() {
        catalog("ALL_CONSENTS", consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"));
        DartSide.Reply reply = requestConsent(request(null), "Decline");

        assertEquals(2, ((Map<?, ?>) reply.value).get("status_code"));
        // The dialog shows again after a decline, and allowing it now returns cat-loc.
        assertEquals(Arrays.asList("cat-loc"), ((Map<?, ?>) requestConsent(request(null), "Allow").value).get("consent_ids"));
    }

    @Test
    public void triggerTypeChoosesThePreLaunchConsents() {
        String device = consent("cat-loc", "location", "OPTIONAL", "PRE_LAUNCH", "DEVICE");
        String mandatoryPii = consent("cat-phone", "phone", "MANDATORY", "PRE_LAUNCH", "PII");
        String postLaunch = consent("cat-cam", "camera", "MANDATORY", "POST_LAUNCH", "DEVICE");

        catalog("NO_CONSENT", device, mandatoryPii);
        Map<?, ?> none = (Map<?, ?>) requestConsent(request(null), null).value;
        // NO_CONSENT shows no dialog and answers as if the consents were already accepted, though
        // none was.
        assertEquals("Consent already accepted", none.get("message"));

        catalog("MANDATORY_CONSENTS", device, mandatoryPii, postLaunch);
        // MANDATORY_CONSENTS asks only for the mandatory pre-launch consent, cat-phone, leaving
        // out the optional location consent and the post-launch camera consent.
        assertEquals(Arrays.asList("cat-phone"), ((Map<?, ?>) requestConsent(request(null), "Allow").value).get("consent_ids"));

        catalog("DEVICE_CONSENT", device, mandatoryPii, postLaunch);
        // DEVICE_CONSENT asks only for the pre-launch device consent, cat-loc, leaving out the PII
        // consent and the post-launch one.
        assertEquals(Arrays.asList("cat-loc"), ((Map<?, ?>) requestConsent(request(null), "Allow").value).get("consent_ids"));
    }

    @Test
    public void inAppFlowAsksForThePostLaunchConsentOfTheNamedData() {
        catalog("ALL_CONSENTS",
                consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"),
                consent("cat-cam", "camera", "MANDATORY", "POST_LAUNCH", "DEVICE"),
                consent("cat-mic", "microphone", "MANDATORY", "POST_LAUNCH", "DEVICE"));
        // The name Camera selects the post-launch consent cat-cam, not the microphone one or the
        // pre-launch location one.
        DartSide.Reply reply = requestConsent(request("Camera"), "Allow");

        assertEquals(Arrays.asList("cat-cam"), ((Map<?, ?>) reply.value).get("consent_ids"));
    }

    @Test
    public void missingArgumentsAndServerFailuresAnswerWithErrors() {
        Map<String, Object> noHeader = request(null);
        noHeader.remove("header");
        DartSide.Reply reply = requestConsent(noHeader, null);
        // Without the header, the plug-in answers with this error message before any dialog.
        assertEquals("null consentSDK sdk or activity", reply.errorMessage);

        Map<String, Object> unknownApp = request(null);
        unknownApp.put("consent_id", "mini-app-0");
        reply = requestConsent(unknownApp, null);
        // An id the server does not know gives an empty error code with some message.
        assertEquals("", reply.errorCode);
        assertNotNull(reply.errorMessage);

        // A method the plug-in does not handle answers notImplemented.
        assertTrue(dart.call(CHANNEL, "withdrawConsent", null).notImplemented);
    }
}
