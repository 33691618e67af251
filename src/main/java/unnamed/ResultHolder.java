/*
 * Mutable result record; enabled starts true and text empty, while name and json start null.
 */
package unnamed;

import org.json.JSONObject;

public final class ResultHolder {
    public boolean enabled = true;
    public String text = "";
    public BridgeType kind;
    public String name;
    public JSONObject json;

    public ResultHolder() {
        this.kind = BridgeType.WindVane;
    }
}
