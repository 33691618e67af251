/*
 * Exposes EXIF reading and writing to Flutter over the "native_exif" method channel, keeping each
 * opened file's ExifInterface in memory under an integer handle. A caller sends initPath with a
 * file path to get a handle, passes that id to the set and get methods, and finally calls close to
 * drop it. Writes go through applyValues, which sets GPSLatitude and GPSLongitude together as
 * decimal coordinates via setLatLong and stores every other tag as a string; saveAttributes then
 * writes the file. Reads report the coordinates as absolute values taken from latLong.
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.math.absoluteValue

class NativeExifPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private lateinit var channel: MethodChannel
    /**
     * Next handle to hand out; it rises by one per initPath and is never decremented, so ids start
     * at 0 and are not reused.
     */
    private var nextId = 0
    /**
     * Open readers by handle; an entry stays until close removes it, and ids not in this map
     * produce NOT_FOUND errors.
     */
    private val exifs = mutableMapOf<Int, ExifInterface>()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "native_exif")
        channel.setMethodCallHandler(this)
    }

    /**
     * Changes only the in-memory ExifInterface; callers must call saveAttributes afterwards for
     * anything to reach the file.
     */
    private fun applyValues(ei: ExifInterface, map: Map<String, Any?>) {
	    
	    // If only one coordinate is given, the other is taken from the file's current latLong so
	    // setLatLong keeps it. For example, {GPSLatitude: "12.5"} with a stored position of (3.0,
	    // 4.0) sets (12.5, 4.0). If a coordinate comes from neither the map nor the file, or is
	    // neither String nor Double, a NumberFormatException is thrown.
	    if(map.containsKey("GPSLatitude") || map.containsKey("GPSLongitude")) {
		    val latitude = map["GPSLatitude"] ?: ei.latLong?.get(0)
		    val longitude = map["GPSLongitude"] ?: ei.latLong?.get(1)
		    
		    val lat = if(latitude is String) {
			    latitude.toDouble()
			    
		    } else if(latitude is Double)  {
			    latitude
			    
		    } else {
			    throw NumberFormatException("Invalid GPSLatitude value given. Must be of type Double or String.")
		    
		    }
		    
		    val lng = if(longitude is String) {
			    longitude.toDouble()
			    
		    } else if(longitude is Double) {
			    longitude
			    
		    } else {
			    throw NumberFormatException("Invalid GPSLongitude value given. Must be of type Double or String.")
		    
		    }
	    	
	    	ei.setLatLong(lat, lng)
	    	
	    }

        // The two coordinate keys are skipped because setLatLong already handled them. Every other
        // value must be a String or null, otherwise the cast throws ClassCastException.
        for((tag, value) in map) {
		    
	    	if(tag == "GPSLatitude" || tag == "GPSLongitude") continue
		    
            ei.setAttribute(tag, value as String?)
            
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initPath" -> {
                // The argument is the raw file path; construction reads the file, so an unreadable
                // path throws before an id is taken.
                val ei = ExifInterface(call.arguments as String)
                val id = nextId++
                exifs[id] = ei
                result.success(id)
            }
            "setAttribute" -> {
                val id = call.argument<Int>("id")
                val tag = call.argument<String>("tag")
                val value = call.argument<String>("value")

                if(id == null || tag == null || value == null) {
                    result.error("BAD_ARGUMENTS", "Bad arguments were given to this method.", null)
                    return
                }

                val ei = exifs[id]
                if(ei == null) {
                    result.error("NOT_FOUND", "Exif with given id was not found in memory", null)
                    return
                }

                // A single tag also goes through applyValues, so a GPSLatitude or GPSLongitude
                // string is parsed and merged with the stored other coordinate.
                applyValues(ei, mapOf(tag to value))
                ei.saveAttributes()
                result.success(null)
            }
            "setAttributes" -> {
                val id = call.argument<Int>("id")
                val values = call.argument<Map<String, Any?>>("values")

                if(id == null || values == null) {
                    result.error("BAD_ARGUMENTS", "Bad arguments were given to this method.", null)
                    return
                }

                val ei = exifs[id]
                if(ei == null) {
                    result.error("NOT_FOUND", "Exif with given id was not found in memory", null)
                    return
                }

                applyValues(ei,  values)
                ei.saveAttributes()
                result.success(null)
            }
            "getAttribute" -> {
                val id = call.argument<Int>("id")
                val tag = call.argument<String>("tag")

                if(id == null || tag == null) {
                    result.error("BAD_ARGUMENTS", "Bad arguments were given to this method.", null)
                    return
                }

                val ei = exifs[id]
                if(ei == null) {
                    result.error("NOT_FOUND", "Exif with given id was not found in memory", null)
                    return
                }

	            // Coordinates come from the decoded latLong rather than the raw tag and are
	            // returned as absolute values, so the sign is dropped and only the LATITUDE_REF
	            // and LONGITUDE_REF tags tell the hemisphere. The reply is null when the file has
	            // no position.
	            if(tag == "GPSLatitude") {
		            result.success(ei.latLong?.get(0)?.absoluteValue)
		            return
	            }

	            if(tag == "GPSLongitude") {
		            result.success(ei.latLong?.get(1)?.absoluteValue)
		            return
	            }

                val value = ei.getAttribute(tag)
                result.success(value)
            }
            "getAttributes" -> {
                val id = call.argument<Int>("id")

                if(id == null) {
                    result.error("BAD_ARGUMENTS", "Bad arguments were given to this method.", null)
                    return
                }

                val ei = exifs[id]
                if(ei == null) {
                    result.error("NOT_FOUND", "Exif with given id was not found in memory", null)
                    return
                }

                // Only tags from the fixed list below that exist in the file are included; missing
                // tags are left out rather than mapped to null.
                val values = HashMap<String, Any>()

                for(tag in listOf(
                        ExifInterface.TAG_ARTIST,
                        ExifInterface.TAG_APERTURE_VALUE,
                        ExifInterface.TAG_CUSTOM_RENDERED,
                        ExifInterface.TAG_DATETIME,
                        ExifInterface.TAG_DATETIME_DIGITIZED,
                        ExifInterface.TAG_DATETIME_ORIGINAL,
                        ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
                        ExifInterface.TAG_EXPOSURE_TIME,
                        ExifInterface.TAG_EXPOSURE_PROGRAM,
                        ExifInterface.TAG_F_NUMBER,
                        ExifInterface.TAG_FLASH,
                        ExifInterface.TAG_FOCAL_LENGTH,
                        ExifInterface.TAG_GPS_ALTITUDE,
                        ExifInterface.TAG_GPS_ALTITUDE_REF,
                        ExifInterface.TAG_GPS_DATESTAMP,
                        ExifInterface.TAG_GPS_LATITUDE_REF,
                        ExifInterface.TAG_GPS_LONGITUDE_REF,
                        ExifInterface.TAG_GPS_PROCESSING_METHOD,
                        ExifInterface.TAG_GPS_TIMESTAMP,
                        ExifInterface.TAG_IMAGE_LENGTH,
                        ExifInterface.TAG_IMAGE_UNIQUE_ID,
                        ExifInterface.TAG_IMAGE_WIDTH,
                        ExifInterface.TAG_ISO_SPEED_RATINGS,
                        ExifInterface.TAG_MAKE,
                        ExifInterface.TAG_MODEL,
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.TAG_SOFTWARE,
                        ExifInterface.TAG_SUBSEC_TIME,
                        ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
                        ExifInterface.TAG_SUBSEC_TIME_DIGITIZED,
                        ExifInterface.TAG_USER_COMMENT,
                        ExifInterface.TAG_WHITE_BALANCE,
                )) {
                    val value = ei.getAttribute(tag)
                    if(value != null) {
                        values[tag] = value
                    }
                }
	            
	            // Both coordinates are added only when a position exists, as absolute decimal
	            // degrees, matching getAttribute.
	            ei.latLong?.let {
		            values["GPSLatitude"] = it[0].absoluteValue
		            values["GPSLongitude"] = it[1].absoluteValue
	            }

                result.success(values)
            }
            "close" -> {
                val id = call.argument<Int>("id")

                if(id == null) {
                    result.error("BAD_ARGUMENTS", "Bad arguments were given to this method.", null)
                    return
                }

                // Removing an unknown id is not an error; the call still succeeds.
                exifs.remove(id)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared; readers still in exifs stay held by this plugin instance.
        channel.setMethodCallHandler(null)
    }

}
