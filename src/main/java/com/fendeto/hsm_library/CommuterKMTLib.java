/*
 * Wraps Android NFC-F reader mode and several asynchronous HTTP requests for a commuter card. The
 * host supplies the activity, NfcAdapter, token and endpoint through setters, enables reader mode,
 * and passes each discovered Tag to isMyCard or LoadBalance. isMyCard connects to the card, runs
 * two status checks, reads ten history records and sends them in a history request, while the
 * reservation methods only build request objects and enqueue them. Results reach the caller
 * through per-operation callback interfaces, wrapped in holder objects for the response handlers.
 * Error codes include 99 for an unexpected exception and 4097 to 4099 for adapter or tag problems.
 */
package com.fendeto.hsm_library;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fendeto.hsm_library.network.request.Reserve.ReserveCheck;
import com.fendeto.hsm_library.network.request.Reserve.ReserveReq;
import com.fendeto.hsm_library.network.request.Reserve.ReserveValReq;
import com.fendeto.hsm_library.network.request.history.HistoryReq;

import java.util.ArrayList;
import java.util.List;

import o.CameraStateMachine;
import o.FocusMeteringControl2;
import o.FocusMeteringControl2$valueOf;
import o.FocusMeteringControlExternalSyntheticLambda6;
import o.ICustomTabsServiceStub;
import o.ICustomTabsServiceStub$ICustomTabsCallbackStub;
import o.ICustomTabsServiceStub$asBinder;
import o.ICustomTabsServiceStub$valueOf;
import o.getTokenStore;
import o.onRequestPermissionsResult;

import unnamed.c0;
import unnamed.g0;

public class CommuterKMTLib {
    public Activity activity;
    public NfcF nfcF;
    /**
     * Bound to the main looper, so LoadBalance's delayed failure callbacks run on the UI thread
     * even when LoadBalance is called from the reader-mode callback thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public NfcAdapter nfcAdapter;

    /**
     * Does nothing without an adapter or when NFC is off; otherwise it stops reader mode for the
     * activity given to setActivity.
     */
    public void disableReader() {
        if (nfcAdapter == null) {
            return;
        } else if (!nfcAdapter.isEnabled()) {
            return;
        }

        nfcAdapter.disableReaderMode(activity);
    }

    /**
     * Returns 4097 when no adapter is set, 4098 when NFC is disabled, and 0 once reader mode is on
     * for NFC-F cards only, with the NDEF check skipped.
     */
    public int setReaderMode(NfcAdapter.ReaderCallback callback) {
        if (nfcAdapter == null) return 4097;
        else if (!nfcAdapter.isEnabled()) return 4098;

        NfcAdapter adapter = nfcAdapter;
        Bundle options = new Bundle();
        // The delay is in milliseconds, so the system checks every 120 seconds whether the card is
        // still in the field.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 120000);
        adapter.enableReaderMode(activity, callback,
                NfcAdapter.FLAG_READER_NFC_F |
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                options);

        return 0;
    }

    public interface Callback_CardInfo {
        /**
         * cardHistory is null when the card's history read fails or the history request cannot be
         * sent.
         */
        void onSucess(int cardStatus, String cardUID, int cardType, List<String> cardHistory);

        void onFailure(int errorCode, String errorMessage);
    }

    public interface CallbackReserve {
        void onSucess(int responseCode, String responseMessage, String reserveID);

        void onFailure(int errorCode, String errorMessage);
    }

    public interface CallbackReserveVal {
        void onSucess(int responseCode, String responseMessage, boolean isValid);

        void onFailure(int errorCode, String errorMessage);
    }

    public interface CallbackCekReserve {
        void onSucess(int responseCode, String responseMessage, boolean isValid);

        void onFailure(int errorCode, String errorMessage);
    }

    public interface CallbackLoadBalance {
        void onSucess(int status, String message, int balance_A, int balance_B, String cardName);

        void onFailure(int errorCode, String errorMessage);
    }

