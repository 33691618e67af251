/*
 * Encrypts a UTF-8 string with AES in GCM mode under a Base64-encoded key. It returns Base64 of
 * the cipher output with the IV bytes appended at the end.
 */
package com.iap.ac.android.marketing.foundation.log;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密工具类
 */
public class EncryptUtil {
    public static boolean DEBUG_LOG_ENABLED;

    /**
     * 字符编码
     */
    private static final String CHARSET = "UTF-8";

    /**
     * 加密算法，密钥长度必须是128/192/256，即16/24/32字节
     * 算法/模式/填充
     */
    private static final String AES_MODE = "AES/GCM/NoPadding";

    private static final String TAG = "AESCrypt";

    /**
     * 加密
     *
     * @param data   待加密数据
     * @param keyStr 密钥
     * @return 加密后的base64数据
     */
    public static String encrypt(String data, String keyStr) throws Exception {
        try {
            // The decoded key must be 16, 24 or 32 bytes long; any other length makes the cipher
            // init throw.
            byte[] keyByte = Base64.decode(keyStr, Base64.DEFAULT);
            SecretKeySpec key = new SecretKeySpec(keyByte, "AES");
            byte[] iv = "i".getBytes(CHARSET);
            byte[] byteData = data.getBytes(CHARSET);
            byte[] encryptData = encrypt(key, iv, byteData);
            return Base64.encodeToString(encryptData, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] encrypt(SecretKeySpec key, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        // A 96-bit tag adds 12 bytes, so 10 input bytes give 22 bytes from doFinal; with the
        // 1-byte IV appended, the result is 23 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(96, iv));
        byte[] r = cipher.doFinal(data);
        byte[] encrypt = new byte[r.length + iv.length];
        // The IV is placed after the cipher output, at offset r.length, so a reader must take it
        // from the tail.
        System.arraycopy(iv, 0, encrypt, r.length, iv.length);
        System.arraycopy(r, 0, encrypt, 0, r.length);
        return encrypt;
    }
}
