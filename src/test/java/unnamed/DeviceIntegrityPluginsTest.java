/*
 * Exercises several device-related plug-ins through a FlutterEngine built on a Robolectric
 * FragmentActivity: device info, text encryption, the secure-window flag and integrity tokens with
 * key signing. Each test sends method calls through call, which turns the reply into a short list.
 * That list holds a success tag with the value, an error tag with the code, or notImplemented, so
 * assertions compare plain lists. setUp makes a fresh activity, engine and plug-in registration
 * for every test. The sentinel test builds its own activity so plug-ins can attach while it is
 * being created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIntegrityPluginsTest {
    private Activity activity;
    private FlutterEngine engine;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume before it becomes the
        // engine's context.
        activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        engine = new FlutterEngine(activity);
        GeneratedPluginRegistrant.registerWith(engine);
    }

    /**
     * Errors keep only their code, so no assertion can see an error message. The wait ends as soon
     * as the list is non-empty. Otherwise it gives up after 200 rounds of advancing the main
     * looper by 10 ms and sleeping 5 ms, returning an empty list; get(1) on that list then throws.
     */
    private List<Object> call(String channel, String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), channel).invokeMethod(method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.addAll(Arrays.asList("success", result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.addAll(Arrays.asList("error", code));
            }

            @Override
            public void notImplemented() {
                reply.add("notImplemented");
            }
        });
        // The looper's clock is advanced, not just idled, so replies posted with a delay are also
        // run.
        for (int i = 0; i < 200 && reply.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return reply;
    }

    @Test
    public void nativeDeviceInfoGivesUserAgentAndDeviceId() throws Exception {
        // The reply is a JSON string, and only the presence of both keys is checked, not their
        // values. Any other method name must come back as notImplemented.
        JSONObject info = new JSONObject((String) call("native_device_info", "getDeviceInfo", null).get(1));
        assertTrue(info.has("userAgent"));
        assertTrue(info.has("deviceId"));
        assertEquals(List.of("notImplemented"), call("native_device_info", "other", null));
    }

    @Test
    public void deviceInfoPlusGivesTheBuildFields() {
        // The plug-in's map should mirror Robolectric's Build values, with the SDK level nested
        // under version.
        Map<?, ?> info = (Map<?, ?>) call("dev.fluttercommunity.plus/device_info", "getDeviceInfo", null).get(1);
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals(Build.VERSION.SDK_INT, ((Map<?, ?>) info.get("version")).get("sdkInt"));
    }

    @Test
    public void helpCenterEncryptsAndDecryptsWithTheKey() {
        Map<String, String> encrypt = Map.of("textToEncrypt", "hello help", "encryptionKey", "secret");
        // Only the fact that the ciphertext differs from the plaintext is checked here. The round
        // trip through decrypt with the same key is what ties the two methods together.
        String secret = (String) call("help_center_sdk", "encrypt", encrypt).get(1);
        assertNotEquals("hello help", secret);
        Map<String, String> decrypt = Map.of("textToDecrypt", secret, "decryptionKey", "secret");
        assertEquals(List.of("success", "hello help"), call("help_center_sdk", "decrypt", decrypt));
        // The wrong key fails the padding check, a checked exception: Flutter's messenger answers it empty.
        assertEquals(List.of("notImplemented"), call("help_center_sdk", "decrypt", Map.of("textToDecrypt", secret, "decryptionKey", "other")));
    }

    @Test
    public void helpCenterRejectsAMissingKey() {
        // Without encryptionKey, encrypt answers the error code Bad Arguments. An unknown method
        // is notImplemented.
        assertEquals(List.of("error", "Bad Arguments"), call("help_center_sdk", "encrypt", Map.of("textToEncrypt", "x")));
        assertEquals(List.of("notImplemented"), call("help_center_sdk", "other", null));
    }

    @Test
    public void sentinelReportsNoCaptureAndSetsTheSecureFlag() {
        // Plug-ins that register for activity results are attached while the activity is created.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> controller =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).create();
        activity = controller.get();
        // Attaching falls between create and start. Start and resume then bring the screen up
        // before any call is made.
        engine.attachToActivity(activity);
        controller.start().resume();
        assertEquals(List.of("success", false), call("com.talrirel.sentinel/method", "checkSentinelStatus", null));
        // shouldApply true must set FLAG_SECURE on the window. A map without shouldApply must
        // clear it, so an absent key acts as false.
        call("com.talrirel.sentinel/method", "updateSecureFlag", Map.of("shouldApply", true));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        call("com.talrirel.sentinel/method", "updateSecureFlag", Map.of());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // A new listener of the event channel hears the current state at once.
        List<Object> events = new ArrayList<>();
        engine.getDartExecutor().getDartMessenger().setMessageHandler("com.talrirel.sentinel/events",
                (event, reply) -> events.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeEnvelope(event)));
        call("com.talrirel.sentinel/events", "listen", null);
        assertEquals(List.of(false), events);
    }

    @Test
    public void playIntegrityNeedsSetupAndItsArguments() {
        // Every call gets an empty map. setup and signPayload answer INTERNAL_ERROR. requestToken
        // answers NOT_SETUP, since no setup has succeeded on this fresh engine.
        assertEquals(List.of("error", "INTERNAL_ERROR"), call("gopay.play_integrity/channel", "setup", Map.of()));
        assertEquals(List.of("error", "NOT_SETUP"), call("gopay.play_integrity/channel", "requestToken", Map.of()));
        assertEquals(List.of("error", "INTERNAL_ERROR"), call("gopay.play_integrity/channel", "signPayload", Map.of()));
    }

    @Test
    public void playIntegritySetupReportsPlayUnavailableAndLeavesTokensUnset() {
        // An Int project number is widened like a Long; the host has no Play Store.
        assertEquals(List.of("error", "GOOGLE_PLAY_UNAVAILABLE"), call("gopay.play_integrity/channel", "setup", Map.of("cloud_project_number", 42)));
        // The failed setup leaves the plug-in unset, so requestToken still answers NOT_SETUP even
        // when request_hash is given.
        assertEquals(List.of("error", "NOT_SETUP"), call("gopay.play_integrity/channel", "requestToken", Map.of("request_hash", "h")));
    }

    @Test
    public void playIntegrityGeneratesAKeyPairAndSignsWithIt() throws Exception {
        // After install, the AndroidKeyStore type is loaded and its ENCODER_V4 entry is deleted,
        // so the test begins without that key.
        device.keystore.AndroidKeyStoreProvider.install();
        java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry("ENCODER_V4");
        String channel = "gopay.play_integrity/channel";
        // Signing before any key pair exists answers NOT_SETUP. Generating without a challenge
        // answers INTERNAL_ERROR.
        assertEquals(List.of("error", "NOT_SETUP"), call(channel, "signPayload", Map.of("payload", "p")));
        assertEquals(List.of("error", "INTERNAL_ERROR"), call(channel, "generateKeyPair", Map.of()));
        // The reply is a PEM certificate. Stripping the header and footer leaves base64 DER, which
        // CertificateFactory parses.
        String pem = (String) call(channel, "generateKeyPair", Map.of("challenge", "c")).get(1);
        String body = pem.replace("-----BEGIN CERTIFICATE-----\n", "").replace("\n-----END CERTIFICATE-----", "");
        java.security.cert.Certificate cert = java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(body)));
        // The signature comes back in base64. It must verify as SHA256withECDSA over the UTF-8
        // payload using the certificate's public key, which proves signPayload used the pair that
        // generateKeyPair made.
        String signed = (String) call(channel, "signPayload", Map.of("payload", "pay me")).get(1);
        java.security.Signature verifier = java.security.Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(cert.getPublicKey());
        verifier.update("pay me".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(verifier.verify(java.util.Base64.getDecoder().decode(signed)));
    }
}
