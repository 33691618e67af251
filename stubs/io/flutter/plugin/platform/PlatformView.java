// Stand-in for Flutter's PlatformView (io.flutter.plugin.platform): a native view shown in Flutter.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
