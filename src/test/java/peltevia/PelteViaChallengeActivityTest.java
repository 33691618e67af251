/*
 * Robolectric tests for the on-demand selfie challenge, run against a local KycServer. launch
 * takes the launcher from the KycFlowPlugin of a freshly registered Flutter engine and starts a
 * challenge with the given token. It registers an observer that records each result in observed,
 * then builds the navigator and the challenge screen the navigator starts. takeSelfie waits for
 * the capture button, clicks it, and feeds the camera's result back as the path of a temp file.
 * The three cases are a selfie the server verifies, bytes that are not a photo, and an empty token
 * the server refuses with a 401.
 */
package peltevia;

import static app.Await.await;
import static app.Await.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.model.DigitalIdentityLaunchChallengeConfig;
import com.iab.digitalidentity.sdk.stub.KycServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import ui.NavigatorActivity;
import unnamed.CaptureRequestSet;
import unnamed.CaptureResult;
import unnamed.IdentityCallbackData;
import unnamed.KycFlowPlugin;
import unnamed.KycState;
import unnamed.Language;
import unnamed.PelteViaApi;
import unnamed.R;

/** The launcher's on-demand challenge against the KYC service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PelteViaChallengeActivityTest {
    /**
     * Created on port 0 so that a free port is picked. baseUrl() gives the address the challenge
     * config uses.
     */
    private final KycServer server;
    /**
     * Built anew for each test, because JUnit creates a new test instance per test method.
     */
    private final ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    /**
     * Results the observer received, in arrival order. Tests read index 0 as the first result.
     */
    private final List<IdentityCallbackData> observed = new ArrayList<>();

    /**
     * The server is created in the constructor because its creation can throw. tearDown stops it
     * after each test.
     */
    public PelteViaChallengeActivityTest() throws Exception {
        server = new KycServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher, as the app's plug-in builds it, opens the navigator, which opens the challenge. */
    private PelteViaChallengeActivity launch(String token) {
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        PelteViaApi api = ((KycFlowPlugin) engine.getPlugins().get(KycFlowPlugin.class)).getLauncher();
        // The token is the only input that varies between tests. An empty one makes the server
        // answer 401.
        api.launchChallenge(host, new DigitalIdentityLaunchChallengeConfig(server.baseUrl(), token, "c-1", Language.ENGLISH, new CaptureRequestSet()), new KycState());
        // The Kotlin callback must return Unit, hence kotlin.Unit.INSTANCE. The cast expects every
        // result to be IdentityCallbackData.
        api.observeChallenge(host, result -> { observed.add((IdentityCallbackData) result); return kotlin.Unit.INSTANCE; });
        // The launch starts the navigator from the host, and the navigator starts the challenge
        // screen, so both are read in that order.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        return Robolectric.buildActivity(PelteViaChallengeActivity.class, shadowOf(navigator).getNextStartedActivity()).setup().get();
    }

    /** Takes the selfie: the capture button opens the camera, which hands back a photo with these bytes. */
    private static void takeSelfie(PelteViaChallengeActivity screen, byte[] photo) throws Exception {
        View capture = screen.findViewById(R.id.challenge_capture);
        // Polls until the capture button is visible, because it is not yet visible when setup()
        // returns.
        await(() -> capture.getVisibility() == View.VISIBLE);
        capture.performClick();
        Intent camera = awaitStarted(screen);
        // The camera screen is only checked by class name and is never built. Its result is
        // injected below.
        assertEquals("capture.CaptureActivity", camera.getComponent().getClassName());
        File file = File.createTempFile("selfie", ".jpg");
        Files.write(file.toPath(), photo);
        // The result carries only the path under intent_image_path, so the screen must read the
        // bytes from that file.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("intent_image_path", file.getPath()));
    }

    @Test
    public void aVerifiedSelfieEndsTheChallengeAndReachesTheObserver() throws Exception {
        PelteViaChallengeActivity screen = launch("t-1");
        // The server accepts these bytes as a verified selfie, which ends the challenge.
        takeSelfie(screen, new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2});
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(CaptureResult.SUCCESS, observed.get(0).listener);
        assertEquals("ch-1", observed.get(0).sessionId);
        // The token prefix embeds the session id, so vt-ch-1- ties it to session ch-1.
        assertTrue(observed.get(0).token.startsWith("vt-ch-1-"));
    }

    @Test
    public void aPhotoThatIsNoImageFailsAnAttemptAndOffersARetake() throws Exception {
        PelteViaChallengeActivity screen = launch("t-2");
        // Plain text bytes fail a single attempt without ending the challenge.
        takeSelfie(screen, "not a photo".getBytes());
        TextView status = screen.findViewById(R.id.challenge_status);
        await(() -> status.getText().length() > 0);
        assertEquals("The selfie is not a photo", status.getText().toString());
        assertEquals("Retake", ((TextView) screen.findViewById(R.id.challenge_capture)).getText().toString());
        // A failed attempt keeps the screen open, so nothing has reached the observer yet.
        assertTrue(observed.isEmpty());
    }

    @Test
    public void theServiceRefusingTheChallengeShowsItsErrorAndCloseEndsWithIt() {
        // An empty token makes the server reply HTTP 401 before any capture, and the screen shows
        // that reply in a dialog.
        PelteViaChallengeActivity screen = launch("");
        await(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("HTTP 401 UNAUTHORIZED: Authorization token is missing",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the screen. It finishes with RESULT_CANCELED and reports
        // FAILURE to the observer.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(CaptureResult.FAILURE, observed.get(0).listener);
        // The 401 is reported with the label CLIENT_ERROR in extraData.
        assertEquals("CLIENT_ERROR", observed.get(0).extraData.label);
    }
}
