/*
 * Drives the NFC plug-in on its method channel inside a Robolectric activity whose shadowed
 * adapter is present and enabled. Calls go in through a MethodChannel on the engine's messenger.
 * The plug-in's own calls toward Dart are caught by a handler on the same channel name and decoded
 * into MethodCalls. Reader-mode work runs on the session's executor and then posts to the main
 * thread, so call and settle wait for both before a result is checked. The NfcSession from
 * createSession keeps the last tag and IsoDep, so setUp clears both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class NfcReceiverPluginTest {
    private static final String CHANNEL = "tagihan_nfc_receive_intent";
    private ActivityController<Activity> controller;
    private Activity activity;
    private FlutterEngine engine;
    /**
     * Filled by the handler in setUp, in order, with each call the plug-in sends toward Dart.
     */
    private final List<MethodCall> toDart = new ArrayList<>();

    @Before
    public void setUp() {
        // Set before the activity and adapter exist, so that getDefaultAdapter returns an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        // The tests read the discovered card back through createSession, so the tag and IsoDep are
        // cleared here to keep an earlier test's card out of this one.
        NfcSession.createSession().setTag(null);
        NfcSession.createSession().setIsoDep(null);
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(activity);
        BinaryMessenger dart = engine.getDartExecutor().getDartMessenger();
        // Replaces the messenger's handler for this channel so outgoing calls are captured; reply
        // is never called, so those calls get no result.
        dart.setMessageHandler(CHANNEL, (message, reply) -> toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message)));
    }

    @After
    public void tearDown() {
        ShadowNfcAdapter.reset();
    }

    /**
     * Returns a flat list: ["success", result], ["error", code, message] or ["notImplemented"],
     * and settle runs before it returns.
     */
    private List<Object> call(String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), CHANNEL).invokeMethod(method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.addAll(Arrays.asList("success", result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.addAll(Arrays.asList("error", code, message));
            }

            @Override
            public void notImplemented() {
                reply.add("notImplemented");
            }
        });
        settle();
        return reply;
    }

    /** Waits for the session's reader-mode work, then runs what it posted to the main thread. */
    private static void settle() {
        try {
            ((ExecutorService) NfcSession.createSession().getExecutor()).submit(() -> { }).get();
        } catch (Exception e) {
            // Any failure while waiting becomes a test failure.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowNfcAdapter adapter() {
        return shadowOf(NfcAdapter.getDefaultAdapter(activity));
    }

    private static Tag isoDepCard(byte... id) {
        // A mock tag that offers only ISO-DEP, with an empty extras bundle for that technology.
        return Tag.createMockTag(id, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0);
    }

    @Test
    public void reportsSupportAndEnabledState() {
        assertEquals(Arrays.asList("success", true), call("isNfcSupported", null));
        assertEquals(Arrays.asList("success", true), call("isNfcEnabled", null));
        adapter().setEnabled(false);
        assertEquals(Arrays.asList("success", false), call("isNfcEnabled", null));
    }

    @Test
    public void readerModeFindsACardAndTransceivesWithIt() {
        call("restart_tagihan_reader_mode", Map.of("source", "manual_detection"));
        assertTrue(adapter().isInReaderMode());

        // The bytes 04, A1 and 2B give the upper-case hex UUID 04A12B, seen both in the event and
        // in tagihan_get_uuid.
        adapter().dispatchTagDiscovered(isoDepCard((byte) 0x04, (byte) 0xA1, (byte) 0x2B));
        settle();
        assertEquals("tagihan_deeplink_redirection", toDart.get(0).method);
        // A tag found after a manual_detection restart is reported with the source
        // global_tap_in_app, not with the source that was passed in.
        assertEquals(Map.of("tag", "DISCOVERED", "uuid", "04A12B", "source", "global_tap_in_app"), toDart.get(0).arguments);
        assertEquals(Arrays.asList("success", "04A12B"), call("tagihan_get_uuid", null));

        ShadowIsoDep card = Shadow.extract(NfcSession.createSession().getIsoDep());
        // The shadowed card answers any transceive with these four bytes, which come back to Dart
        // as the hex string 6F109000.
        card.setTransceiveResponse(new byte[]{0x6F, 0x10, (byte) 0x90, 0x00});
        assertEquals(Arrays.asList("success", "6F109000"), call("tagihan_operation_transceive", Map.of("command", "00A4040007A0000000184300")));

        // After stop, transceive still answers success, but with a null result instead of a card
        // response.
        assertEquals(Arrays.asList("success", null), call("tagihan_operation_stop", null));
        assertEquals(Arrays.asList("success", null), call("tagihan_operation_transceive", Map.of("command", "00B2")));
    }

    @Test
    public void legacyModeArmsTheReaderOnlyForManualDetection() {
        // In legacy mode only the manual_detection source arms reader mode; the home source leaves
        // it off.
        call("tagihan_set_unified", Map.of("tagihan_is_legacy", true));
        call("restart_tagihan_reader_mode", Map.of("source", "home"));
        assertFalse(adapter().isInReaderMode());
        call("restart_tagihan_reader_mode", Map.of("source", "manual_detection"));
        assertTrue(adapter().isInReaderMode());
        call("disable_tagihan_reader_mode", null);
        assertFalse(adapter().isInReaderMode());
    }

    @Test
    public void pauseDisablesAndResumeRearmsTheReader() {
        // A null argument still arms the reader, so outside legacy mode no source is needed.
        call("restart_tagihan_reader_mode", null);
        assertTrue(adapter().isInReaderMode());
        // Pausing and resuming the activity turns reader mode off and back on; each step needs
        // settle before the adapter's state is checked.
        controller.pause();
        settle();
        assertFalse(adapter().isInReaderMode());
        controller.resume();
        settle();
        assertTrue(adapter().isInReaderMode());
    }

    @Test
    public void anNfcLaunchIntentIsReportedOnceAsInitiate() {
        // An intent with the tech-discovered action marks the launch as coming from NFC; only the
        // first restart reports INITIATE, and the second sends nothing.
        activity.setIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED));
        call("restart_tagihan_reader_mode", null);
        call("restart_tagihan_reader_mode", null);
        assertEquals(1, toDart.size());
        assertEquals(Map.of("tag", "INITIATE"), toDart.get(0).arguments);
    }

    @Test
    public void transceiveErrorsAreReported() {
        call("restart_tagihan_reader_mode", null);
        adapter().dispatchTagDiscovered(isoDepCard((byte) 1));
        settle();
        // ZZ is not hex, and the plug-in answers with an error instead of sending to the card.
        List<Object> reply = call("tagihan_operation_transceive", Map.of("command", "ZZ"));
        assertEquals("error", reply.get(0));
    }
}
