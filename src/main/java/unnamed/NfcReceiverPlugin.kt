/*
 * Connects a Flutter method channel to Android NFC reader mode. Dart calls arrive in onMethodCall,
 * which answers adapter queries, sends hex commands through the shared session's IsoDep, reports
 * the tag id, and turns reader mode off or on. Attaching to an activity stores it and registers
 * lifecycle callbacks that turn the reader off on pause and back on at the next resume.
 * Reader-mode changes run on the session's executor using the activity captured at call time. Tag
 * payloads go back to Dart as tagihan_deeplink_redirection on the UI thread.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NfcReceiverPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
  private lateinit var channel: MethodChannel

  private var activity: Activity? = null
  private var application: Application? = null
  private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

  /**
   * When true, restartReader re-arms only for the "manual_detection" source, so restarts from
   * onActivityResumed or other sources stop after the launch-intent check.
   */
  private var isLegacy = false

  /**
   * Created on first access and then shared by transceive, tag id lookup and every reader enable
   * or disable.
   */
  private val nfcSession by lazy { NfcSession.createSession() }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tagihan_nfc_receive_intent")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "isNfcSupported" -> {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        // Reports only whether an adapter exists; whether it is switched on is the separate
        // isNfcEnabled query.
        result.success(adapter != null)
        return
      }

      "isNfcEnabled" -> {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        result.success(adapter?.isEnabled == true)
        return
      }

      "tagihan_operation_start" -> {
        result.success(null)
        return
      }

      "tagihan_operation_stop" -> {
        try {
          nfcSession.stop()
          result.success(null)
        } catch (_: Exception) {
        }
        return
      }

      "tagihan_operation_transceive" -> {
        try {
          // A missing command becomes an empty hex string rather than failing here.
          val hex = call.argument<String>("command") ?: ""
          // With no IsoDep on the session the safe call yields null, and Dart receives null
          // instead of an error.
          val res = nfcSession.isoDep?.transceive(NfcSession.hexToBytes(hex))
          result.success(res?.let { NfcSession.bytesToHex(it) })
          return
        } catch (e: Exception) {
          result.error("operationTransceive exception $e", e.message, null)
          return
        }
      }

      "tagihan_update_nfc_message" -> {
        // Accepted but ignored; no result is sent.
        return
      }

      "tagihan_get_uuid" -> {
        call.arguments
        // Null when the session holds no tag, which includes the time after restartReader clears
        // it and before another tag is stored.
        result.success(nfcSession.tag?.id?.let(NfcSession::bytesToHex))
        return
      }

      "disable_tagihan_reader_mode" -> {
        disableReader()
        return
      }

      "restart_tagihan_reader_mode" -> {
        // A non-map argument or a missing "source" passes null, which in legacy mode means the
        // reader is not re-armed.
        restartReader((call.arguments as? Map<*, *>)?.get("source") as? String)
        return
      }

      "tagihan_set_unified" -> {
        // Any value other than true, including a missing argument, switches legacy mode off.
        isLegacy = call.argument<Boolean>("tagihan_is_legacy") == true
        return
      }
    }
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    registerLifecycle(binding)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
    registerLifecycle(binding)
  }

  override fun onDetachedFromActivityForConfigChanges() = clearActivity()
  override fun onDetachedFromActivity() = clearActivity()

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

  /**
   * Callbacks are unregistered before the references are dropped, so later pauses and resumes no
   * longer reach the plugin.
   */
  private fun clearActivity() {
    application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    lifecycleCallbacks = null
    application = null
    activity = null
  }

  private fun registerLifecycle(binding: ActivityPluginBinding) {
    application = binding.activity.application
    // Removes any earlier registration first, so reattaching after a config change leaves one set
    // of callbacks rather than two that would both toggle the reader.
    application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
      // Lets resume restart the reader only after this callback saw a pause, not on the first
      // resume after registration.
      private var paused = false

      // Re-arms the reader when the plugin's activity comes back after a pause.
      override fun onActivityResumed(a: Activity) {
        // These callbacks fire for every activity in the application; only the attached one is
        // handled.
        if (activity != a) return
        if (paused) {
          paused = false
          restartReader(source = "onActivityResumed")
        }
      }

      override fun onActivityPaused(a: Activity) {
        if (activity != a) return
        disableReader()
        paused = true
      }

      override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {
      }

      override fun onActivityStarted(a: Activity) {
      }

      override fun onActivityStopped(a: Activity) {
      }

      override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {
      }

      override fun onActivityDestroyed(a: Activity) {
      }
    }
    application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  private fun disableReader() {
    // Captured now so the queued task uses this activity even if the field is cleared before the
    // task runs.
    val currentActivity = activity
    nfcSession.executor.execute {
      NfcSession.disableReaderMode(currentActivity)
    }
  }

  private fun restartReader(source: String?) {
    try {
      // If the activity was started by an NFC intent, Dart gets a tag of INITIATE, then the intent
      // is replaced with an empty one so later restarts do not report it again.
      val action = activity?.intent?.action
      if (action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
        action == NfcAdapter.ACTION_TECH_DISCOVERED
      ) {
        val initiate = mutableMapOf("tag" to "INITIATE")
        try {
          activity?.runOnUiThread {
            channel.invokeMethod("tagihan_deeplink_redirection", initiate)
          }
        } catch (_: Exception) {
        }
        activity?.intent = Intent()
      }

      // In legacy mode the reader is only re-armed for manual detection.
      if (isLegacy && source != "manual_detection") return

      val currentActivity = activity
      // Copies each payload from the reader, marks it with source "global_tap_in_app", and posts
      // it to Dart on the UI thread, where Flutter channel calls must be made.
      val callback: (Map<String, Any?>) -> Unit = { payload ->
        val data = payload.toMutableMap()
        data["source"] = "global_tap_in_app"
        try {
          activity?.runOnUiThread {
            channel.invokeMethod("tagihan_deeplink_redirection", data)
          }
        } catch (_: Exception) {
        }
      }

      // Clears the old tag so tagihan_get_uuid does not report the previous card after a restart.
      nfcSession.tag = null
      nfcSession.executor.execute {
        NfcSession.enableReaderMode(currentActivity, nfcSession, callback)
      }
    } catch (_: Exception) {
    }
  }

  companion object
}
