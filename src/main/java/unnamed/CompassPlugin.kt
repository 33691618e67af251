/*
 * Streams the device's compass heading to Flutter. A method channel starts and stops listening,
 * and an event channel delivers maps whose "heading" is in degrees. Starting registers
 * accelerometer and magnetometer listeners and then checks location permission. With permission, a
 * location fix builds a GeomagneticField whose declination turns magnetic azimuth into a
 * true-north heading; without it, an attached activity is asked for permission and the start
 * Result waits in pendingPermissionResult. Replies to method calls are JSON strings from
 * successJson or errorJson.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.WindowManager

import androidx.core.app.ActivityCompat

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * onMethodCall launches its work in cameraSelector, so the start and stop handlers run on whatever
 * dispatcher that scope uses.
 */
class CompassPlugin(private val cameraSelector: CoroutineScope) : FlutterPlugin, MethodCallHandler, EventChannel.StreamHandler, ActivityAware {

	private lateinit var methodChannel: MethodChannel
	private lateinit var eventChannel: EventChannel
	/**
	 * Set by onListen and cleared by onCancel and engine detach. While it is null, sensor events
	 * still compute a heading, but the heading is dropped.
	 */
	private var eventSink: EventChannel.EventSink? = null
	private var sensorManager: SensorManager? = null
	private var accelerometer: Sensor? = null
	private var magnetometer: Sensor? = null
	/**
	 * True only when both registerListener calls returned true. It blocks a second start and turns
	 * stopListening into a plain success reply.
	 */
	private var isListening: Boolean = false
	private lateinit var appContext: Context
	private var activity: Activity? = null
	/**
	 * Built from the latest location fix. Whether it exists decides if emitted headings include
	 * declination.
	 */
	private var geomagneticField: GeomagneticField? = null

	/**
	 * Registered in loadLastKnownLocation and removed in stopListening. Each new fix rebuilds
	 * geomagneticField, using the current time for the field model.
	 */
	private val locationListener = object : LocationListener {
		override fun onLocationChanged(location: Location) {
			lastLocation = location
			geomagneticField = GeomagneticField(
				location.latitude.toFloat(),
				location.longitude.toFloat(),
				location.altitude.toFloat(),
				System.currentTimeMillis()
			)
		}

		override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
		override fun onProviderEnabled(provider: String) {}
		override fun onProviderDisabled(provider: String) {}
	}
	private var lastLocation: Location? = null
	private var hasDeclination: Boolean = false
	/**
	 * Holds startListening's Result while the permission dialog is open. It is cleared after its
	 * reply, so that Result is answered only once.
	 */
	private var pendingPermissionResult: Result? = null

	/**
	 * These buffers are reused across events. The two reading arrays keep the last value from each
	 * sensor, so an event from either sensor combines with the other's cached reading.
	 */
	private val accelerometerValues = FloatArray(3)
	private val magnetometerValues = FloatArray(3)
	private val rotationMatrix = FloatArray(9)
	private val orientationValues = FloatArray(3)

