/*
 * Launches MainActivity from the app's own launch intent, optionally carrying a deep link, and
 * talks to its Flutter channels through the engine's Dart messenger. A deep link takes one of two
 * paths. The link the activity started with is fetched once by initialLink. Links arriving later
 * through new intents are pushed to the deeplink events stream while Dart listens, and otherwise
 * wait to be fetched. Further checks cover the short link channel, which echoes its argument, and
 * the mini app channel, which finishes the activity.
 */
package com.obvaria.gopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.WalletApplication;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tests only compare this link as a string.
     */
    private static final String LINK = "gopay://pay?merchant=42";

    private ActivityController<MainActivity> launch(String link) {
        // The manifest's launcher intent is used, so the test also checks that MainActivity is the
        // launch activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (link != null) {
            launcher.setData(Uri.parse(link));
        }
        // setup() takes the activity to resumed, so the launch link is handled before any channel
        // call.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    private static BinaryMessenger dart(MainActivity activity) {
        return activity.getFlutterEngine().getDartExecutor().getDartMessenger();
    }

    /** Calls initialLink as Dart would; the list holds the reply, if one came. */
    private static List<Object> initialLink(MainActivity activity) {
        return call(activity, "gopay.deeplink/channel", "initialLink", null);
    }

    private static List<Object> call(MainActivity activity, String channel, String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        new MethodChannel(dart(activity), channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // A null result would add a null entry, which no expected list here contains.
                replies.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                // Code and message are joined into one string for direct comparison.
                replies.add(code + ": " + message);
            }

            @Override
            public void notImplemented() {
                // An error object in the list makes any equality check fail visibly.
                replies.add(new AssertionError("not implemented"));
            }
        });
        // Replies are posted to the main looper; idling it delivers them before the list is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return replies;
    }

    private static void newIntent(ActivityController<MainActivity> controller, String link) {
        // Delivers the link to the running activity as an ACTION_VIEW intent, then idles so the
        // activity has handled it.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromTheManifestAndHandsTheLaunchLinkToDartOnce() {
        MainActivity activity = launch(LINK).get();

        assertTrue(activity.getApplication() instanceof WalletApplication);
        assertEquals(List.of(LINK), initialLink(activity));
        // The second call gets no reply, so the launch link is handed out only once.
        assertEquals(List.of(), initialLink(activity));
    }

    @Test
    public void aNewLinkGoesToTheEventStreamWhileDartListensElseWaitsForInitialLink() {
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        List<Object> events = new ArrayList<>();
        // Plays Dart's side of the event stream by decoding each envelope the activity sends and
        // recording its value.
        dart(activity).setMessageHandler("gopay.deeplink/events",
                (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        StandardMethodCodec codec = StandardMethodCodec.INSTANCE;

        // Sending listen subscribes, as Dart does on an event channel; from now on new links are
        // pushed to events.
        dart(activity).send("gopay.deeplink/events", codec.encodeMethodCall(new MethodCall("listen", null)));
        newIntent(controller, LINK);
        assertEquals(List.of(LINK), events);
        // A link pushed to the stream is not also kept for initialLink.
        assertEquals(List.of(), initialLink(activity));

        // After cancel, links are no longer pushed; only the latest is kept, so the first link is
        // replaced by the second.
        dart(activity).send("gopay.deeplink/events", codec.encodeMethodCall(new MethodCall("cancel", null)));
        newIntent(controller, "gopay://first");
        newIntent(controller, "gopay://second");
        assertEquals(List.of(LINK), events);
        assertEquals(List.of("gopay://second"), initialLink(activity));
    }

    @Test
    public void aShortLinkIsHandedOnAndEchoedAndTheMiniAppChannelClosesTheScreen() {
        MainActivity activity = launch(null).get();

        // The link comes back as the success result; a null argument gives code ERROR with message
        // Invalid arguments.
        assertEquals(List.of("gopay://short/abc"), call(activity, "gopay.af_shortlink/channel", "triggerShortlink", "gopay://short/abc"));
        assertEquals(List.of("ERROR: Invalid arguments"), call(activity, "gopay.af_shortlink/channel", "triggerShortlink", null));

        // Another method on this channel leaves the activity open; only closeMiniAppRedirection
        // finishes it.
        call(activity, "gopay.mini_app/channel_cancel", "somethingElse", null);
        assertTrue(!activity.isFinishing());
        call(activity, "gopay.mini_app/channel_cancel", "closeMiniAppRedirection", null);
        assertTrue(activity.isFinishing());
    }
}
