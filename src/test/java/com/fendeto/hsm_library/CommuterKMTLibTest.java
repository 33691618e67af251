/*
 * Tests CommuterKMTLib against CommuterServer and a simulated FeliCa card. tag wraps card in a Tag
 * whose binder is a dynamic proxy, so the library's NFC commands reach card while its HTTP calls
 * reach the local server. Callbacks append their arguments to the shared result list, and await
 * polls that list while idling the main looper. Every asynchronous test therefore reads result
 * after await and clears it before the next call. The purse field holds the card's balance: the
 * load flow reads it, and the server's step-7 write command overwrites it.
 */
package com.fendeto.hsm_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcF;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class CommuterKMTLibTest {
    /**
     * IDm the simulated card reports in its polling and read replies; the library treats tags
     * built with any other id as another card.
     */
    private static final byte[] IDM = {1, 2, 3, 4, 5, 6, 7, 8};
    private CommuterServer server;
    private CommuterKMTLib lib;
    /**
     * Callback arguments in call order; failure callbacks put the marker "failure" first so tests
     * can tell the two outcomes apart.
     */
    private final List<Object> result = new ArrayList<>();
    /**
     * Balance in the card's purse block; it is 1000 at the start of each test because JUnit
     * creates a new instance for each test method.
     */
    private int purse = 1000;

    @Before
    public void setUp() throws Exception {
        server = new CommuterServer();
        lib = new CommuterKMTLib();
        lib.setEndPoint(server.endpoint());
        lib.setToken(CommuterServer.TOKEN);
    }

    @After
    public void tearDown() {
        server.stop();
        ShadowNfcAdapter.reset();
    }

    /** A FeliCa card answering polling, Read/Write Without Encryption and Request Response. */
    private byte[] card(byte[] command) {
        // The command code sits in byte 1, after the length byte. Any code not listed gets a short
        // reply whose code is the command's code plus one.
        switch (command[1]) {
            case 0x00:
                return new byte[]{20, 0x01, 1, 2, 3, 4, 5, 6, 7, 8, 0x00, 0x31, 0, 0, 0, 0, 0, 0, 0x00, 0x03};
            case 0x06: {
                // The card check reads 10 history blocks with no block list; the load reads the purse.
                byte[] data = new byte[command.length == 12 ? 160 : 16];
                if (command.length == 12) {
                    // The first history block begins 01 05 00 64, which the server turns into a
                    // trip at Gate 5 with nominal 0x0064 = 100. The second block starts with 02
                    // and becomes a top-up, and the eight all-zero blocks are skipped.
                    System.arraycopy(new byte[]{1, 5, 0x00, 0x64, 0x20, 0x26, 0x12, 0x01}, 0, data, 0, 8);
                    System.arraycopy(new byte[]{2, 0, (byte) 0xC3, 0x50, 0x20, 0x26, 0x12, 0x02}, 0, data, 16, 8);
                } else {
                    // The balance is written little-endian into the first two bytes: 1000 = 0x03E8
                    // gives data[0] = 0xE8 and data[1] = 0x03.
                    data[0] = (byte) purse;
                    data[1] = (byte) (purse >> 8);
                }
                // Reply layout: length byte, code 0x07, the eight IDm bytes, two zero bytes, the
                // block count at byte 12 and the block data from byte 13. For example, 160 bytes
                // of data give 10 blocks in a 173-byte reply.
                byte[] answer = new byte[13 + data.length];
                answer[0] = (byte) answer.length;
                answer[1] = 0x07;
                System.arraycopy(IDM, 0, answer, 2, 8);
                answer[12] = (byte) (data.length / 16);
                System.arraycopy(data, 0, answer, 13, data.length);
                return answer;
            }
            case 0x08:
                // The new balance is read little-endian from bytes 16 to 18. The server's write
                // for 6000 = 0x001770 carries 0x70, 0x17, 0x00 there, so purse becomes 6000.
                purse = (command[16] & 0xFF) | (command[17] & 0xFF) << 8 | (command[18] & 0xFF) << 16;
                return new byte[]{12, 0x09, 1, 2, 3, 4, 5, 6, 7, 8, 0, 0};
            default:
                return new byte[]{11, (byte) (command[1] + 1), 1, 2, 3, 4, 5, 6, 7, 8, 0};
        }
    }

    private Tag tag(byte[] id) {
        Bundle extras = new Bundle();
        extras.putByteArray(NfcF.EXTRA_SC, new byte[]{0, 3});
        extras.putByteArray(NfcF.EXTRA_PMM, new byte[]{0, 0x31, 0, 0, 0, 0, 0, 0});
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    // args[1] is the raw command the library sends, and the card's reply comes
                    // back wrapped in a TransceiveResult with status 0.
                    if (method.getName().equals("transceive")) return new TransceiveResult(0, card((byte[]) args[1]));
                    // Other boolean calls answer true and int calls answer 0; every other return
                    // type gets null.
                    if (method.getReturnType() == boolean.class) return true;
                    return method.getReturnType() == int.class ? 0 : null;
                });
        Tag tag = new Tag(id, new int[]{TagTechnology.NFC_F}, new Bundle[]{extras}, 1, 0L, service);
        tag.setConnectedTechnology(TagTechnology.NFC_F);
        return tag;
    }

    private void await() throws InterruptedException {
        // Waits at most 500 rounds of 20 ms, about ten seconds, and stops as soon as any callback
        // has added to result. Callbacks posted to the main looper run only while it is idled.
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private final CommuterKMTLib.Callback_CardInfo cardInfo = new CommuterKMTLib.Callback_CardInfo() {
        public void onSucess(int cardStatus, String cardUID, int cardType, List<String> cardHistory) {
            result.addAll(Arrays.asList(cardStatus, cardUID, cardType, cardHistory));
        }

        public void onFailure(int errorCode, String errorMessage) {
            result.addAll(Arrays.asList("failure", errorCode));
        }
    };

    private final CommuterKMTLib.CallbackLoadBalance load = new CommuterKMTLib.CallbackLoadBalance() {
        public void onSucess(int status, String message, int balanceA, int balanceB, String cardName) {
            result.addAll(Arrays.asList(status, message, balanceA, balanceB, cardName));
        }

        public void onFailure(int errorCode, String errorMessage) {
            result.addAll(Arrays.asList("failure", errorCode, errorMessage));
        }
    };

    /**
     * Makes a reservation of the given amount and returns the second collected argument, which is
     * the reservation ID on success or the error code on failure. It clears result so the caller
     * starts with an empty list.
     */
    private String reserve(int tap) throws InterruptedException {
        lib.Reservation("C1", "L1", "", tap, "Station", new CommuterKMTLib.CallbackReserve() {
            public void onSucess(int responseCode, String responseMessage, String reserveID) {
                result.addAll(Arrays.asList(responseCode, reserveID));
            }

            public void onFailure(int errorCode, String errorMessage) {
                result.addAll(Arrays.asList("failure", errorCode, errorMessage));
            }
        });
        await();
        Object id = result.get(1);
        result.clear();
        return String.valueOf(id);
    }

    @Test
    public void isMyCard_checksTheCardAndReadsItsHistoryThroughTheServer() throws Exception {
        lib.isMyCard(tag(IDM), cardInfo);
        await();

        // Expected values are status 0, the IDm bytes 1 to 8 as hex, and 0x31, the second PMm byte
        // given both in the tag extras and in the polling reply.
        assertEquals(0, result.get(0));
        assertEquals("0102030405060708", result.get(1));
        assertEquals(0x31, result.get(2));
        List<?> history = (List<?>) result.get(3);
        assertEquals(2, history.size());
        // The first entry carries what the server derived from the first block: type trip, Gate 5,
        // nominal 100.
        assertEquals("{\"date\":'20261201',\"nominal\": '100',\"terminalname\": 'Gate 5',\"typetransaction\": 'trip}", history.get(0));
        // All ten history blocks are sent, and the server drops the zero ones. received keeps only
        // the last request body for each path.
        assertEquals(10, server.received.get("card/history").getAsJsonArray("data").size());
    }

    @Test
    public void isMyCard_failsWithoutATagOrForAnotherCard() throws Exception {
        // There is no await here: both failures are expected to be reported synchronously.
        lib.isMyCard(null, cardInfo);
        assertEquals(Arrays.asList("failure", 4099), result);
        result.clear();

        lib.isMyCard(tag(new byte[]{9, 9, 9, 9, 9, 9, 9, 9}), cardInfo);
        assertEquals(Arrays.asList("failure", 4101), result);
        // The IDm check fails before the history is read, so nothing reaches card/history.
        assertNull(server.received.get("card/history"));
    }

    @Test
    public void reservation_isMadeCheckedAndValidated() throws Exception {
        // The server numbers reservations R1, R2 and so on in order, so the first one is R1.
        String number = reserve(5000);
        assertEquals("R1", number);
        assertEquals("Station", server.received.get("reservation").get("ref_no").getAsString());

        lib.CheckReservation(number, "L1", "C1", new CommuterKMTLib.CallbackCekReserve() {
            public void onSucess(int responseCode, String responseMessage, boolean isValid) {
                result.addAll(Arrays.asList(responseCode, isValid));
            }

            public void onFailure(int errorCode, String errorMessage) {
                result.addAll(Arrays.asList("failure", errorCode, errorMessage));
            }
        });
        await();
        // The server answers "03" for a known reservation, which the test expects to arrive as
        // code 3 with isValid true.
        assertEquals(Arrays.asList(3, true), result);
        result.clear();

        CommuterKMTLib.CallbackReserveVal validate = new CommuterKMTLib.CallbackReserveVal() {
            public void onSucess(int responseCode, String responseMessage, boolean isValid) {
                result.addAll(Arrays.asList(responseCode, isValid));
            }

            public void onFailure(int errorCode, String errorMessage) {
                result.addAll(Arrays.asList("failure", errorCode, errorMessage));
            }
        };
        lib.ValidateReservation(number, "L1", "C1", 1, validate);
        await();
        assertEquals(Arrays.asList(0, true), result);
        result.clear();

        // R9 was never reserved, so the server's code "14" and its message reach onFailure.
        lib.ValidateReservation("R9", "L1", "C1", 1, validate);
        await();
        assertEquals(Arrays.asList("failure", 14, "reservation not found"), result);
    }

    @Test
    public void reservation_failsOnTheServersCodeAndWithoutAValidToken() throws Exception {
        lib.Reservation("C1", "L1", "", 0, "Station", new CommuterKMTLib.CallbackReserve() {
            public void onSucess(int responseCode, String responseMessage, String reserveID) {
                result.add("success");
            }

            public void onFailure(int errorCode, String errorMessage) {
                result.addAll(Arrays.asList(errorCode, errorMessage));
            }
        });
        await();
        // The server refuses an amount of 0 with code "13", which is passed on as error 13 with
        // the server's message.
        assertEquals(Arrays.asList(13, "invalid amount"), result);
        result.clear();

        // Any token other than TOKEN gets a bare 401 from the server, which the library is
        // expected to report as error code 401.
        lib.setToken("expired");
        lib.CheckReservation("R1", "L1", "C1", new CommuterKMTLib.CallbackCekReserve() {
            public void onSucess(int responseCode, String responseMessage, boolean isValid) {
                result.add("success");
            }

            public void onFailure(int errorCode, String errorMessage) {
                result.add(errorCode);
            }
        });
        await();
        assertEquals(Arrays.asList(401), result);
    }

    @Test
    public void loadBalance_writesTheReservedAmountToTheCard() throws Exception {
        // Reserves 5000 so that balance/load has an amount to write.
        reserve(5000);

        lib.LoadBalance(tag(IDM), "M1", "T1", "device-1", load);
        await();

        // Success reports the card balance before the load (1000) and after it (6000 = 1000 +
        // 5000), then the IDm as hex.
        assertEquals(Arrays.asList(0, "balance loaded", 1000, 6000, "0102030405060708"), result);
        assertEquals(6000, purse);
        // The device ID goes out as execution_id, the write is reported back with write_status
        // "1", and the load_balance_number from balance/load is passed on to step 7.
        assertEquals("device-1", server.received.get("balance/load").get("execution_id").getAsString());
        assertEquals("1", server.received.get("balance/update").get("write_status").getAsString());
        assertEquals("LB1", server.received.get("topup/7").get("load_balance_number").getAsString());
    }

    @Test
    public void loadBalance_failsWithNothingReservedOrWithoutAValidToken() throws Exception {
        lib.LoadBalance(tag(IDM), "M1", "T1", "device-1", load);
        await();
        // With no reservation the server answers "21", and the card is never written.
        assertEquals(Arrays.asList("failure", 21, "nothing to load"), result);
        assertEquals(1000, purse);
        result.clear();

        lib.setToken("expired");
        lib.LoadBalance(tag(IDM), "M1", "T1", "device-1", load);
        await();
        assertEquals("failure", result.get(0));
        assertEquals(401, result.get(1));
    }

    @Test
    public void setReaderMode_needsAnEnabledAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        lib.setActivity(activity);
        // Before an adapter is set the call returns 4097; a disabled adapter gives 4098 and an
        // enabled one gives 0.
        assertEquals(4097, lib.setReaderMode(tag -> { }));

        // Both NFC hardware and the FEATURE_NFC system feature are set so that getDefaultAdapter
        // returns an adapter under Robolectric.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        lib.setNfcAdapter(adapter);
        shadowOf(adapter).setEnabled(false);
        assertEquals(4098, lib.setReaderMode(tag -> { }));

        shadowOf(adapter).setEnabled(true);
        assertEquals(0, lib.setReaderMode(tag -> { }));
    }
}
