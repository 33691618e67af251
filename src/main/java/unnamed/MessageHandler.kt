/*
 * Handles incoming push messages through one lazily created shared instance. Each call prepares
 * theme resolution and lets the SDK receiver check the message. If it is not the SDK's payload, a
 * copy flagged for SDK handling as a plain-text notification is resubmitted. The message's
 * non-null data is logged afterwards.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

class MessageHandler(private val context: Context) {

    companion object {
        @Volatile
        private var instance: MessageHandler? = null
        private val lock = Any()

        /**
         * Double-checked locking on a volatile field; once the instance exists, later context
         * arguments are ignored.
         */
        fun getInstance(context: Context): MessageHandler {
            return instance ?: synchronized(lock) {
                instance ?: MessageHandler(context).also { instance = it }
            }
        }
    }

    fun handle(message: RemoteMessage) {
        ThemeResolver.initialize(context)
        val naradSdkImpl = NaradSdkProvider.getSdk(context)
        if (!naradSdkImpl.proxyFcmMessageReceiver.isNaradPayload(message)) {
            // Not handled as is: hand it over again as an SDK-handled plain-text notification
            val bundle = message.toIntent().extras ?: Bundle()
            val bundleWithAdditionalValues = Bundle(bundle).apply {
                putString("sdkHandlingEnabled", "true")
                putString("sdkDisplayType", "plain-text")
                // An existing sdkPNType is kept.
                if (!this.containsKey("sdkPNType"))
                    putString("sdkPNType", "transactional")
            }
            naradSdkImpl.proxyFcmMessageReceiver.isNaradPayload(RemoteMessage(bundleWithAdditionalValues))
        }

        val loggingMap = message.data
            .filterValues { it != null }
            .mapValues { it.value!! }
        CursorHelper.logPayload(loggingMap)
    }
}
