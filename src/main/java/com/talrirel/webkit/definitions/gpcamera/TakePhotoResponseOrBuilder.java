package com.talrirel.webkit.definitions.gpcamera;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the photo result; both fields carry text, and each has a String getter and a
 * ByteString getter returning the same value as UTF-8 bytes.
 */
public interface TakePhotoResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * the base64 encoded data of the taken photo
   * </pre>
   *
   * @return The base64Data.
   */
  String getBase64Data();
  /**
   * <pre>
   * the base64 encoded data of the taken photo
   * </pre>
   *
   * @return The bytes for base64Data.
   */
  ByteString
      getBase64DataBytes();

  /**
   * <pre>
   * the local path of the taken photo
   * </pre>
   *
   * @return The localPath.
   */
  String getLocalPath();
  /**
   * <pre>
   * the local path of the taken photo
   * </pre>
   *
   * @return The bytes for localPath.
   */
  ByteString
      getLocalPathBytes();
}
