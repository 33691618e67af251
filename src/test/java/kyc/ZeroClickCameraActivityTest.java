/*
 * Robolectric tests of the camera screen that takes the KTP photo and then the selfie. The shared
 * capture helper, also used by the identity check tests, opens the screen with a caller's intent,
 * taps capture a given number of times, and returns the RESULT_OK answer. Before each test, the
 * app's plug-ins are registered and the camera permission granted. The cases cover a normal
 * two-shot run and a one-shot KTP retake that keeps the stored selfie. They also cover back, a
 * denied permission that ends with result code -8, and offline starts that either close with -9 or
 * stay open.
 */
package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.KycUpgradeProgressStore;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class ZeroClickCameraActivityTest {
    /** Opens the camera with the caller's intent, takes [shots] photos and returns what it answers (RESULT_OK). */
    public static Intent capture(Intent cameraIntent, int shots) {
        // The caller must pass enough shots for the screen to finish: two for the full
        // verification, one for a KTP retake.
        ZeroClickCameraActivity camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, cameraIntent).setup().get();
        for (int i = 0; i < shots; i++) camera.findViewById(R.id.zero_click_capture).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        return shadowOf(camera).getResultIntent();
    }

    /**
     * Each test instance builds its own intent, so changes to it do not carry into other tests.
     */
    private final Intent verificationCamera = new Intent().setClassName("com.obvaria.gopay", "kyc.ZeroClickCameraActivity")
            .putExtra("request_code", 1001);

    @Before
    public void setUp() {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theKtpThenTheSelfieAreReturnedToTheVerification() {
        ZeroClickCameraActivity camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, verificationCamera).setup().get();
        TextView title = camera.findViewById(R.id.zero_click_title);
        assertEquals(camera.getString(R.string.zero_click_ktp_title), title.getText().toString());
        camera.findViewById(R.id.zero_click_capture).performClick();
        // After the first shot the title switches from the KTP title to the selfie title.
        assertEquals(camera.getString(R.string.zero_click_selfie_title), title.getText().toString());
        camera.findViewById(R.id.zero_click_capture).performClick();

        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(1001, result.getIntExtra("request_code", -1));
        File ktp = new File(result.getStringExtra("kyc_verification_ktp_image_path"));
        File selfie = new File(result.getStringExtra("kyc_verification_selfie_image_path"));
        // Photos are written under a kyc_verification_images folder.
        assertEquals("kyc_verification_images", ktp.getParentFile().getName());
        // Both photos must be non-empty files, and at different paths.
        assertTrue(ktp.length() > 0 && selfie.length() > 0 && !ktp.equals(selfie));
    }

    @Test
    public void aKtpRetakeReplacesOnlyTheStoredKtp() {
        // A copy of the verification intent with request code 10090; two shots store both photos
        // in the upgrade progress store.
        Intent upgrade = new Intent(verificationCamera).putExtra("request_code", 10090);
        capture(upgrade, 2);
        KycUploadProgressState first = new KycUpgradeProgressStore().loadState();
        // The same intent, with its code changed to 9090, takes one shot, and the answer echoes
        // 9090.
        assertEquals(9090, capture(upgrade.putExtra("request_code", 9090), 1).getIntExtra("request_code", -1));
        KycUploadProgressState now = new KycUpgradeProgressStore().loadState();
        // Only the ID image path changes; the selfie path read from the store stays the same.
        assertNotEquals(first.getIdImagePath(), now.getIdImagePath());
        assertEquals(first.getSelfieImagePath(), now.getSelfieImagePath());
        assertTrue(new File(now.getIdImagePath()).isFile());
        assertEquals(now.getIdImagePath(), unnamed.KycCoreSdk.currentState().captureData().getIdImagePath()); // the review shows it
    }

    @Test
    public void backClosesCancelledAndWithoutThePermissionItClosesWithAFault() {
        ZeroClickCameraActivity camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, verificationCamera).setup().get();
        camera.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());

        // Denying the permission before a fresh start makes the screen close with result code -8
        // and the detail "Permission not granted".
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, verificationCamera).setup().get();
        // Runs one second of main-looper time so that the permission outcome can finish the
        // screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(camera.isFinishing());
        assertEquals(-8, shadowOf(camera).getResultCode());
        assertEquals("Permission not granted", ((DigitalIdentityExtraData) shadowOf(camera).getResultIntent()
                .getParcelableExtra("extra_flow_data")).detail);
    }

    @Test
    public void offlineWithoutTheModelsItClosesModelsNotLoadedAndWithThemItStaysOpen() throws Exception {
        // No active network makes the start offline; with no models stored, the screen closes with
        // result code -9.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ZeroClickCameraActivity camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, verificationCamera).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(camera.isFinishing());
        assertEquals(-9, shadowOf(camera).getResultCode());

        // Stores the models location under ml_models_path and creates models/face.tflite; with
        // both present, the same offline start leaves the screen open.
        camera.getSharedPreferences("peltevia_sdk_preferences", 0).edit().putString("ml_models_path", unnamed.SdkEnvironment.getMlModelsUrl()).commit();
        new File(camera.getFilesDir(), "models").mkdir();
        new File(camera.getFilesDir(), "models/face.tflite").createNewFile();
        camera = Robolectric.buildActivity(ZeroClickCameraActivity.class, verificationCamera).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(camera.isFinishing());
    }
}
