/*
 * Turns each outcome of a reservation validation into one call on the holder's callback, made
 * straight from Retrofit's callback.
 */
package o;

import com.fendeto.hsm_library.CommuterKMTLib$ValidateHolder;
import com.fendeto.hsm_library.network.response.Reserve.ReserveValResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to a reservation validation: code "00" means valid. */
public final class ICustomTabsServiceStub$valueOf implements Callback<ReserveValResponse> {
    private static final int FAILED = 18689;
    private final CommuterKMTLib$ValidateHolder holder;

    public ICustomTabsServiceStub$valueOf(CommuterKMTLib$ValidateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<ReserveValResponse> call, Response<ReserveValResponse> response) {
        ReserveValResponse body = response.body();
        if (body == null) {
            // No body passes on the HTTP status code and message.
            holder.callback.onFailure(response.code(), response.message());
        } else if (!"00".equals(body.getCode())) {
            // A numeric server code is passed on as it is; a null or non-numeric one becomes
            // 18689.
            holder.callback.onFailure(ICustomTabsServiceStub.code(body.getCode(), FAILED), body.getMessage());
        } else {
            // Success carries only the message and true; the answer's data is not read.
            holder.callback.onSucess(0, body.getMessage(), true);
        }
    }

    @Override
    public void onFailure(Call<ReserveValResponse> call, Throwable t) {
        holder.callback.onFailure(FAILED, String.valueOf(t.getMessage()));
    }
}
