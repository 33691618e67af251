package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a request payload for sending: Base64 of its UTF-8 bytes; an empty payload gives "".
 */
public final class RequestCodec {
    private RequestCodec() {
    }

    public static String encode(String payload) {
        if (payload == null || payload.isEmpty()) {
            return "";
        }
        return Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
