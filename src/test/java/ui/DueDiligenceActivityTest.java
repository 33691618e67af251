/*
 * Robolectric tests for the two-question due-diligence screen, run against a JDK HttpServer on a
 * free local port. The handler records each request as its Authorization header followed by its
 * body, and replies with the answer field, which a test may replace before opening the screen.
 * setUp starts the identity check over the peltevia channel with that server as its base URL. open
 * builds the screen from its companion's intent, and tap lays out the answer list and clicks one
 * row. The tests check the submitted body, a refusal dialog with retry, and back navigation with
 * its exit prompt.
 */
package ui;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class DueDiligenceActivityTest {
    /**
     * Written on the server's thread and read on the test thread, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The body every request gets back. A test sets it before opening the screen, so it is in
     * place before any request.
     */
    private String answer = "{\"success\":true}";
    private HttpServer server;

    /** The KYC service on this machine; Dart starts the identity check with it as base URL. */
    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/kyc/due-diligence", exchange -> {
            // Header and body are joined by a space, so one string comparison checks both.
            requests.add(exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The body's length is sent as the content length. close() then ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        FlutterEngine engine = new FlutterEngine(controller.get());
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(controller.get());
        controller.start().resume();
        Map<String, Object> args = new HashMap<>();
        // Ends with a slash, the same form as KycServer.baseUrl, which the upload tests append
        // v1/kyc/due-diligence to.
        args.put("baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        args.put("token", "token-7");
        args.put("correlationId", "corr-7");
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startKyc", args);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static DueDiligenceActivity open() {
        // The screen's requests carry edd-token from this intent model, not the token-7 given to
        // startKyc.
        DueDiligenceActivity screen = Robolectric.buildActivity(DueDiligenceActivity.class, DueDiligenceActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), new DueDiligenceIntentModel("edd-token", "GOPAY", true))).setup().get();
        // Idling lets the first question appear before the screen is returned.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String question(Activity screen) {
        return ((TextView) screen.findViewById(R.id.edd_question_title)).getText().toString();
    }

    private static void tap(Activity screen, int answer) {
        RecyclerView list = screen.findViewById(R.id.edd_question_list);
        // Without a measure and layout pass the list has bound no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(answer).itemView.performClick();
        // 250 ms lets the screen move on to the next question, or submit, after the tap.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }

    @Test
    public void bothAnswersAreSubmittedAndTheScreenClosesOk() {
        DueDiligenceActivity screen = open();
        assertEquals("What is your main source of funds?", question(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.edd_loading).getVisibility());
        // Row 0 of the first question is Salary, as the submitted body shows.
        tap(screen, 0);
        assertEquals("What will you use your account for?", question(screen));
        // Row 2 of the second question is Business transactions.
        tap(screen, 2);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("edd-token {\"answers\":{\"source_of_funds\":\"Salary\",\"purpose_of_upgrade\":\"Business transactions\"}}", requests.get(0));
    }

    @Test
    public void aRefusalShowsTheServersReasonAndRetrySubmitsAgain() {
        // A 200 reply with success false counts as a refusal. The cause of its first error is what
        // the dialog shows.
        answer = "{\"success\":false,\"errors\":[{\"code\":\"E1\",\"cause\":\"Answers incomplete\"}]}";
        DueDiligenceActivity screen = open();
        // The chosen rows differ from the success test, because the refusal comes from the reply
        // and not from the answers.
        tap(screen, 1);
        tap(screen, 0);
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Answers incomplete", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button retries and sends the stored answers again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> requests.size() == 2);
        // Identical header and body show that the retry resent the same request.
        assertEquals(requests.get(0), requests.get(1));
    }

    @Test
    public void backReturnsToTheFirstQuestionThenAsksBeforeQuitting() {
        DueDiligenceActivity screen = open();
        tap(screen, 0);
        // From the second question, back returns to the first without any prompt.
        screen.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("What is your main source of funds?", question(screen));
        // On the first question, back shows the exit dialog instead.
        screen.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leave the questions?", ((TextView) exit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        // Leaving the questions submits nothing.
        assertTrue(requests.isEmpty());
    }
}
