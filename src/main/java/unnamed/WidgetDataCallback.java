/*
 * Turns a position result into the Flutter reply for getWidgetData. On success, it rewrites
 * template.content from a JSON string into a parsed object and sends the map under code 1000. On
 * failure, it sends code 2000 with the message and an empty data object.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import io.flutter.plugin.common.MethodChannel;

final class WidgetDataCallback implements WidgetDataListener {
    private RewardsFlutterWidgetPlugin plugin;
    private MethodChannel.Result result;

    WidgetDataCallback(RewardsFlutterWidgetPlugin rewardsFlutterWidgetPlugin, MethodChannel.Result result2) {
        plugin = rewardsFlutterWidgetPlugin;
        result = result2;
    }

    @Override
    public final void onSuccess(JSONObject dataMap) {
        // For example, {template: {content: '{"a":1}'}} becomes {template: {content: {a: 1}}}. A
        // missing or empty template, or an empty content, is left as it is.
        JSONObject child = dataMap.getJSONObject("template");
        if (child != null && !child.isEmpty()) {
            Object content = child.get("content");
            String contentText = content == null ? null : content.toString();
            if (!TextUtils.isEmpty(contentText)) {
                dataMap.getJSONObject("template").put("content", JSON.parseObject(contentText));
            }
        }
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
