/*
 * Drives the identity confirmation screen under Robolectric once a Flutter engine has been asked
 * to start an identity check. Each test opens the screen with a flow id and waits until it shows
 * either the identity form or its error view. It then checks the form's texts, what confirming or
 * the toolbar's up button does, the result call heard on the peltevia channel and the log lines
 * under the SDK tag.
 */
package a;

import static app.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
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
public class IdConfirmationActivityTest {
    /**
     * Calls heard on the peltevia channel, in order. heardResult reads only the first.
     */
    private final List<MethodCall> toDart = new ArrayList<>();

    /** Dart starts the identity check, whose flow then asks to confirm the identity. */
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
        args.put("token", "token-7");
        args.put("correlationId", "corr-7");
        dart.invokeMethod("startKyc", args);
        // Runs the main looper's queued work, so startKyc is handled before a test opens the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    private static IdConfirmationActivity open(String flowId) {
        Intent intent = new Intent().setClassName("com.obvaria.gopay", "a.IdConfirmationActivity")
                .putExtra("partner", "GOPAY").putExtra("flow_id", flowId);
        IdConfirmationActivity screen = Robolectric.buildActivity(IdConfirmationActivity.class, intent).setup().get();
        // Since && binds before ||, the wait ends in one of two cases: the form value view exists
        // and has text, or the error view is visible. An empty flow id relies on the second case.
        await(() -> screen.findViewById(R.id.id_confirmation_form_value) != null
                && ((TextView) screen.findViewById(R.id.id_confirmation_form_value)).length() > 0
                || screen.findViewById(R.id.id_confirmation_error).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("PelteViaSdk").stream().anyMatch(log -> log.msg.startsWith(event));
    }

    /**
     * Waits for the first call heard on the channel, requires it to be observePelteVia and returns
     * its flowResult argument.
     */
    private String heardResult() {
        await(() -> !toDart.isEmpty());
        assertEquals("observePelteVia", toDart.get(0).method);
        return toDart.get(0).argument("flowResult");
    }

    @Test
    public void theIdentityShowsAndConfirmingItEndsTheCheckWithSuccess() {
        IdConfirmationActivity screen = open("flow-7");
        // Opening looks up the identity for the flow id, which the log carries as SessionId.
        assertTrue(logged("GetPelteViaUserIdentity {SessionId=flow-7}"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_confirmation_form).getVisibility());
        // The form shows the partner extra as its value and the flow id as its hint.
        assertEquals("GOPAY", ((TextView) screen.findViewById(R.id.id_confirmation_form_value)).getText().toString());
        assertEquals("flow-7", ((TextView) screen.findViewById(R.id.id_confirmation_form_hint)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.id_confirmation_error).getVisibility());

        screen.findViewById(R.id.id_confirmation_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("SUCCESS", heardResult());
        assertTrue(logged("GP KYC Identity Confirmed {FlowId=flow-7}"));
    }

    @Test
    public void theToolbarsUpButtonBacksOutUnconfirmed() {
        IdConfirmationActivity screen = open("flow-7");
        Toolbar toolbar = screen.findViewById(R.id.id_confirmation_toolbar);
        // The up button is found as the toolbar's ImageButton child. Clicking every such child
        // reaches it without a view id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
        // Leaving without confirming ends the check as USER_CANCELLED rather than as an error.
        assertEquals("USER_CANCELLED", heardResult());
        assertTrue(logged("GP KYC Identity Not Confirmed {FlowId=flow-7}"));
    }

    @Test
    public void withoutAFlowThereIsNothingToConfirm() {
        // An empty flow id leaves nothing to look up: the error view shows instead of the form,
        // and confirm stays disabled.
        IdConfirmationActivity screen = open("");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_confirmation_error).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.id_confirmation_form).getVisibility());
        assertFalse(screen.findViewById(R.id.id_confirmation_confirm).isEnabled());
    }
}
