/*
 * Robolectric tests of the document review screen, which shows a KTP card and a selfie card over
 * the SDK's capture data. Before each test, the plug-ins are registered, the SDK state is cleared
 * and only a KTP path is set, so the review opens at KTP_CAPTURED. The cases check that viewing
 * the KTP opens a preview, that the preview's retake opens the camera, and that the new path
 * replaces the stored one. They also check that a captured selfie allows submit, which confirms
 * the documents and finishes with code 1003. Back asks first, and leaving finishes the screen as
 * RESULT_CANCELED.
 */
package lanmemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.CaptureData;
import unnamed.KycCoreSdk;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class LanmeMexReviewDocumentActivityTest {
    /**
     * The SDK's capture data, read back after a retake to see the new KTP path.
     */
    private CaptureData captured;

    @Before
    public void setUp() {
        // Registering the app's plug-ins sets the SDK up, as the app's start does.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        // Clearing first means only the KTP path set below is present when each test opens the
        // screen.
        KycCoreSdk.currentState().clear();
        captured = KycCoreSdk.currentState().captureData();
        // With only the KTP present, the KTP card offers viewing, the selfie card offers capture,
        // and submit stays disabled.
        captured.setIdImagePath("/cache/ktp.jpg");
    }

    private static LanmeMexReviewDocumentActivity open() {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "lanmemex.LanmeMexReviewDocumentActivity").putExtra("partner", "GOPAY");
        return Robolectric.buildActivity(LanmeMexReviewDocumentActivity.class, intent).setup().get();
    }

    /**
     * Looks up a child inside one card, because both cards use the same child ids.
     */
    private static View card(Activity screen, int card, int view) {
        return screen.findViewById(card).findViewById(view);
    }

    @Test
    public void theCapturedKtpOpensInThePreviewWhoseRetakeOpensTheCamera() {
        LanmeMexReviewDocumentActivity screen = open();
        assertEquals("KTP_CAPTURED", KycCoreSdk.currentState().getStep());
        assertEquals(View.VISIBLE, card(screen, R.id.review_ktp_card, R.id.review_card_view).getVisibility());
        assertEquals(View.GONE, card(screen, R.id.review_ktp_card, R.id.review_card_capture).getVisibility());
        assertEquals(View.VISIBLE, card(screen, R.id.review_selfie_card, R.id.review_card_capture).getVisibility());
        assertFalse(screen.findViewById(R.id.review_submit).isEnabled());

        card(screen, R.id.review_ktp_card, R.id.review_card_view).performClick();
        // Viewing the KTP starts the preview for a result, passing the image path and IS_KTP true.
        ShadowActivity.IntentForResult preview = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("app.DocumentCaptureActivity", preview.intent.getComponent().getClassName());
        assertEquals("/cache/ktp.jpg", preview.intent.getStringExtra("IMAGE_PATH"));
        assertTrue(preview.intent.getBooleanExtra("IS_KTP", false));

        // The preview's retake (code 2) opens the camera for the KTP again.
        shadowOf(screen).receiveResult(preview.intent, 2, new Intent().putExtra("IS_KTP", true));
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals("capture.CaptureActivity", camera.getComponent().getClassName());
        // The camera's intent_image_path becomes the new ID image path in the capture data.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("intent_image_path", "/cache/ktp2.jpg"));
        assertEquals("/cache/ktp2.jpg", captured.getIdImagePath());
    }

    @Test
    public void theSelfieCapturedSubmitConfirmsTheDocumentsAndClosesOk() {
        LanmeMexReviewDocumentActivity screen = open();
        card(screen, R.id.review_selfie_card, R.id.review_card_capture).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // A selfie path from the camera moves the step to SELFIE_CAPTURED and shows the selfie
        // card's retake.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("intent_image_path", "/cache/selfie.jpg"));

        assertEquals("SELFIE_CAPTURED", KycCoreSdk.currentState().getStep());
        assertEquals(View.VISIBLE, card(screen, R.id.review_selfie_card, R.id.review_card_retake).getVisibility());
        // performClick returns true only if a click listener ran, so submit must now be enabled
        // and wired.
        assertTrue(screen.findViewById(R.id.review_submit).performClick());
        assertEquals("DOCUMENTS_CONFIRMED", KycCoreSdk.currentState().getStep());
        assertTrue(screen.isFinishing());
        assertEquals(1003, shadowOf(screen).getResultCode()); // the upgrade's submit answer
    }

    @Test
    public void backAsksFirstAndLeavingClosesCancelled() {
        LanmeMexReviewDocumentActivity screen = open();
        // Back opens a confirmation dialog instead of finishing.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that the finish posted by the positive button runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
