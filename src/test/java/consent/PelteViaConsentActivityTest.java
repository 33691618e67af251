/*
 * Robolectric tests of the consent screen that opens inside the identity check. Before each test,
 * a Flutter engine with the app's plug-ins is attached to a host activity. A startKyc call with
 * help on the consent screen is sent over the peltevia channel. The consent screen is then opened
 * from a landing intent, and the test waits until its first row is filled. Calls arriving on the
 * channel are recorded in toDart, so the tests can check what the native side reports. Accepting
 * after ticking the box records a consent log entry and sends nothing. Backing out reports
 * USER_CANCELLED.
 */
package consent;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class PelteViaConsentActivityTest {
    /**
     * Holds each method call that arrives on the peltevia channel, in arrival order; the handler
     * never replies to them.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    private PelteViaConsentActivity screen;

    /** Dart starts the identity check with help on the consent screen; the landing page then opens the consent. */
    @Before
    public void setUp() {
        // The host is only created here; plug-ins are registered and the engine attached before
        // the host is started and resumed.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity host = controller.get();
        FlutterEngine engine = new FlutterEngine(host);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(host);
        controller.start().resume();
        // startKyc is sent on this channel, and calls arriving on it are collected in toDart.
        MethodChannel dart = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia");
        dart.setMethodCallHandler((call, result) -> toDart.add(call));
        Map<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:8080/");
        args.put("token", "token-8");
        args.put("correlationId", "corr-8");
        // Turns help on for the USER_CONSENT screen; the first test checks that the help button is
        // visible because of it.
        args.put("helpCenterEnabled", Collections.singletonMap("USER_CONSENT", true));
        dart.invokeMethod("startKyc", args);
        // Idles so that startKyc is handled before the consent screen opens.
        ShadowLooper.idleMainLooper();

        // The consent_id and partner extras are what the screen's two rows show: consent-8 and
        // GOPAY.
        Intent landing = new Intent().setClassName("com.obvaria.gopay", "consent.PelteViaConsentActivity")
                .putExtra("token", "token-8").putExtra("partner", "GOPAY").putExtra("consent_id", "consent-8");
        screen = Robolectric.buildActivity(PelteViaConsentActivity.class, landing).setup().get();
        // The first row fills in after setup returns, so every test starts from a loaded screen.
        await(() -> ((TextView) screen.findViewById(R.id.pv_consent_first_row_value)).getText().length() > 0);
    }

    /**
     * Prefix match on messages under the PelteViaSdk tag, so the event text need not be the whole
     * log message.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("PelteViaSdk").stream().anyMatch(log -> log.msg.startsWith(event));
    }

    @Test
    public void itShowsTheConsentAndAcceptingOnceAgreedRecordsTheConsent() {
        assertEquals("consent-8", ((TextView) screen.findViewById(R.id.pv_consent_first_row_value)).getText().toString());
        assertEquals("GOPAY", ((TextView) screen.findViewById(R.id.pv_consent_second_row_value)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pv_consent_help_button).getVisibility());
        View accept = screen.findViewById(R.id.pv_consent_accept);
        // Accept stays disabled until the agreement box is ticked.
        assertFalse(accept.isEnabled());

        ((CheckBox) screen.findViewById(R.id.pv_consent_checkbox)).setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertTrue(screen.isFinishing());
        // The log entry may appear only after the screen has started finishing, so it is polled
        // for.
        await(() -> logged("GP KYC Consent Given {ConsentId=consent-8}"));
        // Accepting reports nothing on the channel; only declining does.
        assertTrue(toDart.isEmpty());
    }

    @Test
    public void backingOutDeclinesAndEndsTheCheckCancelled() {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The decline report arrives after the screen finishes, so the test waits for the first
        // recorded call.
        await(() -> !toDart.isEmpty());
        assertEquals("observePelteVia", toDart.get(0).method);
        assertEquals("USER_CANCELLED", toDart.get(0).argument("flowResult"));
        assertTrue(logged("GP KYC Consent Declined {ConsentId=consent-8}"));
    }
}
