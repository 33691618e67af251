/*
 * Bridges a Flutter method channel to the Android Play Integrity standard API and to an EC signing
 * key kept in the Android keystore. onAttachedToEngine stores the application context and
 * registers this handler. onMethodCall checks arguments on the calling thread, does the keystore
 * or Play work in an IO coroutine, and replies on Main. "setup" must succeed before
 * "requestToken", which reads only the token provider that setup stores. "generateKeyPair" must
 * run before "signPayload", which finds the key by the shared alias "ENCODER_V4".
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class PlayIntegrityPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private lateinit var channel: MethodChannel
    private var context: Context? = null
    /**
     * Set during setup and cleared on detach; nothing else in this class reads it after setup.
     */
    private var integrityManager: StandardIntegrityManager? = null
    /**
     * Stays null until a setup call completes; while it is null, requestToken replies NOT_SETUP.
     */
    private var tokenProvider: StandardIntegrityTokenProvider? = null
    /**
     * SupervisorJob keeps one failed request from cancelling the scope and the other running
     * requests. Main is only the default, because each handler switches to IO explicitly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "gopay.play_integrity/channel").apply {
            setMethodCallHandler(this@PlayIntegrityPlugin)
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        context = null
        integrityManager = null
        tokenProvider = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "setup" -> {
                // The Flutter codec sends a Dart int as Int when it fits in 32 bits and as Long
                // otherwise, so both are accepted. For example, 123 arrives as Int and becomes
                // 123L. A missing value or any other type gives null.
                val cloudProjectNumber = (call.argument<Any>("cloud_project_number") as? Long)
                    ?: (call.argument<Any>("cloud_project_number") as? Int)?.toLong()
                if (cloudProjectNumber == null) {
                    result.error("INTERNAL_ERROR", "Missing cloud_project_number", null)
                    return
                }
                // context is null before attach and after detach.
                val appContext = context ?: run {
                    result.error("INTERNAL_ERROR", "Plugin not attached to engine", null)
                    return
                }
                // Play Services calls run off the main thread. await suspends until the Play task
                // finishes and rethrows its failure into the catch below.
                scope.launch(Dispatchers.IO) {
                    try {
                        val localIntegrityManager = IntegrityManagerFactory.createStandard(appContext)
                        integrityManager = localIntegrityManager
                        val localTokenProvider = localIntegrityManager.prepareIntegrityToken(
                            PrepareIntegrityTokenRequest
                                .builder()
                                .setCloudProjectNumber(cloudProjectNumber)
                                .build()
                        ).await()
                        // Assigned only after prepareIntegrityToken succeeds, so a failed setup
                        // leaves any earlier provider in place.
                        tokenProvider = localTokenProvider
                        // Flutter results must be delivered on the platform thread, so each reply
                        // is launched as a Main child of this coroutine.
                        launch(Dispatchers.Main) { result.success(null) }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) {
                            // The code comes from matching the failure's message text, not from
                            // its type.
                            result.error(errorCode(e), e.localizedMessage, null)
                        }
                    }
                }
            }

            "generateKeyPair" -> {
                val challenge = call.argument<String>("challenge")
                if (challenge == null) {
                    result.error("INTERNAL_ERROR", "Missing challenge", null)
                    return
                }
                scope.launch(Dispatchers.IO) {
                    try {
                        val keystore = KeyStore.getInstance("AndroidKeyStore")
                        // An AndroidKeyStore instance must be loaded with a null parameter before
                        // any alias can be queried.
                        keystore.load(null)
                        val keyPairGenerator =
                            KeyPairGenerator.getInstance(
                                KeyProperties.KEY_ALGORITHM_EC,
                                "AndroidKeyStore"
                            )
                        // Builds a sign-only P-256 key with SHA-256 digests under the same fixed
                        // alias that signPayload and certificateChainPem use.
                        val parameterSpec = KeyGenParameterSpec.Builder(
                            "ENCODER_V4",
                            KeyProperties.PURPOSE_SIGN
                        )
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                            .setAttestationChallenge(challenge.toByteArray(Charsets.UTF_8))
                            .build()
                        keyPairGenerator.initialize(parameterSpec)
                        // The returned pair is not used, because the certificate chain is read
                        // back from the keystore by alias.
                        keyPairGenerator.generateKeyPair()

                        val certChainPem = certificateChainPem(keystore)

                        launch(Dispatchers.Main) { result.success(certChainPem) }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) {
                            // Every key-generation failure is reported as INTERNAL_ERROR, with no
                            // message mapping.
                            result.error("INTERNAL_ERROR", e.localizedMessage, null)
                        }
                    }
                }
            }

            "signPayload" -> {
                val payload = call.argument<String>("payload")
                if (payload == null) {
                    result.error("INTERNAL_ERROR", "Missing payload", null)
                    return
                }
                scope.launch(Dispatchers.IO) {
                    try {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        // return@launch ends the coroutine after queuing the NOT_SETUP reply, so
                        // the result is answered only once.
                        if (!keyStore.containsAlias("ENCODER_V4")) {
                            launch(Dispatchers.Main) {
                                result.error(
                                    "NOT_SETUP",
                                    "Key pair has not been generated",
                                    null
                                )
                            }
                            return@launch
                        }
                        // AndroidKeyStore entries take a null password. A failed cast throws and
                        // is reported through the catch as INTERNAL_ERROR.
                        val privateKey = keyStore.getKey("ENCODER_V4", null) as PrivateKey
                        val signature = Signature.getInstance("SHA256withECDSA")
                        signature.initSign(privateKey)
                        signature.update(payload.toByteArray(Charsets.UTF_8))
                        // SHA256withECDSA produces a DER-encoded signature, which is sent as a
                        // single-line Base64 string.
                        val signatureBase64 =
                            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
                        launch(Dispatchers.Main) { result.success(signatureBase64) }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) {
                            result.error("INTERNAL_ERROR", e.localizedMessage, null)
                        }
                    }
                }
            }

            "requestToken" -> {
                // The request hash is optional; when it is absent, the token request is built
                // without one.
                val requestHash = call.argument<String>("request_hash")
                // The provider is captured before launching, so a detach that clears the field
                // does not affect a request already in progress.
                val provider = tokenProvider ?: run {
                    result.error("NOT_SETUP", "Play integrity is not setup", null)
                    return
                }
                scope.launch(Dispatchers.IO) {
                    try {
                        val tokenRequestBuilder = StandardIntegrityTokenRequest.builder()
                        if (requestHash != null) {
                            tokenRequestBuilder.setRequestHash(requestHash)
                        }
                        val token = provider
                            .request(tokenRequestBuilder.build())
                            .await()
                        // Only the raw token string goes back to Dart.
                        val tokenValue = token.token()
                        launch(Dispatchers.Main) { result.success(tokenValue) }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) {
                            result.error(errorCode(e), e.localizedMessage, null)
                        }
                    }
                }
            }

            else -> result.notImplemented()
        }
    }

    private fun certificateChainPem(keyStore: KeyStore): String {
        // getCertificateChain returns null for an unknown alias. error() then throws
        // IllegalStateException, which generateKeyPair reports as INTERNAL_ERROR.
        val chain = keyStore.getCertificateChain("ENCODER_V4")
            ?: error("Certificate chain is not available for alias ENCODER_V4")
        // The chain comes back in keystore order, leaf first. Each certificate becomes its own
        // unwrapped PEM block, and the blocks are joined by single newlines with no trailing
        // newline. A chain of three certificates gives three BEGIN/END blocks.
        return chain.joinToString("\n") { certificate ->
            buildString {
                append("-----BEGIN CERTIFICATE-----\n")
                append(Base64.encodeToString(certificate.encoded, Base64.NO_WRAP))
                append("\n-----END CERTIFICATE-----")
            }
        }
    }

    // Maps the text of a Play Integrity failure to the error code sent over the channel.
    private fun errorCode(error: Exception): String {
        // A failure with no message maps straight to UNKNOWN_ERROR.
        val message = error.message ?: return "UNKNOWN_ERROR"
        // The checks run in order and the first match wins, so a message that contains both
        // NETWORK_ERROR and INTERNAL_ERROR yields NETWORK_ERROR. Only GOOGLE_PLAY_NOT_AVAILABLE is
        // renamed, to GOOGLE_PLAY_UNAVAILABLE; the other matches pass through unchanged.
        return when {
            message.contains("NETWORK_ERROR", ignoreCase = true) -> "NETWORK_ERROR"
            message.contains("GOOGLE_PLAY_NOT_AVAILABLE", ignoreCase = true) -> "GOOGLE_PLAY_UNAVAILABLE"
            message.contains("APP_NOT_INSTALLED", ignoreCase = true) -> "APP_NOT_INSTALLED"
            message.contains("TOO_MANY_REQUESTS", ignoreCase = true) -> "TOO_MANY_REQUESTS"
            message.contains("CANNOT_BIND_TO_SERVICE", ignoreCase = true) -> "CANNOT_BIND_TO_SERVICE"
            message.contains("INTERNAL_ERROR", ignoreCase = true) -> "INTERNAL_ERROR"
            else -> "UNKNOWN_ERROR"
        }
    }
}
