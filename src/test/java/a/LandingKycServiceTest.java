/*
 * Runs LandingActivity end to end against a KycServer instead of queued bodies. launch() creates
 * the server, resets the SDK's shared step, starts the check from Dart on the "peltevia" channel,
 * and follows the navigator to the landing. The first test answers the due diligence questions by
 * tapping list items, forwards the questions screen's own result to the landing, and follows the
 * consent into the upgrade screen. The second test shows that an empty token comes back from the
 * server as a 401 error dialog.
 */
package a;

import static app.Await.await;
import static app.Await.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.iab.digitalidentity.sdk.stub.KycServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import ui.DueDiligenceActivity;
import ui.NavigatorActivity;
import unnamed.KycCoreSdk;
import unnamed.R;

/** The landing against the KYC service stand-in, started by Dart as the app starts the check. */
@RunWith(RobolectricTestRunner.class)
public class LandingKycServiceTest {
    /**
     * Assigned only in launch() and stopped in tearDown, so every test must call launch() before
     * it ends.
     */
    private KycServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Dart starts the check with the stand-in as base URL; the navigator opens the landing. */
    private LandingActivity launch(String token) throws Exception {
        server = new KycServer(0);
        KycCoreSdk.currentState().setStep("CONSENT"); // as in a new process: no document captured yet
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        FlutterEngine engine = new FlutterEngine(controller.get());
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(controller.get());
        controller.start().resume();
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", server.baseUrl());
        args.put("token", token);
        args.put("correlationId", "corr-5");
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startKyc", args);
        ShadowLooper.idleMainLooper();
        // The host's first started activity is the navigator, which starts the landing during its
        // setup().
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        return Robolectric.buildActivity(LandingActivity.class, shadowOf(navigator).getNextStartedActivity()).setup().get();
    }


    /**
     * Taps the item at adapter position answer in the questions list of the given screen.
     */
    private static void tap(Activity screen, int answer) {
        RecyclerView list = screen.findViewById(R.id.edd_question_list);
        // The list is measured and laid out at a fixed 1080 by 1920 so that view holders are
        // bound; findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(answer).itemView.performClick();
        // Advancing the looper clock by 250 ms runs delayed work posted by the click before the
        // next tap.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theQuestionsComeFirstAndTheirAnswersMoveTheCheckOnToTheDocuments() throws Exception {
        LandingActivity landing = launch("token-5");
        Intent edd = awaitStarted(landing);
        assertEquals("ui.DueDiligenceActivity", edd.getComponent().getClassName());

        DueDiligenceActivity questions = Robolectric.buildActivity(DueDiligenceActivity.class, edd).setup().get();
        ShadowLooper.idleMainLooper();
        // Positions 0 and 2 are tapped in turn; after the second tap the questions screen
        // finishes, which the test waits for.
        tap(questions, 0);
        tap(questions, 2);
        await(questions::isFinishing);
        // The questions screen's real result code is forwarded, with no data intent, so the
        // landing reacts to what that screen actually returned.
        shadowOf(landing).receiveResult(edd, shadowOf(questions).getResultCode(), null);

        Intent capture = awaitStarted(landing);
        assertEquals("a.ConsentActivity", capture.getComponent().getClassName());
        // The consent screen receives consent data already in the GIVEN state.
        assertEquals("GIVEN", capture.<com.iab.digitalidentity.sdk.consent.ConsentDataUiModel>getParcelableExtra("consent_data").getState());
        shadowOf(landing).receiveResult(capture, Activity.RESULT_OK, null); // the consent is given: the capture follows
        // An OK consent leads the landing to start the upgrade screen next.
        assertEquals("a.KycUpgradeActivity", awaitStarted(landing).getComponent().getClassName());
    }

    @Test
    public void withoutATokenTheServiceRefusesAndTheLandingShowsTheError() throws Exception {
        launch("");
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog message is exactly "HTTP 401", the status of the refused request.
        assertEquals("HTTP 401", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
