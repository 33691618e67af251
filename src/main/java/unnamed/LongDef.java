/*
 * Copies a fixed list of Exif tags from a source image, opened by file name or from bytes, onto
 * other image bytes. asBinder writes those bytes to a uniquely named JPEG in the app cache
 * directory and edits its Exif through ExifInterface. It then reads the file back into a new
 * stream and deletes the file. Any failure on the way returns the caller's own source stream
 * instead, so callers can't tell from the result alone whether tags were copied.
 */
package unnamed;

import android.content.Context;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Utility class responsible for copying Exif metadata from a source image
 * onto re-encoded image bytes.
 * <p>
 * The copied image gets a normal orientation.
 * </p>
 */
public final class LongDef {
  /**
   * Only these tag names are copied; Orientation is on the list but is overwritten after the copy
   * loop.
   */
  private static final List<String> EXIF_TAGS = Arrays.asList(
          "ImageDescription",
          "Make",
          "Model",
          "Software",
          "Artist",
          "Copyright",
          "UserComment",
          "Orientation",
          "XResolution",
          "YResolution",
          "ResolutionUnit",
          "YCbCrPositioning",
          "DateTime",
          "DateTimeOriginal",
          "DateTimeDigitized",
          "SubSecTime",
          "SubSecTimeOriginal",
          "SubSecTimeDigitized",
          "OffsetTime",
          "OffsetTimeOriginal",
          "OffsetTimeDigitized",
          "ExposureTime",
          "FNumber",
          "ExposureProgram",
          "PhotographicSensitivity",
          "ShutterSpeedValue",
          "ApertureValue",
          "BrightnessValue",
          "ExposureBiasValue",
          "MaxApertureValue",
          "SubjectDistance",
          "MeteringMode",
          "LightSource",
          "Flash",
          "FocalLength",
          "FlashEnergy",
          "ExposureIndex",
          "SensitivityType",
          "ExposureMode",
          "WhiteBalance",
          "DigitalZoomRatio",
          "FocalLengthIn35mmFilm",
          "SceneCaptureType",
          "GainControl",
          "Contrast",
          "Saturation",
          "Sharpness",
          "SubjectDistanceRange",
          "ExifVersion",
          "FlashpixVersion",
          "ColorSpace",
          "ComponentsConfiguration",
          "LensMake",
          "LensModel",
          "LensSerialNumber",
          "LensSpecification",
          "BodySerialNumber",
          "CameraOwnerName",
          "ImageUniqueID",
          "GPSVersionID",
          "GPSLatitude",
          "GPSLatitudeRef",
          "GPSLongitude",
          "GPSLongitudeRef",
          "GPSAltitude",
          "GPSAltitudeRef",
          "GPSTimeStamp",
          "GPSDateStamp",
          "GPSSatellites",
          "GPSStatus",
          "GPSMeasureMode",
          "GPSDOP",
          "GPSSpeed",
          "GPSSpeedRef",
          "GPSTrack",
          "GPSTrackRef",
          "GPSImgDirection",
          "GPSImgDirectionRef",
          "GPSMapDatum",
          "GPSDestLatitude",
          "GPSDestLatitudeRef",
          "GPSDestLongitude",
          "GPSDestLongitudeRef",
          "GPSDestBearing",
          "GPSDestBearingRef",
          "GPSDestDistance",
          "GPSDestDistanceRef",
          "GPSProcessingMethod",
          "GPSAreaInformation",
          "GPSDifferential",
          "GPSHPositioningError"
  );

  private final ExifInterface exifInterface;

  public LongDef(String fileName) throws IOException {
    this.exifInterface = new ExifInterface(fileName);
  }

  public LongDef(byte[] byteArray) throws IOException {
      // asBinder only reads tags from this instance and never saves it, so opening it from a
      // stream is enough.
      this.exifInterface = new ExifInterface(new ByteArrayInputStream(byteArray));
  }

  public ByteArrayOutputStream asBinder(Context context, ByteArrayOutputStream source) {
      File tempFile = null;
      InputStream fis = null;
      OutputStream fos = null;

      try {
          // A random name keeps concurrent calls from writing to the same cache file.
          String uuid = UUID.randomUUID().toString();
          tempFile = new File(context.getCacheDir(), uuid + ".jpg");

          fos = new FileOutputStream(tempFile);
          setMinLogLevel.asInterface(source.toByteArray(), fos);
          // Closed before ExifInterface opens the file by path, so all written bytes are on disk
          // when it parses them.
          fos.close();

          ExifInterface tempExif = new ExifInterface(tempFile.getAbsolutePath());

          ExifInterface srcExif = exifInterface;
          for (String tag : EXIF_TAGS) {
              // Tags missing from the source are skipped, which leaves whatever value the
              // re-encoded bytes already carry for them.
              if (srcExif.getAttribute(tag) != null) {
                  tempExif.setAttribute(tag, srcExif.getAttribute(tag));
              }
          }

          // Runs after the loop, so it replaces any Orientation value copied from the source.
          tempExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
          // A failure of this first save is ignored. The save on the next step runs again, and if
          // that one throws, the outer catch returns source unchanged.
          try {
              tempExif.saveAttributes();
          } catch (IOException ignored) {

          }

          tempExif.saveAttributes();
          fos.close();

          ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
          fis = new FileInputStream(tempFile);

          // The edited file, not the in-memory input, becomes the result, so the result carries
          // the saved tags.
          setMinLogLevel.ICustomTabsCallbackStub(fis, resultStream);
          fis.close();

          return resultStream;

      } catch (Exception e) {
          // Any exception from the steps above lands here, and the input stream object is returned
          // as it is; the finally block still runs.
          return source;

      } finally {
          // Streams closed earlier are closed again here; a repeated close on these file streams
          // has no effect. This also covers the paths that exit early.
          if (fis != null) {
              try {
                  fis.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
          }
          if (fos != null) {
              try {
                  fos.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
          }
          // The cache file is deleted on success and on failure alike; the boolean result of
          // delete is not checked.
          if (tempFile != null) {
              tempFile.delete();
          }
      }
  }

}