    /**
     * Reports 4099 for a null tag or a tag without NFC-F, 99 if getting NfcF throws, and otherwise
     * the first non-zero status from the two card checks.
     */
    public void isMyCard(Tag mTag, final Callback_CardInfo callback) {
        try {
            if (mTag == null) {
                callback.onFailure(4099, "");
                return;
            }
            // Kept in the field so that LoadBalance can reuse this card when it is called with a
            // null tag.
            nfcF = NfcF.get(mTag);

            if (nfcF == null) {
                callback.onFailure(4099, "");
                return;
            }
        } catch (Exception e) {
            callback.onFailure(99, e.toString());
            return;
        }

        // Starts at -1, so an exception before the first check reports -1 to onFailure.
        int status = -1;
        try {
            nfcF.connect();
            g0.ITrustedWebActivityServiceStub = false;

            if ((status = FocusMeteringControlExternalSyntheticLambda6.ICustomTabsCallbackStub(nfcF)) != 0) {
                callback.onFailure(status, "");
                nfcF.close();
                return;
            }

            if ((status = FocusMeteringControl2.ICustomTabsCallbackStub(nfcF)) != 0) {
                callback.onFailure(status, "");
                return;
            }
            // Read only after both checks have returned 0.
            String verifiedUID = g0.MediaBrowserCompatCustomActionResultReceiver;
            int cardType = g0.AudioAttributesCompatParcelizer;
            CameraStateMachine.asBinder(g0.read);
            CommuterKMTLib$CardInfoHolder cardInfoHolder = new CommuterKMTLib$CardInfoHolder(callback);
            // The loop below reads up to offset 12 + 9 * 16 + 15 = 171, which fits in these 255
            // bytes.
            byte[] history = new byte[255];
            byte[] statusFlags = new byte[1];
            // A non-zero result from the history read is not treated as an error: the card is
            // still reported as a success, with UID and type but null history.
            if (FocusMeteringControlExternalSyntheticLambda6.asInterface(nfcF, 1,
                    g0.ITrustedWebActivityServiceStub ? new byte[]{} : new byte[]{}, 10,
                    new byte[]{}, statusFlags, history) != 0) {
                callback.onSucess(0, g0.MediaBrowserCompatCustomActionResultReceiver, g0.AudioAttributesCompatParcelizer, null);
                return;
            }

            // history holds 10 records of 16 bytes each, starting at offset 12
            byte[] formattedData = new byte[16];
            List<String> transTime = new ArrayList<>();
            g0.onTransact = transTime;
            for (int i = 0; i < 10; i++) {
                // Record i starts at 12 + i * 16, so record 3 copies bytes 60 to 75. formattedData
                // is reused, and each record becomes a String before the next copy overwrites it.
                System.arraycopy(history, 12 + (i << 4), formattedData, 0, formattedData.length);
                transTime.add(CameraStateMachine.ICustomTabsCallbackStub(formattedData));
            }


            HistoryReq req = new HistoryReq(transTime);
            FocusMeteringControl2$valueOf readCallback = new FocusMeteringControl2$valueOf(cardInfoHolder);
            try {
                // Sends the ten history strings with "Bearer " plus the token from setToken. The
                // response goes through onRequestPermissionsResult and
                // FocusMeteringControl2$valueOf to the holder.
                getTokenStore.asBinder().create(c0.class).a("Bearer " + g0.MediaDescriptionCompat, req).enqueue(new onRequestPermissionsResult(readCallback));
            } catch (Exception e) {
                // If the request cannot be built or queued, the card read still counts as a
                // success, only without history.
                cardInfoHolder.callback.onSucess(0, g0.MediaBrowserCompatCustomActionResultReceiver, g0.AudioAttributesCompatParcelizer, null);
            }


        } catch (Exception e) {
            // onFailure can itself throw; a second exception is reported as 99 with its own text.
            try {
                callback.onFailure(status, e.toString());
            } catch (Exception ex) {
                callback.onFailure(99, ex.toString());
            }
        }

    }

    /**
     * Wraps the three identifiers in a ReserveCheck and lets ICustomTabsServiceStub send it, with
     * the holder mapping the answer. Any exception here reports 99.
     */
    public void CheckReservation(String reserve, String idLoket, String commutersID, final CallbackCekReserve cekReserve) {

        try {

            ReserveCheck req = new ReserveCheck(reserve, idLoket, commutersID);

            CommuterKMTLib$CheckReservationHolder reserveHolder = new CommuterKMTLib$CheckReservationHolder(cekReserve);

            ICustomTabsServiceStub.ICustomTabsCallbackStub(req, reserveHolder);
        } catch (Exception e) {
            cekReserve.onFailure(99, "Catch on Cek Reservation");
        }

    }

