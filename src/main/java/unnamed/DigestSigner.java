/*
 * Produces a lowercase hex signature of a string using the standard HMAC construction, H((K xor
 * opad) || H((K xor ipad) || message)), with a 64-byte block and digest() as H. The key comes from
 * key(), and toHex renders each result byte as two hex digits. Any exception inside hmac, or a
 * null final digest, makes it return the fixed string of sixteen '0' characters instead.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestSigner {

    private static final char[] HEX = new char[]
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String sign(String str) {
        return hmac(key(), str);
    }

    private static String hmac(String key, String message) {
        try {
            // getBytes uses the platform default charset, so non-ASCII keys or messages can sign
            // differently on platforms with different defaults.
            byte[] keyBytes = key.getBytes();
            byte[] messageBytes = message.getBytes();

            byte[] inner = new byte[64];
            byte[] outer = new byte[64];
            for (int i = 0; i < 64; i++) {
                inner[i] = (byte) 0x36;
                outer[i] = (byte) 0x5c;
            }

            byte[] fixedKeyBytes = new byte[64];
            byte[] keyMixedWithInner = null;

            // Keys longer than the 64-byte block are hashed first, as HMAC requires, so the copy
            // below fits in fixedKeyBytes.
            if (keyBytes.length > 64) {
                keyBytes = digest(keyBytes);
            }

            for (int i = 0; i < keyBytes.length; i++) {
                fixedKeyBytes[i] = keyBytes[i];
            }

            // If the fixed key is shorter than the block size, pad with zeros.
            if (keyBytes.length < 64) {
                for (int i = keyBytes.length; i < 64; i++) {
                    fixedKeyBytes[i] = 0x00;
                }
            }

            // Mix the inner pad with the fixed key bytes.
            for (int i = 0; i < 64; i++) {
                inner[i] = (byte) (fixedKeyBytes[i] ^ inner[i]);
            }

            // La key XORed con el inner pad.
            keyMixedWithInner = new byte[inner.length + messageBytes.length];

            for (int i = 0; i < inner.length; i++) {
                keyMixedWithInner[i] = inner[i];
            }

            for (int i = 0; i < messageBytes.length; i++) {
                keyMixedWithInner[i + inner.length] = messageBytes[i];
            }

            // The inner digest covers the ipad-keyed 64-byte block followed by the message bytes.
            byte[] innerDigest = digest(keyMixedWithInner);

            // La key mezclada con el outer pad
            for (int i = 0; i < outer.length; i++) {
                outer[i] = (byte) (fixedKeyBytes[i] ^ outer[i]);
            }

            // La key XOR outer mezclada con el inner digest es lo que debe ser digested
            byte[] outerDigestInput = new byte[inner.length + innerDigest.length];

            // Agrego el outer pad
            for (int i = 0; i < inner.length; i++) {
                // Both pads are 64 bytes, so inner.length also bounds the copy of the outer pad.
                outerDigestInput[i] = outer[i];
            }
            // Agrego el inner digest
            for (int i = 0; i < innerDigest.length; i++) {
                outerDigestInput[i + inner.length] = innerDigest[i];
            }

            byte[] outerDigest = digest(outerDigestInput);

            if (outerDigest != null) {
                return toHex(outerDigest);
            }
        } catch (Exception e) {
        }
        return "0000000000000000";
    }

    /**
     * Returns null for null input or when the algorithm lookup or hashing throws. In hmac, that
     * null ends in the zero fallback.
     */
    private static byte[] digest(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(data);
            return digest.digest();
        } catch (Exception e) {
            return null;
        }
    }

    private static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }

        // Output is twice the input length. For example, byte 0xA7 gives 'a' from its high nibble
        // and '7' from its low one. Masking with 0xF0 before >>> 4 discards the sign extension of
        // negative bytes.
        StringBuilder sb = new StringBuilder(data.length << 1);

        for (int i = 0; i < data.length; i++) {
            sb.append(HEX[(data[i] & 0xF0) >>> 4]);
            sb.append(HEX[data[i] & 0x0F]);
        }

        return sb.toString();
    }

    /**
     * Adds each index 0-31 to the matching byte of a source string's bytes and hex-encodes the 32
     * results. Any exception makes it return null.
     */
    private static String key() {
        byte[] test = "".getBytes();
        try {
            for (int i = 0; i < 32; i++) {
                byte t1 = test[i];
                t1 += i;
                test[i] = t1;
            }
            return toHex(test);
        } catch (Exception e) {
        }
        return null;
    }

}
