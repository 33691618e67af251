/*
 * Holds a remote emergency config that gates features and rendering. init first restores the last
 * saved config from SpUtils so checks work before the network answers, then fetches a fresh one
 * asynchronously by the key appId_1.0.0. A successful fetch overwrites both the stored copy and
 * emergencyModel, and updateEmergencyConfig refetches once the last fetch is older than 300
 * seconds. shouldRelease and shouldRender read emergencyModel and return true whenever the config,
 * feature entry or version match is missing.
 */
package com.iap.ac.android.marketing.foundation;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.EmergencyRequest;
import com.iap.ac.android.marketing.rpc.model.result.EmergencyResult;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;
import com.iap.ac.android.marketing.utils.SpUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.HashMap;


public class MarketingEmergencyManager {

    public static final int COMPARE_RESULT_LOWER = -1;
    public static final int COMPARE_RESULT_EQUAL = 0;
    public static final int COMPARE_RESULT_HIGHER = 1;

    private static final String TAG = "MarketingEmergencyManager";
    /**
     * Minimum age in seconds of the last successful fetch before updateEmergencyConfig starts
     * another one.
     */
    private static final long UPDATE_CONFIG_DURATION_SECONDES = 300;
    private static final String LOCAL_VERSION = "1.0.0";
    /**
     * Shared by every fetch and not reset in this class. The first failure raises it to 1 and
     * retries once; later failures only log, so at most one retry happens per process.
     */
    private static int currentRetryIndex = 0;
    private static final int RETRY_TIME = 1;
    private static final String EVENT_NAME = "user_release_percentage";

    /**
     * Last parsed config; null until a stored or fetched value parses, and replaced on each
     * successful fetch.
     */
    private EmergencyResult.EmergencyModel emergencyModel;

    public static final class InstanceHolder {
        static final MarketingEmergencyManager instance = new MarketingEmergencyManager();

        private InstanceHolder() {
        }
    }

    public static MarketingEmergencyManager getInstance(){
        return InstanceHolder.instance;
    }

    public void init() {
        try {
            String emergencyConfig = SpUtils.getEmergencyConfig(PromoManager.getInstance().getContext());
            if (!TextUtils.isEmpty(emergencyConfig)) {
                emergencyModel = JSON.parseObject(emergencyConfig, EmergencyResult.EmergencyModel.class);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "#init e = " + e.getMessage(), e);
        }
        fetchEmergencyConfig();
    }

