/*
 * Tests the screen that previews a captured KTP or selfie photo. setUp starts a plain host
 * activity and registers the Flutter plug-ins on an engine built over it, which the test comments
 * say sets the SDK up. capture writes a small JPEG to the cache and returns its path. open then
 * starts DocumentCaptureActivity with that path, the IS_KTP flag and a partner extra. Each test
 * checks the texts chosen by IS_KTP and the result code the screen closes with: RESULT_OK after
 * next, 2 after retake, and -5 when KycInjector.dependencies is null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.KycDependencies;
import unnamed.KycInjector;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureActivityTest {
    private ComponentActivity host;

    @Before
    public void setUp() {
        // Registering the app's plug-ins sets the SDK up, as the app's start does.
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The engine is built on the host activity, so setUp must run before any screen is opened.
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
    }

    /** The captured frame, as the camera screen saves it. */
    private String capture() throws Exception {
        // Every call writes the same file name in the cache directory, so each capture overwrites
        // the last one.
        File file = new File(host.getCacheDir(), "ktp.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40×25 bitmap at quality 90 is enough. The test only needs a decodable file
            // so that the preview's drawable is non-null.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static DocumentCaptureActivity open(String imagePath, boolean isKtp) {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "app.DocumentCaptureActivity")
                .putExtra("IMAGE_PATH", imagePath).putExtra("IS_KTP", isKtp).putExtra("partner", "GOPAY");
        // setup() drives the activity through create, start and resume before it is returned, so
        // its views and click handlers exist when the test reads them.
        return Robolectric.buildActivity(DocumentCaptureActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCaptureIsPreviewedWithItsTipsAndLooksGoodClosesOk() throws Exception {
        DocumentCaptureActivity screen = open(capture(), true);
        // Idles the main looper for 100 ms of its clock, so that work the screen posts there runs
        // before the image and texts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertNotNull(((ImageView) screen.findViewById(R.id.document_image)).getDrawable());
        assertEquals("Check your KTP photo", text(screen, R.id.document_title));
        assertEquals("Make sure that", text(screen, R.id.document_tips_title));
        LinearLayout tips = screen.findViewById(R.id.document_tips);
        // With IS_KTP true the tips list has three rows, and the first row is the sharpness tip.
        assertEquals(3, tips.getChildCount());
        assertEquals("The photo is sharp and not blurry", ((TextView) tips.getChildAt(0)).getText().toString());
        assertEquals("Retake photo", text(screen, R.id.document_retake));

        screen.findViewById(R.id.document_next).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void retakeClosesWithTheRetakeCodeSoTheCallerOpensTheCameraAgain() throws Exception {
        DocumentCaptureActivity screen = open(capture(), false);
        assertEquals("Check your selfie", text(screen, R.id.document_title));

        screen.findViewById(R.id.document_retake).performClick();
        assertTrue(screen.isFinishing());
        // Result code 2 means retake. The result intent carries IS_KTP back. Reading it with a
        // default of true makes a missing extra fail, since open passed false.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("IS_KTP", true));
    }

    @Test
    public void withoutTheSdkSetUpTheScreenClosesWithItsNotReadyCode() throws Exception {
        KycDependencies dependencies = KycInjector.dependencies;
        // A null dependencies field makes the screen close with -5 instead of showing the preview.
        KycInjector.dependencies = null;
        try {
            DocumentCaptureActivity screen = open(capture(), true);
            assertTrue(screen.isFinishing());
            assertEquals(-5, shadowOf(screen).getResultCode());
        } finally {
            // The static field is restored in finally, so it is put back even when an assertion
            // fails.
            KycInjector.dependencies = dependencies;
        }
    }
}