	override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
		appContext = binding.applicationContext
		methodChannel = MethodChannel(binding.binaryMessenger, CompassConstants.COMPASS_METHOD_CHANNEL_NAME.channelName)
		eventChannel = EventChannel(binding.binaryMessenger, CompassConstants.COMPASS_EVENT_CHANNEL_NAME.channelName)
		methodChannel.setMethodCallHandler(this)
		eventChannel.setStreamHandler(this)
	}

	/**
	 * The listener returns true only for this plugin's request code, so permission results for
	 * other requests pass through to other handlers.
	 */
	override fun onAttachedToActivity(binding: ActivityPluginBinding) {
		activity = binding.activity
		binding.addRequestPermissionsResultListener { requestCode, _, grantResults ->
			onRequestPermissionsResult(requestCode, grantResults)
		}
	}

	private fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
		if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) return false
		// An empty grantResults array counts as not granted. Only index 0 is checked, since the
		// request asks for fine location alone.
		val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
		// Both branches answer the pending start call with success, because the sensors are
		// already registered. Only a grant also loads location and declination.
		if (granted) {
			loadLastKnownLocation()
			pendingPermissionResult?.success(successJson())
			pendingPermissionResult = null
		} else {
			pendingPermissionResult?.success(successJson())
			pendingPermissionResult = null
		}
		return true
	}

	/**
	 * Among enabled providers, keeps the cached fix with the smallest accuracy radius. For
	 * example, a GPS fix at 5 m beats a network fix at 30 m. A provider that throws
	 * SecurityException is skipped.
	 */
	private fun loadLastKnownLocation() {
		try {
			val context = appContext
			val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			var best: Location? = null
			val providers = locationManager.getProviders(true)
			for (provider in providers) {
				try {
					val loc: Location? = locationManager.getLastKnownLocation(provider)
					if (loc != null) {
						if (best == null || loc.accuracy < best!!.accuracy) {
							best = loc
						}
					}
				} catch (_: SecurityException) {
					continue
				}
			}
			if (best != null) {
				lastLocation = best
				geomagneticField = GeomagneticField(
					best.latitude.toFloat(),
					best.longitude.toFloat(),
					best.altitude.toFloat(),
					System.currentTimeMillis()
				)
				hasDeclination = true
			}
			// Start listening for location updates (GPS + network) to get heading correction continuously
			try {
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
			} catch (_: Exception) {}
			try {
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener)
			} catch (_: Exception) {}
		} catch (e: Exception) {
			e.message
		}
	}

	override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
		// A null Result is passed because no Dart caller is waiting on a reply during detach.
		stopListening(null)
		methodChannel.setMethodCallHandler(null)
		eventChannel.setStreamHandler(null)
		eventSink = null
	}

	override fun onDetachedFromActivity() {
		activity = null
	}

	override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
		activity = binding.activity
	}

	override fun onDetachedFromActivityForConfigChanges() {
		activity = null
	}

	override fun onMethodCall(call: MethodCall, result: Result) {
		// Handles the call in a coroutine on the given scope
		cameraSelector.launch {
			when (call.method) {
				CompassConstants.Method.START_COMPASS_LISTENING.methodName -> startListening(result)
				CompassConstants.Method.STOP_COMPASS_LISTENING.methodName -> stopListening(result)
			}
		}
	}

	override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
		eventSink = events
	}

	/**
	 * Cancelling the stream also stops the sensors and location updates, not just event delivery.
	 */
	override fun onCancel(arguments: Any?) {
		eventSink = null
		stopListening(null)
	}

	private fun startListening(result: Result) {
		// A repeated start replies with error 400 and leaves the existing registration as it is.
		if (isListening) {
			result.success(errorJson("Compass is already listening", 400))
			return
		}
		try {
			// getDefaultSensor returns null when the hardware is absent, which the check below
			// turns into a 400 reply.
			sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
			accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
			magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
			val accel = accelerometer
			val mag = magnetometer
			if (accel == null || mag == null) {
				result.success(errorJson("Required sensors not available", 400))
				return
			}
			val rate = SensorManager.SENSOR_DELAY_NORMAL
			val r1 = sensorManager?.registerListener(sensorListener, accel, rate) ?: false
			val r2 = sensorManager?.registerListener(sensorListener, mag, rate) ?: false
			isListening = r1 && r2
			if (isListening) {
				// For true north we need location; check permission and proceed
				val hasPermission =
					ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
					ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
				if (hasPermission) {
					loadLastKnownLocation()
					result.success(successJson())
				} else {
					val act = activity
					if (act != null) {
						pendingPermissionResult = result
						ActivityCompat.requestPermissions(
							act,
							arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
							LOCATION_PERMISSION_REQUEST_CODE
						)
						// result is completed in onRequestPermissionsResult
					} else {
						// No activity to request permission; just proceed without location
						result.success(successJson())
					}
				}
			} else {
				result.success(errorJson("Failed to register sensor listeners", 400))
			}
		} catch (e: Exception) {
			result.success(errorJson("Error starting compass: ${e.message}", 500))
		}
	}

	private fun stopListening(result: Result?) {
		if (!isListening) {
			result?.success(successJson())
			return
		}
		try {
			// Unregistering without naming a sensor removes this listener from both sensors at
			// once.
			sensorManager?.unregisterListener(sensorListener)
			isListening = false
			sensorManager = null
			accelerometer = null
			magnetometer = null
			// Location removal has its own try block, so a failure there still lets the stop
			// succeed after the sensors are released.
			try {
				val context = appContext
				val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
				locationManager.removeUpdates(locationListener)
			} catch (_: Exception) {}
			result?.success(successJson())
		} catch (e: Exception) {
			result?.success(errorJson("Error stopping compass: ${e.message}", 500))
		}
	}

	private val sensorListener = object : SensorEventListener {
		override fun onSensorChanged(event: SensorEvent?) {
			if (event == null) return
			// Only the array for the reporting sensor is overwritten; the other keeps its previous
			// reading.
			when (event.sensor.type) {
				Sensor.TYPE_ACCELEROMETER -> {
					System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.size)
				}
				Sensor.TYPE_MAGNETIC_FIELD -> {
					System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.size)
				}
			}
			// getRotationMatrix returns false when it cannot solve, for example in free fall, and
			// no heading is sent for that event.
			val ok = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
			if (ok) {
				// Map raw sensor axes to screen coordinates based on device rotation
				val adjusted = FloatArray(9)
				val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
				val rotation = wm.defaultDisplay.rotation
				// The axes are remapped so the azimuth follows the top of the screen in its
				// current rotation. For example, at ROTATION_90 the device Y axis becomes the new
				// X.
				when (rotation) {
					android.view.Surface.ROTATION_0 -> SensorManager.remapCoordinateSystem(
						rotationMatrix,
						SensorManager.AXIS_X,
						SensorManager.AXIS_Y,
						adjusted
					)
					android.view.Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(
						rotationMatrix,
						SensorManager.AXIS_Y,
						SensorManager.AXIS_MINUS_X,
						adjusted
					)
					android.view.Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(
						rotationMatrix,
						SensorManager.AXIS_MINUS_X,
						SensorManager.AXIS_MINUS_Y,
						adjusted
					)
					android.view.Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(
						rotationMatrix,
						SensorManager.AXIS_MINUS_Y,
						SensorManager.AXIS_X,
						adjusted
					)
					else -> System.arraycopy(rotationMatrix, 0, adjusted, 0, rotationMatrix.size)
				}
				// orientationValues[0] is the azimuth in radians. For example, -1.5708 becomes
				// -90° and is normalized to 270°.
				SensorManager.getOrientation(adjusted, orientationValues)
				// azimuth in radians [-pi, pi]
				val azimuthDeg = normalizeDegrees(Math.toDegrees(orientationValues[0].toDouble()).toFloat())
				// Use true-north heading when declination is available
				var trueDeg = azimuthDeg
				// Declination is added to the magnetic heading, with east positive. For example,
				// an azimuth of 90° with a declination of -3° gives 87°.
				val decl = geomagneticField?.declination
				if (decl != null) {
					trueDeg = normalizeDegrees(trueDeg + decl)
					hasDeclination = true
				} else {
					hasDeclination = false
				}
				// The heading is sent as a Double inside a map, on each event that yields a
				// rotation matrix.
				eventSink?.success(mapOf("heading" to trueDeg.toDouble()))
			}
		}

		override fun onAccuracyChanged(s: Sensor?, a: Int) {}
	}

	companion object {
		private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
		/**
		 * Builds {success: true, error: null}. If JSON building throws, a literal string with the
		 * same keys is returned instead.
		 */
		private fun successJson(): String = try {
			JSONObject().apply {
				put(CompassConstants.ResponseKey.SUCCESS.key, true)
				put(CompassConstants.ResponseKey.ERROR.key, JSONObject.NULL)
			}.toString()
		} catch (_: JSONException) {
			"{\"success\": true, \"error\": null}"
		}

		/**
		 * Adds the message and numeric code under the error and error-code keys, with a literal
		 * string as the fallback when JSONException is thrown.
		 */
		private fun errorJson(message: String, code: Int): String = try {
			JSONObject().apply {
				put(CompassConstants.ResponseKey.SUCCESS.key, false)
				put(CompassConstants.ResponseKey.ERROR.key, message)
				put(CompassConstants.ResponseKey.ERROR_CODE.key, code)
			}.toString()
		} catch (_: JSONException) {
			"{\"success\": false, \"error\": \"$message\", \"errorCode\": $code}"
		}

		/**
		 * Adds 360 once to negative input, which maps the azimuth range from -180 to 180 onto 0 to
		 * 360. For example, -45 becomes 315.
		 */
		private fun normalizeDegrees(deg: Float): Float {
			var d = deg
			if (d < 0) d += 360f
			return d
		}
	}
}
