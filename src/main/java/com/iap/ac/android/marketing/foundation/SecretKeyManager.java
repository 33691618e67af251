/*
 * Loads a key string from a bundled asset and hands it to SecurityGuardLiteSecretInfo. init reads
 * the asset line by line into secretKey and reports the outcome as an init_sign_file event. It
 * then registers a provider whose getSecretInfo returns the loaded key whatever name is asked for.
 * If the asset cannot be opened or read, or is empty, no provider is registered and getSecretKey
 * returns null or an empty string.
 */
package com.iap.ac.android.marketing.foundation;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alipay.plus.security.lite.utils.SecurityGuardLiteSecretInfo;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.HashMap;

public class SecretKeyManager {
    private static final String SECRET_KEY_FILE_NAME = "sgl_06a7";
    private static final String EVENT_NAME = "init_sign_file";
    /**
     * Null until readSecretKeyFile reads the asset; read again on each init call.
     */
    private String secretKey;

    public static final class InstanceHolder {
        static final SecretKeyManager instance = new SecretKeyManager();

        private InstanceHolder() {
        }
    }

    public static SecretKeyManager getInstance(){
        return InstanceHolder.instance;
    }

    private SecretKeyManager() {

    }

    private void initSecretKey() {
        if (TextUtils.isEmpty(secretKey)) {
            LogUtils.w("IAPPromo", "secret key is empty");
            return;
        }
        SecurityGuardLiteSecretInfo.setInstance("06a7", new SecurityGuardLiteSecretInfo.ISecurityGuardLiteSecretInfo() {
            @Override
            public String getSecretInfo(Context context, String s) {
                LogUtils.i("IAPPromo", "key " + s);
                // Reads the field at call time, so a later init that re-reads the asset changes
                // what the provider returns.
                return secretKey;
            }
        });
    }

    private void readSecretKeyFile() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = PromoManager.getInstance().getContext().getAssets();
        try {
            InputStream stream = assets.open(SECRET_KEY_FILE_NAME);
            BufferedReader bf = new BufferedReader(new InputStreamReader(stream));
            String line;
            // Lines are appended without separators, so line breaks in the asset do not become
            // part of the key.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            String error = "File " + SECRET_KEY_FILE_NAME + " exception " + e.getMessage();
            reportResult(false, error);
            LogUtils.w("IAPPromo", error, e);
            return;
        }
        secretKey = stringBuilder.toString();
        if (TextUtils.isEmpty(secretKey)) {
            reportResult(false, "File " + SECRET_KEY_FILE_NAME + " is empty");
            LogUtils.w("IAPPromo", "File " + SECRET_KEY_FILE_NAME + " is empty");
            return;
        }
        reportResult(true, "");
    }

    /**
     * A failure puts its message under error; a success puts data, which readSecretKeyFile passes
     * as an empty string.
     */
    private void reportResult(boolean success, String data) {
        AbstractMap<String, String> arg = new HashMap<>();
        arg.put("success", String.valueOf(success));
        if (!success) {
            arg.put("error", data);
        } else {
            arg.put("data", data);
        }
        LogliteUtils.reportEvent(EVENT_NAME, arg);
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void init() {
        // Reading must come before registration, because initSecretKey returns without registering
        // while secretKey is empty.
        readSecretKeyFile();
        initSecretKey();
    }
}
