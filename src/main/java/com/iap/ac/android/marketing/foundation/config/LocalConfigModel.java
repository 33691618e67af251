/*
 * Plain data model that fastjson fills from rewards_widget_config.json. Public field names match
 * the JSON keys, so an absent key leaves an object field null and a primitive at false or 0.
 */
package com.iap.ac.android.marketing.foundation.config;

import java.util.Map;

import com.alibaba.fastjson.annotation.JSONField;

public class LocalConfigModel {
    public AdapterModel adapter;
    public AuthModel auth;
    public FontModel fonts;
    public LogModel log;

    /**
     * Stays false when the key is absent, which disables external logging through
     * isEnableExternalLog.
     */
    public boolean enableExternalLog;
    public String loadingStyle;
    public LayerModel layer;
    public RPCModel rpc;
    public SignModel sign;

    public static class AdapterModel {
        public String type;
    }

    public static class AuthModel {
        public String type;
        public String scope;
        public String clientId;
        public MpContextModel mpContext;

        public static class MpContextModel {
            public String name;
            public String logo;
            public String desc;
            public String merchantId;
            public String appId;
            public String deployVersion;
            public String developerVersion;
        }
    }

    public static class LogModel {
        public String type;
        public String url;
        public String instId;
        public String siteName;
        public String dk;
        public String clientId;
        public String appId;
    }

    public static class FontModel {
        /**
         * "native" is a Java keyword, so the JSON keys native and web are bound to these renamed
         * fields.
         */
        @JSONField(name = "native")
        public FontConfig nativeConfig;
        /**
         * After LoadAssetsConfigManager.init, these fields hold Base64 font data instead of asset
         * paths.
         */
        @JSONField(name = "web")
        public FontConfig webConfig;

        /**
         * One asset path per font weight; for the native config each path is passed to
         * Typeface.createFromAsset, and empty paths are skipped.
         */
        public static class FontConfig {
            public String normal;
            public String medium;
            public String bold;
        }
    }

    public static class LayerModel {
        /**
         * An absent key leaves this at 0.
         */
        public int cornerRadius;
    }

    public static class RPCModel {
        public String workspaceId;
        public String appId;
        public GatewayUrlConfig gatewayUrl;
        /**
         * Rpc Request headers.
         */
        public Map<String,String> extraHeaders;

        /**
         * Use preview data
         */
        public boolean previewDataEnabled;


        /**
         * One gateway URL per environment key, each null when the JSON omits it.
         */
        public static class GatewayUrlConfig {
            public String dev;
            public String prod;
            public String pre;
            public String sit;
        }
    }

    public static class SignModel {
        public String type;
        /**
         * isSignV2 treats an empty value or "signV2" as the V2 signing method.
         */
        public String signMethod;
    }
}
