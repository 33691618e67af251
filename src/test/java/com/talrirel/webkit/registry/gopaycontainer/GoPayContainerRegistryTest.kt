/*
 * Sends JSON bridge messages through JSNativeBridgeInterface into a container registry whose host
 * and controller delegates are dynamic proxies, then reads the reply the bridge evaluates in a
 * Robolectric WebView. The proxies log each delegate call's arguments in calls and answer from
 * answers. A test therefore sets answers before a call and inspects calls after it. Tests cover
 * handler naming, delegate pass-through, error mapping, and handlers that act on the device
 * through Robolectric shadows such as toasts, dialogs, location and started activities.
 */
package com.talrirel.webkit.registry.gopaycontainer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrirel.webkit.definitions.constants.GPCameraErrorCodes
import com.talrirel.webkit.definitions.constants.GPFileSuccess
import com.talrirel.webkit.definitions.constants.GPShareError
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse
import com.talrirel.webkit.definitions.gpminiappauth.GetAuthCodeResponse
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeResponse
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse
import com.talrirel.webkit.handler.core.delegate.ControllerDelegate
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate
import com.talrirel.webkit.webview.JSNativeBridgeInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Pages reach each handler of the container registry by its class and method name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoPayContainerRegistryTest {
    /**
     * Each test instance gets a fresh activity and WebView, and replies are read from the
     * WebView's last evaluated JavaScript.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val webView = WebView(activity)

    /** What the host and the controller were asked, by method name, and what they answer. */
    private val calls = mutableMapOf<String, List<Any?>>()
    private val answers = mutableMapOf<String, Any>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T; the reified T lets one helper serve both
     * delegate types.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls[method.name] = args?.dropLast(1).orEmpty()
        // A Throwable answer is thrown from the delegate call, which is how tests make the host
        // fail.
        when (val answer = answers[method.name]) {
            is Throwable -> throw answer
            // Suspending calls answer Unit; plain getters (like the webkit context) have nothing.
            null -> if (method.returnType == Any::class.java) Unit else null
            else -> answer
        }
    } as T

    /**
     * Answers are keyed by the delegate's method name, which can differ from the page's:
     * GPPin.launchPinChallengeNB reaches launchPinNB, GPKYC.launchKYC reaches launchKyc, and
     * GPMiniAppAuth.getAuthCode reaches getMiniAppAuthCode.
     */
    private val registry = GoPayContainerRegistry(fake<HostDelegate>(), fake<ControllerDelegate>())

    /**
     * Builds the message with callbackId cb and params as a JSON string rather than a nested
     * object, and sends it from an https page.
     */
    private fun call(className: String, method: String, params: String = "{}"): JsonObject {
        val message = JsonObject().apply {
            addProperty("className", className)
            addProperty("methodName", method)
            addProperty("callbackId", "cb")
            addProperty("params", params)
        }
        // The last evaluated script is noted first, so the wait below can tell a new reply from an
        // earlier call's.
        val before = shadowOf(webView).lastEvaluatedJavascript
        JSNativeBridgeInterface(activity, activity.lifecycleScope, webView, false, true, registry, null)
            .call(message.toString(), Uri.parse("https://pay.example/page"), true)
        // Handlers that work on the IO dispatcher answer a little later.
        for (i in 0 until 200) {
            // At most 200 rounds of idling the main looper and sleeping 20 ms, about four seconds,
            // stop at the first reply; the check is by reference, so a reply whose text equals the
            // previous one still counts as new.
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(webView).lastEvaluatedJavascript.let { it != null && it !== before }) break
            Thread.sleep(20)
        }
        // The evaluated script is the reply JSON itself; if no new reply came within the wait, the
        // earlier script is parsed instead.
        return JsonParser.parseString(shadowOf(webView).lastEvaluatedJavascript).asJsonObject
    }

    /**
     * Reads a string field from the reply's data object.
     */
    private fun JsonObject.data(field: String) = this["data"].asJsonObject[field].asString

    @Test
    fun everyHandlerHasItsOwnName() {
        val keys = registry.getHandlers().map { it.className().toValue() + "." + it.methodName() }
        // Equal sizes of the list and the set mean no two handlers share a class-and-method key.
        assertEquals(keys.size, keys.toSet().size)
        assertTrue(keys.containsAll(listOf("GPMotion.vibrate", "GPUIDialog.confirm", "GPPin.launchPinChallengeNB", "GPContacts.syncContacts")))
    }

    @Test
    fun authStoresTheContainerTokenWithTheController() {
        val answer = call("GPAuth", "storeGoIDContainerToken", """{"accessToken":"a1","refreshToken":"r1"}""")
        assertTrue(answer["success"].asBoolean)
        // The controller receives the two tokens in the order accessToken, then refreshToken.
        assertEquals(listOf("a1", "r1"), calls["storeContainerGoIDToken"])
    }

    @Test
    fun hostHandlersPassThePageRequestAndAnswerWithTheHostReply() {
        answers["launchChallenge"] = LaunchChallengeResponse.newBuilder().setToken("pay-token").build()
        assertEquals("pay-token", call("GPPayChallenge", "launchChallenge", """{"challengeId":"c1"}""").data("token"))
        // Index 1 holds the parsed request the host received.
        assertEquals("c1", (calls["launchChallenge"]!![1] as LaunchChallengeRequest).challengeId)

        answers["launchPinNB"] = LaunchPinChallengeNBResponse.newBuilder().setToken("pin-token").build()
        assertEquals("pin-token", call("GPPin", "launchPinChallengeNB", """{"challengeId":"c2","clientId":"x"}""").data("token"))

        answers["launchKyc"] = LaunchKYCResponse.getDefaultInstance()
        assertTrue(call("GPKYC", "launchKYC", """{"token":"k"}""")["success"].asBoolean)

        // No answer is set, so the proxy returns its default and only the request the host
        // received is checked.
        call("GPNavigator", "launchDeeplink", """{"deeplink":"gopay://home"}""")
        assertEquals("gopay://home", (calls["launchDeeplink"]!![1] as LaunchDeeplinkRequest).deeplink)

        answers["syncContacts"] = SyncContactsResponse.getDefaultInstance()
        assertTrue(call("GPContacts", "syncContacts", """{"type":"LOCAL_ONLY"}""")["success"].asBoolean)

        answers["getMiniAppAuthCode"] = GetAuthCodeResponse.newBuilder().setAuthCode("code-1").build()
        assertEquals("code-1", call("GPMiniAppAuth", "getAuthCode").data("authCode"))
    }

    @Test
    fun hostFailureReachesThePageAsTheHandlersError() {
        // A thrown IllegalStateException comes back as the handler's own error code, with the
        // exception message as errorMessage.
        answers["fetchAndActivate"] = IllegalStateException("offline")
        val answer = call("GPConfig", "fetchAndActivate", """{"identifier":"flags"}""")
        assertFalse(answer["success"].asBoolean)
        assertEquals("CONFIG_FETCH_ACTIVATE_FAILED", answer["errorCode"].asString)
        assertEquals("offline", answer["errorMessage"].asString)

        // A WebkitError keeps its code, so the pin cancellation reaches the page as PIN_CANCELLED.
        answers["launchPinNB"] = WebkitError(WebkitError.PIN_CANCELLED_CODE, WebkitError.PIN_CANCELLED_MESSAGE, WebkitError.ERROR_TYPE_DELEGATE)
        assertEquals("PIN_CANCELLED", call("GPPin", "launchPinChallengeNB")["errorCode"].asString)
    }

    @Test
    fun motionVibratesForAPositiveDurationOnly() {
        // A 200 ms duration starts the vibration, while a zero duration is refused as incorrect
        // params.
        assertEquals("VIBRATE_STARTED", call("GPMotion", "vibrate", """{"duration":200}""").data("msg"))
        val refused = call("GPMotion", "vibrate", """{"duration":0}""")
        assertFalse(refused["success"].asBoolean)
        assertEquals("INCORRECT_REQUEST_PARAMS", refused["errorCode"].asString)
    }

    @Test
    fun systemAndBaseHandlersDescribeTheDeviceAndApp() {
        val info = call("GPSystem", "getSystemInfo")
        assertEquals("android", info.data("platform"))
        // model mirrors Build.MODEL, so the check holds on whatever device Robolectric simulates.
        assertEquals(android.os.Build.MODEL, info.data("model"))
        assertEquals(activity.packageName, call("GPBase", "getAppInfo").data("packageName"))
        assertTrue(call("GPSystem", "getWifiInfo")["success"].asBoolean)
    }

    @Test
    fun dialogToastAndKeyboardHandlersActOnTheScreen() {
        // The dialog is checked through ShadowAlertDialog, which holds the most recent dialog
        // shown.
        assertTrue(call("GPUIDialog", "alert", """{"message":"Saved","okbutton":"Fine"}""")["success"].asBoolean)
        assertEquals("Saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        call("GPUIToast", "toast", """{"message":"Copied","duration":4000}""")
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        // A 4000 ms duration maps to Toast.LENGTH_LONG, and the call after it shows that an empty
        // message is refused.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        assertFalse(call("GPUIToast", "toast", """{"message":""}""")["success"].asBoolean)

        assertEquals("Keyboard hidden successfully", call("GPUI", "hideKeyboard").data("msg"))
    }

    @Test
    fun fileAndAnalyticsHandlersRefuseBadInput() {
        // Only the failure flag is checked here, not an error code.
        val file = call("GPFile", "saveRaw", """{"data":"=AAA","destination":"DOWNLOADS"}""")
        assertFalse(file["success"].asBoolean)

        val event = call("GPAnalytics", "trackEvent", """{"eventName":""}""")
        assertFalse(event["success"].asBoolean)
    }

    @Test
    fun cameraWithoutPermissionAndNoDialogHostAnswersNoPermission() {
        // Robolectric grants no runtime permissions unless a test does, so the camera handler
        // answers NO_PERMISSION.
        val answer = call("GPCamera", "takePhoto", """{"mode":"camera"}""")
        assertFalse(answer["success"].asBoolean)
        assertEquals(GPCameraErrorCodes.NO_PERMISSION.toValue(), answer["errorCode"].asString)
    }

    @Test
    fun fileSaveRawWritesDecodedBytesToDownloads() {
        // A destination of Download succeeds with SAVE_SUCCESS, while a destination containing a
        // parent-directory segment is refused.
        assertEquals(GPFileSuccess.SAVE_SUCCESS.toValue(), call("GPFile", "saveRaw", """{"data":"iVBORw0KGgoAAAAN","destination":"Download"}""").data("msg"))
        assertFalse(call("GPFile", "saveRaw", """{"data":"aGk=","destination":"../x"}""")["success"].asBoolean)
    }

    @Test
    fun locationFailsWhenEveryProviderIsOff() {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS and network providers both disabled, the handler answers GPS_DISABLED.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val answer = call("GPLocation", "getLocation", """{"enableHighAccuracy":true}""")
        assertFalse(answer["success"].asBoolean)
        assertEquals("GPS_DISABLED", answer["errorCode"].asString)
    }

    @Test
    fun shareAndEmailOpenAChooser() {
        assertTrue(call("GPShare", "share", """{"text":"Hello"}""")["success"].asBoolean)
        // The chooser's wrapped intent carries the page's text as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Hello", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Empty text is refused, with the SHARE_TEXT_IS_EMPTY value as errorMessage.
        assertEquals(GPShareError.SHARE_TEXT_IS_EMPTY.toValue(), call("GPShare", "share", """{"text":""}""")["errorMessage"].asString)

        assertTrue(call("GPMessage", "email", """{"address":"a@b.example"}""")["success"].asBoolean)
        // No app handles the email intent under Robolectric, so the handler shows a toast yet
        // still answers success.
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applicationSettingsOpenTheRequestedScreen() {
        call("GPApplication", "openSettings", """{"type":"LOCATION"}""")
        // The unknown type other leads to a screen addressed by a package: URI that names this
        // app.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        call("GPApplication", "openSettings", """{"type":"other"}""")
        assertEquals("package:" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun helpCenterAndAnalyticsGoToTheHost() {
        assertTrue(call("GPSupport", "launchHelpCenter")["success"].asBoolean)
        assertTrue(calls.containsKey("launchHelpCenter"))
        answers["launchHelpCenter"] = IllegalStateException("down")
        // Once launchHelpCenter throws, the page gets HELP_CENTER_LAUNCH_FAILED.
        assertEquals("HELP_CENTER_LAUNCH_FAILED", call("GPSupport", "launchHelpCenter")["errorCode"].asString)

        assertTrue(call("GPAnalytics", "trackEvent", """{"eventName":"page_view","metaData":{"page":"home"}}""")["success"].asBoolean)
        // trackEvent reaches the host as routeTrackEvent, with the request at index 0, unlike the
        // index 1 used by the challenge and deeplink calls.
        assertEquals("page_view", (calls["routeTrackEvent"]!![0] as TrackEventRequest).eventName)
        answers["getHostMetadata"] = GetHostMetadataResponse.newBuilder().setUserIdentifier("u1").build()
        assertEquals("u1", call("GPAnalytics", "getHostMetadata").data("userIdentifier"))
    }
}
