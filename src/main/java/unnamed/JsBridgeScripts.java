/*
 * Builds JavaScript templates that call methods on a bridge object attached to window, and
 * getBridgeName is asked for that object's name each time a template is built. The strings hold
 * String.format slots. Each single %s is filled in a first format pass, while %%s survives that
 * pass as %s for a second one.
 */
package unnamed;

import android.text.TextUtils;

public final class JsBridgeScripts {
    /**
     * If the bridge object exists, its fireEvent gets the event name, the text and the extra
     * argument. Otherwise the script dispatches a DOM event with that name and sets both data and
     * param to the parsed JSON text. If parsing fails, they are set to an error object that
     * carries the raw text.
     */
    public static String fireEventScript() {
        return new StringBuilder()
                .append("(function(d){var n='%s',t='%%s';if(window.").append(getBridgeName()).append("){window.").append(getBridgeName()).append(".fireEvent(n,t,%s);}else{var e=d.createEvent('HTMLEvents');e.initEvent(n,!1,!0);")
                .append("try{e.data=e.param=JSON.parse(t)}catch(i){e.data=e.param={ret:'HY_RESULT_PARSE_ERROR',originValue:t}}")
                .append("d.dispatchEvent(e);")
                .append("}})(window.document)")
                .toString();
    }

    public static String fireEventCall() {
        return new StringBuilder()
                .append("window.").append(getBridgeName()).append(" && window.").append(getBridgeName()).append(".fireEvent('%s', '%%s', %s);")
                .toString();
    }

    public static String onSuccessScript() {
        return new StringBuilder()
                .append("javascript:window.").append(getBridgeName()).append("&&window.").append(getBridgeName()).append(".onSuccess(%s,'%%s');")
                .toString();
    }

    public static String onFailureScript() {
        return new StringBuilder()
                .append("javascript:window.").append(getBridgeName()).append("&&window.").append(getBridgeName()).append(".onFailure(%s,'%%s');")
                .toString();
    }


    // Falls back to the default bridge name when none is configured or the flag is set.
    private static String getBridgeName() {
        String ret = ((BridgeConfig.Holder) null).getConfig().bridgeName;
        BridgeConfig config = ((BridgeConfig.Holder) null).getConfig();
        if (TextUtils.isEmpty(config.bridgeName) || config.forceDefaultName) {
            BridgeConfig currentConfig = ((BridgeConfig.Holder) null).getConfig();
            if (!TextUtils.isEmpty(currentConfig.bridgeName)) {
                boolean forceDefault = currentConfig.forceDefaultName;
            }
            ret = "WindVane";
        }
        return ret;
    }
}
