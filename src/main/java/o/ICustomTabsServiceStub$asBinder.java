/*
 * Runs a card balance load once the get-service answer arrives. load() runs on its own thread,
 * chaining blocking server calls with NFC exchanges on the holder's card. Step 1 opens a
 * transaction whose id and unique code tie every later request together. Each later server answer
 * carries a command that relay() sends to the card, and the card's reply goes into the next
 * request. Outcomes reach the holder's balance callback only through the library's handler.
 */
package o;

import android.nfc.tech.NfcF;

import com.fendeto.hsm_library.CommuterKMTLib$LoadBalanceHolder;
import com.fendeto.hsm_library.network.request.CardComm.Topup1Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup2Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup3Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup4Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup5Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup6Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup7Req;
import com.fendeto.hsm_library.network.request.CardComm.Topup8Req;
import com.fendeto.hsm_library.network.request.LoadBalance.LoadBalanceReq;
import com.fendeto.hsm_library.network.request.LoadBalance.UBalanceReq;
import com.fendeto.hsm_library.network.response.CardComm.DataGetServiceResponse;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup1Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup2Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup3Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup4Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup5ValResponse;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup6Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup7Response;
import com.fendeto.hsm_library.network.response.CardComm.GetServiceResponse;
import com.fendeto.hsm_library.network.response.LoadBalance.DataLoadBalanceResponse;
import com.fendeto.hsm_library.network.response.LoadBalance.LoadBalanceResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.c0;
import unnamed.g0;

/**
 * Answer to the get-service call of a balance load, which then runs off the main thread: the card's
 * balance is read, the server says what to load (step 2), and its card commands are relayed to the
 * card and the card's answers back (steps 1, 3 to 9) until the write; the new balance is read and
 * reported (step 10). A failed step n answers 18433 + n, or the server's code.
 */
public final class ICustomTabsServiceStub$asBinder implements Callback<GetServiceResponse> {
    /**
     * Used unchanged when the get-service call itself fails; load's steps add their step number to
     * it.
     */
    private static final int FAILED = 18433;
    private final CommuterKMTLib$LoadBalanceHolder holder;

    public ICustomTabsServiceStub$asBinder(CommuterKMTLib$LoadBalanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<GetServiceResponse> call, Response<GetServiceResponse> response) {
        GetServiceResponse body = response.body();
        if (body == null) {
            fail(response.code(), response.message());
        } else if (!"00".equals(body.getStatus()) || body.getData() == null) {
            fail(ICustomTabsServiceStub.code(body.getStatus(), FAILED), body.getMessage());
        } else {
            // The load runs on a new thread because step() and relay() block on execute() and
            // transceive().
            new Thread(() -> load(body.getData())).start();
        }
    }

    @Override
    public void onFailure(Call<GetServiceResponse> call, Throwable t) {
        fail(FAILED, String.valueOf(t.getMessage()));
    }

    private void fail(int code, String message) {
        // Posting to the library's handler moves every failure onto that handler's thread,
        // whichever thread hit it.
        holder.lib.handler.post(() -> holder.balanceCallback.onFailure(code, message));
    }

    private static final class StepFailed extends Exception {
        final int code;

