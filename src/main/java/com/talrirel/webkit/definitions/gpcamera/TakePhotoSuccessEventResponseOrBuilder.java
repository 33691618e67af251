package com.talrirel.webkit.definitions.gpcamera;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so code reading localPath accepts either; an
 * unset path reads as an empty string, never null.
 */
public interface TakePhotoSuccessEventResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @return The localPath.
   */
  String getLocalPath();
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @return The bytes for localPath.
   */
  ByteString
      getLocalPathBytes();
}
