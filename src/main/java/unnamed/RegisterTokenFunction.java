/*
 * Wraps token registration as a one-argument function bound to a plugin and two callbacks. invoke
 * hands the token to the SDK's feature handler with a success callback carrying onCancel and a
 * failure callback carrying onKey. It then posts a TrackRegisterTokenTask to the plugin's handler
 * right away, without waiting for either callback.
 */
package unnamed;

import com.obvaria.narad.core.sdk.NaradSdkImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers the push token through the SDK's feature handler and reports the registration
 * to the Flutter side.
 */
public final class RegisterTokenFunction implements Function1 {

  private PushTokenPlugin holder;
  private Function0 onCancel;
  private Function0 onKey;

  @Override
  public final Object invoke( Object token ) {
    PushTokenPlugin plugin = this.holder;
    Function0 onCancel = this.onCancel;
    Function0 onKey = this.onKey;
    // The argument must be a String; anything else throws ClassCastException here.
    String s = (String) token;
    NaradSdkImpl sdk = SdkProvider.INSTANCE.getSdk(plugin.context);
    TokenRegisteredCallback registeredCallback = new TokenRegisteredCallback(s, plugin, onCancel);
    TokenRegisterFailedCallback failedCallback = new TokenRegisterFailedCallback(plugin, s, onKey);
    sdk.getFeatureHandler$narad_core_release().registerToken( s,  registeredCallback,  failedCallback);
    plugin.handler.post(new TrackRegisterTokenTask(plugin, s));
    return Unit.INSTANCE;
  }

  public RegisterTokenFunction( PushTokenPlugin plugin, Function0 function0, Function0 function02 ) {
    this.holder = plugin;
    this.onCancel = function0;
    this.onKey = function02;
    return;
  }
}
