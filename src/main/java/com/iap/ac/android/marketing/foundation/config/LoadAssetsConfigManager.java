/*
 * Loads the bundled rewards_widget_config.json asset into a LocalConfigModel held by one shared
 * instance, then exposes its sections through getters. init runs readContent, which reads the raw
 * text and either parses it with fastjson or builds a mostly empty default model. readContent then
 * replaces the web font asset names with Base64 font data, registers the native fonts as Typefaces
 * in the module registry, and reports the outcome as a local_config_init log event. Most getters
 * read the model directly, so init must run first, and PromoManager must already hold a Context.
 */
package com.iap.ac.android.marketing.foundation.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import unnamed.ModuleRegistry;

public class LoadAssetsConfigManager {
    private static final String TAG = "AssetsConfig";

    private static final String EVENT_NAME = "local_config_init";

    private String configModelJson;
    private LocalConfigModel rewardsWidgetConfigModel;

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialized, which
     * happens on the first getInstance call, with no explicit locking.
     */
    public static final class InstanceHolder {
        static final LoadAssetsConfigManager instance = new LoadAssetsConfigManager();

        private InstanceHolder() {
        }
    }

    public static LoadAssetsConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    private LoadAssetsConfigManager() {
    }

    /**
     * Must run before the section getters below, which dereference the model without a null check;
     * getConfigModelJson returns null until then. Calling init again re-reads the asset and
     * registers the fonts again.
     */
    public void init() {
        readContent();
    }

    /**
     * "success" is always true. "data" is added only when a fonts section exists, and holds the
     * web font config serialized to a JSON string; after init its fields carry Base64 font bytes,
     * not asset names.
     */
    public JSONObject getWebFonts() {
        JSONObject result = new JSONObject();
        result.put("success", Boolean.TRUE);
        if (rewardsWidgetConfigModel != null && rewardsWidgetConfigModel.fonts != null) {
            Object fontModel = JSON.toJSONString(rewardsWidgetConfigModel.fonts.webConfig);
            result.put("data", fontModel);
        }
        return result;
    }


    /**
     * This getter and the ones below return the raw section, which is null when the JSON omits it.
     * When the asset text is empty, only auth, log and rpc are filled, with empty models.
     */
    public LocalConfigModel.AdapterModel getAdapterConfig() {
        return rewardsWidgetConfigModel.adapter;
    }

    public LocalConfigModel.AuthModel getAuthConfig() {
        return rewardsWidgetConfigModel.auth;
    }

    public LocalConfigModel.LogModel getLogConfig() {
        return rewardsWidgetConfigModel.log;
    }

    public String getLoadingStyle() {
        return rewardsWidgetConfigModel.loadingStyle;
    }

    public boolean isEnableExternalLog() {
        return rewardsWidgetConfigModel.enableExternalLog;
    }

    public LocalConfigModel.LayerModel getLayerModel() {
        return rewardsWidgetConfigModel.layer;
    }

    /**
     * 获取远程数据rpc调用的配置信息
     */
    public LocalConfigModel.RPCModel getRPCConfig() {
        return rewardsWidgetConfigModel.rpc;
    }

    /**
     * Returns the asset text as read, with its line breaks dropped, so font entries here are still
     * asset paths, not the Base64 data placed in the model.
     */
    public String getConfigModelJson() {
        return configModelJson;
    }

    public LocalConfigModel.SignModel getSignConfig() {
        return rewardsWidgetConfigModel.sign;
    }

    private void readContent() {
        StringBuilder builder = new StringBuilder();
        Context context = PromoManager.getInstance().getContext();
        AssetManager assetManager = context.getAssets();
        // If opening or reading fails, a failure event is reported and processing continues with
        // whatever was read, usually nothing. A missing asset therefore produces two failure
        // events: this one and the one at the end.
        try {
            InputStream jsonFile = assetManager.open("rewards_widget_config.json");
            BufferedReader bf = new BufferedReader(new InputStreamReader(jsonFile));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators, so lines are joined without them; JSON still
                // parses because whitespace between tokens is optional.
                builder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            reportReadConfigResult(false, e.getMessage(), "");
            e.printStackTrace();
        }
        configModelJson = builder.toString();
        // Empty text gets a default model in which auth (with an empty mpContext), log and rpc
        // exist so their getters return non-null, while adapter, fonts, layer and sign stay null.
        if (TextUtils.isEmpty(configModelJson)) {
            rewardsWidgetConfigModel = new LocalConfigModel();
            rewardsWidgetConfigModel.auth = new LocalConfigModel.AuthModel();
            rewardsWidgetConfigModel.auth.mpContext = new LocalConfigModel.AuthModel.MpContextModel();
            rewardsWidgetConfigModel.log = new LocalConfigModel.LogModel();
            rewardsWidgetConfigModel.rpc = new LocalConfigModel.RPCModel();
        } else {
            rewardsWidgetConfigModel = JSON.parseObject(configModelJson, LocalConfigModel.class);
        }
        // Web fonts are converted here so getWebFonts later returns encoded data; native fonts are
        // registered as a side effect.
        if (rewardsWidgetConfigModel != null && rewardsWidgetConfigModel.fonts != null) {
            initWebFonts(context, rewardsWidgetConfigModel.fonts.webConfig);
            initNativeFonts(context, rewardsWidgetConfigModel.fonts.nativeConfig);
        }
        // Success is judged only by whether fonts.native is present, so a config that parsed but
        // lacks it is still reported as failed.
        if (rewardsWidgetConfigModel.fonts == null || rewardsWidgetConfigModel.fonts.nativeConfig == null) {
            reportReadConfigResult(false, "Config is null", "");
        } else {
            reportReadConfigResult(true, null, configModelJson);
        }
    }