    /**
     * A failure while sending reports 18177, and a failure while building the request reports 99.
     */
    public void Reservation(String commuterID, String loket, String reserveID, int tap, String stasiun, final
    CallbackReserve reserve) {
        try {


            ReserveReq req = new ReserveReq(commuterID, loket, reserveID, tap, stasiun);

            CommuterKMTLib$ReserveResultHolder resultHolder = new CommuterKMTLib$ReserveResultHolder(reserve);

            try {
                getTokenStore.asBinder().create(c0.class).a("Bearer " + g0.MediaDescriptionCompat, req).enqueue(new ICustomTabsServiceStub$ICustomTabsCallbackStub(resultHolder));
            } catch (Exception e) {
                resultHolder.callback.onFailure(18177, "Catch Reservation");
            }
        } catch (Exception e) {
            reserve.onFailure(99, "Catch on Reservation");
        }
    }

    /**
     * Follows the same pattern as Reservation, with 18689 for send failures and 99 for build
     * failures.
     */
    public void ValidateReservation(String reserveID, String loket, String commuterID, int code, final
    CallbackReserveVal validate) {
        try {


            ReserveValReq req = new ReserveValReq(reserveID, loket, commuterID, code);

            CommuterKMTLib$ValidateHolder resultHolder = new CommuterKMTLib$ValidateHolder(validate);

            try {
                getTokenStore.asBinder().create(c0.class).a("Bearer " + g0.MediaDescriptionCompat, req).enqueue(new ICustomTabsServiceStub$valueOf(resultHolder));
            } catch (Exception e) {
                resultHolder.callback.onFailure(18689, "Catch Reservation Validate");
            }
        } catch (Exception e) {
            validate.onFailure(99, "Catch on Reservation Validation");

        }
    }

    /**
     * Stores deviceId first, then connects the card, checks its status and requests a service with
     * the bearer token. The holder carries the two keys to the response handler.
     */
    public void LoadBalance(Tag mTag, String key1, String key2, String deviceId, final CallbackLoadBalance
            iLoadCallback) {
        try {
            g0.onConnected = deviceId;
            // With a null tag, the NfcF from the last isMyCard or LoadBalance call is reused. If
            // there was none, the call on it below throws and the outer catch reports -1.
            if (mTag != null) {
                nfcF = NfcF.get(mTag);
                if (nfcF == null) {
                    // Failures in this part are posted to the main thread after 10 ms. The send
                    // failure and the outer catch call the callback directly on the current
                    // thread.
                    handler.postDelayed(() -> iLoadCallback.onFailure(4099, ""), 10);

                    return;
                }
            }

            // Connects only when the NfcF is not already connected, so a card left open by
            // isMyCard is used as it is.
            if (!nfcF.isConnected()) nfcF.connect();


            // status is assigned once, so the lambda below can capture it.
            int status = FocusMeteringControlExternalSyntheticLambda6.ICustomTabsCallbackStub(nfcF);

            if (status != 0) {
                handler.postDelayed(() -> iLoadCallback.onFailure(status, ""), 10);
                nfcF.close();
                return;
            }

            CommuterKMTLib$LoadBalanceHolder holder = new CommuterKMTLib$LoadBalanceHolder(this, iLoadCallback, key1, key2);
            try {
                getTokenStore.asBinder().create(c0.class).a("Bearer " + g0.MediaDescriptionCompat).enqueue(new ICustomTabsServiceStub$asBinder(holder));
            } catch (Exception e) {

                holder.balanceCallback.onFailure(18433, "Catch Get Service");
            }
        } catch (Exception e) {
            iLoadCallback.onFailure(-1, e.toString());
        }
    }

    /**
     * The stored value is sent as "Bearer " plus the token with every request, so set it before
     * calling any network method.
     */
    public void setToken(String s) {
        g0.MediaDescriptionCompat = s;
    }

    public void setNfcAdapter(NfcAdapter nfcAdapter) {
        this.nfcAdapter = nfcAdapter;
    }

    public void setEndPoint(String string) {
        g0.valueOf = string;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getVersion() {
        return "1.0.2 ";
    }

}
