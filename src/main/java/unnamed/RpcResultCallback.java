/*
 * Turns a marketingRPC outcome into one Flutter reply. On success, the RPC data is wrapped under
 * code 1000; on failure, the reply has code 2000, the given message and an empty data object.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import io.flutter.plugin.common.MethodChannel;

final class RpcResultCallback implements WidgetDataListener {
    private RewardsFlutterWidgetPlugin plugin;
    private MethodChannel.Result result;

    RpcResultCallback(RewardsFlutterWidgetPlugin rewardsFlutterWidgetPlugin, MethodChannel.Result result2) {
        plugin = rewardsFlutterWidgetPlugin;
        result = result2;
    }

    @Override
    public final void onSuccess(JSONObject dataMap) {
        ResponseBuilder response = new ResponseBuilder();
        response.code = "1000";
        response.data = dataMap;
        response.msg = "success";
        this.result.success(response.toMap());
    }

    @Override
    public final void onFailure(String message) {
        ResponseBuilder response = new ResponseBuilder();
        response.code = "2000";
        response.data = new JSONObject();
        response.msg = message;
        this.result.success(response.toMap());
    }
}
