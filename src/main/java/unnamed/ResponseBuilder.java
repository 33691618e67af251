package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A reply to the Dart side: code "1000" for success or "2000" for failure, data and message. */
final class ResponseBuilder {
    String code;
    Object data;
    String msg;

    Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("data", data);
        map.put("msg", msg);
        return map;
    }
}
