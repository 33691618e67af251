/*
 * Runs the user agreement signing RPC as a MarketingAsyncTaskManager task for the signAgreement
 * channel call, and answers the waiting Flutter result from its outcome. signAgreement gets the
 * PromoFacade from MarketingExtServiceProvider and turns any unsuccessful result into an
 * exception. A signed result leads to a 1000 reply, and failures leave through onFailure as a 2000
 * envelope carrying the exception message.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;

import io.flutter.plugin.common.MethodChannel;

final class SignAgreementTask extends MarketingAsyncTaskManager.Task {
    private RewardsFlutterWidgetPlugin plugin;
    private MethodChannel.Result result;

    SignAgreementTask(RewardsFlutterWidgetPlugin rewardsFlutterWidgetPlugin, MethodChannel.Result result2) {
        plugin = rewardsFlutterWidgetPlugin;
        result = result2;
    }

    @Override
    public final void onSuccess(Object obj) {
        UserSignAgreementResult signResult = (UserSignAgreementResult) obj;
        // Before replying, the user info object held by PromoManager is marked as signed.
        PromoManager.getInstance().getUserInfo().apMemberSigned = Boolean.TRUE;
        JSONObject data = new JSONObject();
        ResponseBuilder response = new ResponseBuilder();
        response.code = "1000";
        response.data = data;
        response.msg = "success";
        this.result.success(response.toMap());
    }

    @Override
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        ResponseBuilder response = new ResponseBuilder();
        response.code = "2000";
        response.data = new JSONObject();
        response.msg = message;
        this.result.success(response.toMap());
    }

    @Override
    public final Object executeTask() throws Exception {
        return signAgreement();
    }

    private static UserSignAgreementResult signAgreement() throws Exception {
        String emptyMessage = "";
        PromoFacade promoFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
        UserSignAgreementResult signResult;
        try {
            signResult = promoFacadeImpl.signAgreement(new MarketingBaseRpcRequest());
        } catch (Exception e) {
            // The RPC's own exception is replaced by a new RuntimeException, so its message and
            // cause do not reach onFailure.
            throw new RuntimeException("");
        }
        // A null result and a result whose success is false both throw. When a result exists, its
        // errorMessage becomes the reply msg.
        if (signResult == null || !signResult.success) {
            String errorMessage = signResult != null ? signResult.errorMessage : emptyMessage;
            throw new RuntimeException(errorMessage);
        }
        return signResult;
    }
}
