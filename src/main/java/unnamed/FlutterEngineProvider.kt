package unnamed

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine

/** Hands the Flutter host activity the engine that it runs. */
interface FlutterEngineProvider {
    fun createFlutterEngine(context: Context): FlutterEngine
}
