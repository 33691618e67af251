package unnamed;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

final class RpcTask extends MarketingAsyncTaskManager.Task {
    /**
     * 处理成功或失败的回调
     */
    private RpcResultCallback callback;
    /**
     * 所属 PromoHelper
     */
    private PromoHelper helper;

    /**
     * RPC 方法名
     */
    private String method;
    /**
     * 参数
     */
    private JSONObject request;

    /**
     * @param helper   所属 PromoHelper
     * @param callback 处理成功或失败的回调
     * @param method   RPC 方法名
     * @param request  参数
     */
    RpcTask(PromoHelper helper,
            RpcResultCallback callback,
            String method,
            JSONObject request) {
        this.helper = helper;
        this.callback = callback;
        this.method = method;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object resultInfo) {
        // The cast assumes executeTask returned JSONObject; any other type throws ClassCastException
        // here.
        JSONObject response = (JSONObject) resultInfo;
        LogUtils.d("IAPPromo", "marketingRPC #handleRpc, response: " + response);

        // Only a "success" field that converts to true counts as success; a missing or false field
        // takes the error path.
        Object successObj = response.get("success");
        Boolean success = successObj == null ? null : TypeUtils.castToBoolean(successObj);
        if (null != success && success == true) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        } else {
            Object errorMsgObj = response.get("errorMessage");
            // A missing "errorMessage" reaches the callback as null.
            String errorMsg = errorMsgObj == null ? null : errorMsgObj.toString();
            if (callback != null) {
                callback.onFailure(errorMsg);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        LogUtils.e("IAPPromo", "MarketingBridgeExtension#invokeRpc, error: " + exception.getMessage());
        String error = exception.getMessage();
        // Failures are reported with code "2000", the exception message and an empty data object
        // before the callback runs.
        ResponseBuilder report = new ResponseBuilder();
        report.code = "2000";
        report.data = new JSONObject();
        report.msg = error;
        report.toMap();
        if (callback != null) {
            // The callback gets an empty string, not the exception message, which only goes to the
            // log and the report.
            callback.onFailure("");
        }
    }

    @Override
    public final Object executeTask() throws Exception {
        // The request is converted with asBinder for the RPC provider, and the raw result is
        // converted back with asInterface so onSuccess receives JSONObject.
        return JSON.parseObject(MarketingExtServiceProvider.getInstance()
                .getRpcProvider()
                .getSimpleRpcServiceImpl()
                .executeRPC(method, JSON.toJSONString(request)));
    }
}
