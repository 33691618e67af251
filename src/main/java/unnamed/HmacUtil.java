/*
 * Computes an HMAC-SHA1 over the UTF-8 bytes of a value, keyed by the UTF-8 bytes of a key, and
 * returns the digest as lowercase hexadecimal. hmacSha1Hex encodes the value and hands off to
 * computeHmac; both return null instead of throwing, as for a null value, a null or empty key, or
 * an unavailable algorithm.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * hmac sha1 hex.
     *
     * @param value a {@link String} object.
     * @param key   a {@link String} object.
     * @return a {@link String} object.
     */
    public static String hmacSha1Hex(String value, String key) {
        try {
            byte[] data = value.getBytes("utf-8");
            return computeHmac(data, key);
        } catch (Exception ignore) {
        }
        return null;
    }

    private static String computeHmac(byte[] binaryData, String keyString) {
        if (binaryData != null && !TextUtils.isEmpty(keyString)) {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                SecretKeySpec secret = new SecretKeySpec(keyString.getBytes("utf-8"),
                    "HmacSHA1");
                mac.init(secret);
                byte[] digest = mac.doFinal(binaryData);
                int l = digest.length;
                // Two hex characters per byte, so a 20-byte SHA-1 digest gives 40 characters.
                char[] out = new char[l << 1];
                int i = 0;
                for (int j = 0; i < l; ++i) {
                    // Masking before the unsigned shift keeps negative bytes in range: 0x3C gives
                    // '3' then 'c', and -1 gives 240 >>> 4 = 15, so 'f' then 'f'.
                    out[j++] = HEX_DIGITS[(240 & digest[i]) >>> 4];
                    out[j++] = HEX_DIGITS[15 & digest[i]];
                }
                return new String(out);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
