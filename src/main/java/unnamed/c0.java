/*
 * Declares the card server's HTTP calls for Retrofit: card history and service list, a reservation
 * check, request and validation, balance load and update, and eight numbered top-up steps. Every
 * method is named a, so Java picks the endpoint from the request body's type. Each method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it. The Authorization
 * value is a parameter, so each caller supplies the token on every call.
 */
package unnamed;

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
import com.fendeto.hsm_library.network.request.Reserve.ReserveCheck;
import com.fendeto.hsm_library.network.request.Reserve.ReserveReq;
import com.fendeto.hsm_library.network.request.Reserve.ReserveValReq;
import com.fendeto.hsm_library.network.request.history.HistoryReq;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup1Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup2Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup3Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup4Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup5ValResponse;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup6Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup7Response;
import com.fendeto.hsm_library.network.response.CardComm.DataTopup8Response;
import com.fendeto.hsm_library.network.response.CardComm.GetServiceResponse;
import com.fendeto.hsm_library.network.response.LoadBalance.LoadBalanceResponse;
import com.fendeto.hsm_library.network.response.Reserve.ReserveCheckRespone;
import com.fendeto.hsm_library.network.response.Reserve.ReserveResponse;
import com.fendeto.hsm_library.network.response.Reserve.ReserveValResponse;
import com.fendeto.hsm_library.network.response.history.HistoryResponse;

import o.CardCommResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The commuter card server's API, relative to the endpoint set by CommuterKMTLib.setEndPoint. */
public interface c0 {
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path, which must
     * end in a slash.
     */
    @POST("card/history")
    Call<HistoryResponse> a(@Header("Authorization") String auth, @Body HistoryReq req);

    /**
     * A bare null body does not compile here: among this many two-argument overloads of a, the
     * call is ambiguous.
     */
    @POST("reservation/check")
    Call<ReserveCheckRespone> a(@Header("Authorization") String auth, @Body ReserveCheck req);

    @POST("reservation")
    Call<ReserveResponse> a(@Header("Authorization") String auth, @Body ReserveReq req);

    @POST("reservation/validate")
    Call<ReserveValResponse> a(@Header("Authorization") String auth, @Body ReserveValReq req);

    /**
     * This is the only overload without a body, so a call that passes just the token string
     * resolves here.
     */
    @GET("card/service")
    Call<GetServiceResponse> a(@Header("Authorization") String auth);

    /**
     * balance/load and balance/update share one response type. Only the body class, LoadBalanceReq
     * or UBalanceReq, decides which path is hit.
     */
    @POST("balance/load")
    Call<LoadBalanceResponse> a(@Header("Authorization") String auth, @Body LoadBalanceReq req);

    @POST("balance/update")
    Call<LoadBalanceResponse> a(@Header("Authorization") String auth, @Body UBalanceReq req);

    /**
     * Each top-up step has its own data type inside the shared CardCommResponse envelope, so one
     * step's result cannot be read as another's.
     */
    @POST("topup/1")
    Call<CardCommResponse<DataTopup1Response>> a(@Header("Authorization") String auth, @Body Topup1Req req);

    @POST("topup/2")
    Call<CardCommResponse<DataTopup2Response>> a(@Header("Authorization") String auth, @Body Topup2Req req);

    @POST("topup/3")
    Call<CardCommResponse<DataTopup3Response>> a(@Header("Authorization") String auth, @Body Topup3Req req);

    @POST("topup/4")
    Call<CardCommResponse<DataTopup4Response>> a(@Header("Authorization") String auth, @Body Topup4Req req);

    @POST("topup/5")
    Call<CardCommResponse<DataTopup5ValResponse>> a(@Header("Authorization") String auth, @Body Topup5Req req);

    @POST("topup/6")
    Call<CardCommResponse<DataTopup6Response>> a(@Header("Authorization") String auth, @Body Topup6Req req);

    @POST("topup/7")
    Call<CardCommResponse<DataTopup7Response>> a(@Header("Authorization") String auth, @Body Topup7Req req);

    @POST("topup/8")
    Call<CardCommResponse<DataTopup8Response>> a(@Header("Authorization") String auth, @Body Topup8Req req);
}
