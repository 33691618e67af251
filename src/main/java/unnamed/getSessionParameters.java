/*
 * Wraps a request held in a key-value map, together with a flag and an error holder. The accessors
 * read the method name and arguments directly from the map. The holder records an error code,
 * message, data and a separate payload, and IEngagementSignalsCallbackStub packs the recorded
 * error into a new response map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class getSessionParameters extends transformFromCompat {

    public final Map<String, Object> values;
    public final ErrorHolder error;
    public final boolean flag;

    public getSessionParameters(Map<String, Object> jsonObject, boolean onlyBridge) {
        this.error = new ErrorHolder();

        // The caller's map is stored by reference, so changes the caller makes later are visible
        // through these accessors.
        this.values = jsonObject;
        this.flag = onlyBridge;
    }


    @Override
    public String ICustomTabsServiceStub() {
        // A missing method gives null; a non-String value throws ClassCastException here.
        return (String) values.get("method");
    }

    @Override
    public <T> T ICustomTabsCallbackStub(String key) {
        // The cast is unchecked, so a wrong T fails only where the caller uses the value; a
        // missing key gives null.
        return (T) values.get(key);
    }

    @Override
    public boolean valueOf(String name) {
        // containsKey tells a key mapped to null apart from an absent key, which the get-based
        // accessors cannot do.
        return values.containsKey(name);
    }

    @Override
    public SessionConfigurationCompatSessionConfigurationCompatApi28Impl valueOf() {
        return error;
    }

    @Override
    public boolean asBinder() {
        return flag;
    }

    public Map<String, Object> IEngagementSignalsCallbackStub() {
        Map<String, Object> jsonObject = new HashMap<>();

        // All three fields are written even when unset, so an empty holder gives
        // {"error":{"code":null,"message":null,"data":null}}; payload is not included.
        Map errorObject = new HashMap();
        errorObject.put("code", error.code);
        errorObject.put("message", error.message);
        errorObject.put("data", error.data);

        jsonObject.put("error", errorObject);
        return jsonObject;
    }

    /**
     * An inner class, so each holder belongs to one enclosing request; values replaces the code,
     * message and data together.
     */
    public final class ErrorHolder implements SessionConfigurationCompatSessionConfigurationCompatApi28Impl {
        public String code;
        public String message;
        public Object data;
        public Object payload;

        @Override
        public void values(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public void valueOf(Object payload) {
            this.payload = payload;
        }
    }
}
