/*
 * Tests PelteViaKtpScanActivity, reached through NavigatorActivity or the plug-in's launcher, by
 * answering the camera screens it starts and checking the status screen, dialogs and result it
 * finishes with. setUp registers the plug-ins on a Flutter engine and grants the camera permission
 * before any screen is built. openFromNavigator builds the navigator with a navigation model and
 * builds the scan screen from the intent it starts. answerFromCamera pauses and stops the scan
 * screen, delivers the camera's result, then starts and resumes it again, the same order a
 * covering screen causes. openedCamera asserts the capture screen and its request code, and
 * returns that intent so the test can answer it.
 */
package a;

import static org.junit.Assert.assertEquals;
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
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult;
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKTPScanConfig;
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.List;
import kyc.ZeroClickCameraActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import ui.NavigatorActivity;
import unnamed.FingerprintDialogDismissReason;
import unnamed.FormSections;
import unnamed.KycFlowPlugin;
import unnamed.KycState;
import unnamed.Language;
import unnamed.NavigationAction;

@RunWith(RobolectricTestRunner.class)
public class PelteViaKtpScanActivityTest {
    @Before
    public void setUp() {
        // Registering the app's plug-ins sets the SDK up, as the app's start does.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scan screen with the intent the navigator starts for [action]. */
    private static ActivityController<PelteViaKtpScanActivity> openFromNavigator(NavigationAction action) {
        // The navigation model carries the token, the correlation id and the action under test;
        // the navigator starts the scan screen from it.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class,
                new Intent().setClassName("com.obvaria.gopay", "ui.NavigatorActivity")
                        .putExtra("navigator_data", new NavigatorIntentModel("token-8", "corr-8", "", action))).setup().get();
        Intent next = shadowOf(navigator).getNextStartedActivity();
        // setup() leaves the controller resumed, which answerFromCamera relies on before it
        // pauses.
        ActivityController<PelteViaKtpScanActivity> controller = Robolectric.buildActivity(PelteViaKtpScanActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The camera screen covers the scan screen until it answers. */
    private static void answerFromCamera(ActivityController<PelteViaKtpScanActivity> controller, Intent camera, int code, Intent data) {
        // The result arrives while the screen is stopped, as it does when the camera screen has
        // covered it.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(camera, code, data);
        controller.start().resume();
        // Drained so that work posted by the result handler, such as showing a dialog, has run.
        ShadowLooper.idleMainLooper();
    }

    private static Intent openedCamera(PelteViaKtpScanActivity scan, int requestCode) {
        // getNextStartedActivity consumes the intent, so a later call sees only a newer start.
        Intent camera = shadowOf(scan).getNextStartedActivity();
        assertEquals("capture.CaptureActivity", camera.getComponent().getClassName());
        assertEquals(requestCode, camera.getIntExtra("request_code", -1));
        return camera;
    }

    @Test
    public void selfieVerificationOpensTheCameraShowsTheImageAndHandsTheResultBack() {
        ActivityController<PelteViaKtpScanActivity> controller = openFromNavigator(NavigationAction.LAUNCH_SELFIE_VERIFICATION);
        PelteViaKtpScanActivity scan = controller.get();
        // The selfie action opens the capture screen with request code 1002 directly, with no
        // onboarding tap.
        Intent camera = openedCamera(scan, 1002);

        answerFromCamera(controller, camera, Activity.RESULT_OK, new Intent()
                .putExtra("request_code", 1002).putExtra("intent_image_path", "/data/selfie.jpg"));
        View status = scan.findViewById(unnamed.R.id.status_screen);
        // An OK result with the same request code and an image path switches to the status screen
        // and hides the home layout.
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.GONE, scan.findViewById(unnamed.R.id.home_layout).getVisibility());

        // The status action finishes the scan with RESULT_OK and puts identity_status COMPLETED in
        // the result intent.
        status.findViewById(unnamed.R.id.status_action).performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(DocumentVerificationResultStatus.COMPLETED,
                shadowOf(scan).getResultIntent().getSerializableExtra("identity_status"));
    }

    @Test
    public void aKtpScanLaunchedByTheLauncherGoesFromOnboardingThroughTheCameraToTheObservedResult() {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        // The launcher is taken from the KycFlowPlugin instance registered on this engine.
        unnamed.PelteViaApi api = ((KycFlowPlugin) engine.getPlugins().get(KycFlowPlugin.class)).getLauncher();
        List<DocumentVerificationResult> observed = new ArrayList<>();
        // launchKtpScan starts the navigator from host; the observer added on the next line
        // collects the results.
        api.launchKtpScan(host, new DigitalIdentityKTPScanConfig("http://127.0.0.1:8080/", "t-9", "c-9", Language.ENGLISH, new FormSections()), new KycState());
        // A Java lambda for a Kotlin function type that returns Unit must return Unit.INSTANCE.
        api.observeKtpScan(host, result -> { observed.add(result); return kotlin.Unit.INSTANCE; });
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ActivityController<PelteViaKtpScanActivity> controller = Robolectric.buildActivity(PelteViaKtpScanActivity.class,
                shadowOf(navigator).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        PelteViaKtpScanActivity scan = controller.get();

        // The onboarding's start asks for the camera and opens the KTP camera.
        scan.findViewById(unnamed.R.id.ktp_scan_start).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(scan).getNextStartedActivity();
        // The KTP path opens ZeroClickCameraActivity, not the capture screen that the selfie
        // actions use.
        assertEquals("kyc.ZeroClickCameraActivity", camera.getComponent().getClassName());
        // capture(camera, 1) builds the camera's result with one capture.
        answerFromCamera(controller, camera, Activity.RESULT_OK, ZeroClickCameraActivityTest.capture(camera, 1));

        // Here the status action delivers the result to the observer registered above.
        scan.findViewById(unnamed.R.id.status_action).performClick();
        ShadowLooper.idleMainLooper();
        // The observed result carries the correlation id from the scan config.
        assertEquals("c-9", observed.get(0).getCorrelationId());
        assertEquals(DocumentVerificationResultStatus.COMPLETED, observed.get(0).getStatus());
    }

    @Test
    public void withoutScanDataItClosesWithTheFirstUserCode() {
        // The intent names only the class and carries no navigator data.
        PelteViaKtpScanActivity scan = Robolectric.buildActivity(PelteViaKtpScanActivity.class,
                new Intent().setClassName("com.obvaria.gopay", "a.PelteViaKtpScanActivity")).setup().get();
        // Without scan data, the screen finishes on creation with RESULT_FIRST_USER and a
        // NOT_COMPLETED status.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(scan).getResultCode());
        assertEquals(DocumentVerificationResultStatus.NOT_COMPLETED,
                shadowOf(scan).getResultIntent().getSerializableExtra("identity_status"));
    }

    @Test
    public void aFailedSelfieScanAsksAgainAndACameraFaultClosesWithItsData() {
        // Liveness opens the same capture screen, under the same request code 1002, as
        // verification does.
        ActivityController<PelteViaKtpScanActivity> controller = openFromNavigator(NavigationAction.LAUNCH_SELFIE_LIVENESS);
        PelteViaKtpScanActivity scan = controller.get();
        Intent camera = openedCamera(scan, 1002);

        // A scan error offers a retry, which opens the camera again.
        answerFromCamera(controller, camera, 5, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drained so that the retry's camera start is queued.
        ShadowLooper.idleMainLooper();
        // The camera intent is replaced with the new start so that the next answer targets it.
        camera = openedCamera(scan, 1002);

        // A camera in use can't be retried: the screen closes cancelled with the scan's data.
        Intent fault = new Intent().putExtra("extra_flow_data", new DigitalIdentityExtraData(
                FingerprintDialogDismissReason.USER_CANCELLED, "ERROR_CAMERA_IN_USE", "camera busy"));
        // The same result code 5, but this time its flow data is labelled ERROR_CAMERA_IN_USE, so
        // the dialog's positive button closes the screen instead of retrying.
        answerFromCamera(controller, camera, 5, fault);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The screen closes with RESULT_CANCELED, and its result intent carries the camera's flow
        // data, checked by its label.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        assertEquals("ERROR_CAMERA_IN_USE", ((DigitalIdentityExtraData) shadowOf(scan).getResultIntent()
                .getParcelableExtra("extra_flow_data")).label);
    }
}
