package o;

import com.fendeto.hsm_library.network.request.Reserve.ReserveCheck;
import com.fendeto.hsm_library.network.response.Reserve.ReserveCheckRespone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.c0;
import unnamed.g0;

/** Reservation calls of the commuter card server and the receivers of their answers. */
public final class ICustomTabsServiceStub {
    /** Receiver of a reservation check. */
    public interface AudioAttributesImplApi21Parcelizer {
        void asBinder(ReserveCheckRespone reserveCheckRespone);

        void values(int errorCode, String errorMessage);
    }

    /** Receiver of a balance load (CommuterKMTLib's load-balance holder). */
    public interface ITrustedWebActivityCallbackStub {
    }

    /** Receiver of a reservation (CommuterKMTLib's reserve-result holder). */
    public interface write {
    }

    /** Receiver of a reservation validation (CommuterKMTLib's validate holder). */
    public interface AudioAttributesCompatParcelizer {
    }

    private ICustomTabsServiceStub() {
    }

    /** The server's code as a number, or the given code when it is none. */
    static int code(String code, int otherwise) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static void ICustomTabsCallbackStub(ReserveCheck req, AudioAttributesImplApi21Parcelizer receiver) {
        getTokenStore.asBinder().create(c0.class).a("Bearer " + g0.MediaDescriptionCompat, req)
                .enqueue(new Callback<ReserveCheckRespone>() {
                    @Override
                    public void onResponse(Call<ReserveCheckRespone> call, Response<ReserveCheckRespone> response) {
                        ReserveCheckRespone body = response.body();
                        if (body == null) {
                            receiver.values(response.code(), response.message());
                        } else if (code(body.getCode(), -1) < 0) {
                            receiver.values(99, body.getMessage());
                        } else {
                            receiver.asBinder(body);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReserveCheckRespone> call, Throwable t) {
                        receiver.values(99, String.valueOf(t.getMessage()));
                    }
                });
    }
}
