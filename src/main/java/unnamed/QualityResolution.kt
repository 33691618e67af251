/*
 * Maps a quality name to a CameraX ResolutionSelector that asks for 16:9 and a target size, or
 * returns null for "max".
 */
package unnamed

import android.util.Size
import androidx.camera.core.AspectRatio
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy

internal object QualityResolution {
    @JvmStatic
    fun fromQuality(quality: String): ResolutionSelector? {
        // Matching is exact and case-sensitive, so any other name, such as "High" or an empty
        // string, falls back to 1280x720, the same as "high".
        val size: Size = when(quality) {
            "ultraHigh"
            -> Size(3840,2160)
            "veryHigh"
            -> Size(1920,1080)
            "high"
            -> Size(1280,720)
            "low"
            -> Size(640,480)
            // Camera selects the best available resolution
            "max"
            -> {return null}
            else -> {
                // fallback: 720p
                Size(1280,720)
            }
        }
       // The size is only a target: CameraX takes the closest size at or above it, and otherwise
       // the closest size below it.
       return ResolutionSelector.Builder()
           .setAspectRatioStrategy(AspectRatioStrategy(AspectRatio.RATIO_16_9, AspectRatioStrategy.FALLBACK_RULE_AUTO))
           .setResolutionStrategy(ResolutionStrategy(
               size,
               ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
           .build()
    }
}
