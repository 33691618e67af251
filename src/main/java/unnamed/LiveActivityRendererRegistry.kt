package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Renderers of ongoing (live activity) notifications that the host registers. */
class LiveActivityRendererRegistry {
    val renderers: MutableList<Renderer> = CopyOnWriteArrayList()

    interface Renderer {
        fun release()
    }
}
