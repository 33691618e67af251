package app;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.iab.digitalidentity.sdk.stub.DataCaptureServer;
import com.iab.digitalidentity.sdk.stub.KycServer;
import com.talrirel.miniapp.container.data.model.GopayMiniAppContainerEnvironment;
import com.talrirel.miniapp.stub.MiniAppServer;
import io.flutter.embedding.android.FlutterFragmentActivity;
import unnamed.AuthCallback;
import unnamed.KycFlowPlugin;
import unnamed.ModelDownloadLiveData;
import unnamed.PelteViaApi;
import unnamed.SdkEnvironment;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.io.PrintStream;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric as Android would (bin/start runs it; not one of the tests):
 * the KYC service's stand-in runs at http://localhost:8080/, the mini-app backend's at
 * http://localhost:8081 (the mini-app container's setting); the application class comes from the
 * manifest; then the launcher activity, or the activity,
 * service or receiver that the intent names, is started; the steps run in order; and the screen,
 * notifications and started intents are printed.
 * Arguments, one a line, in the file that -Dstart.args names: component=CLASS, action=ACTION,
 * data=URI, extra=KEY=VALUE, parcel=KEY CLASS JSON (a Parcelable extra, the Kotlin class made from
 * JSON), transact=CODE INTERFACE (a started service is bound and sent
 * transaction CODE with that interface token; the reply's string is printed), miniapp=APPID JSON
 * (a mini app added to the mini-app backend's stand-in: {"details","allowed_domains","consents"},
 * any part left out), reply=CHANNEL METHOD JSON (Dart's answer to that call of the app); and the
 * steps: call=CHANNEL METHOD [JSON] (to the engine, as the Dart side), launch=METHOD [JSON] (as the
 * host app's native code: the identity SDK launcher's call with its config from JSON; its results
 * printed by the matching observe call), follow, tap=ID (a press on the shown view ID),
 * page=OBJECT.METHOD MESSAGE (the page's script calls the JS interface object OBJECT of the shown
 * web view; the script the app sends back to the page is printed), link=URL (a tap on a link of
 * the shown page), open=CLASS (the activity CLASS started as the app would, with the extras).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    private PrintStream out;
    private boolean tapped;
    private String lastScript;
    private final Set<String> heard = new HashSet<>();
    private final List<String[]> transactions = new ArrayList<>();
    private final Map<String, Object> replies = new HashMap<>();
    private final Map<Activity, ActivityController<Activity>> controllers = new HashMap<>();

    @Test
    public void start() throws Exception {
        out = new PrintStream(Files.newOutputStream(Paths.get(System.getProperty("start.out"))), true, "UTF-8");
        List<String> args = Files.readAllLines(Paths.get(System.getProperty("start.args")), StandardCharsets.UTF_8);
        device.keystore.AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        // As the device's connectivity service: the active network is up and validated (WorkManager's CONNECTED).
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // As the app's WorkManager start-up (androidx.startup in a merged manifest) does at process start.
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // The identity SDK's ML model download, as its worker reports it (progress left out).
        ModelDownloadLiveData.getInstance().observeForever(s -> {
            if (s != null && !(s instanceof ModelDownloadLiveData.State.Progress)) out.println("ML models: " + s.getClass().getSimpleName());
        });
        // The identity check's KYC service stand-in, at the landing's default base URL.
        KycServer kyc = null;
        try {
            kyc = new KycServer(8080);
        } catch (BindException e) {
            out.println("KYC service stand-in not started: port 8080 is in use");
        }
        // The data-capture backend's stand-in; the SDK's setting points at it.
        DataCaptureServer dataCapture = new DataCaptureServer();
        SdkEnvironment.setDataCaptureUrl(dataCapture.baseUrl());
        // The mini-app platform's backend stand-in (mini apps, consents); the container's setting points at it.
        MiniAppServer miniApps = null;
        try {
            miniApps = new MiniAppServer(8081);
            GopayMiniAppContainerEnvironment.PRODUCTION.setBaseUrl("http://localhost:8081");
        } catch (BindException e) {
            out.println("mini-app backend stand-in not started: port 8081 is in use");
        }
        out.println("application: " + app.getClass().getName());
        Intent intent = new Intent();
        List<String[]> steps = new ArrayList<>();
        for (String arg : args) {
            String[] kv = arg.split("=", 2);
            switch (kv[0]) {
                case "component": intent.setComponent(new ComponentName(app, kv[1])); break;
                case "action": intent.setAction(kv[1]); break;
                case "data": intent.setData(Uri.parse(kv[1])); break;
                case "extra": intent.putExtra(kv[1].split("=", 2)[0], kv[1].split("=", 2)[1]); break;
                case "parcel":
                    String[] p = kv[1].split(" ", 3);
                    intent.putExtra(p[0], (android.os.Parcelable) config(Class.forName(p[1]), com.google.gson.JsonParser.parseString(p[2]).getAsJsonObject()));
                    break;
                case "call": case "launch": case "page": case "follow": case "tap": case "link": case "open": steps.add(kv); break;
                case "transact": transactions.add(kv[1].split(" ", 2)); break;
                case "miniapp": if (miniApps != null) miniApps.add(kv[1].split(" ", 2)[0], kv[1].split(" ", 2)[1]); break;
                case "reply": {
                    String[] r = kv[1].split(" ", 3);
                    replies.put(r[0] + " " + r[1], toJava(new JSONTokener(r[2]).nextValue()));
                    break;
                }
                case "grant":
                    // As `adb install -g`: every permission that the manifest asks for is granted.
                    shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
                    break;
                default: if (!arg.isEmpty()) throw new IllegalArgumentException("Unknown argument: " + arg);
            }
        }
        // As the device's battery service: its sticky state (charging over USB, 80 %).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        Activity activity = start(app, intent);
        Activity host = activity;
        List<Activity> shown = new ArrayList<>();
        if (activity != null) shown.add(activity);
        steps:
        for (String[] step : steps) {
            String[] a = step.length > 1 ? step[1].split(" ", step[0].equals("call") ? 3 : 2) : null;
            switch (step[0]) {
                case "call": call(host, a[0], a[1], a.length > 2 ? a[2] : null); pageAnswer(activity); continue;
                case "launch": launch(host, a[0], a.length > 1 ? a[1] : null); continue;
                case "page": pageCall(activity, a[0], a.length > 1 ? a[1] : ""); continue;
                case "link": link(activity, step[1]); continue;
                case "tap": activity = tap(shown, step[1]); pageAnswer(activity); continue;
                case "open":
                    // As the app would start it: the activity CLASS with the -e extras, over the shown screen.
                    activity = cover(app, shown, new Intent().setClassName(app, step[1]).putExtras(intent));
                    continue;
                default:
            }
            // As Android would: the activity that the app started last comes to the front.
            // A screen may start the next one once a server answers: wait up to five seconds.
            Intent next = shadowOf(app).getNextStartedActivity();
            for (int i2 = 0; next == null && i2 < 250; i2++, next = shadowOf(app).getNextStartedActivity()) {
                if (!shown.isEmpty()) activity = closed(shown);
                settle();
            }
            if (next == null) {
                out.println("no activity was started to follow");
                break steps;
            }
            activity = cover(app, shown, next);
        }
        if (!shown.isEmpty()) activity = closed(shown);
        if (activity != null) {
            out.println("screen of " + activity.getClass().getName() + ":");
            printViews(activity.getWindow().getDecorView(), "  ");
        }
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("dialog shown:");
            printViews(dialog.getWindow().getDecorView(), "  ");
        }
        for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("peltevia-ml-models-work").get()) {
            out.println("ML model download: " + work.getState());
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            out.println("started activity: " + started);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            out.println("started service: " + started);
        }
        if (kyc != null) kyc.stop();
        dataCapture.stop();
        if (miniApps != null) miniApps.stop();
    }

    private Activity start(Application app, Intent intent) throws Exception {
        PackageManager pm = app.getPackageManager();
        if (intent.getComponent() == null && intent.getAction() == null) {
            intent = pm.getLaunchIntentForPackage(app.getPackageName()).setData(intent.getData()).putExtras(intent);
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null) {
                List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
                if (receivers.isEmpty()) throw new IllegalArgumentException("Nothing in the manifest handles " + intent);
                app.sendBroadcast(intent);
                shadowOf(Looper.getMainLooper()).idle();
                out.println("broadcast sent: " + intent);
                return null;
            }
            intent.setClassName(app, info.activityInfo.name);
        }
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        out.println("starting " + cls.getName() + " with " + intent);
        if (Activity.class.isAssignableFrom(cls)) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) cls, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } else if (Service.class.isAssignableFrom(cls)) {
            @SuppressWarnings("unchecked")
            Service service = Robolectric.buildService((Class<Service>) cls, intent).create().startCommand(0, 1).get();
            out.println("service started: " + service);
            for (String[] t : transactions) {
                // As `adb shell service call`: the bound service gets transaction CODE with the interface token.
                IBinder binder = service.onBind(intent);
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                data.writeInterfaceToken(t[1]);
                String prefix = "transact " + t[0] + " " + t[1] + " -> ";
                try {
                    if (binder.transact(Integer.parseInt(t[0]), data, reply, 0)) {
                        reply.setDataPosition(0);
                        reply.readException();
                        out.println(prefix + "reply: " + reply.readString());
                    } else {
                        out.println(prefix + "not handled");
                    }
                } catch (RuntimeException e) {
                    out.println(prefix + "error: " + e);
                }
            }
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            out.println("receiver ran: " + cls.getName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    /**
     * As a user's press: clicks the shown dialog's or screen's view whose id name or text is ID ("back": the
     * back key), waiting up to five seconds for it to show; a screen that then closes hands its
     * result to the one below it, which comes back to the front.
     */
    private Activity tap(List<Activity> shown, String id) throws Exception {
        Activity top = shown.get(shown.size() - 1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
        View view = null;
        for (int i = 0; i < 250 && view == null && !id.equals("back"); i++) {
            view = find(onDialog ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView(), id);
            if (view == null) settle();
            onDialog = (dialog = ShadowDialog.getLatestDialog()) != null && dialog.isShowing();
        }
        tapped = true;
        out.println("tap " + id + (onDialog ? " (dialog)" : "") + " on " + top.getClass().getName());
        if (id.equals("back")) {
            if (onDialog) dialog.onBackPressed(); else top.onBackPressed();
        } else if (view == null) {
            throw new IllegalStateException("No shown view has the id " + id);
        } else {
            view.performClick();
        }
        // The user waits half a second: the screen's clock runs on.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            settle();
        }
        return closed(shown);
    }

    /** After a press, a shown screen that has closed hands its result to the one below it, which comes to the front. */
    private Activity closed(List<Activity> shown) throws Exception {
        Activity top = shown.get(shown.size() - 1);
        while (tapped && top.isFinishing() && shown.size() > 1) {
            out.println(top.getClass().getName() + " closed with result " + shadowOf(top).getResultCode() + " " + shadowOf(top).getResultIntent());
            shown.remove(shown.size() - 1);
            lifecycle(top, false);
            try {
                controllers.get(top).destroy();
            } catch (RuntimeException e) {
                out.println("on destroy: " + e);
            }
            try {
                shadowOf(shown.get(shown.size() - 1)).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            lifecycle(shown.get(shown.size() - 1), true);
            settle();
            top = shown.get(shown.size() - 1);
        }
        return top;
    }

    /** Starts the intent's activity over the shown screens; the one below is paused and stopped, as Android does when another covers it. */
    private Activity cover(Application app, List<Activity> shown, Intent intent) throws Exception {
        if (!shown.isEmpty()) lifecycle(shown.get(shown.size() - 1), false);
        Activity activity = start(app, intent);
        if (activity != null) shown.add(activity);
        return activity;
    }

    /** As Android does: a screen that another covers is paused and stopped, and restarted when it comes back to the front. */
    private void lifecycle(Activity activity, boolean front) {
        ActivityController<Activity> controller = controllers.get(activity);
        try {
            if (front) controller.restart().resume(); else controller.pause().stop();
        } catch (RuntimeException e) {
            out.println("on " + (front ? "restart" : "stop") + ": " + e);
        }
    }

    private static View find(View view, String id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() != View.NO_ID && id.equals(idName(view)) || view instanceof TextView && id.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private void call(Activity activity, String channel, String method, String json) throws Exception {
        if (!(activity instanceof FlutterFragmentActivity)) {
            throw new IllegalStateException("No Flutter engine runs: the started component is no Flutter activity");
        }
        Object arguments = json == null ? null : toJava(new JSONTokener(json).nextValue());
        String prefix = "call " + channel + " " + method + " -> ";
        BinaryMessenger dart = ((FlutterFragmentActivity) activity).getFlutterEngine().getDartExecutor().getDartMessenger();
        if ("listen".equals(method)) {
            // As Dart's EventChannel: the stream's events are heard from the moment it is listened to.
            dart.setMessageHandler(channel, (event, reply) -> {
                try {
                    out.println("event " + channel + " -> " + (event == null ? "end of stream" : "success: " + StandardMethodCodec.INSTANCE.decodeEnvelope(event)));
                } catch (FlutterException e) {
                    out.println("event " + channel + " -> error: " + e.code + " " + e.getMessage());
                }
            });
        } else if (heard.add(channel)) {
            // As the Dart side of the channel: each call that the app sends on it is printed.
            new MethodChannel(dart, channel).setMethodCallHandler((c, r) -> {
                out.println("from app: " + channel + " " + c.method + " " + c.arguments);
                r.success(replies.get(channel + " " + c.method));
            });
        }
        boolean[] answered = {false};
        new MethodChannel(dart, channel)
                .invokeMethod(method, arguments, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        out.println(prefix + "success: " + result);
                        answered[0] = true;
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        out.println(prefix + "error: " + code + " " + message + " " + details);
                        answered[0] = true;
                    }

                    @Override
                    public void notImplemented() {
                        out.println(prefix + "not implemented (or no handler)");
                        answered[0] = true;
                    }
                });
        // A handler may answer later, from a background task: wait up to five seconds, or until it shows a dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && !answered[0] && ShadowDialog.getLatestDialog() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The user waits a second: what the call brings (a server's answer) shows.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            settle();
        }
        if (!answered[0]) out.println(prefix + "no answer");
    }

    /**
     * As the host app's native code: calls METHOD of the identity SDK's launcher that the app's
     * "peltevia" plug-in built, on the started activity, with its config class made from JSON (keys
     * absent: the config's defaults), and prints the results that the matching observe call hands on.
     */
    private void launch(Activity activity, String method, String json) throws Exception {
        if (!(activity instanceof FlutterFragmentActivity)) throw new IllegalStateException("No Flutter engine runs: no plug-in built the launcher");
        PelteViaApi launcher = ((KycFlowPlugin) ((FlutterFragmentActivity) activity).getFlutterEngine().getPlugins().get(KycFlowPlugin.class)).getLauncher();
        String prefix = "launch " + method + " -> ";
        try {
            if (json == null) {
                java.lang.reflect.Method m = PelteViaApi.class.getMethod(method);
                Object returned = m.invoke(launcher);
                out.println(prefix + (m.getReturnType() == void.class ? "done" : "returned: " + returned));
                return;
            }
            for (java.lang.reflect.Method m : PelteViaApi.class.getMethods()) {
                if (!m.getName().equals(method) || m.getParameterCount() > 3) continue;
                Object config = config(m.getParameterTypes()[1], com.google.gson.JsonParser.parseString(json).getAsJsonObject());
                AuthCallback auth = new AuthCallback() { };  // asks nothing: the interface has no members
                m.invoke(launcher, m.getParameterCount() == 2 ? new Object[]{activity, config} : new Object[]{activity, config, auth});
                out.println(prefix + "launched with " + String.valueOf(config).replaceAll(", theme=.*", ")"));
                String observe = method.equals("launchSelfieVerification") ? "observeVerification" : method.replace("launch", "observe");
                PelteViaApi.class.getMethod(observe, androidx.lifecycle.LifecycleOwner.class, kotlin.jvm.functions.Function1.class).invoke(launcher, activity,
                        (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) result -> { out.println("observed: " + result); return kotlin.Unit.INSTANCE; });
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            throw new IllegalArgumentException("The launcher has no call " + method + "(activity, config)");
        } catch (java.lang.reflect.InvocationTargetException e) {
            out.println(prefix + "error: " + e.getCause());
        }
    }

    /** The Kotlin class (a launch's config, a Parcelable extra) from JSON, by its constructor that fills in the defaults of the absent keys, or with all keys given by its own. */
    private static Object config(Class<?> type, com.google.gson.JsonObject json) throws Exception {
        List<java.lang.reflect.Field> fields = new ArrayList<>();
        for (java.lang.reflect.Field f : type.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) fields.add(f);
        }
        Object[] values = new Object[fields.size() + 2];
        int absent = 0;
        for (int i = 0; i < fields.size(); i++) {
            if (json.has(fields.get(i).getName())) values[i] = new com.google.gson.Gson().fromJson(json.get(fields.get(i).getName()), fields.get(i).getGenericType());
            else absent |= 1 << i;
        }
        values[fields.size()] = absent;
        for (java.lang.reflect.Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.getParameterCount() == values.length) return c.newInstance(values);
            if (c.getParameterCount() == fields.size() && absent == 0) return c.newInstance(java.util.Arrays.copyOf(values, fields.size()));
        }
        throw new IllegalArgumentException(type + " has no defaults");
    }

    /** Calls OBJECT.METHOD(message) on the shown web view's JS interface, as the page's script would. */
    private void pageCall(Activity activity, String target, String message) throws Exception {
        String[] name = target.split("\\.", 2);
        ShadowWebView web = shadowOf(shownPage(activity, name[0]));
        Object bridge = web.getJavascriptInterface(name[0]);
        java.lang.reflect.Method method = bridge.getClass().getMethod(name[1], String.class);
        if (!method.isAnnotationPresent(JavascriptInterface.class)) throw new IllegalArgumentException(target + " is not open to pages");
        String before = web.getLastEvaluatedJavascript();
        method.invoke(bridge, message);
        for (int i = 0; i < 100 && web.getLastEvaluatedJavascript() == before; i++) settle();
        out.println("page " + target + " -> " + (web.getLastEvaluatedJavascript() == before ? "no answer" : "evaluated: " + web.getLastEvaluatedJavascript()));
        lastScript = web.getLastEvaluatedJavascript();
    }

    /** What the app sends the shown page after a call or a press (a late answer to the page's call). */
    private void pageAnswer(Activity activity) {
        WebView page = activity == null ? null : loadedWebView(activity.getWindow().getDecorView(), null);
        String script = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
        if (script != null && script != lastScript) out.println("page -> evaluated: " + script);
        lastScript = script;
    }

    /** As a tap on a link of the shown page: the web view's client may take the URL; else the page loads it. */
    private void link(Activity activity, String url) throws Exception {
        WebView view = shownPage(activity, null);
        boolean taken = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        if (!taken) view.loadUrl(url);
        settle();
        out.println("link " + url + " -> " + (taken ? "taken by the app" : "loaded in the page"));
    }

    /** The shown web view that has loaded a page (and has the JS interface {@code name}, if given), waiting up to four seconds for it. */
    private static WebView shownPage(Activity activity, String name) throws InterruptedException {
        WebView view = null;
        for (int i = 0; i < 200 && (view = loadedWebView(activity == null ? null : activity.getWindow().getDecorView(), name)) == null; i++) settle();
        if (view == null) throw new IllegalStateException("No web view with a loaded page " + (name == null ? "is shown" : "has the JS interface " + name));
        return view;
    }

    private static WebView loadedWebView(View view, String name) {
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            if ((name == null || web.getJavascriptInterface(name) != null) && (web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null)) return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = loadedWebView(((ViewGroup) view).getChildAt(i), name);
            if (web != null) return web;
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(view.getId());
        }
    }
}
