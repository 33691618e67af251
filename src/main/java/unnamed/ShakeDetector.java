/*
 * Registers itself for the default accelerometer (type 1) on construction. It reports a shake to
 * the listener when the acceleration change between two samples at least threshold ms apart
 * exceeds 10. The last sample's x, y, z values and its time are kept between events. If
 * registration fails, the detector unregisters itself again.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
   private long lastUpdate;
   private final Context context;
   SensorManager sensorManager;
   private long threshold = 1000L;
   OnShakeListener listener;
   private float lastX;
   private float lastY;
   private float lastZ;

   public ShakeDetector(Context context) {
      this.context = context;
      SensorManager manager = (SensorManager)context.getSystemService("sensor");
      this.sensorManager = manager;
      if (manager != null && !manager.registerListener(this, manager.getDefaultSensor(1), 2)) {
         this.sensorManager.unregisterListener(this);
      }

   }

   public final void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() != 1) {
         ;
      } else {
         long now = System.currentTimeMillis();
         // Samples that arrive less than threshold (1000 ms) after the last accepted one are
         // dropped without updating the stored values.
         if (now - this.lastUpdate >= this.threshold) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float deltaX = x - this.lastX;
            float deltaY = y - this.lastY;
            float deltaZ = z - this.lastZ;
            // This is the Euclidean size of the change. For example, a jump of (8, 6, 0) gives
            // exactly 10, which does not count because the test is strictly greater.
            if (Math.sqrt((double)(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)) > 10.0D) {
               ShakeDetector.OnShakeListener current = this.listener;
               // Requiring every previous axis to be nonzero suppresses a shake on the first
               // sample, when lastX, lastY and lastZ are still 0.
               if (current != null && current != null && Math.abs(this.lastX) > 0.0F && Math.abs(this.lastY) > 0.0F && Math.abs(this.lastZ) > 0.0F) {
                  this.listener.onShake();
               }
            }

            // The stored state updates after every accepted sample, whether or not a shake fired.
            this.lastUpdate = now;
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
         }
      }

   }

   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   public interface OnShakeListener {
      void onShake();
   }
}
