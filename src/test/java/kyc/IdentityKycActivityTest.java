/*
 * Robolectric tests of the identity check screen, from consent through the camera screen to the
 * end result. open starts the screen with a GoPayIDKYCIntentModel and waits until consent is
 * shown. consent taps consent and returns the intent that starts ZeroClickCameraActivity.
 * answerFromCamera delivers the camera's answer while the screen is stopped, as when returning
 * from another activity, then resumes it. result reads the submission result from the intent the
 * screen finishes with. The cases are a full valid run, a failed upload followed by an incomplete
 * camera answer, and a retryable versus a final consent error.
 */
package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityGoPayIDKYCSubmissionResult;
import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.FlowResult;
import unnamed.KycErrorType;
import unnamed.R;
import unnamed.SubmissionResult;

@RunWith(RobolectricTestRunner.class)
public class IdentityKycActivityTest {
    @Before
    public void setUp() {
        // Registering the app's plug-ins sets the SDK up, as the app's start does.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        // The full-run test drives the real camera screen through
        // ZeroClickCameraActivityTest.capture, which needs the camera permission here too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static ActivityController<IdentityKycActivity> open() {
        // The third model value, "corr-9", is what the finished result carries back as its code.
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "kyc.IdentityKycActivity")
                .putExtra("gopay_id_kyc_data", new GoPayIDKYCIntentModel("GOPAY", null, "corr-9"));
        ActivityController<IdentityKycActivity> controller = Robolectric.buildActivity(IdentityKycActivity.class, intent).setup();
        // Consent appears only after setup has returned, so tests poll until it is visible.
        await(() -> controller.get().findViewById(R.id.identity_kyc_consent).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Consenting opens the camera screen; returns what it was started with. */
    private static Intent consent(IdentityKycActivity screen) {
        screen.findViewById(R.id.identity_kyc_consent_button).performClick();
        // The consent button is disabled at once on click, before the camera screen starts.
        assertFalse(screen.findViewById(R.id.identity_kyc_consent_button).isEnabled());
        // A one-slot array lets the lambda keep the intent it found, since a Java lambda cannot
        // assign a captured local.
        Intent[] camera = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value must be kept on the
        // poll that finds it.
        await(() -> (camera[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("kyc.ZeroClickCameraActivity", camera[0].getComponent().getClassName());
        return camera[0];
    }

    private static void answerFromCamera(ActivityController<IdentityKycActivity> controller, Intent camera, int code, Intent data) {
        // Pausing and stopping before receiveResult, then starting and resuming after it, matches
        // the lifecycle of a screen that another activity covered and then left.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(camera, code, data);
        controller.start().resume();
        // Runs the work that handling the result posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so it gives up
     * after about 3 seconds; an interrupt also fails the test.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static DigitalIdentityGoPayIDKYCSubmissionResult result(Activity screen) {
        return shadowOf(screen).getResultIntent().getParcelableExtra("gopay_id_kyc_submission_result");
    }

    @Test
    public void consentLegalPagesCameraUploadAndAValidSubmissionEndTheCheck() {
        ActivityController<IdentityKycActivity> controller = open();
        IdentityKycActivity screen = controller.get();

        // The terms link shows both parties' terms; back closes the page, not the check.
        screen.findViewById(R.id.identity_kyc_terms_link).performClick();
        View legal = screen.findViewById(R.id.identity_kyc_legal_info);
        assertEquals(View.VISIBLE, legal.getVisibility());
        // One link is shown for each party's terms.
        assertEquals(2, ((LinearLayout) legal.findViewById(R.id.legal_info_links)).getChildCount());
        // With the legal page open, back only hides that page.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, legal.getVisibility());
        assertFalse(screen.isFinishing());

        Intent camera = consent(screen);
        // The camera screen gets request code 1001, which capture's two shots (KTP, then selfie)
        // return with the image paths.
        assertEquals(1001, camera.getIntExtra("request_code", -1));
        answerFromCamera(controller, camera, Activity.RESULT_OK, ZeroClickCameraActivityTest.capture(camera, 2));
        // Submission finishes the screen after some delay, so the test polls for it.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("corr-9", result(screen).code);
        assertEquals(FlowResult.SUCCESS, result(screen).status);
        assertEquals(SubmissionResult.VALID, result(screen).resultCode);
    }

    @Test
    public void missingImagesFailTheUploadAndACameraAnswerWithoutBothPathsCancels() {
        ActivityController<IdentityKycActivity> controller = open();
        IdentityKycActivity screen = controller.get();
        Intent camera = consent(screen);
        // Both paths point at files that do not exist, so the upload fails and the status view
        // shows its action.
        answerFromCamera(controller, camera, Activity.RESULT_OK, new Intent().putExtra("request_code", 1001)
                .putExtra("kyc_verification_ktp_image_path", "/missing/ktp.jpg")
                .putExtra("kyc_verification_selfie_image_path", "/missing/selfie.jpg"));
        View action = screen.findViewById(R.id.kyc_status_action);
        await(() -> action.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.identity_kyc_status).getVisibility());

        // A camera answer with a KTP path but no selfie path ends the check as RESULT_CANCELED
        // with status DROPPED.
        IdentityKycActivity.onCameraResult(screen, new androidx.activity.result.ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra("request_code", 1001).putExtra("kyc_verification_ktp_image_path", "/k.jpg")));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(FlowResult.DROPPED, result(screen).status);
    }

    @Test
    public void onlyARetryableConsentErrorKeepsTheCheckOpen() {
        IdentityKycActivity screen = open().get();
        // Disabling the button first shows that the retryable dismissal is what turns it back on.
        screen.findViewById(R.id.identity_kyc_consent_button).setEnabled(false);
        // With true the button is re-enabled and the screen stays open; the same error with false
        // finishes it as RESULT_CANCELED.
        screen.onErrorDialogDismissed(KycErrorType.API_SUBMIT_CONSENT, true, null);
        assertTrue(screen.findViewById(R.id.identity_kyc_consent_button).isEnabled());
        assertFalse(screen.isFinishing());

        screen.onErrorDialogDismissed(KycErrorType.API_SUBMIT_CONSENT, false, null);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
