/*
 * Combines two channel interfaces, and its companion exposes a buffer capacity read from the
 * kotlinx.coroutines.channels.defaultBuffer property.
 */
package unnamed

interface onPostviewBitmapAvailable<E> : ExperimentalImageCaptureOutputFormat<E>, ExperimentalGetImage<E> {
    companion object ICustomTabsCallbackStub {
        // Default buffer capacity, overridable through a system property.
        private val defaultBufferCapacity = getUpdatedCropRect.valueOf(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            (Int.MAX_VALUE - 1).toLong()
        ).toInt()

        /**
         * The value is fixed when the companion first initializes, so later changes to the
         * property have no effect.
         */
        fun asInterface(): Int {
            return defaultBufferCapacity
        }
    }
}
