package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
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

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String details;
    private volatile int detailsStatus = 200;
    private DartSide dart;

    private static String consent(String catalogId, String dataId, String requirement, String level, String type) {
        return "{\"catalog_id\":\"" + catalogId + "\",\"data_id\":\"" + dataId + "\",\"label\":\"Use of " + dataId
                + "\",\"requirement\":\"" + requirement + "\",\"consent_level\":\"" + level + "\",\"consent_type\":\""
                + type + "\",\"default_value\":\"true\",\"consent_permission_status\":\"CONSENT_PENDING\"}";
    }

    private static String details(String trigger, String... consents) {
        return "{\"success\":true,\"data\":{\"trigger_consent_type\":\"" + trigger + "\",\"privacy_policy_link\":\"p\","
                + "\"terms_and_conditions_link\":\"t\",\"is_user_consent_created\":false,\"consent_filter_type\":\"\","
                + "\"consent_profile_id\":\"profile-7\",\"user_consent_details\":[" + String.join(",", consents) + "]}}";
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                in.transferTo(buffer);
                body = buffer.toString(StandardCharsets.UTF_8);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("source") + "/" + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + body);
            int status = 200;
            String answer;
            if ("GET".equals(exchange.getRequestMethod())) {
                status = detailsStatus;
                answer = details;
            } else {
                answer = "{\"success\":true,\"data\":{\"user_consent_info\":{\"consent_id\":\"profile-7\","
                        + "\"trigger_consent_type\":\"ALL_CONSENTS\",\"privacy_policy_link\":\"p\",\"terms_and_conditions_link\":\"t\","
                        + "\"is_user_consent_present\":true,\"pending_consents\":[]}}}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        dart = new DartSide();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dart.engine.attachToActivity(activity);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Map<String, Object> request(String consentName) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("consent_id", "mini-app-42");
        arguments.put("consent_title", "Bike Rental");
        arguments.put("consent_icon", "https://icons.example/bike.png");
        arguments.put("environment", "http://localhost:" + server.getAddress().getPort());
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
        Dialog before = ShadowDialog.getLatestDialog();
        new io.flutter.plugin.common.MethodChannel(dart.messenger, CHANNEL).invokeMethod("requestConsent", arguments, reply);
        DartSide.await(() -> reply.done || ShadowDialog.getLatestDialog() != before);
        if (!reply.done && buttonToTap != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            find(dialog.getWindow().getDecorView(), buttonToTap).performClick();
            DartSide.await(() -> reply.done);
        }
        return reply;
    }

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
        details = details("ALL_CONSENTS", consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"));
        DartSide.Reply reply = requestConsent(request(null), "Allow");

        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use of location"));
        Map<?, ?> answer = (Map<?, ?>) reply.value;
        assertEquals(1, answer.get("status_code"));
        assertEquals(Arrays.asList("cat-loc"), answer.get("consent_ids"));
        assertEquals(Arrays.asList(
                "GET /v1/mini-apps/mini-app-42/consents GOPAY/Bearer t0k3n ",
                "POST /v1/consents/profile-7 GOPAY/Bearer t0k3n {\"consents\":[{\"catalog_id\":\"cat-loc\",\"value\":true}]}"),
                requests);
    }

    @Test
    public void declineIsReportedAndNothingIsSaved() {
        details = details("ALL_CONSENTS", consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"));
        DartSide.Reply reply = requestConsent(request(null), "Decline");

        assertEquals(2, ((Map<?, ?>) reply.value).get("status_code"));
        assertEquals(1, requests.size());
    }

    @Test
    public void triggerTypeChoosesThePreLaunchConsents() {
        String device = consent("cat-loc", "location", "OPTIONAL", "PRE_LAUNCH", "DEVICE");
        String mandatoryPii = consent("cat-phone", "phone", "MANDATORY", "PRE_LAUNCH", "PII");
        String postLaunch = consent("cat-cam", "camera", "MANDATORY", "POST_LAUNCH", "DEVICE");

        details = details("NO_CONSENT", device, mandatoryPii);
        Map<?, ?> none = (Map<?, ?>) requestConsent(request(null), null).value;
        assertEquals("Consent already accepted", none.get("message"));

        details = details("MANDATORY_CONSENTS", device, mandatoryPii, postLaunch);
        assertEquals(Arrays.asList("cat-phone"), ((Map<?, ?>) requestConsent(request(null), "Allow").value).get("consent_ids"));

        details = details("DEVICE_CONSENT", device, mandatoryPii, postLaunch);
        assertEquals(Arrays.asList("cat-loc"), ((Map<?, ?>) requestConsent(request(null), "Allow").value).get("consent_ids"));
    }

    @Test
    public void inAppFlowAsksForThePostLaunchConsentOfTheNamedData() {
        details = details("ALL_CONSENTS",
                consent("cat-loc", "location", "MANDATORY", "PRE_LAUNCH", "DEVICE"),
                consent("cat-cam", "camera", "MANDATORY", "POST_LAUNCH", "DEVICE"),
                consent("cat-mic", "microphone", "MANDATORY", "POST_LAUNCH", "DEVICE"));
        DartSide.Reply reply = requestConsent(request("Camera"), "Allow");

        assertEquals(Arrays.asList("cat-cam"), ((Map<?, ?>) reply.value).get("consent_ids"));
    }

    @Test
    public void missingArgumentsAndServerFailuresAnswerWithErrors() {
        Map<String, Object> noHeader = request(null);
        noHeader.remove("header");
        DartSide.Reply reply = requestConsent(noHeader, null);
        assertEquals("null consentSDK sdk or activity", reply.errorMessage);
        assertTrue(requests.isEmpty());

        detailsStatus = 500;
        details = "{}";
        reply = requestConsent(request(null), null);
        assertEquals("", reply.errorCode);
        assertNotNull(reply.errorMessage);

        assertTrue(dart.call(CHANNEL, "withdrawConsent", null).notImplemented);
    }
}
