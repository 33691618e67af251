/*
 * Declares the operations for driving a WebkitControllerImpl. One method installs callbacks, a
 * lifecycle scope, a completion block, an event sink and a navigation observer. Another takes
 * three strings, an Activity, a map and a lifecycle scope. Two others register a
 * GoPayWebkitRegistry, with or without a HostDataProvider.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.protobuf.MessageLite;
import com.talrirel.webkit.controller.CallbackDelegate;
import com.talrirel.webkit.controller.WebkitControllerImpl;
import com.talrirel.webkit.controller.WebkitNavigationObserver;
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest;
import com.talrirel.webkit.handler.core.delegate.HostDataProvider;
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface lambdasetLinearZoom3androidxcameracamera2internalZoomControl {
    /**
     * The Function2 receives a TrackBinaryEventRequest together with a protobuf MessageLite, the
     * Function0 takes no arguments, and both return Unit.
     */
    void ICustomTabsCallbackStub(CallbackDelegate callbackDelegate, LifecycleCoroutineScope lifecycleCoroutineScope, Function0<Unit> function0, Function2<? super TrackBinaryEventRequest, ? super MessageLite, Unit> function2, WebkitNavigationObserver webkitNavigationObserver);

    WebkitControllerImpl ICustomTabsCallbackStub();

    boolean asBinder();

    void values(String str, String str2, Activity activity, String str3, Map<String, ? extends Object> map, LifecycleCoroutineScope lifecycleCoroutineScope);

    void asInterface(GoPayWebkitRegistry goPayWebkitRegistry);

    void valueOf(GoPayWebkitRegistry goPayWebkitRegistry, HostDataProvider hostDataProvider);

    void values();
}
