/*
 * Builds a new CameraKitController on each call, from the context, the texture registry and the
 * lifecycle holder.
 */
package unnamed

import android.content.Context
import io.flutter.view.TextureRegistry

object CameraControllerFactory {
    @JvmStatic
    fun create(context: Context, textureRegistry: TextureRegistry, lifecycleHolder: LifecycleHolder): CameraKitController =
        CameraKitController(context, textureRegistry, lifecycleHolder)
}
