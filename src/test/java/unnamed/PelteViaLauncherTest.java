/*
 * Checks the launcher's entry points other than the one the Flutter entry uses. The launcher is
 * built around a host activity. Each launch is expected to start the navigator activity with a
 * NavigatorIntentModel in the navigator_data extra, set the SDK's current flow and store the given
 * KycState as the auth callback. The challenge test also checks that the session id lasts until
 * clearCache, which resets the flow too. The last test takes the launcher from the registered
 * plug-in and follows the started intents through the navigator into the scan screen. Its observer
 * should get a not-completed result when the user backs out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKTPScanConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCVerificationConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieLivenessConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieVerificationConfig;
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;
import okhttp3.OkHttpClient;
import a.PelteViaKtpScanActivity;
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult;
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import ui.NavigatorActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's calls that the Flutter entry does not make: each opens the navigator for its flow. */
@RunWith(RobolectricTestRunner.class)
public class PelteViaLauncherTest {
    /**
     * A field initializer, so each test gets a fresh, fully set-up host activity.
     */
    private final ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    /**
     * Every collaborator is a new instance; the session store is given CustomTabsClient21.UNKNOWN.
     */
    private final PelteViaLauncher launcher = new PelteViaLauncher(host.getApplicationContext(), new SdkRouter(),
            new SessionStore(CustomTabsClient21.UNKNOWN), new OkHttpClient(), new CaptureController(), new ConfigStore(), new NavigationListener());
    /**
     * Passed to every launch and compared by identity in assertLaunched.
     */
    private final KycState auth = new KycState();

    private void assertLaunched(NavigationAction action, PelteViaFlow flow, String token) {
        // Takes the oldest recorded start, so each check consumes one launch and consecutive
        // launches are checked in order.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("ui.NavigatorActivity", started.getComponent().getClassName());
        NavigatorIntentModel model = started.getParcelableExtra("navigator_data");
        assertEquals(action, model.getNavigationAction());
        assertEquals(token, model.getToken());
        // The flow and the auth callback are read from SdkCore's shared state, so each launch
        // overwrites what the previous one stored.
        assertEquals(flow, SdkCore.state().getFlow());
        assertSame(auth, SdkCore.authHolder().callback);
    }

    @Test
    public void verificationScanAndSelfieLaunchesOpenTheNavigatorWithTokenAndAuthCallback() {
        // Each config takes a base URL, a token, a correlation id, a language and a flow-specific
        // object; only the token is checked in the intent.
        launcher.launchKtpScan(host, new DigitalIdentityKTPScanConfig("http://127.0.0.1:8080/", "t-1", "c-1", Language.ENGLISH, new FormSections()), auth);
        assertLaunched(NavigationAction.LAUNCH_KTP_SCAN, PelteViaFlow.KTP_SCAN, "t-1");
        launcher.launchKycVerification(host, new DigitalIdentityKYCVerificationConfig("http://127.0.0.1:8080/", "t-2", "c-2", Language.ENGLISH, new isImageAnalysis()), auth);
        assertLaunched(NavigationAction.LAUNCH_IDENTITY_VERIFICATION, PelteViaFlow.STANDALONE_IDENTITY_VERIFICATION, "t-2");
        launcher.launchSelfieLiveness(host, new DigitalIdentitySelfieLivenessConfig("http://127.0.0.1:8080/", "t-3", "c-3", Language.ENGLISH, new DigitalIdentitySelfieLivenessTheme()), auth);
        assertLaunched(NavigationAction.LAUNCH_SELFIE_LIVENESS, PelteViaFlow.STANDALONE_LIVENESS, "t-3");
        launcher.launchSelfieVerification(host, new DigitalIdentitySelfieVerificationConfig("http://127.0.0.1:8080/", "t-4", "c-4", Language.ENGLISH, new DigitalIdentitySelfieVerificationTheme()), auth);
        assertLaunched(NavigationAction.LAUNCH_SELFIE_VERIFICATION, PelteViaFlow.FACE_VERIFICATION, "t-4");
    }

    @Test
    public void aPartnerChallengeKeepsItsSessionIdUntilTheCacheIsCleared() {
        // A test WorkManager with a synchronous executor is installed before the challenge launch,
        // so any work scheduled during it runs on the calling thread.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(host.getApplication(), new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(new SynchronousExecutor())));
        // ch-5 is the value expected back as the current session id.
        launcher.launchChallenge(host, "http://127.0.0.1:8080/", CustomTabsClient21.JAGO, "t-5", "ch-5", auth, null);
        assertLaunched(NavigationAction.LAUNCH_ON_DEMAND_FR, PelteViaFlow.CHALLENGE, "t-5");
        assertEquals("ch-5", launcher.currentSessionId());

        // clearCache drops both the session id and the shared flow.
        launcher.clearCache();
        assertNull(launcher.currentSessionId());
        assertNull(SdkCore.state().getFlow());
    }

    @Test
    public void aScanLeftByTheUserReachesTheObserverOfThePlugInsLauncher() {
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        // Uses the launcher the plug-in owns, so the observer is registered on the instance that
        // the plug-in's launches report to.
        PelteViaApi api = ((KycFlowPlugin) engine.getPlugins().get(KycFlowPlugin.class)).getLauncher();
        List<DocumentVerificationResult> observed = new ArrayList<>();
        api.launchKtpScan(host, new DigitalIdentityKTPScanConfig("http://127.0.0.1:8080/", "t-6", "c-6", Language.ENGLISH, new FormSections()), auth);
        // The observer is added after the launch and still receives a result, because the result
        // only comes when the scan screen is left.
        api.observeKtpScan(host, result -> { observed.add(result); return kotlin.Unit.INSTANCE; });

        // The navigator is built from the intent the launcher started, and it in turn starts the
        // scan screen.
        NavigatorActivity navigator = Robolectric.buildActivity(NavigatorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Pressing back on the scan screen is the user leaving the scan.
        Robolectric.buildActivity(PelteViaKtpScanActivity.class, shadowOf(navigator).getNextStartedActivity()).setup().get().onBackPressed();
        // Draining the main looper lets any posted delivery run before the results are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, observed.size());
        assertEquals("c-6", observed.get(0).getCorrelationId());
        // The correlation id from the config comes back with a NOT_COMPLETED status.
        assertEquals(DocumentVerificationResultStatus.NOT_COMPLETED, observed.get(0).getStatus());
    }
}
