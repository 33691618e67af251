// Stand-in for Flutter's PluginRegistry listener interfaces (io.flutter.plugin.common).
package io.flutter.plugin.common;

import android.content.Intent;

/**
 * Flutter's interface also declares UserLeaveHintListener, which this stub lacks.
 */
public interface PluginRegistry {
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }
}
