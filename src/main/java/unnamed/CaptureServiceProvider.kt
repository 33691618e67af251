/*
 * Each time it is invoked, returns the service produced by KycServiceLocator.provideService().
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CaptureServiceProvider(private val presenter: KycCaptureViewModel) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        presenter.serviceLocator.run {
            return KycServiceLocator.provideService()
        }
    }
}
