/*
 * Robolectric tests for the screen that confirms and uploads the KTP and the selfie through a
 * WorkManager job. setUp marks the network as validated, installs a test WorkManager on a
 * single-thread executor and starts a local KycServer. It calls startKyc on the peltevia channel
 * and keeps the navigator intent, then writes both image files and saves their paths in the SDK
 * preferences. submitFromTheReview opens KycUpgradeActivity, answers its review with 1003, and
 * builds the upload screen that follows. The server takes documents only after answerDueDiligence
 * has posted answers, which the tests use to drive a success, a refusal then retry, and an empty
 * selfie.
 */
package ui;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.KycUpgradeActivity;
import a.LandingActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.stub.KycServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.FingerprintDialogDismissReason;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class DocumentUploadActivityTest {
    /**
     * Started in setUp and stopped in tearDown for every test. uploadedImages counts the images it
     * received for a token.
     */
    private KycServer server;
    /**
     * Kept so the empty-image test can overwrite the selfie after its path has already been saved.
     */
    private File selfie;
    /**
     * The intent the host started after startKyc. The success test builds the navigator from it to
     * read the next step.
     */
    private Intent navigatorIntent;

    /** Dart starts the identity check against the KYC service's stand-in; the camera has kept a KTP and a selfie. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's network is up and validated, as the job's CONNECTED constraint asks.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // newInstance starts with no capabilities, so each capability the constraint checks is
        // added by hand.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Applied to the network getActiveNetwork returns, so the active network is the one that
        // reports these capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The app's WorkManager start-up (androidx.startup in a merged manifest) stands here per test.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
        // Port 0 lets the system pick a free port.
        server = new KycServer(0);
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        FlutterEngine engine = new FlutterEngine(controller.get());
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(controller.get());
        controller.start().resume();
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", server.baseUrl());
        args.put("token", "token-9");
        args.put("correlationId", "c-9");
        // token-9 must match the token that answerDueDiligence sends and that uploadedImages is
        // queried with.
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startKyc", args);
        // Runs the posted channel work so the navigator start can be read next.
        ShadowLooper.idleMainLooper();
        navigatorIntent = shadowOf(controller.get()).getNextStartedActivity();
        // The files hold short text. The tests only need them non-empty, except where the selfie
        // is emptied on purpose.
        File ktp = File.createTempFile("ktp", ".jpg");
        selfie = File.createTempFile("selfie", ".jpg");
        Files.write(ktp.toPath(), "ktp-jpeg".getBytes(StandardCharsets.UTF_8));
        Files.write(selfie.toPath(), "selfie-jpeg".getBytes(StandardCharsets.UTF_8));
        // The upload screen finds the images through this saved state. commit() writes
        // synchronously, so the state is stored before any screen reads it.
        app.getSharedPreferences("peltevia_sdk_preferences", Context.MODE_PRIVATE).edit().putString("kyc_upload_progress_state",
                "{\"idImagePath\":\"" + ktp + "\",\"selfieImagePath\":\"" + selfie + "\"}").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The check's due-diligence answers are in, so the service expects its documents. */
    private void answerDueDiligence() throws Exception {
        // Posts the answers straight to the server, with the raw token as the Authorization
        // header, bypassing the due-diligence screen.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "v1/kyc/due-diligence").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "token-9");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"answers\":{\"source_of_funds\":\"Salary\",\"purpose_of_upgrade\":\"Payments\"}}".getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the exchange. A 200 means the server now expects documents.
        assertEquals(200, post.getResponseCode());
    }

    /** The upgrade screen opens the review, whose submit (1003) opens the upload screen. */
    private static DocumentUploadActivity submitFromTheReview() {
        // The component is named by class name. The partner and token extras are the inputs the
        // upgrade screen gets.
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "a.KycUpgradeActivity").putExtra("partner", "GOPAY").putExtra("token", "token-9");
        KycUpgradeActivity upgrade = Robolectric.buildActivity(KycUpgradeActivity.class, intent).setup().get();
        // The review is started from posted work, so the looper is idled before it is read.
        ShadowLooper.idleMainLooper();
        IntentForResult review = shadowOf(upgrade).getNextStartedActivityForResult();
        // 2021 is the request code the upgrade screen opens the review with.
        assertEquals(2021, review.requestCode);
        // 1003 is the review's submit result. No data intent is needed for it.
        shadowOf(upgrade).receiveResult(review.intent, 1003, null);
        ShadowLooper.idleMainLooper();
        IntentForResult upload = shadowOf(upgrade).getNextStartedActivityForResult();
        assertEquals("ui.DocumentUploadActivity", upload.intent.getComponent().getClassName());
        // setup() lets the screen start the upload job. Tests then wait for the outcome with
        // await.
        return Robolectric.buildActivity(DocumentUploadActivity.class, upload.intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theReviewsSubmitConfirmsAndUploadsTheDocumentsThenTheScreenClosesOk() throws Exception {
        // Answers are posted first, so the confirmation is accepted on the first try.
        answerDueDiligence();
        DocumentUploadActivity screen = submitFromTheReview();
        assertEquals("Uploading your documents", text(screen, R.id.document_upload_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.document_upload_progress).getVisibility());

        // The job runs on the test executor's own thread, so the screen finishes only after that
        // thread is done. await polls until then.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Two images reached the server: the KTP and the selfie.
        assertEquals(2, server.uploadedImages("token-9"));
        // The check asks what comes next: its documents are under review.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class, navigatorIntent).setup().get();
        // The landing screen's status appears only after it has heard from the server, hence the
        // await rather than a direct check.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, shadowOf(navigator).getNextStartedActivity()).setup().get();
        await(() -> "Under review".equals(text(landing, R.id.landing_status_title)));
    }

    /** The service refuses documents before the due-diligence answers: the job fails; retry, once they are in, submits again. */
    @Test
    public void aRefusedConfirmationFailsTheJobAndRetrySubmitsAgain() throws Exception {
        // No answers have been posted yet, so the server refuses the confirmation and the job
        // fails.
        DocumentUploadActivity screen = submitFromTheReview();
        await(() -> screen.findViewById(R.id.document_upload_retry).getVisibility() == View.VISIBLE);
        assertEquals("Upload failed", text(screen, R.id.document_upload_title));
        // The refusal comes before any image is sent.
        assertEquals(0, server.uploadedImages("token-9"));

        // The answers are posted while the failed screen stays open.
        answerDueDiligence();
        screen.findViewById(R.id.document_upload_retry).performClick();
        // Retry shows progress at once, before the new job has finished.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.document_upload_progress).getVisibility());
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, server.uploadedImages("token-9"));
    }

    /** An empty selfie is refused by the upload: back hands the caller the service's error. */
    @Test
    public void aRefusedImageFailsTheJobAndBackHandsBackTheError() throws Exception {
        answerDueDiligence();
        // Emptied after its path was saved, so the upload reads zero bytes from the same file.
        Files.write(selfie.toPath(), new byte[0]);
        DocumentUploadActivity screen = submitFromTheReview();
        await(() -> screen.findViewById(R.id.document_upload_retry).getVisibility() == View.VISIBLE);

        // Back on the failed screen hands back the error instead of retrying.
        screen.onBackPressed();
        // -2 is the result code expected after a failed upload.
        assertEquals(-2, shadowOf(screen).getResultCode());
        DigitalIdentityExtraData data = shadowOf(screen).getResultIntent().getParcelableExtra("extra_flow_data");
        // The reason is NETWORK even though the service refused the image. The service's own code
        // is carried in detail.
        assertEquals(FingerprintDialogDismissReason.NETWORK, data.reason);
        // The detail is also the assertion message, so a failing run prints the whole text.
        assertTrue(data.detail, data.detail.contains("EMPTY_IMAGE"));
    }
}
