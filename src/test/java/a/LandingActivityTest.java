/*
 * Tests LandingActivity against a local HTTP server that serves the next-flow endpoint, answering
 * each request with the next JSON body a test queued. setUp starts the server on a free port and
 * starts the check from Dart with that server as the base URL. open() then follows the navigator
 * started on the host to the landing screen, the same path the app's start takes. Each test queues
 * the states it wants before opening the landing, then checks which screen, dialog or Dart call
 * follows each state and each result fed back. Requests are handled on the server's own thread, so
 * the queued answers and recorded headers live in thread-safe collections, and app.Await polls the
 * main looper until the landing has reacted.
 */
package a;

import static app.Await.await;
import static app.Await.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import ui.NavigatorActivity;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    /**
     * Response bodies in serving order. Each request removes the head, so a test must queue one
     * body for every request it expects; with none left, remove() throws NoSuchElementException
     * inside the handler.
     */
    private final ConcurrentLinkedQueue<String> answers = new ConcurrentLinkedQueue<>();
    /**
     * The Authorization header of each request, in order; the first test expects the bare token
     * here.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Calls to Dart, appended by the channel handler set in setUp.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    private ComponentActivity host;
    private HttpServer server;

    /** The KYC service on this machine answers the next steps in turn; Dart starts the check with it as base URL. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() when
        // building the base URL; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/kyc/next-flow", exchange -> {
            requests.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answers.remove().getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count of the body, which is what the client
            // reads.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response so the client's read completes.
            exchange.close();
        });
        // With no executor set, HttpServer handles requests on a thread that start() creates, not
        // on the test thread.
        server.start();
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        MethodChannel dart = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia");
        dart.setMethodCallHandler((call, result) -> toDart.add(call));
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        args.put("token", "token-3");
        args.put("correlationId", "corr-3");
        dart.invokeMethod("startKyc", args);
        // Runs the plug-in's handling of startKyc, which starts the navigator from host; open()
        // reads that start.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    /** The launcher's navigator opens the landing, as the app's start does. */
    private LandingActivity open() {
        // getNextStartedActivity removes the navigator intent from the host's queue, so open() is
        // meant to be called once after each setUp.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The navigator starts the landing during its own setup(); the intent is checked before
        // the landing is built from it.
        Intent landing = shadowOf(navigator).getNextStartedActivity();
        assertEquals("a.LandingActivity", landing.getComponent().getClassName());
        return Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
    }


    @Test
    public void eachNextStepOpensItsScreenAndACancelledOneEndsTheCheck() {
        // The first request gets WAIT_EDD_USER_ANSWER, which leads to the due diligence questions.
        // The second request, made after they return OK, gets CONSENT with a consent id.
        answers.add("{\"state\":\"WAIT_EDD_USER_ANSWER\"}");
        answers.add("{\"state\":\"CONSENT\",\"context\":{\"consent_id\":\"consent-3\"}}");
        LandingActivity landing = open();

        // Polled, because the landing starts the next screen only once the server's answer has
        // come back.
        Intent edd = awaitStarted(landing);
        assertEquals("ui.DueDiligenceActivity", edd.getComponent().getClassName());
        // The questions screen receives the token that Dart passed in, wrapped in a parcelable
        // model.
        DueDiligenceIntentModel model = edd.getParcelableExtra("intent_extra_data");
        assertEquals("token-3", model.getToken());
        assertEquals("token-3", requests.get(0));
        // receiveResult delivers the result as the platform would, which makes the landing send
        // its second request.
        shadowOf(landing).receiveResult(edd, Activity.RESULT_OK, null);

        Intent consent = awaitStarted(landing);
        assertEquals("a.ConsentActivity", consent.getComponent().getClassName());
        // The consent_id from the answer's context is passed on as a string extra.
        assertEquals("consent-3", consent.getStringExtra("consent_id"));
        // A cancelled consent finishes the landing with RESULT_CANCELED instead of asking for
        // another step.
        shadowOf(landing).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertTrue(landing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(landing).getResultCode());
    }

    @Test
    public void anUnknownStepShowsTheErrorAndRetryAsksAgain() {
        // The unknown state is answered first; the FORM body is left for the request the retry
        // makes.
        answers.add("{\"state\":\"NO_SUCH_STEP\"}");
        answers.add("{\"state\":\"FORM\",\"context\":{\"flow\":\"SLIK\"}}");
        LandingActivity landing = open();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is "Unknown flow state: " followed by the state the server sent.
        assertEquals("Unknown flow state: NO_SUCH_STEP", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button makes the landing ask again, which consumes the queued FORM answer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent form = awaitStarted(landing);
        assertEquals("a.SlikFormActivity", form.getComponent().getClassName());
        // The flow named in the answer's context is passed as slik_form_flow.
        assertEquals("SLIK", form.getStringExtra("slik_form_flow"));
    }

    @Test
    public void aBlockedUserIsToldWhyAndClosingEndsTheCheckCancelled() {
        // Only one answer is queued, so closing the dialog must end the check without a further
        // request.
        answers.add("{\"state\":\"BLOCKED\",\"context\":{\"title\":\"Blocked\",\"message\":\"Visit a branch\"}}");
        LandingActivity landing = open();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the message field of the answer's context.
        assertEquals("Visit a branch", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(landing.isFinishing());
        // Polled rather than read at once, since the Dart call can arrive after the landing is
        // already finishing; it reports USER_CANCELLED as flowResult.
        await(() -> !toDart.isEmpty());
        assertEquals("USER_CANCELLED", toDart.get(0).argument("flowResult"));
    }
}
