package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public interface EngineFactory {
    /**
     * Returns a FlutterEngine built with the given Android Context.
     */
    FlutterEngine createEngine(Context context);
}
