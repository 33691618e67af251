/*
 * Models camera states as a sealed set: three data-free singletons, Ready with a texture id and
 * capabilities, and Failed with the exception. Because the hierarchy is sealed, a when over
 * CameraState can be exhaustive without an else branch.
 */
package unnamed

import com.talrirel.camera.gopay_camera_kit.domain.model.CameraException

sealed class CameraState {
    object Idle : CameraState() {
        override fun toString(): String = "asBinder"

        /**
         * Equality is by type, and the fixed hashCode keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Idle

        override fun hashCode(): Int = -817409262
    }

    data class Ready(
        val textureId: Long,
        val caps: CameraCapabilities
    ) : CameraState()

    object Released : CameraState() {
        override fun toString(): String = "asInterface"

        override fun equals(other: Any?): Boolean = this === other || other is Released

        override fun hashCode(): Int = -269804194
    }

    object Closed : CameraState() {
        override fun toString(): String = "valueOf"

        override fun equals(other: Any?): Boolean = this === other || other is Closed

        override fun hashCode(): Int = -1971587158
    }

    data class Failed(
        val exception: CameraException
    ) : CameraState() {
        /**
         * Replaces the generated data-class text, so it reads Error rather than Failed.
         */
        override fun toString(): String = "Error(exception=$exception)"
    }
}
