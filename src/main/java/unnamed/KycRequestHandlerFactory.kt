package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.Lambda

class KycRequestHandlerFactory(private val activity: KycBaseActivity) :
    Lambda<KycRequestHandler>(0), Function0<KycRequestHandler> {

    override fun invoke(): KycRequestHandler {
        // A new handler is built on each invoke, using the settings identifier current at that
        // moment.
        val requestContext = KycRequestContext(activity, KycCore.getSettings().getIdentifier())
        return KycRequestHandler(requestContext)
    }
}