    private void fetchEmergencyConfig() {
        LogUtils.d(TAG, "#fetchEmergencyConfig");
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<EmergencyResult>() {
            @Override
            public EmergencyResult executeTask() {
                PromoFacade promoFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
                EmergencyResult emergencyResult = null;
                try {
                    EmergencyRequest emergencyRequest = new EmergencyRequest();
                    String appId = LoadAssetsConfigManager.getInstance().getRPCConfig().appId;
                    emergencyRequest.configKey = appId + "_" + LOCAL_VERSION;
                    LogUtils.d(TAG, "#fetchEmergencyConfig configKey = " + emergencyRequest.configKey);
                    emergencyResult = promoFacadeImpl.queryEmergencyConfig(emergencyRequest);
                } catch (Exception e1) {
                    LogUtils.d(TAG, "#fetchEmergencyConfig e = " + e1.getMessage(), e1);
                }
                // A null result, including one lost to the caught exception above, or
                // success=false is turned into an exception. It carries the server error message,
                // or an empty one when there is no result.
                if (emergencyResult == null || !emergencyResult.success) {
                    String errorMessage = emergencyResult != null ? emergencyResult.errorMessage : "";
                    throw new RuntimeException(errorMessage);
                }
                return emergencyResult;
            }

            @Override
            public void onSuccess(EmergencyResult result) {
                try {
                    LogUtils.d(TAG, "#fetchEmergencyConfig onSuccess configValue = " + result.configValue);
                    // The fetch time is saved before the key check. An answer with an empty
                    // configKey still counts as fresh for updateEmergencyConfig, but leaves the
                    // stored config and emergencyModel unchanged.
                    SpUtils.saveFetchEmergencyConfigTime(PromoManager.getInstance().getContext(), System.currentTimeMillis());
                    if (!TextUtils.isEmpty(result.configKey)) {
                        // Every backslash is removed before saving and parsing, so an escaped
                        // quote such as \" becomes a plain quote that JSON.parseObject can read.
                        if (result.configValue.contains("\\")) {
                            result.configValue = result.configValue.replace("\\", "");
                        }
                        SpUtils.saveEmergencyConfig(PromoManager.getInstance().getContext(), result.configValue);
                        emergencyModel = JSON.parseObject(result.configValue, EmergencyResult.EmergencyModel.class);
                    }
                } catch (Exception e1) {
                    LogUtils.d(TAG,  "#fetchEmergencyConfig  e " + e1.getMessage(), e1);
                }
            }

            @Override
            public void onFailure(Exception e) {
                currentRetryIndex++;
                if (currentRetryIndex <= RETRY_TIME) {
                    fetchEmergencyConfig();
                }
                LogUtils.d("MarketingAsyncTask", "#fetchEmergencyConfig onFailure e = " + e.getMessage(), e);
            }
        });
    }

    /**
     * Checks run in order, and each missing piece returns true: an empty name, no config, no gray
     * entry, a disabled entry or an unmatched version. A whitelist hit returns true; the template
     * id is checked, or the user id when there is no template id. Otherwise the user id, or the
     * instance id when there is no user id, is hashed to a value from 0 to 1, reported and
     * compared. The result is true when that value is at least releasePercentage/100, and any
     * hashing error returns true.
     */
    public boolean shouldRelease(String featureName, String templateId) {
        LogUtils.d(TAG, "#shouldReleaseFeature  featureName = " + featureName + " templateCode = " + templateId);
        if (TextUtils.isEmpty(featureName)) {
            return true;
        }
        if (emergencyModel == null) {
            return true;
        }
        EmergencyResult.GrayModel grayModel = findGrayModel(featureName);
        if (grayModel == null) {
            return true;
        }
        if (!grayModel.isEnabled) {
            return true;
        }
        if (!isHitVersion(grayModel.version)) {
            return true;
        }
        String userId = getUserId();
        LogUtils.d(TAG, "#shouldReleaseFeature  userId = " + userId);
        if (TextUtils.isEmpty(templateId)) {
            if (checkPermissionWhitelist(grayModel, userId)) {
                return true;
            }
        } else if (!TextUtils.isEmpty(templateId)) {
            if (checkPermissionWhitelist(grayModel, templateId)) {
                return true;
            }
        }
        try {
            if (!TextUtils.isEmpty(userId)) {
                double userIdPercentage = generatorPercentage(userId);
                LogUtils.d(TAG, "#shouldReleaseFeature  userIdPercentage = " + userIdPercentage );
                reportResult(userIdPercentage + "");
                // Example: releasePercentage 30 gives a threshold of 0.3, so a hash value of 0.25
                // returns false and 0.72 returns true.
                return !(userIdPercentage < (((double) grayModel.releasePercentage) / 100.0d));
            }
            String instanceId = MarketingExtServiceProvider.getInstance().getInstanceId(PromoManager.getInstance().getContext());
            double percentage = generatorPercentage(instanceId);
            reportResult(percentage + "");
            LogUtils.d(TAG, "#shouldReleaseFeature  instanceId = " + instanceId +" percentage = " + percentage);
            return !(percentage < (((double) grayModel.releasePercentage) / 100.0d));
        } catch (Exception e) {
            LogUtils.d(TAG, "#shouldReleaseFeature  e = " + e.getMessage(), e);
            return true;
        }
    }

    private void reportResult(String userIdPercentage) {
        AbstractMap<String, String> arg = new HashMap<>();
        arg.put("success", "true");
        arg.put("user_percentage", userIdPercentage);
        LogliteUtils.reportEvent(EVENT_NAME, arg);
    }

    /**
     * Returns false only when a config exists, its version matches, and either globalRenderSwitch
     * is off or the code is in componentBlacklist. Every other case renders.
     */
    public boolean shouldRender(String code) {
        LogUtils.d(TAG, "#shouldRenderPosition  value = " + code);
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        if (emergencyModel == null) {
            return true;
        }
        if (!isHitVersion(emergencyModel.version)) {
            return true;
        }
        if (!emergencyModel.globalRenderSwitch) {
            return false;
        }
        if (!checkPermissionBlacklist(code)) {
            return false;
        }
        return true;

    }

    /**
     * Runs the same blacklist check with the current user id as the code, and allows rendering
     * when the user id is empty.
     */
    public boolean shouldRenderWithUserId() {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return true;
        }
        return shouldRender(userId);
    }

    /**
     * Returns the first entry whose featureName equals the given name, so later duplicates are
     * ignored. Returns null when grayList is null, empty or has no match.
     */
    private EmergencyResult.GrayModel findGrayModel(String featureName) {
        if (emergencyModel.grayList == null || emergencyModel.grayList.isEmpty()) {
            return null;
        }
        for (EmergencyResult.GrayModel grayModel : emergencyModel.grayList) {
            if (featureName.equals(grayModel.featureName)) {
                return grayModel;
            }
        }
        return null;
    }

    public void updateEmergencyConfig(Context context) {
        // Both times are in whole seconds. Example: a fetch stored at 1000 s and a current time of
        // 1301 s gives 301 > 300, so a new fetch starts. A stored time of zero or less never
        // triggers one.
        long currentTime = System.currentTimeMillis() / 1000;
        long fetchTime = SpUtils.getFetchEmergencyConfigTime(context) / 1000;
        if (fetchTime > 0 && currentTime - fetchTime > UPDATE_CONFIG_DURATION_SECONDES) {
            fetchEmergencyConfig();
        }
    }

    /**
     * Returns false when componentName appears in componentBlacklist, and true otherwise,
     * including when the list is null or empty.
     */
    private boolean checkPermissionBlacklist(String componentName) {
        if (emergencyModel.componentBlacklist == null || emergencyModel.componentBlacklist.isEmpty()) {
            return true;
        }
        for (String name : emergencyModel.componentBlacklist) {
            if (componentName.equals(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null entries are skipped, and a null or empty whitelist never matches.
     */
    private boolean checkPermissionWhitelist(EmergencyResult.GrayModel grayModel, String uid) {
        if (grayModel.whitelist == null || grayModel.whitelist.isEmpty()) {
            return false;
        }
        for (String whitelist : grayModel.whitelist) {
            if (whitelist != null && whitelist.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private String getUserId() {
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        return userInfo != null ? userInfo.apUserId : "";
    }

    /**
     * Matches targetVersion against the fixed SDK version 2.16.5. Any = is removed and an exact
     * match returns true. After that, < means 2.16.5 must be lower than the rest, > means it must
     * be higher, and no sign needs an exact match. Examples: <2.17 hits since 16 < 17, and >2.16
     * hits since the missing third part counts as 0. Empty input or a non-numeric part returns
     * false.
     */
    private boolean isHitVersion(String targetVersion) {
        try {
            if (TextUtils.isEmpty(targetVersion)) {
                return false;
            }
            if (targetVersion.contains("=")){
                targetVersion = targetVersion.replace("=", "");
                if ("2.16.5".equals(targetVersion)) {
                    return true;
                }
            }
            if (targetVersion.contains("<")) {
                targetVersion = targetVersion.replace("<", "");
                return compareVersion("2.16.5", targetVersion) == COMPARE_RESULT_LOWER;
            } else if (targetVersion.contains(">")) {
                targetVersion = targetVersion.replace(">", "");
                return compareVersion("2.16.5", targetVersion) == COMPARE_RESULT_HIGHER;
            } else {
                if ("2.16.5".equals(targetVersion)) {
                    return true;
                }
            }
        } catch (Exception e){
            LogUtils.d(TAG, "#shouldRenderPosition  e = " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Compares part by part up to the longer length, treating missing parts as 0, so 2.16 and
     * 2.16.0 are equal. The result is decided at the first differing part, from releaseVersion's
     * side, and Integer.parseInt throws on a non-numeric part.
     */
    private static int compareVersion(String releaseVersion, String localVersion) {
        String[] v1  = releaseVersion.split("\\.");
        String[] v2 = localVersion.split("\\.");
        int tmpFlag = COMPARE_RESULT_EQUAL;
        int minLength = Math.max(v1.length, v2.length);

        for(int i = 0; i < minLength; ++i) {
            int num1 = i < v1.length ? Integer.parseInt(v1[i]) : 0;
            int num2 = i < v2.length ? Integer.parseInt(v2[i]) : 0;
            if (num1 > num2) {
                tmpFlag = COMPARE_RESULT_HIGHER;
                break;
            }

            if (num1 < num2) {
                tmpFlag = COMPARE_RESULT_LOWER;
                break;
            }
        }

        return tmpFlag;
    }

    /**
     * Reads the first four SHA-256 bytes of the UTF-8 string as an unsigned big-endian 32-bit
     * number, with each byte masked by 0xff to drop its sign. It divides that number by
     * 4294967295, so the same input always yields the same value from 0 to 1. Example: leading
     * bytes 80 00 00 00 hex give 2147483648 / 4294967295, about 0.5.
     */
    private double generatorPercentage(String str) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byte[] digest = messageDigest.digest(bytes);

        long value = ((((long) digest[0]) & 0xff) << 24)
                | ((((long) digest[1]) & 0xff) << 16)
                | ((((long) digest[2]) & 0xff) << 8)
                | (((long) digest[3]) & 0xff);
        return value / 4294967295.0d;
    }

    /**
     * False when no config has been loaded.
     */
    public boolean isPreviewDataDisable() {
        return emergencyModel != null && emergencyModel.previewDataDisabled;
    }
}
