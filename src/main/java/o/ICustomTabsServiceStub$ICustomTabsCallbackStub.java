/*
 * Turns each outcome of a reservation call into exactly one call on the holder's callback, made
 * straight from Retrofit's callback with no handler post.
 */
package o;

import com.fendeto.hsm_library.CommuterKMTLib$ReserveResultHolder;
import com.fendeto.hsm_library.network.response.Reserve.ReserveResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to a reservation: code "00" gives the reservation number. */
public final class ICustomTabsServiceStub$ICustomTabsCallbackStub implements Callback<ReserveResponse> {
    private static final int FAILED = 18177;
    private final CommuterKMTLib$ReserveResultHolder holder;

    public ICustomTabsServiceStub$ICustomTabsCallbackStub(CommuterKMTLib$ReserveResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<ReserveResponse> call, Response<ReserveResponse> response) {
        ReserveResponse body = response.body();
        if (body == null) {
            // No body, as with an error status, passes on the HTTP status code and message.
            holder.callback.onFailure(response.code(), response.message());
        } else if (!"00".equals(body.getCode())) {
            // A server code such as "14" fails with 14; one that does not parse, or is null, falls
            // back to 18177.
            holder.callback.onFailure(ICustomTabsServiceStub.code(body.getCode(), FAILED), body.getMessage());
        } else {
            holder.callback.onSucess(0, body.getMessage(), body.getData() == null ? null : body.getData().getreservationNumber());
        }
    }

    @Override
    public void onFailure(Call<ReserveResponse> call, Throwable t) {
        // A network or conversion failure passes the exception's message, or "null" when it has
        // none.
        holder.callback.onFailure(FAILED, String.valueOf(t.getMessage()));
    }
}
