/*
 * Hashes a string's UTF-8 bytes with MD5 and formats the digest through invalidateMenu.values;
 * null input returns null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public final class Md5Utils {
    /**
     * 计算字符串的MD5
     */
    public static String md5(String content) {
        if (content == null) {
            return null;
        }
        try {
            return invalidateMenu.values(digest(content.getBytes("utf-8"),
                "MD5"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] digest(byte[] data,String algorithm){
        MessageDigest messageDigest = null;
        try {
            // An unknown algorithm name is rethrown as an unchecked IllegalStateException, so
            // callers need no checked handling.
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Security exception",e);
        }
        return messageDigest.digest(data);
    }
}
