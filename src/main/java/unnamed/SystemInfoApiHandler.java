/*
 * Answers two JS API calls with device and locale details. getSystemInfo runs buildSystemInfo
 * through TaskRunner, while getSystemInfoSync runs it on the calling thread. buildSystemInfo
 * collects the build model, screen metrics, languages, battery level and external storage size
 * into a JsResult's data. It then reports through the callback's onSuccess, or through onFailure
 * with the exception message if any step throws. Unhandled function names return false.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;

/** 系统方法，实现设备信息 */
public class SystemInfoApiHandler extends JsApiHandler {
    /** 实现系统方法列表 */
    static final String[] SUPPORTED_METHODS = {"getSystemInfo", "getSystemInfoSync"};

    @Override
    public final boolean handle(String func, String params, JsCallback callback) {
        if ("getSystemInfo".equals(func)) {
            // handle returns true as soon as the task is submitted; the callback fires later, from
            // whatever thread TaskRunner runs it on.
            TaskRunner.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    buildSystemInfo(callback);
                }
            });
        } else if ("getSystemInfoSync".equals(func)) {
            // The sync variant builds on the caller's thread and invokes the callback before
            // returning true.
            buildSystemInfo(callback);
        } else {
            return false;
        }
        return true;
    }

    final void buildSystemInfo(JsCallback callback) {
        JsResult result = new JsResult();
        try {
            String model = Build.MODEL;
            String brand = Build.BRAND;
            String system = Build.VERSION.RELEASE;
            putValue(result, "model", model);
            putValue(result, "brand", brand);
            putValue(result, "platform", "Android");
            putValue(result, "system", system);
            // The screen fields are left out entirely when no WindowManager is available.
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getRealMetrics reports the full display size in pixels, including system
                // decorations.
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                float density = displayMetrics.density;
                int dpi = displayMetrics.densityDpi;
                putValue(result, "screenWidth", screenWidth);
                putValue(result, "screenHeight", screenHeight);
                putValue(result, "density", density);
                putValue(result, "dpi", dpi);
            }
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry().toUpperCase();
            // "language" uses a hyphen, so en and us give "en-US", while appLanguage uses an
            // underscore, giving "en_US".
            String languageCode = language + "-" + country;
            putValue(result, "language", languageCode);
            String appLanguage =
                    Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry().toUpperCase();
            if (TextUtils.isEmpty(appLanguage)) {
                appLanguage = localeToString(Locale.getDefault());
            }
            String systemLanguage = "";
            final Resources res = Resources.getSystem();
            if (res != null) {
                final Configuration config = res.getConfiguration();
                if (config != null) {
                    Locale locale = null;
                    boolean hasLocale = true;
                    // Android 7.0 以上获取多语言的方法
                    if (Build.VERSION.SDK_INT >= 24) {
                        if (config.getLocales() != null && config.getLocales().size() != 0) {
                            locale = config.getLocales().get(0);
                        } else {
                            hasLocale = false;
                        }
                    } else {
                        // Older releases expose a single locale field.
                        locale = config.locale;
                    }
                    if (hasLocale) {
                        if (locale != null) {
                            systemLanguage = localeToString(locale);
                        } else {
                            systemLanguage = localeToString(Locale.getDefault());
                        }
                    }
                }
            }
            // Falls back to the default locale when Resources or its configuration is missing, or
            // when the locale list is empty.
            if (TextUtils.isEmpty(systemLanguage)) {
                systemLanguage = localeToString(Locale.getDefault());
            }
            putValue(result, "appLanguage", appLanguage);
            putValue(result, "systemLanguage", systemLanguage);
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage. A null
            // BatteryManager throws here, and the whole call then reports onFailure.
            int currentBattery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            putValue(result, "currentBattery", currentBattery);
            String storage;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File sdRoot = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(sdRoot.getPath());
                long blockSize = statFs.getBlockSize();
                long blockCount = statFs.getBlockCount();
                // Total capacity, not free space. For example, 1,000,000 blocks of 4096 bytes make
                // 4,096,000,000 bytes, which integer division reports as "3906MB".
                long sdBytes = blockCount * blockSize;
                storage = sdBytes / (1024 * 1024) + "MB";
            } else {
                storage = "0MB";
            }
            putValue(result, "storage", storage);
            // The code is set to 1 only on the success path.
            result.code = 1;
            callback.onSuccess(result.toJson());
        } catch (Exception exception) {
            exception.getMessage();
            String errorMsg = exception.getMessage();
            // Data already gathered stays in the result alongside msg; a null message is dropped
            // by putValue.
            putValue(result, "msg", errorMsg);
            callback.onFailure(result.toJson());
        }
    }

    // 值不为空时写入结果，写入失败只打印异常
    private static void putValue(JsResult result, String key, Object value) {
        if (value != null) {
            try {
                result.data.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the locale as language_COUNTRY. A locale with no country gives a value such as
     * "en_", and null gives an empty string.
     */
    private static String localeToString(Locale locale) {
        String region;
        String result;
        if (locale == null) {
            return "";
        }
        String country = locale.getCountry();
        region = country;
        if (TextUtils.isEmpty(country)) {
            region = "";
        }
        result = locale.getLanguage() + "_" + region.toUpperCase();
        return result;
    }
}
