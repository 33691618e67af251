/*
 * Parses a JSON response into an object that keeps only its integer code. When a nested data
 * object holds a utdid string that UtdidValidator accepts, that string is saved through UtdidStore
 * at StorageLocation's default location. JSON errors and any Throwable from the save are
 * swallowed, so the code is still returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class ApiResponse {
    /**
     * Stays -1 when the response has no code field or cannot be parsed as JSON.
     */
    int code = -1;

    static ApiResponse parse(String response) {
        ApiResponse info = new ApiResponse();
        String utdid;
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("code")) {
                info.code = object.getInt("code");
            }
            if (!object.has("data")) {
                return info;
            }
            JSONObject data = object.getJSONObject("data");
            if (data == null || !data.has("utdid")) {
                return info;
            }
            utdid = data.getString("utdid");
            if (!UtdidValidator.isValid(utdid)) {
                return info;
            }
        } catch (JSONException e) {
            e.toString();
            return info;
        }
        try {
            UtdidStore.save(StorageLocation.getDefault(), utdid);
        } catch (Throwable e) {
        }
        return info;
    }
}
