/*
 * Resolves a fixed color resource through ContextCompat with the stored context and returns the
 * color int.
 */
package unnamed

import android.content.Context

import androidx.core.content.ContextCompat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlColor(private val context: Context) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        return ContextCompat.getColor(context, 2131099785)
    }
}
