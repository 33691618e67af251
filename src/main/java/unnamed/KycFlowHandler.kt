/*
 * Bridges Flutter method-channel calls to the identity SDK's KYC, image-capture and challenge
 * flows, and sends each flow's result back to Dart over the same channel. Each start method reads
 * its arguments from the MethodCall, builds an SDK config, launches the flow through the launcher,
 * and then registers an observer on the activity as LifecycleOwner. The observer flattens each
 * result into a map and pushes it with channel.invokeMethod. The KYC and challenge flows share
 * KycState, whose helpCenterEnabled map a start call replaces only when that argument is present.
 */
package unnamed

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleOwner
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCConfig
import com.iab.digitalidentity.sdk.model.DigitalIdentityLaunchChallengeConfig
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class KycFlowHandler(
    private val channel: MethodChannel,
    private val state: KycState,
    private val launcher: PelteViaApi
) {

    /**
     * Returns true only when the activity is non-null, is a LifecycleOwner, and both the launch
     * and observe calls return without throwing. A null activity, a non-LifecycleOwner activity or
     * any exception yields false, and the exception is only printed.
     */
    fun startKyc(call: MethodCall, activity: Activity?): Boolean {
        return try {
            val baseUrl = call.argument<String>("baseUrl")
            val token = call.argument<String>("token")
            // A missing themeId counts as 1, so the first style is the default.
            val themeId = call.argument<Int>("themeId") ?: 1
            val correlationId = call.argument<String>("correlationId")
            val partnerName = call.argument<String>("partnerName")
            val helpCenterEnabled = call.argument<Map<String, Boolean>>("helpCenterEnabled")
            val language = call.argument<String>("language")

            // A null argument keeps whatever map an earlier call stored. A present map is copied
            // into a LinkedHashMap, so later changes to the argument map do not reach the state,
            // and key order is kept.
            if (helpCenterEnabled != null) {
                state.helpCenterEnabled = LinkedHashMap(helpCenterEnabled)
            }

            // The return true inside these nested lets is a non-local return from startKyc, so the
            // trailing false is reached only when the activity is null or is not a LifecycleOwner.
            activity?.let { a ->
                val lifecycleOwner = a as? LifecycleOwner
                lifecycleOwner?.let {
                    // Style resource: theme 1 maps to the first style, anything else to the second
                    val themeResId = if (themeId == 1) 2131951860 else 2131951858
                    val theme = ContextThemeWrapper(a, themeResId)
                    val sessionConfig = DefaultSessionConfig.forKyc(theme)
                    // Only the exact string "indonesia" selects Indonesian; null, "Indonesia" or
                    // any other value falls back to English.
                    val userLanguage = when (language) {
                        "indonesia" -> Language.INDONESIAN
                        else -> Language.ENGLISH
                    }
                    val config = DigitalIdentityKYCConfig(baseUrl, token, correlationId, userLanguage, sessionConfig)
                    // The flow is launched first, and then the observer is bound to the activity's
                    // lifecycle; each result it delivers goes to nativeKycCallback.
                    launcher.launchKyc(a, config, state)
                    launcher.observeKyc(it) { result -> nativeKycCallback(result) }
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Unlike the other start methods, this one passes no shared state and builds no theme.
     */
    fun startImageCapture(call: MethodCall, activity: Activity?): Boolean {
        return try {
            val captureMode = call.argument<String>("captureMode")
            val language = call.argument<String>("language")
            val correlationId = call.argument<String>("correlationId")
            val partnerName = call.argument<String>("partnerName")

            val userLanguage = when (language) {
                "indonesia" -> Language.INDONESIAN
                else -> Language.ENGLISH
            }
            // captureMode is required: a missing value throws at !!, and the catch turns that into
            // false. Matching ignores case and surrounding spaces, so " passport " picks PASSPORT,
            // and every other value falls back to SELFIE.
            val userCaptureMode = when (captureMode!!.trim().uppercase()) {
                "PASSPORT" -> ImageCaptureMode.PASSPORT
                else -> ImageCaptureMode.SELFIE
            }

            activity?.let { a ->
                val lifecycleOwner = a as? LifecycleOwner
                lifecycleOwner?.let {
                    val config = ImageCaptureConfig(partnerName, correlationId, userCaptureMode, userLanguage)
                    launcher.launchImageCapture(a, config)
                    // Results go to the private observeImageCapture below, which formats them for
                    // Dart.
                    launcher.observeImageCapture(it) { result -> observeImageCapture(result) }
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Follows the same launch-then-observe path and return rules as startKyc, but builds a
     * challenge session config and sends results to nativeChallengeCallback.
     */
    fun startChallenge(call: MethodCall, activity: Activity?): Boolean {
        return try {
            val baseUrl = call.argument<String>("baseUrl")
            val token = call.argument<String>("token")
            val themeId = call.argument<Int>("themeId") ?: 1
            val correlationId = call.argument<String>("correlationId")
            val helpCenterEnabled = call.argument<Map<String, Boolean>>("helpCenterEnabled")
            val theme = call.argument<Map<String, String>>("theme")

            if (helpCenterEnabled != null) {
                state.helpCenterEnabled = LinkedHashMap(helpCenterEnabled)
            }

            activity?.let { a ->
                val lifecycleOwner = a as? LifecycleOwner
                lifecycleOwner?.let {
                    val themeResId = if (themeId == 1) 2131951860 else 2131951858
                    val themeWrapper = ContextThemeWrapper(a, themeResId)
                    val sessionConfig = DefaultSessionConfig.forChallenge(themeWrapper)
                    // The session config built from the themed context is passed as the named
                    // theme parameter of the challenge config.
                    launcher.launchChallenge(
                        a,
                        DigitalIdentityLaunchChallengeConfig(baseUrl, token, correlationId, theme = sessionConfig),
                        state
                    )
                    launcher.observeChallenge(it) { result -> nativeChallengeCallback(result) }
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Flattens a challenge result into the map the Dart side reads. Both challenge start methods
     * use it, including the invalid-partner path.
     */
    private fun nativeChallengeCallback(result: IdentityCallbackData) {
        // A missing extraData or missing field becomes an empty string, so these three keys always
        // carry a String, while token and correlationId may still be null.
        val errorCode = result.extraData?.reason?.name ?: ""
        val detailedErrorCode = result.extraData?.detail ?: ""
        val errorMessage = result.extraData?.label ?: ""
        // The result's sessionId is sent under the key correlationId.
        val resultMap = mapOf(
            "token" to result.token,
            "correlationId" to result.sessionId,
            "flowResult" to result.listener.name,
            "errorCode" to errorCode,
            "detailedErrorCode" to detailedErrorCode,
            "errorMessage" to errorMessage
        )
        // A channel failure is only printed; that result is then not delivered and nothing retries
        // it.
        try {
            channel.invokeMethod("observePelteViaChallenge", resultMap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Differs from startChallenge in taking themeId as a parameter rather than a call argument,
     * and in requiring a known partner name.
     */
    fun startPartnerChallenge(themeId: Int, call: MethodCall, activity: Activity?): Boolean {
        return try {
            val baseUrl = call.argument<String>("baseUrl")
            val partnerName = call.argument<String>("partnerName")
            // Matching is case-insensitive through uppercase, so "identity_flows" resolves to
            // IDENTITY_FLOWS; a null or unlisted name gives null.
            val partnerEnum = when (partnerName?.uppercase()) {
                "PLATFORM_3P" -> CustomTabsClient21.PLATFORM_3P
                "JAGO" -> CustomTabsClient21.JAGO
                "GOPAY_SAVINGS" -> CustomTabsClient21.GOPAY_SAVINGS
                "PINJAM_CICIL_COMBINED" -> CustomTabsClient21.PINJAM_CICIL_COMBINED
                "GOPAY_PLUS" -> CustomTabsClient21.GOPAY_PLUS
                "INVESTMENTS_3P" -> CustomTabsClient21.INVESTMENTS_3P
                "COE_MERCHANT_LOGIN" -> CustomTabsClient21.COE_MERCHANT_LOGIN
                "COE_OFFLINE_MERCHANT" -> CustomTabsClient21.COE_OFFLINE_MERCHANT
                "COE_GOBIZ_LOGIN" -> CustomTabsClient21.COE_GOBIZ_LOGIN
                "OFFLINE_MERCHANT" -> CustomTabsClient21.OFFLINE_MERCHANT
                "COE_DRIVER_LOGIN" -> CustomTabsClient21.COE_DRIVER_LOGIN
                "COE_CUSTOMER_LOGIN" -> CustomTabsClient21.COE_CUSTOMER_LOGIN
                "COE_PLATFORM_3P" -> CustomTabsClient21.COE_PLATFORM_3P
                "COE_INVESTMENTS_3P" -> CustomTabsClient21.COE_INVESTMENTS_3P
                "COE_GOPAY_SAVINGS" -> CustomTabsClient21.COE_GOPAY_SAVINGS
                "COE_GOPAY_2FA_CICIL" -> CustomTabsClient21.COE_GOPAY_2FA_CICIL
                "COE_CICIL" -> CustomTabsClient21.COE_CICIL
                "COE_GOJEK_DRIVER" -> CustomTabsClient21.COE_GOJEK_DRIVER
                "COE_GOPAY_PAYMENTS" -> CustomTabsClient21.COE_GOPAY_PAYMENTS
                "GOPAY_PRIME" -> CustomTabsClient21.GOPAY_PRIME
                "COE_GOJEK_DRIVER_ONBOARDING" -> CustomTabsClient21.COE_GOJEK_DRIVER_ONBOARDING
                "COE_GOPAY_DEPOSIT" -> CustomTabsClient21.COE_GOPAY_DEPOSIT
                "COE_GPS_BUSINESS" -> CustomTabsClient21.COE_GPS_BUSINESS
                "FINDAYA_MAB_CASHLOAN" -> CustomTabsClient21.FINDAYA_MAB_CASHLOAN
                "FINDAYA_MAB_CICIL" -> CustomTabsClient21.FINDAYA_MAB_CICIL
                "FINDAYA_MGR_PINJAM" -> CustomTabsClient21.FINDAYA_MGR_PINJAM
                "GOJEK_DRIVER" -> CustomTabsClient21.GOJEK_DRIVER
                "IDENTITY_FLOWS" -> CustomTabsClient21.IDENTITY_FLOWS
                "VEHICLE_FINANCING" -> CustomTabsClient21.VEHICLE_FINANCING
                else -> null
            }
            val token = call.argument<String>("token")
            val challengeId = call.argument<String>("challengeId")
            // An unknown partner is reported to Dart right away as a FAILURE challenge result
            // carrying the given challengeId and token. The method then returns false before the
            // help-center state is touched, so the stored map stays as it was.
            if (partnerEnum == null) {
                val result = IdentityCallbackData(
                    sessionId = challengeId,
                    token = token,
                    listener = CaptureResult.FAILURE,
                    extraData = DigitalIdentityExtraData(
                        reason = FingerprintDialogDismissReason.USER_CANCELLED,
                        label = "Invalid partner name: $partnerName"
                    )
                )
                nativeChallengeCallback(result)
                return false
            }
            val helpCenterEnabled = call.argument<Map<String, Boolean>>("helpCenterEnabled")
            val theme = call.argument<Map<String, String>>("theme")

            if (helpCenterEnabled != null) {
                state.helpCenterEnabled = LinkedHashMap(helpCenterEnabled)
            }

            activity?.let { a ->
                val lifecycleOwner = a as? LifecycleOwner
                lifecycleOwner?.let { owner ->
                    val themeResId = if (themeId == 1) 2131951860 else 2131951858
                    val themeWrapper = ContextThemeWrapper(a, themeResId)
                    val sessionConfig = DefaultSessionConfig.forChallenge(themeWrapper)
                    // This launcher overload takes the partner, token and challengeId directly
                    // instead of a config object.
                    launcher.launchChallenge(a, baseUrl, partnerEnum, token, challengeId, state, sessionConfig)
                    launcher.observeChallenge(owner) { result -> nativeChallengeCallback(result) }
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Sent as "observePelteVia", while challenge results use "observePelteViaChallenge". The Dart
     * handler tells flows apart by method name.
     */
    private fun nativeKycCallback(result: KycSubmissionResult) {
        // Uses the same empty-string defaults as the challenge callback, but submissionId and
        // status take the place of token and correlationId.
        val errorCode = result.extraData?.reason?.name ?: ""
        val detailedErrorCode = result.extraData?.detail ?: ""
        val errorMessage = result.extraData?.label ?: ""
        val resultMap = mapOf(
            "submissionId" to result.submissionId,
            "status" to result.status,
            "flowResult" to result.flowResult.name,
            "errorCode" to errorCode,
            "detailedErrorCode" to detailedErrorCode,
            "errorMessage" to errorMessage
        )
        try {
            channel.invokeMethod("observePelteVia", resultMap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends only the image paths and error fields; unlike the other two callbacks, this map has no
     * flowResult key.
     */
    private fun observeImageCapture(result: ImageCaptureResult) {
        val errorCode = result.extraData?.reason?.name ?: ""
        val detailedErrorCode = result.extraData?.detail ?: ""
        val errorMessage = result.extraData?.label ?: ""
        val resultMap = mapOf(
            "imagePath" to result.imagePath,
            "additionalImagePath" to result.additionalImagePath,
            "errorCode" to errorCode,
            "detailedErrorCode" to detailedErrorCode,
            "errorMessage" to errorMessage
        )
        try {
            channel.invokeMethod("observeImageCapture", resultMap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
