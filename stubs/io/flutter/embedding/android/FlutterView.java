// Stand-in for Flutter's FlutterView (io.flutter.embedding.android): the surface that Flutter
// draws on; here an empty view, since no Dart UI runs.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
