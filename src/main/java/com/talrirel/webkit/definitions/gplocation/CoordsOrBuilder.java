package com.talrirel.webkit.definitions.gplocation;

/**
 * Implemented by Coords and its Builder; unset fields read as zero, indistinguishable from an
 * explicit zero.
 */
public interface CoordsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <code>double longitude = 1;</code>
   * @return The longitude.
   */
  double getLongitude();

  /**
   * <code>double latitude = 2;</code>
   * @return The latitude.
   */
  double getLatitude();

  /**
   * <code>int32 accuracy = 3;</code>
   * @return The accuracy.
   */
  int getAccuracy();

  /**
   * <code>int64 time = 4;</code>
   * @return The time.
   */
  long getTime();
}
