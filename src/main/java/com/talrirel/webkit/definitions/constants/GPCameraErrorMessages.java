/*
 * Pairs each of the six camera error constants with a fixed English sentence and converts in both
 * directions, and forValue accepts only those exact sentences.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPCameraErrorMessages {
  CAMERA_ACCESS_DENIED,
  FAILED_TO_GET_IMAGE_FROM_CAMERA,
  FAILED_TO_GET_IMAGE_FROM_GALLERY,
  FAILED_TO_SAVE_IMAGE,
  PHOTO_LIBRARY_ACCESS_DENIED,
  USER_CANCELLED_THE_OPERATION;

  /**
   * The same literals appear again in forValue, so a text edited on one side only breaks the round
   * trip for that constant.
   */
  public String toValue() {
    switch (this) {
      case CAMERA_ACCESS_DENIED: return "Camera access denied";
      case FAILED_TO_GET_IMAGE_FROM_CAMERA: return "Failed to get image from camera";
      case FAILED_TO_GET_IMAGE_FROM_GALLERY: return "Failed to get image from gallery";
      case FAILED_TO_SAVE_IMAGE: return "Failed to save image";
      case PHOTO_LIBRARY_ACCESS_DENIED: return "Photo library access denied";
      case USER_CANCELLED_THE_OPERATION: return "User cancelled the operation";
    }
    return null;
  }

  public static GPCameraErrorMessages forValue(String value) throws IOException {
    if (value.equals("Camera access denied")) return CAMERA_ACCESS_DENIED;
    if (value.equals("Failed to get image from camera")) return FAILED_TO_GET_IMAGE_FROM_CAMERA;
    if (value.equals("Failed to get image from gallery")) return FAILED_TO_GET_IMAGE_FROM_GALLERY;
    if (value.equals("Failed to save image")) return FAILED_TO_SAVE_IMAGE;
    if (value.equals("Photo library access denied")) return PHOTO_LIBRARY_ACCESS_DENIED;
    if (value.equals("User cancelled the operation")) return USER_CANCELLED_THE_OPERATION;
    // A message that differs in any character, such as "Camera Access Denied" or one with a
    // trailing period, reaches this throw.
    throw new IOException("Cannot deserialize GPCameraErrorMessages");
  }
}
