package a;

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
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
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
import unnamed.FingerprintDialogDismissReason;
import unnamed.NavigationAction;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationActivityTest {
    private ActivityController<IdentityVerificationActivity> controller;
    private IdentityVerificationActivity screen;

    /** The SDK is set up as the app's start does; the launcher's navigator opens the screen. */
    @Before
    public void setUp() throws InterruptedException {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class, new Intent()
                .putExtra("navigator_data", new NavigatorIntentModel("token-7", "corr-7", "",
                        NavigationAction.LAUNCH_IDENTITY_VERIFICATION))).setup().get();
        controller = Robolectric.buildActivity(IdentityVerificationActivity.class,
                shadowOf(navigator).getNextStartedActivity()).setup();
        screen = controller.get();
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
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals("kyc.ZeroClickCameraActivity", camera.getComponent().getClassName());
        assertEquals(1001, camera.getIntExtra("request_code", -1));
        return camera;
    }

    private void answer(Intent camera, int code, Intent data) {
        controller.pause().stop();
        shadowOf(screen).receiveResult(camera, code, data);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void consentThenCameraShowsTheUploadWhichClosesCancelled() {
        assertEquals(View.VISIBLE, home().getVisibility());
        Intent camera = agree();
        answer(camera, Activity.RESULT_OK, kyc.ZeroClickCameraActivityTest.capture(camera, 2));
        // A recreated screen shows the upload again.
        screen = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home().getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.identity_upload_view).getVisibility());

        screen.findViewById(R.id.identity_upload_close).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(DocumentVerificationResultStatus.NOT_COMPLETED,
                shadowOf(screen).getResultIntent().getSerializableExtra("identity_status"));
        assertTrue(ShadowLog.getLogsForTag("PelteViaSdk").stream().anyMatch(
                log -> log.msg.equals("GP KYC Back Pressed {Screen=Document Upload Inprogress}")));
    }

    @Test
    public void aCancelledCameraKeepsTheGivenConsentAndCodeMinusSixPassesThrough() {
        answer(agree(), Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, home().getVisibility());
        // The consent is given once: asking again goes straight to the camera.
        answer(agree(), -6, null);
        assertTrue(screen.isFinishing());
        assertEquals(-6, shadowOf(screen).getResultCode());
        assertEquals(1, ShadowLog.getLogsForTag("PelteViaSdk").stream()
                .filter(log -> log.msg.startsWith("GP KYC Consent Given")).count());
    }

    @Test
    public void aCameraInUseClosesCancelledWithTheCamerasData() {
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
        IdentityVerificationActivity bare = Robolectric.buildActivity(IdentityVerificationActivity.class,
                new Intent().setClassName("com.obvaria.gopay", "a.IdentityVerificationActivity")).setup().get();
        assertTrue(bare.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(bare).getResultCode());
    }
}
