/*
 * Hashes a string with MD5 and returns the digest as lowercase hex. Null and empty input both give
 * an empty string.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class BoolRes {
    // Hex-encoded MD5 digest of the input, or an empty string
    public static String asInterface(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            byte[] bytes = instance.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // The mask turns the signed byte into 0–255, so byte -1 becomes 255 and prints
                // "ff". Because %02x pads to two digits, the 16 digest bytes always give 32
                // characters.
                sb.append(String.format("%02x", Integer.valueOf(bytes[i] & 255)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
