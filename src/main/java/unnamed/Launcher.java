/*
 * Contract for launching from an Activity with an ImageCaptureConfig, for starting with a token
 * and callbacks, and for registering a LauncherEvent callback together with a LifecycleOwner.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Launcher {

    void launch(Activity activity, ImageCaptureConfig captureConfig);

    void observe(LifecycleOwner owner, Function1<? super LauncherEvent, Unit> callback);

    void start(Activity activity, String token, LaunchOptions launchOptions, String providerShort, String language, AuthenticationCallback authenticationCallback, RequestCallback requestCallback);
}
