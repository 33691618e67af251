/*
 * Forwards Windvane container and page lifecycle callbacks to the Flutter side as method-channel
 * calls. Once initialize has registered this object with the runtime's listener registry, each
 * callback turns its raw parameter map into a string map of app or page details. It then hands
 * that map to reportEvent, which adds the event name and invokes the newest channel. Closing the
 * container also sends a separate close request before its two lifecycle events.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MiniAppWindvaneBridge extends BaseModule implements WindvaneAppCallback, WindvaneAppError {
    public MiniAppWindvaneBridge(Context context) {
        super(context);
    }

    @Override
    public final void initialize() {
        super.initialize();
        MiniAppRuntime.getInstance().components.listenerRegistry.registerCallback((WindvaneAppCallback) this);
        MiniAppRuntime.getInstance().components.listenerRegistry.registerErrorHandler((WindvaneAppError) this);
    }

    private static void reportEvent(String event, Map<String, ? extends Object> params) {
        // Nothing is sent when params is null. The builders below never return null, so every
        // callback here reaches the channel lookup.
        if (params != null) {
            // Copying leaves the caller's map unchanged and adds EventName after the info keys,
            // replacing any existing EventName.
            Map map = (Map) new LinkedHashMap<>(params);
            map.put("EventName", event);
            syncState channels = syncState.Companion.getInstance();
            String method = WindvaneChannel.Key.MINI_APP_LIFECYCLE_EVENT.getCode();
            // Only the most recently added channel receives the call; with no channels the event
            // is dropped.
            MethodChannel channel = CollectionsKt.lastOrNull(channels.getMethodChannels());
            if (channel != null) {
                channel.invokeMethod(method, map);
            }
        }
    }

    /**
     * Always yields exactly four keys; a missing entry or a non-String value maps to null.
     * Example: mini_app_id "x" and mini_app_version 2 give AppID x, MiniAppVersion null, Type
     * null, AppCode null.
     */
    private static Map<String, String> buildAppInfo(Map<String, ? extends Object> params) {
        Pair<String, String>[] pairArr = new Pair[4];
        String fallback = null;
        Object appId = params != null ? params.get("mini_app_id") : null;
        pairArr[0] = new Pair<>("AppID", appId instanceof String ? (String) appId : null);
        Object version = params != null ? params.get("mini_app_version") : null;
        pairArr[1] = new Pair<>("MiniAppVersion", version instanceof String ? (String) version : null);
        Object type = params != null ? params.get("mini_app_type") : null;
        pairArr[2] = new Pair<>("Type", type instanceof String ? (String) type : null);
        Object appCode = params != null ? params.get("app_code") : null;
        pairArr[3] = new Pair<>("AppCode", appCode instanceof String ? (String) appCode : fallback);
        return MapsKt.mapOf(pairArr);
    }

    /**
     * The page title is reported under MiniAppName. Page keys come first and the four app keys
     * follow; the two key sets don't overlap, so the result always has seven entries.
     */
    private static Map<String, String> buildPageInfo(Map<String, ? extends Object> params) {
        Pair<String, String>[] pairArr = new Pair[3];
        String fallback = null;
        Object url = params != null ? params.get("url") : null;
        pairArr[0] = new Pair<>("URL", url instanceof String ? (String) url : null);
        Object fullUrl = params != null ? params.get("fullUrl") : null;
        pairArr[1] = new Pair<>("FullUrl", fullUrl instanceof String ? (String) fullUrl : null);
        Object title = params != null ? params.get("title") : null;
        pairArr[2] = new Pair<>("MiniAppName", title instanceof String ? (String) title : fallback);
        Map pageInfo = MapsKt.mapOf(pairArr);
        Map<String, String> appInfo = buildAppInfo(params);
        AbstractMap merged = new LinkedHashMap<>(pageInfo);
        merged.putAll(appInfo);
        return (Map) merged;
    }

    @Override
    public final void onWindvaneOpened(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Opened", buildAppInfo(params));
    }

    @Override
    public final void onWindvaneClosed(Map<String, Object> params) {
        syncState channels = syncState.Companion.getInstance();
        String method = WindvaneChannel.Key.CLOSE_MINI_APP.getCode();
        // params must be non-null here, as it is read without the null guard the builders use.
        Object appId = params.get("mini_app_id");
        String appIdValue = appId instanceof String ? (String) appId : null;
        Pair pair = new Pair<>("AppID", appIdValue);
        // The close request carries only AppID, e.g. {AppID: null} when the id is not a String,
        // and it goes out before the lifecycle events.
        Map closeArgs = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        MethodChannel channel = CollectionsKt.lastOrNull(channels.getMethodChannels());
        if (channel != null) {
            channel.invokeMethod(method, closeArgs);
        }
        // One close callback produces two lifecycle events carrying the same app info.
        reportEvent("GP Mini App Windvane Closed", buildAppInfo(params));
        reportEvent("GP Mini App SDK Closed", buildAppInfo(params));
    }

    @Override
    public final void onWindvaneShow(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Show", buildAppInfo(params));
    }

    @Override
    public final void onWindvaneHide(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Hide", buildAppInfo(params));
    }

    @Override
    public final void onPageOpened(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Page Opened", buildPageInfo(params));
    }

    @Override
    public final void onPageLoaded(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Page Loaded", buildPageInfo(params));
    }

    @Override
    public final void onPageHidden(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Page Hide", buildPageInfo(params));
    }

    @Override
    public final void onPageClosed(Map<String, Object> params) {
        reportEvent("GP Mini App Windvane Page Closed", buildPageInfo(params));
    }
}
