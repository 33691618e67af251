/*
 * Watches a sensor's first reading and, when a close-session callback is set, posts a
 * ThresholdRunnable to a Handler. A reading of 45 or below posts one with true; 450 or above posts
 * one with false; values in between post nothing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class OrientationListener implements SensorEventListener {
    private Context context;
    public Sensor sensor;
    private Handler handler;
    CloseSessionCallback closeSession;
    public OpenSessionCallback openSession;

    public OrientationListener(Context context,CloseSessionCallback lb1, OpenSessionCallback lb2) {
        this.context = context;
        this.closeSession = lb1;
        this.openSession = lb2;
        // The Handler is bound to the Looper of the thread that builds this listener, so it must
        // be created on a thread that has one.
        this.handler = new Handler();
    }
    @Override
    public final void onSensorChanged(SensorEvent event) {
        float degree = event.values[0];

        if(this.closeSession != null) {
            if(degree <= 45.0f) {
                // Posting defers the work to the Handler's thread instead of running it inside the
                // sensor callback.
                this.handler.post(new ThresholdRunnable(this, true));
            }
            else if(degree >= 450.0f) {
                this.handler.post(new ThresholdRunnable(this, false));
            }
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, final int n) {
    }
}
