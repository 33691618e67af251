package unnamed;

import com.iap.ac.android.marketing.foundation.log.LogliteUtils;

import java.util.Map;

/** Passes a module's state changes (cache cleared, widget data failed, ...) on as log events. */
public class StateChangeBridge {
    public void onEvent(String eventName, Map<String, String> params) {
        LogliteUtils.reportEvent(eventName, params);
    }
}
