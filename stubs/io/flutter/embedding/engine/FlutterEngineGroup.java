// Stand-in for Flutter's FlutterEngineGroup (io.flutter.embedding.engine): engines from one group.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context;
    }

    public FlutterEngine createAndRunDefaultEngine(Context context) {
        return new FlutterEngine(context == null ? this.context : context);
    }
}