        StepFailed(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void load(DataGetServiceResponse service) {
        NfcF card = holder.lib.nfcF;
        c0 api = getTokenStore.asBinder().create(c0.class);
        String auth = "Bearer " + g0.MediaDescriptionCompat;
        try {
            // The balance before the load goes into the load requests and is compared with the
            // balance after.
            int before = balance(card, service);
            String uid = CameraStateMachine.asBinder(g0.read);
            String flag = String.valueOf(service.getLocFlag());
            // Step 1 sends g0's poll response, hex-encoded; its transaction id and unique code go
            // into every later request.
            DataTopup1Response t1 = step(api.a(auth, new Topup1Req(CameraStateMachine.asBinder(g0.pollResponse))), 1);
            String trx = t1.getTrxID();
            String unique = t1.getUniqcode();
            LoadBalanceResponse load = api.a(auth, new LoadBalanceReq(holder.key1, holder.key2, uid, uid,
                    String.valueOf(before), flag, unique, g0.onConnected)).execute().body();
            // A null answer has a null code, so check throws before load is dereferenced below.
            check(load == null ? null : load.getCode(), load == null ? null : load.getMessage(), 2);
            DataLoadBalanceResponse order = load.getData();
            if (order == null) throw new StepFailed(FAILED + 2, load.getMessage());
            int amount = order.getAmount();
            List<String> reservations = order.getReservationNumber();
            String refNo = order.getLoadBalanceNumber();
            // Steps 3 to 8 each relay the previous answer's command to the card and send the
            // card's reply on. The order cannot change, since each request needs the prior answer.
            DataTopup2Response t2 = step(api.a(auth, new Topup2Req(relay(card, t1.getResponseData()), trx, unique)), 3);
            DataTopup3Response t3 = step(api.a(auth, new Topup3Req(relay(card, t2.getResponseData()), trx, unique)), 4);
            DataTopup4Response t4 = step(api.a(auth, new Topup4Req(relay(card, t3.getResponseData()), trx, unique)), 5);
            DataTopup5ValResponse t5 = step(api.a(auth, new Topup5Req(relay(card, t4.getResponseData()), trx, unique)), 6);
            // Steps 7 and 8 repeat the order's details; step 8 also carries the load-balance
            // number from step 7's answer.
            DataTopup6Response t6 = step(api.a(auth, new Topup6Req(relay(card, t5.getResponseData()), trx, unique,
                    holder.key1, holder.key2, uid, amount, reservations, refNo, "0", uid, String.valueOf(before), flag,
                    g0.onConnected)), 7);
            DataTopup7Response t7 = step(api.a(auth, new Topup7Req(relay(card, t6.getResponseData()), trx, unique,
                    holder.key1, holder.key2, uid, amount, reservations, refNo, "0", uid, String.valueOf(before), flag,
                    t6.getLoadBalanceNumber(), g0.onConnected)), 8);
            // The last command from step 8 goes to the card, but its reply is not sent on; step 9
            // then closes the transaction with only its id and unique code.
            relay(card, t7.getResponseData());
            step(api.a(auth, new Topup8Req(trx, unique)), 9);
            int after = balance(card, service);
            // The update reports "1" only when the new balance equals the old plus the amount:
            // 10000 before, 50000 loaded and 60000 after gives "1", anything else "0".
            LoadBalanceResponse update = api.a(auth, new UBalanceReq(holder.key1, holder.key2, uid, amount, reservations,
                    refNo, after == before + amount ? "1" : "0", uid, String.valueOf(after), flag, unique,
                    g0.onConnected)).execute().body();
            check(update == null ? null : update.getCode(), update == null ? null : update.getMessage(), 10);
            holder.lib.handler.post(() -> holder.balanceCallback.onSucess(0, update.getMessage(), before, after, uid));
        } catch (StepFailed e) {
            fail(e.code, e.getMessage());
        } catch (IOException | RuntimeException e) {
            // Card or network I/O errors and runtime errors report -1 with the exception's class
            // and message.
            fail(-1, e.toString());
        }
    }

    private static void check(String code, String message, int step) throws StepFailed {
        // A null or non-"00" code fails: at step 3, code "XY" fails with 18436, while "51" fails
        // with 51.
        if (!"00".equals(code)) throw new StepFailed(ICustomTabsServiceStub.code(code, FAILED + step), message);
    }

    private static <T> T step(Call<CardCommResponse<T>> call, int step) throws IOException, StepFailed {
        // execute() runs the call on this thread; an error status gives a null body, which check
        // turns into a failure.
        CardCommResponse<T> body = call.execute().body();
        check(body == null ? null : body.getCode(), body == null ? null : body.getMessage(), step);
        if (body.getData() == null) throw new StepFailed(FAILED + step, body.getMessage());
        return body.getData();
    }

    /** Sends a server's command (hex) to the card and gives back the card's answer (hex). */
    private static String relay(NfcF card, String command) throws IOException, StepFailed {
        byte[] answer = card.transceive(CameraStateMachine.valueOf(command));
        if (answer == null || answer.length == 0) {
            // An empty or missing reply fails with NO_ANSWER as its code and an empty message,
            // ending the load.
            throw new StepFailed(FocusMeteringControlExternalSyntheticLambda6.NO_ANSWER, "");
        }
        return CameraStateMachine.asBinder(answer);
    }

    /** The purse balance: little-endian in the first 4 bytes of the block the server names. */
    private static int balance(NfcF card, DataGetServiceResponse service) throws IOException, StepFailed {
        byte[] services = CameraStateMachine.valueOf(service.getSReadNS());
        byte[] blocks = CameraStateMachine.valueOf(service.getBReadNS());
        byte[] out = new byte[255];
        // The counts given are half the decoded byte lengths, so each service and block entry is
        // two bytes.
        int status = FocusMeteringControlExternalSyntheticLambda6.asInterface(card, services.length / 2, services,
                blocks.length / 2, blocks, new byte[1], out);
        if (status != 0) throw new StepFailed(status, "");
        // Bytes 12 to 15 of out are read low byte first: 10 27 00 00 in hex gives 0x2710, which is
        // 10000.
        return (out[12] & 0xFF) | (out[13] & 0xFF) << 8 | (out[14] & 0xFF) << 16 | (out[15] & 0xFF) << 24;
    }
}
