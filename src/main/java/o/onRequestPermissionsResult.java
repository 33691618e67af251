/*
 * Passes the history call's outcome straight to the receiver, with no checks of its own.
 */
package o;

import com.fendeto.hsm_library.network.response.history.HistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the server's answer to a card's history to the card check. */
public final class onRequestPermissionsResult implements Callback<HistoryResponse> {
    private final FocusMeteringControl2$valueOf receiver;

    public onRequestPermissionsResult(FocusMeteringControl2$valueOf receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
        // The body is null on an error status and is passed on as null.
        receiver.asBinder(response.body());
    }

    @Override
    public void onFailure(Call<HistoryResponse> call, Throwable t) {
        // A network failure reaches the receiver with no error details.
        receiver.values();
    }
}
