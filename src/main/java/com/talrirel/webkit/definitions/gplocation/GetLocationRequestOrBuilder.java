package com.talrirel.webkit.definitions.gplocation;

/**
 * Implemented by GetLocationRequest and its Builder; reads false when unset.
 */
public interface GetLocationRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <code>bool enable_high_accuracy = 1;</code>
   * @return The enableHighAccuracy.
   */
  boolean getEnableHighAccuracy();
}
