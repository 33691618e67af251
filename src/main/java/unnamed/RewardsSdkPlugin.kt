package unnamed

import android.os.Build
import android.os.LocaleList
import com.iap.ac.android.marketing.PromoManager
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList
import java.util.Locale

/** This plugin handles the native side of the rewards SDK channel. */
class RewardsSdkPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private lateinit var channel: MethodChannel

    /// Binding that gives access to the application context.
    private lateinit var binding: FlutterPlugin.FlutterPluginBinding

    companion object {
    }

    /**
     * Called when the plugin is attached to the Flutter engine.
     *
     * Stores the binding, creates the `MethodChannel` with the specified channel name,
     * hands the channel to the marketing services and registers those services.
     *
     * @param binding A `FlutterPlugin.FlutterPluginBinding` instance containing the application context
     *                and the binary messenger for communication.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        this.binding = binding
        // The Dart side must use the same channel name.
        this.channel = MethodChannel(binding.binaryMessenger, "gopay.rewards_sdk/channel")
        this.channel.setMethodCallHandler(this)
		// The channel is handed to the services before registration, so a service called right
		// after registering already has it.
		AplusRewardsOauthService.channel = channel
		MarketingBridgeService.setChannel(channel)
	    UserAuthorizationStatusService.setChannel(channel)
	
		// Classes are registered, not instances, which is why each service receives the channel
		// through its static setter.
		val services : MutableList<Class<*>> = ArrayList()
		services.add(AplusRewardsOauthService::class.java)
		services.add(MarketingBridgeService::class.java)
		services.add(UserAuthorizationStatusService::class.java)
		PromoManager.getInstance().registerServices(services)
	}

    /**
     * Handles method calls from the Flutter.
     *
     * This method is called when a method is invoked from the Flutter side.
     * It processes the method call and returns the result to the Flutter side.
     *
     * @param call The method call object containing information about the method call.
     * @param result The result object to send back to the Flutter side.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "setLocale") {

			// Expects [languageCode, countryCode]. An empty or one-element list changes nothing
			// but still answers true.
			val requested_locale: MutableList<String>? = call.arguments()
			
			if(requested_locale != null && requested_locale.isNotEmpty()){
				if(requested_locale.size > 1){
					val langcode = requested_locale[0]
					val country = requested_locale[1]

					val locale = Locale(langcode, country)
					
					// The application's Configuration object is changed in place.
					val config = binding.applicationContext.resources.configuration
					
					// setLocales is only available from API 24. Older versions set the locale
					// field instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						
						config.setLocales(LocaleList(locale))
						
					} else {
						
						config.locale = locale
						
					}
					
				}
			}

            result.success(true)
			
        } else if (call.method == "submitCheckinStatus"){
			
			var json = call.arguments as? String
			if(json != null){
				// The outcome arrives later as "trackSubmitCheckinStatusResult" on the same
				// channel. This call answers true right away.
				MarketingExtServiceProvider.getInstance().invokeJsApi(json) { invokeMarketingJsApiResult ->
					channel.invokeMethod("trackSubmitCheckinStatusResult", invokeMarketingJsApiResult.toJSONString())
				}
				
				result.success(true)
			}
			
		}else {
            result.notImplemented()
        }
    }

    /**
     * Called when the plugin is detached from the Flutter engine.
     *
     * Removes the method call handler from the channel.
     *
     * @param binding The FlutterPlugin.FlutterPluginBinding instance containing the application context
     *        and the binary messenger used for communication.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

}
