/*
 * Coroutine body that runs a launch-time upload check and then reports a setup event carrying an
 * encrypted device profile. It reads the upload state from the shared toolbar object, starts an
 * upload only when the user confirmed and the KYC upgrade is not finished, then notifies the same
 * object. Next it builds a pipe-separated key:value string of build, display, battery, network,
 * memory and locale details, encrypts it with settings from the SDK initializer and Base64-encodes
 * it. The event always goes out: on any failure it carries an empty comment and the error text.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class DeviceInfoCollector
extends shouldStopRepeatingBeforeCapture
implements Function2 {
    /**
     * Holds the shared object whose upload state, event sink and context the body reads; it is
     * passed on when a fresh instance is created.
     */
    private Toolbar3 toolbar;

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            Object suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            // The resumed value may wrap a failure; its exception is thrown here before any work
            // starts.
            if (object instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder)object).ICustomTabsCallbackStub;
            }
            KycUploadProgressState uploadState = this.toolbar.asInterface.write();
            Toolbar3 toolbar3 = this.toolbar;
            // An upload starts only when both conditions hold; either way the state object is
            // notified right after.
            if (uploadState.getConfirmedByUser() && !uploadState.getKycUpgradeProcessFinished()) {
                CustomTabsClient1.valueOf.ICustomTabsCallbackStub("upload at launch", "UploadService");
                toolbar3.asInterface(true);
            } else {
                CustomTabsClient1.valueOf.ICustomTabsCallbackStub(" nothing to upload", "UploadService");
            }
            this.toolbar.asInterface.onConnectionSuspended();
            Toolbar3 currentToolbar = this.toolbar;
            getFingerprintManager eventSink = currentToolbar.asBinder;
            Context context = currentToolbar.values;
            buildFallbackMenuItemList menuItems = Toolbar3.asInterface();
            String userComment;
            String errorMessage;
            // Collects device details and encrypts them for the setup event.
            try {
                buildOpenInBrowserAction action = (buildOpenInBrowserAction) menuItems;
                String userId = Integer.valueOf(action.valueOf.asBinder).toString();
                String appVersion = action.asInterface();
                String packageName = action.ICustomTabsCallbackStub.getPackageName();
                if (packageName == null) {
                    packageName = "";
                }
                String board = Build.BOARD;
                String brand = Build.BRAND;
                String device = Build.DEVICE;
                String model = Build.MODEL;
                String fingerprint = Build.FINGERPRINT;
                String host = Build.HOST;
                String manufacturer = Build.MANUFACTURER;
                String product = Build.PRODUCT;
                String tags = Build.TAGS;
                String user = Build.USER;
                int apiLevel = Build.VERSION.SDK_INT;
                String securityPatch = Build.VERSION.SECURITY_PATCH.toString();
                String osVersionName = Build.VERSION.RELEASE;
                String osCodeName = Build.VERSION.CODENAME;
                String bootloader = Build.BOOTLOADER;
                String hardware = Build.HARDWARE;
                int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                String cpuInfo = getMaxToolbarItems.valueOf();
                // Any 64-bit ABI gives "x64"; an empty 64-bit list gives "x86".
                String cpuType = Build.SUPPORTED_64_BIT_ABIS.length == 0 ? "x86" : "x64";
                String cpuAbi = "";
                int n = 0;
                // Joins the ABIs with ", ", e.g. arm64-v8a and armeabi-v7a become "arm64-v8a,
                // armeabi-v7a".
                for (String abi : Build.SUPPORTED_ABIS) {
                    cpuAbi = n == 0 ? abi : cpuAbi + ", " + abi;
                    ++n;
                }
                List<Sensor> sensorList = ((SensorManager)context.getApplicationContext().getSystemService("sensor"))
                        .getSensorList(-1);
                // A null sensor list falls back to a substitute list, so the count never fails on
                // null.
                int sensorCount = (sensorList == null ? (List)isSamsungSMJ700F.asInterface : sensorList).size();
                String deviceId = getMaxToolbarItems.asBinder(context);
                String language = getActivityResizeBehavior.valueOf.ICustomTabsCallbackStub().ICustomTabsCallbackStub();
                // Property 4 is BATTERY_PROPERTY_CAPACITY, the charge level in percent.
                int batteryLevel = ((BatteryManager)context.getSystemService("batterymanager")).getIntProperty(4);
                boolean charging = ((BatteryManager)context.getSystemService("batterymanager")).isCharging();
                // This overload has no default, so a missing setting throws
                // SettingNotFoundException, which the catch below turns into the error message.
                int brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                // Stays "NA" when there is no connected network.
                String networkType = "NA";
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Type 1 is Wi-Fi and uses the type name alone; other types append the
                    // subtype, such as "MOBILE LTE".
                    if (networkInfo.getType() == 1) {
                        networkType = networkInfo.getTypeName();
                    } else {
                        String typeName = networkInfo.getTypeName();
                        String subtypeName = networkInfo.getSubtypeName();
                        networkType = typeName + " " + subtypeName;
                    }
                }
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperatorName();
                if (networkOperator == null) {
                    networkOperator = "NA";
                }
                telephonyManager = (TelephonyManager)context.getSystemService("phone");
                String networkOperatorCode = telephonyManager.getNetworkOperator();
                if (networkOperatorCode == null) {
                    networkOperatorCode = "NA";
                }
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Transport 4 is TRANSPORT_VPN; with no capabilities for the active network, vpn
                // ends up false.
                Boolean vpnTransport = activeNetwork != null ? Boolean.valueOf(activeNetwork.hasTransport(4)) : null;
                boolean vpn = (vpnTransport == null ? Boolean.FALSE : vpnTransport).booleanValue();
                ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long totalRam = memoryInfo.totalMem;
                ActivityManager activityManager2 = (ActivityManager)context.getSystemService("activity");
                ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
                activityManager2.getMemoryInfo(memoryInfo2);
                long availableRam = memoryInfo2.availMem;
                String ipAddress = getMaxToolbarItems.asBinder();
                String userAgent = getMaxToolbarItems.values();
                String timeZone = getMaxToolbarItems.ICustomTabsCallbackStub();
                String localTime = Calendar.getInstance().getTime().toString();
                // Milliseconds since boot as counted by uptimeMillis, which leaves out deep sleep.
                long bootTime = SystemClock.uptimeMillis();
                int cpuCount = Runtime.getRuntime().availableProcessors();
                String mac = getMaxToolbarItems.asInterface();
                // Every field is written as "name:value" and joined with "|", so a value
                // containing "|" or ":" is not escaped.
                String deviceInfo = "user_id:" + userId + "|x-appversion:" + appVersion + "|x-appid:" + packageName + "|x-platform:android|board:" + board + "|brand:" + brand + "|device:" + device + "|x-phonemodel:" + model + "|fingerprint:" + fingerprint + "|host:" + host + "|manufacturer:" + manufacturer + "|product:" + product + "|tags:" + tags + "|user:" + user + "|api_level:" + apiLevel + "|security_patch_level:" + securityPatch + "|os_version_name:" + osVersionName + "|os_code_name:" + osCodeName + "|bootloader:" + bootloader + "|hardware:" + hardware + "|display_density:" + densityDpi + "|screen_width:" + screenWidth + "|screen_height:" + screenHeight + "|cpu_info:" + cpuInfo + "|cpu_type:" + cpuType + "|cpu_abi:" + cpuAbi + "|number_of_sensors:" + sensorCount + "|device_id:" + deviceId + "|language:" + language + "|battery_level:" + batteryLevel + "|battery_charging:" + charging + "|brightness:" + brightness + "|network_type:" + networkType + "|mobile_provider_name:" + networkOperator + "|mobile_provider_code:" + networkOperatorCode + "|vpn:" + vpn + "|total_ram:" + totalRam + "|available_ram:" + availableRam + "|ip_address:" + ipAddress + "|user_agent:" + userAgent + "|time_zone:" + timeZone + "|local_time:" + localTime + "|boot_time:" + bootTime + "|cpu_count:" + cpuCount + "|mac:" + mac;
                CustomTabsClient1.valueOf.ICustomTabsCallbackStub(deviceInfo, "PelteViaDeviceUtils");
                // The transformation, key, algorithm and IV all come from this map; a missing
                // entry makes one of the calls below throw, and the catch records that message.
                Map<String, String> cipherConfig = SInitializer.INSTANCE.z1();
                Cipher cipher = Cipher.getInstance(cipherConfig.get("transformation"));
                String key = cipherConfig.get("key");
                byte[] keyBytes = key != null ? key.getBytes(Charsets.UTF_8) : null;
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, cipherConfig.get("algorithm"));
                String iv = cipherConfig.get("iv");
                byte[] ivBytes = iv != null ? iv.getBytes(Charsets.UTF_8) : null;
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                // Mode 1 is Cipher.ENCRYPT_MODE; the key and IV are the UTF-8 bytes of the
                // configured strings.
                cipher.init(1, secretKeySpec, ivParameterSpec);
                // Flag 0 is Base64.DEFAULT, which inserts line breaks in long output.
                userComment = Base64.encodeToString(cipher.doFinal(deviceInfo.getBytes(Charsets.UTF_8)), 0);
                errorMessage = "";
            }
            catch (Throwable throwable) {
                errorMessage = throwable.getMessage();
                if (errorMessage == null) {
                    errorMessage = "";
                }
                userComment = "";
            }
            // The properties always contain these three keys in this order, with an empty camera
            // session ID.
            Pair[] pairArray = new Pair[]{new Pair<String, String>("UserComment", userComment), new Pair<String, String>("ErrorMessage", errorMessage), new Pair<String, String>("CameraSessionID", "")};
            Map properties = (Map)new LinkedHashMap<>(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(pairArray.length));
            AutoFlashAEModeDisabler.ICustomTabsCallbackStub(properties, pairArray);
            eventSink.asBinder("GP KYC Module Setup Initiated", properties);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Errors outside the inner block, such as from the upload step or the event sink,
            // propagate unchecked through this helper.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object object, shouldSetAeModeAlwaysFlash object2) {
        return new DeviceInfoCollector(this.toolbar, object2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is only cast and then ignored; the body always starts with Unit.
        return ((DeviceInfoCollector)this.create((CameraSelector)object, (shouldSetAeModeAlwaysFlash)object2)).invokeSuspend(Unit.INSTANCE);
    }

    public DeviceInfoCollector(Toolbar3 toolbar, shouldSetAeModeAlwaysFlash object) {
        // Arity 2 matches the two-argument invoke.
        super(2, object);
        this.toolbar = toolbar;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown as it is; the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
