/*
 * Holds optional, mutable text styling: a typeface, two floats and an int, each null by default.
 */
package unnamed

import android.graphics.Typeface

data class TextStyle(
    var typeface: Typeface? = null,
    var floatValue: Float? = null,
    var secondFloat: Float? = null,
    var intValue: Int? = null
) {

    override fun toString(): String =
        "generateConcurrentSupportedCombinationList(asBinder=$typeface, valueOf=$floatValue, asInterface=$secondFloat, ICustomTabsCallbackStub=$intValue)"

    /**
     * copyWithoutIntValue passes the typeface and both floats to a new instance. The new
     * instance's intValue falls back to its null default.
     */
    companion object {
        /**
         *  [intValue] 를 제외한 값만 카피하는 메소드
         */
        @JvmStatic
        fun copyWithoutIntValue(list: TextStyle) = TextStyle(
            typeface = list.typeface,
            floatValue = list.floatValue,
            secondFloat = list.secondFloat
        )
    }
}
