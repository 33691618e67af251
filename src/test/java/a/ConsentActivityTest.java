/*
 * Drives the consent screen under Robolectric after a Flutter engine has been asked to start an
 * identity check. Setup records every call that reaches the handler set on the peltevia channel,
 * then invokes startKyc. Each test opens the screen with one journey type and checks which layout
 * shows and what a click or back press does to the finish state and result code. It also checks
 * the log lines under the SDK tag and the result call heard on the channel.
 */
package a;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.activity.ComponentActivity;
import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {
    /**
     * Calls heard on the channel, in arrival order. The decline test reads the first one as the
     * check's end result.
     */
    private final List<MethodCall> toDart = new ArrayList<>();

    /** Dart starts the identity check, whose flow then asks for the consent. */
    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        MethodChannel dart = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia");
        dart.setMethodCallHandler((call, result) -> toDart.add(call));
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:8080/");
        args.put("token", "token-9");
        args.put("correlationId", "corr-9");
        dart.invokeMethod("startKyc", args);
        // Runs the work queued on the main looper, so startKyc has been handled before any test
        // opens the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the screen through Robolectric's full setup with the consent extras. An empty journey
     * type shows the legacy layout and "step" shows the step layout, as the tests below expect.
     */
    private static ConsentActivity open(String journeyType) {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "a.ConsentActivity")
                .putExtra("partner", "GOPAY").putExtra("journey_type", journeyType)
                .putExtra("consent_data", new ConsentDataUiModel("PENDING", "consent-9", "J*** D**",
                        "http://127.0.0.1:8080/tnc", "http://127.0.0.1:8080/privacy"));
        ConsentActivity screen = Robolectric.buildActivity(ConsentActivity.class, intent).setup().get();
        // Lets work the screen posted during setup run before the caller reads its views.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static boolean logged(String event) {
        // True when any line under the SDK's tag begins with the event text, so any fields after
        // that text are ignored.
        return ShadowLog.getLogsForTag("PelteViaSdk").stream().anyMatch(log -> log.msg.startsWith(event));
    }

    @Test
    public void theLegacyConsentShowsAndAcceptingGrantsItAndGoesOn() {
        ConsentActivity screen = open("");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.consent_legacy_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.consent_step_layout).getVisibility());

        // Accepting finishes with RESULT_OK. The consent log is awaited rather than asserted at
        // once, since it may come after the click returns.
        screen.findViewById(R.id.consent_legacy_accept).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        await(() -> logged("GP KYC Consent Given {ConsentId=consent-9}"));
    }

    @Test
    public void backingOutDeclinesAndEndsTheCheckCancelled() {
        ConsentActivity screen = open("");
        // Back is treated as a decline: the screen finishes cancelled and the check ends with
        // USER_CANCELLED.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        await(() -> !toDart.isEmpty());
        assertEquals("observePelteVia", toDart.get(0).method);
        assertEquals("USER_CANCELLED", toDart.get(0).argument("flowResult"));
        assertTrue(logged("GP KYC Consent Declined {ConsentId=consent-9}"));
    }

    @Test
    public void onTheStepJourneyProceedWaitsForTheTermsAndTheirLinksOpenTheDocuments() {
        ConsentActivity screen = open("step");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.consent_step_layout).getVisibility());
        View proceed = screen.findViewById(R.id.consent_step_proceed);
        // Proceed starts disabled and only the terms checkbox enables it.
        assertFalse(proceed.isEnabled());

        ((LinearLayout) screen.findViewById(R.id.consent_terms_items)).getChildAt(1).performClick();
        // The second terms row (index 1) starts an activity whose data is the privacy link given
        // in the consent extras.
        assertEquals("http://127.0.0.1:8080/privacy", shadowOf(screen).getNextStartedActivity().getDataString());

        ((CheckBox) screen.findViewById(R.id.consent_terms_checkbox)).setChecked(true);
        assertTrue(proceed.isEnabled());
        proceed.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
