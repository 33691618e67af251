/*
 * Tests the compass plug-in with simulated sensors added through the shadow SensorManager. The
 * method channel replies to start and stop with a JSON string holding success or an error and
 * code. Headings arrive on an event channel as maps, while a second event channel sends a
 * rotation-vector bearing as a double array. Starting fails when the accelerometer and
 * magnetometer are missing, and while a listener is already active.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassPluginTest {
    private static ShadowSensorManager sensors() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
    }

    /**
     * Registers a simulated sensor of the given type so the plug-in can find it by type.
     */
    private static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors().addSensor(sensor);
        return sensor;
    }

    /**
     * Delivers one reading with timestamp 1 to the listeners registered for the sensor.
     */
    private static void send(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    @Test
    public void startCompassListeningStreamsTheHeading() throws JSONException {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DartSide dart = new DartSide();
        List<Object> headings = dart.listen("gopay.compass/events");

        JSONObject reply = new JSONObject((String) dart.call("gopay.compass/channel", "startCompassListening", null).value);
        assertEquals(true, reply.getBoolean("success"));

        // Lying flat, with magnetic north to the phone's right: the top points west.
        send(accelerometer, 0f, 0f, 9.8f);
        send(magnetometer, 30f, 0f, -40f);
        DartSide.await(() -> !headings.isEmpty());
        // The newest heading is checked, the one computed after both readings were delivered.
        Map<?, ?> heading = (Map<?, ?>) headings.get(headings.size() - 1);
        // The expected 270 degrees is west, with a tolerance of 0.01.
        assertEquals(270.0, (Double) heading.get("heading"), 0.01);
    }

    @Test
    public void startFailsWithoutSensorsOrWhenAlreadyListening() throws JSONException {
        DartSide dart = new DartSide();
        JSONObject missing = new JSONObject((String) dart.call("gopay.compass/channel", "startCompassListening", null).value);
        assertEquals("Required sensors not available", missing.getString("error"));
        // Without either sensor, the start is refused with code 400.
        assertEquals(400, missing.getInt("errorCode"));

        addSensor(Sensor.TYPE_ACCELEROMETER);
        addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        dart.call("gopay.compass/channel", "startCompassListening", null);
        // The start just above left a listener running, so a second start is refused until stop.
        JSONObject again = new JSONObject((String) dart.call("gopay.compass/channel", "startCompassListening", null).value);
        assertEquals("Compass is already listening", again.getString("error"));
        JSONObject stop = new JSONObject((String) dart.call("gopay.compass/channel", "stopCompassListening", null).value);
        assertEquals(true, stop.getBoolean("success"));
    }

    @Test
    public void flutterCompassSendsTheBearingFromTheRotationVector() {
        Sensor rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR);
        addSensor(Sensor.TYPE_ACCELEROMETER);
        addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        DartSide dart = new DartSide();
        List<Object> events = dart.listen("examplevendor/flutter_compass");

        // The vector part 0, 0, 0 with scalar 1 describes no rotation at all.
        send(rotation, 0f, 0f, 0f, 1f);

        // One reading gives exactly one event.
        assertEquals(1, events.size());
        // Bearing 0 (north), no accuracy reported yet.
        assertArrayEquals(new double[] {0.0, 0.0, -1.0}, (double[]) events.get(0), 1e-6);
    }
}
