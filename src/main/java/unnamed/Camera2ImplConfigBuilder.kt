/*
 * Builds the option set for the NotEnoughSpace screen. It casts the screen view model to
 * MeteringRepeatingSession1, then merges into a new ProcessingCaptureSession1 first another newly
 * constructed one, then the current section's extras. When there is no current configuration or
 * section, a newly constructed instance is merged instead.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class Camera2ImplConfigBuilder(private val space: KycScreens.NotEnoughSpace) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val chain: KycBaseActivity = space
        val verticalOffset = KycScreens.NotEnoughSpace.SCREEN_ID

        val shipOfFool = chain.screenViewModel.value
        val pickerViewTexts = shipOfFool as MeteringRepeatingSession1

        val method = pickerViewTexts.options

        val position = ProcessingCaptureSession1()
        val channelArgs = pickerViewTexts.inputs
        position.merge(ProcessingCaptureSession1())

        val codeLength = pickerViewTexts.configState.current?.section?.extras ?: ProcessingCaptureSession1()
        position.merge(codeLength)
        return position
    }
}
