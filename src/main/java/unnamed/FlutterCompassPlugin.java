/*
 * A Flutter plugin that streams compass headings over an event channel. On attach it looks up the
 * default display and the rotation, accelerometer and magnetometer sensors. When Dart starts
 * listening it registers a CompassSensorListener for them, and it unregisters on cancel or detach.
 * Its package-private fields are the shared state that the listener reads and updates.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;

public final class FlutterCompassPlugin implements FlutterPlugin, EventChannel.StreamHandler {
    /**
     * Scratch buffer that copyValues reuses for rotation vectors with more than 4 values.
     */
    float[] rotationVectorCopy = new float[4];
    /**
     * Filled in place on every update by the listener.
     */
    float[] rotationMatrix = new float[9];
    /**
     * Smoothed readings start at zeros, so the first samples are blended with zero.
     */
    float[] accelerometerValues = new float[3];
    float[] magneticValues = new float[3];
    /**
     * Last accuracy reported by any registered sensor.
     */
    int accuracy;
    private EventChannel channel;
    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor magnetometerSensor;
    Sensor rotationSensor;
    /**
     * An elapsedRealtime value; updates before it are skipped.
     */
    long lastUpdateTime;
    float azimuth;
    private SensorEventListener listener;
    /**
     * Null until the first rotation-vector event, and set for good after that.
     */
    float[] rotationVector;
    Display display;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new EventChannel(binding.getBinaryMessenger(), "examplevendor/flutter_compass");
        final Context context = binding.getApplicationContext();
        display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // May be null on devices without this sensor. The listener then falls back to the
        // accelerometer and magnetometer.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        channel.setStreamHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Unregistering must come before sensorManager is cleared, because unregister does nothing
        // once it is null.
        unregister();
        sensorManager = null;
        display = null;
        rotationSensor = null;
        accelerometerSensor = null;
        magnetometerSensor = null;
        if (channel != null) channel.setStreamHandler(null);
    }

    @Override
    public final void onListen(Object obj, EventChannel.EventSink sink) {
        // A new listener is made on each listen, and unregister removes whichever listener was
        // stored last.
        listener = new CompassSensorListener(this,sink);
        if (sensorManager != null) {
            if (rotationSensor != null)
                sensorManager.registerListener(listener, rotationSensor, 30000);
            // These are registered even when a rotation sensor exists. Their events are then
            // ignored by the listener.
            sensorManager.registerListener(listener, accelerometerSensor, 30000);
            sensorManager.registerListener(listener, magnetometerSensor, 30000);
        }
    }

    @Override
    public final void onCancel(Object obj) {
        unregister();
    }

    private void unregister() {
        if (sensorManager == null) return;
        if (rotationSensor != null) sensorManager.unregisterListener(listener, rotationSensor);
        sensorManager.unregisterListener(listener, accelerometerSensor);
        sensorManager.unregisterListener(listener, magnetometerSensor);
    }

}
