package unnamed;

import com.alibaba.fastjson.JSONObject;

/** Receives a position's widget data as JSON, or why it could not be had. */
interface WidgetDataListener {
    void onSuccess(JSONObject data);

    void onFailure(String message);
}
