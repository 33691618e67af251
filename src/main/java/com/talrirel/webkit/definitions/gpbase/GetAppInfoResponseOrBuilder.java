package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read-only view of an app info response, shared by the message and its builder. Host flags form a
 * string-to-string map: getHostFlagsOrDefault returns the given fallback when a key is absent,
 * while getHostFlagsOrThrow has no fallback for a missing key. Each string field also has a Bytes
 * getter giving its UTF-8 encoding.
 */
public interface GetAppInfoResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Application's package name
   * </pre>
   */
  String getPackageName();
  /**
   * <pre>
   * Application's package name
   * </pre>
   */
  ByteString
      getPackageNameBytes();

  /**
   * <pre>
   * Application's version name
   * </pre>
   */
  String getAppVersion();
  /**
   * <pre>
   * Application's version name
   * </pre>
   */
  ByteString
      getAppVersionBytes();

  /**
   * <pre>
   * Flag host supported
   * </pre>
   */
  int getHostFlagsCount();
  /**
   * <pre>
   * Flag host supported
   * </pre>
   */
  boolean containsHostFlags(
      String key);
  /**
   * Use {@link #getHostFlagsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getHostFlags();
  /**
   * <pre>
   * Flag host supported
   * </pre>
   */
  java.util.Map<String, String>
    getHostFlagsMap();
  /**
   * <pre>
   * Flag host supported
   * </pre>
   */

  String getHostFlagsOrDefault(
      String key,
      String defaultValue);
  /**
   * <pre>
   * Flag host supported
   * </pre>
   */

  String getHostFlagsOrThrow(
      String key);

  /**
   * <pre>
   * Apps theme mode config
   * </pre>
   */
  String getAppThemeMode();
  /**
   * <pre>
   * Apps theme mode config
   * </pre>
   */
  ByteString
      getAppThemeModeBytes();

  /**
   * <pre>
   * Clickstream version config
   * </pre>
   */
  String getClickstreamVersion();
  /**
   * <pre>
   * Clickstream version config
   * </pre>
   */
  ByteString
      getClickstreamVersionBytes();
}
