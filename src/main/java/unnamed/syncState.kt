/*
 * Keeps one shared bridge state between the Android host and Flutter: stacks of method and event
 * channels, a registry of call handlers keyed by plugin name, a weak Context and the event sink.
 * The sink is set and cleared by the values stream handler, and switchWindow sends through it. The
 * nested Result classes turn Dart replies into JSON strings or error objects for a models object.
 * The nested handler classes register under a plugin key through instance; their companion
 * functions react to callbacks from Dart and, for deeplinks, open the link with the stored
 * Context.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

class syncState {
  /**
   * Only the companion valueOf(state, sink) assigns this, called from values.onListen and
   * onCancel; while it is null, switchWindow sends nothing.
   */
  private var eventSink: EventChannel.EventSink? = null
  /**
   * Used as a stack: the last entry is the current channel, and removal by channel assumes the
   * event channel pushed with it sits at the same index.
   */
  var methodChannels: MutableList<MethodChannel> = mutableListOf()
  var eventChannels: MutableList<EventChannel> = mutableListOf()
  val handlers = setDrawerArrowDrawable()
  /**
   * Weak, so the long-lived singleton does not keep a Context alive; get() returns null once it is
   * collected, and callers must handle that.
   */
  var contextRef: WeakReference<Context> = WeakReference(null)
  var constants: Map<String, Any> = isSamsungSMA920F.values
  var params: Map<String, String> = emptyMap()
  companion object {
    // Every nested handler class registers through this one instance rather than a state passed to
    // it.
    val instance = syncState()

    fun values() = instance
    fun valueOf(state: syncState)=state.contextRef
    fun valueOf(state: syncState,sink: EventChannel.EventSink?){
      state.eventSink=sink
    }
    // Serializes a channel result; values that are neither maps nor lists are wrapped as {"value": ...}
    private fun toJson(value: Any?): String {
      // Example: toJson(5) gives {"value":5}, and toJson(null) gives "{}"; any exception during
      // conversion also yields "{}".
      return try {
        when (value) {
          is Map<*, *> -> JSONObject(value).toString()
          is List<*> -> JSONArray(value).toString()
          null -> "{}"
          else -> JSONObject(Collections.singletonMap("value", value)).toString()
        }
      } catch (_: Exception) {
        "{}"
      }
    }
    fun asInterface(state: syncState,result: String) {
      // Calls the method named by result, with no arguments, on the most recently added channel;
      // does nothing when the stack is empty.
      val channel = state.methodChannels.lastOrNull()
      channel?.invokeMethod(result, null)
    }
  }

  fun asInterface(key: String, handler: MethodChannel.MethodCallHandler) {
    if (handlers.asInterface.containsKey(key)) {
      handlers.asInterface.remove(key)
    }
    // A later registration under the same key replaces the earlier handler.
    handlers.asInterface[key] = handler
  }

  // Tells the Dart side, on the event channel, to switch to the mini-app window.
  fun switchWindow() {
    eventSink?.success(WindvaneChannel.Key.SWITCH_TO_MINIAPP_WINDOW.code)
  }

  fun asInterface() {
    // Each stack is popped on its own, so one is still popped when the other is empty.
    if (methodChannels.isNotEmpty()) {
      methodChannels.removeAt(methodChannels.size - 1)
    }
    if (eventChannels.isNotEmpty()) {
      eventChannels.removeAt(eventChannels.size - 1)
    }
  }

  fun asInterface(channel: MethodChannel) {
    // Matched by equality; when the channel is absent, neither list changes.
    val index = methodChannels.indexOf(channel)
    if (index >= 0) {
      methodChannels.removeAt(index)
      if (index < eventChannels.size) {
        eventChannels.removeAt(index)
      }
    }
  }
  /**
   * Expects a map whose "contacts" entry is a list of maps; each element is cast to Map, so any
   * other element type throws, and a missing list sends {"contacts":[]}.
   */
  class asBinder(private val models: ActivityViewModelLazyKtviewModels3) : MethodChannel.Result{
    override fun success(result: Any?) {
      val response = result as? Map<*, *>
      val contacts = response?.get("contacts") as? List<*> ?: emptyList<Map<String, Any>>()
      val array = JSONArray()
      for (contact in contacts) {
        array.put(JSONObject(contact as Map<*, *>))
      }
      val resp = JSONObject()
      resp.put("contacts", array)
      models.asInterface(resp.toString())
    }

    override fun error(code: String, msg: String?, details: Any?) {
      // A non-numeric code falls back to 500: "404" gives 404, "E1" gives 500.
      models.valueOf(manageScrollIndicators.values.valueOf(msg, code.toIntOrNull() ?: 500))
    }

    override fun notImplemented() {
      models.valueOf(manageScrollIndicators.values.valueOf("Method not implemented", 500))
    }

  }
  /**
   * Registers the payment handler under the key "PaymentWindvanePlugin"; the companion function
   * handles calls whose method name equals result.
   */
  class onTransact(private val s: String,private val models: ActivityViewModelLazyKtviewModels3) {
    fun invokeSuspend() {
      instance.asInterface("PaymentWindvanePlugin",setToolbarNavigationClickListener(s,models))
    }

    companion object {
      fun ICustomTabsCallbackStub(result: String,models: ActivityViewModelLazyKtviewModels3,call: MethodCall) {
          if (call.method == result) {
            val code = call.argument<Int>("code")
            val msgCode = call.argument<String>("message")
            // An integer "code" means failure; otherwise paymentStatus is interpolated, so "paid"
            // gives {"status": "paid"} and a missing value gives {"status": "null"}.
            if (code != null) {
              models.valueOf(manageScrollIndicators.values.valueOf(msgCode, code))
            } else {
              val paymentStatus = call.argument<String>("paymentStatus")
              models.asInterface("{\"status\": \"$paymentStatus\"}")
            }
          }
      }
    }

  }
  /**
   * Stream handler that stores the sink on listen and clears it on cancel.
   */
  class values(private val state: syncState) : EventChannel.StreamHandler {
    override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink?) {
      valueOf(state,eventSink)
    }

    override fun onCancel(arguments: Any?) {
      valueOf(state,null)
    }
  }
  class asInterface(private val state: syncState, private val models: ActivityViewModelLazyKtviewModels3) : MethodChannel.Result {
    override fun success(result: Any?) {
      val json = toJson(result)
      models.asInterface(json)
    }

    override fun error(errCode: String, errMsg: String?, errDetails: Any?) {
      // Non-numeric codes become 500, as in asBinder.error.
      models.valueOf(manageScrollIndicators.values.asBinder(errMsg, errCode.toIntOrNull() ?: 500))
    }

    override fun notImplemented() {
      models.valueOf(manageScrollIndicators.values.valueOf("Method not implemented", 500))
    }
  }


  /**
   * Registers the deeplink handler for link s under the key "OpenDeeplinkWindvanePlugin".
   */
  class ICustomTabsCallbackStub(
    private val models: ActivityViewModelLazyKtviewModels3,
    private val s: String,
    private val state: syncState
  ) {
    fun invokeSuspend() {
      instance.asInterface(
        "OpenDeeplinkWindvanePlugin",
        setDrawerIndicatorEnabled(models, s, state)
      )
    }

    companion object {
      fun asBinder(
        models: ActivityViewModelLazyKtviewModels3,
        s: String,
        state: syncState, call: MethodCall
      ) {
        // Calls with any other method name are ignored.
        if (call.method == WindvaneChannel.Key.OPEN_DEEPLINK_CALLBACK.code) {
          val code = call.argument<Int>("code")
          val msg = call.argument<String>("message")
          if (code != null) {
            models.valueOf(manageScrollIndicators.values.valueOf(msg, code))
          } else {
            if (s.startsWith("gopay://") || s.startsWith("gopaystaging://") || s.startsWith("gopaysandbox://")
            ) {
              // GoPay deeplinks are handed to the host activity wrapped in the mini-app redirect link
              val callbackURL = URLEncoder.encode(s, StandardCharsets.UTF_8.toString())
              val callback = "gopay://mini-app/wv/redirect?target_deeplink=${callbackURL}&source=mini_app"
              val context = state.contextRef.get()
              // The link is opened only if the Context is still alive and implements UrlNavigator.
              if (context != null && context is UrlNavigator) {
                context.openUrl(callback)
                // When the shared object exists, its values field is set to 1 and its valueOf()
                // result goes to models.
                swipeEdge.ICustomTabsCallbackStub?.let {
                  it.values = 1
                  models.asInterface(it.valueOf())
                }
              }
            } else {
              val context = state.contextRef.get()
              val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
              // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
              // activity; with a null Context the safe calls do nothing.
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              try {
                context?.startActivity(intent)
              } catch (e: ActivityNotFoundException) {
                // Retries without a target package; a second ActivityNotFoundException propagates
                // to the caller.
                intent.setPackage(null)
                context?.startActivity(intent)
              }
              swipeEdge.ICustomTabsCallbackStub?.let {
                it.values = 1
                models.asInterface(it.valueOf())
              }
            }
            // Runs after either branch, whether or not a link was opened.
            swipeEdge.ICustomTabsCallbackStub?.let {
              it.values = 1
              models.asInterface(it.valueOf())
            }
          }
        }
      }
    }
  }

}
