/*
 * Scales a pixel count to thirty-three hundredths, e.g. 200 gives 66.0.
 */
package unnamed

class ScaleHelper : ScalingStrategy {

    companion object {
        fun scale(px: Int): Double {
            return px * 33 / 100.0
        }
    }
}
