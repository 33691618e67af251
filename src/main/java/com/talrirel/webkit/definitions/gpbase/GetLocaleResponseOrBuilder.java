package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the locale response, shared by message and builder; the locale reads as an
 * empty string when unset.
 */
public interface GetLocaleResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  String getAppLocale();
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  ByteString
      getAppLocaleBytes();
}
