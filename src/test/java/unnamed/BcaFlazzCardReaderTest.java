/*
 * Drives the card reader plug-in through its Flutter method channel against a simulated ISO-DEP
 * card. setUp registers the engine's plug-ins, connects an IsoDep link on a mock tag and hands tag
 * and link to the NFC session. Later tests change that session to simulate a missing or closed
 * link. Each test queues the card's replies with card() in the order the plug-in's card calls will
 * use them, one reply per call here. It then calls methods through call(), which waits for the
 * answer and flattens it into success plus value or error plus code and message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;

/** The BCA Flazz card reader plug-in (throwDndException) on a card found by the NFC session. */
@RunWith(RobolectricTestRunner.class)
public class BcaFlazzCardReaderTest {
    private FlutterEngine engine;
    private IsoDep link;

    @Before
    public void setUp() throws Exception {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
        // The mock tag offers only the ISO-DEP technology, so IsoDep.get returns a link for it.
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0);
        link = IsoDep.get(tag);
        link.connect();
        NfcSession.createSession().setTag(tag);
        NfcSession.createSession().setIsoDep(link);
    }

    /** The card's replies, in order. */
    private void card(String... replies) {
        ArrayDeque<byte[]> queue = new ArrayDeque<>();
        for (String hex : replies) {
            // Each hex reply is turned into bytes with the session's own converter.
            queue.add(NfcSession.hexToBytes(hex));
        }
        ShadowIsoDep shadow = Shadow.extract(link);
        // The shadow hands these out in order, one per transceive.
        shadow.setTransceiveResponseQueue(queue);
    }

    private List<Object> call(String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "tagihan_bca_flazz").invokeMethod(method, args, new MethodChannel.Result() {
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
        // The plug-in may answer off the main thread, so the loop idles the main looper and sleeps
        // 5 ms, up to 500 rounds or about 2.5 s. It stops once any callback has filled the list; a
        // timeout leaves it empty.
        for (int i = 0; i < 500 && reply.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return reply;
    }

    private void startSession() {
        assertEquals(Arrays.asList("success", null), call("startSession", Map.of("initialMessage", "Tap your card")));
    }

    @Test
    public void readsCardNumberAndBalance() {
        startSession();
        // The expected card number is the first 16 hex digits of the first reply. The balance is
        // 0000C350 from the second reply, 0xC350 = 50000. The trailing 9000 of each reply is not
        // part of any result.
        card("01880000123456789000", "0000C3509000");
        Map<String, Object> expected = new HashMap<>();
        expected.put("cardNumber", "0188000012345678");
        expected.put("balance", 50000);
        assertEquals(Arrays.asList("success", expected), call("readCard", null));
    }

    @Test
    public void readsLastTopUpAndHistory() {
        startSession();
        // The 6A82 reply, which lacks the 9000 ending, turns the second call of each method into
        // an error, with a message that differs between lastTopUp and history.
        card("2024010100C3509000", "6A82");
        assertEquals(Arrays.asList("success", "2024010100C350"), call("lastTopUp", null));
        assertEquals(Arrays.asList("error", "lastTopUp", "Response data is null"), call("lastTopUp", null));
        card("AABBCCDD9000", "6A82");
        assertEquals(Arrays.asList("success", "AABBCCDD"), call("history", null));
        assertEquals(Arrays.asList("error", "history", "Native returned null"), call("history", null));
    }

    @Test
    public void runsTheTopUpSteps() {
        startSession();
        card("11223344556677889000", "CAFE9000", "0000C3509000", "BEEF9000");
        // The four replies are used in turn. dataSession1 returns transaction id, atd and date
        // time joined by bars, then 1122334455667788 from the first reply, without bcaSdkConfig.
        // dataSession2 and topUp2 return their reply data. topUp1 adds the amount and the third
        // reply's 0000C350.
        assertEquals(Arrays.asList("success", "T1|ATD|20240101120000|1122334455667788"), call("dataSession1",
                Map.of("transactionId", "T1", "atd", "ATD", "currentDateTime", "20240101120000", "bcaSdkConfig", "{}")));
        assertEquals(Arrays.asList("success", "CAFE"), call("dataSession2", Map.of("responseData", "80AA000000")));
        assertEquals(Arrays.asList("success", "T1|ATD|0188|9999|20240101120000|50000|0000C350"), call("topUp1",
                Map.of("transactionId", "T1", "atd", "ATD", "accessCardNumber", "0188", "accessCode", "9999",
                        "currentDateTime", "20240101120000", "amount", 50000)));
        assertEquals(Arrays.asList("success", "BEEF"), call("topUp2", Map.of("responseData", "80BB000000")));
    }

    @Test
    public void rejectsMissingArguments() {
        startSession();
        assertEquals(Arrays.asList("error", "dataSession1", "Missing arguments"), call("dataSession1", Map.of("atd", "ATD")));
        assertEquals(Arrays.asList("error", "dataSession2", "Argument data is null"), call("dataSession2", null));
        assertEquals(Arrays.asList("error", "dataSession2", "Response data is null"), call("dataSession2", Map.of()));
        assertEquals(Arrays.asList("error", "topUp1", "Arguments data is null"), call("topUp1", "x"));
        // An amount of five billion lies beyond the int range, and topUp1 answers it with Request
        // data is null.
        assertEquals(Arrays.asList("error", "topUp1", "Request data is null"), call("topUp1",
                Map.of("transactionId", "T1", "atd", "ATD", "accessCardNumber", "0188", "accessCode", "9999",
                        "currentDateTime", "20240101120000", "amount", 5_000_000_000L)));
        assertEquals(Arrays.asList("error", "topUp2", "Request data is null"), call("topUp2", Map.of()));
    }

    @Test
    public void everyCardCallNeedsAConnectedCard() throws Exception {
        startSession();
        // After the link is closed, readCard, lastTopUp, history and topUp2 (once its argument is
        // present) fail with the not-connected error.
        link.close();
        for (String method : new String[]{"readCard", "lastTopUp", "history"}) {
            assertEquals(Arrays.asList("error", method, "NFC is not connected"), call(method, null));
        }
        assertEquals(Arrays.asList("error", "topUp2", "NFC is not connected"), call("topUp2", Map.of("responseData", "00")));
    }

    @Test
    public void cardFailuresAreReportedAsErrors() {
        // With no link in the session, the start still succeeds, and the failure only shows at
        // readCard.
        NfcSession.createSession().setIsoDep(null);
        startSession();
        assertEquals(Arrays.asList("error", "readCard", "NFC is not connected"), call("readCard", null));
        NfcSession.createSession().setIsoDep(link);
        startSession();
        // With an empty reply queue, the card exchange fails, and readCard answers with an error.
        card();
        assertEquals("error", call("readCard", null).get(0));
    }
}
