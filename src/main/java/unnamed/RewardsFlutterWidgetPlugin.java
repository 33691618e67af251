/*
 * Bridges the Flutter method channel rewards_flutter_widget to the marketing SDK.
 * onAttachedToEngine opens the channel, keeps the application context and registers the native
 * widget view factory. onMethodCall then maps each method name to a PromoManager, PromoHelper,
 * logging or router call. Replies use a code/data/msg envelope, with 1000 for success and 2000 for
 * failures, and even errors are sent through result.success. Slower work, such as init with
 * asyncInit, RPCs, position requests and agreement signing, runs in tasks or callbacks that hold
 * the result and answer later. The channel is static so that invokeFlutterMethod can call into
 * Flutter, and the activity field follows the ActivityAware lifecycle so that URLs can be opened.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.router.RouterFacade;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RewardsFlutterWidgetPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Static and shared by every instance: set on engine attach, cleared on detach, and read by
     * invokeFlutterMethod, which has no instance to go through.
     */
    private static MethodChannel channel;
    /**
     * Set while an activity is attached and null otherwise; only openWithUrl reads it, and it
     * passes it to RouterFacade.
     */
    private Activity activity;
    /**
     * Application context from the engine binding; it is package-private so that InitTask can read
     * it through the plugin during async initialization.
     */
    Context context;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The channel name has to match the one the Dart side uses, and the handler is set here so
        // that calls on that channel reach this instance.
        MethodChannel methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "rewards_flutter_widget");
        channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        this.context = flutterPluginBinding.getApplicationContext();
        // Views that Flutter requests under native_rewards_widget are built by this factory, and
        // their creation arguments are decoded with the JSON message codec.
        RewardsWidgetViewFactory viewFactory = new RewardsWidgetViewFactory(JSONMessageCodec.INSTANCE);
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("native_rewards_widget", viewFactory);
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // c holds the branch index chosen by the first switch; 65535 means that no name matched,
        // so control falls to the default branch.
        char c;
        try {
            String method = methodCall.method;
            // Dispatch has two stages: the case labels are the String hash codes of the supported
            // method names, and each case confirms the match with equals, because different
            // strings can share a hash.
            switch (method.hashCode()) {
                case -2024105700:
                    if (method.equals("getWidgetConfig")) {
                        c = 14;
                        break;
                    }
                    c = 65535;
                    break;
                case -934592106:
                    if (method.equals("render")) {
                        c = 12;
                        break;
                    }
                    c = 65535;
                    break;
                case -759238347:
                    if (method.equals("clearCache")) {
                        c = 11;
                        break;
                    }
                    c = 65535;
                    break;
                case -697872445:
                    if (method.equals("setDisplayMode")) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case -605441020:
                    if (method.equals("getWidgetData")) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case -572081971:
                    if (method.equals("signAgreement")) {
                        c = 8;
                        break;
                    }
                    c = 65535;
                    break;
                case -438150188:
                    if (method.equals("getAMCSConfig")) {
                        c = 9;
                        break;
                    }
                    c = 65535;
                    break;
                case 3237136:
                    if (method.equals("init")) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 383935836:
                    if (method.equals("setLocale")) {
                        c = 7;
                        break;
                    }
                    c = 65535;
                    break;
                case 539911998:
                    if (method.equals("marketingLog")) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case 539916767:
                    if (method.equals("marketingRPC")) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 1073863759:
                    if (method.equals("getDisplayMode")) {
                        c = 13;
                        break;
                    }
                    c = 65535;
                    break;
                case 1158301983:
                    if (method.equals("openWithUrl")) {
                        c = 6;
                        break;
                    }
                    c = 65535;
                    break;
                case 1385449135:
                    if (method.equals("getPlatformVersion")) {
                        c = 10;
                        break;
                    }
                    c = 65535;
                    break;
                case 1811096719:
                    if (method.equals("getUserInfo")) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0: {
                    // init takes an optional list [envType, asyncInit], and with no arguments it
                    // initializes for dev synchronously. A one-element list makes list.get(1)
                    // throw, and the outer catch turns that into a 2000 reply.
                    List list = (List) methodCall.arguments();
                    boolean isEmpty = list == null || list.isEmpty();
                    String envType = "dev";
                    boolean asyncInit = false;
                    if (!isEmpty) {
                        envType = (String) list.get(0);
                        asyncInit = ((Boolean) list.get(1)).booleanValue();
                    }
                    PromoInitConfig promoInitConfig = new PromoInitConfig();
                    promoInitConfig.envType = envType;
                    // With asyncInit set, InitTask sends the reply. Otherwise initialization runs
                    // on the calling thread, and success is sent only after it returns.
                    if (asyncInit) {
                        MarketingAsyncTaskManager.asyncTask(new InitTask(this, promoInitConfig, result));
                    } else {
                        PromoHelper.initialize(this.context, promoInitConfig);
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                    }
                    return;
                }
                case 1: {
                    List list = (List) methodCall.arguments();
                    if (list != null && !list.isEmpty()) {
                        PromoHelper.getInstance().setDisplayMode((String) list.get(0));
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                    }
                    return;
                }
                case 2: {
                    List list = (List) methodCall.arguments();
                    // marketingRPC needs at least two elements, [operationType, params]; with
                    // fewer, the reply is 2000 'arguments is empty'.
                    if (list == null || list.isEmpty() || list.size() <= 1) {
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "2000";
                        response.data = new JSONObject();
                        response.msg = "arguments is empty";
                        result.success(response.toMap());
                        return;
                    }
                    String operationType = (String) list.get(0);         // Tipo de operación RPC
                    // If the second element is not a Map, the cast throws here, and the outer
                    // catch reports it as code 2000.
                    JSONObject dataMap = new JSONObject((Map) list.get(1));  // Parámetros de la operación
                    dataMap = (JSONObject) JSON.toJSON(dataMap);
                    PromoHelper bridge = PromoHelper.getInstance();
                    // RpcResultCallback sends the reply later; RpcTask receives it together with
                    // the PromoHelper instance, the operation type and the params.
                    RpcResultCallback rpcCallback = new RpcResultCallback(this, result);
                    LogUtils.d("IAPPromo", "MarketingBridgeExtension#marketingRPC, operationType: " + operationType + ", requestData: " + dataMap);
                    MarketingAsyncTaskManager.asyncTask(new RpcTask(bridge, rpcCallback, operationType, dataMap));
                    return;
                }
                case 3: {
                    // marketingLog takes [type, fields]. The type picks the report call and the
                    // keys read from fields: Error needs eventName, errorMessage and extParams;
                    // Event needs eventName and extParams; Click and Exposure need spmId and
                    // extParams.
                    List list = (List) methodCall.arguments();
                    if (list == null || list.isEmpty() || list.size() <= 1) {
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "2000";
                        response.data = new JSONObject();
                        response.msg = "arguments is empty";
                        result.success(response.toMap());
                        return;
                    }
                    String type = (String) list.get(0);
                    Map map = (Map) list.get(1);
                    if (TextUtils.equals(type, "Error")) {
                        LogliteUtils.reportError((String) map.get("eventName"), (String) map.get("errorMessage"), (Map) map.get("extParams"));
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                        return;
                    } else if (TextUtils.equals(type, "Event")) {
                        LogliteUtils.reportEvent((String) map.get("eventName"), (Map) map.get("extParams"));
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                        return;
                    } else if (TextUtils.equals(type, "Click")) {
                        LogliteUtils.reportClick((String) map.get("spmId"), (Map) map.get("extParams"));
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                        return;
                    } else if (TextUtils.equals(type, "Exposure")) {
                        LogliteUtils.reportExpo((String) map.get("spmId"), (Map) map.get("extParams"));
                        JSONObject data = new JSONObject();
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                        return;
                    } else {
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "2000";
                        response.data = new JSONObject();
                        response.msg = "type is not support";
                        result.success(response.toMap());
                        return;
                    }
                }
                case 4: {
                    // getWidgetData takes [positionId, needUserInfo, extraJson], where the second
                    // and third elements are optional and are read only when the list is long
                    // enough.
                    List list = (List) methodCall.arguments();
                    if (list == null || list.isEmpty()) {
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "2000";
                        response.data = new JSONObject();
                        response.msg = "arguments is empty";
                        result.success(response.toMap());
                        return;
                    }
                    String position = (String) list.get(0);
                    boolean needUserInfoArg = list.size() > 1 ? ((Boolean) list.get(1)).booleanValue() : false;
                    String extraJson = list.size() > 2 ? (String) list.get(2) : null;
                    // Without a logged-in user the request always asks for user info
                    boolean needUserInfo = true;
                    // The caller's flag applies only once a user is known. For example, with no
                    // user and a flag of false, forceRefresh is still true; with a known user and
                    // a flag of false, it is false.
                    if (PromoManager.getInstance().getUserInfo() != null) {
                        needUserInfo = needUserInfoArg;
                    }
                    PositionRequest positionRequest = new PositionRequest();
                    positionRequest.positionId = position;
                    // Malformed extraJson only prints a stack trace; bizSceneData is left unset
                    // and the request still goes out.
                    try {
                        positionRequest.bizSceneData = JSON.parseObject(extraJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    positionRequest.forceRefresh = needUserInfo;
                    PromoHelper bridge = PromoHelper.getInstance();
                    WidgetDataCallback widgetDataCallback = new WidgetDataCallback(this, result);
                    // The Flutter reply comes from WidgetDataCallback once PositionCallback, which
                    // is built with the PromoHelper instance, receives the position result.
                    PromoManager.getInstance().getPosition(positionRequest, new PositionCallback(bridge, widgetDataCallback));
                    return;
                }
                case 5: {
                    // The user info is serialized to a JSON string and parsed back, so Flutter
                    // receives its fields as a map; with no user, the reply is 2000 'userInfo is
                    // null'.
                    RewardsUserInfo userInfo = PromoManager.getInstance().getUserInfo();
                    if (userInfo == null) {
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "2000";
                        response.data = new JSONObject();
                        response.msg = "userInfo is null";
                        result.success(response.toMap());
                        return;
                    } else {
                        JSONObject data = JSON.parseObject(JSON.toJSONString(userInfo));
                        ResponseBuilder response = new ResponseBuilder();
                        response.code = "1000";
                        response.data = data;
                        response.msg = "success";
                        result.success(response.toMap());
                        return;
                    }
                }
                case 6: {
                    List list = (List) methodCall.arguments();
                    if (list != null && !list.isEmpty()) {
                        // The first argument is the URL, and it is opened against the current
                        // activity, which is null when no activity is attached.
                        RouterFacade.getInstance().open(this.activity, (String) list.get(0));
                        return;
                    }
                    ResponseBuilder response = new ResponseBuilder();
                    response.code = "2000";
                    response.data = new JSONObject();
                    response.msg = "arguments is empty";
                    result.success(response.toMap());
                    return;
                }
                case 7: {
                    List list = (List) methodCall.arguments();
                    // setLocale joins language and region with a hyphen, so ['en', 'US'] gives
                    // 'en-US'. With fewer than two arguments the locale is left alone, but success
                    // is still returned.
                    if (list != null && !list.isEmpty() && list.size() > 1) {
                        PromoManager.getInstance().setLocale(((String) list.get(0)) + "-" + ((String) list.get(1)));
                    }
                    JSONObject data = new JSONObject();
                    ResponseBuilder response = new ResponseBuilder();
                    response.code = "1000";
                    response.data = data;
                    response.msg = "success";
                    result.success(response.toMap());
                    return;
                }
                case 8:
                    // SignAgreementTask performs the RPC outside this call and sends the reply
                    // itself.
                    MarketingAsyncTaskManager.asyncTask(new SignAgreementTask(this, result));
                    return;
                case 9:
                    // getAMCSConfig answers with a bare empty object, not the code/data/msg
                    // envelope.
                    result.success(new JSONObject());
                    return;
                case 10:
                    // The reply is a plain string; for example, a RELEASE of 14 gives 'Android
                    // 14'.
                    result.success("Android " + Build.VERSION.RELEASE);
                    return;
                case 11:
                    try {
                        PromoManager.getInstance().clear();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return;
                case 12: {
                    List list = (List) methodCall.arguments();
                    if (list != null && !list.isEmpty()) {
                        PromoManager.getInstance().renderPromoView((String) list.get(0));
                    }
                    return;
                }
                case 13: {
                    // Any mode other than light is reported as dark, and the value sits under data
                    // as {mode: ...}.
                    String mode = PromoManager.getInstance().isLightMode() ? "light" : "dark";
                    JSONObject modeData = new JSONObject();
                    modeData.put("mode", mode);
                    ResponseBuilder response = new ResponseBuilder();
                    response.code = "1000";
                    response.data = modeData;
                    response.msg = "success";
                    result.success(response.toMap());
                    return;
                }
                case 14: {
                    // The envelope is built by hand here, and the config model stays a JSON string
                    // under data rather than a parsed object, so Flutter has to decode it.
                    JSONObject configData = new JSONObject();
                    String configModelJson = LoadAssetsConfigManager.getInstance().getConfigModelJson();
                    configData.put("code", "1000");
                    configData.put("data", configModelJson);
                    configData.put("msg", "success");
                    configData.getInnerMap();
                    result.success(configData.getInnerMap());
                    return;
                }
                default: {
                    // Unknown methods get a code and a msg but no data key.
                    JSONObject errorData = new JSONObject();
                    errorData.put("code", "2000");
                    errorData.put("msg", "Unsupported method call");
                    result.success(errorData.getInnerMap());
                    return;
                }
            }
        } catch (Exception e) {
            // Catches failures from any branch, such as bad argument casts, and reports them as
            // 2000 with the exception message instead of as a channel error.
            e.getMessage();
            ResponseBuilder response = new ResponseBuilder();
            response.code = "2000";
            response.data = new JSONObject();
            response.msg = e.getMessage();
            result.success(response.toMap());
        }
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Clearing the static channel makes later invokeFlutterMethod calls take the reporting
        // path instead of sending.
        MethodChannel methodChannel = channel;
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler(null);
            channel = null;
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // Holds the activity for openWithUrl until onDetachedFromActivity clears it.
        this.activity = activityPluginBinding.getActivity();
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    }

    /**
     * Sends a method call to Flutter without waiting for a reply, since the result callback is
     * null. When no channel is attached, it reports an ac_marketing_native_invoke_flutter event
     * instead; for a method named refresh, its error reads 'native refresh invoke failed
     * :channelIsNull'.
     */
    public static void invokeFlutterMethod(String method, Object args) {
        if (channel != null) {
            channel.invokeMethod(method, args, null);
        }
        if (channel == null) {
            String prefix = "native ";
            String suffix = " invoke failed :channelIsNull";
            String resultKey = "result";
            String resultValue = "false";
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(resultKey, resultValue);
            hashMap.put("error", prefix + method + suffix);
            LogliteUtils.reportEvent("ac_marketing_native_invoke_flutter", hashMap);
        }
    }

}
