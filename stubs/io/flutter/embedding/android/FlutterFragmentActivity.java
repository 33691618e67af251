// Stand-in for Flutter's FlutterFragmentActivity (io.flutter.embedding.android): takes the engine
// that provideFlutterEngine gives or creates one, calls configureFlutterEngine, shows a FlutterView
// and hands itself and its intents and results to the engine's plug-ins.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    public static final int FLUTTER_VIEW_ID = 0x00f1f1f1;

    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            ownsEngine = true;
        }
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
        FlutterView view = new FlutterView(this);
        view.setId(FLUTTER_VIEW_ID);
        setContentView(view);
        flutterEngine.setPlatformViewHost(view);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty in this stub, whereas Flutter's FlutterFragmentActivity by default registers the app's
     * generated plug-ins on the engine; here a subclass must add each plug-in itself through
     * getPlugins().
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (flutterEngine != null) {
            flutterEngine.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (flutterEngine != null) {
            flutterEngine.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (flutterEngine != null) {
            flutterEngine.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null) {
            cleanUpFlutterEngine(flutterEngine);
            flutterEngine.setPlatformViewHost(null);
            flutterEngine.detachFromActivity();
            if (ownsEngine) {
                flutterEngine.destroy();
            }
        }
    }
}
