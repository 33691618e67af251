package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.stub.DataCaptureServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ApiRoute;
import unnamed.DocumentSubmitter;
import unnamed.FingerprintDialogDismissReason;
import unnamed.R;
import unnamed.SdkCore;
import unnamed.SdkEnvironment;
import unnamed.UploadFlow;
import unnamed.setOnItemSelectedAction;

@RunWith(RobolectricTestRunner.class)
public class DocumentUploadActivityTest {
    private DataCaptureServer server;

    /** The SDK is set up and the confirmed documents are submitted, as the capture flow does before opening the screen. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's WorkManager start-up (androidx.startup in a merged manifest) stands here per test.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
        server = new DataCaptureServer();
        SdkEnvironment.setDataCaptureUrl(server.baseUrl());
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GeneratedPluginRegistrant.registerWith(new FlutterEngine(host));
        capture();
    }

    /** The capture's frames, which the upload zips and sends. */
    private static void capture() throws Exception {
        File frames = new File(RuntimeEnvironment.getApplication().getFilesDir(), "frames/kyc_s_K1_C1");
        frames.mkdirs();
        Files.write(new File(frames, "ktp.jpg").toPath(), "jpeg".getBytes("UTF-8"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void submit() {
        ((DocumentSubmitter) SdkCore.graph.submitterProvider.get()).submit(new DataCaptureInputData("kyc_s_K1_C1", "token", "ps-1",
                "gopay", "onboard", setOnItemSelectedAction.FRAMES, UploadFlow.KTP_SCAN, ApiRoute.COE, false, false, 0, Collections.emptyList()));
    }

    private static DocumentUploadActivity open() {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "ui.DocumentUploadActivity").putExtra("partner", "GOPAY");
        return Robolectric.buildActivity(DocumentUploadActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theScreenShowsTheUploadUntilItIsDoneThenClosesOk() throws Exception {
        submit();
        DocumentUploadActivity screen = open();
        assertEquals("Uploading your documents", text(screen, R.id.document_upload_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.document_upload_progress).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.document_upload_retry).getVisibility());

        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, server.uploads());
    }

    @Test
    public void aFailedUploadOffersRetryWhichUploadsAgain() throws Exception {
        server.setMaxUploadBytes(10);
        submit();
        DocumentUploadActivity screen = open();
        await(() -> screen.findViewById(R.id.document_upload_retry).getVisibility() == View.VISIBLE);
        assertEquals("Upload failed", text(screen, R.id.document_upload_title));
        assertEquals(View.GONE, screen.findViewById(R.id.document_upload_progress).getVisibility());

        // The failed job dropped the capture, so the retry's upload sends a new one.
        capture();
        server.setMaxUploadBytes(Long.MAX_VALUE);
        screen.findViewById(R.id.document_upload_retry).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.document_upload_progress).getVisibility());
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, server.uploads());
    }

    @Test
    public void backAfterAFailureHandsBackTheNetworkError() throws Exception {
        server.setMaxUploadBytes(10);
        submit();
        DocumentUploadActivity screen = open();
        await(() -> screen.findViewById(R.id.document_upload_retry).getVisibility() == View.VISIBLE);

        screen.onBackPressed();
        assertEquals(-2, shadowOf(screen).getResultCode());
        DigitalIdentityExtraData data = shadowOf(screen).getResultIntent().getParcelableExtra("extra_flow_data");
        assertEquals(FingerprintDialogDismissReason.NETWORK, data.reason);
    }
}
