/*
 * Tests the share plugin's channel. "share" starts a chooser that wraps an ACTION_SEND intent
 * carrying the text and subject. "shareWithResult" keeps its reply pending until the chooser
 * reports the picked app and the activity result arrives; meanwhile a second request is refused.
 * With no activity attached, the reply is an "unavailable" marker string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import ui.ChosenComponentReceiver;

@RunWith(RobolectricTestRunner.class)
public class SharePluginTest {
    private static final String CHANNEL = "dev.fluttercommunity.plus/share";

    /**
     * The subject is always "Invite"; only the text varies.
     */
    private static Map<String, Object> text(String text) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("text", text);
        arguments.put("subject", "Invite");
        return arguments;
    }

    @Test
    public void shareOpensTheChooserWithTheText() {
        DartSide dart = new DartSide();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plugin starts activities from the attached activity, so the chooser is visible
        // through its shadow.
        dart.engine.attachToActivity(activity);

        DartSide.Reply reply = dart.call(CHANNEL, "share", text("Join me on GoPay"));

        assertTrue(reply.done);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Reads the wrapped intent with the typed getParcelableExtra overload.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Join me on GoPay", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Invite", shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareWithResultAnswersWithTheAppPicked() {
        DartSide dart = new DartSide();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dart.engine.attachToActivity(activity);
        // A Reply object passed as the callback shows whether the call is still pending.
        DartSide.Reply reply = new DartSide.Reply();
        new io.flutter.plugin.common.MethodChannel(dart.messenger, CHANNEL)
                .invokeMethod("shareWithResult", text("Hi"), reply);
        // The reply stays pending until the picked app is known.
        assertFalse(reply.done);

        // A second share while the first still waits is refused.
        DartSide.Reply second = dart.call(CHANNEL, "shareWithResult", text("Again"));
        // The refusal arrives as an error with code "Share callback error".
        assertEquals("Share callback error", second.errorCode);

        // The chooser tells ChosenComponentReceiver (from the manifest) which app was picked.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        ComponentName picked = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        activity.sendBroadcast(new Intent(activity, ChosenComponentReceiver.class)
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked));
        // Runs the main looper so the broadcast reaches the receiver before the activity result is
        // delivered.
        ShadowLooper.idleMainLooper();
        // A RESULT_OK activity result completes the pending reply with the component recorded by
        // the receiver.
        dart.engine.onActivityResult(0x5873, Activity.RESULT_OK, null);

        // flattenToString gives "com.example.chat/com.example.chat.ShareActivity".
        assertEquals(picked.flattenToString(), reply.value);
    }

    @Test
    public void withoutAnActivityTheResultIsUnavailable() {
        DartSide.Reply reply = new DartSide().call(CHANNEL, "shareWithResult", text("Hi"));
        // With no activity, the marker string arrives as a normal value, not as an error.
        assertEquals("dev.fluttercommunity.plus/share/unavailable", reply.value);
    }
}
