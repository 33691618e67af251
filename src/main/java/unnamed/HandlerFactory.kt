/*
 * Creates Handlers with asynchronous messages. Each API level gets its own route:
 * Handler.createAsync, then the hidden three-argument constructor, then a plain Handler as the
 * last resort. Setting up the object also tries to build a main-thread dispatcher from such a
 * handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

/**
 * Utility factory for creating asynchronous Handlers.
 *
 */
internal object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher once; a failure leaves it null.
        val dispatcher: HandlerBackedDispatcher? = runCatching {
            MainThreadDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28, createAsync is looked up by reflection and called as a static method, with
        // null as the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Below API 28, the (Looper, Callback, boolean) constructor is tried; passing true makes
        // its messages asynchronous.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, this falls back to an ordinary synchronous Handler.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }

}
