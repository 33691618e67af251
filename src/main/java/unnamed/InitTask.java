/*
 * Carries the plugin, its init config and the pending Flutter result into a
 * MarketingAsyncTaskManager task, which the init method call queues when asyncInit is true.
 * executeTask runs the PromoHelper initialization, and onSuccess or onFailure turn the outcome
 * into the same code/data/msg envelope that the synchronous init path builds.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;

import io.flutter.plugin.common.MethodChannel;

/**
 * Runs PromoHelper init off the calling thread when init is asked for asyncInit, then sends a
 * single reply with the outcome.
 */
final class InitTask extends MarketingAsyncTaskManager.Task {
    private RewardsFlutterWidgetPlugin plugin;
    private PromoInitConfig config;
    private MethodChannel.Result result;

    InitTask(RewardsFlutterWidgetPlugin rewardsFlutterWidgetPlugin, PromoInitConfig promoInitConfig, MethodChannel.Result result2) {
        plugin = rewardsFlutterWidgetPlugin;
        config = promoInitConfig;
        result = result2;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void ignored = (Void) obj;
        JSONObject data = new JSONObject();
        ResponseBuilder response = new ResponseBuilder();
        response.code = "1000";
        response.data = data;
        response.msg = "success";
        this.result.success(response.toMap());
    }

    @Override
    public final void onFailure(Exception exc) {
        // An init failure still goes back through result.success, with code 2000 and the exception
        // message, so Flutter reads the code rather than catching a platform error.
        String message = exc.getMessage();
        ResponseBuilder response = new ResponseBuilder();
        response.code = "2000";
        response.data = new JSONObject();
        response.msg = message;
        this.result.success(response.toMap());
    }

    @Override
    public final Object executeTask() throws Exception {
        // Reads plugin.context at run time, so the engine binding must already have set it.
        PromoHelper.initialize(this.plugin.context, this.config);
        return null;
    }
}
