/*
 * Supplies the core component, fetched from the landing activity's SDK instance each time it is
 * invoked.
 */
package unnamed

import kotlin.jvm.functions.Function0

import screens.LandingPageActivity

public class CoreComponentProvider(private val activity: LandingPageActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.kycCoreSdk.coreComponent()
    }
}
