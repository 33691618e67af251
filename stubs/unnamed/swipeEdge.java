package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Windvane SDK's call result (WVResult): the answer's fields, its success flag
 * (values = 1) and its JSON form. ICustomTabsCallbackStub is the plain success result,
 * asInterface the parameter-error result.
 */
public class swipeEdge {
    public static final swipeEdge ICustomTabsCallbackStub = new swipeEdge("HY_SUCCESS");
    public static final swipeEdge asInterface = new swipeEdge("HY_PARAM_ERR");

    public final JSONObject valueOf = new JSONObject();
    public int values = 0;
    private final String ret;

    public swipeEdge() {
        this("HY_FAILED");
    }

    private swipeEdge(String ret) {
        this.ret = ret;
    }

    public String valueOf() {
        try {
            valueOf.put("ret", values == 1 ? "HY_SUCCESS" : ret);
        } catch (JSONException e) {
            e.getMessage();
        }
        return valueOf.toString();
    }
}
