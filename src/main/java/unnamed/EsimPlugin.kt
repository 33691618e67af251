/*
 * Connects a Flutter app to Android's eSIM service. Dart method calls check eUICC support or
 * enablement, or start a subscription download from an activation code. The download callback is a
 * PendingIntent aimed back at the host activity with the download action, so its outcome arrives
 * in onNewIntent. That outcome is turned into a result map and pushed over the event channel. The
 * activity and the event sink are the shared state: the activity is set on attach and cleared on
 * detach, and events go out only while Dart is listening.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class EsimPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.NewIntentListener, EventChannel.StreamHandler {
	/**
	 * Serves as the context for system services and as the PendingIntent target. It is null
	 * between detach and reattach, and then the support and enabled checks answer false.
	 */
	private var activity: Activity? = null
	private var methodChannel: MethodChannel? = null
	private var eventChannel: EventChannel? = null
	/**
	 * Non-null only between onListen and onCancel; events emitted while it is null are dropped.
	 */
	private var eventSink: EventChannel.EventSink? = null
	private var binding: ActivityPluginBinding? = null

	override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
		methodChannel = MethodChannel(flutterPluginBinding.binaryMessenger, EsimConstant.methodChannel.value).also {
			it.setMethodCallHandler(this)
		}
		eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, EsimConstant.eventChannel.value).also {
			it.setStreamHandler(this)
		}
	}
	override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
		activity = activityPluginBinding.activity
		binding = activityPluginBinding
		// Registering here is what routes the download callback intent into onNewIntent.
		binding?.addOnNewIntentListener(this)
	}
	override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
		activity = activityPluginBinding.activity
		binding = activityPluginBinding
		binding?.addOnNewIntentListener(this)
	}
	/**
	 * Consumes only the download action, returning true even below API 28 where nothing is
	 * emitted; any other action returns false so other listeners can handle it.
	 */
	override fun onNewIntent(intent: Intent): Boolean {
		if (intent.action == EsimConstant.actionEsimDownload.value) {
			val mActivity = activity
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				val extras: Bundle? = intent.extras
				if (extras != null) {
					// Any PendingIntent extra is taken as a request for user resolution. The
					// intent goes to startResolutionActivity with a fresh callback, so the retried
					// outcome comes back here as a later intent.
					val hasPending = extras.keySet().any { k -> extras.get(k) is PendingIntent }
					if (hasPending && mActivity != null) {
						val activityIntent = Intent(mActivity, mActivity.javaClass).apply {
							action = EsimConstant.actionEsimDownload.value
						}
						// FLAG_MUTABLE lets the system add result extras to the callback. Request
						// code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot for every
						// download.
						val mPendingIntent = PendingIntent.getActivity(
							mActivity,
							0,
							activityIntent,
							PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
						)
						try {
							val euiccManager = mActivity.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
							euiccManager?.startResolutionActivity(
								mActivity, 0, intent, mPendingIntent
							)
						} catch (e: Exception) {
							// A resolution failure is reported with the fixed error code "8888"
							// and the exception message in the subject-code field.
							eventSink?.success(mapOf(
								EsimConstant.esimResultSuccess.value to false,
								EsimConstant.esimResultErrorCode.value to "8888",
								EsimConstant.esimResultSubjectCode.value to e.localizedMessage,
							))
						}
						// Returns before result parsing because the final outcome arrives in a
						// later intent.
						return true
					}
				}
				// The presence of a DownloadableSubscription extra alone counts as success.
				val downloadable = intent.getParcelableExtra<DownloadableSubscription?>(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION)
				if (downloadable != null) {
					eventSink?.success(mapOf(EsimConstant.esimResultSuccess.value to true))
				} else {
					// Missing int extras default to 0 and missing strings become "", so every
					// field is present; numbers are sent as strings.
					val error = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 0)
					val op = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0)
					val detailedCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)
					val subjectCode = intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE)
					val reasonCode = intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE)
					eventSink?.success(mapOf(
						EsimConstant.esimResultSuccess.value to false,
						EsimConstant.esimResultErrorCode.value to error.toString(),
						EsimConstant.esimResultSubjectCode.value to (subjectCode ?: ""),
						EsimConstant.esimResultReasonCode.value to (reasonCode ?: ""),
						EsimConstant.esimResultDetailedCode.value to detailedCode.toString(),
					))
				}
			}
			return true
		}
		return false
	}

	override fun onMethodCall(
		methodCall: MethodCall,
		result: MethodChannel.Result
	) {
		// Read once, so each branch sees the same activity, or null.
		val ctx = activity
		when (methodCall.method) {
			EsimConstant.methodEsimSupported.value -> {
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx != null) {
						result.success(ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC))
					} else {
						result.success(false)
					}
				} catch (e: Exception) {
					result.success(false)
				}
			}

			EsimConstant.methodEsimEnabled.value -> {
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx != null) {
						val euicc = ctx.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
						// Comparing to true turns a missing manager into false.
						result.success(euicc?.isEnabled == true)
					} else {
						result.success(false)
					}
				} catch (e: Exception) {
					result.success(false)
				}
			}

			// A call without an activation code gets no reply. On success this result is not
			// completed; the outcome reaches Dart through the event channel.
			EsimConstant.methodActivateEsim.value -> {
				val code = methodCall.argument<String>(EsimConstant.argumentActivationCode.value)
				if (code != null) {
					try {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx != null) {
							try {
								val euicc = ctx.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
								val sub = DownloadableSubscription.forActivationCode(code)
								val intent = Intent(ctx, ctx.javaClass).apply {
									action = EsimConstant.actionEsimDownload.value
								}
								val pendingIntent = PendingIntent.getActivity(
									ctx,
									0,
									intent,
									PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
								)
								// The second argument asks the system to switch to the
								// subscription after download.
								euicc?.downloadSubscription(sub, true, pendingIntent)
							} catch (e: Exception) {
								result.error(EsimConstant.actionEsimActivationError.value, e.localizedMessage, null)
							}
						} else {
							result.error(EsimConstant.actionEsimActivationError.value, "eSIM not supported", null)
						}
					} catch (e: Exception) {
						result.error(EsimConstant.actionEsimActivationError.value, e.localizedMessage, null)
					}
				}
			}

			else -> {
				// Any method name not matched above.
				result.notImplemented()
			}
		}
	}

	override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
		methodChannel?.setMethodCallHandler(null)
		eventChannel?.setStreamHandler(null)
	}

	/**
	 * Removing the listener keeps a detached activity's intents out; clearing activity makes later
	 * checks answer false.
	 */
	override fun onDetachedFromActivity() {
		if (binding != null) {
			binding!!.removeOnNewIntentListener(this)
		}
		activity = null
	}


	/**
	 * Same cleanup as a full detach; onReattachedToActivityForConfigChanges registers the listener
	 * again.
	 */
	override fun onDetachedFromActivityForConfigChanges() {
		if (binding != null) {
			binding!!.removeOnNewIntentListener(this)
		}
		activity = null
	}

	companion object {
	}
	override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
		eventSink = events
	}

	override fun onCancel(arguments: Any?) {
		eventSink = null
	}
}
