/*
 * Makes the content view of NotEnoughSpace visible when invoked (0 is View.VISIBLE) and changes no
 * other views.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import screens.NotEnoughSpace

class Camera2Config(private val screen: NotEnoughSpace) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        screen.binding.value.contentView.setVisibility(0)
        return Unit
    }
}
