/*
 * Runs the identity verification screen under Robolectric against a local KycServer stub. Setup
 * launches the check through the KYC plug-in's launcher and follows the started intents from the
 * host to the navigator and on to the screen, then waits for the home view. Helpers give the
 * consent, which opens the camera, and hand the screen a camera result. The tests check uploads, a
 * refused upload, a failed consent, camera cancel and error codes, and a screen started without
 * verification data, through result codes, result extras, dialogs, logs and the observed
 * submissions.
 */
package a;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCVerificationConfig;
import com.iab.digitalidentity.sdk.stub.KycServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import ui.NavigatorActivity;
import unnamed.CaptureResult;
import unnamed.FingerprintDialogDismissReason;
import unnamed.KycFlowPlugin;
import unnamed.KycState;
import unnamed.KycSubmissionResult;
import unnamed.Language;
import unnamed.R;
import unnamed.isImageAnalysis;

@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationActivityTest {
    private ActivityController<IdentityVerificationActivity> controller;
    private IdentityVerificationActivity screen;
    /**
     * Its baseUrl feeds the launch config, and tearDown stops it after each test.
     */
    private final KycServer server = new KycServer(0);
    /**
     * Submissions the observer callback receives. The success test expects exactly one.
     */
    private final List<KycSubmissionResult> observed = new ArrayList<>();

    public IdentityVerificationActivityTest() throws java.io.IOException {
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The SDK is set up as the app's start does; the plug-in's launcher opens the navigator, which opens the screen. */
    @Before
    public void setUp() throws InterruptedException {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        // Granted before the launch, so no test has to answer a camera permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        unnamed.PelteViaApi launcher = ((KycFlowPlugin) engine.getPlugins().get(KycFlowPlugin.class)).getLauncher();
        launcher.launchKycVerification(host, new DigitalIdentityKYCVerificationConfig(server.baseUrl(), "token-7", "corr-7",
                Language.ENGLISH, new isImageAnalysis()), new KycState());
        // The observer returns Unit because it is a Kotlin function type called from Java.
        launcher.observeKycVerification(host, result -> { observed.add(result); return kotlin.Unit.INSTANCE; });
        // The launch starts the navigator from the host. Building that intent runs the navigator,
        // whose own started intent is the screen.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        controller = Robolectric.buildActivity(IdentityVerificationActivity.class,
                shadowOf(navigator).getNextStartedActivity()).setup();
        screen = controller.get();
        // Polls at most 300 times, sleeping 10 ms and draining the main looper each round (about 3
        // s in all), until the home view shows. The sleep gives time to work that the main looper
        // does not run.
        for (int i = 0; i < 300 && home().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private View home() {
        return screen.findViewById(R.id.identity_home_view);
    }

    /** Gives the consent and returns the camera that opens. */
    private Intent agree() {
        View agree = screen.findViewById(R.id.identity_submit_consent);
        assertTrue(agree.isEnabled());
        agree.performClick();
        assertFalse(agree.isEnabled());
        // Waits until the screen starts an activity, which must be the zero-click camera with
        // request code 1001. answer later hands back this same intent.
        Intent camera = app.Await.awaitStarted(screen);
        assertEquals("kyc.ZeroClickCameraActivity", camera.getComponent().getClassName());
        assertEquals(1001, camera.getIntExtra("request_code", -1));
        return camera;
    }

    /**
     * Delivers the camera's result as the system would. The screen is paused and stopped while the
     * camera is up, receives the result, is started and resumed again, and then the main looper is
     * drained.
     */
    private void answer(Intent camera, int code, Intent data) {
        controller.pause().stop();
        shadowOf(screen).receiveResult(camera, code, data);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void consentThenCameraUploadsBothImagesAndTheSubmissionIsObserved() {
        Intent camera = agree();
        answer(camera, Activity.RESULT_OK, kyc.ZeroClickCameraActivityTest.capture(camera, 2));
        // Right after the result the upload view shows. The upload then runs until the screen
        // finishes with RESULT_OK.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.identity_upload_view).getVisibility());
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(DocumentVerificationResultStatus.COMPLETED, result.getSerializableExtra("identity_status"));
        assertEquals(1, observed.size());
        assertEquals(CaptureResult.SUCCESS, observed.get(0).getFlowResult());
        // The submission id in the result intent must match the one the observer received, and it
        // must not be empty.
        assertEquals(result.getStringExtra("identity_submission_id"), observed.get(0).getSubmissionId());
        assertFalse(observed.get(0).getSubmissionId().isEmpty());
    }

    /** The service refuses an empty selfie: retry asks again, close leaves with the API error. */
    @Test
    public void aRefusedUploadOffersARetryAndClosesWithTheApiError() throws Exception {
        // The ktp file gets three bytes while the selfie file stays empty, and the stub refuses
        // the empty selfie with HTTP 400.
        File ktp = File.createTempFile("ktp", ".jpg"), selfie = File.createTempFile("selfie", ".jpg");
        Files.write(ktp.toPath(), new byte[] {1, 2, 3});
        Intent captured = new Intent().putExtra("request_code", 1001).putExtra("kyc_verification_ktp_image_path",
                ktp.getPath()).putExtra("kyc_verification_selfie_image_path", selfie.getPath());
        answer(agree(), Activity.RESULT_OK, captured);
        // Two dialogs come in turn. The positive button retries the upload, which fails again, and
        // the negative button closes the screen; this is why two upload error logs are expected
        // below.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            AlertDialog dialog = awaitDialog();
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        DigitalIdentityExtraData error = shadowOf(screen).getResultIntent().getParcelableExtra("extra_flow_data");
        // The returned error carries the API reason, with the server's message as its detail.
        assertEquals(FingerprintDialogDismissReason.API, error.reason);
        assertEquals("HTTP 400: SELFIE is empty", error.detail);
        assertEquals(2, ShadowLog.getLogsForTag("PelteViaSdk").stream().filter(log -> log.msg.startsWith("GP KYC Get Document Upload Url API Error")
                && log.msg.endsWith("ErrorCode=-1, ErrorMessage=DATA_UNAVAILABLE:HTTP 400: SELFIE is empty}")).count());
    }

    /** A consent that can't be given leaves the screen open, its button ready to try again. */
    @Test
    public void aFailedConsentKeepsTheScreenWithItsButtonEnabled() {
        // Stopping the server before the click makes the consent call fail.
        server.stop();
        View agree = screen.findViewById(R.id.identity_submit_consent);
        agree.performClick();
        // Dismissing the failure dialog with its negative button must keep the screen open and
        // re-enable the consent button.
        awaitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(agree.isEnabled());
        assertFalse(screen.isFinishing());
    }

    private AlertDialog awaitDialog() {
        // Polls until the latest dialog exists and is showing, then returns it cast to
        // AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCancelledCameraKeepsTheGivenConsentAndCodeMinusSixPassesThrough() {
        // A cancelled camera goes back to the home view, and the given consent is kept.
        answer(agree(), Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, home().getVisibility());
        // The consent is given once: asking again goes straight to the camera.
        answer(agree(), -6, null);
        // The camera's -6 is passed on unchanged as the screen's result. The consent log appears
        // once across both agree calls.
        assertTrue(screen.isFinishing());
        assertEquals(-6, shadowOf(screen).getResultCode());
        assertEquals(1, ShadowLog.getLogsForTag("PelteViaSdk").stream()
                .filter(log -> log.msg.startsWith("GP KYC Consent Given")).count());
    }

    @Test
    public void aCameraInUseClosesCancelledWithTheCamerasData() {
        // Result code 5 with camera error data shows a dialog. Its positive button closes the
        // screen cancelled, with the camera's label passed through.
        answer(agree(), 5, new Intent().putExtra("extra_flow_data", new DigitalIdentityExtraData(
                FingerprintDialogDismissReason.CAMERA, "ERROR_CAMERA_IN_USE", "camera busy")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("ERROR_CAMERA_IN_USE", ((DigitalIdentityExtraData) shadowOf(screen).getResultIntent()
                .getParcelableExtra("extra_flow_data")).label);
    }

    @Test
    public void withoutVerificationDataItClosesWithTheFirstUserCode() {
        // Built from a bare intent without the verification extras and without the navigator, so
        // the screen finishes at once with RESULT_FIRST_USER.
        IdentityVerificationActivity bare = Robolectric.buildActivity(IdentityVerificationActivity.class,
                new Intent().setClassName("com.obvaria.gopay", "a.IdentityVerificationActivity")).setup().get();
        assertTrue(bare.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(bare).getResultCode());
    }
}