    /**
     * Copies the stream into memory in 4096-byte chunks. On any error it reports a failure event
     * and returns null, and the caller still closes the input stream.
     */
    private ByteArrayOutputStream read(InputStream in) {
        try {
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
            return baos;
        } catch (Exception e) {
            e.printStackTrace();
            reportReadConfigResult(false, e.getMessage(), "");
            return null;
        }
    }

    /**
     * False when the rpc section is missing or previewDataEnabled is absent, since a missing
     * boolean stays false.
     */
    public boolean isPreviewDataEnabled() {
        return getRPCConfig() != null && getRPCConfig().previewDataEnabled;
    }

    /**
     * Rpc请求是否采用默认的签名方式
     */
    public boolean isSignV2() {
        // A missing sign section gives false, but an empty or null signMethod gives true; for
        // example "signV2" or "" gives true and "signV1" gives false.
        return getSignConfig() != null && (TextUtils.isEmpty(getSignConfig().signMethod) || "signV2".equals(getSignConfig().signMethod));
    }


    /**
     * Returns the asset bytes as Base64 without line breaks, or null when the asset cannot be
     * opened or read; for example, a 3-byte file becomes a 4-character string.
     */
    private String assetToBase64(Context app, String assetName) {
        InputStream in;
        try {
            in = app.getAssets().open(assetName);
            ByteArrayOutputStream out = read(in);
            in.close();
            if (out != null) {
                String base64Str = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                out.close();
                return base64Str;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites each field in place, swapping the asset name for the encoded file contents. A
     * name that fails to load becomes null, and the original names survive only in
     * getConfigModelJson.
     */
    private void initWebFonts(Context app, LocalConfigModel.FontModel.FontConfig fontConfig) {
        if (fontConfig == null) {
            return;
        }
        fontConfig.normal = assetToBase64(app, fontConfig.normal);
        fontConfig.medium = assetToBase64(app, fontConfig.medium);
        fontConfig.bold = assetToBase64(app, fontConfig.bold);
    }

    /**
     * The target map is found through two lookups: the node registered under
     * PromoManager.INSTANCE_NAME supplies a module name, and that module's node owns the Typeface
     * map filled under the keys bold, medium and normal.
     */
    private void initNativeFonts(Context app, LocalConfigModel.FontModel.FontConfig fontConfig) {
        if (fontConfig == null) {
            return;
        }
        Map<String, String> arguments = new HashMap<>();
        arguments.put("bold", fontConfig.bold);
        arguments.put("medium", fontConfig.medium);
        arguments.put("normal", fontConfig.normal);
        Map<String, Typeface> fontAssetManager = ModuleRegistry.getNode(
                ModuleRegistry.getNode(PromoManager.INSTANCE_NAME).entry.moduleName).fonts;
        for (String key : arguments.keySet()) {
            String asset = arguments.get(key);
            // A style with an empty asset name is skipped, leaving any existing entry for that key
            // in place.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(asset)) {
                continue;
            }
            try {
                // A Typeface that cannot be created is dropped silently, while the other styles
                // still register.
                Typeface typeface = Typeface.createFromAsset(app.getAssets(), asset);
                fontAssetManager.put(key, typeface);
            } catch (Exception ignore) {
            }
        }
    }


    /**
     * Builds the event context. "success" is "true" or "false", and "error" is added only on
     * failure, with the message appended even if it is null. "data" is always set; on success it
     * carries the full config text.
     */
    private void reportReadConfigResult(boolean isSuccess, String errorMsg, String data) {
        Map<String, String> context = new HashMap<>();
        context.put("success", String.valueOf(isSuccess));
        if (!isSuccess) {
            context.put("error", "Config not found, message: " + errorMsg);
        }
        context.put("data", data);
        LogliteUtils.reportEvent(EVENT_NAME, context);
    }

}
